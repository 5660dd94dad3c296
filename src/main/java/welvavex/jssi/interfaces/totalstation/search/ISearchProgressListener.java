package welvavex.jssi.interfaces.totalstation.search;

/**
 * Called to send the search progress during a search procedure.
 */
public interface ISearchProgressListener {

	/**
	 * Called to notify that search progress has changed.
	 * 
	 * @param evt
	 *            the search progress event
	 */
	void searchProgressChanged(SearchProgressEvent evt);

}

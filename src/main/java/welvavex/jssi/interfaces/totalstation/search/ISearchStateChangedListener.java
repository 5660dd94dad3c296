package welvavex.jssi.interfaces.totalstation.search;

/**
 * Called to notify that search state of the service has changed.
 */
public interface ISearchStateChangedListener {

	/**
	 * Called to notify that search state of the service has changed.
	 * 
	 * @param evt
	 *            the search state changed event
	 */
	void searchStateChanged(SearchStateChangedEvent evt);

}

package welvavex.jssi.interfaces.gnss.rtk;

public interface IXFillStateListener {
	/**
	 * This event callback function used to be noticed when the x-fill state changes.
	 * <p/>
	 *
	 * @param event
	 * 	: An event of XFillStateChangedEvent type to be listened.
	 */
	public void onXFillStateChanged(final XFillStateChangedEvent event);
}

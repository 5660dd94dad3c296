package welvavex.jssi.interfaces.gnss.rtk;

public interface IXFillRTXStateListener {
	/**
	 * This event callback function used to be noticed when the x-fill rtx state
	 * changes.
	 * <p/>
	 *
	 * @param event
	 * 	: An event of XFillRTXStateChangedEvent type to be listened.
	 */
	public void onXFillRTXStateChanged(final XFillRTXStateChangedEvent event);
}

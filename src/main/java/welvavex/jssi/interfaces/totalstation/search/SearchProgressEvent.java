package welvavex.jssi.interfaces.totalstation.search;

import java.util.EventObject;

/**
 * Event arguments of the event which notifies that search progress changed
 */
public class SearchProgressEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private short percentage;

	/**
	 * Initializes new search progress event
	 * 
	 * @param source
	 *            the source of the event
	 * @param percentage
	 *            progress that has been made during a search process
	 * 
	 */
	public SearchProgressEvent(Object source, short percentage) {
		super(source);
		this.percentage = percentage;
	}

	/**
	 * Gets the progress that has been made during a search process
	 * 
	 * @return search progress as a percentage
	 */
	public short getSearchProgress() {
		return percentage;
	}
}

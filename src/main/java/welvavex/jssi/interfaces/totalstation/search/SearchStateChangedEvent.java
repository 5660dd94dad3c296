package welvavex.jssi.interfaces.totalstation.search;

import java.util.EventObject;

/**
 * Event arguments of the event which notifies that search state of the service
 * changed
 */
public class SearchStateChangedEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private SearchState searchState;

	/**
	 * Initializes new device search changed event
	 * 
	 * @param source
	 *            the source of the event
	 * @param searchState
	 *            the new search state of the service
	 */
	public SearchStateChangedEvent(Object source, SearchState searchState) {
		super(source);
		this.searchState = searchState;
	}

	/**
	 * Gets the new search state of the service
	 * 
	 * @return the new search state of the service
	 */
	public SearchState getSearchState() {
		return searchState;
	}
}

package welvavex.jssi.interfaces.totalstation.search;

/**
 * Specifies the search mode
 */
public interface ISearchParameterMode extends ISearchParameter {

	/**
	 * Gets the search mode. The default value is wide.
	 * 
	 * @return the search mode
	 */
	SearchMode getSearchMode();

	/**
	 * Sets the search mode
	 * 
	 * @param mode
	 *            the search mode to set
	 */
	void setSearchMode(SearchMode mode);
}

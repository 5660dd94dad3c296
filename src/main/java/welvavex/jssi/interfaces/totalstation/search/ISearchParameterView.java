package welvavex.jssi.interfaces.totalstation.search;

/**
 * Specifies the view defined for search procedure
 */
public interface ISearchParameterView extends ISearchParameter {

	/**
	 * Gets the view look for a target. The default value is gun mode.
	 * 
	 * @return the search view
	 */
	SearchView getSearchView();

	/**
	 * Sets the search view
	 * 
	 * @param searchView
	 *            the search view to set
	 */
	void setSearchView(SearchView searchView);
}

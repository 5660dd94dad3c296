package welvavex.jssi.interfaces.totalstation.search;

public interface ISearchParameter {

	/**
	 * Returns the type of the parameter
	 */
	SearchParameterType getSearchParameterType();
}

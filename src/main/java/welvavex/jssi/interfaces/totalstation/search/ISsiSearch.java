package welvavex.jssi.interfaces.totalstation.search;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;

/**
 * Implements a search service interface
 */
public interface ISsiSearch extends ISsiInterface {

	/**
	 * Adds the search state changed listener.
	 * 
	 * @param listener
	 *            the search state changed listener
	 */
	void addSearchStateChangedListener(ISearchStateChangedListener listener);

	/**
	 * Asynchronously cancels search started via beginSearch method.
	 * 
	 * @param callback
	 *            callback to notify when the operation is done
	 */
	void beginCancelSearch(AsyncCallback<Void> callback);

	/**
	 * Asynchronously searches a prism via a Totalstation
	 * 
	 * @param parameters
	 *            the parameters for the search that are supported by the
	 *            Totalstation
	 * @param callback
	 *            callback to notify when the operation is done
	 */
	void beginSearch(ISearchParameter parameters, AsyncCallback<Void> callback);

	/**
	 * Cancels an active search operation.
	 */
	void cancelSearch();

	/**
	 * Creates a new search parameter.
	 * 
	 * @param parameterType
	 *            type of the parameter to create
	 * 
	 * @return new search parameter
	 */
	ISearchParameter createParameter(SearchParameterType parameterType);

	/**
	 * Gets the current search state of the service.
	 * 
	 * @return Current search state of the service
	 */
	SearchState getSearchState();

	/**
	 * Determines whether the search parameter type is supported.
	 * 
	 * @param parameterType
	 *            the search parameter type to check
	 * 
	 * @return true if search parameter is supported, false otherwise
	 */
	boolean isParameterSupported(SearchParameterType parameterType);

	/**
	 * Checks whether the target can be searched.
	 * 
	 * @param target
	 *            target to be checked
	 * @return True if the target can be searched, false otherwise
	 */
	boolean isTargetSupported(ITarget target);

	/**
	 * Returns a list of the supported search parameter types
	 * 
	 * @return List of supported search parameter types
	 */
	Collection<SearchParameterType> listSupportedParameterTypes();

	/**
	 * Removes the search state changed listener.
	 * 
	 * @param listener
	 *            the search state changed listener
	 */
	void removeSearchStateChangedListener(ISearchStateChangedListener listener);

	/**
	 * Starts a prism search via the Totalstation.
	 * 
	 * @param parameters
	 *            the parameters for the search that are supported by the
	 *            Totalstation
	 */
	void search(ISearchParameter parameters);
}

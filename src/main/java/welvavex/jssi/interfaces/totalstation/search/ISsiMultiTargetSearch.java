package welvavex.jssi.interfaces.totalstation.search;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.totalstation.observations.ISearchObservationsListener;

/**
 * Implements search for donuts prism
 */
public interface ISsiMultiTargetSearch extends ISsiInterface {

	/**
	 * Adds the observations listener which gets notified during search process
	 * 
	 * @param listener
	 *            the observations listener
	 */
	void addSearchObservationsListener(ISearchObservationsListener listener);

	/**
	 * Adds the search progress listener
	 * 
	 * @param listener
	 *            the search progress listener
	 */
	void addSearchProgressListener(ISearchProgressListener listener);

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
	void beginSearch(Collection<ISearchParameter> parameters, AsyncCallback<Void> callback);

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
	boolean isSearchParameterSupported(SearchParameterType parameterType);

	/**
	 * Returns a list of the supported search parameter types
	 * 
	 * @return List of supported search parameter types
	 */
	Collection<SearchParameterType> listSupportedSearchParameterTypes();

	/**
	 * Removes the observations listener which gets notified during search
	 * process
	 * 
	 * @param listener
	 *            the observations listener
	 */
	void removeSearchObservationsListener(ISearchObservationsListener listener);

	/**
	 * Removes the search progress listener
	 * 
	 * @param listener
	 *            the search progress listener
	 */
	void removeSearchProgressListener(ISearchProgressListener listener);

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
	void search(Collection<ISearchParameter> parameters);

}

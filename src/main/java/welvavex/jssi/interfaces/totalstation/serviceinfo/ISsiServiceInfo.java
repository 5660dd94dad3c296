package welvavex.jssi.interfaces.totalstation.serviceinfo;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Returns information about the status of the interface.
 */
public interface ISsiServiceInfo extends ISsiInterface {

	/**
	 * Asynchronously returns information about the status of the interface.
	 * 
	 * @param <TServiceInfo>
	 *            generic ISeviceInfo parameter
	 * @param infoType
	 *            type of info to retrieve
	 * @param callback
	 *            the callback to notify when the operation is done and the
	 *            information is available
	 */
	<TServiceInfo extends IServiceInfo> void beginGetInfo(Class<TServiceInfo> infoType, AsyncCallback<TServiceInfo> callback);

	/**
	 * Returns information about the status of the interface.
	 * 
	 * @param <TServiceInfo>
	 *            generic ISeviceInfo parameter
	 * @param infoType
	 *            type of info to retrieve
	 * @return the requested information.
	 */
	<TServiceInfo extends IServiceInfo> TServiceInfo getInfo(Class<TServiceInfo> infoType);

}

package welvavex.jssi.interfaces.totalstation.serviceinfo;

/**
 * Generic base interface for implementing IServiceInfo which carry a typed
 * value.
 * 
 * @param <TValue>
 *            type of the value
 */
public interface IValuedServiceInfo<TValue> extends IServiceInfo {
	/**
	 * Gets the value of the service info
	 * 
	 * @return value of the service info
	 */
	TValue getValue();
}

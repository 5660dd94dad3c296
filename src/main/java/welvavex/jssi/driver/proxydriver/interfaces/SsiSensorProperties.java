/*
 * Exposes a sensor's properties by reading raw values from the wrapped properties proxy, which the
 * base class's attach sets, and wrapping each value in an object whose class is resolved at
 * runtime and built reflectively. getProperty picks a branch by the requested type, fetches the
 * matching proxy property, converts its value and constructs the result. beginGetProperty passes
 * this instance, the callback and the type to a reflectively built task and invokes its start
 * method. Every throwable leaves both methods unchecked through rethrow.
 */
package welvavex.jssi.driver.proxydriver.interfaces;

import java.util.Date;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver2;
import welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiSensorPropertiesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SensorPropertyTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.INumberOfChannelsPropertyProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IReceiverIdPropertyProxy;
import welvavex.jssi.drivercommon.interfaces.gnss.satellites.SatelliteClassResolver;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.SensorPropertyClassSource;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.sensorproperties.ISensorNumberOfChannelsProperty;
import welvavex.jssi.interfaces.gnss.sensorproperties.ISensorReceiverIdProperty;
import welvavex.jssi.interfaces.sensorproperties.IInstalledMemoryProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorFirmwareProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorFirmwareWarrantyDateProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorModelProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorNameProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorSerialNumberProperty;
import welvavex.jssi.interfaces.sensorproperties.ISsiSensorProperties;
import welvavex.jssi.interfaces.sensorproperties.IValuedSensorProperty;

/**
 * An object that exposes properties of a sensor.
 *
 */
public class SsiSensorProperties extends SsiInterfaceBase<ISsiSensorPropertiesProxy> implements ISsiSensorProperties {
	/**
	 * The wrapped proxy stays null until attach runs, so any getProperty call whose type matches a
	 * branch fails with a NullPointerException before then.
	 */
	public SsiSensorProperties(ISensor sensor) {
		super(sensor);
		}

	//  region ISsiSensorProperties
	
	// Property implementations are resolved at runtime and constructed reflectively.
	@Override
	public <TSensorProperty extends ISensorProperty> TSensorProperty getProperty(Class<TSensorProperty> propertyType) {
		// The outer try catches every throwable, including the reflective checked exceptions, and
		// passes it to rethrow so the method needs no throws clause.
		try {
		Object propertyRet = null;
	
		// Branches are tested in order and the first interface the requested type is assignable to
		// wins; a type matching none leaves propertyRet null, so null is returned.
		if (ISensorFirmwareProperty.class.isAssignableFrom(propertyType)) {
			ISensorPropertyProxy nativeProperty = wrappedInterface.getProperty(SensorPropertyTypeProxy.SPT_Firmware);
			if (nativeProperty != null) {
				// A missing native property skips construction and yields null rather than an
				// empty wrapper.
				String value = ISensorPropertyProxy.getSensorFirmwareProperty(nativeProperty).getValue();
				try {
					propertyRet = ((Class<?>) SatelliteClassResolver.resolveClass(55, 0, '\0')).getDeclaredConstructor(String.class).newInstance(value);
					}
				catch (Throwable e) {
					// A constructor that throws arrives wrapped in InvocationTargetException, so
					// its cause is rethrown to surface the original error; failures without a
					// cause, such as NoSuchMethodException, are rethrown as they are.
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
					}
				}
			}
		else if (ISensorFirmwareWarrantyDateProperty.class.isAssignableFrom(propertyType)) {
			ISensorPropertyProxy nativeProperty = wrappedInterface.getProperty(SensorPropertyTypeProxy.SPT_FirmwareWarrantyDate);
			if (nativeProperty != null) {
				// The proxy value is in seconds and Date takes milliseconds; multiplying by the
				// long literal keeps the product long, so 1,700,000,000 s becomes
				// 1,700,000,000,000 ms without int overflow.
				Date value = new Date(ISensorPropertyProxy.getSensorFirmwareWarrantyDateProperty(nativeProperty).getValue()* 1000L);
				try {
					propertyRet = ((Class<?>) SensorPropertyClassSource.resolveClass(364, 55, '\0')).getDeclaredConstructor(Date.class).newInstance(value);
					}
				catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
					}
				}
			}
		else if (ISensorNameProperty.class.isAssignableFrom(propertyType)) {
			ISensorPropertyProxy nativeProperty = wrappedInterface.getProperty(SensorPropertyTypeProxy.SPT_Name);
			if (nativeProperty != null) {
				String value = ISensorPropertyProxy.getSensorNameProperty(nativeProperty).getValue();
				try {
					propertyRet = ((Class<?>) SensorPropertyClassSource.resolveClass(254, 55, '\0')).getDeclaredConstructor(String.class).newInstance(value);
					}
				catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
					}
				}
			}
		else if (ISensorModelProperty.class.isAssignableFrom(propertyType)) {
			ISensorPropertyProxy nativeProperty = wrappedInterface.getProperty(SensorPropertyTypeProxy.SPT_Model);
			if (nativeProperty != null) {
				String value = ISensorPropertyProxy.getSensorModelProperty(nativeProperty).getValue();
				try {
					propertyRet = ((Class<?>) SensorPropertyClassSource.resolveClass(309, 55, '\u6339')).getDeclaredConstructor(String.class).newInstance(value);
					}
				catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
					}
				}
			}
		else if (ISensorSerialNumberProperty.class.isAssignableFrom(propertyType)) {
			ISensorPropertyProxy nativeProperty = wrappedInterface.getProperty(SensorPropertyTypeProxy.SPT_SerialNumber);
			if (nativeProperty != null) {
				String value = ISensorPropertyProxy.getSensorSerialNumberProperty(nativeProperty).getValue();
				try {
					propertyRet = ((Class<?>) SensorPropertyClassSource.resolveClass(199, 55, '\u26a5')).getDeclaredConstructor(String.class).newInstance(value);
					}
				catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
					}
				}
			}
		else if (ISensorReceiverIdProperty.class.isAssignableFrom(propertyType)) {
			ISensorPropertyProxy nativeProperty = wrappedInterface.getProperty(SensorPropertyTypeProxy.SPT_ReceiverId);
			if (nativeProperty != null) {
				// The receiver id is read through the GNSS-specific proxy accessor rather than the
				// generic one used by the other branches.
				int value = IReceiverIdPropertyProxy.getReceiverIdProperty(nativeProperty).getValue();
				try {
					propertyRet = ((Class<?>) SatelliteClassResolver.resolveClass(24, 313, '\0')).getDeclaredConstructor(int.class).newInstance(value);
					}
				catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
					}
				}
			}
		else if (ISensorNumberOfChannelsProperty.class.isAssignableFrom(propertyType)) {
			ISensorPropertyProxy nativeProperty = wrappedInterface.getProperty(SensorPropertyTypeProxy.SPT_NumberOfChannels);
			if (nativeProperty != null) {
				int value = INumberOfChannelsPropertyProxy.getNumberOfChannelsProperty(nativeProperty).getValue();
				try {
					propertyRet = ((Class<?>) SatelliteClassResolver.resolveClass(24, 337, '\ue0ee')).getDeclaredConstructor(int.class).newInstance(value);
					}
				catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
					}
				}
			}
		else if (IInstalledMemoryProperty.class.isAssignableFrom(propertyType)) {
			ISensorPropertyProxy nativeProperty = wrappedInterface.getProperty(SensorPropertyTypeProxy.SPT_InstalledMemory);
			if (nativeProperty != null) {
				// The constructor is looked up with the primitive long.class, so the resolved
				// class must declare a long parameter exactly; the value is boxed by newInstance
				// and unboxed back.
				long value = ISensorPropertyProxy.getInstalledMemoryProperty(nativeProperty).getValue();
				try {
					propertyRet = ((Class<?>) SatelliteClassResolver.resolveClass(55, 110, '\uab6d')).getDeclaredConstructor(long.class).newInstance(value);
					}
				catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
					}
				}
			}

		// A built property whose value is null is treated as absent; the cast requires every
		// resolved class to implement IValuedSensorProperty, and a ClassCastException otherwise
		// goes through rethrow.
		if (propertyRet != null && ((IValuedSensorProperty)propertyRet).getValue() == null) propertyRet = null;

		// Class.cast checks at runtime that the built object really is the requested type and
		// throws ClassCastException if it is not.
		return propertyRet!=null ? propertyType.cast(propertyRet) : null;
			}
		catch (Throwable thrown) {
			throw rethrow(thrown);
			}
		}

	// The task class is resolved at runtime, constructed with this instance, the callback
	// and the property type, and then started reflectively.
	@Override
	public <TSensorProperty extends ISensorProperty> void beginGetProperty(final Class<TSensorProperty> propertyType,
				final AsyncCallback<TSensorProperty> callback) {
		// Both reflective steps below unwrap causes the same way as getProperty before the outer
		// catch rethrows.
		try {
			Object task;
			try {
				// The resolved task class must declare a constructor taking exactly
				// (SsiSensorProperties, AsyncCallback, Class) in that order.
				task = ((Class<?>) ClassResolver2.resolveClass(64, 2707, '\0'))
						.getDeclaredConstructor(SsiSensorProperties.class, AsyncCallback.class, Class.class)
						.newInstance(this, callback, propertyType);
				}
			catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
				}
			// The class is resolved again with the same arguments as the construction step, and
			// start must be a public method with no parameters because it is looked up with
			// getMethod.
			try {
				((Class<?>) ClassResolver2.resolveClass(64, 2707, '\0')).getMethod("start", (Class<?>[]) null).invoke(task, (Object[]) null);
				}
			catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
				}
			}
		catch (Throwable thrown) {
			// Errors from constructing or starting the task reach the caller of beginGetProperty
			// unchecked.
			throw rethrow(thrown);
			}
		}

	//  endregion

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so any throwable passes through unchecked; the
		// RuntimeException return type only lets callers write throw rethrow(...), and the method
		// never returns normally.
		throw (T) thrown;
		}
}

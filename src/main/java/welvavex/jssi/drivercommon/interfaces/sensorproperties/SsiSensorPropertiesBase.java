/*
 * Serves as an abstract base for sensor-property access: subclasses supply the synchronous
 * getProperty. beginGetProperty builds a task class, resolved at run time, reflectively from this
 * object, the callback and the requested property class, then invokes that task's public
 * no-argument start method. Failures from either reflective step are unwrapped to their cause and
 * rethrown unchecked.
 */
package welvavex.jssi.drivercommon.interfaces.sensorproperties;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.sensorproperties.ISensorProperty;
import welvavex.jssi.interfaces.sensorproperties.ISsiSensorProperties;

public abstract class SsiSensorPropertiesBase implements ISsiSensorProperties {

	@Override
	public	abstract <TSensorProperty extends ISensorProperty>TSensorProperty getProperty(Class<TSensorProperty> propertyClass);

	@Override
	public	<TSensorProperty extends ISensorProperty>void beginGetProperty(
			Class<TSensorProperty> propertyClass,
			AsyncCallback<TSensorProperty> callback)
	{
		try
		{
			Object task;
			try
			{
				// The argument types passed to getDeclaredConstructor must match the task
				// constructor exactly, or the lookup fails with NoSuchMethodException.
				task = ((Class<?>) SensorPropertyClassSource.resolveClass(120, 79, '\ud8c5')).getDeclaredConstructor(
					SsiSensorPropertiesBase .class,
					AsyncCallback .class,
					Class .class
					).newInstance(
					SsiSensorPropertiesBase.this,
						(Object)callback,
						(Object)propertyClass
					);
			}
			catch (Throwable t)
			{
				// unwrap reflection wrappers to surface the original failure
				Throwable cause = t.getCause();
				// A failure with no cause, such as a missing constructor, is rethrown as it was
				// caught.
				if (cause != null)
					throw cause;
				throw t;
			}
			try
			{
				((Class<?>) SensorPropertyClassSource.resolveClass(120, 79, '\ud8c5')).getMethod("start").invoke(task);
			}
			catch (Throwable t)
			{
				Throwable cause = t.getCause();
				if (cause != null)
					throw cause;
				throw t;
			}
		}
		catch (Throwable thrown)
		{
			// The generic T is inferred as an unchecked type, so checked throwables pass through
			// this method without being declared.
			throw rethrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}

/*
 * Provides an abstract servo-focus interface on SsiInterfaceBase, typed by the servo-focus proxy;
 * its constructor passes the sensor to the base. beginSetFocusDistance runs asynchronously: it
 * resolves a task class at run time, builds it reflectively and calls its start method. Errors
 * from either step are unwrapped to their cause and rethrown unchecked.
 */
package welvavex.jssi.drivercommon.interfaces.totalstation.servofocus;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiServoFocusProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.servofocus.ISsiServoFocus;
import welvavex.jssi.internal.StatusLightConfigurationLoader;

public abstract class SsiServoFocusBase extends SsiInterfaceBase<ISsiServoFocusProxy> implements ISsiServoFocus
{

	protected	SsiServoFocusBase(ISensor sensor)
	{
		super(sensor);
	}

	@Override
	public	void beginSetFocusDistance(double distance,AsyncCallback<Void> callback)
	{
		try
		{
			Object task;
			try
			{
				// The constructor is looked up with a primitive double last. newInstance receives
				// a null Void parameter and the distance boxed as Double, which it unboxes to
				// match.
				task = ((Class<?>) StatusLightConfigurationLoader.resolveClass(80, 24, '\u0e48')).getDeclaredConstructor(
					SsiServoFocusBase .class,
					AsyncCallback .class,
					Void .class,
					double.class
				).newInstance(
					SsiServoFocusBase.this,
					(Object)callback,
					null,
					(Object)distance
				);
			}
			catch (Throwable t)
			{
				// unwrap reflection wrappers to surface the original failure
				Throwable cause = t.getCause();
				if (cause != null)
					throw cause;
				throw t;
			}
			try
			{
				((Class<?>) StatusLightConfigurationLoader.resolveClass(80, 24, '\u0e48')).getMethod("start").invoke(task);
			}
			catch (Throwable t)
			{
				Throwable cause = t.getCause();
				// A failure with no cause is rethrown unchanged; otherwise the start method's own
				// exception reaches the caller.
				if (cause != null)
					throw cause;
				throw t;
			}
		}
		catch (Throwable thrown)
		{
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

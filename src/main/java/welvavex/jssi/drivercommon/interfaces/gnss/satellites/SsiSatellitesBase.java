/*
 * Keeps a list of satellite update listeners and starts the interface's asynchronous operations.
 * Each begin method builds an action object of a class looked up at runtime through
 * ReflectiveTypeResolver or SatelliteClassResolver, passing this instance, the caller's callback
 * and an optional payload, then calls the action's no-argument start method.
 * beginSetSatelliteEnabled first builds a separate request object carrying the satellite and flag.
 * Subclasses push fresh satellite data to listeners through notifySatelliteUpdate, and the
 * isSupported checks defer to the subclass's supported lists.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.satellites;

import java.util.ArrayList;
import java.util.Iterator;

import welvavex.jssi.drivercommon.interfaces.gnss.rtk.ReflectiveTypeResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.gnss.satellites.ISatellite;
import welvavex.jssi.interfaces.gnss.satellites.ISatelliteUpdateListener;
import welvavex.jssi.interfaces.gnss.satellites.ISsiSatellites;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteContainer;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteMask;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteMaskParameterType;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteType;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteUpdateEvent;

/**
 * Base for the GNSS satellites interface.
 *
 */
public abstract class SsiSatellitesBase implements ISsiSatellites
{
	/**
	 * Raw list of ISatelliteUpdateListener; every access below synchronizes on this list, which is
	 * the lock shared by add, remove and notify.
	 */
	private ArrayList listeners;

	public SsiSatellitesBase() {
		this.listeners = new ArrayList();
	}

	@Override
	public void addSatelliteUpdateListener(ISatelliteUpdateListener listener) {
		synchronized (listeners) {
			// No duplicate check, so a listener added twice is notified twice per update.
			listeners.add(listener);
		}
	}

	@Override
	public void removeSatelliteUpdateListener(ISatelliteUpdateListener listener) {
		synchronized (listeners) {
			// Removes only the first matching entry, so a listener added twice needs two removals;
			// an unknown listener is ignored.
			listeners.remove(listener);
		}
	}

	@Override
	public boolean isSupported(SatelliteMaskParameterType parameterType)
	{
		// Support means membership in the subclass's list, compared with equals.
		return listSupportedSatelliteMaskParameterTypes().contains(parameterType);
	}

	@Override
	public void beginSetSatelliteMask(SatelliteMask satelliteMask, AsyncCallback<Void> callback) {
		// The action class is resolved at runtime, then constructed and started reflectively.
		try {
			Object setAction;
			try {
				// Order matches the constructor signature: this instance, the callback, then the
				// mask as payload.
				Object[] arguments = new Object[3];
				arguments[2] = satelliteMask;
				arguments[1] = callback;
				arguments[0] = this;
				setAction = ((Class) ReflectiveTypeResolver.resolveClass('\0', 72, 216))
						.getDeclaredConstructor(SsiSatellitesBase.class, AsyncCallback.class, SatelliteMask.class)
						.newInstance(arguments);
			} catch (Throwable e) {
				// Exceptions thrown inside the constructor arrive wrapped, so the cause is
				// rethrown instead when one exists, unwrapping one level only.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The class is resolved again with the same arguments to find start, which is looked
			// up with no parameters and invoked with no arguments.
			try {
				((Class) ReflectiveTypeResolver.resolveClass('\0', 72, 216)).getMethod("start", null).invoke(setAction, null);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			// Sends any failure on unchecked, so callers see the original exception type even when
			// it is checked.
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public void beginGetSatelliteMask(AsyncCallback<SatelliteMask> callback) {
		try {
			Object getAction;
			try {
				Object[] arguments = new Object[3];
				// Null fills the Void parameter; the mask is delivered through the callback rather
				// than returned here.
				arguments[2] = null;
				arguments[1] = callback;
				arguments[0] = this;
				getAction = ((Class) ReflectiveTypeResolver.resolveClass('\0', 72, 72))
						.getDeclaredConstructor(SsiSatellitesBase.class, AsyncCallback.class, Void.class)
						.newInstance(arguments);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) ReflectiveTypeResolver.resolveClass('\0', 72, 72)).getMethod("start", null).invoke(getAction, null);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public void beginStartSatelliteStreaming(AsyncCallback<Void> callback) {
		try {
			Object startAction;
			try {
				Object[] arguments = new Object[3];
				arguments[2] = null;
				arguments[1] = callback;
				arguments[0] = this;
				// Streaming start and stop resolve their action classes through
				// SatelliteClassResolver rather than ReflectiveTypeResolver, but follow the same
				// construct-then-start steps.
				startAction = ((Class) SatelliteClassResolver.resolveClass(72, 505, '\u784a'))
						.getDeclaredConstructor(SsiSatellitesBase.class, AsyncCallback.class, Void.class)
						.newInstance(arguments);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) SatelliteClassResolver.resolveClass(72, 505, '\u784a')).getMethod("start", null).invoke(startAction, null);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public void beginStopSatelliteStreaming(AsyncCallback<Void> callback) {
		try {
			Object stopAction;
			try {
				Object[] arguments = new Object[3];
				arguments[2] = null;
				arguments[1] = callback;
				arguments[0] = this;
				// Same steps as streaming start, with its own resolver arguments for the stop
				// action.
				stopAction = ((Class) SatelliteClassResolver.resolveClass(72, 433, '\ue7a2'))
						.getDeclaredConstructor(SsiSatellitesBase.class, AsyncCallback.class, Void.class)
						.newInstance(arguments);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) SatelliteClassResolver.resolveClass(72, 433, '\ue7a2')).getMethod("start", null).invoke(stopAction, null);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public void beginSetSatelliteEnabled(ISatellite satellite, boolean enable, AsyncCallback<Void> callback) {
		try {
			// Request data object holding the satellite and the enable flag
			Object requestData;
			try {
				// The request object's constructor takes only this instance; the satellite and
				// flag are written afterwards.
				Object[] arguments = {this};
				requestData = ((Class) ReflectiveTypeResolver.resolveClass('\u6a5c', 72, 144)).getDeclaredConstructor(SsiSatellitesBase.class).newInstance(arguments);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			((Class) ReflectiveTypeResolver.resolveClass('\u6a5c', 72, 144)).getField("c").set(requestData, satellite);
			((Class) ReflectiveTypeResolver.resolveClass('\u6a5c', 72, 144)).getField("e").setBoolean(requestData, enable);

			// By this point the request object holds the satellite and flag, set through public
			// fields; it becomes the action's third constructor argument.
			Object setSatelliteEnabledAction;
			try {
				Object[] arguments = new Object[3];
				arguments[2] = requestData;
				arguments[1] = callback;
				arguments[0] = this;
				// The third constructor parameter's type is the request class itself, resolved
				// with the same arguments used to build it.
				setSatelliteEnabledAction = ((Class) ReflectiveTypeResolver.resolveClass('\0', 72, 0))
						.getDeclaredConstructor(SsiSatellitesBase.class, AsyncCallback.class,
						(Class) ReflectiveTypeResolver.resolveClass('\u6a5c', 72, 144)).newInstance(arguments);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) ReflectiveTypeResolver.resolveClass('\0', 72, 0)).getMethod("start", null).invoke(setSatelliteEnabledAction, null);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public boolean isSupported(SatelliteType satelliteType)
	{
		// Like the mask parameter check, this is plain membership in the subclass's list.
		return listSupportedSatelliteTypes().contains(satelliteType);
	}

	/**
	 * Starts an asynchronous reset of the satellite tracking.
	 *
	 */
	@Override
	public void beginResetSatelliteTracking(AsyncCallback<Void> callback) {
		try {
			Object resetSatelliteTrackingAction;
			try {
				Object[] arguments = new Object[3];
				arguments[2] = null;
				arguments[1] = callback;
				arguments[0] = this;
				// Same construct-then-start steps as the streaming actions, with a payload of
				// null.
				resetSatelliteTrackingAction = ((Class) SatelliteClassResolver.resolveClass(72, 361, '\u3315'))
						.getDeclaredConstructor(SsiSatellitesBase.class, AsyncCallback.class, Void.class)
						.newInstance(arguments);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) SatelliteClassResolver.resolveClass(72, 361, '\u3315')).getMethod("start", null).invoke(resetSatelliteTrackingAction, null);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	protected void notifySatelliteUpdate(SatelliteContainer satelliteData) {
		// The lock is held for the whole loop, so listeners added or removed from other threads
		// wait until every listener has been called.
		synchronized(this.listeners) {
			Iterator iterator = this.listeners.iterator();

			// Listeners run in registration order on the calling thread, each given a new event
			// carrying this instance and the same container.
			while (iterator.hasNext()) {
				((ISatelliteUpdateListener) iterator.next()).onSatelliteUpdate(
				        new SatelliteUpdateEvent(this, satelliteData));
			}
		}
	}

	/**
	 * Same unchecked rethrow as elsewhere: T becomes RuntimeException at the call site, so checked
	 * exceptions pass unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

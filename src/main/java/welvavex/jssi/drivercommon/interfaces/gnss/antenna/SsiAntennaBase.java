/*
 * Shared parts of the antenna interface: it reports the interface type, answers support queries
 * from the subclass's list of antenna types, and starts the asynchronous get and set operations.
 * Each begin method resolves an operation class at runtime, constructs it with this object, the
 * callback, a null placeholder and the request value, then calls its start method and returns.
 * Results arrive only through the callback.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.antenna;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.targets.ProxyClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.antenna.AntennaType;
import welvavex.jssi.interfaces.gnss.antenna.IAntenna;
import welvavex.jssi.interfaces.gnss.antenna.IAntennaExternal;
import welvavex.jssi.interfaces.gnss.antenna.ISsiAntenna;

/**
 * Base class for ISsiAntenna
 */
public abstract class SsiAntennaBase implements ISsiAntenna {
	@Override
	public SsiInterfaceType getInterfaceType() {
		return SsiInterfaceType.SsiAntenna;
	}

	@Override
	public boolean isSupported(final AntennaType antennaType) {
		// An empty list from the subclass makes every antenna type unsupported; membership is
		// tested with equals.
		return listSupportedAntennaTypes().contains(antennaType);
	}

	@Override
	public void beginGetAntenna(final AntennaType antennaType, final AsyncCallback<IAntenna> callback) {
		// the operation class is resolved at runtime, constructed and started reflectively
		try {
			Object operation;
			try {
				// Slot order must match the constructor's parameter types below; slot 2 is null
				// because null is the only value a Void can hold.
				Object[] args = new Object[4];
				args[3] = antennaType;
				args[2] = null;
				args[1] = callback;
				args[0] = this;
				operation = ((Class<?>) ProxyClassResolver.resolveClass(0, '\0', 66))
						.getDeclaredConstructor(SsiAntennaBase.class, AsyncCallback.class, Void.class,
						AntennaType.class).newInstance(args);
			} catch (Throwable e) {
				// Unwraps one level, so a failure inside the constructor reaches the caller as
				// itself rather than inside a reflective wrapper; a throwable without a cause is
				// rethrown as is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The class is resolved again with the same arguments, and start must be a public
			// no-argument method.
			try {
				((Class<?>) ProxyClassResolver.resolveClass(0, '\0', 66)).getMethod("start").invoke(operation);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns; this throw only satisfies the compiler while the original
			// throwable escapes undeclared.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void beginSetAntenna(final IAntennaExternal antenna, final AsyncCallback<Void> callback) {
		// the operation class is resolved at runtime, constructed and started reflectively
		try {
			Object operation;
			try {
				Object[] args = new Object[4];
				args[3] = antenna;
				args[2] = null;
				args[1] = callback;
				args[0] = this;
				operation = ((Class<?>) ClassResolver.resolveClass('\0', 66, 5427))
						.getDeclaredConstructor(SsiAntennaBase.class, AsyncCallback.class, Void.class,
						IAntennaExternal.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class<?>) ClassResolver.resolveClass('\0', 66, 5427)).getMethod("start").invoke(operation);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable without requiring it to be declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call and the cast is erased, so any throwable
		// passes through unchanged.
		throw (T) thrown;
	}
}

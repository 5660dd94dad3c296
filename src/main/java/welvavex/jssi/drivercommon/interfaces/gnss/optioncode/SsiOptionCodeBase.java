package welvavex.jssi.drivercommon.interfaces.gnss.optioncode;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.optioncode.ISsiOptionCode;

/**
 * Base class for ISsiOptionCode
 */
public abstract class SsiOptionCodeBase implements ISsiOptionCode {

	@Override
	public SsiInterfaceType getInterfaceType() {
		return SsiInterfaceType.SsiOptionCode;
	}


	/**
	 * Install a new Option Code at the Receiver.
	 * @param optionCode
	 * @param callback
	 */
	@Override
	public void beginInstallOptionCode(String optionCode, AsyncCallback<Void> callback) {
		// the operation class is resolved at runtime, constructed and started reflectively
		try {
			Object operation;
			try {
				// The order matches the constructor: owner, callback, then optionCode, passed on
				// without any check here.
				Object[] args = new Object[3];
				args[2] = optionCode;
				args[1] = callback;
				args[0] = this;
				operation = ((Class<?>) ClassResolver.resolveClass('\0', 72, 5211))
						.getDeclaredConstructor(SsiOptionCodeBase.class, AsyncCallback.class, String.class)
						.newInstance(args);
			} catch (Throwable e) {
				// The constructor's own exception is rethrown instead of the reflection wrapper.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// start() runs only after construction succeeded.
			try {
				((Class<?>) ClassResolver.resolveClass('\0', 72, 5211)).getMethod("start").invoke(operation);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			// Checked exceptions reach the caller undeclared.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable without requiring it to be declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}

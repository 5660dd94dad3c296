/*
 * Forwards option-code installation to the wrapped proxy, either directly or by building a
 * runtime-looked-up task class with this, the callback and the code and then invoking its "start"
 * method. Reflection failures are unwrapped to their cause and rethrown unchecked.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.optioncode;

import java.lang.reflect.Constructor;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.nmeaoutput.NmeaOutputClassLookup;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiOptionCodeProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.optioncode.ISsiOptionCode;

public class SsiOptionCode extends SsiInterfaceBase<ISsiOptionCodeProxy>
implements ISsiOptionCode {

	public SsiOptionCode(ISensor sensor){
		super(sensor);
	}

	@Override
	public void installOptionCode(String code){
		// The code string is passed through unchanged and unchecked.
		this.wrappedInterface.installOptionCode(code);
	}

	@Override
	public void beginInstallOptionCode(String code, AsyncCallback<Void> callback){
		try {
			Object o;
			try {
				Class<?> taskClass = (Class<?>) NmeaOutputClassLookup.lookupClass(434, 74, '\0');
				Constructor<?> constructor = taskClass.getDeclaredConstructor(SsiOptionCode.class, AsyncCallback.class, String.class);
				o = constructor.newInstance(this, callback, code);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			try {
				((Class<?>) NmeaOutputClassLookup.lookupClass(434, 74, '\0')).getMethod("start", null).invoke(o, null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	


	/**
	 * This uses the unchecked cast to T to throw any throwable without declaring it, and callers
	 * write "throw rethrow(x)" to end their control flow.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable wrapper) throws T { throw (T) wrapper;}
}

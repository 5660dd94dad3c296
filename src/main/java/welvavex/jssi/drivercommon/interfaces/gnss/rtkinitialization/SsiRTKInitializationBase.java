/*
 * Supplies the interface type and an asynchronous reset for an RTK initialization interface,
 * leaving the rest of ISsiRTKInitialization to subclasses. beginReset builds an action object
 * whose class comes from ReflectiveTypeResolver, hands it this instance and the callback, then
 * calls its no-argument start method; failures from either step surface as unchecked throws.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.rtkinitialization;

import welvavex.jssi.drivercommon.interfaces.gnss.rtk.ReflectiveTypeResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.rtkinitialization.ISsiRTKInitialization;

/**
 * Provides functions for initializing a GNSS RTK session.
 *
 */
public abstract class SsiRTKInitializationBase implements ISsiRTKInitialization
{
    @Override
    public SsiInterfaceType getInterfaceType()
    {
        // Fixed tag reported whatever subclass implements the interface.
        return SsiInterfaceType.SsiRTKInitialization;
    }

    @Override
    public void beginReset(AsyncCallback<Void> callback) {
        // The action class is resolved at runtime, then constructed and started reflectively.
        try {
            Object resetAction;
            try {
                // Order matches the constructor looked up below: this instance, the callback, then
                // null for the Void parameter, the only value a Void can hold.
                Object[] arguments = new Object[3];
                arguments[2] = null;
                arguments[1] = callback;
                arguments[0] = this;
                resetAction = ((Class) ReflectiveTypeResolver.resolveClass('\u611b', 86, 288))
                        .getDeclaredConstructor(SsiRTKInitializationBase.class, AsyncCallback.class, Void.class)
                        .newInstance(arguments);
            } catch (Throwable e) {
                // Reflective calls wrap what the constructor throws, so the cause, one level down,
                // is rethrown when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class) ReflectiveTypeResolver.resolveClass('\u611b', 86, 288)).getMethod("start", null).invoke(resetAction, null);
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

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * thrown unchanged without a throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Resets the sensor's RTK initialization by calling two parameterless methods on the wrapped
 * sensor, in order, through reflection on a class obtained from ClassResolver. An exception thrown
 * inside an invoked method is unwrapped to its cause and passed on unchecked, so callers see the
 * sensor's own error and not a reflection wrapper.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.rtkinitialization;

import java.lang.reflect.Method;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.rtkinitialization.SsiRTKInitializationBase;
import welvavex.jssi.interfaces.ISensor;

public class SsiRTKInitialization extends SsiRTKInitializationBase {
    private final ISensor sensor;

    public SsiRTKInitialization(ISensor sensor) {
        this.sensor = sensor;
    }

    @Override
    public void reset() {
        try {
            Object object = this.sensor;
            try {
                Method method = ((Class<?>)ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]);
                method.invoke(object, new Object[0]);
            }
            catch (Throwable invokeError) {
                Throwable throwable = invokeError.getCause();
                throw throwable != null ? throwable : invokeError;
            }
            // Runs only if the first call returned normally.
            object = this.sensor;
            try {
                Method method = ((Class<?>)ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]);
                method.invoke(object, new Object[0]);
                return;
            }
            catch (Throwable invokeError) {
                Throwable throwable = invokeError.getCause();
                throw throwable != null ? throwable : invokeError;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave methods that
     * declare none; the return type only allows writing throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

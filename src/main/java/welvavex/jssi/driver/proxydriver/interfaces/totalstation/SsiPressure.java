package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiPressureProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiPressure;

public class SsiPressure extends SsiInterfaceBase<ISsiPressureProxy> implements ISsiPressure {

    public SsiPressure(ISensor parentSensor) {
        super(parentSensor);
    }

    @Override
    public double getPressure() {
        return wrappedInterface.getPressure();
    }

    @Override
    public void beginGetPressure(AsyncCallback<Double> callback) {
        try {
            Object operation;
            try {
                Object[] args = new Object[]{SsiPressure.this, callback, null};
                Class c = (Class) AsyncOperationLoader.loadClass(136, 69, '\u0000');
                operation = c.getDeclaredConstructor(SsiPressure.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }

            try {
                Class c = (Class) AsyncOperationLoader.loadClass(136, 69, '\u0000');
                c.getMethod("start").invoke(operation);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

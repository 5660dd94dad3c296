package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTemperatureProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiTemperature;

public class SsiTemperature extends SsiInterfaceBase<ISsiTemperatureProxy> implements ISsiTemperature {

    public SsiTemperature(ISensor parentSensor) {
        super(parentSensor);
    }

    @Override
    public double getTemperature() {
        return wrappedInterface.getTemperature();
    }

    @Override
    public void beginGetTemperature(AsyncCallback<Double> callback) {
        try {
            Object operation;
            try {
                Object[] args = new Object[]{SsiTemperature.this, callback, null};
                Class c = (Class) StartMethod.loadClass('\u0000', 524, 72);
                operation = c.getDeclaredConstructor(SsiTemperature.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }

            try {
                Class c = (Class) StartMethod.loadClass('\u0000', 524, 72);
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

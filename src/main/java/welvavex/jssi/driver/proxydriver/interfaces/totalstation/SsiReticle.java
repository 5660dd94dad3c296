package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiReticleProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiReticle;

public class SsiReticle extends SsiInterfaceBase<ISsiReticleProxy> implements ISsiReticle {

    public SsiReticle(ISensor parentSensor) {
        super(parentSensor);
    }

    @Override
    public int getReticleBrightness() {
        return wrappedInterface.getReticleBrightness();
    }

    @Override
    public void beginGetReticleBrightness(AsyncCallback<Integer> callback) {
        try {
            Object operation;
            try {
                Object[] args = new Object[]{SsiReticle.this, callback, null};
                Class c = (Class) AsyncOperationLoader.loadClass(68, 68, '\u0000');
                operation = c.getDeclaredConstructor(SsiReticle.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }

            try {
                Class c = (Class) AsyncOperationLoader.loadClass(68, 68, '\u0000');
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

    @Override
    public void setReticleBrightness(int value) {
        wrappedInterface.setReticleBrightness(value);
    }

    @Override
    public void beginSetReticleBrightnesss(int reticleBrightness, AsyncCallback<Void> callback) {
        try {
            Integer arg1 = reticleBrightness;
            Object operation;
            try {
                Object[] args = new Object[]{SsiReticle.this, callback, arg1};
                Class c = (Class) AsyncOperationLoader.loadClass(0, 68, '\uec5c');
                operation = c.getDeclaredConstructor(SsiReticle.class, AsyncCallback.class, Integer.class).newInstance(args);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }

            try {
                Class c = (Class) AsyncOperationLoader.loadClass(0, 68, '\uec5c');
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

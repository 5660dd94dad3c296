package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTiltProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.LevelTiltProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TiltStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TiltStateVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.tilt.ISsiTilt;
import welvavex.jssi.interfaces.totalstation.tilt.ITiltChangedListener;
import welvavex.jssi.interfaces.totalstation.tilt.ITiltStateChangedListener;
import welvavex.jssi.interfaces.totalstation.tilt.LevelTilt;
import welvavex.jssi.interfaces.totalstation.tilt.TiltState;

public class SsiTilt extends SsiInterfaceBase<ISsiTiltProxy> implements ISsiTilt {

    private static final MappingTable<TiltState, TiltStateProxy> tiltStateMapping;

    private ListenerRegistry<ITiltChangedListener, ITiltChangedListenerProxy> tiltChangedListeners;
    private ListenerRegistry<ITiltStateChangedListener, ITiltStateChangedListenerProxy> tiltStateChangedListeners;

    static {
        try {
            MappingTable table;
            try {
                Class c = (Class) StartMethod.loadClass('\u0000', 459, 65);
                table = (MappingTable) c.getDeclaredConstructor().newInstance();
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }
            tiltStateMapping = table;
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    public static ISsiInterfaceProxy getSensorProxy(SsiTilt $this) {
        return $this.wrappedInterface;
    }


    public static ISsiInterfaceProxy getInterfaceProxy(SsiTilt $this) {
        return $this.wrappedInterface;
    }

    public static ISsiInterfaceProxy getBaseProxy(SsiTilt $this) {
        return $this.wrappedInterface;
    }


    public static MappingTable getTiltStateMapping() {
        return tiltStateMapping;
    }


    public static ListenerRegistry getTiltChangedListeners(SsiTilt $this) {
        return $this.tiltChangedListeners;
    }

    public static ListenerRegistry getTiltStateChangedListeners(SsiTilt $this) {
        return $this.tiltStateChangedListeners;
    }


    public static ISsiInterfaceProxy getTiltProxy(SsiTilt $this) {
        return $this.wrappedInterface;
    }

    public SsiTilt(ISensor parentSensor) {
        super(parentSensor);
        try {
            try {
                Object[] args = new Object[]{this};
                Class c = (Class) StartMethod.loadClass('\u0000', 327, 65);
                this.tiltChangedListeners = (ListenerRegistry) c.getDeclaredConstructor(SsiTilt.class).newInstance(args);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }

            try {
                Object[] args = new Object[]{this};
                Class c = (Class) StartMethod.loadClass('\u0000', 195, 65);
                this.tiltStateChangedListeners = (ListenerRegistry) c.getDeclaredConstructor(SsiTilt.class).newInstance(args);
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
    public void addTiltStateChangedListener(ITiltStateChangedListener listener) {
        tiltStateChangedListeners.addListener(listener);
    }

    @Override
    public void removeTiltStateChangedListener(ITiltStateChangedListener listener) {
        tiltStateChangedListeners.removeListener(listener);
    }

    @Override
    public void addTiltChangedListener(ITiltChangedListener listener) {
        tiltChangedListeners.addListener(listener);
    }

    @Override
    public void removeTiltChangedListener(ITiltChangedListener listener) {
        tiltChangedListeners.removeListener(listener);
    }

    @Override
    public boolean isTiltStateSupported(TiltState tiltState) {
        TiltStateProxy tiltStateProxy = tiltStateMapping.mapKeyToValue(tiltState);
        return wrappedInterface.isTiltStateSupported(tiltStateProxy);
    }

    @Override
    public Collection<TiltState> listSupportedTiltStates() {
        TiltStateVector tiltStates = wrappedInterface.listSupportedTiltStates();
        List<TiltState> supportedStates = new ArrayList<TiltState>();
        for (int i = 0; i < tiltStates.size(); i++) {
            TiltStateProxy stateProxy = tiltStates.get(i);
            supportedStates.add(tiltStateMapping.mapValueToKey(stateProxy));
        }
        return supportedStates;
    }

    @Override
    public LevelTilt getTilt() {
        LevelTiltProxy tiltProxy = wrappedInterface.getTilt();
        TiltState state = tiltStateMapping.mapValueToKey(tiltProxy.getTiltState());

        return new LevelTilt(state, tiltProxy.getTrunnion(), tiltProxy.getSighting());
    }

    @Override
    public void beginGetTilt(AsyncCallback<LevelTilt> callback) {
        try {
            Object operation;
            try {
                Object[] args = new Object[]{SsiTilt.this, callback, null};
                Class c = (Class) StartMethod.loadClass('\uc0cc', 130, 65);
                operation = c.getDeclaredConstructor(SsiTilt.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }

            try {
                Class c = (Class) StartMethod.loadClass('\uc0cc', 130, 65);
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
    public void startStreamingTiltValues() {
        wrappedInterface.startStreamingTiltValues();
    }

    @Override
    public void beginStartStreamingTiltValues(AsyncCallback<Void> callback) {
        try {
            Object operation;
            try {
                Object[] args = new Object[]{SsiTilt.this, callback, null};
                Class c = (Class) StartMethod.loadClass('\u1d6b', 65, 65);
                operation = c.getDeclaredConstructor(SsiTilt.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }

            try {
                Class c = (Class) StartMethod.loadClass('\u1d6b', 65, 65);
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
    public void stopStreamingTiltValues() {
        wrappedInterface.stopStreamingTiltValues();
    }

    @Override
    public void beginStopStreamingTiltValues(AsyncCallback<Void> callback) {
        try {
            Object operation;
            try {
                Object[] args = new Object[]{SsiTilt.this, callback, null};
                Class c = (Class) StartMethod.loadClass('\u0000', 0, 65);
                operation = c.getDeclaredConstructor(SsiTilt.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }

            try {
                Class c = (Class) StartMethod.loadClass('\u0000', 0, 65);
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
    protected void onAttached() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

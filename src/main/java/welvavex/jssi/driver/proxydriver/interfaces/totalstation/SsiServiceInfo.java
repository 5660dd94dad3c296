package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import java.util.Date;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IServiceInfoProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiServiceInfoProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ServiceInfoTypeProxy;
import welvavex.jssi.drivercommon.interfaces.totalstation.observations.ObservationClassFactory;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.serviceinfo.INextServiceDateInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IRuntimeInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IRuntimeLeftInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IServiceInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IServiceRequiredInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.ISsiServiceInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IValuedServiceInfo;
import welvavex.jssi.internal.StatusLightConfigurationLoader;

public class SsiServiceInfo extends SsiInterfaceBase<ISsiServiceInfoProxy> implements ISsiServiceInfo {

    private IRuntimeInfo runtimeInfo;
    private INextServiceDateInfo nextServiceDateInfo;
    private IServiceRequiredInfo serviceRequiredInfo;
    private IRuntimeLeftInfo runtimeLeftInfo;

    public SsiServiceInfo(ISensor parentSensor) {
        super(parentSensor);
    }

    @Override
    protected void onAttached() {
        try {
            super.onAttached();

            IServiceInfoProxy serviceInfo = wrappedInterface.getInfo(ServiceInfoTypeProxy.SIT_NextServiceDate);
            if (serviceInfo != null) {
                long ticks = IServiceInfoProxy.getNextServiceDateInfo(serviceInfo).getValue();
                Date date = new Date(ticks * 1000); // time is given in seconds

                try {
                    Object[] args = new Object[]{date};
                    Class c = (Class) ObservationClassFactory.loadClass('\u0000', 0, 24);
                    this.nextServiceDateInfo = (INextServiceDateInfo) c.getDeclaredConstructor(Date.class).newInstance(args);
                } catch (Throwable t) {
                    Throwable e = t.getCause();
                    if (e != null) throw e;
                    else throw t;
                }
            }
            serviceInfo = wrappedInterface.getInfo(ServiceInfoTypeProxy.SIT_RuntimeInfo);
            if (serviceInfo != null) {
                long runtime = IServiceInfoProxy.getRuntimeInfo(serviceInfo).getValue();

                try {
                    Object[] args = new Object[]{runtime};
                    Class c = (Class) StatusLightConfigurationLoader.loadClass(24, 152, '\u84b4');
                    this.runtimeInfo = (IRuntimeInfo) c.getDeclaredConstructor(long.class).newInstance(args);
                } catch (Throwable t) {
                    Throwable e = t.getCause();
                    if (e != null) throw e;
                    else throw t;
                }
            }
            serviceInfo = wrappedInterface.getInfo(ServiceInfoTypeProxy.SIT_RuntimeLeftInfo);
            if (serviceInfo != null) {
                long runtime = IServiceInfoProxy.getRuntimeLeftInfo(serviceInfo).getValue();

                try {
                    Object[] args = new Object[]{runtime};
                    Class c = (Class) StatusLightConfigurationLoader.loadClass(24, 128, '\u0000');
                    this.runtimeLeftInfo = (IRuntimeLeftInfo) c.getDeclaredConstructor(long.class).newInstance(args);
                } catch (Throwable t) {
                    Throwable e = t.getCause();
                    if (e != null) throw e;
                    else throw t;
                }
            }
            serviceInfo = wrappedInterface.getInfo(ServiceInfoTypeProxy.SIT_ServiceRequiredInfo);
            if (serviceInfo != null) {
                boolean serviceRequired = IServiceInfoProxy.getServiceRequiredInfo(serviceInfo).getValue();

                try {
                    Object[] args = new Object[]{serviceRequired};
                    Class c = (Class) StatusLightConfigurationLoader.loadClass(24, 104, '\u0000');
                    this.serviceRequiredInfo = (IServiceRequiredInfo) c.getDeclaredConstructor(boolean.class).newInstance(args);
                } catch (Throwable t) {
                    Throwable e = t.getCause();
                    if (e != null) throw e;
                    else throw t;
                }
            }
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    public <TServiceInfo extends IServiceInfo> TServiceInfo getInfo(Class<TServiceInfo> infoType) {
        IServiceInfo info = null;
        if (INextServiceDateInfo.class.isAssignableFrom(infoType)) {
            info = infoType.cast(this.nextServiceDateInfo);
        } else if (IRuntimeInfo.class.isAssignableFrom(infoType)) {
            info = infoType.cast(this.runtimeInfo);
        } else if (IRuntimeLeftInfo.class.isAssignableFrom(infoType)) {
            info = infoType.cast(this.runtimeLeftInfo);
        } else if (IServiceRequiredInfo.class.isAssignableFrom(infoType)) {
            info = infoType.cast(this.serviceRequiredInfo);
        }
        if (info != null && ((IValuedServiceInfo) info).getValue() == null) {
            // if no value is associated, this is equal to no info at all
            return null;
        }
        return (TServiceInfo) info;
    }

    @Override
    public <TServiceInfo extends IServiceInfo> void beginGetInfo(Class<TServiceInfo> infoType, AsyncCallback<TServiceInfo> callback) {
        try {
            Object operation;
            try {
                Object[] args = new Object[]{SsiServiceInfo.this, callback, infoType};
                Class c = (Class) StartMethod.loadClass('\u0000', 596, 72);
                operation = c.getDeclaredConstructor(SsiServiceInfo.class, AsyncCallback.class, Class.class).newInstance(args);
            } catch (Throwable t) {
                Throwable e = t.getCause();
                if (e != null) throw e;
                else throw t;
            }

            try {
                Class c = (Class) StartMethod.loadClass('\u0000', 596, 72);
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

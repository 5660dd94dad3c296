/*
 * Adapts a total station sensor's communication-quality interface by forwarding quality checks to
 * the wrapped proxy inherited from the base class and routing link-quality listeners through a
 * listener registry. The registry's class is looked up at runtime and built in the constructor
 * with this instance as its only argument, so listener calls work only after construction
 * succeeds. Static accessors hand the wrapped proxy and the registry to callers that hold an
 * instance.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.communicationquality;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.ClassLoaderHelper;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ILinkQualityListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiCommunicationQualityBetaProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.communicationquality.ILinkQualityListener;
import welvavex.jssi.interfaces.totalstation.communicationquality.ISsiCommunicationQuality;

public class SsiCommunicationQuality extends SsiInterfaceBase<ISsiCommunicationQualityBetaProxy> implements
        ISsiCommunicationQuality {

    //Bridge between Listener objects Jssi <-> Root
    private ListenerRegistry<ILinkQualityListener, ILinkQualityListenerProxy> linkQualityBridge;

    /**
     * constructor
     *
     * @param sensor instance of {@link ISensor}
     */
    public SsiCommunicationQuality(ISensor sensor) {
        super(sensor);
        try {
            ListenerRegistry registry;
            // the registry class is resolved at runtime
            try {
                // On failure the cause, such as the exception inside an InvocationTargetException,
                // is rethrown instead of the reflection wrapper, so callers see the real error;
                // with no cause the original throwable is rethrown.
                registry = (ListenerRegistry) ((Class) ClassLoaderHelper.resolveClass(102, '\0', 256))
                        .getDeclaredConstructor(SsiCommunicationQuality.class).newInstance(this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            linkQualityBridge = registry;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a constructor that declares none; the object is then
            // never handed out.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void CheckCommunicationQuality(double timeout) {
        // The timeout is passed through unchanged, with no range check here.
        wrappedInterface.checkCommunicationQuality(timeout);
    }

    @Override
    public void addLinkQualityListener(ILinkQualityListener listener) {
        linkQualityBridge.addListener(listener);
    }

    @Override
    public void removeLinkQualityListener(ILinkQualityListener listener) {
        linkQualityBridge.removeListener(listener);
    }

    public static ISsiInterfaceProxy getProxy(SsiCommunicationQuality that) {
        return that.wrappedInterface;
    }

    /**
     * Returns the same object as getProxy.
     */
    public static ISsiInterfaceProxy getSensorProxy(SsiCommunicationQuality that) {
        return that.wrappedInterface;
    }

    public static ListenerRegistry getListenerBridge(SsiCommunicationQuality that) {
        return that.linkQualityBridge;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable pass through as it is, and the method never
        // returns normally; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

}

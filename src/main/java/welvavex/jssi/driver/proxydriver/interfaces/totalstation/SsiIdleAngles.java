/*
 * Adapts an idle-angle proxy, held by the base class as wrappedInterface, to the public
 * ISsiIdleAngles interface. Synchronous calls pass straight to the proxy, and getIdleAngles copies
 * the proxy's two angles into a new SphericalAngles. Each begin method builds a helper object by
 * reflection from this instance and the callback, then invokes its public start method. Reflective
 * failures are rethrown unchecked as their underlying cause.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.power.ProxyClassSource;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IIdleAnglesChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiIdleAnglesProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.SphericalAngles;
import welvavex.jssi.interfaces.totalstation.IIdleAnglesChangedListener;
import welvavex.jssi.interfaces.totalstation.ISsiIdleAngles;

/**
 * SSI idle angles
 */
public class SsiIdleAngles extends SsiInterfaceBase<ISsiIdleAnglesProxy> implements ISsiIdleAngles {
    /**
     * Assigned only by the constructor; the add and remove methods synchronize on this object, so
     * a null value would make them throw NullPointerException.
     */
    private ListenerRegistry<IIdleAnglesChangedListener, IIdleAnglesChangedListenerProxy> idleAnglesListeners; //must get initialized!

    /**
     * Gets the native object covered by class SsiIdleAngles.
     * @param obj Object of class SsiIdleAngles
     * @return SsiIdleAnglesProxy object.
     */
    public static ISsiInterfaceProxy proxyOf(SsiIdleAngles obj)
	{
        // Returns the same field as proxyFor; a null argument throws NullPointerException.
        return obj.wrappedInterface;
	}

    /**
     * Gets the SsiIdleAnglesProxy object of given SsiIdleAngles.
     * @param proxy SsiIdleAngles object to be proxied.
     * @return The proxy of given SsiIdleAngles.
     */
    public static ISsiInterfaceProxy proxyFor(SsiIdleAngles proxy)
	{
        return proxy.wrappedInterface;
	}

    /**Constructor.
     * @param owner the owning sensor
     */
    public SsiIdleAngles(ISensor owner)
    {
        super(owner);
        try {
            // The loaded class needs a constructor taking a SsiIdleAngles, which receives this
            // instance; a result that is not a ListenerRegistry throws ClassCastException inside
            // the try and is rethrown unchanged.
            idleAnglesListeners = (ListenerRegistry<IIdleAnglesChangedListener, IIdleAnglesChangedListenerProxy>) ((Class<?>) ProxyClassSource.loadClass(71, '\0', 0)).getDeclaredConstructor(SsiIdleAngles.class).newInstance(this);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the constructor in
            // InvocationTargetException, so unwrap passes on the constructor's own exception.
            throw sneakyThrow(unwrap(e));
        }
    }

    /*---------------------------------------------------------------------------
     * Event Handling
     *--------------------------------------------------------------------------*/

    /**
     * {@inheritDoc}
     */
    @Override
    public void addIdleAnglesChangedListener(IIdleAnglesChangedListener listener)
    {
        // Adding and removing lock the same registry object, so concurrent registrations are
        // applied one at a time.
        synchronized (idleAnglesListeners)
        {
            idleAnglesListeners.addListener(listener);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeIdleAnglesChangedListener(IIdleAnglesChangedListener listener)
    {
        synchronized (idleAnglesListeners)
        {
            idleAnglesListeners.removeListener(listener);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SphericalAngles getIdleAngles()
    {
        final SphericalAnglesProxy ret = wrappedInterface.getIdleAngles();
        // Builds the public value type from the proxy's horizontal and vertical angles; a null
        // result from the proxy throws NullPointerException here.
        return new SphericalAngles(ret.getHorizontalAngle(), ret.getVerticalAngle());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beginGetIdleAngles(AsyncCallback<SphericalAngles> callback)
    {
        Object v;
        try {
            // The helper class needs a constructor taking (SsiIdleAngles, AsyncCallback, Void);
            // the Void slot is always given null.
            v = ((Class<?>) TotalStationClassSource.loadClass(627, '\0', 71)).getDeclaredConstructor(SsiIdleAngles.class, AsyncCallback.class, Void.class).newInstance(this, callback, null);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
        // The class is looked up again with the same arguments and its public start method is
        // invoked; if construction failed, the method has already thrown and start never runs.
        try {
            ((Class<?>) TotalStationClassSource.loadClass(627, '\0', 71)).getMethod("start", new Class[0]).invoke(v);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
    }

    /**
     * Start streaming idle angles
     */
    @Override
    public void startStreamingIdleAngles()
    {
        wrappedInterface.startStreamingIdleAngles();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beginStartStreamingIdleAngles(AsyncCallback<Void> callback)
    {
        Object v;
        try {
            // Same two-step pattern as beginGetIdleAngles, with a different helper class of the
            // same constructor shape.
            v = ((Class<?>) TotalStationClassSource.loadClass(556, '\u70c7', 71)).getDeclaredConstructor(SsiIdleAngles.class, AsyncCallback.class, Void.class).newInstance(this, callback, null);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
        try {
            ((Class<?>) TotalStationClassSource.loadClass(556, '\u70c7', 71)).getMethod("start", new Class[0]).invoke(v);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
    }

    /**
     * Stop streaming idle angles
     */
    @Override
    public void stopStreamingIdleAngles()
    {
        wrappedInterface.stopStreamingIdleAngles();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beginStopStreamingIdleAngles(AsyncCallback<Void> callback)
    {
        Object v;
        try {
            // Same pattern again; exceptions from the constructor or from start reach the caller
            // as their cause, not wrapped.
            v = ((Class<?>) TotalStationClassSource.loadClass(485, '\0', 71)).getDeclaredConstructor(SsiIdleAngles.class, AsyncCallback.class, Void.class).newInstance(this, callback, null);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
        try {
            ((Class<?>) TotalStationClassSource.loadClass(485, '\0', 71)).getMethod("start", new Class[0]).invoke(v);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
    }

    /** Returns the cause of a failed reflective call, or the failure itself. */
    private static Throwable unwrap(Throwable e)
    {
        // Any failure that has a cause is replaced by it, one level only; a failure with no cause
        // is returned unchanged.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass
        // undeclared; this line always throws, and the return type only lets callers write throw.
        throw (T) thrown;
    }
}

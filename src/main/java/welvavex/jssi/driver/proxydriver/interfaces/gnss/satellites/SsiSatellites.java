/*
 * Exposes satellite operations to SDK callers by forwarding them to a proxy interface that the
 * base class holds in wrappedInterface. Enum values are translated between SDK and proxy types
 * through two static MappingTables built in the static initializer. The blocking commands are
 * synchronized and call the proxy directly. Each begin method builds a dispatcher from a looked-up
 * class, passing this, the callback and an optional argument to its constructor, then invokes the
 * dispatcher's start method reflectively. setSatelliteEnabled and setSatelliteMask accept only
 * PositioningParameterWrapper inputs and unwrap their proxies before forwarding, while
 * toSatelliteContainer converts a proxy container into SDK satellites by cloning each proxy.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.satellites;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.PositioningParameterWrapper;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtxquickstart.SatelliteParameterClasses;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISatelliteMaskParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISatelliteProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISatelliteUpdateListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISatelliteVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiSatellitesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SatelliteContainerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SatelliteMaskParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SatelliteMaskParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SatelliteMaskProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SatelliteTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SatelliteTypeVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.satellites.ISatellite;
import welvavex.jssi.interfaces.gnss.satellites.ISatelliteMaskParameter;
import welvavex.jssi.interfaces.gnss.satellites.ISatelliteUpdateListener;
import welvavex.jssi.interfaces.gnss.satellites.ISsiSatellites;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteContainer;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteMask;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteMaskParameterType;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteType;
import welvavex.jssi.internal.CharArrayDecoder;

/**
 * Implementation of the ISsiSatellites interface based on the ssi driver proxy layer.
 */
public class SsiSatellites extends welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase<ISsiSatellitesProxy> implements ISsiSatellites {
    /**
     * List of the satellite mask parameters of the last mask set to the sensor.
     */
    private List<ISatelliteMaskParameter> satelliteMaskParameters;
    /**
     * Holder for the registered update listeners.
     */
    private ListenerRegistry<ISatelliteUpdateListener, ISatelliteUpdateListenerProxy> updateListeners;
    /**
     * The conversion map between SDK and proxy interface for the satellite mask parameter type.
     */
    private static final MappingTable<SatelliteMaskParameterType, SatelliteMaskParameterTypeProxy> maskParameterTypeMapping;
    /**
     * The conversion map between SDK and proxy interface for the satellite type.
     */
    private static final MappingTable<SatelliteType, SatelliteTypeProxy> satelliteTypeMapping;

    /**
     * Returns the proxy that the base class stores for the given instance; a null argument throws
     * NullPointerException.
     */
    public static ISsiInterfaceProxy accessWrappedInterface(SsiSatellites satellites) {
        return satellites.wrappedInterface;
    }

    /**
     * Returns the registry created in the constructor as a raw ListenerRegistry, so callers lose
     * its listener and proxy type parameters.
     */
    public static ListenerRegistry accessUpdateListeners(SsiSatellites satellites) {
        return satellites.updateListeners;
    }

    /**
     * Reads the same field as accessWrappedInterface, so both accessors return the same object for
     * one instance.
     */
    public static ISsiInterfaceProxy accessWrappedInterfaceForTask(SsiSatellites satellites) {
        return satellites.wrappedInterface;
    }

    /**
     * Constructor of the SSI satellites driver object.
     * @param sensor The parent sensor of the satellites.
     */
    public SsiSatellites(ISensor sensor) {
        // The base constructor runs before the registry is built, so the registry's constructor
        // receives a this whose base part is already set up.
        super(sensor);
        try {
            ListenerRegistry registry;
            try {
                Object[] arguments = {this};
                // The registry class comes from a lookup table and is built reflectively through
                // its constructor that takes an SsiSatellites, with this as the only argument.
                registry = (ListenerRegistry) ((Class) SatelliteClassTable.lookup(75, '\u8f9c', 74))
                        .getDeclaredConstructor(SsiSatellites.class).newInstance(arguments);
            } catch (Throwable ex) {
                // Reflection wraps an exception thrown inside a constructor, for example in
                // InvocationTargetException. Throwing the cause surfaces the constructor's own
                // exception, while a failure without a cause, such as a missing constructor, is
                // rethrown as is.
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // The field is assigned only after construction succeeds; if anything above throws,
            // the constructor itself fails.
            updateListeners = registry;
        } catch (Throwable thrown) {
            // rethrow always throws, so this return expression is never evaluated; it lets a
            // checked Throwable leave a constructor that declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Gets a collection of the supported mask parameter types.
     * @return The supported mask parameter types.
     */
    @Override
    public Collection<SatelliteMaskParameterType> listSupportedSatelliteMaskParameterTypes() {
        // Asks the proxy for its supported types and maps each one back to the SDK enum with
        // mapValueToKey, keeping the proxy's order. An empty vector yields an empty list.
        SatelliteMaskParameterTypeVector proxyTypes = wrappedInterface.listSupportedSatelliteMaskParameterTypes();
        Collection<SatelliteMaskParameterType> collection = new ArrayList<SatelliteMaskParameterType>();
        for (int i = 0; i < proxyTypes.size(); i++) {
            collection.add(maskParameterTypeMapping.mapValueToKey(proxyTypes.get(i)));
        }
        return collection;
    }

    /**
     * Gets a collection of the supported satellite types.
     * @return The supported satellite types.
     */
    @Override
    public Collection<SatelliteType> listSupportedSatelliteTypes() {
        // Works like listSupportedSatelliteMaskParameterTypes, but uses the satellite type table.
        SatelliteTypeVector proxyTypes = wrappedInterface.listSupportedSatelliteTypes();
        Collection<SatelliteType> collection = new ArrayList<SatelliteType>();
        for (int i = 0; i < proxyTypes.size(); i++) {
            collection.add(satelliteTypeMapping.mapValueToKey(proxyTypes.get(i)));
        }
        return collection;
    }

    /**
     * Checks whether the specified mask parameter type isSupported.
     * @param type The mask parameter type to check.
     * @return true if the passed type is supported; else false.
     */
    @Override
    public boolean isSupported(SatelliteMaskParameterType type) {
        // The SDK type is converted with mapKeyToValue before the proxy is queried, which is the
        // reverse direction of the listing methods.
        return wrappedInterface.isSupported(maskParameterTypeMapping.mapKeyToValue(type));
    }

    /**
     * Sets the satellite mask asynchronously.
     * @param mask The new satellite mask.
     * @param callback The asynchronous callback to retrieve the result of the operation.
     */
    @Override
    public void beginSetSatelliteMask(SatelliteMask mask, AsyncCallback<Void> callback) {
        // Builds a dispatcher from a looked-up class whose constructor takes this, the callback
        // and the mask, then starts it. This method returns once start returns.
        try {
            Object asyncDriverDispatcher;
            try {
                // Slots are filled to match the constructor signature used below: 0 holds this, 1
                // holds the callback and 2 holds the mask.
                Object[] arguments = new Object[3];
                arguments[2] = mask;
                arguments[1] = callback;
                arguments[0] = this;
                asyncDriverDispatcher = ((Class) SatelliteClassTable.lookup(74, '\0', 374))
                        .getDeclaredConstructor(SsiSatellites.class, AsyncCallback.class, SatelliteMask.class)
                        .newInstance(arguments);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // start is found by name with no parameters on the same class and invoked on the new
            // instance, with the same cause unwrapping as the constructor call.
            try {
                ((Class) SatelliteClassTable.lookup(74, '\0', 374)).getMethod("start", null).invoke(asyncDriverDispatcher, null);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the satellite streaming asynchronously.
     * @param callback The asynchronous callback to retrieve the result of the operation.
     */
    @Override
    public void beginStartSatelliteStreaming(AsyncCallback<Void> callback) {
        // Uses the same dispatcher pattern as beginSetSatelliteMask, but the third constructor
        // parameter is typed Void.
        try {
            Object asyncDriverDispatcher;
            try {
                Object[] arguments = new Object[3];
                // null is the only value a Void parameter can hold.
                arguments[2] = null;
                arguments[1] = callback;
                arguments[0] = this;
                asyncDriverDispatcher = ((Class) SatelliteClassTable.lookup(74, '\0', 300))
                        .getDeclaredConstructor(SsiSatellites.class, AsyncCallback.class, Void.class).newInstance(arguments);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            try {
                ((Class) SatelliteClassTable.lookup(74, '\0', 300)).getMethod("start", null).invoke(asyncDriverDispatcher, null);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stops the satellite streaming asynchronously.
     * @param callback The asynchronous callback to retrieve the result of the operation.
     */
    @Override
    public void beginStopSatelliteStreaming(AsyncCallback<Void> callback) {
        // Mirrors beginStartSatelliteStreaming with a different dispatcher class taken from the
        // same lookup table.
        try {
            Object asyncDriverDispatcher;
            try {
                Object[] arguments = new Object[3];
                arguments[2] = null;
                arguments[1] = callback;
                arguments[0] = this;
                asyncDriverDispatcher = ((Class) SatelliteClassTable.lookup(74, '\u06eb', 226))
                        .getDeclaredConstructor(SsiSatellites.class, AsyncCallback.class, Void.class).newInstance(arguments);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            try {
                ((Class) SatelliteClassTable.lookup(74, '\u06eb', 226)).getMethod("start", null).invoke(asyncDriverDispatcher, null);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the satellite streaming command.
     */
    @Override
    public synchronized void startSatelliteStreaming() {
        // synchronized on this, like the other blocking commands, so blocking calls through one
        // instance reach the proxy one at a time.
        wrappedInterface.startSatelliteStreaming();
    }

    /**
     * Stops the satellite streaming command.
     */
    @Override
    public synchronized void stopSatelliteStreaming() {
        // Forwards to the proxy under the same instance lock as startSatelliteStreaming.
        wrappedInterface.stopSatelliteStreaming();
    }

	/**
     * Adds a satellite update listener.
     * @param satelliteUpdateListener The listener to add.
     */
    @Override
    public void addSatelliteUpdateListener(ISatelliteUpdateListener satelliteUpdateListener) {
        // Registration is delegated to the registry built in the constructor.
        updateListeners.addListener(satelliteUpdateListener);
    }

    /**
     * Removes the satellite update listener.
     * @param satelliteUpdateListener The listener to remove.
     */
    @Override
    public void removeSatelliteUpdateListener(ISatelliteUpdateListener satelliteUpdateListener) {
        // Removal is delegated to the same registry that addSatelliteUpdateListener uses.
        updateListeners.removeListener(satelliteUpdateListener);
    }

    /**
     * Sets the state of the specified satellite.
     * @param satellite The satellite to set the state.
     * @param enable State of the satellite.
     */
    @Override
    public void setSatelliteEnabled(ISatellite satellite, boolean enable) {
        // Only PositioningParameterWrapper instances carry a proxy. Any other ISatellite,
        // including null (instanceof is false for null), raises an SsiException with code -1.
        if (!(satellite instanceof PositioningParameterWrapper)) {
            throw new SsiException(decodeString("").intern(), -1);
        }
        PositioningParameterWrapper parameterWrapper = (PositioningParameterWrapper) satellite;
        // The wrapped proxy is cast to ISatelliteProxy; a wrapper holding a different proxy type
        // would throw ClassCastException here.
        wrappedInterface.setSatelliteEnabled((ISatelliteProxy) parameterWrapper.getWrappedProxy(), enable);
    }

    /**
     * Sets the state of the specified satellite asynchronously.
     * @param satellite The satellite to set the state.
     * @param enable State of the satellite.
     * @param callback The asynchronous callback to retrieve the result of the operation.
     */
    @Override
    public void beginSetSatelliteEnabled(ISatellite satellite, boolean enable, AsyncCallback<Void> callback) {
        // Packs the satellite and the flag into one data object, so the dispatcher constructor can
        // take a single third argument, then builds and starts the dispatcher as the other begin
        // methods do.
        try {
            Object dispatcherData;
            try {
                Object[] arguments = {this};
                // The data class is built with this as its only constructor argument, and its
                // fields are set right after.
                dispatcherData = ((Class) SatelliteClassTable.lookup(74, '\u6ec3', 522))
                        .getDeclaredConstructor(SsiSatellites.class).newInstance(arguments);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            ((Class) SatelliteClassTable.lookup(74, '\u6ec3', 522)).getField("").set(dispatcherData, satellite);
            ((Class) SatelliteClassTable.lookup(74, '\u6ec3', 522)).getField("").setBoolean(dispatcherData, enable);

            Object asyncDriverDispatcher;
            try {
                Object[] arguments = new Object[3];
                arguments[2] = dispatcherData;
                arguments[1] = callback;
                arguments[0] = this;
                // The third parameter type of this constructor is the data class, looked up again
                // with the same arguments, so the reflective match needs both lookups to give the
                // same class.
                asyncDriverDispatcher = ((Class) SatelliteClassTable.lookup(74, '\ud319', 0))
                        .getDeclaredConstructor(SsiSatellites.class, AsyncCallback.class,
                        (Class) SatelliteClassTable.lookup(74, '\u6ec3', 522)).newInstance(arguments);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // start runs on the dispatcher that carries the data object, with the same cause
            // unwrapping as above.
            try {
                ((Class) SatelliteClassTable.lookup(74, '\ud319', 0)).getMethod("start", null).invoke(asyncDriverDispatcher, null);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable thrown) {
            // Failures from any of the reflective steps above leave this method unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Checks whether the specified satellite type isSupported.
     * @param type The satellite type to check.
     * @return true if the passed type is supported; else false.
     */
    @Override
    public boolean isSupported(SatelliteType type) {
        // Converts the SDK satellite type with mapKeyToValue before asking the proxy, like the
        // mask parameter overload.
        return wrappedInterface.isSupported(satelliteTypeMapping.mapKeyToValue(type));
    }

    /**
     * Creates a new mask parameter of the specified type.
     * @param type The type of the mask parameter.
     * @return The created mask parameter instance.
     */
    @Override
    public ISatelliteMaskParameter createSatelliteMaskParameter(SatelliteMaskParameterType type) {
        // The branch is chosen by reading an int array from a static field of a looked-up class
        // and indexing it with the SDK type's ordinal. Each branch from 1 to 8 asks the proxy for
        // a parameter of one fixed proxy type, then wraps it in a looked-up class built from an
        // ISatelliteMaskParameterProxy.
        try {
            // A null type throws NullPointerException at ordinal(), and an ordinal beyond the
            // array length throws ArrayIndexOutOfBoundsException; both leave through rethrow.
            switch (((int[]) ((Class) SatelliteClassTable.lookup(74, '\u7092', 596)).getDeclaredField("").get(null))[type.ordinal()]) {
                case 1: {
                    // Minimum elevation branch: the proxy creates the parameter, and the returned
                    // wrapper holds that proxy.
                    ISatelliteMaskParameterProxy parameterProxy = wrappedInterface.createSatelliteMaskParameter(SatelliteMaskParameterTypeProxy.MinElevation);
                    try {
                        Object[] arguments = {parameterProxy};
                        return (ISatelliteMaskParameter) ((Class) SatelliteParameterClasses.lookup(342, '\u999f', 60))
                                .getDeclaredConstructor(ISatelliteMaskParameterProxy.class).newInstance(arguments);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                case 2: {
                    // The GPS, GLONASS and BeiDou branches build their wrappers from classes in
                    // SatelliteParameterClasses, and the Galileo, QZSS, L2C and L5 branches use
                    // SatelliteWrapperClassTable.
                    ISatelliteMaskParameterProxy parameterProxy = wrappedInterface.createSatelliteMaskParameter(SatelliteMaskParameterTypeProxy.TrackGPS);
                    try {
                        Object[] arguments = {parameterProxy};
                        return (ISatelliteMaskParameter) ((Class) SatelliteParameterClasses.lookup(0, '\0', 60))
                                .getDeclaredConstructor(ISatelliteMaskParameterProxy.class).newInstance(arguments);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                case 3: {
                    ISatelliteMaskParameterProxy parameterProxy = wrappedInterface.createSatelliteMaskParameter(SatelliteMaskParameterTypeProxy.TrackGLONASS);
                    try {
                        Object[] arguments = {parameterProxy};
                        return (ISatelliteMaskParameter) ((Class) SatelliteParameterClasses.lookup(114, '\0', 60))
                                .getDeclaredConstructor(ISatelliteMaskParameterProxy.class).newInstance(arguments);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                // Because every branch returns or throws, no case falls through into the next one.
                case 4: {
                    ISatelliteMaskParameterProxy parameterProxy = wrappedInterface.createSatelliteMaskParameter(SatelliteMaskParameterTypeProxy.TrackGalileo);
                    try {
                        Object[] arguments = {parameterProxy};
                        return (ISatelliteMaskParameter) ((Class) SatelliteWrapperClassTable.lookup(60, '\u2f69', 518))
                                .getDeclaredConstructor(ISatelliteMaskParameterProxy.class).newInstance(arguments);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                case 5: {
                    ISatelliteMaskParameterProxy parameterProxy = wrappedInterface.createSatelliteMaskParameter(SatelliteMaskParameterTypeProxy.TrackBeiDou);
                    try {
                        Object[] arguments = {parameterProxy};
                        return (ISatelliteMaskParameter) ((Class) SatelliteParameterClasses.lookup(228, '\0', 60))
                                .getDeclaredConstructor(ISatelliteMaskParameterProxy.class).newInstance(arguments);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                case 6: {
                    ISatelliteMaskParameterProxy parameterProxy = wrappedInterface.createSatelliteMaskParameter(SatelliteMaskParameterTypeProxy.TrackQZSS);
                    try {
                        Object[] arguments = {parameterProxy};
                        return (ISatelliteMaskParameter) ((Class) SatelliteWrapperClassTable.lookup(60, '\u2354', 176))
                                .getDeclaredConstructor(ISatelliteMaskParameterProxy.class).newInstance(arguments);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                case 7: {
                    ISatelliteMaskParameterProxy parameterProxy = wrappedInterface.createSatelliteMaskParameter(SatelliteMaskParameterTypeProxy.TrackL2C);
                    try {
                        Object[] arguments = {parameterProxy};
                        return (ISatelliteMaskParameter) ((Class) SatelliteWrapperClassTable.lookup(60, '\0', 404))
                                .getDeclaredConstructor(ISatelliteMaskParameterProxy.class).newInstance(arguments);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                case 8: {
                    ISatelliteMaskParameterProxy parameterProxy = wrappedInterface.createSatelliteMaskParameter(SatelliteMaskParameterTypeProxy.TrackL5);
                    try {
                        Object[] arguments = {parameterProxy};
                        return (ISatelliteMaskParameter) ((Class) SatelliteWrapperClassTable.lookup(60, '\uc4b6', 290))
                                .getDeclaredConstructor(ISatelliteMaskParameterProxy.class).newInstance(arguments);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                // Any table value outside 1 to 8 ends in an SsiException with code -1.
                default:
                    throw new SsiException(decodeString("").intern(), -1);
            }
        } catch (Throwable thrown) {
            // Reflective and SsiException failures from the switch leave this method unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets satellite mask to the sensor.
     * @param mask The new satellite mask.
     */
    @Override
    public synchronized void setSatelliteMask(SatelliteMask mask) {
        // A fresh proxy mask is filled with the unwrapped proxies in the order that
        // mask.getParameters returns them, then sent to the proxy in one call.
        SatelliteMaskProxy maskProxy = new SatelliteMaskProxy();
        // mapping to the proxy interface
        this.satelliteMaskParameters = mask.getParameters(); // keep the object till the maskProxy object alive
        // Parameters are checked while the mask is being filled. If a non-wrapper turns up
        // partway, the method throws after the field was replaced and after earlier parameters
        // were added, and the proxy's setSatelliteMask is not reached.
        for (ISatelliteMaskParameter parameter : this.satelliteMaskParameters) {
            sequenceIndex = (opIndex + 9) % 128;
            // Only wrappers carry a proxy; any other parameter, including a null entry, raises an
            // SsiException with code -1.
            if (!(parameter instanceof PositioningParameterWrapper)) {
                throw new SsiException(decodeString("").intern(), -1);
            }
            PositioningParameterWrapper parameterWrapper = (PositioningParameterWrapper) parameter;
            maskProxy.addParameter((ISatelliteMaskParameterProxy) parameterWrapper.getWrappedProxy());
        }
        // synchronized keeps the field update and this call from interleaving with another
        // synchronized call on the same instance.
        wrappedInterface.setSatelliteMask(maskProxy);
    }

    /**
     * Gets satellite mask from the sensor.
     * @return The current satellite mask of the sensor.
     */
    @Override
    public synchronized SatelliteMask getSatelliteMask() {
        // Builds the mask from newly created parameters, one per supported type, in the order the
        // proxy lists them. It does not read satelliteMaskParameters.
        Collection<SatelliteMaskParameterType> types = listSupportedSatelliteMaskParameterTypes();
        ArrayList<ISatelliteMaskParameter> parameters = new ArrayList<ISatelliteMaskParameter>();
        for (SatelliteMaskParameterType type : types) {
            // Each parameter comes from createSatelliteMaskParameter, so a supported type that has
            // no branch there makes the whole call throw an SsiException.
            parameters.add(createSatelliteMaskParameter(type));
        }
        return new SatelliteMask(parameters);
    }

    /**
     * Gets satellite mask asynchronously from the sensor.
     * @param callback The asynchronous callback to retrieve the result of the operation.
     */
    @Override
    public void beginGetSatelliteMask(AsyncCallback<SatelliteMask> callback) {
        // Uses the same dispatcher pattern with a class from SatelliteTaskClassTable. The
        // callback's type parameter is SatelliteMask instead of Void.
        try {
            Object asyncDriverDispatcher;
            try {
                Object[] arguments = new Object[3];
                arguments[2] = null;
                arguments[1] = callback;
                arguments[0] = this;
                asyncDriverDispatcher = ((Class) SatelliteTaskClassTable.lookup(580, 74, '\0'))
                        .getDeclaredConstructor(SsiSatellites.class, AsyncCallback.class, Void.class).newInstance(arguments);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            try {
                ((Class) SatelliteTaskClassTable.lookup(580, 74, '\0')).getMethod("start", null).invoke(asyncDriverDispatcher, null);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resets the sensor satellite tracking.
     */
    @Override
    public synchronized void resetSatelliteTracking() {
        // Forwards to the proxy under the instance lock shared with the other synchronized
        // commands.
        wrappedInterface.resetSatelliteTracking();
    }

    /**
     * Resets asynchronously the sensor satellite tracking.
     * @param callback The asynchronous callback to retrieve the result of the operation.
     */
    @Override
    public void beginResetSatelliteTracking(AsyncCallback<Void> callback) {
        // Uses the same dispatcher pattern as beginGetSatelliteMask, with a different class from
        // SatelliteTaskClassTable.
        try {
            Object asyncDriverDispatcher;
            try {
                Object[] arguments = new Object[3];
                arguments[2] = null;
                arguments[1] = callback;
                arguments[0] = this;
                asyncDriverDispatcher = ((Class) SatelliteTaskClassTable.lookup(506, 74, '\ub953'))
                        .getDeclaredConstructor(SsiSatellites.class, AsyncCallback.class, Void.class).newInstance(arguments);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            try {
                ((Class) SatelliteTaskClassTable.lookup(506, 74, '\ub953')).getMethod("start", null).invoke(asyncDriverDispatcher, null);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each proxy satellite is cloned before it is wrapped, so the SDK satellites hold their own
     * proxy objects, not the vector's entries. The list keeps the vector's order.
     */
    public static SatelliteContainer toSatelliteContainer(SatelliteContainerProxy proxy) {
        try {
            ISatelliteVector proxNative = proxy.getSatellites();
            List<ISatellite> satellites = new ArrayList<ISatellite>();
            for (int i = 0; i < proxNative.size(); i++) {
                ISatelliteProxy satelliteProxy = proxNative.get(i).clone();
                Object satellite;
                try {
                    Object[] arguments = {satelliteProxy};
                    // The wrapper class is built reflectively from the cloned ISatelliteProxy, and
                    // the instance is cast to ISatellite when it is added.
                    satellite = ((Class) SatelliteWrapperClassTable.lookup(60, '\uf60a', 0))
                            .getDeclaredConstructor(ISatelliteProxy.class).newInstance(arguments);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                satellites.add((ISatellite) satellite);
            }
            // An empty proxy vector yields a container with an empty list.
            return new SatelliteContainer(satellites);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Processes the input two chars at a time with CharArrayDecoder.decode and the four static
     * keys, and the first decoded char gives how many of the following chars form the result. The
     * input length must be even, because each step reads chars[index + 1]. For a six-char input,
     * index takes 0, 2 and 4, and if resultChars[0] comes out as 4, the result is built from
     * resultChars[1] through resultChars[4].
     */
    private static String decodeString(String encodedString) {
        opIndex = (sequenceIndex + 75) % 128;
        char[] chars = encodedString.toCharArray();
        char[] resultChars = new char[chars.length];
        char[] charPair = new char[2];

        // Decode the characters pair by pair
        for (int index = 0; index < chars.length; index += 2) {
            opIndex = (sequenceIndex + 1) % 128;
            // charPair is one reused buffer that decode works on in place, so each pair is copied
            // out before the next pair overwrites it.
            charPair[0] = chars[index];
            charPair[1] = chars[index + 1];
            CharArrayDecoder.decode(charPair, cipherKeyC, cipherKeyA, cipherKeyB, cipherKeyD);
            resultChars[index] = charPair[0];
            resultChars[index + 1] = charPair[1];
        }

        // The first decoded character holds the string length
        int length = resultChars[0];
        // The offset of 1 skips the length char; the constructor throws if the length is larger
        // than the decoded chars after it.
        return new String(resultChars, 1, length);
    }

    /**
     * The four keys are read only by decodeString and are assigned in initCipherKeys.
     */
    private static char cipherKeyA;
    private static char cipherKeyB;
    private static char cipherKeyC;
    private static char cipherKeyD;
    private static int sequenceIndex;
    private static int opIndex = 1;

    /**
     * Called first in the static initializer, so the keys are set before any method of the class
     * can call decodeString.
     */
    static void initCipherKeys() {
        cipherKeyA = '\uf344';
        cipherKeyB = '\u26e2';
        cipherKeyC = '\uc26d';
        cipherKeyD = '\u56a9';
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original Throwable, checked or
     * not, propagates without being wrapped and without a throws clause on callers. The
     * RuntimeException return type lets callers write throw rethrow(x), so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Builds both mapping tables reflectively from looked-up classes through their no-argument
        // constructors. A failure propagates through rethrow and makes initialization of
        // SsiSatellites fail.
        try {
            initCipherKeys();
            MappingTable typeTable;
            try {
                typeTable = (MappingTable) ((Class) SatelliteClassTable.lookup(74, '\u747a', 670))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // The static final field gets its only value here, once the table instance exists.
            maskParameterTypeMapping = typeTable;
            MappingTable satelliteTable;
            try {
                // Built the same way as the mask parameter table, from a different class in the
                // same lookup table.
                satelliteTable = (MappingTable) ((Class) SatelliteClassTable.lookup(74, '\0', 448))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // Assigned only after construction succeeds, like maskParameterTypeMapping.
            satelliteTypeMapping = satelliteTable;
        } catch (Throwable thrown) {
            // Any failure above, checked or not, leaves the static initializer unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

}

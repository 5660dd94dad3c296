/*
 * Exposes a total station's status lights through ISsiStatusLight by translating between public
 * types and proxy types around a wrapped proxy interface. Two static mapping tables, built
 * reflectively when the class loads, convert light types and light states in both directions for
 * every method. The synchronous methods call the wrapped interface and turn its vectors into Java
 * collections, with wrapConfiguration turning each proxy configuration into a public configuration
 * object. The begin methods build a task class reflectively from this instance and the callback,
 * then start it. setStatusLightConfiguration rebuilds proxy configurations from the public ones
 * and keeps them in an instance list until the next call.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.statuslight;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo.ServoClassLoader;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiStatusLightProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IStatusLightConfigurationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightConfigurationVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightStateVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightTypeVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.statuslight.ISsiStatusLight;
import welvavex.jssi.interfaces.totalstation.statuslight.IStatusLightConfiguration;
import welvavex.jssi.interfaces.totalstation.statuslight.StatusLightState;
import welvavex.jssi.interfaces.totalstation.statuslight.StatusLightType;
import welvavex.jssi.internal.StatusLightConfigurationLoader;

public class SsiStatusLight extends SsiInterfaceBase<ISsiStatusLightProxy> implements ISsiStatusLight {
        
    /**
     * Maps public StatusLightType keys to proxy values and back; every method that handles a light
     * type goes through it.
     */
    private static final MappingTable<StatusLightType, StatusLightTypeProxy> typeMapping;
    /**
     * Maps public StatusLightState keys to proxy values and back; wrapConfiguration and
     * setStatusLightConfiguration both depend on it being built first.
     */
    private static final MappingTable<StatusLightState, StatusLightStateProxy> stateMapping;

    // The mapping tables are resolved and instantiated at runtime.
    static {
        // Any failure here, including the unwrapped cause of a reflective error, is rethrown
        // unchecked, so class initialization fails and the class cannot be used.
        try {
            MappingTable<StatusLightType, StatusLightTypeProxy> types;
            try {
                types = (MappingTable<StatusLightType, StatusLightTypeProxy>) ((Class<?>) ServoClassLoader.lookupClass(84, 338, '\0'))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable ex) {
                // Reflective construction wraps a constructor's own exception as the cause;
                // throwing the cause surfaces that exception instead of the wrapper, while
                // failures without a cause are rethrown as they are.
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            typeMapping = types;

            MappingTable<StatusLightState, StatusLightStateProxy> states;
            try {
                states = (MappingTable<StatusLightState, StatusLightStateProxy>) ((Class<?>) ServoClassLoader.lookupClass(84, 254, '\uAA42'))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            stateMapping = states;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Holds the proxy configurations built by the latest setStatusLightConfiguration call, keeping
     * them referenced after that call returns.
     */
    private ArrayList<IStatusLightConfigurationProxy> configurations = new ArrayList<IStatusLightConfigurationProxy>();

    public SsiStatusLight(ISensor sensor) {
        super(sensor);
    }

    /**
     * Reads every field of a proxy configuration, maps the supported states, light type and
     * current state to public enums, and passes them with the brightness to a reflectively found
     * constructor taking (StatusLightType, List, StatusLightState, int) in that order.
     */
    private static IStatusLightConfiguration wrapConfiguration(IStatusLightConfigurationProxy configurationProxy) {
        try {
            List<StatusLightState> suppStates = new ArrayList<StatusLightState>();
            StatusLightStateVector ssv = configurationProxy.listSupportedStatusLightStates();
            // Supported states keep the order of the proxy vector; a vector of size 0 gives an
            // empty list.
            for (int i = 0; i < ssv.size(); ++i) {
                suppStates.add(stateMapping.mapValueToKey(ssv.get(i)));
            }
            StatusLightType lightType = typeMapping.mapValueToKey(configurationProxy.getLightType());
            StatusLightState lightState = stateMapping.mapValueToKey(configurationProxy.getLightState());
            int brightness = configurationProxy.getBrightness();
            try {
                // Lookup or constructor failures are unwrapped as in the static block and then
                // rethrown unchecked by the outer catch.
                return (IStatusLightConfiguration) ((Class<?>) StatusLightConfigurationLoader.lookupClass(24, 0, '\0'))
                        .getDeclaredConstructor(StatusLightType.class, List.class, StatusLightState.class, int.class)
                        .newInstance(lightType, suppStates, lightState, brightness);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Collection<StatusLightType> listSupportedStatusLightTypes() {
        // Each proxy type is mapped back to its public key in vector order, so any repeats in the
        // vector stay repeated.
        ArrayList<StatusLightType> outList = new ArrayList<>();
        StatusLightTypeVector vtp = wrappedInterface.listSupportedStatusLightTypes();
        for (int i = 0; i < vtp.size(); ++i) {
            outList.add(typeMapping.mapValueToKey(vtp.get(i)));
        }
        return outList;
    }

    @Override
    public boolean isSupported(StatusLightType type) {
        // The public type is mapped to its proxy value before the query, so the answer comes
        // entirely from the wrapped interface.
        return wrappedInterface.isSupported(typeMapping.mapKeyToValue(type));
    }

    @Override
    public IStatusLightConfiguration createStatusLightConfiguration(StatusLightType type) {
        // The wrapped interface creates the proxy for the mapped type, so the returned object
        // carries whatever states and brightness that proxy reports.
        return wrapConfiguration(wrappedInterface.createStatusLightConfiguration(typeMapping.mapKeyToValue(type)));
    }

    @Override
    public Collection<IStatusLightConfiguration> getStatusLightConfiguration() {
        ArrayList<IStatusLightConfiguration> outList = new ArrayList<IStatusLightConfiguration>();
        // Produces one public configuration per proxy entry, in the same order.
        StatusLightConfigurationVector vtp = wrappedInterface.getStatusLightConfiguration();
        for (int i = 0; i < vtp.size(); ++i) {
            outList.add(wrapConfiguration(vtp.get(i)));
        }
        return outList;
    }

    @Override
    public void beginGetStatusLightConfiguration(AsyncCallback<Collection<IStatusLightConfiguration>> callback) {
        try {
            // The asynchronous task is created and started reflectively.
            Object task;
            try {
                // The task constructor receives this instance, the callback and a null Void
                // argument; the result reaches the caller only through the callback, since this
                // method returns nothing.
                task = ((Class<?>) ServoClassLoader.lookupClass(84, 170, '\uCA8F'))
                        .getDeclaredConstructor(SsiStatusLight.class, AsyncCallback.class, Void.class)
                        .newInstance(this, callback, null);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // start is looked up by name on the same class and invoked on the task; its failures
            // are unwrapped the same way.
            try {
                ((Class<?>) ServoClassLoader.lookupClass(84, 170, '\uCA8F')).getMethod("start").invoke(task);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void setStatusLightConfiguration(Collection<IStatusLightConfiguration> configuration) {
        // Clearing first drops the configurations from an earlier call, even if this call later
        // fails partway through the loop.
        configurations.clear();
        StatusLightConfigurationVector configVector = new StatusLightConfigurationVector();
        for (IStatusLightConfiguration config: configuration) {
            // Each entry is rebuilt as a fresh proxy for its mapped light type; only type, state
            // and brightness are carried over, and the input's supported-state list is not read.
            IStatusLightConfigurationProxy proxyconf = wrappedInterface.createStatusLightConfiguration(
                    typeMapping.mapKeyToValue(config.getLightType())
            );
            proxyconf.setLightState(stateMapping.mapKeyToValue(config.getLightState()));
            proxyconf.setBrightness(config.getBrightness());
            configurations.add(proxyconf);
            configVector.add(proxyconf);
        }

        // The whole vector is sent in one call after every entry is built, so a mapping failure on
        // any entry means this call is never reached; an empty input sends an empty vector.
        wrappedInterface.setStatusLightConfiguration(configVector);
    }

    @Override
    public void beginSetStatusLightConfiguration(Collection<IStatusLightConfiguration> configuration,
                                                 AsyncCallback<Void> callback) {
        try {
            // The asynchronous task is created and started reflectively.
            Object task;
            try {
                // The task receives this instance, the callback and the caller's collection, which
                // this method passes on without copying.
                task = ((Class<?>) ServoClassLoader.lookupClass(84, 86, '\uD23D'))
                        .getDeclaredConstructor(SsiStatusLight.class,
                                AsyncCallback.class,
                                Collection.class)
                        .newInstance(this, callback, configuration);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            try {
                ((Class<?>) ServoClassLoader.lookupClass(84, 86, '\uD23D')).getMethod("start").invoke(task);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so checked throwables pass through
        // methods that don't declare them; the RuntimeException return type lets callers write
        // throw rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}

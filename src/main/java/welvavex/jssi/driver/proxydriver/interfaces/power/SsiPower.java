/*
 * Adapts the wrapped power interface to the public ISsiPower API. When the class loads, it builds
 * four mapping tables reflectively. toPowerSource uses those tables to translate a wrapped power
 * source into one of three public source objects, chosen by the source type. The synchronous
 * getters query the wrapped interface and convert the result. The begin variants instead create a
 * runtime-resolved task holding this instance and the callback, and call its start method.
 * Listener changes go to a ListenerRegistry that the constructor creates with this instance.
 */
package welvavex.jssi.driver.proxydriver.interfaces.power;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.satellites.ClassLookupN;
import welvavex.jssi.driver.proxydriver.wrapped.BatteryChargingStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.BatteryStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ExternalPowerStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ICurrentPowerSourceChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IExternalPowerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IInternalBatteryProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IPowerSourceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IPowerSourceVector;
import welvavex.jssi.driver.proxydriver.wrapped.IRadioBatteryProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiPowerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.PowerSourceTypeProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.power.BatteryChargingState;
import welvavex.jssi.interfaces.power.BatteryState;
import welvavex.jssi.interfaces.power.ExternalPowerState;
import welvavex.jssi.interfaces.power.ICurrentPowerSourceChangedListener;
import welvavex.jssi.interfaces.power.IPowerSource;
import welvavex.jssi.interfaces.power.ISsiPower;
import welvavex.jssi.interfaces.power.PowerSourceType;

public class SsiPower extends SsiInterfaceBase<ISsiPowerProxy> implements ISsiPower {

    /**
     * State read only by decode. initDecoder sets it up, and decode updates decodeCounter and
     * decodeRound as side effects on some branches.
     */
    private static int lengthSeed;
    private static int indexSeed;
    private static int decodeCounter;
    private static int decodeRound = 1;
    private static int charSeed;
    private static byte[] decodeTable;

    /**
     * Each table pairs a public enum (key) with its proxy enum (value). toPowerSource always maps
     * in the proxy-to-public direction with mapValueToKey.
     */
    protected static final MappingTable<BatteryState, BatteryStateProxy> batteryStateMap;
    protected static final MappingTable<BatteryChargingState, BatteryChargingStateProxy> batteryChargingStateMap;
    protected static final MappingTable<PowerSourceType, PowerSourceTypeProxy> powerSourceTypeMap;
    protected static final MappingTable<ExternalPowerState, ExternalPowerStateProxy> externalPowerStateMap;
        
    /**
     * Created once per instance in the constructor; both listener methods delegate to it.
     */
    private ListenerRegistry<ICurrentPowerSourceChangedListener, ICurrentPowerSourceChangedListenerProxy> listenerRegistry;

    // the mapping tables are created reflectively from classes looked up at runtime
    static {
        try {
            // Runs first, so decode has its state before any message is built from this class.
            initDecoder();
            MappingTable table;
            try {
                // Each table comes from the no-arg constructor of a runtime-resolved class; null
                // parameter types and null arguments both mean "none". If any step throws, class
                // initialization fails and SsiPower cannot be used.
                table = (MappingTable) ((Class) ClassLookupN.lookupClass(297, 59, '\ue93c')).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            batteryStateMap = table;
            MappingTable chargingTable;
            try {
                chargingTable = (MappingTable) ((Class) ClassLookupN.lookupClass(238, 59, '\0')).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            batteryChargingStateMap = chargingTable;
            MappingTable typeTable;
            try {
                typeTable = (MappingTable) ((Class) ClassLookupN.lookupClass(179, 59, '\u14af')).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            powerSourceTypeMap = typeTable;
            MappingTable externalTable;
            try {
                externalTable = (MappingTable) ((Class) ClassLookupN.lookupClass(120, 59, '\u0c31')).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            externalPowerStateMap = externalTable;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gives static access to the instance's wrapped proxy for code that holds only an SsiPower;
     * interfaceProxyOf returns the same field.
     */
    public static ISsiInterfaceProxy wrappedInterfaceOf(SsiPower power) {
        return power.wrappedInterface;
    }

    /**
     * Public static entry point to the private conversion, with identical behaviour.
     */
    public static IPowerSource convertPowerSource(IPowerSourceProxy proxy) {
        return toPowerSource(proxy);
    }

    public static ISsiInterfaceProxy interfaceProxyOf(SsiPower power) {
        return power.wrappedInterface;
    }

    private static IPowerSource toPowerSource(IPowerSourceProxy value) {
        try {
            // Branches on the wrapped source type. Internal and radio batteries both yield a
            // level, a battery state and a charging state. External power yields only its power
            // state. Any other type ends in InvalidParameterException. A null value fails at
            // getPowerSourceType.
            PowerSourceTypeProxy powerSourceType = value.getPowerSourceType();
            if (PowerSourceTypeProxy.PST_InternalBattery == powerSourceType)
            {
                IInternalBatteryProxy internalBattery = IPowerSourceProxy.getInternalBattery(value);
                int level = internalBattery.getLevel();
                // Translates the proxy enums back to public enums through the static tables.
                welvavex.jssi.interfaces.power.BatteryState state = batteryStateMap.mapValueToKey(internalBattery.getBatteryState());
                welvavex.jssi.interfaces.power.BatteryChargingState cs = batteryChargingStateMap.mapValueToKey(internalBattery.getBatteryChargingState());
                try {
                    Object[] args = {level, state, cs};
                    // The constructor takes (int, BatteryState, BatteryChargingState). The
                    // radio-battery branch uses the same signature with a different resolved
                    // class.
                    return (IPowerSource) ((Class) ClassLookupN.lookupClass(406, 50, '\u6651'))
                            .getDeclaredConstructor(int.class, BatteryState.class, BatteryChargingState.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else if (PowerSourceTypeProxy.PST_RadioBattery == powerSourceType)
            {
                IRadioBatteryProxy radioBattery = IPowerSourceProxy.getRadioBattery(value);
                int level = radioBattery.getLevel();
                welvavex.jssi.interfaces.power.BatteryState state = batteryStateMap.mapValueToKey(radioBattery.getBatteryState());
                welvavex.jssi.interfaces.power.BatteryChargingState cs = batteryChargingStateMap.mapValueToKey(radioBattery.getBatteryChargingState());
                try {
                    Object[] args = {level, state, cs};
                    return (IPowerSource) ((Class) ClassLookupN.lookupClass(356, 50, '\uca87'))
                            .getDeclaredConstructor(int.class, BatteryState.class, BatteryChargingState.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else if (PowerSourceTypeProxy.PST_ExternalPower == powerSourceType)
            {
                IExternalPowerProxy externalPower = IPowerSourceProxy.getExternalPower(value);
                // External power carries only a state, so its source object is built from that
                // single mapped value.
                welvavex.jssi.interfaces.power.ExternalPowerState ps = externalPowerStateMap.mapValueToKey(externalPower.getExternalPowerState());
                try {
                    Object[] args = {ps};
                    return (IPowerSource) ((Class) ClassLookupN.lookupClass(456, 50, '\u82c3'))
                            .getDeclaredConstructor(ExternalPowerState.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
                throw new InvalidParameterException(decode(588291974, (short) -93, 13, 603064981, (byte) -124).intern(), -1);
        } catch (Throwable thrown) {
            // Every failure in the conversion, including the InvalidParameterException above,
            // leaves through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    public SsiPower(ISensor _device) {
        // The base class is set up before the registry, which receives this instance through a
        // constructor that takes an SsiPower.
        super(_device);
        try {
            ListenerRegistry registry;
            try {
                Object[] args = {this};
                registry = (ListenerRegistry) ((Class) ClassLookupN.lookupClass(0, 59, '\0'))
                        .getDeclaredConstructor(SsiPower.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            listenerRegistry = registry;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void addCurrentPowerSourceChangedListener(ICurrentPowerSourceChangedListener listener) {
        // Pure delegation; how null or duplicate listeners are handled is decided by
        // ListenerRegistry.
        listenerRegistry.addListener(listener);
    }
    
    @Override
    public void removeCurrentPowerSourceChangedListener(ICurrentPowerSourceChangedListener listener) {
        listenerRegistry.removeListener(listener);
    }

    @Override
    public IPowerSource getCurrentPowerSource() {
        // Uses the wrapped method name as it stands; conversion errors propagate from
        // toPowerSource.
        final IPowerSourceProxy value = wrappedInterface.getCurrentPowersource();
        return toPowerSource(value);
    }

    // the asynchronous task class is looked up at runtime and started reflectively
    @Override
    public void beginGetCurrentPowerSource(AsyncCallback<IPowerSource> callback) {
        try {
            Object task;
            try {
                // The third constructor parameter is typed Void, whose only possible value is
                // null.
                Object[] args = {this, callback, null};
                // The class is resolved with the same arguments for both construction and the
                // start lookup, so start is called on the task's own class.
                task = ((Class) PowerClassResolver.resolveClass(59, '\uc22b', 637))
                        .getDeclaredConstructor(SsiPower.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class) PowerClassResolver.resolveClass(59, '\uc22b', 637)).getMethod("start", null).invoke(task, null);
                // Returns as soon as start returns; the power source reaches the caller only
                // through the callback.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Collection<IPowerSource> getPowerSources() {
        // Keeps the wrapped order. One element of an unknown type aborts the whole call with
        // InvalidParameterException, and no partial list is returned.
        Collection<IPowerSource> result = new ArrayList<IPowerSource>();
        IPowerSourceVector proxyVector = wrappedInterface.getPowerSources();
        for (int i = 0; i < proxyVector.size(); i++) {
            IPowerSourceProxy proxy = proxyVector.get(i);
            result.add(toPowerSource(proxy));
        }
        return result;
    }

    @Override
    public void beginGetPowerSources(AsyncCallback<Collection<IPowerSource>> callback) {
        try {
            Object task;
            try {
                Object[] args = {this, callback, null};
                // Same construct-then-start pattern as beginGetCurrentPowerSource, with another
                // resolved class whose callback receives a collection.
                task = ((Class) PowerClassResolver.resolveClass(59, '\u8a9c', 578))
                        .getDeclaredConstructor(SsiPower.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class) PowerClassResolver.resolveClass(59, '\u8a9c', 578)).getMethod("start", null).invoke(task, null);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // builds a string from the decode table, walking it backwards
    private static String decode(int seed, short shift, int size, int position, byte xor) {
        // Builds a string whose length is count and whose first character is charSeed plus a fixed
        // constant. Each later character adds the current table byte minus 93, XORed with a
        // constant, to the previous one; char arithmetic wraps at 16 bits.
        StringBuilder builder = new StringBuilder();
        // Count is lengthSeed plus 13. It is read from the table instead only when that sum is -1,
        // which is the only case that sets adjust.
        int count = lengthSeed + 13;
        int adjust;
        if (count != -1) {
            adjust = 0;
        } else {
            int step = decodeRound + 27;
            decodeCounter = step % 128;
            int parity = step % 2;
            adjust = 1;
        }
        if (adjust != 0) {
            if (decodeTable == null) {
                count = (short) (((short[]) null)[indexSeed + 603064981] + lengthSeed);
            } else {
                int step = decodeRound + 75;
                decodeCounter = step % 128;
                int parity = step % 2;
                count = (byte) (decodeTable[indexSeed + 603064981] + lengthSeed);
            }
        }
        if (count > 0) {
            // Because initDecoder sets indexSeed to the negative of this constant, the two cancel
            // and start is count - 2. For example, a count of 5 starts at index 3 and reads
            // indices 3, 2, 1 and 0 for the four later characters.
            int start = 603064981 + count - 2 + indexSeed;
            int extra;
            if (adjust == 0) {
                extra = 0;
            } else {
                int step = decodeCounter + 69;
                decodeRound = step % 128;
                int parity = step % 2;
                extra = 1;
            }
            int pos = start + extra;
            char current = (char) (charSeed + 588291974);
            builder.append(current);
            for (int i = 1; i < count; i++) {
                if (decodeTable != null) {
                    current += (byte) (decodeTable[pos] - 93) ^ 0xffffff84;
                    pos--;
                } else {
                    current += (short) (((short[]) null)[pos] - 93) ^ 0xffffff84;
                    pos--;
                }
                builder.append(current);
            }
        }
        return builder.toString();
    }

    static void initDecoder() {
        // Sets up decode's state. indexSeed cancels the constant used in decode's index
        // arithmetic, so table positions reduce to plain offsets.
        lengthSeed = 32;
        charSeed = -588291862;
        indexSeed = -603064981;
        decodeTable = new byte[]{};
    }

    /**
     * Generic type erasure lets any Throwable, checked or not, be thrown without being declared.
     * Callers write throw rethrow(...) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Adapts a proxied total-station measurement interface to ISsiMeasurement by translating every
 * enum, setting and result between the public types and their proxy counterparts. Three static
 * MappingTables convert measurement types, states and parameter types in both directions. measure
 * converts the settings to a proxy, calls the wrapped interface and rebuilds the returned
 * observations as public objects. The begin* methods and the listener registry are built by
 * reflection from classes resolved at run time. Reflection failures are unwrapped to their cause
 * and rethrown unchecked through rethrow.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAngleAccuracyObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAngleObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAnglePrecisionObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IDistanceAccuracyObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IDistanceObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IDistancePrecisionObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IMeasurementParameterDistancePrecisionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IMeasurementParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IMeasurementStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IObservationVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiMeasurementProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITSObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITimeObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementParameterVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementSettingsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TSObservationContainerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TSObservationTypeProxy;
import welvavex.jssi.drivercommon.interfaces.totalstation.observations.ObservationClassFactory;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementParameter;
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementStateChangedListener;
import welvavex.jssi.interfaces.totalstation.observations.ISsiMeasurement;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementParameterType;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementSettings;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementState;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementType;
import welvavex.jssi.interfaces.totalstation.observations.TSObservationContainer;

/**
 * Measurement interface.
 */
public class SsiMeasurement extends SsiInterfaceBase<ISsiMeasurementProxy> implements ISsiMeasurement
{
    private static int placeholder;

    /**
     * Translates between public MeasurementState values and proxy states; filled by a later static
     * block, so it is only usable once class initialization completes.
     */
    private static final MappingTable<MeasurementState, welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementStateProxy> measurementStateMap;

    /**
     * Static blocks run in textual order, so decodeKey is set here before any later initializer or
     * method can call decodeString.
     */
    static
    {
        initDecodeKey();
    }

    /**
     * Static accessor that lets other code reach the wrapped proxy of a given instance; a null
     * argument throws NullPointerException on the field access.
     */
    public static ISsiInterfaceProxy getInterfaceProxy(SsiMeasurement ssiMeasurement)
    {
        return ssiMeasurement.wrappedInterface;
    }

    /**
     * Exposes the state table as a raw MappingTable, so callers get no compile-time check of its
     * key and value types.
     */
    public static MappingTable getMeasurementStateMap()
    {
        return measurementStateMap;
    }

    /**
     * Returns the same wrapped proxy as getInterfaceProxy, so either accessor can be used.
     */
    public static ISsiInterfaceProxy getInterfaceProxyAlt(SsiMeasurement ssiMeasurement)
    {
        return ssiMeasurement.wrappedInterface;
    }

    /**
     * Translates public MeasurementType values to proxy types (mapKeyToValue) and back
     * (mapValueToKey); shared by every instance.
     */
    private static final MappingTable<MeasurementType, MeasurementTypeProxy> measurementTypeMap;

    static
    {
        try
        {
            // The table class is resolved at run time and built with its no-argument constructor;
            // any failure aborts class initialization, so the class cannot be used at all.
            measurementTypeMap = (MappingTable<MeasurementType, MeasurementTypeProxy>) ((Class) ClassFinder.findClass(494, 72, '\ud0ca'))
                    .getDeclaredConstructor().newInstance();
        }
        catch (Throwable e)
        {
            // Reflective construction wraps a constructor's exception in
            // InvocationTargetException, so the cause is rethrown when present so callers see the
            // real error; if there is no cause, the original throwable is rethrown.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    static
    {
        try
        {
            // Built the same way as the type table, from a different class resolved at run time.
            measurementStateMap = (MappingTable<MeasurementState, welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementStateProxy>) ((Class) ClassFinder.findClass(
                    422, 72, '\0')).getDeclaredConstructor().newInstance();
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Translates public MeasurementParameterType values to proxy parameter types and back; used by
     * parameter creation, support queries and settings conversion.
     */
    private static final MappingTable<MeasurementParameterType, MeasurementParameterTypeProxy> measurementParameterTypeMap;

    static
    {
        try
        {
            // Built reflectively with a no-argument constructor, like the other two tables.
            measurementParameterTypeMap = (MappingTable<MeasurementParameterType, MeasurementParameterTypeProxy>) ((Class) ClassFinder.findClass(
                    350, 72, '\u04c2')).getDeclaredConstructor().newInstance();
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Proxy parameters created for the most recent measure call; replaced with a new list on every
     * call, so they stay reachable only until the next measurement.
     */
    private ArrayList<IMeasurementParameterProxy> measurementParameters;

    /**
     * Proxy settings passed to the most recent measure call; kept in a field so the object stays
     * referenced after measure returns.
     */
    private MeasurementSettingsProxy measurementSettings;

    /**
     * Holds the registered state-changed listeners; both add and remove synchronize on this
     * object.
     */
    private ListenerRegistry<IMeasurementStateChangedListener, IMeasurementStateChangedListenerProxy> listeners;

    /**
     * Creates an instance of this class for the given sensor.
     *
     * @param sensor The parent sensor.
     */
    public SsiMeasurement(ISensor sensor)
    {
        super(sensor);

        try
        {
            // The registry class is resolved at run time and given this instance as its only
            // constructor argument; a failure propagates out of the constructor, so no instance is
            // returned.
            listeners = (ListenerRegistry<IMeasurementStateChangedListener, IMeasurementStateChangedListenerProxy>) ((Class) ClassFinder.findClass(
                    566, 72, '\0')).getDeclaredConstructor(SsiMeasurement.class).newInstance(this);
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Called from the first static block; because decodeKey has no field initializer, the value
     * set here is not overwritten when its declaration is reached.
     */
    private static void initDecodeKey()
    {
        decodeKey = 112;
    }

    /**
     * Offset subtracted from each character in decodeString; set once during class initialization.
     */
    private static int decodeKey;

    /**
     * Builds a string by shifting each of the first length characters of encZ1 by key minus
     * decodeKey, then optionally rotating the result left by depth positions; encZ1 must hold at
     * least length characters and depth must not exceed length.
     */
    private static String decodeString(boolean createdByDecypt, int length, int key, String encZ1, int depth)
    {
        char[] inputData = encZ1.toCharArray();
        char[] outputData = new char[length];

        for (int i = 0; i < length; i++)
        {
            // Char arithmetic wraps modulo 65536, so adding key and subtracting decodeKey can
            // never leave the char range.
            outputData[i] = (char) (inputData[i] + key);
            outputData[i] -= decodeKey;
        }

        // Depth calculation
        boolean dest;
        // depth is greater than zero
        dest = (depth > 0) ? true : false;

        // A depth of zero or less leaves the shifted characters in their original order.
        if (dest)
        {
            // Rotate the result left by depth characters
            char[] backupData = new char[length];
            System.arraycopy(outputData, 0, backupData, 0, length);

            // Left rotation by depth: with length 5, depth 2 and "abcde", backup[0..2) lands at
            // positions 3 and 4 and backup[2..5) at 0 to 2, giving "cdeab".
            System.arraycopy(backupData, 0, outputData, (length - depth), depth);
            System.arraycopy(backupData, depth, outputData, 0, (length - depth));
        }

        return new String(outputData);
    }

    /**
     * Adds an IMeasurementStateChangedListener to the list of listeners.
     *
     * @param listener The listener to be added.
     */
    @Override
    public void addMeasurementStateChangedListener(final IMeasurementStateChangedListener listener)
    {
        // Locking the registry keeps concurrent add and remove calls from interleaving on its
        // internal state.
        synchronized (listeners)
        {
            listeners.addListener(listener);
        }
    }

    /**
     * Removes an IMeasurementStateChangedListener from the list of listeners.
     *
     * @param listener The listener to be removed.
     */
    @Override
    public void removeMeasurementStateChangedListener(final IMeasurementStateChangedListener listener)
    {
        synchronized (listeners)
        {
            listeners.removeListener(listener);
        }
    }

    /**
     * Returns the measurement state of the connected sensor.
     *
     * @return The current measurement state of the connected sensor.
     */
    @Override
    public MeasurementState GetMeasurementState()
    {
        // The wrapped interface reports a proxy state, which the table maps back to the public
        // MeasurementState.
        MeasurementStateProxy proxy = wrappedInterface.getMeasurementState();

        return measurementStateMap.mapValueToKey(proxy);
    }

    /**
     * Tests if a measurement type is supported.
     *
     * @param measurementType The measurement type to be tested.
     * @return true if the measurement type is supported, otherwise false.
     */
    @Override
    public boolean isMeasurementTypeSupported(final MeasurementType measurementType)
    {
        // The public type is mapped to its proxy value before the query, so support is decided
        // entirely by the wrapped interface.
        return wrappedInterface.isMeasurementTypeSupported(measurementTypeMap.mapKeyToValue(measurementType));
    }

    /**
     * Lists all supported measurement types.
     *
     * @return A collection of all supported measurement types.
     */
    @Override
    public Collection<MeasurementType> listSupportedMeasurementTypes()
    {
        // One entry is added per vector element in vector order, duplicates included; an empty
        // vector yields an empty collection.
        Collection<MeasurementType> result = new ArrayList<MeasurementType>();
        MeasurementTypeVector vector = wrappedInterface.listSupportedMeasurementTypes();
        int i2 = 0;
        // The vector is indexed from 0 to size minus 1, with each proxy type mapped back through
        // the type table.
        while (i2 < vector.size())
        {
            MeasurementTypeProxy proxy = (vector.get(i2));
            result.add(measurementTypeMap.mapValueToKey(proxy));
            i2++;
        }
        return result;
    }

    /**
     * Tests if a measurement parameter is supported.
     *
     * @param measurementType The measurement type of the measurement parameter.
     * @param measurementParameterType The measurement parameter type to be tested.
     * @return true if the measurement parameter is supported by the given measurement type, otherwise false.
     */
    @Override
    public boolean isMeasurementParameterSupported(final MeasurementType measurementType,
            final MeasurementParameterType measurementParameterType)
    {
        // Both arguments are converted through their own tables before the wrapped interface is
        // asked.
        return wrappedInterface.isMeasurementParameterSupported(measurementTypeMap.mapKeyToValue(measurementType),
                measurementParameterTypeMap.mapKeyToValue(measurementParameterType));
    }

    /**
     * Returns a filtered list of supported measurement parameter types for a given measurement type.
     *
     * @param measurementType Get the supported parameter types for this measurement type.
     * @return A collection of measurement parameter types for the given measurement type.
     */
    @Override
    public Collection<MeasurementParameterType> listSupportedMeasurementParameterTypes(
            final MeasurementType measurementType)
    {
        // The requested type is mapped to a proxy, and the proxy parameter types returned for it
        // are mapped back one by one, keeping their order.
        final MeasurementTypeProxy proxy = measurementTypeMap.mapKeyToValue(measurementType);
        final MeasurementParameterTypeVector measurementParameterTypeProxies = wrappedInterface.listSupportedMeasurementParameterTypes(proxy);

        final List<MeasurementParameterType> result = new ArrayList<MeasurementParameterType>();

        int i = 0;
        while (i < measurementParameterTypeProxies.size())
        {
            MeasurementParameterTypeProxy measurementParameterTypeProxy = measurementParameterTypeProxies.get(i);
            result.add(measurementParameterTypeMap.mapValueToKey(measurementParameterTypeProxy));
            i++;
        }

        return result;
    }

    /**
     * Creates an IMeasurementParameter of the specific measurement parameter type.
     *
     * @param measurementParameterType The measurement parameter type to be created.
     * @return If successful, an IMeasurementParameter of the specific type.
     * @throws InvalidParameterException If the specified parameter is not supported.
     */
    @Override
    public IMeasurementParameter createMeasurementParameter(final MeasurementParameterType measurementParameterType)
    {
        final MeasurementParameterTypeProxy proxy;
        final IMeasurementParameterProxy measurementParameter;
        final MeasurementParameterTypeProxy result;

        proxy = measurementParameterTypeMap.mapKeyToValue(measurementParameterType);
        measurementParameter = wrappedInterface.createMeasurementParameter(proxy);
        result = measurementParameter.getMeasurementParameterType();

        // Only the distance-precision parameter type is accepted; any other type the wrapped
        // interface creates causes InvalidParameterException with code -1.
        if (MeasurementParameterTypeProxy.MPT_DistancePrecision != result)
        {
            throw new InvalidParameterException(decodeString(false, 54, 213, "", 17).intern(), -1);
        }
        else
        {
            // The generic proxy parameter is narrowed to its distance-precision view so that its
            // deviation and limits can be read.
            final IMeasurementParameterDistancePrecisionProxy measurementParameterDistancePrecision = IMeasurementParameterProxy.getMeasurementParameterDistancePrecision(
                    measurementParameter);
            final double standardDeviation = measurementParameterDistancePrecision.getStandardDeviation();
            final double minStandardDeviation = measurementParameterDistancePrecision.getStandardDeviationMinLimit();
            final double maxStandardDeviation = measurementParameterDistancePrecision.getStandardDeviationMaxLimit();
            try
            {
                // A class resolved at run time is built from the proxy's standard deviation, its
                // minimum limit and its maximum limit, in that order; the proxy parameter itself
                // is not kept.
                return (IMeasurementParameter) ((Class) ObservationClassFactory.resolveClass('\ua1eb', 152, 64)).getDeclaredConstructor(double.class,
                        double.class, double.class).newInstance(standardDeviation, minStandardDeviation, maxStandardDeviation);
            }
            catch (Throwable e)
            {
                // The reflective constructor's own exception is rethrown instead of the
                // InvocationTargetException that wraps it.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
    }

    /**
     * Starts a measurement with the given measurement settings.
     *
     * @param measurementSettings Identifies the measurement settings for starting measurement.
     * @return The measured observations.
     */
    @Override
    public TSObservationContainer measure(final MeasurementSettings measurementSettings)
    {
        // A fresh list is filled by toMeasurementSettingsProxy; if conversion throws, this field
        // keeps the partly filled list while measurementSettings keeps its previous value.
        measurementParameters = new ArrayList();
        // Settings must be converted first, because the wrapped measure call accepts only a proxy
        // settings object.
        this.measurementSettings = toMeasurementSettingsProxy(measurementSettings, wrappedInterface, measurementParameters);
        final TSObservationContainerProxy proxy = wrappedInterface.measure(this.measurementSettings);
        return toObservationContainer(proxy);
    }

    /**
     * Starts a new asynchronous measurement with the given measurement settings.
     *
     * @param measurementSettings Identifies the measurement settings for starting measurement.
     * @param callback Called when the asynchronous method has finished execution.
     */
    @Override
    public void beginMeasure(final MeasurementSettings measurementSettings, final AsyncCallback<TSObservationContainer> callback)
    {
        final Object thread;
        try
        {
            // A class resolved at run time is built with this instance, the callback and the
            // settings, and its public no-argument start method is then invoked on it; this method
            // does not call the callback itself.
            thread = ((Class) ClassFinder.findClass(278, 72, '\u3127')).getDeclaredConstructor(
                    SsiMeasurement.class, AsyncCallback.class, MeasurementSettings.class).newInstance(SsiMeasurement.this, callback,
                            measurementSettings);
            ((Class) ClassFinder.findClass(278, 72, '\u3127')).getMethod("start", new Class[] {}).invoke(thread);
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        return;
    }

    /**
     * Cancels a measurement that is currently in progress.
     */
    @Override
    public void cancelMeasure()
    {
        // Delegates directly to the wrapped interface, with no local state involved.
        wrappedInterface.cancelMeasure();
    }

    /**
     * Creates a new asynchronous thread to cancel the current measurement.
     *
     * @param callback Called when the asynchronous method has finished execution.
     */
    @Override
    public void beginCancelMeasure(final AsyncCallback<Void> callback)
    {
        Object localObject;
        try
        {
            // Built like the measure helper, but null is passed for its Void argument since
            // cancelling produces no value.
            localObject = ((Class) ClassFinder.findClass(205, 73, '\0')).getDeclaredConstructor(
                    SsiMeasurement.class, AsyncCallback.class, Void.class).newInstance(SsiMeasurement.this, callback, null);
            ((Class) ClassFinder.findClass(205, 73, '\0')).getMethod("start", new Class[] {}).invoke(localObject);
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        return;
    }

    /**
     * Converts from a proxied container of observations to the wrapped container.
     *
     * @param proxy The container being converted from.
     * @return The container after being converted.
     */
    public static TSObservationContainer toObservationContainer(TSObservationContainerProxy proxy)
    {
        // Each proxy observation is converted by type; a type none of the branches handles is
        // skipped, so the result can hold fewer entries than the proxy container.
        IObservationVector observations = proxy.getObservations();

        List resultObservationList = new ArrayList<>();
        int i = 0;
        try
        {
            while (i < observations.size())
            {
                ITSObservationProxy observationProxy = (observations.get(i));
                TSObservationTypeProxy observationTypeProxy = observationProxy.getObservationType();
                // Angle observations become an object built from the horizontal angle and the
                // vertical angle, in that order.
                if (TSObservationTypeProxy.OT_AngleObservation == observationTypeProxy)
                {
                    IAngleObservationProxy angleObservation = ITSObservationProxy.getAngleObservation(observationProxy);
                    double horizontalAngle = angleObservation.getAngles().getHorizontalAngle();
                    double verticalAngle = angleObservation.getAngles().getVerticalAngle();
                    resultObservationList.add(
                            ((Class) ObservationClassFactory.resolveClass('\0', 472, 64)).getDeclaredConstructor(double.class,
                            double.class).newInstance(horizontalAngle, verticalAngle));
                }
                else if (TSObservationTypeProxy.OT_AngleObservationPrecision == observationTypeProxy)
                {
                    IAnglePrecisionObservationProxy anglePrecisionObservation = ITSObservationProxy.getAnglePrecisionObservation(
                            observationProxy);
                    double horizontalAnglePrecision = anglePrecisionObservation.getHorizontalAnglePrecision();
                    double verticalAnglePrecision = anglePrecisionObservation.getVerticalAnglePrecision();
                    resultObservationList.add(
                            ((Class) ObservationClassFactory.resolveClass('\u48a9', 408, 64)).getDeclaredConstructor(double.class,
                            double.class).newInstance(horizontalAnglePrecision, verticalAnglePrecision));
                }
                else if (TSObservationTypeProxy.OT_DistanceObservation == observationTypeProxy)
                {
                    IDistanceObservationProxy distanceObservation = ITSObservationProxy.getDistanceObservation(observationProxy);
                    double slopeDistance = distanceObservation.getSlopeDistance();
                    resultObservationList.add(
                            ((Class) ObservationClassFactory.resolveClass('\u4ffe', 280, 64)).getDeclaredConstructor(double.class).newInstance(
                            slopeDistance));
                }
                else if (TSObservationTypeProxy.OT_DistanceObservationPrecision == observationTypeProxy)
                {
                    IDistancePrecisionObservationProxy distancePrecisionObservation = ITSObservationProxy.getDistancePrecisionObservation(
                            observationProxy);
                    double slopeDistancePrecision = distancePrecisionObservation.getSlopeDistancePrecision();
                    resultObservationList.add(
                            ((Class) ObservationClassFactory.resolveClass('\0', 216, 64)).getDeclaredConstructor(double.class).newInstance(
                            slopeDistancePrecision));
                }
                else if (TSObservationTypeProxy.OT_TiltObservation == observationTypeProxy)
                {
                    ITiltObservationProxy tiltObservationProxy = ITSObservationProxy.getTiltObservation(observationProxy);
                    double trunnion = tiltObservationProxy.getTrunnion();
                    double sighting = tiltObservationProxy.getSighting();
                    resultObservationList.add(
                            ((Class) ObservationClassFactory.resolveClass('\0', 88, 64)).getDeclaredConstructor(double.class,
                            double.class).newInstance(trunnion, sighting));
                }
                else if (TSObservationTypeProxy.OT_TimeObservation == observationTypeProxy)
                {
                    ITimeObservationProxy timeObservationProxy = ITSObservationProxy.getTimeObservation(observationProxy);
                    double timeUtc = timeObservationProxy.getTimeUtc();
                    // timeUtc is treated as seconds and scaled to milliseconds; for example
                    // 12.3456 becomes 12345.6 and the long cast truncates it to 12345 ms.
                    Date date = new Date((long) (timeUtc * 1000));
                    resultObservationList.add(
                            ((Class) ObservationClassFactory.resolveClass('\0', 24, 64)).getDeclaredConstructor(Date.class).newInstance(date));
                }
                else if (TSObservationTypeProxy.OT_AngleObservationAccuracy == observationTypeProxy)
                {
                    IAngleAccuracyObservationProxy angleAccuracyObservation = ITSObservationProxy.getAngleAccuracyObservation(
                            observationProxy);
                    double horizontalAngleAccuracy = angleAccuracyObservation.getHorizontalAngleAccuracy();
                    double verticalAngleAccuracy = angleAccuracyObservation.getVerticalAngleAccuracy();
                    resultObservationList.add(
                            ((Class) ObservationClassFactory.resolveClass('\0', 536, 64)).getDeclaredConstructor(double.class,
                            double.class).newInstance(horizontalAngleAccuracy, verticalAngleAccuracy));
                }
                else if (TSObservationTypeProxy.OT_DistanceObservationAccuracy == observationTypeProxy)
                {
                    IDistanceAccuracyObservationProxy distanceAccuracyObservation = ITSObservationProxy.getDistanceAccuracyObservation(
                            observationProxy);
                    double slopeDistanceAccuracy = distanceAccuracyObservation.getSlopeDistanceAccuracy();
                    resultObservationList.add(
                            ((Class) ObservationClassFactory.resolveClass('\ue8ff', 344, 64)).getDeclaredConstructor(double.class).newInstance(
                            slopeDistanceAccuracy));
                }
                i++;
            }
        }
        catch (Throwable e)
        {
            // Any failure from a reflective constructor stops the whole conversion; observations
            // collected so far are discarded.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // The container is built from the converted list in the same order as the proxy
        // observations.
        return new TSObservationContainer(resultObservationList);
    }

    /**
     * Converts public settings to a proxy by mapping the measurement type and creating one proxy
     * parameter per public parameter; each created parameter is also added to the caller's list,
     * so the caller keeps a reference to it.
     */
    private static MeasurementSettingsProxy toMeasurementSettingsProxy(final MeasurementSettings measurementSettings,
            final ISsiMeasurementProxy measurement, final ArrayList<IMeasurementParameterProxy> measurementParameters)
    {
        final Collection<IMeasurementParameter> measurementParametersIntf = measurementSettings.getMeasurementParameters();
        final MeasurementTypeProxy measurementTypeProxy = measurementTypeMap.mapKeyToValue(measurementSettings.getMeasurementType());
        final MeasurementParameterVector measurementParametersProxy = new MeasurementParameterVector();

        for (final IMeasurementParameter measurementParameterIntf : measurementParametersIntf)
        {
            final MeasurementParameterType intfType = measurementParameterIntf.getMeasurementParameterType();
            // Only distance-precision parameters are accepted; the first parameter of any other
            // type causes InvalidParameterException, and no settings object is produced.
            if (MeasurementParameterType.DistancePrecision == intfType)
            {
                final MeasurementParameterTypeProxy proxyType = measurementParameterTypeMap.mapKeyToValue(intfType);
                // A new proxy parameter is created through the wrapped measurement interface for
                // each public parameter.
                final IMeasurementParameterProxy measurementParameterProxy = measurement.createMeasurementParameter(proxyType);
                final IMeasurementParameterDistancePrecisionProxy measurementParameterDistancePrecisionProxy = IMeasurementParameterProxy.getMeasurementParameterDistancePrecision(
                        measurementParameterProxy);
                double standardDeviation;
                try
                {
                    // The standard deviation is read reflectively through the class built in
                    // createMeasurementParameter, so the public parameter must be an instance of
                    // that class; otherwise invoke throws and that exception is rethrown.
                    standardDeviation = (Double) ((Class) ObservationClassFactory.resolveClass('\ua1eb', 152, 64))
                            .getMethod("getStandardDeviation").invoke(measurementParameterIntf);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                measurementParameterDistancePrecisionProxy.setStandardDeviation(standardDeviation);

                // The same proxy goes into both the caller's list and the vector passed to the
                // settings proxy.
                measurementParameters.add(measurementParameterDistancePrecisionProxy);
                measurementParametersProxy.add(measurementParameterDistancePrecisionProxy);
            }
            else
            {
                // Rejection happens inside the loop, so parameters processed before the rejected
                // one are already in the caller's list.
                throw new InvalidParameterException(decodeString(false, 49, 212, "", 32).intern(), -1);
            }
        }

        // With an empty parameter collection this still builds settings holding only the mapped
        // measurement type and an empty vector.
        final MeasurementSettingsProxy measurementSettingsProxy = new MeasurementSettingsProxy(measurementTypeProxy,
                measurementParametersProxy);

        return measurementSettingsProxy;
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets a checked exception escape without a throws clause; the method
        // never returns, so callers write throw rethrow(...) to show the compiler the path ends.
        throw (T) thrown;
    }
}

/*
 * Adapts a wrapped servo proxy to the public servo interface by translating enum values through
 * three static mapping tables and converting parameter and feature objects in both directions.
 * Public values go to the proxy through mapKeyToValue and come back through mapValueToKey; the
 * tables are built once in the static initializer, so every instance shares them. The create
 * methods first ask the device proxy for an object, then build a public object of a
 * runtime-resolved class from the values they read. The turn methods go the other way, building
 * fresh proxies from public values before handing them to the wrapped interface, and their begin
 * variants construct a task object reflectively and invoke its start method.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.search.ClassLocator;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiServoProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToFeatureDualSpeedProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToFeatureProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToFeatureServoFocusProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToFeatureSpeedProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToFeatureTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToFeatureTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToFeatureVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToSettingsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.SphericalAngles;
import welvavex.jssi.interfaces.totalstation.servo.ISsiServo;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeature;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeatureDualSpeed;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeatureServoFocus;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeatureSpeed;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToParameter;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToStateChangedListener;
import welvavex.jssi.interfaces.totalstation.servo.TurnToFeatureType;
import welvavex.jssi.interfaces.totalstation.servo.TurnToParameterType;
import welvavex.jssi.interfaces.totalstation.servo.TurnToSettings;
import welvavex.jssi.interfaces.totalstation.servo.TurnToState;

/**
 * The generic base class supplies the wrappedInterface field that every delegating method here
 * calls into; it is typed as the servo proxy.
 */
public class SsiServo extends SsiInterfaceBase<ISsiServoProxy> implements ISsiServo
{
    /**
     * Keys are the public parameter types and values are the proxy types, as the lookups below
     * show: mapKeyToValue feeds the wrapped interface and mapValueToKey converts its answers back.
     */
    private static final MappingTable<TurnToParameterType, TurnToParameterTypeProxy> parameterTypeTable;
    /**
     * Same key/value direction as parameterTypeTable, used for feature types in both the create
     * and list methods.
     */
    private static final MappingTable<TurnToFeatureType, TurnToFeatureTypeProxy>     featureTypeTable;
    /**
     * Used here only in the value-to-key direction, to turn the device's state into the public
     * enum; getStateTable also exposes it to other classes.
     */
    private static final MappingTable<TurnToState, TurnToStateProxy>                 stateTable;
    /**
     * Holds the settings proxy from the latest turnTo(TurnToSettings) call; each call replaces it,
     * so it stays referenced after that call returns.
     */
    private TurnToSettingsProxy settingsProxy;
    /**
     * Holds the parameter proxy from the latest turnTo(ITurnToParameter) call and is replaced on
     * each call.
     */
    private ITurnToParameterProxy parameterProxy;
    /**
     * Pairs public state listeners with their proxy counterparts; it is created in the constructor
     * and used by both add and remove.
     */
    private ListenerRegistry<ITurnToStateChangedListener, ITurnToStateChangedListenerProxy> listeners;

    public SsiServo(ISensor sensor)
    {
        super(sensor);
        // the listener registry class is resolved at runtime
        try {
            // The registry class is built through a constructor that takes this servo. A failure,
            // including one thrown inside that constructor, is unwrapped from the reflection
            // wrapper through getCause and rethrown unchecked.
            this.listeners = (ListenerRegistry) ((Class<?>) ClassLocator.locate('\uf866', 72, 495)).getDeclaredConstructor(SsiServo.class).newInstance(this);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
    }

    /**
     * These static accessors hand out internal state to other classes, taking the servo as an
     * argument instead of being instance methods.
     */
    public static MappingTable getStateTable() { return SsiServo.stateTable; }

    /**
     * Returns the same field as getWrappedProxy below.
     */
    public static ISsiInterfaceProxy getServoProxy(SsiServo servo) { return servo.wrappedInterface; }

    public static ListenerRegistry getListenerRegistry(SsiServo servo) { return servo.listeners; }

    public static ISsiInterfaceProxy getWrappedProxy(SsiServo servo) { return servo.wrappedInterface; }

    /**
     * Registration is handled by the registry; how it treats null or duplicate listeners is up to
     * it.
     */
    @Override public void addTurnToStateChangedListener(final ITurnToStateChangedListener listener)
    {
        this.listeners.addListener(listener);
    }

    @Override public void removeTurnToStateChangedListener(final ITurnToStateChangedListener listener)
    {
        this.listeners.removeListener(listener);
    }

    /**
     * Reads the device's current state and maps it back to the public enum through the
     * value-to-key lookup.
     */
    @Override public TurnToState getTurnToState()
    {
        return SsiServo.stateTable.mapValueToKey(this.wrappedInterface.getTurnToState());
    }

    /**
     * The public type is mapped to its proxy value before the device is asked, so the answer
     * reflects the device's own capability list.
     */
    @Override public boolean isTurnToParameterSupported(final TurnToParameterType type)
    {
        return this.wrappedInterface.isTurnToParameterSupported(parameterTypeTable.mapKeyToValue(type));
    }

    /**
     * Copies the proxy vector into a new ArrayList by index, mapping each proxy type back to its
     * public type. The order follows the vector, and an empty vector gives an empty list.
     */
    @Override public Collection<TurnToParameterType> listSupportedTurnToParameters()
    {
	    final Collection<TurnToParameterType> supported = new ArrayList<TurnToParameterType>();
	    TurnToParameterTypeVector parameters = this.wrappedInterface.listSupportedTurnToParameterTypes();
        for (int index = 0; index < parameters.size(); ++index)
        {
            supported.add(SsiServo.parameterTypeTable.mapValueToKey(parameters.get(index)));
        }

        return supported;
    }

    /**
     * Works like listSupportedTurnToParameters, except that the device is asked which feature
     * types apply to one mapped parameter type.
     */
    @Override public Collection<TurnToFeatureType> listSupportedTurnToFeatureTypes(final TurnToParameterType type)
    {
	    final Collection<TurnToFeatureType> supported = new ArrayList<TurnToFeatureType>();
	    TurnToFeatureTypeVector features = this.wrappedInterface.listSupportedTurnToFeatureTypes(SsiServo.parameterTypeTable.mapKeyToValue(type));
        for (int index = 0; index < features.size(); ++index)
        {
            supported.add(SsiServo.featureTypeTable.mapValueToKey(features.get(index)));
        }

        return supported;
    }

    /**
     * Both arguments are mapped to proxy values before the device is queried.
     */
    @Override public boolean isTurnToFeatureSupported(final TurnToParameterType type, final TurnToFeatureType feature)
    {
        return this.wrappedInterface.isTurnToFeatureSupported(SsiServo.parameterTypeTable.mapKeyToValue(type), SsiServo.featureTypeTable.mapKeyToValue(feature));
    }

    private static String decode(String text, String encoded, int[] codes, int base)
    {
        try {
            int step = counter + 77;
            cursor = step % 128;
            byte[] bytes = encoded.getBytes("ISO-8859-1");
            char[] table = SsiServo.charTable;
            int shift = SsiServo.offset;
            if (SsiServo.decodeFlag) {
                step = cursor + 125;
                counter = step % 128;
                int length = bytes.length;
                char[] chars = new char[length];
                for (int index = 0; index < length; index++) {
                    step = counter + 45;
                    cursor = step % 128;
                    chars[index] = (char) (table[bytes[length - 1 - index] + 127] - shift);
                }
                return new String(chars);
            }
            if (SsiServo.altFlag) {
                int length = ((Object[]) null).length;
                char[] chars = new char[length];
                for (int index = 0; index < length; index++) {
                    step = counter + 77;
                    cursor = step % 128;
                    chars[index] = (char) (table[((char[]) null)[length - 1 - index] - 127] - shift);
                }
                return new String(chars);
            }
            int length = ((Object[]) null).length;
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                step = cursor + 29;
                counter = step % 128;
                chars[index] = (char) (table[((int[]) null)[length - 1 - index] - 127] - shift);
            }
            return new String(chars);
        } catch (final Throwable e) { throw rethrow(e); }
    }

    /**
     * The device creates the parameter, and the type it reports, not the one requested, picks the
     * public class to build. For example, if the proxy reports VerticalAngle, its vertical angle
     * is read and passed to a single-double constructor; any type other than the three handled
     * ends in InvalidParameterException.
     */
    @Override public ITurnToParameter createTurnToParameter(final TurnToParameterType type)
    {
	    final ITurnToParameterProxy parameter = this.wrappedInterface.createTurnToParameter(SsiServo.parameterTypeTable.mapKeyToValue(type));
        // The proxy's type is read and mapped back again for each check.
        if (TurnToParameterType.HorizontalAngle == SsiServo.parameterTypeTable.mapValueToKey(parameter.getTurnToParameterType())) {
            final double horizontalAngle = ITurnToParameterProxy.getTurnToParameterHorizontalAngle(parameter).getHorizontalAngle();

            try {
                // The returned object is a new public instance holding only the copied angle, with
                // no link to the proxy.
                return (ITurnToParameter) ((Class<?>) ServoClassLocator.locate(63, 485, '\ucb35')).getDeclaredConstructor(double.class).newInstance(horizontalAngle);
            } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        }

        if (TurnToParameterType.VerticalAngle == SsiServo.parameterTypeTable.mapValueToKey(parameter.getTurnToParameterType())) {
            final double verticalAngle = ITurnToParameterProxy.getTurnToParameterVerticalAngle(parameter).getVerticalAngle();

            try {
                return (ITurnToParameter) ((Class<?>) ServoClassLocator.locate(63, 422, '\0')).getDeclaredConstructor(double.class).newInstance(verticalAngle);
            } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        }

    	// The checks run in order: horizontal, vertical, then Angle, so reaching this line means
    	// neither single-angle case matched.
    	if (TurnToParameterType.Angle != SsiServo.parameterTypeTable.mapValueToKey(parameter.getTurnToParameterType()))
    	{
        	// The error code passed is -1.
        	throw new InvalidParameterException(decode(null, "", null, 127).intern(), -1);
    	}

        // Both components are copied out of the proxy angles into a new public SphericalAngles
        // before the constructor is called.
        final SphericalAnglesProxy angles = ITurnToParameterProxy.getTurnToParameterAngle(parameter).getAngles();
	    final SphericalAngles localAngles = new SphericalAngles(angles.getHorizontalAngle(), angles.getVerticalAngle());
        try {
            return (ITurnToParameter) ((Class<?>) ServoClassLocator.locate(63, 548, '\u3424')).getDeclaredConstructor(SphericalAngles.class).newInstance(localAngles);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
    }

    /**
     * Mirrors createTurnToParameter for features: the device creates the feature, and its reported
     * type selects which values are read and which constructor builds the public object.
     */
    @Override public ITurnToFeature createTurnToFeature(final TurnToFeatureType type)
    {
	    final ITurnToFeatureProxy feature = this.wrappedInterface.createTurnToFeature(SsiServo.featureTypeTable.mapKeyToValue(type));
        // Speed objects are built from two doubles, in the order maximum speed, then current
        // speed.
        if (TurnToFeatureType.Speed == SsiServo.featureTypeTable.mapValueToKey(feature.getType()))
        {
            final double maximumSpeed = ITurnToFeatureProxy.getTurnToFeatureSpeed(feature).getMaximumSpeed();
	        final double speed        = ITurnToFeatureProxy.getTurnToFeatureSpeed(feature).getSpeed();
            try {
                return (ITurnToFeature) ((Class<?>) ServoClassLocator.locate(63, 611, '\0')).getDeclaredConstructor(double.class, double.class).newInstance(maximumSpeed, speed);
            } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        }

        // DualSpeed objects are built from three doubles, in the order maximum speed, horizontal
        // angle speed, vertical angle speed.
        if (TurnToFeatureType.DualSpeed == SsiServo.featureTypeTable.mapValueToKey(feature.getType())) {
            final double maximumSpeed = ITurnToFeatureProxy.getTurnToFeatureDualSpeed(feature).getMaximumSpeed();
	        final double horizontalAngleSpeed = ITurnToFeatureProxy.getTurnToFeatureDualSpeed(feature).getHorizontalAngleSpeed();
	        final double verticalAngleSpeed = ITurnToFeatureProxy.getTurnToFeatureDualSpeed(feature).getVerticalAngleSpeed();
            try {
                return (ITurnToFeature) ((Class<?>) ClassLocator.locate('\u4c92', 63, 0)).getDeclaredConstructor(double.class, double.class, double.class).newInstance(maximumSpeed, horizontalAngleSpeed, verticalAngleSpeed);
            } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        }

    	// Only ServoFocus is left; any other reported type throws before a public object is
    	// created.
    	if (TurnToFeatureType.ServoFocus != SsiServo.featureTypeTable.mapValueToKey(feature.getType()))
    	{
        	throw new InvalidParameterException(decode(null, "", null, 127).intern(), -1);
    	}

        // Slope distance is the only value a servo focus feature carries over.
        final double slopeDistance = ITurnToFeatureProxy.getTurnToFeatureServoFocus(feature).getSlopeDistance();

        try {
            return (ITurnToFeature) ((Class<?>) ServoClassLocator.locate(63, 674, '\0')).getDeclaredConstructor(double.class).newInstance(slopeDistance);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
    }

    /**
     * Converts the public parameter into a device proxy through toParameterProxy, which throws on
     * an unsupported type before the device is called.
     */
    @Override public void turnTo(final ITurnToParameter parameter)
    {
	    this.parameterProxy = this.toParameterProxy(parameter);
        this.wrappedInterface.turnTo(this.parameterProxy);
    }

    /**
     * Runs the turn through a task object built by a constructor that takes this servo, the
     * callback and the parameter. The class is located a second time, with the same arguments, to
     * find a public no-argument start method, which is then invoked on the task.
     */
    @Override public void beginTurnTo(final ITurnToParameter parameter, final AsyncCallback<Void> callback)
    {
        // the asynchronous task class is resolved at runtime and started by reflection
        Object task;
        try {
            task = ((Class<?>) ClassLocator.locate('\0', 72, 207)).getDeclaredConstructor(SsiServo.class, AsyncCallback.class, ITurnToParameter.class).newInstance(this, callback, parameter);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        try {
            ((Class<?>) ClassLocator.locate('\0', 72, 207)).getMethod("start", (Class<?>[]) null).invoke(task, (Object[]) null);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
    }

    /**
     * The parameter is converted first, so an invalid parameter type fails before any feature
     * proxy is built. Each feature gets a fresh proxy from the device, and only its settable
     * values are copied: Speed copies its speed but not its maximum speed, DualSpeed copies both
     * axis speeds, and ServoFocus copies the slope distance.
     */
    @Override public void turnTo(final TurnToSettings settings)
    {
	    final ITurnToParameterProxy parameter = this.toParameterProxy(settings.getParameter());
        final TurnToFeatureVector features = new TurnToFeatureVector();
	    for (final ITurnToFeature feature : settings.getFeatures()) {
	        ITurnToFeatureProxy featureProxy;
	        // The type is compared on the public enum directly; the matching proxy constant is
	        // then named explicitly instead of going through featureTypeTable.
	        if (TurnToFeatureType.Speed == feature.getType()) {
                final ITurnToFeatureSpeedProxy featureSpeed = ITurnToFeatureProxy.getTurnToFeatureSpeed(this.wrappedInterface.createTurnToFeature(TurnToFeatureTypeProxy.TTFT_Speed));
                featureSpeed.setSpeed(((ITurnToFeatureSpeed)feature).getSpeed());

	            featureProxy = featureSpeed;
	        }
	        else if (TurnToFeatureType.DualSpeed == feature.getType()) {
	            final ITurnToFeatureDualSpeedProxy dualSpeed = ITurnToFeatureProxy.getTurnToFeatureDualSpeed(this.wrappedInterface
	                    .createTurnToFeature(TurnToFeatureTypeProxy.TTFT_DualSpeed));
	            dualSpeed.setHorizontalAngleSpeed(((ITurnToFeatureDualSpeed)feature).getHorizontalAngleSpeed());
	            dualSpeed.setVerticalAngleSpeed(((ITurnToFeatureDualSpeed)feature).getVerticalAngleSpeed());
	            featureProxy = dualSpeed;
	        }
	        else if (TurnToFeatureType.ServoFocus == feature.getType()) {
	            final ITurnToFeatureServoFocusProxy servoFocus = ITurnToFeatureProxy.getTurnToFeatureServoFocus(this.wrappedInterface.createTurnToFeature(TurnToFeatureTypeProxy.TTFT_ServoFocus));
	            servoFocus.setSlopeDistance(((ITurnToFeatureServoFocus)feature).getSlopeDistance());
	            featureProxy = servoFocus;
	        }
	        else {
	            // An unsupported feature type aborts the whole call, so nothing is sent to the
	            // device even if earlier features converted.
	            throw new InvalidParameterException(decode(null, "", null, 127).intern(), -1);
	        }
	        // Features are added in the order the settings list them.
	        features.add(featureProxy);
	    }
        // Parameter and features are bundled into one settings proxy and kept in settingsProxy
        // before the device call.
        this.settingsProxy = new TurnToSettingsProxy(parameter, features);
        this.wrappedInterface.turnTo(this.settingsProxy);
    }

    /**
     * Same reflective construct-then-start sequence as beginTurnTo for a parameter, but the task's
     * constructor takes TurnToSettings as its third argument.
     */
    @Override public void beginTurnTo(final TurnToSettings settings, final AsyncCallback<Void> callback)
    {
        Object task;
        try {
            task = ((Class<?>) ClassLocator.locate('\0', 72, 135)).getDeclaredConstructor(SsiServo.class, AsyncCallback.class, TurnToSettings.class).newInstance(this, callback, settings);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        try {
            ((Class<?>) ClassLocator.locate('\0', 72, 135)).getMethod("start", (Class<?>[]) null).invoke(task, (Object[]) null);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
    }

    /**
     * Cancels through the wrapped interface directly; no state in this class is reset.
     */
    @Override public void cancelTurnTo()
    {
        this.wrappedInterface.cancelTurnTo();
    }

    /**
     * The task's constructor takes a Void as its third argument, and null is passed for it.
     */
    @Override public void beginCancelTurnTo(final AsyncCallback<Void> callback)
    {
        Object task;
        try {
            task = ((Class<?>) ClassLocator.locate('\0', 72, 63)).getDeclaredConstructor(SsiServo.class, AsyncCallback.class, Void.class).newInstance(this, callback, null);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        try {
            ((Class<?>) ClassLocator.locate('\0', 72, 63)).getMethod("start", (Class<?>[]) null).invoke(task, (Object[]) null);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
    }

    /**
     * Reads the value from the public parameter through a getter looked up by name on a
     * runtime-resolved class. It then has the device create a proxy of the matching type and sets
     * that value on it. For example, a HorizontalAngle parameter whose getter returns 1.2 becomes
     * a TTPT_HorizontalAngle proxy with setHorizontalAngle(1.2).
     */
    private ITurnToParameterProxy toParameterProxy(final ITurnToParameter parameter)
    {
		ITurnToParameterProxy proxy;
		if (TurnToParameterType.HorizontalAngle == parameter.getTurnToParameterType()) {
	        double horizontalAngle;
	        try {
	            // The getter's boxed Double result is unboxed into the local primitive.
	            horizontalAngle = (Double) ((Class<?>) ServoClassLocator.locate(63, 485, '\ucb35')).getMethod("getHorizontalAngle", (Class<?>[]) null).invoke(parameter, (Object[]) null);
	        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
	        proxy = this.wrappedInterface.createTurnToParameter(TurnToParameterTypeProxy.TTPT_HorizontalAngle);
	        ITurnToParameterProxy.getTurnToParameterHorizontalAngle(proxy).setHorizontalAngle(horizontalAngle);
        }
        else if (TurnToParameterType.VerticalAngle == parameter.getTurnToParameterType()) {
	        double verticalAngle;
	        try {
	            verticalAngle = (Double) ((Class<?>) ServoClassLocator.locate(63, 422, '\0')).getMethod("getVerticalAngle", (Class<?>[]) null).invoke(parameter, (Object[]) null);
	        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
	        proxy = this.wrappedInterface.createTurnToParameter(TurnToParameterTypeProxy.TTPT_VerticalAngle);
	        ITurnToParameterProxy.getTurnToParameterVerticalAngle(proxy).setVerticalAngle(verticalAngle);
        }
        else {
	        // Types other than the three handled throw here, before the device is asked for any
	        // proxy.
	        if (TurnToParameterType.Angle != parameter.getTurnToParameterType()) {
	            throw new InvalidParameterException(decode(null, "", null, 127).intern(), -1);
	        }

	        SphericalAngles angles;
	        try {
	            // getAngles is invoked here for the horizontal component and again below for the
	            // vertical one.
	            angles = (SphericalAngles) ((Class<?>) ServoClassLocator.locate(63, 548, '\u3424')).getMethod("getAngles", (Class<?>[]) null).invoke(parameter, (Object[]) null);
	        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
	        final double horizontalAngle = angles.getHorizontalAngle();
	        try {
	            angles = (SphericalAngles) ((Class<?>) ServoClassLocator.locate(63, 548, '\u3424')).getMethod("getAngles", (Class<?>[]) null).invoke(parameter, (Object[]) null);
	        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
	        final double verticalAngle = angles.getVerticalAngle();
	        // The two doubles go into a new proxy angles object that is then set on the Angle
	        // proxy.
	        final SphericalAnglesProxy anglesProxy = new SphericalAnglesProxy(horizontalAngle, verticalAngle);
	        proxy = this.wrappedInterface.createTurnToParameter(TurnToParameterTypeProxy.TTPT_Angle);
	        ITurnToParameterProxy.getTurnToParameterAngle(proxy).setAngles(anglesProxy);
        }
        return proxy;
    }
    private static int cursor = 1;
    private static char[] charTable;
    private static int offset;
    private static boolean decodeFlag;
    private static int counter;
    private static boolean altFlag;

    static  {
        initState();
        // the mapping table classes are resolved at runtime
        MappingTable table;
        try {
            // Each table comes from the no-argument constructor of a runtime-resolved class. An
            // exception here escapes the static initializer, so the class fails to initialize and
            // cannot be used.
            table = (MappingTable) ((Class<?>) ClassLocator.locate('\u2088', 72, 423)).getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        // The final static fields are assigned from the local only after each try succeeds, so
        // each is set exactly once.
        parameterTypeTable = table;
        try {
            table = (MappingTable) ((Class<?>) ClassLocator.locate('\0', 72, 351)).getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        featureTypeTable = table;
        try {
            table = (MappingTable) ((Class<?>) ClassLocator.locate('\0', 72, 279)).getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
        } catch (final Throwable e) { throw rethrow(e.getCause() != null ? e.getCause() : e); }
        stateTable = table;
    }

    static void initState()
    {
		decodeFlag = true;
		charTable = new char[] {}; 
		offset = 149+128;
		altFlag = true; 
	}

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

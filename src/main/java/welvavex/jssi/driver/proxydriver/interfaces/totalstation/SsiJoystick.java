/*
 * Adapts a joystick proxy, held by the base class as wrappedInterface, to the public ISsiJoystick
 * interface, translating enum values both ways through three static mapping tables built by
 * reflection when the class loads. createTurn asks the proxy for a turn and copies its speeds and
 * direction into a public turn object; startJoystick does the reverse, creating a fresh proxy turn
 * and filling it through reflective getters. The started proxy turn stays in _currentTurnProxy
 * until stopJoystick clears it. Begin methods build a helper object reflectively and invoke its
 * start method, and reflective failures are rethrown unchecked as their cause.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.DirectionPresetProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IJoystickTurnPresetDirectionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IJoystickTurnProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IJoystickTurnVariableDirectionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiJoystickProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurningStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.JoystickTurnTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.JoystickTurnTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurningStateProxy;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.SensorPropertyClassSource;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.joystick.DirectionPreset;
import welvavex.jssi.interfaces.totalstation.joystick.IJoystickTurn;
import welvavex.jssi.interfaces.totalstation.joystick.ISsiJoystick;
import welvavex.jssi.interfaces.totalstation.joystick.ITurningStateChangedListener;
import welvavex.jssi.interfaces.totalstation.joystick.JoystickTurnType;
import welvavex.jssi.interfaces.totalstation.joystick.TurningState;
import welvavex.jssi.internal.CharArrayDecoder;

/**
 * SSI joystick
 */
public class SsiJoystick extends SsiInterfaceBase<ISsiJoystickProxy> implements ISsiJoystick {

    /**
     * Set by startJoystick just before the proxy start call, and set to null by stopJoystick only
     * after the proxy stop call returns, so a failed stop leaves it in place.
     */
    private IJoystickTurnProxy _currentTurnProxy;
    /**
     * Assigned only in the constructor; both listener methods synchronize on it, so it must not be
     * null.
     */
    private ListenerRegistry<ITurningStateChangedListener, ITurningStateChangedListenerProxy> turningStateListeners; //must get initialized!
    /**
     * Shared by all instances; mapKeyToValue converts a public turn type to its proxy value and
     * mapValueToKey does the reverse.
     */
    private static final MappingTable<JoystickTurnType, JoystickTurnTypeProxy> turnTypeMap;
    private static final MappingTable<DirectionPreset, DirectionPresetProxy> directionPresetMap;
    private static final MappingTable<TurningState, TurningStateProxy> turningStateMap;

    static
    {
        // The key fields must stay without initializers: static initializers run in text order, so
        // an initializer on a field declared below this block would overwrite the value initKeys
        // sets here.
        initKeys();
        MappingTable<JoystickTurnType, JoystickTurnTypeProxy> table;
        try {
            // The table class needs a no-argument constructor; a failure here escapes the static
            // initializer, so the class cannot be initialized and later uses of it throw
            // NoClassDefFoundError.
            table = (MappingTable<JoystickTurnType, JoystickTurnTypeProxy>) ((Class<?>) TotalStationClassSource.loadClass(276, '\0', 69)).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
        turnTypeMap = table;
        MappingTable<DirectionPreset, DirectionPresetProxy> table1;
        try {
            table1 = (MappingTable<DirectionPreset, DirectionPresetProxy>) ((Class<?>) TotalStationClassSource.loadClass(207, '\0', 69)).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
        directionPresetMap = table1;
        MappingTable<TurningState, TurningStateProxy> table2;
        try {
            table2 = (MappingTable<TurningState, TurningStateProxy>) ((Class<?>) TotalStationClassSource.loadClass(138, '\0', 69)).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
        turningStateMap = table2;
    }

    /**
     * Gets the native object covered by class SsiJoystick.
     * @param obj Object of class SsiJoystick
     * @return SsiJoystickProxy object.
     */
    public static ISsiInterfaceProxy proxyOf(SsiJoystick obj)
	{
        return obj.wrappedInterface;
	}

    /**
     * Gets the mapping between turning states and their proxy values.
     * @return The turning state mapping table.
     */
    public static MappingTable getTurningStateMap()
    {
        // Returns the shared static table itself, typed raw, so callers lose its generic types.
        return turningStateMap;
    }

    // control-flow counters, they have no effect on results
    private static int flowState = 1;
    private static int flowSeed = 0;
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;

    /**
     * Sets the four keys that decodeString passes to CharArrayDecoder; the static block calls it
     * before the mapping tables are built.
     */
    static void initKeys()
    {
        secondKey = '\u9100';
        thirdKey = '\udf12';
        firstKey = '\uc754';
        fourthKey = '\u3259';
    }

    /** Decodes an obfuscated string literal. */
    private static String decodeString(String input)
    {
        int i;
        flowState = (flowSeed + 123) % 128;
        char[] c = input.toCharArray();
        // Chars are decoded in pairs, so the input must have even length; an odd length makes c[i
        // + 1] go out of bounds on the last pair.
        for (i = 0; i < c.length; i += 2)
        {
            char[] tempArray = new char[] { c[i], c[i + 1] };
            CharArrayDecoder.decode(tempArray, firstKey, secondKey, thirdKey, fourthKey);
            c[i] = tempArray[0];
            c[i + 1] = tempArray[1];
        }
        // The first decoded char gives the result's length, read from index 1 on; for example a
        // decoded c[0] of 3 yields the chars at indices 1 to 3.
        return new String(c, 1, c[0]);
    }


    /**
     * Gets the SsiJoystickProxy object of given SsiJoystick.
     * @param proxy SsiJoystick object to be proxied.
     * @return The proxy of given SsiJoystick.
     */
    public static ISsiInterfaceProxy proxyFor(SsiJoystick proxy)
	{
        return proxy.wrappedInterface;
	}

    /**Constructor.
     * @param owner the owning sensor
     */
    public SsiJoystick(ISensor owner)
    {
        super(owner);
        try {
            // The registry class needs a constructor taking a SsiJoystick, which receives this
            // instance.
            turningStateListeners = (ListenerRegistry<ITurningStateChangedListener, ITurningStateChangedListenerProxy>) ((Class<?>) TotalStationClassSource.loadClass(345, '\u0bbc', 69)).getDeclaredConstructor(SsiJoystick.class).newInstance(this);
        } catch (Throwable e) {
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
    public void addTurningStateChangedListener(ITurningStateChangedListener listener)
    {
        // Add and remove lock the same registry object, so concurrent calls are applied one at a
        // time.
        synchronized (turningStateListeners)
        {
            turningStateListeners.addListener(listener);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeTurningStateChangedListener(ITurningStateChangedListener listener)
    {
        synchronized (turningStateListeners)
        {
            turningStateListeners.removeListener(listener);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TurningState getTurningState()
    {
        final TurningStateProxy turningState = wrappedInterface.getTurningState();
        return turningStateMap.mapValueToKey(turningState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTurnTypeSupported(JoystickTurnType type)
    {
        final JoystickTurnTypeProxy int_type = turnTypeMap.mapKeyToValue(type);
        return wrappedInterface.isTurnTypeSupported(int_type);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<JoystickTurnType> listSupportedTurnTypes()
    {
        final List<JoystickTurnType> ret = new ArrayList<JoystickTurnType>();
        JoystickTurnTypeVector support_list = wrappedInterface.listSupportedTurnTypes();

        // Copies by index and keeps the proxy's order; an empty vector gives an empty list, and
        // each call returns a new list.
        for (int i = 0; i < support_list.size(); i++)
        {
            ret.add(turnTypeMap.mapValueToKey(support_list.get(i)));
        }

        return ret;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IJoystickTurn createTurn(JoystickTurnType type)
    {
        final JoystickTurnTypeProxy int_type = turnTypeMap.mapKeyToValue(type);
        final IJoystickTurnProxy temp = wrappedInterface.createTurn(int_type);

        // Branches on the type the returned proxy turn reports, not on the requested type, so the
        // result's class follows what the proxy actually created.
        if ((JoystickTurnTypeProxy.JTT_PresetDirection == temp.getJoystickTurnType())) {
            final IJoystickTurnPresetDirectionProxy preset = IJoystickTurnProxy.getJoystickTurnPresetDirection(temp);
            final double maximumSpeed = preset.getMaximumSpeed();
            IJoystickTurn turn;
            try {
                // The maximum speed goes into the constructor, and direction preset and speed are
                // set afterwards through public setters; startJoystick's preset branch reads them
                // back through the same class lookup, so the two methods must agree on it.
                turn = (IJoystickTurn) ((Class<?>) SensorPropertyClassSource.loadClass(24, 24, '\u9857')).getDeclaredConstructor(double.class).newInstance(maximumSpeed);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            final DirectionPreset directionPreset = directionPresetMap.mapValueToKey(preset.getDirectionPreset());
            try {
                ((Class<?>) SensorPropertyClassSource.loadClass(24, 24, '\u9857')).getMethod("setDirectionPreset", DirectionPreset.class).invoke(turn, directionPreset);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            final double speed = preset.getSpeed();
            try {
                ((Class<?>) SensorPropertyClassSource.loadClass(24, 24, '\u9857')).getMethod("setSpeed", double.class).invoke(turn, speed);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            return turn;
        } else if ((JoystickTurnTypeProxy.JTT_VariableDirection == temp.getJoystickTurnType())) {
            flowSeed = (flowState + 43) % 128;
            // Variable-direction turns follow the same route: maximum speed in the constructor,
            // then horizontal and vertical speeds through setters on a second reflectively loaded
            // class.
            final IJoystickTurnVariableDirectionProxy variable = IJoystickTurnProxy.getJoystickTurnVariableDirection(temp);
            final double maximumSpeed = variable.getMaximumSpeed();
            IJoystickTurn turn;
            try {
                turn = (IJoystickTurn) ((Class<?>) SensorPropertyClassSource.loadClass(0, 24, '\u5ea3')).getDeclaredConstructor(double.class).newInstance(maximumSpeed);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            final double horizontalSpeed = variable.getHorizontalSpeed();
            try {
                ((Class<?>) SensorPropertyClassSource.loadClass(0, 24, '\u5ea3')).getMethod("setHorizontalSpeed", double.class).invoke(turn, horizontalSpeed);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            final double verticalSpeed = variable.getVerticalSpeed();
            try {
                ((Class<?>) SensorPropertyClassSource.loadClass(0, 24, '\u5ea3')).getMethod("setVerticalSpeed", double.class).invoke(turn, verticalSpeed);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            return turn;
        }
        else {
            // Reached for any proxy turn type other than preset or variable direction; no public
            // turn object is created.
            throw new InvalidParameterException(decodeString("").intern(), -1);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startJoystick(IJoystickTurn turn)
    {
        // Every call creates a new proxy turn from the public turn's type and copies the public
        // turn's current values into it, so a turn from createTurn that the caller has changed
        // starts with the changed values.
        final IJoystickTurnProxy temp = wrappedInterface.createTurn(turnTypeMap.mapKeyToValue(turn.getJoystickTurnType()));
        // Unlike createTurn, this branches on the type the public turn reports.
        if ((JoystickTurnType.PresetDirection == turn.getJoystickTurnType())) {
            final IJoystickTurnPresetDirectionProxy preset = IJoystickTurnProxy.getJoystickTurnPresetDirection(temp);
            double speed;
            try {
                // getSpeed is looked up on the preset class and invoked on turn, so turn must be
                // an instance of that class; otherwise invoke throws IllegalArgumentException,
                // rethrown as is. The cast unboxes the returned Double.
                speed = (double) ((Class<?>) SensorPropertyClassSource.loadClass(24, 24, '\u9857')).getMethod("getSpeed").invoke(turn);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            preset.setSpeed(speed);
            Object directionPreset;
            try {
                directionPreset = ((Class<?>) SensorPropertyClassSource.loadClass(24, 24, '\u9857')).getMethod("getDirectionPreset").invoke(turn);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            // Only speed and direction preset are copied; the maximum speed stays the proxy turn's
            // own.
            preset.setDirectionPreset(directionPresetMap.mapKeyToValue((DirectionPreset) directionPreset));
        }
        else if ((JoystickTurnType.VariableDirection == turn.getJoystickTurnType())) {
            final IJoystickTurnVariableDirectionProxy variable = IJoystickTurnProxy.getJoystickTurnVariableDirection(temp);
            double verticalSpeed;
            try {
                // Vertical speed is read and set before horizontal speed, both through the same
                // class lookup as createTurn's variable branch.
                verticalSpeed = (double) ((Class<?>) SensorPropertyClassSource.loadClass(0, 24, '\u5ea3')).getMethod("getVerticalSpeed").invoke(turn);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            variable.setVerticalSpeed(verticalSpeed);
            double horizontalSpeed;
            try {
                horizontalSpeed = (double) ((Class<?>) SensorPropertyClassSource.loadClass(0, 24, '\u5ea3')).getMethod("getHorizontalSpeed").invoke(turn);
            } catch (Throwable e) {
                throw sneakyThrow(unwrap(e));
            }
            variable.setHorizontalSpeed(horizontalSpeed);
        }
        else {
            // An unsupported type throws after the proxy turn has been created but before
            // _currentTurnProxy or the proxy's start is touched.
            throw new InvalidParameterException(decodeString("").intern(), -1);
        }
        // Assigned before the proxy start call, so the field already holds the new turn if that
        // call throws.
        _currentTurnProxy = temp;
        wrappedInterface.startJoystick(_currentTurnProxy);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beginStartJoystick(IJoystickTurn turn, AsyncCallback<Void> callback)
    {
        Object v;
        try {
            // The helper constructor takes (SsiJoystick, AsyncCallback, IJoystickTurn) and
            // receives the turn to start along with the callback.
            v = ((Class<?>) TotalStationClassSource.loadClass(69, '\0', 69)).getDeclaredConstructor(SsiJoystick.class, AsyncCallback.class, IJoystickTurn.class).newInstance(this, callback, turn);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
        // The helper's public no-argument start method is invoked on the new instance; an
        // exception thrown inside it reaches the caller unwrapped.
        try {
            ((Class<?>) TotalStationClassSource.loadClass(69, '\0', 69)).getMethod("start", new Class[0]).invoke(v);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stopJoystick()
    {
        wrappedInterface.stopJoystick();
        _currentTurnProxy = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beginStopJoystick(AsyncCallback<Void> callback)
    {
        Object v;
        try {
            // Same pattern as beginStartJoystick, but the constructor's third parameter is typed
            // Void and always given null.
            v = ((Class<?>) TotalStationClassSource.loadClass(0, '\0', 69)).getDeclaredConstructor(SsiJoystick.class, AsyncCallback.class, Void.class).newInstance(this, callback, null);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
        try {
            ((Class<?>) TotalStationClassSource.loadClass(0, '\0', 69)).getMethod("start", new Class[0]).invoke(v);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
    }

    /** Returns the cause of a failed reflective call, or the failure itself. */
    private static Throwable unwrap(Throwable e)
    {
        Throwable cause = e.getCause();
        // Any failure with a cause, not only InvocationTargetException, is replaced by that cause,
        // one level deep.
        return cause != null ? cause : e;
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at each call, so checked exceptions pass undeclared;
        // the method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}

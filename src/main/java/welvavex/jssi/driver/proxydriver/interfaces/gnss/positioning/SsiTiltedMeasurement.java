/*
 * Adapts a sensor's tilted-measurement proxy to the public ISsiTiltedMeasurement interface.
 * Synchronous calls go straight to wrappedInterface. Enum-like results are translated back through
 * two static MappingTable instances, which are built once when the class loads. Each instance owns
 * two listener registries, created in the constructor: one for streaming-state listeners and one
 * for position listeners, and the add and remove methods delegate to them. Each begin method
 * reflectively builds a task object from this instance, the callback and an optional argument,
 * then invokes its start method, and failures are unwrapped to their cause and rethrown unchecked
 * through sneakyThrow.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.positioning;

import com.welvavex.jcontracts.proxy.interfaces.MappingTable;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IStreamingStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.StreamingStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiTiltedMeasurementProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.TiltSensorCalibrationStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.gnss.positioning.IPositionListener;
import welvavex.jssi.interfaces.gnss.positioning.ISsiTiltedMeasurement;
import welvavex.jssi.interfaces.gnss.positioning.TiltSensorCalibrationState;

/**
 * @see ISsiTiltedMeasurement
 */
public class SsiTiltedMeasurement extends SsiInterfaceBase<ISsiTiltedMeasurementProxy> implements ISsiTiltedMeasurement
{
  /**
   * Shared by all instances; getTiltSensorCalibrationState uses it to turn the proxy's calibration
   * value back into a public TiltSensorCalibrationState.
   */
  private static MappingTable<TiltSensorCalibrationState, TiltSensorCalibrationStateProxy> calibrationStateTable;
  /**
   * Assigned in the constructor; the add and remove streaming-state methods call it directly, and
   * streamingStateListenersOf exposes it.
   */
  private ListenerRegistry<welvavex.jssi.interfaces.IStreamingStateChangedListener, IStreamingStateChangedListenerProxy> streamingStateListeners;

  /**
   * Shared by all instances; getStreamingState maps a StreamingStateProxy back to a StreamingState
   * with it, and getStreamingStateTable exposes it.
   */
  private static final MappingTable<StreamingState,StreamingStateProxy> streamingStateTable;
  /**
   * Declared raw; addPositionListener and removePositionListener call into it through reflection
   * rather than directly, unlike streamingStateListeners.
   */
  private ListenerRegistry positionListeners;

  /**
   * Runs once at class load; if either table cannot be created, the throwable escapes the
   * initializer, class initialization fails, and every later use of the class fails as well.
   */
  static
  {
    try
    {
      MappingTable table;
      try
      {
        // Instantiates the resolved class through its no-argument constructor; the cast throws
        // ClassCastException if that class is not a MappingTable.
        table = (MappingTable) ((Class) TypeResolver.resolve(82, 248, '\uc7a2')).getDeclaredConstructor(null).newInstance(null);
      }
      catch (Throwable e)
      {
        // Reflective construction wraps a thrown exception in InvocationTargetException, so its
        // cause is rethrown to surface the original failure. A throwable with no cause, such as
        // NoSuchMethodException, is rethrown as is.
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      calibrationStateTable = table;
      MappingTable streamingTable;
      try
      {
        // Same construction as the calibration table, but with a different resolved class.
        streamingTable = (MappingTable) ((Class) TypeResolver.resolve(82, 166, '\0')).getDeclaredConstructor(null).newInstance(null);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      streamingStateTable = streamingTable;
    }
    catch (Throwable thrown)
    {
      // sneakyThrow lets checked throwables leave the initializer undeclared; its return type
      // exists only so the statement can be written with throw.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Accessor for the wrapped proxy
   */
  public static ISsiInterfaceProxy proxyOf(SsiTiltedMeasurement measurement)
  {
    // Returns the same field as wrappedInterfaceOf, interfaceProxyOf and ssiProxyOf, so all four
    // give the identical object.
    return measurement.wrappedInterface;
  }

  /**
   * Accessor for the streaming state mapping table
   */
  public static MappingTable getStreamingStateTable()
  {
    return streamingStateTable;
  }

  /**
   * Accessor for the wrapped proxy
   */
  public static ISsiInterfaceProxy wrappedInterfaceOf(SsiTiltedMeasurement measurement)
  {
    return measurement.wrappedInterface;
  }

  /**
   * Accessor for the streaming state listeners
   */
  public static ListenerRegistry streamingStateListenersOf(SsiTiltedMeasurement measurement)
  {
    // Returns the field itself, so anything done through the result acts on this instance's
    // streaming-state listeners.
    return measurement.streamingStateListeners;
  }

  /**
   * Accessor for the wrapped proxy
   */
  public static ISsiInterfaceProxy interfaceProxyOf(SsiTiltedMeasurement measurement)
  {
    return measurement.wrappedInterface;
  }

  /**
   * Accessor for the wrapped proxy
   */
  public static ISsiInterfaceProxy ssiProxyOf(SsiTiltedMeasurement measurement)
  {
    return measurement.wrappedInterface;
  }

  public SsiTiltedMeasurement(welvavex.jssi.interfaces.ISensor sensor)
  {
    super(sensor);
    try
    {
      ListenerRegistry streamingRegistry;
      try
      {
        // The registry class is looked up at run time and must declare a constructor taking
        // exactly SsiTiltedMeasurement; passing this binds the registry to this wrapper.
        Object[] args = {this};
        streamingRegistry = (ListenerRegistry) ((Class) TypeResolver.resolve(82, 0, '\u56a4'))
            .getDeclaredConstructor(SsiTiltedMeasurement.class).newInstance(args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      streamingStateListeners = streamingRegistry;
      ListenerRegistry positionRegistry;
      try
      {
        // The slots are filled out of order but by index, so the arguments arrive as this and then
        // sensor, matching the order of the declared constructor parameters.
        Object[] args = new Object[2];
        args[1] = sensor;
        args[0] = this;
        // The second constructor parameter type is itself resolved at run time. The sensor must be
        // an instance of it, or newInstance throws IllegalArgumentException, which is rethrown
        // unchanged.
        positionRegistry = (ListenerRegistry) ((Class) ClassResolver.resolve('\u0819', 82, 225))
            .getDeclaredConstructor(SsiTiltedMeasurement.class,
                (Class) ClassResolver.resolve('\u1199', 44, 2405)).newInstance(args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      // If either registry fails to construct, the exception leaves the constructor unchecked
      // through sneakyThrow and no instance is returned.
      positionListeners = positionRegistry;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Get the current streaming state
   */
  @Override
  public StreamingState getStreamingState()
  {
    // Reads the proxy's state, then looks up the key mapped to that value, translating it into the
    // public StreamingState.
    return streamingStateTable.mapValueToKey(wrappedInterface.getStreamingState());
  }

  /**
   * @see ISsiTiltedMeasurement
   */
  @Override
  public void startPositioning(double minPeriod)
  {
    // Synchronous counterpart of beginStartPositioning; minPeriod is passed through with no check
    // here.
    wrappedInterface.startPositioning(minPeriod);
  }
  
  /**
   * @see ISsiTiltedMeasurement
   */
  @Override
  public void stopPositioning()
  {
    wrappedInterface.stopPositioning();
  }
  
  /**
   * @see ISsiTiltedMeasurement
   */
  @Override
  public TiltSensorCalibrationState getTiltSensorCalibrationState()
  {
    // Same reverse lookup as getStreamingState, but using the calibration table.
    return calibrationStateTable.mapValueToKey(wrappedInterface.getTiltSensorCalibrationState());
  }

  /**
   * Add position listener
   */
  @Override
  public void addPositionListener(IPositionListener listener)
  {
    try
    {
      // Looks up method a, with one Object parameter, on a class resolved at run time and invokes
      // it on positionListeners; the registry must be an instance of that class or invoke throws
      // IllegalArgumentException.
      ListenerRegistry registry = positionListeners;
      try
      {
        Object[] args = {listener};
        ((Class) ClassResolver.resolve('\ubb8c', 61, 383))
            .getMethod("a", Object.class).invoke(registry, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Remove position listener
   */
  @Override
  public void removePositionListener(IPositionListener listener)
  {
    try
    {
      // Same reflective path as addPositionListener, except that method d is invoked with the
      // listener.
      ListenerRegistry registry = positionListeners;
      try
      {
        Object[] args = {listener};
        ((Class) ClassResolver.resolve('\ubb8c', 61, 383))
            .getMethod("d", Object.class).invoke(registry, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Begin asynchronous call for startPositioning()
   */
  @Override
  public void beginStartPositioning(double interval, AsyncCallback<Void> callback)
  {
    try
    {
      // Boxed because the task constructor declares a Double parameter and newInstance takes its
      // arguments as objects.
      Double boxedInterval = interval;
      Object task;
      try
      {
        // The array must follow the constructor signature: this, then callback, then the interval.
        Object[] args = new Object[3];
        args[2] = boxedInterval;
        args[1] = callback;
        args[0] = this;
        task = ((Class) TaskResolver.resolve(909, '\0', 82))
            .getDeclaredConstructor(SsiTiltedMeasurement.class, AsyncCallback.class, Double.class)
            .newInstance(args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      // The task class is resolved again with the same arguments, and its public no-argument start
      // method is invoked on the task just built; construction must come first because start runs
      // on that object.
      try
      {
        ((Class) TaskResolver.resolve(909, '\0', 82)).getMethod("start", null).invoke(task, null);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Begin asynchronous call for stopPositioning()
   */
  @Override
  public void beginStopPositioning(AsyncCallback<Void> callback)
  {
    try
    {
      Object task;
      try
      {
        // The third constructor parameter is typed Void, which only null can satisfy.
        Object[] args = new Object[3];
        args[2] = null;
        args[1] = callback;
        args[0] = this;
        // Resolved with different arguments from beginStartPositioning, and its constructor takes
        // Void where that one takes Double.
        task = ((Class) TaskResolver.resolve(827, '\0', 82))
            .getDeclaredConstructor(SsiTiltedMeasurement.class, AsyncCallback.class, Void.class)
            .newInstance(args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      try
      {
        ((Class) TaskResolver.resolve(827, '\0', 82)).getMethod("start", null).invoke(task, null);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Begin asynchronous call for getTiltSensorCalibrationState()
   */
  @Override
  public void beginGetCalibrationState(AsyncCallback<TiltSensorCalibrationState> callback)
  {
    try
    {
      Object task;
      try
      {
        Object[] args = new Object[3];
        args[2] = null;
        args[1] = callback;
        args[0] = this;
        // Uses the same constructor signature as the stop task but a different resolved class; the
        // callback is typed for TiltSensorCalibrationState.
        task = ((Class) TaskResolver.resolve(744, '\u3b20', 83))
            .getDeclaredConstructor(SsiTiltedMeasurement.class, AsyncCallback.class, Void.class)
            .newInstance(args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      try
      {
        ((Class) TaskResolver.resolve(744, '\u3b20', 83)).getMethod("start", null).invoke(task, null);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Add a streaming state change listener
   */
  @Override
  public void addStreamingStateChangedListener(
          IStreamingStateChangedListener listener)
  {
    // Unlike the position registry, this registry's a method is called directly with the listener.
    streamingStateListeners.a(listener);
  }

  /**
   * Remove streaming state change listener
   */
  @Override
  public void removeStreamingStateChangedListener(
          IStreamingStateChangedListener listener)
  {
    // Direct call to the registry's d method with the listener.
    streamingStateListeners.d(listener);
  }

  /**
   * Rethrows any throwable without declaring it
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged whether
    // checked or not; callers write throw sneakyThrow(...) because it never returns normally.
    throw (T) thrown;
  }
}

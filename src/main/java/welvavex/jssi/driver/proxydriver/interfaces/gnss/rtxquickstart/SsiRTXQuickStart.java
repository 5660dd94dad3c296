/*
 * Adapts a sensor's RTX quick-start proxy to ISsiRTXQuickStart. A static MappingTable, built at
 * class load, translates the proxy's initialization state back to RTXInitializationState. Each
 * instance owns a listener registry, created in the constructor with this instance. The two
 * state-changing synchronous calls are synchronized on the instance. The begin methods instead
 * build a task object reflectively from this instance, the callback and an optional argument,
 * invoke its start method, and rethrow unwrapped failures unchecked.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.rtxquickstart;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtk.ClassLocator;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.CoordinatesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IRTXInitializationStateListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiRTXQuickStartProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.RTXInitializationStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.gnss.Coordinates;
import welvavex.jssi.interfaces.gnss.rtxquickstart.IRTXInitializationStateListener;
import welvavex.jssi.interfaces.gnss.rtxquickstart.ISsiRTXQuickStart;
import welvavex.jssi.interfaces.gnss.rtxquickstart.RTXInitializationState;

/**
 * @see ISsiRTXQuickStart
 */
public class SsiRTXQuickStart extends SsiInterfaceBase<ISsiRTXQuickStartProxy>
        implements ISsiRTXQuickStart
{

  /**
   * Shared by all instances; getCurrentState does reverse lookups in it, and getStateTable exposes
   * it.
   */
  private static final MappingTable<RTXInitializationState, RTXInitializationStateProxy> rtxStateTable;

  private ListenerRegistry<IRTXInitializationStateListener, IRTXInitializationStateListenerProxy> initStateListeners;

  /**
   * If the table cannot be built, the throwable escapes the initializer and class initialization
   * fails, leaving the class unusable.
   */
  static
  {
    try
    {
      MappingTable table;
      try
      {
        table = (MappingTable) ((Class) ClassLocator.locate('\0', 162, 80)).getDeclaredConstructor(null).newInstance(null);
      }
      catch (Throwable e)
      {
        // Reflective construction wraps failures in InvocationTargetException, so rethrowing the
        // cause reports the original error.
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      rtxStateTable = table;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Accessor for the wrapped proxy
   */
  public static ISsiInterfaceProxy proxyOf(SsiRTXQuickStart start)
  {
    // proxyOf and wrappedInterfaceOf return the same field.
    return start.wrappedInterface;
  }

  /**
   * Accessor for the initialization state mapping table
   */
  public static MappingTable getStateTable()
  {
    return rtxStateTable;
  }

  /**
   * Accessor for the wrapped proxy
   */
  public static ISsiInterfaceProxy wrappedInterfaceOf(SsiRTXQuickStart start)
  {
    return start.wrappedInterface;
  }

  /**
   * Accessor for the initialization state listeners
   */
  public static ListenerRegistry stateListenersOf(SsiRTXQuickStart start)
  {
    return start.initStateListeners;
  }

  public SsiRTXQuickStart(ISensor sensor)
  {
    super(sensor);
    try
    {
      ListenerRegistry registry;
      try
      {
        Object[] args = {this};
        // The registry class must declare a constructor taking exactly SsiRTXQuickStart; passing
        // this binds the registry to this wrapper.
        registry = (ListenerRegistry) ((Class) ClassLocator.locate('\u383b', 0, 80))
            .getDeclaredConstructor(SsiRTXQuickStart.class).newInstance(args);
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
      initStateListeners = registry;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Add a initialization state change listener
   */
  @Override
  public void addRTXInitializationStateListener(IRTXInitializationStateListener listener)
  {
    // Direct call to the registry's a method with the listener.
    initStateListeners.a(listener);
  }
    
  /**
   * Remove an initialization state change listener
   */
  @Override
  public void removeRTXInitializationStateListener(IRTXInitializationStateListener listener)
  {
    // Direct call to the registry's d method with the listener.
    initStateListeners.d(listener);
  }

  /**
   * Get the current state
   */
  @Override
  public RTXInitializationState getCurrentState()
  {
    // Looks up the key whose mapped proxy value equals the proxy's current state.
    return rtxStateTable.mapValueToKey(wrappedInterface.getCurrentState()); 
  }

  /**
   * Initialize the RTX reference position
   */
  @Override
  public synchronized void initRTXReferencePosition(Coordinates position)
  {
    // Copies latitude, longitude and height into a new proxy object, so a null position throws
    // NullPointerException before the proxy is reached. Being synchronized, this method never runs
    // at the same time as completeInitialization on the same instance.
    CoordinatesProxy proxyPosition = new CoordinatesProxy(position.getLatitude(), position.getLongitude(), position.getHeight());
    wrappedInterface.initRTXReferencePosition(proxyPosition);
  }

  /**
   * Complete initialization
   */
  @Override
  public synchronized void completeInitialization()
  {
    // Shares the instance lock with initRTXReferencePosition; beginCompleteInitialization is not
    // synchronized itself.
    wrappedInterface.completeInitialization();
  }

  /**
   * Begin asynchronous call for initRTXReferencePosition()
   */
  @Override
  public void beginInitRTXReferencePosition(Coordinates refPosition, AsyncCallback<Void> callback)
  {
    try
    {
      Object task;
      try
      {
        // The public Coordinates is handed to the task as is; unlike initRTXReferencePosition, no
        // CoordinatesProxy is built here.
        Object[] args = new Object[3];
        args[2] = refPosition;
        args[1] = callback;
        args[0] = this;
        task = ((Class) ProxyClassLoader.load(536, '\ud18d', 80))
            .getDeclaredConstructor(SsiRTXQuickStart.class, AsyncCallback.class, Coordinates.class)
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
      // Resolves the task class again with the same arguments, then invokes its public no-argument
      // start method on the object built above.
      try
      {
        ((Class) ProxyClassLoader.load(536, '\ud18d', 80)).getMethod("start", null).invoke(task, null);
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
   * Begin asynchronous call for completeInitialization()
   */
  @Override
  public void beginCompleteInitialization(AsyncCallback<Void> callback)
  {
    try
    {
      Object task;
      try
      {
        Object[] args = new Object[3];
        // null fills the Void-typed third parameter, the only value that type allows.
        args[2] = null;
        args[1] = callback;
        args[0] = this;
        task = ((Class) ProxyClassLoader.load(456, '\0', 80))
            .getDeclaredConstructor(SsiRTXQuickStart.class, AsyncCallback.class, Void.class).newInstance(args);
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
        ((Class) ProxyClassLoader.load(456, '\0', 80)).getMethod("start", null).invoke(task, null);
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
   * Rethrows any throwable without declaring it
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Erasure makes the cast unchecked, so any throwable is thrown as is; the RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}

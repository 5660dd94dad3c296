/*
 * Adapts a sensor's RTK-initialization proxy to ISsiRTKInitialization. reset calls the wrapped
 * proxy directly, while beginReset builds a task object reflectively from this instance and the
 * callback, then starts it.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.rtkinitialization;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtk.ClassLocator;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiRTKInitializationProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.rtkinitialization.ISsiRTKInitialization;

/**
 * @see ISsiRTKInitialization
 */
public class SsiRTKInitialization extends SsiInterfaceBase<ISsiRTKInitializationProxy> implements ISsiRTKInitialization
{

  public SsiRTKInitialization(ISensor sensor)
  {
    super(sensor);
  }

  /**
   * Asynchronously reset the RTK initialization
   * @param callback - AsyncCallback object
   */
  @Override
  public void beginReset(AsyncCallback<Void> callback)
  {
    try
    {
      Object task;
      try
      {
        // The constructor declares a Void third parameter, which only null can satisfy, so the
        // array holds this, callback and null in that order.
        Object[] args = new Object[3];
        args[2] = null;
        args[1] = callback;
        args[0] = this;
        task = ((Class) ClassLocator.locate('\0', 242, 88))
            .getDeclaredConstructor(SsiRTKInitialization.class, AsyncCallback.class, Void.class)
            .newInstance(args);
      }
      catch (Throwable e)
      {
        // Unwraps InvocationTargetException so that the original exception surfaces; sneakyThrow
        // below then rethrows it unchecked.
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      // Resolves the task class again with the same arguments, then invokes its public no-argument
      // start method on the task just built.
      try
      {
        ((Class) ClassLocator.locate('\0', 242, 88)).getMethod("start", null).invoke(task, null);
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
   * Reset the RTK initialization
   */
  @Override
  public void reset()
  {
    // Synchronous counterpart of beginReset.
    wrappedInterface.reset();
  }

  /**
   * Rethrows any throwable without declaring it
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast is unchecked because of erasure, so any throwable is thrown as is.
    throw (T) thrown;
  }

}

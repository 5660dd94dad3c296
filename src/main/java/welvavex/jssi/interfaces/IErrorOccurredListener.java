package welvavex.jssi.interfaces;

import java.util.EventListener;

/**
 * EventListener is a marker interface and adds no methods.
 */
public interface IErrorOccurredListener
extends EventListener
{
  /**
   * The event handler 'errorOccurred' will be called, when the device status 
   * of the sensor has changed and holds an error.
   * @param errorState The error event holding the current error state of the device.
   */
  public abstract void errorOccurred (SensorErrorEvent errorState);
}

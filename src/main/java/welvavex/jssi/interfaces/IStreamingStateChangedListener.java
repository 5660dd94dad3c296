package welvavex.jssi.interfaces;

/**
 * Streaming State Changed Listener interface, defines streamigStateChanged method
 * that must be implemented by the class. 
 *
 */
public interface IStreamingStateChangedListener {
  
  /**
   * This method is called when the sensor's streaming state is changed.
   * @param e StreamingStateChangedEvent
   */
  public void streamigStateChanged(StreamingStateChangedEvent e);
  
}

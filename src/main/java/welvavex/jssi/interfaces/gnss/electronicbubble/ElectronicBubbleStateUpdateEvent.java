/*
 * Event carrying either an electronic bubble state or the SsiException raised while obtaining it,
 * depending on which constructor was used. The getter rethrows a stored exception instead of
 * returning the state, which compiles without a throws clause only if SsiException is unchecked.
 */
package welvavex.jssi.interfaces.gnss.electronicbubble;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class ElectronicBubbleStateUpdateEvent
  extends EventObject
{
  private static final long serialVersionUID = 1L;
  
  public ElectronicBubbleStateUpdateEvent(Object source, ElectronicBubbleState electronicBubbleState)
  {
    super(source);
    this.electronicBubbleState = electronicBubbleState;
  }
  
  public ElectronicBubbleStateUpdateEvent(Object source, SsiException ex)
  {
    super(source);
    this.exception = ex;
  }
  
  /**
   * This field is package-private and is left null when the exception constructor is used.
   */
  ElectronicBubbleState electronicBubbleState;
  private SsiException exception;
  
  public ElectronicBubbleState getElectronicBubbleState()
  {
    if (this.exception != null) {
      throw this.exception;
    }
    return this.electronicBubbleState;
  }
}

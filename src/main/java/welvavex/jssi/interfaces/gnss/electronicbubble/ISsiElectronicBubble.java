/*
 * Contract for reading tilt values and bubble state, for streaming tilt values, and for the
 * calibration age limit. Each begin method mirrors the blocking method of the same name and takes
 * an AsyncCallback whose type argument is that method's return type, or Void where the method
 * returns nothing. Listener add and remove methods come in matching pairs for state updates and
 * tilt values.
 */
package welvavex.jssi.interfaces.gnss.electronicbubble;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public abstract interface ISsiElectronicBubble
  extends ISsiInterface
{
  public abstract ElectronicBubbleState getElectronicBubbleState();
  
  public abstract void beginGetTiltValues(AsyncCallback<TiltValues> paramAsyncCallback);
  
  /**
   * Streaming has no return value, so both the start and stop variants use AsyncCallback<Void>.
   */
  public abstract void beginStartStreamingTiltValues(AsyncCallback<Void> paramAsyncCallback);
  
  public abstract void beginStopStreamingTiltValues(AsyncCallback<Void> paramAsyncCallback);
  
  public abstract TiltValues getTiltValues();
  
  public abstract void startStreamingTiltValues();
  
  public abstract void stopStreamingTiltValues();
  
  public abstract void removeElectronicBubbleStateListener(IElectronicBubbleStateListener paramIElectronicBubbleStateListener);
  
  public abstract void removeTiltValuesListener(ITiltValuesListener paramITiltValuesListener);
  
  public abstract void addElectronicBubbleStateListener(IElectronicBubbleStateListener paramIElectronicBubbleStateListener);
  
  public abstract void addTiltValuesListener(ITiltValuesListener paramITiltValuesListener);
  
  /**
   * The int argument has no unit defined here. It corresponds to the limit that
   * CalibrationAgeInformation reports back.
   */
  public abstract void setCalibrationAgeLimit(int paramInt);
  
  public abstract void beginSetCalibrationAgeLimit(int paramInt, AsyncCallback<Void> paramAsyncCallback);
  
  public abstract void beginGetCalibrationAgeInformation(AsyncCallback<CalibrationAgeInformation> paramAsyncCallback);
  
  public abstract CalibrationAgeInformation getCalibrationAgeInformation();
}

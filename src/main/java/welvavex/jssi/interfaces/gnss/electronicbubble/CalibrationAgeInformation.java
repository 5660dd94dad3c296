/*
 * Immutable pair of the last calibration time and an age limit, whose unit the class does not
 * define. The Date is kept by reference, so changes the caller makes to it show through
 * getLastCalibration.
 */
package welvavex.jssi.interfaces.gnss.electronicbubble;

import java.util.Date;

public class CalibrationAgeInformation
{
  private Date lastCalibration;
  private int calibrationAgeLimit;
  
  public CalibrationAgeInformation(Date lastCalibration, int calibrationAgeLimit)
  {
    this.lastCalibration = lastCalibration;
    this.calibrationAgeLimit = calibrationAgeLimit;
  }
  
  public int getCalibrationAgeLimit()
  {
    return this.calibrationAgeLimit;
  }
  
  public Date getLastCalibration()
  {
    return this.lastCalibration;
  }
}

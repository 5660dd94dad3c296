/*
 * Driver contract: create sensors, report driver information and expose the license.
 */
package welvavex.jssi.interfaces;

public interface IDriver {

  public abstract ISensor createSensor();
  public abstract IDriverInformation getInformation();
  public abstract IApplicationLicense getLicense();
  
}

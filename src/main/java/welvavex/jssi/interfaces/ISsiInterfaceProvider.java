package welvavex.jssi.interfaces;

import java.util.Collection;

/**
 * Interface provider.
 */
public interface ISsiInterfaceProvider {
  
	/**
	 * Return ISsiInterface described by Sensor Specific Interface type
	 * @precondition inInterfaceType - must specify supported interface.
	 * @param inInterfaceType - Sensor Specific Interface type 
	 * @return Sensor Specific Interface on the sensor
	 */
	public ISsiInterface getInterface(SsiInterfaceType inInterfaceType);

  /**
   * Lists supported Sensor Specific Interface types.
   * @return A generic arraylist of Sensor Specific Interface type(s).
   */
  public Collection<SsiInterfaceType> listSupportedInterfaces();
  
  /**
   * Checks if given Sensor Specific Interface type is supported by
   * interface provider.
   * @param inInterfaceType Sensor Specific Interface type
   * @return true if Sensor Specific Interface type is supported
   */
  public boolean isInterfaceTypeSupported(SsiInterfaceType inInterfaceType);
}

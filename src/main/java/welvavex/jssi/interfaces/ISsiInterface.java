package welvavex.jssi.interfaces;

/**
 * Defines type of the Sensor Specific Interface.
 */
public interface ISsiInterface {
  /**
   * Return type of the Sensor Specific Interface.
   * @return type of the interface
   */
  public SsiInterfaceType getInterfaceType();
}

package welvavex.jssi.interfaces.gnss.antenna;

/**
 * General interface for an GNSS antenna.
 * 
 */
public interface IAntenna {
	int getID();

	String getSerialNumber();

	/**
	 * Gets the antenna type.
	 * 
	 * @return Returns an AntennaType representing the antenna type.
	 */
	AntennaType getType();
}

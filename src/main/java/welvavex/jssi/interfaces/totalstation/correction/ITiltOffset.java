package welvavex.jssi.interfaces.totalstation.correction;

/**
 * Contains the inclination sensor offsets.
 */
public interface ITiltOffset extends IInstrumentError {
	/**
	 * Gets the sighting plane inclination sensor offset.
	 * @return The sighting plane inclination sensor offset in radians.
	 */
	double getSighting();

	/**
	 * Gets the trunnion plane inclination sensor offset.
	 * @return The trunnion plane inclination sensor offset in radians.
	 */
	double getTrunnion();
}

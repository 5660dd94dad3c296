package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Implementing interface allowing to set the turn speed for the turn to
 * operation. To determine if the instrument supports this feature the turn to
 * feature type {@link TurnToFeatureType#Speed} can be passed to the
 * {@link ISsiServo#isTurnToFeatureSupported} method.
 *
 * @see TurnToFeatureType#Speed
 * @see ISsiServo#isTurnToFeatureSupported
 * @see ISsiServo#listSupportedTurnToFeatureTypes
 */
public interface ITurnToFeatureSpeed extends ITurnToFeature {

	/**
	 * Gets the maximum speed.
	 * 
	 * @return the maximum speed in degrees per second (dps)
	 */
	double getMaximumSpeed();

	/**
	 * Gets the speed.
	 * 
	 * @return the speed in degrees per second (dps)
	 */
	double getSpeed();

	/**
	 * Sets the speed. If the value is greater than the maximum speed, an error
	 * will be returned by the instrument when a turn to operation is performed
	 * with this setting. The maximum value can queried with
	 * {@link #getMaximumSpeed}.
	 * 
	 * @param speed
	 *            the speed in degrees per second (dps)
	 * 
	 * @see #getMaximumSpeed
	 */
	void setSpeed(double speed);

}

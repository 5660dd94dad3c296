package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Interface allowing to set the maximum speed for horizontal and vertical
 * movement separately. To determine if the instrument supports this feature the
 * turn to feature type {@link TurnToFeatureType#DualSpeed} can be passed to the
 * {@link ISsiServo#isTurnToFeatureSupported} method.
 *
 * @see TurnToFeatureType#DualSpeed
 * @see ISsiServo#isTurnToFeatureSupported
 * @see ISsiServo#listSupportedTurnToFeatureTypes
 */
public interface ITurnToFeatureDualSpeed extends ITurnToFeature {

	/**
	 * Gets the horizontal angle speed.
	 * 
	 * @return the horizontal angle speed in degrees per second (dps)
	 */
	double getHorizontalAngleSpeed();

	/**
	 * Gets the maximum speed.
	 * 
	 * @return the maximum speed in degrees per second (dps)
	 */
	double getMaximumSpeed();

	/**
	 * Gets the vertical angle speed.
	 * 
	 * @return the vertical angle speed in degrees per second (dps)
	 */
	double getVerticalAngleSpeed();

	/**
	 * Sets the horizontal angle speed. If the value is greater than the maximum
	 * value, an error will be returned by the instrument when a turn to be
	 * executed on the instrument with this setting. The maximum value can
	 * queried with {@link #getMaximumSpeed}.
	 * 
	 * @param speedHz
	 *            the horizontal angle speed in degrees per second (dps)
	 * 
	 * @see #getMaximumSpeed
	 */
	void setHorizontalAngleSpeed(double speedHz);

	/**
	 * Sets the vertical angle speed. If the value is greater than the maximum
	 * value, an error will be returned by the instrument when a turn to be
	 * executed on the instrument with this setting. The maximum value can
	 * queried with {@link #getMaximumSpeed}.
	 * 
	 * @param speedV
	 *            the vertical angle speed in degrees per second (dps)
	 * 
	 * @see #getMaximumSpeed
	 */
	void setVerticalAngleSpeed(double speedV);

}

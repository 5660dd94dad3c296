package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Implementing interface allowing to pass additional servo information for the
 * turn operation. To determine if the instrument supports this feature the
 * turn to feature type {@link TurnToFeatureType#ServoFocus} can be passed to
 * the {@link ISsiServo#isTurnToFeatureSupported} method.
 *
 * @see TurnToFeatureType#ServoFocus
 * @see ISsiServo#isTurnToFeatureSupported
 * @see ISsiServo#listSupportedTurnToFeatureTypes
 */
public interface ITurnToFeatureServoFocus extends ITurnToFeature {

	/**
	 * Gets the slope distance.
	 * 
	 * @return the slope distance in meters
	 */
	double getSlopeDistance();

	/**
	 * Sets the slope distance.
	 * 
	 * @param slopeDistance
	 *            the slope distance in meters
	 */
	void setSlopeDistance(double slopeDistance);

}

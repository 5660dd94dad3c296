package welvavex.jssi.interfaces.totalstation.servo;

/**
 * This parameter specifies the angle for the vertical angle to turn to.
 */
public interface ITurnToParameterVerticalAngle extends ITurnToParameter {
	/**
	 * Gets the vertical angle in degrees.
	 * 
	 * @return the vertical angle in degrees
	 */
	double getVerticalAngle();

	/**
	 * Sets the vertical angle in degrees.
	 * 
	 * @param verticalAngle
	 *            the vertical angle in degrees
	 */
	void setVerticalAngle(double verticalAngle);
}

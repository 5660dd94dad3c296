package welvavex.jssi.interfaces.totalstation.servo;

/**
 * This parameter specifies the angle for the horizontal angle to turn to.
 */
public interface ITurnToParameterHorizontalAngle extends ITurnToParameter {
	/**
	 * Gets a horizontal angle C in degrees.
	 * 
	 * @return a horizontal angle C in degrees
	 */
	double getHorizontalAngle();

	/**
	 * Sets a horizontal angle C in degrees.
	 * 
	 * @param horizontalAngle
	 *            the horizontal angle C in degrees
	 */
	void setHorizontalAngle(double horizontalAngle);
}

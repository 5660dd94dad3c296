package welvavex.jssi.interfaces.totalstation.search;

/**
 * Specifies a horizontal and/or vertical angle and the horizontal and vertical
 * angle range in which the angle will be searched.
 */
public interface ISearchParameterRelativeAngles extends ISearchParameter {

	/**
	 * Gets the horizontal angle.
	 * 
	 * @return the horizontal angle in degrees
	 */
	double getHorizontalAngle();

	/**
	 * Gets the horizontal angle maximum.
	 * 
	 * @return the horizontal angle maximum in degrees
	 */
	double getHorizontalAngleMaximum();

	/**
	 * Gets the horizontal angle minimum.
	 * 
	 * @return the horizontal angle minimum in degrees
	 */
	double getHorizontalAngleMinimum();

	/**
	 * Gets the vertical angle.
	 * 
	 * @return the vertical angle in degrees
	 */
	double getVerticalAngle();

	/**
	 * Gets the vertical angle maximum.
	 * 
	 * @return the vertical angle maximum in degrees
	 */
	double getVerticalAngleMaximum();

	/**
	 * Gets the vertical angle minimum.
	 * 
	 * @return the vertical angle minimum in degrees
	 */
	double getVerticalAngleMinimum();

	/**
	 * Sets the horizontal angle.
	 * 
	 * @param angle
	 *            the horizontal angle in degrees
	 */
	void setHorizontalAngle(double angle);

	/**
	 * Sets the vertical angle. The vertical angle must be between -90 and 90.
	 * 
	 * @param angle
	 *            the vertical angle in degrees
	 */
	void setVerticalAngle(double angle);

}

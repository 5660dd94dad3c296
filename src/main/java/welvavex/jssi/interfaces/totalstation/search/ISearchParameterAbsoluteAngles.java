package welvavex.jssi.interfaces.totalstation.search;

/**
 * Specifies absolute horizontal and vertical angles and the horizontal angle
 * range in which the angle will be searched
 */
public interface ISearchParameterAbsoluteAngles extends ISearchParameter {

	/**
	 * Gets the horizontal Start angle.
	 * 
	 * @return th horizontal start angle in degrees
	 */
	double getHorizontalStartAngle();

	/**
	 * Gets the horizontal stop angle.
	 * 
	 * @return th horizontal stop angle in degrees
	 */
	double getHorizontalStopAngle();

	/**
	 * Gets the vertical angle.
	 * 
	 * @return the vertical angle in degrees
	 */
	double getVerticalAngle();

	/**
	 * Sets the horizontal start angle.
	 * 
	 * @param angle
	 *            the horizontal start angle in degrees
	 */
	void setHorizontalStartAngle(double angle);

	/**
	 * Sets the horizontal stop angle.
	 * 
	 * @param angle
	 *            the horizontal stop angle in degrees
	 */
	void setHorizontalStopAngle(double angle);

	/**
	 * Sets the vertical angle. The vertical angle must be between 0 and 180.
	 * 
	 * @param angle
	 *            the vertical angle in degrees
	 */
	void setVerticalAngle(double angle);
}

package welvavex.jssi.interfaces.totalstation.search;

/**
 * Specifies a horizontal angle and the horizontal angle range in which the
 * angle will be searched.
 */
public interface ISearchParameterHorizontalAngle extends ISearchParameter {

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
	 * Sets the horizontal angle.
	 * 
	 * @param angle
	 *            the horizontal angle in degrees
	 */
	void setHorizontalAngle(double angle);

}

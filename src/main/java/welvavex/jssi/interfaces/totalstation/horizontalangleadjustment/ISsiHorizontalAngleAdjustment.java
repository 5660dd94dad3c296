package welvavex.jssi.interfaces.totalstation.horizontalangleadjustment;

import welvavex.jssi.interfaces.ISsiInterface;

/**
 * To get or set an offset to correct the horizontal angle.
 */
public interface ISsiHorizontalAngleAdjustment extends ISsiInterface {

	/**
	 * Gets the offset previously set to correct the horizontal angle.
	 * @return The offset of the horizontal angle in radians.
	 */
	double GetHorizontalAngleOffset();

	/**
	 * Sets the offset to correct the horizontal angle.
	 * @param offset Any value between <b>-1.832595</b> and <b>1.832595</b>, represents radians from -105 to +105 degrees.
	 */
	void SetHorizontalAngleOffset(double offset);
}

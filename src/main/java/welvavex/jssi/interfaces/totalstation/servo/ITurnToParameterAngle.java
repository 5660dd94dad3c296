package welvavex.jssi.interfaces.totalstation.servo;

import welvavex.jssi.interfaces.SphericalAngles;

/**
 * This parameter specifies absolute angles to turn to.
 */
public interface ITurnToParameterAngle extends ITurnToParameter {
	/**
	 * Gets the angles to turn to.
	 * 
	 * @return the angles to turn to
	 */
	SphericalAngles getAngles();

	/**
	 * Sets the angles to turn to.
	 * 
	 * @param sphericalAngles
	 *            the angles to turn to
	 */
	void setAngles(SphericalAngles sphericalAngles);
}

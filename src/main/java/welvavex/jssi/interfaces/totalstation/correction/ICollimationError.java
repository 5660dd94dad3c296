package welvavex.jssi.interfaces.totalstation.correction;

/**
 * Contains collimation error.
 */
public interface ICollimationError extends IInstrumentError {
	/**
	 * Gets horizontal angle of collimation error.
	 * @return The horizontal angle in radians.
	 */
	double getHorizontalAngle();

	/**
	 * Gets vertical angle of collimation error.
	 * @return The vertical angle in radians.
	 */
	double getVerticalAngle();
}

/*
 * Calibration exception that records a vertical angle and a distance together with five boolean
 * flags describing which position checks failed. The constructor forwards the message and generic
 * code to CalibrationException and copies every other argument into a field. The fields have
 * getters only, so their values stay as the constructor set them.
 */
package welvavex.jssi.interfaces.calibration;

public class InvalidCalibrationPositionException extends CalibrationException {
	private static final long serialVersionUID = 1L;

	private double _verticalAngle;

	private double _distance;

	/**
	 * The five flags are stored independently, so several may be true at once, and none of them is
	 * computed from the stored angle or distance.
	 */
	private boolean _isVerticalAngleOutOfRange;
	private boolean _isDistanceOutOfRange;
	private boolean _isTargetTooSmall;
	private boolean _isTargetEnvironmentDisturbed;
	private boolean _isInternalAccuracyOutOfRange;

	/**
	 * Argument order matters: the two doubles come first, then the five flags in field order, then
	 * message and code; swapping two booleans still compiles but records the wrong failure.
	 */
	public InvalidCalibrationPositionException(double verticalAngle, double distance,
			boolean isVerticalAngleOutOfRange, boolean isDistanceOutOfRange,
			boolean isTargetTooSmall, boolean isTargetEnvironmentDisturbed,
			boolean isInternalAccuracyOutOfRange, String ssiErrorMessage,
			int genericErrorCode) {
		super(ssiErrorMessage, genericErrorCode);
		_verticalAngle = verticalAngle;
		_distance = distance;
		_isVerticalAngleOutOfRange = isVerticalAngleOutOfRange;
		_isDistanceOutOfRange = isDistanceOutOfRange;
		_isTargetTooSmall = isTargetTooSmall;
		_isTargetEnvironmentDisturbed = isTargetEnvironmentDisturbed;
		_isInternalAccuracyOutOfRange = isInternalAccuracyOutOfRange;

	}

	/**
	 * Gets the vertical angle.
	 * 
	 * @return Returns the vertical angle.
	 */
	public double getVerticalAngle() {
		return _verticalAngle;
	}

	/**
	 * Gets the distance.
	 * 
	 * @return Returns the distance.
	 */
	public double getDistance() {
		return _distance;
	}

	public boolean getIsVerticalAngleOutOfRange() {
		return _isVerticalAngleOutOfRange;
	}

	public boolean getIsDistanceOutOfRange() {
		return _isDistanceOutOfRange;
	}

	public boolean getIsTargetTooSmall() {
		return _isTargetTooSmall;
	}

	public boolean getIsTargetEnvironmentDisturbed() {
		return _isTargetEnvironmentDisturbed;
	}

	public boolean getIsInternalAccuracyOutOfRange() {
		return _isInternalAccuracyOutOfRange;
	}
}

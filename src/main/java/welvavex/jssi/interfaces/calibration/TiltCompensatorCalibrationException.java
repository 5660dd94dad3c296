/*
 * Calibration exception carrying three boolean flags, for servo turn failure, tilt out of range
 * and unstable tilt, alongside the message and code forwarded to CalibrationException.
 */
package welvavex.jssi.interfaces.calibration;

public class TiltCompensatorCalibrationException extends CalibrationException {
	private static final long serialVersionUID = 1L;

	private boolean _servoTurnFailed;
	private boolean _isTiltOutOfRange;
	private boolean _isTiltNotStable;

	/**
	 * The three flags are set independently and have getters only, so they keep their constructor
	 * values.
	 */
	public TiltCompensatorCalibrationException(boolean servoTurnFailed,
			boolean isTiltOutOfRange, boolean isTiltNotStable,
			String ssiErrorMessage, int genericErrorCode) {
		super(ssiErrorMessage, genericErrorCode);
		_servoTurnFailed = servoTurnFailed;
		_isTiltOutOfRange = isTiltOutOfRange;
		_isTiltNotStable = isTiltNotStable;
	}

	public boolean getServoTurnFailed() {
		return _servoTurnFailed;
	}

	public boolean getIsTiltOutOfRange() {
		return _isTiltOutOfRange;
	}

	public boolean getIsTiltNotStable() {
		return _isTiltNotStable;
	}
}

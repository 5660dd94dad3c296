/*
 * Event holding a calibration state that is set only in the constructor through a private setter,
 * so callers can read it but never replace it.
 */
package welvavex.jssi.interfaces.calibration;

public class CalibrationStateChangedEvent {
	private CalibrationState state;

	public CalibrationStateChangedEvent(CalibrationState calibrationState) {
		setState(calibrationState);
	}

	public CalibrationState getState() {
		return state;
	}

	private void setState(CalibrationState state) {
		this.state = state;
	}
}

/*
 * Event carrying a calibration step; the private setter means the step reference is fixed once the
 * constructor returns.
 */
package welvavex.jssi.interfaces.calibration;

public class CalibrationStepChangedEvent {
	private ICalibrationStep step;

	public CalibrationStepChangedEvent(ICalibrationStep step) {
		setStep(step);
	}

	public ICalibrationStep getStep() {
		return step;
	}

	private void setStep(ICalibrationStep step) {
		this.step = step;
	}
}

/*
 * Listener receiving CalibrationStepChangedEvent objects, each carrying a calibration step.
 */
package welvavex.jssi.interfaces.calibration;

public interface ICalibrationStepChangedListener {
	void calibrationStepChanged(CalibrationStepChangedEvent arg);
}

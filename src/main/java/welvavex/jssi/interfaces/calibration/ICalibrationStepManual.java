/*
 * Calibration step that also exposes a ManualAction value.
 */
package welvavex.jssi.interfaces.calibration;

public interface ICalibrationStepManual extends ICalibrationStep {
	ManualAction getManualAction();
}

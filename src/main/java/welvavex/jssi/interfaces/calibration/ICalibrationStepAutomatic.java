/*
 * Calibration step that also exposes an AutomaticAction value.
 */
package welvavex.jssi.interfaces.calibration;

public interface ICalibrationStepAutomatic extends ICalibrationStep {
	AutomaticAction getAutomaticAction();
}

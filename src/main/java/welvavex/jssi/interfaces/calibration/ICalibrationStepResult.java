/*
 * Calibration step that also looks up its results by CalibrationResultType, mirroring the has and
 * get pair of CalibrationResultsEvent.
 */
package welvavex.jssi.interfaces.calibration;

public interface ICalibrationStepResult extends ICalibrationStep {
	boolean hasCalibrationResult(CalibrationResultType type);
	
	ICalibrationResult getCalibrationResult(CalibrationResultType type);
}

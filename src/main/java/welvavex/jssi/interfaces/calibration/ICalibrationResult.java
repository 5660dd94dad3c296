/*
 * Calibration result identified only by its CalibrationResultType, which is the key used for
 * lookups by type.
 */
package welvavex.jssi.interfaces.calibration;

public interface ICalibrationResult {
	CalibrationResultType getCalibrationResultType();
}

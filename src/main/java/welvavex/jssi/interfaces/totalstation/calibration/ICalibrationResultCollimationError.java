package welvavex.jssi.interfaces.totalstation.calibration;

import welvavex.jssi.interfaces.calibration.ICalibrationResult;
import welvavex.jssi.interfaces.totalstation.correction.ICollimationError;

/**
 * Calibration result with horizontal and vertical angles.
 *
 */
public interface ICalibrationResultCollimationError extends ICalibrationResult, ICollimationError {
}

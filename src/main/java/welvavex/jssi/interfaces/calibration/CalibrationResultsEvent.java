package welvavex.jssi.interfaces.calibration;

import java.util.List;

public class CalibrationResultsEvent {
	private List<ICalibrationResult> results;

	private boolean cancel = false;

	public CalibrationResultsEvent(List<ICalibrationResult> results) {
		this.results = results;
	}

	/**
	 * Indicates whether the calibration should be canceled.
	 * 
	 * @return Returns true if the calibration should cancel, false otherwise
	 */
	public boolean getCancel() {
		return cancel;
	}

	/**
	 * Set this property to cancel the calibration.
	 * 
	 * @param cancel A boolean value indicating whether the calibration should be
	 *            canceled.
	 */
	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public boolean hasCalibrationResult(CalibrationResultType type) {
		for (ICalibrationResult calibrationResult : results) {
			if (calibrationResult.getCalibrationResultType() == type) {
				return true;
			}
		}
		return false;
	}

	public ICalibrationResult getCalibrationResult(CalibrationResultType type) {
		for (ICalibrationResult calibrationResult : results) {
			if (calibrationResult.getCalibrationResultType() == type) {
				return calibrationResult;
			}
		}

		return null;
	}

}

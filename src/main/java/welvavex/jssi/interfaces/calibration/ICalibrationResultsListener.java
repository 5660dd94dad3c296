package welvavex.jssi.interfaces.calibration;

public interface ICalibrationResultsListener {
	/**
	 * Event handler for when calibration results are available.
	 * 
	 * @param arg A CalibrationResultsEvent instance
	 */
	void calibrationResults(CalibrationResultsEvent arg);
}

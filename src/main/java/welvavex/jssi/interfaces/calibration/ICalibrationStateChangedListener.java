/*
 * Listener registered on a calibration step to receive CalibrationStateChangedEvent objects.
 */
package welvavex.jssi.interfaces.calibration;

public interface ICalibrationStateChangedListener {
	void calibrationStateChanged(CalibrationStateChangedEvent arg);
}

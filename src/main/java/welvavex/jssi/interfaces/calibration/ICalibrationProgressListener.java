/*
 * Listener interface receiving CalibrationProgressEvent objects that carry an integer progress
 * value.
 */
package welvavex.jssi.interfaces.calibration;

public interface ICalibrationProgressListener {
	void onProgress(CalibrationProgressEvent arg);
}

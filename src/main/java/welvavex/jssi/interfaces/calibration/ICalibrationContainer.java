/*
 * Describes a calibration of one type as a list of steps, run either asynchronously with a
 * callback or blocking the caller.
 */
package welvavex.jssi.interfaces.calibration;

import java.util.List;

import welvavex.jssi.interfaces.AsyncCallback;

public interface ICalibrationContainer {
	CalibrationType getType();

	List<ICalibrationStep> getSteps();

	void beginCalibration(AsyncCallback<Void> callback);

	void runCalibrationBlocking();
}

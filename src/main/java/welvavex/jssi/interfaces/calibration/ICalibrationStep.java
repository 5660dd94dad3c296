/*
 * Contract for one calibration step: it exposes its type, state and confirmed and canceled flags,
 * takes state and progress listeners, and offers prepare, runAction, reset, confirm and cancel;
 * isProgressUpdateSupported tells whether progress listeners are meaningful.
 */
package welvavex.jssi.interfaces.calibration;

public interface ICalibrationStep {

	CalibrationStepType getType();

	boolean isProgressUpdateSupported();

	boolean isConfirmed();

	boolean isCanceled();

	CalibrationState getState();

	void addCalibrationStateChangedListener(
			ICalibrationStateChangedListener listener);

	void removeCalibrationStateChangedListener(
			ICalibrationStateChangedListener listener);

	void addCalibrationProgressListener(ICalibrationProgressListener listener);

	void removeCalibrationProgressListener(ICalibrationProgressListener listener);

	void prepare();

	void runAction();

	void reset();

	void confirm();

	void cancel();

}

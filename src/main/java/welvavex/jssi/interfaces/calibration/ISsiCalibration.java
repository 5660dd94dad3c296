/*
 * SSI interface for calibrations: callers query the active calibration type, test for and fetch a
 * calibration container by CalibrationType, or list the supported containers.
 */
package welvavex.jssi.interfaces.calibration;

import java.util.List;

import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Provides access to the sensor calibration functionality.
 * 
 */
public interface ISsiCalibration extends ISsiInterface {

	CalibrationType getActiveCalibrationType();

	boolean hasCalibration(CalibrationType type);

	ICalibrationContainer getCalibration(CalibrationType type);

	List<ICalibrationContainer> listSupportedCalibrations();
}

/*
 * Abstract calibration base whose constructor starts every instance at calibration type None; the
 * field is package-private.
 */
package welvavex.jssi.drivercommon.interfaces.totalstation.calibration;

import welvavex.jssi.interfaces.calibration.CalibrationType;
import welvavex.jssi.interfaces.calibration.ISsiCalibration;

public abstract class SsiCalibrationBase implements ISsiCalibration {


	CalibrationType calibrationType;
	
	SsiCalibrationBase() {
	this .calibrationType = CalibrationType.None;
	}
}

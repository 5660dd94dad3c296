/*
 * Calibration-specific SsiException that passes its SSI error message and generic error code
 * unchanged to the superclass.
 */
package welvavex.jssi.interfaces.calibration;

import welvavex.jssi.interfaces.SsiException;

public class CalibrationException extends SsiException {
	private static final long serialVersionUID = 1L;

	public CalibrationException(String ssiErrorMessage, int genericErrorCode) {
		super(ssiErrorMessage, genericErrorCode);
	}
}

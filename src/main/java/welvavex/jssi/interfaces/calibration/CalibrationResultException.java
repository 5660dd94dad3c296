package welvavex.jssi.interfaces.calibration;

public class CalibrationResultException extends CalibrationException {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a calibration result exception.
	 * 
	 * @param ssiErrorMessage The SSI Error Message
	 * @param genericErrorCode The Generic Error Code
	 */
	public CalibrationResultException(String ssiErrorMessage, int genericErrorCode) {
		super(ssiErrorMessage, genericErrorCode);
	}

}

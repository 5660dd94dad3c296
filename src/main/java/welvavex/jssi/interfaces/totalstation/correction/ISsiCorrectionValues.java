package welvavex.jssi.interfaces.totalstation.correction;

import welvavex.jssi.interfaces.ISsiInterface;

/**
 * To obtain the correction values of the instrument installed.
 *
 */
public interface ISsiCorrectionValues extends ISsiInterface {
	/**
	 * Gets instrument error. If error does not exist, return <b>null</b>.
	 * @param <T> The instrument error to get
	 * @param classOf The class of the instrument error to get
	 * @return The instrument error. May be <b>null</b>.
	 */
	<T extends IInstrumentError> T getError(Class<T> classOf);
}

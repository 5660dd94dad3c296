package welvavex.jssi.interfaces.totalstation.correction;

/**
 * Contains trunnion axis error.
 */
public interface ITrunnionAxisError extends IInstrumentError {
	/**
	 * Gets trunnion axis error.
	 * @return The trunnion axis error in radians.
	 */
	double getAngle();
}

package welvavex.jssi.interfaces.totalstation.correction;

/**
 * Contains optical collimation error.
 *
 */
public interface IOpticalCollimationError extends ICollimationError {
}

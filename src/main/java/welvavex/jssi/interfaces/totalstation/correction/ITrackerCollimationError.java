package welvavex.jssi.interfaces.totalstation.correction;

/**
 * Instrument collimation error specific for a tracker. Also contains optical collimation error.
 *
 */
public interface ITrackerCollimationError extends ICollimationError {
}

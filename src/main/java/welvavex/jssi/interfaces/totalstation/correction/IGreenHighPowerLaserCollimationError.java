package welvavex.jssi.interfaces.totalstation.correction;

/**
 * Contains green high powered laser collimation error.
 * 
 */
public interface IGreenHighPowerLaserCollimationError extends ICollimationError {

}

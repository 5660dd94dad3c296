package welvavex.jssi.interfaces.totalstation.correction;

/**
 * Basic interface for all instrument errors.
 * 
 */
public interface IInstrumentError {
}

package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Base interface for ITurnToParameter implementing interface.
 */
public interface ITurnToParameter {
	/**
	 * Gets the turn to parameter type of the parameter
	 * 
	 * @return the turn to parameter type of the parameter
	 */
	TurnToParameterType getTurnToParameterType();
}

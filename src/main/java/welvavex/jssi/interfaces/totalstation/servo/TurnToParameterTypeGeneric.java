package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Used internally to mangle generic types to enforce compile time type safety.
 * 
 * @param <T>
 *            interface type of the turnto parameter class.
 */
public class TurnToParameterTypeGeneric<T extends ITurnToParameter> extends TurnToParameterType {

	public TurnToParameterTypeGeneric(String name) {
		super(name);
	}
}

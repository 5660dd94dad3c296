package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Used internally to mangle generic types to enforce compile time type safety.
 * 
 * @param <T>
 *            interface type of the turnto feature class.
 */
public class TurnToFeatureTypeGeneric<T extends ITurnToFeature> extends
		TurnToFeatureType {

	public TurnToFeatureTypeGeneric(String name) {
		super(name);
	}
}

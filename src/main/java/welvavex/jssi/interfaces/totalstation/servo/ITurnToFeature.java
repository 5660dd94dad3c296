package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Basic interface for turn to features.
 */
public interface ITurnToFeature {
	/**
	 * Gets the type of the feature.
	 * 
	 * @return the type of the feature
	 */
	TurnToFeatureType getType();
}

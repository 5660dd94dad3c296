package welvavex.jssi.interfaces.gnss.rtk;

/**
 * This interface defines the RTK feature.
 */
public interface IRTKFeature {
	/**
	 * Gets a value that identifies a RTKFeature type.
	 *
	 * @return {@link RTKFeatureType}
	 */
	public RTKFeatureType getType();
}

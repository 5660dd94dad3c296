package welvavex.jssi.interfaces.gnss.rtk;

/**
 * This interface is used to start an SBAS survey.
 */
public interface IRTKFeatureSBAS extends IRTKFeature {
}

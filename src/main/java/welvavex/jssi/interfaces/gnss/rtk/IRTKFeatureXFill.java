package welvavex.jssi.interfaces.gnss.rtk;

/**
 * This interface is used to use XFill during a survey.
 */
public interface IRTKFeatureXFill extends IRTKFeature {
}

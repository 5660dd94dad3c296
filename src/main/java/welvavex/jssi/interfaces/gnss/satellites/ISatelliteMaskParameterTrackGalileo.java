package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteMaskParameterTrackGalileo extends ISatelliteMaskParameter {

    /**
     * Gets the enabled state of Galileo tracking.
     *
     * @return The enabled state of Galileo tracking.
     */
    boolean getTrackGalileo();
    void setTrackGalileo(boolean galileo);
}

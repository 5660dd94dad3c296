package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteMaskParameterTrackL5 extends ISatelliteMaskParameter {

    /**
     * Gets the L5 tracking state.
     *
     * @return L5 tracking state.
     */
    boolean getTrackL5();
    void setTrackL5(boolean l5);
}

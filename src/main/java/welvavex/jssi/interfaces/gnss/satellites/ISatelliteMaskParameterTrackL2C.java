package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteMaskParameterTrackL2C extends ISatelliteMaskParameter {

    /**
     * Gets the L2C tracking state.
     *
     * @return L2C tracking state.
     */
    boolean getTrackL2C();
    void setTrackL2C(boolean l2c);
}

package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteMaskParameterTrackBeiDou extends ISatelliteMaskParameter {

    /**
     * Gets the enabled state of BeiDou tracking.
     *
     * @return BeiDou tracking state.
     */
    boolean getTrackBeiDou();
    void setTrackBeiDou(boolean beidou);
}

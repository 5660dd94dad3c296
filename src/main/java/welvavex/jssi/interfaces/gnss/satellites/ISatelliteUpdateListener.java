package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteUpdateListener {

    /**
     * Called when satellite update event occurs.
     *
     * @param event Satellite update event arguments.
     */
    void onSatelliteUpdate(SatelliteUpdateEvent event);
}

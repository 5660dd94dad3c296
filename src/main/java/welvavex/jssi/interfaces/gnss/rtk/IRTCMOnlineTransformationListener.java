package welvavex.jssi.interfaces.gnss.rtk;

/**
 * The interface used to be notified about datum rtcm information updates.
 */
public interface IRTCMOnlineTransformationListener {

    /**
     * Callback when Online transformation is busy.( User should show percentage of progression)
     *
     * @param event : The update event which holds status information.
     */
    public void onDatumRtcmParametersUpdate(final DatumRtcmParametersUpdateEvent event);

    /**
     * Callback when Online transformation is finished.
     *
     * @param event : The update event which holds datum rtcm information.
     */
    public void onDatumRtcmGridResidualsUpdate(final DatumRtcmGridResidualsUpdateEvent event);
}

/*
 * Callback contract through which reference station updates arrive as events.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IReferenceStationUpdateListener {
    public void onReferenceStationUpdate(final ReferenceStationUpdateEvent event);
}

// Stand-in for the Google Maps Android API (play-services-maps), which draws nothing without the
// Google Play services app. It keeps what the app gives it so the app runs; see README.
package com.google.android.gms.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final List<GroundOverlay> owner;

    /** Made by GoogleMap.addGroundOverlay; owner is the map's overlay list. */
    public GroundOverlay(List<GroundOverlay> owner) {
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }

    public void setVisible(boolean visible) {
    }
}

// Stand-in for the Google Maps Android API (play-services-maps), which draws nothing without the
// Google Play services app. It keeps what the app gives it so the app runs; see README.
package com.google.android.gms.maps.model;

/** Only read by maps-utils' ground-overlay path, which the app never draws. */
public final class GroundOverlayOptions {
    public GroundOverlayOptions bearing(float bearing) {
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        return this;
    }

    public GroundOverlayOptions visible(boolean visible) {
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        return this;
    }
}

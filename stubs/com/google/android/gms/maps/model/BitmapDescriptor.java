// Stand-in for the Google Maps Android API (play-services-maps), which draws nothing without the
// Google Play services app. It keeps what the app gives it so the app runs; see README.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image: either the default pin in a hue, or a bitmap. */
public final class BitmapDescriptor {
    final float hue;
    final Bitmap bitmap;

    BitmapDescriptor(float hue, Bitmap bitmap) {
        this.hue = hue;
        this.bitmap = bitmap;
    }
}

/*
 * Persists one boolean flag in the calling activity's private preferences and keeps a static copy
 * of the last value set. setOnlyGPS stores and commits the value, and getOnlyGPS reads it back.
 * getOnlyGPS uses the static copy as the default when nothing is stored, and returns it directly
 * if reading throws.
 */
package com.tordedor.geofield.geofield;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ProviderChooser {

    private static boolean onlyGPS = false;

    private static final String key = "onlyGPSSpeicherKey";

    private static SharedPreferences onlyGPSspeicher;
    private static SharedPreferences.Editor onlyGPSspeichereditor;

    public static void setOnlyGPS(boolean setter, Activity activity) {
        onlyGPSspeicher = activity.getPreferences(Context.MODE_PRIVATE);
        onlyGPSspeichereditor = onlyGPSspeicher.edit();
        onlyGPS = setter;
        onlyGPSspeichereditor.putBoolean(key, onlyGPS);
        // commit() writes synchronously, so the stored value is in place when this method returns.
        onlyGPSspeichereditor.commit();
    }

    public static boolean getOnlyGPS(Activity activity) {
        try {
            onlyGPSspeicher = activity.getPreferences(Context.MODE_PRIVATE);
            onlyGPSspeichereditor = onlyGPSspeicher.edit();
            return onlyGPSspeicher.getBoolean(key, onlyGPS);
        }catch (Exception e){
            return onlyGPS;
        }

    }

}

package com.tordedor.geofield.geofield;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's geocoding service in the tests: Robolectric's Geocoder has no answer for a place name,
 * so this one answers from the places a test registers.
 */
@Implements(Geocoder.class)
public class GeocodingService {
    static final List<Address> PLACES = new ArrayList<>();

    static void place(String name, double latitude, double longitude) {
        Address address = new Address(Locale.GERMANY);
        address.setFeatureName(name);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        PLACES.add(address);
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address address : PLACES) {
            if (address.getFeatureName().equalsIgnoreCase(name) && found.size() < maxResults) {
                found.add(address);
            }
        }
        return found;
    }
}

/*
 * Robolectric tests of Calculator's area text in each unit and of its speed and distance between
 * GPS points. The unit set by setEinheit persists in the process, so an @After step puts it back
 * to 1.
 */
package com.tordedor.geofield.geofield;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private MainActivity activity;

    /** The unit is also kept in memory for the process, which the next test shares. */
    @After
    public void defaultUnit() {
        if (activity != null) {
            Calculator.setEinheit(1, activity);
        }
    }

    @Test
    public void areaIsShownInTheStoredUnitAndAnUnknownUnitFallsBackToSquareMetres() {
        activity = Start.launch(2);
        // Sides of 0.001 degree at the equator are about 111.2 m long, so the area is about 111.2
        // × 111.2 ≈ 12364 m², shown with the suffix " m²".
        List<LatLng> square = Arrays.asList(new LatLng(0, 0), new LatLng(0, 0.001), new LatLng(0.001, 0.001),
                new LatLng(0.001, 0));
        Calculator.setEinheit(1, activity);
        String squareMetres = Calculator.clatulate(square, activity);
        double metres = Double.parseDouble(squareMetres.replace(" m²", ""));
        assertEquals(12364, metres, 10);
        Calculator.setEinheit(2, activity);
        // Ares are square metres over 100, so 12364 m² reads about 123.64 ar.
        assertEquals(Math.round(metres) / 100.0, Double.parseDouble(Calculator.clatulate(square, activity).replace(" ar", "")), 0.01);
        Calculator.setEinheit(3, activity);
        assertEquals(metres / 10000, Double.parseDouble(Calculator.clatulate(square, activity).replace(" ha", "")), 0.0001);
        Calculator.setEinheit(4, activity);
        // 12364 m² over 1,000,000 is 0.012364, shown to four decimals as 0.0124.
        assertEquals("0.0124 km²", Calculator.clatulate(square, activity));
        Calculator.setEinheit(5, activity);
        // A unit of 5 reads back as 4, so the text stays in km².
        assertEquals(4, Calculator.getEinheit(activity));
        assertEquals("0.0124 km²", Calculator.clatulate(square, activity));
    }

    @Test
    public void speedIsDistanceOverTimeAndZeroWhenBackwardsOrStill() {
        GPSPoint first = new GPSPoint(1, 1, "a", "", 48.0, 11.0, 0, "10:00:00.000 01/01/2020");
        GPSPoint second = new GPSPoint(1, 2, "b", "", 48.0, 11.0, 0, "10:00:10.000 01/01/2020");
        // The distance is the third argument and is not taken from the coordinates: 50 m over the
        // 10 s between the timestamps gives "5". A reversed pair, zero distance or equal times
        // give "0,00", written with a comma.
        assertEquals("5", Calculator.getSpeed(first, second, 50f));
        assertEquals("0,00", Calculator.getSpeed(second, first, 50f));
        assertEquals("0,00", Calculator.getSpeed(first, second, 0f));
        assertEquals("0,00", Calculator.getSpeed(first, first, 50f));
        GPSPoint north = new GPSPoint(1, 3, "c", "", 48.001, 11.0, 0, "10:00:20.000 01/01/2020");
        assertEquals(111.2, Calculator.getdistance(first, north), 0.2);
    }
}

/*
 * Robolectric tests of the map page: creating a group; recording points by GPS fix, by tap and by
 * timer; polygons and map types; selecting, dragging, renaming, deleting and reordering markers;
 * the compass; and place search. Points are read back from the database through AppRun.points, and
 * map objects are read from the page's GoogleMap.
 */
package com.tordedor.geofield.geofield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;

/**
 * Place names are answered by GeocodingService, which knows only the places a test registers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocodingService.class)
public class MapPageTest {
    /**
     * Three corners about 111 m apart to the north and east, enough for one polygon with an area.
     */
    private static final double[][] TRIANGLE = {{48.0, 11.0}, {48.001, 11.0}, {48.001, 11.001}};

    @Test
    public void newGroupIsStoredAndOpensTheMapPage() {
        // Yes in the new-group dialog stores the name and description and opens the map page, page
        // 1.
        MainActivity activity = AppRun.newGroup(AppRun.startWithLocation(2), "Field A", "north");
        assertEquals(1, activity.getPage());
        GPSGroup stored = MainActivity.getObjectdatas((int) MainActivity.currentGroup.getGroupid());
        assertEquals("Field A", stored.getName());
        assertEquals("north", stored.getBeschreibung());
    }

    @Test
    public void noInTheNewGroupDialogStoresNothingAndReturnsToTheList() throws Exception {
        MainActivity activity = AppRun.startWithLocation(2);
        // The drawer's new-group item opens the map page under the new-group dialog. No there must
        // return to the list, page 3, with no group stored.
        AppRun.drawer(activity, R.id.nav_camera);
        assertEquals(1, activity.getPage());
        AppRun.latestDialog().findViewById(R.id.no).performClick();
        AppRun.idle();
        assertEquals(3, activity.getPage());
        assertEquals(0, MainActivity.getObjectdatas().length);
    }

    @Test
    public void gpsPointsAreStoredIntoThePolygonAndItsAreaIsTheTitle() {
        MainActivity activity = AppRun.newGroup(AppRun.startWithLocation(2), "Field A", "");
        AppRun.sendLocation(48.0, 11.0, 4f);
        // A fix of 4 m accuracy is shown as "4m" beside its latitude.
        assertEquals("48.0", AppRun.text(activity, R.id.TextBreite));
        assertEquals("4m", AppRun.text(activity, R.id.gpsaccuracy));
        AppRun.click(activity, R.id.fab);
        AppRun.sendLocation(48.001, 11.0, 4f);
        AppRun.click(activity, R.id.fab);
        AppRun.sendLocation(48.001, 11.001, 4f);
        AppRun.click(activity, R.id.fab);
        GPSPoint[] points = AppRun.points(0);
        assertEquals(3, points.length);
        // Points are named from 1 upward, so after three points the next name offered is Point 4.
        assertEquals("Point 1", points[0].getName());
        assertEquals("Point 4", AppRun.text(activity, R.id.Pointname));
        assertEquals(1, AppRun.map(activity).getPolygons().size());
        // Each point has a label marker titled notClickable besides its own marker.
        int labels = 0;
        for (Marker marker : AppRun.map(activity).getMarkers()) {
            labels += "notClickable".equals(marker.getTitle()) ? 1 : 0;
        }
        assertEquals(3, labels);
        // With three points the title is the polygon's area in m².
        assertTrue(String.valueOf(activity.getSupportActionBar().getTitle()).matches("\\d+\\.\\d+ m²"));
    }

    @Test
    public void withoutAFixTheFabStoresNothing() {
        MainActivity activity = AppRun.newGroup(AppRun.startWithLocation(2), "Field A", "");
        // Without a fix the FAB stores nothing and only shows text 2 of the GPS texts for language
        // 2.
        AppRun.click(activity, R.id.fab);
        assertEquals(Sprachen.sgpstexte(2)[2], org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppRun.points(0).length);
    }

    @Test
    public void inTapModeATapOnTheMapStoresAPointThere() {
        MainActivity activity = AppRun.newGroup(AppRun.startWithLocation(2), "Field A", "");
        // The GPS option button switches to tap mode and shows the tap option; a map tap then
        // stores a point at exactly its coordinates.
        AppRun.click(activity, R.id.gpsoption);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tapoption).getVisibility());
        AppRun.map(activity).click(new LatLng(47.5, 10.5));
        GPSPoint[] points = AppRun.points(0);
        assertEquals(1, points.length);
        assertEquals(47.5, points[0].getBreitengrad(), 0);
        assertEquals(10.5, points[0].getLaengengrad(), 0);
    }

    /** A new group with a GPS fix, and the menu's timer dialog open on its map page. */
    private static Dialog openTimerWithAFix() {
        MainActivity activity = AppRun.newGroup(AppRun.startWithLocation(2), "Field A", "");
        AppRun.sendLocation(48.0, 11.0, 4f);
        AppRun.menu(activity, R.id.gpstimer);
        return AppRun.latestDialog();
    }

    /** The interval of the app's location request, after checking that it holds only one. */
    private static long locationInterval() {
        ShadowLocationManager manager =
                shadowOf((LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE));
        assertEquals(1, manager.getLocationUpdateListeners().size());
        return manager.getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis();
    }

    /** How many receivers the app holds for GPS being switched on or off. */
    private static int gpsSwitchReceivers() {
        return shadowOf(AppRun.app()).getReceiversForIntent(
                new android.content.Intent(LocationManager.PROVIDERS_CHANGED_ACTION)).size();
    }

    @Test
    public void gpsTimerStoresAPointEveryIntervalUntilStopped() {
        Dialog timer = openTimerWithAFix();
        AppRun.type(timer.getWindow().getDecorView(), R.id.editTextgpstimer, "2");
        timer.findViewById(R.id.gpstimerstart).performClick();
        // With "2" seconds, 4100 ms cover ticks at 2000 and 4000 ms, so two points are stored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(2, AppRun.points(0).length);
        // While the timer runs the location request interval is 10 ms; stopping it puts the
        // interval back to 2000 ms.
        assertEquals(10, locationInterval());
        timer.findViewById(R.id.gpstimerstop).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Six more seconds after the stop add no point.
        assertEquals(2, AppRun.points(0).length);
        assertEquals(2000, locationInterval());
        assertEquals(1, gpsSwitchReceivers());
        // The timer is restarted and the activity destroyed: the destroy must unregister the GPS
        // receiver and leave nothing scheduled on the main looper, shown by a next scheduled time
        // of zero.
        timer.findViewById(R.id.gpstimerstart).performClick();
        Start.controller.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, gpsSwitchReceivers());
        assertEquals(Duration.ZERO, shadowOf(android.os.Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void gpsTimerStartsNothingWhenEmptyAndRaisesShortIntervals() {
        Dialog timer = openTimerWithAFix();
        View view = timer.getWindow().getDecorView();
        // An empty interval starts nothing: no point after 3 s, and the request stays at 2000 ms.
        AppRun.type(view, R.id.editTextgpstimer, "");
        timer.findViewById(R.id.gpstimerstart).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, AppRun.points(0).length);
        assertEquals(2000, locationInterval());
        // 0.2 s is raised to 0.5 s and written back into the field; 1100 ms then cover ticks at
        // 500 and 1000 ms, so two points are stored.
        AppRun.type(view, R.id.editTextgpstimer, "0.2");
        timer.findViewById(R.id.gpstimerstart).performClick();
        assertEquals("0.5", AppRun.text(view, R.id.editTextgpstimer));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        timer.findViewById(R.id.gpstimerstop).performClick();
        assertEquals(2, AppRun.points(0).length);
    }

    @Test
    public void newPolygonTakesTheNextPointsAndMapTypeIsSet() {
        MainActivity activity = AppRun.groupWithGpsPoints(2, TRIANGLE);
        // After newpolygon the next point goes into polygon 1, and polygon 0 keeps its three
        // points.
        AppRun.menu(activity, R.id.newpolygon);
        AppRun.sendLocation(47.0, 10.0, 3f);
        AppRun.click(activity, R.id.fab);
        assertEquals(3, AppRun.points(0).length);
        assertEquals(1, AppRun.points(1).length);
        // The satellite and terrain menu items set the map type.
        AppRun.menu(activity, R.id.satellite);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, AppRun.map(activity).getMapType());
        AppRun.menu(activity, R.id.terrain);
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, AppRun.map(activity).getMapType());
    }

    @Test
    public void tappingAMarkerSelectsItAndFabDeleteDeletesIt() {
        MainActivity activity = AppRun.groupWithGpsPoints(2, TRIANGLE);
        // A marker tap selects the point: its name fills Pointname and the delete FAB appears.
        AppRun.map(activity).clickMarker(AppRun.marker(activity, "Point 2"));
        assertEquals("Point 2", AppRun.text(activity, R.id.Pointname));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabDelete).getVisibility());
        AppRun.click(activity, R.id.fabDelete);
        GPSPoint[] points = AppRun.points(0);
        assertEquals(2, points.length);
        // Neither remaining point is Point 2, whatever order they are in.
        assertNotEquals("Point 2", points[0].getName());
        assertNotEquals("Point 2", points[1].getName());
    }

    @Test
    public void aConfirmedDragStoresTheNewPositionAndAnEditedNameIsStored() {
        MainActivity activity = AppRun.groupWithGpsPoints(2, TRIANGLE);
        Marker marker = AppRun.marker(activity, "Point 1");
        AppRun.map(activity).clickMarker(marker);
        // A drag of the selected marker opens a dialog. Its button with id deletepoint is the one
        // tapped here, after which the point holds the new latitude.
        AppRun.map(activity).dragMarker(marker, new LatLng(47.9, 10.9));
        AppRun.latestDialog().findViewById(R.id.deletepoint).performClick();
        AppRun.idle();
        assertEquals(47.9, AppRun.points(0)[0].getBreitengrad(), 0);

        AppRun.map(activity).clickMarker(AppRun.marker(activity, "Point 3"));
        AppRun.type(activity.getWindow().getDecorView(), R.id.Pointname, "Gate");
        // A name typed for the selected point is stored when the map is tapped elsewhere.
        AppRun.map(activity).click(new LatLng(40, 10));
        assertEquals("Gate", AppRun.points(0)[2].getName());

        AppRun.map(activity).clickMarker(AppRun.marker(activity, "Point 2"));
        // A polygon tap between two marker taps leaves Point 2's name unchanged when Gate is
        // selected next.
        AppRun.map(activity).clickPolygon(AppRun.map(activity).getPolygons().get(0));
        AppRun.map(activity).clickMarker(AppRun.marker(activity, "Gate"));
        assertEquals("Point 2", AppRun.points(0)[1].getName());
    }

    @Test
    public void compassShowsTheDistanceToTheSelectedPointAndOpensItsDialog() {
        MainActivity activity = AppRun.groupWithGpsPoints(2, TRIANGLE);
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer and a magnetometer are added so the compass gets readings from both.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        AppRun.map(activity).clickMarker(AppRun.marker(activity, "Point 1"));
        // Sensor events and fixes are sent in turn: gravity along z, as for a device lying flat,
        // then a magnetic field, with the user at the triangle's third corner.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.81f}).build());
        AppRun.sendLocation(48.001, 11.001, 3f);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[] {0f, 30f, -30f}).build());
        AppRun.sendLocation(48.001, 11.001, 3f);
        View compass = activity.findViewById(R.id.compasslayout);
        assertEquals(View.VISIBLE, compass.getVisibility());
        // From 48.001, 11.001 to Point 1 at 48.0, 11.0 is about 111.2 m north and 74.5 m east,
        // about 134 m in all, which matches three digits before the decimal point.
        assertTrue(AppRun.text(activity, R.id.Entfernung).matches("1\\d\\d\\.\\d+ m"));
        // A tap on the compass opens the dialog with the red point.
        compass.performClick();
        assertTrue(AppRun.latestDialog().isShowing());
        assertTrue(AppRun.latestDialog().findViewById(R.id.redpoint) != null);
    }

    @Test
    public void tappingTheSelectedMarkerAgainReordersThePoints() {
        MainActivity activity = AppRun.groupWithGpsPoints(2, TRIANGLE);
        GoogleMap map = AppRun.map(activity);
        // Tapping the selected Point 1 again, then Point 3, Point 2 and Point 1, leaves the points
        // ordered Point 1, Point 3, Point 2, with orderids 0 to 2.
        map.clickMarker(AppRun.marker(activity, "Point 1"));
        map.clickMarker(AppRun.marker(activity, "Point 1"));
        map.clickMarker(AppRun.marker(activity, "Point 3"));
        map.clickMarker(AppRun.marker(activity, "Point 2"));
        map.clickMarker(AppRun.marker(activity, "Point 1"));
        AppRun.idle();
        GPSPoint[] points = AppRun.points(0);
        StringBuilder order = new StringBuilder();
        for (GPSPoint point : points) {
            order.append(point.getOrderid()).append(point.getName()).append(';');
        }
        assertEquals("0Point 1;1Point 3;2Point 2;", order.toString());
    }

    @Test
    public void reopeningTheGroupDrawsItsPolygonAndPoints() {
        MainActivity activity = AppRun.groupWithGpsPoints(2, TRIANGLE);
        long group = MainActivity.currentGroup.getGroupid();
        activity.onBackPressed();
        AppRun.idle();
        assertEquals(3, activity.getPage());
        // Each group row on the list has the group id as its view id. Opening the group draws the
        // polygon and markers again, and marker throws if Point 3 is missing.
        activity.findViewById((int) group).performClick();
        AppRun.idle();
        assertEquals(1, activity.getPage());
        assertEquals(1, AppRun.map(activity).getPolygons().size());
        AppRun.marker(activity, "Point 3");
    }

    @Test
    public void placeSearchMovesThePositionToTheFirstResultAndEmptyTextDoesNothing() {
        // PLACES is static and shared between tests, so it is cleared before the place is
        // registered.
        GeocodingService.PLACES.clear();
        GeocodingService.place("Marienplatz", 48.137, 11.575);
        MainActivity activity = AppRun.groupWithGpsPoints(2, new double[][] {{48.0, 11.0}});
        View page = activity.getWindow().getDecorView();
        // An empty search field leaves the position at the last fix, 47.99.
        AppRun.click(activity, R.id.Buttonsearch);
        assertEquals("47.99", AppRun.text(activity, R.id.TextBreite));
        // A known name moves the position to the coordinates of the first result.
        AppRun.type(page, R.id.Textsearch, "Marienplatz");
        AppRun.click(activity, R.id.Buttonsearch);
        assertEquals("48.137", AppRun.text(activity, R.id.TextBreite));
        assertEquals("11.575", AppRun.text(activity, R.id.TextLaenge));
    }
}

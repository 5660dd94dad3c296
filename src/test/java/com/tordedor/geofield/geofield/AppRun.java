package com.tordedor.geofield.geofield;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does with the app under Robolectric, for the job tests. */
final class AppRun {
    private AppRun() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Location allowed, then a new process started with this language stored. */
    static MainActivity startWithLocation(int language) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return Start.launch(language);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    static String text(MainActivity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The yes button of the latest dialog: the code gives it the id of what it deletes. */
    static View yes(int noId) {
        return ((android.view.ViewGroup) latestDialog().findViewById(noId).getParent()).getChildAt(1);
    }

    /** The FAB on the list, then the new group's name and description, then yes: the map page. */
    static MainActivity newGroup(MainActivity activity, String name, String description) {
        click(activity, R.id.fab);
        Dialog dialog = latestDialog();
        type(dialog.getWindow().getDecorView(), R.id.editName, name);
        type(dialog.getWindow().getDecorView(), R.id.editTextBeschreibung, description);
        dialog.findViewById(R.id.yes).performClick();
        idle();
        return activity;
    }

    /** A fix from the GPS, two seconds after the one before: the app asks for one every 2000 ms. */
    static void sendLocation(double latitude, double longitude, float accuracy) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        idle();
    }

    /** A tap on the action bar's menu item with this id. */
    static void menu(MainActivity activity, int id) {
        ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(id, 0);
        idle();
    }

    /**
     * A new group on the map page with GPS points recorded at these places, in polygon 0; then the
     * user walks on, as a marker at the current position is taken for the position itself.
     */
    static MainActivity groupWithGpsPoints(int language, double[][] places) {
        MainActivity activity = newGroup(startWithLocation(language), "Field A", "");
        for (double[] place : places) {
            sendLocation(place[0], place[1], 3f);
            click(activity, R.id.fab);
        }
        sendLocation(47.99, 10.99, 3f);
        return activity;
    }

    static com.google.android.gms.maps.model.Marker marker(MainActivity activity, String title) {
        for (com.google.android.gms.maps.model.Marker marker : map(activity).getMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    static GPSPoint[] points(int polygon) {
        return MainActivity.getPointdatas(MainActivity.currentGroup.getGroupid(), polygon);
    }

    /** Button 0 (edit), 1 (info) or 2 (delete) of row `row` of the group list. */
    static View listButton(MainActivity activity, int row, int button) {
        android.view.ViewGroup list = activity.findViewById(R.id.listview);
        android.view.ViewGroup rowView = (android.view.ViewGroup) list.getChildAt(row * 2);
        return ((android.view.ViewGroup) rowView.getChildAt(1)).getChildAt(button);
    }

    /** The public Documents folder, where the file pages start. */
    static java.io.File documents() {
        java.io.File folder = android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOCUMENTS);
        folder.mkdirs();
        return folder;
    }

    static java.io.File file(java.io.File folder, String name, String text) throws java.io.IOException {
        java.io.File file = new java.io.File(folder, name);
        java.nio.file.Files.write(file.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return file;
    }

    /** A tap on the entry with this name in the file page's list. */
    static void pick(MainActivity activity, String name) {
        android.widget.ListView list = activity.findViewById(R.id.dialoglist);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    static void drawer(MainActivity activity, int id) {
        ((android.support.design.widget.NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(id, 0);
        idle();
    }

    /** The view of the page with this text, such as a button without an id. */
    static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static GoogleMap map(MainActivity activity) {
        return activity.newGroup.mGoogleMap;
    }
}

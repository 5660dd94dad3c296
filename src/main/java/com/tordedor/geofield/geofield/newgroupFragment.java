/*
 * Shows the current group's stored GPS points on a Google map as coloured polygons and lets the
 * user add, select, edit, drag, delete and reorder them. onMapReady sets up the map and then calls
 * resizePolygon, which clears the map and redraws everything from the points MainActivity returns:
 * every polygon, plus markers and distance labels for the current polygon, the position marker and
 * the imported KML geometries. Map taps, marker taps and polygon taps work through shared state
 * (previousMarker, currentpolygonid, refactorPoly, polygonactive, markeractiv). Edits are written
 * back through MainActivity, and the map is then redrawn. Selecting a point starts the
 * accelerometer and magnetometer, which drive an arrow and a distance readout toward that point,
 * and a tap on the compass opens a dialog that a Handler refreshes. mGoogleMap is only set in
 * onMapReady, so the map-related public methods need the map to be ready first.
 */
package com.tordedor.geofield.geofield;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.kml.KmlContainer;
import com.google.maps.android.kml.KmlGeometry;
import com.google.maps.android.kml.KmlLayer;
import com.google.maps.android.kml.KmlPlacemark;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class newgroupFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, SensorEventListener{

    MapView mMapView;
    View mView;
    GoogleMap googleMap;
    public static int anzahlcoloresforkml = 0;
    GoogleMap mGoogleMap;
    /**
     * Zoom used for camera moves. setAkktuPosition copies the camera zoom but never goes below 16,
     * and onMarkerClick copies it on every tap except the first.
     */
    float zoomlevel = 16;
    /**
     * Map type selector: 1 normal, 2 hybrid, 3 satellite, 4 terrain, and any other value hybrid.
     */
    private int mapsArt = 2;
    /**
     * Polygons drawn by the last resizePolygon call. The list is cleared at the start of each
     * redraw together with the map.
     */
    private ArrayList<Polygon> polygonList = new ArrayList<Polygon>();
    private Polygon polygon;
    private PolygonOptions polygonOptions = new PolygonOptions();
    private GPSGroup currentGroup;
    /**
     * Number appended to the default point name. resizePolygon sets it to the current polygon's
     * point count plus one, and onMapClick increments it after adding a point.
     */
    private long pointCounter = 1;
    /**
     * Last selected point marker, never the "Position" marker. Its stored point receives name and
     * description edits when another marker or the map is tapped, it is the compass target, and in
     * reorder mode it is the last picked marker.
     */
    private Marker previousMarker = null;
    /**
     * Result holder for getsearchedPoint. It keeps its old value when no stored point matches, so
     * callers reset it to null first when they need to tell a miss apart.
     */
    private GPSPoint searchedPoint = null;
    private boolean followPosition = true;
    private ArrayList<LatLng> locationList= new ArrayList<LatLng>();
    /**
     * Reorder mode flag: 1 while the user picks points in a new order, 0 otherwise. It is set by a
     * second tap on the selected marker and reset by a map tap or by removePoint.
     */
    private int refactorPoly = 0;
    /**
     * Marker that started reorder mode. Tapping a marker at its position again after every point
     * has been picked saves the new order.
     */
    private Marker firstPointofRezise = null;
    /**
     * Count of points picked so far in reorder mode, which is also the index of the next free slot
     * in refactorArray.
     */
    private int neworder = 0;
    /**
     * Points of the current polygon in the order the user picked them. Its length equals the
     * polygon's point count when reorder mode starts.
     */
    private GPSPoint[] refactorArray = null;
    private float currentDegree = 0f;
    private boolean dialogShow = false;
    private float dialogWight;
    private float dialogScale = 0f;
    private int previousX = 0;
    private int previousY = 0;
    private double entfernungMeter = 0;
    /**
     * Polygon that new points are added to and whose markers and distance labels are drawn.
     */
    private int currentpolygonid = 0;
    /**
     * True while the name and description fields show polygon metadata rather than a point. The
     * next polygon, marker or map tap, or a back press, writes the fields back through
     * updatePolygon. While it is true, setAkktuPosition does nothing.
     */
    private boolean polygonactive = false;
    /**
     * Metadata row loaded or created by the last polygon tap. It is passed as the old row to
     * updatePolygon, and its date and ids are copied into the new one.
     */
    private Polygonmeta currentpolygonmeta = null;
    /**
     * Lets the first marker tap keep the current zoomlevel instead of copying the camera zoom.
     */
    private boolean firstzoom = true;
    public Marker currentLocationMarker;
    /**
     * Set just before code moves the camera. While it is set, camera moves not started by a user
     * gesture do not switch the activity to manual mode.
     */
    public boolean developeranimated = false;
    /**
     * True while a point marker is selected. It stops position updates from overwriting the
     * latitude and longitude fields with the device position.
     */
    private boolean markeractiv = false;
    /**
     * Layout params reused for the red point in the compass dialog. updateDirectCompass stores the
     * computed x and y in width and height.
     */
    RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);
    int updatezaehler = 0;
    /**
     * Compass target, set from the selected marker's position.
     */
    private Location target = new Location("target");
    /**
     * Device position used as the start for bearing and distance. setAkktuPosition sets its
     * latitude and longitude, and onchangedParameters sets its altitude.
     */
    private Location currentLocation = new Location("currentLocation");
    /**
     * Last accelerometer and magnetometer readings. Both must have been stored at least once
     * before an orientation can be computed.
     */
    private float[] mLastAccelerometer = new float[3];
    private float[] mLastMagnetometer = new float[3];
    private boolean mLastAccelerometerSet = false;
    private boolean mLastMagnetometerSet = false;
    /**
     * 3x3 rotation matrix filled by SensorManager.getRotationMatrix. mOrientation receives
     * azimuth, pitch and roll in radians.
     */
    private float[] mR = new float[9];
    private float[] mOrientation = new float[3];
    /**
     * Last arrow angle in degrees. It is the start angle of the next rotation, and the compass
     * dialog reads it.
     */
    private float mCurrentDegree = 0f;
    private static SensorManager sensorManager;
    private Sensor mAccelerometer;
    private Sensor mMagnetometer;
    private Sensor compass;
    private long startTime;
    private long currentTime;
    private static ImageView circleCompass;
    /**
     * Latest sensor event. onSensorChanged only stores it, and it is processed when rotation calls
     * onchangedParameters.
     */
    SensorEvent event;
    private Dialog dialog;
    private Handler handler;
    ImageView redPoint;
    ImageView fadenkreuz;
    /**
     * Half of the compass dialog width in pixels, used as the centre and scale for the red point.
     */
    float radius;
    /**
     * Static, so it outlives a recreated fragment. While it is non-empty, resizePolygon redraws
     * these geometries instead of reading the group's KML file again.
     */
    public static ArrayList<KmlGeometry> importedkmlGeometries = new ArrayList<KmlGeometry>();

    public newgroupFragment() {}

    /**
     * Inflates the layout, takes the current group from MainActivity and relabels fields for the
     * chosen language. It then starts on the smallest polygon id stored for the group.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_newgroup, container, false);

        currentGroup = ((MainActivity) getActivity()).currentGroup;
        setSprache(((MainActivity) getActivity()).getSprachauswahl());
        try {
            // A NullPointerException here, for example when no group is selected, falls back to
            // polygon 0.
            currentpolygonid = ((MainActivity) getActivity()).dataBaseHelperGPSPoint.getminpolygonid(currentGroup.getGroupid(), 0);
        }catch (NullPointerException e){
            currentpolygonid = 0;
        }

        return mView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        mMapView = (MapView) mView.findViewById(R.id.mapView);
        if (mMapView != null) {
            // The MapView is created and resumed here; later lifecycle calls are forwarded by the
            // fragment. getMapAsync then calls onMapReady when the map can be used.
            mMapView.onCreate(null);
            mMapView.onResume();
            mMapView.getMapAsync(this);
        }




        // The GPS add button is shown only when MainActivity's gpsopt is set.
        if (((MainActivity) getActivity()).gpsopt) {
            FloatingActionButton getgpspoint = (FloatingActionButton) getActivity().findViewById(R.id.fab);
            getgpspoint.setVisibility(View.VISIBLE);
        }
        FloatingActionButton right = (FloatingActionButton) getActivity().findViewById(R.id.tapoption);
        FloatingActionButton left = (FloatingActionButton) getActivity().findViewById(R.id.gpsoption);
        // Starts with the gpsoption button visible and the tapoption button hidden.
        left.setVisibility(View.VISIBLE);
        right.setVisibility(View.INVISIBLE);

        gpsenebaled();

        EditText name = (EditText) mView.findViewById(R.id.Pointname);
        // Default point name: entry 1 of the language table followed by pointCounter, which is
        // still 1 at this point.
        name.setText(Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[1] + pointCounter);
        // One Dialog is shared by the compass view and the drag confirmation. Each use replaces
        // its content view.
        dialog = new Dialog(getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops the sensors and drops any pending compass refresh runnable before the views go
        // away, so the runnable does not run against destroyed views.
        cancleCompass();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroyView();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {


        try {
            // Initialisation errors are ignored, and the map is still used.
            MapsInitializer.initialize(getActivity());
        }catch (Exception e){

        }
        mGoogleMap = googleMap;
        // Same mapping as setMapsArt, so a type chosen before the map was ready is applied here.
        switch (mapsArt){
            case 1: mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);break;
            case 2: mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);break;
            case 3: mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);break;
            case 4: mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);break;
            default:mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);break;
        }
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
         // The first redraw passes true, so the camera zooms to the last point of the current
         // polygon.
         resizePolygon(true);

        FloatingActionButton search = (FloatingActionButton) getActivity().findViewById(R.id.Buttonsearch);
        // The search button is wired only once the map exists, because onsearch moves the map.
        search.setOnClickListener(onsearch);



        mGoogleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int i) {
                // Any camera move not flagged as started by code is treated as a user gesture and
                // switches the activity away from position following. A user gesture always
                // clears the flag.
                if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    developeranimated = false;
                }
                if(developeranimated == false) {
                    ((MainActivity) getActivity()).ongpstomanuell();

                }
            }
        });

        // A cancelled camera move clears the code-animation flag, so the next unflagged move
        // counts as a gesture.
        mGoogleMap.setOnCameraMoveCanceledListener(new GoogleMap.OnCameraMoveCanceledListener() {
            @Override
            public void onCameraMoveCanceled() {
                developeranimated = false;
            }
        });

    }

    /**
     * Adds a marker titled with the point name. It is green except in reorder mode, where the
     * first picked point is yellow. Any exception is swallowed, and then no marker is added.
     */
    private void setNewPoint(String title, double breite, double laenge, boolean zoom) {
        try {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(breite, laenge))
                    .title(title);
            if (refactorPoly != 1) {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            } else if (refactorPoly == 1 && refactorArray[0].getLatLng().equals(markerOptions.getPosition()))

            {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW));
            } else if (refactorPoly == 1) {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            }

            mGoogleMap.addMarker(markerOptions);
            // The camera moves only when asked, to the marker at the current zoomlevel.
            if (zoom == true) {
                CameraUpdate zoom2 = CameraUpdateFactory.newLatLngZoom(markerOptions.getPosition(), zoomlevel);
                mGoogleMap.animateCamera(zoom2);
            }
        }catch (Exception e){

            }
        }


    /**
     * Parses a KML stream and draws its placemark geometries. A null stream does nothing.
     */
    public void importkml(InputStream fileinputstream) {
        if (fileinputstream != null) {
            try {
                // The KmlLayer is used only to parse the stream. Its geometries are drawn by
                // Calculator.addKMLPolygons in startimportKML.
                KmlLayer layer = new KmlLayer(mGoogleMap, fileinputstream, ((MainActivity) getActivity()).getApplicationContext());
                Iterable<KmlContainer> containers = layer.getContainers();
                for (KmlContainer container : containers) {
                    // A failure in a top-level container is swallowed so its sub-containers are
                    // still processed. Exceptions from sub-containers are not caught here, and
                    // containers nested deeper than one level are not visited.
                    try {
                        startimportKML(container);
                    }catch (Exception e){

                    }
                    for (KmlContainer subcontainer : container.getContainers()) {
                        startimportKML(subcontainer);
                    }
                }
                // Set again here because KML polygons can be tapped to show their legend.
                mGoogleMap.setOnPolygonClickListener(polygonClick);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends each placemark geometry to the static list and draws it. Each placemark also
     * switches the activity to manual mode, and the last argument is always true here.
     */
    private void startimportKML(KmlContainer container) {

        for (KmlPlacemark placemark : container.getPlacemarks()) {
            KmlGeometry geometry = placemark.getGeometry();
            importedkmlGeometries.add(geometry);
            ((MainActivity) getActivity()).ongpstomanuell();
            Calculator.addKMLPolygons(geometry, 0, mGoogleMap, zoomlevel, getActivity(), true);
        }
    }

    /**
     * Full redraw. It clears the map and draws the polygons of groups 0 through the maximum
     * polygon id, the current polygon's markers and labels, the title, the position marker and the
     * KML geometries. firsttime only controls the zoom to the last point.
     */
    public void resizePolygon(boolean firsttime) {
        FloatingActionButton right = (FloatingActionButton) getActivity().findViewById(R.id.tapoption);
        FloatingActionButton left = (FloatingActionButton) getActivity().findViewById(R.id.gpsoption);
        FloatingActionButton einzugeben = (FloatingActionButton) getActivity().findViewById(R.id.fab);


        if (((MainActivity) getActivity()).gpsopt) {
            left.setVisibility(View.VISIBLE);
            einzugeben.setVisibility(View.VISIBLE);
            right.setVisibility(View.INVISIBLE);
        }



        // clear() also removes the position marker and the KML overlays, which is why both are
        // drawn again further down.
        mGoogleMap.clear();
        polygonList.clear();
        if (((MainActivity) getActivity()).currentGroup != null) {


            currentGroup = ((MainActivity) getActivity()).currentGroup;

            int maxpolygonid = ((MainActivity) getActivity()).dataBaseHelperGPSPoint.getmaxpolygonid(currentGroup.getGroupid(), currentGroup.getKundenid());
            locationList.clear();
            // A redraw not started by code switches the activity to manual mode.
            if (developeranimated == false) {
                ((MainActivity) getActivity()).ongpstomanuell();
            }
            pointCounter = 1;
            // The upper bound is inclusive, so a group whose maximum id is 2 draws polygons 0, 1
            // and 2. An id with no points gives an empty array and draws nothing.
            for (int polygonnumber = 0; polygonnumber <= maxpolygonid; polygonnumber++) {
                polygon = null;
                GPSPoint[] pointdatas = new GPSPoint[0];
                polygonOptions = new PolygonOptions();
                try {
                    // If getPointdatas throws, the array stays empty and the polygon is skipped.
                    pointdatas = ((MainActivity) getActivity()).getPointdatas(currentGroup.getGroupid(), polygonnumber);
                } catch (Exception e) {
                }
                // Set only for the current polygon number, so after the loop it holds the point
                // count of the current polygon plus one.
                if (polygonnumber == currentpolygonid) {
                    pointCounter = pointdatas.length + 1;
                }
                // This runs on every pass, so after the loop the field shows the counter of the
                // current polygon.
                try {
                    EditText name = (EditText) mView.findViewById(R.id.Pointname);
                    name.setText(Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[1] + pointCounter);
                }catch (Exception e){

                }

                for (int i = 0; i < pointdatas.length; i++) {
                    if (polygonnumber == currentpolygonid) {
                        // On the first draw, the camera zooms only to the current polygon's last
                        // point.
                        if (i == pointdatas.length - 1 && firsttime) {
                            setNewPoint(pointdatas[i].getName(), pointdatas[i].getBreitengrad(), pointdatas[i].getLaengengrad(), true);
                        }else {
                            setNewPoint(pointdatas[i].getName(), pointdatas[i].getBreitengrad(), pointdatas[i].getLaengengrad(), false);
                        }
                        locationList.add(new LatLng(pointdatas[i].getBreitengrad(), pointdatas[i].getLaengengrad()));
                        // Each point is labelled with its distance to the next point, and the last
                        // point wraps to the first. For 3 points the labels are 0-1, 1-2 and 2-0.
                        // A single point is paired with itself.
                        Calculator.adddistancelabel(pointdatas[i], pointdatas[(i + 1) % pointdatas.length], mGoogleMap, getActivity());
                    }
                    // Points of every polygon go into its outline, but only the current polygon
                    // gets markers.
                    polygonOptions.add(new LatLng(pointdatas[i].getBreitengrad(), pointdatas[i].getLaengengrad()));

                }
                // Polygons are not drawn in reorder mode, so only the markers and the yellow order
                // lines are visible while picking. The colour cycles through every entry of
                // Calculator.colors.
                if (polygonOptions.getPoints().size() > 0 && refactorPoly != 1) {

                    polygon = mGoogleMap.addPolygon(polygonOptions
                            .strokeColor(Color.parseColor(Calculator.colors[polygonnumber % Calculator.colors.length]))
                            .fillColor(Color.parseColor(Calculator.colors[polygonnumber % Calculator.colors.length])));
                    // The tag is the polygon number. polygonClick treats tags whose text is longer
                    // than four characters as legend text, so numbers up to 9999 take the
                    // selection path.
                    polygon.setTag(polygonnumber);
                    polygon.setClickable(true);
                    polygonList.add(polygon);
                }


            }
        }
        mGoogleMap.setOnPolygonClickListener(polygonClick);
        mGoogleMap.setOnMarkerDragListener(onMarkerDragListener);


        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        // The title is computed by Calculator.clatulate from the current polygon's points only.
        actionBar.setTitle(Calculator.clatulate(locationList, (MainActivity) getActivity()));

        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The position marker is redrawn only when both stored coordinates are non-zero.
        if (((MainActivity) getActivity()).breitengrad != 0 && ((MainActivity) getActivity()).laengengrad != 0) {
            setAkktuPosition(((MainActivity) getActivity()).breitengrad, ((MainActivity) getActivity()).laengengrad, false,0f);
        }
        // Each redraw stops the sensors and hides the compass. The next marker tap starts them
        // again.
        cancleCompass();

        final EditText searchfield = (EditText) mView.findViewById(R.id.Textsearch);
        TextView entfernung = (TextView) mView.findViewById(R.id.distancelegende);
        TextView speedlegende = (TextView) mView.findViewById(R.id.speedlegende);
        TextView gpsacuracy = (TextView) mView.findViewById(R.id.gpsaccuracy);

        // Keeps the search field and legends above the map after the redraw.
        searchfield.bringToFront();
        entfernung.bringToFront();
        speedlegende.bringToFront();
        gpsacuracy.bringToFront();


        /** Einlesen der zur Gruppe gespeicherten KML-Datei
         */
        try {

            // An empty list means no KML has been loaded yet. getFileById is expected to leave the
            // group's file stream in importFragment.fileInputStream, which importkml then reads.
            if (importedkmlGeometries.size() == 0) {
                ((MainActivity) getActivity()).dataBaseHelperFilePath.getFileById(currentGroup.getGroupid(), getActivity());
                importkml(importFragment.fileInputStream);
            }

                /**sonst sind die Werte bereits in importedkmlGeometries gespeichert
                 */
            else {
                for (KmlGeometry geometry : importedkmlGeometries) {
                    try {
                        // The last argument of addKMLPolygons is true only when device location
                        // mode is off. It is false when location is on or the setting cannot be
                        // read.
                        if (Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF)
                        {
                            Calculator.addKMLPolygons(geometry, 0, mGoogleMap, zoomlevel, getActivity(), true);
                        } else {
                            Calculator.addKMLPolygons(geometry, 0, mGoogleMap, zoomlevel, getActivity(), false);
                        }
                    } catch (Settings.SettingNotFoundException e) {
                        Calculator.addKMLPolygons(geometry, 0, mGoogleMap, zoomlevel, getActivity(), false);
                    }

                }
            }


        } catch (Exception e) {

        }
    }



    /**
     * Adds a marker for a point without zooming. The polygon outline only includes the point after
     * the next resizePolygon.
     */
    public void addGPSPointtoMap(GPSPoint point) {
        setNewPoint(point.getName(), point.getBreitengrad(), point.getLaengengrad(), false);
    }

    /**
     * Deletes the selected point, leaves reorder mode, redraws and resets the name and description
     * fields for a new point. previousMarker must be non-null. The delete button's listener
     * catches the NullPointerException otherwise.
     */
    public void removePoint(int orderid, int polygonid) {
        markeractiv = false;
        MainActivity.deletepoint(currentGroup.getGroupid(), orderid, polygonid);
        previousMarker.remove();
        refactorPoly = 0;
        resizePolygon(false);
        previousMarker = null;
        FloatingActionButton gpsDelete = (FloatingActionButton) getActivity().findViewById(R.id.fabDelete);
        gpsDelete.setVisibility(View.INVISIBLE);
        floatiingbutton();
        EditText namefeld = (EditText) mView.findViewById(R.id.Pointname);
        EditText beschreibungfeld = (EditText) mView.findViewById(R.id.TextBeschreibung);
        // pointCounter has just been recomputed by resizePolygon, so the default name shows the
        // new count.
        namefeld.setText(Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[1] +pointCounter);
        beschreibungfeld.setText("");

        setvisiblebuttons(true);
    }

    /**
     * Moves the blue "Position" marker to the given coordinates and fills the coordinate and
     * accuracy fields. It follows with the camera when tracking is on, or when abgleich is true. A
     * value of -1 for both coordinates means no fix and only removes the old marker.
     */
    public void setAkktuPosition(double breitengrad, double laengengrad, boolean abgleich, float accuary) {
        // While polygon metadata is being edited, position updates are ignored entirely.
        if (polygonactive) {
            return;
        }
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
        }
        if (breitengrad != -1 && laengengrad != -1) {
            try {

                LatLng newlocation = new LatLng(breitengrad, laengengrad);

                currentLocation.setLatitude(breitengrad);
                currentLocation.setLongitude(laengengrad);



                currentLocationMarker = mGoogleMap.addMarker(new MarkerOptions().position(newlocation)
                        .title("Position").visible(true)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
                currentLocationMarker.showInfoWindow();
                /**Gemessene Position anzeigen in den Legende GPS Positionbreite und längengrad
                 * Im Editeable Text Feld
                 */
                EditText gpsBreite = (EditText) getActivity().findViewById(R.id.TextBreite);
                EditText gpsLaenge = (EditText) getActivity().findViewById(R.id.TextLaenge);

                // With a point selected, the fields keep showing that point's coordinates instead
                // of the device position.
                if (markeractiv == false) {

                    gpsBreite.setText(String.valueOf(currentLocationMarker.getPosition().latitude));
                    gpsLaenge.setText(String.valueOf(currentLocationMarker.getPosition().longitude));
                }
                TextView gpsacuracy = (TextView) mView.findViewById(R.id.gpsaccuracy);
                // An accuracy of 0 or less, as passed by internal calls, leaves the previous
                // accuracy text.
                if (accuary > 0) {
                    gpsacuracy.setText((Calculator.df.format(accuary)+"m"));
                }
                /**Aktuellen Zoom der Karte übernehmen, mindestens 16
                 */
                zoomlevel = mGoogleMap.getCameraPosition().zoom;
                if (zoomlevel < 16) {
                    zoomlevel = 16;
                }


                /**Nachfolge des Markers
                 *
                 */
                if (((MainActivity) getActivity()).getPositionVerfolgen() && ((MainActivity) getActivity()).gpsopt && refactorPoly != 1) {
                    CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(newlocation, zoomlevel);
                    // Marks the camera move as started by code so the move listener does not
                    // switch to manual mode.
                    developeranimated = true;
                    mGoogleMap.animateCamera(zoom);
                } else if (abgleich == true) {
                    CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(newlocation, zoomlevel);
                    developeranimated = true;
                    mGoogleMap.animateCamera(zoom);
                }
            } catch (NullPointerException e) {
            }
            try {
                // While a point is selected, each position update refreshes the compass arrow and
                // the distance.
                if (previousMarker != null) {
                    rotation();
                }
            } catch (Exception e) {

            }
        }
    }

    public void removeAkktuPosition() {
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
        }
    }


    /**
     * Stores and applies the map type at once, so the map must already be ready.
     */
    public void setMapsArt(int mapsArt) {
        this.mapsArt = mapsArt;
        switch (this.mapsArt) {
            case 1:
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case 2:
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
            case 3:
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case 4:
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;
            default:
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
        }
    }

    /**
     * Restores the add button's colour and icon and shows it only when gpsopt is set. It also
     * stops the compass, because no point remains selected.
     */
    private void floatiingbutton() {
        FloatingActionButton buttonadd = (FloatingActionButton) getActivity().findViewById(R.id.fab);
        buttonadd.setBackgroundTintList(
                ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));

        buttonadd.setImageResource(android.R.drawable.ic_input_add);
        buttonadd.setColorFilter(Color.argb(255, 255, 255, 255));
        if (((MainActivity) getActivity()).gpsopt) {
            buttonadd.setVisibility(View.VISIBLE);
        }
        cancleCompass();
    }

    /**
     * Methode zum Speichern des Polygons, wenn dessen Informationen verändert wurden
     * und mit Drücken der "Zurück-Taste" gespeichert werden sollen
     */
    public void saveonBackpressed() {
        // If currentpolygonmeta is null or a lookup fails, the exception is swallowed and
        // polygonactive stays true.
        try {
            if (polygonactive) {
                EditText polyname = (EditText) mView.findViewById(R.id.Pointname);
                EditText polybeschreibung = (EditText) mView.findViewById(R.id.TextBeschreibung);
                Polygonmeta polygonmeta = new Polygonmeta(polyname.getText().toString(), polybeschreibung.getText().toString(),
                        currentpolygonmeta.getDatum(),
                        currentpolygonmeta.getGroupid(),
                        currentpolygonmeta.getKundenid(),
                        currentpolygonmeta.getPolygonid(),
                        currentpolygonmeta.getAreaid());
                ((MainActivity) getActivity()).dataBaseHelperPolygonMeta.updatePolygon(currentpolygonmeta, polygonmeta);
                polygonactive = false;

            }
        } catch (Exception u) {
        }
    }

    /**
     * Listener der beim Klicken auf ein Polygon aktiviert wird um die Felder mit den entsprechenden
     * Daten zu versehen
     */
    public GoogleMap.OnPolygonClickListener polygonClick = new GoogleMap.OnPolygonClickListener() {
        @Override
        public void onPolygonClick(Polygon polygon) {
            // KML polygons carry legend text in their tag. Tags longer than four characters are
            // shown as legend and title and do not select a polygon.
            String polygoninformation = polygon.getTag().toString();
            if(polygoninformation.toString().length() > 4){
                showlegende(true, polygoninformation.toString());
                return;
            }
            // Only integer tags from resizePolygon reach this cast.
            currentpolygonid = (int) polygon.getTag();

            // Before switching, the fields of the previously shown polygon are saved to its
            // metadata row.
            if (polygonactive == true) {
                EditText polyname = (EditText) mView.findViewById(R.id.Pointname);
                EditText polybeschreibung = (EditText) mView.findViewById(R.id.TextBeschreibung);
                Polygonmeta polygonmeta = new Polygonmeta(polyname.getText().toString(), polybeschreibung.getText().toString(),
                        currentpolygonmeta.getDatum(),
                        currentpolygonmeta.getGroupid(),
                        currentpolygonmeta.getKundenid(),
                        currentpolygonmeta.getPolygonid(),
                        currentpolygonmeta.getAreaid());
                ((MainActivity) getActivity()).dataBaseHelperPolygonMeta.updatePolygon(currentpolygonmeta, polygonmeta);


                polygonactive = false;

            }
            polygonactive = true;

            currentpolygonid = (int) polygon.getTag();
            // The redraw makes the tapped polygon the current one, so its markers and labels
            // appear.
            resizePolygon(false);

            EditText name = (EditText) mView.findViewById(R.id.Pointname);
            EditText beschreibung = (EditText) mView.findViewById(R.id.TextBeschreibung);
            // Metadata is looked up with customer id 0.
            Polygonmeta polygonmeta = ((MainActivity) getActivity()).dataBaseHelperPolygonMeta.getPolygonbyGroupKundenPolygon(currentGroup.getGroupid(), 0, currentpolygonid);
            // Without stored metadata, a row is created with the default name "Polygon " plus
            // id+1, so polygon 2 becomes "Polygon 3". It gets a single-space description, an empty
            // date, and an area id equal to the polygon id.
            if(polygonmeta == null){
                name.setText("Polygon " +(currentpolygonid+1));
                beschreibung.setText(" ");
                polygonmeta =  new Polygonmeta(name.getText().toString(), beschreibung.getText().toString(), "", (int) currentGroup.getGroupid(), 0, currentpolygonid, currentpolygonid);
                ((MainActivity) getActivity()).dataBaseHelperPolygonMeta.insertnewPolygon(polygonmeta);
            }else {
                name.setText(polygonmeta.getName().toString());
                beschreibung.setText(polygonmeta.getBeschreibung().toString());
            }
            // Kept as the old row for the next save of the polygon fields.
            currentpolygonmeta = polygonmeta;
        }
    };


    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Markers titled "notClickable" consume the tap and change nothing.
        if (marker.getTitle().contentEquals("notClickable")) {
            return true;
        }
        try {
            // Only the marker being selected stays draggable. With no previous marker, the
            // NullPointerException is ignored.
            previousMarker.setDraggable(false);
        }catch (NullPointerException e){

        }
                setinvisiblebuttons();

        markeractiv = true;
        marker.setDraggable(true);
        // Set because the default handling after a false return may move the camera, and that move
        // must not count as a user gesture.
        developeranimated = true;
        showlegende(false, "");

        if (firstzoom == true) {
            firstzoom = false;
        } else {
            zoomlevel = mGoogleMap.getCameraPosition().zoom;
        }
        // Remembers whether the text fields showed polygon data rather than the selected point.
        boolean polygonshown = polygonactive;




        if (polygonactive == true) {
            EditText polyname = (EditText) mView.findViewById(R.id.Pointname);
            EditText polybeschreibung = (EditText) mView.findViewById(R.id.TextBeschreibung);
            Polygonmeta polygonmeta = new Polygonmeta(polyname.getText().toString(), polybeschreibung.getText().toString(),
                    currentpolygonmeta.getDatum(),
                    currentpolygonmeta.getGroupid(),
                    currentpolygonmeta.getKundenid(),
                    currentpolygonmeta.getPolygonid(),
                    currentpolygonmeta.getAreaid());
            ((MainActivity) getActivity()).dataBaseHelperPolygonMeta.updatePolygon(currentpolygonmeta, polygonmeta);

            polygonactive = false;


        }
        // A tap on the device position marker only resets the add and delete buttons and returns
        // true, so no point is selected.
        if (currentLocationMarker != null) {
            if (marker.getPosition().equals(currentLocationMarker.getPosition())) {
                if (refactorPoly != 1) {

                    floatiingbutton();
                    FloatingActionButton delete = (FloatingActionButton) getActivity().findViewById(R.id.fabDelete);
                    delete.setVisibility(View.INVISIBLE);
                }
                return true;
            }
        }


        EditText name = (EditText) mView.findViewById(R.id.Pointname);
        EditText beschreibungsfeld = (EditText) mView.findViewById(R.id.TextBeschreibung);
        try {


            // The previous point is found by its marker's coordinates. Its name or description is
            // saved only if it changed, the fields showed that point and not polygon data, and no
            // reorder is in progress.
            GPSPoint previous = getsearchedPoint(previousMarker);
            /**
             * Erfolgte eine Änderung in der Bearbeitung des Markers
             * müssen die Werte in der Datenbank mittels overridePoint überschrieben werden
             */
            if (!polygonshown && previousMarker != null && refactorPoly != 1 &&
                    (!String.valueOf(name.getText()).equals(previous.getName()) || !String.valueOf(beschreibungsfeld.getText()).equals(previous.getBeschreibung()))) {
                String newpolyname = String.valueOf(name.getText());
                String newpolybeschreibung = String.valueOf(beschreibungsfeld.getText());
                MainActivity.overridePoint(currentGroup.getGroupid(), previous.getOrderid(), currentpolygonid, newpolyname, newpolybeschreibung,-1);
            }
        } catch (Exception e) {
        }

        // In reorder mode, a tap on the start marker is checked first. Before every point is
        // picked it is ignored. Once all are picked, the new order is saved.
        if (refactorPoly == 1) {

            for (int i = 0; i < refactorArray.length; i++) {
                if (refactorArray[i] != null) {
                    // Positions are compared rather than marker objects, because redraws replace
                    // the marker objects.
                    if (marker.getPosition().equals(firstPointofRezise.getPosition())) {
                        if (neworder < refactorArray.length) {
                            return true;
                        } else if (neworder == refactorArray.length) {
                            Toast.makeText(getActivity(), Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[6], Toast.LENGTH_SHORT).show();
                            GPSPoint[] pointdatas = ((MainActivity) getActivity()).getPointdatas(currentGroup.getGroupid(), currentpolygonid);
                            // Saving deletes every stored point of the current polygon and adds
                            // the picked points back with order ids 0 to n-1. Picking C, A, D, B
                            // stores them with ids 0, 1, 2 and 3.
                            for (GPSPoint deletedpoint : pointdatas) {
                                MainActivity.deletepoint(deletedpoint.getGroupid(), deletedpoint.getOrderid(), deletedpoint.getPolygonid());
                            }
                            int orderid = 0;
                            // pointdatas only supplies the count here. A missing picked entry
                            // causes a NullPointerException that is swallowed, and that point is
                            // not re-added.
                            for (GPSPoint point : pointdatas) {
                                if (point != null) {
                                    try {
                                        refactorArray[orderid].setOrderid(orderid);
                                        MainActivity.addPoint(refactorArray[orderid]);
                                    } catch (NullPointerException e) {

                                    }
                                }
                                orderid++;
                            }
                            ((MainActivity) getActivity()).refreshFragmentnewGroup(currentGroup.getGroupid());
                            return true;
                        }
                        break;
                    }
                }
            }

            polygonactive = false;
        }


        // A second tap on the selected marker starts reorder mode. The tapped point becomes the
        // first pick and the start marker, and the add and delete buttons are hidden.
        if (marker.equals(previousMarker)) {
            if (refactorPoly == 0) {
                refactorPoly = 1;
            }
            if (refactorPoly == 1) {
                firstPointofRezise = marker;
                GPSPoint[] pointdatas = ((MainActivity) getActivity()).getPointdatas(currentGroup.getGroupid(), currentpolygonid);
                refactorArray = new GPSPoint[pointdatas.length];

                FloatingActionButton gpsDelete = (FloatingActionButton) getActivity().findViewById(R.id.fabDelete);
                FloatingActionButton gpsAdd = (FloatingActionButton) getActivity().findViewById(R.id.fab);
                gpsDelete.setVisibility(View.INVISIBLE);
                gpsAdd.setVisibility(View.INVISIBLE);
                neworder = 0;

                Toast.makeText(getActivity(), Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[4], Toast.LENGTH_LONG).show();
            }
        } else if (previousMarker != null && refactorPoly != 1) {
            try {
                previousMarker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            } catch (Exception e) {
            }
            floatiingbutton();
        } else if (marker.getTitle() == "Position") {
            FloatingActionButton buttongpsnoadd = (FloatingActionButton) getActivity().findViewById(R.id.fabDelete);
            buttongpsnoadd.setColorFilter(Color.argb(255, 255, 255, 255));
            buttongpsnoadd.setVisibility(View.INVISIBLE);
            floatiingbutton();
        }


        followPosition = false;
        // Reset so that a marker with no matching stored point leaves the fields unchanged.
        searchedPoint = null;
        getsearchedPoint(marker);
        EditText latitution = (EditText) mView.findViewById(R.id.TextBreite);
        EditText longitude = (EditText) mView.findViewById(R.id.TextLaenge);
        if (searchedPoint != null) {
            name.setText(searchedPoint.getName());
            beschreibungsfeld.setText(searchedPoint.getBeschreibung());
            latitution.setText(String.valueOf(searchedPoint.getBreitengrad()));
            longitude.setText(String.valueOf(searchedPoint.getLaengengrad()));
        }
        try {
            marker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW));
        } catch (Exception e) {
        }

        // In reorder mode, each new pick is joined to the previous pick by a yellow line and
        // appended to refactorArray. A point that was already picked ends the tap.
        if (refactorPoly == 1) {
            for (GPSPoint neworderpoint : refactorArray) {
                if (neworderpoint != null) {
                    if (marker.getPosition().equals(neworderpoint.getLatLng())) {
                        return true;
                    }
                }
            }
            LatLng startposition = new LatLng(previousMarker.getPosition().latitude, previousMarker.getPosition().longitude);
            LatLng line = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            PolylineOptions polyline = new PolylineOptions();
            polyline.add(marker.getPosition())
                    .color(Color.YELLOW)
                    .add(startposition)
                    .add(line);
            mGoogleMap.addPolyline(polyline);
            refactorArray[neworder] = getsearchedPoint(marker);
            neworder += 1;
        }
        // After the first pick, the redraw removes the polygon fills and marks the start point
        // yellow, and it also clears the yellow lines drawn so far.
        if (refactorPoly == 1 && neworder == 1) {
            resizePolygon(false);
        }
        // The device position marker never becomes the selected marker, and firstPointofRezise
        // follows the selection only outside reorder mode.
        boolean gpspoition = marker.getTitle() == "Position" ? true : false;
        if (gpspoition == false) {
            previousMarker = marker;
            if (refactorPoly != 1) {
                firstPointofRezise = marker;
            }
        }
        FloatingActionButton gpsDeleteshow = (FloatingActionButton) getActivity().findViewById(R.id.fabDelete);
        gpsDeleteshow.setColorFilter(Color.argb(255, 255, 255, 255));
        if (refactorPoly != 1) {
            gpsDeleteshow.setVisibility(View.VISIBLE);
        }

        // The delete listener is replaced on every tap. It deletes whichever point searchedPoint
        // holds when pressed.
        gpsDeleteshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    removePoint((int) searchedPoint.getOrderid(), (int) searchedPoint.getPolygonid());
                } catch (NullPointerException e) {

                }
            }
        });
        // Starts the sensors and shows the compass pointing at the newly selected marker.
        try {
            updatezaehler = 0;
            rotation();
        } catch (Exception e) {

        }

        return false;
    }


    /**
     * Scans every point of the group across all polygons and compares coordinates for exact
     * equality. The last match wins. With no match it returns the previous searchedPoint
     * unchanged.
     */
    private GPSPoint getsearchedPoint(Marker marker) {
        GPSPoint[] pointdatas = ((MainActivity) getActivity()).getPointdatas(currentGroup.getGroupid());
        for (GPSPoint searchpoint : pointdatas) {
            if (searchpoint != null) {
                if (searchpoint.getBreitengrad() == marker.getPosition().latitude && searchpoint.getLaengengrad() == marker.getPosition().longitude) {
                    searchedPoint = searchpoint;
                }
            }
        }
        return searchedPoint;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        try {
            previousMarker.setDraggable(false);
        }catch (NullPointerException e){

        }

        // Restores the option buttons for the current mode.
        setvisiblebuttons(((MainActivity) getActivity()).gpsopt);

        developeranimated = false;
        markeractiv = false;


        try {
            showlegende(false, "");
            ((MainActivity) getActivity()).getSupportActionBar().setTitle("GeoField");

            if (polygonactive == true) {
                EditText nameceditb = (EditText) mView.findViewById(R.id.Pointname);
                EditText beschreibungeeditb = (EditText) mView.findViewById(R.id.TextBeschreibung);
                Polygonmeta polygonmeta = new Polygonmeta(nameceditb.getText().toString(), beschreibungeeditb.getText().toString(), currentpolygonmeta.getDatum(), currentpolygonmeta.getGroupid(), currentpolygonmeta.getKundenid(), currentpolygonmeta.getPolygonid(), currentpolygonmeta.getAreaid());
                ((MainActivity) getActivity()).dataBaseHelperPolygonMeta.updatePolygon(currentpolygonmeta, polygonmeta);
                polygonactive = false;
            }


            GPSPoint newpoint = new GPSPoint();
            newpoint.setBreitengrad(latLng.latitude);
            newpoint.setLaengengrad(latLng.longitude);
            if (((MainActivity) getActivity()).gpsopt) {
                // Leaving reorder mode discards the picks made so far.
                if (refactorPoly == 1) {
                    refactorPoly = 0;
                    resizePolygon(false);
                } else {

                        EditText name = (EditText) mView.findViewById(R.id.Pointname);
                        EditText beschreibungsfeld = (EditText) mView.findViewById(R.id.TextBeschreibung);
                    try {
                        GPSPoint previous = getsearchedPoint(previousMarker);

                        if (String.valueOf(name.getText()) != previous.getName() && previousMarker != null && refactorPoly != 1 ||
                                String.valueOf(beschreibungsfeld.getText()) != previous.getBeschreibung() && previousMarker != null && refactorPoly != 1) {
                            String newpolyname = String.valueOf(name.getText());
                            String newpolybeschreibung = String.valueOf(beschreibungsfeld.getText());
                            MainActivity.overridePoint(currentGroup.getGroupid(), previous.getOrderid(), currentpolygonid, newpolyname, newpolybeschreibung, -1);
                        }
                        // Redraws the position marker from the coordinates last stored in
                        // MainActivity.
                        setAkktuPosition(((MainActivity) getActivity()).breitengrad, ((MainActivity) getActivity()).laengengrad, false,0f);
                    }catch (NullPointerException e){

                    }

                    if (previousMarker != null) {
                        previousMarker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                        FloatingActionButton gpsdelete = (FloatingActionButton) getActivity().findViewById(R.id.fabDelete);
                        gpsdelete.setVisibility(View.INVISIBLE);
                        if (pointCounter > 0) {
                            EditText name1 = (EditText) mView.findViewById(R.id.Pointname);
                            EditText beschreibungsfeld1 = (EditText) mView.findViewById(R.id.TextBeschreibung);
                            name1.setText(Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[1] + pointCounter);
                            beschreibungsfeld1.setText("");
                        }
                        // -1 for both coordinates means no fix, and the fields show the no-GPS
                        // text instead.
                        if (((MainActivity) getActivity()).breitengrad != -1 && ((MainActivity) getActivity()).laengengrad != -1) {
                            EditText latitution = (EditText) mView.findViewById(R.id.TextBreite);
                            EditText longitude = (EditText) mView.findViewById(R.id.TextLaenge);
                            latitution.setText(String.valueOf(((MainActivity) getActivity()).breitengrad));
                            longitude.setText(String.valueOf(((MainActivity) getActivity()).laengengrad));
                        } else if (((MainActivity) getActivity()).breitengrad == -1 && ((MainActivity) getActivity()).laengengrad == -1) {
                            EditText latitution = (EditText) mView.findViewById(R.id.TextBreite);
                            EditText longitude = (EditText) mView.findViewById(R.id.TextLaenge);
                            latitution.setText(Sprachen.sgpstexte(((MainActivity) getActivity()).getSprachauswahl())[0]);
                            longitude.setText(Sprachen.sgpstexte(((MainActivity) getActivity()).getSprachauswahl())[0]);
                        }
                        FloatingActionButton buttongps = (FloatingActionButton) getActivity().findViewById(R.id.fab);
                        buttongps.setBackgroundTintList(
                                ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));

                        buttongps.setImageResource(android.R.drawable.ic_input_add);
                        buttongps.setColorFilter(Color.argb(255, 255, 255, 255));
                        buttongps.setVisibility(View.VISIBLE);
                        followPosition = true;
                    } else {
                        if (pointCounter > 0) {
                            EditText name2 = (EditText) mView.findViewById(R.id.Pointname);
                            EditText beschreibungsfeld2 = (EditText) mView.findViewById(R.id.TextBeschreibung);
                            name2.setText(Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[1] + pointCounter);
                            beschreibungsfeld2.setText("");
                        }
                    }

                }
                if (refactorPoly == 1) {
                    resizePolygon(false);
                } else {
                    resizePolygon(false);
                    previousMarker = null;
                }


            }
            /*** wenn gps nicht mehr verwendung findet   */
            else {

                // In manual mode, a tap during reorder only ends reorder mode and adds nothing.
                if (refactorPoly == 1) {
                    refactorPoly = 0;
                    resizePolygon(false);
                    return;
                } else if (previousMarker != null) {
                    try {
                        GPSPoint previous = getsearchedPoint(previousMarker);
                        EditText nameceditb = (EditText) mView.findViewById(R.id.Pointname);
                        EditText beschreibungeeditb = (EditText) mView.findViewById(R.id.TextBeschreibung);
                        if (String.valueOf(nameceditb.getText()) != previous.getName() && previousMarker != null && refactorPoly != 1 ||
                                String.valueOf(beschreibungeeditb.getText()) != previous.getBeschreibung() && previousMarker != null && refactorPoly != 1) {
                            String newpolyname = String.valueOf(nameceditb.getText());
                            String newpolybeschreibung = String.valueOf(beschreibungeeditb.getText());

                            MainActivity.overridePoint(currentGroup.getGroupid(), previous.getOrderid(), currentpolygonid, newpolyname, newpolybeschreibung, -1);
                        }

                        previousMarker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                        previousMarker = null;
                        FloatingActionButton gpsdelete = (FloatingActionButton) getActivity().findViewById(R.id.fabDelete);
                        gpsdelete.setVisibility(View.INVISIBLE);
                        EditText name5 = (EditText) getActivity().findViewById(R.id.Pointname);
                        name5.setText(Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[1] + pointCounter);

                        setAkktuPosition(((MainActivity) getActivity()).breitengrad, ((MainActivity) getActivity()).laengengrad, false,0f);
                        resizePolygon(false);
                        return;
                    } catch (Exception e) {

                        return;
                    }
                }
                EditText description = (EditText) getActivity().findViewById(R.id.TextBeschreibung);
                String beschreibung = String.valueOf(description.getText());

                // Without a current group, a message is shown and no point is added.
                if (((MainActivity) getActivity()).currentGroup != null) {
                    currentGroup = ((MainActivity) getActivity()).currentGroup;
                } else if (((MainActivity) getActivity()).currentGroup == null) {
                    Toast.makeText(getActivity(), Sprachen.sexceptions(((MainActivity) getActivity()).getSprachauswahl())[0], Toast.LENGTH_LONG).show();
                    return;
                }

                // The new order id is one more than that of the last point returned for the
                // current polygon, or 1 for an empty polygon. A last order id of 4 gives 5.
                GPSPoint[] pointdatas = ((MainActivity) getActivity()).getPointdatas(currentGroup.getGroupid(), currentpolygonid);
                long newmaxorderid = 1;
                if (pointdatas.length > 0) {
                    GPSPoint lastPlacedemarker = pointdatas[pointdatas.length - 1];
                    newmaxorderid = lastPlacedemarker.getOrderid() + 1;
                }

                EditText itemName = (EditText) getActivity().findViewById(R.id.Pointname);

                String itemname = String.valueOf(itemName.getText());
                // The point takes the name and description currently typed in the fields.
                MainActivity.addPoint(new GPSPoint(currentGroup.getGroupid(), newmaxorderid, itemname, beschreibung, latLng.latitude, latLng.longitude,currentpolygonid));

                pointCounter += 1;
                itemName.setText(Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[1] + pointCounter);
                resizePolygon(false);



                Toast.makeText(getActivity(), itemname + Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl())[3], Toast.LENGTH_SHORT).show();
            }
            cancleCompass();

        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * If device location mode is off, the coordinate fields show the no-location text and a
     * message appears. If the setting cannot be read, only the stack trace is printed.
     */
    public void gpsenebaled() {

        try {
            if (Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF) {
                EditText latitution = (EditText) mView.findViewById(R.id.TextBreite);
                EditText longitude = (EditText) mView.findViewById(R.id.TextLaenge);
                latitution.setText(String.valueOf(Sprachen.sgpstexte(((MainActivity) getActivity()).getSprachauswahl())[1]));
                longitude.setText(String.valueOf(Sprachen.sgpstexte(((MainActivity) getActivity()).getSprachauswahl())[1]));
                Toast.makeText(getActivity(), Sprachen.sexceptions(((MainActivity) getActivity()).getSprachauswahl())[1], Toast.LENGTH_LONG).show();


            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the compass, registers this fragment for accelerometer and magnetometer updates, and
     * redraws the arrow from the last stored event. Exceptions, including the one raised before
     * any sensor event has arrived, are swallowed.
     */
    private void rotation() {
        try {
            RelativeLayout compasslayout = (RelativeLayout) mView.findViewById(R.id.compasslayout);
            compasslayout.setVisibility(View.VISIBLE);
            compasslayout.setOnClickListener(ZoomtoCompass);
            sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            mAccelerometer =  sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mMagnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            circleCompass = (ImageView) mView.findViewById(R.id.arrow);

            sensorManager.registerListener(this,mAccelerometer,SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this,mMagnetometer,SensorManager.SENSOR_DELAY_GAME);
            startTime = System.currentTimeMillis();


            // The arrow and distance only change when this runs. That happens on a marker tap and
            // on each position update while a point is selected.
            onchangedParameters();
        } catch (Exception e) {

        }
    }

    /**
     * Geocodes the search text to its first match and moves the position marker and camera there
     * through setAkktuPosition with abgleich true. Empty text does nothing. A failed or empty
     * lookup ends in a swallowed exception.
     */
    public View.OnClickListener onsearch = new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            try {
                EditText search = (EditText) mView.findViewById(R.id.Textsearch);
                search.bringToFront();
                String location = search.getText().toString();
                List<Address> addressList = null;
                if (location != null && !location.equals("")) {
                    Geocoder geocoder = new Geocoder(getActivity());
                    try {
                        addressList = geocoder.getFromLocationName(location, 1);
                    } catch (Exception u) {


                    }

                    Address address = addressList.get(0);

                    LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

                    setAkktuPosition(latLng.latitude, latLng.longitude, true,0f);


                }
            }catch (Exception e){}

        }

    };



    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        event = sensorEvent;
    }

    /**
     * Stores the latest event in the accelerometer or magnetometer buffer. Once both have been
     * stored, it rotates the arrow toward the selected marker and updates the distance text.
     */
    private void onchangedParameters(){
        if (event.sensor == mAccelerometer) {
            System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.length);
            mLastAccelerometerSet = true;

        } else if (event.sensor == mMagnetometer) {
            System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.length);
            mLastMagnetometerSet = true;
        }
        if (mLastAccelerometerSet && mLastMagnetometerSet) {
            try{
                // With no selected marker, the NullPointerException leaves the previous target in
                // place.
                target.setLatitude(previousMarker.getPosition().latitude);
                target.setLongitude(previousMarker.getPosition().longitude);
                currentLocation.setAltitude(MainActivity.calculatLocation.getAltitude());
            }catch (NullPointerException e){

            }


            SensorManager.getRotationMatrix(mR, null, mLastAccelerometer, mLastMagnetometer);
            SensorManager.getOrientation(mR, mOrientation);
            // Converts the azimuth from radians to degrees in the range 0 to 360. -90 degrees
            // becomes (360 - 90) % 360 = 270.
            float azimuthInDegress = (float) (360 + Math.toDegrees(mOrientation[0])) % 360;
            float bearning = Calculator.calculateDirection(currentLocation, target);
            // The arrow angle is the bearing to the target minus the heading. A bearing of 45 with
            // a heading of 270 gives -225, which is not normalised.
            azimuthInDegress = bearning - azimuthInDegress;
            // Rotates the arrow around its centre from the last angle to the new one over 2
            // seconds and keeps the final rotation.
            RotateAnimation ra = new RotateAnimation(
                    mCurrentDegree,
                    azimuthInDegress,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);

            ra.setDuration(2000);

            ra.setFillAfter(true);
            circleCompass.startAnimation(ra);
            mCurrentDegree = azimuthInDegress;
            TextView entfernung = (TextView) mView.findViewById(R.id.Entfernung);
            // Distance is rounded to two decimals. 12.3456 m becomes round(1234.56) / 100 = 12.35.
            entfernungMeter = Math.round(currentLocation.distanceTo(target) * 100.0) / 100.0;
            entfernung.setText(entfernungMeter + " m");
        }

        startTime = System.currentTimeMillis();
    }

    public View.OnClickListener ZoomtoCompass = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens the compass dialog and then starts a refresh loop that stops once the dialog
            // is closed.
            alertdialog(true, 1, null);
            if (dialogShow) {
                // Any earlier loop is removed first, so repeated taps do not run several loops at
                // once.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                handler = new Handler();
                // While the dialog is showing, the runnable re-posts itself every 1900 ms, feeding
                // the latest angle and distance into the dialog.
                final Runnable r = new Runnable() {
                    public void run() {

                                // The loop only reads the last angle and distance. They change
                                // only when onchangedParameters runs.
                                updateDirectCompass(mCurrentDegree,entfernungMeter);
                        if (dialog.isShowing()) {
                            handler.postDelayed(this, 1900);
                        }

                    }
                };
                handler.postDelayed(r, 1900);

            }
        }
    };


    /**
     * Places the red point in the compass dialog by polar to Cartesian conversion around the
     * centre (radius, radius). An angle of 0 degrees points straight up, because π/2 is
     * subtracted, and 90 degrees points right. The move is animated from the previous position,
     * and the first call starts from the centre.
     */
    private void updateDirectCompass(final float currentDegree, final double entfernungMeter) {

        // A position of (0,0) means none has been set yet, so the animation starts at the centre.
        if (previousX == 0 && previousY == 0) {
            previousX = (int) radius;
            previousY = (int) radius;

        }
        redPoint.setLayoutParams(rel_btn);
        double angle;
        double c;
        float newX;
        float newY;
        if(entfernungMeter <= 0.9) {
            angle = currentDegree * (Math.PI / 180.0f) - Math.PI / 2;
            fadenkreuz.setImageResource(R.mipmap.einmeterkreis);
            // Below 0.9 m the scale is distance times radius, so 1 m reaches the edge. With a
            // radius of 100 px, 0.5 m is 50 px from the centre.
            c = (entfernungMeter*1000 * (radius/10/100));
            newX = (float) (radius + Math.cos(angle) * c);
            newY = (float) (radius + Math.sin(angle) * c);
            rel_btn.width = (int) newX;
            rel_btn.height = (int) newY;
            TranslateAnimation anim = new TranslateAnimation(previousX, rel_btn.width, previousY, rel_btn.height);
            anim.setDuration(2000);
            anim.setFillAfter(false);
            redPoint.setAnimation(anim);
            previousX = rel_btn.width;
            previousY = rel_btn.height;
            redPoint.setLayoutParams(rel_btn);

        }else {
            angle = currentDegree * (Math.PI / 180.0f) - Math.PI / 2;
            fadenkreuz.setImageResource(R.mipmap.fadenkreuzweiss);
            // Above 0.9 m the scale is distance times radius / 5, so 5 m reaches the edge. With a
            // radius of 100 px, 2 m is 40 px from the centre.
            c = (entfernungMeter * 100 * (radius/5/100));
            rel_btn.width = (int) (radius + Math.cos(angle) * c);
            rel_btn.height = (int) (radius + Math.sin(angle) * c);
            TranslateAnimation anim = new TranslateAnimation(previousX, rel_btn.width, previousY, rel_btn.height);
            anim.setDuration(2000);
            anim.setFillAfter(false);
            redPoint.setAnimation(anim);
            previousX = rel_btn.width;
            previousY = rel_btn.height;
            redPoint.setLayoutParams(rel_btn);
        }



    }

    /**
     * Unregisters both sensors and hides the compass. If the sensors were never started, the
     * exception from the null SensorManager is swallowed.
     */
    private void cancleCompass() {
            try{
        sensorManager.unregisterListener(this,mAccelerometer);
        sensorManager.unregisterListener(this,mMagnetometer);
        RelativeLayout compasslayout = (RelativeLayout) mView.findViewById(R.id.compasslayout);
        compasslayout.setVisibility(View.INVISIBLE);
            }catch (Exception e){

            }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Opens dialog 1, the compass, or dialog 2, the drag confirmation. Any other number opens the
     * compass. A false schow closes the shared dialog and clears dialogShow.
     */
    private void alertdialog(boolean schow, int dialog, Marker marker) {
        if (schow) {
            switch (dialog) {
                case 1:
                    showcompassdialog();
                    break;
                case 2:
                    showGPSPointLocationchangedmanuell(marker);
                    break;
                default:
                    showcompassdialog();
                    break;
            }
        } else {
            dialogShow = false;
            this.dialog.cancel();
        }


    }

    /**
     * Asks whether the dragged marker's new position should be saved. Yes stores it, and no
     * redraws, which puts the marker back at its stored position.
     */
    private void showGPSPointLocationchangedmanuell(final Marker marker){
        dialog.setContentView(R.layout.dialog_pointloeschen);
        dialog.show();
        TextView informationone = (TextView) dialog.findViewById(R.id.textView1);
        TextView informationtwo = (TextView) dialog.findViewById(R.id.textView2);

        informationone.setText(Sprachen.sMarkerpositionchanged(((MainActivity) getActivity()).sprachauswahl)[0]);
        informationtwo.setText(Sprachen.sMarkerpositionchanged(((MainActivity) getActivity()).sprachauswahl)[1]);

        FloatingActionButton yes = (FloatingActionButton) dialog.findViewById(R.id.deletepoint);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertdialog(false, 2, null);
                updateDraggedMarker(marker);
            }
        });
        FloatingActionButton no = (FloatingActionButton) dialog.findViewById(R.id.deletenotpoint);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertdialog(false, 2, null);
                resizePolygon(false);
            }
        });

        dialogShow = true;
    }

    /**
     * Methode zur Anzeige des Kompassdialogs
     */
    private void showcompassdialog() {
        dialog.setContentView(R.layout.directcompassdialog);
        dialog.show();
        dialogShow = true;
        // The dialog is taken as 201 dp wide. At 480 dpi that is 201 × 3 = 603 px, giving a radius
        // of 301.5 px.
        dialogWight = convertDpToPixel(201, getContext());
        radius = (dialogWight)/2;


        redPoint = (ImageView) dialog.findViewById(R.id.redpoint);
        fadenkreuz = (ImageView) dialog.findViewById(R.id.circle);



    }

    /**
     * Converts dp to pixels as dp × densityDpi / 160. At 320 dpi, 201 dp gives 402 px.
     */
    public static float convertDpToPixel(float dp, Context context){
        float px = dp * ((float)context.getResources().getDisplayMetrics().densityDpi/ DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    /**
     * Only language 2 relabels the fields here. Other languages keep the texts from the layout.
     */
    private void setSprache(int sprachauswahl) {
        switch (sprachauswahl) {
            case 2:
               String[] newgroupfeld = Sprachen.snewgroupfragment(((MainActivity) getActivity()).getSprachauswahl());
                TextView name = (TextView)mView.findViewById(R.id.pointname);
                name.setText(newgroupfeld[0].toString());
                TextView beschreibung = (TextView)mView.findViewById(R.id.infoBeschreibung);
                beschreibung.setText(newgroupfeld[2].toString());
                EditText breite = (EditText)mView.findViewById(R.id.TextBreite);
                breite.setText(newgroupfeld[5].toString());
                EditText laenge = (EditText)mView.findViewById(R.id.TextLaenge);
                laenge.setText(newgroupfeld[5].toString());
                break;


        }


    }



    /**
     * Shows or hides the legend box. The text must contain "###". The part before it becomes the
     * legend and the part after it the action bar title. Without "###" the second index throws.
     */
    private void showlegende(boolean blenden, String polylegende) {

        if (blenden) {
            String[] resultvonPolygonLegende= polylegende.split("###");
            resultvonPolygonLegende[0] = resultvonPolygonLegende[0].replaceAll("###", "");
            resultvonPolygonLegende[1] = resultvonPolygonLegende[1].replaceAll("###", "");


                RelativeLayout ausgabelegende = (RelativeLayout) mView.findViewById(R.id.legendelayout);

                ausgabelegende.setVisibility(View.VISIBLE);
                TextView legende = (TextView) mView.findViewById(R.id.legende);
                legende.setText(resultvonPolygonLegende[0]);
                ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
                actionBar.setTitle(resultvonPolygonLegende[1]);
        } else {
            RelativeLayout ausgabelegende = (RelativeLayout) mView.findViewById(R.id.legendelayout);
            ausgabelegende.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Switches to a new polygon id from the database helper, so following points start a new
     * polygon. The redraw happens later.
     */
    public void setnewpolygon() {
        int maxpolygonid = ((MainActivity) getActivity()).dataBaseHelperGPSPoint.getnewmaxpolygonid(currentGroup.getGroupid(), currentGroup.getKundenid());


        setCurrentpolygonid(maxpolygonid);
        Toast.makeText(getActivity(), Sprachen.sspinner(((MainActivity) getActivity()).sprachauswahl)[2], Toast.LENGTH_LONG).show();

    }

    public int getCurrentpolygonid() {
        return currentpolygonid;
    }

    public void setCurrentpolygonid(int currentpolygonid) {
        this.currentpolygonid = currentpolygonid;
    }

    private void insidePolygon(GPSPoint selectedlocation) {

        for (Polygon polygon : polygonList) {
        }
    }


    /**
     * Only the end of a drag is handled. It asks for confirmation before the new position is
     * stored.
     */
    public GoogleMap.OnMarkerDragListener onMarkerDragListener = new GoogleMap.OnMarkerDragListener() {
        @Override
        public void onMarkerDragStart(Marker marker) {

        }

        @Override
        public void onMarkerDrag(Marker marker) {

        }

        @Override
        public void onMarkerDragEnd(Marker marker) {
            alertdialog(true, 2, marker);
        }
    };

    /**
     * The dragged marker is the selected previousMarker, so its position is already the new one.
     * The lookup then usually finds no stored point and falls back to searchedPoint, the point
     * loaded when the marker was selected. That point's row is updated with the new coordinates,
     * and all other fields are kept.
     */
    private void updateDraggedMarker(Marker marker) {
        GPSPoint draggedPoint = getsearchedPoint(previousMarker);
        GPSPoint newpoint = new GPSPoint(draggedPoint.getGroupid(),draggedPoint.getOrderid(),draggedPoint.getName(),draggedPoint.getBeschreibung(),
                marker.getPosition().latitude,marker.getPosition().longitude,draggedPoint.getPolygonid(),draggedPoint.getDatum());
        ((MainActivity) getActivity()).dataBaseHelperGPSPoint.updateGPSPoint(draggedPoint,newpoint);

    resizePolygon(false);
    }
    /**
     * Hides the add button and both mode buttons while a marker is selected.
     */
    private void setinvisiblebuttons() {
        FloatingActionButton gpsbutton = (FloatingActionButton) getActivity().findViewById(R.id.fab);
        FloatingActionButton leftbutton = (FloatingActionButton) getActivity().findViewById(R.id.gpsoption);
        FloatingActionButton tabbutton = (FloatingActionButton) getActivity().findViewById(R.id.tapoption);
        gpsbutton.setVisibility(View.INVISIBLE);
        leftbutton.setVisibility(View.INVISIBLE);
        tabbutton.setVisibility(View.INVISIBLE);
    }

    /**
     * Always shows the add button and the gpsoption button. The tapoption button is shown only
     * when gpsbutton is false.
     */
    private void setvisiblebuttons(boolean gpsbutton) {
        FloatingActionButton gpsbuttondraw = (FloatingActionButton) getActivity().findViewById(R.id.fab);
        FloatingActionButton leftbuttondraw = (FloatingActionButton) getActivity().findViewById(R.id.gpsoption);
        FloatingActionButton tabbuttondraw = (FloatingActionButton) getActivity().findViewById(R.id.tapoption);
        if (gpsbutton) {
            leftbuttondraw.setVisibility(View.VISIBLE);
            tabbuttondraw.setVisibility(View.INVISIBLE);
        } else {
            leftbuttondraw.setVisibility(View.VISIBLE);
            tabbuttondraw.setVisibility(View.VISIBLE);
        }
        gpsbuttondraw.setVisibility(View.VISIBLE);
    }
}

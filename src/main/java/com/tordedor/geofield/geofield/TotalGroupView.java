/*
 * Shows the current group's GPS points on a Google map as colored, clickable polygons, with an
 * editable list of the points of one selected polygon and a pair of name/description fields.
 * onCreateView fills those fields with the group's data, onViewCreated starts the MapView and
 * picks the first polygon id from the database, and onMapReady calls resizePolygon, which redraws
 * every polygon, adds markers and the point list for currentpolygonid, and then overlays KML
 * geometries. A polygon click saves pending edits and either shows a legend or selects that
 * polygon and loads its metadata into the fields. A map click saves the polygon metadata and
 * switches the fields back to the group. The static fields importedkmlGeometries and polygonactive
 * are shared by every instance of the fragment.
 */
package com.tordedor.geofield.geofield;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.maps.android.kml.KmlContainer;
import com.google.maps.android.kml.KmlGeometry;
import com.google.maps.android.kml.KmlLayer;
import com.google.maps.android.kml.KmlPlacemark;
import com.google.maps.android.kml.KmlPolygon;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Map fragment that receives its own map-ready and map-click callbacks; polygon clicks go through
 * the polygonClick field.
 */
public class TotalGroupView extends Fragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener {
    /**
     * Static, so it outlives the fragment; once it is filled, resizePolygon redraws from it
     * instead of reading the KML file again.
     */
    public static ArrayList<KmlGeometry> importedkmlGeometries = new ArrayList<>();
    /**
     * Copies of the group's name and description, set by viewGroupdata.
     */
    protected static String currentGroupName = "";
    protected static String currentGroupBeschreibung = "";
    /**
     * True while a polygon is selected and the editText/editText2 fields show its metadata;
     * savepolygondata writes only while it is true.
     */
    public static boolean polygonactive = false;
    /**
     * Set by the first setNewPoint call, so the camera animates to a point only once per fragment
     * instance.
     */
    private boolean ersterPunkt = false;
    private LinearLayout layout;
    /**
     * Points of the selected polygon; set by createPointList and reloaded from the database in
     * onClickchange after a save.
     */
    private GPSPoint[] groupPoints;
    GoogleMap googleMap;
    MapView mMapView;
    private View mView;
    float zoomlevel = 15;
    private Polygon polygon;
    /**
     * 1 normal, 2 hybrid, 3 satellite, 4 terrain; any other value falls back to hybrid in
     * onMapReady and setMapsArt.
     */
    private int mapsArt = 2;
    /**
     * Vertical row containers whose id is the point's orderid; onClickchange looks up the row to
     * expand here. createPointList does not clear it, so equal ids can repeat and the later entry
     * wins.
     */
    private ArrayList<LinearLayout> layouts = new ArrayList<LinearLayout>();
    private ArrayList<MarkerOptions> pointList = new ArrayList<MarkerOptions>();
    private ArrayList<LatLng> locationList = new ArrayList<LatLng>();
    /**
     * Description editors that are currently open, each with the point's orderid as id.
     */
    private ArrayList<EditText> editTextList = new ArrayList<EditText>();
    private ArrayList<EditText> nameeditTextList = new ArrayList<EditText>();
    private ArrayList<TextView> textViewList = new ArrayList<TextView>();
    /**
     * Ids of points whose description editor was opened; checkandsaveChanges writes descriptions
     * only for these. It is only ever added to.
     */
    private ArrayList<Integer> clickedTextes = new ArrayList<>();
    private PolygonOptions polygonOptions = new PolygonOptions();
    public Dialog dialog;
    private double areaspace = 0;
    /**
     * Index of the selected polygon, used as the polygon id for every point read and write.
     */
    private int currentpolygonid = 0;
    private ArrayList<Polygon> polygonList = new ArrayList<Polygon>();
    /**
     * Metadata loaded by the last polygon click; savepolygondata takes date, group, customer,
     * polygon and area ids from it.
     */
    private Polygonmeta currentpolygonmeta = null;
    private GPSPoint[] Allpoints;
    /**
     * Set in onMapReady; resizePolygon, setNewPoint, importkml and setMapsArt all need it to be
     * non-null.
     */
    GoogleMap mGoogleMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView must be set before viewGroupdata, which looks up the two EditTexts in it.
        mView = inflater.inflate(R.layout.fragment_total_group_view, container, false);
        viewGroupdata();


        setHasOptionsMenu(true);

        setSprache(((MainActivity) getActivity()).getSprachauswahl());
        TextView legende = (TextView) mView.findViewById(R.id.distancelegende);
        TextView speedlegende = (TextView) mView.findViewById(R.id.speedlegende);
        // Raises both legend views above their siblings so they stay visible over the map.
        legende.bringToFront();
        speedlegende.bringToFront();
        return mView;
    }

    /**
     * Rebuilds the point list. For each non-null point it creates a gray row with the name
     * EditText on the left and two buttons on the right (expand and delete), wraps it in a
     * vertical container kept in layouts, and follows it with an 8-pixel white spacer. Every view
     * gets the point's orderid as id, which is how the listeners map back to the point. A null
     * array throws inside the try and leaves the list empty.
     */
    private void createPointList(GPSPoint[] groupPoints) {
        nameeditTextList.clear();
        editTextList.clear();
        layout = (LinearLayout) mView.findViewById(R.id.pointlist);
        // Clears the old rows so repeated calls do not stack copies.
        layout.removeAllViews();
        this.groupPoints = groupPoints;
        final RelativeLayout.LayoutParams textViewDetails = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textViewDetails.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textViewDetails.addRule(RelativeLayout.CENTER_VERTICAL);
        try {


            for (GPSPoint gg : groupPoints) {
                if (gg != null) {


                    final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    LinearLayout text = new LinearLayout(getActivity());
                    // orderid is a long; the cast to int keeps only its low 32 bits, and the same
                    // cast is applied to the buttons and EditText so their ids match.
                    text.setId((int) gg.getOrderid());
                    layouts.add(text);
                    text.setOrientation(LinearLayout.VERTICAL);
                    text.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT

                    ));



                    // This local shadows the field; the list container is reached through
                    // this.layout below.
                    LinearLayout layout = new LinearLayout(getContext());

                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setLayoutParams(layoutParams2);

                    RelativeLayout wrap = new RelativeLayout(getContext());
                    wrap.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT

                    ));
                    wrap.setBackground(getResources().getDrawable(R.color.graytrans));

                    FloatingActionButton errotsubmit = new FloatingActionButton(getContext());
                    errotsubmit.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
                    errotsubmit.setImageResource(android.R.drawable.arrow_down_float);
                    errotsubmit.setLayoutParams(layoutParams2);
                    errotsubmit.clearColorFilter();
                    errotsubmit.setLayoutParams(layoutParams2);
                    errotsubmit.setId((int) gg.getOrderid());

                    // The expand button toggles a description editor under this row (see
                    // onClickchange).
                    errotsubmit.setOnClickListener(onClickchange);
                    layout.addView(errotsubmit);

                    FloatingActionButton loesch = new FloatingActionButton(getContext());
                    loesch.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorError));
                    loesch.setImageResource(android.R.drawable.ic_menu_delete);
                    loesch.setLayoutParams(layoutParams2);

                    loesch.setLayoutParams(layoutParams2);
                    loesch.setId((int) gg.getOrderid());
                    loesch.setOnClickListener(onClickdelete);
                    layout.addView(loesch);

                    EditText nameeditext = new EditText(getActivity());
                    nameeditext.setId((int) gg.getOrderid());
                    // Registered so checkandsaveChanges writes this name back to the database.
                    nameeditTextList.add(nameeditext);
                    nameeditext.setText(gg.getName());
                    nameeditext.setTextSize(24 - 1);
                    nameeditext.setLayoutParams(textViewDetails);
                    nameeditext.setBackground(null);
                    wrap.addView(nameeditext);

                    wrap.addView(layout);
                    text.addView(wrap);


                    this.layout.addView(text);
                    TextView abstand = new TextView(getActivity());
                    abstand.setHeight(8);
                    abstand.setBackground(getResources().getDrawable(R.color.white));
                    this.layout.addView(abstand);
                }
            }

        } catch (NullPointerException e) {

        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMapView = (MapView) mView.findViewById(R.id.mapView);

        if (mMapView != null) {
             // MapView needs its lifecycle calls forwarded. It is created and resumed here
             // without saved state, the fragment forwards the later calls, and onMapReady then
             // arrives through getMapAsync.
             mMapView.onCreate(null);
            mMapView.onResume();
            mMapView.getMapAsync(this);

        }
        // Lowest polygon id for the group with customer id 0; resizePolygon uses currentpolygonid
        // to decide which polygon gets markers and the point list.
        currentpolygonid = MainActivity.dataBaseHelperGPSPoint.getminpolygonid(MainActivity.currentGroup.getGroupid(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before and destroyed before the fragment's own super call, mirroring
        // the order of onResume.
        if (mMapView != null) mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            // Prepares the Maps classes such as BitmapDescriptorFactory used for markers; a
            // failure is ignored and drawing proceeds.
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {

        }
        mGoogleMap = googleMap;

        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        // last=true makes resizePolygon pass true for the final point of the selected polygon to
        // setNewPoint.
        resizePolygon(true);


        this.mGoogleMap.setOnPolygonClickListener(polygonClick);
        //Mapclick setzen um automatisch speichern zu dürfen
        this.mGoogleMap.setOnMapClickListener(this);

        // Overrides the hybrid type set above; with the default mapsArt of 2 the result is still
        // hybrid.
        switch (mapsArt) {
            case 1:
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case 2:
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
            case 3:
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case 4:
                googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;
            default:
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }

    }

    /**
     * Parses the KML stream into a KmlLayer without adding the layer itself to the map; each
     * placemark geometry is drawn through startklmimport. Only top-level containers and their
     * direct children are read. A failure in a top-level container is skipped, while an exception
     * from a child container ends the loop and leaves importkml. Parse and I/O errors are printed,
     * and a null stream does nothing.
     */
    public void importkml(InputStream kmlfile2) {
        if (kmlfile2 != null) {
            try {
                KmlLayer layer = new KmlLayer(mGoogleMap, kmlfile2, ((MainActivity) getActivity()).getApplicationContext());

                for (KmlContainer container : layer.getContainers()) {
                    try {
                        startklmimport(container);
                    } catch (Exception e) {

                    }
                    for (KmlContainer co : container.getContainers()) {
                        startklmimport(co);
                    }
                }
                // Sets the polygon click listener again after the import, so clicks on the newly
                // drawn KML polygons are handled by polygonClick as well.
                mGoogleMap.setOnPolygonClickListener(polygonClick);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends each placemark geometry to the static list and draws it; calling this twice for one
     * container stores the geometries twice.
     */
    private void startklmimport(KmlContainer container) {
        for (KmlPlacemark pppp : container.getPlacemarks()) {
            KmlGeometry geometrie = pppp.getGeometry();

            importedkmlGeometries.add(geometrie);

            Calculator.addKMLPolygons(geometrie, 0, mGoogleMap, zoomlevel, getActivity(), true);

        }

    }

    /**
     * The tag decides the case. Polygons from resizePolygon carry their index, whose string form
     * is short (tag 3 gives "3", length 1), so they select a polygon. A longer tag string is
     * treated as legend text of the form "legend###title" and passed to showlegende.
     */
    public GoogleMap.OnPolygonClickListener polygonClick = new GoogleMap.OnPolygonClickListener() {
        @Override
        public void onPolygonClick(Polygon polygon) {
            // Saves the list edits, and the old polygon's metadata if one was active, before
            // anything switches.
            checkandsaveChanges();
            String f = polygon.getTag().toString();
            if (f.toString().length() > 4) {
                showlegende(true, f.toString());
            } else {

                currentpolygonid = (int) polygon.getTag();
                if (polygonactive) {
                    // savepolygondata writes through currentpolygonmeta, which still holds the
                    // previous polygon, so setting the id first does not redirect this save.
                    savepolygondata();
                }
                polygonactive = true;
                currentpolygonid = (int) polygon.getTag();


                EditText name = (EditText) mView.findViewById(R.id.editText);
                EditText beschreibung = (EditText) mView.findViewById(R.id.editText2);
                // Metadata is looked up with customer id 0. If none is found, the fields keep
                // their old text and currentpolygonmeta becomes null, so a later savepolygondata
                // fails inside its try and writes nothing.
                Polygonmeta pp = MainActivity.dataBaseHelperPolygonMeta.getPolygonbyGroupKundenPolygon(MainActivity.currentGroup.getGroupid(), 0, currentpolygonid);

                if (pp != null) {
                    name.setText(pp.getName().toString());

                    beschreibung.setText(pp.getBeschreibung().toString());
                }
                currentpolygonmeta = pp;
                // Redraws with last=false so markers and the point list now belong to the new
                // polygon.
                resizePolygon(false);
            }
        }
    };

    /**
     * Toggles a description editor under a point row, found by the button's id. If an editor is
     * open, it saves the description and name when they changed, removes the editor and the
     * coordinate TextView, reloads groupPoints and restores the down arrow. Otherwise it adds a
     * coordinate TextView and a description EditText to the row and shows an up arrow.
     */
    View.OnClickListener onClickchange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Boolean hasbeenfound = false;
            FloatingActionButton oo = (FloatingActionButton) v;
            oo.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
            for (EditText editTextone : editTextList) {
                if (editTextone.getId() == v.getId()) {


                    hasbeenfound = true;
                    String neue = String.valueOf(editTextone.getText());
                    // The placeholder text is never saved as a description, and an unchanged
                    // description is not written again.
                    if (!neue.equals(getSprache(1, ((MainActivity) getActivity()).getSprachauswahl()))
                            && !neue.equals(searchPoint(v.getId()).getBeschreibung())
                            ) {
                        // Passes the new text in the description position and null for the name;
                        // the name is handled separately below.
                        MainActivity.overridePoint(MainActivity.currentGroup.getGroupid(), v.getId(),currentpolygonid, null, neue, -1);
                        // Leaving the loop through the break at the end of this branch keeps the
                        // iterator from advancing after the list changed.
                        editTextList.remove(editTextone);


                    }
                    for (EditText nn : nameeditTextList) {
                        if (nn.getId() == v.getId()) {
                            String namestring = String.valueOf(nn.getText());
                            if (!namestring.equals(searchPoint(v.getId()).getName())) {
                                MainActivity.overridePoint(MainActivity.currentGroup.getGroupid(), v.getId(), currentpolygonid, namestring, null, -1);
                            }
                        }
                    }
                    editTextone.setVisibility(View.GONE);
                    editTextList.remove(editTextone);
                    // Reloads from the database so the next expansion shows the saved values.
                    groupPoints = MainActivity.getPointdatas(MainActivity.currentGroup.getGroupid(), (long) currentpolygonid);
                    for (TextView tvone : textViewList) {
                        if (tvone.getId() == v.getId()) {
                            tvone.setVisibility(View.GONE);
                            // The break right after the removal stops the iteration before the
                            // changed list is walked again.
                            textViewList.remove(tvone);
                            break;
                        }
                    }
                    ((FloatingActionButton) v).setImageResource(android.R.drawable.arrow_down_float);
                    break;
                }
            }
            if (hasbeenfound == false) {


                TextView textView = new TextView(getActivity());

                textView.setBackground(getResources().getDrawable(R.color.graytrans));
                textView.setTextSize(23);
                //EDIT TEXT hinzufuegen
                EditText editte2 = new EditText(getActivity());
                editte2.setBackground(getResources().getDrawable(R.color.graytrans));
                editte2.setTextSize(23);

                // pp starts at 0 and the last matching entry wins; if no point of the current
                // group has this orderid, the first point's data is shown.
                int pp = 0;
                for (int i = 0; i < groupPoints.length; i++) {
                    if (groupPoints[i] != null)
                        if (groupPoints[i].getOrderid() == (long) v.getId())
                            if (groupPoints[i].getGroupid() == MainActivity.currentGroup.getGroupid())
                                pp = i;
                }

                // Latitude comes from getBreitengrad and longitude from getLaengengrad, in the
                // same order used for LatLng in resizePolygon.
                textView.setText("B: " + groupPoints[pp].getBreitengrad() + "\n" + "L: " + groupPoints[pp].getLaengengrad());
                if (groupPoints[pp].getBeschreibung() != null && !groupPoints[pp].getBeschreibung().isEmpty())
                    editte2.setText(groupPoints[pp].getBeschreibung());
                else {

                    // An empty or null description shows the language-specific placeholder, which
                    // the save paths skip.
                    editte2.setText(getSprache(1, ((MainActivity) getActivity()).getSprachauswahl()));
                }


                // If no stored row has this id, the views go into this new container, which is
                // never attached to the screen.
                LinearLayout currentlayout = new LinearLayout(getActivity());

                for (int i = 0; i < layouts.size(); i++) {
                    if (layouts.get(i).getId() == v.getId()) {
                        currentlayout = layouts.get(i);
                    }
                }


                textView.setId(v.getId());
                editte2.setId(v.getId());
                // Marks this point so checkandsaveChanges will save its description.
                clickedTextes.add(v.getId());
                textViewList.add(textView);
                editTextList.add(editte2);
                currentlayout.addView(textView);
                currentlayout.addView(editte2);
                ((FloatingActionButton) v).setImageResource(android.R.drawable.arrow_up_float);
            }
        }
    };

    /**
     * Findet zur Id des Punktes den passenden GPS Punkt, um beispielsweise
     * eine Beschreibung oder einen Namen zu erhalten.
     */
    private GPSPoint searchPoint(int id) {
        // Reads the points fresh from the database for the current polygon; the last point with a
        // matching orderid wins, and null comes back when none matches.
        GPSPoint g = null;
        GPSPoint[] points = MainActivity.getPointdatas(MainActivity.currentGroup.getGroupid(), (long) currentpolygonid);
        for (GPSPoint p : points) {
            if (p != null)
                if (p.getOrderid() == id)
                    g = p;
        }
        return g;

    }

    /**
     * The dialog's delete button gets its id from onClickdelete, so v.getId() is the orderid of
     * the point to remove. After deleting, the activity refreshes this fragment.
     */
    final View.OnClickListener dialogDelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(getActivity(), getSprache(2, ((MainActivity) getActivity()).getSprachauswahl()), Toast.LENGTH_LONG).show();
            dialog.cancel();
            MainActivity.deletepoint(MainActivity.currentGroup.getGroupid(), v.getId(),currentpolygonid);
            ((MainActivity) getActivity()).refreshFragmentTotalGroupview();

        }
    };

    final View.OnClickListener dialogNotDelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.cancel();

        }
    };
    // Lade den Dialog fuer die deletion eines Punktes
    View.OnClickListener onClickdelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_pointloeschen);
            FloatingActionButton deletebutton = (FloatingActionButton) dialog.findViewById(R.id.deletepoint);
            deletebutton.setOnClickListener(dialogDelete);
            FloatingActionButton notdeletebutton = (FloatingActionButton) dialog.findViewById(R.id.deletenotpoint);
            notdeletebutton.setOnClickListener(dialogNotDelete);
            dialog.show();


            switch (((MainActivity) getActivity()).getSprachauswahl()) {
                case 1:
                    break;
                case 2:
                    String[] translation = Sprachen.ssaveddeletedchanged(((MainActivity) getActivity()).getSprachauswahl());
                    TextView deletetextviewgemoechteprobe = (TextView) dialog.findViewById(R.id.textView1);
                    TextView deletedie = (TextView) dialog.findViewById(R.id.textView2);
                    deletetextviewgemoechteprobe.setText(translation[5]);
                    deletedie.setText(translation[4]);
                    break;
                default:
                    break;
            }

            // Reloads the polygon's points; index stays 0 when nothing matches, so the first point
            // is named in the dialog.
            GPSPoint[] punkte = MainActivity.getPointdatas(MainActivity.currentGroup.getGroupid(), (long) currentpolygonid);
            TextView gg = (TextView) dialog.findViewById(R.id.groupname);

            int index = 0;
            for (int i = 0; i < punkte.length; i++) {
                if (punkte[i].getOrderid() == v.getId()) {
                    index = i;
                }
            }


            gg.setText(punkte[index].getName());
            // The delete button carries the point's orderid on to dialogDelete.
            deletebutton.setId((int) punkte[index].getOrderid());


        }
    };

    /**
     * Adds a green marker at (b, l), appends the position to locationList, and sets the action bar
     * title to the string Calculator.clatulate computes from the whole list. The first call per
     * instance also adds a marker with its info window open and zooms the camera to it.
     */
    public void setNewPoint(String name, double b, double l, boolean a) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(b, l)).title(name);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        pointList.add(markerOptions);
        LatLng latlong = new LatLng(b, l);
        locationList.add(latlong);
        mGoogleMap.addMarker(markerOptions);

        String g = Calculator.clatulate(locationList, (AppCompatActivity) getActivity());
        ActionBar actionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
        actionBar.setTitle(String.valueOf(g));
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);


        // ersterPunkt is never reset, so later redraws keep the current camera position.
        if (ersterPunkt == false) {
            LatLng latLng = new LatLng(b, l);
            Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng)
                    .title(name).visible(true).icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            marker.showInfoWindow();
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomlevel));
            ersterPunkt = true;
        }


    }

    /**
     * Clears the map and walks polygon ids 0 to the group's maximum. Every id with points becomes
     * a filled polygon tagged with its id. Only the selected id also gets markers, distance labels
     * between neighbouring points and the point list. KML geometries are drawn afterwards, so they
     * lie on top of the group polygons.
     */
    private void resizePolygon(boolean last) {
        // clear removes all markers, polygons and KML drawings, so everything below is drawn anew.
        mGoogleMap.clear();
        if (MainActivity.currentGroup != null) {
            GPSGroup g = MainActivity.currentGroup;
            if (g != null) {
                MainActivity.currentGroup = g;
                int maximalpolygon = MainActivity.dataBaseHelperGPSPoint.getmaxpolygonid(MainActivity.currentGroup.getGroupid(), MainActivity.currentGroup.getKundenid());
                locationList.clear();
                polygonList.clear();
                // Inclusive bound, so the maximum id itself is drawn.
                for (int i = 0; i <= maximalpolygon; i++) {
                    polygon = null;
                    polygonOptions = new PolygonOptions();
                    GPSPoint[] punktedata = new GPSPoint[0];
                    try {
                        // If loading fails, the empty array leaves this id without a polygon.
                        punktedata = MainActivity.getPointdatas(MainActivity.currentGroup.getGroupid(), i);
                    } catch (Exception e) {

                    }
                    int yy = 0;


                    for (GPSPoint l : punktedata) {
                        if (i == currentpolygonid) {
                            boolean go = false;
                            if (yy == (punktedata.length - 1)) {
                                go = true;
                            }
                            if (go == true && last == true) {
                                setNewPoint(l.getName(), l.getBreitengrad(), l.getLaengengrad(), true);
                            } else {
                                setNewPoint(l.getName(), l.getBreitengrad(), l.getLaengengrad(), false);
                            }


                            locationList.add(new LatLng(l.getBreitengrad(), l.getLaengengrad()));
                            // Nachfolger des Punktes, nach dem letzten wieder der erste
                            GPSPoint s;
                            // The successor wraps around: with 4 points, yy=3 reads index 4, which
                            // throws, and the first point is used, so the ring closes.
                            try
                            {
                                s = punktedata[yy + 1];
                            }
                            catch (Exception e)
                            {
                                s= punktedata[0];
                            }
                            Calculator.adddistancelabel(l, s, mGoogleMap, getActivity());

                            yy++;
                        }
                        polygonOptions.add(new LatLng(l.getBreitengrad(), l.getLaengengrad()));
                    }
                    // The list is rebuilt only when the selected polygon has points; otherwise the
                    // previous rows stay.
                    if (i == currentpolygonid && punktedata.length != 0)
                        createPointList(punktedata);


                    if (polygonOptions.getPoints().size() > 0) {
                        // The color cycles through every entry of Calculator.colors.
                        polygon = mGoogleMap.addPolygon(polygonOptions.
                                strokeColor(Color.parseColor(Calculator.colors[i % Calculator.colors.length]))
                                .fillColor(Color.parseColor(Calculator.colors[i % Calculator.colors.length])));
                        // The integer tag is what polygonClick uses to tell group polygons from
                        // legend polygons and to set currentpolygonid.
                        polygon.setTag(i);

                        polygon.setClickable(true);
                        polygonList.add(polygon);
                    }

                }
            }
        }

        try {
            // On the first draw the KML file is loaded for the group and read from
            // importFragment.fileInputStream; later draws reuse the stored geometries. Any failure
            // leaves the map without KML shapes.
            if (importedkmlGeometries.size() == 0) {
                MainActivity.dataBaseHelperFilePath.getFileById(MainActivity.currentGroup.getGroupid(), getActivity());
                importkml(importFragment.fileInputStream);
            } else {

                for (KmlGeometry geo : importedkmlGeometries) {
                    Calculator.addKMLPolygons(geo, 0, mGoogleMap, zoomlevel, getActivity(), true);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Hides three activity menu items on this screen. If an item is missing, setVisible throws and
     * the items after it stay visible.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            MenuItem times = menu.findItem(R.id.gpstimer);
            MenuItem kmlits = menu.findItem(R.id.kmlmap);
            MenuItem polygons = menu.findItem(R.id.newpolygon);
            times.setVisible(false);
            kmlits.setVisible(false);
            polygons.setVisible(false);
        } catch (Exception e) {

        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Stores the choice for onMapReady and applies it at once, which needs mGoogleMap to be set
     * already.
     */
    public void setMapsArt(int mapsArt){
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
        }
    }

    /**
     * Überprüft und speichert die Veränderungen in der Datenbank.
     *
     */
    public void checkandsaveChanges() {

        for (EditText nameeditiere : nameeditTextList) {
            if (nameeditiere != null)
                MainActivity.overridePoint(MainActivity.currentGroup.getGroupid(), nameeditiere.getId(),currentpolygonid, String.valueOf(nameeditiere.getText()), null, -1);
        }
        for (EditText beschreibungedit : editTextList) {
            if (beschreibungedit != null) {
                if (clickedTextes.contains(beschreibungedit.getId())
                        && !String.valueOf(beschreibungedit.getText()).equals(getSprache(1, ((MainActivity) getActivity()).getSprachauswahl()))) {
                    MainActivity.overridePoint(MainActivity.currentGroup.getGroupid(), beschreibungedit.getId(),currentpolygonid,null, String.valueOf(beschreibungedit.getText()), -1);
                }
            }

        }
        if (polygonactive == true) {
            savepolygondata();
        }
    }

    /**
     * Only language 2 replaces the two field labels; any other value keeps the layout's texts.
     */
    private void setSprache(int sprache) {
        switch (sprache) {
            case 1:
                break;
            case 2:
                String[] translation = Sprachen.stotalgroupview(2);
                TextView name = (TextView) mView.findViewById(R.id.textView4);
                name.setText(translation[0].toString());
                TextView beschr = (TextView) mView.findViewById(R.id.textView5);
                beschr.setText(translation[1].toString());
                break;
            default:
                break;
        }
    }

    /**
     * Flag 1 gives the description placeholder and flag 2 the deletion toast text, both at index 2
     * of their arrays; any other flag gives an empty string.
     */
    private String getSprache(int flag, int sprache) {
        switch (flag) {
            case 1:
                return Sprachen.stotalgroupview(sprache)[2];
            case 2:
                return Sprachen.ssaveddeletedchanged(sprache)[2];
            default:
                return "";
        }
    }


    /**
     * Collects KmlPolygon geometries from containers at any depth; the two overloads call each
     * other, and null input yields an empty list.
     */
    private List<KmlPolygon> getPolygons(Iterable<KmlContainer> containers) {
        List<KmlPolygon> polygons = new ArrayList<>();

        if (containers == null) {
            return polygons;
        }
        for (KmlContainer container : containers) {
            polygons.addAll(getPolygons(container));
        }
        return polygons;
    }

    private List<KmlPolygon> getPolygons(KmlContainer container) {
        List<KmlPolygon> polygons = new ArrayList<>();
        if (container == null) {
            return polygons;
        }
        Iterable<KmlPlacemark> placemarks = container.getPlacemarks();
        if (placemarks != null) {
            for (KmlPlacemark placemark : placemarks) {
                if (placemark.getGeometry() instanceof KmlPolygon) {
                    polygons.add((KmlPolygon) placemark.getGeometry());
                }
            }
        }

        if (container.hasContainers()) {
            polygons.addAll(getPolygons(container.getContainers()));
        }
        return polygons;

    }

    /**
     * Expects "legend###title": the part before the separator goes into the legend view and the
     * part after into the action bar title. A text without "###" splits into one element, and
     * reading index 1 throws. Hiding uses INVISIBLE, so the legend keeps its space.
     */
    private void showlegende(boolean show, String text) {
        if (show) {
            String[] split3333 = text.split("###");
            split3333[0].replaceAll("###", "");
            split3333[1].replaceAll("###", "");
            RelativeLayout laaaai = (RelativeLayout) mView.findViewById(R.id.legendelayout);
            laaaai.setVisibility(View.VISIBLE);
            TextView tv8888 = (TextView) mView.findViewById(R.id.legende);
            tv8888.setText(split3333[0]);
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(split3333[1]);
        } else {
            RelativeLayout laaaai = (RelativeLayout) mView.findViewById(R.id.legendelayout);
            laaaai.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

        //Setzt den Titel des Fragments auf Standard
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("GeoField");
        //Beschreibung und Name speichern

        savepolygondata();
        // savepolygondata above runs while polygonactive is still true, otherwise it would write
        // nothing.
        polygonactive = false;
        // Refills the fields with the group's name and description.
        viewGroupdata();
        showlegende(false,"");
    }

    /**
     * Builds new metadata from the two fields plus the date and ids of currentpolygonmeta and
     * replaces the old entry; with no loaded metadata the call fails inside the try and nothing is
     * saved.
     */
    private void savepolygondata() {
        if (polygonactive) {

            EditText name = (EditText) mView.findViewById(R.id.editText);

            EditText beschreibungepolytext = (EditText) mView.findViewById(R.id.editText2);
            try {


                String aktuellerbeschreibungstext = beschreibungepolytext.getText().toString();

                String aktuellername = name.getText().toString();
                Polygonmeta neuemeta = new Polygonmeta(aktuellername, aktuellerbeschreibungstext,
                        currentpolygonmeta.getDatum(), currentpolygonmeta.getGroupid(), currentpolygonmeta.getKundenid(), currentpolygonmeta.getPolygonid(), currentpolygonmeta.getAreaid());
                MainActivity.dataBaseHelperPolygonMeta.updatePolygon(currentpolygonmeta, neuemeta);
            } catch (Exception eee) {

            }

        }
    }

    /**
     * Shows the group's name and description in the shared fields and mirrors them into the static
     * copies; MainActivity.currentGroup must be non-null. Clearing polygonactive keeps a later
     * save from writing group text into polygon metadata.
     */
    private void viewGroupdata() {
        EditText name = (EditText) mView.findViewById(R.id.editText);

        EditText beschreibungtext = (EditText) mView.findViewById(R.id.editText2);


        MainActivity m = (MainActivity) getActivity();
        GPSGroup g = MainActivity.currentGroup;

        name.setText(g.getName());
        beschreibungtext.setText(g.getBeschreibung());
        currentGroupName = g.getName();
        currentGroupBeschreibung = g.getBeschreibung();
        polygonactive = false;
    }


}

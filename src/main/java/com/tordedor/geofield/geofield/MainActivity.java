/*
 * Runs the app's single-activity shell: one fragment container is swapped between the language
 * chooser, group list, group editor, group overview, import/export screen and settings, while the
 * integer page records which of them is active. setPage stores that number and calls
 * changeMainIcon, which restyles the floating buttons and toolbar items; the click and back
 * handlers then branch on page. Static database helpers created in onCreate store groups, points,
 * polygon metadata and file paths, and static wrapper methods let fragments read and write through
 * them. Location updates and a provider-switch receiver push coordinates into the group editor,
 * and a repeating CountDownTimer can call gpslocation at a fixed interval to record points
 * automatically.
 */
package com.tordedor.geofield.geofield;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so fragments read it directly as MainActivity.sprachauswahl and pass it to the
     * Sprachen lookups; onCreate overwrites it from the stored preference, so the persisted value
     * wins after a restart.
     */
    public static int sprachauswahl = 0;//0 = noch keine Sprache gewählt / 1 und 2 = gewählte Sprache
    /**
     * Request code for the location permission; onRequestPermissionsResult matches it through the
     * literal case 1 and calls gpsAktivieren again on a grant.
     */
    public static int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Request code for storage access; onRequestPermissionsResult matches it through the literal
     * case 3 and reopens the import fragment on a grant.
     */
    public static int MY_PERMISSION_REQUEST_ACCESS_READ_EXTERNAL_STORAGE = 3;
    /**
     * True while the editor is in GPS mode and false in tap mode; gpsoptionclick, tapoptionclick
     * and ongpstomanuell switch it, onBackPressed and goup reset it to true, and
     * onConfigurationChanged uses it to decide which floating button is visible.
     */
    public static boolean gpsopt = true; //Änderung des GPS-buttons ins FAB
    DrawerLayout drawer;
    /**
     * Most paths change this through setPage so that changeMainIcon restyles the screen to match;
     * the share, email, tutorial and RTK drawer items assign it directly, which leaves the buttons
     * as they were.
     */
    public int page = 3; //page 1= NewLocation, 2=Einstellungen -1 Sprache 3=List of Groups 4= Übersicht -2 Speichern,Löschen,Ändern 5=importfile 6= Settingsfragment -1 Manager 7- Status/Settings-2 8=Export 0=Sprachauswahl
    /**
     * Counts back presses on the group list: the first press shows a hint and the second ends the
     * process. onBackPressed clears it on the overview page, so leaving the overview does not
     * count toward exiting.
     */
    private int exitCounter = 0; //Dient zum zweimaligen klick auf die Zurückbutton um die App zu beenden.
    /**
     * Appended to the default point name; gpslocation adds one after each saved point, while
     * changeMainIcon and the new-polygon menu items reset it to 1.
     */
    private long pointcounter = 1; //Dient für den voreingestellten Namen
    /**
     * Static so other classes can read the latest fix; gpsAktivieren and the location listener
     * overwrite it, and it can be null when the provider has no last known location.
     */
    public static Location calculatLocation; //Dient für Speicherung der Breiten- unde Längengrade
    /**
     * -1 means that no fix has arrived yet; the provider-switch receiver checks both coordinates
     * against -1 before restoring them into the editor fields.
     */
    public double breitengrad = -1;
    public double laengengrad = -1;
    private boolean positionVerfolgen = true;
    /**
     * Shared by the new-group dialog and the GPS-timer dialog; alertdialog replaces it on each
     * call, so the listeners below always work on whichever dialog was created last.
     */
    private Dialog dialog; //Dialog für neue Gruppe und gpstimer
    private Dialog trimbledialog;
    private static final String sprachekey = "keySpracheKey"; //Hinterlegter Sprachwert
    private boolean alreadystarted = false;
    /**
     * Gets page's starting value (3) when the activity is built. addkml sets it to 1 and the CSV
     * import item sets it to 5, so onBackPressed and the import click can tell whether to return
     * to the group editor (1) or not.
     */
    public int prepage = page; //int für den User um zu der ursprünglichen Seite wieder zu gelangen.
    /**
     * Holds the current link of a self-restarting chain: each onFinish in startCountdown stores a
     * new timer here, so cancelling this field stops the chain.
     */
    private CountDownTimer countDownTimer = null; //gpstimer für die Aktuelle Position
    /**
     * Timer interval in seconds as typed into the dialog, at least 0.5 once a timer starts;
     * alertdialog writes it back into the field when the dialog is reopened.
     */
    private double countdowntimervalue = 0; //In Sekunden der Wert der EditText des gpstimers
    /**
     * While true, gpsAktivieren asks for updates every 10 ms instead of 2000 ms, and gpslocation
     * draws each new point alone instead of redrawing the whole polygon.
     */
    private boolean countdownboolean = false; //Ob der gpstimer läuft
    private Criteria criteria;   //criteria um automatischen bestprovider zu erhalten.
    private String provider; //Provider für location
    private Location location;
    public static SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * True only while the import screen was opened from the map menu to load a KML file;
     * onBackPressed and the CSV import item set it back to false.
     */
    public boolean addkml = false; //Wenn ICh kml hinzufügen will
    int i = 0;
    private Intent intentspeech;
    private SharedPreferences spracheinstellung;
    private SharedPreferences.Editor preferEditor;
    /**
     * Every preferences field here is taken from getPreferences(MODE_PRIVATE), so they all point
     * to the same activity preference file and are kept apart only by their keys.
     */
    private static SharedPreferences pointspeicher; //Für Speicherung der Punkte
    private static SharedPreferences.Editor pointspeichereditor;

    private SharedPreferences idspeicher;
    private SharedPreferences.Editor idspeichereditor;
    private SharedPreferences verfolgungspeicher;
    private SharedPreferences.Editor verfolgungspeichereditor;
    /**
     * Key of the last issued group id; increase bumps it and getId reads it.
     */
    private static final String idkey = "increaseidkey";
    private static final String verfolgungkey = "verfolgungsspeicherkey";
    /**
     * Minimum interval passed to requestLocationUpdates; gpsAktivieren sets it to 10 or 2000
     * depending on countdownboolean before each request.
     */
    private long minTime = 2000; //Zeit in Millisekunden, die angibt wie oft die Location abgerufen wird.
    private LocationManager locationManager;  //Manager für die Location.
    private LocationListener locationListener;
    /**
     * Guards registerReceiver and unregisterReceiver so the receiver is registered once and
     * onDestroy unregisters it only if it is registered.
     */
    private boolean gpsSwitchReceiverRegistered = false;
    /**
     * Reassigned on every provider-change broadcast.
     */
    private LocationManager lmcheck;
    //Datenbank
    public static DataBaseHelperGPSGroup dataBaseHelperGPSGroup;
    public static DataBaseHelperGPSPoint dataBaseHelperGPSPoint;
    public static DataBaseHelperPolygonMeta dataBaseHelperPolygonMeta;
    public static DataBaseHelperFilePath dataBaseHelperFilePath;
    /**
     * The flag stored under this key makes upgradeStoragetoDatabase run only on the first start
     * that lacks it.
     */
    private static final String initzialisierungkey = "keyinitzialisierungKey"; //Upgrade für das speichern in die Datenbank
    private SharedPreferences initzialspeicherung;
    private SharedPreferences.Editor initzialspeicherungEditor;
    private boolean currentinitzialStatus = false;
    //SharedPreferencesdatas
    private static SharedPreferences groupspeicher;
    private static SharedPreferences.Editor groupspeichereditor;
    private static final String GPSGroupkey = "GPSGroupspeicherkey";
    private static final String GPSPointkey = "GPSPointspeicherkey";
    // Aktuelle   Gruppe wird   in   diese  gespeichert.
    private GPSGroup newgpsgroup;
    /**
     * Static so fragments can read the selected group; set to null when a new group is started and
     * filled in again by the dialog, goup or toTotalGroupView.
     */
    public static GPSGroup currentGroup;
    //Menu
    private Menu menu;

    //FileStorage

    public void savenewFile(FileToSave file){
        // File paths are stored per group id; deleteGroup removes the entry together with the
        // group.
        dataBaseHelperFilePath.insertnewFile(file,this);
    }
    public boolean existfile(long groupid){
        return dataBaseHelperFilePath.existFilebyID(groupid);
    }
    public FileToSave getFilespathById(long groupid){
        return dataBaseHelperFilePath.getFileById(groupid,this);
    }
    //Fragments
    newgroupFragment newGroup;
    /**
     * resetFragments nulls these references; onConfigurationChanged and onOptionsItemSelected
     * decide which screen is active by checking which one is still set.
     */
    listofgroupsFragment listgroup;
    attitudeFragment attitudeFragment;
    TotalGroupView totalGroupView;
    importFragment importfrag;

    /**
     * Read only by the request-code-2 branch of onRequestPermissionsResult.
     */
    private ExportCSV exportCSV;

    //GeneralSpeicherung von Sprachen
    public void setSprache(int Wert) {

        // commit writes synchronously, so the value is stored before the fragment switch. The
        // switch reads the static sprachauswahl rather than Wert; buttonsprachauswahl passes the
        // static value itself, so there the two are the same.
        preferEditor.putInt(sprachekey,Wert);
        preferEditor.commit();

        // Stale fragment references are cleared first so that later checks on them do not take the
        // new screen for the old one.
        resetFragments();
        FragmentManager fragmentManager = getSupportFragmentManager();




        // Language 0 or any unknown value shows the chooser again; 1 and 2 go straight to the
        // group list.
        switch (sprachauswahl) {
            case 0:
                Languagechoosen firat = new Languagechoosen();
                fragmentManager.beginTransaction().replace(R.id.fragment, firat).commit();
                break;

            case 1:
                listgroup = new listofgroupsFragment();
                fragmentManager.beginTransaction().replace(R.id.fragment, listgroup).commit();

                break;

            case 2:
                listgroup = new listofgroupsFragment();
                fragmentManager.beginTransaction().replace(R.id.fragment, listgroup).commit();

                break;

            default:

                Languagechoosen firs = new Languagechoosen();
                fragmentManager.beginTransaction().replace(R.id.fragment, firs).commit();

                break;

        }



    }


    /**
     * Back always clears the GPS and KML flags, performs any save the current page needs and then
     * falls through to the group list, except for the KML-import return below and the second exit
     * press.
     */
    @Override
    public void onBackPressed() {

        //Fals es sich um KML handelt.
        gpsopt = true;
        addkml = false;
        // Coming back from a KML import that was started in the editor (prepage 1, page 5) reopens
        // the editor for currentGroup; the return skips the fallback to the group list.
        if(prepage ==1 && page==5){
            goup((int) currentGroup.getGroupid());
            return;
        }
		/*
		Falls der Benutzer vorher bereits in der Gruppe war muss dies beim speichern beachtet werden.

		 */
        if (page == 1) {
            // Lets the editor store its state before the fragment reference is dropped below.
            newGroup.saveonBackpressed();

        }
		/*To TotalGroupview
		//Geänderte Namen müssen gespeichert werden. ÄNdere aber falls man ihn wieder neue Namen eingibt, muss er diesen prüfen ob es die selbe wie durchs hochladen
		schon da ist.
		 */
        if (page == 4) {
            exitCounter = 0; //Ignoriert falls man tut wird der Zähler auf null gesetzt.

            // A missing view or a null group throws NullPointerException here, which is swallowed
            // so that back navigation still finishes.
            try {
                totalGroupView.checkandsaveChanges();
                EditText editTextGroupname = (EditText) findViewById(R.id.editText);
                EditText editTextGroupart = (EditText) findViewById(R.id.editText2);
                // While a polygon is active only checkandsaveChanges runs, and edits to the group
                // name or description are not written.
                if (!TotalGroupView.polygonactive) {

                    // If either the name or the description differs from the values the overview
                    // loaded, both are written through overrideGroup and one toast is shown.
                    if (!String.valueOf(editTextGroupname.getText()).contentEquals(TotalGroupView.currentGroupName)) { //Nicht die gleichen Wert ändert
                        overrideGroup(currentGroup.getGroupid(), String.valueOf(editTextGroupname.getText()), String.valueOf(editTextGroupart.getText()));
                        Toast.makeText(MainActivity.this, Sprachen.ssaveddeletedchanged(sprachauswahl)[0], Toast.LENGTH_SHORT).show();
                    } else if (!String.valueOf(editTextGroupart.getText()).contentEquals(TotalGroupView.currentGroupBeschreibung)) {
                        overrideGroup(currentGroup.getGroupid(), String.valueOf(editTextGroupname.getText()), String.valueOf(editTextGroupart.getText()));
                        Toast.makeText(MainActivity.this, Sprachen.ssaveddeletedchanged(sprachauswahl)[0], Toast.LENGTH_SHORT).show();
                    }
                }
            }catch (NullPointerException e){
                //Test um zu schauen ob es sich   um einen leeren Eintrag handelt
            }
        }
        // Example: from the list, the first back makes exitCounter 1 and shows the hint, then the
        // list is reloaded below; the next back makes it 2 and System.exit ends the process before
        // anything else runs.
        if (page == 3) { //Schließe die App
            exitCounter++; //Falls nicht bereits getan wurde dann  zweimal
            if (exitCounter == 1) {
                Toast.makeText(MainActivity.this, Sprachen.ssystem(getSprachauswahl())[0], Toast.LENGTH_SHORT).show();
            } else if (exitCounter == 2) {
                System.exit(0);
            }
        }

        // Fallback for every page: hide both option buttons, show the group list and restyle for
        // page 3.
        resetFragments();

        FloatingActionButton optionone = (FloatingActionButton) findViewById(R.id.tapoption);
        FloatingActionButton optiontwo = (FloatingActionButton) findViewById(R.id.gpsoption);
        optiontwo.setVisibility(View.INVISIBLE);
        optionone.setVisibility(View.INVISIBLE);
        listgroup = new listofgroupsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, listgroup).commit();

        setPage(3);


    }


    /**
     * Sets up the toolbar, drawer and main button, loads the language, shows the first fragment,
     * then creates the database helpers and runs the one-time migration. The fragment shown first
     * depends only on the stored language.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setColorFilter(Color.argb(255, 255, 255, 255));
        fab.setOnClickListener(clickListener);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // These five getPreferences calls return the same file; the separate editors only name the
        // purpose of each key.
        pointspeicher = getPreferences(MODE_PRIVATE);
        pointspeichereditor = pointspeicher.edit();

        groupspeicher = getPreferences(MODE_PRIVATE);
        groupspeichereditor = groupspeicher.edit();

        idspeicher = getPreferences(MODE_PRIVATE);
        idspeichereditor = idspeicher.edit();

        verfolgungspeicher = getPreferences(MODE_PRIVATE);
        verfolgungspeichereditor = verfolgungspeicher.edit();

        spracheinstellung = getPreferences(MODE_PRIVATE);
        preferEditor = spracheinstellung.edit();
        //Übernahm der Sprache
        try {
            // The current static value is the default, so with no stored key a fresh process keeps
            // 0 and gets the language chooser.
            sprachauswahl = spracheinstellung.getInt(sprachekey, sprachauswahl);

        } catch (Exception e) {
            e.printStackTrace();
        }


        resetFragments();
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The chooser path hides the main button and sets page 0, so the click listener cannot
        // start a group before a language exists; only language 2 retitles the drawer here, and
        // language 1 keeps the layout's titles.
        switch (sprachauswahl) {
            case 0:
                Languagechoosen firat = new Languagechoosen();
                fragmentManager.beginTransaction().replace(R.id.fragment, firat).commit();

                FloatingActionButton fab2 = (FloatingActionButton) findViewById(R.id.fab);
                fab2.setVisibility(View.INVISIBLE);
                setPage(0);
                break;

            case 1:
                listgroup = new listofgroupsFragment();
                fragmentManager.beginTransaction().replace(R.id.fragment, listgroup).commit();
                setPage(3);


                break;

            case 2:
                listgroup = new listofgroupsFragment();
                fragmentManager.beginTransaction().replace(R.id.fragment, listgroup).commit();
                setMenuSprache(getSprachauswahl());
                setPage(3);
                break;

            default:

                Languagechoosen firs = new Languagechoosen();
                fragmentManager.beginTransaction().replace(R.id.fragment, firs).commit();

                FloatingActionButton fab123 = (FloatingActionButton) findViewById(R.id.fab);
                fab123.setVisibility(View.INVISIBLE);
                setPage(0);

                break;

        }
        fab.setOnClickListener(clickListener);  //Methode des  Buttons


        // The database manager is set up before the four helpers are created and before the
        // migration below writes through them.
        DatabaseManager.initializeInstance(new DBHelper(this));

        dataBaseHelperFilePath = new DataBaseHelperFilePath();
        dataBaseHelperGPSGroup = new DataBaseHelperGPSGroup();
        dataBaseHelperGPSPoint = new DataBaseHelperGPSPoint();
        dataBaseHelperPolygonMeta = new DataBaseHelperPolygonMeta();

        initzialspeicherung = getPreferences(MODE_PRIVATE);
        initzialspeicherungEditor = initzialspeicherung.edit();
        // The stored flag defaults to false, so the migration runs on the first start and the flag
        // is committed right after it, whether or not any old entries were parsed.
        currentinitzialStatus = initzialspeicherung.getBoolean(initzialisierungkey, currentinitzialStatus);
        if (!currentinitzialStatus) { //Noch nicht initzialisiert
            upgradeStoragetoDatabase();
            currentinitzialStatus = true;
            initzialspeicherungEditor.putBoolean(initzialisierungkey, currentinitzialStatus); //Initzialisierung abgeschlossen
            initzialspeicherungEditor.commit();
        }


    }
    //Übersicht

    View.OnClickListener clickListener = new View.OnClickListener() {


        // The main button's action depends on page: record a point (1), start a new group (0 or
        // 3), save overview edits (4), run the import (5) or export (8); any other page does
        // nothing.
        @Override
        public void onClick(View view) {    //Änderung von Add Group
            if (page == 1) {
                gpslocation();
            } else if (page == 0 || page == 3) { //Neue Gruppe anlegen

                //Zum Fragment setzen
                NavigationView nav = (NavigationView) findViewById(R.id.nav_view);
                nav.setCheckedItem(R.id.nav_camera); //Automatische Auswahl des Gruppenverwaltungsbuttons

                currentGroup = null;
                setPage(1);
                newGroup = new newgroupFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, newGroup).commit();
                alertdialog(true,1);
                gpsAktivieren();




            }else if(page ==4){ //Speichern

                EditText editTextGroupname = (EditText) findViewById(R.id.editText);
                EditText editTextGroupart = (EditText) findViewById(R.id.editText2);
                // Either field differing from the loaded values rewrites both; with no change no
                // database call and no toast happen.
                if(!String.valueOf(editTextGroupname.getText()).contentEquals(TotalGroupView.currentGroupName) || !String.valueOf(editTextGroupart.getText()).contentEquals(TotalGroupView.currentGroupBeschreibung)){ //Nicht die gleichen Wert ändert
                    overrideGroup(currentGroup.getGroupid(),String.valueOf(editTextGroupname.getText()),String.valueOf(editTextGroupart.getText()));
                    Toast.makeText(MainActivity.this, Sprachen.ssaveddeletedchanged(sprachauswahl)[0], Toast.LENGTH_SHORT).show();
                }
            }else if(page == 5){ //Import data
                importfrag.importdata();
                if(prepage ==1) {
                    goup((int) currentGroup.getGroupid());
                    prepage=5;
                }
            }else if(page ==8){ //Exportdata
                //Sorgt dafür dass die Datei gespeichert wird
                String strFolderPath = importFragment.curFolder.getAbsolutePath();

                new ExportCSV(MainActivity.this, strFolderPath);

            }
        }

    };

    /**
     * Points of one polygon of a group, with 0 as the Kunden id. The zero-length array passed to
     * toArray only supplies the element type, and the list is returned in the helper's order
     * without sorting.
     */
    public static GPSPoint[] getPointdatas(long GroupID, long Polygonid) {
        GPSPoint[] punktliste = new GPSPoint[0]; //Nur eine Erstposition angeben
        ArrayList<GPSPoint> NewList = new ArrayList<>();
        NewList = dataBaseHelperGPSPoint.getGPSPointsbyGroupKundenPolygon(GroupID, 0, Polygonid);
        punktliste = NewList.toArray(punktliste); //Gibt Array zurück

        return punktliste;


    }

    /**
     * Every stored point across all groups, sorted by orderid through sortieren.
     */
    public static GPSPoint[] getPointdatas() throws JSONException {
        GPSPoint[] punktliste = new GPSPoint[0]; //Nur eine Erstposition angeben
        punktliste = (GPSPoint[]) dataBaseHelperGPSPoint.getAllGPSPoints().toArray(punktliste);
        punktliste = sortieren(punktliste); //Sortiert nach Orderid
        return punktliste;


    }

    /**
     * Points of a group across all its polygons, Kunden id 0, in the helper's order; deleteGroup
     * uses this to find each point to remove.
     */
    public static GPSPoint[] getPointdatas(long Groupid) {
        GPSPoint[] punktliste = new GPSPoint[0]; //Nur eine Erstposition angeben
        ArrayList<GPSPoint> points = new ArrayList<>();
        //Das Array gibt es zurück
        points = dataBaseHelperGPSPoint.getGPSPointsbyGroupKundenPolygon(Groupid, 0);
        punktliste = points.toArray(punktliste); //Gibt Array zurück

        return punktliste;


    }

    public static ArrayList<Polygonmeta> getPolygonmetabyGroupidKundenid(long Groupid, long kundenID) {
        return dataBaseHelperPolygonMeta.getPolygonbyGroupKundenPolygon(Groupid, kundenID);

    }


    /**
     * Returns a zero-length array rather than null when there are no groups, so callers can loop
     * without a null check.
     */
    public static GPSGroup[] getObjectdatas() throws JSONException {
        GPSGroup[] reslutdatas = new GPSGroup[0]; //Nur eine Erstposition angeben
        ArrayList<GPSGroup> groups = dataBaseHelperGPSGroup.getAllGPSGroups(); //Alle gespeicherten Arrays


        if (groups.size() > 0) { //Falls etwas vorhanden ist
            reslutdatas = groups.toArray(reslutdatas);

        }
        return reslutdatas;
    }

    /**
     * Passes the id on as an int; goup uses this to load an existing group into the editor.
     */
    public static GPSGroup getObjectdatas(int Groupid) {
        GPSGroup data = dataBaseHelperGPSGroup.getGPSGroupbyID(Groupid);
        return data;
    }

    protected static void addPoint(GPSPoint obj) {

        dataBaseHelperGPSPoint.insertnewGPSPoint(obj);

    }

    public void addPolygonmeta(Polygonmeta obj) {
        dataBaseHelperPolygonMeta.insertnewPolygon(obj);

    }

    public void addGroup(GPSGroup obj) {

        dataBaseHelperGPSGroup.insertnewGPSGroup(obj);


    }

    /**
     * Removes the group row, then each of its points through deletepoint, which also drops the
     * metadata of a polygon that becomes empty, then any polygon metadata left for the group with
     * Kunden id 0, and finally the group's file path entry. Ids are narrowed to int for the
     * helpers.
     */
    protected static void deleteGroup(long Groupid) {

        dataBaseHelperGPSGroup.deleteGPSGroup((int) Groupid);
        GPSPoint[] liste = getPointdatas(Groupid);
        for (int i = 0; i < liste.length; i++) {
            long punktID = liste[i].getOrderid(); //Beinhaltet die OrderID
            long pID = liste[i].getPolygonid();
            deletepoint(Groupid, punktID,pID);
        }

        deleteAllPolygonmetabyGroup(Groupid,0);
        dataBaseHelperFilePath.deleteFile(Groupid);


    }
    protected static void deleteAllPolygonmetabyGroup(long Groupid, long kundenid){
        dataBaseHelperPolygonMeta.deletePolygon((int) Groupid, (int) kundenid);
    }
    protected static void deletePolygonmeta(long Groupid, long kundenid, long polygonid){
        dataBaseHelperPolygonMeta.deletePolygon((int) Groupid, (int) kundenid,(int)polygonid);
    }

    /**
     * After a point is removed, the remaining points of its polygon are counted; at zero, the
     * polygon's metadata is deleted as well. Example: deleting the only point of polygon 2 leaves
     * a count of 0, so the metadata row for polygon 2 goes too.
     */
    protected static void deletepoint(long groupid, long orderID, long polygonid) {


        dataBaseHelperGPSPoint.deleteGPSPoint((int) groupid, 0, (int) orderID, (int) polygonid);

        //Polygon löschen, falls keine Punkte mehr vorhanden sind

        if(dataBaseHelperGPSPoint.getSizeofPointsbyPolygon((int) groupid,0,polygonid)==0){
            MainActivity.deletePolygonmeta(groupid,0,polygonid);


        }




    }

    /**
     * Null arguments keep the stored name or description; the id stays the same, and
     * updateGPSGroup gets both the old and the new object.
     */
    protected static void overrideGroup(long newID, String newname, String newbeschreibung) {
        GPSGroup oldgroup = dataBaseHelperGPSGroup.getGPSGroupbyID((int) newID);
        if (newname == null) {
            newname = oldgroup.getName();
        }
        if (newbeschreibung == null) {
            newbeschreibung = oldgroup.getBeschreibung();

        }
        GPSGroup newgroup = new GPSGroup(newID, newname, newbeschreibung);
        dataBaseHelperGPSGroup.updateGPSGroup(oldgroup, newgroup);  //NEw editiert old GPS-Gruppe
    }

    /**
     * Null name or description keeps the stored value, a description that is null or the text
     * "null" is stored as empty, and -1 keeps the old orderid. oldpoint is changed to the new
     * values while tochecknewpoint keeps the old key. Example: moving orderid 3 to 5 gives a key
     * with orderid 3 and new values with orderid 5.
     */
    protected static void overridePoint(long groupid, long orderid, long polygonid, String name, String beschreibung, long neworderid) { //Bearbeitung von Punkten
        GPSPoint oldpoint = dataBaseHelperGPSPoint.getGPSPointsbyGroupKundenPolygon(groupid, 0, polygonid, orderid);
        if (name == null) {
            name = oldpoint.getName();

        }
        if (beschreibung == null) {
            beschreibung = oldpoint.getBeschreibung();
        }
        if(beschreibung == null){
            beschreibung ="";
        }
        if("null".equals(beschreibung)){
            beschreibung ="";
        }
        if (neworderid == -1) {
            neworderid = oldpoint.getOrderid();

        }
        oldpoint.setName(name);
        oldpoint.setBeschreibung(beschreibung);
        oldpoint.setOrderid(neworderid);

        GPSPoint tochecknewpoint = new GPSPoint();
        tochecknewpoint.setPolygonid(oldpoint.getPolygonid());
        tochecknewpoint.setGroupid(oldpoint.getGroupid());
        tochecknewpoint.setOrderid(orderid);
        tochecknewpoint.setKundenid(oldpoint.getKundenid());


        dataBaseHelperGPSPoint.updateGPSPoint(tochecknewpoint, oldpoint);  //NEw editiert old GPS-Punkt
    }

    /**
     * Retitles the first five drawer entries from indices 0 to 4 of Sprachen.smenu, so the drawer
     * menu needs at least five items and the array at least five strings.
     */
    private void setMenuSprache(int sprache) {

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        String[] getmenus = Sprachen.smenu(sprache);

        MenuItem b1 = menu.getItem(0);
        MenuItem b2 = menu.getItem(1);
        MenuItem b3 = menu.getItem(2);
        MenuItem b4 = menu.getItem(3);
        MenuItem b5 = menu.getItem(4);


        b1.setTitle(getmenus[0]);
        b2.setTitle(getmenus[1]);
        b3.setTitle(getmenus[2]);
        b4.setTitle(getmenus[3]);
        b5.setTitle(getmenus[4]);

    }


    /**
     * Inflates the toolbar menu, keeps it in the menu field for changeMainIcon, and localises the
     * KML and polygon titles. Page 0 empties the menu, pages 1 and 3 hide every map item, and
     * other pages keep the inflated visibility until changeMainIcon adjusts it.
     */
    @Override
    /*
    0 Sprachauswahl
    1 StartSeite (New Gruppe)
    2 Settings (Übersicht)
    3 Gruppenübersicht
    4 Übersicht
    5 ImportFragment
    6 Status
    7 Settings
    8 Export-CSV
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        //Erstelle das Menu
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        //Alle dinger verändern für die Maps
        MenuItem gpstimer;
        MenuItem item_normalmaps;
        MenuItem item_hybridmaps;
        MenuItem item_satellitemaps;
        MenuItem item_terrainmaps;
        MenuItem item_kmlmaps;
        MenuItem newpolygon;

        this.menu = menu;
        gpstimer = this.menu.findItem(R.id.gpstimer);
        item_normalmaps = this.menu.findItem(R.id.normal);
        item_hybridmaps = this.menu.findItem(R.id.hybrid);
        item_satellitemaps = this.menu.findItem(R.id.satellite);
        item_terrainmaps = this.menu.findItem(R.id.terrain);
        item_kmlmaps = this.menu.findItem(R.id.kmlmap);
        newpolygon = this.menu.findItem(R.id.newpolygon);

        // These titles are what onOptionsItemSelected compares against its string cases, so they
        // must match the KML and polygon labels it lists.
        item_kmlmaps.setTitle(Sprachen.sspinner(sprachauswahl)[0]);
        newpolygon.setTitle(Sprachen.sspinner(sprachauswahl)[1]);

        switch (page) {
            case 0:
                menu.clear();
                break;
            case 1:

                gpstimer.setVisible(false);
                item_normalmaps.setVisible(false);
                item_hybridmaps.setVisible(false);
                item_satellitemaps.setVisible(false);
                item_terrainmaps.setVisible(false);
                item_kmlmaps.setVisible(false);
                newpolygon.setVisible(false);


                break;

            case 3:
                gpstimer.setVisible(false);
                item_normalmaps.setVisible(false);
                item_hybridmaps.setVisible(false);
                item_satellitemaps.setVisible(false);
                item_terrainmaps.setVisible(false);
                item_kmlmaps.setVisible(false);
                newpolygon.setVisible(false);


                break;
            default:
                break;
        }
        setMenuSprache(getSprachauswahl());
        return true;
    }

    /**
     * Returns the permissions from the input that are not granted yet; an empty list means all of
     * them are granted.
     */
    ArrayList<String> checkPermissions(String[] permissions) {
        ArrayList<String> result = new ArrayList<String>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                result.add(permission);
            }
        }

        return result;
    }


    /**
     * Dispatches on the item's title text, not its id, so changes to the menu labels have to be
     * mirrored in the case strings. The editor is served first when it exists, otherwise the
     * overview.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        String titlename = (String) item.getTitle();


	/*Inhalte der Mapsart
	0 = Normal
	1 = Hybrid
	2 Satellit
	3 Terrain
	 */
        if (titlename.contentEquals("help")) {
            // "help" starts spoken help for the current page and skips the map handling.
            sprechen();
            return super.onOptionsItemSelected(item);
        }
        int selectedmaps=-1;
        // Menu titles are mapped to codes first, and the second switch turns them into actions.
        // Example: "Map-Satellite" gives 2, which calls setMapsArt(3); any title not listed gives
        // -1 and falls to setMapsArt(2).
        if (newGroup != null) {
            switch (titlename) {
                case "Map-Normal":

                    selectedmaps = 0;
                    break;
                case "Map-Hybrid":
                    selectedmaps = 1;
                    break;
                case "Map-Satellite":
                    selectedmaps = 2;
                    break;
                case "Map-Terrain":
                    selectedmaps = 3;
                    break;
                case "Neue KML-Datei":
                    selectedmaps = 5;
                    break;
                case "Add new KML-File":
                    selectedmaps = 4;
                    break;
                case "Neues Polygon":
                    selectedmaps = 7;
                    break;
                case "Add new Polygon":
                    selectedmaps = 6;
                    break;
                case "gpstimer":
                    selectedmaps = 8;
                    break;


                default:
                    selectedmaps = -1;
                    break;

            }

        /*Inhalte der Mapsart
        0 = Normal
        1 = Hybrid
        2 Satellit
        3 Terrain
         */


            switch (selectedmaps) {
                case 0:
                    newGroup.setMapsArt(1);
                    break;

                case 1:

                    newGroup.setMapsArt(2);

                    break;

                case 2:

                    newGroup.setMapsArt(3);
                    break;

                case 3:

                    newGroup.setMapsArt(4);
                    break;
                //Neue KML-Datei öffnen
                case 4:
                    // Both KML titles, one per language, clear previously imported geometries
                    // before the import screen opens.
                    newgroupFragment.importedkmlGeometries.clear();
                    addkml();
                    break;
                case 5:
                    newgroupFragment.importedkmlGeometries.clear();
                    addkml();
                    break;
                case 6:  //Neues Polygon
                    // A new polygon restarts point naming at 1; the try block covers the name
                    // field not being on screen.
                    newGroup.setnewpolygon();

                    try {
                        pointcounter = 1;
                        EditText pname = (EditText) findViewById(R.id.Pointname);
                        pname.setText(Sprachen.snewgroupfragment( MainActivity.sprachauswahl)[1] + pointcounter);
                    }catch (Exception e){}


                    break;
                case 7:  //Neues Polygon DE
                    newGroup.setnewpolygon();

                    try {
                        pointcounter = 1;
                        EditText pname = (EditText) findViewById(R.id.Pointname);
                        pname.setText(Sprachen.snewgroupfragment( MainActivity.sprachauswahl)[1] + pointcounter);
                    }catch (Exception e){}

                    break;
                case 8: //Gpstimer
                    // Opens the timer dialog and also sets map type 2, as the default branch does.
                    alertdialog(true,3);
                    newGroup.setMapsArt(2);
                    break;
                default:
                    newGroup.setMapsArt(2);
                    break;
            }
        }else if(totalGroupView !=null){
            switch (titlename) {
                case "Map-Normal":

                    selectedmaps = 0;
                    break;
                case "Map-Hybrid":
                    selectedmaps = 1;
                    break;
                case "Map-Satellite":
                    selectedmaps = 2;
                    break;
                case "Map-Terrain":
                    selectedmaps = 3;
                    break;
                case "Neue KML-Datei":
                    selectedmaps = 5;
                    break;
                case "Add new KML-File":
                    selectedmaps = 4;
                    break;
                default:
                    selectedmaps = -1;
                    break;


            }
            switch (selectedmaps) {
                case 0:
                    totalGroupView.setMapsArt(1);
                    break;

                case 1:
                    totalGroupView.setMapsArt(2);

                    break;

                case 2:
                    totalGroupView.setMapsArt(3);
                    break;

                case 3:
                    totalGroupView.setMapsArt(4);
                    break;
                //Neue KML-Datei öffnen
                case 4:
                    newgroupFragment.importedkmlGeometries.clear();
                    addkml();
                    break;
                case 5:
                    newgroupFragment.importedkmlGeometries.clear();
                    addkml();
                    break;

                default:
                    totalGroupView.setMapsArt(2);
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the import screen for a KML file with prepage 1, so both the import click and back
     * lead to the editor afterwards. Without read permission the request goes out under code 3,
     * and a grant makes onRequestPermissionsResult replace the import fragment again.
     */
    private void addkml() {
        addkml = true;
        importfrag = new importFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, importfrag).commit();
        prepage=1;

        setPage(5);

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_ACCESS_READ_EXTERNAL_STORAGE);

        }
    }


    /**
     * Before switching screens, any pending name or description change on the overview is saved as
     * in onBackPressed, but here every exception is swallowed and the polygonactive check is
     * skipped. The drawer closes for every item.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        //Falls sich im TotalGroupviev befindet
        if (totalGroupView != null) {
            try {
                totalGroupView.checkandsaveChanges();
                EditText editTextGroupname = (EditText) findViewById(R.id.editText);
                EditText editTextGroupart = (EditText) findViewById(R.id.editText2);
                if (!String.valueOf(editTextGroupname.getText()).contentEquals(TotalGroupView.currentGroupName)) { //Nicht die gleichen Wert ändert
                    overrideGroup(currentGroup.getGroupid(), String.valueOf(editTextGroupname.getText()), String.valueOf(editTextGroupart.getText()));
                    Toast.makeText(MainActivity.this, Sprachen.ssaveddeletedchanged(sprachauswahl)[0], Toast.LENGTH_SHORT).show();
                } else if (!String.valueOf(editTextGroupart.getText()).contentEquals(TotalGroupView.currentGroupBeschreibung)) {
                    overrideGroup(currentGroup.getGroupid(), String.valueOf(editTextGroupname.getText()), String.valueOf(editTextGroupart.getText()));
                    Toast.makeText(MainActivity.this, Sprachen.ssaveddeletedchanged(sprachauswahl)[0], Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                //Test um zu schauen ob es sich   um einen leeren Eintrag handelt
            }
        }


        // Handle navigation view item clicks here.
        int id = item.getItemId();
        resetFragments();

        // Same steps as the main button on the list: clear the group, show the editor and ask for
        // the new group's name.
        if (id == R.id.nav_camera) {
            currentGroup = null;
            setPage(1);
            gpsAktivieren();
            newGroup = new newgroupFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, newGroup).commit();
            alertdialog(true,1);

        } else if (id == R.id.nav_gallery) { //New List

			//Übersicht zeigen lassen
            setPage(3);
            listgroup = new listofgroupsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, listgroup).commit();

        } else if (id == R.id.nav_manage) {

            setPage(2);
            attitudeFragment = new attitudeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, attitudeFragment).commit();

        } else if (id == R.id.export_csv) { //Export

            //Abfrage
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_ACCESS_READ_EXTERNAL_STORAGE);
            }
            importfrag = new importFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, importfrag).commit();


            // setPage(8) runs changeMainIcon's default branch, which does not touch the button
            // icon, so the upload icon is set afterwards.
            setPage(8);
            FloatingActionButton fabchange = (FloatingActionButton) findViewById(R.id.fab);
            fabchange.clearColorFilter();
            fabchange.setImageResource(android.R.drawable.ic_menu_upload);
            //Änderung des  Floatingbutton


        } else if (id == R.id.import_csv) {

            //Importiere CSV
            addkml = false;
            // prepage 5 marks an import that did not come from the editor, so the import click
            // will not reopen the editor.
            prepage = 5;
            setPage(5);
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_ACCESS_READ_EXTERNAL_STORAGE);
            }
            importfrag = new importFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, importfrag).commit();
        } else if (id == R.id.nav_share) {
            // These external actions set page directly, without setPage, so the buttons and menu
            // keep their current look.
            page = 1;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/search?q=fieldtools");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            startActivity(Intent.createChooser(sendIntent, "Share using"));


        } else if (id == R.id.nav_send) { //Email
            page = 1;
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@fieldtools.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "GeoField App");
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(emailIntent);

        } else if (id == R.id.nav_tutorial) {
            page = 1;
            // Language 2 gets its own tutorial video; 0, 1 and unknown values share the other one.
            switch (sprachauswahl) {
                case 0:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/_V1LIEOopyI")));
                    break;
                case 1:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/_V1LIEOopyI")));
                    break;
                case 2:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/mI80_wxUsPw")));
                    break;
                default:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/_V1LIEOopyI")));
                    break;
            }

        } else if (id == R.id.nav_rtksystem) {

            page = 1;
            switch (sprachauswahl) {
                case 0:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://catalyst.allterra-dno.de/simple-home/")));
                    break;
                case 1:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://catalyst.allterra-dno.de/simple-home/")));
                    break;
                case 2:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://catalyst.allterra-dno.de/simple-home/")));
                    break;
                default:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://catalyst.allterra-dno.de/simple-home/")));
                    break;
            }


        }


        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

//GPS + GPS-Timer

    public int getPage() {
        return page;
    }

    /*
        Verfolgung der Position deaktiviert
        Nur Automatisch oder Manuell
     */
    public void setPositionVerfolgen(boolean wert) {
        // Persists the tracking choice at once with commit, so getPositionVerfolgen returns it
        // even after a restart.
        positionVerfolgen = wert;
        verfolgungspeichereditor.putBoolean(verfolgungkey, positionVerfolgen);
        verfolgungspeichereditor.commit();
    }

    public boolean getPositionVerfolgen() {
        // The in-memory value only serves as the default when nothing is stored.
        positionVerfolgen = verfolgungspeicher.getBoolean(verfolgungkey, positionVerfolgen);
        return positionVerfolgen;
    }

    /**
     * Applies a page's look: main button colour and icon, which toolbar items are visible, and the
     * option buttons. Menu items are looked up in try blocks because menu is null until
     * onCreateOptionsMenu has run; a null item then throws inside each visibility block and is
     * ignored.
     */
    private void changeMainIcon(int page) {
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(clickListener);
        FloatingActionButton toManuell = (FloatingActionButton) findViewById(R.id.gpsoption);
        FloatingActionButton toAutomatisch = (FloatingActionButton) findViewById(R.id.tapoption);

        MenuItem gpstimer = null;
        MenuItem item_normalmaps = null;
        MenuItem item_hybridmaps = null;
        MenuItem item_satellitemaps = null;
        MenuItem item_terrainmaps = null;
        MenuItem item_kmlmaps = null;
        MenuItem newpolygon = null;

        try {
            gpstimer = menu.findItem(R.id.gpstimer);
            item_normalmaps = menu.findItem(R.id.normal);
            item_hybridmaps = menu.findItem(R.id.hybrid);
            item_satellitemaps = menu.findItem(R.id.satellite);
            item_terrainmaps = menu.findItem(R.id.terrain);
            item_kmlmaps = menu.findItem(R.id.kmlmap);
            newpolygon = menu.findItem(R.id.newpolygon);
        } catch (NullPointerException e) {

        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("GeoField");
        // Every page change restarts the default point numbering at 1.
        pointcounter = 1; //Reset bei einem neuen Button

        //Zusätze um falls man auf die Zurückbutton drückt
        switch (page) {
            case 0:
                try {
                    gpstimer.setVisible(false);
                    item_normalmaps.setVisible(false);
                    item_hybridmaps.setVisible(false);
                    item_satellitemaps.setVisible(false);
                    item_terrainmaps.setVisible(false);
                    item_kmlmaps.setVisible(false);
                    newpolygon.setVisible(false);
                } catch (NullPointerException e) {

                }
                toManuell.setVisibility(View.INVISIBLE);
                toAutomatisch.setVisibility(View.INVISIBLE);

                break;
            // The editor shows every map and tool item, and the option buttons keep whatever
            // visibility they already had.
            case 1:
                fab.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
                fab.setImageResource(android.R.drawable.ic_input_add);
                fab.setColorFilter(Color.argb(255, 255, 255, 255));

                try {
                    gpstimer.setVisible(true);
                    item_normalmaps.setVisible(true);
                    item_hybridmaps.setVisible(true);
                    item_satellitemaps.setVisible(true);
                    item_terrainmaps.setVisible(true);
                    item_kmlmaps.setVisible(true);
                    newpolygon.setVisible(true);
                } catch (NullPointerException e) {

                }

                break;
            case 2:


                toAutomatisch.setVisibility(View.INVISIBLE);
                fab.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
                // setPage has just made the main button visible; the settings page hides it again
                // here.
                fab.setVisibility(View.INVISIBLE);
                fab.clearColorFilter();
                toManuell.setVisibility(View.INVISIBLE);
                toAutomatisch.setVisibility(View.INVISIBLE);

                try {
                    gpstimer.setVisible(false);
                    item_normalmaps.setVisible(false);
                    item_hybridmaps.setVisible(false);
                    item_satellitemaps.setVisible(false);
                    item_terrainmaps.setVisible(false);
                    item_kmlmaps.setVisible(false);
                    newpolygon.setVisible(false);
                } catch (NullPointerException e) {

                }
                break;
            case 3:
                fab.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
                fab.setImageResource(android.R.drawable.ic_input_add);
                fab.setColorFilter(Color.argb(255, 255, 255, 255));


                try {
                    gpstimer.setVisible(false);
                    item_normalmaps.setVisible(false);
                    item_hybridmaps.setVisible(false);
                    item_satellitemaps.setVisible(false);
                    item_terrainmaps.setVisible(false);
                    item_kmlmaps.setVisible(false);
                    newpolygon.setVisible(false);
                } catch (NullPointerException e) {

                }
                toAutomatisch.setVisibility(View.INVISIBLE);

                toManuell.setVisibility(View.INVISIBLE);

                //Verstecke MENU-kit
                break;
            // The overview hides the main button and shows only the four map-type items.
            case 4:

                fab.setVisibility(View.INVISIBLE);
                try {
                    gpstimer.setVisible(false);
                    item_normalmaps.setVisible(true);
                    item_hybridmaps.setVisible(true);
                    item_satellitemaps.setVisible(true);
                    item_terrainmaps.setVisible(true);
                    item_kmlmaps.setVisible(false);
                    newpolygon.setVisible(false);
                } catch (NullPointerException e) {

                }
                toAutomatisch.setVisibility(View.INVISIBLE);

                toManuell.setVisibility(View.INVISIBLE);

                break;
            case 5:
                fab.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
                fab.clearColorFilter();
                fab.setImageResource(android.R.drawable.stat_sys_download);

                fab.setColorFilter(Color.argb(255, 255, 255, 255));

                try {
                    gpstimer.setVisible(false);
                    item_normalmaps.setVisible(false);
                    item_hybridmaps.setVisible(false);
                    item_satellitemaps.setVisible(false);
                    item_terrainmaps.setVisible(false);
                    item_kmlmaps.setVisible(false);
                    newpolygon.setVisible(false);
                } catch (NullPointerException e) {

                }
                toAutomatisch.setVisibility(View.INVISIBLE);

                toManuell.setVisibility(View.INVISIBLE);


                break;
            // Pages 6, 7 and 8 and any other value show every map and tool item.
            default:
                try {
                    gpstimer.setVisible(true);
                    item_normalmaps.setVisible(true);
                    item_hybridmaps.setVisible(true);
                    item_satellitemaps.setVisible(true);
                    item_terrainmaps.setVisible(true);
                    item_kmlmaps.setVisible(true);
                    newpolygon.setVisible(true);
                } catch (NullPointerException e) {

                }
                toAutomatisch.setVisibility(View.INVISIBLE);

                toManuell.setVisibility(View.INVISIBLE);
                break;

        }

    }

    /** The GPS switch receiver is registered only once, until onDestroy unregisters it. */
    private void registerGpsSwitchReceiver() {
        if (!gpsSwitchReceiverRegistered) {
            registerReceiver(mGpsSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
            gpsSwitchReceiverRegistered = true;
        }
    }

    /*
    GPSfunktion
    in einer neuen Methode um sie von extern aufrufen  zu können.
     */


    public void gpsAktivieren() {
        // Each call re-picks the best enabled provider for fine accuracy, falling back to GPS when
        // none qualifies, and replaces the running listener. Updates are requested only when both
        // fine and coarse permission are granted; otherwise the permission request goes out and a
        // grant calls this method again.
        registerGpsSwitchReceiver();

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);

        }
        criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);



        provider = locationManager.getBestProvider(criteria, true);


        if (provider == null) {
            provider = LocationManager.GPS_PROVIDER;
        }


        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            calculatLocation = locationManager.getLastKnownLocation(provider);
        }




        // The timer needs fresh fixes, so while it runs the interval drops to 10 ms; without a
        // timer it is 2000 ms.
        if(countdownboolean){
            minTime = 10;
        }else{
            minTime = 2000;
        }

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {




            // The previous listener is removed first, so repeated calls leave only one listener
            // registered.
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
            locationManager.requestLocationUpdates(provider, minTime, 0, locationListener = new LocationListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onLocationChanged(Location lokation) {


                    try {
                        // The delivered fix is stored first and then replaced by the re-picked
                        // provider's last known location, which is the value used below.
                        calculatLocation = lokation;

                        criteria = new Criteria();
                        criteria.setAccuracy(Criteria.ACCURACY_FINE);


                        provider = locationManager.getBestProvider(criteria, true);

                        if (provider == null) {
                            provider = LocationManager.GPS_PROVIDER;
                        }




                        calculatLocation = locationManager.getLastKnownLocation(provider);
                        //Breite und Längengrade

                        breitengrad = calculatLocation.getLatitude();
                        laengengrad = calculatLocation.getLongitude();
                        //Sichere die aktuellen Positionen in die GroupFragment-Klasse
                        newGroup.setAkktuPosition(breitengrad, laengengrad, false, calculatLocation.getAccuracy());
                    } catch (NullPointerException e) {

                    }
                }



                @Override
                public void onProviderEnabled(String provider) {
                    // The registration flag turns this into a no-op once the receiver is
                    // registered.
                    registerGpsSwitchReceiver();
                }

                @Override
                public void onProviderDisabled(String provider) {
                    registerGpsSwitchReceiver();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }
            });

        }

    }


	/*
	GPS-ENABLED
	Broadcast um zu  erkennen wenn  das GPS ein-  oder ausgeschaltet wird.
	 */

    private BroadcastReceiver mGpsSwitchStateReceiver = new BroadcastReceiver() {
        // Reacts to providers being switched on or off. With both GPS and network off, the
        // editor's coordinate fields get the localised "no GPS" text and its position is cleared;
        // otherwise known coordinates are restored, or a waiting text is shown while there is no
        // fix yet. gpsAktivieren then re-picks a provider, and any exception is ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {

                    lmcheck = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                    if (!(lmcheck.isProviderEnabled(LocationManager.GPS_PROVIDER) || lmcheck.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {


                        //Dieser part wird nur ausgeführt wenn GPS disabled ist

                        //Auf der Fragmentseite wird der aktuelle Text gelöscht.

                        if (newGroup != null) {
                            EditText editTextGeobreite = (EditText) findViewById(R.id.TextBreite);
                            EditText editTextGeolaenge = (EditText) findViewById(R.id.TextLaenge);

                            editTextGeobreite.setText(String.valueOf(Sprachen.sgpstexte(sprachauswahl)[1]));
                            editTextGeolaenge.setText(String.valueOf(Sprachen.sgpstexte(sprachauswahl)[1]));

                            //Wert auf null setzen

                            newGroup.removeAkktuPosition();
                        }

                    }else{


                        if (newGroup != null) {
                            EditText editTextGeobreite = (EditText) findViewById(R.id.TextBreite);
                            EditText editTextGeolfaenge = (EditText) findViewById(R.id.TextLaenge);
                            // -1 in both fields means no fix has come in since the activity
                            // started, so nothing is restored.
                            if(breitengrad!=-1 && laengengrad !=-1) {
                                editTextGeobreite.setText(String.valueOf(breitengrad));
                                editTextGeolfaenge.setText(String.valueOf(laengengrad));
                                // Restored positions are passed with accuracy 0, as elsewhere when
                                // no real accuracy is at hand.
                                newGroup.setAkktuPosition(breitengrad,laengengrad,false,0);
                            }else{
                                editTextGeobreite.setText(String.valueOf(Sprachen.sgpstexte(sprachauswahl)[0]));
                                editTextGeolfaenge.setText(String.valueOf(Sprachen.sgpstexte(sprachauswahl)[0]));
                            }


                        }


                    }

                    gpsAktivieren();
                }
            } catch (Exception e) {

            }
        }
    };


    /*
    Dialog für eine neue Gruppe (mod 1) oder für den gpstimer (mod 3)
     */

    private void alertdialog(boolean geklickt,int mod) {
        // mod 1 shows the new-group dialog, mod 3 the timer dialog, and mod 2 does nothing; every
        // call creates a new Dialog, so with geklickt false the cancel applies to that new dialog.
        dialog = new Dialog(this); //Neues Alertdialog wird erstellt
        if (geklickt) {
            switch (mod){
                case 1:

                    dialog.setContentView(R.layout.newgroupdialog);
                    dialog.show();
                    FloatingActionButton yes = (FloatingActionButton) dialog.findViewById(R.id.yes);
                    yes.setOnClickListener(newgroupname);
                    FloatingActionButton no = (FloatingActionButton) dialog.findViewById(R.id.no);
                    no.setOnClickListener(nogroupname);


                    //Sprachbezogene Einstellungen

                    switch (sprachauswahl) {
                        case 0:

                            break;
                        case 1:

                            break;

                        case 2:

                            String[] menusende = Sprachen.snewgroup(sprachauswahl);

                            TextView n = (TextView) dialog.findViewById(R.id.textView3);
                            n.setText(menusende[0]);
                            TextView d = (TextView) dialog.findViewById(R.id.textView6);
                            d.setText(menusende[2]);

                            break;

                    }
                    break;
                case 2:
                    break;

                case 3:


                    dialog.setContentView(R.layout.dialog_gpstimer);
                    dialog.show();

                    FloatingActionButton start = (FloatingActionButton) dialog.findViewById(R.id.gpstimerstart);
                    FloatingActionButton stop = (FloatingActionButton) dialog.findViewById(R.id.gpstimerstop);

                    start.setOnClickListener(gpsstimerstartfunction);
                    stop.setOnClickListener(gpsstimerstopfunction);


                    EditText edittext = (EditText) dialog.findViewById(R.id.editTextgpstimer);

                    // Shows the last interval used, or 0.0 before the first start.
                    edittext.setText(String.valueOf(countdowntimervalue));


                    // A non-null timer means a chain is running, so Start is greyed out and Stop
                    // is enabled.
                    if(countDownTimer!=null){
                        startgpstimerbutton(true);
                    }else{
                        startgpstimerbutton(false);

                    }

                    break;

            }



        } else {
            //Aufhebung des Dialogs
            dialog.cancel();
        }

    }

    /**
     * Cancelling the name dialog leaves the empty editor and returns to the group list, so the
     * editor is not left open without a group.
     */
    public View.OnClickListener nogroupname = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.cancel();
            resetFragments();


            setPage(3); //Zurück zur Gruppenübersicht
            listgroup = new listofgroupsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, listgroup).commit();
        }
    };

    public void nogroupname(View view) {
    }

    /**
     * Creates and stores the group typed into the dialog. increase runs before getId, so the new
     * id is the previous one plus 1; with nothing stored the first group gets 1. The group becomes
     * both newgpsgroup and currentGroup, which gpslocation needs.
     */
    public View.OnClickListener newgroupname = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            EditText editTextGroupname = (EditText) dialog.findViewById(R.id.editName);
            String gruppenname = String.valueOf(editTextGroupname.getText());
            //idmanagment
            increase();

            EditText editTextGroupart = (EditText) dialog.findViewById(R.id.editTextBeschreibung);
            String beschreibung = String.valueOf(editTextGroupart.getText());

            newgpsgroup = new GPSGroup(getId(), gruppenname, beschreibung);

            //Die genutzte Gruppe wird als Instanz hinterlegt damit man diese Daten auf eine  andere Ebene weitergeben  kann
            currentGroup = newgpsgroup;
            addGroup(newgpsgroup);

            gpsAktivieren();



            dialog.cancel();
        }
    };


    /**
     * Saves one point from the editor's name, coordinate and description fields into the current
     * polygon of newgpsgroup. Returns silently when the name field is not on screen; a coordinate
     * that does not parse, or any later failure, shows the localised error toast instead.
     */
    public void gpslocation() {
        //Neue Methode was bei einem Klick auf dem Button GPS bedeutet

        //Namen und Beschreibung sind bereits gegeben, die Geopositionen müssen übernommen werden, dafür muss man EditTexts öffnen
        EditText currentpointname = null; //Aktueller Punktname
        EditText currentgpsbreite = null; //Allgemeine Breite
        EditText currentgpslaenge = null; //Allgemeine Länge
        String name = "";

        currentpointname = (EditText) findViewById(R.id.Pointname);
        currentgpslaenge = (EditText) findViewById(R.id.TextLaenge);
        currentgpsbreite = (EditText) findViewById(R.id.TextBreite);

        try {
            name = String.valueOf(currentpointname.getText());
        }catch (NullPointerException e){
            return;
        }

        double laenge;
        double breite;

        try {
            laenge = Double.parseDouble(String.valueOf(currentgpslaenge.getText()));
            breite = Double.parseDouble(String.valueOf(currentgpsbreite.getText()));

            EditText beschreibungfield = (EditText) findViewById(R.id.TextBeschreibung);
            String beschreibung = String.valueOf(beschreibungfield.getText());
            long newID;
            if (newgpsgroup != null) {
                currentGroup = newgpsgroup; //Auswahl der Gruppe auf die neu hinzugefügte
            } else if (newgpsgroup == null) {
                Toast.makeText(MainActivity.this, Sprachen.sexceptions(sprachauswahl)[0], Toast.LENGTH_LONG).show();

                return;
            }


            GPSPoint[] oldListofPoints = getPointdatas(currentGroup.getGroupid(), newGroup.getCurrentpolygonid());
            if (oldListofPoints.length > 0) {
                // The list is in the helper's order and the id comes from its last element.
                // Example: if that element has orderid 5, the new point gets 6.
                newID = oldListofPoints[oldListofPoints.length - 1].getOrderid() + 1; //Falls ich einzelne Punkte lösche, kann es sonst passieren,
                //dass ich die gleiche id doppelt vergebe.
            } else {
                newID = 1; //Die nächste id
            }


            //Der Punkt wird direkt hinzugefügt.
            GPSPoint point1 = new GPSPoint(newgpsgroup.getGroupid(), newID, name, beschreibung, breite, laenge, newGroup.getCurrentpolygonid());
            addPoint(point1);
            pointcounter=pointcounter+1;
            EditText pname = (EditText) findViewById(R.id.Pointname);
            pname.setText(Sprachen.snewgroupfragment( MainActivity.sprachauswahl)[1] + pointcounter);
            newGroup.developeranimated = true;  //Animiert die Daten
            // Manual points redraw the whole polygon; in timer mode only the new point is drawn,
            // since points can come in every half second or faster.
            if(!countdownboolean) {
                newGroup.resizePolygon(true);
            }else{
                //Anhand von gpstimer
                newGroup.addGPSPointtoMap(point1);

            }
            // Pushes the last fix back into the editor with accuracy 0.
            newGroup.setAkktuPosition(breitengrad, laengengrad,false,0);

            beschreibungfield.setText("");

            Toast.makeText(MainActivity.this, name + Sprachen.snewgroupfragment( MainActivity.sprachauswahl)[3], Toast.LENGTH_SHORT).show();


        } catch (Exception e) {
            Toast.makeText(MainActivity.this, Sprachen.sgpstexte(sprachauswahl )[2], Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * commit is synchronous, so a getId call right after returns the new value.
     */
    public void increase() {
        Long current = idspeicher.getLong(idkey, 0);
        current = current + 1;

        idspeichereditor.putLong(idkey, current);
        idspeichereditor.commit();
    }

    /**
     * Returns 0 when no group has been created yet.
     */
    public Long getId() {
        Long result = idspeicher.getLong(idkey, 0);
        return result;
    }

    /**
     * Every page change first hides the delete button and shows the main button; changeMainIcon
     * then hides the main button again where a page needs that, so a fragment that wants the
     * delete button has to show it after this call.
     */
    public void setPage(int page) {
        FloatingActionButton fabDelete = (FloatingActionButton) findViewById(R.id.fabDelete);
        fabDelete.setColorFilter(Color.argb(255, 255, 255, 255));
        fabDelete.setVisibility(View.INVISIBLE);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setVisibility(View.VISIBLE);
        this.page = page;
        changeMainIcon(this.page);
    }

    /**
     * Opens the editor for an existing group: clears imported KML shapes, marks the
     * group-management drawer item, loads the group into newgpsgroup and currentGroup and restarts
     * location updates before showing a new editor fragment.
     */
    public void goup(final int newGroupid) {
        gpsopt = true;
        newgroupFragment.importedkmlGeometries.clear();


        listgroup = null;
        setPage(1);

        //Zum Fragment setzen
        NavigationView nav = (NavigationView) findViewById(R.id.nav_view);
        nav.setCheckedItem(R.id.nav_camera); //Automatische Auswahl des Gruppenverwaltungsbuttons

        newgpsgroup = getObjectdatas(newGroupid);
        currentGroup = newgpsgroup; //Auswahl der Gruppe auf die neu hinzugefügte

        gpsAktivieren();


        newGroup = new newgroupFragment();


        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, newGroup).commit();

    }

    /**
     * Shows the overview for a group and sets currentGroup by scanning all groups; the last match
     * wins, and with no match the index stays 0, so the first group is taken.
     */
    public void toTotalGroupView(int newGroupid) {
        //newgroupfragmentEinbildungen löschen
        newGroup = null;

        //Liste der Bildungen löschen.
        this.totalGroupView.importedkmlGeometries.clear();
        totalGroupView = new TotalGroupView(); //Erzeuge eine neue Klasse für den Text TotalGroupview
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, totalGroupView).commit();

        try {
            GPSGroup[] pointliste = getObjectdatas();

            //Suche nun nach der richtigen ID
            int entryofthegroupid = 0;
            for (int i = 0; i < pointliste.length; i++) {
                if (pointliste[i].getGroupid() == newGroupid) {
                    entryofthegroupid = i;
                }
            }


            currentGroup = pointliste[entryofthegroupid];

        } catch (JSONException e) {
            e.printStackTrace();
        }

        setPage(4);
    }




    /**
     * Only clears the references; the fragment currently in the container stays until the next
     * replace. importfrag is not cleared here.
     */
    private void resetFragments() {
        attitudeFragment = null;
        totalGroupView = null;
        newGroup = null;
        listgroup = null;



    }


    //refresh the newgroupframents

    public void refreshFragmentTotalGroupview() {
        // Shows a new overview fragment in place of the current one and restyles for page 4.
        totalGroupView = null;
        totalGroupView = new TotalGroupView(); //Erzeuge eine neue Klasse für den Text TotalGroupview
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, totalGroupView).commit();
        setPage(4);
    }

    public void refreshFragmentnewGroup(long currentGroupid) {
        // goup already sets page 1; the second setPage runs changeMainIcon again after the
        // fragment is committed.
        goup((int) currentGroupid);
        setPage(1);
    }


    /**
     * Bubble sort in place, ascending by orderid; equal ids keep their order and the same array is
     * returned. Example: orderids 3,1,2 become 1,3,2 and then 1,2,3 in the first pass, and the
     * second pass swaps nothing.
     */
    private static GPSPoint[] sortieren(GPSPoint[] liste) { //Bubblesort nach Orderid
        GPSPoint speicher;
        for (int i = 1; i < liste.length; i++) {
            for (int j = 0; j < liste.length - i; j++) {
                if (liste[j].getOrderid() > liste[j + 1].getOrderid()) {
                    speicher = liste[j];
                    liste[j] = liste[j + 1];
                    liste[j + 1] = speicher;
                }
            }
        }


        return liste;
    }


    /**
     * Only the first grant result is checked, which matches the single-permission requests made
     * here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: //GPS
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    gpsAktivieren();
                }
                break;

            case 2: //Export in externen Speicher
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    exportCSV.exportCSV(this);
                }
                break;
            case 3: //Import der CSV-Datein
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    importfrag = new importFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment, importfrag).commit();



                    setPage(5);
                }
                break;

            default:
                break;

        }

    }

//Änderung der Fragments

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
		/*Aktuelles Fragment nach der Konfigurationsänderung neu laden
		 */
        super.onConfigurationChanged(newConfig);
        // Rebuilds the screen from whichever fragment reference is still set, checked in the order
        // settings, overview, editor, list. For the editor, gpsopt decides which floating buttons
        // show, and location updates restart; with no reference set, page is just set to 1.
        FragmentManager fragmentManager;
        fragmentManager = getSupportFragmentManager();
        if(attitudeFragment != null){
            setPage(2);
            attitudeFragment = new attitudeFragment();
            fragmentManager.beginTransaction().replace(R.id.fragment, attitudeFragment).commit();

        }else if(totalGroupView != null){
            totalGroupView = new TotalGroupView();
            fragmentManager.beginTransaction().replace(R.id.fragment, totalGroupView).commit();
            setPage(4);
        }else if(newGroup != null){
            setPage(1);
            newGroup = new newgroupFragment();
            fragmentManager.beginTransaction().replace(R.id.fragment, newGroup).commit();
            if (gpsopt) {
                FloatingActionButton gpsoption = (FloatingActionButton) findViewById(R.id.gpsoption);
                gpsoption.setVisibility(View.VISIBLE);
                FloatingActionButton normal = (FloatingActionButton) findViewById(R.id.fab);
                normal.setVisibility(View.VISIBLE);

                FloatingActionButton manuell = (FloatingActionButton) findViewById(R.id.tapoption);

                manuell.setVisibility(View.INVISIBLE);


            } else if (!gpsopt) {

                FloatingActionButton gpsoption = (FloatingActionButton) findViewById(R.id.gpsoption);
                gpsoption.setVisibility(View.INVISIBLE);
                FloatingActionButton normal = (FloatingActionButton) findViewById(R.id.fab);
                normal.setVisibility(View.INVISIBLE);

                FloatingActionButton manuell = (FloatingActionButton) findViewById(R.id.tapoption);
                manuell.setVisibility(View.VISIBLE);


            }
            gpsAktivieren();
        }else if(listgroup != null){
            setPage(3);
            listgroup = new listofgroupsFragment();
            fragmentManager.beginTransaction().replace(R.id.fragment, listgroup).commit();
        }else{
            page =1;
        }

    }


    /*
    Startet die Sprachausgabe über den TextToSpeechService
     */
    protected void sprechen() {

        // Shows a short progress dialog, then starts TextToSpeechService with the current page and
        // language as extras. The background thread only posts back to the UI thread, where
        // startService runs.
        speekeralert();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        intentspeech = new Intent(MainActivity.this, TextToSpeechService.class);
                        Bundle extras = new Bundle();

                        extras.putInt("datenpaketspeech", page);
                        extras.putInt("datenpaketsprachauswahl", getSprachauswahl());

                        intentspeech.putExtras(extras);
                        startService(intentspeech);

                    }


                });

            }
        };
        Thread thread = new Thread(runnable);
        thread.start();


    }

    /**
     * Shows the progress layout and dismisses it after 3500 ms; the nested runnables all end on
     * the UI thread, where the dismiss runs. Any failure while building the dialog is ignored.
     */
    public void speekeralert() {
        try {


            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setView(R.layout.progressbar);

            final AlertDialog speeker = builder.show();

            Handler handler = new Handler();
            int showtime = 3500;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {


                        @Override
                        public void run() {
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {

                                            //Alert da Sonst das System denkt, dass man noch nicht mit sprechen fertig ist.
                                            speeker.dismiss();

                                        }
                                    });


                                }
                            };

                            Thread thread = new Thread(runnable);
                            thread.start();

                        }
                    });


                }
            }, showtime);
        } catch (Exception e) {

        }


    }

    /**
     * Toggles the tap-option button. Hiding it switches back to GPS mode: the last fix goes into
     * the editor with accuracy 0 and location updates restart. Showing it switches gpsopt to
     * false.
     */
    public void gpsoptionclick(View view) {

        FloatingActionButton optionone = (FloatingActionButton) findViewById(R.id.tapoption);
        FloatingActionButton defaults = (FloatingActionButton) findViewById(R.id.fab);
        defaults.setVisibility(View.VISIBLE);
        if (optionone.getVisibility() == View.VISIBLE) {

            optionone.setVisibility(View.INVISIBLE);

            gpsopt = true;
            // Fails harmlessly when the editor is not open.
            try {
                newGroup.setAkktuPosition(breitengrad,laengengrad,false,0);
                newGroup.gpsenebaled();
            } catch (Exception e) {
            }
            gpsAktivieren();

        } else if (optionone.getVisibility() == View.INVISIBLE) { //Änderung der Sichtbarkeit


            optionone.setVisibility(View.VISIBLE);
            gpsopt = false;

        }
    }

    public void ongpstomanuell(){
        FloatingActionButton optionone = (FloatingActionButton) findViewById(R.id.tapoption);
        optionone.setVisibility(View.VISIBLE);
        gpsopt = false;
    }

    /**
     * Hiding the GPS option also hides the main button, so no GPS point can be recorded in tap
     * mode; showing it again sets gpsopt back to true but leaves the main button as it is.
     */
    public void tapoptionclick(View view) {

        FloatingActionButton gps = (FloatingActionButton) findViewById(R.id.gpsoption);
        FloatingActionButton defaults = (FloatingActionButton) findViewById(R.id.fab);
        if (gps.getVisibility() == View.VISIBLE) {
            gps.setVisibility(View.INVISIBLE);
            defaults.setVisibility(View.INVISIBLE);
            gpsopt = false;

        } else if (gps.getVisibility() == View.INVISIBLE) { //Änderung der Sichtbarkeit

            gps.setVisibility(View.VISIBLE);
            gpsopt = true;


        }
    }

    /**
     * Needs a language chosen with the radio buttons first. It stores the choice, shows the list
     * through setSprache, sets page 3 directly and reruns onCreateOptionsMenu on the stored menu
     * so the emptied page-0 menu is built again.
     */
    public void buttonsprachauswahl(View view) {
        if (sprachauswahl == 1 || sprachauswahl == 2) {
            setSprache(sprachauswahl);
            FloatingActionButton fab123 = (FloatingActionButton) findViewById(R.id.fab);

            fab123.setVisibility(View.VISIBLE);
            fab123.setOnClickListener(clickListener);

            page = 3; //Page zurück auf Standard

            onCreateOptionsMenu(menu); //Lösche die Optiosn
        } else {

            Toast.makeText(MainActivity.this, "Choose a language", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Sets the static language at once; the other radio button is unchecked by hand.
     */
    public void b1(View view) {
        RadioButton secondchecked = (RadioButton) findViewById(R.id.radioButton2);
        sprachauswahl = 1;
        secondchecked.setChecked(false);


    }

    public void b2(View view) {
        RadioButton firstchecked = (RadioButton) findViewById(R.id.radioButton1);
        sprachauswahl = 2;
        firstchecked.setChecked(false);


    }

    /**
     * Stores the language and recreates the activity so onCreate reloads it and retitles every
     * view.
     */
    public void bb1(View view) {
        setSprache(1);
        recreate();
    }

    public void bb2(View view) {
        setSprache(2);
        recreate();
    }

    public int getSprachauswahl() {
        return sprachauswahl;
    }


    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Stops the point timer, unregisters the receiver only if it is registered, since
     * unregistering one that is not throws, and removes the location listener.
     */
    @Override
    protected void onDestroy() {
        stopCountdown();
        if (gpsSwitchReceiverRegistered) {
            unregisterReceiver(mGpsSwitchStateReceiver);
            gpsSwitchReceiverRegistered = false;
        }
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
        super.onDestroy();
    }

    //Übernahme der alten SharedPreferences-Daten in die Datenbank



    private void upgradeStoragetoDatabase() {
        //updatetodatabase
        Gson gson = new Gson();
        // Old groups are JSON objects joined with "~". Each piece is parsed with Gson and
        // inserted; pieces that fail are skipped silently. With nothing stored, split yields one
        // empty piece, Gson gives null for it, and the NullPointerException is caught.
        String alleObjects = groupspeicher.getString(GPSGroupkey, "");
        String[] liste = alleObjects.split("~"); //Abknacken der einzelnen Objekte
        OldGPSGroup[] groupListe = new OldGPSGroup[liste.length]; //Array mit der Anzahl der Objekte
        //Auslesen des Arrays
        GPSGroup newgroup;
        for (int i = 0; i < liste.length; i++) {
            try {
                groupListe[i] = gson.fromJson(liste[i], OldGPSGroup.class);
                newgroup = new GPSGroup(groupListe[i].getGroupid(),groupListe[i].getName(),groupListe[i].getBeschreibung());
                dataBaseHelperGPSGroup.insertoldGPSGroup(newgroup); //Insertieren der Daten

            } catch (Exception e) {
            }
        }

        //Punkte

        Gson gson1 = new Gson();
        // Old points are parsed the same way and all placed in polygon 0.
        String alleObjectspoints = pointspeicher.getString(GPSPointkey, "");
        String[] listepoint = alleObjectspoints.split("~"); //Abknacken der einzelnen Objekte
        OldGPSPoint[] pointListe = new OldGPSPoint[listepoint.length]; //Array mit der Anzahl der Objekte
        //Auslesen des Arrays
        GPSPoint pointname;
        for (int i = 0; i < listepoint.length; i++) {
            try {
                pointListe[i] = gson1.fromJson(listepoint[i], OldGPSPoint.class);
                pointname = new GPSPoint(pointListe[i].getGroupid(),pointListe[i].getOrderid(),pointListe[i].getName(),pointListe[i].getBeschreibung(),pointListe[i].getBreitengrad(),pointListe[i].getLaengengrad(),0);
                dataBaseHelperGPSPoint.insertnewGPSPoint(pointname); //Insertieren der Daten

            } catch (Exception e) {

            }
        }
    }

    /**
     * Each run lasts x ms and its onFinish records a point and starts a new timer with the same
     * length, so points come every x ms until stopCountdown cancels the timer stored in the field.
     * Example: x = 2000 records a point about every two seconds; the 100 ms ticks do nothing.
     */
    public void startCountdown(long x) {
        final long putvalue = x;

        countDownTimer = new CountDownTimer(x, 100) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                gpslocation();
                startCountdown(putvalue);
            }

        }.start();

    }

    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }


    }

    private void startgpstimerbutton(boolean timestart) {
        // Does nothing when the timer dialog is not showing.
        if (dialog.isShowing()) {

            FloatingActionButton gpstimerstart = (FloatingActionButton) dialog.findViewById(R.id.gpstimerstart);

            FloatingActionButton gpstimerstop = (FloatingActionButton) dialog.findViewById(R.id.gpstimerstop);
            if (timestart) { //Wenn der Timer startet
                gpstimerstart.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.gray));
                gpstimerstart.setClickable(false);

                gpstimerstop.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorError));
                gpstimerstop.setClickable(true);

            } else { //Wenn man den timer stoppt

                gpstimerstart.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
                gpstimerstart.setClickable(true);

                gpstimerstop.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.gray));
                gpstimerstop.setClickable(false);

            }

        }

    }

    /**
     * Cancels any running chain and sets the flag before the interval is read, so gpsAktivieren
     * already requests 10 ms updates when the first timer starts.
     */
    public View.OnClickListener gpsstimerstartfunction = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            /*Timer oder Countdown deaktivieren
            */



            if (countDownTimer != null) { //Falls bereits einer  besteht
                countDownTimer.cancel();
                countDownTimer = null; //Lösche den Counter
            }
            countdownboolean=true;
            gpsAktivieren();



            EditText edittext = (EditText) dialog.findViewById(R.id.editTextgpstimer);
            double timerintialisation = 0;
            try {
                timerintialisation = Double.valueOf(edittext.getText().toString());
            } catch (Exception e) {

            }

            // An empty, unparsable or zero entry leaves timerintialisation at 0, so no timer
            // starts and only the buttons are reset. The flag is cleared again, and gpsAktivieren
            // goes back from the 10 ms update rate to 2000 ms.
            if (timerintialisation == 0) {//Kein Gpstimer starten
                countdownboolean=false;
                gpsAktivieren();
                startgpstimerbutton(false); //Start aktiviert, Stop deaktiviert

            } else { //Timer starten
                countdowntimervalue = timerintialisation; //übertrage in doublewert
                // Seconds are turned into milliseconds with a floor of 500. Example: 0.2 gives 200
                // ms, so the field shows 0.5 and the timer uses 500 ms; 2.5 gives 2500 ms.
                long putvalue = (long) (timerintialisation * 1000);
                if (putvalue < 500) {
                    edittext.setText("0.5");
                    countdowntimervalue = 0.5;
                    putvalue = 500;
                }

                startCountdown(putvalue);//Startet den Timer
                startgpstimerbutton(true); //Start deaktiviert, Stop aktiviert

            }

        }
    };

    /**
     * Stops the chain and clears the flag, then redraws the editor's polygon, since timer mode
     * drew points one at a time; gpsAktivieren then goes back to 2000 ms updates.
     */
    public View.OnClickListener gpsstimerstopfunction = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (countDownTimer != null) { //Falls bereits einer  besteht
                countDownTimer.cancel();
                countDownTimer = null; //Lösche den Counter
            }

            countdownboolean=false;
            stopCountdown();
            startgpstimerbutton(false);

            //Entwicklung des  Polygons


            if (newGroup != null) {
                newGroup.resizePolygon(true);
            }

            gpsAktivieren();





        }
    };






}

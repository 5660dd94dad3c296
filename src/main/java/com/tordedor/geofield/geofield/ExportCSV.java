/*
 * Builds a text table of every group with its points and polygon metadata, writes it as
 * GeoFieldCSV.csv into a given folder and then announces the file to the system. The constructor
 * taking a path runs the whole export at once, while the other one only loads the stored folder
 * mode. datenaufbereiten pulls groups and points from MainActivity and polygons from
 * MainActivity.dataBaseHelperPolygonMeta. The folder mode lives in a static field and in the
 * activity's preferences, and decides how the file is announced.
 */
package com.tordedor.geofield.geofield;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Exportiert Gruppen, Punkte und Polygone als CSV-Datei in den angegebenen Ordner.
 */

public class ExportCSV {

    FileOutputStream outputStream;
    FileOutputStream outputStream2;

    String filename = "GeoFieldCSV.csv";
    Uri uri = null;

    String filenameexel = "GeoFieldEXEL.csv";

    String fileContents = "";

    private String pfad = null;

    /**
     * Index 0 goes between cells and index 1 ends a row.
     */
    String[] csv = {",", "\n"};
    String[] xlsx = {";", "\n"};

    private static SharedPreferences ordnerspeicher;
    private static SharedPreferences.Editor ordnerspeichereditor;
    private static final String key = "OrdnerSpeicherKey";
    /**
     * Shared by all instances: 2 registers the file with DownloadManager, while 1 or any other
     * value triggers a media scan. It is also the default when nothing is stored.
     */
    private static int ordner = 1;


    public ExportCSV(Activity activity) {
        ordner = getEinheit(activity);
    }

    public ExportCSV(Activity activity, String pfad) {
        this.pfad = pfad;
        exportCSV(activity);
    }

    public void exportCSV(Activity activity) {

        // requestPermissions only asks and does not wait, so the write below runs right away
        // whatever the user answers.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }

        Toast.makeText(activity, Sprachen.sexport(MainActivity.sprachauswahl)[2], Toast.LENGTH_LONG).show();
        try {
            // The file name is fixed, so each export replaces the previous file in the folder
            // pfad.
            File datei = new File(pfad, filename);
            uri = Uri.parse(datei.getPath());
            FileWriter writer = new FileWriter(datei);
            try {
                fileContents = datenaufbereiten(csv);
                if (fileContents.length() == 0) {
                    fileContents = " "; // wenn die aufbereitung nichts erstellt hat, dann füge ein Leerzeichen ein, damit trotzdem eine Datei erstellt wird
                }
                writer.append(fileContents);
                writer.flush();
            } finally {
                writer.close();
            }
            // A second copy of the same text goes to the app's private storage under the same
            // name, replacing any earlier copy.
            outputStream = activity.openFileOutput(filename, Context.MODE_PRIVATE);
            try {
                outputStream.write(fileContents.getBytes());
            } finally {
                outputStream.close();
            }
            switch (ordner) {
                case 1:
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(datei)));
                    break;
                case 2:
                    DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.addCompletedDownload(datei.getName(), datei.getName(), true, "text/plain", datei.getAbsolutePath(), datei.length(), true);
                    break;
                default:
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(datei)));
            }


            Toast.makeText(activity, Sprachen.sexport(MainActivity.sprachauswahl)[1], Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(activity, Sprachen.simport(MainActivity.sprachauswahl)[3], Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the following for each non-null group: a group row, a header row whose first cell is
     * a space, one row per point, one row per polygon and then two empty rows. A JSONException
     * from MainActivity stops the loop and returns the text built so far.
     */
    private String datenaufbereiten(String[] nachbereitung) {

        String ausgabe = "";
        try {
            GPSGroup[] gruppenliste = MainActivity.getObjectdatas();
            for (GPSGroup gruppe : gruppenliste) {
                if (gruppe != null) {
                    ausgabe = ausgabe + gruppe.getName() + nachbereitung[0] +
                            gruppe.getBeschreibung() + nachbereitung[0] + gruppe.getDatum() + nachbereitung[0] +
                            gruppe.getKundenid() + nachbereitung[1];

                    ausgabe = ausgabe + " " + nachbereitung[0]
                            + "Breitengrad" + nachbereitung[0]
                            + "Laengengrad" + nachbereitung[0]
                            + "Beschreibung" + nachbereitung[0]
                            + "Datum" + nachbereitung[0]
                            + "PolygonID" + nachbereitung[0]
                            + "Distanz (m)" + nachbereitung[0]
                            + "m/sek" + nachbereitung[1];


                    // Reset per group: the first point keeps distance 0 and speed "0", and each
                    // later point is measured from the one before it in punkteliste.
                    int i = 0;
                    float distanz = 0;
                    String sekunde = "0";
                    GPSPoint vorherigerpunkt = null;
                    GPSPoint[] punkteliste = MainActivity.getPointdatas(gruppe.getGroupid());
                    for (GPSPoint punkt : punkteliste) {
                        String beschreibung = punkt.getBeschreibung();
                        // The text "keine Beschreibung" is written as a blank cell.
                        if (beschreibung.equals("keine Beschreibung")) {
                            beschreibung = " ";
                        }
                        if (i > 0) {
                            distanz = Calculator.getdistance(vorherigerpunkt, punkt);
                            sekunde = Calculator.getSpeed(vorherigerpunkt, punkt, distanz);
                        }

                        // Commas in the formatted numbers become dots, so a locale value such as
                        // 12,5 is written as 12.5 and adds no extra cell.
                        ausgabe = ausgabe + punkt.getName() + nachbereitung[0]
                                + punkt.getBreitengrad() + nachbereitung[0]
                                + punkt.getLaengengrad() + nachbereitung[0]
                                + beschreibung + nachbereitung[0]
                                + punkt.getDatum() + nachbereitung[0]
                                + punkt.getPolygonid() + nachbereitung[0]
                                + Calculator.df.format(distanz).replaceAll(",",".") + nachbereitung[0]
                                + String.valueOf(sekunde).replaceAll(",",".") + nachbereitung[1];
                        i++;
                        vorherigerpunkt = punkt;
                    }

                    ArrayList<Polygonmeta> polygene = MainActivity.dataBaseHelperPolygonMeta.
                            getPolygonbyGroupKundenPolygon(gruppe.getGroupid(), gruppe.getKundenid());
                    for (Polygonmeta polygon : polygene) {
                        // The latitude and longitude cells are left empty, so AreaID lands under
                        // the Distanz (m) header.
                        ausgabe = ausgabe + polygon.getName() + nachbereitung[0]
                                + nachbereitung[0]
                                + nachbereitung[0]
                                + polygon.getBeschreibung() + nachbereitung[0]
                                + polygon.getDatum() + nachbereitung[0]
                                + polygon.getPolygonid() + nachbereitung[0]
                                + polygon.getAreaid() + nachbereitung[1];
                    }
                    ausgabe = ausgabe + nachbereitung[1];


                    ausgabe = ausgabe + nachbereitung[1];

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ausgabe;
    }

    /**
     * Sets the mode for this process in every case but stores it only when it is 1 or 2. For
     * example, setEinheit(3, a) makes the next export use the media-scan branch, yet in a fresh
     * process getEinheit returns the stored value or 1.
     */
    public static void setEinheit(int einheit, Activity activity) {
        ordnerspeicher = activity.getPreferences(Context.MODE_PRIVATE);
        ordnerspeichereditor = ordnerspeicher.edit();
        ordner = einheit;
        if (ordner >= 1 && ordner <= 2) {
            ordnerspeichereditor.putInt(key, ordner);
            ordnerspeichereditor.commit();
        }
    }

    /**
     * Returns the stored mode, or the current static value when nothing is stored; it opens an
     * editor but writes nothing.
     */
    public static int getEinheit(Activity activity) {
        ordnerspeicher = activity.getPreferences(Context.MODE_PRIVATE);
        ordnerspeichereditor = ordnerspeicher.edit();
        return ordnerspeicher.getInt(key, ordner);
    }

}

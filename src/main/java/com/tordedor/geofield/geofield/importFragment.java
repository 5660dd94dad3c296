/*
 * Lets the user browse external storage, starting at the public Documents folder, and import the
 * chosen file into MainActivity. ListDir fills the visible names and fileList together. A tap
 * opens a folder or, depending on page and addkml, enables the activity's floating button for a
 * .csv or .kml file; on page 8 the button stays enabled. importdata then reads selected: as KML
 * when prepage is 1, filling the static polygons and extentedData lists and saving the file
 * through savenewFile, otherwise as CSV rows of groups, points and polygon metadata handed to
 * MainActivity. The public static fields outlive the fragment and are overwritten by each import.
 */
package com.tordedor.geofield.geofield;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class importFragment  extends Fragment {

    /**
     * One point per SchemaData block in the last KML read, cleared at the start of each KML
     * import.
     */
    public  static List<LatLng> polygons = new ArrayList<LatLng>();
    /**
     * One entry per closed SchemaData block, made of "name: value" lines and empty when the block
     * held no numbers.
     */
    public static List<String> extentedData = new ArrayList<String>();
    static final int cutom_dialog_id = 0;
    File root;
    /**
     * Folder shown at the moment; upClick moves to its parent.
     */
    public static File curFolder;

    private View mView;
    private ListView dialog_ListView;
    private TextView textfolder;
    /**
     * Last tapped entry, which importdata reads.
     */
    public static File selected;
    private ArrayAdapter<String> directoryList;
    private List<String> careFolder = new ArrayList<String>();
    private String KEY_PASS = "YOUR_KEY_PASS";
    /**
     * Full paths in the same order as the displayed names, so a list position indexes both.
     */
    private List<String> fileList = new ArrayList<String>();
    /**
     * Opened at the end of importkmldata and passed to FileToSave in importData; it is not closed
     * here.
     */
    public static FileInputStream fileInputStream;
    private FloatingActionButton up;
    public  importFragment (){
        careFolder.add("Documents");
        careFolder.add("Pictures");
        careFolder.add("Movies");
        careFolder.add("Download");
        careFolder.add("WhatsApp");
        careFolder.add("DCIM");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_import, container, false);
        ImageButton b=(ImageButton) mView.findViewById(R.id.location);

        // Page 8 shows the export title and enables the button at once; on any other page the
        // button stays disabled until a suitable file is tapped.
        if(((MainActivity)getActivity()).getPage()==8){
            enabledownload();
            ((TextView)mView.findViewById(R.id.imageView2)).setText(Sprachen.sexport(MainActivity.sprachauswahl)[0]);
        }else{
            ((TextView)mView.findViewById(R.id.imageView2)).setText(Sprachen.simport(MainActivity.sprachauswahl)[0]);
            disabledownload();
        }
        b.setOnClickListener(upClick);



        root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath());
        curFolder = root;

        textfolder = (TextView) mView.findViewById(R.id.folder);
        dialog_ListView = (ListView) mView.findViewById(R.id.dialoglist);
        dialog_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes fileList because ListDir adds one name and one path for
                        // every file it lists.
                        selected = new File(fileList.get(position));
                String filePath = selected.getAbsolutePath();
                // The last four characters of the path, such as ".kml" for
                // "/storage/Documents/area.kml".
                String checkFile = filePath.substring(filePath.length() - 4, filePath.length());
                        // The button is disabled first and re-enabled below only for a matching
                        // file, so tapping a folder or another file leaves it off.
                        disabledownload();
                        if (selected.isDirectory()) {
                            ListDir(selected);
                        } else if (checkFile.equals(".csv") || checkFile.equals(".kml")) {
                            // A .kml file is accepted whenever addkml is set, and a .csv file only
                            // on page 5 with addkml unset; for example, a .kml file on page 5 with
                            // addkml unset leaves the button disabled.
                            if (((MainActivity) getActivity()).addkml == true && checkFile.equals(".kml")) {
                                enabledownload();

                            } else if (((MainActivity) getActivity()).getPage() == 5 && checkFile.equals(".csv") && ((MainActivity) getActivity()).addkml == false) {
                                enabledownload();
                            }


                        } else {
                            Toast.makeText(getActivity(), Sprachen.simport(MainActivity.sprachauswahl)[1], Toast.LENGTH_SHORT).show();
                        }
                // On page 8 the button is re-enabled after any tap, whatever was chosen.
                if(((MainActivity)getActivity()).getPage()==8){
                    enabledownload();
                }
            }
        });

                        ListDir(root);
        
        return mView;
    }

    /**
     * FileNotFoundException from importData is an IOException, so a missing or unreadable file
     * ends in the error toast.
     */
    public void importdata() {
        Toast.makeText(getActivity(), Sprachen.simport(MainActivity.sprachauswahl)[2], Toast.LENGTH_SHORT).show();
        try {
            importData(selected);
        } catch (IOException e) {
            Toast.makeText(getActivity(), Sprachen.simport(MainActivity.sprachauswahl)[3], Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A folder that cannot be listed makes listFiles return null; the loop then throws, the
     * exception is caught, and the second block shows whatever names were gathered, an empty list
     * in that case.
     */
    private void ListDir(File f) {

        List<String> item = new ArrayList<String>();
        try{
        FloatingActionButton fab= (FloatingActionButton) getActivity().findViewById(R.id.fab);

            curFolder = f;
            textfolder.setText(f.getPath());
            File[] files = f.listFiles();
            fileList.clear();
            for (File file : files) {
                String temp=file.getPath();
                // Scans back to the last '/' and keeps the name after it; setting i to -1 ends the
                // scan. For example, "/storage/Documents/a.csv" gives "a.csv".
                for(int i=temp.length()-1;i>=0;i--){
                    if(temp.charAt(i)=='/'){
                        temp=temp.substring(i+1,temp.length());
                       i=-1;
                        item.add(temp);
                    }

                }
                fileList.add(file.getPath());
            }
            directoryList = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, item);
            dialog_ListView.setAdapter(directoryList);
        }catch (NullPointerException n){}
        // Runs even when the first block failed, so the list is always replaced with the names
        // gathered so far.
        try {
            directoryList = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, item);
            dialog_ListView.setAdapter(directoryList);
            directoryList.notifyDataSetChanged();
        }catch (NullPointerException n){}

    }


    /**
     * prepage 1 treats the file as KML; any other value reads it as CSV.
     */
    public void importData(File datei) throws FileNotFoundException {
        if (((MainActivity) getActivity()).prepage == 1) {
            importkmldata(datei);
            // The stored file is tied to the current group and keeps its name, its absolute path
            // and the stream opened by importkmldata.
            FileToSave f = new FileToSave(MainActivity.currentGroup.getGroupid(), selected.getName(), datei.getAbsolutePath(), datei);
            f.setInputStream(fileInputStream);
            ((MainActivity) getActivity()).savenewFile(f);
        } else {
            BufferedReader buffer;
            buffer = new BufferedReader(new FileReader(datei));
            // 0 means the next row with a name starts a group; 1 means rows are read as points or
            // metadata of group g.
            int zeilenart = 0;
            GPSGroup g = new GPSGroup();
            try {
                String zeile = null;
                while ((zeile = buffer.readLine()) != null) {
                    // split drops trailing empty strings, so "Field A,,," has one field and a row
                    // of commas only has none.
                    String fields[] = zeile.split(",");
                    //Check if the Coloum are containing Names
                    if (((zeilenart == 0) && (fields.length == 2) && (!fields[0].equals(""))) || ((zeilenart == 0) && (fields.length == 1) && (!fields[0].equals(""))) || ((zeilenart == 0) && (fields.length == 4) && (!fields[0].equals("")))) {
                        ((MainActivity) getActivity()).increase();
                        // A header with 1, 2 or 4 fields and a non-empty first field builds the
                        // group from the id that MainActivity.getId returns after increase(); with
                        // 4 fields the fourth field is not used.
                        if (fields.length == 1) {
                            g = new GPSGroup(((MainActivity) getActivity()).getId().longValue(), fields[0], "");
                        } else if (fields.length == 2) {
                            g = new GPSGroup(((MainActivity) getActivity()).getId().longValue(), fields[0], fields[1]);
                        } else if (fields.length == 4) {
                            g = new GPSGroup(((MainActivity) getActivity()).getId().longValue(), fields[0], fields[1], fields[2]);
                        }
                        zeilenart = 1;
                        ((MainActivity) getActivity()).addGroup(g);
                    } else if ((fields.length == 4) && (fields[1].equals("Breitengrad")) && (fields[2].equals("Laengengrad")) && (fields[3].equals("Beschreibung"))) {
                        //nothing
                    }

                    //Check if the Coloum are containing datatogroup
                    else if ((zeilenart == 1) && (fields.length == 4) || (zeilenart == 1) && (fields.length == 3) || (zeilenart == 1) && (fields.length == 6) || (zeilenart == 1) && (fields.length == 8) || (zeilenart == 1) && (fields.length == 7)) {
                        // The new point follows the group's last stored point; for example, a last
                        // orderid of 7 gives 8, and an empty group starts at 1.
                        long orderid = (MainActivity.getPointdatas(g.getGroupid()).length > 0) ? MainActivity.getPointdatas(g.getGroupid())[MainActivity.getPointdatas(g.getGroupid()).length - 1].getOrderid() + 1 : 1;
                        GPSPoint gpspoint = null;
                        Polygonmeta polygonmeta = null;
                        try {
                            // The row is read as name, two numbers and a description; a 4-field
                            // row never reaches this test with an empty description, because split
                            // drops a trailing empty field.
                            if (fields.length == 4) {
                                gpspoint = new GPSPoint(g.getGroupid(), orderid, fields[0], (fields[3].length() > 0) ? fields[3] : "", Double.parseDouble(fields[1]), Double.parseDouble(fields[2]), 0L);
                            } else if (fields.length == 3) {
                                gpspoint = new GPSPoint(g.getGroupid(), orderid, fields[0], "", Double.parseDouble(fields[1]), Double.parseDouble(fields[2]), 0L);
                            } else if (fields.length == 6 || (fields.length == 8 && !fields[1].contentEquals("Breitengrad"))) {
                                gpspoint = new GPSPoint(g.getGroupid(), orderid, fields[0], (fields[3].length() > 0) ? fields[3] : "", Double.parseDouble(fields[1]), Double.parseDouble(fields[2]), Integer.valueOf(fields[5]), fields[4]);
                            } else if (fields.length == 7 && (fields[1].equals("")) && (fields[2].equals(""))) {
                                polygonmeta = new Polygonmeta(fields[0], fields[3], fields[4], (int) g.getGroupid(), Integer.valueOf(fields[5]), Integer.valueOf(fields[6]));
                            }
                        } catch (NumberFormatException e) {
                            // A row with an unreadable number is skipped.
                        }


                        if (gpspoint != null) {
                            MainActivity.addPoint(gpspoint);
                        }
                        if (polygonmeta != null) {
                            ((MainActivity) getActivity()).addPolygonmeta(polygonmeta);
                        }

                    }
                    //If the text does not contain any data
                    else if ((fields.length == 1) && (fields[0].equals("")) && (zeilenart == 1) || (fields.length == 0)) {
                        // A blank row, or a row of commas only, ends the current group, and the
                        // next row with a name starts a new one; a blank row read while zeilenart
                        // is 0 matches no branch and is ignored.
                        zeilenart = 0;

                    }
                }
                // After the last row, MainActivity is started again once the rows have been handed
                // over.
                getActivity().startActivity(new Intent(getActivity().getApplicationContext(), MainActivity.class));
            } catch (IOException e) {
            } finally {
                try {
                    buffer.close();
                } catch (IOException e) {
                }
            }
        }
    }
    /**
     * Scans the KML line by line with string matching instead of an XML parser, so each value or
     * coordinate must stand on the same line as its tag.
     */
    public static void importkmldata(File datei) throws FileNotFoundException {
                extentedData.clear();
                polygons.clear();
                BufferedReader buffer;
                buffer = new BufferedReader(new FileReader(datei));
                GPSGroup g = new GPSGroup();
                newgroupFragment.anzahlcoloresforkml=0;
                try {
                    String zeile = null;
                    String extenteddata = "";
                    String changeZeileforString;
                    String textforData="";
                    int countSchemaData=0;
                    // number of coordinate lines already taken over
                    int beginninpolygon=0;
                    while ((zeile = buffer.readLine()) != null) {
                        if(zeile.contains("SimpleData")){
                            try{
                                // Takes the text between the first pair of quotes, so <SimpleData
                                // name="area">12.5</SimpleData> gives the name "area".
                                textforData=zeile.substring(zeile.indexOf("\"")+1);
                                textforData=textforData.substring(0,textforData.indexOf("\""));
                            }catch(StringIndexOutOfBoundsException s){
                            }
                            // Dots become digit markers so that \D+ keeps them, and the last
                            // replacement restores them. For example, ">12.5<" ends up as "12.5".
                            zeile=zeile.replaceAll("\\.","135790");
                            zeile=zeile.replaceAll("\\D+","");
                            zeile=zeile.replaceAll(" ","");
                            zeile=zeile.replaceAll("135790","\\.");

                            // A SimpleData line whose value has no digits adds nothing to the
                            // current entry.
                            if(zeile.length()>0){
                                if(extenteddata.length()==0){
                                    extenteddata=textforData+": "+zeile;
                                }else{
                                    extenteddata=extenteddata+"\n"+textforData+": "+zeile;
                                }

                            }

                        }
                        // Each closed block adds one entry, even an empty one, and raises both
                        // counters, so the colour count equals the number of blocks.
                        if(zeile.contains("</SchemaData>")){
                            countSchemaData++;
                            newgroupFragment.anzahlcoloresforkml++;
                            extentedData.add(extenteddata);
                            extenteddata="";
                        }
                        // Coordinates are taken only while closed blocks outnumber the comma lines
                        // already used. After the first </SchemaData> the count is 1, so one comma
                        // line is read, and later ones wait for the next block.
                        if((zeile.contains("MultiGeometry")||zeile.contains("Polygon")||zeile.contains(","))&&countSchemaData>beginninpolygon) {
                            if (zeile.contains(",")) {
                                beginninpolygon++;
                            }
                            // Strips letters and brackets, then three passes shrink runs of up to
                            // 8 spaces to one. An indented "    7.1,51.2,0 7.2,51.3,0" becomes "
                            // 7.1,51.2,0 7.2,51.3,0", and after trimming result[0] is the first coordinate.
                            changeZeileforString=zeile.replaceAll("[a-zA-Z]","");
                            changeZeileforString=changeZeileforString.replaceAll("<","");
                            changeZeileforString=changeZeileforString.replaceAll(">","");
                            changeZeileforString=changeZeileforString.replaceAll("  "," ");
                            changeZeileforString=changeZeileforString.replaceAll("  "," ");
                            changeZeileforString=changeZeileforString.replaceAll("  "," ");

                            try{
                                // A tag-only line such as <Polygon> leaves no comma, so result2
                                // has one element, and the index error it causes is caught below.
                                String[] result=changeZeileforString.trim().split("\\s+");
                                String result3=result[0];
                                String result2[] =result3.split(",");
                                // KML lists longitude first, so "7.1,51.2,0" becomes LatLng(51.2,
                                // 7.1).
                                LatLng point = new LatLng(Double.valueOf(result2[1]),Double.valueOf(result2[0]));
                                polygons.add(point);

                            }catch(ArrayIndexOutOfBoundsException a){}
                        }

                    }
                    buffer.close();

                } catch (IOException e) { }
                // Opened only after parsing, so a file that reads without error always has a fresh
                // stream for FileToSave.
                fileInputStream = new FileInputStream(datei);

    }
    /**
     * At the root getParentFile gives null. ListDir then sets curFolder to null and shows an empty
     * list, and the button is disabled; a further press throws on the null folder, which is caught
     * and disables the button again.
     */
    public View.OnClickListener upClick = new View.OnClickListener() {
        public void onClick(View v) {
            try{
           ListDir(curFolder.getParentFile());

                if (((MainActivity)getActivity()).getPage()==8&&curFolder!=null){
                    enabledownload();
                }else{
                    disabledownload();
                }
            }catch(NullPointerException n){
                disabledownload();
            }
        }

    };
    /**
     * Makes the activity's floating button unclickable and grey, so it shows that no import or
     * export is possible yet.
     */
    private void disabledownload() {
        FloatingActionButton fab= (FloatingActionButton)((MainActivity)getActivity()).findViewById(R.id.fab);
        fab.setClickable(false);
        fab.setBackgroundTintList(ContextCompat.getColorStateList((MainActivity)getActivity(),R.color.gray));
    }
    /**
     * Makes the floating button clickable again and tints it with the primary colour.
     */
    private void enabledownload() {
        FloatingActionButton fab= (FloatingActionButton)((MainActivity)getActivity()).findViewById(R.id.fab);
        fab.setClickable(true);
        fab.setBackgroundTintList(ContextCompat.getColorStateList((MainActivity)getActivity(),R.color.colorPrimary));
    }
}

package com.tordedor.geofield.geofield;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.GeomagneticField;
import android.location.Location;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.kml.KmlGeometry;
import com.google.maps.android.kml.KmlPolygon;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @brief This class works much like the utillity class which have very usefull methods to support the html und GUI elements
 */

public class Calculator {

    //region variables
    public static SimpleDateFormat curFormater = new SimpleDateFormat("HH:mm:ss.SSS dd/MM/yyyy");
    /**
     * Prints at most two decimals and drops trailing zeros, so 12.5 becomes "12.5" and 3.14159
     * becomes "3.14". The decimal separator follows the default locale.
     */
    public static DecimalFormat df = new DecimalFormat("#.##");

    private static SharedPreferences einheitspeicher;
    private static SharedPreferences.Editor einheitspeichereditor;
    /**
     * Unit ids used throughout are 1 m², 2 ar, 3 ha and 4 km². The field is static, so the last
     * unit read or set is shared by every caller.
     */
    private static int einheit=1;//default einheit m²
    /**
     * Single preference key under which setEinheit stores and getEinheit reads the unit id.
     */
    private static final String key="einheitSpeicherKey";//default key for preference
    public static String[] colors1={"#2b83ba"};
    public static String[] colors2={"#2b83ba","#d7191c"};
    public static String[] colors3={"#2b83ba","#ffedaa" ,"#d7191c"};
    public static String[] colors4={"#2b83ba","#ecf7b9","#fec980","#d7191c"};
    public static String[] colors5={"#086C0A","#A2BB39","#DFDEB0","#CE952E","#B80509"};
    public static String[] colors6={"#2b83ba","#c7e8ad","#ecf7b9","#ffedaa","#fec980","#d7191c"};
    public static String[] colors7={"#2b83ba","#9dd3a6","#c7e8ad","#ecf7b9","#ffedaa","#fec980","#d7191c"};
    public static String[] colors8={"#2b83ba","#9dd3a6","#c7e8ad","#ecf7b9","#ffedaa","#fec980","#f99d59","#d7191c"};
    public static String[] colors9={"#2b83ba","#64abb0","#9dd3a6","#c7e8ad","#ecf7b9","#ffedaa","#fec980","#f99d59","#d7191c"};
    public static String[] colors10={"#2b83ba","#64abb0","#9dd3a6","#c7e8ad","#ecf7b9","#ffedaa","#fec980","#f99d59","#e85b3b","#d7191c"};
    /**
     * Color.parseColor reads eight-digit hex as #AARRGGBB, so the leading AD gives every fill an
     * alpha of 173/255, about 68 % opacity. getColorKML uses this list when more than ten colours
     * are needed.
     */
    public static String[] colors={"#ad0080ff","#ADFFBF00", "#ADA4C639", "#ADCD9575", "#AD7FFFD4", "#ADE9D66B", "#ADB2BEB5", "#ADFF9966", "#ADFDEE00", "#AD89CFF0", "#AD98777B", "#AD9F8170", "#ADACE5EE", "#ADA2A2D0", "#ADB5A642", "#ADBF94E4", "#AD66FF00", "#ADF4BBFF", "#ADE7FEFF", "#ADED872D", "#AD00BFFF",
            "#ADFFA6C9", "#ADACE1AF", "#ADEC3B83", "#ADD2691E", "#ADFBEC5D", "#ADBDB76B" };
    //endregion

    //region getCurrentDate
    /**
     * @brief This methods gives back the current date and time as string
     * @return {String} formated Date as String "HH:mm:ss.SSS dd/MM/yyyy"
     * @details The following Example show this: "21:12:07.928 14/08/2016"
     */

    public static String getCurrentDate() {
        Date dateObj = Calendar.getInstance().getTime();
        // getSpeed parses GPSPoint dates back with this same formatter, so stored dates must keep
        // the "HH:mm:ss.SSS dd/MM/yyyy" pattern or the time difference is lost. curFormater is one
        // shared SimpleDateFormat, so calls must stay on one thread.
        String curDate = curFormater.format(dateObj);

        return curDate;
    }
    //endregion

    //region calculate
    /**
     * @brief This methods gives back the area of a polygon or multiplygon as string
     * @return {String} area of the poligon as String .000 units
     * @param list is a list of latlongs
     * @param activity is the current activity object
     * @details The  following Example show this: "22175.5464 ha" (ha = hectare in Germany)
     */

    public static String clatulate(List<LatLng> list,Activity activity){
            String output = null;

            //get chosen unit from preferences
            int einheitaus=getEinheit(activity);
            // getEinheit returns the stored id, or the in-memory einheit when nothing is stored. A
            // 0 from either source is mapped back to m².
            if(einheitaus==0){//if datastore is null set to default unit
                einheit=1;
            }else{
                if(einheitaus!=0)einheit=einheitaus;
            }
            // computeArea returns square metres on a spherical earth. The switch converts with 1
            // ar = 100 m², 1 ha = 10 000 m² and 1 km² = 1 000 000 m², so 25 000 m² gives 250 ar,
            // 2.5 ha or 0.025 km².
            double so = SphericalUtil.computeArea(list);
            switch (einheit) {
                case 1:
                    so = so/1;
                    break;
                case 2:
                    so = so/100;
                    break;
                case 3:
                    so = so/10000;
                    break;
                case 4:
                    so = so/1000000;
                    break;
                // Ids outside 1..4 fall back to square metres here and in the label switch below,
                // so the value and its unit stay consistent.
                default:
                    so = so/1;
            }
            // Rounds to four decimals, so 2.534196 becomes 2.5342. Double's string form switches
            // to exponent notation below 0.001, so 0.0005 km² prints as "5.0E-4".
            String helpval=""+ (Math.round(so*10000)/10000.0); //Create output
            output = helpval +' ';
            switch (einheit) {
                case 1:
                    output=output+"m²";
                    break;
                case 2:
                    output=output+"ar";
                    break;
                case 3:
                    output=output+"ha";
                    break;
                case 4:
                    output=output+"km²";
                    break;
                default:
                    output=output+"m²";
            }
            return output;
        }
    //endregion

    //region getDistance
    /**
     * @brief This methods returns the distance between two given points
     * @param p1,p2 are GPS Points
     * @return {float} distance between the GPS Points
     */
        public static float getdistance(GPSPoint p1,GPSPoint p2){
        // Stays 0 when distanceBetween throws, for example on a missing position, and callers read
        // 0 as "no distance".
        float[] result={0};
        try{

            Location.distanceBetween(p1.getPosition().latitude,p1.getPosition().longitude,p2.getPosition().latitude,p2.getPosition().longitude,result);
        }catch(Exception e){

        }
        // Metres on the WGS84 ellipsoid, as computed by Location.distanceBetween.
        return result[0];//return distance in meter
    }
    //endregion

    //region addDistanceLabels
    /**
     * @brief This methods adds markers with distance label between connecting GPS Poinnts
     * @param p1,p2 are GPS Points
     * @param mapU the map object
     * @param activity current activity object
     */

    public static void adddistancelabel(GPSPoint p1,GPSPoint p2 ,GoogleMap mapU,Activity activity){//calculates the distance betwen two given points and adds Marker with distance and speed to the Map

        // Any failure in this block, including a null map or point, drops just this label without
        // reporting it.
        try{
            //ToDO check nullpointer crash on null map object

            MarkerOptions marker1 = new MarkerOptions().position(new LatLng((((p1.getPosition().latitude)+(p2.getPosition().latitude))/2),(((p1.getPosition().longitude)+(p2.getPosition().longitude))/2)));//calculate bearing point of the 2 positions od the linie

            double distance= getdistance(p1, p2);//get Distance

            //region inflate anchor label
            BitmapDescriptor icon=null;
            // Inflated with no parent, so layout params of the XML root are not applied. Measuring
            // with UNSPECIFIED lets the view take its natural size, and layout at that size gives
            // the drawing cache non-zero dimensions.
            LinearLayout v = (LinearLayout)activity.getLayoutInflater().inflate(R.layout.distance_marker_layout, null);//inflate the layout
            v.setDrawingCacheEnabled(true);
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.buildDrawingCache(true);

            TextView distancetextview=(TextView) v.findViewById(R.id.positionDistance);// get the references from layout file
            TextView speedlable=(TextView) v.findViewById(R.id.positionSpeed);// get the references from layout file
            // Zero means identical points or a failed distance lookup. The labels are then left
            // blank instead of showing 0 and a speed.
            if(distance>0){//add text
                distancetextview.setText(df.format(distance));
                speedlable.setText(getSpeed(p1,p2,(float)distance));
            }else{
                distancetextview.setText("");
                speedlable.setText("");
            }
            // The cache is copied first because disabling the drawing cache on the next line
            // releases the cache bitmap.
            Bitmap returnedBitmap = Bitmap.createBitmap(v.getDrawingCache());// Provide it with a blank canvas matching the inflated view.
            v.setDrawingCacheEnabled(false);
            icon = BitmapDescriptorFactory.fromBitmap(returnedBitmap);
            //endregion

            //region draw marker on map
            double Xpos=0;
            double Ypos=0;


            // Great-circle midpoint of p1 and p2, with Xpos as latitude and Ypos as longitude,
            // both in radians. For (0°, 0°) and (0°, 90°): dLon = -π/2, Bx = 0, By = -1, so Xpos =
            // 0 and Ypos = π/2 - π/4, which gives (0°, 45°).
            double dLon = Math.toRadians(p1.getPosition().longitude - p2.getPosition().longitude);
            double Bx = Math.cos(Math.toRadians(p1.getPosition().latitude)) * Math.cos(dLon);
            double By = Math.cos(Math.toRadians(p1.getPosition().latitude)) * Math.sin(dLon);
            Xpos = Math.atan2(Math.sin(Math.toRadians(p2.getPosition().latitude)) + Math.sin(Math.toRadians(p1.getPosition().latitude)), Math.sqrt((Math.cos(Math.toRadians(p2.getPosition().latitude)) + Bx) * (Math.cos(Math.toRadians(p2.getPosition().latitude)) + Bx) + By * By));
            Ypos = Math.toRadians(p2.getPosition().longitude) + Math.atan2(By, Math.cos(Math.toRadians(p2.getPosition().latitude)) + Bx);


            mapU.addMarker(new MarkerOptions().position(new LatLng(Math.toDegrees(Xpos),Math.toDegrees(Ypos))).icon(icon)
                    .draggable(false).title("notClickable"));
            //endregion

        }catch(Exception e){}
    }
    //endregion

    //region getSpeed
    /**
     * @brief This methods calculates the speed on the born point of two GPS Points and returns it as string
     * @param p1,p2 are GPS Points
     * @param distance is the calculated distance between these GPS Points
     * @return {String} speed as string
     */
    public static String getSpeed(GPSPoint p1,GPSPoint p2 ,float distance){
        // Both dates must match curFormater's pattern. A parse failure is printed and leaves
        // timediff at 0.
        String string1=p1.getDatum();String string2=p2.getDatum();
        Date date1;Date date2;long timediff=0;
        try {

            date1 = curFormater.parse(string1);
            date2 = curFormater.parse(string2);

            long diffInMs = date2.getTime() - date1.getTime();
            // "=+" assigns the positive value, so timediff equals diffInMs, the time from p1 to p2
            // in milliseconds.
            timediff =+ diffInMs;

        } catch (Exception e) {
            e.printStackTrace();}
        double sepcond=0;
        // If p2 was recorded before p1, the result is "0,00" rather than a negative speed.
        if(timediff<0){//if time is negative return 0
            return "0,00";
        }else{
            // Converts milliseconds to seconds. Equal or unparsable times leave 0 here, and the
            // result is then "0,00".
            sepcond=timediff/1000.0;
        }
        if(distance==0||sepcond==0){
            return "0,00";
        }else{
            // Metres per second: 50 m over 10 000 ms gives 5, printed as "5".
            return ""+ df.format(distance/sepcond);
        }
    }
    //endregion

    //region setEinheit
    /**
     * @brief This method stores the unit in the SharedPreferences
     * @param ein choosen unit (1,2,3,4)
     * @param activity is the current activity object
     */

    public static void setEinheit(int ein,Activity activity){
        // Activity.getPreferences keys its file by the activity's class name, so a unit saved from
        // one activity is not seen from another.
        einheitspeicher=activity.getPreferences(activity.MODE_PRIVATE);
        einheitspeichereditor = einheitspeicher.edit();
        // The in-memory unit changes even for ids outside 1..4. Only ids 1..4 are persisted, and
        // clatulate treats unknown ids as m².
        einheit=ein;
        if(einheit>=1&&einheit<=4){
            einheitspeichereditor.putInt(key,einheit);//put in speicher
            // commit writes synchronously on the calling thread, and its success result is
            // ignored.
            einheitspeichereditor.commit();//make persistent
        }
    }
    //endregion

    //region getEinheit
    /**
     * @brief This method gets the currently stored unit in the SharedPreferences
     * @param activity is the current activity object
     * @return {int} ID for unit
     */

    public static int getEinheit(Activity activity){
        einheitspeicher=activity.getPreferences(activity.MODE_PRIVATE);
        einheitspeichereditor = einheitspeicher.edit();
        // Falls back to the in-memory unit, which is 1 at start, while nothing is stored under
        // key.
        int einheitaus=einheit;//aktuelle auswahl
        return einheitspeicher.getInt(key,einheitaus);
    }
    //endregion

    //region clearInput
    /**
     * @brief This method removes the '~' characters from a string
     * @param input is the edittext string to clean
     * @return {String} the input without '~' characters
     */

    public static String clearInput(String input){
       // Removes every '~'. A null input throws NullPointerException.
       return input.replace("~", "").replaceAll("~", "");
    }
    //endregion

    //region calculateDirection
    /**
     * @brief This method calulates the angle to the north direction.
     * @param ozero,tozero are the own location and the target location
     * @return {float} angle to position formated 0 to 360
     */

    public static float calculateDirection(Location ozero,Location tozero){
        GeomagneticField geomagneticField = new GeomagneticField(Double.valueOf(ozero.getLatitude()).floatValue(),Double.valueOf(ozero.getLongitude()).floatValue(),Double.valueOf(ozero.getAltitude()).floatValue(),System.currentTimeMillis());
        // bearingTo gives -180..180 degrees east of true north.
        float bearing = ozero.bearingTo(tozero); //angle to ozero

        // Shifts negatives into 0..360, so -90 becomes 270. The modulo below folds 360 back to 0.
        if (bearing < 0)bearing += 360;
        bearing = (bearing + 360) % 360; //angle relative to true north
        // getBearing is the direction of travel, or 0 when the fix has none, so the result is
        // relative to the heading of movement. A target at 30° while travelling at 350° gives (30
        // + 360 - 350) % 360 = 40.
        bearing = (bearing + 360 - ozero.getBearing()) % 360;//angle relative to the device

        return bearing;
    }
    //endregion

    //region addKMLPolygons
    /**
     * @brief This method adds the given KML geometrys on Map
     * @param geometry is a KML Geometry
     * @param mapColorRotationpointer the variable helps to rotate the color for coloring
     * @param mapU the map object
     * @param zoom is the current map zoom value
     * @param activity is the current activity object
     * @param animateCamera is boolean to state of camera animating should happen
     */

    public static void addKMLPolygons(KmlGeometry geometry, int mapColorRotationpointer, GoogleMap mapU, float zoom,Activity activity,boolean animateCamera) {//geometrycolor rotation
        PolygonOptions polygonenoption;
                        // The palette size is anzahlcoloresforkml when set, otherwise the number
                        // of imported geometries. getColorKML picks colors1..colors10 for sizes 1
                        // to 10 and the generic colors list otherwise.
                        int mapcolorrotation=1;

                        //get number of polygons to draw
                        if (newgroupFragment.anzahlcoloresforkml != 0) {
                            mapcolorrotation=newgroupFragment.anzahlcoloresforkml;
                        } else if(newgroupFragment.anzahlcoloresforkml == 0){
                            mapcolorrotation=newgroupFragment.importedkmlGeometries.size();
                        }else{
                            mapcolorrotation=5;
                        }

                        // Only "MultiGeometry" and "Polygon" geometries are drawn. Any other type
                        // passes through without effect.
                        if(geometry.getGeometryType().equals("MultiGeometry")){//Geometry is MultiPolygon? as I know KML allows Line and Polygon as elements in the given multipolygon
                            List<KmlPolygon> polygontodraw=new ArrayList<KmlPolygon>();
                            polygontodraw.clear();
                            mapColorRotationpointer=mapColorRotationpointer+1;

                            // Every member of the MultiGeometry must be a KmlPolygon. Any other
                            // type fails with ClassCastException when the loop reads it.
                            polygontodraw.addAll((List<KmlPolygon>) geometry.getGeometryObject());//store the multipolygons in list

                            for(KmlPolygon p:polygontodraw){//draw polygons from list and set the attached data

                                List<LatLng> pklist=new ArrayList<LatLng>();
                                pklist.clear();
                                pklist.addAll(p.getOuterBoundaryCoordinates());

                                int polycolornumberber=mapcolorrotation;


                                // The colour index counts down from palette size - 1, once for
                                // each entry of importFragment.polygons before the first entry
                                // equal to this ring's first or second vertex. With a palette of 5
                                // and a match at position 2, the index is 4 - 2 = 2.
                                if (newgroupFragment.anzahlcoloresforkml != 0) {
                                    polycolornumberber=(newgroupFragment.anzahlcoloresforkml-1);
                                } else if(newgroupFragment.anzahlcoloresforkml == 0){
                                    polycolornumberber=newgroupFragment.importedkmlGeometries.size()-1;
                                }else{
                                    polycolornumberber=4;
                                }

                                //resolve the color number
                                for(LatLng llll:importFragment.polygons){
                                    // Needs at least two outer points, since get(1) is read on
                                    // every comparison.
                                    if(!((pklist.get(0).latitude==llll.latitude&&pklist.get(0).longitude==llll.longitude)||(pklist.get(1).latitude==llll.latitude&&pklist.get(1).longitude==llll.longitude))){
                                    polycolornumberber-=1;
                                    }else{
                                        break;
                                    }
                                }
                                // If no entry matches early enough, the count goes negative and
                                // the previous pointer is kept.
                                if(polycolornumberber>=0){mapColorRotationpointer=polycolornumberber;}//choose the color number

                                // Both calls get the same colour pointer, so a polygon's inner
                                // rings share its fill colour and tag.
                                createOuterPointsPolygon(p,mapColorRotationpointer,mapU,mapcolorrotation,zoom,activity,animateCamera);//outer polygon
                                createInnerPointsPolygon(p,mapColorRotationpointer,mapU,mapcolorrotation,zoom,activity);//inner polygon
                            }


                        }else if(geometry.getGeometryType().equals("Polygon")){
                            //create KML Outlines
                            List<List<LatLng>> linies=new ArrayList<List<LatLng>>();//list with List of LatLng
                            linies.clear();

                            linies.addAll((List<List<LatLng>>)geometry.getGeometryObject());//store the featurelist in polygon

                            List<LatLng> pklist=new ArrayList<LatLng>();

                            for(int i=0; i<linies.size();i++) {//iterate trough points in line and create polygon

                                pklist.clear();
                                pklist.addAll(linies.get(i));

                                int polycolornumberber=mapcolorrotation;


                                //resolve the color number
                                if (newgroupFragment.anzahlcoloresforkml != 0) {
                                    polycolornumberber=(newgroupFragment.anzahlcoloresforkml-1);
                                } else if(newgroupFragment.anzahlcoloresforkml == 0){
                                    polycolornumberber=newgroupFragment.importedkmlGeometries.size()-1;
                                }else{
                                    polycolornumberber=4;
                                }

                                for(LatLng llll:importFragment.polygons){
                                    if(!((pklist.get(0).latitude==llll.latitude&&pklist.get(0).longitude==llll.longitude)||(pklist.get(1).latitude==llll.latitude&&pklist.get(1).longitude==llll.longitude))){
                                        polycolornumberber-=1;
                                    }else{
                                        break;
                                    }
                                }
                                if(polycolornumberber>=0){
                                    mapColorRotationpointer=polycolornumberber;
                                }

                                polygonenoption= new PolygonOptions();
                                LatLng latLng=new LatLng(0,0);

                                for (LatLng fet : pklist) {
                                    latLng=fet;
                                    polygonenoption.add(fet);
                                }
                                if(animateCamera){
                                mapU.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,zoom));}//animate to latest polygon
                                // A stroke colour of 0 is fully transparent, so only the fill is
                                // visible.
                                Polygon polygon = mapU.addPolygon(polygonenoption.strokeColor(0).fillColor(Color.parseColor(getColorKML(mapcolorrotation, mapColorRotationpointer))));
                                polygon.setClickable(true);
                                // The tag is "<extended data>###<area with unit>". The index
                                // mapcolorrotation - 1 - pointer undoes the countdown above: a
                                // palette of 5 and pointer 2 give index 2, the matched position in
                                // importFragment.polygons.
                                polygon.setTag(importFragment.extentedData.get(mapcolorrotation-1-mapColorRotationpointer)+"###"+ Calculator.clatulate(polygonenoption.getPoints(),activity));
                            }
                            }



    }
    /**
     * @brief This method is an helper method and adds the outer rings to the map
     * @param kmlPolygon is the current kml polygon to draw
     * @param mapColorRotationpointer the variable helps to rotate the color for coloring
     * @param mapU the map object
     * @param mapcolorrotation the variable helps to rotate the color for coloring
     * @param zoom is the current map zoom value
     * @param activity is the current activity object
     * @param animateCamera is boolean to state of camera animating should happen
     *
     */
    private static void createOuterPointsPolygon(KmlPolygon kmlPolygon,int mapColorRotationpointer,GoogleMap mapU,int mapcolorrotation,float zoom,Activity activity,boolean animateCamera){
        PolygonOptions polygonenoption= new PolygonOptions();
        LatLng cente=new LatLng(0,0);
        List<LatLng> pklist=new ArrayList<LatLng>();

        pklist.clear();
        pklist.addAll(kmlPolygon.getOuterBoundaryCoordinates());

        for (LatLng fet : pklist) {
            polygonenoption.add(fet);
            cente=fet;
        }

        try {
            if (polygonenoption.getPoints() != null) {
                // The camera targets the first outer point. With no outer points, get(0) throws,
                // the catch prints it, and the camera still moves to (0,0) when animateCamera is
                // set.
                cente = polygonenoption.getPoints().get(0);//animate to shown polygon
                // addPolygon runs before setTag, so a failing extentedData lookup leaves an
                // untagged polygon on the map.
                Polygon polygon = mapU.addPolygon(polygonenoption.strokeColor(0).fillColor(Color.parseColor(getColorKML(mapcolorrotation, mapColorRotationpointer))));
                polygon.setClickable(true);
                polygon.setTag(importFragment.extentedData.get(mapcolorrotation - 1 - mapColorRotationpointer) + "###" + Calculator.clatulate(polygonenoption.getPoints(), activity));
            }
        }catch(Exception e){e.printStackTrace();}
        if(animateCamera){
        mapU.animateCamera(CameraUpdateFactory.newLatLngZoom(cente, zoom));}
    }
    /**
     * @brief This method is an helper method and adds the inner rings to the map
     * @param kmlPolygon is the current kml polygon to draw
     * @param mapColorRotationpointer the variable helps to rotate the color for coloring
     * @param mapU the map object
     * @param mapcolorrotation the variable helps to rotate the color for coloring
     * @param zoom is the current map zoom value
     * @param activity is the current activity object
     *
     */
    private static void createInnerPointsPolygon(KmlPolygon kmlPolygon,int mapColorRotationpointer,GoogleMap mapU,int mapcolorrotation,float zoom ,Activity activity){


        PolygonOptions polygonenoption= new PolygonOptions();
        List<List<LatLng>> polylist=new ArrayList<List<LatLng>>();
        List<LatLng> pklist=new ArrayList<LatLng>();

        pklist.clear();
        polylist.addAll(kmlPolygon.getInnerBoundaryCoordinates());

        // All inner rings are merged into one point list, so several holes become a single
        // polygon.
        for (List<LatLng> listc : polylist) {
            if (listc.size() != 0) {
                pklist.addAll(listc);
            }
        }

        if(pklist.size()>0){
            for(LatLng fet :pklist){
                polygonenoption.add(fet);
            }
        }

        try{
            if(polygonenoption.getPoints()!=null) {
                Polygon polygon = mapU.addPolygon(polygonenoption.strokeColor(0).fillColor(Color.parseColor(getColorKML(mapcolorrotation,mapColorRotationpointer))));
                polygon.setClickable(true);
                polygon.setTag(importFragment.extentedData.get(mapcolorrotation-1 - mapColorRotationpointer) + "###" + Calculator.clatulate(polygonenoption.getPoints(),activity));
            }
        }catch(Exception e){e.printStackTrace();}
    }
    //endregion

    //region getColorKML
    /**
     * @brief This method gets an color according to the needs for KML Polygon

     * @param i shows the number of colors needed
     * @param mapColorRotationpointer is the index of the color in the chosen palette
     * @return {String} color as hex string
     */
    public static String getColorKML(int i, int mapColorRotationpointer){
        // Every branch below overwrites this value, so it is never returned.
        String color="ab5483";

            // i is the palette size. mapColorRotationpointer must lie in 0..i-1 for sizes 1..10,
            // and within the 27 generic colours otherwise, or ArrayIndexOutOfBoundsException is
            // thrown.
            switch (i){
            case 1:
                color=colors1[mapColorRotationpointer];
                break;
            case 2:
                color=colors2[mapColorRotationpointer];
                break;
            case 3:
                color=colors3[mapColorRotationpointer];
                break;
            case 4:
                color=colors4[mapColorRotationpointer];
                break;
            case 5:
                color=colors5[mapColorRotationpointer];
                break;
            case 6:
                color=colors6[mapColorRotationpointer];
                break;
            case 7:
                color=colors7[mapColorRotationpointer];
                break;
            case 8:
                color=colors8[mapColorRotationpointer];
                break;
            case 9:
                color=colors9[mapColorRotationpointer];
                break;
            case 10:
                color=colors10[mapColorRotationpointer];
                break;
            default:
                color=colors[mapColorRotationpointer];


    }
        return color;
    }
    //endregion

}

/*
 * Stores GPS points in one SQLite table, where a point is identified by group, customer, polygon
 * id and its order number within that polygon, and also carries a name, description, date and
 * latitude/longitude pair. Each method opens the shared database through DatabaseManager and maps
 * rows to GPSPoint objects by column position. The max/min helpers give callers the polygon ids in
 * use or the next free one, the count and list queries read polygons back point by point, and
 * insert, update and delete address a single point by its full key. Every list-returning method
 * fills and returns the same pointlist field after clearing it, so a later call empties the list
 * an earlier call handed out.
 */
package com.tordedor.geofield.geofield;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DataBaseHelperGPSPoint {

    public static final String TABLE_NAME = "gpspoint_table";
    public static final String COL_1 = "GroupID";
    public static final String COL_2 = "KundenID";
    public static final String COL_3 = "Name";
    public static final String COL_4 = "Beschreibung";
    public static final String COL_5 = "Datum";
    public static final String COL_6 = "OrderID";
    public static final String COL_7 = "PolygonID";
    public static final String COL_8 = "Breitengrad";
    public static final String COL_9 = "Laengengrad";

    private int groupid;
    private int kundenid;
    private String name;
    private String beschreibung;
    private String datum;

    /**
     * Shared result buffer for the list queries; even the single-point lookup clears and refills
     * it.
     */
    private ArrayList<GPSPoint> pointlist = new ArrayList<GPSPoint>();

    public DataBaseHelperGPSPoint() {
    }

    /**
     * The composite primary key (GroupID, KundenID, OrderID, PolygonID) allows only one point per
     * order number within a polygon, so a second insert with the same four values fails. The reads
     * depend on the column positions 0 to 8 laid out here.
     */
    public static String createTable() {
        return "create table " + TABLE_NAME + " (" + COL_1 + " Integer, "
                + COL_2 + " Integer, "
                + COL_3 + " String, "
                + COL_4 + " String, "
                + COL_5 + " String, "
                + COL_6 + " Integer,"
                + COL_7 + " Integer,"
                + COL_8 + " Double,"
                + COL_9 + " Double, "
                + "PRIMARY KEY ("
                + COL_1 + ","
                + COL_2 + ","
                + COL_6 + ","
                + COL_7 + ")); ";
    }

    /**
     * Writes all values as given; false only when insert reports -1, for example on a duplicate
     * key.
     */
    public boolean insertnewGPSPoint(int groupid, int kundenid, String name, String besch, String datum,int orderid,int polygonid, double breitengrad, double laengengrad)
    {
        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_1, groupid);
        contentValues.put(COL_2, kundenid);
        contentValues.put(COL_3, name);
        contentValues.put(COL_4, besch);
        contentValues.put(COL_5, datum);
        contentValues.put(COL_6, orderid);
        contentValues.put(COL_7, polygonid);
        contentValues.put(COL_8, breitengrad);
        contentValues.put(COL_9, laengengrad);

        long result = db.insert(TABLE_NAME,null ,contentValues);
        if(result == -1)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public boolean insertnewGPSPoint(GPSPoint gpsPoint)
    {
        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

        ContentValues contentValues = new ContentValues();
        // Only an empty date is replaced with today's date, and the replacement lands in the
        // caller's object as well; a null date is stored as NULL.
        if ("".equals(gpsPoint.getDatum()))
        {
            gpsPoint.setDatum(Calculator.getCurrentDate());
        }


        contentValues.put(COL_1, gpsPoint.getGroupid());
        contentValues.put(COL_2, gpsPoint.getKundenid());
        contentValues.put(COL_3, gpsPoint.getName());
        contentValues.put(COL_4, gpsPoint.getBeschreibung());
        contentValues.put(COL_5, gpsPoint.getDatum());
        contentValues.put(COL_6, gpsPoint.getOrderid());
        contentValues.put(COL_7, gpsPoint.getPolygonid());
        contentValues.put(COL_8, gpsPoint.getBreitengrad());
        contentValues.put(COL_9, gpsPoint.getLaengengrad());

        long result = db.insert(TABLE_NAME,null ,contentValues);
        if(result == -1)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Removes exactly the point addressed by all four key columns; true only if a row was deleted,
     * false for no match or any exception.
     */
    public boolean deleteGPSPoint(int groupid, int kundenid, int orderid, int polyid){

        boolean success = false;
        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();
            int result = db.delete(TABLE_NAME, COL_1 + "=" + groupid +" AND "+ COL_2 + "=" + kundenid +" AND "+ COL_6 + "=" + orderid+" AND "+ COL_7 + "=" + polyid, null);
            if (result > 0) {
                success = true;
            }
        }
        catch (Exception e){}

        return success;
    }

    /**
     * Counts the points of one polygon of a group and customer; a polygon without points gives 0
     * because COUNT always yields one row.
     */
    public int getSizeofPointsbyPolygon(long groupid, long kundenid, long polyid){

        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();
        ContentValues contentValues = new ContentValues();

        Cursor cursor = db.rawQuery("Select Count(*) from " + TABLE_NAME
                + " Where "
                + COL_1 + "=" + groupid
                + " AND "
                + COL_7 + "=" + polyid
                + " AND "
                + COL_2 + "=" + kundenid
                ,null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Locates the point by the old object's four key values and writes the new object's values
     * into every column except GroupID, so a point can move to another customer, polygon or order
     * position within its group. Returns the number of rows changed, 0 when the old key matches
     * nothing.
     */
    public int updateGPSPoint(GPSPoint oldgpsPoint, GPSPoint newgpsPoint){

        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_2, newgpsPoint.getKundenid());
        contentValues.put(COL_3, newgpsPoint.getName());
        contentValues.put(COL_4, newgpsPoint.getBeschreibung());
        contentValues.put(COL_5, newgpsPoint.getDatum());
        contentValues.put(COL_6, newgpsPoint.getOrderid());
        contentValues.put(COL_7, newgpsPoint.getPolygonid());
        contentValues.put(COL_8, newgpsPoint.getBreitengrad());
        contentValues.put(COL_9, newgpsPoint.getLaengengrad());


        int result = db.update(TABLE_NAME, contentValues,
                COL_1 + "=" + oldgpsPoint.getGroupid()
         + " AND " + COL_2 + "=" +oldgpsPoint.getKundenid()
         + " AND " + COL_6 + "=" + oldgpsPoint.getOrderid()
         + " AND " + COL_7 + "=" + oldgpsPoint.getPolygonid()
                , null);


        return result;
    }

    /**
     * Gives the next polygon id for this group and customer, one above the highest in use: with
     * polygons 1, 2 and 3 stored it returns 4.
     */
    public int getnewmaxpolygonid(long groupid, long kundenid)
    {
        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = db.rawQuery("Select max("+COL_7+") from " + TABLE_NAME
                + " Where "
                + COL_1 + "=" + groupid
                + " AND "
                + COL_2 + "=" + kundenid
                ,null);
        cursor.moveToFirst();
        int result = cursor.getInt(0)+1;
        cursor.close();
        return result;
    }

    /**
     * Same query as getnewmaxpolygonid without the increment, so with polygons 1, 2 and 3 stored
     * it returns 3.
     */
    public int getmaxpolygonid(long groupid, long kundenid)
    {
        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = db.rawQuery("Select max("+COL_7+") from " + TABLE_NAME
                + " Where "
                + COL_1 + "=" + groupid
                + " AND "
                + COL_2 + "=" + kundenid
                ,null);
        cursor.moveToFirst();
        int result = cursor.getInt(0);
        cursor.close();
        return result;
    }
    /**
     * Lowest polygon id in use for this group and customer; with getmaxpolygonid it gives the
     * range of ids currently stored.
     */
    public int getminpolygonid(long groupid, long kundenid)
    {
        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = db.rawQuery("Select min("+COL_7+") from " + TABLE_NAME
                + " Where "
                + COL_1 + "=" + groupid
                + " AND "
                + COL_2 + "=" + kundenid
                ,null);
        cursor.moveToFirst();
        int result = cursor.getInt(0);
        cursor.close();
        return result;
    }

    /**
     * Reads every point of every group. A failure while parsing the group id leaves the loop
     * through the outer catch, which returns the points read so far.
     */
    public ArrayList getAllGPSPoints()
    {
        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

            Cursor data = db.rawQuery("Select * from " + TABLE_NAME, null);


            pointlist.clear();

            while (data.moveToNext()) {

                GPSPoint element = new GPSPoint();
                int param = Integer.valueOf(data.getString(0));
                element.setGroupid(param);
                // Errors in the remaining columns are caught per row, so an element may be added
                // with only its leading fields set; columns 7 and 8 are read directly as doubles.
                try {
                    element.setKundenid(Integer.valueOf(data.getString(1)));
                    element.setName(data.getString(2));
                    element.setBeschreibung(data.getString(3));
                    element.setDatum(data.getString(4));
                    element.setOrderid(Integer.valueOf(data.getString(5)));
                    element.setPolygonid(Integer.valueOf(data.getString(6)));

                    element.setBreitengrad(Double.valueOf(data.getDouble(7)));
                    element.setLaengengrad(Double.valueOf(data.getDouble(8)));
                }catch (Exception e){}

                pointlist.add(element);
            }
            data.close();

            return pointlist;
        }
        catch (Exception e){}

        return pointlist;
    }

    /**
     * Returns all points of one group and customer sorted by polygon id and then by order id, so
     * each polygon's points come out as one contiguous run in order-id sequence.
     */
    public ArrayList getGPSPointsbyGroupKundenPolygon(long groupid, long kundenid) {

        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

            Cursor data = db.rawQuery("Select * from " + TABLE_NAME
                    + " Where "+COL_1+" = "+groupid
                    + " AND "+COL_2+" = "+kundenid
                    + " ORDER BY "+COL_7+" , "+COL_6+" ASC"
                    ,null);

            pointlist.clear();
            GPSPoint element = new GPSPoint();
            int param ;
            while (data.moveToNext()) {
                element = new GPSPoint();
                param = Integer.valueOf(data.getString(0));
                element.setGroupid(param);
                try {
                    element.setKundenid(Integer.valueOf(data.getString(1)));
                    element.setName(data.getString(2));
                    element.setBeschreibung(data.getString(3));
                    element.setDatum(data.getString(4));
                    element.setOrderid(Integer.valueOf(data.getString(5)));
                    element.setPolygonid(Integer.valueOf(data.getString(6)));

                    element.setBreitengrad(Double.valueOf(data.getDouble(7)));
                    element.setLaengengrad(Double.valueOf(data.getDouble(8)));


                }catch (Exception e){}

                pointlist.add(element);
            }
            data.close();

            return pointlist;
        }
        catch (Exception e){}

        return pointlist;
    }

    /**
     * Returns the points of one polygon; this query has no ORDER BY, so unlike the two-key
     * overload the order of points is whatever SQLite returns.
     */
    public ArrayList getGPSPointsbyGroupKundenPolygon(long groupid, long kundenid, long polygonid) {

        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

            Cursor data = db.rawQuery("Select * from " + TABLE_NAME
                            + " Where "+COL_1+" = "+groupid
                            + " AND "+COL_2+" = "+kundenid
                            + " AND "+COL_7+" = "+polygonid
                    ,null);

            pointlist.clear();
            GPSPoint element = new GPSPoint();
            int param ;
            while (data.moveToNext()) {
                element = new GPSPoint();
                param = Integer.valueOf(data.getString(0));
                element.setGroupid(param);
                try {
                    element.setKundenid(Integer.valueOf(data.getString(1)));
                    element.setName(data.getString(2));
                    element.setBeschreibung(data.getString(3));
                    element.setDatum(data.getString(4));
                    element.setOrderid(Integer.valueOf(data.getString(5)));
                    element.setPolygonid(Integer.valueOf(data.getString(6)));

                    element.setBreitengrad(Double.valueOf(data.getDouble(7)));
                    element.setLaengengrad(Double.valueOf(data.getDouble(8)));


                }catch (Exception e){}

                pointlist.add(element);
            }
            data.close();

            return pointlist;
        }
        catch (Exception e){}

        return pointlist;
    }

    /**
     * Fetches the one point at a given order position of a polygon; the full key allows at most
     * one row. With no match, pointlist.get(0) throws, the catch takes it and null is returned.
     */
    public GPSPoint getGPSPointsbyGroupKundenPolygon(long groupid, long kundenid, long polygonid,long orderid) {

        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

            Cursor data = db.rawQuery("Select * from " + TABLE_NAME
                            + " Where "+COL_1+" = "+groupid
                            + " AND "+COL_2+" = "+kundenid
                            + " AND "+COL_7+" = "+polygonid
                            + " AND "+COL_6+" = "+orderid
                    ,null);

            // This single-point lookup also clears the shared list, emptying any list an earlier
            // call returned.
            pointlist.clear();
            GPSPoint element = new GPSPoint();
            int param ;
            while (data.moveToNext()) {
                element = new GPSPoint();
                param = Integer.valueOf(data.getString(0));
                element.setGroupid(param);
                try {
                    element.setKundenid(Integer.valueOf(data.getString(1)));
                    element.setName(data.getString(2));
                    element.setBeschreibung(data.getString(3));
                    element.setDatum(data.getString(4));
                    element.setOrderid(Integer.valueOf(data.getString(5)));
                    element.setPolygonid(Integer.valueOf(data.getString(6)));

                    element.setBreitengrad(Double.valueOf(data.getDouble(7)));
                    element.setLaengengrad(Double.valueOf(data.getDouble(8)));
                }catch (Exception e){}

                pointlist.add(element);
            }
            data.close();

            return pointlist.get(0);
        }
        catch (Exception e){}

        return null;
    }

    /**
     * Reports whether the polygon has any stored point. Rows are parsed without a per-row catch,
     * so a parse error anywhere yields false.
     */
    public boolean existGPSPointbyGroupKundenPolygonID(int groupid, int kundenid, int polyid) {

        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

            Cursor data = db.rawQuery("Select * from " + TABLE_NAME
                            + " Where "+COL_1+" = "+groupid
                            + " AND "+COL_2+" = "+kundenid
                            + " AND "+COL_7+" = "+polyid
                    ,null);

            GPSPoint element = new GPSPoint();
            while (data.moveToNext()) {
                element = new GPSPoint();
                element.setGroupid(Integer.valueOf(data.getString(0)));
                element.setKundenid(Integer.valueOf(data.getString(1)));
                element.setOrderid(Integer.valueOf(data.getString(5)));
                element.setPolygonid(Integer.valueOf(data.getString(6)));

            }
            data.close();
            // Only the last row read decides, and it counts as present when any of its group,
            // order or polygon id is positive.
            if (element.getGroupid() > 0 || element.getOrderid() > 0 || element.getPolygonid() > 0){
                return true;
            }
        }
        catch (Exception e){}

        return false;
    }
}

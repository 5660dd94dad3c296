/*
 * Stores and reads polygon metadata rows in one SQLite table, keyed by the triple GroupID,
 * KundenID and PolygonID. Each insert, delete, update and query fetches the database from
 * DatabaseManager on its own call, so no connection is held between calls. Queries build
 * Polygonmeta objects from rows by column position, which relies on the column order set in
 * createTable. They collect the objects in one list field that each query clears and refills.
 * Delete, update and query catch exceptions and report failure as false, -1 or null instead of
 * throwing.
 */
package com.tordedor.geofield.geofield;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

//Diese Klasse ist da um die Tabelle der Polygone und deren Metadaten zu erstellen. Dazu bietet die Klasse entsprechende
//Insert-,Delete-,Edit- und GET-Methoden

public class DataBaseHelperPolygonMeta {

    /**
     * The order of these columns is also the position the queries read back: COL_1 is cursor index
     * 0 through COL_7 at index 6, as long as createTable keeps this order.
     */
    public static final String TABLE_NAME = "polygonmeta_table";
    public static final String COL_1 = "GroupID";
    public static final String COL_2 = "KundenID";
    public static final String COL_3 = "Name";
    public static final String COL_4 = "Beschreibung";
    public static final String COL_5 = "Datum";
    public static final String COL_6 = "PolygonID";
    public static final String COL_7 = "AreaID";

    private int groupid;
    private int kundenid;
    private String name;
    private String beschreibung;
    private String datum;
    private int polygonid;

    /**
     * Shared result buffer: both queries clear and refill it, and the two-argument query returns
     * this same list, so a later query on this helper changes a list a caller already holds.
     */
    private ArrayList<Polygonmeta> polygonlist = new ArrayList<Polygonmeta>();

    /**
     * Returns false when SQLite's insert reports -1, for example when a row with the same GroupID,
     * KundenID and PolygonID already exists under the primary key.
     */
    public boolean insertnewPolygon(int groupid, int kundenid, String name, String beschreibung,
                                   String datum, int polygonID, int areaID) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1, groupid);
        contentValues.put(COL_2, kundenid);
        contentValues.put(COL_3, name);
        contentValues.put(COL_4, beschreibung);
        contentValues.put(COL_5, datum);
        contentValues.put(COL_6, polygonID);
        contentValues.put(COL_7, areaID);
        long result = db.insert(TABLE_NAME, null, contentValues);
        return result != -1;

    }

    /**
     * The object's date is overwritten with Calculator.getCurrentDate() before writing, so the
     * caller's object ends up carrying the stored date.
     */
    public boolean insertnewPolygon(Polygonmeta polygonmeta) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValues = new ContentValues();
        polygonmeta.setDatum(Calculator.getCurrentDate());
        contentValues.put(COL_1, polygonmeta.getGroupid());
        contentValues.put(COL_2, polygonmeta.getKundenid());
        contentValues.put(COL_3, polygonmeta.getName());
        contentValues.put(COL_4, polygonmeta.getBeschreibung());
        contentValues.put(COL_5, polygonmeta.getDatum());
        contentValues.put(COL_6, polygonmeta.getPolygonid());
        contentValues.put(COL_7, polygonmeta.getAreaid());
        long result = db.insert(TABLE_NAME, null, contentValues);
        return result != -1;

    }

    /**
     * True only when at least one row was removed, so a missing row and an exception both give
     * false.
     */
    public boolean deletePolygon(int groupid , int kundenid, int polygonid) {
         try {
             SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
             int result = db.delete(TABLE_NAME, "" + COL_1 + "=" + groupid + " AND "
                     + COL_2 + "=" + kundenid + " AND "
             + COL_6 + "=" + polygonid, null);
             return result > 0;
         } catch (Exception e){
             return false;
         }
    }

    /**
     * Removes every row of one group and customer, e.g. groupid 3 and kundenid 0 deletes all rows
     * with that pair whatever their PolygonID.
     */
    public boolean deletePolygon(int groupid , int kundenid) {
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            int result = db.delete(TABLE_NAME, "" + COL_1 + "=" + groupid + " AND "
                    + COL_2 + "=" + kundenid, null);
            return result > 0;
        } catch (Exception e){
            return false;
        }
    }


    /**
     * Finds the row by polygonmeta1's key and writes every column of polygonmeta2 except GroupID,
     * so KundenID and PolygonID can change and the row moves to a new key in the same group.
     * Returns rows changed, 0 when none matched, or -1 when the update throws.
     */
    public int updatePolygon(Polygonmeta polygonmeta1, Polygonmeta polygonmeta2) {
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(COL_2, polygonmeta2.getKundenid());
            contentValues.put(COL_3, polygonmeta2.getName());
            contentValues.put(COL_4, polygonmeta2.getBeschreibung());
            contentValues.put(COL_5, polygonmeta2.getDatum());
            contentValues.put(COL_6, polygonmeta2.getPolygonid());
            contentValues.put(COL_7, polygonmeta2.getAreaid());
            return db.update(TABLE_NAME, contentValues, "" + COL_1 + "=" + polygonmeta1.getGroupid()
                    + " AND " + COL_2 + "=" + polygonmeta1.getKundenid()
                    + " AND " + COL_6 + "=" + polygonmeta1.getPolygonid(),
                    null);
        } catch (Exception e){
            return -1;
        }
    }

    /**
     * When no row matches, get(0) throws and the catch turns that into null, so null means not
     * found as well as query failed.
     */
    public Polygonmeta getPolygonbyGroupKundenPolygon(long groupid, long kundenid, long polygonid) {
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            Cursor cursor = db.rawQuery("Select * from " + TABLE_NAME + " Where " + COL_1 + " = " + groupid
                    + " AND " + COL_2 + " = " + kundenid + " AND " + COL_6 + " = " + polygonid, null);
            polygonlist.clear();
            Polygonmeta polygonmeta = new Polygonmeta();
            while (cursor.moveToNext()) {
                polygonmeta = new Polygonmeta();
                // GroupID is parsed outside the inner try, so a non-numeric first column ends the
                // whole query with null. Failures in later columns are swallowed and the row is
                // still added with only the fields set before the failure.
                polygonmeta.setGroupid(Integer.valueOf(cursor.getString(0)));
                try {
                    polygonmeta.setKundenid(Integer.valueOf(cursor.getString(1)));
                    polygonmeta.setName(String.valueOf(cursor.getString(2)));
                    polygonmeta.setBeschreibung(String.valueOf(cursor.getString(3)));
                    polygonmeta.setDatum(String.valueOf(cursor.getString(4)));
                    polygonmeta.setPolygonid(Integer.valueOf(cursor.getString(5)));
                    polygonmeta.setAreaid(Integer.valueOf(cursor.getString(6)));
                } catch (Exception ounOpt) {
                }
                polygonlist.add(polygonmeta);
            }
            cursor.close();
            return polygonlist.get(0);
        } catch (Exception e){
            return null;
        }
    }

    /**
     * Gives an empty list when nothing matches and null when the query throws; the list is the
     * polygonlist field itself.
     */
    public ArrayList<Polygonmeta> getPolygonbyGroupKundenPolygon(long groupid, long kundenid) {
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            Cursor cursor = db.rawQuery("Select * from " + TABLE_NAME + " Where " + COL_1 + " = " + groupid
                    + " AND " + COL_2 + " = " + kundenid , null);
            polygonlist.clear();
            Polygonmeta polygonmeta = new Polygonmeta();
            while (cursor.moveToNext()) {
                polygonmeta = new Polygonmeta();
                polygonmeta.setGroupid(Integer.valueOf(cursor.getString(0)));
                try {
                    polygonmeta.setKundenid(Integer.valueOf(cursor.getString(1)));
                    polygonmeta.setName(String.valueOf(cursor.getString(2)));
                    polygonmeta.setBeschreibung(String.valueOf(cursor.getString(3)));
                    polygonmeta.setDatum(String.valueOf(cursor.getString(4)));
                    polygonmeta.setPolygonid(Integer.valueOf(cursor.getString(5)));
                    polygonmeta.setAreaid(Integer.valueOf(cursor.getString(6)));
                } catch (Exception ounOpt) {
                }
                polygonlist.add(polygonmeta);
            }
            cursor.close();
            return polygonlist;
        } catch (Exception e){
            return null;
        }
    }

    /**
     * Returns the statement without running it; the composite primary key is what keeps each
     * GroupID, KundenID, PolygonID triple unique.
     */
    public static String createTable() {

        return  "create table " + TABLE_NAME + " ("
                + COL_1 + " Integer, "
                + COL_2 + " Integer, "
                + COL_3 + " String, "
                + COL_4 + " String, "
                + COL_5 + " String, "
                + COL_6 + " Integer, "
                + COL_7 + " Integer,"
                + "PRIMARY KEY " + "(" +
                COL_1 + "," +
                COL_2 + "," +
                COL_6 + ")); ";

    }
}

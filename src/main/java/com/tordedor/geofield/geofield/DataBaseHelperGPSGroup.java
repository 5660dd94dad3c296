/*
 * Stores GPS groups in one SQLite table keyed by GroupID, each row holding a customer id, name,
 * description and date text. createTable supplies the schema; every other method opens the shared
 * database through DatabaseManager's singleton, builds SQL or ContentValues from the column
 * constants, and maps rows to and from GPSGroup objects. A new group's id comes either from the
 * caller or from one more than the current maximum. Reads parse columns by position, so they rely
 * on the column order laid out in createTable.
 */
package com.tordedor.geofield.geofield;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DataBaseHelperGPSGroup {

    public static final String TABLE_NAME = "gpsgroup_table";
    public static final String COL_1 = "GroupID";
    public static final String COL_2 = "KundenID";
    public static final String COL_3 = "Name";
    public static final String COL_4 = "Beschreibung";
    public static final String COL_5 = "Datum";


    private int groupid;
    private int kundenid;
    private String name;
    private String beschreibung;
    private String datum;

    private ArrayList grouplist = new ArrayList();

    public DataBaseHelperGPSGroup() {
    }

    /**
     * Only builds the statement text. GroupID is the sole primary key, so inserting an id that
     * already exists fails.
     */
    public static String createTable() {
        return "create table " + TABLE_NAME + " (" + COL_1 + " Integer, " + COL_2 + " Integer, " + COL_3 +
                " String, " + COL_4 + " String, " + COL_5 + " String, PRIMARY KEY (" + COL_1 + ")); ";
    }

    /**
     * SQLiteDatabase.insert returns -1 on failure, such as a duplicate GroupID, and that becomes
     * false; any other value is the new row id and becomes true.
     */
    public boolean insertnewGPSGroup(int groupid, int kundenid, String name, String besch, String datum)
    {
        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_1, groupid);
        contentValues.put(COL_2, kundenid);
        contentValues.put(COL_3, name);
        contentValues.put(COL_4, besch);
        contentValues.put(COL_5, datum);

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
     * Keeps the group's own id, but first overwrites the date in the caller's object with today's
     * date, so the caller sees that change too.
     */
    public boolean insertoldGPSGroup(GPSGroup gpsGroup)
    {
        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

        ContentValues contentValues = new ContentValues();
        gpsGroup.setDatum(Calculator.getCurrentDate());
        contentValues.put(COL_1, gpsGroup.getGroupid());
        contentValues.put(COL_2, gpsGroup.getKundenid());
        contentValues.put(COL_3, gpsGroup.getName());
        contentValues.put(COL_4, gpsGroup.getBeschreibung());
        contentValues.put(COL_5, gpsGroup.getDatum());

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

    public boolean insertnewGPSGroup(GPSGroup gpsGroup)
    {
        SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

        ContentValues contentValues = new ContentValues();

        // The new id is one more than the largest stored id: with a current maximum of 7 the new
        // group gets id 8.
        Cursor cursor = db.rawQuery("Select max("+COL_1+") from " + TABLE_NAME,null);
        cursor.moveToFirst();
        // problem wenn Datensatz gelöscht
        int maxid = cursor.getInt(0);
        cursor.close();
        // Id and date are written into the caller's object before the insert, so the caller can
        // read the assigned id afterwards.
        gpsGroup.setGroupid(maxid+1);
        gpsGroup.setDatum(Calculator.getCurrentDate());

        contentValues.put(COL_1, gpsGroup.getGroupid());
        contentValues.put(COL_2, gpsGroup.getKundenid());
        contentValues.put(COL_3, gpsGroup.getName());
        contentValues.put(COL_4, gpsGroup.getBeschreibung());
        contentValues.put(COL_5, gpsGroup.getDatum());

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
     * True only when at least one row was removed; an unknown id and any exception both give
     * false.
     */
    public boolean deleteGPSGroup(int groupid){

        boolean success = false;
        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();
            int result = db.delete(TABLE_NAME, COL_1+"="+groupid, null);
            if (result > 0) {
                success = true;
            }
        }
        catch (Exception e){}

        return success;
    }

    /**
     * Matches the row by the old group's id and overwrites the other four columns from the new
     * group, taking its date as is; GroupID itself never changes. Returns the number of rows
     * changed, 0 for an unknown id, or -1 on an exception.
     */
    public int updateGPSGroup(GPSGroup oldgpsGroup, GPSGroup newgpsGroup){

        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

            ContentValues contentValues = new ContentValues();

            contentValues.put(COL_2, newgpsGroup.getKundenid());
            contentValues.put(COL_3, newgpsGroup.getName());
            contentValues.put(COL_4, newgpsGroup.getBeschreibung());
            contentValues.put(COL_5, newgpsGroup.getDatum());

            int result = db.update(TABLE_NAME, contentValues, COL_1+"="+oldgpsGroup.getGroupid(), null);

            return result;
        }
        catch (Exception e){}

        return -1;
    }

    public ArrayList getAllGPSGroups()
    {
        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

            Cursor data = db.rawQuery("Select * from " + TABLE_NAME, null);


            // grouplist is a field, so each call returns the same list object and replaces
            // whatever an earlier call returned.
            grouplist.clear();

            while (data.moveToNext()) {

                GPSGroup element = new GPSGroup();
                // If the id text fails to parse, the outer catch returns the rows collected so
                // far.
                int param = Integer.valueOf(data.getString(0));
                element.setGroupid(param);
                // Failures in later columns are caught per row: fields after the failing one keep
                // their defaults, but the element is still added. A NULL text column becomes the
                // string "null" through String.valueOf.
                try {
                    element.setKundenid(Integer.valueOf(data.getString(1)));
                    element.setName(String.valueOf(data.getString(2)));
                    element.setBeschreibung(String.valueOf(data.getString(3)));
                    element.setDatum(String.valueOf(data.getString(4)));

                }catch (Exception e){}

                grouplist.add(element);
            }
            data.close();

            return grouplist;
        }
        catch (Exception e){}

        return grouplist;
    }

    /**
     * With no matching row a fresh default GPSGroup is returned, not null; null comes only from an
     * exception. Because GroupID is the primary key, the loop sees at most one row.
     */
    public GPSGroup getGPSGroupbyID(int id) {

        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

            Cursor data = db.rawQuery("Select * from " + TABLE_NAME + " Where "+COL_1+" = "+id,null);

            GPSGroup element = new GPSGroup();
            int param ;
            while (data.moveToNext()) {
                element = new GPSGroup();
                param = Integer.valueOf(data.getString(0));
                element.setGroupid(param);
                try {
                    element.setKundenid(Integer.valueOf(data.getString(1)));
                    element.setName(String.valueOf(data.getString(2)));
                    element.setBeschreibung(String.valueOf(data.getString(3)));
                    element.setDatum(String.valueOf(data.getString(4)));

                }catch (Exception e){}
            }

            data.close();
            return element;
        }
        catch (Exception e){}

        return null;
    }

    /**
     * True only when the matched row's id is positive, so a stored id of 0 or below counts as
     * absent; any exception gives false.
     */
    public boolean existGPSGroupbyID(int id) {

        try {
            SQLiteDatabase db =  DatabaseManager.getInstance().openDatabase();

            Cursor data = db.rawQuery("Select * from " + TABLE_NAME + " Where "+COL_1+" = "+id,null);

            GPSGroup element = new GPSGroup();
            int param ;
            while (data.moveToNext()) {
                element = new GPSGroup();
                param = Integer.valueOf(data.getString(0));
                element.setGroupid(param);
            }
            data.close();
            if (element.getGroupid() > 0)
            {
                return true;
            }
        }
        catch (Exception e){}

        return false;
    }

}

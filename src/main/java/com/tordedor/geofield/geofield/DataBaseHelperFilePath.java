/*
 * Keeps file records (id, name, path) in one SQLite table through the shared DatabaseManager
 * connection, and ties each record to a file in app-private storage. Inserting deletes any row
 * with the same id, then creates an empty private file named after the record. Looking a record up
 * by id also imports its path as KML through importFragment.
 */
package com.tordedor.geofield.geofield;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * @brief This class communicates as helper to the database of the activity for FILE related actions
 */

public class DataBaseHelperFilePath {
    //region Database Stuff

    public static final String TABLE_NAME ="filepath_table";
    public static final String COL_1 ="FileID";
    public static final String COL_2 ="Name";
    public static final String COL_3 ="Path";
    private ArrayList fileslist =  new ArrayList();

    public static String createTable(){

        // FileID is the primary key, so inserting a second row with the same id fails.
        String queryf ="create table "+ TABLE_NAME +" ("+COL_1 +" Integer, "+COL_2 +" String, "+ COL_3 + " String, PRIMARY KEY (" + COL_1 + ")); ";

        return queryf;
    }
    //endregion

    public boolean existFilebyID(long FileID){
        long id;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            Cursor cursor = db.rawQuery("Select * from " + TABLE_NAME + " Where " + COL_1 + " = " + FileID, null);
            FileToSave model = new FileToSave();
            // When no row matches, the id is read from a freshly built FileToSave. A stored id of
            // 0 or below also reads as absent, and any exception gives false.
            while (cursor.moveToNext()) {
                model = new FileToSave();
                model.setId(Long.valueOf(cursor.getString(0)));

            }
            cursor.close();
            id = model.getId();
        } catch (Exception e) {
            return  false;
        }
        return (id>0);
    }
    public boolean insertnewFile(FileToSave fileToSave, Activity activity) {//insert file entry to table
            // Deleting first keeps the primary-key insert from failing, so a repeated id replaces
            // the old name and path.
            if(existFilebyID(fileToSave.getId())){deleteFile(fileToSave.getId());};
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues contentValues = new ContentValues();
            // The cast keeps only the low 32 bits, so an id beyond the int range is stored under a
            // different key.
            contentValues.put(COL_1, (int) fileToSave.getId());
            contentValues.put(COL_2, fileToSave.getName());
            contentValues.put(COL_3, fileToSave.getPath());

            long result = db.insert(TABLE_NAME, null, contentValues);
            if (result == -1)
                return false;
            else {

        try {//creates an empty private file with the given name

            // MODE_PRIVATE replaces an existing file of that name, so inserting a record again
            // empties its file. An IOException is only printed, and the method still returns true.
            FileOutputStream fos = activity.openFileOutput(fileToSave.getName(), Context.MODE_PRIVATE);

            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }
}


    public boolean deleteFile(long id){

        try{
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            // Returns true only if at least one row was removed. A missing id or an exception
            // gives false.
            int i = db.delete(TABLE_NAME,COL_1 +"="+id, null);
            if (i > 0){
                return true;
            }else{
                return false;
            }

        }catch (Exception e){
            return false;
        }
    }

    public FileToSave getFileById(long faId,Activity activity){
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("Select * from "+ TABLE_NAME + " Where "+ COL_1 + " = "+ faId,null);

        FileToSave model = new FileToSave();

        fileslist.clear();
        while (cursor.moveToNext()){
            model = new FileToSave();

            model.setId(Long.valueOf(cursor.getString(0)));
            model.setName(String.valueOf(cursor.getString(1)));
            model.setPath(String.valueOf(cursor.getString(2)));

            fileslist.add(model);
        }
        cursor.close();


        // Only the first matching row is used. With no match, get(0) throws.
        model= (FileToSave) fileslist.get(0);

        try{
            File kmlFile = new File(model.getPath());
            // A FileNotFoundException during the KML import is ignored, and the record is still
            // returned.
            importFragment.importkmldata(kmlFile);
        } catch (FileNotFoundException e) {
        }

        return model;
    }
}

/*
 * Opens the SQLite database file at schema version 8. When the file is first created, it builds
 * four tables from each helper's createTable statement. On any version change, only the file path
 * table is dropped and rebuilt, so its rows are lost while the other three tables are left as they
 * were.
 */
package com.tordedor.geofield.geofield;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @brief This class manages the Database instance because it handles db version migrations
 */


public class DBHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 8;
    private static final String DATABASE_NAME = "sqliteDBMultiTbl.db";
    private static final String TAG = DBHelper.class.getSimpleName().toString();


    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate (SQLiteDatabase db) {
        // Runs when the database file does not exist yet.
        db.execSQL(DataBaseHelperFilePath.createTable());
        db.execSQL(DataBaseHelperGPSGroup.createTable());
        db.execSQL(DataBaseHelperGPSPoint.createTable());
        db.execSQL(DataBaseHelperPolygonMeta.createTable());
    }

    @Override
    public void onUpgrade (SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop must come first because this table's createTable statement has no IF NOT EXISTS
        // clause, so creating it over an existing table would fail.
        db.execSQL("DROP TABLE IF EXISTS " + DataBaseHelperFilePath.TABLE_NAME);
        db.execSQL(DataBaseHelperFilePath.createTable());
    }




}

/*
 * Keeps one process-wide manager that holds a SQLite helper. initializeInstance must run first,
 * because getInstance throws until it has. openDatabase then returns that helper's writable
 * database.
 */
package com.tordedor.geofield.geofield;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the one database helper of the app and hands out its writable database.
 */
public class DatabaseManager {

    private static DatabaseManager instance;
    private SQLiteOpenHelper helper;

    public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        // Runs on every call, so a later call replaces the helper of the existing instance.
        instance.helper = helper;
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DatabaseManager.initializeInstance was not called");
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        return helper.getWritableDatabase();
    }
}

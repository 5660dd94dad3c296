/*
 * Launches MainActivity through Start.launch, which resets static state and can store a language
 * first. It checks the first page: the language picker on a first start, and otherwise the group
 * list, including after an older database is opened.
 */
package com.tordedor.geofield.geofield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsLanguagePickerThenStoredLanguageShowsGroupList() {
        // With no stored language, page 0 offers English; once language 2 is stored, the launch
        // goes to page 3.
        MainActivity first = Start.launch(0);
        assertEquals(0, first.getPage());
        assertTrue(Start.screen(first).contains("English"));

        MainActivity later = Start.launch(2);
        assertEquals(3, later.getPage());
        assertTrue(Start.screen(later).contains("Your groups:"));
    }

    @Test
    public void databaseOfTheVersionBeforeIsUpgradedAndKeepsItsGroups() {
        // Builds the database with the current table statements and one group row, marked version
        // 7, so opening it must upgrade it and still list that group.
        File path = RuntimeEnvironment.getApplication().getDatabasePath("sqliteDBMultiTbl.db");
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL(DataBaseHelperFilePath.createTable());
        old.execSQL(DataBaseHelperGPSGroup.createTable());
        old.execSQL(DataBaseHelperGPSPoint.createTable());
        old.execSQL(DataBaseHelperPolygonMeta.createTable());
        old.execSQL("insert into " + DataBaseHelperGPSGroup.TABLE_NAME + " values (?, ?, ?, ?, ?)",
                new Object[] {1, 0, "Old field", "", ""});
        old.setVersion(7);
        old.close();

        assertTrue(Start.screen(Start.launch(2)).contains("Old field"));
    }
}

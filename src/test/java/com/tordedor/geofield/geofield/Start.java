package com.tordedor.geofield.geofield;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start: Robolectric is the app's host. This launches MainActivity as Android's launcher does
 * and prints what the first screen shows. Run it with
 * {@code mvn -q test -Dtest=Start} (a first start), or add {@code -Dlanguage=1} or {@code 2} to
 * start with that language already stored.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The running MainActivity's controller; after a recreate it holds the new activity. */
    static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Test
    public void start() {
        String language = System.getProperty("language", "0");
        System.out.println(screen(launch(Integer.parseInt(language))));
    }

    /** A new process: nothing in memory, and the language the user stored earlier, 0 for none. */
    static MainActivity launch(int storedLanguage) {
        MainActivity.sprachauswahl = 0;
        MainActivity.gpsopt = true;
        MainActivity.currentGroup = null;
        newgroupFragment.importedkmlGeometries.clear();
        TotalGroupView.importedkmlGeometries.clear();
        if (storedLanguage != 0) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
                    .edit().putInt("keySpracheKey", storedLanguage).commit();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** The title and every visible text of the page, one per line. */
    static String screen(MainActivity activity) {
        StringBuilder out = new StringBuilder("[" + activity.getSupportActionBar().getTitle() + "]\n");
        texts(activity.findViewById(R.id.fragment), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

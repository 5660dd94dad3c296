/*
 * Robolectric tests of the app's list, settings and help paths: the language picker, deleting a
 * group with everything tied to it, the settings page, spoken help, drawer links, the back button
 * and the one-time copy of old preference data into the database. Each test drives the real
 * MainActivity through AppRun and Start and checks pages by their getPage numbers: 0 picker, 1
 * map, 2 settings, 3 group list.
 */
package com.tordedor.geofield.geofield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech.Engine;
import android.view.View;
import android.widget.Spinner;

import java.io.File;
import java.security.Permission;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListSettingsHelpTest {

    /**
     * The fragment container of the current page, searched by text for buttons that have no id.
     */
    private static View page(MainActivity activity) {
        return activity.findViewById(R.id.fragment);
    }

    @Test
    public void languagePickerNeedsAChoiceAndLeadsToTheListInThatLanguage() {
        // With language 0 the app opens on the picker, page 0, and OK without a choice only shows
        // a toast.
        MainActivity activity = Start.launch(0);
        AppRun.withText(page(activity), "OK").performClick();
        assertEquals("Choose a language", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.getPage());
        // The second radio button stores language 2 under keySpracheKey and leads to the English
        // list.
        activity.findViewById(R.id.radioButton2).performClick();
        AppRun.withText(page(activity), "OK").performClick();
        AppRun.idle();
        assertEquals(3, activity.getPage());
        assertEquals("Your groups:", AppRun.text(activity, R.id.textGruppen));
        assertEquals(2, activity.getPreferences(Context.MODE_PRIVATE).getInt("keySpracheKey", 0));
    }

    @Test
    public void deletingAGroupAsksAndRemovesItsPointsPolygonsAndFile() throws Exception {
        // Field A gets two GPS points in polygon 0, a polygon record and a stored KML file, so the
        // delete has to remove all three kinds of data.
        MainActivity activity = AppRun.groupWithGpsPoints(1, new double[][] {{48.0, 11.0}, {48.001, 11.0}});
        long group = MainActivity.currentGroup.getGroupid();
        MainActivity.dataBaseHelperPolygonMeta.insertnewPolygon(new Polygonmeta("Nord", "", "", (int) group, 0, 0, 0));
        File kml = AppRun.file(AppRun.documents(), "flur.kml", "<kml/>");
        activity.savenewFile(new FileToSave(group, "flur.kml", kml.getAbsolutePath(), kml));
        activity.onBackPressed();
        // A second group stays behind, so the list still has an entry after the delete.
        AppRun.newGroup(activity, "Field B", "");
        activity.onBackPressed();
        AppRun.idle();
        assertTrue(Start.screen(activity).contains(" Field A\n"));
        // Button 2 of row 0 is the delete button of Field A; the dialog texts are German because
        // language 1 is stored.
        AppRun.listButton(activity, 0, 2).performClick();
        View dialog = AppRun.latestDialog().getWindow().getDecorView();
        assertEquals("Gruppe", AppRun.text(dialog, R.id.textView1));
        assertEquals("Field A", AppRun.text(dialog, R.id.groupname));
        dialog.findViewById(R.id.no).performClick();
        assertEquals(2, MainActivity.getObjectdatas().length);
        AppRun.listButton(activity, 0, 2).performClick();
        // The yes button is found as the sibling right after no.
        AppRun.yes(R.id.no).performClick();
        AppRun.idle();
        GPSGroup[] groups = MainActivity.getObjectdatas();
        assertEquals(1, groups.length);
        assertEquals("Field B", groups[0].getName());
        assertEquals(0, MainActivity.getPointdatas(group).length);
        assertEquals(null, MainActivity.dataBaseHelperPolygonMeta.getPolygonbyGroupKundenPolygon(group, 0, 0));
        assertFalse(activity.existfile(group));
        // Rows sit at even child indices of the list, so the one remaining group leaves two
        // children.
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.listview)).getChildCount());
    }

    @Test
    public void settingsStoreTheUnitAndTrackingAndSwitchTheLanguage() {
        // Three points give the group an area, which the title check after the unit change needs.
        MainActivity activity = AppRun.groupWithGpsPoints(2, new double[][] {{48.0, 11.0}, {48.001, 11.0}, {48.001, 11.001}});
        long group = MainActivity.currentGroup.getGroupid();
        AppRun.drawer(activity, R.id.nav_manage);
        assertEquals(2, activity.getPage());
        ((Spinner) activity.findViewById(R.id.spinnerEinheit)).setSelection(2);
        AppRun.idle();
        activity.findViewById(R.id.switch1).performClick();
        assertFalse(activity.getPositionVerfolgen());
        try {
            activity.goup((int) group);
            AppRun.idle();
            assertTrue(String.valueOf(activity.getSupportActionBar().getTitle()).endsWith(" ha"));
        } finally {
            // The unit lives on in the process, so it is reset even if the check fails.
            Calculator.setEinheit(1, activity);
        }
        AppRun.drawer(activity, R.id.nav_manage);
        AppRun.withText(page(activity), "Deutsch").performClick();
        AppRun.idle();
        // Choosing a language recreates the activity, so the new one is taken from the controller
        // before the drawer is read.
        activity = Start.controller.get();
        assertEquals(1, MainActivity.sprachauswahl);
        assertEquals("Neue GPS-Gruppe", ((android.support.design.widget.NavigationView)
                activity.findViewById(R.id.nav_view)).getMenu().getItem(0).getTitle().toString());
        AppRun.drawer(activity, R.id.nav_manage);
        AppRun.withText(page(activity), "English").performClick();
        AppRun.idle();
        activity = Start.controller.get();
        assertEquals("New GPS Group", ((android.support.design.widget.NavigationView)
                activity.findViewById(R.id.nav_view)).getMenu().getItem(0).getTitle().toString());
        assertEquals("Your groups:", AppRun.text(activity, R.id.textGruppen));
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void helpSpeaksThePageTextInTheChosenLanguage() {
        // German is made available to the shadow speech engine while the device locale is en-US.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN);
        MainActivity activity = Start.launch(2);
        AppRun.menu(activity, R.id.help);
        Intent service = null;
        // The service start can lag behind the menu tap, so the test idles and yields up to 200
        // times until a started service appears.
        for (int i = 0; i < 200 && service == null; i++) {
            AppRun.idle();
            service = shadowOf(AppRun.app()).getNextStartedService();
            Thread.yield();
        }
        // The extra carries 3, the list page that the help was asked for on.
        assertEquals(3, service.getIntExtra("datenpaketspeech", -1));
        // The service starts the TextToSpeech screen, which first asks for ACTION_CHECK_TTS_DATA.
        // A passing result and a successful init make it speak.
        Robolectric.buildService(TextToSpeechService.class, service).create().startCommand(0, 1);
        Intent speech = shadowOf(AppRun.app()).getNextStartedActivity();
        TextToSpeech screen = Robolectric.buildActivity(TextToSpeech.class, speech).setup().get();
        Intent check = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        shadowOf(screen).receiveResult(check, Engine.CHECK_VOICE_DATA_PASS, null);
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        // The spoken text is entry 1 of the speech texts for language 2.
        assertEquals(Sprachen.stexttospeech(2)[1], engine.getLastSpokenText());
    }

    @Test
    public void drawerLinksStartTheirIntents() {
        MainActivity activity = Start.launch(2);
        // Each drawer item starts its own intent, read one by one from the activity's queue; share
        // wraps an https text in a chooser.
        AppRun.drawer(activity, R.id.nav_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("https://"));
        AppRun.drawer(activity, R.id.nav_send);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("info@fieldtools.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        AppRun.drawer(activity, R.id.nav_tutorial);
        assertEquals("https://youtu.be/mI80_wxUsPw", shadowOf(activity).getNextStartedActivity().getDataString());
        AppRun.drawer(activity, R.id.nav_rtksystem);
        Intent rtk = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rtk.getAction());
        assertTrue(rtk.getDataString().startsWith("https://"));
    }

    @Test
    public void backStoresTheOverviewNameThenHintsAndEndsTheAppOnTheList() {
        MainActivity activity = AppRun.groupWithGpsPoints(2, new double[][] {{48.0, 11.0}});
        activity.onBackPressed();
        AppRun.idle();
        // Button 1 of row 0 opens the group's overview, where the description is typed.
        AppRun.listButton(activity, 0, 1).performClick();
        AppRun.idle();
        AppRun.type(activity.getWindow().getDecorView(), R.id.editText2, "south");
        // Back from the overview stores the typed description and returns to the list, page 3.
        activity.onBackPressed();
        AppRun.idle();
        assertEquals("south", MainActivity.getObjectdatas((int) MainActivity.currentGroup.getGroupid()).getBeschreibung());
        assertEquals(3, activity.getPage());
        // The first back on the list only shows a hint as a toast.
        activity.onBackPressed();
        assertEquals("To exit, press 'Back' again.", ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        // The second back calls System.exit(0). This manager turns the exit into an exception the
        // test can catch and allows every other permission check. The old manager is put back in
        // finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            activity.onBackPressed();
            throw new AssertionError("the second back did not end the app");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void oldPreferenceDataIsCopiedOnceIntoTheDatabase() throws Exception {
        // The old data holds records split by ~: groups as JSON, and points as JSON with one
        // record between them that is not JSON, which the import has to skip.
        AppRun.app().getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit()
                .putString("GPSGroupspeicherkey", "{\"groupid\":4,\"name\":\"Alt\",\"groupbeschreibung\":\"Hof\"}~"
                        + "{\"groupid\":7,\"name\":\"Weide\",\"groupbeschreibung\":\"\"}")
                .putString("GPSPointspeicherkey", "{\"groupid\":4,\"orderid\":1,\"name\":\"Tor\",\"breitengrad\":48.0,"
                        + "\"laengengrad\":11.0,\"beschreibung\":\"\"}~kaputt~{\"groupid\":4,\"orderid\":2,"
                        + "\"name\":\"Baum\",\"breitengrad\":48.1,\"laengengrad\":11.1,\"beschreibung\":\"b\"}")
                .commit();
        MainActivity activity = Start.launch(1);
        String screen = Start.screen(activity);
        assertTrue(screen, screen.contains(" Alt\n") && screen.contains(" Weide\n"));
        GPSPoint[] points = MainActivity.getPointdatas(4);
        // Both valid points of group 4 arrive, in their order.
        assertEquals(2, points.length);
        assertEquals("Baum", points[1].getName());
        // After group 7 is deleted, a fresh launch must not copy the old data again, so one group
        // is left.
        MainActivity.deleteGroup(7);
        Start.launch(1);
        assertEquals(1, MainActivity.getObjectdatas().length);
    }
}

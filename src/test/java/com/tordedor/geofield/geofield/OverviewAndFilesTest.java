/*
 * Drives MainActivity under Robolectric through the AppRun helpers and checks four features end to
 * end. The first is the group overview page, where point names and the group name are edited and
 * points are deleted. The others are KML files drawn as area-tagged polygons, CSV import, and CSV
 * export read back by import. Each test builds its state through the UI in the order a user would
 * take the steps, with idle steps before views or maps are read. It then checks that state through
 * MainActivity's static accessors and database helpers.
 */
package com.tordedor.geofield.geofield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverviewAndFilesTest {
    /**
     * Three latitude/longitude pairs that groupWithGpsPoints turns into the three points of group
     * 0; the third later exports as Point 3,48.001,11.001.
     */
    private static final double[][] TRIANGLE = {{48.0, 11.0}, {48.001, 11.0}, {48.001, 11.001}};

    /**
     * KML coordinates are longitude,latitude,altitude, so Nord's ring starts at latitude 48.0 and
     * Sued's at 47.9, and the tests tell the two polygons apart by that first latitude. Each ring
     * repeats its first vertex to close, and the Flaeche values 12.5 and 7 are what the tags and
     * the legend show.
     */
    private static final String KML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n<Document>\n"
            + placemark("Nord", "12.5", "11.0,48.0,0 11.002,48.0,0 11.002,48.002,0 11.0,48.0,0")
            + placemark("Sued", "7", "11.0,47.9,0 11.002,47.9,0 11.002,47.902,0 11.0,47.9,0")
            + "</Document>\n</kml>\n";

    /**
     * Wraps a name, a Flaeche value and a coordinate list into one Placemark with a single outer
     * ring; the strings are inserted as given, without XML escaping.
     */
    private static String placemark(String name, String area, String coordinates) {
        return "<Placemark>\n  <name>" + name + "</name>\n  <ExtendedData>\n"
                + "  <SchemaData schemaUrl=\"#flur\">\n"
                + "    <SimpleData name=\"Flaeche\">" + area + "</SimpleData>\n"
                + "  </SchemaData>\n  </ExtendedData>\n  <Polygon>\n  <outerBoundaryIs>\n"
                + "  <LinearRing>\n    <coordinates>" + coordinates + "</coordinates>\n"
                + "  </LinearRing>\n  </outerBoundaryIs>\n  </Polygon>\n</Placemark>\n";
    }

    /**
     * Keeps only String tags: the KML polygons carry String tags, while the group's own polygons
     * are matched by Integer tags in the overview test, so the list's size counts the imported
     * shapes.
     */
    private static List<String> kmlTags(GoogleMap map) {
        List<String> tags = new ArrayList<>();
        for (Polygon polygon : map.getPolygons()) {
            if (polygon.getTag() instanceof String) {
                tags.add((String) polygon.getTag());
            }
        }
        return tags;
    }

    /**
     * Back from a group page returns to the group list, page 3 as asserted after the rename;
     * returning the same activity lets calls chain, as in the export test.
     */
    private static MainActivity toList(MainActivity activity) {
        activity.onBackPressed();
        AppRun.idle();
        return activity;
    }

    @Test
    public void overviewShowsTheGroupRenamesAndDeletesPointsAndStoresTheGroupName() {
        // Group 0 gets the triangle; the new-polygon menu then records a second polygon, index 1,
        // from two fixes at 47.0/10.0 and 47.001/10.0, each taken with a fab tap.
        MainActivity activity = AppRun.groupWithGpsPoints(2, TRIANGLE);
        AppRun.menu(activity, R.id.newpolygon);
        AppRun.sendLocation(47.0, 10.0, 3f);
        AppRun.click(activity, R.id.fab);
        AppRun.sendLocation(47.001, 10.0, 3f);
        AppRun.click(activity, R.id.fab);
        toList(activity);
        // Button 1 of list row 0 opens the overview, page 4, whose title is an area ending in m²
        // and whose map holds both polygons.
        AppRun.listButton(activity, 0, 1).performClick();
        AppRun.idle();
        assertEquals(4, activity.getPage());
        assertEquals("Field A", AppRun.text(activity, R.id.editText));
        assertTrue(String.valueOf(activity.getSupportActionBar().getTitle()).endsWith(" m²"));
        assertEquals(2, activity.totalGroupView.mGoogleMap.getPolygons().size());
        ViewGroup rows = activity.findViewById(R.id.pointlist);
        assertEquals(6, rows.getChildCount());

        // The pointlist has six children for three points, so a point sits at every even index:
        // index 2 is the second point and index 4 the third. Button 1 of a row's bar asks to
        // delete, and answering deletenotpoint keeps the point, so three remain.
        ViewGroup row = (ViewGroup) ((ViewGroup) rows.getChildAt(2)).getChildAt(0);
        ((EditText) row.getChildAt(0)).setText("Gate");
        ((ViewGroup) row.getChildAt(1)).getChildAt(1).performClick();
        AppRun.latestDialog().findViewById(R.id.deletenotpoint).performClick();
        assertEquals(3, AppRun.points(0).length);
        // Row 4's dialog names Point 3; confirming through AppRun.yes removes it and leaves two
        // points.
        row = (ViewGroup) ((ViewGroup) rows.getChildAt(4)).getChildAt(0);
        ((ViewGroup) row.getChildAt(1)).getChildAt(1).performClick();
        assertEquals("Point 3", AppRun.text(AppRun.latestDialog().getWindow().getDecorView(), R.id.groupname));
        AppRun.yes(R.id.deletenotpoint).performClick();
        AppRun.idle();
        assertEquals(2, AppRun.points(0).length);

        // The list is read again after the delete and the name is typed on the new row 2. After
        // leaving with back, point index 1 is named Gate and the group is Field B.
        rows = activity.findViewById(R.id.pointlist);
        row = (ViewGroup) ((ViewGroup) rows.getChildAt(2)).getChildAt(0);
        ((EditText) row.getChildAt(0)).setText("Gate");
        AppRun.type(activity.getWindow().getDecorView(), R.id.editText, "Field B");
        toList(activity);
        assertEquals("Gate", AppRun.points(0)[1].getName());
        assertEquals("Field B", MainActivity.getObjectdatas((int) MainActivity.currentGroup.getGroupid()).getName());
        assertEquals(3, activity.getPage());

        // Reopening the overview and tapping the polygon tagged 1 fills the point list from
        // polygon 1.
        AppRun.listButton(activity, 0, 1).performClick();
        AppRun.idle();
        GoogleMap overview = activity.totalGroupView.mGoogleMap;
        for (Polygon polygon : overview.getPolygons()) {
            if (Integer.valueOf(1).equals(polygon.getTag())) {
                overview.clickPolygon(polygon);
            }
        }
        rows = activity.findViewById(R.id.pointlist);
        // Rows 0 and 2 each get two taps on button 0 of their bar. Row 2's detail text then reads
        // B: 47.001 and L: 10.0, the second fix of this test. One more tap on row 0 before back
        // leaves that point's description empty.
        for (int open : new int[] {0, 0, 2, 2}) {
            row = (ViewGroup) ((ViewGroup) rows.getChildAt(open)).getChildAt(0);
            ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        }
        assertEquals("B: 47.001\nL: 10.0", ((TextView) ((ViewGroup) rows.getChildAt(2)).getChildAt(1)).getText().toString());
        row = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        toList(activity);
        assertEquals("", AppRun.points(1)[0].getBeschreibung());
    }

    @Test
    public void kmlPolygonsAreDrawnWithTheirAreasAndStayLinkedToTheGroup() throws Exception {
        // A second file that is not KML sits in the same folder, so the picker offers both.
        File kml = AppRun.file(AppRun.documents(), "flur.kml", KML);
        AppRun.file(AppRun.documents(), "notes.txt", "not a map");
        MainActivity activity = AppRun.groupWithGpsPoints(2, TRIANGLE);
        AppRun.menu(activity, R.id.kmlmap);
        assertEquals(5, activity.getPage());
        // Picking the text file leaves the fab unclickable. After flur.kml is picked, the fab
        // imports it and returns to the group map, page 1.
        AppRun.pick(activity, "notes.txt");
        assertTrue(!activity.findViewById(R.id.fab).isClickable());
        AppRun.pick(activity, "flur.kml");
        AppRun.click(activity, R.id.fab);
        assertEquals(1, activity.getPage());
        assertEquals(2, kmlTags(AppRun.map(activity)).size());
        Polygon nord = null;
        for (Polygon polygon : AppRun.map(activity).getPolygons()) {
            if (polygon.getTag() instanceof String) {
                boolean north = polygon.getPoints().get(0).latitude == 48.0;
                String tag = (String) polygon.getTag();
                // Each KML tag is the Flaeche text, a ### separator and a computed area ending in
                // m², as in Flaeche: 12.5### ... m² for Nord.
                assertTrue(tag, tag.startsWith(north ? "Flaeche: 12.5###" : "Flaeche: 7###") && tag.endsWith(" m²"));
                nord = north ? polygon : nord;
            }
        }
        // The picked file's absolute path is stored for the current group.
        assertEquals(kml.getAbsolutePath(), MainActivity.dataBaseHelperFilePath
                .getFileById(MainActivity.currentGroup.getGroupid(), activity).getPath());

        // Tapping Nord puts only the text before ### into the legend and makes the legend layout
        // visible.
        AppRun.map(activity).clickPolygon(nord);
        assertEquals("Flaeche: 12.5", AppRun.text(activity, R.id.legende));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.legendelayout).getVisibility());

        // The group map (button 0) and the overview (button 1) each draw both KML polygons again;
        // on the overview, Sued, found by its first latitude 47.9, shows Flaeche: 7.
        toList(activity);
        AppRun.listButton(activity, 0, 0).performClick();
        AppRun.idle();
        assertEquals(2, kmlTags(AppRun.map(activity)).size());
        toList(activity);
        AppRun.listButton(activity, 0, 1).performClick();
        AppRun.idle();
        GoogleMap overview = activity.totalGroupView.mGoogleMap;
        assertEquals(2, kmlTags(overview).size());
        for (Polygon polygon : overview.getPolygons()) {
            if (polygon.getTag() instanceof String && polygon.getPoints().get(0).latitude == 47.9) {
                overview.clickPolygon(polygon);
            }
        }
        assertEquals("Flaeche: 7", AppRun.text(activity, R.id.legende));
    }

    @Test
    public void csvImportStoresGroupsPointsAndPolygonsAndSkipsABrokenLine() throws Exception {
        File folder = new File(AppRun.documents(), "survey");
        folder.mkdirs();
        // Line one is a group (name, description, date, 0) and line two the headings. P1 and P2
        // are full points, and P3 with only coordinates is kept. Kaputt and P4, which has no
        // latitude, add no point. Wiese Nord, with empty coordinates, names polygon 0, and after
        // the blank lines Acker starts a second group with point A1.
        AppRun.file(folder, "fields.csv", "Wiese,am Bach,01/01/2020,0\n"
                + " ,Breitengrad,Laengengrad,Beschreibung,Datum,PolygonID,Distanz (m),m/sek\n"
                + "P1,48.0,11.0,Eiche,10:00:00.000 01/01/2020,0,0,0\n"
                + "P2,48.001,11.0,,10:00:10.000 01/01/2020,0,111,11\n"
                + "kaputt,48.5,11.5,x,y\n"
                + "P3,48.001,11.001\n"
                + "P4,,11.001\n"
                + "Wiese Nord,,,Mahd,01/01/2020,0,0\n\n\n"
                + "Acker\n"
                + "A1,47.0,10.0,\n");
        MainActivity activity = AppRun.startWithLocation(2);
        AppRun.drawer(activity, R.id.import_csv);
        assertEquals(5, activity.getPage());
        // Picking survey shows its path; after the location button the folder is picked again,
        // then the CSV file, and the fab imports it.
        AppRun.pick(activity, "survey");
        assertEquals(folder.getPath(), AppRun.text(activity, R.id.folder));
        activity.findViewById(R.id.location).performClick();
        AppRun.pick(activity, "survey");
        AppRun.pick(activity, "fields.csv");
        AppRun.click(activity, R.id.fab);

        // Wiese has three points, the third, P3, at latitude 48.001, and its polygon 0 is named
        // Wiese Nord; Acker has one point.
        GPSGroup[] groups = MainActivity.getObjectdatas();
        assertEquals(2, groups.length);
        assertEquals("Wiese", groups[0].getName());
        assertEquals("am Bach", groups[0].getBeschreibung());
        GPSPoint[] points = MainActivity.getPointdatas(groups[0].getGroupid());
        assertEquals(3, points.length);
        assertEquals("Eiche", points[0].getBeschreibung());
        assertEquals(48.001, points[2].getBreitengrad(), 0);
        assertEquals("Wiese Nord", MainActivity.dataBaseHelperPolygonMeta
                .getPolygonbyGroupKundenPolygon(groups[0].getGroupid(), 0, 0).getName());
        assertEquals(1, MainActivity.getPointdatas(groups[1].getGroupid()).length);

        // Import starts a new MainActivity; built from that intent, it lists both group names,
        // each on its own line after a space.
        Intent next = shadowOf(activity).getNextStartedActivity();
        MainActivity list = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppRun.idle();
        String screen = Start.screen(list);
        assertTrue(screen, screen.contains(" Wiese\n") && screen.contains(" Acker\n"));
    }

    @Test
    public void csvExportWritesEveryGroupAndImportsBackToTheSameGroupsAndPoints() throws Exception {
        // Field A gets the triangle and Field B the description east. The KML picker is opened and
        // left with back, and then one fix with a fab tap gives Field B one point.
        MainActivity activity = toList(AppRun.groupWithGpsPoints(2, TRIANGLE));
        AppRun.newGroup(activity, "Field B", "east");
        AppRun.menu(activity, R.id.kmlmap);
        activity.onBackPressed();
        AppRun.idle();
        AppRun.sendLocation(47.0, 10.0, 3f);
        AppRun.click(activity, R.id.fab);
        File folder = new File(AppRun.documents(), "export");
        folder.mkdirs();
        // Export is page 8 and writes GeoFieldCSV.csv into the picked folder. Field A's line has
        // an empty description, and each point line starts with name, latitude and longitude.
        AppRun.drawer(activity, R.id.export_csv);
        assertEquals(8, activity.getPage());
        AppRun.pick(activity, "export");
        AppRun.click(activity, R.id.fab);
        File csv = new File(folder, "GeoFieldCSV.csv");
        String text = new String(Files.readAllBytes(csv.toPath()), "UTF-8");
        assertTrue(text, text.startsWith("Field A,,") && text.contains("\nPoint 3,48.001,11.001,")
                && text.contains("\nField B,east,"));

        // Every group is deleted first, so the groups counted after import come only from the
        // file, in the same order with the same names, descriptions and points.
        for (GPSGroup group : MainActivity.getObjectdatas()) {
            MainActivity.deleteGroup(group.getGroupid());
        }
        AppRun.drawer(activity, R.id.import_csv);
        AppRun.pick(activity, "export");
        AppRun.pick(activity, "GeoFieldCSV.csv");
        AppRun.click(activity, R.id.fab);
        GPSGroup[] groups = MainActivity.getObjectdatas();
        assertEquals(2, groups.length);
        assertEquals("Field A", groups[0].getName());
        assertEquals("east", groups[1].getBeschreibung());
        GPSPoint[] points = MainActivity.getPointdatas(groups[0].getGroupid());
        assertEquals(3, points.length);
        assertEquals("Point 2", points[1].getName());
        assertEquals(48.001, points[1].getBreitengrad(), 0);
        assertEquals(1, MainActivity.getPointdatas(groups[1].getGroupid()).length);
    }
}

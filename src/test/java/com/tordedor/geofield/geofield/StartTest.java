package com.tordedor.geofield.geofield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsLanguagePickerThenStoredLanguageShowsGroupList() {
        MainActivity first = Start.launch(0);
        assertEquals(0, first.getPage());
        assertTrue(Start.screen(first).contains("English"));

        MainActivity later = Start.launch(2);
        assertEquals(3, later.getPage());
        assertTrue(Start.screen(later).contains("Your groups:"));
    }
}

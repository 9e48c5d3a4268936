/*
 * Checks the list screen and the data behind it. One test taps each launcher button in turn on the
 * same launched activity, so the second tap runs with whatever ad state the first left behind. The
 * other test reads both categories straight from DatabaseAccess.
 */
package com.priravo.rashifal_hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.priravo.rashifal_hindi.database.DatabaseAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonListsItsCategory() throws Exception {
        Activity start = App.launch();

        // The first tap waits for a loaded ad to close; the second finds none ready.
        start.findViewById(R.id.ras_btn).performClick();
        assertList(App.follow(start), "राशी फल");
        start.findViewById(R.id.ratna_btn).performClick();
        assertList(App.follow(start), "राशी रत्न");
    }

    private static void assertList(Activity list, String heading) {
        // Both categories open the same MainActivity; only the heading and the rows tell which one
        // was chosen.
        assertTrue(list instanceof MainActivity);
        assertEquals(heading, ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(12, rows.getAdapter().getCount());
        // getChildAt(0) reads a laid-out row and so checks getView, while getItem(11) reads the
        // adapter's list directly.
        assertEquals("मेष", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("मीन", rows.getAdapter().getItem(11));
    }

    @Test
    public void categoriesKeepToTheirOwnRowsInStep() {
        // Open before the getters and Close after, since every getter queries the handle Open
        // sets.
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.Open();
        // Each pair is the category key in the table and the word its text must use.
        for (String[] category : new String[][]{{"rashi_bhavishya", "फल"}, {"rashi_ratna", "रत्न"}}) {
            ArrayList<String> titles = db.getTitle(category[0]);
            ArrayList<String> data = db.getData(category[0]);
            ArrayList<String> images = db.getImg(category[0]);
            assertEquals(12, titles.size());
            assertEquals(12, data.size());
            assertEquals(12, images.size());
            for (int i = 0; i < 12; i++) {
                // Each text must start with its own title and category word: for index 0 of
                // rashi_bhavishya with title मेष, the prefix is मेष राशी का फल:. This proves the
                // three lists line up by index and that no row comes from the other category. The
                // text itself is the failure message.
                assertTrue(data.get(i), data.get(i).startsWith(titles.get(i) + " राशी का " + category[1] + ":"));
            }
            // Image names are drawable names; checking both ends pins the order.
            assertEquals("mesh", images.get(0));
            assertEquals("meen", images.get(11));
        }
        db.Close();
    }
}

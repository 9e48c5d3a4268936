/*
 * Tests the paging screen two ways: through the app from launcher to list row to pages, and by
 * starting ViewPagerActivity directly with only a category extra. assertPage requires the pager's
 * current index and the page actually on screen to agree. It reads the title, text and drawable
 * from that page's views rather than from the adapter.
 */
package com.priravo.rashifal_hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

    @Test
    public void tappedRowOpensItsEntryAndPagesOn() throws Exception {
        Activity start = App.launch();
        start.findViewById(R.id.ratna_btn).performClick();
        Activity list = App.follow(start);
        ListView rows = list.findViewById(R.id.listview);
        // Row 4 is the fifth entry; the pager opening on that index shows the tapped position
        // reaches the activity.
        shadowOf(rows).performItemClick(4);
        Activity pages = App.follow(list);

        // The banner view must be visible on the paging screen.
        assertTrue(pages.findViewById(R.id.adView).isShown());
        assertPage(pages, 4, "सिंह", "रत्न", R.drawable.simha);
        ViewPager pager = pages.findViewById(R.id.pager);
        // false jumps straight to page 5 without animation; idling lets the pager lay out and
        // scroll before the page is read.
        pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(pages, 5, "कन्या", "रत्न", R.drawable.kanya);
    }

    @Test
    public void startsAtFirstEntryWithoutPosition() throws Exception {
        // With only MainTitle set and no position extra, the activity must open on index 0.
        Activity pages = App.start(new Intent().setClassName("com.priravo.rashifal_hindi",
                ViewPagerActivity.class.getName()).putExtra("MainTitle", "rashi_bhavishya"));

        assertPage(pages, 0, "मेष", "फल", R.drawable.mesh);
    }

    /** The page the pager shows, found where the pager has scrolled to; category: its word in the text. */
    private static void assertPage(Activity pages, int index, String title, String category,
                                   int image) {
        ViewPager pager = pages.findViewById(R.id.pager);
        assertEquals(index, pager.getCurrentItem());
        // The pager also keeps neighbouring pages as children. The shown page is the one whose
        // left edge equals the scroll offset: with page width w, page 5 sits at 5w when scrollX is
        // 5w.
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        }
        assertNotNull(shown);
        assertEquals(title, ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) shown.findViewById(R.id.data)).getText().toString()
                .startsWith(title + " राशी का " + category));
        // getCreatedFromResId ties the drawable to the expected resource id, so the name lookup
        // resolved to the right image.
        assertEquals(image, shadowOf(((ImageView) shown.findViewById(R.id.image)).getDrawable())
                .getCreatedFromResId());
    }
}

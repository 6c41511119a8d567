/*
 * Checks the guided help screen: opened with no extras, it starts on the first tab with four pages
 * and its back arrow disabled on page 0. Next moves to page 1 and enables back. Tapping the mirror
 * tab and then the web tab swaps in three pages each, checked by the text of one page. The top
 * back button finishes the screen.
 */
package com.lorsavan.tv.screenmirroring2.ui.help;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorsavan.tv.screenmirroring2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Guided help: three tabs, each paging through its own pictures and texts. */
@RunWith(RobolectricTestRunner.class)
public class HelpInHomeActivityTest {

    /**
     * The pager's adapter, read again after each tab change to see which list it now holds.
     */
    private static HelpInHomeAdapter pages(HelpInHomeActivity activity) {
        return (HelpInHomeAdapter) activity.mDataBinding.viewPager2.getAdapter();
    }

    @Test
    public void eachTabPagesThroughItsOwnHelp() {
        // The main toolbar's help button opens the screen with no extras.
        HelpInHomeActivity activity = Robolectric.buildActivity(HelpInHomeActivity.class,
                new Intent(app(), HelpInHomeActivity.class)).setup().get();
        idle();

        // The first tab holds four pages, the first with help1_option1's text.
        assertEquals(4, pages(activity).getItemCount());
        assertEquals(app().getString(R.string.txt_help1_option1), pages(activity).getListMode().get(0).getContent());
        // Back is disabled on page 0 and enabled after moving to page 1.
        assertFalse(activity.mDataBinding.ivBackHelp.isEnabled());
        activity.mDataBinding.ivNextHelp.performClick();
        idle();
        assertEquals(1, activity.mDataBinding.viewPager2.getCurrentItem());
        assertTrue(activity.mDataBinding.ivBackHelp.isEnabled());

        activity.mDataBinding.tvMirrorOption.performClick();
        idle();
        assertEquals(3, pages(activity).getItemCount());
        assertEquals(app().getString(R.string.txt_help2_option2), pages(activity).getListMode().get(1).getContent());
        // On the mirror tab view4 is hidden.
        assertEquals(View.GONE, activity.mDataBinding.view4.getVisibility());

        activity.mDataBinding.tvWebOption.performClick();
        idle();
        assertEquals(3, pages(activity).getItemCount());
        assertEquals(app().getString(R.string.txt_help1_option3), pages(activity).getListMode().get(0).getContent());

        // The top back button, not the page arrow, closes the screen.
        activity.mDataBinding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}

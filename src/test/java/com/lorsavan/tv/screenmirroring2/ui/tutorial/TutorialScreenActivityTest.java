/*
 * Walks the three-page tutorial with its next button on a first run. Each tap moves the pager one
 * page and updates the step title. The tap on the last page opens device search, sets both
 * first-run keys in the app's data manager and finishes the tutorial.
 */
package com.lorsavan.tv.screenmirroring2.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.search_devices.SearchDevicesScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialScreenActivityTest {

    @Test
    public void nextThroughThePagesOpensSearchDevicesOnTheFirstRun() {
        App app = (App) RuntimeEnvironment.getApplication();
        // getKeySearch starts false, the first-run state this path depends on.
        assertFalse(app.dataManager.getKeySearch());
        TutorialScreenActivity activity = Robolectric.buildActivity(TutorialScreenActivity.class,
                new Intent(app, TutorialScreenActivity.class)).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView next = activity.findViewById(R.id.tv_next);
        TextView title = activity.findViewById(R.id.tv_title_step);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(app.getString(R.string.title_intro_1), title.getText().toString());
        next.performClick();
        // Idling lets the page change and title update posted by the click run before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(app.getString(R.string.title_intro_2), title.getText().toString());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(app.getString(R.string.title_intro_3), title.getText().toString());
        // Before the last page, next only turns pages and starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // No idle is needed here, because the start is recorded during the click itself.
        next.performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SearchDevicesScreenActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(app.dataManager.getKeyGuide());
        assertTrue(app.dataManager.getKeySearch());
        assertTrue(activity.isFinishing());
    }
}

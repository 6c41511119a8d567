/*
 * Tests the main shell's top bar, drawer and back handling through MainTestSupport. setUp drops
 * receivers left by other tests and tearDown resets shared state, so open counts, the rated flag
 * and permissions start clean each time. Opening the recent videos entry depends on the
 * notification permission; without it the activity sends a local "checkPer" broadcast instead.
 * Back chooses between RatingDialog and TV_DialogExitApp from the app-open count and the rated
 * flag, both kept in SharePrefUtils, and the worked counts are traced in the back tests.
 */
package com.lorsavan.tv.screenmirroring2.ui.main_new;

import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.grantNotifications;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityMainNewBinding;
import com.lorsavan.tv.screenmirroring2.dialog.RatingDialog;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogExitApp;
import com.lorsavan.tv.screenmirroring2.ui.help.HelpInHomeActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos.RecentVideosActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main shell (top bar and drawer) and back (rate or exit). */
@RunWith(RobolectricTestRunner.class)
public class MainNewScreenActivityTest {

    @Before
    public void setUp() {
        // Removes receivers from earlier tests, so the counter in the recent test sees only
        // broadcasts sent during this test.
        MainTestSupport.forgetOtherTestsReceivers();
    }

    @After
    public void tearDown() {
        MainTestSupport.reset();
    }

    /** Help opens the in-home help; the menu opens the drawer, whose Web cast opens Google. */
    @Test
    public void topBarAndDrawerOpenTheirScreens() {
        MainNewScreenActivity activity = startMain().get();
        ActivityMainNewBinding binding = activity.mDataBinding;

        binding.toolbarMain.ivHelp.performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpInHomeActivity.class.getName(), help.getComponent().getClassName());

        binding.toolbarMain.ivTabMenu.performClick();
        // Draws frames so the drawer's opening animation finishes before isDrawerOpen is checked.
        MainTestSupport.drawFrames(activity, 1000);
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        binding.layoutContent.relayWebCast.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebCastActivity.class.getName(), web.getComponent().getClassName());
        // The drawer's web cast passes the home page explicitly as key_home_web.
        assertEquals("https://www.google.com/", web.getStringExtra("key_home_web"));
    }

    /** The drawer's Recent entry opens only with the notification permission; else "checkPer". */
    @Test
    public void recentVideosWaitsForNotificationPermission() {
        // An array, so that the anonymous receiver can change the count.
        int[] checkPer = {0};
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkPer[0]++;
            }
        }, new IntentFilter("checkPer"));
        MainNewScreenActivity activity = startMain().get();

        activity.mDataBinding.layoutContent.relayRecentVideos.performClick();
        idle();
        // Without permission nothing starts and exactly one "checkPer" broadcast is sent.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, checkPer[0]);

        grantNotifications();
        activity.mDataBinding.layoutContent.relayRecentVideos.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecentVideosActivity.class.getName(), next.getComponent().getClassName());
    }

    /** On the first opening back offers the rating; Maybe later counts the opening and exits. */
    @Test
    public void backOnFirstOpeningOffersRatingAndLaterExits() {
        MainNewScreenActivity activity = startMain().get();
        // startMain itself records one opening, so the count is 1.
        assertEquals(1, SharePrefUtils.getCountOpenApp(activity));

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_later).performClick();
        assertFalse(dialog.isShowing());
        // Maybe later closes the dialog, raises the count from 1 to 2, leaves the app unrated and
        // finishes the activity.
        assertEquals(2, SharePrefUtils.getCountOpenApp(activity));
        assertFalse(SharePrefUtils.isRated(activity));
        assertTrue(activity.isFinishing());
    }

    /** Openings 2, 4, 6... get the exit dialog, and so does every opening once rated. */
    @Test
    public void otherOpeningsAndRatedAppGetExitDialog() {
        // One prior opening plus the one recorded by startMain makes the count 2, an even count,
        // so back shows the exit dialog.
        SharePrefUtils.increaseCountOpenApp(app());
        MainNewScreenActivity activity = startMain().get();

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TV_DialogExitApp);
        ((TV_DialogExitApp) dialog).dataBinding.tvCancel.performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog and keeps the activity.
        assertFalse(activity.isFinishing());

        // The count becomes 3, which is odd, yet forceRated makes back show the exit dialog
        // anyway. Choosing exit then raises the count to 4.
        SharePrefUtils.increaseCountOpenApp(app());
        SharePrefUtils.forceRated(app());
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TV_DialogExitApp);
        ((TV_DialogExitApp) dialog).dataBinding.tvExit.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(4, SharePrefUtils.getCountOpenApp(activity));
    }

    /** The rating dialog's Rate with few stars marks the app rated (send). */
    @Test
    public void lowRatingMarksAppRated() {
        MainNewScreenActivity activity = startMain().get();
        activity.onBackPressed();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) dialog.findViewById(R.id.rtb_rate)).setRating(2);
        dialog.findViewById(R.id.tv_rate).performClick();
        assertTrue(SharePrefUtils.isRated(activity));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Exercises the home fragment that MainNewScreenActivity shows first: tiles that open the media
 * tabs or the web screen, the search box, the last-visited list read from the app database, and
 * the permission dialog shown when a media tile is tapped without access. Each test grants only
 * what it needs before startMain, finds home in the nav container, and acts through its data
 * binding. It then checks either the intent the activity shadow recorded or the fragment that
 * replaced home. tearDown resets shared statics so screens from one test do not reach the next.
 */
package com.lorsavan.tv.screenmirroring2.ui.main_new.fragment.home;

import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.MEDIA;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.grantMedia;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.grantNotifications;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.idleUntil;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.layout;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.startMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main_new.fragment.MainScreenFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Home's tiles and search, its last-visited list and its in-home permission dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenFragmentTest {

    @After
    public void tearDown() {
        MainTestSupport.reset();
    }

    /**
     * The cast holds only while home fills the container; once a tile has opened the tabs it would
     * throw.
     */
    private static HomeScreenFragment home(MainNewScreenActivity activity) {
        return (HomeScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment);
    }

    /** With media access the Video tile opens the media tabs on Video. */
    @Test
    public void videoTileOpensTheVideoTab() {
        // Access must be granted before the screen starts; without it the same kind of tile opens
        // the permission dialog instead.
        grantMedia();
        MainNewScreenActivity activity = startMain().get();

        home(activity).dataBinding.llVideo.performClick();
        // Idling commits the fragment replacement the tile queued.
        idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment);
        assertTrue(shown instanceof MainScreenFragment);
        // The tile passes "key_video" under KEY_HOME, and the tabs open on page 0 titled
        // R.string.videos while the main toolbar is hidden.
        assertEquals("key_video", shown.getArguments().getString("KEY_HOME"));
        MainScreenFragment tabs = (MainScreenFragment) shown;
        assertEquals(0, tabs.dataBinding.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.videos), tabs.dataBinding.toolbar.tvToolbar.getText().toString());
        assertEquals(View.GONE, activity.mDataBinding.toolbarMain.rlMain.getVisibility());
    }

    /** The YouTube tile and the search box open the browser with the extras the code sends. */
    @Test
    public void webTileAndSearchOpenTheBrowser() {
        // Only notifications are granted; the web tile and the search box need no media access.
        grantNotifications();
        MainNewScreenActivity activity = startMain().get();
        HomeScreenFragment home = home(activity);

        home.dataBinding.llYoutube.performClick();
        Intent tile = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebCastActivity.class.getName(), tile.getComponent().getClassName());
        // The tile sends a fixed address under key_home_web.
        assertEquals("https://www.youtube.com/", tile.getStringExtra("key_home_web"));

        home.dataBinding.edtSearch.setText("cartoon");
        home.dataBinding.ivSearch.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebCastActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("cartoon", search.getStringExtra("key_home_search"));
        // Search sends the query under key_home_search, and key_home_web holds the four-letter
        // text "null", not a missing extra.
        assertEquals("null", search.getStringExtra("key_home_web"));
    }

    /** The two latest web-history rows are listed; tapping one opens it and closes the main screen. */
    @Test
    public void lastVisitedListsTheLatestTwoAndOpensOne() throws Exception {
        // The rows are written on a worker thread that is joined before the screen starts, so all
        // three exist when home loads its list.
        Thread writer = new Thread(() -> {
            AppDatabase db = AppDatabase.Companion.getInstance(app());
            db.webHistoryDAO().insertHistoryModel(new WebHistoryModel(0, "", "One", "https://one.example/", "01-01-2024"));
            db.webHistoryDAO().insertHistoryModel(new WebHistoryModel(0, "", "Two", "https://two.example/", "02-01-2024"));
            db.webHistoryDAO().insertHistoryModel(new WebHistoryModel(0, "", "Three", "https://three.example/", "03-01-2024"));
        });
        writer.start();
        writer.join();
        MainNewScreenActivity activity = startMain().get();
        HomeScreenFragment home = home(activity);
        RecyclerView list = home.dataBinding.rclLastVisited;
        // Three rows are stored but the list shows only two, loaded in the background, so the test
        // waits for the adapter count.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, home.dataBinding.tvEmpty.getVisibility());

        layout(list);
        View first = list.getChildAt(0);
        // The last row inserted, Three, comes first and Two second; One is left out.
        assertEquals("Three", ((TextView) first.findViewById(R.id.tv_folder_name)).getText().toString());
        assertEquals("https://two.example/",
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_quantity)).getText().toString());

        // Tapping a row opens the web screen with that row's address and finishes the main
        // activity.
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebCastActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://three.example/", next.getStringExtra("key_home_web"));
        assertTrue(activity.isFinishing());
    }

    /** Without media access a media tile opens the permission dialog, not the tabs. */
    @Test
    public void mediaTileWithoutAccessAsksThroughThePermissionDialog() {
        // No permission is granted, so media access counts as denied.
        MainNewScreenActivity activity = startMain().get();
        HomeScreenFragment home = home(activity);

        home.dataBinding.llImage.performClick();
        idle();
        // Home stays in the container, a dialog opens, and option 1 marks the media step.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment) instanceof HomeScreenFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, home.getOption());

        // Allow asks for the three MEDIA permissions, in order, under request code 1112.
        home.getDialogPerBinding().rlAllow.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1112, request.requestCode);
        assertArrayEquals(MEDIA, request.requestedPermissions);

        // The user allows media; the dialog moves on to the notification tab.
        grantMedia();
        // Access is granted in the shadow before the result is delivered, so the screen sees it
        // whether it reads the result array or checks permissions again.
        activity.onRequestPermissionsResult(1112, MEDIA, new int[] {
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(dialog.isShowing());
        // The dialog moves to option 2, the notification step, and disables the storage row, which
        // is now done.
        assertEquals(2, home.getOption());
        assertFalse(home.getDialogPerBinding().rlStorageOption.isEnabled());

        home.getDialogPerBinding().rlAllow.performClick();
        request = shadowOf(activity).getLastRequestedPermission();
        // The second Allow asks only for notifications, under the same request code.
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        grantNotifications();
        activity.onRequestPermissionsResult(1112, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        // Once both are granted the dialog closes and the tick shows ic_success_per;
        // getCreatedFromResId gives the resource the drawable was loaded from.
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.ic_success_per,
                shadowOf(((ImageView) home.getDialogPerBinding().ivTickPer).getDrawable()).getCreatedFromResId());
    }
}

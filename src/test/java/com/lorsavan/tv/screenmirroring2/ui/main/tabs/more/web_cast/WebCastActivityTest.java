/*
 * Tests the in-app browser by starting WebCastActivity with the intent extras "key_home_web" (a
 * page) and "key_home_search" (search text), then checking what the WebView was told to load. Each
 * test gets a fresh database and a LocalSite that serves real URLs; tearDown closes the site and
 * clears the connected TV held in Constants. The cast test follows one path end to end. It fires
 * the WebViewClient callbacks by hand to write history and detect a video, picks that video in the
 * resolution sheet, and checks the started player activity. It then runs the started
 * ForegroundService itself until it sends playMedia to the TV.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idleUntil;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.lastCommand;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.bottom_sheet.TV_BottomSheetSelectResolutionWeb;
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.ui.WebTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** The in-app browser and the search engine it searches with. */
@RunWith(RobolectricTestRunner.class)
public class WebCastActivityTest {

    /**
     * Read back after the activity acts, to see which history rows it wrote.
     */
    private AppDatabase db;
    /**
     * Gives the tests reachable page and video URLs; it must be closed in tearDown or it stays
     * open into later tests.
     */
    private WebTestSupport.LocalSite site;

    @Before
    public void setUp() throws Exception {
        db = WebTestSupport.freshDatabase();
        site = new WebTestSupport.LocalSite();
    }

    @After
    public void tearDown() {
        site.close();
        // Constants.INSTANCE is a process-wide singleton, so the TV set by connectTv would
        // otherwise leak into later tests.
        Constants.INSTANCE.setMTV(null);
    }

    /**
     * setup() drives create, start and resume; idle() then runs the main-looper work queued during
     * startup, so the first load has happened before any assertion.
     */
    private static WebCastActivity open(Intent intent) {
        WebCastActivity activity = Robolectric.buildActivity(WebCastActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aPageVideoIsFoundAndCastToTheTv() throws Exception {
        // The friendly name of this device is what the final playMedia command must carry.
        ConnectableDevice tv = WebTestSupport.connectTv();
        String page = site.url("/page.html");
        String video = site.url("/clip.mp4");
        // Home's "last visited" row opens the browser on the page it names.
        WebCastActivity activity = open(new Intent(app(), WebCastActivity.class).putExtra("key_home_web", page));
        WebView web = activity.mDataBinding.webView;
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // The page starts, then loads the video it links, as the WebView reports them.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The WebView under Robolectric loads nothing itself, so the page-start callback is fired
        // by hand; it must produce exactly one history row holding the page link.
        client.onPageStarted(web, page, null);
        idle();
        List<WebHistoryModel> history = db.webHistoryDAO().getHistoryData();
        assertEquals(1, history.size());
        assertEquals(page, history.get(0).getLink());

        // Reporting an .mp4 resource is what makes the activity record a video; the list fills
        // only after queued work runs, hence idleUntil rather than a single idle.
        client.onLoadResource(web, video);
        idleUntil(() -> !activity.getListVideoWebModel().isEmpty());
        assertEquals(video, activity.getListVideoWebModel().get(0).getLink());
        // The cast icon turns visible only once a video is known.
        assertEquals(View.VISIBLE, activity.mDataBinding.bottomNavWeb.ivShowCast.getVisibility());

        // The lit cast button opens the sheet; the video picked there goes to the TV.
        activity.mDataBinding.bottomNavWeb.ivShowCast.performClick();
        idle();
        // The sheet is found by its fragment tag; the rotation test looks it up by the same tag.
        TV_BottomSheetSelectResolutionWeb sheet = (TV_BottomSheetSelectResolutionWeb)
                activity.getSupportFragmentManager().findFragmentByTag("BottomSheetSelectResolutionWeb");
        RecyclerView list = sheet.getDialog().findViewById(R.id.recycler_view);
        // Row 0 is the only video detected, so picking it must send that URL on.
        WebTestSupport.row(list, 0).performClick();

        // getNextStartedActivity and getNextStartedService each consume one entry, so each is read
        // exactly once here.
        Intent player = shadowOf(app()).getNextStartedActivity();
        assertEquals(CastVideoAudioScreenActivity.class.getName(), player.getComponent().getClassName());
        // The bundle keys must match exactly, including the leading space in " intent bundle video
        // path".
        Bundle bundle = player.getBundleExtra("intent bundle video");
        assertEquals("cast web", bundle.getString("intent bundle activity"));
        assertEquals(video, bundle.getString(" intent bundle video path"));

        Intent cast = shadowOf(app()).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), cast.getComponent().getClassName());
        // Robolectric records a started service without running it, so the test builds
        // ForegroundService from the captured intent and runs startCommand itself.
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class, cast).create();
        service.startCommand(0, 1);
        idleUntil(() -> lastCommand("playMedia") != null);
        ConnectableDevice.Command play = lastCommand("playMedia");
        assertNotNull(play);
        assertEquals(tv.getFriendlyName(), play.device);
        assertEquals(video, play.url);
        // Destroying the service keeps it from running on into other tests.
        service.destroy();
    }

    /** Turning the phone with the resolution sheet open rebuilds the browser; the sheet, which lost its videos, closes. */
    @Test
    public void turningThePhoneWithTheResolutionSheetOpenKeepsTheBrowser() {
        // The blank page needs no network; tapping cast opens the resolution sheet before any
        // video is found.
        ActivityController<WebCastActivity> browser = Robolectric.buildActivity(WebCastActivity.class,
                new Intent(app(), WebCastActivity.class).putExtra("key_home_web", "about:blank")).setup();
        browser.get().mDataBinding.bottomNavWeb.ivShowCast.performClick();
        idle();

        // recreate() runs the full destroy, save-state and create cycle; the restored fragment
        // manager must not bring the sheet back.
        browser.recreate();
        idle();

        assertNull(browser.get().getSupportFragmentManager().findFragmentByTag("BottomSheetSelectResolutionWeb"));
    }

    @Test
    public void backAsksBeforeLeavingTheBrowser() {
        WebCastActivity activity = open(new Intent(app(), WebCastActivity.class).putExtra("key_home_web", "about:blank"));

        // The first back only shows the exit dialog; the activity must not be finishing yet.
        activity.onBackPressed();
        Dialog exit = latestDialog();
        assertTrue(exit.isShowing());
        assertFalse(activity.isFinishing());

        // Only the dialog's exit button finishes the browser.
        exit.findViewById(R.id.tv_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    /** More's browser entry passes no page and no search: the browser opens its home page. */
    @Test
    public void openedWithNothingTheBrowserShowsItsHomePage() {
        // No extras at all, as More's entry sends, so the browser falls back to its fixed home
        // page.
        WebCastActivity activity = open(new Intent(app(), WebCastActivity.class));

        assertEquals("https://www.google.com/", shadowOf(activity.mDataBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void aSearchGoesToTheChosenSearchEngine() {
        ((App) app()).dataManager.setKeySearchEngine("https://duckduckgo.com/?q=");
        // Home's search box opens the browser with the text and no page.
        WebCastActivity activity = open(new Intent(app(), WebCastActivity.class)
                .putExtra("key_home_search", "cats")
                .putExtra("key_home_web", "null"));

        assertEquals("https://duckduckgo.com/?q=cats", shadowOf(activity.mDataBinding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.mDataBinding.webView.getVisibility());
    }
}

/*
 * Tests the browser's popup menu on one activity opened in setUp on a local page. The menu helper
 * opens the popup from the menu icon, clicks one item by id and idles, so any database write or
 * dialog is in place before the checks. A single test walks every item in turn, and state from
 * earlier steps, such as the saved bookmark, stays on the same activity and database. Each step
 * checks one effect: a database row, a started screen, or a dialog and the setting it saves.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.ui.WebTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.BookmarksScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The browser's menu: bookmark, bookmarks, history, search engine and blocker info. */
@RunWith(RobolectricTestRunner.class)
public class WebCastMenuTest {

    private AppDatabase db;
    private WebTestSupport.LocalSite site;
    /**
     * Shared by every step of the test; it is never recreated between menu items.
     */
    private WebCastActivity activity;

    @Before
    public void setUp() throws Exception {
        db = WebTestSupport.freshDatabase();
        site = new WebTestSupport.LocalSite();
        activity = Robolectric.buildActivity(WebCastActivity.class,
                new Intent(app(), WebCastActivity.class).putExtra("key_home_web", site.url("/page.html"))).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        site.close();
    }

    /**
     * The popup is reopened on every call and the item is found in that popup's own content view.
     */
    private void menu(int item) {
        activity.mDataBinding.bottomNavWeb.ivMenuCastPhoto.performClick();
        latestPopup().getContentView().findViewById(item).performClick();
        idle();
    }

    @Test
    public void eachMenuItemDoesItsJob() {
        WebView web = activity.mDataBinding.webView;

        menu(R.id.tv_add_bookmarks);
        List<BookmarksModel> bookmarks = db.bookmarksDAO().getBookmarksData();
        assertEquals(1, bookmarks.size());
        assertEquals(site.url("/page.html"), bookmarks.get(0).getLink());
        // The bookmark's name is whatever title the WebView reports for the page, not a fixed
        // string.
        assertEquals(web.getTitle(), bookmarks.get(0).getName());

        menu(R.id.tv_bookmarks);
        // Bookmarks opens for a result; the test pins request code 1111, which the activity must
        // keep using.
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BookmarksScreenActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(1111, forResult.requestCode);

        menu(R.id.tv_history);
        assertEquals(WebHistoryActivity.class.getName(), WebTestSupport.nextScreen());

        menu(R.id.tv_search_engine);
        Dialog engines = latestDialog();
        // The Bing row is picked and then confirmed with ok; the choice must end up as the
        // search-engine prefix in dataManager.
        engines.findViewById(R.id.rl_bing).performClick();
        engines.findViewById(R.id.tv_ok).performClick();
        assertFalse(engines.isShowing());
        assertEquals("https://www.bing.com/search?q=", ((App) app()).dataManager.getKeySearchEngine());

        // The blocker entry only shows an information dialog that ok closes.
        menu(R.id.tv_blocker);
        Dialog blocker = latestDialog();
        assertTrue(blocker.isShowing());
        blocker.findViewById(R.id.tv_ok).performClick();
        assertFalse(blocker.isShowing());
    }
}

/*
 * Checks the bookmark screen against a database seeded with one bookmark. Tapping a row finishes
 * the list with the bookmark's URL, which the browser then loads. The row menu renames the
 * bookmark and deletes it, and a blank name is rejected with a toast while the dialog stays open.
 * openFromBrowser copies the browser's start-for-result, so the result intent can be handed back
 * with receiveResult. editDialog walks row 0's popup to its edit entry.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.ui.WebTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The bookmark list: open one in the browser, edit it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksScreenActivityTest {

    /**
     * The only URL stored. The browser's last loaded URL must equal it after the row is chosen.
     */
    private static final String PAGE = "http://127.0.0.1:9/page.html";
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        db = WebTestSupport.freshDatabase();
        // Every test starts from this single bookmark named Local page, so row 0 is always this
        // bookmark.
        db.bookmarksDAO().insertBookmarksModel(new BookmarksModel(0, "", "Local page", PAGE, "today"));
    }

    /** The browser's menu opens the list for a result, as WebCastMenuClickListener does. */
    private BookmarksScreenActivity openFromBrowser(WebCastActivity browser) {
        browser.startActivityForResult(new Intent(browser, BookmarksScreenActivity.class), 1111);
        // Takes the intent the browser just started, so the list is built from exactly what the
        // browser sent.
        ShadowActivity.IntentForResult sent = shadowOf(browser).getNextStartedActivityForResult();
        // The list is returned for the caller to use; the browser still waits for its result under
        // the same request code.
        BookmarksScreenActivity list = Robolectric.buildActivity(BookmarksScreenActivity.class, sent.intent).setup().get();
        idle();
        return list;
    }

    private static RecyclerView rows(BookmarksScreenActivity list) {
        return list.findViewById(R.id.rcl_bookmarks);
    }

    private static Dialog editDialog(BookmarksScreenActivity list) {
        // The edit entry lives in the popup that the row's menu icon opens, so the popup has to be
        // shown before the entry can be clicked.
        WebTestSupport.row(rows(list), 0).findViewById(R.id.img_menu).performClick();
        latestPopup().getContentView().findViewById(R.id.ll_edit).performClick();
        // Returns the edit dialog that the edit entry just opened.
        return latestDialog();
    }

    @Test
    public void aBookmarkIsOpenedEditedAndDeleted() {
        WebCastActivity browser = Robolectric.buildActivity(WebCastActivity.class,
                new Intent(app(), WebCastActivity.class).putExtra("key_home_web", "about:blank")).setup().get();
        BookmarksScreenActivity list = openFromBrowser(browser);

        Dialog edit = editDialog(list);
        ((EditText) edit.findViewById(R.id.edt_name)).setText("Renamed page");
        edit.findViewById(R.id.tv_ok).performClick();
        idle();
        // The dialog closes only on a valid name, and the database check below confirms the new
        // name was saved.
        assertFalse(edit.isShowing());
        assertEquals("Renamed page", db.bookmarksDAO().getBookmarksData().get(0).getName());

        // Tapping a row finishes the list with RESULT_OK and a result intent. The activities are
        // built separately, so the test forwards that intent to the browser by hand.
        WebTestSupport.row(rows(list), 0).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        shadowOf(browser).receiveResult(new Intent(browser, BookmarksScreenActivity.class), Activity.RESULT_OK, result);
        idle();
        // Read through the web view's Robolectric shadow. It must be the bookmark URL that came
        // back in the result.
        assertEquals(PAGE, shadowOf(browser.mDataBinding.webView).getLastLoadedUrl());

        // A new list is opened, because the earlier one finished when its row was tapped.
        list = openFromBrowser(browser);
        WebTestSupport.row(rows(list), 0).findViewById(R.id.img_menu).performClick();
        latestPopup().getContentView().findViewById(R.id.ll_delete).performClick();
        idle();
        assertTrue(db.bookmarksDAO().getBookmarksData().isEmpty());
        // Once the last bookmark is gone, the list screen shows its empty view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linear_no_bookmark).getVisibility());
    }

    @Test
    public void anEmptyNameIsRefused() {
        // Built with no browser and no intent, since editing does not need a caller.
        BookmarksScreenActivity list = Robolectric.buildActivity(BookmarksScreenActivity.class).setup().get();
        idle();

        Dialog edit = editDialog(list);
        ((EditText) edit.findViewById(R.id.edt_name)).setText("   ");
        edit.findViewById(R.id.tv_ok).performClick();
        idle();

        // A refused name keeps the dialog open and shows the invalid-field toast.
        assertTrue(edit.isShowing());
        assertEquals(app().getString(R.string.this_field_is_invalid), ShadowToast.getTextOfLatestToast());
        List<BookmarksModel> rows = db.bookmarksDAO().getBookmarksData();
        // The stored name is unchanged, so the refused edit wrote nothing.
        assertEquals("Local page", rows.get(0).getName());
    }
}

/*
 * Seeds two web-history rows, opens WebHistoryActivity with no extras, and removes one visit with
 * its row's remove icon, then all visits with the toolbar delete button and its confirm dialog.
 * After each step it checks that the database and the list adapter agree. Once nothing is left,
 * the empty-state view must show.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.ui.WebTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Web history: remove one visit, then remove all. */
@RunWith(RobolectricTestRunner.class)
public class WebHistoryActivityTest {

    @Test
    public void oneVisitThenAllAreRemoved() throws Exception {
        AppDatabase db = WebTestSupport.freshDatabase();
        // Rows are seeded before the activity opens, so its first load shows both.
        db.webHistoryDAO().insertHistoryModel(new WebHistoryModel(0, "", "First", "http://127.0.0.1:9/first", "d1"));
        db.webHistoryDAO().insertHistoryModel(new WebHistoryModel(0, "", "Second", "http://127.0.0.1:9/second", "d2"));
        // The drawer's "web history" entry opens the screen with no extras.
        WebHistoryActivity activity = Robolectric.buildActivity(WebHistoryActivity.class,
                new Intent(app(), WebHistoryActivity.class)).setup().get();
        idle();
        RecyclerView rows = activity.findViewById(R.id.rcl_web_history);
        // Only counts are checked, so it does not matter which visit sits at row 0.
        assertEquals(2, rows.getAdapter().getItemCount());

        WebTestSupport.row(rows, 0).findViewById(R.id.img_remove).performClick();
        // Idles for 100 ms of main-looper time instead of a plain idle, so the delayed work behind
        // a single removal has run before the counts are read.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        List<WebHistoryModel> left = db.webHistoryDAO().getHistoryData();
        assertEquals(1, left.size());
        assertEquals(1, rows.getAdapter().getItemCount());

        activity.mDataBinding.toolbarWebHistory.ivDelete.performClick();
        Dialog confirm = latestDialog();
        // tv_remove confirms clearing everything; without it nothing is deleted.
        confirm.findViewById(R.id.tv_remove).performClick();
        idle();
        assertTrue(db.webHistoryDAO().getHistoryData().isEmpty());
        // With the history empty, the no-history view must be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_no_web_history).getVisibility());
    }
}

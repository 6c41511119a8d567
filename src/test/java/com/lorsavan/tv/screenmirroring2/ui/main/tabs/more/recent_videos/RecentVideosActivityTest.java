/*
 * Checks the recent videos screen after two videos are played on the phone from the video list.
 * playOnPhone plays beach and then city, then drains the started activities, so later nextActivity
 * calls only see what the recent screen starts. The screen's outer list holds one row per day, and
 * todaysVideos reaches the inner list in row 0. The tests check the newest-first order, replay,
 * removing one video or all of them, and a search that narrows the day and restores it when
 * closed. search waits on the outer adapter's size before checking the views.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.clickMenuItem;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.freshDatabase;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.media;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.models;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.nextActivity;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.row;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos.adapter.RecentAdapter;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.videos.ListVideoScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Recent videos: the videos played on the phone, by day; play, remove one, remove all. */
@RunWith(RobolectricTestRunner.class)
public class RecentVideosActivityTest {

    /**
     * Set in setUp; the tests read the recent tables from it to find the day key and the stored
     * videos.
     */
    private AppDatabase db;
    private File beach;
    private File city;

    @Before
    public void setUp() throws Exception {
        db = freshDatabase();
        beach = media("beach.mp4", "beach video bytes", 65_000);
        city = media("city.mp4", "city video bytes", 125_000);
    }

    /** Plays both videos on the phone from the video list, as a user does. */
    private void playOnPhone() {
        Intent intent = new Intent(app(), ListVideoScreenActivity.class)
                .putExtra("videoFolderModel", new FolderModel("Movies", models(beach, city), "video"));
        ListVideoScreenActivity list = Robolectric.buildActivity(ListVideoScreenActivity.class, intent).setup().get();
        idle();
        // Plays row 0 and then row 1, beach then city. That makes city the latest played, which is
        // checked later.
        for (int i = 0; i < 2; i++) {
            row(list.findViewById(R.id.recycler_view), i).findViewById(R.id.img_option).performClick();
            clickMenuItem(app().getString(R.string.video_play_on_phone));
        }
        // Drains every started activity, so nextActivity in the tests returns only what the recent
        // screen starts.
        while (nextActivity() != null) {
            // the players the list opened
        }
    }

    private RecentVideosActivity open() {
        RecentVideosActivity screen = Robolectric.buildActivity(RecentVideosActivity.class).setup().get();
        idle();
        return screen;
    }

    private static RecyclerView todaysVideos(RecentVideosActivity screen) {
        // The outer list has one row per day, and row 0 holds its own recycler view with that
        // day's videos.
        return row(screen.mDataBinding.recyclerView, 0).findViewById(R.id.recycler_view);
    }

    @Test
    public void videosPlayedOnThePhoneAreListedUnderTodayAndPlayAgain() {
        playOnPhone();
        RecentVideosActivity screen = open();

        // Both videos were played on the same day, so there is a single day row.
        assertEquals(1, screen.mDataBinding.recyclerView.getAdapter().getItemCount());
        // Uses the US locale, so month names do not change with the machine's locale.
        String today = new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(new Date());
        TextView date = row(screen.mDataBinding.recyclerView, 0).findViewById(R.id.tv_date);
        assertEquals(today, date.getText().toString());
        RecyclerView videos = todaysVideos(screen);
        assertEquals(2, videos.getAdapter().getItemCount());
        // the latest played first
        assertEquals("city.mp4", ((TextView) row(videos, 0).findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals("beach.mp4", ((TextView) row(videos, 1).findViewById(R.id.tv_file_name)).getText().toString());

        // Row 1 is beach, so its item click should open the player with beach.
        row(videos, 1).findViewById(R.id.rl_item).performClick();
        idle();

        Intent player = nextActivity();
        assertEquals(PlayOnPhoneScreenActivity.class.getName(), player.getComponent().getClassName());
        TypeModel played = player.getParcelableExtra("bundle video play on phone");
        ArrayList<TypeModel> day = player.getParcelableArrayListExtra("bundle list video play on phone");
        assertEquals(beach.getPath(), played.getPath());
        // The player also gets the whole day's list of two.
        assertEquals(2, day.size());
        // Entry 1 is beach, and the item played keeps the same data type as that entry.
        assertEquals(day.get(1).getDataType(), played.getDataType());
    }

    @Test
    public void removeTakesOneVideoOffTheDay() {
        playOnPhone();
        RecentVideosActivity screen = open();
        // Today's key is the first recent folder entry; getRecentData takes it to read that day's
        // videos.
        String today = db.recentFolderDAO().getRecentFolderData().get(0);

        // Removes row 0, city, which should leave beach as today's only video.
        row(todaysVideos(screen), 0).findViewById(R.id.img_option).performClick();
        clickMenuItem(app().getString(R.string.remove));

        assertEquals(1, db.recentDAO().getRecentData(today).size());
        assertEquals(beach.getPath(), db.recentDAO().getRecentData(today).get(0).getPath());
        // The inner list drops to one row as soon as the menu item is clicked.
        assertEquals(1, todaysVideos(screen).getAdapter().getItemCount());
    }

    @Test
    public void removeAllEmptiesTheListAfterConfirming() {
        playOnPhone();
        RecentVideosActivity screen = open();
        // The delete icon shows only while there are recent videos.
        assertEquals(View.VISIBLE, screen.mDataBinding.toolbar.ivDelete.getVisibility());

        screen.mDataBinding.toolbar.ivDelete.performClick();
        idle();
        assertEquals(app().getString(R.string.remove_all_items),
                ((TextView) latestDialog().findViewById(R.id.tv_title_remove)).getText().toString());
        latestDialog().findViewById(R.id.tv_remove).performClick();
        idle();

        assertTrue(db.recentFolderDAO().getRecentFolderData().isEmpty());
        assertEquals(View.VISIBLE, screen.mDataBinding.rlEmpty.getVisibility());
        // With nothing left the delete icon is hidden and the empty view shows.
        assertEquals(View.GONE, screen.mDataBinding.toolbar.ivDelete.getVisibility());
    }

    /** Types into the open search box and waits until the list and its empty state follow it. */
    private static void search(RecentVideosActivity screen, String text, int found) {
        screen.mDataBinding.toolbar.layoutSearch.edtSearchVideo.setText(text);
        // waitFor polls until the outer adapter's getSizeList equals found. Then 50 ms of main
        // looper time is run so the view changes posted after the filter are applied.
        waitFor(() -> ((RecentAdapter) screen.mDataBinding.recyclerView.getAdapter()).getSizeList() == found);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void theSearchBoxNarrowsTheDayToMatchingVideosAndClosingItShowsThemAll() {
        playOnPhone();
        RecentVideosActivity screen = open();
        // The search box has to be opened with the search icon before text is typed into it.
        screen.mDataBinding.toolbar.imgSearch.performClick();

        // CIT in upper case matches city.mp4, so the search ignores case, and found is 1 day row.
        search(screen, "CIT", 1);
        assertEquals(View.VISIBLE, screen.mDataBinding.recyclerView.getVisibility());
        RecyclerView videos = todaysVideos(screen);
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("city.mp4", ((TextView) row(videos, 0).findViewById(R.id.tv_file_name)).getText().toString());

        // With no match the outer adapter holds 0, and the no-data view replaces the list.
        search(screen, "forest", 0);
        assertEquals(View.VISIBLE, screen.mDataBinding.linearNoData.getVisibility());
        assertEquals(View.GONE, screen.mDataBinding.recyclerView.getVisibility());

        // The close icon is pressed, then the text is set empty, so the wait sees the size come
        // back to both videos.
        screen.mDataBinding.toolbar.layoutSearch.imgCloseDrawableRight.performClick();
        search(screen, "", 2);
        assertEquals(View.GONE, screen.mDataBinding.linearNoData.getVisibility());
        assertEquals(View.VISIBLE, screen.mDataBinding.recyclerView.getVisibility());
        assertEquals(2, todaysVideos(screen).getAdapter().getItemCount());
    }
}

/*
 * Drives the media tabs of the main screen under Robolectric against a temporary folder tree,
 * which a content provider registered under the MediaStore authority serves as the phone's media.
 * Each test starts the main screen, taps a home tile to reach MainScreenFragment, and uses page()
 * to wait for a tab fragment's view. It then waits for that tab's folder list adapter to reach the
 * expected count and lays the list out so row() can find a row by its folder name. setUp writes
 * four files in three folders before each test, and tearDown clears the statics MainTestSupport
 * tracks. The last test swaps in a provider whose queries block on a latch, so the tabs are drawn
 * before their scans return.
 */
package com.lorsavan.tv.screenmirroring2.ui.main_new.fragment;

import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.grantMedia;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.idleUntil;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.layout;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.AudioScreenFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.ImageScreenFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.images.ListImageScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.VideoScreenFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.videos.ListVideoScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main_new.fragment.home.HomeScreenFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.media.FolderMediaProvider;

/** The media tabs list the phone's folders that hold media, and open a folder. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenFragmentTest {

    /**
     * A fresh temporary folder for each test acts as the phone's storage root, and JUnit deletes
     * it afterwards, so files added by one test never reach another.
     */
    @Rule
    public TemporaryFolder phone = new TemporaryFolder();

    /**
     * The order matters: files are written first, then the provider is pointed at the root and
     * registered, then media access is granted, all before any test starts the screen, so the
     * tabs' scans are allowed and find the files. Expected folders: Camera with two images, Trips
     * with one image, Clips with one video.
     */
    @Before
    public void setUp() throws IOException {
        file("DCIM/Camera/a.jpg");
        file("DCIM/Camera/b.jpg");
        file("Pictures/Trips/c.png");
        file("Movies/Clips/d.mp4");
        FolderMediaProvider.setFolder(phone.getRoot());
        Robolectric.setupContentProvider(FolderMediaProvider.class, MediaStore.AUTHORITY);
        grantMedia();
    }

    @After
    public void tearDown() {
        // Destroys the screens started here and clears shared statics, so later tests see no
        // leftover receivers or connected device.
        MainTestSupport.reset();
    }

    /**
     * Writes three bytes at a path relative to the root and creates its parent folders; the
     * assertions only look at folder names and file counts.
     */
    private void file(String path) throws IOException {
        File f = new File(phone.getRoot(), path);
        // The result is ignored: for the second Camera file the folder already exists, mkdirs
        // returns false, and the write still succeeds.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[] {1, 2, 3});
        }
    }

    /**
     * Tapping a tile queues a fragment transaction; idling the main looper commits it before the
     * nav container is read. The cast throws if the tap left home in place, for example when media
     * access is missing.
     */
    private static MainScreenFragment openTabs(MainNewScreenActivity activity, View tile) {
        tile.performClick();
        idle();
        return (MainScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment);
    }

    /**
     * The unchecked cast holds because each fragment returned has passed type.isInstance.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(MainScreenFragment tabs, Class<T> type) {
        // Each pass lays the tabs out again at 1080x1920, because the pager creates its page
        // fragments only once it is measured. A page counts only when its view exists, since the
        // tests read its dataBinding. idleUntil fails after 10 s.
        idleUntil(() -> {
            layout(tabs.requireView());
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) return true;
            }
            return false;
        });
        // This returns the first fragment of the type; the wait above means one was seen, so the
        // AssertionError fires only if the child fragments changed in between.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError();
    }

    /**
     * Laying the list out makes the RecyclerView bind rows as children. Only the children of that
     * 1920 px tall layout are searched, so a folder placed below them would not be found.
     */
    private static View row(RecyclerView list, String folder) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (folder.equals(((TextView) row.findViewById(R.id.tv_folder_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + folder);
    }

    /** The Photo tile opens the Photo tab: one row per photo folder with its count; a tap opens it. */
    @Test
    public void photoTabListsFoldersAndOpensOne() {
        MainNewScreenActivity activity = startMain().get();
        HomeScreenFragment home = (HomeScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment);
        // The Photo tile lands on pager index 1, titled with R.string.image.
        MainScreenFragment tabs = openTabs(activity, home.dataBinding.llImage);
        assertEquals(1, tabs.dataBinding.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.image), tabs.dataBinding.toolbar.tvToolbar.getText().toString());

        ImageScreenFragment photos = page(tabs, ImageScreenFragment.class);
        RecyclerView list = photos.dataBinding.rclImageFolder;
        // The adapter may be set only after the background scan delivers. Exactly two folders are
        // expected, Camera and Trips; Clips holds only a video.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View camera = row(list, "Camera");
        // The count label is the number, a space, then txt_files: Camera holds a.jpg and b.jpg,
        // which gives "2 " plus that string.
        assertEquals("2 " + activity.getString(R.string.txt_files),
                ((TextView) camera.findViewById(R.id.tv_quantity)).getText().toString());
        assertEquals("1 " + activity.getString(R.string.txt_files),
                ((TextView) row(list, "Trips").findViewById(R.id.tv_quantity)).getText().toString());

        // The row click starts the next screen at once; the activity shadow records the intent, so
        // it is read without idling.
        camera.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListImageScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("key_image_fragment", next.getStringExtra("key_main_fragment"));
        // Photo rows send the folder's files as a parcelable list: two entries for Camera, each
        // with a path inside that folder.
        ArrayList<TypeModel> photosSent = next.getExtras().getParcelableArrayList("intent image model");
        assertEquals(2, photosSent.size());
        assertTrue(photosSent.get(0).getPath().contains("Camera"));
    }

    /** The bottom bar switches tabs (title and pager follow); back returns to the home screen. */
    @Test
    public void bottomBarSwitchesTabsAndBackReturnsHome() {
        MainNewScreenActivity activity = startMain().get();
        HomeScreenFragment home = (HomeScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment);
        // The Video tile opens the tabs on pager index 0.
        MainScreenFragment tabs = openTabs(activity, home.dataBinding.llVideo);

        VideoScreenFragment videos = page(tabs, VideoScreenFragment.class);
        RecyclerView list = videos.dataBinding.rclVideoFolder;
        // Only one folder, Clips, holds a video.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, "Clips").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListVideoScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("key_video_fragment", next.getStringExtra("key_main_fragment"));
        // Video rows send one FolderModel under videoFolderModel, whereas photo rows send the list
        // of files.
        FolderModel sent = next.getParcelableExtra("videoFolderModel");
        assertEquals("Clips", sent.getFolderName());

        // No idle follows the click, so the pager index, the title and the tab colours must change
        // inside the click handler itself.
        tabs.dataBinding.bottomNavMain.linearAudioMain.performClick();
        assertEquals(2, tabs.dataBinding.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.audios), tabs.dataBinding.toolbar.tvToolbar.getText().toString());
        // The chosen tab's label takes color_2149FE and the one left takes color_1C1D1E_40.
        assertEquals(activity.getColor(R.color.color_2149FE), tabs.dataBinding.bottomNavMain.tvAudioMain.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_1C1D1E_40), tabs.dataBinding.bottomNavMain.tvVideoMain.getCurrentTextColor());

        // Back from the tabs puts home back in the container and shows the main toolbar again,
        // which is hidden while the tabs are shown.
        activity.onBackPressed();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment) instanceof HomeScreenFragment);
        assertEquals(View.VISIBLE, activity.mDataBinding.toolbarMain.rlMain.getVisibility());
    }

    /** Scans that end after their tab is drawn still show their folders, and no "no data" panel. */
    @Test
    public void foldersFoundAfterTheTabIsDrawnAreShown() throws IOException {
        // An extra audio file gives the Audio tab one folder, Songs.
        file("Music/Songs/e.mp3");
        MainNewScreenActivity activity = startMain().get();
        HomeScreenFragment home = (HomeScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment);
        // The latch sits in an AtomicReference so the provider, queried on scan threads, always
        // reads the current latch; swapping in a new one later makes the next scans block again.
        AtomicReference<CountDownLatch> scan = new AtomicReference<>(new CountDownLatch(1));
        // This replaces the provider registered in setUp. Each query waits up to 10 s for the
        // latch, then answers as the plain folder provider does; if the latch is never released,
        // the query still goes on after 10 s.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FolderMediaProvider(phone.getRoot()) {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                try {
                    scan.get().await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared; the query
                    // still runs afterwards.
                    Thread.currentThread().interrupt();
                }
                return super.query(uri, projection, selection, args, order);
            }
        });
        MainScreenFragment tabs = openTabs(activity, home.dataBinding.llVideo);
        VideoScreenFragment videos = page(tabs, VideoScreenFragment.class);
        // page() also waits for the photo page's view, so both the video and the photo scans block
        // on the same latch.
        ImageScreenFragment photos = page(tabs, ImageScreenFragment.class);
        endSlowScan(scan.get(), () -> videos.dataBinding.progressBar.getVisibility() == View.GONE
                && photos.dataBinding.progressBar.getVisibility() == View.GONE);
        // Lays the tabs out again so the rows of the late data become list children.
        layout(tabs.requireView());
        // One video folder and two photo folders appear, and each no-data panel stays hidden even
        // though the tab's check ran before any data came.
        assertEquals(1, videos.dataBinding.rclVideoFolder.getChildCount());
        assertEquals(View.GONE, videos.dataBinding.rlNoData.getVisibility());
        assertEquals(2, photos.dataBinding.rclImageFolder.getChildCount());
        assertEquals(View.GONE, photos.dataBinding.rlNoData.getVisibility());

        // A new latch is set before the switch, so the audio scan blocks as well.
        scan.set(new CountDownLatch(1));
        tabs.dataBinding.bottomNavMain.linearAudioMain.performClick();
        AudioScreenFragment songs = page(tabs, AudioScreenFragment.class);
        endSlowScan(scan.get(), () -> songs.dataBinding.progressBar.getVisibility() == View.GONE);
        layout(tabs.requireView());
        // Songs is the only audio folder.
        assertEquals(1, songs.dataBinding.rclAudioFolder.getChildCount());
        assertEquals(View.GONE, songs.dataBinding.rlNoData.getVisibility());
    }

    /** The tab's one-second check runs while the scan still reads; then the scan ends. */
    private static void endSlowScan(CountDownLatch scan, BooleanSupplier ended) {
        // Advances the main looper clock one second, so the tab's delayed check fires while the
        // query still blocks. Only then is the latch released, and idleUntil waits for the
        // results. In the other order the data would arrive first and late data would go untested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scan.countDown();
        idleUntil(ended);
    }
}

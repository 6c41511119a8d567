/*
 * Tests the video list that a folder opens, driving each row's overflow menu and the toolbar
 * search. setUp writes two media files, beach and city, into a fresh database setup, and open()
 * passes them in that order as one FolderModel. Row 0 is therefore beach and row 1 is city in
 * every test. Results are read from the database, started intents, dialogs, toasts and the
 * adapter. The delete test registers ConfirmingMediaStore under the MediaStore authority, so the
 * system delete request can be captured and the user's yes acted out by hand.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.videos;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.clickMenuItem;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.connectTv;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.freshDatabase;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.media;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.models;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.nextActivity;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.row;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel;
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;
import com.lorsavan.tv.screenmirroring2.data.model.RecentModel;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.media.FolderMediaProvider;

/** The video list: cast, play on the phone, add to a playlist, delete, search. */
@RunWith(RobolectricTestRunner.class)
public class ListVideoScreenActivityTest {

    /**
     * Read back to see recent entries, playlists and playlist items the activity stored.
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

    @After
    public void tearDown() {
        // Clears the TV set by connectTv, since Constants.INSTANCE outlives each test.
        Constants.INSTANCE.setMTV(null);
    }

    /** The folder tab opens the list with the folder's videos, as VideoScreenFragment does. */
    private ListVideoScreenActivity open() {
        // The key_main_fragment extra marks the list as opened from the video tab.
        Intent intent = new Intent(app(), ListVideoScreenActivity.class)
                .putExtra("videoFolderModel", new FolderModel("Movies", models(beach, city), "video"))
                .putExtra("key_main_fragment", "key_video_fragment");
        ListVideoScreenActivity list = Robolectric.buildActivity(ListVideoScreenActivity.class, intent).setup().get();
        idle();
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.recycler_view);
    }

    /**
     * Opens the row's overflow icon, then clicks the popup item whose title matches.
     */
    private static void menu(Activity list, int position, String title) {
        row(rows(list), position).findViewById(R.id.img_option).performClick();
        clickMenuItem(title);
    }

    /** The add-to-playlist sheet the row menu opened. */
    private static Dialog playlistSheet(ListVideoScreenActivity list) {
        // Fragment transactions commit asynchronously, so without idling first the tag lookup can
        // return null and getDialog would fail.
        idle();
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("BottomSheetAddToPlaylist");
        return sheet.getDialog();
    }

    private static void pickPlaylist(Dialog sheet, int position) {
        // The sheet's rcv_folder lists playlists, so a position here selects a playlist.
        row(sheet.findViewById(R.id.rcv_folder), position).performClick();
        idle();
    }

    @Test
    public void castSendsTheVideoAndItsFolderToTheControllerAndTheCastService() {
        connectTv();
        ListVideoScreenActivity list = open();

        // Row 1 is city, so its path must be the one sent.
        menu(list, 1, "Cast to TV");

        Intent controller = nextActivity();
        assertEquals(CastVideoAudioScreenActivity.class.getName(), controller.getComponent().getClassName());
        Bundle sent = controller.getBundleExtra("intent bundle video");
        assertEquals(city.getPath(), sent.getString(" intent bundle video path"));
        assertEquals("video/mp4", sent.getString("intent bundle mime"));
        assertEquals("not cast web", sent.getString("intent bundle activity"));
        // The controller receives the whole folder (two videos), not only the picked one.
        assertEquals(2, sent.getParcelableArrayList("intent list video").size());
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(city.getPath(), service.<TypeModel>getParcelableExtra("typeModelToForeGroundService").getPath());
        // The service is told the media kind with the fixed string "video/audio".
        assertEquals("video/audio", service.getStringExtra("typeMediaToForeGroundService"));
    }

    @Test
    public void castWithoutATvOpensTheDevicePicker() {
        ListVideoScreenActivity list = open();

        menu(list, 0, "Cast to TV");

        // With no TV in Constants, cast shows the device picker and starts nothing.
        assertTrue(latestDialog() instanceof TV_DialogCastToTv);
        assertTrue(latestDialog().isShowing());
        assertNull(nextActivity());
    }

    @Test
    public void playOnPhoneRecordsTheVideoUnderTodayAndOpensThePlayer() {
        ListVideoScreenActivity list = open();

        menu(list, 0, "Play on phone");

        // Recent plays are grouped under today's date in dd-MM-yyyy form, which becomes the single
        // recent folder.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        assertEquals(List.of(today), db.recentFolderDAO().getRecentFolderData());
        List<RecentModel> played = db.recentDAO().getRecentData(today);
        assertEquals(1, played.size());
        assertEquals(beach.getPath(), played.get(0).getPath());
        Intent player = nextActivity();
        assertEquals(PlayOnPhoneScreenActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(beach.getPath(), player.<TypeModel>getParcelableExtra("bundle video play on phone").getPath());
        assertEquals(2, player.getParcelableArrayListExtra("bundle list video play on phone").size());
    }

    @Test
    public void addToPlaylistStoresTheVideoInThePickedPlaylist() {
        // The playlist exists before the list opens, so the sheet shows it at position 0.
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Road trip", "today"));
        ListVideoScreenActivity list = open();

        menu(list, 1, "Add to playlist");
        pickPlaylist(playlistSheet(list), 0);

        List<TypeModel> stored = db.typePlaylistDao().getTypePlaylistWithFolder("Road trip");
        assertEquals(1, stored.size());
        assertEquals(city.getPath(), stored.get(0).getPath());
        // The success toast names the playlist the video went into.
        assertEquals("Added to Road trip successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSameVideoIsRefusedASecondTimeInOnePlaylist() {
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Road trip", "today"));
        ListVideoScreenActivity list = open();
        menu(list, 0, "Add to playlist");
        pickPlaylist(playlistSheet(list), 0);

        // Adding the same beach video to the same playlist again must leave one stored item, show
        // the already-exists toast and keep the sheet open.
        menu(list, 0, "Add to playlist");
        Dialog sheet = playlistSheet(list);
        pickPlaylist(sheet, 0);

        assertEquals(1, db.typePlaylistDao().getTypePlaylistWithFolder("Road trip").size());
        assertEquals(app().getString(R.string.this_video_already_exists_in_this_playlist), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
    }

    @Test
    public void aNewPlaylistMadeFromTheSheetIsOfferedAndTakesTheVideo() {
        ListVideoScreenActivity list = open();
        menu(list, 0, "Add to playlist");

        // Creating a playlist from the sheet opens a name dialog; after ok the sheet lists the new
        // playlist as its only row, at position 0.
        playlistSheet(list).findViewById(R.id.ll_create_playlist).performClick();
        idle();
        Dialog name = latestDialog();
        ((EditText) name.findViewById(R.id.edt_playlist_name)).setText("Evening");
        name.findViewById(R.id.tv_ok).performClick();
        idle();
        pickPlaylist(playlistSheet(list), 0);

        assertEquals("Evening", db.folderPlaylistDao().getFolderPlaylist().get(0).getNamePlaylist());
        assertEquals(beach.getPath(), db.typePlaylistDao().getTypePlaylistWithFolder("Evening").get(0).getPath());
    }

    /** The phone's MediaStore, whose delete request the user confirms. */
    public static class ConfirmingMediaStore extends FolderMediaProvider {
        /**
         * Static so the test can read what was requested; it is cleared at the start of the delete
         * test because it persists across tests.
         */
        static final List<Uri> asked = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if ("create_delete_request".equals(method)) {
                ClipData clip = null;
                for (String key : extras.keySet()) {
                    if (extras.get(key) instanceof ClipData) clip = (ClipData) extras.get(key);
                }
                for (int i = 0; i < clip.getItemCount(); i++) asked.add(clip.getItemAt(i).getUri());
                Bundle result = new Bundle();
                result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                        new Intent("android.provider.action.CONFIRM_DELETE"), PendingIntent.FLAG_IMMUTABLE));
                return result;
            }
            return super.call(method, arg, extras);
        }
    }

    @Test
    public void deleteRemovesTheVideoFileOnceTheUserConfirms() {
        // Points the provider at the folder that holds the test media files.
        FolderMediaProvider.setFolder(beach.getParentFile());
        ConfirmingMediaStore.asked.clear();
        // Registering under MediaStore.AUTHORITY routes the app's MediaStore calls to this
        // provider.
        Robolectric.setupContentProvider(ConfirmingMediaStore.class, MediaStore.AUTHORITY);
        ListVideoScreenActivity list = open();

        menu(list, 0, "Delete");
        // tv_remove confirms the app's own dialog, which then raises the system delete request.
        latestDialog().findViewById(R.id.tv_remove).performClick();
        idle();

        // Android asks the user; on yes it deletes the file and reports RESULT_OK.
        ShadowActivity.IntentSenderRequest request = shadowOf(list).getLastIntentSenderRequest();
        // The activity must launch the request with code 3012 and must ask to delete exactly one
        // URI.
        assertEquals(3012, request.requestCode);
        assertEquals(1, ConfirmingMediaStore.asked.size());
        // Acts out the user's yes: the file is deleted through the resolver, one row is expected,
        // and RESULT_OK is delivered under the same request code.
        assertEquals(1, app().getContentResolver().delete(ConfirmingMediaStore.asked.get(0), null, null));
        shadowOf(list).callOnActivityResult(3012, Activity.RESULT_OK, null);
        idle();

        assertFalse(beach.exists());
        assertTrue(city.exists());
        // Only beach is gone; the list drops its row and keeps city.
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals(app().getString(R.string.Deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchKeepsTheMatchingVideosAndShowsNoDataWithoutAMatch() {
        ListVideoScreenActivity list = open();
        list.mDataBinding.toolbar.imgSearch.performClick();
        EditText search = list.mDataBinding.toolbar.layoutSearch.edtSearchVideo;

        // "CIT" matches "city.mp4", so the filter ignores case.
        search.setText("CIT");
        // Filtering runs after the text change rather than at once, so the test polls until the
        // count settles.
        waitFor(() -> rows(list).getAdapter().getItemCount() == 1);
        assertEquals("city.mp4", ((TextView) row(rows(list), 0).findViewById(R.id.tv_file_name)).getText().toString());

        search.setText("mountain");
        waitFor(() -> rows(list).getAdapter().getItemCount() == 0);
        // The switch to the no-data view comes slightly after the adapter empties, so 60 ms more
        // main-looper time passes before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(View.VISIBLE, list.mDataBinding.linearNoData.getVisibility());
        assertEquals(View.GONE, list.mDataBinding.recyclerView.getVisibility());
    }
}

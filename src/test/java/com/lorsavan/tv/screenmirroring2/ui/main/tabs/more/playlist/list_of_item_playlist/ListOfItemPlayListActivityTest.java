/*
 * Checks a playlist's items screen. Each test starts from a database holding one playlist, Road
 * trip, with two video items, beach and city. With a TV connected, casting an item opens the
 * controller with a bundle, and the controller's playMedia command is checked. Without a TV, the
 * picker dialog shows instead; the tests cover its feedback mail, how it follows discovered TVs
 * while shown, and picking a TV that has no friendly name. Play on phone and remove are covered
 * too. menu and position work together so actions target a file by path rather than by an assumed
 * row order.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.clickMenuItem;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.connectTv;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.freshDatabase;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.item;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.last;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.media;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.nextActivity;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.connect_sdk_tv.DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A playlist's items: cast, play on the phone, remove, feedback from the TV picker. */
@RunWith(RobolectricTestRunner.class)
public class ListOfItemPlayListActivityTest {

    /**
     * Used when the controller is built in the cast test, and stopped in tearDown.
     */
    private final VideoTestSupport.CastService service = new VideoTestSupport.CastService();
    private AppDatabase db;
    /**
     * Kept so tests can find rows by path and compare the paths sent out against them.
     */
    private File beach;
    private File city;

    @Before
    public void setUp() throws Exception {
        db = freshDatabase();
        beach = media("beach.mp4", "beach video bytes", 65_000);
        city = media("city.mp4", "city video bytes", 125_000);
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Road trip", "today"));
        // Both videos are stored under the one playlist name, giving it two items.
        for (File f : new File[]{beach, city}) {
            TypeModel video = item(f, "01:00");
            video.setFolderPlaylist("Road trip");
            db.typePlaylistDao().insertTypePlaylist(video);
        }
    }

    @After
    public void tearDown() {
        service.stop();
        // The picker and connectTv both leave a TV in the shared Constants singleton, so it is
        // cleared after every test.
        Constants.INSTANCE.setMTV(null);
    }

    /** The items screen as the playlists screen opens it. */
    private ListOfItemPlayListActivity open() {
        Intent intent = new Intent(app(), ListOfItemPlayListActivity.class)
                .putExtra("intent item playlist", db.folderPlaylistDao().getFolderPlaylist().get(0));
        ListOfItemPlayListActivity screen = Robolectric.buildActivity(ListOfItemPlayListActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    private static RecyclerView rows(ListOfItemPlayListActivity screen) {
        return screen.findViewById(R.id.rv_item_playlist);
    }

    /**
     * Opens the menu on the row at position, then clicks the menu item whose text is the string
     * resource title.
     */
    private static void menu(ListOfItemPlayListActivity screen, int position, int title) {
        row(rows(screen), position).findViewById(R.id.img_menu).performClick();
        clickMenuItem(app().getString(title));
    }

    /**
     * Finds a file's row by path, because the shown order need not follow the insert order. The
     * test fails if the file is not listed.
     */
    private static int position(ListOfItemPlayListActivity screen, File file) {
        for (int i = 0; i < screen.listOfItemPlaylist.size(); i++) {
            if (screen.listOfItemPlaylist.get(i).getPath().equals(file.getPath())) return i;
        }
        throw new AssertionError(file + " not listed");
    }

    @Test
    public void anItemIsCastToTheConnectedTvThroughTheController() {
        // A TV has to be connected before the menu is used, so that casting goes to the controller
        // rather than to the picker.
        connectTv();
        ListOfItemPlayListActivity screen = open();
        assertEquals("Road trip", screen.mDataBinding.header.tvToolbar.getText().toString());
        // Two rows, one for each item stored in setUp.
        assertEquals(2, rows(screen).getAdapter().getItemCount());

        menu(screen, position(screen, city), R.string.video_cast_to);

        Intent controller = nextActivity();
        assertEquals(CastVideoAudioScreenActivity.class.getName(), controller.getComponent().getClassName());
        Bundle sent = controller.getBundleExtra("intent bundle video");
        assertEquals(city.getPath(), sent.getString(" intent bundle video path"));
        // Besides the path, the controller gets the MIME type, the not-cast-web marker and the
        // whole playlist of two items.
        assertEquals("video/mp4", sent.getString("intent bundle mime"));
        assertEquals("not cast web", sent.getString("intent bundle activity"));
        assertEquals(2, sent.getParcelableArrayList("intent list video").size());

        Robolectric.buildActivity(CastVideoAudioScreenActivity.class, controller).setup();
        service.runStarted();
        // The controller sends city.mp4 with the same video/mp4 type that was in the bundle.
        assertEquals("city.mp4", last("playMedia").title);
        assertEquals("video/mp4", last("playMedia").mimeType);
    }

    @Test
    public void withoutATvThePickerOpensAndItsFeedbackSendsAMail() {
        ListOfItemPlayListActivity screen = open();

        menu(screen, 0, R.string.video_cast_to);
        // Without a TV no activity starts; the picker dialog shows instead.
        assertNull(nextActivity());
        Dialog picker = latestDialog();
        assertTrue(picker instanceof DialogCastToTv);
        picker.findViewById(R.id.tv_feedback).performClick();
        idle();
        // The picker's feedback button opens a second dialog, which latestDialog now returns.
        Dialog feedback = latestDialog();
        ((EditText) feedback.findViewById(R.id.edt_help_info)).setText("No TV found");
        feedback.findViewById(R.id.tv_submit).performClick();
        idle();

        Intent chooser = nextActivity();
        // The feedback goes out through a chooser. The wrapped intent is a message/rfc822 send.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // Only the end of the text is checked, so text placed before the typed words is allowed.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("No TV found"));
    }

    /** While the picker shows it follows the TVs on the network; closed, it stops, and shown again it lists each once. */
    @Test
    public void thePickerFollowsTheTvsOnTheNetworkWhileItShows() {
        // discover passes TVs through a system property. Clearing it in finally keeps these TVs
        // out of later tests, even when an assertion fails.
        try {
            // Each entry is written as name@address, and entries are separated by commas.
            discover("Test TV@127.0.0.1,Other TV@127.0.0.2");
            ListOfItemPlayListActivity screen = open();
            menu(screen, 0, R.string.video_cast_to);
            Dialog picker = latestDialog();
            ListView tvs = picker.findViewById(R.id.list_view_tv);
            assertEquals(2, tvs.getAdapter().getCount());

            // Discovering only Other TV drops Test TV from the open picker, so the count goes from
            // 2 to 1 while the list area stays visible.
            discover("Other TV@127.0.0.2");
            assertEquals(1, tvs.getAdapter().getCount());
            assertEquals(View.VISIBLE, picker.findViewById(R.id.linear_list_device).getVisibility());

            // Cancelling closes the picker, and from then on it stops following discovery.
            picker.findViewById(R.id.tv_cancel).performClick();
            discover("Test TV@127.0.0.1,Other TV@127.0.0.2");
            // The count stays 1 even though two TVs are now discovered, which shows the closed
            // picker ignored the change.
            assertEquals(1, tvs.getAdapter().getCount());
            menu(screen, 0, R.string.video_cast_to);
            idle();
            // Shown again, it lists each TV once. That gives 2, not the 3 that would result from
            // adding both TVs to the one already held.
            assertEquals(2, tvs.getAdapter().getCount());
        } finally {
            System.clearProperty("connectsdk.devices");
        }
    }

    private static void discover(String tvs) {
        // The property is set before discovery starts, so the new run sees the new list.
        System.setProperty("connectsdk.devices", tvs);
        DiscoveryManager.getInstance().start();
        idle();
    }

    /** A TV that reports no friendly name is listed by its model and can be picked. */
    @Test
    @SuppressWarnings("unchecked")
    public void aTvWithoutAFriendlyNameCanBePicked() {
        ListOfItemPlayListActivity screen = open();
        menu(screen, 0, R.string.video_cast_to);
        ListView tvs = latestDialog().findViewById(R.id.list_view_tv);
        // The null first argument gives the device no friendly name.
        ConnectableDevice nameless = new ConnectableDevice(null, "127.0.0.3", "Stand-in TV", "DLNA");
        ((ArrayAdapter<ConnectableDevice>) tvs.getAdapter()).add(nameless);
        MainTestSupport.layout(tvs);

        tvs.getChildAt(0).performClick();
        idle();
        // Picking the row stores that same device instance in Constants as the TV to cast to.
        assertSame(nameless, Constants.INSTANCE.getMTV());
    }

    @Test
    public void playOnPhoneOpensThePlayerWithThePlaylist() {
        ListOfItemPlayListActivity screen = open();

        // Targets beach by its path, whatever row it is shown in.
        menu(screen, position(screen, beach), R.string.video_play_on_phone);

        Intent player = nextActivity();
        assertEquals(PlayOnPhoneScreenActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(beach.getPath(), player.<TypeModel>getParcelableExtra("bundle video play on phone").getPath());
        // The player gets the chosen item along with the whole two-item playlist.
        assertEquals(2, player.getParcelableArrayListExtra("bundle list video play on phone").size());
    }

    @Test
    public void removeTakesTheItemOutOfThePlaylist() {
        ListOfItemPlayListActivity screen = open();

        menu(screen, position(screen, beach), R.string.remove);
        // Remove opens a confirmation; only tv_remove deletes the item.
        latestDialog().findViewById(R.id.tv_remove).performClick();
        idle();
        assertEquals(1, db.typePlaylistDao().getTypePlaylistWithFolder("Road trip").size());
        // The item left is city, which shows the removed row was beach.
        assertEquals(city.getPath(), db.typePlaylistDao().getTypePlaylistWithFolder("Road trip").get(0).getPath());
        assertEquals(1, rows(screen).getAdapter().getItemCount());

        // The one remaining row is at 0. Removing it empties the playlist, and the screen shows
        // its no-items view.
        menu(screen, 0, R.string.remove);
        latestDialog().findViewById(R.id.tv_remove).performClick();
        idle();
        assertEquals(View.VISIBLE, screen.mDataBinding.linearNoItemPlaylist.getVisibility());
    }
}

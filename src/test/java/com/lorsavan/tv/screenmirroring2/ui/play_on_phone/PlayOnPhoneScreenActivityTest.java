/*
 * Drives the video player screen under Robolectric. setUp seeds a fresh database, two media files
 * and a 30 000 ms seek step. play() launches the screen with both files as the folder and one of
 * them as the pick, and each test then clicks controls and checks the ExoPlayer, the views or the
 * next started activity. Share and cast are checked on the launched video and again after a
 * playlist switch, so both must act on whichever video is current, not on the launch extra.
 * tearDown clears any TV that connectTv() left in Constants, so the no-TV test starts without one.
 */
package com.lorsavan.tv.screenmirroring2.ui.play_on_phone;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.connectTv;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.freshDatabase;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.item;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.media;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.nextActivity;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Play on phone: ExoPlayer, seek step, lock, rotate, mute, playlist, share, cast. */
@RunWith(RobolectricTestRunner.class)
public class PlayOnPhoneScreenActivityTest {

    /**
     * Both files are made by media() in setUp. play() picks its row by comparing against beach, so
     * these fields must be set before any play() call.
     */
    private File beach;
    private File city;

    @Before
    public void setUp() throws Exception {
        freshDatabase();
        beach = media("beach.mp4", "beach video bytes", 65_000);
        city = media("city.mp4", "city video bytes", 125_000);
        // the step chosen in Settings
        app().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putInt("timeForwardRewind", 30_000).commit();
        // the app's process starts with the provider's roots unread; each test has its own data folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // Clearing the provider's static root cache makes the next share resolve its paths against
        // this test's data folder. A cache left from an earlier test would still point at that
        // test's folder.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Drops any TV left in Constants by connectTv(), so the next test starts with no
        // connection; castWithoutATvOpensTheDevicePicker depends on that.
        Constants.INSTANCE.setMTV(null);
    }

    /** The player as the video list opens it. */
    private PlayOnPhoneScreenActivity play(File chosen) {
        // Order matters: row 0 is beach and row 1 is city. The playlist test picks by that index,
        // and the cast test expects a folder of 2.
        ArrayList<TypeModel> folder = new ArrayList<>(List.of(item(beach, "01:05"), item(city, "02:05")));
        Intent intent = new Intent(app(), PlayOnPhoneScreenActivity.class)
                .putParcelableArrayListExtra("bundle list video play on phone", folder)
                .putExtra("bundle video play on phone", folder.get(chosen == beach ? 0 : 1));
        // setup() runs create, start and resume. idle() then drains the main looper so the player
        // has its media item before any test reads it.
        PlayOnPhoneScreenActivity player = Robolectric.buildActivity(PlayOnPhoneScreenActivity.class, intent).setup().get();
        idle();
        return player;
    }

    private static ExoPlayer exo(PlayOnPhoneScreenActivity player) {
        // Returns the player attached to the bound PlayerView; the cast holds because the screen
        // puts an ExoPlayer there.
        return (ExoPlayer) player.mDataBinding.playerView.getPlayer();
    }

    private static String text(PlayOnPhoneScreenActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private static void click(PlayOnPhoneScreenActivity player, int id) {
        // Idling after the click lets posted UI work, sheets and dialogs settle before the caller
        // asserts.
        player.findViewById(id).performClick();
        idle();
    }

    @Test
    public void theVideoPlaysWithTheSeekStepFromSettings() {
        PlayOnPhoneScreenActivity player = play(city);

        ExoPlayer exo = exo(player);
        // The media item is built from the raw file path, not a content uri, so the expected value
        // is Uri.parse of the path.
        assertEquals(Uri.parse(city.getPath()), exo.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(exo.getPlayWhenReady());
        // Both increments equal the 30 000 ms saved in setUp, which shows the screen reads its
        // seek step from preferences.
        assertEquals(30_000, exo.getSeekForwardIncrement());
        assertEquals(30_000, exo.getSeekBackIncrement());
        assertEquals("city.mp4", text(player, R.id.tv_title));
    }

    @Test
    public void lockFreezesTheControlsAndRotateAndMuteToggle() {
        PlayOnPhoneScreenActivity player = play(beach);

        click(player, R.id.btn_lock_screen);
        // Locking pins the current orientation and disables the other controls. A second click on
        // the same button re-enables them.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, player.getRequestedOrientation());
        assertFalse(player.findViewById(R.id.btn_share).isEnabled());
        assertFalse(player.findViewById(R.id.btn_mute).isEnabled());
        click(player, R.id.btn_lock_screen);
        assertTrue(player.findViewById(R.id.btn_share).isEnabled());

        click(player, R.id.btn_auto_rotate);
        // Auto-rotate hands orientation to the sensor and sets its label to the auto_rotate_off
        // string.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, player.getRequestedOrientation());
        assertEquals(app().getString(R.string.auto_rotate_off), text(player, R.id.tv_auto_rotate));

        click(player, R.id.btn_mute);
        // Mute sets the ExoPlayer volume to exactly 0 and the label to unmute. The second click
        // restores full volume, 1.
        assertEquals(0f, exo(player).getVolume(), 0f);
        assertEquals(app().getString(R.string.unmute), text(player, R.id.tv_mute));
        click(player, R.id.btn_mute);
        assertEquals(1f, exo(player).getVolume(), 0f);
    }

    @Test
    public void thePlaylistSheetSwitchesToThePickedVideo() {
        PlayOnPhoneScreenActivity player = play(beach);

        click(player, R.id.btn_play_list);
        // The sheet is found by the tag the screen shows it under; with any other tag, sheet would
        // be null here.
        DialogFragment sheet = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("bottomSheetPlaylist");
        RecyclerView queue = sheet.getDialog().findViewById(R.id.recycler_view);
        // Row 1 is city, following the list order built in play().
        row(queue, 1).findViewById(R.id.rl_item).performClick();
        idle();

        assertEquals("city.mp4", text(player, R.id.tv_title));
        assertEquals(Uri.parse(city.getPath()), exo(player).getCurrentMediaItem().localConfiguration.uri);

        // share and cast act on the picked video too
        click(player, R.id.btn_share);
        // The stream uri sits inside the intent wrapped by the chooser. Only the path's ending is
        // checked, because the provider maps the file under its own root.
        Uri shared = nextActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shared.getPath().endsWith("/city.mp4"));
        // The TV is connected after the player has started, and cast still goes to the controller,
        // so the screen checks for a TV when cast is clicked.
        connectTv();
        click(player, R.id.btn_cast);
        assertEquals(city.getPath(), nextActivity().<TypeModel>getParcelableExtra("typeModelPlayOnPhone").getPath());
    }

    @Test
    public void shareHandsTheFileToOtherAppsThroughTheAppsProvider() {
        PlayOnPhoneScreenActivity player = play(beach);

        click(player, R.id.btn_share);

        Intent chooser = nextActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the app's FileProvider, so receiving apps read the file through a
        // content uri, not a file path.
        assertEquals("com.lorsavan.tv.screenmirroring2.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/beach.mp4"));
        // the app's provider resolves the shared uri back to the file
        assertEquals("video/mp4", app().getContentResolver().getType(stream));
    }

    @Test
    public void castHandsTheVideoToTheControllerWhenATvIsConnected() {
        // Here the TV is connected before the screen opens.
        connectTv();
        PlayOnPhoneScreenActivity player = play(city);

        click(player, R.id.btn_cast);

        Intent controller = nextActivity();
        assertEquals(CastVideoAudioScreenActivity.class.getName(), controller.getComponent().getClassName());
        assertEquals(city.getPath(), controller.<TypeModel>getParcelableExtra("typeModelPlayOnPhone").getPath());
        // Besides the picked video, the controller gets the whole folder of both files.
        assertEquals(2, controller.getParcelableArrayListExtra("intent list video").size());
        // Cast also starts a service that carries the same picked video.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(city.getPath(), service.<TypeModel>getParcelableExtra("typeModelToForeGroundService").getPath());
        // With a TV connected, the player closes itself after handing off.
        assertTrue(player.isFinishing());
    }

    @Test
    public void castWithoutATvOpensTheDevicePicker() {
        PlayOnPhoneScreenActivity player = play(city);

        click(player, R.id.btn_cast);

        // Without a TV, cast shows the device picker dialog and the player stays open.
        assertTrue(latestDialog() instanceof TV_DialogCastToTv);
        assertFalse(player.isFinishing());
    }
}

/*
 * Drives the video/audio cast controller under Robolectric: each test launches it with a
 * three-video folder bundle, clicks its buttons, and checks the commands recorded for the test TV,
 * the bytes the phone serves for each cast, and the play-list mode kept in Constants. setUp makes
 * a fresh database, the three media files and a connected TV, in that order. Tests call
 * service.runStarted after each action whose effect goes through the cast service. tearDown stops
 * the service and puts the shared TV and mode back, because Constants keeps them between tests.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_video_audio;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.commands;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.connectTv;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.freshDatabase;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.get;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.item;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.last;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.media;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.onLoopback;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.playState;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.capability.MediaControl;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDownloadSubtitles;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogHelpPopup;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogOpenFrom;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogSubtitles;
import com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The cast controller with the cast service's video/audio path. */
@RunWith(RobolectricTestRunner.class)
public class CastVideoAudioScreenActivityTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own service; tearDown
     * must stop it.
     */
    private final VideoTestSupport.CastService service = new VideoTestSupport.CastService();
    /**
     * The TV connected in setUp; tests compare its friendly name and play state with what the
     * recorded commands carry.
     */
    private ConnectableDevice tv;
    /**
     * Kept after launch so a test can recreate the same activity, as the rotation test does.
     */
    private ActivityController<CastVideoAudioScreenActivity> opened;
    /**
     * The three videos in queue order beach, city, river. Their third media argument and the label
     * each gets from item agree when read as milliseconds: 65_000 is 01:05, 125_000 is 02:05 and
     * 30_000 is 00:30.
     */
    private File beach;
    private File city;
    private File river;

    @Before
    public void setUp() throws Exception {
        freshDatabase();
        beach = media("beach.mp4", "beach video bytes", 65_000);
        city = media("city.mp4", "city video bytes", 125_000);
        river = media("river.mp4", "river video bytes", 30_000);
        // Connected last, after the files exist; every test except the one that picks a TV on the
        // controller starts with this TV already set.
        tv = connectTv();
    }

    @After
    public void tearDown() {
        // Constants is a shared singleton, so its TV and play-list mode outlive the test; mode
        // goes back to 1 because the mode test leaves it cycled and that test asserts it starts at
        // 1.
        service.stop();
        Constants.INSTANCE.setMTV(null);
        Constants.INSTANCE.setMODE_PLAY_LIST(1);
    }

    /** The controller as the video list opens it for one of the folder's videos; the cast service runs. */
    private CastVideoAudioScreenActivity castFromList(File chosen) {
        // Running the service once after launch records the first playMedia, which tests then read
        // with last("playMedia").
        CastVideoAudioScreenActivity controller = openFromList(chosen);
        service.runStarted();
        return controller;
    }

    private CastVideoAudioScreenActivity openFromList(File chosen) {
        // List.of gives an immutable list, and putParcelableArrayList needs an ArrayList, hence
        // the copy; this order is the queue that next and back walk through.
        ArrayList<TypeModel> folder = new ArrayList<>(List.of(item(beach, "01:05"), item(city, "02:05"), item(river, "00:30")));
        // Finds the chosen file's position in the same order; a file outside the three gives index
        // -1 and get throws.
        TypeModel picked = folder.get(List.of(beach, city, river).indexOf(chosen));
        Bundle bundle = new Bundle();
        // Keys are passed exactly as written, including the leading space of the path key; a
        // different spelling hands the activity a different extra.
        bundle.putParcelableArrayList("intent list video", folder);
        bundle.putString("intent bundle video select", picked.getImage());
        bundle.putString(" intent bundle video path", picked.getPath());
        bundle.putString("intent bundle mime", "video/mp4");
        bundle.putString("intent bundle activity", "not cast web");
        Intent intent = new Intent(app(), CastVideoAudioScreenActivity.class).putExtra("intent bundle video", bundle);
        // setup() takes the activity through create, start and resume; the controller is kept in
        // opened for later recreate calls.
        opened = Robolectric.buildActivity(CastVideoAudioScreenActivity.class, intent).setup();
        return opened.get();
    }

    /**
     * Idling after the click lets work the click posted to the main looper run before the test
     * asserts.
     */
    private static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    @Test
    public void theTvPlaysTheVideoServedByThePhoneAndTakesTheControls() throws Exception {
        CastVideoAudioScreenActivity controller = castFromList(city);

        // The first cast of city: device, mime type and title must match the picked file, and the
        // URL it carries must serve that file's exact bytes.
        ConnectableDevice.Command play = last("playMedia");
        assertEquals(tv.getFriendlyName(), play.device);
        assertEquals("video/mp4", play.mimeType);
        assertEquals("city.mp4", play.title);
        assertArrayEquals(Files.readAllBytes(city.toPath()), get(onLoopback(play.url)));
        // the phone's preview follows what the service reports
        assertEquals(Uri.parse(city.getPath()),
                CastVideoAudioScreenActivity.simpleExoPlayer.getCurrentMediaItem().localConfiguration.uri);

        // Pause reaches the TV only after the service runs; then exactly one pause command exists,
        // the TV reports Paused and the phone's preview player stops too.
        click(controller.mDataBinding.controlCast1.exoPause);
        service.runStarted();
        assertEquals(1, commands("pause").size());
        assertEquals(MediaControl.PlayStateStatus.Paused, playState(tv));
        assertFalse(CastVideoAudioScreenActivity.simpleExoPlayer.getPlayWhenReady());

        click(controller.mDataBinding.controlCast1.exoPlay);
        service.runStarted();
        assertEquals(1, commands("play").size());
        assertEquals(MediaControl.PlayStateStatus.Playing, playState(tv));
        assertTrue(CastVideoAudioScreenActivity.simpleExoPlayer.getPlayWhenReady());
        // the TV goes on with the same media, still served by the phone
        assertEquals(1, commands("playMedia").size());
        assertArrayEquals(Files.readAllBytes(city.toPath()), get(onLoopback(play.url)));

        // In mode 1, next from city (queue position 1) casts river (position 2), served from the
        // phone like the first cast.
        click(controller.mDataBinding.controlCast1.linearNextCastVideoAudio);
        service.runStarted();
        assertEquals("river.mp4", last("playMedia").title);
        assertArrayEquals(Files.readAllBytes(river.toPath()), get(onLoopback(last("playMedia").url)));

        // Volume is checked with no service run in between, so each press must record exactly one
        // volume command on its own.
        click(controller.mDataBinding.controlCast.linearVolumePlus);
        click(controller.mDataBinding.controlCast.linearVolumeMinus);
        assertEquals(1, commands("volumeUp").size());
        assertEquals(1, commands("volumeDown").size());

        // Stop ends the controller.
        click(controller.mDataBinding.controlCast1.linearStop);
        assertTrue(controller.isFinishing());
    }

    /** A TV picked from the controller's own cast icon takes the volume buttons. */
    @Test
    public void aTvPickedOnTheControllerTakesTheVolumeButtons() {
        // Clears the TV set in setUp so the only TV available is the one picked through the
        // dialog.
        Constants.INSTANCE.setMTV(null);
        // Names one device for discovery; the finally block clears it so later tests do not see
        // it.
        System.setProperty("connectsdk.devices", "Test TV@127.0.0.1");
        try {
            // Discovery starts before the controller opens so the cast dialog has the device to
            // list.
            DiscoveryManager.getInstance().start();
            CastVideoAudioScreenActivity controller = openFromList(city);
            click(controller.mDataBinding.linearHeader.imgCast);
            ListView tvs = ((TV_DialogCastToTv) latestDialog()).dataBinding.listViewTv;
            // A ListView creates its child rows only when laid out, so getChildAt(0) needs this
            // layout pass first.
            MainTestSupport.layout(tvs);
            click(tvs.getChildAt(0));

            // No service run here: the volume press must reach the TV picked in the dialog
            // directly.
            click(controller.mDataBinding.controlCast.linearVolumePlus);
            assertEquals(1, commands("volumeUp").size());
        } finally {
            System.clearProperty("connectsdk.devices");
        }
    }

    @Test
    public void theQueueSheetCastsThePickedVideo() {
        CastVideoAudioScreenActivity controller = castFromList(beach);

        click(controller.mDataBinding.controlCast1.linearQueue);
        // The queue sheet is found by the tag it was shown under; its list holds all three videos.
        DialogFragment sheet = (DialogFragment) controller.getSupportFragmentManager().findFragmentByTag("bottomSheetCastVideo");
        RecyclerView queue = sheet.getDialog().findViewById(R.id.recycler_view);
        assertEquals(3, queue.getAdapter().getItemCount());
        // Row 2 is river, the last video in the queue.
        click(row(queue, 2).findViewById(R.id.rl_item));
        service.runStarted();

        assertEquals("river.mp4", last("playMedia").title);
        // The header title follows the newly cast video.
        assertEquals("river.mp4", controller.mDataBinding.linearHeader.tvToolbar.getText().toString());
    }

    /** Turning the phone with the queue open rebuilds the controller; the sheet, which lost its queue, closes. */
    @Test
    public void turningThePhoneWithTheQueueOpenKeepsTheController() {
        // Opens the queue sheet, then rotation rebuilds the activity through the kept controller.
        click(castFromList(beach).mDataBinding.controlCast1.linearQueue);

        opened.recreate();
        idle();

        // After recreation no fragment is registered under the sheet's tag.
        assertNull(opened.get().getSupportFragmentManager().findFragmentByTag("bottomSheetCastVideo"));
    }

    @Test
    public void theHelpPopupShowsUntilTheTvPlaysAndTheSubtitleDialogsOpenFromEachOther() {
        // Opened without running the service, so the help popup is up before the TV plays
        // anything.
        CastVideoAudioScreenActivity controller = openFromList(beach);
        Dialog help = latestDialog();
        assertTrue(help instanceof TV_DialogHelpPopup);
        assertTrue(help.isShowing());
        // Once the service runs, the popup is gone.
        service.runStarted();
        assertFalse(help.isShowing());

        click(controller.mDataBinding.controlCast.linearSubtitle);
        Dialog subtitles = latestDialog();
        assertTrue(subtitles instanceof TV_DialogSubtitles);
        // Picks the second subtitle option before choosing download; the download dialog then
        // replaces the subtitles dialog.
        click(subtitles.findViewById(R.id.relay_sub2));
        click(subtitles.findViewById(R.id.tv_download));
        assertTrue(latestDialog() instanceof TV_DialogDownloadSubtitles);
        assertTrue(latestDialog().isShowing());
        assertFalse(subtitles.isShowing());
        click(latestDialog().findViewById(R.id.tv_cancel));

        // Reopens subtitles and goes to the open-from dialog, which starts in the folder labelled
        // "url folder".
        click(controller.mDataBinding.controlCast.linearSubtitle);
        click(latestDialog().findViewById(R.id.tv_open_from));
        Dialog openFrom = latestDialog();
        assertTrue(openFrom instanceof TV_DialogOpenFrom);
        assertEquals("url folder", ((android.widget.TextView) openFrom.findViewById(R.id.tv_directory)).getText().toString());
        // Back from open-from closes it, and the subtitles dialog captured first is showing again.
        click(openFrom.findViewById(R.id.iv_back_folder));
        assertFalse(openFrom.isShowing());
        assertTrue(subtitles.isShowing());
    }

    @Test
    public void theModeButtonCyclesRepeatAllRepeatOneShuffleAndNextBackFollowIt() {
        CastVideoAudioScreenActivity controller = castFromList(river);
        android.view.View mode = controller.mDataBinding.controlCast1.ivMode;
        // Mode starts at 1, the value tearDown restores.
        assertEquals(1, Constants.INSTANCE.getMODE_PLAY_LIST());

        // One press gives mode 2; next on river, the last video, casts river again.
        click(mode);
        assertEquals(2, Constants.INSTANCE.getMODE_PLAY_LIST());
        // repeat one: next on the last video plays it again
        click(controller.mDataBinding.controlCast1.linearNextCastVideoAudio);
        service.runStarted();
        assertEquals("river.mp4", last("playMedia").title);

        // A second press gives mode 3; next must add exactly one playMedia, with a title from the
        // queue, since the choice is not fixed.
        click(mode);
        assertEquals(3, Constants.INSTANCE.getMODE_PLAY_LIST());
        // shuffle: next plays one of the queue's videos
        int before = commands("playMedia").size();
        click(controller.mDataBinding.controlCast1.linearNextCastVideoAudio);
        service.runStarted();
        assertEquals(before + 1, commands("playMedia").size());
        assertTrue(List.of("beach.mp4", "city.mp4", "river.mp4").contains(last("playMedia").title));

        // A third press wraps back to 1, so the cycle has three modes.
        click(mode);
        assertEquals(1, Constants.INSTANCE.getMODE_PLAY_LIST());
    }

    @Test
    public void backStepsToTheFirstVideoAndStaysThere() {
        CastVideoAudioScreenActivity controller = castFromList(city);

        // Back from city (position 1) casts beach (position 0).
        click(controller.mDataBinding.controlCast1.linearBackCastVideoAudio);
        service.runStarted();
        assertEquals("beach.mp4", last("playMedia").title);

        // Back on the first video casts beach again instead of wrapping to river.
        click(controller.mDataBinding.controlCast1.linearBackCastVideoAudio);
        service.runStarted();
        assertEquals("beach.mp4", last("playMedia").title);
        // Checked for null first, so a missing title fails here rather than with an exception in
        // toString.
        assertNotNull(controller.mDataBinding.linearHeader.tvToolbar.getText());
        assertEquals("beach.mp4", controller.mDataBinding.linearHeader.tvToolbar.getText().toString());
    }
}

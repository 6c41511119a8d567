/*
 * Runs the audio list end to end under Robolectric. The list screen is built from an intent that
 * carries a two-song folder, and its first row is tapped. The intent that tap starts is then used
 * to build the cast controller screen. Finally the recorded playMedia command is checked for the
 * TV, the MIME type, the title, and a URL whose bytes must equal the song file. The CastService
 * field is shared by the test and tearDown, and tearDown also clears the TV held in Constants.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.audios;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.connectTv;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.freshDatabase;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.get;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.last;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.media;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.models;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.nextActivity;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.onLoopback;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.connectsdk.device.ConnectableDevice;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel;
import com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The audio list: a tapped song is cast with its own type and served by the phone. */
@RunWith(RobolectricTestRunner.class)
public class ListAudioScreenActivityTest {

    /**
     * One helper per test instance. The test calls runStarted on it around building the
     * controller, and tearDown stops it.
     */
    private final VideoTestSupport.CastService service = new VideoTestSupport.CastService();

    @Before
    public void setUp() throws Exception {
        // Called before the test, but its result is not kept, because nothing is read back from
        // the database here.
        freshDatabase();
    }

    @After
    public void tearDown() {
        service.stop();
        // Constants.INSTANCE is a singleton that outlives one test, so a TV left here would leak
        // into the next test.
        Constants.INSTANCE.setMTV(null);
    }

    @Test
    public void aSongIsCastAsAudioAndTheTvGetsItsBytesFromThePhone() throws Exception {
        File song = media("song.mp3", "mp3 bytes of a song", 200_000);
        File talk = media("talk.mp3", "mp3 bytes of a talk", 90_000);
        ConnectableDevice tv = connectTv();
        Intent intent = new Intent(app(), ListAudioScreenActivity.class)
                .putExtra("audioFolderModel", new FolderModel("Music", models(song, talk), "audio"))
                .putExtra("key_main_fragment", "key_audio_fragment");
        ListAudioScreenActivity list = Robolectric.buildActivity(ListAudioScreenActivity.class, intent).setup().get();
        idle();

        // Row 0 must be song.mp3, the first file given to models. The path check below fails if
        // the rows come in another order.
        row(list.findViewById(R.id.recycler_view), 0).performClick();
        idle();

        Intent toController = nextActivity();
        // Both keys, including the path key with its leading space, must match the app's keys
        // exactly, or getString returns null and the assertion fails.
        Bundle sent = toController.getBundleExtra("intent bundle video");
        assertEquals(song.getPath(), sent.getString(" intent bundle video path"));
        service.runStarted();
        Robolectric.buildActivity(CastVideoAudioScreenActivity.class, toController).setup();
        // Called again after the controller is set up, so that last can find the playMedia command
        // it sends.
        service.runStarted();

        ConnectableDevice.Command play = last("playMedia");
        assertEquals(tv.getFriendlyName(), play.device);
        assertEquals("audio/mpeg", play.mimeType);
        assertEquals("song.mp3", play.title);
        // The command's URL is fetched through onLoopback and must return the file's exact bytes.
        // That shows the TV reads the song from a server on the phone, not from a path it could
        // not reach.
        assertArrayEquals(Files.readAllBytes(song.toPath()), get(onLoopback(play.url)));
    }
}

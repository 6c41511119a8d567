package com.lorsavan.tv.screenmirroring2.service;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.commands;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.connectTv;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.get;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.jpeg;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.last;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.playState;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.onLoopback;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.port;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

/** The cast service, its HTTP server and its notification (no pixels needed here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ForegroundServiceTest {

    /**
     * Holds the JPEGs the tests cast; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new instance per test, so each test gets its own CastService and starts with
     * no service running.
     */
    private final VideoTestSupport.CastService service = new VideoTestSupport.CastService();
    private final Application app = RuntimeEnvironment.getApplication();

    private ConnectableDevice tv;

    @Before
    public void setUp() {
        // connectTv also empties ConnectableDevice.COMMANDS, so the command counts below start at
        // zero.
        tv = connectTv();
    }

    @After
    public void tearDown() {
        service.stop();
        // Undoes the setMTV that connectTv made.
        Constants.INSTANCE.setMTV(null);
    }

    private static Intent cast(File file, String type, String mediaType) {
        TypeModel model = new TypeModel(file.getPath());
        model.setName(file.getName());
        model.setDataType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForegroundService.class);
        intent.putExtra("typeModelToForeGroundService", model);
        // The media-type extra is added only when given; the photo test casts without it.
        if (mediaType != null) intent.putExtra("typeMediaToForeGroundService", mediaType);
        return intent;
    }

    @Test
    public void aLocalPhotoIsServedOverHttpAndShownOnTheTv() throws Exception {
        File photo = jpeg(folder.getRoot(), "beach.jpg", 32, 24, 0xFF3366CC);

        service.run(cast(photo, "jpg", null));

        ConnectableDevice.Command shown = last("displayImage");
        // The port is taken from the URL the TV got. The URL must equal what
        // Constants.getPathLocal builds for that port, and the port must lie between 8000 and 8998
        // inclusive.
        int port = port(shown.url);
        assertTrue(port >= 8000 && port <= 8998);
        assertEquals(Constants.INSTANCE.getPathLocal(app, port), shown.url);
        assertEquals("image/jpeg", shown.mimeType);
        assertEquals("beach.jpg", shown.title);
        // onLoopback keeps only the port and asks for path "/", so the same file must come back
        // whatever path is requested.
        PhotoTestSupport.Reply reply = get(onLoopback(shown.url), null);
        assertEquals(200, reply.status);
        // The server's type follows the model's data type "jpg", while displayImage is sent
        // image/jpeg; both are checked as they are.
        assertEquals("image/jpg", reply.contentType);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), reply.body);
    }

    /** Taps the play/pause button of the notification the service shows now. */
    private void tapNotificationsPlayOrPause() {
        // The notification's RemoteViews are inflated into a throwaway FrameLayout so its button
        // can be clicked like a real view.
        Notification notification = shadowOf(service.service()).getLastForegroundNotification();
        View row = notification.contentView.apply(app, new FrameLayout(app));
        row.findViewById(R.id.img_play_or_pause).performClick();
        // Idling runs what the click posted to the main looper. runStarted then hands CastService
        // any stop or start of the service the app asked for.
        shadowOf(Looper.getMainLooper()).idle();
        service.runStarted();
    }

    @Test
    public void theNotificationsPauseAndPlayButtonsKeepThePhotoOnTheTv() throws Exception {
        File photo = jpeg(folder.getRoot(), "room.jpg", 16, 16, 0xFF00AA00);
        service.run(cast(photo, "jpg", "image"));
        // The service must run in the foreground with notification id 101 and the
        // custom_notification layout, or the taps below find no button.
        assertEquals(101, shadowOf(service.service()).getLastForegroundNotificationId());
        assertEquals(R.layout.custom_notification,
                shadowOf(service.service()).getLastForegroundNotification().contentView.getLayoutId());

        tapNotificationsPlayOrPause();
        // The first tap sends exactly one pause and leaves the TV Paused.
        assertEquals(1, commands("pause").size());
        assertEquals(MediaControl.PlayStateStatus.Paused, playState(tv));

        tapNotificationsPlayOrPause();
        assertEquals(1, commands("play").size());
        assertEquals(MediaControl.PlayStateStatus.Playing, playState(tv));
        // Pause and play do not cast again: displayImage is still sent once, and its URL still
        // serves the photo's bytes.
        assertEquals(1, commands("displayImage").size());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(onLoopback(last("displayImage").url), null).body);
    }
}

package com.lorsavan.tv.screenmirroring2.ui.cast_mirror;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.web_mirror.WebMirrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The web mirror, its MJPEG server on port 3904 and its screen recorder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebMirrorActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * open() sets this. The recording test reads its runningService flag and the foreground
     * notification it posts.
     */
    private ScreenRecorder recorder;

    /** Opens the web mirror on a phone whose Wi-Fi address is 127.0.0.1; it binds the recorder. */
    private WebMirrorActivity open() throws Exception {
        // The service is built here so the test holds the same instance the activity binds to
        // through the binder registered below.
        recorder = Robolectric.buildService(ScreenRecorder.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ScreenRecorder.class), recorder.getRecordingBinder());
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        WebMirrorActivity activity = Robolectric.buildActivity(WebMirrorActivity.class).setup().get();
        // This lets the bind callback and other posted startup work run before the tests touch the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Connects to the mirror's server on this machine once it is listening. */
    private static Socket connect() throws Exception {
        // The server may not be listening yet, so refused connections are retried every 50 ms for
        // up to 10 seconds. After that the last IOException is rethrown.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try {
                return new Socket(InetAddress.getLoopbackAddress(), MjpegServer.port);
            } catch (IOException notYet) {
                if (System.currentTimeMillis() > end) throw notYet;
                Thread.sleep(50);
            }
        }
    }

    @Test
    public void theMirrorShowsItsAddressAndStreamsTheScreenAsMjpeg() throws Exception {
        WebMirrorActivity activity = open();
        TextView address = activity.findViewById(R.id.tv_ip);
        // The port in the URL must equal MjpegServer.port, the port connect() dials.
        assertEquals("http://127.0.0.1:3904", address.getText().toString());
        activity.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:3904", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The 400-byte frame of 7s starts with the JPEG start marker, and the part read back must
        // match it byte for byte.
        byte[] frame = new byte[400];
        Arrays.fill(frame, (byte) 7);
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xD8;
        // These are static switches: the frame the stream serves, and letting the loopback client
        // through so the stream is answered.
        MjpegStreamReader.setRecorderFrame(frame);
        MjpegServer.setAllIpsAllowed(true);
        // readHead parses the status line and headers, with names looked up in lower case.
        // readPart then returns one multipart body and fills part with that part's own headers.
        try (MjpegStreamReader browser = new MjpegStreamReader(connect())) {
            browser.readHead();
            assertTrue(browser.statusLine.contains(" 200 "));
            assertTrue(browser.headers.get("content-type").startsWith("multipart/x-mixed-replace;"));
            Map<String, String> part = new HashMap<>();
            assertArrayEquals(frame, browser.readPart(part));
            assertEquals("image/jpeg", part.get("content-type"));
        }
    }

    @Test
    public void startCapturesTheScreenInAForegroundServiceAndStopEndsIt() throws Exception {
        WebMirrorActivity activity = open();
        TextView start = activity.findViewById(R.id.iv_start);

        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof DialogWarningCast);
        warning.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm click requests screen capture for a result. The test then delivers RESULT_OK
        // with an empty Intent as the answer.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(59706, capture.requestCode);
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        // After the granted result, the recorder is started as a service and goes foreground. Its
        // notification uses the notifications channel, has the stop action first, and the button
        // label switches to stop.
        assertTrue(recorder.runningService);
        assertEquals(ScreenRecorder.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(7023, shadowOf(recorder).getLastForegroundNotificationId());
        Notification recording = shadowOf(recorder).getLastForegroundNotification();
        assertEquals("notifications", recording.getChannelId());
        assertEquals(app.getString(R.string.notifications_stop), recording.actions[0].title.toString());
        assertEquals(app.getString(R.string.stop_mirroring), start.getText().toString());

        // The same button now stops the recording. The service flag clears, the label returns to
        // start, and a separate finished notification appears under id 7024.
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(recorder.runningService);
        assertEquals(app.getString(R.string.start_mirroring), start.getText().toString());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification finished = shadowOf(nm).getNotification(7024);
        assertEquals(app.getString(R.string.recording_finished_title),
                finished.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aClientOutsideTheLocalNetworkIsRefusedUnlessAllAreAllowed() throws Exception {
        open();
        // With all IPs disallowed, the loopback client is treated as outside the local network and
        // must get no HTTP answer.
        MjpegServer.setAllIpsAllowed(false);
        try (Socket loopback = connect()) {
            // The timeout bounds the read, so a server that never answers fails the check instead
            // of hanging the test.
            loopback.setSoTimeout(5000);
            try {
                // The server may already have closed the socket, making the write fail. That also
                // counts as a refusal, so the test ends there.
                loopback.getOutputStream().write("GET / HTTP/1.1\r\n\r\n".getBytes());
            } catch (IOException refused) {
                return;
            }
            assertTrue(MjpegStreamReader.closedWithoutAnswer(loopback.getInputStream()));
        } finally {
            // Reset to true so the refusing state of this static switch does not carry into other
            // tests.
            MjpegServer.setAllIpsAllowed(true);
        }
    }
}

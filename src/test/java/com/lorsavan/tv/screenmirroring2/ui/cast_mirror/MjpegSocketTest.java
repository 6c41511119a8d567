/*
 * Tests MjpegSocket by serving one accepted loopback connection on a background thread, with
 * MjpegStreamReader as the client. Frames go in through setRecorderFrame, which stores them as
 * ScreenRecorder's latest frame. The client checks for a 200 multipart/x-mixed-replace head and a
 * first part equal to the stored frame. After the stored frame is swapped, a later part must equal
 * the new one.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The MJPEG stream one client gets: each part is ScreenRecorder's latest frame. */
@RunWith(RobolectricTestRunner.class)
public class MjpegSocketTest {

    /**
     * Fills a frame with the fill byte, then sets FF D8 at the start and FF D9 at the end, the
     * JPEG start and end markers. A size below 2 throws.
     */
    private static byte[] fakeJpeg(int size, int fill) {
        byte[] b = new byte[size];
        Arrays.fill(b, (byte) fill);
        b[0] = (byte) 0xFF;
        b[1] = (byte) 0xD8;
        b[size - 2] = (byte) 0xFF;
        b[size - 1] = (byte) 0xD9;
        return b;
    }

    @Test
    public void eachPartIsTheRecordersLatestFrame() throws Exception {
        byte[] first = fakeJpeg(300, 1);
        byte[] second = fakeJpeg(500, 2);
        MjpegStreamReader.setRecorderFrame(first);
        // A backlog of 1 is enough for the single client.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread serving = new Thread(() -> {
                try {
                    new MjpegSocket(server.accept()).run();
                } catch (Exception ignored) {
                }
            });
            serving.start();
            try (MjpegStreamReader client = new MjpegStreamReader(
                    new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort()))) {
                client.readHead();
                assertTrue(client.statusLine.startsWith("HTTP/1.0 200"));
                assertTrue(client.headers.get("content-type").startsWith("multipart/x-mixed-replace"));

                Map<String, String> part = new HashMap<>();
                assertArrayEquals(first, client.readPart(part));
                assertEquals("image/jpeg", part.get("content-type"));

                MjpegStreamReader.setRecorderFrame(second);
                byte[] next = first;
                // The server may resend the old frame before it picks up the new one, so up to 100
                // parts are read until one differs from the first frame.
                for (int i = 0; i < 100 && Arrays.equals(next, first); i++) {
                    next = client.readPart(new HashMap<>());
                }
                assertArrayEquals(second, next);
            }
            // The join is bounded to 5 seconds, so a server still writing can't hang the test.
            serving.join(5000);
        }
    }
}

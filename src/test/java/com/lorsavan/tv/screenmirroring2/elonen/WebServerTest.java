/*
 * Tests WebServer, the app's one-file HTTP server, each test starting it on its own loopback port.
 * The first test shows that any path gets the configured file with the configured MIME type. The
 * second shows that a null path gives a 404 with a fixed text body. The third shows that a byte
 * range gives a 206 with just that slice. start() keeps the server in a field so tearDown can stop
 * it after each test. Requests go through PhotoTestSupport.get, whose second argument is the range
 * asked for, or null for the whole file.
 */
package com.lorsavan.tv.screenmirroring2.elonen;

import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.get;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** The rules of the app's one-file HTTP server, on 127.0.0.1. */
public class WebServerTest {

    /**
     * Each test gets its own files, removed once the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private WebServer server;

    @After
    public void tearDown() {
        // The field stays null when a test fails before start() runs, for example while writing
        // its file.
        if (server != null) server.stop();
    }

    private String start(String path, String mime) throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port; the probe closes before WebServer
        // binds the same number.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        server = new WebServer(path, mime, port);
        server.start();
        // The base has no trailing slash, so callers append the path they want.
        return "http://127.0.0.1:" + port;
    }

    @Test
    public void everyPathGetsTheOneFile() throws Exception {
        File song = folder.newFile("song.mp3");
        Files.write(song.toPath(), "ID3-some-audio".getBytes(StandardCharsets.US_ASCII));
        String base = start(song.getPath(), "audio/mpeg");

        // The path differs from the file's name on purpose: the server ignores it.
        PhotoTestSupport.Reply reply = get(base + "/any/other/name.txt", null);

        assertEquals(200, reply.status);
        assertEquals("audio/mpeg", reply.contentType);
        assertArrayEquals(Files.readAllBytes(song.toPath()), reply.body);
    }

    @Test
    public void withNoFileEveryRequestIsNotFound() throws Exception {
        String base = start(null, "image/jpeg");

        PhotoTestSupport.Reply reply = get(base + "/", null);

        assertEquals(404, reply.status);
        assertEquals("Error 404, file not found.", new String(reply.body, StandardCharsets.UTF_8));
    }

    @Test
    public void aRangeRequestGetsThatPartForSeeking() throws Exception {
        File clip = folder.newFile("clip.mp4");
        byte[] bytes = new byte[1000];
        // Byte i holds (byte) i, so each slice shows its own offset: bytes 100 to 199 hold the
        // values 100 to 199.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        Files.write(clip.toPath(), bytes);
        String base = start(clip.getPath(), "video/mp4");

        // HTTP ranges include both ends, so 100-199 is 100 bytes, the same as copyOfRange(100,
        // 200) with its exclusive end.
        PhotoTestSupport.Reply reply = get(base + "/", "bytes=100-199");

        assertEquals(206, reply.status);
        assertArrayEquals(Arrays.copyOfRange(bytes, 100, 200), reply.body);
    }
}

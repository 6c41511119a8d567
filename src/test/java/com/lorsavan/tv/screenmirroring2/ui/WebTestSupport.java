package com.lorsavan.tv.screenmirroring2.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Shared steps of the browser, bookmark, history, premium, settings and help tests. */
public final class WebTestSupport {

    private WebTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads may post to it). */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 10 seconds, sleeping 20 ms between idles so other threads can post
        // work.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        // One more idle runs anything posted just as the condition became true. A timeout returns
        // without failing, so callers must assert the condition themselves.
        idle();
    }

    /**
     * The app keeps one database for the process; each test starts from a fresh one so rows of an
     * earlier test don't show up.
     */
    public static AppDatabase freshDatabase() throws Exception {
        // The singleton lives in the private static field "instance", reached by reflection.
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase old = (AppDatabase) field.get(null);
        if (old != null) {
            // The old database is closed before its reference is dropped, so its connection isn't
            // left open while the file is deleted.
            old.close();
        }
        field.set(null, null);
        // With the file deleted and the field null, getInstance builds a new empty database for
        // this test's Application.
        app().deleteDatabase("cast_to_tv_database");
        return AppDatabase.Companion.getInstance(app());
    }

    /** A stand-in TV on the loopback address, connected and held as the app's TV. */
    public static ConnectableDevice connectTv() {
        ConnectableDevice tv = new ConnectableDevice("Test TV", "127.0.0.1", "Stand-in", "DLNA");
        tv.connect();
        // Idling lets any work that connect posted to the main looper run before the TV is handed
        // to the app.
        idle();
        Constants.INSTANCE.setMTV(tv);
        // Clearing the record means only commands sent after this call count.
        ConnectableDevice.COMMANDS.clear();
        return tv;
    }

    public static ConnectableDevice.Command lastCommand(String name) {
        ConnectableDevice.Command found = null;
        // The shared list is read while holding its lock.
        synchronized (ConnectableDevice.COMMANDS) {
            for (ConnectableDevice.Command c : ConnectableDevice.COMMANDS) {
                // Each match overwrites the last, so the latest command with this name wins; the
                // result is null if none was sent.
                if (c.name.equals(name)) found = c;
            }
        }
        return found;
    }

    public static String nextScreen() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // Null when the app started no activity since the last call.
        return next == null ? null : next.getComponent().getClassName();
    }

    public static Dialog latestDialog() {
        // Idling first lets a dialog whose show() was posted appear before it is read.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    public static PopupWindow latestPopup() {
        idle();
        return shadowOf(app()).getLatestPopupWindow();
    }

    /** Lays the list out on a phone-sized area and taps the row at the position. */
    public static View row(RecyclerView list, int position) {
        // An exact 1080 by 1920 measure and layout makes the RecyclerView bind the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when the position has no row on that area, for example past the screen or past the
        // list's end.
        return holder == null ? null : holder.itemView;
    }

    /** A web server on 127.0.0.1: a page that links a video, and the video file itself. */
    public static final class LocalSite implements AutoCloseable {
        /**
         * 64 KiB of zero bytes; only its length and bytes matter to the tests.
         */
        public static final byte[] VIDEO = new byte[64 * 1024];
        private final HttpServer server;

        public LocalSite() throws IOException {
            // Port 0 on the loopback address gives a free port that only this machine can reach. A
            // backlog of 0 asks for the system default.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/page.html", exchange -> {
                byte[] body = ("<html><head><title>Local clip page</title></head><body>"
                        + "<video src=\"/clip.mp4\" controls></video></body></html>").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                send(exchange, body);
            });
            server.createContext("/clip.mp4", exchange -> {
                exchange.getResponseHeaders().set("Content-Type", "video/mp4");
                send(exchange, VIDEO);
            });
            server.start();
        }

        private static void send(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws IOException {
            // A HEAD reply gives the body's length in Content-Length and sends no body: a length
            // of -1 tells HttpServer there is none.
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                exchange.sendResponseHeaders(200, -1);
            } else {
                // A positive length makes HttpServer send a fixed Content-Length and expect
                // exactly that many bytes.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        }

        public String url(String path) {
            // The port is read from the running server, so the URL matches whatever port it was
            // given.
            return "http://127.0.0.1:" + server.getAddress().getPort() + path;
        }

        @Override
        public void close() {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}

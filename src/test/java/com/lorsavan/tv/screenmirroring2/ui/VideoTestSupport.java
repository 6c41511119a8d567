package com.lorsavan.tv.screenmirroring2.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The phone around the video screens: media files in the app's storage whose play length the
 * phone's decoder reports, a fresh database, a stand-in TV on 127.0.0.1, the cast service run as
 * Android runs it, popup menus and dialogs as a user taps them, and HTTP on the loopback address.
 */
public final class VideoTestSupport {

    private VideoTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (work on the IO pool posts back to it). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The app's database, emptied: the singleton is dropped so it is built for this test's app. */
    public static AppDatabase freshDatabase() throws Exception {
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase old = (AppDatabase) field.get(null);
        if (old != null) {
            old.close();
        }
        field.set(null, null);
        app().deleteDatabase("cast_to_tv_database");
        return AppDatabase.Companion.getInstance(app());
    }

    /**
     * A media file of the given bytes in the app's files folder (shared through the app's
     * FileProvider), which the phone's decoder reads as lasting durationMs.
     */
    public static File media(String name, String content, long durationMs) throws IOException {
        File dir = new File(app().getFilesDir(), "Movies");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), content.getBytes());
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app(), Uri.parse(file.getPath())),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        return file;
    }

    /** The folder's items as the folder tabs hand them on: paths only. */
    public static ArrayList<TypeModel> models(File... files) {
        ArrayList<TypeModel> list = new ArrayList<>();
        for (File f : files) {
            list.add(new TypeModel(f.getPath()));
        }
        return list;
    }

    /** A playlist or recent item as the list screens store it. */
    public static TypeModel item(File file, String duration) {
        return new TypeModel(0, file.getPath(), Uri.fromFile(file).toString(), file.getName(), "0.00 MB", duration,
                "mp4", "", "");
    }

    /** A stand-in TV on the loopback address, connected and held as the app's TV. */
    public static ConnectableDevice connectTv() {
        ConnectableDevice tv = new ConnectableDevice("Test TV", "127.0.0.1", "Stand-in", "DLNA");
        tv.connect();
        idle();
        Constants.INSTANCE.setMTV(tv);
        ConnectableDevice.COMMANDS.clear();
        return tv;
    }

    public static List<ConnectableDevice.Command> commands(String name) {
        List<ConnectableDevice.Command> found = new ArrayList<>();
        synchronized (ConnectableDevice.COMMANDS) {
            for (ConnectableDevice.Command c : ConnectableDevice.COMMANDS) {
                if (c.name.equals(name)) found.add(c);
            }
        }
        return found;
    }

    public static ConnectableDevice.Command last(String name) {
        List<ConnectableDevice.Command> found = commands(name);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The list measured and laid out on a phone-sized screen, so its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        laidOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) fail("no row " + position);
        return holder.itemView;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the item with this title in the popup menu on screen (AndroidX, or else the framework's). */
    public static void clickMenuItem(CharSequence title) {
        idle();
        List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            ListView list = listIn(roots.get(i));
            if (list == null) continue;
            ListAdapter adapter = list.getAdapter();
            for (int p = 0; p < adapter.getCount(); p++) {
                Object item = adapter.getItem(p);
                if (item instanceof MenuItem && title.toString().equals(((MenuItem) item).getTitle().toString())) {
                    list.performItemClick(null, p, adapter.getItemId(p));
                    idle();
                    return;
                }
            }
        }
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null) {
            android.view.Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (title.toString().equals(item.getTitle().toString())) {
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    idle();
                    return;
                }
            }
        }
        fail("no menu item " + title);
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView && view.isShown()) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = listIn(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity the app asked Android to start. */
    public static Intent nextActivity() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Runs ForegroundService the way Android does for the intents the app sends it: while it runs,
     * Android lists it among the app's running services; stopService or its own stopSelf destroys
     * it; a start creates it when none runs and hands each intent to the running one.
     */
    public static final class CastService {
        private ServiceController<ForegroundService> running;
        private int startId;

        public void run(Intent intent) {
            if (running == null) {
                running = Robolectric.buildService(ForegroundService.class, intent).create();
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(app(), ForegroundService.class);
                shadowOf(app().getSystemService(ActivityManager.class)).setServices(List.of(info));
            }
            running.withIntent(intent).startCommand(0, ++startId);
            idle();
            if (shadowOf(running.get()).isStoppedBySelf()) stop();
        }

        /**
         * Runs what the app asked of ForegroundService since the last call. Within one tap the app
         * stops the running service before it starts one, so the stops come first.
         */
        public void runStarted() {
            Intent intent;
            while ((intent = shadowOf(app()).getNextStoppedService()) != null) {
                if (ForegroundService.class.getName().equals(intent.getComponent().getClassName())) {
                    stop();
                }
            }
            while ((intent = shadowOf(app()).getNextStartedService()) != null) {
                if (ForegroundService.class.getName().equals(intent.getComponent().getClassName())) {
                    run(intent);
                }
            }
        }

        public ForegroundService service() {
            return running.get();
        }

        public void stop() {
            if (running != null) {
                running.destroy();
                running = null;
                shadowOf(app().getSystemService(ActivityManager.class)).setServices(List.of());
            }
        }
    }

    /** The play state the TV reports now: Idle once it holds no media. */
    public static MediaControl.PlayStateStatus playState(ConnectableDevice tv) {
        List<MediaControl.PlayStateStatus> heard = new ArrayList<>();
        tv.getCapability(MediaControl.class).subscribePlayState(new MediaControl.PlayStateListener() {
            @Override
            public void onSuccess(MediaControl.PlayStateStatus status) {
                heard.add(status);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        idle();
        return heard.get(0);
    }

    /** The bytes a server on this machine answers to a GET of url. */
    public static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        assertTrue("HTTP " + c.getResponseCode(), c.getResponseCode() < 300);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        c.disconnect();
        return body.toByteArray();
    }

    /** The URL the TV was given, on the loopback address. */
    public static String onLoopback(String url) {
        return "http://127.0.0.1:" + url.replaceAll("^.*:(\\d+)/?.*$", "$1") + "/";
    }
}

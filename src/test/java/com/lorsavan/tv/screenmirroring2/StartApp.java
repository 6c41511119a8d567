/*
 * Follows the app from its launcher activity through at most six screens, with all state held in
 * start(): the current ActivityController, the next intent and the looper time used so far. Each
 * round builds and sets up the activity for the pending intent, advances the main looper in 250 ms
 * steps until the app starts another activity or the time budget runs out, then draws the screen
 * to a PNG. launcherIntent supplies the first intent and save does the drawing.
 */
package com.lorsavan.tv.screenmirroring2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The app's start here (README "Start"): App is created from the manifest, the LAUNCHER activity
 * is started, the main looper runs the app's own timers, and each activity the app starts is
 * followed. Each screen's class name is printed and its picture saved under target/screens/.
 * No input is given. Not a *Test, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Caps the screens followed, so activities that keep starting one another still let the run
     * end.
     */
    private static final int MAX_SCREENS = 6;
    /**
     * One budget shared by all screens, because looperMs is never reset: if the first screen uses
     * 59 750 ms, the second gets a single step, and a third gets none, so the loop ends.
     */
    private static final long MAX_LOOPER_MS = 60_000;
    /**
     * Also the resolution at which a started activity is noticed, so the looper times printed are
     * always multiples of 250.
     */
    private static final long STEP_MS = 250;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("app: " + app.getClass().getName());

        // Throws when the manifest has no LAUNCHER activity, so the run fails before any screen is
        // built.
        Intent intent = launcherIntent(app);
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; an existing directory is fine, and a directory that
        // cannot be made surfaces as an exception when save opens the file.
        dir.mkdirs();

        long looperMs = 0;
        ActivityController<? extends Activity> current = null;
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            // Needs an explicit component; an intent without one is set to null at the end of the
            // previous round and never reaches here. asSubclass throws if the class is not an
            // Activity.
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (current != null) {
                // The screen that started the next one goes to the background, as on a phone.
                Activity old = current.get();
                current.pause();
                current.stop();
                // Only an activity that called finish() is destroyed; others stay stopped, like
                // entries on a back stack.
                if (old.isFinishing()) {
                    current.destroy();
                }
            }
            // setup() runs create, start, postCreate, resume and visible, so the window has views
            // to draw.
            current = Robolectric.buildActivity(cls, intent).setup();
            System.out.println("screen " + screen + ": " + cls.getName());

            // Cleared so that a screen which starts nothing within the remaining budget ends the
            // outer loop.
            intent = null;
            while (looperMs < MAX_LOOPER_MS) {
                // Runs tasks that are due within the step, so for example a 3000 ms timer fires on
                // the 12th step of a fresh run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
                looperMs += STEP_MS;
                // Taking an intent removes it from the shadow's queue, so a start is seen once and
                // the next round does not follow it again.
                intent = shadowOf(app).getNextStartedActivity();
                if (intent != null) {
                    break;
                }
            }
            // Drawn before the next screen is built, so the picture shows this screen as it was
            // when it left or when time ran out; two screens with the same simple name overwrite
            // one file.
            save(current.get(), new File(dir, cls.getSimpleName() + ".png"));
            if (intent == null) {
                System.out.println("no further screen within " + looperMs + " ms of looper time");
            } else if (intent.getComponent() == null) {
                System.out.println("started an outside activity: " + intent);
                intent = null;
            }
        }
    }

    /**
     * Takes the package's launch intent when it names a component; otherwise queries ACTION_MAIN
     * with CATEGORY_LAUNCHER inside the package and uses the first match.
     */
    private static Intent launcherIntent(Application app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent != null && intent.getComponent() != null) {
            return intent;
        }
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(query, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest");
        }
        // NEW_TASK is added because the activity is started from the application context, as a
        // home screen would start it.
        return query.setClassName(app.getPackageName(), found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * When the decor view has not been laid out (width or height 0), it is measured exactly and
     * laid out at the display size first, so a 320x470 display gives a 320x470 picture instead of
     * a zero-sized bitmap that createBitmap would reject.
     */
    private static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth();
        int h = decor.getHeight();
        if (w == 0 || h == 0) {
            w = activity.getResources().getDisplayMetrics().widthPixels;
            h = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file.getPath() + " (" + w + "x" + h + ")");
    }
}

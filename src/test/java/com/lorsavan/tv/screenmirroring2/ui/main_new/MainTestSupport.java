package com.lorsavan.tv.screenmirroring2.ui.main_new;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the main-screen tests. */
public final class MainTestSupport {

    public static final String[] MEDIA = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO};

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private MainTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantMedia() {
        shadowOf(app()).grantPermissions(MEDIA);
    }

    public static void grantNotifications() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Starts the main screen with the intent PermissionActivity's Grant sends. */
    public static ActivityController<MainNewScreenActivity> startMain() {
        Intent intent = new Intent(app(), MainNewScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityController<MainNewScreenActivity> controller =
                Robolectric.buildActivity(MainNewScreenActivity.class, intent).setup();
        STARTED.add(controller);
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads may be needed first). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in 10 s");
        }
    }

    /**
     * Lets time pass while the screen draws frames, as a phone does; view animations that move
     * on each frame (the drawer sliding open) need it.
     */
    public static void drawFrames(Activity activity, int millis) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        for (int t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(new Canvas(bitmap));
        }
    }

    /** Lays a view out at phone size, so lists and pagers create their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Screens that other test classes started and never destroyed stay registered with the
     * process-wide LocalBroadcastManager; a fresh manager forgets them.
     */
    public static void forgetOtherTestsReceivers() {
        try {
            java.lang.reflect.Field instance =
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the app's own screens leave in shared statics, cleared between tests. */
    public static void reset() {
        // Destroying the screens unregisters what they registered with process-wide singletons
        // (the home fragment's "checkPer" receiver in LocalBroadcastManager).
        for (ActivityController<?> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test
            }
        }
        STARTED.clear();
        Constants.INSTANCE.setMTV(null);
        com.connectsdk.device.ConnectableDevice.COMMANDS.clear();
    }
}

/*
 * Drives the TV mirror screen under Robolectric. Each test taps the start button, confirms the
 * DialogWarningCast warning, and then checks which settings screen the activity tried to open.
 * With no extra setup, the wireless display settings action is recorded as started. onlyHas turns
 * on activity resolution, so the activity must fall back to the cast settings action, or show a
 * "Device not supported" toast when neither resolves. onlyHas has to run before startMirroring,
 * because the settings lookup happens inside the confirm click.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.tv_mirror.TvMirrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The TV mirror hands over to the system's screen-cast settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvMirrorActivityTest {

    /**
     * This is the shared application whose shadow onlyHas configures and whose package manager
     * receives the fake settings component.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps start, then confirms the warning. */
    private TvMirrorActivity startMirroring() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the tap.
        TvMirrorActivity activity = Robolectric.buildActivity(TvMirrorActivity.class).setup().get();
        activity.findViewById(R.id.tv_startmirror).performClick();
        // Idling the main looper runs the work the click posted, so the warning dialog is actually
        // showing when it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof DialogWarningCast);
        assertTrue(warning.isShowing());
        // The settings intent is started from the confirm handler, so this click is where each
        // test's outcome is decided.
        warning.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test fails here, before any intent checks, if confirming does not dismiss the
        // warning.
        assertTrue(!warning.isShowing());
        return activity;
    }

    /** Lets only the given settings screen be found, as on a phone that has just that one. */
    private void onlyHas(String action) {
        // With checks on, starting an intent that matches nothing registered fails as it would on
        // a phone without that screen. A null action therefore leaves every settings action
        // unresolvable.
        shadowOf(app).checkActivities(true);
        if (action != null) {
            // A single fake settings component is registered. The DEFAULT category is added
            // because implicit activity intents only match filters that declare it.
            ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Cast");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        }
    }

    @Test
    public void startOpensTheWirelessDisplaySettings() {
        TvMirrorActivity activity = startMirroring();

        // No activity checks are enabled here, so the first action tried is recorded even though
        // nothing declares it.
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutWirelessDisplayItFallsBackToTheCastSettings() throws Exception {
        onlyHas("android.settings.CAST_SETTINGS");

        TvMirrorActivity activity = startMirroring();

        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // The second read is null, so only the cast settings start was recorded and the
        // unresolvable wireless display start left nothing behind.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNoCastSettingsAtAllItSaysTheDeviceIsNotSupported() throws Exception {
        onlyHas(null);

        TvMirrorActivity activity = startMirroring();

        // Neither action resolves, so no start is recorded and the activity reports the toast
        // instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }
}

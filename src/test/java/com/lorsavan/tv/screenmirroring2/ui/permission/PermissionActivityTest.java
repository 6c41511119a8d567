/*
 * Checks PermissionActivity: Allow asks for the three media permissions, the result sets the tick
 * views, Grant opens the main screen, and a denial shows a dialog that leads to the app's settings
 * page. Each test builds a fresh activity with setup() and feeds results by calling
 * onRequestPermissionsResult directly, because Robolectric only records a request and never
 * answers it.
 */
package com.lorsavan.tv.screenmirroring2.ui.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * The same three permissions as MainTestSupport.MEDIA; assertArrayEquals also checks their
     * order.
     */
    private static final String[] MEDIA = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO};

    @Test
    public void allowRequestsMediaThenTickShowsAndGrantOpensMain() {
        App app = (App) RuntimeEnvironment.getApplication();
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(app, PermissionActivity.class)).setup().get();
        // The notification row is visible from the start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_notifi).getVisibility());

        // The request is read at once; the click is enough, with no looper idling.
        activity.findViewById(R.id.rl_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(1112, request.requestCode);
        assertArrayEquals(MEDIA, request.requestedPermissions);

        // The user allows all three.
        shadowOf(app).grantPermissions(MEDIA);
        // The grant is made in the shadow first, so a later permission check agrees with the
        // result array.
        activity.onRequestPermissionsResult(1112, MEDIA, new int[] {
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED});
        // The media tick shows, while the notification tick stays INVISIBLE, not GONE, since
        // notifications are never granted here.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_tick_per).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_tick_per_notifi).getVisibility());

        activity.findViewById(R.id.tv_grant).performClick();
        // The start is read from the application's shadow, where activity starts are recorded.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainNewScreenActivity.class.getName(), next.getComponent().getClassName());
        // Both flags are set, so the main screen replaces the task; startMain in MainTestSupport
        // builds the same intent.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    /** Media access already granted when the screen opens: its tick shows, notifications' does not. */
    @Test
    public void aPermissionGrantedBeforeShowsItsTickAtOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        // With access granted before setup, the ticks are set while the screen is created, with no
        // Allow click.
        shadowOf(app).grantPermissions(MEDIA);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(app, PermissionActivity.class)).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_tick_per).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_tick_per_notifi).getVisibility());
    }

    /** A denied permission shows dialog_permission, whose button opens the app's own settings. */
    @Test
    public void deniedPermissionShowsTheDialogThatOpensAppSettings() {
        App app = (App) RuntimeEnvironment.getApplication();
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(app, PermissionActivity.class)).setup().get();

        activity.findViewById(R.id.rl_allow).performClick();
        // One denial out of three is enough for the dialog, and nothing is granted in the shadow.
        activity.onRequestPermissionsResult(1112, MEDIA, new int[] {
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // The dialog's button starts the settings screen for a result, with code 1117 and this
        // app's package URI.
        dialog.findViewById(R.id.tv_allow).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1117, settings.requestCode);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getData().toString());
    }
}

/*
 * Opens the device search screen and checks that its help, web-browser cast and later entries each
 * start the expected screen. The started activities are read one at a time from the application's
 * shadow.
 */
package com.lorsavan.tv.screenmirroring2.ui.search_devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.help.HelpScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchDevicesScreenActivityTest {

    @Test
    public void helpWebCastAndLaterOpenTheirScreens() {
        App app = (App) RuntimeEnvironment.getApplication();
        // setup() takes the screen to the resumed state, so its click listeners are in place
        // before the clicks.
        SearchDevicesScreenActivity activity = Robolectric.buildActivity(SearchDevicesScreenActivity.class,
                new Intent(app, SearchDevicesScreenActivity.class)).setup().get();

        activity.findViewById(R.id.iv_question).performClick();
        assertEquals(HelpScreenActivity.class.getName(), nextScreen(app));

        activity.findViewById(R.id.linear_web_browser_cast).performClick();
        assertEquals(CastWebBrowserScreenActivity.class.getName(), nextScreen(app));

        // No media or notification permission is granted yet, so "later" goes to the permission screen.
        activity.findViewById(R.id.linear_search_device_later).performClick();
        // Besides opening the permission screen, later also finishes this one.
        assertEquals(PermissionActivity.class.getName(), nextScreen(app));
        assertTrue(activity.isFinishing());
    }

    private static String nextScreen(App app) {
        // Robolectric removes each intent as it is read, so every click is checked right after it.
        // A null result means no screen was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}

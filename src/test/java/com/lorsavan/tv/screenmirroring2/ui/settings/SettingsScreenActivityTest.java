/*
 * Checks the settings screen. The forward/rewind label shows the int stored under
 * timeForwardRewind in the MY_PRE preferences, or 15s when nothing is saved. Picking a row in the
 * interval dialog stores and shows the new value, and the language and privacy rows open their
 * pages. The player screen reads the same preference key for its seek step.
 */
package com.lorsavan.tv.screenmirroring2.ui.settings;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.ui.language.LanguageSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: the forward/rewind interval, the language screen and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenActivityTest {

    private static SettingsScreenActivity open() {
        // The drawer's settings entry opens the screen with no extras.
        return Robolectric.buildActivity(SettingsScreenActivity.class,
                new Intent(app(), SettingsScreenActivity.class)).setup().get();
    }

    private static String seconds(SettingsScreenActivity activity) {
        // Reads the label the screen fills from the saved interval; for example, 60000 ms shows as
        // 60s.
        return ((TextView) activity.findViewById(R.id.tv_second)).getText().toString();
    }

    @Test
    public void theIntervalIsPickedAndTheOtherRowsOpenTheirPages() {
        SettingsScreenActivity activity = open();
        // Nothing is saved yet, so the label shows the 15s default.
        assertEquals("15s", seconds(activity));

        activity.findViewById(R.id.ll_forward_rewind).performClick();
        Dialog interval = latestDialog();
        interval.findViewById(R.id.rl_60s).performClick();
        // Choosing a row closes the dialog at once and saves the value in ms.
        assertFalse(interval.isShowing());
        assertEquals("60s", seconds(activity));
        // The fallback of 0 is returned only when nothing was saved, and would fail this check.
        assertEquals(60000, app().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getInt("timeForwardRewind", 0));

        activity.findViewById(R.id.ll_language).performClick();
        assertEquals(LanguageSetting.class.getName(), nextScreen());

        activity.findViewById(R.id.tv_privacy_policy).performClick();
        Intent policy = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The policy opens as a plain VIEW of the address in SharePrefUtils.privacy, not as a
        // screen of the app.
        assertEquals(Uri.parse(SharePrefUtils.privacy), policy.getData());
    }

    @Test
    public void aSavedIntervalIsShownAndCheckedNextTime() {
        // commit() writes synchronously, so the value is stored before the screen reads it when
        // created.
        app().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putInt("timeForwardRewind", 180000).commit();
        SettingsScreenActivity activity = open();
        assertEquals("180s", seconds(activity));

        activity.findViewById(R.id.ll_forward_rewind).performClick();
        Dialog interval = latestDialog();
        // The dialog checks the button for the saved 180000 ms rather than the 15s default.
        assertTrue(((RadioButton) interval.findViewById(R.id.rb_180s)).isChecked());
        assertFalse(((RadioButton) interval.findViewById(R.id.rb_15s)).isChecked());
    }
}

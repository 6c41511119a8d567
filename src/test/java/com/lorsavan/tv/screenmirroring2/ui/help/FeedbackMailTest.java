/*
 * Checks that feedback typed into the dialog reached from the device picker leaves as a mail
 * draft. A mail app that answers a mailto: SENDTO intent is registered first. The browser then
 * opens with no TV connected, so its cast button shows the picker and its feedback button shows
 * the feedback dialog. Submitting must start a SENDTO intent with the app's address, a fixed
 * subject and the typed text, and close the dialog.
 */
package com.lorsavan.tv.screenmirroring2.ui.help;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.ui.WebTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback by mail, from the cast dialog's feedback button. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackMailTest {

    @Test
    public void feedbackIsDraftedAsAMailToTheApp() throws Exception {
        // The fresh database comes before the browser opens.
        WebTestSupport.freshDatabase();
        // Registers one activity for SENDTO on mailto: so the package manager has an app to answer
        // the draft.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        // An empty Bundle is given as extras.
        WebCastScreenActivity browser = Robolectric.buildActivity(WebCastScreenActivity.class,
                new Intent(app(), WebCastScreenActivity.class).putExtras(new Bundle())).setup().get();
        idle();

        // No TV is connected, so the cast button opens the device picker, which offers feedback.
        browser.mDataBinding.toolbarWebCast.imgCast.performClick();
        // The picker is the latest dialog; its feedback button opens the feedback dialog.
        latestDialog().findViewById(R.id.tv_feedback).performClick();
        Dialog feedback = latestDialog();
        ((EditText) feedback.findViewById(R.id.edt_help_info)).setText("The video stops after a minute");
        feedback.findViewById(R.id.tv_submit).performClick();
        idle();

        // The mail draft is the first activity started after submit.
        Intent mail = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        // The single recipient is SharePrefUtils.email1, and the body is exactly the typed text.
        assertArrayEquals(new String[]{SharePrefUtils.email1}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("CastTV Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The video stops after a minute", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(feedback.isShowing());
    }
}

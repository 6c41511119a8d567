/*
 * Drives the main screen's cast toolbar icon and the dialogs it opens against TVs named in the
 * connectsdk.devices system property as name@address, comma-separated for several. The picked
 * device is kept in Constants.INSTANCE as the app-wide TV, the cast dialog is reachable through
 * the static MainNewScreenActivity.dialogCastToTv, and ConnectableDevice.COMMANDS lists the
 * command names the device received, so the tests read app state from these shared places rather
 * than from the screen alone. tearDown resets that shared state and clears the property so each
 * test starts over.
 */
package com.lorsavan.tv.screenmirroring2.connect_sdk_tv;

import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.idleUntil;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.layout;
import static com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport.startMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectTV;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedback;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainTestSupport;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Picking and connecting a TV, disconnecting it, and the cast dialog's help and feedback. */
@RunWith(RobolectricTestRunner.class)
public class PickAndDisconnectTvTest {

    /**
     * Runs before each test, so every test starts with one listed TV; a test that needs more sets
     * the property again and restarts discovery.
     */
    @Before
    public void setUp() {
        // The property must be set before start() so the device list is there when discovery
        // begins.
        System.setProperty("connectsdk.devices", "Test TV@127.0.0.1");
        DiscoveryManager.getInstance().start();
    }

    @After
    public void tearDown() {
        // Clears the app-wide state left by the previous test, such as a connected TV, before the
        // property is removed.
        MainTestSupport.reset();
        System.clearProperty("connectsdk.devices");
    }

    /**
     * Compares the resource id the icon was created from rather than pixels: ic_carbon_media_cast
     * with no TV, ic_media_cast_connect once one is connected.
     */
    private static int icon(MainNewScreenActivity activity) {
        return shadowOf(activity.mDataBinding.toolbarMain.imgMediaCast.getDrawable()).getCreatedFromResId();
    }

    /**
     * idle() lets the click's posted work run, so the dialog is shown before its static reference
     * is read.
     */
    private static TV_DialogCastToTv openCastDialog(MainNewScreenActivity activity) {
        activity.mDataBinding.toolbarMain.imgMediaCast.performClick();
        idle();
        TV_DialogCastToTv dialog = MainNewScreenActivity.dialogCastToTv;
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The cast icon lists the TV found; tapping it connects it and the icon shows it. */
    @Test
    public void pickingTheTvConnectsIt() {
        MainNewScreenActivity activity = startMain().get();
        assertEquals(R.drawable.ic_carbon_media_cast, icon(activity));
        TV_DialogCastToTv dialog = openCastDialog(activity);

        ListView list = dialog.dataBinding.listViewTv;
        // Devices arrive asynchronously, so the wait lasts until the single listed TV is in the
        // adapter; layout() then gives the ListView child rows, without which getChildAt returns
        // null.
        idleUntil(() -> list.getAdapter().getCount() == 1);
        layout(list);
        assertEquals("Test TV", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        ConnectableDevice tv = (ConnectableDevice) list.getAdapter().getItem(0);

        // The row view itself is clicked, as a finger tap on the list item would be.
        list.getChildAt(0).performClick();
        idle();
        assertSame(tv, Constants.INSTANCE.getMTV());
        assertTrue(tv.isConnected());
        // The first command the device received must be connect, so nothing was sent before it.
        assertEquals("connect", ConnectableDevice.COMMANDS.get(0).name);
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.ic_media_cast_connect, icon(activity));
        assertEquals(activity.getString(R.string.connected), ShadowToast.getTextOfLatestToast());
    }

    /** A second TV tapped while the first still connects is the one that connects. */
    @Test
    public void pickingAnotherTvWhileTheFirstConnectsKeepsTheSecond() {
        // Two TVs at two addresses; start() is called again so discovery sees the list set here
        // instead of the one from setUp.
        System.setProperty("connectsdk.devices", "Test TV@127.0.0.1,Other TV@127.0.0.2");
        DiscoveryManager.getInstance().start();
        MainNewScreenActivity activity = startMain().get();
        TV_DialogCastToTv dialog = openCastDialog(activity);
        ListView list = dialog.dataBinding.listViewTv;
        idleUntil(() -> list.getAdapter().getCount() == 2);
        layout(list);
        ConnectableDevice second = (ConnectableDevice) list.getAdapter().getItem(1);

        // Both taps come before idle(), so the first connection has not finished when the second
        // TV is picked; the later pick must win and must not be replaced when the first completes.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        idle();
        assertSame(second, Constants.INSTANCE.getMTV());
        assertTrue(second.isConnected());
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.ic_media_cast_connect, icon(activity));
    }

    /** With a TV connected the cast icon offers to disconnect; disconnecting clears it. */
    @Test
    public void disconnectingClearsTheTv() {
        // A device built and connected directly and made the app-wide TV before the main screen
        // starts, so the screen opens already connected.
        ConnectableDevice tv = new ConnectableDevice("Test TV", "127.0.0.1", "Stand-in TV", "DLNA");
        tv.connect();
        idle();
        Constants.INSTANCE.setMTV(tv);
        MainNewScreenActivity activity = startMain().get();
        assertEquals(R.drawable.ic_media_cast_connect, icon(activity));

        activity.mDataBinding.toolbarMain.imgMediaCast.performClick();
        // With a TV connected the icon opens the disconnect dialog instead of the cast dialog, and
        // its title is built from the device's name.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof TV_DialogDisconnectTV);
        TV_DialogDisconnectTV dialog = (TV_DialogDisconnectTV) shown;
        assertEquals("Connect to Test TV", dialog.dataBinding.tvTitle.getText().toString());

        dialog.dataBinding.tvDisconnect.performClick();
        idle();
        assertNull(Constants.INSTANCE.getMTV());
        assertFalse(tv.isConnected());
        // The last command received must be disconnect, so connection ends through the device and
        // not only by clearing the app's reference.
        assertEquals("disconnect", ConnectableDevice.COMMANDS.get(ConnectableDevice.COMMANDS.size() - 1).name);
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.ic_carbon_media_cast, icon(activity));
    }

    /** The cast dialog's help pages through three pages; its feedback mails the text. */
    @Test
    public void helpAndFeedbackFromTheCastDialog() {
        // Registers an activity for SENDTO with a mailto data scheme, so the feedback's mail
        // intent resolves to something that can be started.
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        mail.addDataScheme("mailto");
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(MainTestSupport.app().getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(MainTestSupport.app().getPackageManager()).addIntentFilterForActivity(mailApp, mail);
        MainNewScreenActivity activity = startMain().get();
        TV_DialogCastToTv cast = openCastDialog(activity);

        cast.dataBinding.ivHelp.performClick();
        TV_DialogPopupHelp help = (TV_DialogPopupHelp) ShadowDialog.getLatestDialog();
        // The help pager holds three pages; Next moves from page 0 to page 1, and Back closes the
        // dialog.
        assertEquals(3, help.dataBinding.viewPager2.getAdapter().getItemCount());
        help.dataBinding.imgNextHelp.performClick();
        assertEquals(1, help.dataBinding.viewPager2.getCurrentItem());
        help.dataBinding.imgBack.performClick();
        assertFalse(help.isShowing());

        cast.dataBinding.tvFeedback.performClick();
        TV_DialogFeedback feedback = (TV_DialogFeedback) ShadowDialog.getLatestDialog();
        // Padded with spaces so the check on the mailed text shows that it is trimmed before
        // sending.
        feedback.dataBinding.edtHelpInfo.setText("  My TV is not listed  ");
        feedback.dataBinding.tvSubmit.performClick();
        // The intent is read from those the activity started, not from the application.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals(Uri.parse("mailto:"), sent.getData());
        // Mailed to SharePrefUtils.email1 alone, with a fixed subject.
        assertArrayEquals(new String[] {SharePrefUtils.email1}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("CastTV Feedback", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("My TV is not listed", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Feedback's Submit stays grey while the text is blank and turns orange once there is text. */
    @Test
    public void blankFeedbackKeepsSubmitGrey() {
        MainNewScreenActivity activity = startMain().get();
        TV_DialogCastToTv cast = openCastDialog(activity);
        cast.dataBinding.tvFeedback.performClick();
        TV_DialogFeedback feedback = (TV_DialogFeedback) ShadowDialog.getLatestDialog();

        // Spaces alone count as blank; the colour changes on the text change itself, with no
        // looper idling in between.
        feedback.dataBinding.edtHelpInfo.setText("   ");
        assertEquals(activity.getColor(R.color.color_828282), feedback.dataBinding.tvSubmit.getCurrentTextColor());
        feedback.dataBinding.edtHelpInfo.setText("works");
        assertEquals(activity.getColor(R.color.color_FF9900), feedback.dataBinding.tvSubmit.getCurrentTextColor());
        feedback.dataBinding.tvNotNow.performClick();
        assertFalse(feedback.isShowing());
    }
}

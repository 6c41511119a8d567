/*
 * Tests the older browser, WebCastScreenActivity, when it is started with an empty extras bundle.
 * Its close button asks for confirmation, and confirming exit opens the main screen and finishes
 * the browser.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.WebTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older browser, as the web-browser-cast success screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class WebCastScreenActivityTest {

    @Test
    public void leavingTheOldBrowserGoesToTheMainScreen() throws Exception {
        // The returned database is not used; the call only gives the activity an empty database.
        WebTestSupport.freshDatabase();
        WebCastScreenActivity activity = Robolectric.buildActivity(WebCastScreenActivity.class,
                new Intent(app(), WebCastScreenActivity.class).putExtras(new Bundle())).setup().get();
        idle();

        activity.mDataBinding.toolbarWebCast.imgCloseWeb.performClick();
        Dialog exit = latestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.tv_exit).performClick();

        // Leaving goes to MainNewScreenActivity rather than just closing the browser.
        assertEquals(MainNewScreenActivity.class.getName(), WebTestSupport.nextScreen());
        assertTrue(activity.isFinishing());
    }
}

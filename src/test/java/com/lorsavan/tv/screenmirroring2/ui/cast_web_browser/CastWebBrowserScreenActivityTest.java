/*
 * Checks the web-browser-cast flow under Robolectric. The address screen shows an http address of
 * four dotted numbers and the default server port, then moves to the success screen on its own
 * after a delay measured by idling the main looper. The success screen's two links lead to the web
 * cast screen and the main screen. Back on the address screen shows a disconnect dialog, and while
 * it is up the timed move does not happen; disconnect goes to the main screen.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_web_browser;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** The web-browser-cast screens: the address, then the success screen and its links. */
@RunWith(RobolectricTestRunner.class)
public class CastWebBrowserScreenActivityTest {

    @Test
    public void theAddressScreenLeadsToTheSuccessScreen() {
        // The cast dialog's "web browser cast" opens the address screen with no extras.
        CastWebBrowserScreenActivity address = Robolectric.buildActivity(CastWebBrowserScreenActivity.class,
                new Intent(app(), CastWebBrowserScreenActivity.class)).setup().get();
        String shown = ((TextView) address.findViewById(R.id.tv_http)).getText().toString();
        // The shown text must be an IPv4 address and the default port; on failure the message
        // shows the actual text.
        assertTrue(shown, shown.matches("http://\\d+\\.\\d+\\.\\d+\\.\\d+:" + Constants.INSTANCE.getDEFAULT_SERVER_PORT()));

        // Idling 5 seconds starts nothing and one more second starts the success screen, so its
        // delay is over 5 s and at most 6 s.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(nextScreen());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(CastWebBrowserSuccessfullyScreenActivity.class.getName(), nextScreen());

        // Robolectric records started activities without building them, so the success screen is
        // built here by hand.
        CastWebBrowserSuccessfullyScreenActivity success = Robolectric.buildActivity(
                CastWebBrowserSuccessfullyScreenActivity.class,
                new Intent(app(), CastWebBrowserSuccessfullyScreenActivity.class)).setup().get();
        // Each link records one started screen, read in order by nextScreen.
        success.findViewById(R.id.linear_web).performClick();
        assertEquals(WebCastScreenActivity.class.getName(), nextScreen());
        success.findViewById(R.id.linear_resource).performClick();
        assertEquals(MainNewScreenActivity.class.getName(), nextScreen());
    }

    @Test
    public void backOnTheAddressScreenStopsTheWaitAndAsksToDisconnect() {
        CastWebBrowserScreenActivity address = Robolectric.buildActivity(CastWebBrowserScreenActivity.class,
                new Intent(app(), CastWebBrowserScreenActivity.class)).setup().get();

        // Back opens the disconnect dialog instead of leaving.
        address.mDataBinding.header.imgBack.performClick();
        Dialog disconnect = latestDialog();
        assertTrue(disconnect.isShowing());
        // Ten seconds is well past the 5 to 6 s delay, so no screen starting shows the timed move
        // was stopped.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(nextScreen());

        // Only disconnect leads on, to the main screen.
        disconnect.findViewById(R.id.tv_disconnect).performClick();
        idle();
        assertEquals(MainNewScreenActivity.class.getName(), nextScreen());
    }
}

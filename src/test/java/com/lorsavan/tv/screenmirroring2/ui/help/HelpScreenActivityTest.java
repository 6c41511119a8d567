/*
 * Checks the static help page as the browser opens it: the browser's help button starts
 * HelpScreenActivity, and that intent is then built into the help screen, whose title is the help
 * string and whose back button finishes it.
 */
package com.lorsavan.tv.screenmirroring2.ui.help;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.WebTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The static help page, as the browser's help button opens it. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenActivityTest {

    @Test
    public void theBrowsersHelpButtonOpensHelpAndBackClosesIt() throws Exception {
        WebTestSupport.freshDatabase();
        // The browser opens on about:blank as its home page.
        WebCastActivity browser = Robolectric.buildActivity(WebCastActivity.class,
                new Intent(app(), WebCastActivity.class).putExtra("key_home_web", "about:blank")).setup().get();
        browser.mDataBinding.toolbarWebCast.imgHelp.performClick();
        // The help screen is reached only through the intent the click started, and that same
        // intent builds it.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(HelpScreenActivity.class.getName(), intent.getComponent().getClassName());

        HelpScreenActivity help = Robolectric.buildActivity(HelpScreenActivity.class, intent).setup().get();
        idle();
        assertEquals(app().getString(R.string.help), help.mDataBinding.header.tvToolbar.getText().toString());

        help.mDataBinding.header.imgBack.performClick();
        assertTrue(help.isFinishing());
    }
}

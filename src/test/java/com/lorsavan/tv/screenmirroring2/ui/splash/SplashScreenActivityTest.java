/*
 * Launches the app the way the launcher would, then advances the main looper in 250 ms steps until
 * the splash starts a screen. It checks that the splash went to the language screen, finished
 * itself, left the user unpaid and stored the remote flags.
 */
package com.lorsavan.tv.screenmirroring2.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.ui.language.LanguageScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.nlbn.ads.billing.AppPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void launchRunsItsTimersAndOpensLanguage() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // The manifest's launcher entry must be the splash screen, so the test starts the splash
        // from that same intent.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        SplashScreenActivity splash =
                Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        Intent next = null;
        // The loop runs at most 60 steps of 250 ms, 15 s of looper time, and stops at the first
        // started activity.
        for (int i = 0; i < 60 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            next = shadowOf(app).getNextStartedActivity();
        }

        assertNotNull("the splash opened no screen within 15 s", next);
        assertEquals(LanguageScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A fresh app has no purchase recorded.
        assertFalse(AppPurchase.getInstance().isPurchased(app));
        // The remote flags were copied from the defaults into AdsConfig's store.
        assertTrue(AdsConfig.Companion.getConfigBooleanWithKey(app, AdsConfig.Companion.is_load_native_language(), false));
    }
}

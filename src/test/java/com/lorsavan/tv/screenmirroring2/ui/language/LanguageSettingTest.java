/*
 * Checks the settings language screen. A tap stores the new language in KEY_LANGUAGE at once, back
 * puts the old one back and opens nothing, and done keeps the new one, sets the default Locale,
 * opens the main screen and finishes. tearDown resets the default Locale because done changes it
 * for every later test in the same JVM.
 */
package com.lorsavan.tv.screenmirroring2.ui.language;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.WebTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The settings language screen: back keeps the old language, done applies the new one. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest {

    /**
     * The adapter position of Spanish; the test expects "es" there.
     */
    private static final int SPANISH = 4;

    @After
    public void tearDown() {
        // Done sets Locale.getDefault to Spanish, so it is put back here.
        Locale.setDefault(Locale.US);
    }

    private static SharedPreferences prefs() {
        // The same MY_PRE file the screen reads and writes.
        return app().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
    }

    private static LanguageSetting open() {
        // Settings' language row opens the screen with no extras.
        LanguageSetting activity = Robolectric.buildActivity(LanguageSetting.class,
                new Intent(app(), LanguageSetting.class)).setup().get();
        idle();
        return activity;
    }

    private static void tapLanguage(LanguageSetting activity, int position) {
        RecyclerView rows = activity.findViewById(R.id.rcl_language_select);
        WebTestSupport.row(rows, position).findViewById(R.id.relay_english).performClick();
        idle();
    }

    @Test
    public void backKeepsTheOldLanguageAndDoneAppliesTheNewOne() {
        // commit writes synchronously, so "en" is stored before the screen opens.
        prefs().edit().putString("KEY_LANGUAGE", "en").commit();

        LanguageSetting first = open();
        // A tap alone already stores "es"; back then restores "en" and starts no screen.
        tapLanguage(first, SPANISH);
        assertEquals("es", prefs().getString("KEY_LANGUAGE", null));
        first.findViewById(R.id.iv_back).performClick();
        assertTrue(first.isFinishing());
        assertEquals("en", prefs().getString("KEY_LANGUAGE", null));
        assertNull(nextScreen());

        LanguageSetting second = open();
        // A second screen repeats the tap, and this time done keeps "es" and changes the default
        // Locale to it.
        tapLanguage(second, SPANISH);
        second.findViewById(R.id.iv_done).performClick();
        assertEquals("es", prefs().getString("KEY_LANGUAGE", null));
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals(MainNewScreenActivity.class.getName(), nextScreen());
        assertTrue(second.isFinishing());
    }
}

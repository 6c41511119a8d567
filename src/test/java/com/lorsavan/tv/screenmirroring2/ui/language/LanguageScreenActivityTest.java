/*
 * Checks the first-launch language screen. The first test taps Japanese among six rows and presses
 * done, which must save "ja", set the nativeLanguage flag in MY_PRE, set the data manager's
 * language key, open the tutorial and finish. The second test saves "ja" and the flag beforehand,
 * as on a later launch; the list must open with Japanese checked, and done with no tap keeps "ja"
 * and opens the tutorial.
 */
package com.lorsavan.tv.screenmirroring2.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.tutorial.TutorialScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageScreenActivityTest {

    @Test
    public void pickJapaneseThenDoneSavesItAndOpensTutorial() {
        App app = (App) RuntimeEnvironment.getApplication();
        LanguageScreenActivity activity = Robolectric.buildActivity(LanguageScreenActivity.class,
                new Intent(app, LanguageScreenActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rcl_language);
        // Six languages are listed.
        assertEquals(6, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = rowOf(list, "Japanese");
        // The row's tap target has the id relay_english in every row, not only the English one.
        row.itemView.findViewById(R.id.relay_english).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again after idling so the check reads the radio button as it is
        // now.
        assertTrue(((RadioButton) rowOf(list, "Japanese").itemView.findViewById(R.id.rb_language)).isChecked());

        activity.findViewById(R.id.iv_done).performClick();

        // Done stores the language code "ja" and marks the language as chosen in two places: the
        // MY_PRE flag and the data manager key.
        assertEquals("ja", SystemUtil.getPreLanguage(app));
        assertTrue(app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getBoolean("nativeLanguage", false));
        assertTrue(app.dataManager.getKeyLanguage());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TutorialScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneWithoutATapKeepsTheSavedLanguage() {
        App app = (App) RuntimeEnvironment.getApplication();
        // A later launch: Japanese was picked before.
        SystemUtil.setPreLanguage(app, "ja");
        // Saving the flag together with "ja" makes this launch look like a later one.
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putBoolean("nativeLanguage", true).apply();
        LanguageScreenActivity activity = Robolectric.buildActivity(LanguageScreenActivity.class,
                new Intent(app, LanguageScreenActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcl_language);
        // The saved language is checked on opening, before any tap.
        assertTrue(((RadioButton) rowOf(list, "Japanese").itemView.findViewById(R.id.rb_language)).isChecked());

        activity.findViewById(R.id.iv_done).performClick();

        assertEquals("ja", SystemUtil.getPreLanguage(app));
        assertEquals(TutorialScreenActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Only rows attached as children are searched, so a row scrolled out of view is not found and
     * an AssertionError names the missing row.
     */
    private static RecyclerView.ViewHolder rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // contentEquals compares the row's CharSequence text with the name without converting
            // it first.
            if (name.contentEquals(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText())) {
                return holder;
            }
        }
        throw new AssertionError("no row " + name);
    }
}

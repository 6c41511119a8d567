/*
 * Exercises the premium screen against the billing library's singleton. open() starts the screen
 * with no extras. storeReportsPurchase() plays the store's callback by calling the listener the
 * screen registered. The plan rows are checked through the subscribe lines that billing writes to
 * the log. Because AppPurchase is one shared instance, tearDown resets its purchased flag so a
 * paid state set in one test does not leak into the next.
 */
package com.lorsavan.tv.screenmirroring2.ui.sub_premium;

import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.WebTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.WebTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.nlbn.ads.billing.AppPurchase;
import com.nlbn.ads.callback.PurchaseListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Premium (jobs $1 and $2): plans, subscribe, a reported purchase, and cancelling in the store. */
@RunWith(RobolectricTestRunner.class)
public class SubPremiumScreenActivityTest {

    @After
    public void tearDown() {
        AppPurchase.getInstance().setPurchasedForTest(false);
    }

    private static SubPremiumScreenActivity open() {
        // The main toolbar's premium button opens the screen with no extras.
        SubPremiumScreenActivity activity = Robolectric.buildActivity(SubPremiumScreenActivity.class,
                new Intent(app(), SubPremiumScreenActivity.class)).setup().get();
        // Drains work the screen posted while starting, so its labels are final before they are
        // read.
        idle();
        return activity;
    }

    private static String text(SubPremiumScreenActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What billing does when the store reports a purchase: it tells the screen's listener. */
    private static void storeReportsPurchase(String productId) throws Exception {
        // The listener is private on the singleton. It is set only once the screen has registered
        // it; if it is still null, the call below throws a NullPointerException.
        Field field = AppPurchase.class.getDeclaredField("purchaseListener");
        field.setAccessible(true);
        ((PurchaseListener) field.get(AppPurchase.getInstance())).onProductPurchased(productId, "{}");
        idle();
    }

    @Test
    public void plansShowTheirPricesAndAPurchaseLeadsToTheMainScreen() throws Exception {
        SubPremiumScreenActivity activity = open();
        // The billing stand-in knows no prices, so each label holds only its own words.
        assertEquals(app().getString(R.string.then_3_day_after_trial, ""), text(activity, R.id.tv_free_trial));
        assertEquals("/" + app().getString(R.string.year), text(activity, R.id.price_year));
        assertEquals("/" + app().getString(R.string.month), text(activity, R.id.price_month));

        // The id is sub_yearly, the same product the year and trial rows ask for.
        storeReportsPurchase("sub_yearly");
        Dialog success = latestDialog();
        assertTrue(success.isShowing());
        // Okay on the success dialog opens the main screen and closes this one.
        success.findViewById(R.id.btn_okay).performClick();
        assertEquals(MainNewScreenActivity.class.getName(), WebTestSupport.nextScreen());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachPlanSubscribesItsProductAndTheUserStaysUnpaid() {
        SubPremiumScreenActivity activity = open();
        // Clearing the log after open() keeps only the lines produced by the three clicks.
        ShadowLog.clear();

        activity.findViewById(R.id.ll_free_trial).performClick();
        activity.findViewById(R.id.rl_year).performClick();
        activity.findViewById(R.id.rl_month).performClick();
        idle();

        List<String> asked = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppPurchase(stand-in)")) {
            // Keeps the part before the first colon, so each entry is "subscribe" plus the product
            // id.
            if (item.msg.startsWith("subscribe ")) asked.add(item.msg.split(":")[0]);
        }
        // In click order, the free trial and year rows both ask for sub_yearly and the month row
        // asks for sub_monthly.
        assertEquals(List.of("subscribe sub_yearly", "subscribe sub_yearly", "subscribe sub_monthly"), asked);
        // Subscribing alone records no purchase and leaves the screen open.
        assertFalse(AppPurchase.getInstance().isPurchased(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPaidUserCancelsInTheStore() {
        // Marks the user as paid before the main screen is created, so it starts in the paid
        // state.
        AppPurchase.getInstance().setPurchasedForTest(true);
        MainNewScreenActivity main = Robolectric.buildActivity(MainNewScreenActivity.class,
                new Intent(app(), MainNewScreenActivity.class)).setup().get();
        idle();

        main.findViewById(R.id.relay_cancel_sub).performClick();
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Cancelling is a VIEW of the store's subscriptions page, which the store app handles.
        assertEquals(Uri.parse("https://play.google.com/store/account/subscriptions"), store.getData());
    }
}

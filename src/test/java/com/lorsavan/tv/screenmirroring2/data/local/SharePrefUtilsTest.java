package com.lorsavan.tv.screenmirroring2.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharePrefUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstTimeHoldsUntilCleared() {
        assertTrue(SharePrefUtils.isFirstTime(context));
        SharePrefUtils.setFirstTime(context, false);
        assertFalse(SharePrefUtils.isFirstTime(context));
    }

    @Test
    public void ratedOnlyAfterForceRated() {
        assertFalse(SharePrefUtils.isRated(context));
        SharePrefUtils.forceRated(context);
        assertTrue(SharePrefUtils.isRated(context));
    }

    @Test
    public void openCountStartsAtOneAndCountsUp() {
        assertEquals(1, SharePrefUtils.getCountOpenApp(context));
        SharePrefUtils.increaseCountOpenApp(context);
        SharePrefUtils.increaseCountOpenApp(context);
        assertEquals(3, SharePrefUtils.getCountOpenApp(context));
    }
}

/*
 * Holds static subscription product ids and a splash flag. isCheckSub asks the billing library's
 * AppPurchase singleton whether the user has purchased, and logs each result.
 */
package com.lorsavan.tv.screenmirroring2.utils;

import android.content.Context;
import android.util.Log;

import com.nlbn.ads.billing.AppPurchase;

public class AdsChange {

    public static boolean config_splash = true;
    public static String sub_monthly = "sub_monthly";
    public static String sub_yearly = "sub_yearly";
    public static String sub_trial_yearly = "sub_yearly";

    public static boolean isCheckSub(Context context){
        boolean check = AppPurchase.getInstance().isPurchased(context);
        Log.e("TAG", "isCheckSub: "+check );
        return check;
    }
}

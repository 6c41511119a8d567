/*
 * Keeps app-wide ad state and helpers in one companion object: preference key names for ad
 * switches and intervals, cached NativeAd slots, and timestamps used to space out interstitials.
 * Every read and write goes through the SharedPreferences file named after the package, so the
 * values stored under these keys decide whether banners and natives load. The banner loaders check
 * network, the matching switch, AdsChange.isCheckSub and consent, then inflate layout_banner into
 * the container and pass it to Admob's banner plugin. The native loaders fill a static slot
 * asynchronously and clear it on failure or impression so the next call fetches again, and the
 * home and all slots refetch right after an impression.
 */
package com.lorsavan.tv.screenmirroring2.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.lorsavan.tv.screenmirroring2.utils.widget.haveNetworkConnection
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class AdsConfig {
    companion object {
        //Khóa cấu hình bật tắt quảng cáo
        var is_load_inter_item = "is_load_inter_item"
        var is_load_native_searching_devices = "is_load_native_searching_devices"
        var is_load_native_video_image_audio = "is_load_native_video_image_audio"
        var is_load_native_cast = "is_load_native_cast"
        var is_load_native_language = "is_load_native_language"
        var is_load_native_home = "is_load_native_home"
        var is_load_banner_all = "is_load_banner_all"
        var is_load_banner_collapse = "is_load_banner_collapse"
        var is_load_native_intro = "is_load_native_intro"
        var is_load_native_intro1 = "is_load_native_intro1"
        var is_load_native_intro2 = "is_load_native_intro2"
        var is_load_native_permission = "is_load_native_permission"
        var is_load_native_popup_permission = "is_load_native_popup_permission"
        var is_load_inter_cast = "is_load_inter_cast"
        var is_load_inter_screen = "is_load_inter_screen"


        /**
         * Read as seconds by both banner loaders, with 999 as the fallback when the key is absent.
         */
        var cb_fetch_interval = "cb_fetch_interval"
        /**
         * This key and time_inter_screen hold a minimum gap in seconds, checked against
         * timeLastCast and timeLastScreen by the two readiness checks below.
         */
        var time_inter_cast = "time_inter_cast"
        var time_inter_screen = "time_inter_screen"
        var switch_bannerCollapse_bannerDefault = "switch_bannerCollapse_bannerDefault"
        //--------------------------------------------------------------------------------------------------
        //Biến để tạo load lại các quảng cáo khi vào từng màn nếu quảng cáo đó bị null
        var native_intro: NativeAd? = null
        var native_intro1: NativeAd? = null
        var native_language: NativeAd? = null
        var native_home: NativeAd? = null
        /**
         * Unlike the other slots, loadNativeAll fills this one without checking any is_load
         * switch.
         */
        var native_all: NativeAd? = null

        //Bật tắt check load lại quảng cáo
        var checkReloadAds = true


        /**
         * Returns true when the milliseconds since timeLastCast exceed time_inter_cast seconds
         * times 1000; for example, with a gap of 30, timeLastCast 100000 and now 125000, the
         * elapsed 25000 is not above 30000 and the result is false. When the key is missing the
         * gap is 0, so any positive elapsed time gives true.
         */
        fun checkInterCastReady(context: Context): Boolean {
            var timeDelay = ((System.currentTimeMillis() - timeLastCast) >
                    getConfigLongWithKey(context, time_inter_cast, 0).toInt() * 1000)
            Log.e("TAG", "checkInterCastReady: ${getConfigLongWithKey(context, time_inter_cast, 0).toInt() *1000 }", )

            Log.e("TAG", "checkInterCastReady: ${timeDelay}", )
            Log.e("TAG", "checkInterCastReady: ${System.currentTimeMillis()-timeLastCast}", )
            Log.e("TAG", "checkInterCastReady: ${timeLastCast}", )
            return timeDelay
        }

        /**
         * Same rule as checkInterCastReady, using time_inter_screen and timeLastScreen; only the
         * stored interval is logged.
         */
        fun checkInterScreenReady(context: Context): Boolean {
            var timeDelay = ((System.currentTimeMillis() - timeLastScreen) >
                    getConfigLongWithKey(context, time_inter_screen, 0).toInt() * 1000)
            Log.e("TAG", "checkInterScreenReady: ${getConfigLongWithKey(context, time_inter_screen, 0) }", )

            return timeDelay
        }
        /**
         * Epoch milliseconds of the last counted interstitial; starting at 0L makes the elapsed
         * time the whole epoch, so the first check passes unless the stored gap is larger than
         * that.
         */
        var timeLastScreen = 0L;
        var timeLastCast = 0L;

        /**
         * The value argument is the default returned when the key is absent, which the loaders
         * pass as true so a missing switch means enabled.
         */
        fun getConfigBooleanWithKey(mContext: Context, key: String, value: Boolean):
                Boolean {
            val pref = mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_MULTI_PROCESS
            )
            return pref.getBoolean(key, value)
        }

        /**
         * commit writes synchronously and blocks the calling thread until the write finishes; its
         * boolean result is discarded here.
         */
        fun setConfigBooleanWithKey(context: Context, key: String, value: Boolean) {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            pref.edit().putBoolean(key, value).commit()
        }

        /**
         * getLong throws ClassCastException if the key was stored with a non-long type, so these
         * keys must be written as longs.
         */
        fun getConfigLongWithKey(mContext: Context, key: String, value: Long): Long {
            val pref = mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_MULTI_PROCESS
            )
            return pref.getLong(key, value)
        }

        fun setConfigLongWithKey(context: Context, key: String, value: Long) {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            pref.edit().putLong(key, value).commit()
        }

        /**
         * Fills adsContainer with a banner unless the device is offline, is_load_banner_all is
         * false, or AdsChange.isCheckSub reports a subscription. In those cases adsContainer is
         * hidden. An absent key counts as enabled. loadingView is not read.
         */
        fun loadBanner(
            context: Context,
            activity: Activity,
            adsContainer: ViewGroup,
            loadingView: ViewGroup?
        ) {
            val view = adsContainer
            if (haveNetworkConnection(context) && getConfigBooleanWithKey(
                    context,
                    is_load_banner_all,
                    true
                )
            ) {
                view.visibility = View.VISIBLE
                if (!AdsChange.isCheckSub(context)) {
                    // If consent does not allow requests, the container stays visible and keeps
                    // whatever views it already had.
                    if (ConsentHelper.getInstance(context).canRequestAds()) {
                        val bannerView = LayoutInflater.from(context)
                            .inflate(com.lorsavan.tv.screenmirroring2.R.layout.layout_banner, null) as RelativeLayout
                        // Clearing first keeps repeated calls from stacking a second banner layout
                        // into the same container.
                        view.removeAllViews()
                        view.addView(bannerView)

                        val config = BannerPlugin.Config()
                            .apply {
                                defaultAdUnitId = context.getString(com.lorsavan.tv.screenmirroring2.R.string.banner_all)
                                defaultBannerType = BannerPlugin.BannerType.Adaptive
                                // The interval from cb_fetch_interval is narrowed to Int for the
                                // plugin's refresh rate.
                                defaultRefreshRateSec = getConfigLongWithKey(context, cb_fetch_interval, 999).toInt()

                            }
                        Admob.getInstance().loadBannerPlugin(activity, view, bannerView, config)
                    }
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * Gated like loadBanner but on is_load_banner_collapse, and loads the banner_collapse unit
         * as a CollapsibleBottom banner; shimmer is not read.
         */
        fun loadBannerCollapse(
            context: Context,
            activity: Activity,
            view: ViewGroup,
            shimmer: ViewGroup?
        ) {
            if (haveNetworkConnection(context) && getConfigBooleanWithKey(
                    context,
                    is_load_banner_collapse,
                    true
                )
            ) {
                view.visibility = View.VISIBLE
                if (!AdsChange.isCheckSub(context)) {
                    if (ConsentHelper.getInstance(context).canRequestAds()) {
                        val bannerView = LayoutInflater.from(context)
                            .inflate(com.lorsavan.tv.screenmirroring2.R.layout.layout_banner, null) as RelativeLayout
                        view.removeAllViews()
                        view.addView(bannerView)

                        val config = BannerPlugin.Config()
                            .apply {
                                defaultAdUnitId =
                                    context.getString(com.lorsavan.tv.screenmirroring2.R.string.banner_collapse)
                                defaultBannerType =
                                    BannerPlugin.BannerType.CollapsibleBottom
                                defaultRefreshRateSec =
                                    getConfigLongWithKey(
                                        context,
                                        cb_fetch_interval,
                                        999
                                    ).toInt()
                                // Both the refresh rate and the collapsible fetch interval come
                                // from the same cb_fetch_interval key, so changing it moves both.
                                defaultCBFetchIntervalSec =
                                    getConfigLongWithKey(
                                        context,
                                        cb_fetch_interval,
                                        999
                                    ).toInt()

                            }
                        Admob.getInstance().loadBannerPlugin(activity, view, bannerView, config)
                    }
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.GONE
            }
        }


        /**
         * Preloads the language native into native_language: it returns at once if an ad is
         * already cached, and otherwise requests one only when online and the switch is on. The
         * request is asynchronous, so a second call made before a callback arrives finds the slot
         * still null and sends another request.
         */
        fun loadNativeLanguage(context: Context) {
            if (native_language != null) {
                return
            }
            if (haveNetworkConnection(context) && getConfigBooleanWithKey(
                    context,
                    is_load_native_language, true
                )
            ) {
                // Only exceptions thrown while starting the request are caught and logged;
                // failures reported later arrive through onAdFailedToLoad.
                try {
                    Admob.getInstance().loadNativeAd(
                        context,
                        context.getString(com.lorsavan.tv.screenmirroring2.R.string.native_language),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                native_language = nativeAd

                            }

                            override fun onAdFailedToLoad() {
                                native_language = null

                            }

                            // Clearing the slot on impression keeps an ad that has already been
                            // shown from being handed out again; the next call to this method
                            // fetches a fresh one.
                            override fun onAdImpression() {
                                super.onAdImpression()
                                native_language = null
                            }
                        }
                    )
                } catch (e: Exception) {
                    Log.e("TAG", "loadNative: ${e.message}")
                }
            }
        }

        /**
         * Same cache-then-request pattern as loadNativeLanguage, for native_intro under the
         * is_load_native_intro switch.
         */
        fun loadNativeIntro(context: Context) {
            if (native_intro != null) {
                return
            }
            if (haveNetworkConnection(context) && getConfigBooleanWithKey(
                    context,
                    is_load_native_intro, true
                )
            ) {
                try {
                    Admob.getInstance().loadNativeAd(
                        context,
                        context.getString(com.lorsavan.tv.screenmirroring2.R.string.native_intro),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                native_intro = nativeAd

                            }

                            override fun onAdFailedToLoad() {
                                native_intro = null

                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                native_intro = null
                            }
                        }
                    )
                } catch (e: Exception) {
                    Log.e("TAG", "loadNative: ${e.message}")
                }
            }
        }

        /**
         * Same pattern for native_intro1, gated by its own is_load_native_intro1 switch rather
         * than the intro switch.
         */
        fun loadNativeIntro1(context: Context) {
            if (native_intro1 != null) {
                return
            }
            if (haveNetworkConnection(context) && getConfigBooleanWithKey(
                    context,
                    is_load_native_intro1, true
                )
            ) {
                try {
                    Admob.getInstance().loadNativeAd(
                        context,
                        context.getString(com.lorsavan.tv.screenmirroring2.R.string.native_intro1),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                native_intro1 = nativeAd

                            }

                            override fun onAdFailedToLoad() {
                                native_intro1 = null

                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                native_intro1 = null
                            }
                        }
                    )
                } catch (e: Exception) {
                    Log.e("TAG", "loadNative: ${e.message}")
                }
            }
        }

        /**
         * Same pattern for native_home, except that an impression triggers an immediate refetch.
         */
        fun loadNativeHome(context: Context) {
            if (native_home != null) {
                return
            }
            if (haveNetworkConnection(context) && getConfigBooleanWithKey(
                    context, is_load_native_home, true
                )
            ) {
                try {
                    Admob.getInstance().loadNativeAd(
                        context,
                        context.getString(com.lorsavan.tv.screenmirroring2.R.string.native_home),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                native_home = nativeAd
                            }

                            override fun onAdFailedToLoad() {
                                native_home = null
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                native_home = null
                                // Re-entering finds the slot null and, if still online with
                                // is_load_native_home on, requests a replacement right away so a
                                // home ad is kept ready.
                                loadNativeHome(context)
                            }
                        }
                    )
                } catch (e: Exception) {
                    Log.e("TAG", "loadNative: ${e.message}")
                }
            }
        }

        /**
         * Gated on network alone, so no stored switch can turn this slot off; it otherwise follows
         * the same cache-then-request pattern.
         */
        fun loadNativeAll(context: Context) {
            if (native_all != null) {
                return
            }
            if (haveNetworkConnection(context)) {
                try {
                    Admob.getInstance().loadNativeAd(
                        context,
                        context.getString(com.lorsavan.tv.screenmirroring2.R.string.native_all),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                native_all = nativeAd
                            }

                            override fun onAdFailedToLoad() {
                                native_all = null
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                native_all = null
                                // The refetch also runs when the ad is shown, keeping native_all
                                // refilled as long as the device is online.
                                loadNativeAll(context)
                            }
                        }
                    )
                } catch (e: Exception) {
                    Log.e("TAG", "loadNative: ${e.message}")
                }
            }
        }
    }
}

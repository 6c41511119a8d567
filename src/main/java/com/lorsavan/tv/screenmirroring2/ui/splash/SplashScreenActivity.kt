/*
 * Runs the launch screen. It loads remote config and stores the ad flags, runs an in-app update
 * check, then, for users without a subscription, gathers ad consent and shows either a splash
 * interstitial or a full-screen native ad before opening the language screen. Control passes
 * through nested callbacks: the fetchAndActivate listener builds InAppUpdate, its
 * onUpdateNextAction starts the billing check, the billing listener starts consent, and the
 * consent callback starts the ad load. Each path ends in loadSplash, reached through the shared
 * callback field, the app-open ad callback, the fetch-failure branch or a delayed post. The
 * isFirstOpen and isNativeAdShown flags tie the native ad callback, onPause and onResume together.
 */
package com.lorsavan.tv.screenmirroring2.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.lorsavan.tv.screenmirroring2.App
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils
import com.lorsavan.tv.screenmirroring2.databinding.ActivitySplashBinding
import com.lorsavan.tv.screenmirroring2.dialog.ResumeLoadingDialog2
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.language.LanguageScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.AdsChange
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.Common
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.lorsavan.tv.screenmirroring2.utils.InAppUpdate
import com.lorsavan.tv.screenmirroring2.utils.InstallUpdatedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.billing.AppPurchase
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

import kotlin.reflect.KClass

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class SplashScreenActivity : BaseActivity<SplashScreenViewModel, ActivitySplashBinding>() {
    /**
     * True until the first onPause. While it is true, onResume skips the app-open ad, so the
     * resume that follows launch never triggers it.
     */
    private var isFirstOpen = true
    /**
     * Set when the full-screen native ad is attached. The close button clears it, and so does
     * onResume when it hands over to the app-open ad, so each shown native ad leads to at most one
     * of these handovers.
     */
    private var isNativeAdShown = false
    override fun createViewModel() = SplashScreenViewModel::class.java


    override fun getContentView() = R.layout.activity_splash

    /**
     * Prepares state only. Nothing is loaded here; loading starts from bindViewModel's config
     * fetch.
     */
    override fun initView() {
        // Relaunched from the launcher while the task already exists
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
        }
        isShowConnect = true
        // Shared by loadSplashInterAds2 and onCheckShowSplashWhenFail, so whichever of them
        // reports a next action ends the splash through loadSplash.
        callback = object : AdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                loadSplash()
            }
        }
        // Reset to 0 each time the splash is set up.
        Common.countRateHome = 0
    }

    /**
     * Picks the close icon, applies the saved language, then starts the remote config fetch. The
     * fetch listener drives everything that follows.
     */
    override fun bindViewModel() {
        // The first launch gets the small close icon and clears the flag at once, so every later
        // launch gets the regular icon.
        if (SharePrefUtils.isFirstTime(this)) {
            mDataBinding.btnCloseAds.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_btn_close_small
                )
            )
            SharePrefUtils.setFirstTime(this, false)
        } else {
            mDataBinding.btnCloseAds.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_btn_close
                )
            )
        }

        // The language code stored under KEY_LANGUAGE in MY_PRE is applied through
        // Constants.setLanguage. It falls back to en when nothing is stored.
        val sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        val language = sharedPreferences.getString("KEY_LANGUAGE", "en")
        Constants.setLanguage(this, language!!)

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With a 3600 second minimum interval, a fetch made within an hour of the last one is
        // served from cached values and does not go to the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()

        // The XML defaults are what getBoolean and getLong return for any key the fetched config
        // lacks.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)



        // The update check and ads start only from a successful fetch. On failure this listener
        // logs and opens the next screen.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Runs before any ad load below, so AdsConfig already holds the fetched flags when
                // the ads start.
                getRemoteConfig()
                // force_update goes to InAppUpdate. config_splash selects the splash ad: true
                // gives the interstitial and false gives the full-screen native ad, both here and
                // in onResume.
                val remoteConfig = mFirebaseRemoteConfig.getBoolean("force_update")
                AdsChange.config_splash = mFirebaseRemoteConfig.getBoolean("config_splash")
                Log.e("TAG", "remoteConfig: $remoteConfig")
                // Kept in a field so that onResume, onDestroy and onActivityResult can forward to
                // it. Until this listener runs it is null and those forwards are skipped.
                inAppUpdate = InAppUpdate(
                    this@SplashScreenActivity, remoteConfig,
                    object : InstallUpdatedListener {
                        override fun onUpdateNextAction() {
                            // Without a connection no ads are tried, and the language screen opens
                            // after a 3000 ms post.
                            if (Constants.haveNetworkConnection(this@SplashScreenActivity)) {
                                // The billing check starts only after a 2000 ms post on the main
                                // looper.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        AppPurchase.getInstance()
                                            .setBillingListener({
                                                // Subscribed users skip consent and ads. The else
                                                // branch opens the next screen after 3000 ms.
                                                if (!AdsChange.isCheckSub(this@SplashScreenActivity)) {
                                                    val consentHelper =
                                                        ConsentHelper.getInstance(this@SplashScreenActivity)
                                                    // A consent state that no longer allows ads is
                                                    // reset, so obtainConsentAndShow asks the user
                                                    // again.
                                                    if (!consentHelper.canLoadAndShowAds()) {
                                                        consentHelper.reset();
                                                    }
                                                    consentHelper.obtainConsentAndShow(this@SplashScreenActivity) {
                                                        // launch returns at once, so the native language ad
                                                        // loads alongside the splash ad started below
                                                        // instead of before it.
                                                        lifecycleScope.launch {
                                                            awaitAll(async {
                                                                AdsConfig.loadNativeLanguage(
                                                                    this@SplashScreenActivity
                                                                )
                                                            })
                                                        }
                                                        if (AdsChange.config_splash) {
                                                            Admob.getInstance()
                                                                .loadSplashInterAds2(
                                                                    this@SplashScreenActivity,
                                                                    getString(R.string.inter_splash), 2000, callback
                                                                )
                                                        } else {
                                                            Admob.getInstance()
                                                                .loadNativeAdFullScreen(
                                                                    this@SplashScreenActivity,
                                                                    getString(R.string.native_splash), 2,
                                                                     object : NativeCallback() {
                                                                        // Only a successful load is handled here. This
                                                                        // callback sets up no other path out of the splash.
                                                                        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                                                                            super.onNativeAdLoaded(nativeAd)
                                                                            // The inflated root is cast to NativeAdView, so the
                                                                            // layout's root must be one, or the cast throws
                                                                            // ClassCastException.
                                                                            val adView = LayoutInflater.from(this@SplashScreenActivity)
                                                                                .inflate(
                                                                                    R.layout.admod_native_full_screen,
                                                                                    null
                                                                                ) as NativeAdView
                                                                            // Old children are removed first, so a repeated load
                                                                            // leaves exactly one ad view in the container.
                                                                            mDataBinding.layoutAdFullScreen.removeAllViews()
                                                                            mDataBinding.layoutAdFullScreen.addView(
                                                                                adView
                                                                            )
                                                                            Admob.getInstance()
                                                                                .pushAdsToViewCustom(
                                                                                    nativeAd,
                                                                                    adView
                                                                                )

                                                                            // The loading layout is hidden once the ad is in
                                                                            // place.
                                                                            mDataBinding.layoutLoadAds.visibility =
                                                                                View.GONE
                                                                            isNativeAdShown = true

                                                                            // Closing the ad hides it and starts the app-open
                                                                            // ad. That ad's onNextAction then opens the next
                                                                            // screen.
                                                                            mDataBinding.btnCloseAds.setOnClickListener {
                                                                                isNativeAdShown = false
                                                                                mDataBinding.layoutAdFullScreen.visibility =
                                                                                    View.GONE
                                                                                loadAdOpenResume()
                                                                            }
                                                                            // The close button is set visible 3000 ms after the
                                                                            // ad is added.
                                                                            val handler = Handler(Looper.getMainLooper())
                                                                            handler.postDelayed({
                                                                                mDataBinding.btnCloseAds.visibility = View.VISIBLE
                                                                            }, 3000)
                                                                        }
                                                                    })
                                                        }

                                                    }
                                                } else {
                                                    Handler(Looper.getMainLooper())
                                                        .postDelayed({
                                                            loadSplash()
                                                        }, 3000)
                                                }
                                            }, 5000)
                                    },
                                    2000
                                )
                            } else {
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        loadSplash()
                                    }, 3000
                                )
                            }
                        }

                        // Cancelling the update closes the splash without opening another screen.
                        override fun onUpdateCancel() {
                            finish()
                        }
                    })
            } else {
                // The next screen opens without ads on this path.
                val exception = task.exception
                Log.e("TAG", "initRemoteConfig: faild")
                Log.e("TAG", "initRemoteConfig: " + exception?.message)
                loadSplash()
            }
        }
    }

    private var inAppUpdate: InAppUpdate? = null
    /**
     * Shows a loading dialog while an app-open ad loads. onAdLoaded only closes the dialog;
     * onNextAction closes it and calls loadSplash. The splash therefore moves on only through
     * onNextAction.
     */
    fun loadAdOpenResume() {
        val dialogLoading = ResumeLoadingDialog2(this@SplashScreenActivity)
        dialogLoading.show()
        AppOpenManager.getInstance().loadOpenAppAdSplash(
            this@SplashScreenActivity,
            getString(R.string.app_open_splash),
            1000,
            10000,
            true,
            object : AdCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    dialogLoading.dismiss()
                    loadSplash()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    dialogLoading.dismiss()
                }

            })

    }

    /**
     * Null until initView assigns it.
     */
    var callback: AdCallback? = null
    /**
     * The single exit from the splash for every path: ad callbacks, delayed posts and a failed
     * fetch.
     */
    fun loadSplash() {
        startPremiumOrLanguage()
    }


    private fun startHome() {
        App.getInstance().adsShowPermission.postValue(true)
        showActivity(MainNewScreenActivity::class.java, null)
        finish()
    }

    /**
     * Opens LanguageScreenActivity and finishes this activity, so Back from the next screen does
     * not return to the splash.
     */
    private fun startPremiumOrLanguage() {
        if (!dataManager.keyLanguage) {
            showActivity(LanguageScreenActivity::class.java, null)
        } else {
            showActivity(LanguageScreenActivity::class.java, null)
        }
        finish()
    }


    /**
     * Reads each ad flag and interval from the activated config. Each value goes to AdsConfig
     * under the same key it was read with, so other code can get it from AdsConfig. Boolean keys
     * use setConfigBooleanWithKey; the three long keys, cb_fetch_interval, time_inter_cast and
     * time_inter_screen, use setConfigLongWithKey.
     */
    fun getRemoteConfig() {
        val load_inter_item = getRemoteConfigBoolean(AdsConfig.is_load_inter_item)
        val load_native_searching_devices =
            getRemoteConfigBoolean(AdsConfig.is_load_native_searching_devices)
        val load_native_video_image_audio =
            getRemoteConfigBoolean(AdsConfig.is_load_native_video_image_audio)
        val load_native_cast = getRemoteConfigBoolean(AdsConfig.is_load_native_cast)
        val load_native_language = getRemoteConfigBoolean(AdsConfig.is_load_native_language)
        val load_native_home = getRemoteConfigBoolean(AdsConfig.is_load_native_home)
        val load_banner_all = getRemoteConfigBoolean(AdsConfig.is_load_banner_all)
        val load_banner_collapse = getRemoteConfigBoolean(AdsConfig.is_load_banner_collapse)
        val switch_bannerCollapse_bannerDefault = getRemoteConfigBoolean(
            AdsConfig.switch_bannerCollapse_bannerDefault
        )

        val load_native_intro = getRemoteConfigBoolean(AdsConfig.is_load_native_intro)
        val load_native_intro1 = getRemoteConfigBoolean(AdsConfig.is_load_native_intro1)
        val load_native_intro2 = getRemoteConfigBoolean(AdsConfig.is_load_native_intro2)
        val load_native_permission = getRemoteConfigBoolean(AdsConfig.is_load_native_permission)
        val load_native_popup_permission =
            getRemoteConfigBoolean(AdsConfig.is_load_native_popup_permission)
        val load_inter_cast = getRemoteConfigBoolean(AdsConfig.is_load_inter_cast)
        val load_inter_screen = getRemoteConfigBoolean(AdsConfig.is_load_inter_screen)
        val cb_fetch_interval = getRemoteConfigLong(AdsConfig.cb_fetch_interval)
        val time_inter_cast = getRemoteConfigLong(AdsConfig.time_inter_cast)
        val time_inter_screen = getRemoteConfigLong(AdsConfig.time_inter_screen)
        Log.e("TAG", "time_inter_screen: $time_inter_screen")
        Log.e("TAG", "time_inter_cast: $time_inter_cast")
        Log.e("TAG", "switch_bannerCollapse_bannerDefault: $switch_bannerCollapse_bannerDefault")

        AdsConfig.setConfigBooleanWithKey(
            this,
            AdsConfig.is_load_inter_item,
            load_inter_item
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_searching_devices,
            load_native_searching_devices
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_video_image_audio,
            load_native_video_image_audio
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_cast,
            load_native_cast
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_language,
            load_native_language
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_home,
            load_native_home
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_banner_all,
            load_banner_all
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_banner_collapse,
            load_banner_collapse
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.switch_bannerCollapse_bannerDefault,
            switch_bannerCollapse_bannerDefault
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_intro,
            load_native_intro
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_intro1,
            load_native_intro1
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_intro2,
            load_native_intro2
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_permission,
            load_native_permission
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_native_popup_permission,
            load_native_popup_permission
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_inter_cast,
            load_inter_cast
        )
        AdsConfig.setConfigBooleanWithKey(
            this, AdsConfig.is_load_inter_screen,
            load_inter_screen
        )
        AdsConfig.setConfigLongWithKey(
            this, AdsConfig.cb_fetch_interval,
            cb_fetch_interval
        )
        AdsConfig.setConfigLongWithKey(
            this, AdsConfig.time_inter_cast,
            time_inter_cast
        )
        AdsConfig.setConfigLongWithKey(
            this, AdsConfig.time_inter_screen,
            time_inter_screen
        )
    }

    /**
     * adUnitId is used as the config key. getInstance returns the same default instance that
     * bindViewModel configured, so its defaults and fetched values apply.
     */
    fun getRemoteConfigBoolean(adUnitId: String): Boolean {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return mFirebaseRemoteConfig.getBoolean(adUnitId)
    }

    /**
     * Same lookup as getRemoteConfigBoolean, but it returns the value as a Long.
     */
    fun getRemoteConfigLong(adUnitId: String): Long {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return mFirebaseRemoteConfig.getLong(adUnitId)
    }

    /**
     * The resume is forwarded to inAppUpdate first, but only after the fetch listener has created
     * it.
     */
    override fun onResume() {
        super.onResume()
        if (inAppUpdate != null) {
            inAppUpdate!!.onResume()
        }
        // In interstitial mode the library gets the same callback with 1000, so any next action it
        // reports still ends in loadSplash.
        if (AdsChange.config_splash){
            Admob.getInstance().onCheckShowSplashWhenFail(this, callback, 1000)
        } else {
            // Only after a pause that hid the shown full-screen native ad
            if (!isFirstOpen && isNativeAdShown) {
                isFirstOpen = false
                isNativeAdShown = false
                loadAdOpenResume()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // The full-screen native ad is hidden on every pause. isFirstOpen is set false here, so
        // the next onResume runs the app-open ad flow if the native ad was shown.
        mDataBinding.layoutAdFullScreen.visibility = View.GONE
        isFirstOpen = false
    }


    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun initStatusBar() {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }


    /**
     * Dismisses the ad library's loading dialog once the splash is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        Admob.getInstance().dismissLoadingDialog()
    }

    /**
     * Forwards the destroy to inAppUpdate when it exists. This runs after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (inAppUpdate != null) {
            inAppUpdate!!.onDestroy()
        }
    }

    /**
     * Forwarded to InAppUpdate when it exists. Results that arrive before the fetch listener
     * creates it go only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (inAppUpdate != null) {
            inAppUpdate!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        @JvmField
        var isShowConnect = true
    }
}

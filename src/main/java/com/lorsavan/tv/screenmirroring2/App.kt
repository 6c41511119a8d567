/*
 * Sets up app-wide state when the process starts. It builds the shared preferences helper, data
 * manager, scheduler, database and ViewModel factory, then sets up ads, billing, a notification
 * channel, TV device discovery and a background service. Activities receive the factory, data
 * manager and scheduler through requestInject, so that call only works after onCreate has run.
 * Whether the user has a subscription, as reported by AdsChange.isCheckSub, decides whether resume
 * ads are on and which resume ad id is returned.
 */
package com.lorsavan.tv.screenmirroring2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV
import com.lorsavan.tv.screenmirroring2.callback.IPlayingTV
import com.lorsavan.tv.screenmirroring2.data.AppDataManager
import com.lorsavan.tv.screenmirroring2.data.DataManager
import com.lorsavan.tv.screenmirroring2.data.local.IPreferenceHelper
import com.lorsavan.tv.screenmirroring2.data.local.PreferencesHelper
import com.lorsavan.tv.screenmirroring2.data.scheduler.AppSchedulerProvider
import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.service.DeviceConnectService
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.ViewModelFactory
import com.lorsavan.tv.screenmirroring2.ui.splash.SplashScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.sub_premium.SubPremiumScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.AdsChange
import com.connectsdk.discovery.DiscoveryManager
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nlbn.ads.billing.AppPurchase
import com.nlbn.ads.util.AdsApplication
import com.nlbn.ads.util.AppFlyer
import com.nlbn.ads.util.AppOpenManager

class App : AdsApplication() {
    /**
     * Built in onCreate from dataManager, scheduler and appDatabase, and handed to every activity
     * through requestInject.
     */
    lateinit var factory: ViewModelFactory
    lateinit var dataManager: DataManager
    lateinit var scheduler: ISchedulerProvider
    /**
     * Where device connection events go. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onConnectTV: IConnectTV

    /**
     * Where playback events go. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onPlayingTV: IPlayingTV
    private lateinit var preferencesHelper: IPreferenceHelper
    private lateinit var appDatabase: AppDatabase
    /**
     * Starts as false until something else posts a value.
     */
    var adsShowPermission : MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onCreate() {
        super.onCreate()
        // Set before the rest of startup so getInstance returns this running object from here on.
        instance = this
        // Firebase is initialized before initRemoteConfig, which relies on
        // FirebaseRemoteConfig.getInstance().
        FirebaseApp.initializeApp(this)
        initRemoteConfig()
        preferencesHelper = PreferencesHelper(this, "CastToTVPreference")
        scheduler = AppSchedulerProvider()
        // The order matters: preferencesHelper must exist before dataManager, and dataManager,
        // scheduler and appDatabase must all exist before the factory is built.
        dataManager = AppDataManager(preferencesHelper)
        // The non-null assertion throws NullPointerException if the database instance comes back
        // null.
        appDatabase = AppDatabase.getInstance(applicationContext)!!
        factory = ViewModelFactory(dataManager, scheduler, appDatabase)
        // The splash and premium screens are excluded from resume ads only when resume ads are on,
        // which means the user has no subscription.
        if (enableAdsResume()){
            AppOpenManager.getInstance().disableAppResumeWithActivity(SplashScreenActivity::class.java)
            AppOpenManager.getInstance().disableAppResumeWithActivity(SubPremiumScreenActivity::class.java)
        }

        initBilling()
        createChannelNotification()
        // DiscoveryManager.init must run before getInstance() is used to start discovery.
        DiscoveryManager.init(applicationContext)
        DiscoveryManager.getInstance().start()
        DeviceConnectService.enqueueWork(this, Intent())

        AppFlyer.getInstance().initAppFlyer(this, getString(R.string.appsflyer),true)
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));
    }

    private fun createChannelNotification() {
        // Notification channels exist only from Android O (API 26), so nothing is created on older
        // versions. setSound(null, null) makes the channel silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                "cast_tv_service",
                "cast tv service",
                NotificationManager.IMPORTANCE_LOW
            )
            serviceChannel.setSound(null, null)
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(serviceChannel)
        }
    }

    override fun enableAdjustTracking(): Boolean {
        return false
    }
    private fun initBilling() {
        // inAppList stays empty, so only the three subscription products are registered with
        // billing.
        val subsList: MutableList<String> = ArrayList()
        val inAppList: MutableList<String> = ArrayList()
        subsList.add(AdsChange.sub_yearly)
        subsList.add(AdsChange.sub_monthly)
        subsList.add(AdsChange.sub_trial_yearly)

        AppPurchase.getInstance().setBillingListener { }
        AppPurchase.getInstance().initBilling(this, inAppList, subsList)
    }
    override fun getAdjustToken(): String {
        return ""
    }


    /**
     * True when AdsChange.isCheckSub reports no subscription.
     */
    override fun enableAdsResume(): Boolean {
        return !AdsChange.isCheckSub(this)
    }

    override fun getListTestDeviceId(): MutableList<String> {
        return mutableListOf()
    }

    override fun getResumeAdId(): String {
        // Subscribed users get an empty id, and unsubscribed users get the resume ad unit from
        // resources.
        if (!AdsChange.isCheckSub(this)) {
            return getString(R.string.appopen_resume)
        } else return ""
    }

    override fun buildDebug(): Boolean {
        return false
    }

    /**
     * Requires onCreate to have run first, or reading the lateinit fields throws
     * UninitializedPropertyAccessException.
     */
    fun requestInject(activity: BaseActivity<*, *>) {
        activity.inject(factory, dataManager, scheduler)
    }

    companion object {
        private var instance: App? = null
        fun getInstance(): App {
            if (instance == null) {
                instance = App()
            }
            return instance as App
        }
    }

    fun initRemoteConfig() {
        // The value is in seconds, so remote config is fetched at most once per hour.
        val timeCache: Long = 3600
        Log.e("TAG", "initRemoteConfig: $timeCache")
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(timeCache)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        mFirebaseRemoteConfig.fetchAndActivate()
        val mFirebaseRemoteConfigs = FirebaseRemoteConfig.getInstance()
        // This reads whatever value is active right now. fetchAndActivate completes
        // asynchronously, so the result can be the XML default or a value activated on an earlier
        // run.
        AdsChange.config_splash = mFirebaseRemoteConfigs.getBoolean("config_splash")

    }
}

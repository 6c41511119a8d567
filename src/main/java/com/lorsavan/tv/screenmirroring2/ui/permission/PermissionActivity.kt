/*
 * Runs a screen that asks for media or storage access and, on Android 13 and later, notification
 * access, showing a tick for each group already granted and an optional native ad. onCreate looks
 * up the views, calls checkPer once and wires the click handlers. Tapping a row starts a system
 * request with code 1111, 1112 or 1113. onRequestPermissionsResult either refreshes the ticks or
 * opens a dialog that sends the user to app settings with code 1117, after which onActivityResult
 * checks again. The ad container is hidden while a system prompt or the dialog is up and shown
 * again afterwards.
 */
package com.lorsavan.tv.screenmirroring2.ui.permission

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.databinding.ActivityPermissionBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.AdsChange
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

import kotlin.reflect.KClass

/**
 * Uses activity_permission through ActivityPermissionBinding; the view-model binding, status bar
 * and fragment hooks that BaseActivity requires are left empty here.
 */
class PermissionActivity : BaseActivity<PermissionModel, ActivityPermissionBinding>() {
    override fun getContentView(): Int {
        return R.layout.activity_permission
    }

    override fun bindViewModel() {
    }

    override fun createViewModel(): Class<PermissionModel> {
        return PermissionModel::class.java
    }

    override fun initView() {
        // Ads are requested only when consent allows it; onResume applies the same check before
        // reloading.
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            loadNative()
        }
    }

    override fun initStatusBar() {
    }

    private fun loadNative() {
        // The remote flag defaults to true, so the ad loads when the key is absent; false clears
        // the container and stops here.
        if (!AdsConfig.getConfigBooleanWithKey(this, AdsConfig.is_load_native_permission, true)) {
            mDataBinding.nativeAds.removeAllViews()
            return
        }

        // Loads only with a network connection and when AdsChange.isCheckSub returns false;
        // otherwise the container is emptied so it shows nothing.
        if (Constants.haveNetworkConnection(this) && !AdsChange.isCheckSub(this)) {
            try {
                // A shimmer placeholder fills the container until the load callback either
                // replaces it or clears it.
                var adNativeView = LayoutInflater.from(this)
                    .inflate(R.layout.ads_shimmer_native_language, null) as ShimmerFrameLayout
                mDataBinding.nativeAds.removeAllViews()
                mDataBinding.nativeAds.addView(adNativeView)

                Admob.getInstance().loadNativeAd(this,
                    getString(R.string.native_permission),
                    object : NativeCallback() {
                        // Swaps the placeholder for the ad layout, then fills that view with the
                        // loaded ad's assets.
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            var adView =
                                LayoutInflater.from(this@PermissionActivity)
                                    .inflate(R.layout.layout_native_language, null) as NativeAdView
                            mDataBinding.nativeAds.removeAllViews()
                            mDataBinding.nativeAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

                        // On failure the container is left empty, with no lingering placeholder.
                        override fun onAdFailedToLoad() {
                            mDataBinding.nativeAds.removeAllViews()
                        }
                    })
            } catch (e: Exception) {
                mDataBinding.nativeAds.removeAllViews()
            }
        } else {
            mDataBinding.nativeAds.removeAllViews()
        }
    }

    /**
     * Sets each tick from the current grant state. The button text changes to Continue only when
     * both groups are granted, and the else branch never resets it. Below Android 13 checkNotifi
     * is always true, so only storage decides.
     */
    private fun checkPer() {
        if (checkStorage() && checkNotifi()) {
            iv_tick_per!!.visibility = View.VISIBLE
            mDataBinding.ivTickPerNotifi.visibility = View.VISIBLE
            mDataBinding.tvGrant.text = getString(R.string.Continue)
        } else {
            if (checkStorage()) iv_tick_per!!.visibility = View.VISIBLE
            else iv_tick_per!!.visibility = View.INVISIBLE

            if (checkNotifi()) mDataBinding.ivTickPerNotifi.visibility = View.VISIBLE
            else mDataBinding.ivTickPerNotifi.visibility = View.INVISIBLE
        }
    }

    /**
     * These three views are found by id in onCreate instead of through the binding, so they stay
     * null until then.
     */
    private var tv_content_per: TextView? = null
    private var rl_allow: RelativeLayout? = null
    private var iv_tick_per: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Immersive sticky mode hides the navigation bar until the user swipes it back.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        tv_content_per = findViewById(R.id.tv_content_per)
        rl_allow = findViewById(R.id.rl_allow)
        iv_tick_per = findViewById(R.id.iv_tick_per)
        // The notification row is made visible only on API 33 and later; on older versions it
        // keeps the visibility set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDataBinding.rlNotifi.visibility = View.VISIBLE
        }

        tv_content_per?.text = getString(R.string.txt_content_per_new)
        checkPer()
        // Opens the main screen in a new task that replaces this one and finishes this activity.
        // It does not check permissions first.
        mDataBinding.tvGrant.setOnClickListener {
            var intent = Intent(this, MainNewScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        }
        rl_allow?.setOnClickListener {

            // Does nothing when storage access is already granted.
            if (!checkStorage()) {
                // API 33 and later asks for the three granular media permissions with code 1112.
                // Older versions ask for external storage read and write with code 1111. The
                // result handler treats both codes the same way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if ((ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED)
                    ) {
                        // Hides the ad while the system prompt is shown; the result handler or the
                        // dialog's dismiss listener makes it visible again.
                        mDataBinding.nativeAds.visibility = View.GONE
                        // request permission
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO
                            ),
                            1112
                        )
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.Permission_granted),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // request permission
                        mDataBinding.nativeAds.visibility = View.GONE
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            1111
                        )
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.Permission_granted),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        mDataBinding.rlNotifi.setOnClickListener {
            if (!checkNotifi()) {
                mDataBinding.nativeAds.visibility = View.GONE
                // The request is asynchronous, so the checkPer call right after it still sees the
                // old state; onRequestPermissionsResult calls checkPer again once the user
                // answers.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1113
                )
            }
            checkPer()
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions always
     * report true.
     */
    fun checkNotifi(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * True only if every permission in the version's group is granted: all three media permissions
     * on API 33 and later, or both external storage permissions below that.
     */
    fun checkStorage(): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ((ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                return false
            } else {
                return true
            }


        } else {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            } else {
                return true
            }


        }
    }


    /**
     * Shows a dialog that the back key cannot cancel. Its Allow button opens this app's system
     * settings page with code 1117. Any dismissal shows the ad again. The type argument is not
     * read.
     */
    private fun ShowDialogPermission(type: Int) {
        mDataBinding.nativeAds.visibility = View.GONE
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_permission)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.setCancelable(false)
        val tv_allow = dialog.findViewById<TextView>(R.id.tv_allow)
        tv_allow.setOnClickListener {
            // Stops the app-open ad from showing when the user comes back from settings; onResume
            // turns it back on.
            AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity::class.java)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", applicationContext.packageName, null)
            intent.data = uri
            startActivityForResult(intent, 1117)
            dialog.dismiss()
        }
        dialog.setOnDismissListener { mDataBinding.nativeAds.visibility = View.VISIBLE }
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts denials. For example, results [GRANTED, DENIED, GRANTED] give fail = 1, so the
        // settings dialog opens. An empty result array, which happens when the request is
        // interrupted, gives 0 and falls through to checkPer, which reads the real state.
        if (requestCode == 1111 || requestCode == 1112) {
            var fail: Int = 0
            grantResults.forEach {
                if (it == PackageManager.PERMISSION_DENIED) {
                    fail += 1
                }

            }


            if (fail > 0) {
                // at least one permission denied
                Log.e("TAG", "onRequestPermissionsResult: ShowDialogPermission")
                ShowDialogPermission(1)


            } else {
                // all granted
                Log.e("TAG", "onRequestPermissionsResult: checkPer")
                mDataBinding.nativeAds.visibility = View.VISIBLE
                checkPer()

            }
        }
        // The notification result is judged by checkNotifi rather than grantResults. The ticks are
        // refreshed in both cases.
        if (requestCode == 1113) {
            if (!checkNotifi()) {
                ShowDialogPermission(1)
            } else {
                mDataBinding.nativeAds.visibility = View.VISIBLE
            }
            checkPer()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any request code, including 1117 on return from settings, and waits 500 ms
        // before rereading the grant state.
        Handler().postDelayed({ checkPer() }, 500)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the native ad only when isReloadAds() is true, calling disableReloadAds() first,
        // and only under the same consent check as initView.
        if (isReloadAds()) {
            disableReloadAds()
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                loadNative()
            }
        }
        // Turns the app-open ad back on after the settings detour turned it off.
        AppOpenManager.getInstance().enableAppResumeWithActivity(PermissionActivity::class.java)
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

}

/*
 * Shows a screen with a banner ad and a start button. Confirming the warning dialog sends the user
 * to a system screen-casting settings page. initView wires up the dialog and the buttons, and
 * openScreenMirror tries three settings intents in turn. AppOpenManager's resume handling is
 * switched off just before leaving for settings and switched back on in onResume, so the two calls
 * bracket the trip out and back.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror.tv_mirror

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.databinding.ActivityTvMirrorBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.DialogWarningCast
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import com.nlbn.ads.util.AppOpenManager
import kotlin.reflect.KClass

class TvMirrorActivity : BaseActivity<TvMirrorModel, ActivityTvMirrorBinding>() {

    /**
     * Created in initView. The confirm callback reads it back through this field to dismiss
     * itself, so it must be assigned before that callback can run.
     */
    var dialogWarning: DialogWarningCast? = null

    override fun getContentView(): Int = R.layout.activity_tv_mirror

    override fun createViewModel(): Class<TvMirrorModel> = TvMirrorModel::class.java

    override fun bindViewModel() {
    }

    override fun initStatusBar() {
    }

    override fun initView() {
        AdsConfig.loadBanner(this, this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer))
        dialogWarning = DialogWarningCast(this, {
            dialogWarning?.dismissDialog()
            openScreenMirror()
        })

        mDataBinding.tvStartmirror.setOnClickListener {
            dialogWarning?.showDialog()
        }

        mDataBinding.ivBack.tap {
            finish()
        }

    }

    override fun switchFragment(
        fragment: KClass<*>,
        bundle: Bundle?,
        addToBackStack: Boolean
    ) {
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    // Tries the wireless display settings, then Samsung's picker, then the generic cast settings.
    protected fun openScreenMirror() {
        // Paired with enableAppResumeWithActivity in onResume: the suppression begins here, before
        // any settings screen opens, and ends when this activity returns to the front.
        AppOpenManager.getInstance().disableAppResumeWithActivity(TvMirrorActivity::class.java)
        try {
            startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"))
            } catch (e1: Exception) {
                try {
                    startActivity(Intent("android.settings.CAST_SETTINGS"))
                } catch (e2: Exception) {
                    Toast.makeText(this, "Device not supported", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is reloaded here only when isReloadAds() reports true, and disableReloadAds()
        // is called before loading. The first load happens in initView.
        if (isReloadAds()) {
            disableReloadAds()
            AdsConfig.loadBanner(this, this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer))
        }
        AppOpenManager.getInstance().enableAppResumeWithActivity(TvMirrorActivity::class.java)
    }
}

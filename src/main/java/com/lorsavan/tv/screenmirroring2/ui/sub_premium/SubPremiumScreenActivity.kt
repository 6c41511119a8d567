/*
 * Shows a subscription offer with three plans: a yearly plan with a free trial, a yearly plan and
 * a monthly plan. Their prices come from the shared AppPurchase instance, and tapping a plan row
 * starts that subscription. initView fills the price labels, and bindViewModel wires the close
 * button, the plan rows and a purchase listener. A completed purchase switches to immersive full
 * screen, disables app resume in AppOpenManager and shows a success dialog that leads to
 * MainNewScreenActivity. A cancelled billing flow only restores full screen.
 */
package com.lorsavan.tv.screenmirroring2.ui.sub_premium

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.databinding.ActivitySubPremiumBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.AdsChange
import com.nlbn.ads.billing.AppPurchase
import com.nlbn.ads.callback.PurchaseListener
import com.nlbn.ads.util.AppOpenManager
import kotlin.reflect.KClass

class SubPremiumScreenActivity: BaseActivity<SubPremiumScreenViewModel, ActivitySubPremiumBinding>() {
    override fun getContentView(): Int {
        return R.layout.activity_sub_premium
    }

    /**
     * On API 21 and higher, the window draws behind a transparent status bar, so the drawable set
     * as the window background shows through under the bar.
     */
    override fun initStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            if (window != null) {
                val background = getDrawable(R.drawable.ic_status_pre_v2)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
                window.setBackgroundDrawable(background)
            }
        }
    }

    /**
     * These hold the formatted prices for the three products, and initView overwrites all of them
     * before any of them reach a view.
     */
    private var price_Free_trial: String = "1"
    private var price_year: String = "1"
    private var price_month: String = "1"

    override fun createViewModel(): Class<SubPremiumScreenViewModel> {
        return SubPremiumScreenViewModel::class.java
    }

    override fun initView() {
        price_Free_trial =
            AppPurchase.getInstance().getFormattedPriceSub(AdsChange.sub_trial_yearly)
        price_year =
            AppPurchase.getInstance().getFormattedPriceSub(AdsChange.sub_yearly)
        price_month =
            AppPurchase.getInstance().getFormattedPriceSub(AdsChange.sub_monthly)
        // The trial price is passed as the format argument of the string resource. The other two
        // labels are built by appending "/" and a unit, so a price of "$9.99" and a year string of
        // "year" give "$9.99/year".
        mDataBinding.tvFreeTrial.text = getString(R.string.then_3_day_after_trial, price_Free_trial)
        mDataBinding.priceYear.text = price_year + "/" + getString(R.string.year)
        mDataBinding.priceMonth.text = price_month + "/" + getString(R.string.month)
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    /**
     * Each plan row passes its own product id from AdsChange to subscribe, and that id matches the
     * one whose price initView showed on the row.
     */
    override fun bindViewModel() {
        mDataBinding.ivClose.setOnClickListener {
            finish()
        }
        mDataBinding.llFreeTrial.setOnClickListener {
            AppPurchase.getInstance().subscribe(this, AdsChange.sub_trial_yearly)
        }
        mDataBinding.rlYear.setOnClickListener {
            AppPurchase.getInstance().subscribe(this, AdsChange.sub_yearly)
        }
        mDataBinding.rlMonth.setOnClickListener {
            AppPurchase.getInstance().subscribe(this, AdsChange.sub_monthly)
        }
        AppPurchase.getInstance().setPurchaseListener(object : PurchaseListener {
            // This runs when a purchase is reported, and it must finish before the success dialog
            // appears.
            override fun onProductPurchased(productId: String, transactionDetails: String) {
                fullscreen()
                AppOpenManager.getInstance().disableAppResume()
                showDiaLogSuccess()
                Log.e("TAG", "onCreate: "+AppPurchase.getInstance().isPurchased(this@SubPremiumScreenActivity) )
            }

            override fun displayErrorMessage(errorMsg: String) {

            }

            override fun onUserCancelBilling() {
                Log.e("TAG", "onCreate: Cancel" )
                fullscreen()
            }

        })

    }

    /**
     * The transparent window background lets only the dialog layout's own shape show, and the
     * window is stretched to full width with its height wrapping the content.
     */
    private fun showDiaLogSuccess() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_sub_success)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val btnOkay = dialog.findViewById<Button>(R.id.btn_okay)
        btnOkay.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this,MainNewScreenActivity::class.java))
            // finishAffinity closes this screen and the activities below it in the task, so
            // pressing back from the new main screen does not return here.
            finishAffinity()
        }
        dialog.show()
    }

    /**
     * The layout flags let content extend under the status and navigation bars, and the hide flags
     * remove both bars. IMMERSIVE_STICKY shows the bars briefly after a swipe, then hides them
     * again.
     */
    fun fullscreen() {
        val visibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.decorView.systemUiVisibility = visibility
    }


}

/*
 * A three-page onboarding pager shows a title, body text and indicator dots for each page, puts a
 * native ad below them, and leaves for the next screen from the last page. initView fills the
 * per-page ad unit list, starts a background preload of the home native ad, builds the dots and
 * adapter, sets the page-0 texts and requests the page-0 ad. After that, every page selection
 * repeats the dots and ad steps through the page change listener. loadNativeIntro uses
 * isLoadingIntro to allow one ad request at a time, and it reuses ads already held in AdsConfig
 * for pages 0 and 1 before loading a new one.
 */
package com.lorsavan.tv.screenmirroring2.ui.tutorial

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.databinding.ActivityTutorialBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.permission.PermissionActivity
import com.lorsavan.tv.screenmirroring2.ui.search_devices.SearchDevicesScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.AdsChange
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.lorsavan.tv.screenmirroring2.utils.checkNotifi
import com.lorsavan.tv.screenmirroring2.utils.checkStorage
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import kotlin.reflect.KClass
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class TutorialScreenActivity :
    BaseActivity<TutorialScreenViewModel, ActivityTutorialBinding>() {
    /**
     * Holds the body text of the page now shown, reassigned on every page selection.
     */
    var sourceString = ""
    /**
     * Rebuilt by addBottomDots on every call, with one slot per entry in ImageAdapter.layouts.
     */
    private var dots: Array<ImageView?> = arrayOfNulls(0)


    override fun createViewModel(): Class<TutorialScreenViewModel> {
        return TutorialScreenViewModel::class.java
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}

    override fun initStatusBar() {
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun getContentView(): Int {
        return R.layout.activity_tutorial
    }

    /**
     * Set true just before an ad request and back to false on a preloaded hit, a load or a
     * failure. While it is true, selecting another page starts no request, so the frame gets the
     * ad for the earlier page.
     */
    private var isLoadingIntro = false

    /**
     * Ad unit ids indexed by page position, since loadNativeIntro reads introAdList[position]; the
     * order must match pages 0 to 2.
     */
    private val introAdList = mutableListOf<String>()

    override fun initView() {

        // Clearing first keeps exactly three entries if initView runs again.
        introAdList.clear()
        introAdList.apply {
            add(getString(R.string.native_intro))
            add(getString(R.string.native_intro1))
            add(getString(R.string.native_intro2))
        }


        // Starts the home ad preload without blocking the rest of initView; the awaited result is
        // not used.
        lifecycleScope.launch {
            listOf(
                async {
                    AdsConfig.loadNativeHome(this@TutorialScreenActivity)
                },
            ).awaitAll()
        }
        addBottomDots(0)

        val adapter = ImageAdapter(this)
        getMDataBinding().viewPager.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive from any position.
        getMDataBinding().viewPager.offscreenPageLimit = 2
        getMDataBinding().viewPager.addOnPageChangeListener(viewPagerPageChangeListener)
        sourceString = getString(R.string.txt_intro_1)
        getMDataBinding().tvContentStep.text = sourceString
        getMDataBinding().tvTitleStep.text = getString(R.string.title_intro_1)
        getMDataBinding().viewPager.currentItem = 0

        // Page 0 is already current, so the listener does not run for it, and the first ad must be
        // requested here.
        loadNativeIntro(getMDataBinding().viewPager.currentItem)
    }

    override fun bindViewModel() {
        // On pages 0 and 1 this only advances the pager; on page 2 it routes away and ends the
        // tutorial.
        getMDataBinding().tvNext.setOnClickListener {
            if (getMDataBinding().viewPager.currentItem < 2) getMDataBinding().viewPager.setCurrentItem(
                getMDataBinding().viewPager.currentItem + 1
            )
            else {
                // keySearch is read before it is set to true below. The first finish of the
                // tutorial goes to SearchDevicesScreenActivity, and later ones go to the main or
                // permission screen.
                if (getDataManager().keySearch) {
                    // Both the notification and storage checks must pass to go straight to the
                    // main screen; otherwise the permission screen opens.
                    if (checkNotifi(this) && checkStorage(this)) {
                        showActivity(MainNewScreenActivity::class.java, null)
                    } else {
                        showActivity(PermissionActivity::class.java, null)
                    }

                }
                else {
                    showActivity(SearchDevicesScreenActivity::class.java, null)
                }
                getDataManager().keyGuide = true
                getDataManager().keySearch = true
                // Closes the tutorial after the next screen is started, so Back does not return to
                // it.
                finish()
            }
        }
    }


    private var viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            // Updates the dots and ad first, then the texts; every branch sets the button to the
            // same "next" string.
            override fun onPageSelected(position: Int) {
                addBottomDots(position)
                loadNativeIntro(position)
                when (position) {
                    0 -> {
                        getMDataBinding().tvTitleStep.setText(getString(R.string.title_intro_1))
                        sourceString = getString(R.string.txt_intro_1)
                        getMDataBinding().tvContentStep.text = sourceString
                        getMDataBinding().tvNext.text = getString(R.string.next)
                    }

                    1 -> {
                        getMDataBinding().tvTitleStep.setText(getString(R.string.title_intro_2))
                        sourceString = getString(R.string.txt_intro_2)
                        getMDataBinding().tvContentStep.text = sourceString
                        getMDataBinding().tvNext.text = getString(R.string.next)
                    }

                    2 -> {
                        getMDataBinding().tvTitleStep.setText(getString(R.string.title_intro_3))
                        sourceString = getString(R.string.txt_intro_3)
                        getMDataBinding().tvContentStep.text = sourceString
                        getMDataBinding().tvNext.text = getString(R.string.next)
                    }
                }
            }

            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int,
            ) {
            }

            override fun onPageScrollStateChanged(arg0: Int) {}

        }

    /**
     * Ignores i and returns the current page plus one, so page 2 gives 3.
     */
    private fun getItem(i: Int): Int {
        return getMDataBinding().viewPager.currentItem + 1
    }

    /**
     * Rebuilds every dot instead of toggling one. With three layouts and currentPage 1, dots 0 and
     * 2 get the unselected drawable and dot 1 the selected one.
     */
    private fun addBottomDots(currentPage: Int) {
        getMDataBinding().linearDots.removeAllViews()

        dots = arrayOfNulls(ImageAdapter.layouts.size)
        for (i in ImageAdapter.layouts.indices) {
            dots[i] = ImageView(this)
            if (i == currentPage) {
                dots[i]!!.setImageDrawable(getDrawable(R.drawable.ic_bg_select_intro))
            } else {
                dots[i]!!.setImageDrawable(getDrawable(R.drawable.ic_bg_not_select_intro))
            }
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // setMargins takes pixels, so the 4-unit gap is not scaled for screen density.
            layoutParams.setMargins(4, 0, 4, 0)
            getMDataBinding().linearDots.addView(dots[i], layoutParams)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The inflated layout's root is cast to NativeAdView, so that layout must have one at its
     * root. Adding it replaces whatever the frame held, such as the shimmer placeholder, before
     * Admob fills it.
     */
    fun pushViewAdsIntro(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            val inflater = LayoutInflater.from(this)
            val adView = inflater.inflate(R.layout.native_admod_language_new, null)
            val contentView = adView as NativeAdView
            getMDataBinding().frAds.removeAllViews()
            getMDataBinding().frAds.addView(contentView as View)
            Admob.getInstance().pushAdsToViewCustom(nativeAd, contentView)
        } else {
            // INVISIBLE keeps the frame's space, so the page layout does not shift.
            getMDataBinding().frAds.visibility = View.INVISIBLE
        }
    }

    /**
     * The request passes three gates in turn: a per-page remote flag that defaults to true, then
     * network, subscription and consent checks, then the in-flight guard.
     */
    fun loadNativeIntro(position: Int) {

        when (position) {
            0 -> if (!AdsConfig.
                getConfigBooleanWithKey(this, AdsConfig.is_load_native_intro, true)
            ) {
                getMDataBinding().frAds.visibility = View.INVISIBLE
                return
            }

            1 -> if (!AdsConfig.
                getConfigBooleanWithKey(this, AdsConfig.is_load_native_intro1, true)
            ) {
                getMDataBinding().frAds.visibility = View.INVISIBLE
                return
            }

            2 -> if (!AdsConfig.
                getConfigBooleanWithKey(this, AdsConfig.is_load_native_intro2, true)
            ) {
                getMDataBinding().frAds.visibility = View.INVISIBLE
                return
            }
        }


        // The ad is hidden when there is no connection, when isCheckSub returns true, or when
        // consent does not allow ad requests.
        if (!Constants.haveNetworkConnection(this@TutorialScreenActivity) ||
            AdsChange.isCheckSub(this@TutorialScreenActivity) ||
            !ConsentHelper.getInstance(this@TutorialScreenActivity).canRequestAds()
        ) {
            getMDataBinding().frAds.visibility = View.INVISIBLE
            return
        }
        if (isLoadingIntro) return

        isLoadingIntro = true

        // Made visible again because an earlier page may have left the frame INVISIBLE.
        getMDataBinding().frAds.visibility = View.VISIBLE

        // Use a preloaded ad when one is available for this page
        when (position) {
            // Page 0 calls AdsConfig.loadNativeIntro1 before checking whether native_intro is
            // already present.
            0 -> {
                AdsConfig.loadNativeIntro1(this@TutorialScreenActivity)
                if (AdsConfig.native_intro != null) {
                    Log.e("TAG", "loadNativeIntro: 0")
                    isLoadingIntro = false
                    pushViewAdsIntro(AdsConfig.native_intro)
                    return
                }
            }

            1 -> if (AdsConfig.native_intro1 != null) {
                Log.e("TAG", "loadNativeIntro: 1")
                isLoadingIntro = false
                pushViewAdsIntro(AdsConfig.native_intro1)
                return
            }

            // Page 2 has no held ad, so it always falls through to a fresh request: shimmer first,
            // then loadNativeAd with introAdList[2].
            2 -> {}
        }

        // This log runs for any page that reaches a fresh request, not only page 2.
        Log.e("TAG", "loadNativeIntro: 2")
        // The shimmer fills the frame until the callback replaces it or hides the frame.
        val shimmerContainerNative = LayoutInflater
            .from(this@TutorialScreenActivity)
            .inflate(R.layout.ads_shimmer_native_language, null) as ShimmerFrameLayout
        getMDataBinding().frAds.removeAllViews()
        getMDataBinding().frAds.addView(shimmerContainerNative as View)

        Admob.getInstance()
            .loadNativeAd(this, introAdList[position], object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    isLoadingIntro = false
                    pushViewAdsIntro(nativeAd)
                }

                // The frame is hidden with the shimmer still inside it; the next successful push
                // clears it.
                override fun onAdFailedToLoad() {
                    isLoadingIntro = false
                    getMDataBinding().frAds.visibility = View.INVISIBLE
                }
            })
    }

}

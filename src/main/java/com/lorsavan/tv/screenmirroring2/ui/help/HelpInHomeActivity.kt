/*
 * Shows a paged help guide under three tabs, where the chosen tab decides the page count and the
 * adapter content. initView selects tab 1 and wires the tab, back and close clicks. Each tab
 * change runs checkOption, which restyles the tabs, sets listCount and then rebuilds the pager
 * through initViewpager. Each page selection redraws the dot indicators and stores
 * positionViewPager, which checkNextBackHelp reads together with listCount to enable or dim the
 * back and next arrows.
 */
package com.lorsavan.tv.screenmirroring2.ui.help

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.databinding.ActivityHelpInHomeBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.utils.SystemUtil
import kotlin.math.abs
import kotlin.reflect.KClass

class HelpInHomeActivity : BaseActivity<HelpInHomeViewModel, ActivityHelpInHomeBinding>() {
    /**
     * Selected tab: 1, 2 or 3 for the cast, mirror and web tab views; any other value leaves every
     * tab unhighlighted.
     */
    var option = 1
    /**
     * Number of guide pages; checkOption sets it to 4 for option 1 and to 3 otherwise, before
     * initViewpager reads it.
     */
    var listCount = 3
    private lateinit var guideAdapter: HelpInHomeAdapter
    /**
     * Index of the shown page, written by the page callback and by initViewpager and read by
     * checkNextBackHelp.
     */
    private var positionViewPager = 0
    override fun getContentView(): Int {
        return R.layout.activity_help_in_home
    }

    override fun createViewModel(): Class<HelpInHomeViewModel> {
        return HelpInHomeViewModel::class.java
    }

    override fun bindViewModel() {

    }

    override fun initStatusBar() {

    }

    /**
     * checkOption runs first, so the first tab is styled and the pager is built before any click;
     * each tab listener skips the rebuild when its tab is already selected.
     */
    override fun initView() {
        checkOption()
        mDataBinding.tvCastOption.setOnClickListener {
            if (option != 1) {
                option = 1
                checkOption()
            }
        }
        mDataBinding.tvMirrorOption.setOnClickListener {
            if (option != 2) {
                option = 2
                checkOption()
            }
        }

        mDataBinding.tvWebOption.setOnClickListener {
            if (option != 3) {
                option = 3
                checkOption()
            }
        }
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

    }

    /**
     * All three tabs are first reset to black text on a white tint, so only the tab matched below
     * ends up highlighted.
     */
    fun checkOption() {
        val colorWhite = ContextCompat.getColor(this, R.color.white)
        val colorTrans = ContextCompat.getColor(this, R.color.colorTrans)
        mDataBinding.tvCastOption.setTextColor(getColor(R.color.black))
        mDataBinding.tvMirrorOption.setTextColor(getColor(R.color.black))
        mDataBinding.tvWebOption.setTextColor(getColor(R.color.black))
        mDataBinding.tvCastOption.setBackgroundTintList(ColorStateList.valueOf(colorWhite))
        mDataBinding.tvMirrorOption.setBackgroundTintList(ColorStateList.valueOf(colorWhite))
        mDataBinding.tvWebOption.setBackgroundTintList(ColorStateList.valueOf(colorWhite))
        when (option) {
            1 -> {
                // Only option 1 has a fourth page, so its dot, view4, is shown here and hidden for
                // the other options.
                listCount = 4
                mDataBinding.view4.visibility = View.VISIBLE
                mDataBinding.tvCastOption.setTextColor(getColor(R.color.white))
                mDataBinding.tvCastOption.setBackgroundTintList(ColorStateList.valueOf(colorTrans))
            }
            2 -> {
                listCount = 3
                mDataBinding.view4.visibility = View.GONE
                mDataBinding.tvMirrorOption.setTextColor(getColor(R.color.white))
                mDataBinding.tvMirrorOption.setBackgroundTintList(ColorStateList.valueOf(colorTrans))
            }
            3 -> {
                listCount = 3
                mDataBinding.view4.visibility = View.GONE
                mDataBinding.tvWebOption.setTextColor(getColor(R.color.white))
                mDataBinding.tvWebOption.setBackgroundTintList(ColorStateList.valueOf(colorTrans))
            }
        }
        // The pager is rebuilt after listCount is set, so the new adapter and offscreen limit use
        // the new page count.
        initViewpager()
    }

    fun initViewpager() {
        // Each call builds a new adapter from listCount, option and this activity, replacing the
        // one on the pager.
        guideAdapter = HelpInHomeAdapter(listCount, option, this)
        guideAdapter.updateList()
        mDataBinding.viewPager2.adapter = guideAdapter
        mDataBinding.viewPager2.clipToPadding = false
        mDataBinding.viewPager2.clipChildren = false
        // With 4 pages this keeps 3 neighbours attached, so every page of the guide stays created.
        mDataBinding.viewPager2.setOffscreenPageLimit(listCount - 1)
        mDataBinding.viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val compositePageTransformer = CompositePageTransformer().apply {
            // Adds 100 pixels of margin between adjacent pages.
            addTransformer(MarginPageTransformer(100))
            // At position 0 the page gets scaleY 1 and alpha 1, at position ±1 it gets 0.8 and
            // 0.3, and at position 0.5 it gets 0.9 and 0.65.
            addTransformer { page, position ->
                val r = 1 - abs(position)
                page.scaleY = 0.8f + r * 0.2f
                val alpha = 0.7f
                page.alpha = 1 - abs(position) * alpha
            }
        }
        mDataBinding.viewPager2.setPageTransformer(compositePageTransformer)
        mDataBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // SystemUtil.setLocale is called on every page selection, before the dots are
                // redrawn.
                SystemUtil.setLocale(this@HelpInHomeActivity)
                // Exactly one dot gets ic_dot_select; view4 is touched only when listCount is 4,
                // except in case 3, which sets it without that check.
                when (position) {
                    0 -> {
                        mDataBinding.view1.setImageResource(R.drawable.ic_dot_select)
                        mDataBinding.view2.setImageResource(R.drawable.ic_dot)
                        mDataBinding.view3.setImageResource(R.drawable.ic_dot)
                        if (listCount == 4) {
                            mDataBinding.view4.setImageResource(R.drawable.ic_dot)
                        }
                        positionViewPager = 0
                    }
                    1 -> {
                        mDataBinding.view1.setImageResource(R.drawable.ic_dot)
                        mDataBinding.view2.setImageResource(R.drawable.ic_dot_select)
                        mDataBinding.view3.setImageResource(R.drawable.ic_dot)
                        if (listCount == 4) {
                            mDataBinding.view4.setImageResource(R.drawable.ic_dot)
                        }
                        positionViewPager = 1
                    }
                    2 -> {
                        mDataBinding.view1.setImageResource(R.drawable.ic_dot)
                        mDataBinding.view2.setImageResource(R.drawable.ic_dot)
                        mDataBinding.view3.setImageResource(R.drawable.ic_dot_select)
                        if (listCount == 4) {
                            mDataBinding.view4.setImageResource(R.drawable.ic_dot)
                        }
                        positionViewPager = 2
                    }
                    3 -> {
                        mDataBinding.view1.setImageResource(R.drawable.ic_dot)
                        mDataBinding.view2.setImageResource(R.drawable.ic_dot)
                        mDataBinding.view3.setImageResource(R.drawable.ic_dot)
                        mDataBinding.view4.setImageResource(R.drawable.ic_dot_select)
                        positionViewPager = 3
                    }
                }
                // The arrows are refreshed after positionViewPager is stored, because
                // checkNextBackHelp reads it.
                checkNextBackHelp()
            }
        })
        // The dots and arrows are set for page 0 directly, so the indicator matches the first page
        // even before any selection callback arrives.
        if (listCount == 4) {
            mDataBinding.view1.setImageResource(R.drawable.ic_dot_select)
            mDataBinding.view2.setImageResource(R.drawable.ic_dot)
            mDataBinding.view3.setImageResource(R.drawable.ic_dot)
            mDataBinding.view4.setImageResource(R.drawable.ic_dot)
        } else {
            mDataBinding.view1.setImageResource(R.drawable.ic_dot_select)
            mDataBinding.view2.setImageResource(R.drawable.ic_dot)
            mDataBinding.view3.setImageResource(R.drawable.ic_dot)
        }
        positionViewPager = 0
        checkNextBackHelp()
        // Back and next step currentItem by one, and the page callback then updates the dots and
        // arrows.
        mDataBinding.ivBackHelp.setOnClickListener {
            mDataBinding.viewPager2.currentItem = mDataBinding.viewPager2.currentItem - 1
        }

        mDataBinding.ivNextHelp.setOnClickListener {
            mDataBinding.viewPager2.currentItem = mDataBinding.viewPager2.currentItem + 1
        }
    }

    /**
     * Both arrows are first restored to full opacity and enabled, then one is dimmed to 0.3 and
     * disabled at an end: back on page 0, or next on page listCount - 1, which is 3 with four
     * pages and 2 with three.
     */
    fun checkNextBackHelp() {
        mDataBinding.ivBackHelp.setAlpha(1f)
        mDataBinding.ivBackHelp.setEnabled(true)
        mDataBinding.ivNextHelp.setAlpha(1f)
        mDataBinding.ivNextHelp.setEnabled(true)
        if (positionViewPager == 0) {
            mDataBinding.ivBackHelp.setAlpha(0.3f)
            mDataBinding.ivBackHelp.setEnabled(false)
        } else if (positionViewPager == listCount - 1) {
            mDataBinding.ivNextHelp.setAlpha(0.3f)
            mDataBinding.ivNextHelp.setEnabled(false)
        }
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }
}

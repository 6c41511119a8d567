/*
 * CastDialogAdapter is a classic PagerAdapter whose pages are plain inflated views, with no
 * fragments. Each page is inflated from the layouts entry at its position, added to the pager by
 * instantiateItem, and removed by destroyItem.
 */
package com.lorsavan.tv.screenmirroring2.ui.main_new

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lorsavan.tv.screenmirroring2.R

/**
 * The help pages paged through at the top of the cast dialog, one layout per page.
 */
class CastDialogAdapter(private val context: Context) : PagerAdapter() {

    companion object {
        /**
         * The number and order of the pages come only from this array.
         */
        val layouts = intArrayOf(
            R.layout.layout_cast_help_1,
            R.layout.layout_cast_help_2,
            R.layout.layout_cast_help_3
        )
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(layouts[position], container, false)
        // The PagerAdapter contract makes instantiateItem attach the view itself. The view doubles
        // as the page's key object.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = layouts.size

    /**
     * The key returned by instantiateItem is the view itself, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}

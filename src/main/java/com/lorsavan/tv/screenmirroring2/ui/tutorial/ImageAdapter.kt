/*
 * Feeds a ViewPager with one page per drawable in layouts, inflating layout_pager_item for each
 * page and setting its image. The inflated page view is itself the key object, so isViewFromObject
 * compares identity and destroyItem removes that same view. Both methods cast the key to
 * LinearLayout, so the root of the page layout must be one.
 */
package com.lorsavan.tv.screenmirroring2.ui.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.lorsavan.tv.screenmirroring2.R

class ImageAdapter(private var context: Context) : PagerAdapter() {
    var
            mLayoutInflater: LayoutInflater

    override fun getCount(): Int {
        return layouts.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as LinearLayout
    }

    /**
     * position ranges from 0 to getCount() - 1, so it indexes layouts directly.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.layout_pager_item, container, false)
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        imageView.setImageResource(layouts[position])
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    init {
        mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    companion object {
        val layouts = intArrayOf(
            R.drawable.ic_image_intro1,
            R.drawable.ic_image_intro2,
            R.drawable.ic_image_intro3,
        )
    }
}

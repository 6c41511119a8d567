/*
 * Both spinner methods route to createRow, so the closed spinner and its open list look the same.
 * Rows come from the resource layout and are reused through convertView when the spinner offers
 * one; only their tv_name_drop_down text is set.
 */
package com.lorsavan.tv.screenmirroring2.drop_down_list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lorsavan.tv.screenmirroring2.R

/**
 * Spinner adapter that shows each CategoryModel's name in the given row layout, both in the
 * closed spinner and in its drop-down list.
 */
class DropDownListAdapter(
    activity: Activity,
    private val resource: Int,
    objects: ArrayList<CategoryModel>
) : ArrayAdapter<CategoryModel>(activity, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createRow(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createRow(position, convertView, parent)
    }

    private fun createRow(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row already has the layout, so only new rows are inflated. attachToRoot false
        // lets the spinner add the row itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        // The row layout must contain tv_name_drop_down. A null item shows as empty text.
        view.findViewById<TextView>(R.id.tv_name_drop_down).text = getItem(position)?.name
        return view
    }
}

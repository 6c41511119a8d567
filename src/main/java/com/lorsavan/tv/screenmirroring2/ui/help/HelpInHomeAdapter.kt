/*
 * Shows a fixed set of help steps in a RecyclerView, each step being an image and a caption. The
 * caller picks a step set through option and must call updateList to fill listMode before rows are
 * bound. The number of rows comes from count, and binding reads listMode at every position below
 * count. Glide loads each step's drawable into its row.
 */
package com.lorsavan.tv.screenmirroring2.ui.help

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorsavan.tv.screenmirroring2.R

class HelpInHomeAdapter(var count: Int, var option: Int, var context: Context) :
    RecyclerView.Adapter<HelpInHomeAdapter.GuideAdapterHolder>() {

    /**
     * Rebuilt from scratch by updateList and empty until that runs.
     */
    var listMode: MutableList<HelpModel> = mutableListOf()

    fun updateList() {
        // Clearing first means a repeated call replaces the steps instead of appending a second
        // copy.
        listMode.clear()
        // Option 1 gives four steps, and options 2 and 3 give three each. Any other value leaves
        // the list empty. Option 2 begins with the same first step as option 1.
        when (option) {
            1 -> {
                listMode.add(HelpModel(R.drawable.iv_img_help_1_op1, context.getString(R.string.txt_help1_option1)))
                listMode.add(HelpModel(R.drawable.iv_img_help_2_op1, context.getString(R.string.txt_help2_option1)))
                listMode.add(HelpModel(R.drawable.iv_img_help_3_op1, context.getString(R.string.txt_help3_option1)))
                listMode.add(HelpModel(R.drawable.iv_img_help_4_op1, context.getString(R.string.txt_help4_option1)))
            }
            2 -> {
                listMode.add(HelpModel(R.drawable.iv_img_help_1_op1, context.getString(R.string.txt_help1_option1)))
                listMode.add(HelpModel(R.drawable.iv_img_help_2_op2, context.getString(R.string.txt_help2_option2)))
                listMode.add(HelpModel(R.drawable.iv_img_help_3_op2, context.getString(R.string.txt_help3_option2)))
            }
            3 -> {
                listMode.add(HelpModel(R.drawable.iv_img_help_1_op3, context.getString(R.string.txt_help1_option3)))
                listMode.add(HelpModel(R.drawable.iv_img_help_2_op3, context.getString(R.string.txt_help2_option3)))
                listMode.add(HelpModel(R.drawable.iv_img_help_3_op3, context.getString(R.string.txt_help3_option3)))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideAdapterHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_guid_help, parent, false)
        return GuideAdapterHolder(view)
    }

    override fun onBindViewHolder(holder: GuideAdapterHolder, i: Int) {
        // With an empty list the row keeps its inflated look, so nothing shows until updateList
        // has run.
        if (listMode.isNotEmpty()) {
            Glide.with(context)
                .load(listMode[i].img)
                .into(holder.iv_img)

            holder.txt_content.text = listMode[i].content
        }
    }

    override fun getItemCount(): Int {
        // The row count is the constructor value count, not listMode.size.
        return count
    }


    inner class GuideAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the layout lacks either view id.
         */
        val iv_img = itemView.findViewById<ImageView>(R.id.iv_img)!!
        val txt_content = itemView.findViewById<TextView>(R.id.txt_content)!!
    }
}

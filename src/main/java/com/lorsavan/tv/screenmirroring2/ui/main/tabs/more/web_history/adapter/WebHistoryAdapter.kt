/*
 * Shows web history entries and reports row taps through onItemClick. Tapping a row's remove icon
 * first reports the entry through onItemClickRemove, then deletes it from listWebHistory and
 * redraws. listWebHistory is the same list object handed to BaseAdapter, so every removal changes
 * the data the caller passed in.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel
import com.lorsavan.tv.screenmirroring2.databinding.ItemWebHistoryBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseAdapter
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class WebHistoryAdapter(
    val context: Context, val onItemClick: (WebHistoryModel) -> Unit,
    val onItemClickRemove: (WebHistoryModel) -> Unit,
    val listWebHistory: MutableList<WebHistoryModel>
) : BaseAdapter<ItemWebHistoryBinding, WebHistoryModel>(listWebHistory) {

    override fun getLayoutRes() = R.layout.item_web_history
    override fun createVH(binding: ItemWebHistoryBinding): RecyclerView.ViewHolder =
        WebHistoryViewHolder(binding)


    inner class WebHistoryViewHolder(binding: ItemWebHistoryBinding) :
        BaseAdapter<ItemWebHistoryBinding, WebHistoryModel>.BaseVH<Any>(binding) {

        override fun onItemClickListener(data: WebHistoryModel) {
            onItemClick(data)
        }

        override fun bind(data: WebHistoryModel) {
            super.bind(data)
            getBinding().model = data
            // The callback runs before remove(), so it still sees the entry in the list. remove()
            // drops only the first element equal to data. notifyDataSetChanged then rebinds every
            // row, not just the affected one.
            getBinding().imgRemove.tap {
                onItemClickRemove(data)
                listWebHistory.remove(data)
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Clears the list without calling onItemClickRemove, so any stored history must be cleared by
     * the caller.
     */
    fun removeAll(){
        listWebHistory.clear()
        notifyDataSetChanged()
    }
}

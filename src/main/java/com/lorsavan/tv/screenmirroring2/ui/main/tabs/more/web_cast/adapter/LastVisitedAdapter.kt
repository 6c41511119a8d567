/*
 * Turns web-history entries into item_last_visited rows through BaseAdapter. BaseAdapter takes the
 * list, and this class supplies the layout and the holder. Each holder sets its binding's model to
 * the entry. Its onItemClickListener override hands the entry to the caller's onItemClick.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel
import com.lorsavan.tv.screenmirroring2.databinding.ItemLastVisitedBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseAdapter

class LastVisitedAdapter(val context: Context, val onItemClick: (WebHistoryModel) -> Unit, private val listLastVisited: List<WebHistoryModel>) : BaseAdapter<ItemLastVisitedBinding, WebHistoryModel>(listLastVisited) {

    inner class LastVisitedViewHolder(binding: ItemLastVisitedBinding) : BaseVH<Any>(binding) {
        override fun onItemClickListener(data: WebHistoryModel) {
            onItemClick.invoke(data)
        }

        override fun bind(data: WebHistoryModel) {
            // The base bind runs before the model is set.
            super.bind(data)
            binding.model = data
        }
    }

    /**
     * Every holder comes from here as a LastVisitedViewHolder.
     */
    override fun createVH(binding: ItemLastVisitedBinding): RecyclerView.ViewHolder {
        return LastVisitedViewHolder(binding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_last_visited
    }

}

/*
 * Turns video entries into item_select_resolution_web rows through BaseAdapter. Each row sets its
 * binding model, loads a Glide preview and writes the entry's format into tvNumberResolution. Taps
 * are passed to onItemClick through the onItemClickListener override.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.adapter

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.VideoWebModel
import com.lorsavan.tv.screenmirroring2.databinding.ItemSelectResolutionWebBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseAdapter

class SelectResolutionAdapter(val activity: Activity, val onItemClick: (VideoWebModel) -> Unit, val list: List<VideoWebModel>) : BaseAdapter<ItemSelectResolutionWebBinding, VideoWebModel>(list){


   inner class SelectResolution(binding: ItemSelectResolutionWebBinding) : BaseVH<Any>(binding) {
        override fun onItemClickListener(data: VideoWebModel) {
            onItemClick.invoke(data)
        }
        override fun bind(data: VideoWebModel) {
            super.bind(data)
            binding.model = data
            // When image is null, Glide is given the link itself as the preview source. Otherwise
            // it loads image.
            if (data.image == null){
                // Glide.with(activity) ties the request to the activity's lifecycle.
                Glide.with(activity).load(data.link).into(binding.ivPreview)
            }else{
                Glide.with(activity).load(data.image).into(binding.ivPreview)
            }
            // The format text is set directly here, as well as through binding.model.
            binding.tvNumberResolution.text = data.format

        }
    }

    override fun createVH(binding: ItemSelectResolutionWebBinding): RecyclerView.ViewHolder {
        return SelectResolution(binding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_select_resolution_web
    }

}

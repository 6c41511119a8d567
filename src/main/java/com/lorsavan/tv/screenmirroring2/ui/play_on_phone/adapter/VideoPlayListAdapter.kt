/*
 * Shows a list of TypeModel items as rows of item_video_play_list, each with a preview image
 * loaded by Glide and a background chosen by isSelect. The adapter and its PlayListVH share
 * BaseAdapter's listData. Item clicks reach onItemClick through the holder's onItemClickListener
 * override, and removeAt edits that same list before telling RecyclerView what changed.
 */
package com.lorsavan.tv.screenmirroring2.ui.play_on_phone.adapter

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.databinding.ItemVideoPlayListBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseAdapter

class

VideoPlayListAdapter(
    val activity: Activity,
    var onItemClick: (TypeModel) -> Unit,
    listVideo: MutableList<TypeModel>,
    var onClickDeleteVideo: (Int) -> Unit,
    var screen:String
) :
    BaseAdapter<ItemVideoPlayListBinding, TypeModel>(listVideo) {

    inner class PlayListVH(binding: ItemVideoPlayListBinding) :
        BaseVH<Any>(binding) {

        /**
         * Forwards the clicked row's model to the adapter's onItemClick callback.
         */
        override fun onItemClickListener(data: TypeModel) {
             onItemClick.invoke(data)
        }

        override fun bind(data: Any) {
            super.bind(data)
            listData.indexOf(data)
            // Casts the untyped bind argument, so any item that is not a TypeModel throws
            // ClassCastException here; after this line Kotlin smart-casts data to TypeModel.
            data as TypeModel
            // Items without a thumbnail are previewed from the file itself
            if(data.image==""){
                Glide.with(activity).load(data.path).into(binding.imgPreview)
            }else{
                Glide.with(activity).load(data.image).into(binding.imgPreview)
            }
            // Hands the model to the data-binding layout so the bound views show this item's
            // fields.
            binding.model = data
            // A selected item gets the select background and every other item gets the other one,
            // so a recycled row never keeps a stale highlight.
            if (data.isSelect){
                binding.rlBackground.setBackgroundResource(R.drawable.bg_select_cast_video_audio)
            }else{
                binding.rlBackground.setBackgroundResource(R.drawable.bg_not_select_cast_video_audio)
            }
        }
    }

    override fun getLayoutRes() = R.layout.item_video_play_list

    override fun createVH(binding: ItemVideoPlayListBinding): RecyclerView.ViewHolder {
        return PlayListVH(binding)
    }

    // position must be within listData's range, otherwise removeAt throws
    // IndexOutOfBoundsException.
    fun removeAt(position: Int) {
        listData.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed position on, because each of them now sits one index
        // earlier.
        notifyItemRangeChanged(position, listData.size)
    }


}

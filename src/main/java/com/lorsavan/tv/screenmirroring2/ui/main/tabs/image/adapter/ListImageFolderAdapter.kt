/*
 * Binds image items to a data-binding layout and forwards taps on an item to a callback. It is
 * built on BaseAdapter, which receives the item list, the layout from getLayoutRes and the holder
 * from createVH.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.adapter

import android.content.Context
import android.net.Uri

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.databinding.ItemImageBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseAdapter

class ListImageFolderAdapter(
        val context: Context,
        var onItemClick: (TypeModel) -> Unit,
        listImage: List<TypeModel>
) : BaseAdapter<ItemImageBinding, TypeModel>(listImage) {

    override fun createVH(binding: ItemImageBinding): RecyclerView.ViewHolder =
        ImageViewHolder(binding)

    override fun getLayoutRes(): Int = R.layout.item_image

    /**
     * This is an inner class so it can reach the adapter's context and onItemClick.
     */
    inner class ImageViewHolder(binding: ItemImageBinding) :
        BaseVH<Any>(
            binding
        ) {
        override fun onItemClickListener(data: TypeModel) {
            onItemClick(data)
        }

        override fun bind(data: TypeModel) {
            // The layout takes its text from the model. The preview is loaded separately from the
            // URI string in image, such as the file URI that ListImageViewModel fills in.
            binding.model = data

            Glide.with(context).load(Uri.parse(data.image))
                .into(binding.imgPreview)
        }
    }

}

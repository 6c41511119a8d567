/*
 * Binds TypeModel items into photo cells: each cell loads its image with Glide and picks its
 * background from the isSelect flag, and taps on a cell are passed to the itemClick callback.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_photo.adapter

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.databinding.ItemRvCastPhotoBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseAdapter

class CastPhotoAdapter (
    val context: Context,
    private val list: MutableList<TypeModel>,
    val itemClick: (TypeModel) -> Unit
) : BaseAdapter<ItemRvCastPhotoBinding, TypeModel>(list) {
    override fun createVH(binding: ItemRvCastPhotoBinding): RecyclerView.ViewHolder = FileVH(binding)

    inner class FileVH(binding: ItemRvCastPhotoBinding) : BaseVH<Any>(binding) {
        override fun bind(data: TypeModel) {
            super.bind(data)
            binding.model = data
            // The image string of the list entry at this holder's position is parsed as a Uri, and
            // Glide loads it into ivPhoto.
            Glide.with(context).load(Uri.parse(list[position].image)).into(binding.ivPhoto)
            // The background is set in both branches, so a recycled cell never keeps the selection
            // look of its previous item.
            if (data.isSelect) {
                binding.rvLayout.setBackgroundResource(R.drawable.bg_select_cast_photo)
            } else {
                binding.rvLayout.setBackgroundResource(R.drawable.bg_not_select_cast_photo)
            }

        }

        override fun onItemClickListener(data: TypeModel) {
            itemClick(data)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_rv_cast_photo
    }
}

/*
 * Shows each playlist entry as a row with its name, its duration and a Glide preview loaded from
 * its path, and sends user actions back through the constructor callbacks. Tapping a row goes to
 * onItemClick. The overflow icon opens a popup menu whose cast, play-on-phone and remove entries
 * each call their own callback with the item the row was bound to. The row layout comes from
 * getLayoutRes and each holder from createVH.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.databinding.ItemListOfItemPlaylistBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseAdapter

class ListOfItemPlayListAdapter(
    val context: Context,
    val listPlaylist: List<TypeModel>,
    val onItemClick: (TypeModel) -> Unit,
    val onItemClickCastTo: (TypeModel) -> Unit,
    val onItemClickPlayOnPhone: (TypeModel) -> Unit,
    val onItemClickRemove: (TypeModel) -> Unit
) : BaseAdapter<ItemListOfItemPlaylistBinding, TypeModel>(listPlaylist) {

    /**
     * Every row in this adapter uses the same holder type, PlayListVH.
     */
    override fun createVH(binding: ItemListOfItemPlaylistBinding): RecyclerView.ViewHolder {
        return PlayListVH(binding)
    }

    override fun getLayoutRes() = R.layout.item_list_of_item_playlist

    inner class PlayListVH(binding: ItemListOfItemPlaylistBinding) :
        BaseVH<Any>(binding) {
        /**
         * Passes the bound item to the adapter's onItemClick callback; BaseVH decides when this
         * runs.
         */
        override fun onItemClickListener(data: TypeModel) {
            onItemClick(data)
        }

        override fun bind(data: TypeModel) {
            super.bind(data)
            binding.rlBackground.setBackgroundResource(R.drawable.border_playlist_detail)
            binding.model = data
            // Rows are recycled, so the preview and play icon are made visible again here, because
            // an earlier failed load on this view may have hidden them.
            binding.imgPreview.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.VISIBLE
            Glide.with(context)
                .load(data.path)
                .listener(object : RequestListener<Drawable?> {
                    // When the image cannot load, the preview and play icon are both hidden, so
                    // the row shows only its text.
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("TAG", "onLoad: Failed")

                        binding.imgPreview.visibility = View.INVISIBLE
                        binding.ivPlay.visibility = View.INVISIBLE
                        // Returning false leaves Glide to apply its usual failure handling to the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("TAG", "onLoad: Ready")

                        // Returning false lets Glide put the loaded drawable into imgPreview as
                        // normal.
                        return false
                    }

                })
                .into(binding.imgPreview)

            binding.tvFileName.text = data.name
            binding.tvFileDuration.text = data.duration

            // A new PopupMenu is built on each tap, so the icon setting and the red remove title
            // are applied again every time the menu opens.
            binding.imgMenu.setOnClickListener {
                val menu: PopupMenu = PopupMenu(context, binding.imgMenu)
                menu.menuInflater.inflate(R.menu.menu_item_of_itemn_playlist, menu.menu)
                // Force the popup to show item icons via the hidden helper
                try {
                    val fieldPopup =
                        PopupMenu::class.java.getDeclaredField("mPopup")
                    fieldPopup.isAccessible = true
                    val popup = fieldPopup[menu]
                    popup.javaClass
                        .getDeclaredMethod(
                            "setForceShowIcon",
                            Boolean::class.javaPrimitiveType
                        )
                        .invoke(popup, true)
                } catch (e: Exception) {
                    // If the reflective lookup or call fails, the error is only printed and the
                    // menu still opens, just without icons.
                    e.printStackTrace()
                }
                // The inflated menu must contain action_remove, since the result is used without a
                // null check.
                val removeItem: MenuItem = menu.menu.findItem(R.id.action_remove)
                val stringPlay =
                    SpannableString(removeItem.getTitle())
                // Opaque red, spanning the whole title.
                stringPlay.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    stringPlay.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                removeItem.title = stringPlay

                menu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_cast -> {
                            // The item is the one this row was bound to when the menu opened.
                            onItemClickCastTo(data)
                        }
                        R.id.action_play_on_phone -> {
                            onItemClickPlayOnPhone(data)
                        }
                        R.id.action_remove -> {
                            onItemClickRemove(data)
                        }
                    }
                    // Returning true marks every menu click as handled, including ids not matched
                    // above.
                    true
                }

                menu.show()
            }

        }

    }
}

/*
 * Lists playlist folders in a RecyclerView and passes user actions back through three callbacks. A
 * row click goes to onItemClick. A popup menu opened from each row's menu icon sends rename to
 * onItemRename and remove to onItemRemove. The adapter never edits listPlaylist and never calls a
 * notify method itself. Each bind sets a fixed icon and builds the menu only when the icon is
 * clicked. The menu is set to show icons and its remove entry is colored red.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel
import com.lorsavan.tv.screenmirroring2.databinding.ItemPlaylistBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseAdapter

class PlaylistAdapter(
    val context: Context,
    val onItemClick: (FolderPlaylistModel) -> Unit,
    val onItemRename: (FolderPlaylistModel) -> Unit,
    val onItemRemove: (FolderPlaylistModel) -> Unit,
    var listPlaylist: List<FolderPlaylistModel>
) :
    BaseAdapter<ItemPlaylistBinding, FolderPlaylistModel>(listPlaylist) {
    override fun createVH(binding: ItemPlaylistBinding): RecyclerView.ViewHolder {
        // The holder type is the inner class PlaylistViewModel declared below, not the screen's
        // view model.
        return PlaylistViewModel(binding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_playlist
    }

    inner class PlaylistViewModel(binding: ItemPlaylistBinding) :
        BaseVH<Any>(binding) {
        override fun onItemClickListener(data: FolderPlaylistModel) {
            onItemClick(data)
        }

        override fun bind(data: FolderPlaylistModel) {
            binding.model = data
            // The icon is set in code on every bind, so every row shows the same playlist icon
            // whatever its model holds.
            binding.imgPlaylist.setImageResource(R.drawable.ic_playlist_more)
            binding.imgMenu.setOnClickListener {
                PopupMenu(context, binding.imgMenu).apply {
                    menuInflater.inflate(R.menu.menu_item_playlist, menu)
                    // Force the popup to show menu icons via the hidden helper
                    try {
                        // Reflection reads the private mPopup field and calls its
                        // setForceShowIcon(true). Any lookup or access failure is caught and only
                        // printed, so the menu still opens, just without forced icons.
                        val field = PopupMenu::class.java.getDeclaredField("mPopup")
                        field.isAccessible = true
                        val menuPopupHelper = field.get(this)
                        val setForceIcons =
                            menuPopupHelper.javaClass.getDeclaredMethod(
                                "setForceShowIcon",
                                Boolean::class.javaPrimitiveType
                            )
                        setForceIcons.invoke(menuPopupHelper, true)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // The span runs from 0 to the full title length with exclusive bounds, so the
                    // whole remove title is red. For example, a 6-character title gets the color
                    // over 0..6.
                    val textRemove = menu.findItem(R.id.action_remove)
                    val spanTextRemove = SpannableString(textRemove.title)
                    spanTextRemove.setSpan(
                        ForegroundColorSpan(Color.RED),
                        0,
                        spanTextRemove.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textRemove.title = spanTextRemove
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.action_rename -> {
                                onItemRename(data)
                            }
                            R.id.action_remove -> {
                                onItemRemove(data)
                            }
                        }
                        // Every menu click is reported as handled, including ids that match
                        // neither action.
                        return@setOnMenuItemClickListener true
                    }
                }.show()

            }
        }
    }
}

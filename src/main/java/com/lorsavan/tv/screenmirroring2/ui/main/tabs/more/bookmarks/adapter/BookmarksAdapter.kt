/*
 * Shows bookmark rows in a RecyclerView. Each row binds its BookmarksModel and sends row clicks to
 * onItemClick. A menu icon on each row opens a popup: edit calls onClickMenuEdit, and delete
 * removes the item from listBookmarks, calls onClickMenuDelete and redraws every row.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.adapter

import android.content.Context
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel
import com.lorsavan.tv.screenmirroring2.databinding.ItemBookmarksBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseAdapter
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class BookmarksAdapter(
    val context: Context,
    var listBookmarks: MutableList<BookmarksModel>,
    var onItemClick: (BookmarksModel) -> Unit,
    var onClickMenuEdit: (BookmarksModel) -> Unit,
    var onClickMenuDelete: (BookmarksModel) -> Unit
) : BaseAdapter<ItemBookmarksBinding, BookmarksModel>(listBookmarks) {
    override fun getLayoutRes(): Int = R.layout.item_bookmarks
    override fun createVH(binding: ItemBookmarksBinding): RecyclerView.ViewHolder =
        BookmarkViewHolder(binding)

    inner class BookmarkViewHolder(binding: ItemBookmarksBinding) :
        BaseAdapter<ItemBookmarksBinding, BookmarksModel>.BaseVH<Any>(binding) {

        override fun onItemClickListener(data: BookmarksModel) {
            onItemClick(data)
        }

        override fun bind(data: BookmarksModel) {
            binding.model = data
            // A new popup is built on each tap, so it always acts on the data from this holder's
            // latest bind.
            binding.imgMenu.tap {
                PopupMenu(context, binding.imgMenu).apply {
                    menuInflater.inflate(R.menu.menu_option_bookmarks, menu)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.menu_edit -> {
                                onClickMenuEdit(data)
                            }
                            R.id.menu_delete -> {
                                // The item is removed before onClickMenuDelete runs, so the
                                // callback sees a list without it. notifyDataSetChanged then
                                // rebinds all rows, since no position is tracked here.
                                listBookmarks.remove(data)
                                onClickMenuDelete.invoke(data)
                                notifyDataSetChanged()
                            }
                        }
                        // Returning true marks every menu click as handled, even an id neither
                        // branch matches.
                        return@setOnMenuItemClickListener true
                    }
                }.show()
            }
        }
    }

}

/*
 * Shows a list of playlists in a RecyclerView. Each row is inflated from item_play_list and
 * labelled with the playlist's namePlaylist. A tap on the row hands that playlist model to the
 * callback supplied by the caller. The adapter holds the list and reads it by position on each
 * bind.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class FolderPlayListAdapter(
    val context: Context,
    private var listFolderPlayList: ArrayList<FolderPlaylistModel>,
    private val onClickRlItem: (FolderPlaylistModel) -> Unit
) :
    RecyclerView.Adapter<FolderPlayListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_play_list, parent, false)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPlayListName.text = listFolderPlayList[position].namePlaylist
        // The click lambda reads the list at the position passed to this bind, so the callback
        // receives whatever item sits at that index when the row is tapped.
        holder.rlItem.tap { onClickRlItem.invoke(listFolderPlayList[position]) }
    }

    override fun getItemCount() = listFolderPlayList.size
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvPlayListName: TextView = itemView.findViewById(R.id.tv_play_list_name)
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
    }

}

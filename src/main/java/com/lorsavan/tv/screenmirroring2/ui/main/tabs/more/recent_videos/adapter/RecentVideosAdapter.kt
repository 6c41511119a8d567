/*
 * Shows a mutable list of RecentModel entries in a RecyclerView. Each row gets a Glide-loaded
 * preview from the entry's path, plus its name and duration text. Row taps and the Remove item of
 * a per-row popup menu are passed to the two constructor callbacks. The adapter changes the list
 * only through removeVideo, which drops the entry and then redraws every row.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.RecentModel
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class RecentVideosAdapter(var context: Context,var listRecentVideos: MutableList<RecentModel>, private val onClickRemove: (RecentModel) -> Unit, private val onClickRlItem: (RecentModel) -> Unit):RecyclerView.Adapter<RecentVideosAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Removes by equality, so only the first matching entry goes when duplicates exist.
     * notifyDataSetChanged rebinds all rows, which re-registers every click handler with the row's
     * new position.
     */
    fun removeVideo(recentModel: RecentModel){
        listRecentVideos.remove(recentModel)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(listRecentVideos[position].path).into(holder.imgPreview)
        holder.tvFileName.text = listRecentVideos[position].name
        holder.tvFileDuration.text = listRecentVideos[position].duration

        // Builds a fresh PopupMenu on each tap, anchored to the option icon, so no menu state
        // carries over between rows or taps.
        holder.imgOption.tap {
            val menu = PopupMenu(context, holder.imgOption)
            val inflater: MenuInflater = menu.menuInflater
            inflater.inflate(R.menu.menu_option_recent_video, menu.menu)

            // Every menu click is reported as handled
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_remove -> {
                        // Only reports the entry. The list shrinks only if the caller then calls
                        // removeVideo.
                        onClickRemove.invoke(listRecentVideos[position])
                    }
                }
                true
            }
            menu.show()
        }

        holder.rlItem.tap {
            onClickRlItem.invoke(listRecentVideos[position])
        }

    }

    override fun getItemCount(): Int {
        return listRecentVideos.size
    }

    /**
     * Finds the row's views once per holder, so rebinding a recycled row does not search the view
     * tree again.
     */
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val imgPreview: ImageView = itemView.findViewById(R.id.img_preview)
        val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        val tvFileDuration: TextView = itemView.findViewById(R.id.tv_file_duration)
        val imgOption: ImageView = itemView.findViewById(R.id.img_option)

        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
    }


}

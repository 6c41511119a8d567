/*
 * Shows video entries in a RecyclerView, either as list rows or grid cells depending on
 * typeDisplay, and filters them by name. Each bound row loads a preview with Glide, fills in name
 * and duration, and passes taps on the row or on its option-menu entries to the callbacks the
 * caller supplies. listVideo is what is currently displayed and counted. listFilter is the list
 * every filter pass searches, and a published filter result replaces listVideo. removeVideo
 * deletes from both lists so that a later search does not bring the item back.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import java.util.Locale

open class VideoAdapter(
    val context: Context,
    var listVideo: ArrayList<TypeModel>,
    var typeDisplay: Int,
    private val onClickCastTo: (typeModel: TypeModel) -> Unit,
    private val onClickPlayOnPhone: (typeModel: TypeModel) -> Unit,
    private val onClickAddToPlaylist: (typeModel: TypeModel) -> Unit,
    private val onClickDelete: (typeModel: TypeModel) -> Unit,
    private val onClickRlItem: (typeModel: TypeModel) -> Unit
) :
    RecyclerView.Adapter<VideoAdapter.ViewHolder>(), Filterable {
    /**
     * Starts as the very same ArrayList object as listVideo. The two only diverge once a non-empty
     * query publishes a new list into listVideo.
     */
    private var listFilter = listVideo

    class ViewHolder(item: View) :
        RecyclerView.ViewHolder(item) {
        val imgPreview: ImageView = item.findViewById(R.id.img_preview)
        val tvFileName: TextView = item.findViewById(R.id.tv_file_name)
        val tvFileSize: TextView = item.findViewById(R.id.tv_file_size)
        val tvFileDuration: TextView = item.findViewById(R.id.tv_file_duration)
        val imgOption: ImageView = item.findViewById(R.id.img_option)
        val rlItem: RelativeLayout = item.findViewById(R.id.rl_item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // typeDisplay 0 selects the list layout and any other value selects the grid layout.
        // viewType is ignored, so changing typeDisplay only affects holders inflated afterwards.
        return if (typeDisplay == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_list, parent, false)
            ViewHolder(view)

        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_grid, parent, false)
            ViewHolder(view)
        }

    }
    fun removeVideo(typeModel: TypeModel){
        listVideo.remove(typeModel)
        // The identity check avoids removing twice when both fields point to the same list. After
        // a non-empty filter they differ, and the item must also leave the searched list. remove
        // drops the first element equal to typeModel.
        if (listFilter !== listVideo) listFilter.remove(typeModel)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(listVideo[position].path).into(holder.imgPreview)
        holder.tvFileName.text = listVideo[position].name
        // Only list rows show the size. In grid mode tvFileSize is never written.
        if (typeDisplay == 0) {
            holder.tvFileSize.text = listVideo[position].size
        }
        holder.tvFileDuration.text = listVideo[position].duration
        holder.imgOption.tap {

            // A fresh popup is built on every tap of the option icon.
            val popup = PopupMenu(context, holder.imgOption)
            popup.menuInflater
                .inflate(R.menu.menu_option_videos, popup.menu)
            // Reflection reaches PopupMenu's internal mPopup and calls setForceShowIcon(true) so
            // that menu icons are drawn. If this fails, only a stack trace is printed.
            try {
                val fieldMPopup = PopupMenu::class.java.getDeclaredField("mPopup")
                fieldMPopup.isAccessible = true
                val mPopup = fieldMPopup.get(popup)
                mPopup.javaClass
                    .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                    .invoke(mPopup, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Colours the whole delete title red by spanning from 0 to its full length.
            val item = popup.menu.findItem(R.id.menu_delete)
            val s = SpannableString(item.title)
            s.setSpan(ForegroundColorSpan(Color.RED), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            item.title = s

            // Each entry hands listVideo[position] to its callback, using the position given to
            // this bind. Returning true marks the click as handled.
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {

                    R.id.menu_cast_to -> {
                       onClickCastTo(listVideo[position])
                    }

                    R.id.menu_play_on_phone -> {
                       onClickPlayOnPhone(listVideo[position])
                    }

                    R.id.menu_add_to_playlist -> {
                        onClickAddToPlaylist(listVideo[position])
                    }
                    R.id.menu_delete -> {
                        onClickDelete(listVideo[position])

                    }
                }
                true
            }
            // Repeats the icon reflection. The finally block makes sure the menu is shown even if
            // reflection throws.
            try {
                val fieldMPopup = PopupMenu::class.java.getDeclaredField("mPopup")
                fieldMPopup.setAccessible(true)
                val mPopup = fieldMPopup.get(popup)
                mPopup.javaClass.getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                    .invoke(mPopup, true)
            } catch (e: java.lang.Exception) {
                Log.e("Main", "Error showing menu icons.", e)
            } finally {
                popup.show()
            }
        }

        // A tap anywhere on the row reports the item at this bind's position.
        holder.rlItem.tap {
            onClickRlItem(listVideo[position])
        }
    }

    /**
     * Counts the currently displayed, possibly filtered, list rather than listFilter.
     */
    override fun getItemCount(): Int {
        return listVideo.size
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test on name using the default locale. For
             * example, "cat" matches "My Cat.mp4". An empty query returns listFilter itself, not a
             * copy.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterString = charSequence.toString()
                val result = if (filterString.isEmpty()) {
                    listFilter
                } else {
                    val filteredList = ArrayList<TypeModel>()
                    for (row in listFilter) {
                        if (row.name.lowercase(Locale.getDefault()).contains(filterString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) { listVideo = filterResults.values as ArrayList<TypeModel>
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Returns the same value as getItemCount, the size of the displayed list.
     */
    fun getSizeList():Int{
        return listVideo.size
    }
}

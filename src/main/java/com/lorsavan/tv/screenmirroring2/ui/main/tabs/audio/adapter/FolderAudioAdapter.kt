/*
 * Shows folders of audio files as rows with a cover image, the folder name and a file count, and
 * reports a row tap through onItemClick. listFolder is the list on screen, while listFilter keeps
 * the list passed at construction. The Filter searches listFilter and replaces listFolder with the
 * matches, so an empty query restores the full list. Every row is rebound after each filter pass.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import java.io.File
import java.util.Locale

class FolderAudioAdapter(
    val context: Context,
    var onItemClick: (FolderModel) -> Unit,
    var listFolder: List<FolderModel>
) : RecyclerView.Adapter<FolderAudioAdapter.ViewHolder>(), Filterable {

    /**
     * Holds the unfiltered list and is never reassigned, so each search starts from the full set
     * instead of the previous result.
     */
    private var listFilter: List<FolderModel> = listFolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_audio_folder, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only the folder's first file decides the cover. When its image field is non-empty, Glide
        // loads the file at its path; otherwise the bundled folder drawable is shown.
        if (!listFolder[position].folderPath[0].image.isNullOrEmpty()){
            Glide.with(context)
                .load(File(listFolder[position].folderPath[0].path))
                .into(holder.imgFolder)
        }else{
            Glide.with(context)
                .load(R.drawable.ic_audio_newfd)
                .into(holder.imgFolder)
        }

        holder.tvName.text = listFolder[position].folderName
        // The count is the size of folderPath followed by the localized files label, e.g. 12
        // entries give "12 " plus that label.
        holder.tvQuantity.text =
            listFolder[position].folderPath.size.toString() + " " + context.getString(R.string.txt_files)
        holder.rlItem.tap {
            onItemClick.invoke(listFolder[position])
        }
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
        val tvName: TextView = itemView.findViewById(R.id.tv_folder_name)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
        val imgFolder: ImageView = itemView.findViewById(R.id.img_folder)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns listFilter itself. Any other query keeps folders whose
                // lowercased folderName contains the lowercased query under the default locale, so
                // "rock" keeps "Classic Rock".
                val result = if (charString.isEmpty()) {
                    listFilter
                } else {
                    val filteredList = ArrayList<FolderModel>()
                    for (item in listFilter) {
                        if (item.folderName.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            /**
             * Swaps the displayed list for the filter result and then redraws every row, since no
             * per-item change is computed.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                listFolder = filterResults.values as ArrayList<FolderModel>
                notifyDataSetChanged()
            }
        }
    }
}

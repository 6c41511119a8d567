/*
 * Shows video folders in a RecyclerView and lets them be narrowed by a name search. Each row loads
 * a Glide thumbnail from the folder's first file path, shows the folder name and its number of
 * entries, and passes the folder to onItemClick when tapped. Filtering reads from listFilter,
 * which keeps the list given at construction. It swaps the result into listFolder, the list that
 * binding and item counts use, and then redraws all rows.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter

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

class FolderVideoAdapter(
    val context: Context,
    var onItemClick: (FolderModel) -> Unit,
    var listFolder: List<FolderModel>
) :
    RecyclerView.Adapter<FolderVideoAdapter.ViewHolder>(), Filterable {

    // Full, unfiltered list that searches are applied to
    private var listFilter = listFolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_folder, parent, false)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each folder must have at least one entry in folderPath, since the first one supplies the
        // thumbnail and an empty list would throw here.
        val fileParent = File(listFolder[position].folderPath[0].path)
        Glide.with(context).load(fileParent).into(
            holder.imgFolder
        )
        holder.tvName.text = listFolder[position].folderName
        // The label is the entry count, a space, then the txt_files string; a folder with 3 paths
        // shows "3 " followed by that text.
        holder.tvQuantity.text = listFolder[position].folderPath.size.toString() + " " +
                context.getString(R.string.txt_files)
        holder.rlItem.tap {
            onItemClick(listFolder[position])
        }
    }

    override fun getItemCount() = listFolder.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val key = charSequence.toString()
                // An empty query restores the full list; otherwise names are matched
                // case-insensitively by substring, so "cam" keeps a folder named "Camera".
                val resultList = if (key.isEmpty()) {
                    listFilter
                } else {
                    val filteredList =
                        listFilter.filter { it.folderName.toLowerCase().contains(key.toLowerCase()) }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Only listFolder is replaced; listFilter keeps the original list, so each new
                // query starts from every folder rather than from the previous result.
                listFolder = filterResults.values as ArrayList<FolderModel>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
        val tvName: TextView = itemView.findViewById(R.id.tv_folder_name)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
        val imgFolder: ImageView = itemView.findViewById(R.id.img_folder)
    }
}

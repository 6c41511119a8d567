/*
 * Shows image folders in a RecyclerView and narrows them by name through a Filter. The adapter
 * keeps two lists: listFilter, the full list captured at construction, and listFolder, the list
 * currently shown. Binding and the item count read only listFolder. Filtering always searches
 * listFilter and then replaces listFolder, so clearing the query brings back every folder.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.adapter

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

class FolderImageAdapter(
        val context: Context,
        var onItemClick: (FolderModel) -> Unit,
        var listFolder: List<FolderModel>
) : RecyclerView.Adapter<FolderImageAdapter.ViewHolder>(), Filterable {

    /**
     * The full, unfiltered list, kept so each search starts from all folders and not from the last
     * result.
     */
    private var listFilter: List<FolderModel>

    init {
        listFilter = listFolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image_folder, parent, false)
        )
    }

    private fun dpToPx(dp: Int) = (dp * context.resources.displayMetrics.density).toInt()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The thumbnail is the first entry of folderPath, so every folder needs at least one entry
        // with a non-null path, or binding throws.
        Glide.with(context)
            .load(File(listFolder[position].folderPath[0].path!!))
            .into(holder.imgFolder)

        holder.tvName.text = listFolder[position].folderName
        // The count is the number of entries in folderPath followed by a localized word, so 12
        // entries show as "12 " plus R.string.txt_files.
        holder.tvQuantity.text =
            listFolder[position].folderPath.size.toString() + " " + context.getString(R.string.txt_files)

        holder.rlItem.visibility = View.VISIBLE

        // The click hands back the folder at this position in the currently shown list.
        holder.rlItem.tap {
            onItemClick(listFolder[position])
        }
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this method on a worker thread, so it only builds a result and
             * leaves listFolder alone.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns the whole original list. Otherwise the match is a
                // case-insensitive substring test using the default locale, so "CAM" keeps
                // "Camera" and "My cam".
                val filtered = if (charString.isEmpty()) {
                    listFilter
                } else {
                    val filteredList = ArrayList<FolderModel>()
                    for (folder in listFilter) {
                        if (folder.folderName.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(folder)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            /**
             * Android's Filter calls this on the UI thread, and swapping the list here keeps
             * adapter changes on that thread.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                listFolder = filterResults.values as ArrayList<FolderModel>
                this@FolderImageAdapter.notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlItem = itemView.findViewById<RelativeLayout>(R.id.rl_item)
        val tvName = itemView.findViewById<TextView>(R.id.tv_folder_name)
        val tvQuantity = itemView.findViewById<TextView>(R.id.tv_quantity)
        val imgFolder = itemView.findViewById<ImageView>(R.id.img_folder)
    }

}

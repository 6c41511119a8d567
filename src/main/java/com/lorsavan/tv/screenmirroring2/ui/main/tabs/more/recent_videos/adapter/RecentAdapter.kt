/*
 * Groups recent records by day. Each outer row is one stored date folder: a formatted date header
 * above a nested RecentVideosAdapter, filled with that date's records read from the database. A
 * name search through getFilter narrows listVideo, and each row then keeps only the records whose
 * id appears in it. Deleting from a nested list removes the record from the screen, the day's list
 * and the database, drops the date folder once the day is empty, calls onClickRemove and rebinds
 * every row.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.RecentFolderModel
import com.lorsavan.tv.screenmirroring2.data.model.RecentModel
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.database.AppDatabase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * listFilter is the unfiltered search source and listVideo the current search result. By default
 * both are the same ArrayList object, so until a search is published every record in listFilter
 * counts as shown. onItemClick receives the tapped record together with that day's full record
 * list, not only the ones the search kept.
 */
class RecentAdapter(
    var context: Context,
    private val listRecentFolder: List<RecentFolderModel>,
    private val listFilter: ArrayList<TypeModel> = ArrayList(),
    private var listVideo: ArrayList<TypeModel> = listFilter,
    private val onClickRemove: () -> Unit,
    var onItemClick: (videoModel: RecentModel, listRecentModel: List<RecentModel>) -> Unit
) : RecyclerView.Adapter<RecentAdapter.ViewHolder>() {

    /**
     * This is reassigned on every bind, so it holds only the nested adapter of the last row bound.
     * The removal callback therefore reads its adapter from its own row's RecyclerView.
     */
    private lateinit var recentVideosAdapter: RecentVideosAdapter
    /**
     * When getInstance returns null, no day loads any record, and no row gets its date text set.
     */
    val db: AppDatabase? = AppDatabase.getInstance(context)

    /**
     * Each row inflates item_recent, which must contain tv_date and recycler_view for these
     * lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView = itemView.findViewById(R.id.tv_date)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recent, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list starts empty, so a missing database leaves the row with no records. It is
        // mutable because deletion later removes from it.
        var listRecentModel = mutableListOf<RecentModel>()
        db?.let {
            listRecentModel = it.recentDAO().getRecentData(listRecentFolder[position].dateRecent)
        }

        // With no records, the header and list visibility stay as a recycled holder left them.
        if (listRecentModel.isNotEmpty()) {
            holder.recyclerView.visibility = View.VISIBLE
            holder.tvDate.visibility = View.VISIBLE
            // The stored date is split at its first and last hyphen and read as day-month-year.
            // For "09-11-yyyy", day is "09", month is "11" and year is the part after the last
            // hyphen.
            val date: String = listRecentFolder[position].dateRecent
            val day: String = date.substring(0, date.indexOf("-"))
            val month: String = date.substring(date.indexOf("-") + 1, date.lastIndexOf("-"))
            val year: String = date.substring(date.lastIndexOf("-") + 1, date.length)

            // Today is formatted in the same dd-MM-yyyy shape and split the same way, so the parts
            // of both dates line up for comparison.
            val c: Date = Calendar.getInstance().time
            val simpleDateFormat: String = SimpleDateFormat("dd-MM-yyyy").format(c)
            val mDay: String = simpleDateFormat.substring(0, simpleDateFormat.indexOf("-"))
            val mMonth: String =
                simpleDateFormat.substring(simpleDateFormat.indexOf("-") + 1, simpleDateFormat.lastIndexOf("-"))
            val mYear: String =
                simpleDateFormat.substring(simpleDateFormat.lastIndexOf("-") + 1, simpleDateFormat.length)

            // Day parts are compared as numbers, while month and year are compared as strings. A
            // stored day 09 against today's 10, in the same month and year, gets the yesterday
            // prefix.
            when {
                // The day before today within the same month and year
                day.toInt() == mDay.toInt() - 1 && month == mMonth && year == mYear -> {
                    // The month part selects the month-name resource. A month string outside "01"
                    // to "12" matches no branch and leaves the text unchanged.
                    when (month) {
                        "01" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.jan) + " " + day + ", " + year
                        "02" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.feb) + " " + day + ", " + year
                        "03" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.mar) + " " + day + ", " + year
                        "04" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.apr) + " " + day + ", " + year
                        "05" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.may) + " " + day + ", " + year
                        "06" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.june) + " " + day + ", " + year
                        "07" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.july) + " " + day + ", " + year
                        "08" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.aug) + " " + day + ", " + year
                        "09" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.sep) + " " + day + ", " + year
                        "10" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.oct) + " " + day + ", " + year
                        "11" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.nov) + " " + day + ", " + year
                        "12" -> holder.tvDate.text = context.resources.getString(R.string.yesterday) + " - " +
                                context.resources.getString(R.string.dec) + " " + day + ", " + year
                    }
                }
                else -> {
                    // Any date other than yesterday shows as month name, day and year, with the
                    // day kept zero-padded, as "09".
                    when (month) {
                        "01" -> holder.tvDate.text =
                            context.resources.getString(R.string.jan) + " " + day + ", " + year
                        "02" -> holder.tvDate.text =
                            context.resources.getString(R.string.feb) + " " + day + ", " + year
                        "03" -> holder.tvDate.text =
                            context.resources.getString(R.string.mar) + " " + day + ", " + year
                        "04" -> holder.tvDate.text =
                            context.resources.getString(R.string.apr) + " " + day + ", " + year
                        "05" -> holder.tvDate.text =
                            context.resources.getString(R.string.may) + " " + day + ", " + year
                        "06" -> holder.tvDate.text =
                            context.resources.getString(R.string.june) + " " + day + ", " + year
                        "07" -> holder.tvDate.text =
                            context.resources.getString(R.string.july) + " " + day + ", " + year
                        "08" -> holder.tvDate.text =
                            context.resources.getString(R.string.aug) + " " + day + ", " + year
                        "09" -> holder.tvDate.text =
                            context.resources.getString(R.string.sep) + " " + day + ", " + year
                        "10" -> holder.tvDate.text =
                            context.resources.getString(R.string.oct) + " " + day + ", " + year
                        "11" -> holder.tvDate.text =
                            context.resources.getString(R.string.nov) + " " + day + ", " + year
                        "12" -> holder.tvDate.text =
                            context.resources.getString(R.string.dec) + " " + day + ", " + year
                    }
                }
            }

        }
        // The nested list shows the day's records that the search kept (all while it is empty).
        val shownRecentModel = listRecentModel.filter { r -> listVideo.any { it.id == r.id } }.toMutableList()
        // A new layout manager and nested adapter are created on each bind, replacing whatever a
        // recycled holder had.
        holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The nested adapter gets only the filtered copy, while both callbacks work on the day's
        // full listRecentModel. On removal, the row's own adapter drops the record first, then the
        // local list and the database row by id. The outer onClickRemove runs after any folder
        // deletion, and notifyDataSetChanged rebinds every row from the database.
        recentVideosAdapter =
            RecentVideosAdapter(context, shownRecentModel, onClickRemove = {
                (holder.recyclerView.adapter as RecentVideosAdapter).removeVideo(it)
                listRecentModel.remove(it)
                db?.recentDAO()?.deleteRecentModel(it.id)

                Toast.makeText(
                    context,
                    context.resources.getString(R.string.delete) + " " +
                            context.resources.getString(R.string.successful),
                    Toast.LENGTH_SHORT
                ).show()
                if (listRecentModel.isEmpty()) {
                    // The folder entry for this date is deleted and the row hidden only if the
                    // day has no record left, shown or kept out by the search.
                    db?.recentFolderDAO()?.deleteRecentFolderModel(listRecentFolder[position].dateRecent)
                    // Hiding both views collapses the row at once, before the rebind that
                    // notifyDataSetChanged starts.
                    holder.run {
                        recyclerView.visibility = View.GONE
                        tvDate.visibility = View.GONE
                    }
                }
                onClickRemove.invoke()
                notifyDataSetChanged()
            }, onClickRlItem = {
                onItemClick.invoke(it, listRecentModel)
            })
        holder.recyclerView.adapter = recentVideosAdapter
    }

    /**
     * The row count follows the date folders passed in, not the search result. listRecentFolder is
     * never changed here, so a row whose folder was deleted stays in the count.
     */
    override fun getItemCount(): Int {
        return listRecentFolder.size
    }

    /**
     * Returns the size of the latest search result, or of listFilter before any search has been
     * published.
     */
    fun getSizeList(): Int {
        return listVideo.size
    }

    /**
     * A new Filter is built on each call. Under Android's Filter contract, performFiltering runs
     * on a worker thread and publishResults on the main thread.
     */
    fun getFilter(): Filter {
        return object : Filter() {
            /**
             * For example, the query "CAT" against names "cat.mp4" and "Dog.mp4" keeps only
             * "cat.mp4", since both sides are lowercased before the substring test.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query gives the same list object as listFilter, not a copy. Otherwise
                // matching is a case-insensitive substring test on name, using the default locale.
                val filtered = if (charString.isEmpty()) listFilter else {
                    val filteredList = ArrayList<TypeModel>()
                    listFilter
                        .filter {
                            (it.name.lowercase(Locale.getDefault())).contains(charString.lowercase(
                                Locale.getDefault()
                            ))
                        }
                        .forEach { filteredList.add(it) }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            /**
             * The cast holds because performFiltering always stores an ArrayList<TypeModel>:
             * either listFilter itself or a new list.
             */
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The result becomes listVideo, from which every day's rows are bound again. Rows
                // come from listRecentFolder, so filtering never changes getItemCount.
                listVideo = results.values as ArrayList<TypeModel>
                notifyDataSetChanged()
            }
        }
    }
}

/*
 * Binds a list of TypeModel audio entries into item_audio_list rows that show a thumbnail, name,
 * size and duration. The option icon on each row opens a popup menu. Its add-to-playlist, cast and
 * delete entries pass the row's model to the matching constructor callback, and so does a tap on
 * the row itself. The adapter keeps the list it was given and changes it only through removeAudio,
 * which removes an item and then rebinds every row.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class AudioAdapter(
    val context: Context,
    private var listAudio: ArrayList<TypeModel>,
    private val onClickCastTo: (TypeModel) -> Unit,
    private val onClickAddToPlaylist: (TypeModel) -> Unit,
    private val onClickDelete: (TypeModel) -> Unit,
    private val onClickRlItem: (TypeModel) -> Unit
) : RecyclerView.Adapter<AudioAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_audio_list, parent, false)
        )
    }

    /**
     * Removes the first element equal to typeModel from the list. If nothing matches, the list is
     * unchanged, but every row is still rebound by notifyDataSetChanged.
     */
    fun removeAudio(typeModel: TypeModel) {
        listAudio.remove(typeModel)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A non-empty path is passed to Glide as the image source. A null or empty path falls back
        // to the bundled audio drawable.
        if (!listAudio[position].path.isNullOrEmpty()) {
            Glide.with(context)
                .load(listAudio[position].path)
                .into(holder.imgAudio)
        } else {
            Glide.with(context)
                .load(R.drawable.ic_audio_new1)
                .into(holder.imgAudio)
        }

        holder.tvFileName.text = listAudio[position].name
        holder.tvFileSize.text = listAudio[position].size
        holder.tvFileDuration.text = listAudio[position].duration

        holder.imgOption.tap{
            val popup = PopupMenu(context, holder.imgOption)
            popup.menuInflater.inflate(R.menu.menu_option_audios, popup.menu)
            // Reflection reads the popup's private mPopup helper and calls its
            // setForceShowIcon(true) so menu icons are drawn. If the field or method lookup fails,
            // the exception is only printed and the menu still opens, without forced icons.
            try {
                // Tạo đối tượng mPopup từ Popupmenu
                val fMenuHelper = PopupMenu::class.java.getDeclaredField("mPopup")
                fMenuHelper.isAccessible = true
                val menuHelper = fMenuHelper[popup]
                // Set show icon
                menuHelper.javaClass.getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                    .invoke(menuHelper, true)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Wraps the delete entry's title in a span that colours its whole length red, from
            // index 0 to s.length.
            val item = popup.menu.findItem(R.id.menu_delete)
            val s = SpannableString(item.title)
            s.setSpan(ForegroundColorSpan(Color.RED), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            item.title = s
            // Each menu id sends listAudio[position], the model at the position captured at bind
            // time, to its callback. Returning true reports the click as handled for every item,
            // unmatched ids included.
            popup.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.menu_add_to_playlist -> {
                        onClickAddToPlaylist.invoke(listAudio[position])
                    }
                    R.id.menu_cast_to -> onClickCastTo.invoke(listAudio[position])
                    R.id.menu_delete -> {
                        onClickDelete.invoke(listAudio[position])
                    }
                }

                true
            }
            popup.show()
        }

        holder.rlItem.tap {
            onClickRlItem.invoke(listAudio[position])
        }
    }

    override fun getItemCount(): Int {
        return listAudio.size
    }

    /**
     * Finds each row view once when the holder is created, so binding only assigns values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        val tvFileSize: TextView = itemView.findViewById(R.id.tv_file_size)
        val tvFileDuration: TextView = itemView.findViewById(R.id.tv_file_duration)
        val imgOption: ImageView = itemView.findViewById(R.id.img_option)
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
        val imgAudio: ImageView = itemView.findViewById(R.id.imgAudio)
    }
}

/*
 * Lists languages, each with an icon, a name and a radio mark, and reports a tapped row through
 * onClickItemLanguage. The marked row comes from the saved KEY_LANGUAGE value in the MY_PRE
 * preferences: every bind resets each model's isCheck by comparing its isoLanguage with that
 * value. unSelectAll and setSelectLanguage change isCheck and refresh all rows, but the rebind
 * then recomputes the marks from the preference.
 */
package com.lorsavan.tv.screenmirroring2.ui.settings.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.data.model.LanguageModel

class LanguageAdapter( private val activity: Activity, private val listLanguage: MutableList<LanguageModel>,
                       private val onClickItemLanguage: (LanguageModel) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return ViewHolder(view)
    }

    fun unSelectAll() {
        repeat(listLanguage.size) {
            listLanguage[it].isCheck = false
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the saved language on each bind and falls back to en when nothing is saved; for
        // example, with no saved value the item whose isoLanguage is en is marked.
        val language = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
            .getString("KEY_LANGUAGE", "en")
        val item = listLanguage[position]
        // The checked item always follows the saved language
        repeat(listLanguage.size) {
            listLanguage[it].isCheck = listLanguage[it].isoLanguage==language
        }
        // image must be non-null here, or the !! throws NullPointerException.
        holder.imgAvt.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context,item.image!!))
        holder.tvLanguage.text = item.languageName
        holder.relayEnglish.setOnClickListener {
            onClickItemLanguage.invoke(item)
        }
        // Both branches set the same text color, so only the radio icon shows the selection.
        if (item.isCheck) {
            holder.rb.setImageResource(R.drawable.ic_radio_selected)
            holder.tvLanguage.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.color_111111
                )
            )
        } else {
            holder.rb.setImageResource(R.drawable.ic_radio_un_select)
            holder.tvLanguage.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.color_111111
                )
            )
        }
    }

    override fun getItemCount() = listLanguage.size
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvt = itemView.findViewById<ImageView>(R.id.img_avatar)
        val relayEnglish = itemView.findViewById<RelativeLayout>(R.id.relay_english)
        val rb = itemView.findViewById<ImageView>(R.id.rb_language)
        val tvLanguage = itemView.findViewById<TextView>(R.id.tv_language)
    }

    /**
     * Matches by languageName rather than isoLanguage, so two models that share a name would both
     * be checked.
     */
    fun setSelectLanguage(model: LanguageModel) {
        listLanguage.forEach {
            it.isCheck = it.languageName == model.languageName
        }
        notifyDataSetChanged()
    }
}

package com.lorsavan.tv.screenmirroring2.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data-bound layouts. listData is the list handed in, not a copy,
 * so a subclass that changes its own list changes what is shown. A tap on a row goes to the row's
 * onItemClickListener with that row's item.
 */
abstract class BaseAdapter<B : ViewDataBinding, T>(list: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    val listData: MutableList<T> = list as MutableList<T>

    abstract fun createVH(binding: B): RecyclerView.ViewHolder

    abstract fun getLayoutRes(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutRes(), parent, false)
        return createVH(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BaseAdapter<B, T>.BaseVH<Any?>
        vh.bind(listData[position])
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) vh.onItemClickListener(listData[pos])
        }
    }

    override fun getItemCount(): Int = listData.size

    /**
     * Appends the items and redraws the list.
     */
    fun addList(list: List<T>) {
        listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The number of items held.
     */
    fun getList(): Int = listData.size

    /**
     * A row holder. A subclass overrides either bind(data: T) or, typed as BaseVH<Any>, bind(data:
     * Any); the T form hands the item on to the other one unless it is overridden.
     */
    open inner class BaseVH<X>(@JvmField val binding: B) : RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): B = binding

        // Renamed on the JVM so that it and bind(data: X) do not share the erased bind(Object).
        @Suppress("UNCHECKED_CAST", "INAPPLICABLE_JVM_NAME")
        @JvmName("bindItem")
        open fun bind(data: T) {
            bind(data as X)
        }

        open fun bind(data: X) {
        }

        open fun onItemClickListener(data: T) {
        }
    }
}

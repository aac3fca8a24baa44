// Stand-in for the maker's unpublished base library (com.welsalia.base): the data-binding list adapter.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemClickListener

/** Binds each item into [variableId] and the click listener into [listenerVariableId] of the item layout, whose binding handles the click. */
abstract class CommonAdapter<T : Any>(
    private val variableId: Int,
    private val listenerVariableId: Int,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val itemClickListener: OnItemClickListener<T>? = null
) : ListAdapter<T, CommonAdapter.BindingViewHolder>(itemCallback) {

    abstract fun getItemLayoutId(): Int

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        holder.binding.setVariable(listenerVariableId, itemClickListener)
        holder.binding.executePendingBindings()
    }
}

/*
 * Binds a list of MenuItem values to the attach sheet's rows through a ListAdapter, so callers
 * change rows with submitList and DiffUtil works out which rows changed. The title is each row's
 * identity, so two items with the same title count as one row being moved or updated, and any
 * other field difference only rebinds that row.
 */
package com.brilalin.bizplay.collabo.chatting.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.databinding.ChattingMultiAttachItemBinding

/**
 * Rows of the attach menu sheet: the menu's icon and title; a tap hands the row's item to [onItemClick].
 */
class ChattingMultiAttachAdapter(
    private val onItemClick: (MenuItem) -> Unit
) : ListAdapter<MenuItem, ChattingMultiAttachAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ChattingMultiAttachItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ChattingMultiAttachItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.ivAttach.setImageResource(item.icon)
        holder.binding.tvAttachName.text = item.title
        /**
         * The listener holds the item bound here; binding the holder to another position sets a
         * new listener, so a recycled row reports its current item.
         */
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MenuItem>() {
            override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean = oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean = oldItem == newItem
        }
    }
}

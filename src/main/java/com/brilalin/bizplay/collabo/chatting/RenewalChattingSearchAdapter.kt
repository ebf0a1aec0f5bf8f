/*
 * Shows chat search results through ListAdapter, which diffs each submitted list and updates only
 * the rows that changed. Rows match by roomChatSrno and are redrawn when any field differs. Each
 * row binding receives the search view model and its own item.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel
import com.brilalin.bizplay.collabo.databinding.ItemRenewalChattingSearchBinding

/**
 * Rows of the chat message search. A tap on a row goes to the view model through the row binding.
 */
class RenewalChattingSearchAdapter(
    private val viewModel: RenewalChattingSearchViewModel
) : ListAdapter<ChatSearchItem, RenewalChattingSearchAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemRenewalChattingSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRenewalChattingSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Every row gets the same view model, so its layout can call back into it.
         */
        holder.binding.vm = viewModel
        holder.binding.data = getItem(position)
        /**
         * Applies the bindings at once so the row holds its data before RecyclerView measures it,
         * instead of waiting for the next frame.
         */
        holder.binding.executePendingBindings()
    }

    /** Empties the list before a new search starts from its first page. */
    fun clearSearchItemList() {
        // An empty list removes every row, so the next page submitted is diffed against nothing.
        submitList(listOf())
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChatSearchItem>() {
            override fun areItemsTheSame(oldItem: ChatSearchItem, newItem: ChatSearchItem): Boolean =
                oldItem.roomChatSrno == newItem.roomChatSrno

            override fun areContentsTheSame(oldItem: ChatSearchItem, newItem: ChatSearchItem): Boolean =
                oldItem == newItem
        }
    }
}

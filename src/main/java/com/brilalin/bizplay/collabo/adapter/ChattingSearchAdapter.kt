/*
 * Shows chat search results in a RecyclerView, binding each result and the current search word
 * into a data-bound row and passing row taps to the click callback. Results arrive in batches
 * through addChattingSearchItemList, which appends to the list given to the constructor and
 * notifies only the new range. A new search starts with clearSearchItemList, which stores the new
 * word and empties the list. Rows read the word when they are bound, so it must be set before the
 * new results are added.
 */
package com.brilalin.bizplay.collabo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.ChattingSearchItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM

class ChattingSearchAdapter(
    val chattingSearchItemList: ArrayList<CHAT_SEARCH_ITEM>,
    private val itemClickListener: (item: CHAT_SEARCH_ITEM) -> Unit
) : RecyclerView.Adapter<ChattingSearchAdapter.ChattingSearchViewHolder>() {

    /**
     * Shared by every view holder and read only at bind time, so a changed word reaches a row only
     * when that row is bound again.
     */
    private var searchWord = ""

    inner class ChattingSearchViewHolder(
        private val binding: ChattingSearchItemBinding,
        private val itemClickListener: (item: CHAT_SEARCH_ITEM) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CHAT_SEARCH_ITEM) {
            binding.data = item
            binding.searchWord = searchWord
            // Applies the bound values right away, so the row has its final content before
            // RecyclerView measures it.
            binding.executePendingBindings()
            binding.clChattingSearchItem.setOnClickListener {
                onItemClicked(item, it)
            }
        }

        private fun onItemClicked(
            item: CHAT_SEARCH_ITEM,
            view: View
        ) {
            itemClickListener(item)
        }
    }

    fun addChattingSearchItemList(addSearchItemList: ArrayList<CHAT_SEARCH_ITEM>) {
        // New items are appended after the current last item
        val positionStart = chattingSearchItemList.size
        chattingSearchItemList.addAll(addSearchItemList)
        // Only the added range is announced, so existing rows are not rebound; for example, with
        // 20 items and 10 added, positions 20 to 29 are inserted.
        notifyItemRangeInserted(positionStart, addSearchItemList.size)
    }

    fun clearSearchItemList(
        searchWord: String
    ) {
        // The word is stored before notifyDataSetChanged, so every row bound after the reset uses
        // the new search word.
        this.searchWord = searchWord
        chattingSearchItemList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = chattingSearchItemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChattingSearchViewHolder {
        val binding = DataBindingUtil.inflate<ChattingSearchItemBinding>(
            LayoutInflater.from(parent.context), R.layout.chatting_search_item, parent, false
        )
        // The row is inflated with attachToParent false because RecyclerView attaches holder views
        // itself.
        return ChattingSearchViewHolder(binding!!, itemClickListener)
    }

    override fun onBindViewHolder(holder: ChattingSearchViewHolder, position: Int) {
        holder.bind(chattingSearchItemList[position])
    }

}

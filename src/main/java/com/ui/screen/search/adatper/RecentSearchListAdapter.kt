/*
 * Holds a private copy of the recent search entries and binds each one to a two-line platform row,
 * reusing SearchResultAdapter.RowHolder. Taps go back through SearchClickInterface.
 */
package com.ui.screen.search.adatper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.domain.entity.search.RecentSearchItem

/** The recent search words with their dates; a tap searches the word again. */
class RecentSearchListAdapter(
    private val searchClick: SearchClickInterface,
) : RecyclerView.Adapter<SearchResultAdapter.RowHolder>() {

    private val items = ArrayList<RecentSearchItem>()

    /**
     * Replaces the whole list and redraws every row, so an empty list clears the area.
     */
    fun setList(list: List<RecentSearchItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultAdapter.RowHolder =
        SearchResultAdapter.RowHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

    override fun onBindViewHolder(holder: SearchResultAdapter.RowHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.searchWord
        holder.subTitle.text = item.date
        // The listener captures the bound item rather than the position, so it reports the word
        // that was shown in this row.
        holder.itemView.setOnClickListener { searchClick.onClickSearchWord(item.searchWord) }
    }
}

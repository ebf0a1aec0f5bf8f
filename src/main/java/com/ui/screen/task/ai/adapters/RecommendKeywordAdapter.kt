/*
 * Shows a list of SearchWordData entries in a RecyclerView. Each row is a
 * RecommendSearchWordViewHolder that receives the click callback given to this adapter. The list
 * is only ever replaced as a whole, through setList, which redraws every row.
 */
package com.ui.screen.task.ai.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.task.ai.model.SearchWordData
import com.ui.screen.task.ai.viewholders.RecommendSearchWordViewHolder
import com.brilalin.bizplay.collabo.databinding.ItemRecommandSearchWordBinding

internal class RecommendKeywordAdapter(
    private val itemClickListener: (SearchWordData)-> Unit
) : RecyclerView.Adapter<RecommendSearchWordViewHolder>() {
    private val searchWords = mutableListOf<SearchWordData>()

    /**
     * Copies the given entries into the adapter's own list, so later structural changes to the
     * caller's list do not show. An empty list clears all rows.
     */
    fun setList(list: List<SearchWordData>) {
        searchWords.clear()
        searchWords.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return searchWords.size
    }

    override fun onBindViewHolder(holder: RecommendSearchWordViewHolder, position: Int) {
        holder.onBind(searchWords[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendSearchWordViewHolder {
        return RecommendSearchWordViewHolder(
            ItemRecommandSearchWordBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClickListener
        )
    }
}

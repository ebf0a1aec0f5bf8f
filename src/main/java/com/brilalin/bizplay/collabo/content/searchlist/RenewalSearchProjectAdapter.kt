/*
 * Binds SearchListItem.ProjectItem rows to item_renewal_search_project views: the title comes from
 * ttl, the second line from rgsrNm, and a row click passes colaboSrno to
 * SearchClickCallback.moveToDetailView. submitList diffs the new list through DIFF. showDivider is
 * the one piece of state that setShowDivider and onBindViewHolder share.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem

/**
 * Project (or participant) rows of the renewed search list. A click opens the project; the divider
 * under the last row is shown when the all tab has more results of this kind.
 */
class RenewalSearchProjectAdapter(
    val gubun: SearchItemGubunState,
    val viewModel: RenewalSearchListViewModel,
    val listener: SearchClickCallback,
) : ListAdapter<SearchListItem.ProjectItem, RenewalSearchProjectAdapter.ProjectViewHolder>(DIFF) {

    /**
     * Read only for the last position; every other row hides its divider.
     */
    private var showDivider = false

    fun setShowDivider(show: Boolean) {
        showDivider = show
        // Only the last row reads the flag, so only that row is rebound, for example position 4 of
        // 5 items; an empty list has nothing to refresh.
        if (itemCount > 0) notifyItemChanged(itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProjectViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_renewal_search_project, parent, false)
    )

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.ttl
        holder.sub.text = item.rgsrNm
        // Setting GONE on the other rows also clears a recycled view that was the last row before
        // the list grew.
        holder.divider.visibility = if (showDivider && position == itemCount - 1) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { listener.moveToDetailView(item.colaboSrno) }
    }

    class ProjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvSearchTitle)
        val sub: TextView = view.findViewById(R.id.tvSearchSub)
        val divider: View = view.findViewById(R.id.vSearchDivider)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SearchListItem.ProjectItem>() {
            // Rows with the same colaboSrno count as one project, so an update keeps their view
            // holders.
            override fun areItemsTheSame(oldItem: SearchListItem.ProjectItem, newItem: SearchListItem.ProjectItem) =
                oldItem.colaboSrno == newItem.colaboSrno

            override fun areContentsTheSame(oldItem: SearchListItem.ProjectItem, newItem: SearchListItem.ProjectItem) =
                oldItem == newItem
        }
    }
}

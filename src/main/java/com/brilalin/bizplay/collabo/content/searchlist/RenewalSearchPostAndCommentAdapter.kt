/*
 * Shows post and comment search hits as RecyclerView rows. ListAdapter diffs each submitted list
 * with DIFF, so only rows reported as new or changed are rebound. Each row shows a title and text,
 * forwards its click to the SearchClickCallback, and the last row may show a divider.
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
 * Post and comment rows of the renewed search list. An expired post opens the expiry view,
 * any other row its post detail.
 */
class RenewalSearchPostAndCommentAdapter(
    val viewModel: RenewalSearchListViewModel,
    val listener: SearchClickCallback,
) : ListAdapter<SearchListItem.PostAndCommentItem, RenewalSearchPostAndCommentAdapter.PostViewHolder>(DIFF) {

    private var showDivider = false

    fun setShowDivider(show: Boolean) {
        showDivider = show
        // Only the last row can show the divider, so only that row is rebound. With an empty list
        // there is nothing to refresh.
        if (itemCount > 0) notifyItemChanged(itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PostViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_renewal_search_post, parent, false)
    )

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val item = getItem(position)
        // A comment shows its post's title above its own text.
        holder.title.text = if (item.isComment()) item.commtTtl else item.ttl
        holder.sub.text = item.cntn
        holder.divider.visibility = if (showDivider && position == itemCount - 1) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The check runs at click time on the item bound to this row, and only an expryYn of
            // exactly "Y" goes to the expiry view.
            if (item.expryYn == "Y") listener.moveToExpireView() else listener.moveToPostDetailView(item)
        }
    }

    class PostViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvSearchTitle)
        val sub: TextView = view.findViewById(R.id.tvSearchSub)
        val divider: View = view.findViewById(R.id.vSearchDivider)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SearchListItem.PostAndCommentItem>() {
            // Identity is the pair of colaboCommtSrno and colaboRemarkSrno. Rows that match on
            // only one of them count as different entries.
            override fun areItemsTheSame(oldItem: SearchListItem.PostAndCommentItem, newItem: SearchListItem.PostAndCommentItem) =
                oldItem.colaboCommtSrno == newItem.colaboCommtSrno && oldItem.colaboRemarkSrno == newItem.colaboRemarkSrno

            override fun areContentsTheSame(oldItem: SearchListItem.PostAndCommentItem, newItem: SearchListItem.PostAndCommentItem) =
                oldItem == newItem
        }
    }
}

/*
 * Lists the users who reacted to a post in a ListAdapter, showing name, affiliation and the
 * reaction icon set through setEmotionCode. A row tap hands the user's name and id to
 * onUserSelected. The diff treats each user-and-reaction pair as its own row.
 */
package com.brilalin.bizplay.collabo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ContentEmtListItem
import com.brilalin.bizplay.collabo.setEmotionCode

/**
 * Users who reacted to a post, each with the reaction they chose. Tapping a row reports the user's
 * name and id.
 */
class ContentEmtListAdapter(
    private val onUserSelected: (userName: String, userId: String) -> Unit
) : ListAdapter<ContentEmtListItem, ContentEmtListAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.content_emt_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvName: TextView = view.findViewById(R.id.tv_emt_user_name)
        private val tvInfo: TextView = view.findViewById(R.id.tv_emt_user_info)
        private val ivEmt: ImageView = view.findViewById(R.id.iv_emt_cd)

        fun bind(item: ContentEmtListItem) {
            tvName.text = item.rcvrUserNm
            // Empty parts are dropped and the rest joined with " / ", so a user with only a corp
            // name shows just that.
            tvInfo.text = listOf(item.rcvrCorpNm, item.rcvrDvsnNm, item.jbclNm).filter { it.isNotEmpty() }.joinToString(" / ")
            ivEmt.setEmotionCode(item.emtCd)
            // The name comes first and the id second, matching the lambda's parameter order.
            itemView.setOnClickListener { onUserSelected(item.rcvrUserNm, item.rcvrUserId) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ContentEmtListItem>() {
            // Keyed by user and reaction together. The same user with two reactions gives two
            // rows, and a changed reaction is a removal plus an insertion, not an update.
            override fun areItemsTheSame(oldItem: ContentEmtListItem, newItem: ContentEmtListItem) =
                oldItem.rcvrUserId == newItem.rcvrUserId && oldItem.emtCd == newItem.emtCd

            override fun areContentsTheSame(oldItem: ContentEmtListItem, newItem: ContentEmtListItem) =
                oldItem == newItem
        }
    }
}

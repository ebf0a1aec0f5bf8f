/*
 * Shows AI templates in a RecyclerView and passes the supplied tap callback to every view holder
 * it creates. Lists given to submitList are diffed with AiQuickDiffUtil, so only rows that changed
 * are rebound.
 */
package com.brilalin.bizplay.collabo.content.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brilalin.bizplay.collabo.content.post.data.AiTemplate
import com.brilalin.bizplay.collabo.content.post.viewholder.AiQuickViewHolder
import com.brilalin.bizplay.collabo.databinding.ItemAiQuickTemplateBinding

class AiQuickAdapter(private val clickListener: (AiTemplate) -> Unit) : ListAdapter<AiTemplate, AiQuickViewHolder>(AiQuickDiffUtil()) {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView adds the row
     * itself and attaching it here would make it throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiQuickViewHolder {
        return AiQuickViewHolder(
            ItemAiQuickTemplateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), clickListener
        )
    }

    override fun onBindViewHolder(holder: AiQuickViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    class AiQuickDiffUtil : DiffUtil.ItemCallback<AiTemplate>() {
        /**
         * Templates with the same id count as the same row, so an edited template is updated in
         * place instead of being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: AiTemplate, newItem: AiTemplate): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AiTemplate, newItem: AiTemplate): Boolean {
            return oldItem == newItem
        }
    }

}

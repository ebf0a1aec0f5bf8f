/*
 * Shows tag, user mention and product suggestions in one RecyclerView, choosing a row layout from
 * each item's numeric type and passing taps to the MentionClickInterface. ListAdapter diffs lists
 * with MentionDiffUtil. addList appends to what is shown, and initialize clears it. Each holder
 * fills its row through data binding and runs pending bindings at once, so the views are set
 * before layout rather than on a later frame.
 */
package com.brilalin.bizplay.collabo.content.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.databinding.ItemMentionSuggestionBinding
import com.brilalin.bizplay.collabo.databinding.ItemProductMentionSuggestionBinding
import com.brilalin.bizplay.collabo.databinding.ItemTagSuggestionBinding

class MentionAdapter(private val mentionClick: MentionClickInterface) : ListAdapter<Suggestion, RecyclerView.ViewHolder>(MentionDiffUtil()) {

    /**
     * These view type codes equal the Suggestion.type values 1, 2 and 4.
     */
    companion object {
        const val TAG_TYPE = 1
        const val MENTION_TYPE = 2
        const val PRODUCT_TYPE = 4
    }

    /**
     * ListAdapter ignores a resubmitted identical list, so a fresh list is built with the current
     * items first. For example, showing [A, B] and adding [C] submits [A, B, C].
     */
    fun addList(list: List<Suggestion>) {
        val newList = mutableListOf<Suggestion>().apply {
            addAll(currentList)
            addAll(list)
        }
        submitList(newList)
    }

    override fun getItemViewType(position: Int): Int {
        // Types 1 and 2 get their own layouts. Every other type, such as 0 or 3, falls to
        // PRODUCT_TYPE.
        return when (currentList[position].type) {
            1 -> TAG_TYPE
            2 -> MENTION_TYPE
            else -> {
                PRODUCT_TYPE
            }
        }
    }

    fun initialize() {
        // Submitting null clears every row.
        submitList(null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class was fixed in onCreateViewHolder from the view type, so checking the
        // class picks the matching bind.
        when (holder) {
           is MentionViewHolder -> holder.bind(currentList[position])
           is TagViewHolder -> holder.bind(currentList[position])
           is ProductMentionViewHolder -> holder.bind(currentList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TAG_TYPE -> {
                val binding = DataBindingUtil.inflate<ItemTagSuggestionBinding>(LayoutInflater.from(parent.context), R.layout.item_tag_suggestion, parent, false)
                TagViewHolder(binding)
            }
            MENTION_TYPE -> {
                val binding = DataBindingUtil.inflate<ItemMentionSuggestionBinding>(LayoutInflater.from(parent.context), R.layout.item_mention_suggestion, parent, false)
                MentionViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemProductMentionSuggestionBinding>(LayoutInflater.from(parent.context), R.layout.item_product_mention_suggestion, parent, false)
                ProductMentionViewHolder(binding)
            }
        }
    }


    inner class MentionViewHolder(private val binding: ItemMentionSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(item: Suggestion, view: View) {
            mentionClick.clickItem(item)
        }

        fun bind(item: Suggestion) {
            binding.suggestion = item
            binding.ivProfile.displayProfile(item.prflPhtg, false, false, true, true)

            // The listener is set again on each bind because holders are recycled, which keeps a
            // tap tied to the suggestion the row shows now.
            binding.root.setOnClickListener { view ->
                onItemClick(item, view)
            }

            binding.executePendingBindings()
        }
    }

    inner class TagViewHolder(private val binding: ItemTagSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(item: Suggestion, view: View) {
            mentionClick.clickItem(item)
        }

        fun bind(item: Suggestion) {
            binding.suggestion = item

            binding.root.setOnClickListener { view ->
                onItemClick(item, view)
            }

            binding.executePendingBindings()
        }
    }

    inner class ProductMentionViewHolder(private val binding: ItemProductMentionSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(item: Suggestion, view: View) {
            mentionClick.clickItem(item)
        }

        fun bind(item: Suggestion) {
            binding.suggestion = item
            // Glide loads the product image cropped to a circle and shows the placeholder drawable
            // if loading fails.
            Glide.with(binding.root.context).load(item.productImage).error(R.drawable.ic_placeholder_ecommerce_product).circleCrop().into(binding.ivProduct)

            binding.root.setOnClickListener { view ->
                onItemClick(item, view)
            }

            binding.executePendingBindings()
        }
    }
}

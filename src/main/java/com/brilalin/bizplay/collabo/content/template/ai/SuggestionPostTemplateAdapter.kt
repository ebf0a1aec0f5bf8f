/*
 * Lists suggested post templates through a ListAdapter, which compares each submitted list against
 * the one shown using TemplateDiffUtil. Every ViewHolder shows a title and an optional icon and
 * passes a tap to the clickListener given to the adapter.
 */
package com.brilalin.bizplay.collabo.content.template.ai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.content.template.model.SuggestionPostTemplate
import com.brilalin.bizplay.collabo.databinding.ItemSuggestionPostTemplateBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import java.io.Serializable

/**
 * The editor's suggested post templates; a tapped row is reported with its id and title and no
 * date.
 */
class SuggestionPostTemplateAdapter(
    private val clickListener: (SuggestionPostTemplate) -> Unit = { },
) : ListAdapter<SuggestionPostTemplateAdapter.AdapterItem, SuggestionPostTemplateAdapter.ViewHolder>(TemplateDiffUtil()) {

    /** ivContents is a drawable resource shown before the title; null shows none. */
    data class AdapterItem(val id: String?, val title: String, val ivContents: Int?) : Serializable

    class TemplateDiffUtil : DiffUtil.ItemCallback<AdapterItem>() {
        /**
         * Rows match on id and title together, so a renamed template counts as a removed row plus
         * a new one, and two rows with a null id and the same title match.
         */
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem.id == newItem.id && oldItem.title == newItem.title
        /**
         * Data class equality also compares ivContents, so a changed icon rebinds the matching
         * row.
         */
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSuggestionPostTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemSuggestionPostTemplateBinding,
        private val clickListener: (SuggestionPostTemplate) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdapterItem) {
            binding.tvTitle.text = item.title
            val contents = item.ivContents
            if (contents != null) {
                // Both branches set the image because holders are reused; without the null case, a
                // row with no icon would keep the previous row's drawable.
                binding.ivContents.setImageDrawable(ContextCompat.getDrawable(binding.root.context, contents))
                binding.ivContents.show()
            } else {
                binding.ivContents.setImageDrawable(null)
                binding.ivContents.visibility = View.GONE
            }
            // The listener is set on every bind, so a reused holder reports the item it now shows.
            binding.root.setOnSingleClickListener { clickListener(SuggestionPostTemplate(item.id, item.title, null)) }
        }
    }
}

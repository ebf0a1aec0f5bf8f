/*
 * Lists ChatOption values and turns a row tap into onOptionClick with that option. Each holder
 * gets a position lambda, and the option is looked up at tap time rather than at bind time.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.chatting.model.ChatOption
import com.brilalin.bizplay.collabo.databinding.ChatOptionItemBinding

/** Option rows of the message option dialog; a tap reports the option of the tapped row. */
class ChatOptionAdapter(
    private val onOptionClick: (ChatOption) -> Unit,
) : ListAdapter<ChatOption, ChatOptionViewHolder>(DIFF) {

    /**
     * The position is checked when the tap happens, because a row being removed, or a list just
     * replaced, can report NO_POSITION or an index past the new end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatOptionViewHolder(
        ChatOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) { position ->
        if (position != RecyclerView.NO_POSITION && position < itemCount) onOptionClick(getItem(position))
    }

    override fun onBindViewHolder(holder: ChatOptionViewHolder, position: Int) = holder.bind(getItem(position))

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChatOption>() {
            // Options compare by equality alone, so a changed option is handled as a remove plus
            // an insert, not as an in-place update.
            override fun areItemsTheSame(oldItem: ChatOption, newItem: ChatOption) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ChatOption, newItem: ChatOption) = oldItem == newItem
        }
    }
}

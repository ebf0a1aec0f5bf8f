/*
 * Binds contacts with a ListAdapter and routes three taps to the lambdas given at construction:
 * the row, the chat icon and the invite label. Which of chat or invite is shown is decided in bind
 * from flowUserYn and inviteYn. setSearchWord only stores the word; it triggers no redraw of rows
 * already bound.
 */
package com.brilalin.bizplay.collabo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.contact.model.ContactItem
import com.brilalin.bizplay.collabo.databinding.ItemContactListBinding

/**
 * The address-book rows. A contact who uses the service ("Y" flowUserYn) can be chatted with;
 * any other contact can be invited once (inviteYn "Y" hides the invite button).
 */
class ContactListAdapter(
    private val onItemClick: (ContactItem) -> Unit,
    private val onInviteClick: (ContactItem) -> Unit,
    private val onChatClick: (String) -> Unit
) : ListAdapter<ContactItem, ContactListAdapter.ViewHolder>(DiffCallback()) {

    private var searchWord: String = ""

    /** The word of the current search (kept for the rows bound from now on). */
    fun setSearchWord(word: String) {
        searchWord = word
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemContactListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemContactListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContactItem) {
            binding.tvContactName.text = item.flnm
            binding.tvContactInfo.text = listOf(item.cmnm, item.dvsnNm, item.jbclNm)
                .filter { it.isNotBlank() }.joinToString(" · ")
            Glide.with(binding.ivContactProfile).load(item.prflPhtg).circleCrop().into(binding.ivContactProfile)

            val isFlowUser = "Y" == item.flowUserYn
            binding.ivContactChat.visibility = if (isFlowUser) View.VISIBLE else View.GONE
            // Example: flowUserYn "Y" shows only chat. flowUserYn "N" with inviteYn "N" shows only
            // invite. flowUserYn "N" with inviteYn "Y" shows neither.
            binding.tvContactInvite.visibility = if (!isFlowUser && "Y" != item.inviteYn) View.VISIBLE else View.GONE

            binding.root.setOnClickListener { onItemClick(item) }
            // The chat tap passes only the userId, not the whole contact.
            binding.ivContactChat.setOnClickListener { onChatClick(item.userId) }
            binding.tvContactInvite.setOnClickListener { onInviteClick(item) }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ContactItem>() {
        /**
         * Identity needs id, email and phone all to be equal. A contact whose phone number changes
         * is therefore treated as removed and re-added, not updated.
         */
        override fun areItemsTheSame(oldItem: ContactItem, newItem: ContactItem) =
            oldItem.userId == newItem.userId && oldItem.eml == newItem.eml && oldItem.clphNo == newItem.clphNo

        override fun areContentsTheSame(oldItem: ContactItem, newItem: ContactItem) = oldItem == newItem
    }
}

package com.brilalin.bizplay.collabo.chatting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.databinding.ChatReactionCountItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Reaction chips under a chat message. A tap toggles the user's own reaction on that emoji (count
 * one up or down), reports it through the reaction callback as (emojiCode, selected) and drops
 * chips whose count falls to zero; [onAllReactionsRemoved] runs when none are left.
 */
class ChatMsgReactionAdapter(
    private val scope: CoroutineScope,
    private val onAllReactionsRemoved: () -> Unit,
    onReactionItemClick: ((String, Boolean) -> Unit)? = null,
) : ListAdapter<ReactionDisplay, ChatMsgReactionViewHolder>(DIFF) {

    /**
     * Changed only through setReactionCallback; it stays null when no click handler was given and
     * none has been set.
     */
    var reactionCallback: ((String, Boolean) -> Unit)? = onReactionItemClick
        private set

    /** Receives the tapped reactions of every holder. */
    val itemCollector = MutableSharedFlow<ReactionDisplay>(extraBufferCapacity = 16)

    /**
     * Runs until scope is cancelled. Every tapped reaction is first flipped by mapReaction and
     * then handled.
     */
    init {
        itemCollector
            .map(::mapReaction)
            .onEach { onReactionDisplayChanged(it) }
            .launchIn(scope)
    }

    fun setReactionCallback(callback: (String, Boolean) -> Unit) {
        reactionCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMsgReactionViewHolder {
        val holder = ChatMsgReactionViewHolder(
            ChatReactionCountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // Started once per holder when it is created, not on every bind.
        launchReactionIndexCollection(holder, scope)
        return holder
    }

    override fun onBindViewHolder(holder: ChatMsgReactionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Puts the toggled reaction in place of the old one and reports the new state. */
    internal suspend fun notifyReactionChanged(display: ReactionDisplay) {
        // Only the chip with the same emojiCode is replaced, and it is dropped once its count
        // reaches zero or below. Example: [A count 2, B count 1 selected]; tapping B gives B count
        // 0, so the list becomes [A count 2].
        val list = currentList.mapNotNull {
            when {
                it.emojiCode != display.emojiCode -> it
                display.count <= 0 -> null
                else -> display
            }
        }
        submitList(list)
        // Checked on the new list, so this runs when the last chip has just been dropped.
        if (list.isEmpty()) onAllReactionsRemoved()
        // Reported even when the chip was dropped.
        notifyReactionSelect(display)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ReactionDisplay>() {
            // Chips are matched by emojiCode, so a count change redraws the same chip.
            override fun areItemsTheSame(oldItem: ReactionDisplay, newItem: ReactionDisplay) =
                oldItem.emojiCode == newItem.emojiCode

            override fun areContentsTheSame(oldItem: ReactionDisplay, newItem: ReactionDisplay) =
                oldItem == newItem
        }

        /** The user's own reaction flips: selecting adds one to the count, unselecting removes one. */
        @JvmStatic
        fun mapReaction(display: ReactionDisplay): ReactionDisplay =
            if (display.select) display.copy(select = false, count = display.count - 1)
            else display.copy(select = true, count = display.count + 1)
    }
}

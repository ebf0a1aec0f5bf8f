/*
 * Binds one reaction chip with an emoji image and a count, and turns chip taps into a cold Flow of
 * adapter positions. Selection changes the chip's selected state, the count's font weight and its
 * color together. Taps are only reported while something collects callbackFlow, because the click
 * listener is installed when collection starts.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.databinding.ChatReactionCountItemBinding
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ChatMsgReactionViewHolder(private val binding: ChatReactionCountItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each collection installs its own listener on clRoot, replacing any earlier one, and
     * awaitClose removes it when the collector is cancelled. trySend does not suspend: it returns
     * a failure when the channel cannot take the value, and that position is then lost.
     */
    val callbackFlow: Flow<Int> = callbackFlow {
        binding.clRoot.setOnClickListener {
            trySend(bindingAdapterPosition)
        }
        awaitClose {
            binding.clRoot.setOnClickListener(null)
        }
    }
    fun bind(item: ReactionDisplay) {
        binding.clRoot.isSelected = item.select
        Glide.with(binding.root.context)
            .load(item.url).centerCrop().into(binding.ivReaction)
        // Counts above 99 collapse to the fixed label, so 100 shows "99+" while 99 shows "99".
        binding.tvReactionCount.text = if (item.count > 99) overflowCountText  else item.count.toString()
        binding.tvReactionCount.typeface = ResourcesCompat.getFont(binding.root.context, if (item.select) R.font.custom_font_bold else R.font.custom_font_regular)
        binding.tvReactionCount.setTextColor(ContextCompat.getColor(binding.root.context,
                if (item.select) R.color.project_bg_color_3 else R.color.default_font_color))
    }
    companion object{
        const val overflowCountText = "99+"
    }
}

/*
 * Shows one option row with an icon and a label whose colors come from ChatOption's tint
 * functions, and passes clicks to the callback as the holder's adapter position. Click and touch
 * handling are set up once in init, so rebinding a recycled holder only changes content. Press
 * feedback is painted by hand through a touch listener on layoutItem: a press highlights the row
 * and bolds the label, and a release restores both.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.ChatOption
import com.brilalin.bizplay.collabo.chatting.model.getIconTintColor
import com.brilalin.bizplay.collabo.chatting.model.getTextTintColor
import com.brilalin.bizplay.collabo.databinding.ChatOptionItemBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener

class ChatOptionViewHolder(private val binding: ChatOptionItemBinding
    , private val callback: (Int) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnSingleClickListener {
            this.callback(bindingAdapterPosition)
        }

        // Up, cancel and outside all restore the white background and medium font. A press that
        // ends in a cancel, such as when the list starts scrolling, still resets the row.
        binding.layoutItem.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.layoutItem.background =
                        ContextCompat.getDrawable(binding.root.context, R.color.color_section_selected)
                    binding.tvValue.typeface =
                        ResourcesCompat.getFont(binding.root.context, R.font.custom_font_bold)
                }
                MotionEvent.ACTION_UP , MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE ->{
                    binding.layoutItem.background =
                        ContextCompat.getDrawable(binding.root.context, R.color.white)
                    binding.tvValue.typeface =
                        ResourcesCompat.getFont(binding.root.context, R.font.custom_font_medium)
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after the feedback is drawn.
            false
        }
    }

    fun bind(item: ChatOption) {
        binding.ivReaction.setImageResource(item.icon)
        binding.tvValue.text = item.value
        binding.tvValue.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                item.getTextTintColor()
            )
        )
        // The tint is applied as a color filter over whatever drawable the icon resource supplies.
        binding.ivReaction.setColorFilter(
            ContextCompat.getColor(
                binding.root.context,
                item.getIconTintColor()
            )
        )
    }
}

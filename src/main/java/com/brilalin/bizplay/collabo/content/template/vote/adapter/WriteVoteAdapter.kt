/*
 * Backs the list of vote options shown while a vote is being written, and renders every row as
 * either a text option or a date option according to the single adapter-wide voteType. Item data
 * lives in the ListAdapter's currentList, diffed by VoteDiffCallback. The adapter does not change
 * that list itself; it forwards date taps, removals, image taps, editor actions and drag moves to
 * onClickListener and onEventListener. Removal is refused while exactly two items remain.
 */
package com.brilalin.bizplay.collabo.content.template.vote.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.custom.library.ui.base.BaseEditText
import com.ui.base.BaseVBViewHolder
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.template.vote.OnVoteItemEventListener
import com.brilalin.bizplay.collabo.content.template.vote.helper.ItemTouchHelperListener
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteType
import com.brilalin.bizplay.collabo.content.template.vote.repository.OnVoteItemClickListener
import com.brilalin.bizplay.collabo.databinding.ItemDateTypeWriteVoteBinding
import com.brilalin.bizplay.collabo.databinding.ItemTextTypeWriteVoteBinding
import logging.DebugLog

class WriteVoteAdapter(var voteType : VoteType,private val onClickListener : OnVoteItemClickListener,val onEventListener : OnVoteItemEventListener)
    :ListAdapter<VoteItem, BaseVBViewHolder>(
    VoteDiffCallback
),ItemTouchHelperListener {
    /**
     * Every position reports the same type, taken from voteType, so all rows in one adapter share
     * one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return voteType.value
    }

    /**
     * Drag reordering is delegated entirely, and the touch helper receives onEventListener's
     * Boolean as its result.
     */
    override fun onItemMove(from: Int, to: Int):Boolean {
        return onEventListener.onItemMove(from,to)
    }

    override fun onItemSwipe(position: Int) {

    }

    /**
     * VoteType.DATE gets the date layout; TEXT and any unrecognised value both fall back to the
     * text layout. attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder {
        return if(viewType == VoteType.TEXT.value){
            val itemBinding = DataBindingUtil.inflate<ItemTextTypeWriteVoteBinding>(LayoutInflater.from(
                parent.context
            ), R.layout.item_text_type_write_vote, parent, false)
            VoteTextTypeItemViewHolder(itemBinding!!)
        }else if(viewType == VoteType.DATE.value){
            val itemBinding = DataBindingUtil.inflate<ItemDateTypeWriteVoteBinding>(LayoutInflater.from(
                parent.context
            ), R.layout.item_date_type_write_vote, parent, false)
            VoteDateTypeItemViewHolder(itemBinding!!)
        }else{
            val itemBinding = DataBindingUtil.inflate<ItemTextTypeWriteVoteBinding>(LayoutInflater.from(
                parent.context
            ), R.layout.item_text_type_write_vote, parent, false)
            VoteTextTypeItemViewHolder(itemBinding!!)
        }
    }

    override fun onBindViewHolder(holder: BaseVBViewHolder, position: Int) {
        holder.bind()
    }


    /**
     * The date is not picked here; a tap only reports the row's position through onDateClick.
     */
    inner class VoteDateTypeItemViewHolder(val binding: ItemDateTypeWriteVoteBinding): BaseVBViewHolder(binding){
        init {
            binding.tvDate.setOnClickListener {
                onClickListener.onDateClick(adapterPosition)
            }
            // Example: with three items, a tap passes the position to onItemRemove; with exactly
            // two, it reports onRemoveFailEvent instead.
            binding.ivRemove.setOnClickListener {
                // a vote must keep at least two items
                if(currentList.size == 2){
                    onClickListener.onRemoveFailEvent()
                }else{
                    onClickListener.onItemRemove(adapterPosition)
                }
            }
        }

        override fun bind() {
            // The item is looked up by the holder's current adapterPosition, because bind() takes
            // no position argument.
            val item = getItem(adapterPosition)
            binding.item = item
            // The new item is applied immediately, so a reused row does not briefly show the
            // previous item's date.
            binding.executePendingBindings()

        }

    }
    inner class VoteTextTypeItemViewHolder(val binding : ItemTextTypeWriteVoteBinding): BaseVBViewHolder(binding){

        init {
            binding.etContent.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_DONE){
                onEventListener.onEditorAction()
            }
            // The frame's border darkens only while the text field holds focus.
            binding.etContent.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus){
                    binding.clFrame.setBackgroundResource(R.drawable.round_frame_dark_gray)
                }else{
                    binding.clFrame.setBackgroundResource(R.drawable.round_frame_gray)
                }
                DebugLog.log("test >> ", hasFocus, "vote")
            }
            // The listeners are attached once per holder in init, not per bind, so they stay in
            // place while the holder is reused for other items.
            binding.etContent.addTextChangedListener(VoteTextWatcher(this@WriteVoteAdapter,this))
            binding.ivRemove.setOnClickListener {
                // a vote must keep at least two items
                if(currentList.size == 2){
                    onClickListener.onRemoveFailEvent()
                }else {
                    onClickListener.onItemRemove(adapterPosition)
                }
            }

            binding.ivImage.setOnClickListener {
                // Disabled items ignore image taps. Otherwise a non-blank imageUri opens the
                // existing image, and a blank one asks for a new image to be added.
                if (!getItem(adapterPosition).isEnable) {
                    return@setOnClickListener
                }
                if(!getItem(adapterPosition).imageUri.isBlank()){
                    onClickListener.onImageClick(adapterPosition)
                }else{
                    onClickListener.onAddImage(adapterPosition)
                }
            }
        }
        override fun bind() {
            val item = getItem(adapterPosition)
            binding.item = item
            // Example: with three items, binding position 2 of an enabled item requests focus. A
            // list of exactly two never focuses automatically.
            if(currentList.size > 2 && adapterPosition == currentList.size-1 && item.isEnable){
                binding.etContent.requestFocus()
            }
        }

    }
}

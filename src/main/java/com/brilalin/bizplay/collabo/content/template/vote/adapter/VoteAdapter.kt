/*
 * Shows the options of one vote as a list, using a single row layout for the whole list that is
 * chosen from the vote's type. Every row shares one PostVoteItem with the adapter. Each holder
 * looks up its VoteItem with getItem at its current adapter position, both when binding and when a
 * click happens. Taps on the check mark, the vote count and, in text rows only, the image are
 * passed to the VoteItemClickListener. voteAgain swaps in a copy of the shared PostVoteItem with
 * votingYn set to "N" and rebinds every row so each one sees the new state.
 */
package com.brilalin.bizplay.collabo.content.template.vote.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.ui.base.BaseVBViewHolder
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.template.vote.VoteItemClickListener
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteType
import com.brilalin.bizplay.collabo.databinding.ItemDateTypeVoteBinding
import com.brilalin.bizplay.collabo.databinding.ItemTextTypeVoteBinding

/**
 * voteType sets the layout for every row. hasImage only affects text rows, where it shows or hides
 * the image card.
 */
class VoteAdapter(
    val voteType: VoteType,
    var postVoteItem: PostVoteItem,
    val voteItemClickListener: VoteItemClickListener,
    val hasImage: Boolean
) : ListAdapter<VoteItem, BaseVBViewHolder>(VoteDiffCallback) {

    /**
     * Returns the votingYn of the current shared post item, so it reads "N" after voteAgain.
     */
    fun getVotingYn(): String = postVoteItem.votingYn

    /**
     * Every position returns the same view type, so one list never mixes text rows and date rows.
     */
    override fun getItemViewType(position: Int): Int {
        return voteType.value
    }

    @SuppressLint("NotifyDataSetChanged")
    fun voteAgain() {
       // The list items themselves do not change, so the diff callback would find nothing to
       // update. A full notifyDataSetChanged is what makes every row rebind against the new
       // postVoteItem.
       postVoteItem =  postVoteItem.copy(votingYn = "N")
        notifyDataSetChanged()
    }

    /**
     * The position argument is unused because each holder reads its own item from adapterPosition
     * inside bind.
     */
    override fun onBindViewHolder(holder: BaseVBViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder {
        return if (viewType == VoteType.TEXT.value) {
            val binding = DataBindingUtil.inflate<ItemTextTypeVoteBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_text_type_vote,
                parent,
                false
            )
            VoteTextTypeViewHolder(binding)
        } else if (viewType == VoteType.DATE.value) {
            val binding = DataBindingUtil.inflate<ItemDateTypeVoteBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_date_type_vote,
                parent,
                false
            )
            VoteDateTypeViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemTextTypeVoteBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_text_type_vote,
                parent,
                false
            )
            VoteTextTypeViewHolder(binding)
        }
    }

    inner class VoteTextTypeViewHolder(val binding: ItemTextTypeVoteBinding) :
        BaseVBViewHolder(binding) {

        init {
            binding.ivCheck.setOnClickListener(View.OnClickListener {
                voteItemClickListener.onCheck(
                    getItem(
                        adapterPosition
                    ),
                    adapterPosition
                )
            })
            binding.tvVoteCount.setOnClickListener(View.OnClickListener {
                // count is a string. A blank value or "0" means there are no voters to list, so
                // the tap is ignored. For example, "0" makes no call, while "3" calls
                // onVotingCountClick with the item's voteListSrno.
                if (getItem(
                        adapterPosition
                    ).count.isBlank() ||
                    getItem(adapterPosition).count == "0"
                ) {
                    return@OnClickListener
                }

                voteItemClickListener.onVotingCountClick(
                    getItem(
                        adapterPosition
                    ).voteListSrno
                )
            })
            binding.ivImage.setOnClickListener {
                voteItemClickListener.onImageClick(getItem(adapterPosition))
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind() {
            binding.run {
                // The row's item and the shared postVoteItem are both bound here, so binding
                // expressions can combine option data with the post's voting state.
                item = getItem(adapterPosition)
                this.postVoteItem = this@VoteAdapter.postVoteItem
                // Applies the bound values now, before the direct view changes below, instead of
                // waiting for the next frame.
                executePendingBindings()
                cvVoteImage.visibility = if (hasImage) View.VISIBLE else View.GONE
                // Lets the option text show in full, whatever line limit the layout sets.
                tvVoteContent.maxLines = Int.MAX_VALUE
            }
        }
    }

    /**
     * Same as the text holder, but with the date layout and no image click handler.
     */
    inner class VoteDateTypeViewHolder(val binding: ItemDateTypeVoteBinding) :
        BaseVBViewHolder(binding) {

        init {
            binding.ivCheck.setOnClickListener(View.OnClickListener {
                voteItemClickListener.onCheck(
                    getItem(
                        adapterPosition
                    ), adapterPosition
                )
            })
            binding.tvVoteCount.setOnClickListener(View.OnClickListener {
                // Uses the same rule as in text rows: a blank or "0" count makes the tap do
                // nothing.
                if (getItem(
                        adapterPosition
                    ).count.isBlank() ||
                    getItem(adapterPosition).count == "0"
                ) {
                    return@OnClickListener
                }

                voteItemClickListener.onVotingCountClick(
                    getItem(
                        adapterPosition
                    ).voteListSrno
                )
            })
        }

        @SuppressLint("SetTextI18n")
        override fun bind() {
            binding.run {
                item = getItem(adapterPosition)
                this.postVoteItem = this@VoteAdapter.postVoteItem
                executePendingBindings()
            }
        }
    }
}

/*
 * Builds a compact vote card. The constructor inflates the bound layout into this view and, when
 * it is given a vote item, adds one row view per vote option to llVoteList. Rows use the text or
 * the date layout depending on the vote type. Only the first three options get rows, and a fourth
 * option shows the more-view instead.
 */
package com.brilalin.bizplay.collabo.content.template.vote.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.databinding.ItemDateTypeVoteBinding
import com.brilalin.bizplay.collabo.databinding.ItemTextTypeVoteBinding
import com.brilalin.bizplay.collabo.databinding.LayoutSimpleVoteBinding

class VoteSimpleLayout @JvmOverloads constructor(
    context: Context,
    item: PostVoteItem? = null,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    lateinit var binding: LayoutSimpleVoteBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true for attachToRoot makes the inflated layout a child of this view, so nothing
        // has to add it afterwards.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_simple_vote, this, true)

        // With no item, setup is skipped and the list stays empty.
        if (item != null)
            setUpVoteList(context, item)
    }

    private fun setUpVoteList(context: Context, item: PostVoteItem) {
        binding.item = item

        // This checks every option, including those past the third. If only a hidden fourth option
        // has an image, the three visible text rows still show their image area.
        val hasImage = item.voteListRec.any { it.imageUri.isNotBlank() }
        item.voteListRec.forEachIndexed { index, voteListRec ->
            // 투표는 3개까지만 보여주기.
            if (index == 3) {
                binding.llMoreView.visibility = View.VISIBLE
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The 10dp bottom margin is applied only when more than three options exist. With
                // exactly three, the list keeps its default params.
                params.setMargins(0, 0, 0, CommonUtil.getDp(10f))
                binding.llVoteList.layoutParams = params
                return
            }
            // 1: 단순 텍스트 투표항목
            // 그 외: 날짜(특정 날짜/시간) 투표항목
            if (item.voteType.equals("1")) {
                val itemBinding = DataBindingUtil.inflate<ItemTextTypeVoteBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_text_type_vote,
                    this,
                    false
                )
                // Date rows have no image toggle.
                itemBinding.cvVoteImage.visibility = if (hasImage) View.VISIBLE else View.GONE
                itemBinding.item = voteListRec
                // Each row gets its own option plus the whole vote item.
                itemBinding.postVoteItem = item
                binding.llVoteList.addView(itemBinding.root)
            }
            else {
                val itemBinding = DataBindingUtil.inflate<ItemDateTypeVoteBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_date_type_vote,
                    this,
                    false
                )
                itemBinding.item = voteListRec
                itemBinding.postVoteItem = item
                binding.llVoteList.addView(itemBinding.root)
            }
        }
    }
}

package com.brilalin.bizplay.collabo.content.template.vote

import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem

/**
 * Actions of a vote shown in a post: voting, adding items, ending the vote and opening voters.
 */
interface VoteClickListener {
    /**
     * Carries the field's focus state and the scroll offsets when the add-item field is tapped.
     */
    fun onAddVoteEtClick(hasFocus: Boolean, scrollX: Int, scrollY: Int)
    fun onAddVoteClick(voteItem: VoteItem)
    fun onAddVoteDateClick()
    fun onFinishVoteClick(voteSrno: String)
    fun onAddVoteImageClick()
    fun onAddingVoteImageClick()
    fun onVoteCancelClick(postVoteItem: PostVoteItem)
    fun onVoteClick(postVoteItem: PostVoteItem)
    /**
     * voteListSrno picks the vote item whose voters are to be shown.
     */
    fun onVotingCountClick(postVoteItem: PostVoteItem, voteListSrno: String)
    fun onVoteImageClick(imageUri: String)
}

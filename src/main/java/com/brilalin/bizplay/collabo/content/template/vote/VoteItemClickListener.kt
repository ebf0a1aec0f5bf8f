package com.brilalin.bizplay.collabo.content.template.vote

import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem

/**
 * Taps on one row of a posted vote.
 */
interface VoteItemClickListener {
    /**
     * position is the tapped row's place in the list.
     */
    fun onCheck(item: VoteItem, position: Int)
    fun onImageClick(item: VoteItem)
    fun onVotingCountClick(voteListSrno: String)
}

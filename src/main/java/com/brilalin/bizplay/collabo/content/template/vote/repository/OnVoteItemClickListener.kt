package com.brilalin.bizplay.collabo.content.template.vote.repository

/**
 * Taps on a row of the vote write screen; positions are adapter positions.
 */
interface OnVoteItemClickListener {
    /**
     * WriteVoteViewModel.onItemRemove ignores a position outside its current list.
     */
    fun onItemRemove(position: Int)
    fun onRemoveFailEvent()
    fun onAddImage(position: Int)
    fun onImageClick(position: Int)
    fun onDateClick(position: Int)
}

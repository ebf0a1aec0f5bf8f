package com.brilalin.bizplay.collabo.chatting.listener

/** Clicks on the chat room notice bar. */
interface ChattingNoticeCallback {
    fun onClickClose()
    fun onClickContent()
    fun onClickExpand()
    /**
     * Only the fold click carries a state; the other clicks carry nothing.
     */
    fun onClickFold(isFold: Boolean)
}

package com.brilalin.bizplay.collabo.adapter

import android.view.View
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem

/** Taps on a member row of a chat room's participant drawer. */
interface ChatParticipantAdapterCallback {
    /** The "more" button of a member: the manager / self menu. */
    fun onClickSeeMorePopup(item: ChatParticipantItem)

    /** Opens a one-to-one chat with the member. */
    fun onClickEnterChattingRoom(targetUserId: String?)

    /** Shows the member's name card. */
    fun onClickProfilePopup(targetUserId: String?, view: View?)
}

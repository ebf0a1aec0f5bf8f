/*
 * Player commands as a closed set of states: ClearAndStart carries the view, message item and
 * callbacks for a fresh playback, Start carries a seek position and speed, and Stop and Release
 * carry no data.
 */
package com.brilalin.bizplay.collabo.chatting.media

import com.domain.entity.base.BaseState
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.ui.custom.record.PlayerHorizontalView

sealed interface PlayerStatus : BaseState {

    data class ClearAndStart(
        val playerHorizontalView: PlayerHorizontalView,
        val recordItem: ChatMessageItem,
        val prepareCallback: (Int) -> Unit,
        val completeCallback: () -> Unit
    ) : PlayerStatus

    /**
     * A seek position left unset defaults to 0, the start of the clip.
     */
    data class Start(
        val currentSeek: Long = 0L,
        val currentSpeed : Float
    ) : PlayerStatus

    object Stop : PlayerStatus

    object Release : PlayerStatus
}

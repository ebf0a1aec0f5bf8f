/*
 * Screen states for writing a vote: loading with a show flag, success, or an error with its
 * message.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import com.domain.entity.base.BaseState

sealed class WriteVoteState : BaseState {
    data class Loading(val isShow: Boolean) : WriteVoteState()
    object Success : WriteVoteState()
    data class Error(val message: String) : WriteVoteState()
}

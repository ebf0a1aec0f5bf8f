/*
 * Reports an operation's result as success, an error with an optional message, or a loading on/off
 * flag.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.base.BaseState

sealed class TemporaryPostState : BaseState {
    object Success : TemporaryPostState()
    data class Error(val message: String?) : TemporaryPostState()
    data class Loading(val isShow: Boolean) : TemporaryPostState()
}

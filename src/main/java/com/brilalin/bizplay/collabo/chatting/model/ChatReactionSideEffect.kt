/*
 * Declares chat reaction side effects; ShowProfile carries only a user id string.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.domain.entity.base.BaseSideEffect

interface ChatReactionSideEffect : BaseSideEffect {

    data class ShowProfile(val userId: String) : ChatReactionSideEffect
}

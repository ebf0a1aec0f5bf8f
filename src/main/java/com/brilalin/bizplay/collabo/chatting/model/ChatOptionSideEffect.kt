/*
 * Declares three singleton side effects for chat options, each an object implementing
 * BaseSideEffect.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.domain.entity.base.BaseSideEffect

interface ChatOptionSideEffect : BaseSideEffect {
    object Loading : ChatOptionSideEffect
    object Complete : ChatOptionSideEffect
    object Close : ChatOptionSideEffect

}

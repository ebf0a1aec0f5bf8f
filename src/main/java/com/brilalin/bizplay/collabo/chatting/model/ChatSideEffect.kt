package com.brilalin.bizplay.collabo.chatting.model

import com.domain.entity.base.BaseSideEffect

/**
 * Sealed marker for chat side effects; implementations must share this module and package.
 */
sealed interface ChatSideEffect : BaseSideEffect

/*
 * Sealed reaction events are a profile click by userId and a tab click by ReactionType, so a when
 * over them can be exhaustive.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.domain.entity.base.BaseEvent

sealed interface ChatReactionEvent: BaseEvent {
    data class ClickProfile(val userId: String): ChatReactionEvent
    data class ClickTab(val tab: ReactionType): ChatReactionEvent
}

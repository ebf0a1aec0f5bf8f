package com.brilalin.bizplay.collabo.chatting.model

import kotlinx.coroutines.flow.StateFlow

/**
 * Read side of the chat option sheet: the reaction row and the option menu it shows.
 */
interface ChatOptionState {
    /**
     * Both are StateFlows, so a new collector receives the current list at once.
     */
    val makeReactions: StateFlow<List<ReactionDisplay>>
    val makeOptions: StateFlow<List<ChatOption>>
}

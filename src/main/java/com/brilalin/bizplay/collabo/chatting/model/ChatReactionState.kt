package com.brilalin.bizplay.collabo.chatting.model

import kotlinx.coroutines.flow.StateFlow

/**
 * Read side of the reaction list dialog: tabs per emoji, the total, the users of the current tab.
 */
interface ChatReactionState {
    /**
     * All are StateFlows: a collector that starts late still gets the current value immediately.
     */
    val tabs: StateFlow<List<ReactionType>>
    val totalCount: StateFlow<Int>
    val userList: StateFlow<List<ChatReaction>>
    val currentTab: StateFlow<ReactionType>
    val isLoading: StateFlow<Boolean>
}

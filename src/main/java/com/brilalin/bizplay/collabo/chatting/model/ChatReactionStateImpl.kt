/*
 * Backs ChatReactionState with mutable flows that are updated in place and observed by collectors.
 */
package com.brilalin.bizplay.collabo.chatting.model

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Defaults start empty, with count zero, the ALL tab selected and isLoading true. Since copy()
 * reuses the same flow instances, copies share the same state.
 */
data class ChatReactionStateImpl(
    override val tabs: MutableStateFlow<List<ReactionType>> = MutableStateFlow(listOf()),
    override val totalCount: MutableStateFlow<Int> = MutableStateFlow(0),
    override val userList: MutableStateFlow<List<ChatReaction>> = MutableStateFlow(listOf()),
    override val currentTab: MutableStateFlow<ReactionType> = MutableStateFlow(ReactionType.ALL),
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true),
) : ChatReactionState

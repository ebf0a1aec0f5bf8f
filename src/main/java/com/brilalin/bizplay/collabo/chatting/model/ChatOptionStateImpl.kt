/*
 * Backs ChatOptionState with two mutable state flows, both starting as empty lists until reactions
 * or options are assigned.
 */
package com.brilalin.bizplay.collabo.chatting.model

import kotlinx.coroutines.flow.MutableStateFlow

class ChatOptionStateImpl : ChatOptionState {
    override val makeReactions: MutableStateFlow<List<ReactionDisplay>> =
        MutableStateFlow(listOf())
    override val makeOptions: MutableStateFlow<List<ChatOption>> =
        MutableStateFlow(listOf())
}

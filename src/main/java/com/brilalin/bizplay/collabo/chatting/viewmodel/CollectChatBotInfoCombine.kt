/*
 * Combine function that packs a first-enter flag and a (message, roomSrno) pair into one Triple,
 * in that order.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

class CollectChatBotInfoCombine: suspend (Boolean, Pair<String, String>) -> Triple<Boolean, String, String> {
    override suspend operator fun invoke(isFirstEnter: Boolean, pair: Pair<String, String>): Triple<Boolean, String, String> {
        val (message, roomSrno) = pair
        return Triple(isFirstEnter, message, roomSrno)
    }
}

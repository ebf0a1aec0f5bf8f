/*
 * Flattens a Boolean and a string pair into one triple, keeping their order.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

private class ChatBotInfoTripleMapper {
    fun combine(first: Boolean, second: Pair<String, String>) = Triple(first, second.first, second.second)
}

/*
 * Converts server reaction records into ReactionDisplay: a null emoji code or path becomes empty
 * text, count goes through toIntOrZero, and only selfYn "Y" marks it selected.
 */
@file:JvmName("ReactionDisplayKt")

package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.sws.comm.util.toIntOrZero

import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec

/**
 * [deprecated : 채팅 리뉴얼 이전에만 사용함 ]
 */
@Deprecated("채팅 리뉴얼 이전에만 사용함")
fun ResponseColabo2ChatMsgR001MsgRec.ReactionRec.mapper(): ReactionDisplay {
    return ReactionDisplay(
        emojiCode = this.emojiCode ?: "",
        url = this.emojiPath ?: "",
        count = this.count.toIntOrZero(),
        select = this.selfYn == "Y"
    )
}

/**
 * Prefixes domain to the path, so domain "d/" and path "e.png" give "d/e.png"; a null path leaves
 * just "d/".
 */
fun ResponseColabo2ChatMsgR001MsgRec.ReactionRec.mapper(domain: String) : ReactionDisplay {
    return ReactionDisplay(
        emojiCode = this.emojiCode ?: "",
        url = domain + (this.emojiPath ?: "") ,
        count = this.count.toIntOrZero(),
        select = this.selfYn == "Y"
    )
}

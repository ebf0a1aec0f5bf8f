/*
 * Predicate matching chat message records whose msgGb is exactly "AWAY", case-sensitive.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec

internal val AwayMessagePredicate: (ResponseColabo2ChatMsgR001MsgRec) -> Boolean =
    { (it.msgGb == "AWAY") }

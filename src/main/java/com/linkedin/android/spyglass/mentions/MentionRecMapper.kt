package com.linkedin.android.spyglass.mentions

import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.model.MentionDisplay
import core.model.MentionType

/**
 * One ELEMENTS_REC entry of a chat message as a display element; an unknown element type is text.
 */
fun mapper(rec: ResponseColabo2ChatMsgR001MsgRec.MentionRec): MentionDisplay =
    MentionDisplay(
        elementType = MentionType.values().firstOrNull { it.request == rec.elementType } ?: MentionType.TEXT,
        text = rec.text,
        range = rec.range,
        userId = rec.userId,
        userNm = rec.userNm,
        url = rec.url,
        name = rec.name,
        linkedProductCode = rec.linkedProductCode,
        linkedType = rec.linkedType,
        linkedDomain = rec.linkedDomain,
    )

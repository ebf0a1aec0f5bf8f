package com.data.remote.dto.note.temporary

import com.domain.entity.note.NoteSetting
import com.domain.entity.note.NoteWriteItem
import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * Builds an editable note from a temporarily saved one, mapping every null field to an empty
 * string and every null list to an empty list. The temporary message number fills messageSrno.
 * Settings are not part of the response, so the caller passes them in or gets a default
 * NoteSetting.
 */
fun ResponseActDetailFlowMessageTemporaryRead.toNoteWriteItem(noteSetting: NoteSetting = NoteSetting()): NoteWriteItem{
    // Person lists that are null or empty become empty lists. The receiver, reference and
    // hidden-reference lists use the same mapping and must be kept in step.
    return NoteWriteItem(
        messageSrno = temporaryMessageSrno ?: "",
        userId = userId ?: "",
        userNm = userNm ?: "",
        prflPhtg = prflPhtg ?: "",
        cmnm = cmnm ?: "",
        dvsnNm = dvsnNm ?: "",
        jbclNm = jbclNm ?: "",
        dttm = dttm ?: "",
        fileRec = fileRec?.map { it.toAttachFileItem() }?: listOf(),
        receiveUser = receiverRec?.takeIf { it.isNotNullOrEmpty() }?.map { person -> NoteWriteItem.NoteReceiveUser(userId = person.rcvrUserId?: "", userNm = person.flnm?: "", userType = person.sendienceGb?: "", prflPhtg = person.prflPhtg?: "") }?: listOf(),
        ccUser = referenceRec?.takeIf { it.isNotNullOrEmpty() }?.map { person -> NoteWriteItem.NoteReceiveUser(userId = person.rcvrUserId?: "", userNm = person.flnm?: "", userType = person.sendienceGb?: "", prflPhtg = person.prflPhtg?: "") }?: listOf(),
        hideCcUser = hideReferenceRec?.takeIf { it.isNotNullOrEmpty() }?.map { person -> NoteWriteItem.NoteReceiveUser(userId = person.rcvrUserId?: "", userNm = person.flnm?: "", userType = person.sendienceGb?: "", prflPhtg = person.prflPhtg?: "") }?: listOf(),
        ttl = ttl ?: "",
        stts = stts ?: "",
        htmlCntn = htmlCntn ?: "",
        settings = noteSetting
    )
}

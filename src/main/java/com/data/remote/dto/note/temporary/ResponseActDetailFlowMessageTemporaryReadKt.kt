package com.data.remote.dto.note.temporary

import com.domain.entity.note.NoteSetting
import com.domain.entity.note.NoteWriteItem
import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * Builds an editable note from a temporarily saved one, mapping every null field to an empty
 * string and every null list to an empty list. The temporary message number fills spaceId.
 * Settings are not part of the response, so the caller passes them in or gets a default
 * NoteSetting.
 */
fun ResponseActDetailFlowMessageTemporaryRead.toNoteWriteItem(noteSetting: NoteSetting = NoteSetting()): NoteWriteItem{
    // Person lists that are null or empty become empty lists. The receiver, reference and
    // hidden-reference lists use the same mapping and must be kept in step.
    return NoteWriteItem(
        spaceId = temporaryMessageSrno ?: "",
        userId = userId ?: "",
        userName = userNm ?: "",
        userPicture = prflPhtg ?: "",
        userTitle = cmnm ?: "",
        userDepartment = dvsnNm ?: "",
        userJob = jbclNm ?: "",
        saveDate = dttm ?: "",
        fileAttachList = fileRec?.map { it.toAttachFileItem() }?: listOf(),
        receiverList = receiverRec?.takeIf { isNotNullOrEmpty(it) }?.map { person -> NoteWriteItem.NoteReceiveUser(userId = person.rcvrUserId?: "", userName = person.flnm?: "", sendiGb = person.sendienceGb?: "", userPicture = person.prflPhtg?: "") }?: listOf(),
        referList = referenceRec?.takeIf { isNotNullOrEmpty(it) }?.map { person -> NoteWriteItem.NoteReceiveUser(userId = person.rcvrUserId?: "", userName = person.flnm?: "", sendiGb = person.sendienceGb?: "", userPicture = person.prflPhtg?: "") }?: listOf(),
        hideReferList = hideReferenceRec?.takeIf { isNotNullOrEmpty(it) }?.map { person -> NoteWriteItem.NoteReceiveUser(userId = person.rcvrUserId?: "", userName = person.flnm?: "", sendiGb = person.sendienceGb?: "", userPicture = person.prflPhtg?: "") }?: listOf(),
        title = ttl ?: "",
        status = stts ?: "",
        note = htmlCntn ?: "",
        setting = noteSetting
    )
}

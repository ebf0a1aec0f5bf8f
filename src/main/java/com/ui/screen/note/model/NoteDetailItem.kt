/*
 * Converts server responses and UI records into the note detail screen's models: NoteDetailItem
 * with its nested NoteReceiveUser, NoteDetailReceiveUser and NoteDetailSimpleItem. Each mapper is
 * an extension function that copies fields across, putting empty strings or empty lists in place
 * of nulls where it chooses to. The person mappers record what an entry stands for in userType.
 * That value is "U" for a user, "D" for a division, or the source's sendienceGb value. The
 * temporary and the regular message mappers build the same NoteDetailItem, but only the regular
 * one fills readCnt and bookmarkYn.
 */
package com.ui.screen.note.model

import com.data.remote.dto.note.ResponseActDetailMessageRead
import com.data.remote.dto.note.temporary.ResponseActDetailFlowMessageTemporaryRead
import com.brilalin.bizplay.collabo.adapter.item.ContentReadListItem
import com.domain.entity.note.NoteWriteItem
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import java.io.Serializable

/**
 * Treats the row as a user ("U") in every case; only the id and name fall back to an empty string,
 * while the photo, company, division and job values pass through unchanged and may stay null.
 */
fun ContentReadListItem.mapper() : NoteDetailItem.NoteReceiveUser {
    return NoteDetailItem.NoteReceiveUser(
        userId = rcvrUserId.orEmpty(),
        userNm = rcvrUserNm.orEmpty(),
        userType = "U",
        prflPhtg = prflPhtg,
        cmnm = rcvrCorpNm,
        dvsnNm = rcvrDvsnNm,
        jbclNm = rcvrJbclNm
    )
}

/**
 * Same mapping as mapper() above, but the target is NoteDetailReceiveUser, and jbclNm also falls
 * back to an empty string here.
 */
fun ContentReadListItem.mapperReceiveUser() : NoteDetailReceiveUser {
    return NoteDetailReceiveUser(
        userId = rcvrUserId.orEmpty(),
        userNm = rcvrUserNm.orEmpty(),
        userType = "U",
        prflPhtg = prflPhtg,
        cmnm = rcvrCorpNm,
        dvsnNm = rcvrDvsnNm,
        jbclNm = rcvrJbclNm.orEmpty()
    )
}

fun Participant.mapper(): NoteDetailItem.NoteReceiveUser {
    // A participant without a division code is a single user; otherwise the entry stands for the
    // whole division. Example: DVSN_CD = null gives userId = USER_ID, userNm = FLNM and userType
    // "U"; DVSN_CD = "D01" gives userId "D01", userNm = DVSN_NM and userType "D".
    val isUser = DVSN_CD.isNullOrEmpty()
    return  NoteDetailItem.NoteReceiveUser(
        userId = if (isUser) USER_ID.orEmpty() else DVSN_CD.orEmpty(),
        userNm = if (isUser) FLNM.orEmpty() else DVSN_NM.orEmpty(),
        userType = if (isUser) "U" else "D",
        prflPhtg = PRFL_PHTG.orEmpty(),
        cmnm = CMNM.orEmpty(),
        dvsnNm = DVSN_NM.orEmpty(),
        jbclNm = JBCL_NM.orEmpty()
    )
}

/**
 * The serial number comes from temporaryMessageSrno, and readCnt and bookmarkYn are always null. A
 * null fileRec becomes an empty list, and a null or empty receiver or reference list becomes a new
 * empty ArrayList.
 */
fun ResponseActDetailFlowMessageTemporaryRead.mapper() : NoteDetailItem {
    return NoteDetailItem(
        messageSrno = temporaryMessageSrno,
        userId = userId,
        userNm = userNm,
        prflPhtg = prflPhtg,
        cmnm = cmnm,
        dvsnNm = dvsnNm,
        jbclNm = jbclNm,
        dttm = dttm,
        fileRec = (fileRec ?: arrayListOf()) as ArrayList<FileRec>,
        receiverRec =   receiverRec?.takeIf { it.isNotNullOrEmpty() }?.let { list ->
            ArrayList(list.map {
                // Only the id, name, kind (sendienceGb) and photo are copied; cmnm, dvsnNm and
                // jbclNm keep their empty-string defaults.
                NoteDetailItem.NoteReceiveUser(
                    userId = it.rcvrUserId.orEmpty(),
                    userNm = it.flnm.orEmpty(),
                    userType = it.sendienceGb.orEmpty(),
                    prflPhtg = it.prflPhtg.orEmpty()
                )
            })
        } ?: arrayListOf(),
        referenceRec =
            referenceRec?.takeIf { it.isNotNullOrEmpty() }?.let { list ->
                ArrayList(list.map {
                    // Reference entries are built exactly like the receiver entries above.
                    NoteDetailItem.NoteReceiveUser(
                        userId = it.rcvrUserId.orEmpty(),
                        userNm = it.flnm.orEmpty(),
                        userType = it.sendienceGb.orEmpty(),
                        prflPhtg = it.prflPhtg.orEmpty()
                    )
                })
            } ?: arrayListOf(),
        ttl = ttl,
        stts = stts,
        readCnt = null,
        htmlCntn = htmlCntn,
        bookmarkYn = null
    )
}

/**
 * 리스트 아이템. Serializable so it can be passed whole in an Intent or Bundle; that works only
 * while FileRec and NoteReceiveUser are Serializable too.
 */
data class NoteDetailItem(
    val messageSrno: String? = null,
    val userId: String? = null,
    val userNm: String? = null,
    val prflPhtg: String? = null,
    val cmnm: String? = null,
    val dvsnNm: String? = null,
    val jbclNm: String? = null,
    val dttm: String? = null,
    val fileRec: ArrayList<FileRec>? = null,
    val receiverRec: List<NoteReceiveUser>? = null,
    val referenceRec: List<NoteReceiveUser>? = null,
    val ttl: String? = null,
    val stts: String? = null,
    val readCnt: String? = null,
    val htmlCntn: String? = null,
    var bookmarkYn: String? = null,
) : Serializable {
    /**
     * 수신자 정보. Serves both the receiver and the reference lists; userId and userNm are
     * required and non-null, unlike the other fields.
     */
    data class NoteReceiveUser(
        var userId      : String,
        var userNm      : String,
        var userType    : String?,
        var prflPhtg    : String? = "",
        var cmnm        : String? = "",
        var dvsnNm      : String? = "",
        var jbclNm      : String? = ""
    ): Serializable
}

/**
 * Unlike the temporary mapper, this one uses messageSrno and carries readCnt and bookmarkYn over.
 * A null receiver or reference list maps to an empty list.
 */
fun ResponseActDetailMessageRead.ResponseActDetailMessageReadData.mapper() : NoteDetailItem {
    return NoteDetailItem(
        messageSrno = messageSrno,
        userId = userId,
        userNm = userNm,
        prflPhtg = prflPhtg,
        cmnm = cmnm,
        dvsnNm = dvsnNm,
        jbclNm = jbclNm,
        dttm = dttm,
        fileRec = (fileRec ?: arrayListOf()) as ArrayList<FileRec>,
        receiverRec = (receiverRec ?: listOf()).map {
            // As in the temporary mapper, only the id, name, kind and photo are set, so the
            // company, division and job fields stay as empty strings.
            NoteDetailItem.NoteReceiveUser(
                userId = it.rcvrUserId.orEmpty(),
                userNm = it.flnm.orEmpty(),
                userType = it.sendienceGb.orEmpty(),
                prflPhtg = it.prflPhtg.orEmpty()
            )
        },
        referenceRec = (referenceRec ?: listOf()).map {
            NoteDetailItem.NoteReceiveUser(
                userId = it.rcvrUserId.orEmpty(),
                userNm = it.flnm.orEmpty(),
                userType = it.sendienceGb.orEmpty(),
                prflPhtg = it.prflPhtg.orEmpty()
            )
        },
        ttl = ttl,
        stts = stts,
        readCnt = readCnt,
        htmlCntn = htmlCntn,
        bookmarkYn = bookmarkYn,
    )
}

/** A person on a received or sent message, as a receiver of the detail screen. */
fun ResponseActDetailMessageRead.ResponseActDetailMessageReadData.MessagePersonRec.mapperToReceiveUser(): NoteDetailReceiveUser {
    // Only the id, name, kind and photo are given; nulls among them become empty strings, and
    // every other field is left to NoteDetailReceiveUser's own defaults.
    return NoteDetailReceiveUser(
        userId = rcvrUserId.orEmpty(),
        userNm = flnm.orEmpty(),
        userType = sendienceGb.orEmpty(),
        prflPhtg = prflPhtg.orEmpty()
    )
}

/** A receiver of a note being written. */
fun NoteWriteItem.NoteReceiveUser.mapperToReceiveUser(): NoteDetailReceiveUser {
    // Copies all seven fields as they are, with no null substitution, so any nulls in the write
    // item reach the detail receiver.
    return NoteDetailReceiveUser(
        userId = userId,
        userNm = userNm,
        userType = userType,
        prflPhtg = prflPhtg,
        cmnm = cmnm,
        dvsnNm = dvsnNm,
        jbclNm = jbclNm
    )
}

/** The header part of a message; null fields become empty strings. */
fun ResponseActDetailMessageRead.ResponseActDetailMessageReadData.mapperToSimpleItem(): NoteDetailSimpleItem {
    // Covers only the header fields; files and the receiver and reference lists are not part of
    // the simple item.
    return NoteDetailSimpleItem(
        messageSrno = messageSrno.orEmpty(),
        userId = userId.orEmpty(),
        userNm = userNm.orEmpty(),
        prflPhtg = prflPhtg.orEmpty(),
        cmnm = cmnm.orEmpty(),
        dvsnNm = dvsnNm.orEmpty(),
        jbclNm = jbclNm.orEmpty(),
        dttm = dttm.orEmpty(),
        ttl = ttl.orEmpty(),
        stts = stts.orEmpty(),
        readCnt = readCnt.orEmpty()
    )
}

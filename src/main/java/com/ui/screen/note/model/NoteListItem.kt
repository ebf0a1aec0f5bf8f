package com.ui.screen.note.model

import com.data.remote.dto.note.ResponseActWhoReceivedMessageRead
import com.ui.screen.note.types.NoteType
import java.io.Serializable

/**
 * List row for a note, Serializable so it can be put in a Bundle or Intent extra. Only messageSrno
 * has no default and must be passed, possibly null. String fields default to empty rather than
 * null, addedUserCount defaults to -1 rather than 0, and type defaults to NoteType.RECEIVED unless
 * set.
 */
data class NoteListItem(
    var messageSrno: String?,                                   // 쪽지 시리얼 번호
    var userId: String?                 = "",                   // 사용자 아이디
    var userNm: String?                 = "",                   // 사용자 명
    var prflPhtg: String?               = "",                   // 프로파일 url
    var rgsrNm: String?                 = "",                   // 수신자 이름 (N명)
    var userType: String?               = "",                   // 사용자 유형(관리자, 일반)
    var ttl: String?                    = "",                   // 쪽지 제목
    var cmnm: String?                   = "",                   // 쪽지 내용
    var dvsnNm: String?                 = "",                   // 부서명
    var jbclNm: String?                 = "",                   // 직무명
    var rgsnDttm: String?               = "",                   // 등록일
    var fileYn: Boolean                 = false,                // 파일 첨부 여부
    var isRead: Boolean                 = false,                // 읽음 여부
    var isReturn: Boolean               = false,                // 수신 확인 여부
    var isBookmark: Boolean             = false,                // 북마크 여부
    var type:NoteType                   = NoteType.RECEIVED,    // 쪽지 타입
    var transferType: String?           = "",                   // 전송 유형
    var addedUserCount: Int?            = -1,                   // 추가된 수신자 수
) : Serializable

/** A member of the chosen department as a list row; it carries no message number. */
fun ResponseActWhoReceivedMessageRead.ResponseActDetailMessageReadData.DepartmentEmplRec.mapper() = NoteListItem(
    messageSrno = "",
    userId = userId,
    userNm = userNm,
    prflPhtg = prflPhtg,
    cmnm = cmnm,
    dvsnNm = dvsnNm,
    jbclNm = jbclNm,
)

/** A receiver of the message as a list row. */
fun ResponseActWhoReceivedMessageRead.ResponseActDetailMessageReadData.WhoReceivedMeesageRec.mapper() = NoteListItem(
    messageSrno = messageSrno,
    userId = userId,
    userNm = userNm,
    prflPhtg = prflPhtg,
    cmnm = cmnm,
    dvsnNm = dvsnNm,
    jbclNm = jbclNm,
)

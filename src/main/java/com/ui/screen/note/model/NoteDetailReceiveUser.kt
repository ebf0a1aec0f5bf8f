package com.ui.screen.note.model

import java.io.Serializable

/**
 * 노트 상세 수신 대상 리스트 아이템
 */
data class NoteDetailReceiveUser(
    val userId: String,
    val userNm: String,
    val userType: String,
    val prflPhtg: String,
    var cmnm: String = "",
    var dvsnNm: String = "",
    var jbclNm: String = "",
) : Serializable

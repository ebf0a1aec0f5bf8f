package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem

/**
 * 채팅 테마를 담기 위한 도메인 모델
 * themeCode = 테마 코드, themeLink = 테마 주소, themeTextColor = 테마 글자 색
 * */
data class ChatLocalTheme (val themeCode: String, val themeLink: String, val themeTextColor: String)

/** 로컬 DB 에 저장된 테마를 도메인 모델로 */
fun ChatThemeDTOItem.mapper() = ChatLocalTheme(themeCode, themeLink, themeTextColor)

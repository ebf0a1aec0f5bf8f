/*
 * Holds one search history entry mapped by Gson from upper-case keys.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string.
 */
data class SearchRecord(
    @SerializedName("SRCH_WORD")
    val srchWord: String = "",        // 검색어
    @SerializedName("RCVR_USER_NM")
    val rcvrUserNm: String = "",      // 검색 대상 이름
    @SerializedName("RGSR_NM")
    val rgsrNm: String = ""           // 내 이름
)

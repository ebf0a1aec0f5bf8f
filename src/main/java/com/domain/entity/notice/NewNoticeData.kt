/*
 * Holds one notice's fields as plain strings in an immutable data class, which the mapper()
 * extension fills from the remote response item.
 */
package com.domain.entity.notice

/**
 * Every field defaults to an empty string, so a value can be built with only some fields named,
 * and absent text reads as "" rather than null.
 */
data class NewNoticeData(
    val noticeSrno: String = "",
    val ttl: String = "",
    val cntn: String = "",
    val btnNm: String = "",
    val btnLnk: String = "",
    val imgUrl: String = "",
    val imgLnk: String = "",
    val fontColor: String = "",
    val index: String = "",
    val topBtnName: String = "",
    val topBtnUrl: String = "",
    val topTtl: String = "",
    val noticeType: String = "",
    val edtrDttm: String = "",
    val startPeriod: String = "",
    val endPeriod: String = "",
)

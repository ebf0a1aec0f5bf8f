/*
 * Bundles a post's serials, br serials, refresh flag and optional repeat or video details.
 */
package com.domain.entity.post

import com.brilalin.bizplay.collabo.video.VideoMeet

/**
 * Four fields lack defaults and must always be passed.
 */
data class PostData (
    var colaboSrno: String = "",
    var colaboCommtSrno : String,
    var repeatId : String? = null, // 반복 게시글일경우 repeat_id
    var brColaboSrno : String,
    var brColaboCommtSrno : String,
    var isDetailViewRefresh : Boolean,
    var videoMeet : VideoMeet? = null,
    var videoSrno : String? = null,
    val hasLocation : Boolean = false, // 태그에 위치정보가 있는지 여부
)

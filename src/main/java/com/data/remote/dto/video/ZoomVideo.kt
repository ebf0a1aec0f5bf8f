/*
 * Holds a video call's serial number, start time, URLs, reservation and error fields, filled from
 * a token response by mapper.
 */
package com.data.remote.dto.video

import com.domain.entity.video.VideoCallType

data class ZoomVideo(
	val vcSrno: String,
	val vcStartDttm: String,
	val vcJoinUrl: String,
	val vcStartUrl: String,
	val reservationId: String,
	val videoOrg: String,
	val rgsrId: String,
	val errCd: String,
	val errMsg: String
) {
	/**
	 * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and
	 * mapper leaves it null.
	 */
	var type: VideoCallType? = null
}

/**
 * Arguments are positional, so their order must match ZoomVideo's parameter order.
 */
fun ResponseColaboZoomTokenR001.mapper() =
	ZoomVideo(vcSrno, vcStartDttm, vcJoinUrl, vcStartUrl, reservationId, videoOrg, rgsrId, errCd, errMsg)

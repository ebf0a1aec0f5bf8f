/*
 * Describes a JSON response that Gson reads into objects: one top-level flag string and an
 * optional list of records made only of nullable strings. Each record's keys are the uppercase
 * names given in the SerializedName annotations.
 */
package com.data.remote.dto.note.bookmark

import com.google.gson.annotations.SerializedName

/**
 * Both properties are nullable, so a response that lacks either key gives null. Callers must
 * handle a null list as well as an empty one.
 */
data class ResponseActFlowMessageBookmarkRead (

	@SerializedName("NEXT_YN") val nextYn : String?,
	@SerializedName("BOOKMARK_MESSAGE_REC") val bookmarkMessageRec : List<BookmarkMessageRec>?
) {

	/**
	 * Every property is a String?, so dates and serial numbers arrive unparsed and the caller must
	 * convert them.
	 */
	data class BookmarkMessageRec (

		@SerializedName("BOOKMARK_MESSAGE_SRNO") val bookmarkMessageSrno : String?,
		@SerializedName("DELETE_YN") val deleteYn : String?,
		@SerializedName("FILE_YN") val fileYn : String?,
		@SerializedName("GUBUN") val gubun : String?,
		@SerializedName("MESSAGE_SRNO") val messageSrno : String?,
		@SerializedName("PRFL_PHTG") val prflPhtg : String?,
		@SerializedName("READ_DTTM") val readDttm : String?,
		@SerializedName("RESERVED_YN") val reservedYn : String?,
		@SerializedName("RGSN_DTTM") val rgsnDttm : String?,
		@SerializedName("RGSR_ID") val rgsrId : String?,
		@SerializedName("RGSR_NM") val rgsrNm : String?,
		@SerializedName("STTS") val stts : String?,
		@SerializedName("TTL") val ttl : String?
	)
}

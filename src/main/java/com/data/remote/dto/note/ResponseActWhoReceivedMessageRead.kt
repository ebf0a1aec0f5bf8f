/*
 * Gson maps the message-recipient read response onto these classes by the @SerializedName keys.
 * The outer class holds the result fields and a list of payload entries. Each entry carries two
 * nullable person lists and a paging flag.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

data class ResponseActWhoReceivedMessageRead(
	@SerializedName("API_KEY") val apiKey: String,
	@SerializedName("RSLT_CD") val resultCd: String,
	@SerializedName("RSLT_MSG") val resultMsg: String,
	@SerializedName("RESP_DATA") val respData: List<ResponseActDetailMessageReadData>,
) : BaseGlobalResponse() {

	/**
	 * Both lists default to empty only when built in Kotlin. They stay nullable, so callers must
	 * handle null. nextYn is a plain string whose values this class does not check.
	 */
	data class ResponseActDetailMessageReadData(
		@SerializedName("WHO_RECEIVED_MESSAGE_REC") var whoReceivedMessageRec: ArrayList<WhoReceivedMeesageRec>? = arrayListOf(),

		/***
		 *부서원
		 */
		@SerializedName("DEPARTMENT_EMPL_REC") var departmentEmplRec: ArrayList<DepartmentEmplRec>? = arrayListOf(),

		/***
		 *다음페이지 존재 여부
		 */
		@SerializedName("NEXT_YN") var nextYn: String?,
	) {

		/**
		 * Uses the same six keys as WhoReceivedMeesageRec, without MESSAGE_SRNO or SENDIENCE_GB.
		 */
		data class DepartmentEmplRec(
			@SerializedName("USER_ID") var userId: String?,
			@SerializedName("USER_NM") var userNm: String?,
			@SerializedName("PRFL_PHTG") var prflPhtg: String?,
			@SerializedName("CMNM") var cmnm: String?,
			@SerializedName("DVSN_NM") var dvsnNm: String?,
			@SerializedName("JBCL_NM") var jbclNm: String?,
		)

		/**
		 * Every field is a nullable var, so any key missing from the JSON reads as null.
		 */
		data class WhoReceivedMeesageRec(
			/***
			 *메세지 고유번호
			 */
			@SerializedName("MESSAGE_SRNO") var messageSrno: String?,

			@SerializedName("USER_ID") var userId: String?,

			/***
			 *이름
			 */
			@SerializedName("USER_NM") var userNm: String?,

			/***
			 *프로필 이미지
			 */
			@SerializedName("PRFL_PHTG") var prflPhtg: String?,

			@SerializedName("CMNM") var cmnm: String?,

			/***
			 *본부 ,팀
			 */
			@SerializedName("DVSN_NM") var dvsnNm: String?,

			@SerializedName("JBCL_NM") var jbclNm: String?,


			@SerializedName("SENDIENCE_GB") var sendienceGb: String?,


			)
	}

}

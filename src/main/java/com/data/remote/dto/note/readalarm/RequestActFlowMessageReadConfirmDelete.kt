/*
 * Defines a request body that Gson writes to JSON: a required user ID, optional filter strings and
 * a list of receiver/message pairs, plus a fixed API_KEY field.
 */
package com.data.remote.dto.note.readalarm

import com.google.gson.annotations.SerializedName

data class RequestActFlowMessageReadConfirmDelete (
	
	@SerializedName("USER_ID") var userId : String,
	@SerializedName("RGSN_DTTM") var rgsnDttm : String? = "",
	@SerializedName("SEARCH_TYPE") var searchType : String? = "",
	@SerializedName("SEARCH_TEXT") var searchText : String? = "",
	@SerializedName("MESSAGE_SRNO_REC") val messageSrnoRec : List<MessageSrnoRec>? = listOf()
){

	/**
	 * This is declared in the class body, not the constructor, so equals, hashCode, copy and
	 * toString ignore it, but Gson still writes it.
	 */
	@SerializedName("API_KEY") val  apiKey : String = "ACT_FLOW_MESSAGE_READ_CONFIRM_DELETE"

	/**
	 * Both strings default to empty rather than null, so a record built without arguments still
	 * writes both keys.
	 */
	data class MessageSrnoRec (
		@SerializedName("RCVR_USER_ID") val rcvrUserId : String? = "",
		@SerializedName("MESSAGE_SRNO") val messageSrno : String? = ""
	)
}

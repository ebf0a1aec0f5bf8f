/*
 * Holds a search request that Gson writes under keys matching its property names, where all seven
 * values have no defaults.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2L108(
    @SerializedName("USER_ID")
    var USER_ID: String,
    @SerializedName("RGSN_DTTM")
    var RGSN_DTTM: String,
    @SerializedName("SRCH_GB")
    var SRCH_GB: String,
    @SerializedName("SRCH_WORD")
    var SRCH_WORD: String,
    @SerializedName("PG_PER_CNT")
    var PG_PER_CNT: String,
    @SerializedName("PG_NO")
    var PG_NO: String,
    @SerializedName("SORT_DESC")
    var SORT_DESC: String
) {
    /**
     * Outside the constructor, so copies and equality ignore this key.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_L108"
}

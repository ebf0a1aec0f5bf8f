/*
 * Request body that Gson writes with upper-case keys. It carries the user ID, a registration time,
 * a collabo serial number and a list of folder entries.
 */
package com.brilalin.bizplay.collabo.category.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2C103(
    @SerializedName("USER_ID")
    val userId: String,                 //[REQUIRE] 사용자 아이디
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,               //[REQUIRE]
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,             //[REQUIRE]
    @SerializedName("COLABO_FLD_REC")
    val colaboFldRec: List<FldRec>,              //[REQUIRE] 폴더 리스트
    ) {
    /**
     * Declared outside the constructor, so it keeps this fixed value. Gson still writes it, while
     * data-class equality and copy ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_C103"

    /**
     * One folder entry: its serial number and kind, both as strings.
     */
    data class FldRec(
        @SerializedName("COLABO_FLD_SRNO")
        val colaboFldSrno: String,      //[REQUIRE] 폴더 순번
        @SerializedName("COLABO_FLD_KIND")
        val colaboFldKind: String       //[REQUIRE] 폴더종류
    )
}

/*
 * Holds one JSON response record that Gson fills in by matching each upper-case wire key in
 * @SerializedName to the property under it. Keys ending in _CNT, _SRNO or _YN still arrive as
 * strings, so callers must parse or compare them themselves.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * Only ttl is declared nullable; every other property is a non-null String, and being a data class
 * it gets value equality and copy.
 */
data class ResponseColabo2InvtR001Data(
    @SerializedName("TTL")
    val ttl: String?,
    @SerializedName("FLNM")
    val flnm: String,
    @SerializedName("CMNM")
    val cmnm: String,
    @SerializedName("PRFL_PHTG")
    val prflPhtg: String,
    @SerializedName("SENDIENCE_CNT")
    val sendienceCnt: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("JNNG_ATHZ_YN")
    val jnngAthzYn: String,
    @SerializedName("STTS")
    val stts: String,
    @SerializedName("PASS_YN")
    val passYn: String,
    @SerializedName("COVER_IMG_URL")
    val coverImgUrl: String,
    @SerializedName("OPEN_YN")
    val openYn: String,
    @SerializedName("CNTS_CATG_SRNO")
    val cntsCatgSrno: String,
    @SerializedName("CNTS_CATG_NM")
    val cntsCatgNm: String,
    @SerializedName("NOTICE_TYPE")
    val noticeType: String,
    @SerializedName("ALAM_GM")
    val alamGm: String,
    @SerializedName("CNTN")
    val cntn: String
)

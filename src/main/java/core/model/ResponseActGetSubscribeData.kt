/*
 * Describes the JSON shape of a subscription-list response for Gson to fill. There are three
 * optional arrays of flat string records, and each group record nests its own child array under
 * the SUBSCRIBE_REC key. Each property reads the key in its @SerializedName, so Kotlin names can
 * change but key strings must match the payload exactly. Every scalar is a String, even the
 * numeric-looking ones.
 */
package core.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * No parameter has a default, so an absent array stays null rather than empty, and callers must
 * null-check each of the three lists.
 */
data class ResponseActGetSubscribeData (
    @SerializedName("SUBSCRIBE_REC")
    val subscribeRec: ArrayList<SubscribeRec>?,
    @SerializedName("SUBSCRIBE_GROUP_REC")
    val subscribeGroupRec: ArrayList<SubscribeGroupRec>?,
    @SerializedName("SUBSCRIBE_PROJECT_REC")
    val subscribeProjectRec: ArrayList<SubscribeProjectRec>?
){
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses: a
     * missing key yields "", while an explicit JSON null still yields null. Because otptSqnc and
     * prflPhtg are var, changing them changes equals and hashCode, which matters inside hash-based
     * collections.
     */
    data class SubscribeRec (
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String? = "",
        @SerializedName("SUBSCRIBE_USER")
        val subscribeUser: String? = "",
        @SerializedName("BG_COLOR_CD")
        val bgColorCd: String? = "",
        @SerializedName("SUBSCRIBE_YN")
        val subscribeYn: String? = "",
        @SerializedName("USE_INTT_ID")
        val useInttId: String? = "",
        @SerializedName("FLNM")
        val flnm: String? = "",
        @SerializedName("OTPT_SQNC")
        var otptSqnc: String? = "",
        @SerializedName("USER_ID")
        val userId: String? = "",
        @SerializedName("OWNER_YN")
        val ownerYn: String? = "",
        @SerializedName("DVSN_CD")
        val dvsnCd: String? = "",
        @SerializedName("EDTR_DTTM")
        val edtrDttm: String? = "",
        @SerializedName("DVSN_NM")
        val dvsnNm: String? = "",
        @SerializedName("AUTHORIZE")
        val authorize: String? = "",
        @SerializedName("GROUP_CD")
        val groupCd: String? = "",
        @SerializedName("PRFL_PHTG")
        var prflPhtg: String? = ""
    )
    /**
     * subscribeRec has no default, so there is no no-argument constructor and Gson builds the
     * object without running one; the "" defaults here are skipped and missing keys come back
     * null. ORDER_NUM is a String, so sorting on it directly puts "10" before "9".
     */
    data class SubscribeGroupRec (
        @SerializedName("ORDER_NUM")
        val orderNum: String? = "",
        @SerializedName("GROUP_CD")
        val groupCd: String? = "",
        @SerializedName("ACVT_YN")
        val acvtYn: String? = "",
        @SerializedName("GROUP_NM")
        val groupNm: String? = "",
        @SerializedName("SUBSCRIBE_REC")
        val subscribeRec: ArrayList<SubscribeGroupChildRec>?
    ){
        // All properties are var and defaulted, so missing keys become "" and any field can be
        // rewritten after parsing.
        data class SubscribeGroupChildRec (
            @SerializedName("RGSN_DTTM")
            var rgsnDttm: String? = "",
            @SerializedName("SUBSCRIBE_YN")
            var subscribeYn: String? = "",
            @SerializedName("FLNM")
            var flnm: String? = "",
            @SerializedName("PRFL_PHTG")
            var prflPhtg: String? = "",
            @SerializedName("OTPT_SQNC")
            var otptSqnc: String? = "",
            @SerializedName("USER_ID")
            var userId: String? = "",
            @SerializedName("OWNER_YN")
            var ownerYn: String? = "",
            @SerializedName("DVSN_CD")
            var dvsnCd: String? = "",
            @SerializedName("DVSN_NM")
            var dvsnNm: String? = "",
            @SerializedName("SUBSCRIBE_USER")
            var subscribeUser: String? = "",
            @SerializedName("BG_COLOR_CD")
            var bgColorCd: String? = "",
            @SerializedName("USE_INTT_ID")
            var useInttId: String? = "",
            @SerializedName("GROUP_CD")
            var groupCd: String? = "",
            @SerializedName("EDTR_DTTM")
            var edtrDttm: String? = ""
        )
    }
    /**
     * Defaults work as in SubscribeRec; OTPT_SQNC arrives as text, so numeric ordering needs a
     * conversion first.
     */
    data class SubscribeProjectRec (
        @SerializedName("BG_COLOR_CD")
        val bgColorCd: String? = "",
        @SerializedName("COLABO_SRNO")
        val colaboSrno: String? = "",
        @SerializedName("SUBSCRIBE_YN")
        val subscribeYn: String? = "",
        @SerializedName("TTL")
        val ttl: String? = "",
        @SerializedName("OTPT_SQNC")
        val otptSqnc: String? = ""
    )
}

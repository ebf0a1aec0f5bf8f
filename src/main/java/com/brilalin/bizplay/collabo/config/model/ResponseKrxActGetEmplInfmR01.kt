/*
 * Gson-mapped response for an employee lookup call. The envelope fields API_KEY, RSLT_CD and
 * RSLT_MSG wrap a RESP_DATA list of employee rows. Each property reads from the JSON key named in
 * its @SerializedName.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the calendar count response, respData has no default, so Kotlin callers must always pass
 * a list.
 */
data class ResponseKrxActGetEmplInfmR01(
    @SerializedName("API_KEY"   ) val apiKey   : String,
    @SerializedName("RSLT_CD"   ) val resultCd : String,
    @SerializedName("RSLT_MSG"  ) val resultMsg: String,
    @SerializedName("RESP_DATA" ) val respData : ArrayList<ResponseKrxActGetEmplInfmData>
) {
    /**
     * Every field is a nullable String, so a missing key or JSON null reads as null and callers
     * must check before use.
     */
    data class ResponseKrxActGetEmplInfmData(
        @SerializedName("FLNM"          ) val flnm        : String?,
        @SerializedName("RSPT_NM"       ) val rsptNm      : String?,
        @SerializedName("JBCL_NM"       ) val jbclNm      : String?,
        @SerializedName("HEAD_DEPT_NM"  ) val headDeptNm  : String?,
        @SerializedName("BU_DEPT_NM"    ) val buDeptNm    : String?,
        @SerializedName("DEPT_NM"       ) val deptNm      : String?,
        @SerializedName("EMP_TEL"       ) val empTel      : String?,
        @SerializedName("EMP_TEL2"      ) val empTel2     : String?,
        @SerializedName("CLPH_NO"       ) val clphNo      : String?,
        @SerializedName("EML"           ) val eml         : String?,
        @SerializedName("ATCH_DATA"     ) val atchData    : String?,
        @SerializedName("RESULT_ADDR"   ) val resultAddr  : String?,
        @SerializedName("RESULT_ADDR1"  ) val resultAddr1 : String?,
    )
}

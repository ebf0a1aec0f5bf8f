/*
 * Describes the JSON reply to a basic plan purchase, which Gson reads through the SerializedName
 * keys. The outer class holds the result code, message and API key, and the purchase records are
 * in respData.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponsePlanBasicBuyC001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponsePlanBasicBuyC001Data>,
) :BaseGlobalResponse(){
    /**
     * Every field is a nullable String that defaults to "", so seat counts and date-times reach
     * callers as text they must parse. An explicit JSON null can still replace the default.
     */
    data class ResponsePlanBasicBuyC001Data(
        @SerializedName("SUBSCRIPTION_ID")
        var subscriptionId: String? = "", // 구독 ID
        @SerializedName("PROD_CD")
        var prodCd: String? = "", // 제품 코드
        @SerializedName("PAY_INFO")
        var payInfo: String? = "", // 결제 수단
        @SerializedName("CUSTOMER_ID")
        var customerId: String? = "", // 고객 ID
        @SerializedName("PAY_PLATFORM")
        var payPlatform: String? = "", // 결제 플랫폼
        @SerializedName("SUBSCRIPTIONENDDTTM")
        var subscriptionenddttm: String? = "", // 구독 종료 일시
        @SerializedName("AVAILABLESEATS")
        var availableseats: String? = "", // 사용 가능 좌석
        @SerializedName("RGSN_DTTM")
        var rgsnDttm: String? = "", // 등록 일시
        @SerializedName("SUBSCRIPTIONSTARTDTTM")
        var subscriptionstartdttm: String? = "", // 구독 시작 일시
        @SerializedName("CONTR_CNTN")
        var contrCntn: String? = "", // 계약 내용
    )
}

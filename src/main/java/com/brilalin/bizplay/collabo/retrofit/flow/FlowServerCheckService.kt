package com.brilalin.bizplay.collabo.retrofit.flow

import okhttp3.ResponseBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Server check (FLOW_MG_R001) on the server-check Retrofit; the body is handed back as it came.
 */
interface FlowServerCheckService {

    /**
     * The fields are sent form-encoded, and the raw ResponseBody leaves all parsing to the caller.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_MG_R001")
    suspend fun getServerCheck(@FieldMap params: Map<String, String>): ResponseBody
}

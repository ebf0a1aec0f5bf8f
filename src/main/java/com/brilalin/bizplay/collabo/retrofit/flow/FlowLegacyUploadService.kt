package com.brilalin.bizplay.collabo.retrofit.flow

import com.brilalin.bizplay.collabo.content.template.vote.ResponseFlowUploadC001

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Legacy file upload (FLOW_UPLOAD_C001): a multipart body, answered with the stored file records.
 */
interface FlowLegacyUploadService {

    @POST("MobileGateway/AOS/FLOW_UPLOAD_C001")
    suspend fun uploadImage(@Body body: RequestBody): ResponseFlowUploadC001
}

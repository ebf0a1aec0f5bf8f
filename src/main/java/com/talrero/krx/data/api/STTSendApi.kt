/*
 * Declares the Retrofit endpoint that posts a prebuilt request body to /meta/upload. It returns
 * the raw Response, so callers check the status and body themselves.
 */
package com.talrero.krx.data.api

import com.talrero.krx.data.dto.ResponseSttFileDto
import core.data.retrofit.converter.JsonConverter
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface STTSendApi {
    /**
     * 음성메모 파일 업로드
     *  URL: /meta/upload
     *  Method: POST
     *  Content-Type: multipart/form-data
     */
    @JsonConverter
    @POST(value = "/meta/upload")
    suspend fun uploadVoiceRecordFile(
        @Body body: RequestBody
    ): Response<ResponseSttFileDto>
}

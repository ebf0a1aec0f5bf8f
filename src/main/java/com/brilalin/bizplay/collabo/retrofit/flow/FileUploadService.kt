package com.brilalin.bizplay.collabo.retrofit.flow

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Uploads a file body to an S3 presigned URL; success is read from the HTTP status.
 */
interface FileUploadService {

    @PUT
    suspend fun uploadAwsS3(@Url url: String, @Body body: RequestBody): Response<ResponseBody>
}

/*
 * Declares suspend Retrofit calls that POST form-encoded fields to a URL the caller passes at call
 * time through @Url. One call returns company information and the other returns sub-domain data,
 * each inside a BaseResponseK.
 */
package com.brilalin.bizplay.collabo.retrofit.flow

import com.data.remote.dto.login.ResponseCompanyInfo
import com.data.remote.dto.login.ResponseGetSubDomain

import core.data.model.BaseResponseK
import core.data.retrofit.converter.JsonConverter

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface DynamicUrlService {

    // 회원사정보
    @JsonConverter
    @FormUrlEncoded
    @POST
    suspend fun getCompanyInfo(
        @FieldMap request: Map<String, String>,
        @Url url: String
    ) : BaseResponseK<ResponseCompanyInfo>

    // sub-domain 정보
    @JsonConverter
    @FormUrlEncoded
    @POST
    suspend fun getSubDomain(
        @FieldMap request: Map<String, String>,
        @Url url: String
    ) : BaseResponseK<ResponseGetSubDomain>
}

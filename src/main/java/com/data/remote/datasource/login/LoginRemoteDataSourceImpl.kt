/*
 * Serves the login screens' remote calls through a service that takes its target URL per call.
 * Each method adds common data to the request, passing false as the last argument, then emits the
 * single response from a flow. No flowOn is applied, so the calls run in the collector's context.
 */
package com.data.remote.datasource.login

import android.content.Context
import com.data.remote.dto.login.RequestCompanyInfo
import com.data.remote.dto.login.RequestSubDomain
import com.data.remote.dto.login.ResponseCompanyInfo
import com.data.remote.dto.login.ResponseGetSubDomain
import com.brilalin.bizplay.collabo.retrofit.flow.DynamicUrlService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRemoteDataSourceImpl @Inject constructor(
    private val dynamicUrlService: DynamicUrlService,
    @ApplicationContext private val context: Context
) : LoginDataSource {

    /** 사용자 회사 리스트 */
    override suspend fun getCompanyList(
        request: RequestCompanyInfo,
        url: String
    ) : Flow<ResponseCompanyInfo> = flow {
        // The endpoint is the caller's url with the apiKey appended as a path segment, e.g. url
        // "base" and key "k" give "base/k".
        val baseURL = dynamicUrlService.getCompanyInfo(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey,
                false
            ),
            url + "/" + request.apiKey
        )
        emitRemote(baseURL)
    }

    /** Sub Domain URL 조회 */
    override suspend fun getSubDomain(
        request: RequestSubDomain
    ) : Flow<ResponseGetSubDomain> = flow {
        // The target is fixed rather than caller-supplied: the gateway base, then
        // "MobileGateway/AOS/", then the apiKey.
        val subDomain = dynamicUrlService.getSubDomain(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey,
                false
            ),
            "https://gateway.example/" + "MobileGateway/" + "AOS" + "/" + request.apiKey
        )
        emitRemote(subDomain)
    }
}

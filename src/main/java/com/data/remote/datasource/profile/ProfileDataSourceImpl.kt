/*
 * Implements the profile contract by turning a request into a cold flow that calls the remote
 * profile service. Hilt supplies the application context and the service, and keeps one shared
 * instance.
 */
package com.data.remote.datasource.profile

import android.content.Context
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.ResponseColabo2UserPrflR002RespData
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class ProfileDataSourceImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val flowService: FlowService,
) : ProfileDataSource {
    override fun getProfile(request: RequestColabo2UserPrflR002): Flow<ResponseColabo2UserPrflR002RespData> = flow {
        // The body runs only when the flow is collected. Before the call, the request goes through
        // addCommonData with the context and the request's own apiKey.
        emitRemote(
            flowService.getProfile(
                FlowApiUtils.addCommonData(context, request, request.apiKey)
            )
        )
    }
}

/*
 * Turns each of four e-commerce requests into a cold Flow. When the Flow is collected, it first
 * merges the request with common data from FlowApiUtils, using the application context and the
 * request's apiKey. It then passes the resulting map to the matching FlowService call and hands
 * the reply to emitRemote. All work inside each flow block runs on the injected IO dispatcher,
 * while the caller keeps collecting on its own context.
 */
package com.data.remote.datasource.ecommerce

import android.content.Context
import com.data.remote.dto.ecommerce.RequestActEcommerceProductInfo
import com.data.remote.dto.ecommerce.RequestActEcommerceProductList
import com.data.remote.dto.ecommerce.RequestActExternalInttFuncR002
import com.data.remote.dto.ecommerce.RequestActProductSearch
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductInfo
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductList
import com.data.remote.dto.ecommerce.ResponseActExternalInttFuncR002
import com.data.remote.dto.ecommerce.ResponseActProductSearch
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt supplies all three constructor values. The Context is the application one, which fits the
 * singleton scope the module binds this class in.
 */
class RemoteEcommerceDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext
    private val appContext: Context,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO)
    private val ioDispatcher: CoroutineDispatcher
) : RemoteEcommerceDatasource {

    /**
     * 상품 확인 정보 조회
     **/
    override fun getProductCheckInfo(request: RequestActExternalInttFuncR002): Flow<ResponseActExternalInttFuncR002> {
        // Nothing runs until the flow is collected, and each new collection builds the map and
        // calls the service again.
        return flow {
            // The apiKey is passed separately even though it comes from the same request. The
            // resulting map is the only input the service call receives.
            val baseMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            // Because of the flowOn below, both the service call and this emission run on
            // ioDispatcher rather than on the collector's dispatcher.
            emitRemote(flowService.requestActExternalInttFuncR002(baseMap))
        }.flowOn(ioDispatcher)
    }

    /**
     * 상품 조회
     **/
    override fun getProductInfo(request: RequestActEcommerceProductInfo): Flow<ResponseActEcommerceProductInfo> {
        // Same steps as getProductCheckInfo, with the product-info request and endpoint.
        return flow {
            val baseMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            emitRemote(flowService.requestActEcommerceProductInfo(baseMap))
        }.flowOn(ioDispatcher)
    }

    /**
     * 상품 목록 조회
     **/
    override fun getProductList(request: RequestActEcommerceProductList): Flow<ResponseActEcommerceProductList> {
        // Same steps as getProductCheckInfo, with the product-list request and endpoint.
        return flow {
            val baseMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            emitRemote(flowService.requestActEcommerceProductList(baseMap))
        }.flowOn(ioDispatcher)
    }

    /**
     * 상품 검색
     **/
    override fun getProductSearch(request: RequestActProductSearch): Flow<ResponseActProductSearch> {
        // Same steps as getProductCheckInfo, with the product-search request and endpoint.
        return flow {
            val baseMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            emitRemote(flowService.requestActProductSearch(baseMap))
        }.flowOn(ioDispatcher)
    }
}

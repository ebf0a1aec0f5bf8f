/*
 * Serves ecommerce product data by handing each request DTO straight to RemoteEcommerceDatasource
 * and returning the Flow it produces. Nothing is mapped, cached or caught here, so the
 * datasource's emissions and failures reach callers unchanged.
 */
package com.data.repository.ecommerce

import com.data.remote.datasource.ecommerce.RemoteEcommerceDatasource
import com.data.remote.dto.ecommerce.RequestActEcommerceProductInfo
import com.data.remote.dto.ecommerce.RequestActEcommerceProductList
import com.data.remote.dto.ecommerce.RequestActExternalInttFuncR002
import com.data.remote.dto.ecommerce.RequestActProductSearch
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductInfo
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductList
import com.data.remote.dto.ecommerce.ResponseActExternalInttFuncR002
import com.data.remote.dto.ecommerce.ResponseActProductSearch
import com.domain.repository.EcommerceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Hilt builds this through the injected constructor, and EcommerceRepositoryModule binds it as the
 * singleton EcommerceRepository.
 */
class EcommerceRepositoryImpl @Inject constructor(
    private val datasource: RemoteEcommerceDatasource
) : EcommerceRepository {
     override suspend fun getProductList(request: RequestActEcommerceProductList): Flow<ResponseActEcommerceProductList> {
        return datasource.getProductList(request)
    }

    override suspend fun getProductInfo(request: RequestActEcommerceProductInfo): Flow<ResponseActEcommerceProductInfo> {
        return datasource.getProductInfo(request)
    }

    /**
     * The product check uses the R002 request and response types instead of the product DTOs, but
     * it is forwarded the same way.
     */
    override suspend fun getProductCheckInfo(request: RequestActExternalInttFuncR002): Flow<ResponseActExternalInttFuncR002> {
        return datasource.getProductCheckInfo(request)
    }

    override suspend fun getProductSearch(request: RequestActProductSearch): Flow<ResponseActProductSearch> {
        return datasource.getProductSearch(request)
    }
    
}

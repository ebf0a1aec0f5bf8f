/*
 * Declares four suspending product calls: a check, a list, a detail and a search. Each takes its
 * own request DTO and returns the matching response DTO in a Flow.
 */
package com.domain.repository

import com.data.remote.dto.ecommerce.RequestActEcommerceProductInfo
import com.data.remote.dto.ecommerce.RequestActEcommerceProductList
import com.data.remote.dto.ecommerce.RequestActExternalInttFuncR002
import com.data.remote.dto.ecommerce.RequestActProductSearch
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductInfo
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductList
import com.data.remote.dto.ecommerce.ResponseActExternalInttFuncR002
import com.data.remote.dto.ecommerce.ResponseActProductSearch
import kotlinx.coroutines.flow.Flow

/**
 * No result here is wrapped in BaseResponse or BaseResponseK, unlike EmtRepository or
 * LocationRepository, so callers receive the response DTOs directly.
 */
interface EcommerceRepository {
    suspend fun getProductCheckInfo(request : RequestActExternalInttFuncR002) : Flow<ResponseActExternalInttFuncR002>
    suspend fun getProductList(request : RequestActEcommerceProductList) : Flow<ResponseActEcommerceProductList>
    suspend fun getProductInfo(request : RequestActEcommerceProductInfo) : Flow<ResponseActEcommerceProductInfo>
    suspend fun getProductSearch(request : RequestActProductSearch) : Flow<ResponseActProductSearch>
}

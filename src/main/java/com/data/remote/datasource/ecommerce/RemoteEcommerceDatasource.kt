/*
 * Declares four remote e-commerce lookups: product check info, a single product, a product list
 * and a product search. Each takes its own request DTO and returns a Flow of the matching response
 * DTO. In the bound implementation, no request is sent until that Flow is collected.
 */
package com.data.remote.datasource.ecommerce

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
 * Returning Flow lets callers chain operators and pick their own collecting dispatcher, since the
 * implementation already moves its network work onto IO.
 */
interface RemoteEcommerceDatasource {

    /**
     * 상품 확인 정보 조회
     **/
    fun getProductCheckInfo(request: RequestActExternalInttFuncR002): Flow<ResponseActExternalInttFuncR002>

    /**
     * 상품 조회
     **/
    fun getProductInfo(request: RequestActEcommerceProductInfo): Flow<ResponseActEcommerceProductInfo>

    /**
     * 상품 목록 조회
     **/
    fun getProductList(request: RequestActEcommerceProductList): Flow<ResponseActEcommerceProductList>

    /**
     * 상품 검색
     **/
    fun getProductSearch(request: RequestActProductSearch): Flow<ResponseActProductSearch>
}

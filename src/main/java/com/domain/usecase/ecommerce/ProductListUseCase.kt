/*
 * Passes a caller-built product-list request straight to the repository and returns its response
 * flow. Unlike the other use cases in this package, it reads no preferences, so the caller must
 * fill in the user id, timestamp, page and search fields itself.
 */
package com.domain.usecase.ecommerce

import com.data.remote.dto.ecommerce.RequestActEcommerceProductList
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductList
import com.domain.repository.EcommerceRepository
import com.domain.usecase.BaseUseCase

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class ProductListUseCase @Inject constructor(
    private val repository: EcommerceRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestActEcommerceProductList, ResponseActEcommerceProductList>(ioDispatcher) {
    override suspend fun buildUseCase(params: RequestActEcommerceProductList): Flow<ResponseActEcommerceProductList> {
        return repository.getProductList(params)
    }
}

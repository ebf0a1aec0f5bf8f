/*
 * Builds a product-info request from a product item plus the stored user id and registration
 * timestamp, and returns the repository's response flow unchanged. It has the same shape as the
 * product-check use case, but it also sends the item's product code and domain and calls a
 * different repository method.
 */
package com.domain.usecase.ecommerce

import android.content.Context

import com.data.remote.dto.ecommerce.RequestActEcommerceProductInfo
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductInfo
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.repository.EcommerceRepository
import com.domain.usecase.BaseUseCase

import core.data.pref.BizPref
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class ProductInfoUseCase @Inject constructor(
    private val repository: EcommerceRepository,
    @ApplicationContext val context: Context,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<ProductInfoItem, ResponseActEcommerceProductInfo>(ioDispatcher) {
    override suspend fun buildUseCase(params: ProductInfoItem): Flow<ResponseActEcommerceProductInfo> {
        // linkedDomain and linkedType go into the request fields of the same names, so keep these
        // two apart.
        val c0000Req = RequestActEcommerceProductInfo(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            linkedProductCode = params.linkedProductCode,
            linkedDomain = params.linkedDomain,
            linkedType = params.linkedType,
            rgsrId = params.linkedUserId
        )
        // The flow is returned without any mapping or error handling in this method, and
        // linkedUserId was sent as rgsrId above.
        return repository.getProductInfo(c0000Req)
    }
}

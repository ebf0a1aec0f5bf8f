/*
 * Builds the product-check request for a product item and returns the repository's response flow.
 * The user id and registration timestamp come from stored preferences through the application
 * context. The linked type and linked user id come from the item passed in. The IO dispatcher is
 * handed to the BaseUseCase constructor.
 */
package com.domain.usecase.ecommerce

import android.content.Context

import com.data.remote.dto.ecommerce.RequestActExternalInttFuncR002
import com.data.remote.dto.ecommerce.ResponseActExternalInttFuncR002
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
class ProductCheckInfoUseCase @Inject constructor(
    private val repository: EcommerceRepository,
    @ApplicationContext val context: Context,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
): BaseUseCase<ProductInfoItem, ResponseActExternalInttFuncR002>(ioDispatcher) {
    override suspend fun buildUseCase(params: ProductInfoItem): Flow<ResponseActExternalInttFuncR002> {
        // The item's linkedUserId is sent as rgsrId, and no other item fields are read here.
        val c0000Req = RequestActExternalInttFuncR002(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            linkedType = params.linkedType,
            rgsrId = params.linkedUserId
        )
        return repository.getProductCheckInfo(c0000Req)
    }
}

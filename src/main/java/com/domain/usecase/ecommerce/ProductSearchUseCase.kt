/*
 * Loads one page of products for the search screen as a pair of a has-more flag and a list of UI
 * product items. A plain first page with no search word combines the recent-search result with the
 * product list. Any other page, or any search, queries the product list alone. Both requests carry
 * the stored user id and registration timestamp.
 */
package com.domain.usecase.ecommerce

import android.content.Context

import com.data.remote.dto.ecommerce.RequestActEcommerceProductList
import com.data.remote.dto.ecommerce.RequestActProductSearch
import com.data.remote.dto.ecommerce.mapper
import com.domain.entity.ecommerce.ProductSearchItem
import com.domain.repository.EcommerceRepository
import com.domain.usecase.BaseUseCase
import com.ui.screen.ecommerce.model.ProductItem
import com.brilalin.sws.comm.util.toIntOrZero

import core.data.pref.BizPref
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

@Singleton
class ProductSearchUseCase @Inject constructor(
    private val repository: EcommerceRepository,
    @ApplicationContext val context: Context,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<ProductSearchItem, Pair<Boolean, List<ProductItem>>>(ioDispatcher) {

    override suspend fun buildUseCase(params: ProductSearchItem): Flow<Pair<Boolean, List<ProductItem>>> {
        //검색어 없는 첫 페이지가 아닐 경우 상품 목록만 조회
        if (params.listPageNo != "1" || params.listSearchWord.isNotEmpty()) {
            // The page check is a string comparison: page "2" or a search word such as "shoes"
            // takes this branch, while "1" with an empty word falls through, and any page string
            // that is not exactly "1" also lands here.
            val c0000Req = RequestActEcommerceProductList(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                pgNo = params.listPageNo,
                pgPerCnt = params.listPagePerCnt,
                searchWord = params.listSearchWord
            )
            val productItemList = repository.getProductList(c0000Req).map { response ->
                val productList = response.mapper(false)
                // Any nextYn other than "Y", null included, means there are no more pages.
                Pair(response.nextYn == "Y", productList)
            }
            return productItemList
        }
        val c0001Req = RequestActProductSearch(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgPerCnt = params.recentPagePerCnt
        )
        val recentListFlow = repository.getProductSearch(c0001Req)
        val c0000Req = RequestActEcommerceProductList(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgNo = params.listPageNo,
            pgPerCnt = params.listPagePerCnt,
            searchWord = params.listSearchWord
        )
        val productListFlow = repository.getProductList(c0000Req)
        // zip pairs the first value of each flow and ends when either flow ends, so a missing
        // emission from one side drops the result, and the recent items come first in the joined
        // list.
        val productItemList = recentListFlow.zip(productListFlow) { responseRecent, response ->
            val productList =
                (responseRecent.mapper()) + (response.mapper(
                    params.listPageNo.toIntOrZero() == 1
                ))
            Pair(response.nextYn == "Y", productList)
        }
        return productItemList
    }
}

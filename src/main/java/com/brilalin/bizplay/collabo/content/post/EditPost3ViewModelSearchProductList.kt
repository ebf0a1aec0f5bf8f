/*
 * Starts a product search through productSearchUseCase and sends its start, success, error and
 * completion callbacks to helpers. These helpers push UiState values into mutableProductState and
 * update pagination. A new search records the word and resets pagination. A paging call reuses the
 * current page state.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.viewModelScope
import com.domain.entity.ecommerce.ProductSearchItem
import com.domain.usecase.BaseUseCase
import com.ui.screen.ecommerce.model.ProductItem
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.template.UiState
import core.data.model.ResponseErrorException
import kotlinx.coroutines.launch

/**
 * 상품 검색 API를 호출하고 페이지 상태를 관리합니다.
 */
internal fun EditPost3ViewModel.searchProductList(isPaging: Boolean, searchWord: String) {
    // A paging call leaves currentSearchWord and pagination as they are. The request still uses
    // the searchWord argument passed in.
    if (isPaging.not()) {
        currentSearchWord = searchWord
        pagination.initialize()
    }
    
    productSearchUseCase.execute(
        launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
        scope = viewModelScope,
        params = ProductSearchItem(
            ServiceUtil.getEcommerceRecentSearchCount().toString(),
            pagination.pageNo.toString(),
            pagination.pageCnt,
            searchWord
        ),
        onStart = this::handleSearchStart,
        onSuccess = this::handleSearchSuccess,
        onError = this::handleSearchError,
        onComplete = this::handleSearchFinish
    )
}

private fun EditPost3ViewModel.handleSearchSuccess(pair: Pair<Boolean, List<ProductItem>>) {
    applySearchResult(pair)
}

private fun EditPost3ViewModel.handleSearchStart() {
    startSearch()
}

private fun EditPost3ViewModel.handleSearchFinish() {
    finishSearch()
}

private fun EditPost3ViewModel.handleSearchError(e: Throwable) {
    applySearchError(e)
}

/**
 * 상품 검색을 시작합니다.
 */
private fun EditPost3ViewModel.startSearch() {
    viewModelScope.launch {
        mutableProductState.emit(UiState.Loading)
    }
}

/**
 * 상품 검색 결과를 적용합니다.
 */
private fun EditPost3ViewModel.applySearchResult(pair: Pair<Boolean, List<ProductItem>>) {
    viewModelScope.launch {
        // The list is rebuilt on every result, so a paging result emits only that page's items as
        // Suggestion entries of type 4.
        val products = mutableListOf<Suggestion>()
        pair.second.let {
            products.addAll(it.map { item ->
                Suggestion(
                    type = 4,
                    productSearchType = item.itemSearchType,
                    isFirstProduct = item.isFirst,
                    productCode = item.code,
                    linkedProductCode = item.linkedProductCode,
                    linkedProductType = item.linkedType,
                    linkedProductDomain = item.linkedDomain,
                    productImage = item.image,
                    productName = item.name,
                    productCategory = item.category
                )
            })
        }
        mutableProductState.emit(UiState.Success(products))
        // pair.first tells whether more pages exist. If true, addPageNo runs before the next
        // paging request and morePageYN becomes true. If false, the page number stays and
        // morePageYN is cleared.
        if (pair.first) {
            pagination.addPageNo()
            pagination.morePageYN = true
        } else {
            pagination.morePageYN = false
        }
    }
}

/**
 * 상품 검색 중 오류를 처리합니다.
 */
private fun EditPost3ViewModel.applySearchError(e: Throwable) {
    // Only ResponseErrorException sets the global error message. Any other throwable is dropped
    // here.
    if (e is ResponseErrorException) {
        setGlobalErrorMessage(e.isResponseError)
    }
}

/**
 * 상품 검색을 마무리합니다.
 */
private fun EditPost3ViewModel.finishSearch() {
    viewModelScope.launch {
        // This runs after both success and error. It clears trSending and replaces Loading or
        // Success with Loaded.
        pagination.trSending = false
        mutableProductState.emit(UiState.Loaded)
    }
}

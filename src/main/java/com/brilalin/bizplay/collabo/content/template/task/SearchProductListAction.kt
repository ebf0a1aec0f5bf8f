/*
 * Runs a product search through the view model's use case and keeps the view model's pagination
 * and productSearchUiState in step with it. A non-paging call records the search word and resets
 * pagination first, while a paging call requests the current page number. The use case callbacks
 * then drive the UI state: onStart emits Loading, onSuccess emits Success with converted
 * suggestions, and onComplete emits Loaded. Errors only update the global error message.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.lifecycle.viewModelScope

import com.domain.entity.ecommerce.ProductSearchItem
import com.domain.usecase.BaseUseCase
import com.ui.screen.ecommerce.model.ProductItem
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.post.Suggestion
import com.brilalin.bizplay.collabo.content.template.UiState

import core.data.model.ResponseErrorException

import kotlinx.coroutines.launch

/**
 * 상품 목록을 검색하는 작업을 수행하는 액션 클래스
 *
 */
class SearchProductListAction(
    private val isPaging: Boolean,     // 페이징 처리 여부
    private val model: Editor3PostViewModel,    // ViewModel 참조
    private val searchWord: String     // 검색 키워드
) {
    /**
     * 상품 검색을 실행합니다.
     */
    operator fun invoke() {
        // 1) 페이징이 아닌 경우 새로운 검색 시작
        if (!isPaging) {
            // A new search stores its word and reinitializes pagination before the request, so the
            // pageNo read below belongs to this search rather than an earlier one.
            model.currentSearchWord = searchWord
            model.pagination.initialize()
        }

        // 2) 검색 요청 실행
        model.productSearchUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = model.viewModelScope,
            params = ProductSearchItem(
                recentPagePerCnt = ServiceUtil.ecommerceRecentSearchCount.toString(),
                listPageNo = model.pagination.pageNo.toString(),
                listPagePerCnt = model.pagination.pageCnt,
                listSearchWord = searchWord
            ),
            onStart = {
                launchLoadingState(model)
            },
            onSuccess = { result ->
                launchSearchResult(model, result)
            },
            onError = { error ->
                handleSearchError(model, error)
            },
            onComplete = {
                launchLoadedState(model)
            }
        )
    }

    /**
     * Each helper works only on the view model it is passed and keeps no state of its own.
     */
    companion object {
        /**
         * 로딩 상태 UI 업데이트
         */
        fun launchLoadingState(model: Editor3PostViewModel) {
            // trSending marks a request in flight, and launchLoadedState clears it again.
            model.viewModelScope.launch {
                model.pagination.trSending = true
                model.productSearchUiState.emit(UiState.Loading)
            }
        }

        /**
         * 검색 결과 처리 및 UI 업데이트
         */
        fun launchSearchResult(model: Editor3PostViewModel, result: Pair<Boolean, List<ProductItem>>) {
            model.viewModelScope.launch {
                // 1) 결과 목록을 Suggestion 객체로 변환
                val data = mutableListOf<Suggestion>()
                // Each mapped Suggestion is also appended to data, and data is the list emitted
                // below.
                val form = result.second.map { item ->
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
                    ).also {
                        data.add(it)
                    }
                }

                // 2) UI 상태 업데이트 및 페이징 정보 관리
                model.productSearchUiState.emit(UiState.Success(data))
                // When result.first is true, another page exists: the page number advances for the
                // next paging call and morePageYN is set. Otherwise morePageYN is cleared and the
                // page number stays as it is.
                if (result.first) {
                    model.pagination.addPageNo()
                    model.pagination.morePageYN = true
                } else {
                    model.pagination.morePageYN = false
                }
            }
        }

        /**
         * 검색 오류 처리
         */
        fun handleSearchError(model: Editor3PostViewModel, error: Throwable) {
            // Errors of any other type are dropped here, and only a ResponseErrorException sets
            // the global error message.
            if (error is ResponseErrorException) {
                model.setGlobalErrorMessage(error.isResponseError)
            }
        }

        /**
         * 로딩 상태 해제
         */
        fun launchLoadedState(model: Editor3PostViewModel) {
            // Clears the in-flight flag that launchLoadingState set and ends loading with
            // UiState.Loaded.
            model.viewModelScope.launch {
                model.pagination.trSending = false
                model.productSearchUiState.emit(UiState.Loaded)
            }
        }
    }
}

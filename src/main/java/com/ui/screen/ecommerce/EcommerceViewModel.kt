/*
 * Drives an e-commerce screen with a paginated product search and a single product-info lookup,
 * running each through a use case and publishing the results as UiState flows. A search starts
 * with searchProductList, which resets pagination and stores the term, and then
 * searchMoreProductList fetches each following page. Product info is fetched on creation when a
 * linked product code arrives through SavedStateHandle, or on demand. Every callback emits inside
 * its own viewModelScope launch, so state changes happen asynchronously.
 */
package com.ui.screen.ecommerce

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductInfo
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.ecommerce.ProductSearchItem
import com.domain.usecase.BaseUseCase
import com.domain.usecase.ecommerce.ProductInfoUseCase
import com.domain.usecase.ecommerce.ProductSearchUseCase
import com.ui.screen.ecommerce.model.ProductItem
import com.brilalin.bizplay.collabo.comm.util.PaginationK
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.ResponseErrorException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EcommerceViewModel @Inject constructor(
    private val productSearchUseCase: ProductSearchUseCase,
    private val productInfoUseCase: ProductInfoUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Success holds only the latest page's items, because pages are not merged here.
     */
    private val _productState = MutableStateFlow<UiState<List<ProductItem>>>(UiState.Idle)
    val productState: StateFlow<UiState<List<ProductItem>>> = _productState.asStateFlow()

    /**
     * This is shared across search calls: pageNo is sent as the page index, morePageYN tells
     * whether more pages exist, and trSending marks a request in flight.
     */
    val pagination = PaginationK()
    /**
     * It is kept between calls so that searchMoreProductList reuses the term set by
     * searchProductList, and it stays empty until that call.
     */
    private var searchText = ""

    private val _productInfoState = MutableStateFlow<UiState<ResponseActEcommerceProductInfo>>(UiState.Idle)
    val productInfo: StateFlow<UiState<ResponseActEcommerceProductInfo>> = _productInfoState.asStateFlow()

    /**
     * Built once from navigation arguments, with any missing key becoming an empty string.
     */
    private val linkedProductInfo = ProductInfoItem(
        savedStateHandle["LINKED_PRODUCT_CODE"] ?: "",
        savedStateHandle["LINKED_DOMAIN"] ?: "",
        savedStateHandle["LINKED_TYPE"] ?: "",
        savedStateHandle["LINKED_USER_ID"] ?: "",
    )

    init {
        if(linkedProductInfo.linkedProductCode.isNotNullOrEmpty()) {
            fetchProductInfo(linkedProductInfo)
        }
    }

    fun fetchProductInfo(productInfo: ProductInfoItem) {
        // The start, cancel and complete callbacks do nothing, so productInfo never shows Loading
        // and moves from Idle straight to Success or Error.
        productInfoUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = productInfo,
            onStart = {},
            onSuccess = {
                viewModelScope.launch {
                    _productInfoState.emit(UiState.Success(it))
                }
            },
            onError = {
                viewModelScope.launch {
                    // Other exception types skip the global message but still reach the state as
                    // Error.
                    if (it is ResponseErrorException) { setGlobalErrorMessage(it.isResponseError) }
                    _productInfoState.emit(UiState.Error(it))
                }
            },
            onCancel = {},
            onComplete = {}
        )
    }

    fun searchProductList(searchText: String) {
        // Pagination is reset before the term is stored and the page is fetched, so a new search
        // does not carry on from the previous term's page number.
        pagination.initialize()
        this.searchText = searchText
        searchMoreProductList()
    }

    /**
     * page count : pagination.pageCnt
     * page index : pagination.pageNo
     */
    fun searchMoreProductList() {
        // Parameters are read at call time from the current pagination and the stored term, with
        // the page index and the recent-search count converted to strings.
        productSearchUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = ProductSearchItem(
                recentPagePerCnt = ServiceUtil.getEcommerceRecentSearchCount().toString(),
                listPageNo = pagination.pageNo.toString(),
                listPagePerCnt = pagination.pageCnt,
                listSearchWord = searchText
            ),
            onStart = {
                viewModelScope.launch {
                    pagination.trSending = true
                    _productState.emit(UiState.Loading)
                }
            },
            onSuccess = { result ->
                // hasNext, contents
                viewModelScope.launch {
                    _productState.emit(UiState.Success(result.second))
                    // result.first means more pages exist. Only then is the page number advanced;
                    // otherwise the next call requests the same page again.
                    if (result.first) {
                        pagination.addPageNo()
                        pagination.morePageYN = true
                    } else {
                        pagination.morePageYN = false
                    }
                }
            },
            onError = {
                if (it is ResponseErrorException) { setGlobalErrorMessage(it.isResponseError) }
            },
            onComplete = {
                viewModelScope.launch {
                    // This runs after both success and error. Because onError emits nothing, a
                    // failed search goes Loading then Loaded with no Error state.
                    pagination.trSending = false
                    _productState.emit(UiState.Loaded)
                }
              },
        )
    }

    /**
     * Each call returns a new, independent flow that starts at Idle.
     */
    companion object {
        // Initial values of the screen states: nothing requested yet.
        @JvmStatic fun createSearchState() = MutableStateFlow<UiState<List<ProductItem>>>(UiState.Idle)
        @JvmStatic fun createProductInfoState() = MutableStateFlow<UiState<ResponseActEcommerceProductInfo>>(UiState.Idle)
        @JvmStatic fun createEventState() = MutableStateFlow<UiState<Unit>>(UiState.Idle)
    }
}

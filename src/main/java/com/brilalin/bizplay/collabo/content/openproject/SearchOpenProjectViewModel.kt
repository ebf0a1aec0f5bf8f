/*
 * A ViewModel for an open-project search screen that runs three server requests in viewModelScope:
 * a BuyR001 lookup, a category list and a paged project search. Each flow keeps only the first
 * respData element and throws when isResponseError reports a failure. A throw skips the publishing
 * step and ends in catch, which logs it. Results reach observers through LiveData. The search
 * reads categorySrno, searchWord and the shared Pagination when it is called, so these must be set
 * first, and clearData must run before a fresh search so that paging restarts.
 */
package com.brilalin.bizplay.collabo.content.openproject

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.OpenProjectItem
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.openproject.data.RequestFlowPubCatR001
import com.brilalin.bizplay.collabo.content.openproject.data.RequestFlowPubPrjR001
import com.brilalin.bizplay.collabo.content.openproject.repository.SearchOpenProjectRepository
import com.brilalin.bizplay.collabo.create.data.ProjectCategoryItem
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001
import app.error.ErrorLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class SearchOpenProjectViewModel @Inject constructor(
    @ApplicationContext private val context: Context
    , private val repository: SearchOpenProjectRepository
    , private val getBuyR001Usecase: GetBuyR001UseCase
    ):BaseViewModel() {

    /**
     * Shared paging state: pageNo and pageCnt go into each search request, and pageNo moves
     * forward only when the server answers nextYn "Y". trSending is reset here when a search
     * completes.
     */
    val paging = Pagination()
    var categoryName = ""
    /**
     * categorySrno and searchWord are read each time searchOpenProject builds its request.
     * categoryName is not read in this class.
     */
    var categorySrno = ""
    var searchWord = ""

    /**
     * Starts as an empty list. A more-load appends to this same ArrayList instance and then
     * assigns it back to trigger observers.
     */
    private val mutableOpenProjectItems = MutableLiveData<ArrayList<OpenProjectItem>>(arrayListOf())
    val openProjectItems :LiveData<ArrayList<OpenProjectItem>> = mutableOpenProjectItems

    private val mutableProjectCategoryItems = SingleLiveEvent<ArrayList<ProjectCategoryItem>>()
    val projectCategoryItems = mutableProjectCategoryItems as LiveData<ArrayList<ProjectCategoryItem>>

    private val mutableResponseBuyR001 = SingleLiveEvent<ResponseColabo2BuyR001>()
    val responseBuyR001 : LiveData<ResponseColabo2BuyR001> = mutableResponseBuyR001

    fun clearData(){
        // Clears the list in place without assigning a new value, so observers are not notified
        // until the next search publishes.
        mutableOpenProjectItems.value?.clear()
        paging.initialize()
    }



    fun requestBuyR001(){
        viewModelScope.launch {
            // A flagged error throws inside map, and so does first() on an empty respData. Either
            // way onEach is skipped and catch only logs.
            getBuyR001Usecase().map {
                if(isResponseError(it.resultCd, it.resultMsg, it.debug)){
                    throw IllegalStateException(it.resultMsg.toString())
                }
                it.respData.first()
            }.onEach {
                mutableResponseBuyR001.value = it
            }.catch {
                ErrorLogger.printLog("requestBuyR001 Error : " , it.message , "SG2")
            }.collect()
        }
    }


    //카테고리 검색 요청
    fun searchCategory(){

        viewModelScope.launch {

            val requestFlowPubCatR001 = RequestFlowPubCatR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context))


            // The progress bar is shown when collection starts. In this flow it is hidden only in
            // catch, on failure.
            repository.searchCategory(requestFlowPubCatR001).onStart {
                setVisibleProgressBar(true)
            }.map {
                if (isResponseError(it.resultCd , it.resultMsg , it.debug)){
                    throw IllegalStateException(it.resultMsg.toString())
                }
                it.respData.first()
            }.onEach {
                val projectCategoryItems : ArrayList<ProjectCategoryItem> = arrayListOf()

                it.catgRec.forEach {
                    projectCategoryItems.add(ProjectCategoryItem.convertToResponseFlowPubCatR001(it))
                }

                // An extra entry is placed ahead of the server categories, labelled from a string
                // resource and with an empty serial and order. For example, 3 categories from the
                // server yield 4 items.
                projectCategoryItems.add(0, ProjectCategoryItem().also {
                    it.CNTS_CATG_NM = context.getString(R.string.TASK_A_037)
                    it.CNTS_CATG_SRNO = ""
                    it.OTPT_SQNC = ""
                })
                mutableProjectCategoryItems.value = projectCategoryItems

            }.catch {
                ErrorLogger.printLog("searchCategory Error: ", it.message , "SG2")
                setVisibleProgressBar(false)

            }.collect()
        }
    }


    /**
     * 오픈 프로젝트 조회
     * @param isMore 추가 조회 여부
     */
    fun searchOpenProject(isMore:Boolean = false){

        viewModelScope.launch {

            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            // lastOdr is always empty, so sortDesc is sent empty on every request.
            val lastOdr = ""
            val pageNo = paging.pageNo
            val pageCnt = paging.pageCnt

            // 오픈 프로젝트 조회 요청
            val requestFlowPubPrjR001 = RequestFlowPubPrjR001(
                userId, rgsnDttm,
                pageNo,
                pageCnt,
                sortDesc = lastOdr,
                cntsCatgSrno = categorySrno,
                srchWord = searchWord
            )

            repository.searchOpenProject(requestFlowPubPrjR001).onStart {
                setVisibleProgressBar(true)
            }.map {
                if(isResponseError(it.resultCd , it.resultMsg , it.debug))
                {
                    throw IllegalStateException(it.resultMsg.toString())
                }
                it.respData.first()
            }.onEach {

                // 프로젝트 목록 추가를 위한 Pagination 설정
                if ("Y" == it.nextYn) {
                    paging.morePageYN = true
                    paging.addPageNo()
                } else {
                    paging.morePageYN = false
                }

                //오픈 프로젝트 목록
                val openProjectItems = when{
                    // A more-load reuses the current list and appends to it. A fresh search that
                    // returns rows starts with a header item (ITEM_TYPE 0) holding totCnt in TTL.
                    // For example, 5 rows on a fresh search give 6 items. An empty fresh search
                    // gives an empty list.
                    isMore -> {
                        this@SearchOpenProjectViewModel.openProjectItems.value ?: arrayListOf()
                    }
                    it.prjRec.size > 0 -> {
                        arrayListOf(OpenProjectItem().also {openProjectItem ->
                            openProjectItem.ITEM_TYPE = 0
                            openProjectItem.TTL = it.totCnt
                        })
                    }
                    else -> {
                        arrayListOf()
                    }
                }


                //응답받은 프로젝트 목록
                val items = arrayListOf<OpenProjectItem>()
                // Each record is converted in server order and appended after any header or
                // earlier pages.
                it.prjRec.forEach {response ->
                    items.add(OpenProjectItem.convertToOpenProjectItemFromProjectRec(response))
                }

                //전체 아이템 추가
                openProjectItems.addAll(items)

                mutableOpenProjectItems.value = openProjectItems

                // The empty view shows only when there is neither a header nor any rows. A
                // more-load that returns nothing keeps the earlier items, so the flag stays false.
                _isVisibleEmptyView.value = openProjectItems.isEmpty()


            }.onCompletion {
                // onCompletion runs on both success and failure because it sits ahead of catch.
                // This frees paging for the next request and hides the progress bar.
                paging.trSending = false
                setVisibleProgressBar(false)
            }.catch {
                // On failure the current list and paging position are left as they were.
                ErrorLogger.printLog("searchOpenProject Error: ", it.message , "SG2")
            }.collect()

        }
    }

}

/*
 * Loads paged post lists through four repository requests and publishes the outcome of each
 * through one shared LiveData. Each loader builds a request from the caller's paging arguments
 * plus the user id and registration time read from BizPref, then collects the repository flow in
 * viewModelScope. The flows share one path: optional Loading on start, a check that turns an error
 * response into an exception, the first respData element mapped to a PostListItem, then Success or
 * Error. Since every loader writes the same uiState, the job that emits last decides what
 * observers see.
 */
package com.brilalin.bizplay.collabo.gatherview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.config.model.RequestColabo2AtMeR101ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2BringR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2R104ReqData
import com.brilalin.bizplay.collabo.content.post.repository.PostListRepository
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.gatherview.domain.PostListItem
import com.brilalin.bizplay.collabo.gatherview.domain.mapper
import com.brilalin.bizplay.collabo.gatherview.domain.mapperWithColaboTitle
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.request.RequestActPostListReqData
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class GatherViewModel @Inject constructor(
    private val repository: PostListRepository,
    private val deployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext val context: Context
) : BaseViewModel() {
    /**
     * Single mutable holder written by all four loaders; outside code observes it only as
     * read-only LiveData through postListLiveData.
     */
    private val uiState: MutableLiveData<UiState<PostListItem>> = MutableLiveData()

    val postListLiveData: LiveData<UiState<PostListItem>> get() = uiState
    /**
     * The use case is invoked once, at construction, so this value stays fixed for the view
     * model's lifetime even if the underlying deploy list changes later.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = deployListUseCase()

    /*
    * @MethodName : getAtMePostR101
    * @return : 마이플로우 목록
    */
    fun getAtMePostR101(
        pgNo: String,
        pgPerCnt: String,
        gubun: String,
        tagNm: String = "",
        colaboSrno: String = "",
        isRefresh: Boolean = false
    ): Job {
        // Returning the Job lets the caller cancel or join the load; once cancelled, collection
        // stops and no further state is posted.
        return viewModelScope.launch {
            val requestData = RequestColabo2AtMeR101ReqData(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                pgNo = pgNo,
                gubun = gubun,
                tagNm = tagNm,
                colaboSrno = colaboSrno,
                pgPerCnt = pgPerCnt
            )
            repository.requestAtMeR101(requestData)
                .onStart {
                    // With isRefresh true no Loading is posted, so observers keep the list already
                    // shown until Success or Error replaces it.
                    if (isRefresh.not()) {
                        uiState.value = UiState.Loading
                    }
                }
                .map {
                    // An error response is turned into an exception handled by catch
                    check(!isResponseError(it.resultCd, it.resultMsg)) { it.resultMsg }
                    // Only the first element is used; an empty respData throws here, and the catch
                    // below reports that as an Error state like any failed response.
                    it.respData[0]
                }
                .onEach {
                    // onEach runs in the collector's context, the main dispatcher of
                    // viewModelScope, which is why assigning value directly is allowed here.
                    uiState.value = UiState.Success(it.mapper())
                }
                .catch { exception ->
                    uiState.value = UiState.Error(exception)
                }.collect()
        }
    }

    /*
    * @MethodName : getBringPostR001
    * @return : 가져오기 게시물 목록
    */
    fun getBringPostR001(
        pgNo: String,
        pgPerCnt: String,
        isRefresh: Boolean = false
    ): Job {
        return viewModelScope.launch {
            val requestData = RequestColabo2BringR001ReqData(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                pgNo = pgNo,
                pgPerCnt = pgPerCnt
            )
            // Same Loading, check, map, Success or Error pipeline as getAtMePostR101, but the
            // request carries only the paging arguments besides the user fields.
            repository.requestBringR001(requestData)
                .onStart {
                    if (isRefresh.not()) {
                        uiState.value = UiState.Loading
                    }
                }
                .map {
                    check(!isResponseError(it.resultCd, it.resultMsg)) { it.resultMsg }
                    it.respData[0]
                }
                .onEach {
                    uiState.value = UiState.Success(it.mapper())
                }
                .catch { exception ->
                    uiState.value = UiState.Error(exception)
                }.collect()
        }
    }

    /*
    * @MethodName : getPostList
    * @return : 타임라인 게시물 목록
    */
    fun getPostList(
        gubun: RequestActPostListReqData.Gubun,
        pgNo: String,
        pgPerCnt: String,
        tmplType: String = "",
        tagNm: String = "",
        colaboSrno: String = "",
        colaboCommtSrno: String = "",
        colaboTitle: String = "",
        isRefresh: Boolean = false,
        remarkFilter:String? = null
    ): Job {
        return viewModelScope.launch {
            // Unlike the other loaders this request also sends useInttId from BizPref, and
            // remarkFilter may be sent as null when the caller gives none.
            val requestData = RequestActPostListReqData(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                useInttId = BizPref.Config.getUseInttId(context),
                gubun = gubun,
                tagNm = tagNm,
                colaboCommtSrno = colaboCommtSrno,
                colaboSrno = colaboSrno,
                pgNo = pgNo,
                pgPerCnt = pgPerCnt,
                tmplType = tmplType,
                remarkFilter = remarkFilter
            )
            repository.getPostList(requestData)
                .onStart {
                    if (isRefresh.not()) {
                        uiState.value = UiState.Loading
                    }
                }
                .map {
                    // This check additionally passes the response's debug field to
                    // isResponseError, so the error test can use more than the code and message.
                    check(!isResponseError(it.resultCd, it.resultMsg, it.debug)) { it.resultMsg }
                    it.respData[0]
                }
                .onEach {
                    // For example, tmplType "2" with colaboTitle "Sales" maps through
                    // mapperWithColaboTitle("Sales"); any other tmplType, including the default
                    // "", uses mapper() and colaboTitle is ignored.
                    val result = if (tmplType == "2") {
                        it.mapperWithColaboTitle(colaboTitle = colaboTitle)
                    } else {
                        it.mapper()
                    }

                    uiState.value = UiState.Success(result)
                }
                .catch { exception ->
                    uiState.value = UiState.Error(exception)
                }.collect()
        }
    }

    /**
     * Loads a page through requestR104 with the same pipeline as the other loaders; colaboSrno and
     * pagingCommtSrno have no defaults, so every caller must supply them.
     */
    fun getTodoList(
        pgno: String,
        pgPerCnt: String,
        colaboSrno: String,
        pagingCommtSrno: String,
        isRefresh: Boolean = false
    ): Job {
        return viewModelScope.launch {
            // tempGb is always sent as "2" here, whatever the caller passes.
            val requestData = RequestColabo2R104ReqData(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                pgNo = pgno,
                pgPerCnt = pgPerCnt,
                colaboSrno = colaboSrno,
                tempGb = "2",
                pagingCommtSrno = pagingCommtSrno
            )
            repository.requestR104(requestData)
                .onStart {
                    if (isRefresh.not()) {
                        uiState.value = UiState.Loading
                    }
                }
                .map {
                    check(!isResponseError(it.resultCd, it.resultMsg)) { it.resultMsg }
                    it.respData[0]
                }
                .onEach {
                    uiState.value = UiState.Success(it.mapper())
                }
                .catch { exception ->
                    uiState.value = UiState.Error(exception)
                }.collect()
        }
    }


    /**
     * Success carries one PostListItem, while Loading and Failure are singletons that carry no
     * data.
     */
    sealed class State {
        data class Success(val postListItems: PostListItem) : State()

        object Loading : State()

        object Failure : State()
    }
}

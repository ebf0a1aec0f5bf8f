/*
 * Lets the user pick participants for a collaboration and works out who was added or removed. The
 * saved starting participants and the live selection are both keyed by USER_ID, and diffing the
 * two gives the insert and delete lists. A search first loads optional AI-recommended workers, but
 * only for the first page. It then runs a paged participant query that leaves those recommended
 * users out, and publishes the results through a LiveData. All paging state sits in one shared
 * Pagination object, so a fresh search needs initializeSearch first, and setBeforeList should be
 * called before the diffs are read.
 */
package com.brilalin.bizplay.collabo.participant

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.data.remote.dto.gpt.RequestActWorkerRecommend
import com.data.remote.dto.gpt.toParticipant
import com.data.repository.file.FileLogger
import com.domain.usecase.gpt.GetRecommendedWorker
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.data.toParticipant
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import core.data.model.BaseResponseK
import com.data.remote.dto.gpt.ResponseActWorkerRecommend
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChargerViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val contentReadRepository: ContentReadRepository,
    private val getRecommendedWorker: GetRecommendedWorker,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context
): BaseViewModel() {
    private var searchJob : Job? =null
    private val pagination = Pagination("100")
    /**
     * Starts as null, so an appended page has nothing to add to until a first search has posted a
     * list.
     */
    private val searchList = MutableLiveData<List<Participant>>(null)
    private val recommendList = MutableStateFlow<List<Participant>?>(null)
    /**
     * Keyed by USER_ID, so selecting the same user twice keeps only one entry.
     */
    private val selectedMap = MutableStateFlow<Map<String, Participant>>(mutableMapOf())

    /**
     * Holds the participants that existed before editing; it is the baseline that both diff
     * methods compare against.
     */
    private var beforeMap: Map<String, Participant>  = mapOf()

    private val searchWordFlow = MutableStateFlow("")

    /**
     * Read once from the saved-state "TYPE" argument; both mode flags are false if the key is
     * absent.
     */
    private val isScheduleWrite = (stateHandle.get<String>("TYPE") == "SCHEDULE_WRITE")

    private val isTaskWriteMode = (stateHandle.get<String>("TYPE") == "TASK_WRITE")

    /**
     * The use case runs only on first access, and every later call reuses the cached result.
     */
    private val funcDeployListLazy: Lazy<FUNC_DEPLOY_LIST> = lazy { loadFuncDeployList() }

    /**
     * Leaves pagination in the same state initializeSearch does, so the first search is not
     * blocked by the guard in getSearchChargerList.
     */
    init {
        pagination.initialize()
        pagination.morePageYN = true
    }

    private fun loadFuncDeployList() = getFuncDeployListUseCase()

    fun getBeforeList(): ArrayList<Participant> {
        return ArrayList(beforeMap.values)
    }

    /**
     * For example, if before holds {A,B} and the selection holds {B,C}, this returns [A] and
     * getInsertList returns [C].
     */
    fun getDeleteList(): ArrayList<Participant> {
        val list = ArrayList(beforeMap.map {
            if (!selectedMap.value.containsKey(it.key)) it.value else null
        }.filterNotNull())
        // 기존 콜라보 참여자 리스트에서 체크해제 된 아이템들만 있는 리스트
        return list
    }

    fun getFuncDeployList() = funcDeployListLazy.value

    fun getInsertList(): ArrayList<Participant> {
        val list = ArrayList(selectedMap.value.map {
            if (!beforeMap.containsKey(it.key)) it.value else null
        }.filterNotNull())
        // 기존 콜라보 참여자 리스트와 비교해서 추가된 아이템들만 있는 리스트
        return list
    }

    fun getRecommendList() = recommendList.asStateFlow()

    fun getSearchChargerList(colaboSrno : String, searchWord: String = "", isLoadMore: Boolean = false){
        // Stops overlapping requests and any fetch after the server has reported that no more
        // pages remain.
        if(pagination.trSending || !pagination.morePageYN) return
        searchJob?.cancel()
        pagination.trSending = true
        // The async only builds a cold flow; no network work starts until the launched job below
        // collects it.
        val deferred = viewModelScope.async {
            // Recommendations are requested only on a first-page load with the feature flag on.
            // Otherwise a flow that emits a single null lets the pipeline still run once with an
            // empty list.
            val recommendList = if (getFuncDeployList().isAiRecommendUserEnable && !isLoadMore) {
                getRecommendedWorker(
                    RequestActWorkerRecommend(
                        userId = BizPref.Config.getUserId(context),
                        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                        useInttId = BizPref.Config.getUseInttId(context),
                        colaboSrno = colaboSrno
                    ),
                    isSchedule()
                )
            } else {
                flow<BaseResponseK<ResponseActWorkerRecommend>?> { emit(null) }
            }
            recommendList
                .onStart {
                    setVisibleProgressBar(true)
                }
                .map { response ->
                    response?.let { result ->
                        result.isResponseError()
                        // Uses the userRecord of the first respData entry and marks any user
                        // already selected.
                        val list = result.respData.first().userRecord.map{
                            it.toParticipant().apply {
                                if (getSelectedList().contains(this)) setSelected(true)
                            }
                        }

                        // Filters on the untrimmed word, so an empty word keeps every user, and
                        // "Kim" keeps "Kim Lee".
                        list.filter { it.FLNM.contains(searchWord) }
                    } ?: emptyList()
                }
        }
        searchJob = viewModelScope.launch {
            deferred
            .await()
            .onEach {
                searchWordFlow.value = searchWord.trim()
                if(!isLoadMore){
                    // On load-more the earlier recommendations are kept, so the exclusion list
                    // stays the same across pages.
                    recommendList.value = it.toList()
                }
                contentReadRepository.getContentReadList(
                    RequestColabo2SendienceR101(
                        userId = BizPref.Config.getUserId(context),
                        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                        colaboSrno = colaboSrno,
                        pgNo = pagination.pageNo,
                        pgPerCnt = pagination.pageCnt,
                        colaboCommtSrno = "",
                        srchWord = searchWord.trim(),
                        excludeSendienceRec = this@ChargerViewModel.recommendList.value?.map {
                            // Users already shown as recommendations are sent as exclusions so
                            // they do not appear twice.
                            RequestActWorkerRecommend.SendienceId(it.USER_ID)
                        } ?: listOf()
                    )
                )
                    .map {
                        // A failed check throws with resultMsg, and the catch after onEach below
                        // only logs it.
                        check(!isResponseError(it.resultCd, it.resultMsg, it.debug)) { it.resultMsg }
                        // The page number advances only when NEXT_YN is "Y". Otherwise morePageYN
                        // turns false and later calls return at the guard.
                        pagination.morePageYN = it.respData[0].NEXT_YN == "Y"
                        if (pagination.morePageYN) pagination.addPageNo()
                        val result = it.respData[0].SENDIENCE_REC.map {
                            it.toParticipant().apply {
                                if (getSelectedList().contains(this)) setSelected(true)
                            }
                        }
                        // Load-more appends the new page to the current list, while a fresh search
                        // replaces it.
                        if (isLoadMore) { (searchList.value as ArrayList<Participant>).plus(result) } else { result }
                    }
                    .onEach {
                        searchWordFlow.value = searchWord.trim()
                        searchList.postValue(it)
                    }
                    .catch { FileLogger.log("it >>>> ", it, "dev") }
                    .collect()
            }
            .catch {
                // Only ResponseErrorException is surfaced as a global error, and any other
                // exception is dropped here.
                when (it) {
                    is ResponseErrorException -> setGlobalErrorMessage(it.isResponseError)
                }
            }
            .onCompletion {
                // Runs on success, error or cancellation, so the in-flight flag is always cleared
                // and the progress bar hidden.
                pagination.trSending = false
                setVisibleProgressBar(false)
            }
            .collect()
        }
    }

    fun getSearchList(): LiveData<List<Participant>> = searchList

    fun getSearchWord()= searchWordFlow

    fun getSelectedList() : ArrayList<Participant> {
        return ArrayList(selectedMap.value.values)
    }

    /**
     * Needed before a new search once the last page was reached, since the guard would otherwise
     * return immediately.
     */
    fun initializeSearch(){
        pagination.initialize()
        pagination.morePageYN = true
    }

    fun isEnableDeleteChargerList() = !(beforeMap.isEmpty() && getSelectedList().isEmpty())

    /**
     * Returns true when more pages remain or when no request is in flight.
     */
    fun isEnableFetchPage() = pagination.morePageYN || !pagination.trSending

    fun isSchedule() = isScheduleWrite

    fun isTaskWrite() = isTaskWriteMode

    fun loadSearchList(colaboSrno: String){
        // Repeats the last trimmed search word as a load-more, which skips the recommendation
        // step.
        getSearchChargerList(colaboSrno, getSearchWord().value, true)
    }

    /**
     * Adding a user whose USER_ID is already present replaces that entry.
     */
    fun selectItem(item: Participant)  = selectedMap.update { it.plus(item.USER_ID to item) }

    fun setBeforeList(list: List<Participant>) {
        // If two items share a USER_ID, associateBy keeps the later one.
        beforeMap = list.associateBy { it.USER_ID }
    }

    fun setSelectedList(list: List<Participant>){
        selectedMap.update {
            list.associateBy { it.USER_ID }
        }
    }

    /**
     * Removal is by USER_ID, so an unknown id leaves the map unchanged.
     */
    fun unSelectItem(item: Participant) = selectedMap.update {
        val mutableMap = it.toMutableMap()
        mutableMap.remove(item.USER_ID)
        mutableMap.toMap()
    }
}

/*
 * Runs the to-do assistant's participant search. The search first gets AI-recommended workers, but
 * only when that function is deployed; otherwise it uses an empty list. It then loads the
 * content's recipient list, filtered by the search word and by those recommended user ids, and
 * pages through it with a shared Pagination. Recommendations go out on recommendList, and results
 * or errors go out on searchEvent. extraParticipant must be assigned before search is called.
 */
package com.brilalin.bizplay.collabo.content.template.todo.viewmodel

import com.data.remote.dto.gpt.ResponseActWorkerRecommend
import core.data.model.BaseResponseK
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.gpt.RequestActWorkerRecommend
import com.data.remote.dto.gpt.toParticipant
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.gpt.GetRecommendedWorker
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.data.toParticipant
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class TodoAssistantViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val contentReadRepository: ContentReadRepository,
    private val getRecommendedWorker: GetRecommendedWorker,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {

    /**
     * Must be set before search runs, because its collaboSrNo is read there. Otherwise it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var extraParticipant: Extra_ParticipantList

    /**
     * Falls back to 1 when the saved state has no "POSITION" entry.
     */
    val todoPosition : Int = stateHandle.get<Int>("POSITION") ?: 1
    val selectedAssistantData : ToDoAssistantData? = stateHandle["ToDoAssistantData"]

    /**
     * Loaded on first access, normally the first search call, and reused after that.
     */
    val funcDeployList: FUNC_DEPLOY_LIST by lazy { loadFuncDeployList() }

    private var _searchEvent : MutableEventFlow<UiState<List<Participant>>> = MutableEventFlow()
    val searchEvent = _searchEvent.asEventFlow()

    private val _recommendList : MutableEventFlow<List<Participant>> = MutableEventFlow()
    val recommendList: EventFlow<List<Participant>>
        get() = _recommendList.asEventFlow()

    private var _searchWord = MutableStateFlow("")
    val searchWord = _searchWord.asStateFlow()

    /**
     * Not reset between searches. Each response with NEXT_YN "Y" advances pageNo, so the next
     * search call asks for the following page.
     */
    val page = Pagination(PAGE_SIZE)

    /**
     * 펑션 배포목록 - AI추천사용자기능 사용여부 확인
     */
    private fun loadFuncDeployList() = getFuncDeployListUseCase()

    /**
     * An empty word matches every name, since contains("") is true. The recommendation filter
     * therefore keeps all recommended users.
     */
    fun search(word: String = "") {
        // Only builds the cold recommendation flow. No request is sent until the flow is collected
        // inside searchJob.
        val recommend = viewModelScope.async {
            if (!funcDeployList.isAiRecommendUserEnable()) {
                flow<BaseResponseK<ResponseActWorkerRecommend>?> { emit(null) }
            }else {
                getRecommendedWorker(RequestActWorkerRecommend(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    BizPref.Config.getUseInttId(context),
                    colaboSrno = extraParticipant.Param.collaboSrNo
                ), false)
            }.map { it?.let {
                it.isResponseError()
                // Only the first respData entry is used. If respData is empty, first() throws, and
                // the catch below turns that into an empty list. Only ResponseErrorException
                // escapes to the outer catch.
                return@map it.respData.first().userRecord.map { it.toParticipant() }
                    .filter { it.flnm.contains(word) }
            } ?: emptyList() }.catch { if (it is ResponseErrorException) throw it else emit(emptyList()) }.flowOn(Dispatchers.IO)
        }

        // Cancels any running search, so results from an older word cannot arrive after newer
        // ones.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            recommend.await()
                .onEach { recommended ->
                    _recommendList.emit(recommended)
                    // Runs once for each recommendation emission. The recommended ids are sent as
                    // sendience ids, and an empty list is sent when AI recommendation is off.
                    contentReadRepository.getContentReadList(
                        RequestColabo2SendienceR101(
                            BizPref.Config.getUserId(context),
                            BizPref.Config.getRGSN_DTTM(context),
                            extraParticipant.Param.collaboSrNo,
                            page.pageNo,
                            page.pageCnt,
                            "",
                            "",
                            "N",
                            word,
                            recommended.map { RequestActWorkerRecommend.SendienceId(it.getUSER_ID()) }
                        )
                    )
                        .onStart {
                            // Marks a request in flight. onCompletion clears it after success,
                            // error or cancellation alike.
                            page.trSending = true
                            _searchWord.emit(word)
                        }
                        .map {
                            // When the response is an error, check throws IllegalStateException
                            // carrying resultMsg. The catch below reports it as UiState.Error.
                            check(!isResponseError(it.resultCd, it.resultMsg, it.debug)) { it.resultMsg }
                            it.respData.first().let {
                                // With NEXT_YN "Y", morePageYN becomes true and pageNo advances
                                // for the next call. Any other value stops paging.
                                if("Y" == it.NEXT_YN) { page.apply{ morePageYN = true }.addPageNo() }
                                else{ page.morePageYN = false }
                                return@map it.SENDIENCE_REC.map { item -> item.toParticipant() }
                            }
                        }
                        .onEach { _searchEvent.emit(UiState.Success(it)) }
                        .catch { error -> _searchEvent.emit(UiState.Error(error)) }
                        .onCompletion { page.trSending = false }
                        .collect()
                }
                .catch { if(it is ResponseErrorException) setGlobalErrorMessage(it.isResponseError) }
                .collect()
        }
    }

    /**
     * Holds the latest search so the next call can cancel it.
     */
    private var searchJob : Job? = null

    companion object{
        /**
         * Kept as a string and given to Pagination as the page size.
         */
        const val PAGE_SIZE = "100"
    } }

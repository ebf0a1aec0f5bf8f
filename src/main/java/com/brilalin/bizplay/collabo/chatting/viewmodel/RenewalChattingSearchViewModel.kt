/*
 * Runs a chat message search: it builds a search request from the search word, the room keys and
 * an optional date range, and publishes the results and UI flags through flows held in one mutable
 * search state object. The request uses one of two paging modes, chosen by the state's
 * isElasticSearchEnabled flag. One mode pages with a target id and a score; the other pages by
 * page number. A fresh search resets paging first, while a "more" request first asks the state
 * whether another page may be loaded. The setters emit date, option and selection changes into the
 * state's flows on viewModelScope, and updateSearchingState switches the paging try-state and the
 * progress bar together.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.SearchChattingRenewalUseCase
import com.ui.util.ElasticPagination
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchRangeDate
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchStateImpl
import com.brilalin.bizplay.collabo.chatting.model.RequestFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.model.mapper
import com.brilalin.bizplay.collabo.comm.util.PaginationK
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The initial state's elastic flag is true only when the ELASTIC_MOBILE_ROOM_MESSAGE deploy
 * setting is not null or blank, so the deploy list is fetched while the view model is being built.
 */
@HiltViewModel
class RenewalChattingSearchViewModel @Inject constructor(
    private val searchUseCase: SearchChattingRenewalUseCase,
    private val funcDeployUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val appContext: Context
) : BaseViewModel() {

    /**
     * 설정 리스트
     */
    private val funcDeployListLazy = lazy { fetchFuncDeployList() }

    /**
     * Chatting Search State
     */
    private var _chattingSearchState = ChatSearchStateImpl(funcDeployList.ELASTIC_MOBILE_ROOM_MESSAGE.isNotNullOrBlank())

    /**
     * Reads the current backing object each time, so after setChattingSearchState callers see the
     * replacement object.
     */
    val chattingSearchState: ChatSearchState
        get() = _chattingSearchState

    /**
     * The first read runs the use case once and caches the result; later reads return the same
     * list.
     */
    val funcDeployList: FUNC_DEPLOY_LIST
        get() = funcDeployListLazy.value

    /**
     * Runs synchronously on whichever thread first reads funcDeployList.
     */
    private fun fetchFuncDeployList(): FUNC_DEPLOY_LIST {
        return funcDeployUseCase()
    }

    /**
     * Chatting Search Option Date End
     */
    val optionDateEnd: String
        get() = chattingSearchState.optionDateEndState.value

    /**
     * Chatting Search Option Date Start
     */
    val optionDateStart: String
        get() = chattingSearchState.optionDateStartState.value

    /**
     * Chatting Search Search Word
     */
    val searchWord: String
        get() = chattingSearchState.searchWord

    /**
     * Chatting Search Elastic Pagination
     */
    val elasticPagination: ElasticPagination
        get() = _chattingSearchState.chattingSearchPagination

    /**
     * Chatting Search Pagination
     */
    val searchPagination: PaginationK
        get() = _chattingSearchState.searchPage

    /**
     * Replaces the whole state object, including its paging cursors, flows and elastic flag; later
     * emits go to the new object's flows.
     */
    fun setChattingSearchState(state: ChatSearchStateImpl) {
        _chattingSearchState = state
    }

    /**
     * 검색 대화 검색 요청을 수행합니다.
     *
     * @param roomSrno 그룹채팅방 주키
     * @param roomChatSrno 그룹채팅방 대화 주키
     * @param searchWord 검색어
     * @param isMore 추가 로드 여부
     */
    fun requestCHAT_SRCH_MSG_R001(
        roomSrno: String, roomChatSrno: String, searchWord: String, isMore: Boolean = false
    ) {
        try {
            if (isMore) {
                // A load-more call returns silently when the state reports that no further page
                // may be loaded; the searching state is left unchanged.
                if (!_chattingSearchState.isEnableChattingSearch()) {
                    return
                }
            } else {
                // A fresh search resets both paging cursors, so the request built below asks for
                // the first page.
                _chattingSearchState.paginationInitialize()
            }
            // The word is stored even if the date check below aborts the search.
            _chattingSearchState.searchWord = searchWord

            var dateSta = optionDateStart
            var dateEnd = optionDateEnd

            // Dates must be both empty (no filter) or both filled (a range); if only the start is
            // set, the search stops and the progress is cleared.
            if (dateSta != "" && dateEnd == "") {
                updateSearchingState(false)
                return
            }

            // The mirror case: only the end date is set, so the search stops the same way.
            if (dateEnd != "" && dateSta == "") {
                updateSearchingState(false)
                return
            }

            updateSearchingState(true)

            // Cancels any running search before a new one starts, so an older response cannot
            // overwrite this one.
            searchUseCase.cancelJob()

            // Each date is inserted into a string resource template; when both raw dates are
            // blank, the value becomes an empty string.
            dateSta =
                appContext.getString(R.string.CHAT_A_KRX_014).format(dateSta).run {
                    if (dateSta.isBlank() && dateEnd.isBlank()) null else this
                }.orEmpty()

            dateEnd =
                appContext.getString(R.string.CHAT_A_KRX_015).format(dateEnd).run {
                    // This check reads dateSta after it was replaced above; because the guards
                    // leave only both-empty or both-filled dates, both values end up empty
                    // together or both formatted.
                    if (dateSta.isBlank() && dateEnd.isBlank()) null else this
                }.orEmpty()

            // The elastic request sends the saved target id and score as its cursor and no
            // roomChatSrno or page count; the other request sends roomChatSrno and the page count
            // instead.
            val requestCHAT_SRCH_MSG_R001 = if (_chattingSearchState.isElasticSearchEnabled) {
                RequestFlowChatSrchMsgR001(
                    userId = BizPref.Config.getUserId(appContext),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(appContext),
                    roomSrno = roomSrno,
                    chatSrchGb = "S",
                    srchWord = searchWord,
                    srchStartDttm = dateSta,
                    srchEndDttm = dateEnd,
                    pageTargetId = _chattingSearchState.chattingSearchPagination.pageTargetId,
                    score = _chattingSearchState.chattingSearchPagination.score,
                )
            } else {
                RequestFlowChatSrchMsgR001(
                    userId = BizPref.Config.getUserId(appContext),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(appContext),
                    roomSrno = roomSrno,
                    chatSrchGb = "S",
                    roomChatSrno = roomChatSrno,
                    pgPerCnt = _chattingSearchState.searchPage.pageCnt,
                    srchWord = searchWord,
                    srchStartDttm = dateSta,
                    srchEndDttm = dateEnd
                )
            };
            // Launched with CANCEL_AND_RELAUNCH in viewModelScope, so the search is tied to the
            // view model's lifetime.
            searchUseCase.execute(
                BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                viewModelScope,
                requestCHAT_SRCH_MSG_R001,
                {
                    // An empty roomChatSrno marks a first-page search, so the shown list is
                    // cleared.
                    if (roomChatSrno.isEmpty()) {
                        viewModelScope.launch {
                            _chattingSearchState.chattingSearchMessageList.emit(emptyList())
                        }
                    }
                },
                { baseResponseK ->
                    baseResponseK.isResponseError()
                    (baseResponseK.respData.first() as ResponseFlowChatSrchMsgR001).run {
                        // Saves the returned cursor for the next load-more request; only a nextYn
                        // of exactly "Y" allows another page, and null or any other value stops
                        // paging.
                        if (_chattingSearchState.isElasticSearchEnabled) {
                            _chattingSearchState.chattingSearchPagination.pageTargetId =
                                this.pageTargetId.orEmpty()
                            _chattingSearchState.chattingSearchPagination.score =
                                this.score.orEmpty()
                            _chattingSearchState.chattingSearchPagination.elasticNextPageYn =
                                "Y" == this.nextYn
                        } else {
                            // In page-number mode the page number advances after each response,
                            // and the more-pages flag comes from nextYn.
                            _chattingSearchState.searchPage.addPageNo()
                            _chattingSearchState.searchPage.morePageYN =
                                "Y" == this.nextYn
                        }

                        // Each returned record is mapped to a ChatSearchItem.
                        msgRec.map {
                            it.mapper()
                        }.let {

                            // A follow-up page is appended to the list already shown; for example,
                            // 20 shown items plus 20 new ones give a 40-item list, which replaces
                            // the flow's value.
                            if (roomChatSrno.isNotEmpty()) {
                                (_chattingSearchState.chattingSearchMessageList.value as List<ChatSearchItem>) + it
                            } else {
                                it
                            }
                        }
                    }
                },
                { list ->
                    viewModelScope.launch {
                        // The empty view shows only when a first-page search returns nothing; an
                        // empty follow-up page keeps the earlier results with no empty view.
                        _chattingSearchState.emptyView.emit(roomChatSrno.isEmpty() && list.isEmpty())
                        _chattingSearchState.chattingSearchMessageList.emit(list)
                    }
                },
                { e ->
                    if (e is ResponseErrorException) {
                        // Only server response errors are shown as a global message; other
                        // exceptions are only logged.
                        setGlobalErrorMessage(e.isResponseError)
                    }
                    PrintLog.printSingleLog("RenewalChattingSearch","SearchChatting :: ${e.message.orEmpty()}")
                }
            ) {
                PrintLog.printSingleLog("RenewalChattingSearch","SearchChatting completed last :: $roomChatSrno")

                // Clears the searching state and the progress bar when the search finishes.
                updateSearchingState(false)
            }
        } catch (e: Exception) {
            // Exceptions thrown while building or launching the request are logged and not
            // rethrown.
            PrintLog.printException(e)
        }

    }

    /**
     * 현재 검색어를 설정합니다.
     *
     * @param word 검색할 단어
     */
    fun setInputWord(word: String) {
        // Keeps the text being typed apart from searchWord, which is set only when a search runs.
        _chattingSearchState.inputWord = word
    }


    /**
     * 사용자가 검색 서브메뉴 시작 기간을 설정한 경우 날짜값을 설정합니다.
     *
     * @param date 직접 설정한 시작 날짜
     */
    fun setOptionDateStart(date: String) {
        viewModelScope.launch {
            _chattingSearchState.optionDateStartState.emit(date)
        }
    }

    /**
     * 사용자가 검색 서브메뉴 종료 기간을 설정한 경우 날짜값을 설정합니다.
     *
     * @param date 직접 설정한 종료 날짜
     */
    fun setOptionDateEnd(date: String) {
        viewModelScope.launch {
            _chattingSearchState.optionDateEndState.emit(date)
        }
    }

    /**
     * 검색 서브메뉴의 기간 설정 값을 설정합니다.
     *
     * @param date 검색 기간 설정
     */
    fun setOptionRangeDate(date: ChatSearchRangeDate) {
        viewModelScope.launch {
            // The pair's first value is true only for CUSTOM; the second is the label resource for
            // the chosen range.
            _chattingSearchState.optionRangeDate.emit(
                when (date) {
                    ChatSearchRangeDate.CUSTOM -> Pair(true, getRangeDateLabelRes(date))
                    else -> Pair(false, getRangeDateLabelRes(date))
                }
            )
        }
    }

    /**
     * date 에 해당하는 string 리소스를 반환합니다.
     *
     * ChatSearchRangeDate.CUSTOM = 기간설정
     * ChatSearchRangeDate.ALL = 전체선택
     *
     * @param type [ChatSearchRangeDate] 검색 날짜 설정
     */
    private fun getRangeDateLabelRes(type: ChatSearchRangeDate) = when (type) {
        // An exhaustive when, so every ChatSearchRangeDate value needs its own label resource
        // here.
        ChatSearchRangeDate.CUSTOM -> R.string.CHAT_A_KRX_010
        ChatSearchRangeDate.ALL -> R.string.CHAT_A_KRX_005
        ChatSearchRangeDate.DAY -> R.string.CHAT_A_KRX_006
        ChatSearchRangeDate.WEEK -> R.string.CHAT_A_KRX_007
        ChatSearchRangeDate.MONTH -> R.string.CHAT_A_KRX_008
        ChatSearchRangeDate.THREE_MONTH -> R.string.CHAT_A_KRX_009
    }

    /**
     * 그룹채팅 검색 서브메뉴 시작/종료 날짜 버튼의 활성 상태를 설정합니다.
     *
     * @param first 시작/종료 구분
     * @param check 활성/비활성 체크
     */
    fun setActiveDateBtn(first: Boolean, check: Boolean) {
        viewModelScope.launch {
            // Changes only one half of the pair (first updates the start button, otherwise the end
            // button) and copies the other half from the flow's current value, read when the
            // coroutine runs.
            _chattingSearchState.activeDateBtnState.emit( if (first) {
                Pair(
                    check, chattingSearchState.activeDateBtnState.value.second
                )
            } else {
                Pair(
                    chattingSearchState.activeDateBtnState.value.first, check
                )
            })

        }
    }


    /**
     * 옵션 활성/비활성 변경
     */
    fun changeActiveOption() {
        viewModelScope.launch {
            // Flips the current option flag, so each call toggles it.
            _chattingSearchState.activeOptionState.emit(_chattingSearchState.activeOptionState.value.not())
        }
    }


    /**
     * 검색 대화 항목을 클릭합니다.
     *
     * @param roomChatSrno 그룹채팅방 대화 주키
     */
    fun onClickChattingSearchMessageItem(roomChatSrno: String) {
        viewModelScope.launch {
            // Publishes the clicked message's key for whatever collects chattingSearchSrno.
            _chattingSearchState.chattingSearchSrno.emit(roomChatSrno)
        }
    }



    /**
     * 그룹채팅 대화검색 스크롤 위치를 설정합니다.
     *
     * @param state 스크롤 위치 상태값
     */
    fun setScrollState(state: LinearLayoutManager.SavedState?) {
        // Stores the list's saved scroll state, or null, in the search state.
        _chattingSearchState.scrollState = state
    }

    /**
     * 그룹채팅 대화검색 현재 대화 주키 값을 설정합니다.
     *
     * @param srno roomChatSrno 값
     */
    fun setSearchRoomChatSrno(srno: String) {
        // The state object applies the new key through its own update method.
        _chattingSearchState.updateRoomChatSrno(srno)
    }

    /**
     * 그룹채팅 대화검색 진행 여부에 따라 페이징 상태값과 프로그레스바를 업데이트 합니다.
     *
     * @param isSearching 검색 진행 여부
     */
    fun updateSearchingState(isSearching: Boolean) {
        // Paging try-state and progress bar are switched together, so they always match.
        _chattingSearchState.updatePaginationTrySend(isSearching)
        setVisibleProgressBar(isSearching)
    }
}

package com.brilalin.bizplay.collabo.content.template.vote

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.repository.file.FileLogger
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteAlertC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVotingStatusR001
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.Voters
import com.brilalin.bizplay.collabo.content.template.vote.repository.VoteRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 투표 현황 화면 전용 ViewModel
 */
@HiltViewModel
class VotersStatusViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val voteRepository: VoteRepository,
    @ApplicationContext private val context: Context

) : BaseViewModel() {
    /**
     * One Pagination is shared by getVotingList, getNonVotingList and getVotingCount, so each call
     * reads the page number the others have advanced.
     */
    val pagination: Pagination = Pagination()

    /**
     * 투표 화면 전용 용어사전
     * 1. votingCount
     *    - 투표현황 화면의 인원수 정보(Pair)를 저장한다.
     * 2. votingList
     *    - 투표현황 화면의 투표자(투표 완료인 사람들) 데이터를 저장한다.
     * 3. nonVotingList
     *    - 투표현황 화면의 미투표자(아직 투표하지 않은 사람들) 데이터를 저장한다.
     * 4. showEmptyView: EmptyType
     *    - 투표 데이터가 없다면, EmptyType 값에 따라 데이터가 없다는 문구를 다르게 보여주기 위한 용도로 사용한다.
     *    - EMPTY      : 투표자 데이터가 없을 경우
     *    - ANONYMOUS  : 무기명 투표일 경우
     *    - END_OPEN   : 결과 공개가 투표 종료 후이고, 아직 투표가 종료되지 않았을 경우
     *    - ALL_VOTING : 미투표자가 없을 경우
     * 5. showToastMessage: toast 메시지 보여주기 용도로 사용된다.
     */
    private val _votingCount = MutableLiveData<Pair<String, String>>()
    val votingCount: LiveData<Pair<String, String>> get() = _votingCount

    private val _votingList = MutableLiveData<List<Voters>>()
    val votingList: LiveData<List<Voters>> get() = _votingList

    private val _nonVotingList = MutableLiveData<List<Voters>>()
    val nonVotingList: LiveData<List<Voters>> get() = _nonVotingList

    private val _showToastMessage = MutableLiveData<String>()
    val showToastMessage: LiveData<String> get() = _showToastMessage

    private val _showEmptyView = MutableLiveData<EmptyType>()
    val showEmptyView: LiveData<EmptyType> get() = _showEmptyView

    /**
     * @param key : SavedStateHandle 에 저장된 Intent 의 key
     * @return 현재 선택한 투표항목을 관리하기 위한 정보
     */
    fun getPostVoteItem(key : String) = (handle.get<Intent>(key))?.let {
        // The extra is looked up under the PostVoteItem class simple name. It is null if the
        // Intent or the extra is missing.
        IntentCompat.getSerializableExtra(it, PostVoteItem::class.java.simpleName, PostVoteItem::class.java)
    }

    // 현재 투표 조회하려는 프로젝트명
    fun getProjectName(key: String) : String {
        // Falls back to an empty string when the Intent or the extra is missing.
        return (handle.get<Intent>(key))?.getStringExtra("PROJECT_TITLE") ?: ""
    }

    // 현재 투표여부 조회하려는 특정 투표항목 번호
    fun getVoteListSrno(key : String) : String {
        return (handle.get<Intent>(key))?.getStringExtra("VOTE_LIST_SRNO") ?: ""
    }

    /**
     * 1. 푸쉬 알림을 보낸다
     * 2. 그리고 요청이 성공 또는 실패 유무에 관계 없이 toast 메시지를 보여주도록 한다.
     */
    fun sendPushAlarm(key : String) = viewModelScope.launch {
        // The toast is posted from onCompletion, so it appears whether the request succeeds or
        // fails. The catch below swallows the error, so the failure is not shown separately.
        voteRepository.sendPushAlarm(
            RequestFlowVoteAlertC001(userId = BizPref.Config.getUserId(context),
                                     rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                                     voteSrno = getPostVoteItem(key)?.voteSrno ?: ""))
            .onStart {

            }.onCompletion { e ->
                _showToastMessage.postValue(context.getString(R.string.VOTE_019))
            }.catch { e ->
                // 푸쉬알림 보내기 실패
            }.collect()
    }

    fun getNonVotingList(key : String) = viewModelScope.launch {
        val postVoteItem = getPostVoteItem(key)

        // Anonymous votes never load voter names, and this check runs before the result-open
        // check. A missing PostVoteItem passes both checks and the request goes out with an empty
        // vote_srno.
        if (postVoteItem?.anonymousYn == "Y") {
            _showEmptyView.value = EmptyType.ANONYMOUS
            return@launch
        }

        // When results open only after the vote ends, nothing is loaded until isVoteEnd is true.
        if (postVoteItem?.resultOpenType == "end" && !postVoteItem.isVoteEnd) {
            _showEmptyView.value = EmptyType.END_OPEN
            return@launch
        }

        voteRepository.getNonVotingList(
            RequestFlowVotingStatusR001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                voteSrno = getPostVoteItem(key)?.voteSrno ?: "",
                colaboSrno = getPostVoteItem(key)?.colaboSrno ?: "",
                pgNo = pagination.getPageNo(),
                pgPerCnt = pagination.getPageCnt(),
                viewType = "non-participant",
                voteListSrno = ""))
            .onStart {
                // The sending flag is true while the request runs and is cleared in onCompletion, which
                // runs on success, failure and cancellation alike.
                pagination.setTrSending(true)
            }.onCompletion { e ->
                pagination.setTrSending(false)
            }.map {
                // morePageYN and the page number are updated inside map, before collect runs, so
                // the page number advances as soon as a response arrives. It advances only when
                // nextYn is "Y", so a last page leaves the page number unchanged.
                pagination.morePageYN = it.nextYn == "Y"
                if (it.nextYn == "Y")
                    pagination.addPageNo()

                Voters.of(it.nonParticipantRec)
            }.catch { e ->
                FileLogger.logError("error > ", e, "dev")
            }.collect {
                // An empty page shows ALL_VOTING even on a later page; the already loaded rows in
                // nonVotingList are kept.
                if (it.isEmpty())
                    _showEmptyView.value = EmptyType.ALL_VOTING
                else {
                    // New rows are appended to the existing list, so repeated calls build up the
                    // full list page by page.
                    val list = mutableListOf<Voters>().apply {
                        addAll(_nonVotingList.value ?: emptyList())
                        addAll(it)
                    }
                    _nonVotingList.value = list
                }
            }
    }

    /**
     * The count request sends the shared page number and page size with the "participant" tag.
     * Errors are swallowed, and votingCount is then left unchanged.
     */
    fun getVotingCount(key : String) = viewModelScope.launch {
        voteRepository.getVotingCount(
            RequestFlowVotingStatusR001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                voteSrno = getPostVoteItem(key)?.voteSrno ?: "",
                colaboSrno = getPostVoteItem(key)?.colaboSrno ?: "",
                pgNo = pagination.getPageNo(),
                pgPerCnt = pagination.getPageCnt(),
                viewType = "participant",
                voteListSrno = ""))
            .onStart {

            }.onCompletion { e ->

            }.catch { e ->
            }.collect {
                _votingCount.value = it
            }
    }

    fun getVotingList(key: String) = viewModelScope.launch {
        val postVoteItem = getPostVoteItem(key)

        if (postVoteItem?.anonymousYn == "Y") {
            _showEmptyView.value = EmptyType.ANONYMOUS
            return@launch
        }

        if (postVoteItem?.resultOpenType == "end" && !postVoteItem.isVoteEnd) {
            _showEmptyView.value = EmptyType.END_OPEN
            return@launch
        }

        // Unlike the non-voter request, this one passes the selected vote item number, so results
        // are for that one item.
        voteRepository.getVotingList(
            RequestFlowVotingStatusR001(
                userId     = BizPref.Config.getUserId(context),
                rgsnDttm   = BizPref.Config.getRGSN_DTTM(context),
                voteSrno   = postVoteItem?.voteSrno ?: "",
                colaboSrno = postVoteItem?.colaboSrno ?: "",
                pgNo     = pagination.getPageNo(),
                pgPerCnt    = pagination.getPageCnt(),
                viewType = "participant",
                voteListSrno = getVoteListSrno(key)
            )
        )
            .onStart {
                pagination.setTrSending(true)
            }
            .onCompletion { e ->
                pagination.setTrSending(false)
            }
            .map {
                pagination.morePageYN = it.nextYn == "Y"

                if (it.nextYn == "Y")
                    pagination.addPageNo()

                Voters.of(it.voteListRec)
            }
            .onEach { voters ->
                if (voters.isNotEmpty()) {
                    // Pages are appended, not replaced: the previous list is copied first, so
                    // calling this again adds the next page after what is already shown. Only the
                    // first voter of each voteHeaderIndex is marked as a header, and only if no
                    // item already in the list has that index, so a group split across pages gets
                    // a single header.
                    val list = mutableListOf<Voters>().apply {
                        // 기존에 저장된 리스트를 추가한다.
                        addAll(_votingList.value ?: emptyList())

                        // voters는 페이지 단위로 넘어오기 때문에, 페이지마다 동일한 헤더가 다시 들어올 수 있다.
                        //   - 기존 리스트에 h1, h2가 있다면,
                        //   - 다음 리스트에 h2, h3가 들어올 경우, h3만 헤더로 지정한다.
                        // 1. 중복된 헤더를 제거한다. (하나만 사용)
                        // 2. 기존 리스트에 헤더가 있는지 확인한다.
                        // 헤더로 지정된 항목은 voters 안의 객체이므로 아래 addAll(voters)로 함께 추가된다.
                        voters
                            .distinctBy { it.voteHeaderIndex }
                            .filter { voter ->
                                val notExists = this.none { it.voteHeaderIndex == voter.voteHeaderIndex }
                                if (notExists)
                                    PrintLog.printSingleLog("SG2", "기존 리스트에 헤더 미존재, headerIndex[${voter.voteHeaderIndex}]")
                                notExists
                            }
                            .map {
                                // The first group (index 0) gets a 4dp top margin and later groups
                                // 12dp. The flags are set on objects that are also in voters, so
                                // addAll(voters) below carries them into the list.
                                it.headerMargin = if (it.voteHeaderIndex == 0) UIUtils.dpToPx(context, 4f) else UIUtils.dpToPx(context, 12f)
                                it.isHeader = true
                                it
                            }
                        // All voters are added, header-marked or not; header marking changes items
                        // in place rather than inserting extra rows.
                        addAll(voters)
                    }

                    _votingList.value = list
                }
                else
                    _showEmptyView.value = EmptyType.EMPTY
            }
            .catch {
            }
            .collect()
    }

    /**
     * Tells the screen which empty-state message to show, as listed in the glossary comment above.
     */
    enum class EmptyType {
        EMPTY, ANONYMOUS, END_OPEN, ALL_VOTING
    }
}

package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.RequestActDeleteChatReactionEmoji
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase
import com.domain.usecase.parsing.GetLinkPreviewUseCase
import com.domain.usecase.video.CreateVideoConferenceUseCase
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostApprovalButton
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.ChatState
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.orFalse
import core.conf.Conf
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.pref.BizPref
import core.model.ApprovalStatus
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class ChattingViewModel @Inject constructor(
 private val context: Context,
 private val chattingRepository: ChattingRepository,
 private val deleteChatReactionEmojiUseCase: DeleteChatReactionEmojiUseCase,
 private val getLinkPreviewUseCase: GetLinkPreviewUseCase,
 private val createVideoConferenceUseCase: CreateVideoConferenceUseCase,
 private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

  // Profile popup data.
  var userProfile: ProfilePopupData? = null

  // Indicates whether secret-chat capability is currently enabled for the room.
  private var chatSecretEnabled = false

  // Holds the currently selected emoticon.
  private var selectedEmoticon: ChatEmoticon.ChatEmoticonIcon? = null

  var isChatBotMode = false

  var isChatDeploy = false

  var isGetAwayMessage = false

  var roomKind: String = ""

  var useTranslation: String = ""

  private val chatState = ChatStateImpl()

  // 참여자 목록 LiveData
  private val chatParticipantsLiveData = MutableLiveData<ArrayList<ChatParticipantItem>>()

  private val chatMsgReadLiveData = MutableLiveData<Pair<ResponseColabo2ChatMsgR001Data, Boolean>>()

  private val buyR001LiveData = MutableLiveData<ResponseColabo2BuyR001>()

  private val chatMsgR001LiveData = MutableLiveData<Pair<ResponseColabo2ChatMsgR001Data, MsgR001RequestType>>()

  private val chatNoticeR001LiveData = MutableLiveData<ResponseColabo2ChatNoticeR001Data>()

  private val chatNoticeSeeLiveData = MutableLiveData<ResponseColabo2ChatNoticeSeeU001Data>()

  private val linkPreviewEvent = SingleLiveEvent<Pair<String, LinkPreviewData>>()

  // 로컬 채팅메시지 (정상건, 실패건)
  private val chatMessagesLiveData = SingleLiveEvent<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>>()

  // 로컬 채팅체마
  private val databaseThemeItem = MutableEventFlow<ChatLocalTheme>()

  // webSocket 연결된 유저들의 아이디 리스트
  private val socketUserIds: ArrayList<String> = arrayListOf()

  // 검색된 멘션 토큰
  private var searchedToken: QueryToken? = null

  /**
   * Read-only LiveData is returned so that only this ViewModel can set values.
   */
  fun getResponseChatMsg(): LiveData<Pair<ResponseColabo2ChatMsgR001Data, Boolean>> {
    return chatMsgReadLiveData
  }

  fun getResponseColabo2BuyR001(): LiveData<ResponseColabo2BuyR001> {
    return buyR001LiveData
  }

  fun getResponseColabo2ChatMsgR001(): LiveData<Pair<ResponseColabo2ChatMsgR001Data, MsgR001RequestType>> {
    return chatMsgR001LiveData
  }

  fun getResponseColabo2ChatNoticeR001(): LiveData<ResponseColabo2ChatNoticeR001Data> {
    return chatNoticeR001LiveData
  }

  fun getResponseColabo2ChatNoticeU001(): LiveData<ResponseColabo2ChatNoticeSeeU001Data> {
    return chatNoticeSeeLiveData
  }

  // 검색된 토큰 반환
  fun getSearchedToken(): QueryToken? {
    return searchedToken
  }

  fun getSelectedEmoticonItem(): ChatEmoticon.ChatEmoticonIcon? {
    return selectedEmoticon
  }

  fun isChatSecretEnable(): Boolean {
    return chatSecretEnabled
  }

  // 대화상대 목록 요청
  fun getParticipantList(roomSrno: String,
                         roomGb: String,
                         colaboSrno: String,
                         isLoadMore: Boolean) {
    // A request already in flight makes every further call return here, so only one participant
    // fetch runs at a time.
    if (chatPagination.trSending) return
    // Load-more calls stop once morePageYN is false, while a first-page call (isLoadMore false)
    // still goes through.
    if (isLoadMore && !chatPagination.morePageYN) return

    // The flag is set before the coroutine starts, so a second call arriving before the launch
    // body runs is already turned away.
    chatPagination.trSending = true
    viewModelScope.launch {
      fetchParticipantList(roomSrno, colaboSrno, roomGb, isLoadMore)
    }
  }

  // 대화상대 목록 LiveData 반환
  fun getResponseSendienceRec(): LiveData<ArrayList<ChatParticipantItem>> {
    return chatParticipantsLiveData
  }
  // 화상회의 생성 요청
  fun getKtBizMeetInfo() {
    // 사용자 아이디의 SHA-256 해시 앞 8자리
    val usryTpcd = CommonUtil.getSHA256(BizPref.Config.getUserId(context)).let {
      // Only the first 8 characters of the digest are kept, so a 64-character hex digest becomes
      // an 8-character code. A shorter result is used whole.
      if (it.length > 8) it.substring(0, 8) else it
    }

    // Local wall-clock time in the device's default locale with no zone offset, matching the
    // yyyy-mm-ddThh:mm:ss form noted below.
    val rgsnDttm = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
    val reservationId = VideoMeetUtil.getReservationId(usryTpcd)

    // reservationId is computed once and shared, so the success handler posts the link under the
    // same id that was sent as apptNo.
    createVideoConferenceUseCase.execute(
      launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
      viewModelScope = viewModelScope,
      params = RequestColabo2VideoConferenceC002(
        usryTpcd = usryTpcd, // 사용자 고유 식별자
        vcStartDttm = rgsnDttm, // 화상 시작 일시(yyyy-mm-ddThh:mm:ss)
        meetAtdeTpcd = BizPref.Config.getRGSN_DTTM(context),
        apptNo = reservationId, // 예약번호
        serviceKey = if (Conf.IS_GKT_BIZ_WORKS) "SaehaBoda" else "" // 서비스 키
      ),
      onSuccess = { postKtBizMeetLink(reservationId, it) },
      onError = { handleNoticeError(it) }
    )
  }

  fun getLinkPreview(roomChatSrno: String, cntn: String) {
    // roomChatSrno is passed through to the result so the preview can be matched to its message.
    getLinkPreviewUseCase.execute(
      launchPolicy = BaseUseCase.LaunchPolicy.NONE,
      viewModelScope = viewModelScope,
      params = cntn,
      onSuccess = { onLinkPreviewLoaded(roomChatSrno, it) },
      onError = { onLinkPreviewError(it) }
    )
  }
  // 링크 미리보기 LiveData 반환
  fun getLinkPreviewData(): LiveData<Pair<String, LinkPreviewData>> {
    return linkPreviewEvent
  }
  // 멘션 검색 결과 LiveData 반환
  fun getResponseMentionList(): LiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>> {
    return mentionSuggestionsLiveData
  }

  // 제품 정보 LiveData
  private val productInfoLiveData = MutableLiveData<Pair<String, ProductInfoItem>>()
  // 공지 상태 업데이트 이벤트
  private val translatedTextFlow = MutableEventFlow<Pair<String, String>>()

  // 제품 정보 LiveData
  fun getProductInfoCheck(): LiveData<Pair<String, ProductInfoItem>> {
    return productInfoLiveData
  }

  // 공지 상태 업데이트 이벤트 (Flow 기반 구독용)
  fun getUpdateNoticeStatus(): EventFlow<Pair<String, String>> = translatedTextFlow

  private val approvalStatusLiveData = MutableLiveData<Pair<String, ApprovalStatus>>()
  fun getUpdatedApprovalItemSrnoAndStatus(): LiveData<Pair<String, ApprovalStatus>> = approvalStatusLiveData

  // webSocket에 연결된 유저들의 아이디 리스트 복사본 반환
  fun getSocketUserIdList(): ArrayList<String> {
    // A copy is returned so callers cannot change the tracked ids. Later changes do not show up in
    // a list already returned.
    return ArrayList(socketUserIds)
  }

  // webSocket에 연결된 유저 아이디 리스트에서 아이디 삭제
  fun removeSocketUserId(id: String) {
    // ArrayList.remove drops only the first matching id and does nothing when the id is absent.
    socketUserIds.remove(id)
  }

  // 멘션 검색 결과 LiveData
  private val mentionSuggestionsLiveData = MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>>()

  // 전자결재 상태 처리
  fun requestActPostApprovalButton(roomSrno: String, roomChatSrno: String, apiName: String) {
    val request = RequestActPostApprovalButton(roomSrno, roomChatSrno, apiName)

    // Work runs on the IO scheduler and results come back on the main thread, so the map step and
    // the subscriber both run on the main thread.
    chattingRepository.requestActPostApprovalButton(request)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { extractApprovalButtonData(it) }
      .subscribe(
        { data ->
          applyApprovalStatus(roomChatSrno, data)
        },
        { error ->
          error.printStackTrace()
        }
      ).also(::addDisposable)
  }

  /**
   * The state is exposed through the ChatState type, so callers see only what that interface
   * declares.
   */
  val viewState: ChatState get() = chatState

  fun getResponseActPreviousChatList(): LiveData<ResponseActPreviousChatList> {
    return previousChatList
  }

  fun deleteChatReactionEmoji(roomSrno: String, roomChatSrno: String) {
    // A successful deletion changes no state here. Only errors are reported.
    deleteChatReactionEmojiUseCase.execute(
      launchPolicy = BaseUseCase.LaunchPolicy.NONE,
      viewModelScope = viewModelScope,
      params = RequestActDeleteChatReactionEmoji(
        usrSrno = BizPref.Config.getUserId(context),
        usrEml = BizPref.Config.getRGSN_DTTM(context),
        roomSrno = roomSrno,
        roomChatSrno = roomChatSrno
      ),
      onSuccess = { },
      onError = { reportRoomError(it) }
    )
  }

  // 런처 시작 여부
  private var launcherStarted: Boolean = false

  fun isLauncherStarted(): Boolean {
    return launcherStarted
  }

  val previousChatList = MutableLiveData<ResponseActPreviousChatList>()

  fun loadDatabaseMessage(roomSrno: String) {
    // The repository reads run on ioDispatcher so the main thread is not blocked.
    viewModelScope.launch(ioDispatcher) {
      try {
        val messageItems = chattingRepository.selectChatMessage(roomSrno)
          .map { it.mapper() }
        // orFalse counts a null failVisibility as not failed. These two filters split every item
        // into exactly one of the lists.
        val filteredItemList = messageItems.filterTo(ArrayList()) { it.failVisibility.orFalse() == false }
        val failItemList = messageItems.filterTo(ArrayList()) { it.failVisibility.orFalse() == true }
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅메시지(정상건) 로드 사이즈 : ${filteredItemList.size}")
        // postValue is needed because this runs on the IO dispatcher, not the main thread.
        chatMessagesLiveData.postValue(Pair(filteredItemList, failItemList))
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅메시지(실패건) 로드 사이즈 : ${failItemList.size}")
      } catch (e: Exception) {
        // Any failure still delivers a value, two empty lists, so observers are not left waiting.
        chatMessagesLiveData.postValue(Pair(arrayListOf(), arrayListOf()))
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅메시지 로드 에러 : ${e.message}")
      }
    }
  }

  fun loadDatabaseTheme(roomSrno: String) {
    viewModelScope.launch(ioDispatcher) {
      try {
        val themeItem = chattingRepository.selectChatTheme(roomSrno)
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅체마 로드 : $themeItem")
        databaseThemeItem.emit(themeItem)
      } catch (e: Exception) {
        // A fallback theme is emitted on failure so collectors always receive one item per load.
        databaseThemeItem.emit(ChatLocalTheme("", "", ""))
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅체마 로드 에러 : ${e.message}")
      }
    }
  }

}

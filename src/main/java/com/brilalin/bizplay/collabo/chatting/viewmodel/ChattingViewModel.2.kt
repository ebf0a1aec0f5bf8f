package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.entity.file.FilePolicy
import com.domain.entity.file.GoogleDocsLinkResult
import com.domain.entity.video.KtBizMeet
import com.domain.usecase.chat.GetChatBotInfoUseCase
import com.domain.usecase.chat.GetChatTranslationUseCase
import com.domain.usecase.file.GetFileExtensionBlockListUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.talrero.krx.LogPrinter
import com.talrero.ksfc.SsoLogger
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.RequestActPostApprovalButton
import com.brilalin.bizplay.collabo.chatting.model.RequestActPostEtfInfoSecdYn
import com.brilalin.bizplay.collabo.chatting.model.RequestActPostPopupNoticeExclude
import com.brilalin.bizplay.collabo.chatting.model.RequestChatRoomFix
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.model.ApprovalStatus
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.support.ErrorLogger
import org.json.JSONArray

/**
 * Every request below adds its disposable to compositeDisposable, so its subscription lives no
 * longer than that shared container.
 */
@HiltViewModel
class ChattingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val chattingRepository: ChattingRepository,
    val getChatTranslationUseCase: GetChatTranslationUseCase,
    val getFileExtensionBlockListUseCase: GetFileExtensionBlockListUseCase,
    val getChatBotInfoUseCase: GetChatBotInfoUseCase,
    val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
    val deployList: FUNC_DEPLOY_LIST
) : BaseViewModel() {

    var userProfile: ProfilePopupData? = null

    fun updateChattingRoomFix(chatRoomSrno: String, fix : String) {
        // The user id and timestamp are read from BizPref on every call, not cached.
        val input = RequestChatRoomFix(
            rgsn_USER_ID = BizPref.Config.getUserId(context),
            uPDT_DTTM = BizPref.Config.getRGSN_DTTM(context),
            rOOM_SRNO = chatRoomSrno,
            mY_ROOM_FIX = fix
        )
        // A successful update changes no local state. Only errors have an effect.
        chattingRepository.chatRoomFixUpdate(input)
            .doOnSubscribe { }
            .doOnTerminate { }
            .doOnDispose {
            }
            .subscribe({
            }, {
                if (it is ResponseErrorException) {
                    globalErrorMessage = it.isResponseError
                }

                SsoLogger.printLog("updateChattingRoomFix Error : ", it.message, " ", "SG2")
            }).addTo(compositeDisposable)
    }

    private val _chatNoticeR001LiveData = MutableLiveData<ResponseColabo2ChatNoticeR001Data>()
    val chatNoticeR001LiveData get() = _chatNoticeR001LiveData

    private val _approvalStatusLiveData = MutableLiveData<Pair<String, ApprovalStatus>>()
    val approvalStatusLiveData get() = _approvalStatusLiveData

    val bizMeetLiveData = MutableLiveData<KtBizMeet>()

    val viewEventLiveData = SingleLiveEvent<ViewEvent>()

    /**
     * isFirstLoad starts true for each new view model.
     */
    private var isFirstLoad = true
    private val filePolicy = FilePolicy()

    /**
     * This is assigned only after updateUseGoogleTranslate succeeds. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var useTranslation: String

    val chatState = ChatStateImpl()

    /**
     * The Pagination is created on first access, not when the view model is built.
     */
    val lazyEmojiHelper: Lazy<Pagination> = lazy { Pagination() }

    fun getFileUploadLimit() {
        chattingRepository.getFileUploadLimit()
            .subscribe({
                // The limit is stored only on success. Otherwise filePolicy keeps its default
                // value.
                filePolicy.fileUploadLimit = it
            }, {
                if (it is ResponseErrorException) {
                    globalErrorMessage = it.isResponseError
                }

                SsoLogger.printLog("getFileUploadLimit Error : ", it.message, " ", "SG2")
            }).addTo(compositeDisposable)
    }

    fun requestKtBizMeet(reservationId: String) {
        chattingRepository.getVideoConferenceC002(reservationId)
            .subscribe({
                bizMeetLiveData.postValue(KtBizMeet("KTMEET_://$reservationId", "", it.vcSrno, reservationId))
            }, {
                if (it is ResponseErrorException) {
                    globalErrorMessage = it.isResponseError
                }
            }).addTo(compositeDisposable)
    }

    fun postChatReactionEmoji(roomChatSrno: String, emojiCode: String) {
        chattingRepository.postChatReactionEmoji(roomChatSrno, emojiCode)
            .subscribe({
            }, {
                if (it is ResponseErrorException) {
                    globalErrorMessage = it.isResponseError
                }
            }).addTo(compositeDisposable)
    }

    fun getLinkPreview(roomChatSrno: String, url: String) {
        chattingRepository.getLinkPreview(url)
            .subscribe({ linkData ->
                viewModelScope.launch {
                    // The preview is stored for its message only after the fetch succeeds, and it
                    // runs inside viewModelScope.
                    chatState.setLinkPreview(roomChatSrno, linkData)
                }
            }, {
                if (it is ResponseErrorException) {
                    globalErrorMessage = it.isResponseError
                }

                ErrorLogger.logError("getLinkPreview error : ", it, "SG2")
            }).addTo(compositeDisposable)
    }

    fun getProfile(userId: String) {
        chattingRepository.getProfile(userId)
            .subscribe({
                // This stays null until a profile loads. A failed load keeps the previous value.
                userProfile = it
            }, {
                if (it is ResponseErrorException) {
                    globalErrorMessage = it.isResponseError
                }

                ErrorLogger.logError("getProfile error : ", it, "SG2")
            }).addTo(compositeDisposable)
    }

    fun updateUseGoogleTranslate(value: String) {
        chattingRepository.updateUseGoogleTranslate(value)
            .subscribe({
                // The local flag follows the server. It changes only when the update succeeds.
                useTranslation = value
            }, {
                if (it is ResponseErrorException) {
                    globalErrorMessage = it.isResponseError
                }

                SsoLogger.printLog("updateUseGoogleTranslate Error : ", it.message, " ", "SG2")
            }).addTo(compositeDisposable)
    }

    fun handleEvent(event: ChattingViewModelEvent) {
        if (event is ChattingViewModelEvent.DetectGoogleDocsLink) {
            getGoogleDocsLinkWithOAuth(event.url)
                .doOnSubscribe {
                    // The state is marked Sending as soon as the lookup starts, so the view can
                    // show it is pending before any result arrives.
                    chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Sending
                }
                .subscribe({ docsLinkData ->
                    // Keep the fetched metadata but point it at the link the user typed
                    chatState.googleDocsLinkResult.value =
                        GoogleDocsLinkResult.LinkMetaData(docsLinkData.copy(url = event.url))
                }, { throwable ->
                    PrintLog.printErrorLog("LMH", "Google Docs Link Get Error $throwable")
                    if (throwable is ResponseErrorException) {
                        globalErrorMessage = throwable.isResponseError
                    }
                    // On any failure the state is reset to Empty, so it never stays stuck at
                    // Sending.
                    chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Empty
                }).addTo(compositeDisposable)
        }
    }

    fun authorizeAd(
        adId: String,
        adPassword: String,
        onSuccess: (String, String) -> Unit,
        onFailure: (String, String) -> Unit
    ) {
        chattingRepository.authorizeAd(adId, adPassword).map { response ->
            setResultCode(response.resultCd ?: "")

            if (isResponseError(response.resultCd ?: "", response.resultMsg ?: "")) {
                // This is a plain Throwable, not a ResponseErrorException, so it never sets
                // globalErrorMessage.
                throw Throwable(response.resultCd)
            }
            response.respData?.get(0)
        }.subscribe({ data ->
            val resultCd = data?.resultCd ?: ""
            val resultMsg = data?.resultMsg ?: ""
            LogPrinter.printLog("authorizeAd success resultCd :", resultCd, ", resultMsg :", resultMsg, "sjk")
            // Only a first record whose resultCd is "0000" counts as success. A missing record
            // gives empty strings and goes to onFailure. If the request fails or is flagged as an
            // error, neither callback runs; the failure is only logged.
            if (resultCd == "0000") {
                onSuccess(resultCd, resultMsg)
            } else {
                onFailure(resultCd, resultMsg)
            }
        }, { e ->
            PrintLog.printSingleLog("sjk", "authorizeAd failure :$e")
            PrintLog.printException(Exception(e))
        }).addTo(compositeDisposable)
    }

    fun requestChatNotice(
        chatRoomSrno: String,
        chatMsgSrno: String
    ) {
        val input = RequestColabo2ChatNoticeR001(
            rgsn_USER_ID = BizPref.Config.getUserId(context),
            uPDT_DTTM = BizPref.Config.getRGSN_DTTM(context),
            rOOM_SRNO = chatRoomSrno,
            rOOM_MSG_SRNO = chatMsgSrno
        )
        chattingRepository.getChatNoticeInformation(input).compose {
            it.map { response ->
                setResultCode(response.resultCd)

                if (isResponseError(response.resultCd, response.resultMsg)) {
                    // This Throwable is not a ResponseErrorException, so the handler below sets
                    // globalErrorMessage only for exceptions raised by the repository.
                    throw Throwable(response.resultCd)
                } else {
                    // An empty respData throws IndexOutOfBoundsException here. That reaches the
                    // error handler and leaves chatNoticeR001LiveData unchanged.
                    response.respData[0]
                }
            }
        }
            .doOnSubscribe {
            }
            .doOnTerminate {
            }
            .doOnDispose {
            }
            .subscribe({ dataResult ->
                _chatNoticeR001LiveData.value = dataResult
            }, {
                if (it is ResponseErrorException) {
                    globalErrorMessage = it.isResponseError
                }
            }).addTo(compositeDisposable)
    }


    fun updateNoticeStts(roomSrno : String, status : String) {
        val input = RequestActPostPopupNoticeExclude(
            rgsn_USER_ID = BizPref.Config.getUserId(context),
            uPDT_DTTM = BizPref.Config.getRGSN_DTTM(context),
            rOOM_CHAT_SRNO = roomSrno,
            nOTICE_GB = status
        )
        chattingRepository.postPopupNoticeExclude(input).compose {
            it.map { response ->
                setResultCode(response.resultCd)

                if (isResponseError(response.resultCd, response.resultMsg)) {
                    throw Throwable(response.resultCd)
                }
            }
        }
            .doOnSubscribe {
            }
            .doOnTerminate {
            }
            .doOnDispose {
            }
            .subscribe({
                viewModelScope.launch {
                    // Local notice status changes only after the server accepts the update. A
                    // failure leaves it as it was.
                    chatState.updateNoticeStatus(roomSrno, status)
                }
            }, {
                if (it is ResponseErrorException) {
                    globalErrorMessage = it.isResponseError
                }

            }).addTo(compositeDisposable)
    }

    fun updateSecretMessageOption(
        roomChatSrno: String,
        etfInfoSecdYn: String
    ) {
        // This is always "Y"; no caller can change it.
        var okN = "Y"

        val input = RequestActPostEtfInfoSecdYn(
            rgsn_USER_ID = BizPref.Config.getUserId(context),
            uPDT_DTTM = BizPref.Config.getRGSN_DTTM(context),
            rOOM_CHAT_SRNO = roomChatSrno,
            eTF_INFO_SECD_YN = etfInfoSecdYn,
            oK_N = okN
        )

        chattingRepository.setSecretMessage(input).compose {
            it.map { response ->
                setResultCode(response.resultCd)

                if (isResponseError(response.resultCd, response.resultMsg)) {
                    throw Throwable(response.resultCd)
                }
            }
        }.doOnSubscribe {
        }.doOnTerminate {
        }.doOnDispose {
        }.subscribe({

        }, {
            if (it is ResponseErrorException) {
                globalErrorMessage = it.isResponseError
            }

            ErrorLogger.logError("updateSecretMessageOption error : ", it, "sds")
        }).addTo(compositeDisposable)
    }

    fun requestActPostApprovalButton(roomChatSrno: String, approvalValue : String?){
        // A null or empty approval value sends no request at all.
        if(!approvalValue.isNullOrEmpty()) {
            val input = RequestActPostApprovalButton(
                rgsnUserId = BizPref.Config.getUserId(context),
                uPdtDttm = BizPref.Config.getRGSN_DTTM(context),
                roomChatSrno = roomChatSrno,
                approvalYn = approvalValue
            )
            PrintLog.printSingleLog("sjk", "requestActPostApprovalButton roomChatSrno :${roomChatSrno} data :${input}")
            chattingRepository.actPostApprovalButton(input).compose {
                it.map { response ->
                    setResultCode(response.resultCd ?: "")

                    if (isResponseError(response.resultCd ?: "", response.resultMsg ?: "")) {
                        throw Throwable(response.resultCd)
                    } else response.respData?.get(0)
                }
            }.subscribe({
                PrintLog.printSingleLog("sjk", "requestActPostApprovalButton roomChatSrno :${roomChatSrno} success :${it}")
                // The live data is updated only when a first record exists. It emits the room chat
                // id paired with the status that record converts to.
                if (it != null) {
                    _approvalStatusLiveData.value = Pair(roomChatSrno, it.toApprovalStatus())
                }
            }, {
                PrintLog.printSingleLog("sjk", "requestActPostApprovalButton failure :${it}")
                PrintLog.printException(Exception(it))
            }).addTo(compositeDisposable)
        }
    }

    fun changeChatManager(
        item: ChatParticipantItem,
        sendienceGb: String,
        roomSrno: String,
        renewalYn: String,
        lastChatSrno: Single<String>
    ) {
        // The last message serial is resolved first. Messages are then fetched from that point
        // with page type "E".
        lastChatSrno.flatMap {
            val input = RequestColabo2ChatMsgR001(
                rgsnUserId = BizPref.Config.getUserId(context),
                uPdtDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                pageGubun = "E",
                lastChatMsgSrno = it,
                renewalYn = renewalYn
            )
            chattingRepository.getChatMessages(input)
        }.map {
            // Only the first record's message list is used.
            it.respData[0].msgRec
        }.subscribe({ list ->
            viewEventLiveData.value = ViewEvent.ChangeUserStatus(JSONArray(Gson().toJson(list)))
            viewEventLiveData.value = ViewEvent.ChangeManager(
                item.getIN_RCVR_USER_ID(),
                item.getRCVR_USER_NM(),
                item.getIN_RCVR_USE_INTT_ID(),
                sendienceGb == "1"
            )
        }, {
            if (it is ResponseErrorException) {
                globalErrorMessage = it.isResponseError
            }
        }).addTo(compositeDisposable)
    }

}

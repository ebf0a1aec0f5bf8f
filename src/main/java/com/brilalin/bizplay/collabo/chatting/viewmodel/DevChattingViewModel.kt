/*
 * Layers screen-local state and thin wrappers over the renewal chat view model. The constructor
 * forwards every argument except the main dispatcher to RenewalChattingViewModel positionally, in
 * declaration order, and keeps the main dispatcher as a public property of its own. The attach
 * count and the playing voice item have private setters, so only the methods below change them,
 * while the picked-file list and the panel job can be changed by any caller. Most methods add no
 * logic: they call inherited requests with this room's roomSrno, set inherited state, or return a
 * value built from their arguments.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.data.remote.datasource.socket.ChatSocketManager
import com.domain.usecase.chat.CheckLostChatMessageUseCase
import com.domain.usecase.chat.CreateChatRoomUseCase
import com.domain.usecase.chat.CreateDvsnChatRoomUseCase
import com.domain.usecase.chat.DeleteChatMessageUseCase
import com.domain.usecase.chat.DeleteChatNoticeAllUseCase
import com.domain.usecase.chat.DeleteChatNoticeMeUseCase
import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase
import com.domain.usecase.chat.DeleteChatRoomUseCase
import com.domain.usecase.chat.DeleteChatWritingMessageUseCase
import com.domain.usecase.chat.GetChatBotInfoUseCase
import com.domain.usecase.chat.GetChatBotResponseApiUseCase
import com.domain.usecase.chat.GetChatEmoticonCategoryListUseCase
import com.domain.usecase.chat.GetChatEmoticonListUseCase
import com.domain.usecase.chat.GetChatRoomInfoUseCase
import com.domain.usecase.chat.GetChatSendienceListUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.GetChatSocketIdListUseCase
import com.domain.usecase.chat.GetChatTranslationUseCase
import com.domain.usecase.chat.GetChatWritingMessageUseCase
import com.domain.usecase.chat.GetDvsnJoinStateUseCase
import com.domain.usecase.chat.GetForeignLanguageExistUseCase
import com.domain.usecase.chat.GetPrevChattingMessageUseCase
import com.domain.usecase.chat.PostChatReactionEmojiUseCase
import com.domain.usecase.chat.ReadChattingMessageUseCase
import com.domain.usecase.chat.SearchChatSendienceListUseCase
import com.domain.usecase.chat.UpdateChatPushAlarmUseCase
import com.domain.usecase.chat.UpdateChatRoomFixUseCase
import com.domain.usecase.chat.UpdateChattingMessageLinkUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.chat.UpdateSecretMessageOptionUseCase
import com.domain.usecase.chat.UpdateUseGoogleTranslationUseCase
import com.domain.usecase.chat.UpsertChatWritingMessageUseCase
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase
import com.domain.usecase.file.CheckFileSaveUseCase
import com.domain.usecase.file.CheckFileStorageLimitUseCase
import com.domain.usecase.file.GetFileExtensionBlockListUseCase
import com.domain.usecase.file.GetFileUploadLimitUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.domain.usecase.parsing.GetLinkPreviewUseCase
import com.domain.usecase.post.GetExportEmailUseCase
import com.domain.usecase.profile.GetProfileUseCase
import com.domain.usecase.reminder.CheckReminderUseCase
import com.domain.usecase.video.CreateVideoConferenceUseCase
import com.domain.usecase.video.GetVideoConferenceUseCase
import core.data.manager.FuncDeployListManager
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.ChatMessageFileItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/**
 * The chat room view model of the development chat screen. It is the renewal chat view model with
 * the few extra members the development screen uses: the attach panel's picked-file state, the
 * room theme lookup, the voice-only play state and the socket log reset.
 */
@HiltViewModel
class DevChattingViewModel @Inject constructor(
    @ApplicationContext
    context: Context,
    savedStateHandle: SavedStateHandle,
    socketManager: ChatSocketManager,
    repository: ChattingRepository,
    checkReminderUseCase: CheckReminderUseCase,
    updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    readChatMessageUseCase: ReadChattingMessageUseCase,
    getPrevChattingMessageUseCase: GetPrevChattingMessageUseCase,
    getChatSendienceListUseCase: GetChatSendienceListUseCase,
    searchChatSendienceListUseCase: SearchChatSendienceListUseCase,
    updateReactionEmojiUseCase: PostChatReactionEmojiUseCase,
    deleteReactionEmojiUseCase: DeleteChatReactionEmojiUseCase,
    getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    getForeignLanguageExistUseCase: GetForeignLanguageExistUseCase,
    updateUseGoogleTranslationUseCase: UpdateUseGoogleTranslationUseCase,
    getChatTranslationUseCase: GetChatTranslationUseCase,
    checkFileStorageLimitUseCase: CheckFileStorageLimitUseCase,
    getChatSocketIdListUseCase: GetChatSocketIdListUseCase,
    productCheckInfoUseCase: ProductCheckInfoUseCase,
    getChatRoomInfoUseCase: GetChatRoomInfoUseCase,
    getChatEmoticonCategoryListUseCase: GetChatEmoticonCategoryListUseCase,
    getChatEmoticonListUseCase: GetChatEmoticonListUseCase,
    updateChatRoomFixUseCase: UpdateChatRoomFixUseCase,
    getFileExtensionBlockListUseCase: GetFileExtensionBlockListUseCase,
    getFileUploadLimitUseCase: GetFileUploadLimitUseCase,
    checkFileSaveUseCase: CheckFileSaveUseCase,
    getProfileUseCase: GetProfileUseCase,
    getChatBotInfoUseCase: GetChatBotInfoUseCase,
    updateChattingMessageLinkUseCase: UpdateChattingMessageLinkUseCase,
    getChatBotResponseApiUseCase: GetChatBotResponseApiUseCase,
    getLinkPreviewUseCase: GetLinkPreviewUseCase,
    createVideoConferenceUseCase: CreateVideoConferenceUseCase,
    getVideoConferenceUseCase: GetVideoConferenceUseCase,
    checkLostChatMessageUseCase: CheckLostChatMessageUseCase,
    updateSecretMessageOptionUseCase: UpdateSecretMessageOptionUseCase,
    exportEmailUseCase: GetExportEmailUseCase,
    updateChatPushAlarmUseCase: UpdateChatPushAlarmUseCase,
    deleteChatNoticeAllUseCase: DeleteChatNoticeAllUseCase,
    deleteChatNoticeMeUseCase: DeleteChatNoticeMeUseCase,
    getDvsnJoinStateUseCase: GetDvsnJoinStateUseCase,
    deleteChatMessageUseCase: DeleteChatMessageUseCase,
    createDvsnChatRoomUseCase: CreateDvsnChatRoomUseCase,
    deleteChatRoomUseCase: DeleteChatRoomUseCase,
    createChatRoomUseCase: CreateChatRoomUseCase,
    getChatWritingMessageUseCase: GetChatWritingMessageUseCase,
    upsertChatWritingMessageUseCase: UpsertChatWritingMessageUseCase,
    deleteChatWritingMessageUseCase: DeleteChatWritingMessageUseCase,
    funcDeployListManager: FuncDeployListManager,
    getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
    @Dispatcher(FlowDispatcher.IO) ioDispatcher: CoroutineDispatcher,
    @Dispatcher(FlowDispatcher.MAIN) val mainDispatcher: CoroutineDispatcher,
) : RenewalChattingViewModel(
    context, savedStateHandle, socketManager, repository, checkReminderUseCase,
    updateChattingNoticeUseCase, readChatMessageUseCase, getPrevChattingMessageUseCase,
    getChatSendienceListUseCase, searchChatSendienceListUseCase, updateReactionEmojiUseCase,
    deleteReactionEmojiUseCase, getChatSingleTranslateUseCase, getForeignLanguageExistUseCase,
    updateUseGoogleTranslationUseCase, getChatTranslationUseCase, checkFileStorageLimitUseCase,
    getChatSocketIdListUseCase, productCheckInfoUseCase, getChatRoomInfoUseCase,
    getChatEmoticonCategoryListUseCase, getChatEmoticonListUseCase, updateChatRoomFixUseCase,
    getFileExtensionBlockListUseCase, getFileUploadLimitUseCase, checkFileSaveUseCase,
    getProfileUseCase, getChatBotInfoUseCase, updateChattingMessageLinkUseCase,
    getChatBotResponseApiUseCase, getLinkPreviewUseCase, createVideoConferenceUseCase,
    getVideoConferenceUseCase, checkLostChatMessageUseCase, updateSecretMessageOptionUseCase,
    exportEmailUseCase, updateChatPushAlarmUseCase, deleteChatNoticeAllUseCase,
    deleteChatNoticeMeUseCase, getDvsnJoinStateUseCase, deleteChatMessageUseCase,
    createDvsnChatRoomUseCase, deleteChatRoomUseCase, createChatRoomUseCase,
    getChatWritingMessageUseCase, upsertChatWritingMessageUseCase,
    deleteChatWritingMessageUseCase, funcDeployListManager, getGoogleDocsLinkWithOAuth,
    ioDispatcher,
) {

    // 첨부 패널에서 고른 파일 (채널/팀 채팅방에서만 쌓임)
    val fileListToSendData: MutableList<ChatMessageFileItem> = mutableListOf()

    // 첨부 파일 개수
    var fileCount: Int = 0
        // Only increaseFileCount changes this value, and nothing here resets it or ties it to the
        // size of fileListToSendData, so clearing the list does not lower the count.
        private set

    // 파일 선택 후 패널 전환 작업
    var intentBetweenJob: Job? = null

    // 음성 전용 메시지 중 재생 중인 항목 (없으면 null)
    var playingVoiceOnly: String? = null
        // Holds the value from the latest play callback until a pause with the same value arrives.
        private set

    // The only way to raise fileCount; adding to fileListToSendData does not update it, so callers
    // must call this for each file they count.
    fun increaseFileCount() {
        // Plain increment with no upper bound; an Int wraps to a negative value past
        // Int.MAX_VALUE.
        fileCount++
    }

    // 첨부 파일 크기 (읽을 수 없으면 0)
    fun getClipBytes(uri: Uri): Long = runCatching {
        // A missing file or denied permission throws, and runCatching turns that into 0; a null
        // descriptor also gives 0, and use closes the descriptor after its length is read. A
        // provider that cannot tell the size reports AssetFileDescriptor.UNKNOWN_LENGTH, which is
        // -1 and is returned as it is.
        context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
    }.getOrDefault(0L)

    fun hideAttachView() {
        // Hides the panel through the inherited view state only; fileListToSendData, fileCount and
        // intentBetweenJob keep their values.
        setViewStateAttach(false)
    }

    fun setResultData(cameraImageUrl: String) {
        // Overwrites only cameraImageUrl on resultData; no other field of it is touched.
        resultData.cameraImageUrl = cameraImageUrl
    }

    // 테마 값이 없으면 빈 값으로 채운다
    fun getRoomTheme(themeCode: String?, themeLink: String?, themeTextColorGb: String?): ChatLocalTheme =
        ChatLocalTheme(themeCode.orEmpty(), themeLink.orEmpty(), themeTextColorGb.orEmpty())

    // 소켓 아이디 재요청
    fun getSocketId() {
        // Returns Unit despite its name; the room comes from extraChat.Param.roomSrno, and any
        // result is handled inside getChatSocketIdList.
        getChatSocketIdList(extraChat.Param.roomSrno)
    }

    fun requestTranslateMessage(item: ChatMessageItem) {
        // Pass-through to requestTranslateSingleMessage with the same item and no extra checks.
        requestTranslateSingleMessage(item)
    }

    fun itemVoiceOnlyPlayCallback(value: String) {
        // Replaces any earlier value, so starting a second item moves the marker even if the first
        // was never paused.
        playingVoiceOnly = value
    }

    fun itemVoiceOnlyPauseCallback(value: String) {
        // Clears only on a matching value, so a late pause from an earlier item cannot wipe a
        // newer one: play "A", play "B", pause "A" leaves "B"; pause "B" then gives null.
        if (playingVoiceOnly == value) playingVoiceOnly = null
    }

    // 개발자용: 소켓 접속 로그 비우기
    fun deleteSocketLog() {
        // Sets a pair of two empty lists rather than null, so code reading memberIdState still
        // gets a pair after the reset.
        memberIdState.value = Pair(emptyList(), emptyList())
    }

    // 회수된 메시지가 있으면 방의 읽음 정보를 다시 받는다
    fun updateUnreadInfoMap(roomChatSrnos: List<String>) {
        // Only emptiness is checked; the contents are never read, so ["7"] and ["7", "9"] both
        // lead to one request and an empty list to none.
        if (roomChatSrnos.isNotEmpty()) {
            // Requests the whole room through requestREAD_C002 with fixed extra arguments (an
            // empty string, false and two nulls), none of them taken from roomChatSrnos.
            requestREAD_C002(extraChat.Param.roomSrno, "", false, null, null)
        }
    }
}

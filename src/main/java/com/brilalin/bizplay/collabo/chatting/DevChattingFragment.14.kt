package com.brilalin.bizplay.collabo.chatting

import android.text.method.ScrollingMovementMethod
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.comm.extensions.collectSideEffect
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    /**
     * Wires every ViewModel stream to the view. LiveData observers use viewLifecycleOwner and
     * flows use repeatOnStarted, so each subscription stops with the view and is set up again when
     * the view is recreated. This must not run before binding exists.
     */
    private fun initLiveData() = with(binding){

        // Every repeatOnStarted block runs in its own coroutine. A collect that never completes in
        // one block does not hold up the others.
        repeatOnStarted {
            mainViewModel.topFragmentId.collect {
                updateRoomSocketState(it)
            }
        }

        //소켓 데이터
        repeatOnStarted{
            chattingViewModel.socketReceiveData.collect {
                handleSocketMessage(it)
            }
        }

        // The socket log views are shown only when this deploy flag has non-blank text. Whitespace
        // alone counts as blank here, so it leaves the log hidden.
        if(chattingViewModel.funcDeployList.CHAT_SOCKET_STATE_AOS.isNotNullOrBlank()){

            tvSocketLog.show()
            tvSocketLog.movementMethod = ScrollingMovementMethod.getInstance()

            tvAllSocketLog.show()
            tvAllSocketLog.movementMethod = ScrollingMovementMethod.getInstance()

            // A long press on the room log opens a delete confirmation. The room number is shown
            // in the message, so the user can see which room's log would be cleared.
            tvSocketLog.setOnLongClickListener {

                MaterialAlertDialogBuilder(requireContext())
                    .setMessage("방번호 : ${chattingViewModel.chatRoomId}\n소켓 로그를 삭제하시겠습니까? (개발자전용 기능)")
                    .setNeutralButton("취소") { _, _ ->}
                    .setPositiveButton("삭제") { _, _ ->
                        chattingViewModel.deleteSocketLog()
                    }.show()

                // Returning true consumes the long press, so no regular click fires after the
                // dialog opens.
                true
            }

            // The log state is collected only inside the flag check. Without the flag, no one
            // reads socketLogState from this screen.
            repeatOnStarted {
                chattingViewModel.socketLogState.collect {
                    handleSocketLogState(it)
                }
            }
        }

        //파일 업로드
        repeatOnStarted{
            uploadViewModel.chatUploadState.collect {

                handleChatUploadState(it)
            }
        }

        //파일 업로드 업로드 공유
        repeatOnStarted{
            uploadViewModel.chatSendingState.collect {
                handleChatSendingState(it)
            }
        }

        // Side effects are handled through collectSideEffect rather than repeatOnStarted. That
        // helper decides how the stream is tied to the lifecycle.
        collectSideEffect(chattingViewModel.sideEffect) {
            handleSideEffect(it)
        }

        //화상회의
        repeatOnStarted{
            videoViewModel.responseZoomTokenR001.collect {
                handleZoomVideo(it)
            }
        }

        // The Zoom token request event arrives through LiveData, while the Zoom token response
        // arrives through a flow at line 90. Both paths must stay registered for a meeting to
        // start.
        videoViewModel.requestZoomTokenR001Event.observe(viewLifecycleOwner) {
            handleVideoMeet(it)
        }

        videoViewModel.responseMsTeamsR001.observe(viewLifecycleOwner
        ) {
            onMsTeamsTokenResult(it)
        }

        // responseWebexR001 has two observers. Each emitted value reaches both
        // onWebexJoinTokenReceived and onWebexTokenConfirm.
        videoViewModel.responseWebexR001.observe(viewLifecycleOwner
        ) {
            onWebexJoinTokenReceived(it)
        }

        // This is the second observer of the same LiveData as line 104. Removing either observer
        // drops that handler's work for every Webex response.
        videoViewModel.responseWebexR001.observe(viewLifecycleOwner
        ) {
            onWebexTokenConfirm(it)
        }

        videoViewModel.showToastEvent.observe(viewLifecycleOwner) {
            showErrorToast(it)
        }

        videoViewModel.needVideoMeetEvent.observe(viewLifecycleOwner) {
            showFailureToast(it)
        }

        videoViewModel.progressDialogEvent.observe(viewLifecycleOwner) {
            toggleProgress(it)
        }

        // 선택된 화상회의 객체 가져오기
        videoViewModel.selectedVideoMeet.observe(viewLifecycleOwner
        ) {
            showVideoMeetDialog(it)
        }

        videoViewModel.showSelectVideoMeet.observe(viewLifecycleOwner
        ) {
            showSelectVideoMeetDialog()
        }

        videoViewModel.responseGoogleMeetC001.observe(
            viewLifecycleOwner) {

            onGoogleMeetResponse(it)
        }

        //GlobalErrorMessage
        observingGlobalErrorMessage(fileViewerViewModel)

        fileViewerViewModel.responseActFileCheck.observe(viewLifecycleOwner) {
            onFileCheckResult(it)
        }

        chattingViewModel.emoticonList.observe(viewLifecycleOwner) {
            onEmoticonPackagesLoaded(it)
        }

        chattingViewModel.chatBotInfo.observe(viewLifecycleOwner) {
            handleChatBotInfo(it)
        }

        chattingViewModel.emoticonIcons.observe(viewLifecycleOwner) {
            updateEmoticonAdapter(it)
        }

        configViewModel.publicKeyUrl.observe(viewLifecycleOwner) {
            onFileInfoReady(it)
        }

        // KT 화상회의코드 객체 받아오기
        chattingViewModel.ktBizMeet.observe(viewLifecycleOwner
        ) {
            showKtMeetDialog(it)
        }

        repeatOnStarted {
            chattingViewModel.databaseThemeItem.collect{
                applyLocalTheme(it)
            }
        }

        repeatOnStarted {
            chattingViewModel.updateNoticeStatus.collect{
                sendChatSocketEvent(it)
            }
        }

        repeatOnStarted {
            // Each viewState field (pin, attach, secret, alarm) is its own flow with its own
            // collector. An update to one field does not re-run the other handlers.
            chattingViewModel.viewState.pin.collect {
                updateFixIcon(it)
            }
        }

        repeatOnStarted {
            chattingViewModel.viewState.attach.collect{
                updateEmoticonVisibility(it)
            }
        }

        repeatOnStarted {
            chattingViewModel.viewState.secret.collect{
                updateSecretState(it)
            }
        }

        repeatOnStarted {
            chattingViewModel.viewState.alarm.collect{
                onFlagChanged(it)
            }
        }

        // 번역기
        if( chattingViewModel.funcDeployList.MOBILE_TRANSLATOR.isNotNullOrEmpty()) {
            // The translator state is collected only when this flag is non-empty. Unlike the
            // socket log check at line 42, whitespace-only text still enables it.
            repeatOnStarted {
                chattingViewModel.googleTranslateUiState.collect{
                    updateTranslateState(it)
                }
            }
        }

        chattingViewModel.databaseMessageItems.observe(viewLifecycleOwner) {
            handleListPairUpdate(it)
        }

        observingGlobalErrorMessage(videoViewModel)

        chattingViewModel.globalErrorMessage.observe(viewLifecycleOwner) {
            showFlowError(it)
        }

        chattingViewModel.responseMentionList.observe(viewLifecycleOwner) {
            applyMentionSuggestions(it)
        }

        chattingViewModel.responseSendienceRec.observe(viewLifecycleOwner) {
            updateParticipantList(it)
        }

        chattingViewModel.approvalInfo.observe(viewLifecycleOwner) {
            onApprovalInfoChanged(it)
        }

        chattingViewModel.productInfoCheck.observe(viewLifecycleOwner) {
            handleProductInfoResult(it)
        }

        repeatOnStarted {
            chattingViewModel.eventChatMessage.collect {
                handleChatMessageData(it)
            }
        }

        chattingViewModel.responseColabo2ChatNoticeR001.observe(viewLifecycleOwner) {
            handleNoticeResult(it)
        }

        chattingViewModel.responseColabo2ChatNoticeU001.observe(viewLifecycleOwner) {
            handleNoticeSeenResult(it)
        }

        chattingViewModel.event.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }

        chatSettingViewModel.resultEvent.observe(viewLifecycleOwner) {
            onChatSettingEvent(it)
        }

        /**
         * comm buy response event
         */
        mainViewModel.responseBuyR001.observe(viewLifecycleOwner) {
            onBuyInfoReceived(it)
        }
    }
}

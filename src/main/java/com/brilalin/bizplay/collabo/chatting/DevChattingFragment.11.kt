package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.screen.note.NoteLogger
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.media.RecordItem
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.video.ResponseColaboMsteamsTokenR001
import com.brilalin.bizplay.collabo.video.ResponseColaboWebexTokenR001
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface, ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    // ===== 채팅 관련 변수 =====
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    // ===== 미디어/채팅 관련 =====
    @Inject
    lateinit var flowMediaPlayer: FlowMediaPlayer

    private lateinit var chatAdapter: RenewalChatAdapter

    // ===== 승인(TransKey) 관련 =====
    private var approvalRoomChatSrno: String = ""
    private var approvalApiName: String = ""

    // ===== 키보드/레이아웃 변화 감지 =====
    private lateinit var keyboardLayoutListener: OnChattingKeyboardGlobalLayoutListener
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    private lateinit var inputLayoutChangeListener: View.OnLayoutChangeListener

    // ===== 헬퍼 메서드 =====
    /**
     * 선택한 파일 URI에서 실제 파일 경로 추출
     */
    private fun getFilePathFromUri(fileUriList: Uri): String? {
        // If the helper returns null, this yields null. An empty array result would throw from
        // first(), since one URI is passed in and its first path is taken.
        return FilePathUtil.handleReceiveFileList(requireContext(), arrayOf(fileUriList))?.first()
    }

    /**
     * 재생 중이면 일시정지, 아니면 해당 칩 기준으로 재생 시작
     */
    private fun toggleVoiceRecordPlayback() {
        // A single record item toggles between paused and playing, and isPlaying is the only thing
        // that decides which case runs.
        val item = getRecordViewModel().recordingData
        val isCurrentPlaying = item.isPlaying

        if (isCurrentPlaying) {
            // [Case 1] 현재 재생 중인 플레이어 일시 정지
            item.isPlaying = false
            // The position must be read before playerView.onPause() and pauseExoPlayer(), because
            // the next play call seeks to currentSeek.
            item.currentSeek = binding.chlMediaLayout.playerView.currentPlayTime
            binding.chlMediaLayout.playerView.onPause()
            flowMediaPlayer.pauseExoPlayer()
            binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
            return
        }


        // [Case 2] 재생 중이 아님 → 기존 재생 중지하고 이 아이템 재생 시작
        chatAdapter.stopForChange()?.let { (messageId, progress) ->
            getChattingViewModel().syncData(
                DevChattingViewModel.SyncDataType.StopVoiceRecord(
                    messageId,
                    progress
                )
            )
        }
        // The shared player is released before it is prepared again, so only this recording plays.
        // Any chat-list item that was playing has been stopped and had its progress synced first.
        flowMediaPlayer.releaseExoPlayer()
        item.isPlaying = true

        // Playback resumes from item.currentSeek, so a paused item continues where it stopped and
        // a completed one restarts from 0.
        flowMediaPlayer.prepareExoMedia(
            requireContext(),
            true,
            item.path,
            1.0f,
            item.currentSeek,
            item.duration,
            binding.chlMediaLayout.playerView,
            { progress ->
                startRecordPlayback(item, progress)
            },
            {
                // On completion, seek goes back to 0 and isPlaying to false, so the next toggle
                // starts the recording again from the start.
                onRecordPlaybackComplete(item)
            },
            { path: String -> resetMediaPlayback(item, path)
            }
        )
    }

    /**
     * Starts the progress effect from the given progress, shows the stop icon, and plays from the
     * item's saved seek at normal speed.
     */
    private fun startRecordPlayback(item: RecordItem, progress: Int) {
        flowMediaPlayer.loopPlayingEffect(lifecycleScope, binding.chlMediaLayout.playerView, progress)
        binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_stop)
        flowMediaPlayer.playExoPlayer(lifecycleScope, item.currentSeek, 1.0f)
    }

    /**
     * Resets the item so the next play starts at 0, and shows the play icon again.
     */
    private fun onRecordPlaybackComplete(item: RecordItem) {
        item.currentSeek = 0
        binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
        binding.chlMediaLayout.playerView.onComplete()
        item.isPlaying = false
    }

    /**
     * Removal only works with the same listener instances that were added, so these fields must
     * stay unchanged between the two calls. All three are lateinit and must be assigned before
     * either call.
     */
    private fun updateInputListeners(isAdd: Boolean) {
        if (isAdd) {
            binding.etChattingSendEditor.addOnLayoutChangeListener(inputLayoutChangeListener)
            binding.llChattingMessage.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
            binding.llChattingMessage.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        } else {
            binding.etChattingSendEditor.removeOnLayoutChangeListener(inputLayoutChangeListener)
            binding.llChattingMessage.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
            binding.llChattingMessage.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }
    fun isLastMessageGeneric(): Boolean {
        var isGeneric = false
        try {
            // The count comes from the adapter, but the message is read from the view-model list;
            // both are expected to hold the same messages.
            if (chatAdapter.itemCount > 0) {
                val lastMsg = getChattingViewModel().viewState.chatList.lastOrNull()
                // A null cntn, text that isn't JSON, or a "generic" value that isn't an array
                // throws here. The catch below then leaves the result false.
                val jsonObject = JSONObject(lastMsg?.cntn)

                isGeneric = jsonObject.has("generic") && jsonObject.getJSONArray("generic") != null
                PrintLog.printSingleLog("sds", "hasLastMessageInGenericMenuData // isLastMessageInGenericData >> $isGeneric")
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return isGeneric
    }

    /**
     * The room kind is always stored on the view model and adapter at the end, whichever input
     * state is applied.
     */
    private fun applyRoomKind(roomKind: String) {
        // 입력 비활성 조건: 'A'이거나 특정 챗봇일 경우
        val shouldDisableInput =
            roomKind == "A" || getChattingViewModel().chatBotInfo.value?.chatbotId == "calendar_alam_bot"

        // Kind "A", or the calendar_alam_bot chatbot, hides the whole input area, menu and bottom
        // view. It also removes invitees using the current sendience list, or an empty list when
        // that is null.
        if (shouldDisableInput) {
            // 공통 UI 비활성 로직
            binding.flInputBar.visibility = View.GONE
            binding.llInputBarBody.visibility = View.GONE
            binding.simpleToolbar.ivMenu.visibility = View.GONE
            binding.incChattingBottomView.root.visibility = View.GONE
            binding.incRightMenu.ivChattingRoomExit.visibility = View.INVISIBLE
            getChatParticipantAdapter().deleteInviteParticipant(getChattingViewModel().responseSendienceRec.value ?: arrayListOf())
        } else {
            // 활성 상태 처리
            when (roomKind) {
                "T" -> {
                    // OpenGate 엔진 챗봇 예외 처리
                    val isOpenGate = getChattingViewModel().chatBotInfo.value?.engineUrl?.contains("/OpenGate") == true
                    // A chatbot whose engine URL contains "/OpenGate" gets disableSendInput()
                    // instead of a visible input bar. A null chatbot info or null URL counts as
                    // not OpenGate.
                    if (isOpenGate) {
                        disableSendInput()
                    } else {
                        binding.flInputBar.visibility = View.VISIBLE
                        binding.llInputBarBody.visibility = View.VISIBLE
                    }
                }

                else -> {
                    binding.flInputBar.visibility = View.VISIBLE
                    binding.llInputBarBody.visibility = View.VISIBLE
                }
            }
        }

        // 공통 속성 업데이트 (UI 전환 여부와 관계없이 실행)
        getChattingViewModel().setRoomKind(roomKind)
        chatAdapter.setRoomKind(roomKind)
    }

    private fun hideGenericMenu() {
        // Margins are reset only when the menu was visible. Assigning layoutParams back makes the
        // list and mentions views lay out again without the extra bottom space.
        if (binding.llGenericMenu.visibility == View.VISIBLE) {
            binding.llGenericMenu.visibility = View.GONE

            // 채팅 리스트 하단 Margin 초기화
            (binding.rvChattingList.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.bottomMargin = 0
                binding.rvChattingList.layoutParams = it
            }

            // 멘션 리스트 하단 Margin 초기화
            (binding.rvChattingMentions.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.bottomMargin = 0
                binding.rvChattingMentions.layoutParams = it
            }
        }
    }

    companion object {
        // ──────────────────────────────────────────────────────────────────
        // 한국어: MS Teams 화상회의 Join 토큰 응답 처리
        // English: Process MS Teams video meeting join token response
        // ──────────────────────────────────────────────────────────────────

        /**
         * 한국어: MS Teams 토큰 응답 처리 (입장 + 로딩 종료)
         * English: MS Teams token response handling (join + progress hide)
         */
        fun DevChattingFragment.onMsTeamsTokenResult(
            res: ResponseColaboMsteamsTokenR001.ResponseColaboMteamsTokenR001Data
        ) {
            val errMsg = res.errMsg
            // An error message shows a toast and returns before joining.
            if (!errMsg.isNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(getHostActivity(), res.errMsg, Toast.LENGTH_SHORT).show()
                return
            }
            // If joining throws, the exception is only logged, and the progress is still hidden
            // afterwards.
            try {
                joinVideoConference(
                    vcJoinUrl = res.vcJoinUrl,
                    vcJoinPass = "",
                    vcSrno = res.vcSrno,
                    reservationId = res.reservationId,
                    videoOrg = res.videoOrg,
                )
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            hideProgress()
        }

        // ──────────────────────────────────────────────────────────────────
        // 한국어: Webex 화상회의 Join 토큰 응답 처리
        // English: Process Webex video meeting join token response
        // ──────────────────────────────────────────────────────────────────

        /**
         * 한국어: Webex 토큰 응답 처리 (로딩 종료 + 다이얼로그 + 입장)
         * English: Webex token response handling (progress hide + dialog + join)
         */
        fun DevChattingFragment.onWebexTokenConfirm(
            res: ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data
        ) {
            val errMsg = res.errMsg
            if (!errMsg.isNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(getHostActivity(), res.errMsg, Toast.LENGTH_SHORT).show()
                return
            }
            // The join happens only when the positive button is pressed. The progress is hidden as
            // soon as the dialog is shown, not after the choice.
            MaterialDialog.Builder(getHostActivity()).apply {
                content(String.format(getString(R.string.CHAT_A_149), getString(R.string.VIDEO_MEET_A_003)))
                positiveText(R.string.ANOT_A_001)
                negativeText(R.string.ANOT_A_002)
                onPositive { dialog: MaterialDialog?, which: DialogAction? ->
                    try {
                        this@onWebexTokenConfirm.joinVideoConference(
                            vcJoinUrl = res.vcJoinUrl,
                            vcJoinPass = "",
                            vcSrno = res.vcSrno,
                            reservationId = res.reservationId,
                            videoOrg = res.videoOrg,
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
                onNegative { dialog, _ -> dialog.dismiss() }
            }.show()
            hideProgress()
        }

        /**
         * 한국어: Webex 토큰 응답 처리 (로딩 종료 + 바로 입장)
         * English: Webex token response handling (progress hide + direct join)
         */
        fun DevChattingFragment.onWebexJoinTokenReceived(
            res: ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data
        ) {
            // Unlike the confirm flow, this joins at once and also passes hostKey.
            try {
                joinVideoConference(
                    vcJoinUrl = res.vcJoinUrl,
                    vcJoinPass = "",
                    vcSrno = res.vcSrno,
                    reservationId = res.reservationId,
                    videoOrg = res.videoOrg,
                    hostKey = res.hostKey,
                )
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            hideProgress()
        }

        // ──────────────────────────────────────────────────────────────────
        // 한국어: 전자결재 결과 처리
        // English: Process post approval results
        // ──────────────────────────────────────────────────────────────────

        /**
         * 한국어: 결제[상세] 처리 (TransKey 결과)
         * English: Post approval details processing (TransKey result)
         */
        fun DevChattingFragment.onPostApprovalResultAction(result: ActivityResult) {
            val resultCode = result.resultCode
            // A result with no data Intent is ignored whatever the result code.
            val data = result.data ?: return
            // After handleTransKeyResult, the detail screen is opened with this fragment.
            handleTransKeyResult(resultCode, data) { openApprovalDetail(this) }
        }

        /**
         * 한국어: 결제[승인] 처리 (TransKey 결과)
         * English: Post approval action processing (TransKey result)
         */
        fun DevChattingFragment.onPostApprovalResult(result: ActivityResult) {
            val resultCode = result.resultCode
            val data = result.data ?: return
            // After handleTransKeyResult, the approval API is called with the room and approval
            // fields held by the fragment.
            handleTransKeyResult(resultCode, data) { requestPostApproval() }
        }

        /**
         * 한국어: 전자결재 적용 API 호출
         * English: Request post approval change API call
         */
        private fun DevChattingFragment.requestPostApproval() {
            // approvalRoomChatSrno and approvalApiName must already be set when this runs. Their
            // initial values are empty strings.
            val roomSrno = getExtraChat().Param.roomSrno
            getChattingViewModel().requestActPostApprovalButton(roomSrno, approvalRoomChatSrno, approvalApiName)
        }

        // ──────────────────────────────────────────────────────────────────
        // 한국어: 권한 처리 콜백
        // English: Permission handling callbacks
        // ──────────────────────────────────────────────────────────────────

        /**
         * 한국어: 권한 거부(Rationale) 처리
         * English: Permission rationale (denial) handling
         */
        private fun doOnShouldShowRequestPermissionRationale(
            requestPermissionList: List<String?>
        ) {
            // Only logs the permissions that need a rationale; nothing is shown to the user here.
            NoteLogger.printPrefixedLog(
                requestPermissionList,
                "it",
                "doOnShouldShowRequestPermissionRationale ",
                requestPermissionList,
                "LMH"
            )
        }
    }
}

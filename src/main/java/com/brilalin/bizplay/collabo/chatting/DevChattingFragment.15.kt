package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.quarira.transkey.TransKeyActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// This file shows part 15 of the class DevChattingFragment. This part handles camera, link and
// forward results, the send editor and its keys, video-meet dialogs, and the fragment result listeners.
// Members of the class used here but declared in other parts:
//   fun startVideoCall()
//   fun resetMediaLayout()
//   val hostActivity: Activity
//   val extraChat: Extra_Chat
//   val recordViewModel: RecordViewModel
//   fun requestSocketMessage(roomChatSrno: String, roomSrno: String)
//   val uploadViewModel: UploadViewModel
//   fun showZoomLoginDialog()
//   val videoViewModel: VideoViewModel
//   val chattingViewModel: DevChattingViewModel
//   fun onFileListResult(fragment: DevChattingFragment, requestKey: String, bundle: Bundle)
//   fun clickSendButton(fragment: DevChattingFragment)
//   fun onCloseFragmentResult(fragment: DevChattingFragment, requestKey: String, bundle: Bundle)
//   fun onChatSearchResult(fragment: DevChattingFragment, requestKey: String, bundle: Bundle)
//   fun onProductSelected(fragment: DevChattingFragment, requestKey: String, bundle: Bundle)
//   fun onSecretTimeChanged(fragment: DevChattingFragment, requestKey: String, bundle: Bundle)
//   fun onMenuItemClicked(fragment: DevChattingFragment, requestKey: String, bundle: Bundle)
//   fun requestTeamsToken(videoMeet: VideoMeet)
//   fun requestWebExToken(videoMeet: VideoMeet)
//   val flowMediaPlayer: FlowMediaPlayer
//   val flowMediaRecorder: FlowMediaRecorder

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(), ChattingRenewalCallback, ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface, ChatEmoticonAdapter.ChatEmoticonInterface, ChatParticipantAdapterCallback, ChatBotGenericAdapter.ChatBotGenericEventListener {

    lateinit var firstActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var eighthActivityLauncher: ActivityResultLauncher<Intent>

    lateinit var seventhActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var keypadTypes: IntArray
    @JvmField
    var inputBarHeight: Int = 0

    private fun onLinkResultReceived(fragment: DevChattingFragment, result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // The returned LINK is treated as relative and prefixed with the configured domain; the
        // editor text is replaced, not appended to.
        result.data?.getStringExtra("LINK")?.let { link ->
            fragment.binding.etChattingSendEditor.setText(BizPref.Config.getBizDomainUrl(fragment.hostActivity) + link)
        }
    }

    private fun onCameraResultReceived(fragment: DevChattingFragment, result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return

        // The photo path is read from view-model state before launching, so the upload uses the
        // value current when the result arrived.
        val photoPath = fragment.chattingViewModel.getResultData().cameraImageUrl
        fragment.lifecycleScope.launch {
            cameraImageUploadCoroutine(photoPath, fragment)
        }
    }

    /**
     * Runs on the main dispatcher and awaits the result, so the caller's coroutine suspends until
     * the upload finishes; a null upload result returns early and leaves the stored camera URL
     * unchanged.
     */
    private suspend fun cameraImageUploadCoroutine(photoPath: String, fragment: DevChattingFragment) = CoroutineScope(Dispatchers.Main).async {
        val chatUploadPhotoUrl = fragment.uploadViewModel.uploadChatPhotoByCamera(
            photoPath = photoPath,
            checkCount = fragment.checkNewChatMessage(),
        ) ?: return@async
        // On success the stored camera path is replaced by the uploaded URL, so later readers of
        // getResultData see the remote address rather than the local file.
        fragment.chattingViewModel.setResultData(cameraImageUrl = chatUploadPhotoUrl)
    }.await()

    private fun onLoadingStateChanged(fragment: DevChattingFragment, isLoading: Boolean) {
        if (isLoading) {
            fragment.showProgress()
        } else {
            fragment.hideProgress()
        }
    }

    /** 녹음 재생/녹음기와 녹음 파일을 해제하고 미디어 영역을 초기화 */
    private fun releaseRecording() {
        // The player is released only when it is prepared with the current recording path, so a
        // player holding another file is left alone.
        if (flowMediaPlayer.isAlreadySetting(recordViewModel.recordingData.path)) {
            flowMediaPlayer.releaseExoPlayer()
        }
        flowMediaRecorder.releaseRecorder()
        // The recorded file is released after the recorder, so the recorder is stopped before its
        // output is discarded.
        recordViewModel.releaseRecordedFile()
        resetMediaLayout()
    }

    private fun onForwardResultReceived(fragment: DevChattingFragment, result: ActivityResult) {
        // A missing result intent ends the handler; resultCode is not checked, so a cancelled
        // forward that still returns data is processed too.
        val data = result.data ?: return
        val isDelivery = data.getBooleanExtra("IS_DELIVERY", false)
        val roomSrnos: List<String> =
            data.getStringArrayListExtra("ROOM_SRNO") ?: listOf()
        val roomChatSrnos =
            data.getStringArrayListExtra("ROOM_CHAT_SRNO") ?: arrayListOf()

        // 다중공유 리스트로 돌리면서 담은대로 넘겨줌
        roomSrnos.forEachIndexed { index, roomSrno ->
            val roomChatSrno = roomChatSrnos[index]
            fragment.requestSocketMessage(roomChatSrno, roomSrno)
        }
    }

    private fun showVideoMeetDialog(fragment: DevChattingFragment, videoMeet: VideoMeet?) {
        // ZOOM_WEB skips the confirmation dialog and goes straight to the login dialog.
        if(videoMeet == VideoMeet.ZOOM_WEB) {
            fragment.showZoomLoginDialog()
            return
        }
        // Any value not listed, including null, returns without showing a dialog.
        val productName = when (videoMeet) {
            VideoMeet.ZOOM, VideoMeet.ZOOM_APP -> fragment.getString(R.string.VIDEO_MEET_A_001)
            VideoMeet.TEAMS, VideoMeet.TEAMS_APP -> fragment.getString(R.string.VIDEO_MEET_A_002)
            VideoMeet.WEBEX, VideoMeet.WEBEX_APP -> fragment.getString(R.string.VIDEO_MEET_A_003)
            VideoMeet.GOOGLE -> fragment.getString(R.string.VIDEO_MEET_A_004)
            else -> return
        }

        MaterialDialog.Builder(fragment.requireContext())
            .content(String.format(fragment.getString(R.string.CHAT_A_149), productName))
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive { dialog, which ->
                fragment.showProgress()

                // Plain ZOOM, TEAMS and WEBEX share one auth request, while the _APP variants each
                // take their own path; videoMeet is non-null here because the null case already
                // returned above.
                when (videoMeet) {
                    VideoMeet.ZOOM, VideoMeet.TEAMS, VideoMeet.WEBEX -> {
                        with(fragment.videoViewModel) {
                            requestZoomAuthR001(videoMeet!!)
                        }
                    }
                    VideoMeet.ZOOM_APP -> fragment.startVideoCall()
                    VideoMeet.TEAMS_APP -> fragment.requestTeamsToken(videoMeet!!)
                    VideoMeet.WEBEX_APP -> fragment.requestWebExToken(videoMeet!!)
                    VideoMeet.GOOGLE -> fragment.videoViewModel.requestGoogleMeetC001()
                    else -> return@onPositive
                }
            }
            .onNegative { dialog, which -> dialog.dismiss() }
            .show()
    }

    /** 채팅방초대완료 */
    private fun onChattingInviteResult(fragment: DevChattingFragment, requestKey: String, result: Bundle) {
        try {
            val parcelableArrayList = BundleCompat.getParcelableArrayList(result, ChattingInviteActivity::class.java.simpleName, CnplListItem::class.java) ?: return
            // An empty list does nothing and shows no toast; the toast below is only for a
            // non-empty selection in which every user is already in the room.
            if (parcelableArrayList.size > 0) {
                // 초대하려는 사용자가 socket UserId List 에 있을경우 제외처리
                val filtered = parcelableArrayList.filter {
                    !fragment.chattingViewModel.getSocketUserIdList().contains(it.USER_ID)
                }
                // The cast relies on map returning an ArrayList; any exception in this handler is
                // only logged.
                val userIdMap = filtered.map { it.USER_ID } as ArrayList<String?>

                if (userIdMap.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.TOAST_A_006))
                    return
                }
                fragment.chattingViewModel.createChatRoom(
                    fragment.extraChat.Param.roomSrno,
                    userIdMap
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun applySlidingPanelBottomMargin(fragment: DevChattingFragment) {
        // Skipped when the fragment is detached, since binding and layout params would not be
        // usable.
        if (fragment.isAdded) {
            val slidingUpPanelParams =
                fragment.binding.slidingUpPanelLayout.layoutParams as ViewGroup.MarginLayoutParams
            // The panel sits above the input bar; inputBarHeight must be measured before this runs
            // or the margin is zero.
            slidingUpPanelParams.bottomMargin = fragment.inputBarHeight
            fragment.binding.slidingUpPanelLayout.layoutParams = slidingUpPanelParams
        }
    }

    private fun applyMentionListBottomMargin(fragment: DevChattingFragment, bottomMargin: Int) {
        if (fragment.isAdded) {
            val mentionListParams =
                fragment.binding.rvChattingMentions.layoutParams as ViewGroup.MarginLayoutParams
            mentionListParams.bottomMargin = bottomMargin
            fragment.binding.rvChattingMentions.layoutParams = mentionListParams
        }
    }

    private fun createParticipantAdapter(fragment: DevChattingFragment): ChatParticipantAdapter =
        ChatParticipantAdapter(BizPref.Config.getUserId(fragment.requireContext()), fragment)

    private fun onSendEditorKey(fragment: DevChattingFragment, view: View, keyCode: Int, event: KeyEvent?): Boolean {
        // Enter triggers the send button, but false is still returned so the key event is not
        // consumed and the editor handles it as well.
        if (keyCode == android.view.KeyEvent.KEYCODE_ENTER) {
            fragment.binding.ivSend.performClick()
        }
        return false
    }

    private fun setupSendEditorListeners() {
        val fragment = this
        binding.etChattingSendEditor.setOnKeyListener { view, keyCode, event ->
            onSendEditorKey(fragment, view, keyCode, event)
        }
        // The IME send action goes straight to clickSendButton rather than through the send view's
        // click.
        binding.etChattingSendEditor.editText.setConsumeOnEditorActionListener(
            EditorInfo.IME_ACTION_SEND
        ) { clickSendButton(fragment) }
    }

    private fun initChatRoomData() {
        // Progress is shown before the room info and other loads begin, so one of their results is
        // expected to hide it.
        showProgress()
        // Stored theme data is loaded only when the STORE_CHAT_DATA flag is set; messages are
        // always loaded from the database.
        if (chattingViewModel.getFuncDeployList().STORE_CHAT_DATA.isNotNullOrBlank()) {
            chattingViewModel.loadDatabaseTheme(extraChat.Param.roomSrno)
        }
        chattingViewModel.loadDatabaseMessage(extraChat.Param.roomSrno)
        chattingViewModel.getChatRoomInfo(
            roomSrno = extraChat.Param.roomSrno,
            roomKind = extraChat.Param.roomKind,
            requestType = RoomInfoRequestType.Init
        )
        // 공지메시지 유무 확인
        if (chattingViewModel.getFuncDeployList().CHAT_NOTICE.isNotNullOrEmpty()) {
            chattingViewModel.requestCOLABO2_CHAT_NOTICE_R001(extraChat.Param.roomSrno)
        }
        if (chattingViewModel.getFuncDeployList().FILE_EXTENSION_BLOCK.isNotNullOrEmpty()) {
            chattingViewModel.getFileExtensionBlockList()
        }
        if (chattingViewModel.getFuncDeployList().AD_FILE_UPLOAD.isNotNullOrEmpty()) {
            // 설정된 파일 용량
            chattingViewModel.getFileUploadLimit()
        }
        if (chattingViewModel.getFuncDeployList().CHAT_JBCL_VIEW.isNotNullOrEmpty()) {
            chattingViewModel.getUserProfile_2()
        }
        // Requires both the KT_UPLOAD_LIMIT flag and the in-house build setting.
        if (chattingViewModel.getFuncDeployList().KT_UPLOAD_LIMIT.isNotNullOrEmpty() && Conf.IS_KTWORKS_INHOUSE) {
            // KT_UPLOAD_LIMIT 사용 시 현재 조직 참여 상태 조회
            chattingViewModel.getDvsnJoinState(extraChat.Param.roomSrno)
        }
        val fragment = this
        // These four listeners use the fragment's own manager; the three below listen on the child
        // manager and are tied to the view lifecycle.
        setFragmentResultListener("KEY_CHATTING_INVITE") { s, bundle -> onChattingInviteResult(fragment, s, bundle) }
        setFragmentResultListener("KEY_PROJECT_FILE") { s, bundle -> onFileListResult(fragment, s, bundle) }
        setFragmentResultListener("KEY_REMOVE_CHATTING_FRAGMENT") { s, bundle -> onCloseFragmentResult(fragment, s, bundle) }
        setFragmentResultListener("KEY_CHAT_SEARCH_MESSAGE") { s, bundle -> onChatSearchResult(fragment, s, bundle) }
        childFragmentManager.setFragmentResultListener("KEY_SEARCH_PRODUCT_RESULT", viewLifecycleOwner) { s, bundle -> onProductSelected(fragment, s, bundle) }
        childFragmentManager.setFragmentResultListener("KEY_SECRET_CHATTING_SECONDS_SELECT", viewLifecycleOwner) { s, bundle -> onSecretTimeChanged(fragment, s, bundle) }
        childFragmentManager.setFragmentResultListener("KEY_RESULT", viewLifecycleOwner) { s, bundle -> onMenuItemClicked(fragment, s, bundle) }
        chattingViewModel.getChatSocketIdList(extraChat.Param.roomSrno)
        chattingViewModel.getChatEmoticonCategoryList()
        chattingViewModel.checkFileSave()
    }

    private fun launchTransKeypad() {
        val intent =
            Intent(requireContext().applicationContext, TransKeyActivity::class.java).apply {
                // Only the first configured keypad type is used; keypadTypes must be initialised
                // and non-empty or this throws.
                putExtra("mTK_keypadType", keypadTypes[0])
                // Both keypad launchers build the same intent and differ only in which launcher
                // receives the result.
                putExtra("mTK_inputType", 2)
                putExtra("mTK_label", this@DevChattingFragment.getString(R.string.LOGIN_A_021))
                putExtra("mTK_setHint", this@DevChattingFragment.getString(R.string.LOGIN_A_073))
                putExtra("mTK_license_file_name", "license_mtranskey")
            }
        seventhActivityLauncher.launch(intent)
    }

    private fun launchTransKeypadAlt() {
        val intent =
            Intent(requireContext().applicationContext, TransKeyActivity::class.java).apply {
                putExtra("mTK_keypadType", keypadTypes[0])
                putExtra("mTK_inputType", 2)
                putExtra("mTK_label", this@DevChattingFragment.getString(R.string.LOGIN_A_021))
                putExtra("mTK_setHint", this@DevChattingFragment.getString(R.string.LOGIN_A_073))
                putExtra("mTK_license_file_name", "license_mtranskey")
            }
        eighthActivityLauncher.launch(intent)
    }

    private fun refreshChatRoomInfo() {
        chattingViewModel.getChatRoomInfo(
            roomSrno = extraChat.Param.roomSrno,
            roomKind = extraChat.Param.roomKind,
            requestType = RoomInfoRequestType.Refresh
        )
    }

    /**
     * 업로드/전송 중인 파일이 있으면 소켓 연결을 유지하고, 없으면 끊는다
     **/
    internal fun disconnectChatSocket() {
        // The shutdown flag is set before deciding, so it is raised even when the socket is kept
        // open for an upload.
        chattingViewModel.setSocketWillShutdown(true)
        var bool = false
        // With CHAT_S2S set, the socket is always disconnected, whatever upload or send is in
        // progress.
        if (chattingViewModel.getFuncDeployList().CHAT_S2S.isNullOrEmpty()) {
            when {
                // An upload or send in progress for this room keeps the socket open and only logs.
                uploadViewModel.isUploadingOrSending(extraChat.Param.roomSrno) -> bool = true
            }
            if (!bool) {
                chattingViewModel.socketDisconnect()
            } else PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER disconnect 하지않고 업로드/전송 중이라 소켓 유지")
        } else chattingViewModel.socketDisconnect()
    }
}

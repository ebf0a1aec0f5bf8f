package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.changelist.d_2
import androidx.core.os.BundleCompat
import com.domain.entity.file.GoogleDocsLinkResult
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.SuggestionsRecyclerAdapter
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.quarira.transkey.TransKeyCipher
import com.quarira.transkey.da
import com.ui.screen.note.NoteLogger
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.adapter.item.isImageFileVoice
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.util.CharacterWrapUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.util.vibrateOneShot
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.FilenameUtils
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.TimeZone
import org.json.JSONObject
import p.ErrorLogger

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    /** 퍼미션 관리 런처 */
    lateinit var permissionLauncher: PermissionLauncher

    /** 액티비티 런처 */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    lateinit var mentionAdapter: SuggestionsRecyclerAdapter

    /**
     * 메세지 전송 가능 여부 확인
     *
     * Google docs 링크 생성중인 경우 보내기 버튼 비활성화
     * @return [Boolean] 메세지 전송 가능 여부
     */
    private fun canSendMessage(): Boolean {
        val check = when {
            // 챗봇 모드인 경우
            viewModel.isChatBotMode() -> {
                // In chatbot mode the result is the send-button flag itself; a toast is shown only
                // when that flag is off.
                if (viewModel.getFlagState().isEnableSendButton()) {
                    viewModel.getFlagState().isEnableSendButton()
                } else {
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        msgId = R.string.CHAT_A_140,
                        duration = Toast.LENGTH_SHORT
                    ).show()
                    false
                }
            }
            else -> {
                // 일반 모드인 경우
                // 텍스트가 있거나 이모지가 있으면 enable, 비어있는 경우 disable
                !TextUtils.isEmpty(binding.etChattingSendEditor.text
                    .toString().trim()) ||
                        viewModel.getSelectedEmoticonItem() != null
            }
        }

        // Both modes must also pass the send-button flag and must not be waiting on a Google Docs
        // link; while the link result is Sending, this returns false even if text is present.
        return check && // 메시지에 값이 있거나 보내기 enable 상태 이면서
                (viewModel.getFlagState().isEnableSendButton()) &&
                (viewModel.getViewState().getGoogleDocsLinkResult().value != GoogleDocsLinkResult.Sending) // Google docs 링크 생성 중일 경우
    }

    /**
     * 채팅방 이름 변경
     * @param[data] JSONObject
     */
    private fun updateRoomName(data: JSONObject) {
        val roomName = data.getString("ROOM_NM")
        mExtra_Chat.Param.setRoomNm(roomName)

        binding.simpleToolbar.tvToolbarTitle.text = CharacterWrapUtils.shrinkWithWordUnit(
            binding.simpleToolbar.tvToolbarTitle, roomName,
            resources.getDimension(R.dimen.chat_room_name_max_width)
        )
    }

    /**
     * 파일 업로드 용량 확인
     *
     * @return [Boolean] true 면 업로드 가능한 파일, false 면 업로드 불가능한 파일
     */
    private suspend fun checkFileUploadAllowed(fileName: String, fileSize: Long) : Boolean {
        // 업로드 가능한 파일 사이즈 확인하기
        if (!UIUtils.isCheckUploadFileSize(requireHostActivity(), ServiceUtil.isUserGuest(requireContext()),
                fileSize, viewModel.getFilePolicy().getFileUploadLimit().getMbChatSize(), viewModel.getFuncDeployList())) {
            // The checks run in order and the first failure returns false, so later checks and
            // their messages are skipped.
            return false
        }
        // 저장 용량 제한 확인
        if (!viewModel.checkFileStorageLimit(fileSize)) {
            UIUtils.showRestrictionView(
                requireContext(),
                getString(R.string.UPGRADE_A_101),
                getString(R.string.UPGRADE_A_102),
                R.drawable.ic_basic_storage_limit
            )
            return false
        }
        // 차단 확장자 확인
        val strAttachExtensionName = FilenameUtils.getExtension(fileName)
        // The block list comes from the file policy; a blocked extension stops the upload before
        // the file-name check is reached.
        if (UIUtils.checkFileExtention(strAttachExtensionName, viewModel.getFilePolicy().getFileExtension().getFileBlockExtension())) {
            showToast(getString(R.string.DBFI_A_001))
            return false
        }
        /** 파일명 통제 */
        if (Conf.IS_DBFINANCE) {
            if (UIUtils.checkFileName(fileName)) {
                showToast(getString(R.string.DBFI_A_002))
                return false
            }
        }
        return true
    }

    private fun vibrateOnce() {
        vibrateOneShot(
            vibrator = vibrator,
            durationMillis = 100L
        )
    }

    private fun requestTeamsToken(videoMeet: VideoMeet) {
        val timezone = TimeZone.getDefault().id
        // Only TEAMS_JWT sends "JWT" as the token; every other VideoMeet value sends an empty
        // string.
        val token = if (videoMeet == VideoMeet.TEAMS_JWT) "JWT" else ""

        videoViewModel.requestMsTeamsTokenR001(
            timezone = timezone,
            id = "",
            token = token,
            currentActivity = "CHAT"
        )
    }


    private fun isCurrentUserManager(): Boolean {
        val currentUserId = BizPref.Config.getUserId(requireHostActivity())
        // The participant list is cast unchecked; each element is treated as a
        // ChatParticipantItem.
        val participantList =
            viewModel.getResponseSendienceRec().value as ArrayList<*>?
        val currentUserStatus =
            participantList?.let { responseSendienceRec ->
                responseSendienceRec.firstOrNull {
                    (it as ChatParticipantItem).IN_RCVR_USER_ID == currentUserId
                }?.let {
                    (it as ChatParticipantItem).STATUS
                }
            }

        // Returns false when the list is null, empty, or has no entry for the current user, since
        // the status is then null.
        return currentUserStatus == ChatParticipantStatus.MANAGER
    }


    /** 권한 요청 */
    private fun requestPermission() {
        permissionLauncher.requestPermissionLauncher()
    }

    /**
     * 챗봇 모드 설정
     */
    private fun setupChatBotMode() {
        // Room kind "T" marks a chatbot room; in any other room this method leaves all state
        // unchanged.
        if ("T" == mExtra_Chat.Param.getRoomKind()) {
            viewModel.setChatBotMode(true)

            binding.ivEmoticon.visibility = View.GONE
            binding.ivAttachFile.visibility = View.GONE
            // With the emoticon and attach icons hidden, only a 10dp left padding is kept on the
            // control group.
            binding.clControlGroup.setPadding(
                UIUtils.dpToPx(context = requireContext(), dp = 10f),
                0,
                0,
                0,
            )

            /**
             * 선택한 챗봇의 정보를 가져온다.
             */
            viewModel.getChatBotInfo(
                chatbotId = mExtra_Chat.Param.getChatBotId(),
                roomSrno = mExtra_Chat.Param.getRoomSrno()
            )

            // 사용자 프로필 호출
            viewModel.getUserProfile_2()
        }

    }

    private fun handleTransKeyResult(resultCode: Int, data: Intent, approvalAction: () -> Unit) {
        // On cancel only the error message extra is read; nothing is authorized or decrypted.
        if (resultCode == Activity.RESULT_CANCELED) {
            data.getStringExtra("mTK_errorMessage")
        } else {
            // A zero or missing mTK_dataLength ends here, before any extra is read or authorizeAd
            // is called.
            val nLength: Int = data.getIntExtra("mTK_dataLength", 0)
            if (nLength == 0) return
            var nLen: Int = nLength
            var szTemp = ""
            // Builds a mask of nLength asterisks, one per entered character; for a length of 4 the
            // loop runs four times and yields "****".
            while (nLen-- > 0) {
                szTemp = d_2.a(szTemp, "*")
            }
            val cipherData = data.getStringExtra("mTK_cipherData") //암호화된 데이터 : AIC 포맷 사용할때는 사용 불가능함
            val cipherDataEx =
                data.getStringExtra("mTK_cipherDataEx") // 암호화된 데이터 : AIC 포맷 사용할때만 사용 가능
            val cipherDataExPadding = data.getStringExtra("mTK_cipherDataExPadding") // 암호화된 데이터 : AIC 포맷 사용할때만 Padding 값
            val dummyData = data.getStringExtra("mTK_dummyData") // 더미 데이터 : 잘못된 암복호화 방어용
            val secureKey = data.getByteArrayExtra("mTK_secureKey") //암호화한 가상키패드의 키를 외부 RSA 모듈을 사용하여 암호화 한 값임. (무결성확인 참고)
            // Without mTK_secureData the method returns before authorizeAd, so the approval action
            // never runs.
            val secureData = data.getStringExtra("mTK_secureData") ?: return // 암호화한 가상키패드의 키를 외부 RSA 모듈을 사용하여 암호화 한 값임.
            val secureDataWithTimestamp = data.getStringExtra("mTK_secureDataWithTimestamp") // secureData + 생성 시간
            val decryptedString: String = da.decryptSecureData(secureData)
            // authorizeAd is started before the SEED decryption below runs, so whether that
            // decryption succeeds or throws has no effect on the approval result.
            viewModel.authorizeAd(decryptedString,
                onSuccess = { resultCd, resultMsg ->
                    invokeApprovalAction(approvalAction, resultCd, resultMsg)
                },
                onError = { resultCd, resultMsg ->
                    showResultToast(this, resultCd, resultMsg)
                })
            val ivParams = data.getStringExtra("mTK_rsa_data_format")
            try {
                val seedEnc: da = TransKeyCipher("SEED")
                seedEnc.setSecureKey(secureKey)
                // The buffer is sized to the entered length, so a length of 6 gives a 6-byte array
                // for the decrypted bytes.
                val decoded = ByteArray(nLength)
                val result =
                    seedEnc.getDecryptCipherDataExWithPadding(cipherDataExPadding, decoded)
                val plainData: StringBuffer
                if (result) {
                    plainData = StringBuffer(String(decoded))
                    // Overwrites the decrypted bytes with 1 once they have been copied into
                    // plainData, so the plain bytes do not stay in the array.
                    decoded.fill(1)
                } else {
                    plainData = StringBuffer("plainData decode fail...")
                }
                // 복호화된 평문 제거
                plainData.delete(0, plainData.length)
            } catch (e: Exception) {
            }
        }
    }

    companion object {

        /**
         * 프래그먼트 인자의 인텐트로 생성한 객체
         *
         * savedInstanceState 값을 사용하지 않음
         */
        fun createExtraChat(fragment: DevChattingFragment) = Extra_Chat(
            BundleCompat.getParcelable(
                fragment.requireArguments(),
                "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT",
                Intent::class.java
            )
        )

        fun onMentionQuery(
            fragment: DevChattingFragment,
            queryToken: QueryToken
        ): List<String> {
            ErrorLogger.log("MMM queryTokenReceiver queryToken : ", queryToken.tokenString, "SG2")

            when {
                // Searching runs only when the loaded participant count has reached the available
                // mention count; below that nothing is requested.
                fragment.getChatParticipantAdapter().getParticipantCount() >= ServiceUtil.getAvailableMentionCount() -> {
                    fragment.viewModel.searchParticipantList(
                        queryToken = queryToken,
                        roomSrno = fragment.mExtra_Chat.Param.getRoomSrno()
                        ) // 현재까지 받아온 대화상대 목록에서 filter 해서 갱신
                }
            }
            // Always returns an empty list; any results arrive through the view model's search,
            // not this return value.
            return ArrayList()
        }

        fun downloadAttachment(fragment: DevChattingFragment) {
            FileDownloadManager().downloadStart(
                fragment.requireActivity(),
                fragment.viewModel.getResultData().getAttachFileItem(),
                fragment.viewModel.getFuncDeployList()
            )
        }

        fun onMentionSelected(
            fragment: DevChattingFragment,
            mention: Mentionable
        ) {
            if (fragment.binding.etChattingSendEditor.editText != null) {
                // EditText 에 선택한 유저 맨션 처리
                if (mention.suggestibleId != "MORE") {
                    fragment.binding.etChattingSendEditor.editText!!.insertMention(mention)
                    // Adds a space after the inserted mention so the next typed text is not part
                    // of it.
                    fragment.binding.etChattingSendEditor.editText!!.append(" ")

                    // 맨션 후보 목록 비우기
                    fragment.mentionAdapter.clear()
                }
            }
        }

        private fun logPermissionRationale(it: List<String>) {
            NoteLogger.logList(
                it,
                "it",
                "doOnShouldShowRequestPermissionRationale ",
                it,
                "sjh"
            )
        }
    }

    private fun sendChatMessage(item: ChatMessageItem) {
        try {
            // While a further page remains, the list is only moved to the bottom and the message
            // is not sent.
            if (viewModel.getViewState().getChatPagination().getNextMorePage()) {
                goToBottom(item.roomChatSrno)
            } else {
                // Clears any highlighted message, using "-1" as the value for none, before the
                // send starts.
                viewModel.getFlagState().setHighlightRoomChatSrno("-1")
                if (isImageFileVoice(item)) { // 파일 업로드
                    // While a file send is in progress, another file message is dropped without
                    // sending.
                    if (viewModel.getFlagState().isFileMessageSending()) {
                        // 파일 전송 중인 상황
                    } else { //파일 전송이 중이 아닐때
                        // The flag is set before the request, so a second tap during the same
                        // upload is ignored.
                        viewModel.getFlagState().setFileMessageSending(true)
                        // 클라우드 파일인 경우
                        if (item.getFileColudRec() != null) {
                                uploadViewModel.createChatMessage(
                                        chatMessageItem = item,
                                        secretFlag = if ((viewModel.getViewState().getSecret().value as SecretState).isSecret()) "Y" else "N",
                                        secretTime = (viewModel.getViewState().getSecret().value as SecretState).getTime().toString(),
                                        // 챗봇 모드인 경우에만 "T"
                                        botChat = if (viewModel.isChatBotMode()) "T" else "",
                                        socketUserIdList = viewModel.getSocketUserIdList()
                                )
                        } else {
                                uploadViewModel.uploadFile(
                                        chatMessageItem = item,
                                        secretFlag = if ((viewModel.getViewState().getSecret().value as SecretState).isSecret()) "Y" else "N",
                                        secretTime = (viewModel.getViewState().getSecret().value as SecretState).getTime().toString(),
                                        botChat = if (viewModel.isChatBotMode()) "T" else "",
                                        socketUserIdList = viewModel.getSocketUserIdList()
                                )
                        }
                    }
                } else { // 일반 메세지 발송일때
                    // Text sends set their own sending flag and never check whether an earlier
                    // text send is still running.
                    viewModel.getFlagState().setTextMessageSending(true)
                    // 챗봇 모드가 아닌 경우에만 소켓 연결
                    if (!viewModel.isChatBotMode()) {
                        // 소켓 연결 필요한 상황
                        viewModel.getFlagState().setNeedSocketConnectingForSendMessage(true)
                    }
                    uploadViewModel.createChatMessage(
                        chatMessageItem = item,
                        secretFlag = if ((viewModel.getViewState().getSecret().value as SecretState).isSecret()) "Y" else "N",
                        secretTime = (viewModel.getViewState().getSecret().value as SecretState).getTime().toString(),
                        // 챗봇 모드인 경우에만 "T"
                        botChat = if (viewModel.isChatBotMode()) "T" else "",
                        socketUserIdList = viewModel.getSocketUserIdList()
                    )
                }
            }
        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    private suspend fun checkUploadImageList(pathList: Array<String>): Boolean {
        var allFileSize = 0L
        for (path in pathList) {
            PrintLog.printSingleLog("sds", "camera // gallery path >> $path")
            // 파일 업로드 가능 여부 처리
            val file = File(path)
            // The first missing file stops the whole batch, so none of the images are uploaded.
            if (!file.exists()) {
                showToast(getString(R.string.CHAT_A_026))
                return false
            }

            val strAttachExtensionName = FilenameUtils.getExtension(file.name)
            if (UIUtils.checkFileExtention(strAttachExtensionName, viewModel.getFilePolicy().getFileExtension().getFileBlockExtension())) {
                showToast(getString(R.string.DBFI_A_001))
                return false
            }
            // 업로드 가능한 파일사이즈 확인하기
            if (UIUtils.isCheckImageUploadFileSize(
                    requireContext(),
                    fileSize = file.length(),
                    chatSize = viewModel.getFilePolicy().getFileUploadLimit().getMbChatSize(),
                    funcDeployList = viewModel.getFuncDeployList())) {
                return false
            } else {
                // Sizes are added up so the storage limit is checked once against the whole batch;
                // for example, 3 MB and 5 MB are checked as 8 MB.
                allFileSize += file.length()
            }
        }
        if (!viewModel.checkFileStorageLimit(allFileSize)) {
            UIUtils.showRestrictionView(
                requireContext(),
                getString(R.string.UPGRADE_A_101),
                getString(R.string.UPGRADE_A_102),
                R.drawable.ic_basic_storage_limit
            )
            return false
        }
        return true
    }

    /**
     * 작성중 메세지 불러오기
     *
     */
    private fun loadWritingMessage() {
        // 딥링크를 통해 받은 메세지가 있으면 작성중 메세지 불러오지 않음.
        if (mExtra_Chat.Param.getSchemeMessage().isNullOrEmpty()) {
            // 작성중 메세지 불러오기
            viewModel.getWritingMessage(mExtra_Chat.Param.getRoomSrno())
        }
    }
}

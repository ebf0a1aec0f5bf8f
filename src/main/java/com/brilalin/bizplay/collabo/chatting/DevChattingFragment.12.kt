package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.entity.chat.ChatApprovalInfo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.ApprovalReminderDetailActivity
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.RecordItem
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalButton
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalFile
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalList
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.model.ApprovalStatus
import core.model.ChatMessageFileItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class DevChattingFragment :
    Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface ,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener
{
    companion object {
        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey:Boolean = false): DevChattingFragment {
            return DevChattingFragment().apply {
                arguments = bundleOf(
                    "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT" to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    var highlightMessageItem: ChatMessageItem? = null

    private fun registerActivityResultLaunchers() {
        putActivityResultLauncher("ActivityResultKey.INVITE_USER") {
            if (it.resultCode != Activity.RESULT_OK) return@putActivityResultLauncher

            val data = it.data ?: return@putActivityResultLauncher
            val selectedList = IntentCompat.getParcelableArrayListExtra(
                data,
                "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS",
                Participant::class.java
            ) ?: arrayListOf()
            val dvsnCd = data.getStringExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_DVSN_CD")
            // A division code takes precedence: the invited user list is ignored and a division
            // room is created instead.
            if (dvsnCd.isNotNullOrBlank()) {
                getChattingViewModel().createDvsnChattingRoom(dvsnCd ?: "")
            } else if (selectedList.size > 0) {
                getChattingViewModel().createChatRoom(getExtraChat().Param.roomSrno,
                    selectedList.filter { s -> s.USER_ID.isNotNullOrBlank() }
                        .map { m -> m.USER_ID },
                    selectedList.filter { s -> s.DVSN_CD.isNotNullOrBlank() }
                        .map { m -> m.DVSN_CD },
                    selectedList.filter { s -> s.GRP_CD.isNotNullOrBlank() }
                        .map { m -> m.GRP_CD })
            }
        }

        putActivityResultLauncher("ActivityResultKey.CAMERA") {
            onCameraResultReceived(it)
        }
        putActivityResultLauncher("ActivityResultKey.MAKE_VIDEO") {
            onLinkResultReceived(it)
        }

    }

    private fun checkImageListAndSend(allPath: Array<String>, isSendMultiImage: Boolean) {
        lifecycleScope.launch {
            requireActivity().hideKeyboard()
            // Stops before sending anything, and without scrolling, when the path list fails the
            // upload check.
            if (!checkUploadImageList(allPath)) { return@launch }

            // Images go one by one when the group-image feature is not deployed, or when the
            // caller did not ask for a multi-image send.
            if (getChattingViewModel().funcDeployList.CHAT_IMAGE_GROUP.isNullOrEmpty() ||
                isSendMultiImage.not()) {
                sendImagePathsWithDelay(allPath)
            } else {
                sendSelectedMultiImages(allPath)
            }

            scrollToBottom()
        }
    }

    //결재 상세(ApprovalReminderDetailActivity) 띄움
    private fun openApprovalDetail()
    {
        val json = JSONObject()
        // Every approval field tolerates a null info object; a field that fails to parse is
        // written as an empty list, so the detail screen always receives all four keys.
        var item = getChattingViewModel().approvalInfo.value as ChatApprovalInfo?
        var itemBtn = ApprovalButton.fromString(item?.approvalButton)
        json.put("APPROVAL_BUTTON", itemBtn ?: arrayListOf<ApprovalButton>())

        var itemArr: ArrayList<ApprovalList>? = ApprovalList.fromString(item?.approvalList)
        json.put("APPROVAL_LIST", itemArr ?: arrayListOf<ApprovalList>())

        var itemStatus = ApprovalStatus.fromString(item?.approvalStatus)
        json.put("APPROVAL_STATUS", itemStatus ?: arrayListOf<ApprovalStatus>())

        var itemFileArr: ArrayList<ApprovalFile>? = ApprovalFile.fromString(item?.approvalFile)
        json.put("APPROVAL_FILE", itemFileArr ?: arrayListOf<ApprovalFile>())

        var intent = Intent(requireContext(), ApprovalReminderDetailActivity::class.java)
        intent.putExtra("TITLE", getExtraChat().Param.roomNm)
        // The whole approval payload travels as one JSON string extra.
        intent.putExtra("PARAM", json.toString())
        startActivity(intent)
    }

    private fun dismissDialog(dialog: MaterialDialog, dialogAction: DialogAction)
    {
        dialog.dismiss()
    }

    private fun showFailedDialog(bShowFlag: Boolean?)
    {
        UIUtils.CollaboToast.makeText(
            getHostActivity(),
            getString(R.string.TOAST_A_007),Toast.LENGTH_SHORT
        ).show()

        hideProgress()
    }

    private fun showToastAndHideProgress(message: String?)
    {
        // The message must not be null; a null here throws before the progress indicator is
        // hidden.
        showToast(message!!, Toast.LENGTH_SHORT)
        hideProgress()
    }

    //reset 관련
    private fun resetMediaControlLayout(recordItem: RecordItem, it: String)
    {
        // Rewinds playback to the start and shows the play icon, so a later tap restarts from the
        // beginning.
        recordItem.currentSeek = 0
        binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
        binding.chlMediaLayout.playerView.onComplete()
        recordItem.isPlaying = false
    }

    //녹음 관련
    private fun sendVoiceFile(uri: Uri?, mimeType: String, waveForm: MutableList<Int>, playTime: Int) {
        if (uri != null && !mimeType.isBlank()) {

            val (originalFileName, fileSize) = getFileNameAndSize(uri)
            // A size of zero or less means the recording could not be read, so nothing is sent and
            // the same toast as a missing uri is shown.
            if (fileSize <= 0) {
                showToast(getString(R.string.WPOST_A_014))

                return
            }

            val attachFiles = arrayListOf<ChatMessageFileItem>()
            val attachFile = ChatMessageFileItem()
            attachFile.fileName = originalFileName
            attachFile.fileSize = fileSize.toString()
            attachFile.fileUri = uri.toString()
            // When externalCacheDir is null, the path begins with the text "null".
            attachFile.fileUrl = "${getHostActivity().externalCacheDir?.absolutePath}/$originalFileName"
            attachFile.fileType = mimeType
            attachFile.isCloudYn = "Y"
            attachFile.expryYn = "N"
            // The waveform is sent as the list's toString form, for example "[3, 7, 2]".
            attachFile.voiceWaveForm = waveForm.toString()
            attachFile.playTime = playTime.toString()
            attachFiles.add(attachFile)

            PrintLog.printSingleLog("LMH","reply "+highlightMessageItem)

            // 일반 채팅은 sendChat 호출
            // 답장이고 답장 대상이 삭제가 된 경우, 알림창 보여주고 sendChat 호출
            if (highlightMessageItem == null || showDeletedMessageIfNeeded()) {
                sendChat(msgClCd = "S", attachFiles = attachFiles)
            } else {
                // The reply fields are read before highlightMessageItem is cleared at the end of
                // this branch; missing values fall back to empty strings.
                val replyMsgGb = highlightMessageItem?.msgGb ?: ""
                val replyRoomChatSrno = highlightMessageItem?.roomChatSrno ?: ""
                binding.chattingReply.hide()
                binding.ivChatReply.hide()
                binding.ivAttachFile.show()
                if (getChattingViewModel().isChatDeploy() && getChattingViewModel().isChatSecretEnable()){
                    binding.ivSecretMessage.hide()
                }else {
                    binding.ivSecretMessage.show()
                }
                sendChat(msgClCd = "S" , msgGb = replyMsgGb, replyRoomChatSrno = replyRoomChatSrno, attachFiles = attachFiles, replyMsg = highlightMessageItem)

                binding.clControlGroup.setPadding(UIUtils.dpToPx(requireContext(), 10f), 0 , UIUtils.dpToPx(requireContext(), 10f), 0)

                // Clearing the highlight here ends reply mode, so the next send is a plain message
                // unless a new reply target is chosen.
                highlightMessageItem = null
            }

        } else {
            showToast(getString(R.string.WPOST_A_014))
        }
    }

    //--------------------------------------------------------
    // 하단 GENERIC MENU OPEN
    // -------------------------------------------------------
    private fun showGenericMenu() {
        binding.llGenericMenu.visibility = View.VISIBLE

        val llGenericMenuLayoutParams = binding.rvChattingList.layoutParams as ViewGroup.MarginLayoutParams
        // The list's bottom margin grows by the generic menu height so the last messages are not
        // hidden behind the menu.
        llGenericMenuLayoutParams.bottomMargin = resources.getDimension(R.dimen.chatting_generic_menu_margin).toInt()
        binding.rvChattingList.layoutParams = llGenericMenuLayoutParams
    }

    private fun updateChatListSafely() {
        try {
            // Any exception from launching the camera is logged and swallowed, so the fragment
            // keeps running.
            launchCamera()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun createHandlerAndSyncData(data: JSONObject) {
        PrintLog.printSingleLog("sds","sendChat0002 // readMessage // data >> " + data)
        // Read-count data is handed to the view model as a ReadCount sync request.
        getChattingViewModel().syncData(
            DevChattingViewModel.SyncDataType.ReadCount(
                data
            )
        )
    }

    private fun showProgressDialog()
    {
        showProgress()
    }

    // 입력바/입력바 본문 높이가 바뀌면 하단 여백을 post로 다시 맞춤
    private fun reflectInputBarHeight() {
        val rawHeight = if (binding.flInputBar.isVisible) {
            binding.flInputBar.measuredHeight   // 측정값 사용
        } else 0

        // Only a changed bar height triggers a re-layout, so repeated calls with the same measured
        // height post nothing; a hidden bar counts as height 0.
        if (inputBarHeight != rawHeight) {
            inputBarHeight = rawHeight

            // Posting defers the margin change to after the current layout pass, when the new
            // height has taken effect.
            binding.slidingUpPanelLayout.post {
                applySlidingPanelBottomMargin()
            }
        }

        val bodyHeight = if (binding.llInputBarBody.isVisible) {
            binding.llInputBarBody.measuredHeight
        } else 0

        // The body height is compared but never stored, so once it differs from the recorded value
        // the mentions margin is re-posted on every call.
        if (inputBarBodyHeight == bodyHeight) return

        binding.rvChattingMentions.post {
            applyMentionsBottomMargin(bodyHeight)
        }
    }

    var inputBarHeight = 0
    var inputBarBodyHeight = 0


    // Registration happens when the field is initialised, during construction, which is before the
    // fragment is created as the result API requires.
    val secondActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

}

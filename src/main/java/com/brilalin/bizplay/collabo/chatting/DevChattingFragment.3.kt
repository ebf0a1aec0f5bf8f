package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.domain.entity.video.VideoCallType
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.krx.voicerecord.DialogBuilderSupport
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.dialog.ChattingReactionDialog
import com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0011
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0004
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import core.model.GoogleTranslateChatMessageState
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {
    companion object

    private var chattingReactionDialog: ChattingReactionDialog? = null

    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onImagePickerResult(result)
        }

    private val chattingEditorTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private fun initChattingRoom() {
        val roomSrno = extraChat.Param.roomSrno
        binding.flInputBar.show()
        binding.cvScrollToBottom.hide()
        binding.simpleToolbar.tvToolbarTitle.text = extraChat.Param.roomNm
        setToolbarRoomInfo(extraChat.Param.roomGb, extraChat.Param.participantCnt)
        binding.etChattingSendEditor.addTextChangedListener(chattingEditorTextWatcher)
        binding.chattingNotice.setOnNoticeClickCallback(object : ChattingNoticeCallback {
            override fun onClickClose() {
                DialogBuilderSupport.applyTexts(
                    MaterialDialog.Builder(hostActivity),
                    R.string.ANOT_A_000,
                    R.string.CHAT_A_131,
                    R.string.ANOT_A_001
                ).onPositive { _, _ ->
                    chattingViewModel.deleteChatNoticeMe(extraChat.Param.roomSrno)
                    // The "N" flag is sent with the user id and FCM token after the local notice
                    // is deleted; roomSrno must be non-null here or this throws.
                    chattingViewModel.sendSocket(
                        SocketChat0011(
                            roomSrno!!,
                            "N",
                            BizPref.Config.getUserId(context),
                            BizPref.Config.getFcmToken(context)
                        )
                    )
                    // The notice bar is hidden only after the user confirms; closing the dialog in
                    // any other way keeps it visible.
                    binding.chattingNotice.hide()
                }.negativeText(R.string.ANOT_A_002).show()
            }

            override fun onClickContent() {
                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        "ChatAllViewFragment",
                        Intent().apply {
                            putExtra("CNTN", binding.chattingNotice.noticeContent)
                        },
                        true
                    )
                )
            }

            // Only "F" and "D" toggle; any other mode, such as the folded "M", is left as is but
            // is still written back through updateNoticeStts.
            override fun onClickExpand() {
                // Toggles between the default and the expanded notice mode
                when (binding.chattingNotice.noticeMode) {
                    "F" -> binding.chattingNotice.noticeMode = "D"
                    "D" -> binding.chattingNotice.noticeMode = "F"
                }
                chattingViewModel.updateNoticeStts(
                    extraChat.Param.roomSrno,
                    binding.chattingNotice.noticeMode
                )
            }

            // Folding always moves to "M" and unfolding always returns to "F", whatever the mode
            // was before, so an expanded "D" notice is not restored after unfolding.
            override fun onClickFold(isFold: Boolean) {
                if (isFold) {
                    binding.chattingNotice.noticeMode = "M"
                } else {
                    binding.chattingNotice.noticeMode = "F"
                }
                chattingViewModel.updateNoticeStts(
                    extraChat.Param.roomSrno,
                    binding.chattingNotice.noticeMode
                )
            }
        })
        // Both translate toggles capture the roomSrno read at setup time, not a later value of
        // extraChat.
        binding.translateDetectView.setCallback { onTranslateDetectChanged(roomSrno, it) }
        binding.translateView.setCallback { onTranslateViewChanged(roomSrno, it) }
        // On tablets the selected room is pushed to the shared view model, which throws if the
        // room serial number is null.
        if (Collabo.isTablet()) {
            mainViewModel.setSelectedChatRoom(roomSrno!!)
        }
    }

    private fun onImagePickerResult(result: ActivityResult) {
        // A missing result intent gives an empty path array and single-image mode, so
        // checkAndSendImages always receives non-null values.
        val pathArray: Array<String> =
            result.data?.getStringArrayExtra("all_path") ?: emptyArray()
        val sendMulti: Boolean =
            result.data?.getBooleanExtra("SEND_MULTI_IMAGE", false) ?: false
        checkAndSendImages(pathArray, sendMulti)
    }

    private fun onActionCallback() {
        runCallbackAction()
    }

    private fun onClipImageUri(clipData: Uri) {
        clipImageSend(clipData)
    }

    private fun onBackstackResult(result: ActivityResult) {
        result.data?.let {
            val removeBackstack = it.getBooleanExtra("REMOVE_BACKSTACK", false)
            // The reaction dialog is closed only when the returning screen asks for the back stack
            // to be cleared.
            if (removeBackstack) {
                chattingReactionDialog?.dismiss()
            }
        }
    }

    /**
     * When the attach panel opens, the content area takes the attach view height and the soft
     * keyboard is hidden so the two do not overlap; if the keyboard flag is set, focus and the
     * keyboard come back instead of collapsing the area.
     */
    internal fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            binding.flChattingContentLayout.layoutParams =
                binding.flChattingContentLayout.layoutParams.apply {
                    height = attachViewHeight
                }
            addBackPressListener()
            ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
        } else if (chattingViewModel.flagState.isKeyboard) {
            binding.etChattingSendEditor.requestFocus()
            ComUtil.softkeyboardShow(hostActivity, binding.etChattingSendEditor.editText)
        } else {
            // Going back to WRAP_CONTENT and removing the back-press listener undoes both steps
            // taken when the panel was shown.
            binding.flChattingContentLayout.layoutParams =
                binding.flChattingContentLayout.layoutParams.apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            removeBackPressListener()
        }
    }

    private fun onLayoutChanged(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        adjustInputBarLayout()
    }

    internal val hostActivity: Activity
        get() = requireActivity()

    private fun onTranslateDetectChanged(roomSrno: String?, isChecked: Boolean) {
        chattingViewModel.updateUseGoogleTranslate(
            if (isChecked) "Y" else "N",
            extraChat.Param.roomSrno
        )
        // Translation restarts from the last loaded message, passing null when the list is empty
        // or that message has no serial number, together with the current list size.
        if (isChecked) {
            chattingViewModel.startChatTranslation(
                chattingViewModel.viewState.chatCompleteList.lastOrNull()?.roomChatSrno?.takeIf { it.isNotNullOrEmpty() },
                chattingViewModel.viewState.chatCompleteList.size,
                true,
            )
        } else {
            chattingViewModel.stopChatTranslation()
        }
        // The translation setting is stored after starting or stopping, so it is written even when
        // the toggle is turned off.
        chattingViewModel.upsertDatabaseTranslationStatus(roomSrno!!)
    }

    private fun onTranslateViewChanged(roomSrno: String?, isChecked: Boolean) {
        if (isChecked) {
            // Turning the view on clears earlier translations and marks every loaded message as
            // translating before the new run starts.
            chattingViewModel.viewState.chatCompleteList.forEach { item ->
                item.translationStatus = GoogleTranslateChatMessageState.TRANSLATING
                item.translationData = null
            }
            chattingViewModel.startChatTranslation(
                chattingViewModel.viewState.chatCompleteList.lastOrNull()?.roomChatSrno?.takeIf { it.isNotNullOrEmpty() },
                chattingViewModel.viewState.chatCompleteList.size,
                true,
            )
        } else {
            chattingViewModel.stopChatTranslation()
        }
        chattingViewModel.upsertDatabaseTranslationStatus(roomSrno!!)
    }

    private fun handleDeletedUsers(obj: JSONObject) {
        refreshChatRoomInfo()
        val delUser = JSONArray(obj.getString("DEL_USER_REC"))
        // Only the first entry of DEL_USER_REC decides whether the current user was removed; if it
        // matches, the room is left and the rest of the array is not processed. An empty array
        // throws here.
        if (delUser.getJSONObject(0).getString("IN_RCVR_USER_ID")
            == BizPref.Config.getUserId(hostActivity)
        ) {
            // The socket notice goes out before the room is exited, while the room serial number
            // from extraChat is still in use.
            chattingViewModel.sendSocket(
                SocketList0004(
                    userId = BizPref.Config.getUserId(hostActivity),
                    chatRoomSrno = extraChat.Param.roomSrno
                )
            )
            chattingViewModel.exitChattingRoom(extraChat.Param.roomSrno)
        } else {
            // The participant list is edited in place, so entries removed below also vanish from
            // the list held by responseSendienceRec; when that value is null, a throwaway list is
            // used instead.
            val participantList: ArrayList<ChatParticipantItem> =
                (chattingViewModel.responseSendienceRec.value ?: ArrayList<ChatParticipantItem>())
            var setList = false
            for (j in 0 until delUser.length()) {
                val jsonObject = delUser.getJSONObject(j)
                chattingViewModel.removeSocketUserId(jsonObject.getString("IN_RCVR_USER_ID"))
                // The inner loop removes at most one entry per deleted user and then breaks, so
                // removing by index while iterating stays valid; entries with an empty
                // IN_RCVR_USER_ID are never matched.
                for (k in participantList.indices) {
                    if (!TextUtils.isEmpty(participantList[k].IN_RCVR_USER_ID) && participantList[k].IN_RCVR_USER_ID == jsonObject.getString(
                            "IN_RCVR_USER_ID"
                        )
                    ) {
                        participantList.removeAt(k)
                        setList = true
                        break
                    }
                }
            }

            // The adapter is refreshed only when at least one participant was actually removed,
            // which avoids a redraw for users not shown in the list.
            if (setList) {
                PrintLog.printSingleLog(
                    "jsh",
                    "chatParticipantList >>> update"
                )
                chatParticipantAdapter.setItemList(participantList, extraChat.Param.roomGb)
            }
        }
    }

    private fun showResultToast(resultCd: String, resultMsg: String) {
        Toast.makeText(requireContext(), "$resultMsg:$resultCd", Toast.LENGTH_LONG)
            .show()
    }

    private fun openWebBrowser(url: String) {
        val intent = Intent(requireContext(), WebBrowser::class.java)
        intent.putExtra("KEY_URL", url)
        startActivity(intent)
    }

    private fun startVideoCall() {
        videoViewModel.requestZoomTokenR001(
            VideoCallType.CHAT_CREATE,
            zoomLocalToken = if (videoViewModel.selectedVideoMeet.value == VideoMeet.ZOOM)
                ""
            else
                "JWT",
        )
    }

    /**
     * This returns the media bar to its idle state: the editor is shown, the play and send buttons
     * are disabled, the timer reads "00:00", and only the record button stays enabled.
     */
    private fun resetMediaLayout(){
        binding.clEditor.show()
        binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
        binding.chlMediaLayout.ivControlBtn.hide(true)
        binding.chlMediaLayout.ivControlRecordBtn.show()
        binding.chlMediaLayout.ivControlRecordBtn.isEnabled = true
        binding.chlMediaLayout.clRoot.hide(true)
        binding.chlMediaLayout.playerView.hide(true)
        binding.chlMediaLayout.tvPlayTime.text = "00:00"
        binding.chlMediaLayout.rhvRecoder.hide(true)
        binding.chlMediaLayout.ivControlBtn.isEnabled = false
        binding.chlMediaLayout.ivSend.setImageResource(R.drawable.chat_send_off)
        binding.chlMediaLayout.ivSend.isEnabled = false
        foldLeftOptions()
    }
}

package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.gallery.model.toFlowChatMessageFileItem
import com.brilalin.bizplay.collabo.content.gallery.model.toFlowFileCloudRec
import com.brilalin.bizplay.collabo.content.read.types.ContentReadType
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ChatBotButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback, ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface, ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    lateinit var chatBotGenericAdapter: ChatBotGenericAdapter

    @JvmField
    var chattingIntent: Intent? = null

    companion object {
        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): DevChattingFragment {
            val fragment = DevChattingFragment()
            // The back-key flag defaults to false, and setupToolbar also reads false when
            // arguments are missing.
            fragment.arguments = bundleOf(
                "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT" to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
            return fragment
        }
    }

    fun onChatSettingResult(result: ActivityResult) {
        val data = result.data
        // Cleared first so the settings screen can be launched again whatever the result holds.
        chattingViewModel.flagState.settingLauncherStarted = false

        // Leaving the room ends handling at once: no room info reload and no title update follow.
        if (data != null && data.getBooleanExtra("LEAVE_CHAT_ROOM", false)) {
            chattingViewModel.exitChattingRoom(extraChat.Param.getRoomSrno())
            return
        }

        // A changed previous-chat setting resets pagination and the views before READ_C002 runs,
        // so the list is rebuilt from the first page rather than appended to stale pages.
        if (data != null && data.getBooleanExtra("PREVCHAT_CHANGED", false)) {
            chattingViewModel.viewState.chatPagination.initialize()
            initChattingViews()
            chattingViewModel.requestREAD_C002(extraChat.Param.getRoomSrno())
        } else {
            // Without a history change, translation is stopped while Translating or Stop and
            // exited while NotUse; other states are left alone before room info is fetched again.
            when (chattingViewModel.googleTranslateUiState.value) {
                GoogleTranslateChatState.Translating, GoogleTranslateChatState.Stop ->
                    chattingViewModel.stopChatTranslation()
                GoogleTranslateChatState.NotUse ->
                    chattingViewModel.exitChatTranslation()
                else -> {}
            }
            chattingViewModel.getChatRoomInfo(
                extraChat.Param.getRoomSrno(),
                extraChat.Param.getRoomKind(),
                RoomInfoRequestType.Info
            )
        }

        // The room name is applied whenever the result carries one, after either branch above.
        data?.getStringExtra("ROOM_NM")?.let { setRoomTitle(it) }
    }

    fun onProjectFilesSelected(requestKey: String, bundle: Bundle) {
        // If there is no file list the method returns without scrolling; otherwise each file goes
        // out as its own cloud-file message before a single scroll to the bottom.
        val fileList = BundleCompat.getParcelableArrayList(bundle, "FILE_LIST", ProjectFileData::class.java)
            ?: return

        for (fileData in fileList) {
            sendCloudFileMessage(
                fileData.toFlowFileCloudRec(),
                arrayListOf(fileData.toFlowChatMessageFileItem(requireContext()))
            )
        }
        scrollToBottom()
    }

    private fun setupToolbar() {
        val display_back_key = arguments?.getBoolean(
            "KEY_SHOW_BACK_KEY"
        ) ?: false

        val toolbarBinding = simpleToolbar

        toolbarBinding.rlNormal.show()
        toolbarBinding.tvCount.show()

        toolbarBinding.rlBack.visibility =
            if (display_back_key) View.VISIBLE else View.GONE
        toolbarBinding.rlBack.setOnClickListener { onBackClick(it) }

        // Room kind "T" gets no search or menu icons, so those buttons stay in their default state
        // there.
        if ("T" != extraChat.Param.getRoomKind()) {
            toolbarBinding.ivTopSearch.show()
            toolbarBinding.ivMenu.show()
            toolbarBinding.ivTopSearch.setOnClickListener { openChatSearch(it) }
            toolbarBinding.ivMenu.setOnClickListener { openDrawerView(it) }
        }
    }

    fun clickSendButton() {
        binding.ivSend.performClick()
    }

    fun updateChatBotGeneric(item: ChatMessageItem) {
        // With an empty adapter, the generic menu is shown or hidden to match this message; once
        // filled, a message without generic items leaves the current menu in place.
        if (chatBotGenericAdapter.getItemCount() == 0) {
            if (item.chatBotMessageItem?.generic?.isNotEmpty() == true) {
                setChatBotGenericItems(item)
                showGenericMenu()
            } else {
                hideGenericMenu()
            }
        } else if (item.chatBotMessageItem?.generic?.isNotEmpty() == true &&
            item.roomChatSrno!!.toInt() > chatBotGenericAdapter.getRoomChatSrno()
        ) {
            setChatBotGenericItems(item)
        }
    }

    fun startVideoConference(isProjectVideoChat: Boolean) {
        // The providers are tried in a fixed order: the SECO deploy flag, then SAEHA, then KT
        // BizMeet, then the default meeting flow. The first match wins and the rest are never
        // consulted. Any exception is logged and swallowed, so the caller gets no error.
        try {
            val gooroomee = chattingViewModel.funcDeployList.SECO_VIDEO_CONFERENCE
            val saeha = chattingViewModel.funcDeployList.SAEHA_VIDEO_CONFERENCE

            if (!gooroomee.isNullOrEmpty()) {
                val intent = Intent(hostActivity, WebBrowser::class.java)

                val key: String
                val value: String
                val roomNm = extraChat.Param.getRoomNm()
                val chatStr = getString(R.string.CHAT_A_000)
                val peopleNumberStr = getString(R.string.PRJINFO_A_018)
                val countStr =
                    String.format(peopleNumberStr, extraChat.Param.getParticipantCnt())
                // For example, a room "Dev" with 5 participants gives "Dev - <chat label>(<count
                // label with 5>)" as both title and memo.
                val topic = "$roomNm - $chatStr($countStr)"

                key = "KEY_URL"
                var param = "USER_ID=" + BizPref.Config.getUserId(hostActivity)
                param += "&RGSN_DTTM=" + BizPref.Config.getRGSN_DTTM(hostActivity)
                param += "&M_VER=131"
                param += "&VC_TTL=" + topic
                param += "&VC_MEMO=" + topic

                // The whole query string is encrypted with the user id key and appended after "?"
                // as a single value, so the parameters are not readable in the URL.
                val encryptParam = AES256Util.aesEncode(
                    param,
                    BizPref.Config.getUserIdKey()
                )
                value =
                    BizPref.Config.getBizDomainUrl(hostActivity) + "/flow_create_video_conference.act" + "?" + encryptParam
                intent.putExtra(key, value)

                getActivityResultLauncher("ActivityResultKey.MAKE_VIDEO")?.launch(intent)
            } else if (!saeha.isNullOrEmpty()) {
                videoViewModel.requestSaehaVcSrno(extraChat.Param.getRoomSrno())
            } else if (Conf.isEnableKTBizMeet()) {
                val secretState = chattingViewModel.viewState.secret.value

                // Secret rooms block KT BizMeet with a notice instead of fetching meeting info.
                if (secretState.isSecret()) {
                    val noticeMessage = getString(R.string.CHAT_A_150)
                    showToast(noticeMessage)
                } else {
                    chattingViewModel.getKtBizMeetInfo()
                }
            } else {
                // Guests are sent to the restriction screen only while the GUEST_LIMIT deploy flag
                // is set; otherwise they take the normal path.
                if (
                    ServiceUtil.isUserGuest(hostActivity)
                    && !(chattingViewModel.funcDeployList.GUEST_LIMIT.isNullOrEmpty())
                ) {
                    val intent = Intent(hostActivity, RestrictionActivity::class.java)
                    intent.putExtra("IS_VIDEO_MEET", true)

                    startActivity(intent)
                } else {
                    val secretState = chattingViewModel.viewState.secret.value
                    if (secretState.isSecret()) {
                        showToast(
                            StringUtil.getTextZoomConferenceCannotCaseOfSecretMessage()
                        )
                    } else {
                        // An existing meeting is posted straight to the chat only when the launch
                        // intent asked for it, carries a VC_SRNO, and this is a project video
                        // chat; in every other case a new meeting is created.
                        if (
                            chattingIntent != null
                            && chattingIntent?.getBooleanExtra("MAKE_VIDEO_MEET", false)!!
                            && !chattingIntent?.getStringExtra("VC_SRNO").isNullOrEmpty()
                            && isProjectVideoChat
                        ) {
                            sendVideoChatMessage(
                                joinURL = chattingIntent?.getStringExtra("VC_JOIN_URL") ?: "",
                                message = "",
                                vcSrno = chattingIntent?.getStringExtra("VC_SRNO") ?: ""
                            )
                        } else {
                            videoViewModel.onCreateVideoMeet()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun onCloseRequested(requestKey: String, bundle: Bundle) {
        removeFragment()
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    fun onChatBotButtonClick(button: ChatBotButton, onDisableButton: () -> Unit) {
        when (button.messageCode) {
            "reminderMoveUrl" -> {
                // 마지막 '/' 뒤의 값만 전달
                val linkKey = button.urlMobile.substring(button.urlMobile.lastIndexOf('/') + 1)
                PostUrlLinkClickEventBus.getInstance().sendData(linkKey)
            }
            "remindManual" -> {
                // The button and its disable callback are passed on, so the button is only
                // disabled after a time has been picked.
                showReminderDatePicker { dttm -> onReminderTimeSelected(button, onDisableButton, dttm) }
            }
            else -> {
                // Any other message code sends the button's message text through the pre-send
                // check.
                sendMessageAfterCheck(button.message, onDisableButton)
            }
        }
    }

    private fun setChatBotGenericItems(pChatMessageItem: ChatMessageItem) {
        chatBotGenericAdapter.setChatBotGenericsList(
            pChatMessageItem.chatBotMessageItem?.generic,
            pChatMessageItem
        )
    }

    private fun onClickReadList(item: ChatMessageItem) {
        val extra = Extra_ContentRead()
        extra.Param.setUserId(BizPref.Config.getUserId(hostActivity))
        extra.Param.setColaboSrno(item.roomSrno)
        extra.Param.setColaboCommtSrno(item.roomChatSrno)

        val intent = Intent()
        intent.putExtra("DATA_TYPE", ContentReadType.CHATTING.value)
        intent.putExtras(extra.getBundle())

        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.getEditText())
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "ContentReadListMainFragment",
                intent,
                true
            )
        )
    }

    private fun onClickSetNotice(item: ChatMessageItem) {
        // Missing serials are passed as empty strings rather than null.
        chattingViewModel.updateChatNoticeMessage(item.roomSrno ?: "", item.roomChatSrno ?: "")
        binding.chattingNotice.setNoticeSrno(item.roomChatSrno ?: "")
    }

    private fun onDeleteMessage(item: ChatMessageItem, isAll: Boolean) {
        chattingViewModel.deleteChatMessage(item.roomSrno ?: "", item.roomChatSrno ?: "", isAll)

        // The notice bar is cleared only if the deleted message is the current notice. The notice
        // is removed for everyone or only for this user, matching the delete scope.
        if (binding.chattingNotice.getNoticeSrno() == item.roomChatSrno) {
            if (isAll)
                chattingViewModel.deleteChatNoticeAll(extraChat.Param.getRoomSrno())
            else
                chattingViewModel.deleteChatNoticeMe(extraChat.Param.getRoomSrno())

            binding.chattingNotice.hide()
            binding.chattingNotice.setNoticeSrno("")
        }
    }

    fun onGalleryActivityResult(result: ActivityResult) {
        // A result without data opens nothing.
        val data = result.data ?: return
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "ProjectGalleryFragment",
                data,
                true
            )
        )
    }
}

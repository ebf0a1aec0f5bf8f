package com.brilalin.bizplay.collabo.chatting

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.data.remote.dto.chat.ChatEmoticon
import com.domain.entity.chat.ChatApprovalInfo
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class DevChattingFragment
    : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    lateinit var approvalApiName: String

    lateinit var approvalRoomChatSrno: String

    var highlightMessageItem: ChatMessageItem? = null

    fun receiveSocket(data: JSONObject) {
        lifecycleScope.launch {
            try {
                // An own message is one whose FLOW_DUID equals this device id (checked only when
                // CHAT_S2S is deployed and the id is non-empty) or whose ANDROID_ID equals the
                // stored FCM token; a payload carrying IS_DELIVERY never counts as own, even if an
                // id matches.
                val chatS2S = chattingViewModel.funcDeployList.CHAT_S2S
                // 내 메시지: 같은 기기(S2S) 또는 같은 FCM 토큰에서 보낸 것이며 배달 알림이 아닌 경우
                val myMessage = ((!chatS2S.isNullOrEmpty() && chattingViewModel.deviceId.isNotNullOrEmpty() &&
                        data.getStringOrDefault("FLOW_DUID") == chattingViewModel.deviceId) ||
                        (data.has("ANDROID_ID") && !TextUtils.isEmpty(data.getString("ANDROID_ID")) &&
                                !TextUtils.isEmpty(BizPref.Config.getFcmToken(hostActivity)) &&
                                data.getString("ANDROID_ID") == BizPref.Config.getFcmToken(hostActivity))) &&
                        !data.has("IS_DELIVERY")
                // 소켓에서 수신받은 JSON과 MSG_REC 테스트
                val socketChatCode = data.getString("CHAT_CODE")
                PrintLog.printSingleLog("rtv", "onReceiveMessage before get CNTN CHAT_CODE :$socketChatCode")
                // MSG_REC is read here only for logging, so a missing or empty array is caught
                // locally and must not stop dispatch below.
                try {
                    PrintLog.printSingleLog("rtv", "data message (CNTN) >> " + (data.getJSONArray("MSG_REC").get(0) as JSONObject).getString("CNTN"))
                    PrintLog.printSingleLog("rtv", "sender (RGSR_NM) >> " + (data.getJSONArray("MSG_REC").get(0) as JSONObject).getString("RGSR_NM"))
                } catch (e: Exception) {
                    PrintLog.printSingleLog("rtv", "ChattingFragment error : $e raw value :$data")
                }

                PrintLog.printSingleLog("pqn wmx", "data >> $data")
                PrintLog.printSingleLog("pqn wmx", "isMyMessage >> $myMessage")

                // If the JSON has no CHAT_CODE, getString throws before this point and the outer
                // catch logs it and dismisses any progress dialog; unknown codes fall through the
                // when and do nothing.
                socketChatCode?.run {
                    when(this) {
                        "CHAT0001" -> {
                            //채팅입력
                            if(isAdded && data.getString("ROOM_SRNO") == extraChat.Param.roomSrno) {
                                val msgArray = data.getJSONArray("MSG_REC")
                                if (msgArray.length() > 0) {
                                    chattingViewModel.receiveMessage(msgArray[0] as JSONObject, myMessage)
                                }
                            }else return@launch
                        }
                        "CHAT0002" -> {
                            //채팅 읽음 갯수 동기화
                            PrintLog.printSingleLog("pqn", "sendSocketTest // chat0002")
                            syncReadCount(data)
                        }
                        "CHAT0003" -> {
                            //멤버초대
                            if(data.has("ADD_USER_REC") && !myMessage)
                                addSocketUsers(data)
                            else if(data.has("DEL_USER_REC") && !myMessage)
                                handleDeletedUsers(data)
                        }
                        "CHAT0004" -> updateRoomName(data)//채팅방 이름 초대
                        "CHAT0013" -> {
                            if(myMessage) return@launch
                            if(data.getString("IN_RCVR_USER_ID") == BizPref.Config.getUserId(hostActivity))
                                updateRoomName(data)
                        }
                        "CHAT0005" -> {            //즐겨찾기(푸시설정)
                            if(data.getString("IN_RCVR_USER_ID") == BizPref.Config.getUserId(requireContext())) {
                                val alamYn = data.getString("PUSH_ALAM_YN")
                                updatePushAlarmIcon(alamYn)
                            }
                        }
                        "CHAT0007" -> {             //채팅삭제
                            val roomSrno = data.getString("ROOM_SRNO")
                            val roomChatSrno = data.getString("ROOM_CHAT_SRNO")
                            // The pinned notice is hidden whenever the deleted chat matches it,
                            // before the room check, so this runs even for events from another
                            // room.
                            if(roomChatSrno == binding.chattingNotice.noticeSrno)
                                binding.chattingNotice.hide()
                            if(extraChat.Param.roomSrno != roomSrno) return@launch
                            // indexOfLast picks the newest copy if the same ROOM_CHAT_SRNO appears
                            // more than once; -1 means the chat is not loaded and nothing is
                            // deleted.
                            val index = chattingViewModel.viewState.chatCompleteList.indexOfLast { roomChatSrno == it.roomChatSrno}
                            if(index > -1)
                                // isAll = true removes the message for everyone, unlike CHAT0008,
                                // which removes it only for the user who folded it.
                                deleteChat(chattingViewModel.viewState.chatCompleteList[index].roomChatSrno?:"", true)
                        }
                        "CHAT0008" -> {
                            //FoldUp_prefs
                            val roomSrno = data.getString("ROOM_SRNO")                      //현재 수신받은 방번호
                            val foldupUserId = data.getString("IN_RCVR_USER_ID")     //접었다(숨기기) 펼친 유저아이디
                            val roomChatSrno = data.getString("ROOM_CHAT_SRNO")
                            // Here the room check comes first, so a notice matching another room's
                            // chat is left visible.
                            if(extraChat.Param.roomSrno != roomSrno) return@launch
                            if(binding.chattingNotice.noticeSrno == roomChatSrno)
                                binding.chattingNotice.hide()
                            // Only the user who folded the message drops it locally; other
                            // participants keep seeing it.
                            if(BizPref.Config.getUserId(hostActivity) == foldupUserId) {
                                deleteChat(roomChatSrno, false)
                            }
                        }
                        "CHAT0009" -> {
                            //링크프리뷰
                            if(myMessage) return@launch
                            val roomSrno = data.getString("ROOM_SRNO")
                            val roomChatSrno = data.getString("ROOM_CHAT_SRNO")

                            // The room check sits inside this block, so a payload without
                            // CHAT_PREVIEW_REC is ignored for any room; missing preview fields
                            // default to empty strings.
                            if(data.has("CHAT_PREVIEW_REC")) {
                                val linkObj = data.getJSONObject("CHAT_PREVIEW_REC")

                                if(extraChat.Param.roomSrno != roomSrno) return@launch
                                PrintLog.printSingleLog("pqn", "CHAT0009")

                                val linkPreviewData = LinkPreviewData()
                                linkPreviewData.previewCntn = linkObj.getStringOrDefault("CHAT_PREVIEW_CNTN", "")
                                linkPreviewData.previewGubun = linkObj.getStringOrDefault("CHAT_PREVIEW_GB", "")
                                linkPreviewData.previewImage = linkObj.getStringOrDefault("CHAT_PREVIEW_IMG", "")
                                linkPreviewData.previewLink = linkObj.getStringOrDefault("CHAT_PREVIEW_LINK", "")
                                linkPreviewData.previewTitle = linkObj.getStringOrDefault("CHAT_PREVIEW_TTL", "")
                                linkPreviewData.previewVideo = linkObj.getStringOrDefault("CHAT_PREVIEW_VIDEO", "")
                                linkPreviewData.previewType = linkObj.getStringOrDefault("CHAT_PREVIEW_TYPE", "")

                                chattingViewModel.syncData(DevChattingViewModel.SyncDataType.LinkPreview(roomChatSrno, linkPreviewData))
                            }
                        }
                        "CHAT0010" -> {
                            //공지사항
                            if(myMessage) return@launch
                            // The notice serial is stored so later CHAT0007/CHAT0008 deletions can
                            // tell whether the pinned notice must be hidden.
                            binding.chattingNotice.noticeSrno = data.getString("ROOM_CHAT_SRNO")
                            binding.chattingNotice.setChatNotice("D", "Y", data.getString("CNTN"), data.getString("RGSR_NM"), data.getString("RGSN_DTTM"),  false)
                        }
                        "CHAT0011" -> {
                            //공지사항닫기
                            if(myMessage) return@launch
                            // A notice close applies only to the user named in USER_ID, and own
                            // echoes are skipped since the local action already closed it.
                            if(data.getString("USER_ID") != BizPref.Config.getUserId(hostActivity)) return@launch
                            binding.chattingNotice.setChatNotice(data.getString("NOTICE_STTS"), "", "", "", "", true)
                        }
                        "CHAT0015" -> {
                            //이전대화 열람 - 열람하기 / 열람하지않기
                            extraChat.Param.PREVCHAT_YN = data.getString("PREVCHAT_YN")
                            chatParticipantAdapter.setPrevchatYn(data.getString("PREVCHAT_YN"))
                            if(!myMessage)
                                showConfirmDialog()
                        }
                        "CHAT0021" -> {             //채팅 읽음 갯수 모두 동기화
                            // Read counts are resynced by refetching the room info and reloading
                            // the whole list rather than patching items.
                            refreshChatRoomInfo()
                            reloadChatList()
                        }
                        "CHAT0022" -> {//리액션
                            if(data.getString("ROOM_SRNO") != extraChat.Param.roomSrno) return@launch
                            chattingViewModel.syncData(DevChattingViewModel.SyncDataType.Reaction(data))
                        }
                    }
                }
            }catch (e: Exception) {
                PrintLog.printException(e)
                dismissProgressDialog()
            }
        }
    }

    override fun loadEmoticonList(emotiPackSrno: String) {
        chattingViewModel.getChatEmoticonList(emotiPackSrno)
    }

    fun deleteChat(roomChatSrno: String, isAll: Boolean) {
        chattingViewModel.syncData(DevChattingViewModel.SyncDataType.Delete(roomChatSrno, isAll))
    }

    override fun onApprovalButtonClick(apiName: String, roomChatSrno: String) {      //결재버튼 클릭

        // Both values are kept until the secure keypad returns, which is why they are lateinit;
        // reading them before the first approval click throws.
        approvalApiName = apiName
        approvalRoomChatSrno = roomChatSrno
        launchTransKeypad()
    }

    override fun onApprovalDetailClick(info: ChatApprovalInfo?) {
        chattingViewModel.setApprovalInfo(info)
    }

    override fun onBackPressed() {
        when {
            binding.dlRootView.isDrawerOpen(Gravity.END) -> {
                binding.dlRootView.closeDrawer(Gravity.END)
                return
            }
            // attach.value.not() negated twice is just attach.value: when the attach panel is
            // open, Back hides the keyboard and re-evaluates the open layouts instead of leaving
            // the screen. Note there is no return here, unlike the drawer branch, but nothing
            // follows the when, so the effect is the same.
            !chattingViewModel.viewState.attach.value.not() -> {
                chattingViewModel.flagState.keyboard = false
                onKeyboardVisibilityChanged(false)
                checkOpenLayout()
            }
            else -> {
                removeBackPressListener()
                mainViewModel.callOnBackPressedEvent()
            }
        }
    }

    override fun onChangeSpeed(speed: ChatMessageItem) = flowMediaPlayer.changeExoSpeed(speed)

    fun onClickCancelChattingReply() {
        // Clearing the reply target first means a later send carries no reply reference.
        highlightMessageItem = null
        binding.chattingReply.hide()
        binding.ivChatReply.hide()
        binding.ivAttachFile.show()

        // The secret-message button stays hidden only when chat deploy and secret chat are both
        // enabled; otherwise it comes back once the reply bar closes.
        if(chattingViewModel.isChatDeploy() && chattingViewModel.isChatSecretEnable()) {
            binding.ivSecretMessage.hide()
        }else {
            binding.ivSecretMessage.show()
        }
        binding.clControlGroup.setPadding(UIUtils.dpToPx(requireContext(), 10f), 0, UIUtils.dpToPx(requireContext(), 10f), 0)
        foldLeftOptions()
    }

    override fun onClickEmoticon(item: ChatEmoticon.ChatEmoticonIcon) {
        binding.flSelectEmoticon.visibility = View.VISIBLE
        // Selecting an emoticon shows its preview and switches the send button to the sendable
        // icon even if the text box is empty.
        Glide.with(this).load(item.emoticonPath).apply(glideOptions).into(binding.ivSelectEmoticon)
        updateSendButtonIcon(true)
        chattingViewModel.setSelectedEmoticonItem(item)
    }

    fun onClickEmoticonButton() {
        chattingViewModel.setViewStateAttach(!chattingViewModel.viewState.attach.value)
    }

    override fun onClickEmoticonPackage(emotiPackSrno: String) {
        // Scrolling to the top before loading keeps the new package list from opening at the old
        // scroll offset.
        binding.incChattingBottomView.rvEmoticonList.scrollToPosition(0)
        chattingViewModel.clickEmoticonPackage(emotiPackSrno)
    }

}

package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.domain.entity.chat.ChatBotInfo
import com.domain.entity.video.KtBizMeet
import com.talrero.krx.voicerecord.DialogHelper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.adapter.item.toChatMessageReplyItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.json.JSONObject

@AndroidEntryPoint
class DevChattingFragment :
    Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    /**
     * Scrolls the chat list to a message by its room chat serial. Any exception is logged and
     * swallowed, so a failed lookup never reaches the caller.
     */
    private fun scrollToRoomChatSrno(roomChatSrno: String) {

        try {
            // Rows whose msgGb is "D" are skipped even when their roomChatSrno matches, so the
            // scroll lands on the first other row with that serial. When nothing matches,
            // indexOfFirst gives -1 and the method returns without scrolling.
            val scrollPosition = chattingViewModel.viewState.chatList.indexOfFirst {
                roomChatSrno == it.roomChatSrno &&
                        "D" != it.msgGb
            }.takeIf { it != -1 } ?: return

            // Half the height of the content layout is used as the offset, so the target row sits
            // about mid-screen. With a 1200px layout the row's top is placed 600px below the list
            // top.
            val offsetPx = getBinding().flChattingContentLayout.height / 2
            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] scrollToPositionByRoomChatSrno scroll : " +scrollPosition)
            (getBinding().rvChattingList.layoutManager as? LinearLayoutManager)?.run {
                scrollToPositionWithOffset(scrollPosition, offsetPx)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Builds a local outgoing chat message and passes it to the view model for sending. Every
     * parameter has a default, so callers name only the fields they need.
     */
    private fun sendMessage(message:String? = "",
                            elements:ArrayList<core.model.MentionDisplay>? = ArrayList(),
                            msgDelimiter:String? = "",
                            replyMsgGb:String? = "",
                            replyChatSrno:String? = "",
                            vcSrno:String? = "",
                            fileItems: ArrayList<ChatMessageFileItem>? = ArrayList(),
                            imageItems: ArrayList<ChatMessageImageItem>? = ArrayList(),
                            emotiPath:String? = null,
                            jsonMessageCode:String? = "",
                            requestJsonMessage:JSONObject? = null,
                            requestJsonMessageApiKey:String? = "",
                            replyItem: ChatMessageItem? = null,
                            reservationId:String? = "",
                            videoOrg:String? = "",
                            isChatGpt:Boolean = false,
                            hostKey:String? = "",
    ){
        try{
            val messageItem = ChatMessageItem().apply {
                this.roomSrno = extraChat.Param.roomSrno
                // A fresh random UUID acts as the local serial for the outgoing message until the
                // server replies. Two sends of the same text still produce two distinct rows.
                this.roomChatSrno = UUID.randomUUID().toString()
                this.rgsrId = BizPref.Config.getUserId(hostActivity)
                this.msgGb = msgDelimiter // 채팅 메시지 종류
                this.replyMsgGb = replyMsgGb
                this.replyChatSrno = replyChatSrno// 답장하기 -> 답장 채팅 메시지 srno
                // Chat bot rooms count no unread readers. Otherwise the sender is excluded from
                // the socket user list: with 4 connected ids this gives "3". With an empty list it
                // gives "-1".
                notReadCnt = if(chattingViewModel.isChatBotMode()){
                    "0"
                }else{
                    (chattingViewModel.socketUserIdList.size -1).toString()
                }
                this.rgsnDttm = chattingViewModel.getCurrentTime()
                this.cntn = message // 메시지 내용
                // The mention text and the raw mention list are only set together. When elements
                // is null or empty, both fields keep their defaults.
                if(elements.isNotNullOrEmpty()){
                    this.elements = ChatConvertUtil.convertElementToJSONArray(requireContext() ,elements?:ArrayList()).toString()
                    this.elementsRec = elements
                }
                this.moreVisibility = "INIT"

                // The secret mode and its timer are read at send time, so a toggle made after the
                // message is built does not change it.
                this.bombYn = if (chattingViewModel.viewState.secret.value.isSecret){ "Y" }else{ "N" }
                this.bombTimer = chattingViewModel.viewState.secret.value.time.toString()
                this.emoticonPath = emotiPath?:""
                this.selfReadYn = "Y"
                this.rgsrNm = BizPref.Config.getUserNm(hostActivity)
                this.prflPhtg = BizPref.Config.getPRFL_PHTG(hostActivity)
                this.vcSrno = vcSrno
                this.reservationId = reservationId
                this.videoOrg = videoOrg
                this.hostKey = hostKey

                this.jsonMessageCode = jsonMessageCode?:""

                // The JSON payload is attached only when the API key is also non-empty. A payload
                // with no key is dropped silently.
                if(requestJsonMessage != null && !TextUtils.isEmpty(requestJsonMessage.toString())){
                    if(!TextUtils.isEmpty(requestJsonMessageApiKey)){
                        this.requestJsonMessage = requestJsonMessage
                        this.requestJsonMessageApiKey = requestJsonMessageApiKey
                    }
                }

                // Department and position are copied only when the job class view flag is set and
                // a profile is loaded.
                if(!TextUtils.isEmpty(chattingViewModel.funcDeployList.cHAT_JBCL_VIEW)) {
                    if(chattingViewModel.userProfile != null){
                        rgsrDvsnNm = chattingViewModel.userProfile?.department ?: ""
                        jbclNm = chattingViewModel.userProfile?.position ?: ""
                    }
                }
                // Reply data is attached only for "R" and "S" messages with a reply item. replyRec
                // is used with a safe call, so a null list skips the reply.
                if(( msgDelimiter == "R" || msgDelimiter == "S") && (replyItem != null)){
                    replyRec?.add(replyItem.toChatMessageReplyItem())
                }

                // The view type is derived last, after every field above is set, because it
                // depends on the finished message.
                ChatConvertUtil.convertViewType(
                    chatMessage = this,
                    userId = BizPref.Config.getUserId(context),
                    chatDeployList = chattingViewModel.funcDeployList,
                    roomKind  =  chattingViewModel.roomKind
                )
            }

            PrintLog.printSingleLog("sds","sendMessage // item.replyRec after >> "+messageItem.replyRec.toString())

            // The original text, JSON code, images and files are passed as well, so a failed send
            // can be rebuilt from them.
            chattingViewModel.syncData(
                DevChattingViewModel.SyncDataType.SyncChatSendMessage(
                    message = messageItem,
                    msgDelimiter = msgDelimiter,
                    isChatGpt = isChatGpt,
                    failMessage = message?:"",
                    failJsonMessageCode = jsonMessageCode?:"",
                    failImageItems = imageItems,
                    failFileItems = fileItems
                )
            )

        }catch (e:Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * Emits the first fully visible row. When no row is fully visible, for example when one tall
     * row fills the screen, it falls back to the first partly visible row. A missing layout
     * manager gives -1. distinctUntilChanged drops repeated positions while scrolling.
     */
    private val positionState: Flow<Int> by lazy {
        layoutManagerState.map {
            if(it == null){
                return@map -1
            }else{
                val first = it.findFirstCompletelyVisibleItemPosition()
                return@map if(first == -1){
                    it.findFirstVisibleItemPosition()
                }else{
                    first
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * RGB_565 and skipping the memory cache lower memory use for list images. The grey color is
     * shown both while loading and on error.
     */
    private val glideOptions by lazy {
        RequestOptions()
            .placeholder(core.presentation.R.color.bg_grey10)
            .error(core.presentation.R.color.bg_grey10)
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(true)
    }

    val secondActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    internal val extraChat by lazy { Extra_Chat(arguments) }

    private val fileViewerViewModel by lazy {
        ViewModelProvider(this)[FileViewerViewModel::class.java]
    }

    companion object{

        /**
         * The "calendar_alam_bot" id is matched on its own so that none of the input changes below
         * apply to it.
         */
        internal fun DevChattingFragment.handleChatBotInfo(response: ChatBotInfo) {
            when (response.chatbotId) {
                "calendar_alam_bot" -> null
                else -> {
                    // An engine URL containing "/OpenGate" turns off sending for this bot.
                    if (response.engineUrl.isNotNullOrEmpty() && response.engineUrl.contains("/OpenGate")) {
                        disableSendInput() // Open Gate의 경우는 발송 버튼을 disable한다.
                    }

                    if (response.chatbotId == "chatgpt") {
                        getBinding().etChattingSendEditor.editText.hint =
                            getString(R.string.CHAT_A_BGF_100)
                    }
                }
            }
        }

        fun DevChattingFragment.onFileInfoReady(info: Pair<String, Long>) {
            openWebBrowser(info.first)
        }

        fun DevChattingFragment.onParticipantMenuSelected(
            participant: ChatParticipantItem,
            dialog: MaterialDialog,
            itemView: View,
            position: Int,
            text: CharSequence
        ) {
            when (text) {
                getString(R.string.CHAT_A_171) -> {
                    // 유일한 매니저가 현재 사용자인 경우
                    if (chatParticipantAdapter.getManagerCount() == 1 && isCurrentUserManager()) {
                        UIUtils.CollaboToast.makeText(
                            hostActivity, getString(R.string.CHAT_A_175), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        MaterialDialog.Builder(hostActivity)
                            .run {
                                DialogHelper.createConfirmBuilder(this, R.string.ANOT_A_000, R.string.CHAT_A_025, R.string.PRJATTENDEE_A_012)
                            }
                            .onPositive { dialog, action ->
                                leaveRoom(dialog, action)
                            }
                            .negativeText(R.string.ANOT_A_002)
                            .show()
                    }
                }
                getString(R.string.CHAT_A_172) -> {
                    // Unlike leaving, this check does not look at who the current user is: any
                    // room with only one manager refuses the change.
                    if (chatParticipantAdapter.getManagerCount() == 1) {
                        UIUtils.CollaboToast.makeText(
                            hostActivity, getString(R.string.CHAT_A_175), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        MaterialDialog.Builder(hostActivity)
                            .title(R.string.ANOT_A_000)
                            .content(getString(R.string.CHAT_A_176, participant.rCVR_USER_NM))
                            .positiveText(
                                R.string.ANOT_A_001
                            )
                            .onPositive { dialog, _ ->
                                onParticipantStatusOne(
                                    participant,
                                    dialog
                                )
                            }
                            .negativeText(R.string.ANOT_A_002)
                            .show()
                    }

                }
                getString(R.string.CHAT_A_173) -> {
                    MaterialDialog.Builder(hostActivity)
                        .title(R.string.ANOT_A_000)
                        .content(getString(R.string.CHAT_A_177, participant.rCVR_USER_NM))
                        .positiveText(
                            R.string.ANOT_A_001
                        )
                        .onPositive { dialog, _ ->
                            onParticipantStatusThree(
                                participant,
                                dialog
                            )
                        }
                        .negativeText(R.string.ANOT_A_002)
                        .show()
                }
                getString(R.string.CHAT_A_174) -> {
                    MaterialDialog.Builder(hostActivity)
                        .title(R.string.ANOT_A_000)
                        .content(getString(R.string.CHAT_A_178))
                        .positiveText(
                            R.string.ANOT_A_001
                        )
                        .onPositive { dialog, action ->
                            confirmSendOutParticipant(
                                participant,
                                dialog,
                                action
                            )
                        }
                        .negativeText(R.string.ANOT_A_002)
                        .show()
                }
            }
        }

        fun DevChattingFragment.updateEmoticonAdapter(
            list:List<EmoticonGroup>
        ) {
            chatEmoticonAdapter.submitList(list.toMutableList())
        }

        private fun DevChattingFragment.onParticipantStatusOne(
            participant: ChatParticipantItem,
            dialog: MaterialDialog
        ) {
            chattingViewModel.changeUserStatus(
                chattingRenewalYn = chattingViewModel.getChattingRenewalYn(),
                userStatus = "1",
                roomSrno = extraChat.Param.roomSrno,
                item = participant
            )
        }

        private fun DevChattingFragment.onParticipantStatusThree(
            participant: ChatParticipantItem,
            dialog: MaterialDialog
        ) {
            chattingViewModel.changeUserStatus(
                chattingRenewalYn = chattingViewModel.getChattingRenewalYn(),
                userStatus = "3",
                roomSrno = extraChat.Param.roomSrno,
                item = participant
            )
        }

        fun DevChattingFragment.leaveRoom(dialog: MaterialDialog, action: DialogAction) {
            chattingViewModel.leaveChatRoom(extraChat.Param.roomSrno)
        }

        fun DevChattingFragment.startVideoMeet(meet: KtBizMeet, dialog: MaterialDialog, action: DialogAction) {
            try {
                // The meeting message is sent before the link is opened, so it is posted even if
                // opening the link fails. Any failure in either step is logged and swallowed.
                sendMessage(meet.message, vcSrno = meet.vcSrno, reservationId = meet.reservationId)
                // The external meeting link is launched only when Conf.IS_GKT_BIZ_WORKS is set.
                if (Conf.IS_GKT_BIZ_WORKS) {
                    startActivity(
                        Intent.parseUri(
                            VideoMeetUtil.getCreateVideoMeetLink(
                                reservationId = meet.reservationId,
                                hostId = BizPref.Config.getUserId(requireContext()),
                                hostName = BizPref.Config.getUserNm(requireContext()),
                            ),
                            Intent.URI_INTENT_SCHEME,
                        )
                    )
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        fun DevChattingFragment.showKtMeetDialog(meet: KtBizMeet) {
            MaterialDialog.Builder(hostActivity)
                .content(String.format(getString(R.string.CHAT_A_149), "KT Meet"))
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { dialog, action -> startVideoMeet(meet, dialog, action) }
                .show()
        }
    }

    lateinit var chatEmoticonAdapter: ChatEmoticonAdapter

    /**
     * Content URIs are read through the resolver. If the query returns no row or returns null, the
     * result is an empty name and 0 bytes. Any other scheme uses the last path segment and the
     * on-disk length, and File.length() gives 0 for a missing file.
     */
    private fun getFileNameAndSize(uri: Uri): Pair<String, Long> {
        if (uri.scheme == "content") {
            hostActivity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 when the column is absent, and the cursor read
                    // that follows will then fail.
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

                    val name = cursor.getString(nameIndex) ?: ""
                    val size = cursor.getLong(sizeIndex)
                    return name to size
                }
            }

            return "" to 0L
        } else {
            val name = uri.lastPathSegment ?: ""
            val size = File(uri.path ?: "").length()
            return name to size
        }
    }

    /**
     * The send button is disabled before the job and the send run, so a second tap cannot send
     * twice. Nothing here turns it back on. When canSendMessage() is false, neither the job nor
     * the send runs.
     */
    private fun sendMessageAfterCheck(text:String, job: () -> Unit){
        if(canSendMessage()){
            chattingViewModel.flagState.enableSendButton = false

            job()

            // "B" is the message kind used for plain text sent through this path.
            sendMessage(message = text, msgDelimiter = "B")

            // The list scrolls to the last row only after the message has been passed on for
            // sending.
            scrollToLastItem()
        }
    }
}

package com.brilalin.bizplay.collabo.chatting

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.extension.isConnectedKeyboard
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingMultiAttachBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.UploadViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import core.model.ChatBotContent
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import java.util.UUID

@AndroidEntryPoint
class DevChattingFragment :
    Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    val uploadViewModel: UploadViewModel by viewModels()
    val chattingViewModel: DevChattingViewModel by viewModels()

    lateinit var chatAdapter: RenewalChatAdapter

    var materialDialog: MaterialDialog? = null
    private fun showConfirmDialog() {
        // Skips building a second dialog while one is already showing, so repeated triggers cannot
        // stack confirm dialogs.
        if (materialDialog?.isShowing == true) return
        // The dialog is not cancelable, so it closes only through the positive button.
        materialDialog = MaterialDialog.Builder(hostActivity)
            .title(R.string.ANOT_A_000)
            .content(R.string.CHAT_A_KRX_036)
            .cancelable(false)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog, which ->
                onConfirmPositive(this, dialog, which)
            }
            .build()
        materialDialog?.show()
    }

    companion object {
        // Runs the approval action; both callback arguments are ignored.
        inline fun invokeApprovalAction(approvalAction: () -> Unit, state: String, errorMessage: String) {
            approvalAction.invoke()
        }
    }

    private fun setupParticipantList() {
        binding.incRightMenu.rvParticipant.apply {
            adapter = chatParticipantAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast assumes the participant list always uses a LinearLayoutManager; any
                    // other layout manager throws here.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val itemCount = (recyclerView.layoutManager?.itemCount ?: 0)
                    // Loads the next page of participants once at least 20 rows exist and the last
                    // fully visible row is within the final 25 positions. A list of fewer than 20
                    // never triggers paging from scrolling.
                    if (itemCount >= 20 && lastCompletelyVisibleItemPosition > itemCount - 25) {
                        loadParticipants(true)
                    }
                }
            })
        }
    }

    private fun requestWebExToken(videoMeet: VideoMeet) {
        // Sends the device's default time zone ID with the token request.
        val timezone = TimeZone.getDefault().id
        val type = when (videoMeet) {
            VideoMeet.WEBEX_JWT -> "JWT"
            else -> ""
        }
        // The type is "JWT" only for WEBEX_JWT; every other meeting kind sends an empty type.
        videoViewModel.requestWebExTokenR001(null, null, timezone, "", type, "CHAT")
    }

    fun sendCloudFileMessage(fileData: ChatMessageItem.FileCloudRec, fileItems: ArrayList<ChatMessageFileItem>) {
        val chatMessageItem = ChatMessageItem().apply {
            roomSrno = extraChat.Param.roomSrno
            // A random UUID stands in as the message key until the server assigns one, so the
            // local copy can be matched later.
            roomChatSrno = UUID.randomUUID()
                .toString()
            rgsrId = BizPref.Config.getUserId(hostActivity)
            msgGb = "F"
            viewType = "10"
            // Counts every socket user except the sender as unread, e.g. 4 users in the list gives
            // "3". An empty list gives "-1".
            notReadCnt =
                (chattingViewModel.socketUserIdList.size - 1).toString() // 자기자신을 제외한 나머지 참여자 수
            rgsnDttm = chattingViewModel.getCurrentTime()
            timeVisibility = false
            prflVisibility = false
            failVisibility = false
            allVisibility = false
            linkVisibility = false
            moreVisibility = "INIT"
            bombYn =
                if (chattingViewModel.viewState.secret.value.isSecret) "Y" else "N"
            bombTimer = chattingViewModel.viewState.secret.value.time.toString()
            selfReadYn = "Y"// 최초 생성시 자신은 Y로
            rgsrNm = BizPref.Config.getUserNm(hostActivity)
            prflPhtg = BizPref.Config.getPRFL_PHTG(hostActivity)
            fileColudRec = arrayListOf(fileData)
            fileRec = fileItems

            // The message starts with its progress indicator shown, because it is handed to the
            // view model before the upload finishes.
            progressVisibility = true
            // Department and position are filled only when the CHAT_JBCL_VIEW flag is non-empty
            // and a user profile exists; otherwise they keep their defaults.
            if (!TextUtils.isEmpty(chattingViewModel.funcDeployList.CHAT_JBCL_VIEW)) {
                chattingViewModel.userProfile?.apply {
                    rgsrDvsnNm = department ?: ""
                    jbclNm = position ?: ""
                }
            }
        }
        chattingViewModel.syncData(DevChattingViewModel.SyncDataType.SyncChatCloudMessage(
            chatMessageItem
        ))
    }

    fun requestImageMessage(item: ChatMessageItem, chatImageItem: ChatMessageImageItem?) {
        chattingViewModel.getImageMsgR001(
            extraChat.Param.roomSrno,
            item,
            chattingViewModel.chattingRenewalYn,
            !chattingViewModel.funcDeployList.CHAT_MOA_VIEW.isNullOrEmpty(),
            chatImageItem
        )
    }

    fun OnAttachFile() {
        // Rooms of kind "A" never open the attach menu; the method returns with no message.
        if (!TextUtils.isEmpty(extraChat.Param.roomKind)
            && "A" == extraChat.Param.roomKind
        ) {
            return
        }
        // When file saving is limited, the restriction screen is shown in place of the attach
        // menu, and the menu state is left as it was.
        if ("Y" == chattingViewModel.filePolicy.fileSave.fileSaveLmtYn) {
            val intent = Intent(hostActivity, RestrictionActivity::class.java)
                .apply {
                    putExtra(
                        "RESTRICTION_IMAGE", R.drawable.img_floky_05
                    ).putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_009))
                        .putExtra(
                            "RESTRICTION_DESCRIPTION",
                            UIUtils.setTextColorPartial(
                                getString(R.string.UPGRADE_A_010),
                                getString(R.string.UPGRADE_A_011),
                                "#216DD9"
                            )
                        )
                }
            startActivity(intent)
            return
        }

        // Resets the attach view state before the bottom sheet is opened.
        chattingViewModel.setViewStateAttach(false)
        // Only the values of the attach menu map are passed on, in the map's iteration order.
        val attachMenuList =
            chattingViewModel.viewState.attachMenuList.map { (_, value) -> value }

        ChattingMultiAttachBottomSheetDialogFragment
            .newInstance(ArrayList(attachMenuList))
            .show(childFragmentManager, "")
    }

    fun setChatItems(items: List<ChatMessageItem>, callingIndex: Int, callback: () -> Unit) {
        val size = items.size
        val scrollBottom = chattingViewModel.flagState.isScrollBottom
        PrintLog.printSingleLog(
            "SG2",
            "TTTRRR setChatItems items : $size, callingIndex : $callingIndex, scrollToBottom : $scrollBottom "
        )
        // Passes a fresh mutable copy so the adapter compares against a new list instance, not the
        // caller's list. The callback runs only after the diff has been applied.
        chatAdapter.submitList(items.toMutableList()) {
            invokeIfNotNull(callback)
        }
    }

    fun OnChatEditor() {
        // The keyboard flag is set only when no hardware keyboard is connected, since only a soft
        // keyboard needs to be raised.
        if (!requireContext().isConnectedKeyboard()) {
            chattingViewModel.flagState.keyboard = true
        }
        foldLeftOptions()
    }

    @SuppressLint("StringFormatInvalid")
    fun OnSecretMessage() {
        // Guests are blocked from secret messages only when the GUEST_LIMIT flag is non-empty.
        if (ServiceUtil.isUserGuest(hostActivity)
            && !TextUtils.isEmpty(chattingViewModel.funcDeployList.GUEST_LIMIT)
        ) {
            UIUtils.showRestrictionView(
                hostActivity,
                getString(R.string.UPGRADE_A_078),
                getString(R.string.UPGRADE_A_079)
            )
            return
        }
        val (isSecret, time) = chattingViewModel.viewState.secret.value
        // Flips the secret flag and keeps the chosen timer, so turning secret mode back on
        // restores the earlier time.
        chattingViewModel.setViewStateSecret(SecretState(!isSecret, time))
        updateSecretOption()
    }

    fun OnSecretMessageOption() {
        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
        ChattingSecretMessageSelectBottomSheetDialogFragment
            .newInstance(chattingViewModel.viewState.secret.value.time)
            .show(childFragmentManager, "")
    }

    fun refreshSecretMessageTime() {
        // Clears the keyboard flag before hiding the keyboard so the editor is not reopened after
        // the time is picked.
        chattingViewModel.flagState.keyboard = false
        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)

        binding.tvSecretMessageOption.text = getString(
            R.string.CHAT_A_065,
            chattingViewModel.viewState.secret.value.time.toString()
        )
        updateSecretOption()
    }

    fun requestSocketMessage(roomChatSrno: String, roomSrno: String) {
        chattingViewModel.getSocketMessage(
            roomSrno,
            roomChatSrno,
            chattingViewModel.chattingRenewalYn
        )
    }

    override fun alertFailMessageDialog(type: Int, position: Int, item: ChatMessageItem) {
        val message = when (type) {
            1 -> getString(R.string.CHAT_A_028)
            else -> getString(R.string.CHAT_A_029)
        }

        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(message)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog, which ->
                handleFailMessageAction(type, item, this, dialog, which)
            }
            .negativeText(R.string.ANOT_A_002)
            .show()
    }

    fun goToBottom(uuid: String) {
        // "-1" clears any highlighted message before the jump to the bottom.
        chattingViewModel.flagState.highlightRoomChatSrno = "-1"
        binding.cvScrollToBottom.hide()
        binding.chattingPreview.hide()

        // When more pages exist after the loaded range, the newest page is fetched from the end
        // position, since scrolling alone cannot reach unloaded messages. Otherwise everything is
        // already loaded and the list just scrolls.
        if (chattingViewModel.viewState.chatPagination.nextMorePage) {
            chattingViewModel.setViewStateRoomChatSrno(chattingViewModel.viewState.endRoomChatSrno)
            showProgress()
            PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 >> goToBottom")
            chattingViewModel.getMsgR001(
                extraChat.Param.roomSrno,
                chattingViewModel.viewState.endRoomChatSrno,
                chattingViewModel.chattingRenewalYn,
                MsgR001RequestType.Init().gb,
                MsgR001RequestType.Init(roomChatSrno = uuid)
            )
        } else {
            chattingViewModel.flagState.scrollBottom = true
            scrollToBottom()
        }
    }

    fun showChattingPreview(item: ChatMessageItem) {
        // The preview is shown only for messages from other users. The sender's own messages do
        // not trigger it.
        if (item.rgsrId != BizPref.Config.getUserId(hostActivity)) {
            binding.chattingPreview.show()
            binding.cvScrollToBottom.hide()
            binding.chattingPreview.lastChattingItem = item
        }
    }

    override fun chatBotCarouselButtonBlowUpImage(imageUrl: String?) {
        // The PICTURE_PAGING_AOS flag picks which image viewer opens; both get the same
        // single-image extras.
        startActivity(Intent(
            hostActivity,
            if (chattingViewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank())
                PictureView::class.java
            else
                ProjectPictureView::class.java
        ).apply {
            putExtra("CHAT_BOT_IMAGE_URL", imageUrl)
            putExtras(Extra_ProjectPicture().apply {
                // The image is shown as page 1 of 1 with download turned off.
                Param.PHOTO_CURRENT_NUM = 1
                Param.PHOTO_TOTAL_NUM = 1
                Param.IS_DOWNLOAD = false
            }.bundle)
        })
    }

    override fun chatBotCarouselButtonSendMessage(message: String?, jsonMessageCode: String?) {
        // Returns before the send button is disabled, so a blocked send leaves the button state as
        // it was.
        if (!canSendMessage()) {
            return
        }
        // Disables the send button before sending so a repeated tap cannot send the same carousel
        // message twice.
        chattingViewModel.flagState.enableSendButton = false
        sendMessageWithOptions(message, jsonMessageCode = jsonMessageCode)
        scrollToLastItem()
    }

    override fun chatBotCarouselFileClick(chatBotContent: ChatBotContent) {
        val chatItem =
            ChatConvertUtil.chatBotItemConvertToAttachFileItem(chatBotContent)
        openAttachFileItem(chatItem)
    }

    override fun chatBotCarouselImageOpenUrlWebBrowser(
        imageUrl: String?,
        openUrl: String?,
        isBlowUp: Boolean?
    ) {
        // Only an explicit true enlarges the image; null or false opens openUrl in the browser.
        if (isBlowUp == true) {
            startActivity(Intent(
                hostActivity,
                if (chattingViewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank())
                    PictureView::class.java
                else
                    ProjectPictureView::class.java
            ).apply {
                putExtra("CHAT_BOT_IMAGE_URL", imageUrl)
                putExtras(Extra_ProjectPicture().apply {
                    Param.PHOTO_CURRENT_NUM = 1
                    Param.PHOTO_TOTAL_NUM = 1
                    Param.IS_DOWNLOAD = false
                }.bundle)
            })
        } else {
            CommonUtil.openBrowser(hostActivity, openUrl)
        }
    }

    override fun chatBotCarouselParkingFormSend(sendMessage: String?, jsonMessageCode: String?) {
        if (!canSendMessage()) {
            return
        }
        chattingViewModel.flagState.enableSendButton = false
        sendMessageWithOptions(sendMessage, jsonMessageCode = jsonMessageCode)
        scrollToLastItem()
    }

    override fun chatBotCarouselTextClickViewAll(text: String?) {
        // The full text is carried in the "CNTN" extra to the all-view fragment.
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ChatAllViewFragment", Intent().apply {
            putExtra("CNTN", text)
        }, true))
    }
}

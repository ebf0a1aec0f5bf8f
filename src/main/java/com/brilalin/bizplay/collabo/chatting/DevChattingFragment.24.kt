package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.dialog.ChattingOptionDialog
import com.brilalin.bizplay.collabo.chatting.dialog.ChattingReactionDialog
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.NetworkUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.orFalse
import core.data.pref.BizPref
import core.model.ChatMessageImageItem
import core.model.ChatMessageReplyItem
import core.model.GoogleTranslateChatMessageState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevChattingFragment :
    Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    private var chattingReactionDialog: ChattingReactionDialog? = null

    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    fun onClickMoveProject(){
        // Without network nothing happens, and no message is shown.
        if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            if (binding.dlRootView.isDrawerOpen(Gravity.END)) binding.dlRootView.closeDrawer(
                Gravity.END
            )
            val extras = Extra_DetailView()
            extras.Param.collaboSrNo = extraChat.Param.colaboSrno
            val intent = Intent()
            intent.putExtras(extras.getBundle())
            mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(
                    "DetailViewFragment",
                    intent,
                    true
                )
            )
        }
    }
    override fun onClickMoveReplyMessage(replyChatMessageItem: ChatMessageReplyItem) {
        PrintLog.printSingleLog("sds", "onClickMoveReplyMessage // requestPreviousChatList // replyChatMessageItem >> $replyChatMessageItem")

        // 삭제된 메시지인지 여부 체크
        if (replyChatMessageItem.msgGb == "X") {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_079), Toast.LENGTH_SHORT).show()
        } else {
            // Null room or chat serials are passed as empty strings rather than skipping the
            // highlight request.
            chattingViewModel.setHighlightMessage(
                extraChat.Param.roomSrno ?: "",
                replyChatMessageItem.roomChatSrno ?: "",
                true
            )
        }
    }

    override fun onClickMultiImage(
        chatMessageItem: ChatMessageItem,
        chatMessageImageItem: ChatMessageImageItem
    ) {
        // An empty or null imgRec stops here, so the later imgRec?.get(0) calls always have a
        // first element.
        if (chatMessageItem.imgRec.isNullOrEmpty()) {
            showToast(getString(R.string.CHAT_A_141))
            return
        }

        // 만료된 이미지
        if (chatMessageItem.imgRec?.get(0)?.expryYn == "Y") {
            val intent = Intent(hostActivity, RestrictionActivity::class.java)
            intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            intent.putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
            intent.putExtra("RESTRICTION_DESCRIPTION", UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_007), getString(R.string.UPGRADE_A_008), "#216DD9"))
            startActivity(intent)
        } else {
            // Nothing happens when CHAT_IMAGE_GROUP is null or empty, neither the viewer nor
            // requestImageMessage.
            if (!chattingViewModel.getFuncDeployList().CHAT_IMAGE_GROUP.isNullOrEmpty()) {
                if (chatMessageItem.bombYn == "Y") {
                    // 펑 채팅방의 경우에는 해당 영역 클릭 시 이미지 보기
                    // 이미지 보기에 전달할 데이터 설정

                    val projectImageList = ChatConvertUtil.getProjectImageList(chatMessageItem.imgRec, chatMessageItem)
                    // The picture list is handed over through ImageHolder rather than the intent;
                    // the viewer started below reads it from there.
                    ImageHolder.putPictureList(projectImageList)

                    // A non-blank PICTURE_PAGING_AOS selects PictureView; otherwise
                    // ProjectPictureView is used.
                    val intent = Intent(hostActivity, if (chattingViewModel.getFuncDeployList().PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                        PictureView::class.java
                    } else {
                        ProjectPictureView::class.java
                    })
                    val extra = Extra_ProjectPicture()
                    // Bomb messages open as a single page (1 of 1) with download disabled.
                    extra.Param.PHOTO_CURRENT_NUM = 1
                    extra.Param.PHOTO_TOTAL_NUM = 1
                    extra.Param.IS_DOWNLOAD = false

                    intent.putExtra("ROOM_SRNO", chatMessageItem.roomSrno)
                    intent.putExtra("ROOM_CHAT_SRNO", chatMessageItem.roomChatSrno)
                    intent.putExtra("IS_BOMB", true)
                    intent.putExtra("BOMB_TIMER", chatMessageItem.bombTimer)
                    // Uses the tapped image's URL, falling back to the first record's URL, then to
                    // an empty string.
                    intent.putExtra("CURRENT_IMAGE_URL", chatMessageImageItem.atchUrl ?: (chatMessageItem.imgRec?.get(0)?.atchUrl).orEmpty())
                    intent.putExtras(extra.getBundle())
                    startActivity(intent)
                } else {
                    requestImageMessage(chatMessageItem, chatMessageImageItem)
                }
            }
        }
    }

    override fun onClickMultiImageUploadStatus(clickItem: ChatMessageItem, isStop: Boolean) {
        // The upload status is synced first for both stop and resume, so the list reflects the new
        // state before any sending logic runs.
        chattingViewModel.syncData(DevChattingViewModel.SyncDataType.UploadStatus(clickItem.roomChatSrno.orEmpty(), isStop))

        if (isStop) {
            // 업로드 중단 설정
            chattingViewModel.flagState.isFileMessageSending = false

            // 업로드 중단
            uploadViewModel.uploadStop()
            // 다음 메시지 전송
            chattingViewModel.syncData(DevChattingViewModel.SyncDataType.NextUploadItem(clickItem.roomChatSrno.orEmpty()))
        } else {
            // 중단 버튼 클릭 후 다시 전송 클릭 시 다른 전송이 없을때만 전송 가능하도록
            if (!chattingViewModel.flagState.isFileMessageSending) {
                sendChatMessage(clickItem)
            }
        }
    }
    /** 공지 클릭 시 이벤트 */
    fun onClickNoticeCollect() {
        // Guests are blocked only while GUEST_LIMIT is non-empty; otherwise they reach the notice
        // list like other users.
        if (ServiceUtil.isUserGuest(hostActivity) && !TextUtils.isEmpty(chattingViewModel.getFuncDeployList().GUEST_LIMIT)) {
            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_080),getString(R.string.UPGRADE_A_081))
            return
        }
        binding.dlRootView.closeDrawer(Gravity.END)
        val intent = Intent()
        intent.putExtra("ROOM_SRNO", extraChat.Param.roomSrno)
        intent.putExtra("ROOM_NAME", extraChat.Param.roomNm)
        startFragment("NoticeListFragment", intent, true)
    }
    override fun onClickOption(isSend: Boolean, item: ChatMessageItem) {
        // Failed messages get no option dialog at all; "T" rooms never get one, and "A" rooms only
        // when chat deploy is enabled.
        if (!item.failVisibility.orFalse()) {
            when (chattingViewModel.roomKind) {
                "T" -> return
                "A" -> {
                    if (!chattingViewModel.isChatDeploy()) {
                        return
                    }
                }

                else -> {
                    // do nothing
                }
            }
            requireActivity().hideKeyboard()
            ChattingOptionDialog.Builder(
                item.msgGb.orEmpty(),
                item.bombYn.orEmpty(),
                item.roomSrno.orEmpty(),
                item.roomChatSrno.orEmpty(),
                item.reactionRec.orEmpty(),
                item.rgsnDttm.orEmpty(),
                item.vcSrno.orEmpty(),
                chattingViewModel.roomKind,
                isSend,
                chattingViewModel.viewState.secret.value.isSecret,
                !chattingViewModel.isChatSecretEnable(),
                item.cntn.isNotNullOrBlank(),
                chattingViewModel.chatReactionEmojis.value
            ).create().show(parentFragmentManager, tag)
            // The listener is registered after show() on every option click, replacing the
            // previous one for this key, so the result is always routed with the item that opened
            // the dialog.
            setFragmentResultListener("CHAT_OPTION_DIALOG_RESULT") { requestKey, bundle ->
                onChatOptionResult(item, requestKey, bundle)
            }
        }
    }

    override fun onClickProductMention(item: ProductInfoItem) {
        chattingViewModel.checkProductInfo(item)
    }

    override fun onClickProfilePopup(targetUserId: String?, view: View?) {
        binding.dlRootView.closeDrawer(Gravity.END)
        ParticipantsNameCardPopup.showNameCardPopup(hostActivity, targetUserId)
    }

    override fun onClickReaction(roomSrno: String, roomChatSrno: String, emojiCode: String, select: Boolean) {
        chattingViewModel.updateChatMsgEmoji(roomSrno, roomChatSrno, emojiCode, select)
    }

    override fun onClickReactionCheck(roomSrno: String, roomChatSrno: String, reactionRec: List<ReactionDisplay>) {
        // 이미 열려있는 반응 다이얼로그가 있으면 닫는다.
        chattingReactionDialog?.dismiss()

        val emojis = chattingViewModel.chatReactionEmojis.value
        // Keeps the room's emoji definitions in their own order, limited to codes present in
        // reactionRec; codes in reactionRec with no matching definition are dropped.
        val emojiList = emojis.filter { emoji -> reactionRec.map { it.emojiCode }.contains(emoji.code) }

        chattingReactionDialog = ChattingReactionDialog.Builder(roomSrno, roomChatSrno, emojiList).create()
        // The profile-click listener is bound to viewLifecycleOwner on childFragmentManager,
        // matching the manager the reaction dialog is shown on; results sent elsewhere would not
        // reach it.
        childFragmentManager.setFragmentResultListener("FRAGMENT_RESULT_CLICK_PROFILE", viewLifecycleOwner) { requestKey, bundle ->
            onParticipantProfileClicked(requestKey, bundle)
        }
        chattingReactionDialog?.show(childFragmentManager, tag)
    }

    override fun onClickReadMoreNoticeMessage(url: String) {
        configViewModel.getPublicKeyInfo(url)
    }

    override fun onClickSeeMorePopup(item: ChatParticipantItem) {
        val dropListItems = java.util.ArrayList<String>()

        // The current user's own row is checked first, so a manager looking at themselves gets the
        // self menu, not the manager menu.
        if (item.IN_RCVR_USER_ID == BizPref.Config.getUserId(hostActivity)) {
            // 본인인 경우
            dropListItems.add(getString(R.string.CHAT_A_171))
            dropListItems.add(getString(R.string.CHAT_A_172))
        } else if (item.STATUS == ChatParticipantStatus.MANAGER) {
            // 관리자
            dropListItems.add(getString(R.string.CHAT_A_174))
            dropListItems.add(getString(R.string.CHAT_A_172))
        } else {
            // 일반사용자
            dropListItems.add(getString(R.string.CHAT_A_174))
            dropListItems.add(getString(R.string.CHAT_A_173))
        }

        // 선택 다이얼로그
        MaterialDialog.Builder(hostActivity)
            .items(dropListItems)
            .itemsCallback { dialog, itemView, position, text ->
                onParticipantMenuSelected(item, dialog, itemView, position, text)
            }
            .show()
    }

    override fun onClickViewAll(item: ChatMessageItem) {
        Intent().apply {
            // Translated messages show the translated text, falling back to the original when
            // translationData or its cntn is null.
            if (item.translationStatus == GoogleTranslateChatMessageState.TRANSLATED) {
                putExtra("CNTN", item.translationData?.cntn ?: item.cntn)
            } else {
                putExtra("CNTN", item.cntn)
            }
        }.let { intent ->
            mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(
                    "ChatAllViewFragment",
                    intent,
                    true
                )
            )
        }
    }
}

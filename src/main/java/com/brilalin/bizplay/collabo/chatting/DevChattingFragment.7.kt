package com.brilalin.bizplay.collabo.chatting

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.entity.ecommerce.ProductInfoItem
import com.ui.screen.ecommerce.EcommerceProductInfoPopup
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.RecordViewModel
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevChattingFragment : CollaboBaseFragment<FragmentDevChattingBinding>()
    , ChattingRenewalCallback
    , ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface
    , ChatEmoticonAdapter.ChatEmoticonInterface
    , ChatParticipantAdapterCallback
    , ChatBotGenericAdapter.ChatBotGenericEventListener
{

    companion object {
        private const val KEY_CHATTING_FRAGMENT                 = "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT"
        private const val KEY_SHOW_BACK_KEY                     = "KEY_SHOW_BACK_KEY"
        @JvmStatic
        fun newInstance(
            intent: Intent?,
            showBackKey : Boolean = false
        ) = DevChattingFragment().apply {
            arguments = bundleOf(
                KEY_CHATTING_FRAGMENT to intent,
                KEY_SHOW_BACK_KEY to showBackKey,
            )
        }
    }

    private fun invokeIfNotNull(function: (() -> Unit)?) {
        function?.invoke()
    }

    private fun handleNoticeResult(data: ResponseColabo2ChatNoticeR001Data) {
        try {
            // A notice with no content leaves the notice bar untouched, so an earlier notice stays
            // shown instead of being replaced by a blank one.
            if (data.cntn.isNullOrEmpty()) {
                return
            }
            // The serial number is set before the content so the notice view holds the matching id
            // when it is updated.
            binding.chattingNotice.setNoticeSrno(data.roomChatSrno)
            binding.chattingNotice.setChatNotice(
                data.noticeStts,
                data.noticeSeeYn,
                data.cntn,
                data.rgsrNm,
                data.rgsnDttm,
                false
            )
        } catch (e: Exception) {
            // Failures are logged and reported but not rethrown, so a malformed notice response
            // cannot crash the screen.
            PrintLog.printException(e)
            ErrorUtils.SendException(e)
        }
    }

    private fun cancelDialog(dialog: MaterialDialog, action: DialogAction) {
        dialog.cancel()
    }

    private fun handleProductInfoResult(pair : Pair<String, ProductInfoItem>) {
        // Any result key other than these three is ignored silently.
        when (pair.first) {
            "CHECK_CONNECT_TAB" -> {
                // A duration of 0 is the short toast length.
                UIUtils.CollaboToast.makeText(requireContext(), R.string.ECOMMERCE_PRODUCT_A_030, 0).show()
            }
            "OK" -> {
                val productInfoData = pair.second
                EcommerceProductInfoPopup.showPopup(
                    requireContext(),
                    productInfoData.linkedProductCode,
                    productInfoData.linkedDomain,
                    productInfoData.linkedType,
                    productInfoData.linkedUserId,
                )
            }
            "NOT_SEARCH_PRODUCT" -> {
                UIUtils.CollaboToast.makeText(requireContext(), R.string.ECOMMERCE_PRODUCT_A_031, 0).show()
            }
        }
    }

    // A successful return reloads the participant list and refreshes the tab. updateTab may be
    // null, and in that case only the participants are reloaded. Cancelled or failed results
    // change nothing.
    val thirdActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(StartActivityForResult()) { result ->
        result?.resultCode?.let {
                resultCode -> if (RESULT_OK == resultCode) {
                    loadParticipants()
                    invokeIfNotNull(getChattingViewModel().viewState.updateTab)
                }
        }
    }
    // This follows the same rule as thirdActivityLauncher. Each launcher is registered as a
    // property so the registration happens before the fragment is created, which
    // registerForActivityResult requires.
    val fourthActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(StartActivityForResult()) { result ->
        result?.resultCode?.let {
                resultCode -> if (RESULT_OK == resultCode) {
            loadParticipants()
            invokeIfNotNull(getChattingViewModel().viewState.updateTab)
        }
        }
    }

    private fun enableSendButton() {
        getChattingViewModel().flagState.enableSendButton = true
    }

    internal fun loadPreviousMessages2() {
        try {
            val chatFirstItem = getChattingViewModel().viewState.chatCompleteList.firstOrNull()
            // endRoomChatSrno가 이미 로드된 상태. 페이징 종료 체크 이면서 첫번째 아이템이 대화시작 아이템인 경우
            val firstChatSrno = chatFirstItem?.roomChatSrno ?: ""
            // Paging is skipped while a request is in flight, when nothing is loaded yet, when the
            // oldest loaded item already matches endRoomChatSrno (the start of the conversation
            // has been reached), or when the first item has no serial number to page back from.
            if (getChattingViewModel().viewState.chatPagination.trSending
                || getChattingViewModel().viewState.chatCompleteList.isEmpty()
                || getChattingViewModel().viewState.endRoomChatSrno == firstChatSrno
                || firstChatSrno == ""
            ) {
                return
            }
            if (getChattingViewModel().viewState.chatPagination.prevMorePage) {
                PrintLog.printSingleLog("SG2", "GET_MSG // CHAT_LOCAL ]] getPrevMessage")
                // Set before the request so that repeated scroll triggers return early until the
                // response clears the flag. If this were set after the call, duplicate
                // previous-page requests could go out.
                getChattingViewModel().viewState.chatPagination.trSending = true
                // The oldest loaded serial number is the anchor. The Prev request type asks for
                // messages before it, to be placed ahead of the current list.
                getChattingViewModel().getMsgR001(
                    roomSrno = getExtraChat().Param.roomSrno,
                    roomChatSrno = firstChatSrno,
                    chattingRenewalYn = getChattingViewModel().chattingRenewalYn,
                    initialLoading = MsgR001RequestType.Prev.gb,
                    requestParam = MsgR001RequestType.Prev,
                )
            }
        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    private fun updateSendButtonIcon(
        enableSendButton : Boolean
    ){
        if (enableSendButton) {
            binding.ivSend.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.chat_send_on
                )
            )
        } else {
            binding.ivSend.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.chat_send_off
                )
            )
        }
    }

    private fun launchCamera(){
        // The keyboard flag is cleared before the camera opens, so the chat does not try to
        // restore the soft keyboard when it returns.
        getChattingViewModel().flagState.keyboard = false
        PictureUtil.doTakePhotoAction(getActivityResultLauncher("ActivityResultKey.CAMERA"), getCameraCaptureUri())
    }

    private fun handleFailMessageAction(
        i : Int,
        item : ChatMessageItem,
        thisFragment : DevChattingFragment,
        dialog : MaterialDialog,
        which : DialogAction,
    ){
        // i is the index of the chosen dialog item. Index 1 retries and index 2 deletes the failed
        // item. Other indexes, including 0, do nothing.
        when (i) {
            // Messages with msgGb "G" are retried through the multi-image upload path. All other
            // messages are resent directly.
            1 -> if ("G" == item.msgGb) {
                thisFragment.onClickMultiImageUploadStatus(item, false)
            } else {
                thisFragment.resendFailMessage(item)
            }
            2 ->                             //작업 아이템 제거
                thisFragment.deleteFailMessage(item)
        }
    }

    private fun handleNoticeSeenResult(data: ResponseColabo2ChatNoticeSeeU001Data) {
        // The notice is fetched again by its serial number after it has been marked as seen, so
        // the displayed notice reflects the updated seen state.
        getChattingViewModel().getNoticeMsgR001(
            roomSrno = getExtraChat().Param.roomSrno,
            roomChatSrno = data.roomChatSrno,
            chattingRenewalYn = getChattingViewModel().chattingRenewalYn,
            msgRequestType = MsgR001RequestType.Notice,
            responseData = data,
            )
    }

    // The ViewModel is scoped to this fragment and created on first access. It is not shared with
    // the host activity.
    internal val recordViewModel: RecordViewModel by lazy { ViewModelProvider(this)[RecordViewModel::class.java] }

    // Option 0: multi-line input; option 1: single line where the IME action sends the message
    private fun applyKeyboardOption() {
        // An option value other than 0 or 1 leaves the editor's input type and IME options
        // unchanged.
        when(BizPref.Config.getChatKeyboardOption(getHostActivity())){
            0 -> {
                binding.etChattingSendEditor.editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            1 -> {
                binding.etChattingSendEditor.editText.inputType = InputType.TYPE_CLASS_TEXT
                // IME_ACTION_SEND has an effect only on a single-line editor, which is why the
                // multi-line flag is left out here.
                binding.etChattingSendEditor.editText.imeOptions = EditorInfo.IME_ACTION_SEND
                // Editor listeners are attached only in single-line mode, where the IME action is
                // expected to send the message.
                this.setupSendEditorListeners()
            }
        }
    }
}

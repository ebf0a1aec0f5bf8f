package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import kotlin.text.contains

@AndroidEntryPoint
class DevChattingFragment: Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {
    lateinit var fileDownloadLauncher: FileDownloadLauncher
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    companion object {
        @JvmStatic
        fun newInstance(intent : Intent?, showBackKey : Boolean = false) = DevChattingFragment().apply {
            // Readers of these arguments must use the same key strings. The intent may be null.
            bundleOf(Pair("com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT", intent),
                Pair("KEY_SHOW_BACK_KEY", showBackKey)).also {
                arguments = it
            }
        }
    }

    fun openAttachment(attachFileItem: AttachFileItem) {
        // Nothing happens when the attachment URL from UIUtils.getAtchURL is null or empty. The
        // URL is computed again in each branch below rather than stored.
        if (!TextUtils.isEmpty(UIUtils.getAtchURL(getHostActivity(),attachFileItem.ATCH_URL))){

            // The ATCH_SRNO checks are substring matches tried in order, so a value holding more
            // than one marker takes the first matching branch. Cloud links open directly, and only
            // other attachments go through the download path.
            if(attachFileItem.ATCH_SRNO.contains("DROPBOX")){
                DeepLinkUtils.getDropboxLinkOpen(getHostActivity(), UIUtils.getAtchURL(getHostActivity(),attachFileItem.ATCH_URL))
            } else if(attachFileItem.ATCH_SRNO.contains("GOOGLEDRIVE")){
                CommonUtil.openCloudStorageFile(getHostActivity(),UIUtils.getAtchURL(getHostActivity(),attachFileItem.ATCH_URL))
            } else if(attachFileItem.ATCH_SRNO.contains("ONEDRIVE")){
                CommonUtil.openCloudStorageFile(getHostActivity(), UIUtils.getAtchURL(getHostActivity(),attachFileItem.ATCH_URL))
            } else {
                // The item is stored on the view model before the permission request, so the
                // download step can read it once the request returns.
                getChattingViewModel().resultData.attachFileItem = attachFileItem
                fileDownloadLauncher.requestPermissionLauncher()
            }
        }
    }

    override fun chatBotGenericSendMessage(
        message: String?,
        jsonMessageCode: String?,
        isChatGpt: Boolean
    ) {
        // A STOP code passes only in chat bot mode while the send button is disabled. This lets a
        // reply in progress be stopped even though canSendMessage would refuse a normal send.
        if (jsonMessageCode == "STOP") {
            if (getChattingViewModel().isChatBotMode() && !getChattingViewModel().flagState.isEnableSendButton) {
                getChattingViewModel().flagState.isEnableSendButton = false
                sendChatMessage(message, isChatGtpMessage = isChatGpt, jsonMessageCode = jsonMessageCode)
                scrollToLastItem()
            }
        }
        else {
            if (canSendMessage()) {
                // The send button is disabled before sending so a second tap cannot send the same
                // message twice.
                getChattingViewModel().flagState.isEnableSendButton = false
                sendChatMessage(message, isChatGtpMessage = isChatGpt, jsonMessageCode = jsonMessageCode)
                scrollToLastItem()
            }
        }
        return
    }

    override fun chatBotCarouselButtonFileViewer(fileUrl: String?) {

    }

    override fun getFragment(): Fragment = this;


    override fun getLayoutRes(): Int = R.layout.fragment_dev_chatting

    object ActivityResultKey {
        private const val TAG = "ActivityResultKey"
        /**
         * Each key carries the TAG prefix, for example "ActivityResultKey.CAMERA".
         */
        const val CAMERA: String = "${TAG}.CAMERA"
        const val GALLERY: String = "${TAG}.GALLERY"
        const val MAKE_VIDEO: String = "${TAG}.MAKE_VIDEO"
        const val INVITE_USER: String = "${TAG}.INVITE_USER"
    }
}

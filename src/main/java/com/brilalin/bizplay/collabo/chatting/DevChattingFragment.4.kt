package com.brilalin.bizplay.collabo.chatting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Surface
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.conf.EnterConfig
import com.talrero.krx.voicerecord.DialogHelper
import com.ui.extension.isConnectedKeyboard
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.video.ResponseFlowGoogleMeetC001
import com.brilalin.bizplay.collabo.video.VideoMeetSelectDialog
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DevChattingFragment: Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    lateinit var chatAdapter: RenewalChatAdapter

    /**
     * 이모티콘 팩 Adapter
     */
    lateinit var chatEmoticonPackageAdapter: ChatEmoticonPackageAdapter

    lateinit var chatBotGenericAdapter: ChatBotGenericAdapter

    private val chatSettingViewModel: ChatSettingViewModel by viewModels<ChatSettingViewModel>()
    private val configViewModel: ConfigViewModel by viewModels<ConfigViewModel>()

    lateinit var actFileCheckLauncher: ActFileCheckLauncher

    lateinit var copyPostLauncher: ActivityResultLauncher<Intent>

    lateinit var keyboardLayoutListener: OnChattingKeyboardGlobalLayoutListener

    companion object {

        const val ACTIVITY_REQUEST_CODE = 17

        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): DevChattingFragment {
            return DevChattingFragment().apply {
                // The intent is stored under a full key name and the back key flag under a short
                // one; readers of these arguments must use the same strings.
                arguments = bundleOf(
                    "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT" to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                )
            }
        }
    }

    /**
     * The launcher is registered as a property so it exists before the fragment is started, which
     * activity result registration requires; the result is ignored.
     */
    val ninthActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    private fun showVideoMeetDialog(unit: Unit) {
        val dialog = VideoMeetSelectDialog(videoViewModel)
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Every flag in the bundle is checked on its own, so one result can trigger several actions,
     * in this order.
     */
    private fun onChatOptionResult(item: ChatMessageItem, requestKey: String, bundle: Bundle) {

        if (bundle.getString("READ_ITEM") != null) {
            onClickReadList(item)
        }

        if (bundle.getString("FORWARD") != null) {
            Intent(requireContext(), CopyPostSelectProjectListActivity::class.java).apply {
                putExtra("IS_DELIVERY", true)
                putExtra(CopyPostTypeEnum::class.java.getName(), CopyPostTypeEnum.CHAT)
                // Image types "I" and "G" forward the image record, "F" and "S" forward the file
                // record, and every other type is forwarded as plain text.
                if (item.msgGb == "I" || item.msgGb == "F" || item.msgGb == "G" || item.msgGb == "S") {
                    putExtra("type", "image/file")
                    if (item.msgGb == "I") {
                        putExtra("IMAGE", item.imgRec)
                    } else if (item.msgGb == "G") {
                        putExtra("IMAGE", item.imgRec)
                    } else {
                        putExtra("FILE", item.fileRec)
                    }
                } else {
                    putExtra("type", "text/plain")
                    putExtra(Intent.EXTRA_TEXT, item.cntn)
                }
            }.let {
                copyPostLauncher.launch(it)
            }
        }

        if (bundle.getBoolean("IS_DELETE")) {
            MaterialDialog.Builder(requireContext())
                .title(bundle.getString("DELETE_TITLE") ?: "")
                .content(bundle.getString("DELETE_MESSAGE") ?: "")
                .positiveText(R.string.CHAT_A_078)
                .onPositive { dialog, action ->
                    onDeleteMessage(
                        item = item,
                        isAll = bundle.getBoolean("IS_ALL_ERASE"),
                    )
                }
                .negativeText(R.string.ANOT_A_002)
                .show()
        }

        if (bundle.getBoolean("NOTICE")) {
            val fragmentActivity = requireActivity()
            fragmentActivity.hideKeyboard()

            DialogHelper.buildDialog(
                MaterialDialog.Builder(requireContext()),
                R.string.ANOT_A_000,
                R.string.CHAT_A_130,
                R.string.ANOT_A_001
            )
                .onPositive { dialog, action ->
                    onClickSetNotice(item)
                }
                .negativeText(R.string.ANOT_A_002)
                .show()
        }

        if (bundle.getBoolean("COPY")) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                getString(R.string.CHAT_A_081),
                Toast.LENGTH_SHORT
            ).also {
                it.show()
            }

            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).also {
                // The copied text is the message content; the toast is shown before the clipboard
                // is written.
                it.setPrimaryClip(ClipData.newPlainText("", item.cntn))
            }
        }

        if (bundle.getBoolean("EXPORT_EMAIL")) {
            chattingViewModel.exportEmail(
                roomSrno = extraChat.Param.roomSrno,
                roomChatSrno = item.roomChatSrno ?: "",
            )
        }

        if (bundle.getBoolean("EMAIL")) {
            onClickWriteReplyMessage(item)
        }

        if (bundle.getBoolean("SAVE")) {
            onClickFile(item)
        }

        // The listener is removed after one result, so each options dialog is handled once.
        clearFragmentResultListener("CHAT_OPTION_DIALOG_RESULT")
    }

    private fun saveAttachViewHeight(context: Context, height: Int) {

        PrintLog.printSingleLog("sjh", "saveAttachViewHeight :: height : ${height}, previousHeight: ${keyboardLayoutListener.previousHeight}")
        // Only rotation 0 counts as portrait; 90, 180 and 270 are all stored as the landscape
        // height.
        if (hostActivity.windowManager.defaultDisplay.rotation == Surface.ROTATION_0) {
            BizPref.Config.putKeyboardPortraitHeight(context, height)
        } else {
            BizPref.Config.putKeyboardLandscapeHeight(context, height)
        }
    }

    private val attachViewHeight: Int
        get() {
            val height = getKeyboardHeight(hostActivity)

            PrintLog.printSingleLog("sjh", "getAttachViewHeight :: 키보드 연결여부=${requireContext().isConnectedKeyboard()}, height : $height")

            // A measured on-screen keyboard height is used only when no hardware keyboard is
            // connected and the height is non-zero. Otherwise a share of the message area is used,
            // for example 900 px becomes 450 on a phone, 600 on a portrait tablet and 450 on a
            // landscape tablet.
            return if (!requireContext().isConnectedKeyboard() && height != 0) {
                height
            } else if (Collabo.isPhone) {
                binding.llChattingMessage.measuredHeight / 2
            } else {
                if (hostActivity.windowManager.defaultDisplay.rotation == Surface.ROTATION_0) {
                    binding.llChattingMessage.measuredHeight * 2 / 3
                } else {
                    binding.llChattingMessage.measuredHeight / 2
                }
            }
        }

    /**
     * 대화방 참가자 Adapter
     */
    internal val chatParticipantAdapter: ChatParticipantAdapter by lazy {
        ChatParticipantAdapter(
            diffUtilContract = ChatParticipantAdapter.DiffParticipantsDataItemCallback(),
            adapterCallback = this@DevChattingFragment
        ).apply {
            // Stable ids require the adapter to return a fixed id for each participant.
            setHasStableIds(true)
        }
    }

    private fun onGoogleMeetResponse(c: ResponseFlowGoogleMeetC001) {
        try {
            openVideoMeet(
                requester = c.vcJoinUrl,
                invites = "",
                viewUrl = c.vcSrno,
                conferenceId = c.reservationId,
                openType = c.videoOrg,
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        // The progress indicator is hidden even if opening the meeting throws.
        hideProgress()
    }

    fun onEmoticonPackagesLoaded(list: List<*>) {
        chatEmoticonPackageAdapter.submitList(list.toMutableList())
    }

    fun onParticipantProfileClicked(requestKey: String, bundle: Bundle) {
        val targetUserId = bundle.getString("DATA")
        // A result without "DATA" only removes the profile listener; one with it opens the name
        // card and keeps the listener.
        if (targetUserId == null) {
            childFragmentManager.clearFragmentResultListener("FRAGMENT_RESULT_CLICK_PROFILE")
        } else {
            Intent(hostActivity, ParticipantsNameCardPopup::class.java).apply {
                putExtra("TARGET_USER_ID", targetUserId)
            }.let { intent ->
                ninthActivityLauncher.launch(intent)
            }
        }
    }

    private fun onFileCheckResult(data: ActFileCheckData) {
        val fileItem = data.intentData?.let {
            IntentCompat.getParcelableExtra(
                it,
                "FILE_ITEM",
                AttachFileItem::class.java
            )
        }

        // The checked path replaces the item's attach url before the item is put back into the
        // intent, so whoever receives that intent sees the new path in both "URL" and the item.
        fileItem?.ATCH_URL = data.filePath
        data.intentData?.let {
            it.putExtra("URL", data.filePath)
            it.putExtra("FILE_ITEM", fileItem)
        }

        val activity = requireActivity()
        val fileDownloadUrl = fileItem?.FILE_DOWNLOAD_URL
        val atchUrl = fileItem?.ATCH_URL

        // A non-empty error message stops all opening and saving; only the toast is shown.
        if (data.errMsg.isNotEmpty()) {
            UIUtils.CollaboToast.makeText(activity, data.errMsg, Toast.LENGTH_SHORT).show()
        } else if (!Conf.IS_KSFC && !EnterConfig.Krx.isEnabledPolaris()) {
            when (data.randKey) {
                // Cloud storage files open through their external link, or the file's own url
                "DROPBOX", "ONEDRIVE", "GOOGLEDRIVE" -> {
                    CommonUtil.openCloudStorageFile(
                        activity,
                        data.externalFileUrl.orEmpty().ifEmpty { fileDownloadUrl.orEmpty().ifEmpty { atchUrl.orEmpty() } }
                    )
                }
                else -> {
                    // Files that are not being saved and are not media open directly through the
                    // returned intent; saving or media goes through the permission flow, which
                    // reads the item stored on the view model.
                    if (data.mode != "SAVE" && !FileExtension.isMediaFile(data.viewerUrl)) {
                        data.intentData?.let { activity.startActivity(it) }
                    } else {
                        chattingViewModel.resultData.attachFileItem = fileItem
                        actFileCheckLauncher.requestPermissionLauncher()
                    }
                }
            }
        } else {
            chattingViewModel.resultData.attachFileItem = fileItem
            actFileCheckLauncher.requestPermissionLauncher()
        }
    }

    private fun scrollToBottom() {
        PrintLog.printSingleLog("sds", "GET_MSG // scrollToBottom isScrollBottom >> ${chattingViewModel.flagState.isScrollBottom} ")
        if (chattingViewModel.flagState.isScrollBottom) {
            // The scroll is launched instead of run inline, so it happens after the current work
            // and sees the item count at that later time.
            lifecycleScope.launch {
                (binding.rvChattingList.layoutManager as? LinearLayoutManager)?.run {
                    PrintLog.printSingleLog("sds", "GET_MSG // scrollToBottom itemCount >> $itemCount // >> ${chatAdapter.itemCount}")
                    // The index is clamped to 0 so an empty list does not scroll to -1.
                    scrollToPosition(if (itemCount > 0) itemCount - 1 else 0)
                }
            }
        }
    }

    private fun scrollToLastItem() {
        (binding.rvChattingList.layoutManager as? LinearLayoutManager)?.run {
            // This uses the view model's list size, not the adapter's item count, so the two must
            // agree or the target row can be wrong.
            scrollToPosition(if (chattingViewModel.viewState.chatList.size > 0) chattingViewModel.viewState.chatList.size - 1 else 0)
        }
    }
}

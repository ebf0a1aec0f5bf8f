package com.brilalin.bizplay.collabo.chatting

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.RecordItem
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.disableActionMode
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import logging.ErrorLogger

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface, ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    lateinit var chatAdapter: RenewalChatAdapter

    var chatDialog: Dialog? = null

    val fourthActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A meeting screen reports its result only through the "create_meeting" extra. A null
            // or empty value shows no toast.
            it.data?.let { intent ->
                val mCreateMeeting = intent.getStringExtra("create_meeting")
                if (!mCreateMeeting.isNullOrEmpty()) {
                    showToast(mCreateMeeting, Toast.LENGTH_LONG)
                }
            }
        }

    // 갤러리 앱 연동
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A picker closed without a selection gives no data, so keyboard state and the send
            // path are left untouched. The cast fails when "list" is absent, so the picker must
            // always return that extra.
            it.data?.let { intent ->
                chattingViewModel.flagState.keyboard = false
                // Every Uri in the list is sent in one sendMultiImageMsg call, and the list is
                // scrolled to the bottom afterwards so the new messages show.
                val uriList: ArrayList<Uri> =
                    intent.getParcelableArrayListExtra<Uri>("list") as ArrayList<Uri>
                sendMultiImageMsg(uriList)
                scrollToBottom()
            }
        }

    // 다른 확장자(xls, doc 등) 선택 시
    val documentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Document picks go through onFilePicked, which returns early on a cancelled pick with
            // no data and rejects types that the current file upload policy does not allow.
            onFilePicked(this, it)
        }

    private val videoViewModel: VideoViewModel by viewModels()

    private fun openDocumentPicker() {
        chattingViewModel.flagState.keyboard = false
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        documentLauncher.launch(intent)
    }

    /**
     * The room types "2" and "3" show the participant count in brackets, for example "(5)". Type
     * "3" also swaps invite for move-to-project. Any other type leaves visibility unchanged.
     */
    private fun updateRoomGbView(roomGb: String, participantCount: String) {
        when (roomGb) {
            "0", "1" -> {
                binding.incRightMenu.cvInviteParticipant.visibility = View.VISIBLE
            }

            "2" -> {
                binding.simpleToolbar.tvCount.text = "(" + participantCount + ")"
                binding.incRightMenu.cvInviteParticipant.visibility = View.VISIBLE

            }

            "3" -> {
                binding.incRightMenu.cvMoveProject.visibility = View.VISIBLE
                binding.incRightMenu.cvInviteParticipant.visibility = View.GONE
                binding.simpleToolbar.tvCount.text = "(" + participantCount + ")"
            }

            else -> Unit
        }

        // After the room type is set, the invite card is hidden for non-managers when the
        // admin-only invite flag is set, whatever the room type. A missing buy response counts as
        // a non-manager.
        val responseBuy =
            mainViewModel.responseBuyR001.value as ResponseColabo2BuyR001?
        if (responseBuy?.mngrDsnc.orEmpty() != "Y" &&
            chattingViewModel.funcDeployList.ENABLE_CHAT_INVITE_BTN_FOR_ADMIN_ONLY.isNotNullOrBlank()
        ) {
            binding.incRightMenu.cvInviteParticipant.hide()
        }

        // The room type is saved into the chat params so later screens read the same value.
        extraChat.Param.roomGb = roomGb
    }

    private fun applyChatFeatureFlags() {
        updateVoiceRecordButton(chattingViewModel.funcDeployList.VOICE_MESSAGE.isNotNullOrBlank())

        // Copy prevention disables the text action mode on the send editor, and it cannot be
        // re-enabled in this method.
        if (chattingViewModel.funcDeployList.MOBILE_COPY_PREVENT.isNotNullOrBlank()) {
            binding.etChattingSendEditor.editText.disableActionMode()
        }
        binding.incRightMenu.llChatNotice.isVisible =
            chattingViewModel.funcDeployList.CHAT_NOTICE_HISTORY.isNotNullOrBlank()

        // The link view is hidden only when its flag is null or empty and is never shown again
        // here, so its default visibility comes from the layout.
        if (chattingViewModel.funcDeployList.CHAT_LINK_MOA_VIEW.isNullOrEmpty()) {
            binding.incRightMenu.llChatLink.isVisible = false
        }
    }

    private fun openImagePicker() {
        chattingViewModel.flagState.keyboard = false
        val intent =
            Intent("com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_IMAGE_PICK")
        // This asks the in-app picker for at most 20 images per selection.
        intent.putExtra("cnt", 20)
        // Limiting the intent to this app's own package means the custom pick action resolves only
        // to the app's own picker.
        intent.setPackage(requireContext().packageName)
        intent.putExtra(
            "IS_MULTI_IMAGE",
            chattingViewModel.funcDeployList.CHAT_IMAGE_GROUP.isNotNullOrEmpty()
        )
        activityLauncher.launch(intent)
    }

    private fun setRoomTitle(roomName: String) {
        extraChat.Param?.roomNm = roomName

        binding.simpleToolbar.tvToolbarTitle.text =
            extraChat.Param.roomNm
    }

    private fun bindMediaLayoutClicks() {
        binding.chlMediaLayout.run {
            // Control and send stay disabled, with the send-off icon, until a recording exists to
            // act on.
            ivControlBtn.isEnabled = false
            ivSend.isEnabled = false
            ivSend.setImageResource(R.drawable.chat_send_off)

            ivTrash.setOnSingleClickListener {
                releaseRecording()

            }

            ivControlBtn.setOnSingleClickListener {
                toggleVoiceRecordPlayback()
            }

            // The layout is reset before sending, so the record controls go back to their idle
            // state even if sending throws.
            ivSend.setOnSingleClickListener {
                resetMediaLayout()

                val recordingData = recordViewModel.recordingData
                PrintLog.printSingleLog(
                    "LMH",
                    "Send Amplitude ${recordingData.amplitude.size}"
                )
                // The recording file is shared through the FileProvider authority, so the sender
                // gets a content Uri instead of a raw file path.
                sendVoiceFile(
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.morningmate.flow.provider",
                        File(recordingData.path)
                    ),
                    "audio/ogg",
                    recordingData.amplitude,
                    recordingData.duration
                )

                // If playback of this recording was running, the recording data is cleared and the
                // player released so nothing keeps playing the file that was sent.
                if (recordViewModel.recordingData.isPlaying) {
                    recordViewModel.recordingData = RecordItem()
                    flowMediaPlayer.releaseExoPlayer()
                    stopMediaPlayback(isPlayerStop = true)
                }
            }

            ivControlRecordBtn.setOnSingleClickListener {
                onVoiceStopClick()
            }
        }
    }

    private fun showZoomLoginDialog() {
        MaterialDialog.Builder(requireContext())
            .content(R.string.CHAT_A_KYOWON_001)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { _, _ ->
                CommonUtil.openBrowser(requireContext(), "https://zoom.us/ko/signin#/login")
            }
            .show()
    }

    private fun applyChattingTheme(
        themeCode: String?,
        themeLink: String?,
        themeTextColor: String?,
        newConfig: Configuration? = null
    ) {
        try {
            // The theme layer is sized to the full screen height in px. With a new configuration
            // after rotation, its height is used because resources may still report the old one.
            // For example, a screen height of 800dp at density 2 gives 1600px.
            val layoutParams = binding.layoutChattingTheme.layoutParams
            if (newConfig != null) {
                layoutParams.height = UIUtils.dpToPx(requireContext(), newConfig.screenHeightDp)
            } else {
                layoutParams.height =
                    UIUtils.dpToPx(requireContext(), resources.configuration.screenHeightDp)
            }
            binding.layoutChattingTheme.layoutParams = layoutParams
        } catch (e: NullPointerException) {
            ErrorLogger.log("chat theme layoutParam erorr : ", e.message, "SG2")
        } catch (e: Exception) {
            ErrorLogger.log("chat theme layoutParam erorr : ", e.message, "SG2")
        }

        try {
            // An image link takes priority over a colour code and is loaded from the business
            // domain plus the link. On error the view shows white.
            if (!themeLink.isNullOrEmpty()) {
                binding.ivChattingTheme.setBackgroundColor(Color.WHITE)
                Glide.with(requireContext())
                    .load(BizPref.Config.getBizDomainUrl(requireContext()) + themeLink)
                    .apply(chatThemeRequestOptions)
                    .error(R.color.white)
                    .override(Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .encodeQuality(100)
                    .into(binding.ivChattingTheme)
            } else {
                if (!themeCode.isNullOrEmpty()) {
                    // The theme code is a hex colour without the '#'. A bad value throws, and the
                    // catch below logs it.
                    binding.ivChattingTheme.setBackgroundColor(Color.parseColor("#" + themeCode))
                } else {
                    binding.ivChattingTheme.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                // Any earlier theme image is cleared so that the colour background shows through.
                Glide.with(requireContext()).clear(binding.ivChattingTheme)
            }
            // The dim overlay is shown only over a theme image, never over a plain colour.
            binding.dimChattingTheme.isVisible = themeLink.isNotNullOrEmpty()
        } catch (e: Exception) {
            ErrorLogger.log("chat theme link err : ", e.message, "SG2")
        }

        // The text colour is passed to the adapter even when theme loading failed above.
        chatAdapter.setChattingThemeColor(themeTextColor)
    }

    private fun setupDrawerListener() {
        // 우측 메뉴가 열려있을 경우 백버튼을 누르면 닫히도록
        binding.dlRootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.dlRootView.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

                override fun onDrawerOpened(drawerView: View) {
                    // While the drawer is open it is unlocked and it takes the back press, so back
                    // closes the menu first. Opening it stops both recording and playback.
                    binding.dlRootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    addBackPressListener()
                    stopMediaPlayback(isRecorderStop = true, isPlayerStop = true)
                }

                override fun onDrawerClosed(drawerView: View) {
                    binding.dlRootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    // On close, the participant list goes back to the top and the back handler is
                    // removed, so back again leaves the screen.
                    binding.incRightMenu.rvParticipant.scrollToPosition(0)
                    removeBackPressListener()
                }

                override fun onDrawerStateChanged(newState: Int) {}
            }
        )
    }

    companion object {
        private fun onPreviousChatConfirmed(
            fragment: DevChattingFragment,
            event: DevChattingViewModel.ViewEvent,
            dialog: MaterialDialog,
            action: DialogAction
        ) {
            // This is called only for ShowPreviousChatDialog events, because the cast throws for
            // any other event.
            fragment.chatSettingViewModel.updateChatPrevMessage(
                (event as DevChattingViewModel.ViewEvent.ShowPreviousChatDialog).roomSrno,
                "Y"
            )
        }

        private fun onChatSettingEvent(fragment: DevChattingFragment, it: ChatSettingViewModel.Event): Unit {
            when(it) {
                is ChatSettingViewModel.Event.Success -> {
                    fragment.chattingViewModel.sendSocket(it.requestSocket)
                }
                is ChatSettingViewModel.Event.Fail -> {
                    UIUtils.CollaboToast.makeText(fragment.requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
                is ChatSettingViewModel.Event.ShowToast -> {
                    when(it.toast) {
                        ChatSettingViewModel.Toast.PrevMessage -> {
                            UIUtils.CollaboToast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.CHAT_A_KRX_032),
                                Toast.LENGTH_SHORT
                            ).show()
                            // The dialog is closed only after the previous-message setting has
                            // been confirmed.
                            fragment.chatDialog?.dismiss()
                        }
                    }
                }
            }

            return
        }

        private fun onBuyInfoReceived(fragment: DevChattingFragment, r: ResponseColabo2BuyR001?): Unit {
            if(r == null) return
            PrintLog.printSingleLog(
                "SG2", r.let {
                    "GC 이후 responseBuyR001 호출 후 세팅"
                }
            )
            fragment.run {
                // Only "Y" counts as enabled. Any other value turns off deploy and secret chat
                // before the input menu is refreshed.
                chattingViewModel.isChatDeploy = r.chatDeployYn == "Y"
                chattingViewModel.isChatSecretEnable =
                    r.chatScrRevYn == "Y"
                updateInputMenuVisibility()
                extraChat.Param.deployYn = if (chattingViewModel.isChatDeploy) "Y" else "N"
            }

            return
        }

        private fun onFilePicked(fragment: DevChattingFragment, it: ActivityResult) {
            val intent = it.data ?: return

            try {
                val uri = intent.data
                val fileType = fragment.resolveMimeType(uri)

                // An empty MIME type means the type could not be found, so the file is rejected as
                // unreadable.
                if (fileType.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.CHAT_A_026))
                    return
                }

                // 파일 업로드 정책에 맞지 않는 형식은 거부
                if (fragment.chattingViewModel.filePolicy.fileUploadExist == ServiceConst.FileUploadExist.ONLY_PDF &&
                    !fileType.contains("pdf") &&
                    !fileType.contains("image")
                ) {
                    fragment.showToast(fragment.getString(R.string.PRJDETAIL_A_127))
                    return
                } else if (fragment.chattingViewModel.filePolicy.fileUploadExist == ServiceConst.FileUploadExist.ONLY_IMAGE &&
                    !fileType.contains("image")
                ) {
                    fragment.showToast(fragment.getString(R.string.PRJDETAIL_A_128))
                    return
                }

                fragment.attachFile(uri, fileType)
                fragment.scrollToBottom()
            } catch (e: Exception) {
                fragment.showToast(fragment.getString(R.string.CHAT_A_026))
            }

            return
        }

        private fun scrollToTargetPosition(fragment: DevChattingFragment): Unit {
            when {
                // Scroll priority is the unread marker first, then the highlighted message, then
                // the bottom. The unread position is used only once and is reset to -1 after
                // scrolling.
                fragment.chattingViewModel.flagState.unReadMessagePosition > -1 -> {
                    (fragment.binding.rvChattingList.layoutManager as? LinearLayoutManager)?.run {
                        scrollToPositionWithOffset(
                            fragment.chattingViewModel.flagState.unReadMessagePosition, 0
                        )
                    }
                    fragment.chattingViewModel.flagState.unReadMessagePosition = -1
                }
                // "-1" means there is no highlighted message.
                fragment.chattingViewModel.flagState.highlightRoomChatSrno != "-1" -> {
                    fragment.scrollToRoomChatSrno(fragment.chattingViewModel.flagState.highlightRoomChatSrno)
                }
                fragment.chattingViewModel.flagState.isScrollBottom -> {
                    fragment.scrollToBottom()
                }
            }

            return
        }
    }
}

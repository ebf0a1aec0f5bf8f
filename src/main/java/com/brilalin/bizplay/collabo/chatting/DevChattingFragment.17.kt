package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.krx.voicerecord.DialogHelper
import com.ui.base.FragmentPermissionRequestDelegator
import com.ui.screen.documentcentral.DocumentCentralizationActivity
import com.ui.screen.ecommerce.EcommerceProductSearchBottomSheetDialogFragment
import com.ui.screen.ecommerce.model.ProductItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import core.model.ChatBotButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class DevChattingFragment: Hilt_DevChattingFragment<FragmentDevChattingBinding>()
    , ChattingRenewalCallback
    ,ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface
    , ChatEmoticonAdapter.ChatEmoticonInterface
    ,ChatParticipantAdapterCallback
    ,ChatBotGenericAdapter.ChatBotGenericEventListener
{ // 채팅화면
    lateinit var chatAdapter: RenewalChatAdapter

    private var highlightMessageItem: ChatMessageItem?=null

    /** 이미지 권한 설정 요청 **/
    private val galleryPermissionRequestDelegator = FragmentPermissionRequestDelegator()
    /** 카메라 권한 설정 요청 **/
    private val cameraPermissionLauncher = FragmentPermissionRequestDelegator()
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /** 문서 권한 설정 요청 **/
    private val writeStoragePermissionRequestDelegator = FragmentPermissionRequestDelegator()

    /** 문서 **/
    private lateinit var documentCentralizationLauncher: ActivityResultLauncher<Intent>


    private fun disableSendInput() {
        binding.etChattingSendEditor.editText.isEnabled = false
        binding.etChattingSendEditor.editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.chat_send_text_default))
        // The editor is disabled and filled with a notice text, so input is blocked while the bar
        // stays visible.
        binding.etChattingSendEditor.editText.setText(R.string.CHAT_A_152)
        binding.ivSend.visibility = View.INVISIBLE
        // The send icon is hidden but keeps a narrow 10dp slot instead of collapsing to zero
        // width.
        val layoutParams = binding.ivSend.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = CommonUtil.getDp(10f)
        binding.ivSend.layoutParams = layoutParams
        binding.flInputBar.visibility = View.VISIBLE
        binding.llInputBarBody.visibility = View.VISIBLE
    }
    private fun addSocketUsers(data: JSONObject) {
        // The room info is refreshed before the new user ids are recorded, and the message list
        // only after all of them are added.
        refreshChatRoomInfo()

        // ADD_USER_REC arrives as a JSON string, not an array, so it is parsed again here; a
        // missing key or malformed text throws JSONException to the caller.
        val userRecArray = JSONArray(data.getString("ADD_USER_REC"))
        var i = 0
        val j = userRecArray.length()
        while (i < j) {
            val userRec = userRecArray.getJSONObject(i)
            val userId = userRec.getString("IN_RCVR_USER_ID")
            getChattingViewModel().addSocketUserId(userId)
            i++
        }
        // Messages are refreshed only after every added user id is recorded, so the list is
        // redrawn once with the full set.
        refreshChatMessages()
    }
    private fun dismissProgress() { hideProgress() }

    private fun showDeletedMessageIfNeeded(): Boolean {
        // Looks up the highlighted message in the loaded list by roomChatSrno; if nothing is
        // highlighted or it is not loaded, messageItem is null and no dialog is shown.
        val messageItem = getChattingViewModel().viewState.chatCompleteList.find { 
            it.roomChatSrno == highlightMessageItem?.roomChatSrno
        }
        
        // msgGb 가 X 인 경우 안내 다이얼로그 표시
        if ("X" == messageItem?.msgGb) {
            DialogHelper.applyTexts(
                MaterialDialog.Builder(hostActivity),
                R.string.ANOT_A_000,
                R.string.CHAT_A_165,
                R.string.ANOT_A_001
            )
                .onPositive{dialog, which ->
                    dialog.dismiss()
                }
                .show()
            // True tells the caller the highlighted message is deleted and the dialog was shown
            // instead.
            return true
        }
        return false
    }
    private fun stopMediaPlayback(isRecorderStop: Boolean, isPlayerStop: Boolean) {
        // Recording is released in order: the local recording, the recorder itself, then the
        // recorded file held by the view model.
        if (isRecorderStop) {
            releaseRecording()
            flowMediaRecorder.releaseRecorder()
            recordViewModel.releaseRecordedFile()
        }
        if (isPlayerStop) {
            // stopForChange returns a pair only when a voice message was playing; that pair is
            // sent to the view model so the item's play state is reset.
            chatAdapter.stopForChange()?.let { playerState ->
                getChattingViewModel().syncData(
                    DevChattingViewModel.SyncDataType.StopVoiceRecord(
                        playerState.first,
                        playerState.second
                    )
                )

            }
            flowMediaPlayer.releaseExoPlayer()
        }
    }


    companion object {

        @JvmStatic
        fun newInstance(
            data: Intent?
            ,showBackKey:Boolean = false
        ): DevChattingFragment {

            val f = DevChattingFragment()
            // The intent is stored under the full chatting key; a null intent is stored as null,
            // and showBackKey defaults to false.
            val b = bundleOf(
                "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT" to data,
                "KEY_SHOW_BACK_KEY" to showBackKey)

            f.arguments = b

            return f
        }


        fun DevChattingFragment.onChatSearchResult(
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                // A missing or wrongly typed DATA entry returns quietly; any other failure is only
                // logged.
                val result = BundleCompat.getParcelable(bundle,"DATA",ChatSearchState::class.java) ?: return
                PrintLog.printSingleLog("SG2","KEY_CHAT_SEARCH_MESSAGE callback : ${result.roomChatSrno}")
                getChattingViewModel().saveChatSearchState(result)
                val roomChatSrno = result.roomChatSrno
                // A highlight is set only when the search returned a message serial; an empty
                // roomSrno falls back to "".
                if (roomChatSrno.isNotNullOrEmpty()) {
                    val roomSrno = getExtraChat().Param.roomSrno ?: ""
                    getChattingViewModel().setHighlightMessage(roomSrno, roomChatSrno, true)
                }
                // The search room serial is cleared even when nothing was highlighted, so a later
                // return does not reuse it.
                getChattingViewModel().clearSearchChatRoomSrno()
            } catch (e: Exception) {
                PrintLog.printSingleLog("SG2","KEY_CHAT_SEARCH_MESSAGE callback Error : ${e.message}")
            }
        }


        fun DevChattingFragment.openChatSearch(view: View) {
            // Both recording and playback are stopped before the search screen opens, so audio
            // does not keep running behind it.
            stopMediaPlayback(isRecorderStop = true, isPlayerStop = true)
            val intent = Intent()
            intent.putExtras(getExtraChat().bundle)
            // The saved search state is passed along so the search screen can restore the previous
            // query.
            intent.putExtra("DATA",getChattingViewModel().getChatSearchState())
            startFragment("RenewalChattingSearchFragment",intent,true)
        }


        fun DevChattingFragment.showReminderToast() {
            UIUtils.CollaboToast.makeText(
                context,
                R.string.REMINDER_A_023,
                Toast.LENGTH_SHORT
            ).show()
        }



        fun DevChattingFragment.playerAmplitudeFlow():SharedFlow<*> {
           return flowMediaPlayer.playerAmplitudePositionFlow
        }

        fun DevChattingFragment.onReminderTimeSelected(
            item: ChatBotButton,
            disableButton: () -> Unit,
            time:String
        ) {
            // The chosen reminder time is stored first, because the chatbot message sent next
            // depends on it.
            getChattingViewModel().setReminderChatBotResponseDttm(time)
            sendMessageAfterCheck(item.message, disableButton)
        }

        fun DevChattingFragment.openDrawerView(view: View) {
            // The drawer is opened only when it is closed, so repeat taps do nothing.
            if (!binding.dlRootView.isDrawerOpen(Gravity.END)) {
                ComUtil.softkeyboardHide(requireContext(), binding.etChattingSendEditor.editText)
                binding.dlRootView.openDrawer(Gravity.END)
                // Alpha is set to 0.99 rather than 1 while the drawer is open.
                binding.dlRootView.alpha = 0.99f
            }



        }


        fun DevChattingFragment.showErrorToast() {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.TOAST_A_018,
                Toast.LENGTH_SHORT
            ).show()
        }

        fun DevChattingFragment.onProductSelected(
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                val selectedProduct = BundleCompat.getParcelable(bundle,"KEY_SELECT_PRODUCT", ProductItem::class.java)
                    ?: return
                // The product is inserted as a mention of type 4, and the current user's id is
                // used as the suggestible id.
                val mentionDataModel = MentionDataModel().apply {
                    suggestibleId = BizPref.Config.getUserId(requireContext())
                    suggestiblePrimaryText = selectedProduct.name
                    userProfileUrl = selectedProduct.image
                    type = 4
                    productName = selectedProduct.name
                    linkedProductCode = selectedProduct.linkedProductCode
                    linkedProductType = selectedProduct.linkedType
                    linkedProductDomain = selectedProduct.linkedDomain
                    productImageUrl = selectedProduct.image
                    productSearchType = selectedProduct.itemSearchType.value
                }
                binding.etChattingSendEditor.apply {
                    // Nothing is inserted when the editor has no EditText.
                    if(this.editText != null) {
                        this.editText.requestFocus()
                        this.editText.insertProductMention(mentionDataModel)
                        // A trailing space is added after the mention so typing continues outside
                        // it.
                        this.editText.append(" ")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun DevChattingFragment.onSecretTimeChanged(
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                val secretTimer = bundle.getInt("SECRET_TIME")
                // The new SecretState keeps the current isSecret flag and replaces only the timer,
                // so changing the time never turns secret mode on or off.
                getChattingViewModel().setViewStateSecret(secretState = SecretState(isSecret = getChattingViewModel().viewState.secret.value.isSecret, secretTimer = secretTimer))
                applySecretState()
            } catch (e: Exception) {
              e.printStackTrace()
            }
        }


        fun DevChattingFragment.onRetryRequested() {
            openDocumentPicker()
        }


        fun DevChattingFragment.onMenuItemClicked(
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                val selectedMenu = BundleCompat.getParcelable(bundle,"KEY_CLICK_MENU_ITEM", MenuItem::class.java)
                    ?: return
                // Menu items are matched by their localized title, so each branch must use the
                // same string resource as the menu item.
                when (selectedMenu.title) {
                    getString(R.string.CHAT_A_021) ->{
                        // Upload blocks are checked in order: the general block first, then the
                        // mobile-only one; either one ends the branch with a toast.
                        if (getChattingViewModel().funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
                            val message = getString(R.string.POSTDETAIL_A_125)
                            showToast(message); return
                        }
                        if (getChattingViewModel().funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
                            val message = getString(R.string.TOAST_A_KRX_001)
                            showToast(message, Toast.LENGTH_SHORT); return
                        }
                        cameraPermissionLauncher.requestPermissionLauncher()
                    }
                    getString(R.string.CHAT_A_022) -> {
                        if (getChattingViewModel().funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
                            val message = getString(R.string.POSTDETAIL_A_125)
                            showToast(message); return
                        }
                        if (getChattingViewModel().funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
                            val message = getString(R.string.TOAST_A_KRX_001)
                            showToast(message, Toast.LENGTH_SHORT); return
                        }
                        galleryPermissionRequestDelegator.requestPermissionLauncher()
                    }
                    getString(R.string.CHAT_A_023) -> {
                        if (getChattingViewModel().funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
                            val message = getString(R.string.POSTDETAIL_A_125)
                            showToast(message); return
                        }
                        if (getChattingViewModel().funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
                            val message = getString(R.string.TOAST_A_KRX_001)
                            showToast(message, Toast.LENGTH_SHORT); return
                        }
                        writeStoragePermissionRequestDelegator.requestPermissionLauncher()
                    }
                    getString(R.string.CHAT_A_153) -> {
                        // Guests are shown the upgrade view only when GUEST_LIMIT is set; other
                        // users go straight to the file list.
                        if (ServiceUtil.isUserGuest(hostActivity) && getChattingViewModel().funcDeployList.GUEST_LIMIT.isNotNullOrEmpty()){
                            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088))
                            return
                        }
                        getChattingViewModel().flagState.keyboard = false
                        // The keyboard flag is cleared and the keyboard hidden before the file
                        // list opens over the chat.
                        onKeyboardVisibilityChanged(isVisible = false)

                        val intent = Intent()
                        intent.putExtra("ISSHOW", "N")
                        intent.putExtra("IS_UPLOAD", true)
                        intent.putExtra("ROOM_SRNO", getExtraChat().Param.roomSrno)
                        // A non-blank NEW_FILE_COLLECTION flag chooses the renewal file list
                        // screen.
                        startFragment(if (getChattingViewModel().funcDeployList.NEW_FILE_COLLECTION.isNotNullOrBlank()) "RenewalProjectFileListFragment" else "ProjectFileListFragment", intent, true)
                    }
                    StringUtil.textZoomConference -> startVideoConference(isProjectVideoChat = false)
                    getString(R.string.MORE_A_KSFC_003) -> {
                        getChattingViewModel().flagState.keyboard = false
                        val intent = Intent(requireContext(), DocumentCentralizationActivity::class.java)
                        documentCentralizationLauncher.launch(intent)
                    }
                    getString(R.string.ECOMMERCE_PRODUCT_A_001) -> {
                        EcommerceProductSearchBottomSheetDialogFragment
                            .newInstance()
                            .show(childFragmentManager, tag)
                    }
                }
            } catch (e: Exception) {
               e.printStackTrace()
            }
        }
    }
}

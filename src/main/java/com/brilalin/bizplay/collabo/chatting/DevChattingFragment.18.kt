package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.SwipeBack.IntLogPrinter
import com.talrero.krx.LogPrinter
import com.linkedin.android.spyglass.suggestions.SuggestionsRecyclerAdapter
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.ui.BaseEditorView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.gallery.model.toDocumentChatMessageFileItem
import com.brilalin.bizplay.collabo.content.gallery.model.toDocumentFileCloudRec
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevChattingFragment: Hilt_DevChattingFragment<FragmentDevChattingBinding>(), ChattingRenewalCallback, ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface, ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback, ChatBotGenericAdapter.ChatBotGenericEventListener {

    lateinit var chatAdapter: RenewalChatAdapter
    lateinit var mentionAdapter: SuggestionsRecyclerAdapter
    lateinit var chatEmoticonAdapter: ChatEmoticonAdapter
    lateinit var chatEmoticonPackageAdapter: ChatEmoticonPackageAdapter
    lateinit var chatBotGenericAdapter: ChatBotGenericAdapter

    private var pinchToZoomListener : PinchToZoomTouchListener? = null
    private var emoticonItemDecoration : ChatEmoticonItemDecoration? = null

    val itemAnimator : DefaultItemAnimator = DefaultItemAnimator()

    /**
     * The launcher is registered as the fragment is constructed, since result launchers must be
     * registered before the fragment is created.
     */
    val fileSelectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFileSelectResult(this, result)
        }

    private val onChatViewScrollListener = object : RecyclerView.OnScrollListener() {}

    /**
     * 참여자 메뉴 너비 설정
     */
    private fun adjustParticipantMenuWidth() {
        setupDrawerListener()
        // Any landscape display is treated as tablet mode. The width comes from the system display
        // metrics, not from the window size.
        val isTabletMode = Resources.getSystem().displayMetrics.widthPixels > Resources.getSystem().displayMetrics.heightPixels
        if (isTabletMode) {
            // In that mode the participant menu takes a third of the screen width, e.g. 1920 px
            // gives 640 px.
            val participantMenuWidth = Resources.getSystem().displayMetrics.widthPixels / 3
            binding.incRightMenu.llChattingParticipantMenu.layoutParams.width = participantMenuWidth
            binding.incRightMenu.llChattingParticipantMenu.requestLayout()
        }
    }

    /**
     * RecyclerView 초기화
     */
    private fun initChattingViews() {
        chatAdapter = RenewalChatAdapter(this,chattingViewModel.funcDeployList, this@DevChattingFragment)
        chattingViewModel.roomKind = extraChat.Param.roomKind
        chatAdapter.setRoomKind(extraChat.Param.roomKind)
        chatAdapter.updateFontSize(requireContext(),chatMessageTextSizeIndex)
        chatAdapter.setFuncDeployList(chattingViewModel.funcDeployList)
        chatParticipantAdapter.setFuncDeployList(chattingViewModel.funcDeployList)
        binding.rvChattingList.layoutManager = LinearLayoutManager(hostActivity).apply {
            // Items are laid out from the bottom so that the newest messages stay next to the
            // input bar.
            stackFromEnd = true
        }
        binding.rvChattingList.itemAnimator = itemAnimator
        binding.rvChattingList.overScrollMode = View.OVER_SCROLL_NEVER
        binding.rvChattingList.adapter = chatAdapter
        // All scroll listeners are cleared before the single chat listener is added, so repeated
        // setup leaves exactly one.
        binding.rvChattingList.clearOnScrollListeners()
        binding.rvChattingList.addOnScrollListener(onChatViewScrollListener)

        // The zoom listener starts at the saved text size index and is limited to 0 through
        // (font_size_array size - 1). With five sizes, for example, the levels are 0 to 4.
        if (pinchToZoomListener == null){
            pinchToZoomListener = PinchToZoomTouchListener(
                object : PinchToZoomTouchListener.PinchToZoomCallback {
                    override fun onUpdatePinchToZoomNowSizeLevel(nowSizeLevel: Int) {
                        // A pinch changes the message font size only in deploy mode. Otherwise the
                        // gesture is still tracked but has no visible effect.
                        if (chattingViewModel.isChatDeploy()){
                            chatAdapter.updateFontSize(requireContext(),nowSizeLevel)
                        }
                    }

                    override fun onItemTouchClear() {
                        chattingViewModel.flagState.keyboard = false
                        onKeyboardVisibilityChanged(false)
                        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
                        checkOpenLayout()
                    }
                },
                chatMessageTextSizeIndex,
                0,
                resources.getIntArray(R.array.font_size_array).size -1
            )
        } else {
            // When this setup runs again, the existing listener is detached first so the add below
            // does not register it twice and double-handle each touch. Reusing the same instance
            // keeps its current zoom level.
            binding.rvChattingList.removeOnItemTouchListener(pinchToZoomListener!!)
        }
        binding.rvChattingList.addOnItemTouchListener(pinchToZoomListener!!)

        chatEmoticonAdapter = ChatEmoticonAdapter(this)
        chatEmoticonPackageAdapter = ChatEmoticonPackageAdapter(this)
        binding.incChattingBottomView.rvEmoticonList.apply {
            // The decoration is created once and reused. On later runs the old one is removed
            // before being added again, because item offsets would otherwise stack up.
            if (emoticonItemDecoration == null)
                emoticonItemDecoration = ChatEmoticonItemDecoration(
                    this@DevChattingFragment.resources.getDimensionPixelSize(R.dimen.dp_10),
                    this@DevChattingFragment.resources.getDimensionPixelSize(R.dimen.dp_74),
                    4
                )
            else
                removeItemDecoration(emoticonItemDecoration!!)
            addItemDecoration(emoticonItemDecoration!!)

            // Animations are turned off for the emoticon lists.
            itemAnimator = null
            adapter = chatEmoticonAdapter
        }
        binding.incChattingBottomView.rvEmoticonPackageList.apply {
            itemAnimator = null
            adapter = chatEmoticonPackageAdapter
        }

        // ChatBot Generic
        chatBotGenericAdapter = ChatBotGenericAdapter(this)
        binding.rvGenericList.layoutManager = LinearLayoutManager(hostActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvGenericList.adapter = chatBotGenericAdapter

        if (chattingViewModel.funcDeployList.CHAT_MENTION.isNotNullOrBlank()) {

            var suggestViewCallback = object : BaseEditorView.SuggestViewCallback {
                override fun isRecyclerViewVisible(): Boolean = binding.rvChattingMentions.isVisible
                override fun showRecyclerView(isShow: Boolean) {
                    // 멘션을 사용할 수 있는 참여자 조건일 때 멘션 검색창
                    val participantCount = chatParticipantAdapter.getParticipantCount()
                    // The mention popup is shown or hidden only when the room has at least the
                    // required number of participants. Below that count, the isShow request is
                    // ignored and the current visibility stays as it is.
                    if (participantCount >= ServiceUtil.getAvailableMentionCount()) {
                        binding.rvChattingMentions.isVisible = isShow
                        PrintLog.printSingleLog("SG2", "MMM showRecyclerView : $isShow")
                    }
                }
                override fun scrollToPosition(position: Int) {
                    IntLogPrinter.printLog("MMM scrollToPosition : ", position, "SG2")
                    binding.rvChattingMentions.layoutManager?.scrollToPosition(position)
                }
                override fun notifyQueryTokenReceived(
                    queryToken: QueryToken,
                    buckets: List<MentionDataModel>?
                ) {
                    // A null bucket list is passed on as an empty list so the adapter always gets
                    // a non-null value.
                    mentionAdapter.notifyQueryTokenReceived(queryToken, buckets ?: listOf())
                    buckets?.forEach {
                        LogPrinter.printLog("MMM notifyQueryTokenReceived queryToken : ", queryToken.tokenString, ", buckets : ", it.suggestiblePrimaryText, "SG2")
                    }
                }
                override fun suggestionsResult(result: SuggestionsResult, bucket: String) {
                    mentionAdapter.addSuggestions(result, bucket, binding.etChattingSendEditor.editText)
                    PrintLog.printSingleLog("SG2", "MMM suggestionsResult : $result, bucket : $bucket")
                }
                override fun displayMentionList(display: Boolean) {
                    binding.etChattingSendEditor.displaySuggestions(display)
                    PrintLog.printSingleLog("SG2", "MMM displayMentionList display : $display")
                }
            }
            binding.rvChattingMentions.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val itemCount =
                        recyclerView.layoutManager?.itemCount ?: 0

                    // Paging 처리(사용자맨션리스트)
                    if (itemCount >= 20
                        && lastVisibleItemPosition > itemCount - 5) {
                        // Without a searched token there is nothing to continue, so no page is
                        // requested.
                        chattingViewModel.searchedToken?.let {
                            chattingViewModel.searchParticipantList(
                                it,
                                extraChat.Param.roomSrno, true
                            )
                        }
                    }
                }
            })
            binding.rvChattingMentions.layoutManager = LinearLayoutManager(requireContext())
            mentionAdapter =
                SuggestionsRecyclerAdapter(suggestViewCallback) { onMentionSelected(this@DevChattingFragment, it)}
            binding.rvChattingMentions.adapter = mentionAdapter
            binding.etChattingSendEditor.setEditTextMaxLine(5)
            binding.etChattingSendEditor.setSuggestViewCallback(suggestViewCallback)
            binding.etChattingSendEditor.setQueryTokenReceiver { queryToken: QueryToken -> onMentionQuery(this@DevChattingFragment, queryToken) }
        }
    }

    /**
     * 모드에 따른 입력 메뉴 아이콘 표시 설정
     */
    private fun updateInputMenuVisibility() {
        // The order of these checks matters. Chat bot mode wins even when chat deploy is also
        // active, and it hides attachment and voice input too.
        when {
            chattingViewModel.isChatBotMode() -> binding.apply {
                ivEmoticon.hide()
                ivAttachFile.hide()
                ivVoiceRecord.hide()
                ivSecretMessage.hide()
            }
            chattingViewModel.isChatDeploy() -> binding.apply {
                ivEmoticon.show()
                incRightMenu.ivChattingFix.show()
                // The secret-message icon is hidden when secret chat is enabled, and shown
                // otherwise.
                if (chattingViewModel.isChatSecretEnable()) ivSecretMessage.hide() else ivSecretMessage.show()
            }
            else -> binding.apply {
                ivEmoticon.hide()
                ivSecretMessage.hide()
                incRightMenu.ivChattingFix.hide()
            }
        }
    }

    companion object {
        private fun dismissDialog3(dialog: MaterialDialog, action: DialogAction) {
            // 다이얼로그 취소
            dialog.cancel()
        }

        private fun handleFileSelectResult(fragment: DevChattingFragment, result: ActivityResult) {
            try {
                result.data?.let { data ->
                    if (result.resultCode != Activity.RESULT_OK) return

                    // If there is no FILE_LIST extra, nothing is sent and no error is shown.
                    val selectedFiles = IntentCompat.getParcelableArrayListExtra(
                        data, "FILE_LIST", ProjectFileData::class.java
                    ) ?: return

                    // Each selected file is sent as its own message, and the list scrolls to the
                    // bottom once after all of them.
                    selectedFiles.forEach { projectFileData ->
                        val fileCloudData = projectFileData.toDocumentFileCloudRec()
                        val chatFileItem = projectFileData.toDocumentChatMessageFileItem()
                        fragment.sendCloudFileMessage(fileCloudData, arrayListOf(chatFileItem))
                    }
                    fragment.scrollToBottom()
                }
            } catch (e: Exception) {
                UIUtils.CollaboToast.makeText(fragment.requireContext(), fragment.getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show()
            }
        }
    }

}

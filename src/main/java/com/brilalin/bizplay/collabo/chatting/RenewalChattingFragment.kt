/*
 * Hosts one chat room. newInstance stores the room's Intent in the fragment arguments, and it is
 * read once into chattingExtra; every later call reads it, and applyRoomPushSetting writes its
 * Param push flag. onViewCreated hands the layout binding this fragment and adds a scroll listener
 * built with it. While the view is at least STARTED, it runs three collectors: sending state and
 * upload state from the activity-scoped upload view model, and the top fragment id from
 * mainViewModel. loadPreviousPage and loadNextPage set chatPagination.trSending before a request
 * and skip while it is set. onDestroyView cancels the paging job and clears the entered-room mark.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.request.RequestOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaRecorder
import com.brilalin.bizplay.collabo.chatting.media.RecordViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.UploadViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalChattingBinding
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.main.MainViewModel
import com.ui.extension.isConnectedKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Chat room screen of the renewal layout. The room comes from the Intent given to [newInstance];
 * the view model's and upload view model's states are collected while the screen is started, and
 * leaving the screen leaves the room.
 */
@AndroidEntryPoint
class RenewalChattingFragment : Hilt_RenewalChattingFragment<FragmentRenewalChattingBinding>() {

    /**
     * Scoped to this fragment, so each chat screen instance has its own state; chatViewModel and
     * viewModel() return this same instance.
     */
    val viewModel: RenewalChattingViewModel by viewModels()

    /** The same view model; other chat helpers reach it through this name. */
    val chatViewModel: RenewalChattingViewModel
        get() = viewModel

    /**
     * Scoped to the activity, so upload and sending states are shared with other fragments of the
     * same activity.
     */
    val uploadViewModel: UploadViewModel by activityViewModels()

    /** Holds the voice message recorded but not sent yet. */
    val mediaController: RecordViewModel by viewModels()

    /**
     * Filled by Hilt when the fragment attaches; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var flowMediaRecorder: FlowMediaRecorder

    /** Loads the next page of messages while the list is scrolled. */
    var pagingJob: Job? = null

    /** Room the screen was opened for. */
    val chattingExtra: Extra_Chat by lazy {
        // BundleCompat reads the typed Intent on every API level. When the arguments or the key
        // are missing, the result is null and the no-argument Extra_Chat() is used.
        val intent = arguments?.let {
            androidx.core.os.BundleCompat.getParcelable(it, KEY_CHATTING_FRAGMENT, Intent::class.java)
        }
        intent?.let { Extra_Chat(it) } ?: Extra_Chat()
    }

    val extraChat: Extra_Chat
        get() = chattingExtra

    override val layoutRes: Int = R.layout.fragment_renewal_chatting

    override val fragmentTagName: String = FRAGMENT_TAG

    override val fragment: Fragment
        get() = this

    fun viewModel(): RenewalChattingViewModel = viewModel

    fun roomParams(): Extra_Chat = chattingExtra

    fun chattingContext(): Context = requireContext()

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo =
        BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.SearchMenuButton, "")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout binding this fragment, so its expressions can reach the public handlers
        // below.
        binding.setChattingFragment(this)
        binding.rvChattingList.addOnScrollListener(RenewalChattingFragmentOnChatViewScrollListener(this))
        // A missing setting counts as "N", so the alarm icon starts in its off state.
        applyRoomPushSetting(chattingExtra.Param.getRoomPushYn() ?: "N")
        // repeatOnLifecycle cancels the three collectors when the view drops below STARTED and
        // relaunches them when it returns. Tying the collectors to viewLifecycleOwner ends them
        // all with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { uploadViewModel.getChatSendingState().collect(SendingStateCollector(this@RenewalChattingFragment)) }
                launch { uploadViewModel.getChatUploadState().collect(UploadStateCollector(this@RenewalChattingFragment)) }
                launch { mainViewModel.topFragmentId.collect(BackgroundStateCollector(this@RenewalChattingFragment)) }
            }
        }
    }

    /** "Y" turns the room's push alarm on; anything else turns it off. */
    fun applyRoomPushSetting(alarmYn: String) {
        if (alarmYn == "Y") {
            chattingExtra.Param.setRoomPushYn("Y")
            binding.incRightMenu.ivChattingAlarm.setImageResource(R.drawable.ic_icon_alram_on)
        } else {
            chattingExtra.Param.setRoomPushYn("N")
            binding.incRightMenu.ivChattingAlarm.setImageResource(R.drawable.ic_icon_alram_off)
        }
    }

    /** Leaves the room on the server side and stops the translation of this room. */
    fun exitChattingRoom() {
        // A missing room number is passed on as an empty string.
        viewModel.exitChattingRoom(chattingExtra.Param.getRoomSrno() ?: "")
        viewModel.exitChatTranslation()
    }

    /** Asks for the messages before the oldest one shown, unless a page request is running. */
    fun loadPreviousPage() {
        // Example: the oldest shown message is "100", no request is running, prevMorePage is true
        // and endRoomChatSrno is not "100", so the flag is set and a Prev request starts from
        // "100". An empty list, or an end marker equal to that first message, returns at once.
        val state = viewModel.viewState
        val firstChatSrno = state.chatCompleteList.firstOrNull()?.roomChatSrno.orEmpty()
        if (state.chatPagination.trSending || firstChatSrno.isEmpty()
            || state.endRoomChatSrno == firstChatSrno || !state.chatPagination.prevMorePage) return
        // Set before the call so a scroll event arriving meanwhile returns early; nothing here
        // clears it again.
        state.chatPagination.trSending = true
        viewModel.getMsgR001(
            roomSrno = chattingExtra.Param.roomSrno,
            roomChatSrno = firstChatSrno,
            renewalYn = viewModel.chattingRenewalYn,
            chatSrchGb = MsgR001RequestType.Prev.gb,
            requestType = MsgR001RequestType.Prev
        )
    }

    /** Asks for the messages after the newest one shown, unless a page request is running. */
    fun loadNextPage() {
        // Same guards as loadPreviousPage, but anchored on the newest message and checked against
        // nextMorePage.
        val state = viewModel.viewState
        val endSrno = state.chatCompleteList.lastOrNull()?.roomChatSrno.orEmpty()
        if (state.chatPagination.trSending || endSrno.isEmpty()
            || state.endRoomChatSrno == endSrno || !state.chatPagination.nextMorePage) return
        state.chatPagination.trSending = true
        viewModel.getMsgR001(
            roomSrno = chattingExtra.Param.roomSrno,
            roomChatSrno = endSrno,
            renewalYn = viewModel.chattingRenewalYn,
            chatSrchGb = MsgR001RequestType.Next.gb,
            requestType = MsgR001RequestType.Next
        )
    }

    /**
     * Holds the fragment only through a weak reference; openVoiceRecord starts its permission
     * request.
     */
    private val recordPermission = RenewalChattingFragmentPermissionLauncher1(java.lang.ref.WeakReference(this), { }, { })

    /**
     * The lambdas make the drawer read the binding, the room and the deploy list at each use
     * instead of when the fragment is constructed.
     */
    private val drawerMenu = ChattingDrawerMenu(this, { binding.dlRootView }, { chattingExtra }, { viewModel.funcDeployList })

    /** Click handler of the layout's views that have no handler of their own. */
    fun onViewClick(view: View) {
        when (view.id) {
            // Exit asks for confirmation first; only the positive button leaves the room.
            R.id.iv_chatting_room_exit -> MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.CHAT_A_025)
                .positiveText(R.string.PRJATTENDEE_A_012)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { _, _ -> exitChattingRoom() }
                .show()
            R.id.iv_chatting_alarm -> {
                // Flips the stored setting, then sends the value read back from Param, so the
                // server gets the same "Y" or "N" the icon now shows.
                applyRoomPushSetting(if ("Y" == chattingExtra.Param.getRoomPushYn()) "N" else "Y")
                viewModel.updateAlarm(chattingExtra.Param.getRoomSrno() ?: "", chattingExtra.Param.getRoomPushYn() ?: "N")
            }
            // A missing room number is sent as an empty string here too.
            R.id.iv_chatting_fix -> viewModel.updateChattingRoomFix(chattingExtra.Param.getRoomSrno() ?: "")
        }
    }

    fun OnAttachFile() {
        // Rooms of kind "A" never open the attach menu.
        if ("A" == chattingExtra.Param.getRoomKind()) return
        // Clears the same attach flag the emoticon button toggles, before the sheet opens.
        viewModel.setViewStateAttach(false)
        com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingMultiAttachBottomSheetDialogFragment
            .newInstance(ArrayList(viewModel.viewState.attachMenuList.values))
            .show(childFragmentManager, "")
    }

    fun OnSecretMessage() {
        // Returns without any change when drawerMenu reports a guest limit for these messages.
        if (drawerMenu.isGuestLimited(R.string.UPGRADE_A_078, R.string.UPGRADE_A_079)) return
        // Toggles the secret flag and keeps the chosen time, then passes the room to
        // updateSecretMessageOption once the new state is set.
        val (isSecret, time) = viewModel.viewState.secret.value
        viewModel.setViewStateSecret(com.brilalin.bizplay.collabo.chatting.model.SecretState(!isSecret, time))
        viewModel.updateSecretMessageOption(chattingExtra.Param.getRoomSrno() ?: "")
    }

    fun OnSecretMessageOption() {
        // The picker opens with the time currently held in the secret state.
        com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment
            .newInstance(viewModel.viewState.secret.value.time)
            .show(childFragmentManager, "")
    }

    fun openVoiceRecord() {
        recordPermission.requestPermissionLauncher()
    }

    /** Shows the fold button while the left options are folded (voice messages deployed, not a chatbot room). */
    fun foldLeftOptions(isFold: Boolean) {
        // When voice messages are not deployed or the room is in chatbot mode, the fold button is
        // left as it was.
        if (viewModel.funcDeployList.VOICE_MESSAGE.isNotBlank() && !viewModel.isChatBotMode) {
            binding.ivLeftOptionFold.visibility = if (isFold) View.VISIBLE else View.GONE
        }
    }

    fun OnChatEditor() {
        // Only a soft keyboard needs to be raised.
        if (!requireContext().isConnectedKeyboard()) viewModel.flagState.isKeyboard = true
        foldLeftOptions(true)
    }

    fun onClickEmoticonButton() {
        viewModel.setViewStateAttach(!viewModel.viewState.attach.value)
    }

    fun onClickImageCollect() = drawerMenu.onClickImageCollect()

    fun onClickFileCollect() = drawerMenu.onClickFileCollect()

    fun onClickLinkCollect() = drawerMenu.onClickLinkCollect()

    fun onClickNoticeCollect() = drawerMenu.onClickNoticeCollect()

    fun onClickMoveProject() = drawerMenu.onClickMoveProject()

    fun onClickInviteParticipant() = drawerMenu.onClickInviteParticipant()

    override fun onDestroyView() {
        // Cancels any page load job that is still running when the view goes away.
        pagingJob?.cancel()
        // Clears the entered-room mark only while it still names this room, so a room entered
        // after this one keeps its mark.
        if (TemporaryDataHolder.enteredChattingRoomSrno == chattingExtra.Param.getRoomSrno()) {
            TemporaryDataHolder.enteredChattingRoomSrno = ""
        }
        super.onDestroyView()
    }

    companion object {
        const val FRAGMENT_TAG = "RenewalChattingFragment"
        /**
         * Key under which newInstance stores the Intent and chattingExtra reads it back.
         */
        const val KEY_CHATTING_FRAGMENT = "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT"

        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) =
            RenewalChattingFragment().apply {
                // The Intent may be null; chattingExtra then falls back to the no-argument
                // Extra_Chat.
                arguments = bundleOf(
                    KEY_CHATTING_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }

        /** Button callback that only closes the dialog (MaterialDialog auto-dismisses). */
        @JvmStatic
        fun onDialogAction(dialog: MaterialDialog, which: DialogAction) = Unit

        @JvmStatic
        fun handleDialogAction(dialog: MaterialDialog, which: DialogAction) = Unit

        /**
         * Unlike the two no-op callbacks above, this one dismisses the dialog itself.
         */
        @JvmStatic
        fun dismissDialog2(dialog: MaterialDialog, which: DialogAction) = dialog.dismiss()

        /**
         * Returns a new RequestOptions on each call.
         */
        @JvmStatic
        fun defaultRequestOptions(): RequestOptions = RequestOptions()

        /** List callbacks whose result is not used. */
        @JvmStatic
        fun collectUnits(list: List<*>?): Any = Unit

        @JvmStatic
        fun processList(list: List<*>?): Any = Unit
    }
}

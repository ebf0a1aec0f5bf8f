/*
 * Shows and edits the settings of one chat room: its title, push alarm, theme, previous-message
 * visibility, leaving the room and sending out all participants. onCreate builds an Extra_Chat
 * from the launching Intent and stores it on the ChatSettingViewModel. It then sets up views from
 * that data and subscribes to view model output. User actions call view model methods, and their
 * outcomes come back as Event values that handleEvent turns into view updates, toasts or
 * finishing. The title editor sheet and the theme screen report back through a fragment result and
 * an activity result, writing changes into the shared Param. The finish override attaches the room
 * name, the previous-message change flag and any leave flag to the result Intent.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingRoomTitleEditBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatSettingActivityBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatSettingActivity : Hilt_ChatSettingActivity() {

    private val viewModel : ChatSettingViewModel by viewModels()

    private lateinit var binding : ChatSettingActivityBinding

    /**
     * Held as a field so handleEvent can add the leave flag before finish adds its own extras and
     * returns this same Intent.
     */
    private val resultIntent = Intent()

    private val themeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A theme pick is written only into the in-memory Param, so later launches of the theme
        // screen start from the chosen code.
        if (it.resultCode == RESULT_OK) {
            it.data?.getStringExtra("THEME_CODE")?.apply {
                viewModel.extraChat?.Param?.let { p ->
                    p.setTHEME_CODE(this)
                }
            }
        }
    }

    /**
     * Kept as one instance so handleEvent can detach it and attach it again around programmatic
     * switch changes.
     */
    private val alarmCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        viewModel.updateChatPushAlarm(isChecked)
    }

    private fun observeViewModel() {
        viewModel.resultEvent.observe(this) {
            handleEvent(it)
        }

        viewModel.isVisibleProgressBar.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        observingGlobalErrorMessage(viewModel)

        // The room name is written to the title view, Param.roomNm and viewModel.roomName, so
        // finish later returns it as ROOM_NM. The update call is skipped when roomSrno is null,
        // though the screen still shows the new name.
        supportFragmentManager.setFragmentResultListener(
            "KEY_EDIT_CHATTING_ROOM_NAME",
            this
        ) { resultKey, bundle ->
            bundle.getString("CHATTING_ROOM_NAME")?.apply {
                val isChatDeploy = bundle.getBoolean("IS_CHAT_DEPLOY")

                binding.tvChatRoomTitle.text = this

                viewModel.extraChat?.Param?.let {
                    it.roomNm = this
                }

                viewModel.roomName = this

                viewModel.extraChat?.Param?.roomSrno?.let { roomSrno ->
                    viewModel.updateChattingRoomName(isChatDeploy, roomSrno, this)
                }
            }
        }
    }

    private fun handleEvent(event : ChatSettingViewModel.Event) {
        when(event) {
            is ChatSettingViewModel.Event.ShowToast -> {
                val toast = event.toast
                when(toast) {
                    is ChatSettingViewModel.Toast.PrevMessage -> {
                        UIUtils.CollaboToast.makeText(this, getString(R.string.CHAT_A_KRX_032), Toast.LENGTH_SHORT).show()
                    }
                    else -> {

                    }
                }
            }
            is ChatSettingViewModel.Event.Finish -> {
                // The flag must be in resultIntent before finish, because finish passes that same
                // Intent to setResult.
                if (event.isLeave) {
                    resultIntent.putExtra("LEAVE_CHAT_ROOM", true)
                }
                finish()
            }
            is ChatSettingViewModel.Event.Fail -> {
                UIUtils.CollaboToast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            }
            is ChatSettingViewModel.Event.UpdateRoomName -> {
                binding.tvChatRoomTitle.text = event.roomName
            }

            is ChatSettingViewModel.Event.UpdateAlarmCheck -> {
                // Detaching the listener first keeps this server-driven state change from calling
                // updateChatPushAlarm again and starting a loop.
                binding.swAlarm.setOnCheckedChangeListener(null)
                binding.swAlarm.isChecked = event.isCheck
                binding.swAlarm.setOnCheckedChangeListener(alarmCheckListener)
            }

            else -> {

            }
        }
    }

    private fun onExitChatClick(view : View){
        viewModel.extraChat?.let {
            // Leaving is blocked when the manager count is exactly 1 and this user's manager flag
            // is "Y". The toast is shown and no confirmation dialog opens.
            if (1 == it.Param?.getMANAGER_COUNT()
                && "Y" == viewModel.extraChat?.Param?.getMANAGER_YN()){
                UIUtils.CollaboToast.makeText(this, getString(R.string.CHAT_A_175), Toast.LENGTH_SHORT).show()
                return
            }
        }

        MaterialDialog.Builder(this)
            .title(R.string.ANOT_A_000)
            .content(R.string.CHAT_A_025)
            .positiveText(R.string.PRJATTENDEE_A_012)
            .onPositive( this::exitChattingRoom2 )
            .negativeText(R.string.ANOT_A_002)
            .show()
    }

    private fun exitChattingRoom2(dialog: MaterialDialog, which: DialogAction){
        viewModel.exitChattingRoom()
    }

    private fun onPrevMessageChecked(buttonView: CompoundButton, isChecked : Boolean) {
        // A missing roomSrno falls back to an empty string, so the update is still requested with
        // "Y" or "N" taken from the switch.
        viewModel.updateChatPrevMessage(viewModel.extraChat?.Param?.roomSrno ?: "", if (isChecked) "Y" else "N")
    }

    private fun openChatTheme(view : View) {
        themeLauncher.launch(Intent(this, ChatThemeActivity::class.java).apply {
            putExtra("THEME_CODE", viewModel.extraChat?.Param?.getTHEME_CODE())
            putExtra("ROOM_SRNO", viewModel.extraChat?.Param?.roomSrno)
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openRoomTitleEditor(view: View) {
        // For roomKind "A" a tap does nothing, which matches initView removing the title's
        // drawable for that kind.
        when(viewModel.extraChat?.Param?.roomKind) {
            "A" -> {
            }
            else -> {
                //채팅방 이름 변경( deployYn Y 여부를 Flag값으로 전달 )
                viewModel.extraChat?.Param?.let {
                    ChattingRoomTitleEditBottomSheetDialogFragment.newInstance(it.roomNm, "Y" == it.deployYn)
                        .show(supportFragmentManager, "")
                }
            }
        }
    }

    private fun showSendOutAllDialog(view: View) {
        MaterialDialog.Builder(this)
            .title(R.string.ANOT_A_000)
            .content(R.string.CHAT_A_185)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive( this::sendOutAllParticipants )
            .show()
    }

    private fun sendOutAllParticipants( dialog: MaterialDialog, which: DialogAction ) {
        viewModel.sendOutAllParticipant(viewModel.extraChat?.Param?.roomSrno ?: "")
    }

    private fun initData() {
        // Must run before initView, which reads extraChat and roomName to fill and wire the views.
        viewModel.extraChat = Extra_Chat(intent)

        viewModel.roomName = viewModel.extraChat?.Param?.roomNm ?: ""
    }

    private fun initView() {
        val toolbarBackground = BizPref.Config.getTHEME(this)
        UIUtils.setToolbarBackground(this, binding.simpleToolbar.toolbar, toolbarBackground)
        UIUtils.setSimpleToolbar(binding.simpleToolbar.tvToolbarTitle, R.string.CHAT_A_035, toolbarBackground)

        with(binding) {
            // The send-out-all button is shown only when the CHAT_ALL_EXPORT_SENDIENCE entry in
            // the deploy list is not empty and the manager flag is "Y". Its click listener is
            // attached further down in every case.
            if (viewModel.getFuncDeployList().CHAT_ALL_EXPORT_SENDIENCE.isNotNullOrEmpty()) {
                if ("Y" == viewModel.extraChat?.Param?.getMANAGER_YN()) {
                    btAllSendOut.show()
                }
            }

            if (viewModel.getFuncDeployList().CHAT_THEME.isNotNullOrEmpty()) {
                clChatTheme.show()
                clChatTheme.setOnClickListener( this@ChatSettingActivity::openChatTheme )
            }

            tvChatRoomTitle.text = viewModel.roomName
            simpleToolbar.rlBack.setOnClickListener(this@ChatSettingActivity::onBackClick)
            tvChatRoomTitle.setOnClickListener(this@ChatSettingActivity::openRoomTitleEditor)
            // The checked state is set before the listener is attached, so the initial value does
            // not send an alarm update.
            swAlarm.isChecked = "Y" == viewModel.extraChat?.Param?.roomPushYn
            swAlarm.setOnCheckedChangeListener(alarmCheckListener)
            btAllSendOut.setOnClickListener(this@ChatSettingActivity::showSendOutAllDialog)

            // When roomGb is "3" the exit button is hidden and gets no listener. In every other
            // case it is shown and wired to onExitChatClick.
            when (viewModel.extraChat?.Param?.roomGb) {
                "3" -> btChatExit.hide()
                else -> {
                    btChatExit.show()
                    btChatExit.setOnClickListener( this@ChatSettingActivity::onExitChatClick )
                }
            }

            when (viewModel.extraChat?.Param?.roomKind) {
                "A" -> {
                    tvChatRoomTitle.setCompoundDrawables(null, null, null, null)
                }
                else ->Unit
            }

            // The previous-message row and its listener are set up only when the PREV_MANAGER_YN
            // flag is "Y". The switch is checked before its listener is attached, so startup sends
            // no update.
            if ("Y" == viewModel.extraChat?.Param?.getPREV_MANAGER_YN()) {
                clChatPrevMessage.show()

                swPrevMessage.isChecked = "Y" == viewModel.extraChat?.Param?.getPREVCHAT_YN()
                swPrevMessage.setOnCheckedChangeListener( this@ChatSettingActivity::onPrevMessageChecked )
            }
        }
    }

    override fun finish() {
        val intent = resultIntent

        // ROOM_NM is left out when the name is empty. PREVCHAT_CHANGED is always sent, and the
        // result is always RESULT_OK, including on a plain back press.
        if (viewModel.roomName.isNotNullOrEmpty()) {
            intent.putExtra("ROOM_NM", viewModel.roomName)
        }

        intent.putExtra("PREVCHAT_CHANGED", viewModel.isUpdatePrevMessage)

        setResult(RESULT_OK, intent)

        super.finish()
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChatSettingActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initData()

        initView()

        // Observers are registered after initView, so a handled event updates views that have
        // already been set up.
        observeViewModel()
    }

    override fun onStart() {
        // The socket exists only between onStart and onStop, so it is opened again each time the
        // screen becomes visible.
        viewModel.initSocket()
        super.onStart()
    }

    override fun onStop() {
        viewModel.clearSocket()
        super.onStop()
    }
}

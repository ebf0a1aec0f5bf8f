package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.content.Intent
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.krx.voicerecord.DialogHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.TemporaryPostState
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.bizplay.collabo.video.VideoViewModelFactory
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 일정 작성/수정 Fragment
 */
@AndroidEntryPoint
class WriteSchedule3Fragment :
    Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding  >(),
    BizInterface, OnMapReadyCallback,
    SelectVideoMeetingDialog.SelectVideoCallback {

    companion object {
        const val FRAGMENT_TAG = "WriteSchedule3Fragment"
    }

    // ─── by activityViewModels ──
    val viewModel: WriteSchedule3ViewModel by activityViewModels()

    // ─── Extra 객체 ─────────────────────
    lateinit var extrasDetailView: Extra_DetailView
    lateinit var extraModifyPost: Extra_ModifyPost
    lateinit var comTran: ComTran
    lateinit var googleMap: GoogleMap
    lateinit var geoLocation: String
    var selectedLatLng: LatLng? = null

    // ─── 플래그 ──────────────────────────
    var isAllDayStruck = false
    var isVideoMeetingSelected = false
    var errorDialogShown = false
    lateinit var reminderAdapter: ArrayAdapter<CharSequence>
    lateinit var allDayReminderAdapter: ArrayAdapter<CharSequence>
    var hasOtherReceiver = false

    private val videoViewModel: VideoViewModel by viewModels { videoViewModelFactory }
    val temporaryPostViewModel: TemporaryPostViewModel by viewModels { temporaryPostViewModelFactory }

    @Inject lateinit var imm: InputMethodManager
    @Inject lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory
    @Inject lateinit var videoViewModelFactory: VideoViewModelFactory

    var scheduleStartDate = ""
    var scheduleStartTime = ""
    var scheduleEndDate = ""
    var scheduleEndTime = ""
    var scheduleLocation = ""
    var scheduleMemo = ""

    val participants = ArrayList<Participant>()
    val deleteAttendeeList = ArrayList<Participant>()
    val addAttendeeList = ArrayList<Participant>()

    var awaitingMapResult   = true
    var canSave     = true
    var rootHeight  = -1
    var keyboardHeight = -1

    // ─── ActivityResultLauncher ──
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                if (data.getBooleanExtra("IsSelected", false)) {
                    // A missing "EditText1" extra keeps the current title instead of clearing it.
                    viewModel.postItem.title =
                        data.getStringExtra("EditText1") ?: viewModel.postItem.title
                    // Focus is requested before and after setText with touch focus enabled in
                    // between, so the title field is focused once the new text is set.
                    binding.etScheduleName.requestFocus()
                    binding.etScheduleName.isFocusableInTouchMode = true
                    binding.etScheduleName.setText(viewModel.postItem.title)
                    binding.etScheduleName.requestFocus()
                }
            }
        }

    private val modifyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing body extra saves an empty string, which overwrites the current
                // content.
                viewModel.saveContent(
                    result.data?.getStringExtra("EditorbodyContents") ?: ""
                )
            }
        }

    // 참석자 결과 수신 → joining 레이블 렌더링
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                if (data.getBooleanExtra("IsSelected", false)) {
                    // A missing or wrongly typed extra becomes an empty list, so a bad result
                    // clears the attendees instead of throwing.
                    val pList = data.getSerializableExtra("participantList")
                            as? ArrayList<Participant> ?: arrayListOf()
                    val dList = data.getSerializableExtra("declineParticipantList")
                            as? ArrayList<Participant> ?: arrayListOf()

                    // Both lists are replaced rather than merged, so the latest picker result is
                    // the whole attendee state.
                    participants.clear(); participants.addAll(pList)
                    deleteAttendeeList.clear(); deleteAttendeeList.addAll(dList)

                    val names = participants.map { it.title }
                    binding.joining.text = CommonUtil.stringJoin(names, ",")?.trim()
                    binding.btnAddAttendee.text = getString(R.string.WSCHD_A_010)
                    viewModel.reviseGroupName =
                        data.getStringExtra("reviseGroupName") ?: viewModel.reviseGroupName
                    // Each participant can expand to several attendees, hence flatMap; recvGrpList
                    // is rebuilt from the full list every time.
                    val attendees = pList.flatMap { Participant.toAttendee(it) }
                    viewModel.postItem.recvGrpList =
                        CommonUtil.attendees2RecevierJSONArray(requireContext(), attendees)
                    selectVideoMeetingHandle()
                }
            }
        }

    // ─── 키보드 높이 측정 ───────────────────────────────────────────
    private fun setupKeyboardListener() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // rootHeight only grows, so it keeps the tallest layout seen; with the keyboard
                // open the root shrinks and this value stays at the keyboard-closed height.
                val h = binding.root.height; if (h > rootHeight) rootHeight = h
                val r = android.graphics.Rect(); binding.root.getWindowVisibleDisplayFrame(r)
                // Keyboard height is the tallest root height minus the visible frame; e.g. root
                // 2000 px, visible frame 1200 px gives 800 px.
                keyboardHeight = rootHeight - (r.bottom - r.top)
                // The listener removes itself once the gap passes 100 dp, so smaller gaps such as
                // system bars never count as a keyboard and keyboardHeight stops updating after
                // the first real measurement.
                if (keyboardHeight > CommonUtil.dpToPx(requireContext(), 100))
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // ─── 영상회의 토큰 요청 ─────────
    private fun requestVideoToken(videoMeet: VideoMeet) {
        try {
            val startIso = getStartDateTimeIso()
            val endIso   = getEndDateTime()
            // The device's default zone id goes along with the start and end times so the server
            // reads them in local time.
            val timeZone = java.util.TimeZone.getDefault().id
            val authProp = when (videoMeet) {
                // Only the three JWT variants send "JWT"; every other provider sends an empty auth
                // property.
                VideoMeet.ZOOM_JWT, VideoMeet.TEAMS_JWT, VideoMeet.WEBEX_JWT -> "JWT"
                else -> ""
            }
            videoViewModel.requestVideoConferenceTokenR001(
                startIso = startIso, endIso = endIso,
                timeZone = timeZone,
                subject = binding.etScheduleName.text.toString(),
                accountAuthProp = authProp, videoMeet = videoMeet
            )
        } catch (e: Exception) { PrintLog.printException(e) }
    }

    // ─── 저장 유효성 검사 ───────────────────────
    private fun validateAndSave() {
        if (binding.etScheduleName.text.toString().isBlank()) {
            UIUtils.showSnackBar(requireActivity(), getString(R.string.WSCHD_A_002))
            return
        }
        val dateTag = binding.tvEndDate.getTag(R.id.dates)
        val timeTag = binding.tvEndTime.getTag(R.id.timeset)
        // Only the end tags are passed, date and time joined with no separator, so the tag values
        // must combine into the format isStartBeforeEnd expects; a null tag turns into the text
        // "null".
        if (!isStartBeforeEnd("$dateTag$timeTag")) {
            UIUtils.showSnackBar(activity, getString(R.string.WSCHD_A_014)); return
        }
        if (canSave) {
            // canSave is cleared before any dialog or request starts, so a second tap within two
            // seconds does nothing but re-arm the timer below.
            canSave = false
            ComUtil.softkeyboardHide(requireActivity(), binding.etScheduleName)
            if (viewModel.editorState == EditorState.Modify) {
                // When other receivers exist, the user picks between notifying them (push send)
                // and a silent save; both choices show progress first.
                if (hasOtherReceiver) {
                    DialogHelper.applyTexts(
                        MaterialDialog.Builder(requireContext()),
                        R.string.ANOT_A_000, R.string.WSCHD_A_015, R.string.ANOT_A_001
                    )
                        .onPositive { _, _ ->
                            showProgress()
                            msgTrSend("COLABO2_PUSH_C001")
                        }
                        .negativeText(R.string.ANOT_A_002)
                        .onNegative { _, _ ->
                            showProgress()
                            // && binds tighter than ||, so this reads (not all-day and no video
                            // meeting) or in-house build; in-house builds always go straight to
                            // submitPost whatever the flags are.
                            if (!isAllDayStruck && !isVideoMeetingSelected || Conf.IS_KTWORKS_INHOUSE)
                                submitPost()
                            else if (viewModel.postItem.scheduleRec.isNotEmpty()) {
                                val vm = VideoMeet.of(
                                    viewModel.postItem.scheduleRec[0].VIDEO_ORG
                                )
                                if (vm != VideoMeet.NONE) replaceVideoConference()
                                else handleSaveClick()
                            } else handleSaveClick()
                        }
                        .show()
                } else {
                    showProgress()
                    if (!isAllDayStruck && !isVideoMeetingSelected || Conf.IS_KTWORKS_INHOUSE)
                        submitPost()
                    else if (viewModel.postItem.scheduleRec.isNotEmpty()) {
                        val vm = VideoMeet.of(
                            viewModel.postItem.scheduleRec[0].VIDEO_ORG
                        )
                        if (vm != VideoMeet.NONE) replaceVideoConference()
                        else handleSaveClick()
                    } else handleSaveClick()
                }
            } else {
                showProgress()
                if (isAllDayStruck && !Conf.IS_KTWORKS_INHOUSE) {
                    // Only the first scheduleRec entry decides the video provider; an empty list
                    // falls through to handleSaveClick.
                    if (viewModel.postItem.scheduleRec.isNotEmpty()) {
                        val vm = VideoMeet.of(
                            viewModel.postItem.scheduleRec[0].VIDEO_ORG
                        )
                        if (vm != VideoMeet.NONE) replaceVideoConference()
                        else handleSaveClick()
                    } else handleSaveClick()
                } else submitPost()
            }
        }
        // 중복 저장 방지: 2초 후 다시 저장 가능
        lifecycleScope.launch { delay(2000); canSave = true }
    }

    // ─── 임시저장 상태 처리 ──────────────────────────────────────────
    private fun handleTemporaryPostState(state: TemporaryPostState) {
        when (state) {
            is TemporaryPostState.Loading -> {
                // Progress appears only when the state asks for it; nothing here hides it on Error
                // or Success.
                if (state.isShow) {
                    showProgress()
                }
            }
            is TemporaryPostState.Error -> {
                UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_018, 0).show()
            }
            is TemporaryPostState.Success -> {}
        }
    }
}

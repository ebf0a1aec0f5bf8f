/*
 * Runs the schedule write and modify screen. It reads the host activity's intent into the shared
 * WriteSchedule3ViewModel, then either fills the form from an existing record or fills default
 * date and time tags, and on save it validates, creates, replaces or deletes a video meeting, and
 * finally calls viewModel.create or viewModel.modify. Dates are held as "yyyyMMdd" in each date
 * view's R.id.dates tag and times as "HHmmss" in R.id.timeset. Labels, comparisons and request
 * builders all read these tags, never the visible text. Video state is spread over isAllDayStruck,
 * isVideoMeetingSelected and videoViewModel.selectedVideoMeet, and the observers in initObserver
 * resume the save when each provider call answers. onViewCreated fixes the call order, and the
 * body editor talks to a bridge WebView and a child fragment that answers under "KeyEditResult".
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.graphics.toColorInt
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawReqData
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent
import com.brilalin.bizplay.collabo.content.post.TemporaryPostState
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.Editor3PostFragment
import com.brilalin.bizplay.collabo.content.template.model.ScheduleRecord
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceData
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.setTitleOption
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.showKeyboard
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_PB_SALES_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_SCHD_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PUSH_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_HEC_SCHD_API_REQ
import com.brilalin.bizplay.collabo.video.ResponseColaboZoomTokenU001
import com.brilalin.bizplay.collabo.video.ResponseFlowGoogleMeetC001
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.VideoMeetSelectDialog
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.bizplay.collabo.video.VideoViewModelFactory
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.custom.library.ui.FlowTimePickerDialog
import com.data.local.entity.PostCallType
import com.data.remote.datasource.socket.SocketLogger
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.talrero.krx.voicerecord.DialogHelper
import com.ui.screen.routine.DialogUtil
import com.ui.screen.routine.WriteRoutineViewModelEvent
import com.ui.screen.schedule.model.SchedulePostItem
import core.conf.Conf
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import core.model.TextSizeType
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * 일정 작성/수정 Fragment
 */


/*
 * Excerpt of the schedule writing fragment. This part covers the all-day and
 * sales-field handling, the default date and time tags and labels, the reminder
 * choice, the business view launch and the message send and receive hooks.
 * Members declared in other parts that this code uses:
 *   private fun videoViewModel: VideoViewModel

 *   fun onMapDialogClick(fragment: WriteSchedule3Fragment, di: DialogInterface, i: Int)
 *   fun checkOtherReceivers()
 *   val viewModel: WriteSchedule3ViewModel
 *   fun handleSaveClick()
 *   fun setDateLabel(textView: TextView)
 *   fun setTimeLabel(textView: TextView)
 *   fun replaceVideoConference()
 *   fun submitPost()
 */


@AndroidEntryPoint
class WriteSchedule3Fragment :
    Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding  >(),
    BizInterface, OnMapReadyCallback,
    SelectVideoMeetingDialog.SelectVideoCallback {
    /**
     * Static-style helpers and callbacks that take the fragment as an argument. Listeners,
     * launchers and observers call them instead of capturing fragment members directly.
     */
    companion object {
        const val FRAGMENT_TAG = "WriteSchedule3Fragment"

        /**
         * Takes no arguments. Everything the screen needs is read later from the host activity's
         * intent in initData.
         */
        fun newInstance(): WriteSchedule3Fragment {
            return WriteSchedule3Fragment()
        }

        //시작 또는 종료 시간 선택
        private fun onTimePicked(
            isStartTime: Boolean,
            self: WriteSchedule3Fragment,
            picker: TimePicker?,
            hour: Int,
            minute: Int
        ) {
            // Start branch: the chosen time is stored with seconds fixed at 0, and the end is
            // pushed to exactly one hour later. That can move the end onto the next day: picking
            // 23:30 sets the end date to the following day and the end time to "003000".
            if(isStartTime){
                // "%02d%02d%02d" with hour 9 and minute 5 gives "090500", the HHmmss form every
                // other reader of the R.id.timeset tag expects.
                val changedTime = String.format("%02d%02d%02d", hour, minute, 0)
                self.binding.tvStartTime.setTag( R.id.timeset, changedTime)
                self.setTimeLabel(self.binding.tvStartTime)
                // The input is the start date tag joined with the new time, a 14-character
                // yyyyMMddHHmmss string. The substrings below treat the result the same way:
                // characters 0-8 are the date and 8-14 are the time.
                val endDateTime = ScheduleDateTime.getAfterMinute(self.binding.tvStartDate.getTag( R.id.dates).toString() + changedTime, 60)

                try{
                    // If getAfterMinute returns null, the !! throws and the catch only logs it.
                    // The start time has already been stored, so the end date and time keep their
                    // old values.
                    self.binding.tvEndDate.setTag( R.id.dates, endDateTime!!.substring(0, 8))
                    self.setDateLabel(self.binding.tvEndDate)
                    self.binding.tvEndTime.setTag( R.id.timeset, endDateTime.substring(8, 14))
                    self.setTimeLabel(self.binding.tvEndTime)
                }catch (e: Exception){
                    PrintLog.printException(e)
                }
            }else {
                // End branch: nothing changes unless the start is at or before the current end
                // date joined with the new time. Otherwise a snackbar appears and both the tag and
                // the label stay as they were.
                val changedTime = String.format("%02d%02d%02d", hour, minute, 0)
                //시작일시와 종료일시를 비교
                if(self.isStartBeforeEnd(self.binding.tvEndDate.getTag( R.id.dates).toString() + changedTime)){
                    self.binding.tvEndTime.setTag( R.id.timeset, changedTime)
                    self.setTimeLabel(self.binding.tvEndTime)
                }else{
                    UIUtils.showSnackBar(
                        self.requireActivity(),
                        self.getString(R.string.WSCHD_A_014)
                    )
                }
            }
        }

        //토스트 표시 observer
        private fun showSavedToast(self: WriteSchedule3Fragment, isSave: Boolean?){
            // The isSave argument does not change anything. The same saved-message toast appears
            // either way.
            UIUtils.CollaboToast.makeText(self.requireActivity(), self.getString(R.string.TOAST_A_007), Toast.LENGTH_SHORT).show()
        }

        private fun provideTemporaryPostFactory(self: WriteSchedule3Fragment): ViewModelProvider.Factory {
            return self.temporaryPostViewModelFactory
        }

        private fun onParticipantsResult(self: WriteSchedule3Fragment): ActivityResultLauncher<Intent> {
            // Registration runs during property initialisation through activityResultLauncher, so it
            // happens while the fragment is being constructed, before it is started.
            return self.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                try {
                    // A result without a data intent is ignored whatever its result code, so
                    // cancelling the picker leaves the current attendees untouched.
                    val data = result.data ?: return@registerForActivityResult

                    // Only RESULT_OK applies. The complete selection under
                    // "TaskChargerSelectActivity" replaces the displayed list, and a missing list
                    // shows as empty.
                    if (result.resultCode == Activity.RESULT_OK) {
                        // 참여자 변경
                        self.showParticipants(
                            IntentCompat.getParcelableArrayListExtra(data, "TaskChargerSelectActivity", Participant::class.java)
                                ?: emptyList()
                        )

                        //추가/삭제된 참여자 전달
                        IntentCompat.getParcelableArrayListExtra(data, "INSERT_LIST", Participant::class.java).let{
                            // The INSERT_LIST and DELETE_LIST differences are kept apart from the
                            // full list because updateSchedule sends only the changes, while a
                            // create sends the full participants list.
                            val insertList = it ?: ArrayList()
                            var deleteList = IntentCompat.getParcelableArrayListExtra(data, "DELETE_LIST", Participant::class.java)
                            if(deleteList == null)
                                deleteList = ArrayList()

                            // queueParticipantChanges appends to the pending lists. Several rounds
                            // of selection therefore pile up, and nothing here removes duplicates
                            // or an add followed by a delete of the same person.
                            self.queueParticipantChanges(insertList, deleteList)
                        }
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
        }

        /**
         * The response is destructured positionally. When the first component (zoomadmno) is
         * non-blank, the second (zmResultMsg, or "" when null) is shown in a dialog and the save
         * stops there. When it is blank, the save continues through submitPost.
         */
        private fun onZoomTokenResponse(self: WriteSchedule3Fragment, ColaboZoomTokenU001Data: ResponseColaboZoomTokenU001.ResponseColaboZoomTokenU001Data) {
            val (zoomadmno, zmResultMsg) = ColaboZoomTokenU001Data
            if (zoomadmno.isNotNullOrBlank()) {
                MaterialDialog.Builder(self.requireActivity())
                    .content(zmResultMsg ?: "")
                    .positiveText(R.string.ANOT_A_001)
                    .show()
            } else {
                self.submitPost()
            }
        }

        /**
         * vcSrno must be stored on postItem before submitPost, because toScheduleRecord copies it
         * into the record that is sent.
         */
        private fun onGoogleMeetResponse(self: WriteSchedule3Fragment, response: ResponseFlowGoogleMeetC001) {
            self.viewModel.postItem.vcSrno = response.vcSrno
            self.submitPost()
        }

        private fun provideVideoViewModelFactory(self: WriteSchedule3Fragment): ViewModelProvider.Factory {
            return self.videoViewModelFactory
        }

        /**
         * The Unit argument carries nothing. The dialog shares videoViewModel with this fragment,
         * so a pick lands in selectedVideoMeet, whose observer then updates the video row.
         */
        private fun showVideoMeetDialog(self: WriteSchedule3Fragment, unit: Unit) {
            VideoMeetSelectDialog(self.videoViewModel).apply {
                show(self.childFragmentManager, tag)
            }
        }

        /**
         * LanguageUtil turns the server error code into a localized message. Progress is hidden
         * first so the spinner does not stay on screen behind the dialog.
         */
        private fun showErrorDialog(self: WriteSchedule3Fragment, error: FlowResponseError) {
            val errorMsg: String = LanguageUtil.getStringFromCode(self.requireContext(), error)

            self.hideProgress()

            MaterialDialog.Builder(self.requireContext())
                .content(errorMsg)
                .positiveText(self.getString(R.string.ANOT_A_001))
                .show()
        }

        /**
         * A result code of "413", the HTTP payload-too-large status, opens the storage-limit
         * restriction view. Every other code gets the same localized message dialog as
         * showErrorDialog.
         */
        fun handleUploadError(self: WriteSchedule3Fragment,error: FlowResponseError) {
            //용량제한 오류
            if (error.resultCd == "413") {
                self.hideProgress()
                UIUtils.showRestrictionView(
                    self.requireContext(),
                    self.getString(R.string.UPGRADE_A_101),
                    self.getString(R.string.UPGRADE_A_102),
                    R.drawable.ic_basic_storage_limit
                )
            } else {
                val errorMsg: String = LanguageUtil.getStringFromCode(self.requireContext(), error)

                self.hideProgress()
                MaterialDialog.Builder(self.requireContext())
                    .content(errorMsg)
                    .positiveText(self.getString(R.string.ANOT_A_001))
                    .show()
            }
        }

        private fun onTemporaryPostState(self: WriteSchedule3Fragment, state: TemporaryPostState) {
            self.handleTemporaryPostState(state)
        }

        /**
         * The which index follows the item order in showScheduleOptionsDialog: 0 is the first
         * string (WSCHD_A_016, open in map) and 1 is the second (WSCHD_A_017, remove).
         */
        private fun onMapDialogClick(self: WriteSchedule3Fragment, dialogInterface: DialogInterface, which: Int) {
            when (which) {
                0 -> { //맵에서 보기
                    val context: Context = self.requireContext()
                    //지도로이동
                    val build = self.mGeoLocation + "?q=" + self.binding.etPlaceName.getText()
                    //구글 지도 앱으로 장소를 연다
                    try {
                        // The URI is mGeoLocation plus "?q=" plus the place name, opened with
                        // ACTION_VIEW and tied to the package named in
                        // R.string.package_google_map. If that app is missing, startActivity
                        // throws and the exception is only logged.
                        val sintent = Intent(Intent.ACTION_VIEW, Uri.parse(build))
                        sintent.setPackage(context.getString(R.string.package_google_map))
                        context.startActivity(sintent)
                    } catch (e: java.lang.Exception) {
                        PrintLog.printException(e)
                    }
                    // Clearing the flag makes the next onResume skip hiding the keyboard, and that
                    // onResume sets the flag back to true.
                    self.awaitingMapResult = false
                }
                1 -> { //삭제하기
                    // With selectedLatLng null, buildScheduleRecords and toScheduleRecord send no
                    // coordinates. The place name text stays and is still saved as PLACE.
                    self.selectedLatLng = null
                    self.binding.flGoogleMap.hide()
                }
            }
        }

        private fun onTemporaryPostEvent(self: WriteSchedule3Fragment, event: TemporaryPostEvent) {
            // FinishWritePost means the draft or post was written: progress is hidden, other
            // screens are told through the event bus, and the host activity closes. ShowToast
            // shows its message. Other events are ignored.
            when (event) {
                is TemporaryPostEvent.FinishWritePost -> {
                    self.hideProgress()
                    TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                    self.requireActivity().finish()
                }
                is TemporaryPostEvent.ShowToast -> {
                    UIUtils.CollaboToast.makeText(self.requireActivity(), event.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }


        fun handleEditorResult(fragment : WriteSchedule3Fragment, result : ActivityResult) {
            // Only a RESULT_OK result with data goes on. A result carrying CLOSE_WEBVIEW returns
            // without touching the sales fields, and any other one is handed to loadSalesData.
            try {
                val data = result.data?.let {
                    if(result.resultCode == Activity.RESULT_OK)
                        it
                    else
                        null
                }
                data?.let {
                    if (it.hasExtra("CLOSE_WEBVIEW")) return
                    fragment.loadSalesData(it)
                }

            } catch (e : Exception){
                PrintLog.printException(e)
            }
        }

        fun handleTitleResult(fragment : WriteSchedule3Fragment, result : ActivityResult) {
            // Same filtering as handleEditorResult. The TITLE and ID extras become the video title
            // and postItem.vcSrno, and a missing extra becomes an empty string.
            try {
                val data = result.data?.let {
                    if(result.resultCode == Activity.RESULT_OK)
                        it
                    else
                        null
                }
                data?.let {
                    if (it.hasExtra("CLOSE_WEBVIEW")) return
                    fragment.setVideoMeetingTitle(
                        it.getStringExtra("TITLE") ?: "",
                        it.getStringExtra("ID") ?: ""
                    )
                }
            } catch (e : Exception){
                PrintLog.printException(e)
            }
        }

        fun onRangeTypeSelected(fragment : WriteSchedule3Fragment, type : String) {
            fragment.updateRangeType(type)
        }

        /**
         * mGeoLocation is built from the currently selected place before the options dialog opens,
         * because the dialog's "view in map" choice reads it and it is lateinit.
         */
        fun onPlaceSelected(fragment : WriteSchedule3Fragment, location : LatLng?) {
            fragment.mGeoLocation = FormatUtil.parsePlaceToGeoLocation(fragment.selectedLatLng)
            fragment.showScheduleOptionsDialog()
        }

        /**
         * Result of the body editor fragment. A non-empty title replaces the schedule name, while
         * the HTML, plain content and memo are always overwritten, with a missing key becoming "".
         */
        fun onFragmentResult(fragment : WriteSchedule3Fragment, requestKey : String, bundle : Bundle) {
            isNotNullOrEmpty(bundle.getString("KeyBundleTitle")).let {
                if(it) {
                    fragment.binding.etScheduleName.setText(bundle.getString("KeyBundleTitle") ?: "")
                }
            }

            fragment.viewModel.postItem.htmlCntn = bundle.getString("KeyBundleHtmlCntn") ?: ""
            fragment.viewModel.postItem.cntn = bundle.getString("KeyBundleCntn") ?: ""

            // scheduleRec[0] must exist here. onViewCreated makes sure of that by filling from a
            // non-empty record list or by installing listOf(ScheduleData()).
            with(fragment.viewModel.postItem.scheduleRec[0]) {
                this.MEMO = bundle.getString("KeyBundleMemo") ?: ""
            }

            // The hidden bridge page is reloaded so that its onPageFinished sends a fresh DRAW
            // request carrying the HTML just received.
            fragment.binding.swvEditPost.hide(true)
            fragment.binding.swvEditPost.loadUrlWithCheckingClearCache(
                BizPref.Config.getBizDomainUrl(fragment.context) + "bridge/origin",
                AndroidBridgeEditor.URL_HEADERS
            )
        }

        private fun WriteSchedule3Fragment.onSearchPlaceResult(requestKey: String, result: Bundle) {
            // A full PlaceData wins over a bare PLACE_NAME. With PlaceData the map moves to the
            // place. With only a name, the coordinates are cleared and just the text is set.
            // handleBack then pops the search fragment off the stack.
            if (result.containsKey("PLACE")) {
                setSearchPlace(BundleCompat.getSerializable(result, "PLACE", PlaceData::class.java), "")
            } else if (result.containsKey("PLACE_NAME")) {
                setSearchPlace(null, result.getString("PLACE_NAME"))
            }
            handleBack()
        }

        /**
         * Bundle key for the measured keyboard height handed to the editor fragment in
         * showEditorFragment.
         */
        private const val KEY_KEYBOARD_HEIGHT = "KEY_KEYBOARD_HEIGHT"
    }

    // ─── by activityViewModels ──
    val viewModel: WriteSchedule3ViewModel by activityViewModels()

    /**
     * 프로젝트 이름과 프로젝트·글 번호를 담고 있는 상세 화면 정보
     */
    private lateinit var extrasDetailView: Extra_DetailView

    lateinit var extraModifyPost: Extra_ModifyPost

    /**
     * Created in initData with this fragment as its BizInterface, so replies to its transactions
     * (the push notice) arrive in this fragment's msgTrRecv.
     */
    lateinit var comTran : ComTran

    /**
     * Assigned only in onMapReady. setSearchPlace and showLocationOnMap use it and need that
     * callback to have run first; in setSearchPlace the catch only logs the failure.
     */
    lateinit var googleMap: GoogleMap

    // The SupportMapFragment hosted in google_map; null until the container has attached it.
    private val mapFragment get() = childFragmentManager.findFragmentById(R.id.google_map) as? SupportMapFragment

    lateinit var geoLocation: String

    /**
     * Coordinates of the chosen place. When non-null they go out as LOCATION in "%f,%f" form; when
     * null, no LOCATION is sent.
     */
    private var selectedLatLng : LatLng? = null

    // ─── 플래그 ──────────────────────────
    var isAllDayStruck = false

    /**
     * True when the record being edited already had a meeting: its VC_SRNO is non-blank and not
     * "0", and the VIDEO_CONFERENCE flag is set. handleSaveClick uses it to choose between
     * replacing, creating or deleting a meeting.
     */
    @JvmField
    var isVideoMeetingSelected: Boolean = false

    /**
     * onReceivedError can fire once for every failed resource. This flag keeps the retry dialog to
     * one showing per fragment instance, while each error is still logged.
     */
    var errorDialogShown = false

    /**
     * Timed and all-day reminder adapters are built once in initData. setupReminderSpinner swaps
     * between them when the all-day switch changes.
     */
    private lateinit var reminderAdapter: ArrayAdapter<CharSequence>

    private lateinit var allDayReminderAdapter: ArrayAdapter<CharSequence>

    /**
     * Filled in asynchronously by checkOtherReceivers and never set back to false. If save is
     * pressed before the reply arrives, the push-notice prompt is skipped.
     */
    var hasOtherReceiver: Boolean = false //타사람 참여자 중 하나라도 있는지

    /**
     * Scoped to this fragment, unlike viewModel, which is shared with the activity. Its provider
     * responses drive the save chain wired in initObserver.
     */
    val videoViewModel: VideoViewModel by viewModels { videoViewModelFactory }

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

    /**
     * The attendee list on screen. A create sends it whole as ATTENDENCE_REC, and it is passed to
     * the picker as the starting selection.
     */
    private val participants: ArrayList<Participant> = arrayListOf()

    /**
     * Pending removals. Only updates (the non-"COLABO2_COMMT_C101" path and toScheduleRecord
     * outside New) send them as DELETE_ATD_REC.
     */
    private val deleteAttendeeList: ArrayList<Participant> = arrayListOf()

    val addAttendeeList = ArrayList<Participant>()

    /**
     * Drives the keyboard handling in onResume. It is false only right after the map app was
     * opened from the options dialog.
     */
    var awaitingMapResult: Boolean = false

    /**
     * Double-save guard. validateAndSave closes it and reopens it two seconds later;
     * setSearchPlace closes it for 200 ms.
     */
    var canSave = true

    /**
     * Largest root height seen so far, taken as the height without a keyboard.
     * setupKeyboardListener subtracts the visible frame from it.
     */
    var rootHeight  = -1

    var keyboardHeight = -1

    /**
     * Result of the video conference web page. Its KEY_RESULT extra is a URL whose query carries
     * the chosen meeting.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        when(result.resultCode){
            Activity.RESULT_OK -> {
                val url = result.data?.getStringExtra("KEY_RESULT") ?: return@registerForActivityResult
                PrintLog.printSingleLog("jsh", "url >>> $url")
                // A result without KEY_RESULT ends this callback early.
                val loc: Uri = Uri.parse(url)
                // getQueryParameter returns null for a missing parameter, so a URL without "title"
                // or "roomSrno" falls into the placeholder branch below.
                binding.tvVideoTitle.text = loc.getQueryParameter("title")
                viewModel.postItem.vcSrno = loc.getQueryParameter("roomSrno")

                // Both a title and a room number mean a meeting was chosen. Anything less resets
                // the title to the placeholder and hides the remove button.
                if (!binding.tvVideoTitle.text.isNullOrBlank() && viewModel.postItem.vcSrno.isNotNullOrBlank()){ // 화상회의 선택
                    // The remove button is shown only outside Modify state.
                    val visible = if (viewModel.editorState !is EditorState.Modify) View.VISIBLE else View.GONE
                    binding.tvVideoRemove.visibility = visible
                }else{
                    binding.tvVideoTitle.setText(R.string.WSCHD_A_035)
                    binding.tvVideoRemove.hide()
                }
            }
        }
    }

    /**
     * Launches the sales web page from openFlowBusinessView. Its result goes through
     * handleEditorResult to loadSalesData.
     */
    private val modifyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleEditorResult(this, result)
        }

    // 참석자 결과 수신
    private val activityResultLauncher: ActivityResultLauncher<Intent> = onParticipantsResult(this)

    // ─── 키보드 높이 측정 ───────────────────────────────────────────
    private fun setupKeyboardListener() {
        // Each layout pass, rootHeight keeps the tallest root height, and keyboardHeight is that
        // minus the visible window height. With a 2000 px root and a 1200 px visible frame,
        // keyboardHeight is 800. Once the value passes 100 dp, the keyboard is taken as fully open
        // and the listener removes itself, so the value stays fixed from then on.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val h = binding.root.height; if (h > rootHeight) rootHeight = h
                val r = android.graphics.Rect(); binding.root.getWindowVisibleDisplayFrame(r)
                keyboardHeight = rootHeight - (r.bottom - r.top)
                if (keyboardHeight > CommonUtil.dpToPx(requireContext(), 100))
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // ─── 영상회의 토큰 요청 ─────────
    private fun requestVideoToken(videoMeet: VideoMeet) {
        // A ParseException from the two date helpers is caught and logged, so a bad tag means no
        // token request is sent and the save never reaches submitPost.
        try {
            val startIso = getStartDateTimeIso()
            val endIso   = getEndDateTime()
            // The Seoul zone id goes along with the start and end times, since both are rendered
            // in that zone.
            val timeZone = java.util.TimeZone.getTimeZone("Asia/Seoul").id
            // The three _JWT variants send the "JWT" type. Every other provider sends an empty
            // type.
            val authProp = when (videoMeet) {
                VideoMeet.ZOOM_JWT, VideoMeet.TEAMS_JWT, VideoMeet.WEBEX_JWT -> "JWT"
                else -> ""
            }
            videoViewModel.requestVideoConferenceTokenR001(
                startDttm = startIso, endDttm = endIso,
                timezoneID = timeZone,
                ttl = binding.etScheduleName.text.toString(),
                type = authProp, videoMeet = videoMeet
            )
        } catch (e: Exception) { PrintLog.printException(e) }
    }

    // ─── 저장 유효성 검사 ───────────────────────
    private fun validateAndSave() {
        // A blank title stops the save before the double-save guard is touched, so no two-second
        // lock starts.
        if (binding.etScheduleName.text.toString().isBlank()) {
            UIUtils.showSnackBar(requireActivity(), getString(R.string.WSCHD_A_002))
            return
        }
        val dateTag = binding.tvEndDate.getTag(R.id.dates)
        val timeTag = binding.tvEndTime.getTag(R.id.timeset)
        // The end tags are joined into the 14-character form that isStartBeforeEnd expects. An end
        // before the start, or an unparseable tag, blocks the save.
        if (!isStartBeforeEnd("$dateTag$timeTag")) {
            UIUtils.showSnackBar(activity, getString(R.string.WSCHD_A_014)); return
        }
        // canSave is closed right away, so taps within the next two seconds pass validation and
        // then do nothing.
        if (canSave) {
            canSave = false
            ComUtil.softkeyboardHide(requireActivity(), binding.etScheduleName)
            if (viewModel.editorState == EditorState.Modify) {
                // When other users receive the schedule, the dialog asks whether to notify them.
                // The positive choice sends the push transaction, and msgTrRecv then runs the same
                // save branching that the negative choice runs directly.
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
                            // Kotlin binds && tighter than ||, so this reads (no meeting chosen
                            // and none existing) or Conf.IS_KTWORKS_INHOUSE. Either way the post
                            // is saved directly without touching any video provider.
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
                // For New and Copy, a video meeting is handled only when one has been chosen
                // (isAllDayStruck) and the build is not Conf.IS_KTWORKS_INHOUSE. Otherwise the
                // post is created straight away.
                if (isAllDayStruck && !Conf.IS_KTWORKS_INHOUSE) {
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
        // Loading shows progress only when isShow is true and never hides it. Error shows a toast
        // with duration 0, which equals Toast.LENGTH_SHORT. Success does nothing, because the
        // finished write arrives as a TemporaryPostEvent.
        when (state) {
            is TemporaryPostState.Loading -> {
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

    /**
     * Same layout as layoutRes.
     */
    fun getLayoutResourceId() = R.layout.fragment_write_schedule3

    /**
     * Last point given to setGMapCamera. It is stored even when no map fragment is attached.
     */
    @JvmField
    var locationLatLng: LatLng? = null

    /**
     * LiveData 구독
     */
    private fun initObserver() {
        // Every LiveData here is observed with viewLifecycleOwner, so the observers are dropped
        // with the view and added again with the next one. The provider responses all lead to
        // submitPost.
        with(videoViewModel) {
            // A JWT provider first needs a token request. Other provider types sent through this
            // event are ignored.
            requestZoomTokenR001Event.observe(viewLifecycleOwner) { type ->
                when (type) {
                    VideoMeet.ZOOM_JWT, VideoMeet.TEAMS_JWT, VideoMeet.WEBEX_JWT -> requestVideoToken(type)
                    else -> {}
                }
            }
            showToastEvent.observe(viewLifecycleOwner) { message ->
                hideProgress()
                UIUtils.CollaboToast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
            // On success, vcSrno is stored on postItem before submitPost runs, so the saved
            // schedule carries the meeting number. On error, a toast is shown and nothing is
            // saved.
            responseMsTeamsR001.observe(viewLifecycleOwner) { (vcSrno, _, _, _, _, _, _, _, errorMessage) ->
                if (!errorMessage.isNullOrEmpty()) {
                    UIUtils.CollaboToast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.postItem.vcSrno = vcSrno
                    submitPost()
                }
            }
            responseWebexR001.observe(viewLifecycleOwner) { (vcSrno, _, _, _, _, _, _, _, _, errorMessage) ->
                if (errorMessage.isNotNullOrBlank()) {
                    UIUtils.CollaboToast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.postItem.vcSrno = vcSrno
                    submitPost()
                }
            }
            // 기존 화상회의 삭제 후 새로 선택된 화상회의가 있으면 생성, 없으면 바로 등록
            responseZoomD001.observe(viewLifecycleOwner) {
                if (videoViewModel.selectedVideoMeet.value != VideoMeet.NONE) {
                    dispatchVideoMeet()
                } else {
                    submitPost()
                }
            }
            responseMsTeamsD001.observe(viewLifecycleOwner) {
                if (videoViewModel.selectedVideoMeet.value != VideoMeet.NONE) {
                    dispatchVideoMeet()
                } else {
                    submitPost()
                }
            }
            responseWebexD001.observe(viewLifecycleOwner) {
                if (videoViewModel.selectedVideoMeet.value != VideoMeet.NONE) {
                    dispatchVideoMeet()
                } else {
                    submitPost()
                }
            }
            // U001 replies follow an in-place meeting update from replaceVideoConference. The
            // meeting number is unchanged, so the post is submitted directly.
            responseMsTeamsU001.observe(viewLifecycleOwner) {
                submitPost()
            }
            responseWebexU001.observe(viewLifecycleOwner) {
                submitPost()
            }
            // NONE is skipped here. Clearing the video row is done by resetVideoMeet.
            selectedVideoMeet.observe(viewLifecycleOwner) { videoMeet ->
                if (videoMeet != VideoMeet.NONE) {
                    showVideoMeetInfo(videoMeet)
                }
            }
            // Raised by videoViewModel when a meeting is required. It shows the same notice as the
            // CanNotSetDateToast event.
            needVideoMeetEvent.observe(viewLifecycleOwner) { needVideoMeet ->
                if (needVideoMeet) {
                    showNoticeDialog()
                }
            }
            progressDialogEvent.observe(viewLifecycleOwner) { loading ->
                if (loading) showProgress() else hideProgress()
            }
            responseZoomTokenU001.observe(viewLifecycleOwner) { data ->
                onZoomTokenResponse(this@WriteSchedule3Fragment, data)
            }
            responseGoogleMeetC001.observe(viewLifecycleOwner) { response ->
                viewModel.postItem.vcSrno = response.vcSrno
                submitPost()
            }
            getErrorEvent().observe(viewLifecycleOwner) { error ->
                hideProgress()
                UIUtils.CollaboToast.makeText(requireContext(), error.message ?: "", Toast.LENGTH_SHORT).show()
            }
            showSelectVideoMeet.observe(viewLifecycleOwner) {
                showVideoMeetDialog(this@WriteSchedule3Fragment, it)
            }
            // Both view models' global error streams hide the progress so a failed call does not
            // leave the spinner running.
            observingGlobalErrorMessage(this) {
                hideProgress()
            }
        }
        with(viewModel) {
            observingGlobalErrorMessage(this) {
                hideProgress()
            }
            // Save results (WriteEvent) and the screen's click events each run in their own
            // collector; a finished save closes the hosting activity in handleWriteEvent.
            repeatOnStarted {
                observeWriteEvent(this@with, this@WriteSchedule3Fragment)
            }
            repeatOnStarted {
                observeWriteScheduleEvent(this@with, this@WriteSchedule3Fragment)
            }
        }
        // Token and room results from the coroutine-based flows are collected through
        // repeatOnStarted, separately from the LiveData observers above.
        repeatOnStarted {
            observeZoomToken(videoViewModel, this@WriteSchedule3Fragment)
        }
        repeatOnStarted {
            observeJitsiRoom(videoViewModel, this@WriteSchedule3Fragment)
        }
        with(temporaryPostViewModel) {
            // Draft saving reports its state and one-off events on separate LiveData streams,
            // handled by handleTemporaryPostState and onTemporaryPostEvent.
            getState().observe(viewLifecycleOwner) { state ->
                onTemporaryPostState(this@WriteSchedule3Fragment, state)
            }
            getEvent().observe(viewLifecycleOwner) { event ->
                onTemporaryPostEvent(this@WriteSchedule3Fragment, event)
            }
        }
    }

    /**
     * The second argument of displayRangeType is true only when the PUBLIC_LINK_MOBILE deploy flag
     * is set.
     */
    private fun updateRangeType(type: String) {
        viewModel.postItem.rangeType = type
        binding.tvToolbarTitle.displayRangeType(type, viewModel.funcDeployList.PUBLIC_LINK_MOBILE.isNotNullOrEmpty())
    }

    private fun showDatePicker(isStartDate: Boolean) {
        // Picking a new start date moves the end date by the same number of days, so the span is
        // kept. Moving the start forward two days also moves the end forward two days. No
        // start-versus-end check is needed on this branch.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            try {
                if (isStartDate) {
                    // DatePicker months run from 0 to 11, hence month + 1. March (2) becomes "03"
                    // in the yyyyMMdd tag.
                    val selectedDate = String.format("%04d%02d%02d", year, month + 1, dayOfMonth)
                    // 시작일이 바뀐 만큼 종료일도 함께 이동
                    val daysBetween = ScheduleDateTime.daysBetween(binding.tvStartDate.getTag(R.id.dates).toString(), selectedDate)
                    binding.tvStartDate.setTag(R.id.dates, selectedDate)
                    setDateLabel(binding.tvStartDate)
                    val endDate = binding.tvEndDate.getTag(R.id.dates).toString()
                    binding.tvEndDate.setTag(R.id.dates, Convert.ComDate.getAfterDate(endDate, daysBetween))
                    setDateLabel(binding.tvEndDate)
                } else {
                    // A new end date is checked together with the current end time. A date before
                    // the start shows a snackbar and keeps the old date.
                    val selectedDate = String.format("%04d%02d%02d", year, month + 1, dayOfMonth)
                    if (isStartBeforeEnd(selectedDate + binding.tvEndTime.getTag(R.id.timeset))) {
                        binding.tvEndDate.setTag(R.id.dates, selectedDate)
                        setDateLabel(binding.tvEndDate)
                    } else {
                        UIUtils.showSnackBar(requireActivity(), getString(R.string.WSCHD_A_014))
                    }
                }
            } catch (e: Exception) {
                ErrorUtils.DlgAlert(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
            }
        }
        // The dialog opens on the date in the tag. An absent tag or one shorter than 8 characters
        // falls back to today, whose first 8 characters are read as yyyyMMdd.
        var date = if (isStartDate) {
            if (binding.tvStartDate.getTag(R.id.dates) != null) {
                binding.tvStartDate.getTag(R.id.dates).toString()
            } else {
                ""
            }
        } else if (binding.tvEndDate.getTag(R.id.dates) != null) {
            binding.tvEndDate.getTag(R.id.dates).toString()
        } else {
            ""
        }
        if (date.isEmpty() || date.length < 8) {
            date = Convert.ComDate.today()
        }
        val year = date.substring(0, 4).toInt()
        // Converted back to DatePicker's 0-based month: "03" becomes 2.
        val month = date.substring(4, 6).toInt() - 1
        val dayOfMonth = date.substring(6, 8).toInt()
        DatePickerDialog(requireContext(), R.style.DatePicker, listener, year, month, dayOfMonth).show()
    }

    private fun showNoticeDialog() {
        DialogUtil.showDialog(MaterialDialog.Builder(requireContext()), R.string.ROUTINE_A_105, R.string.ANOT_A_001)
    }

    /**
     * SOFT_INPUT_ADJUST_RESIZE makes the window shrink when the keyboard opens, which
     * setupKeyboardListener relies on to measure it. initData must run first, because the sales
     * row reads both extras objects.
     */
    fun initView() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.vm = viewModel

        // The video, notification and attendee rows appear only when their deploy flags are
        // non-blank. The sales row appears when either extras object carries OFFICIAL_YN "Y".
        binding.llScheduleVideo.visibility = if (viewModel.funcDeployList.SECO_VIDEO_CONFERENCE.isNotNullOrBlank()) View.VISIBLE else View.GONE
        binding.layoutScheduleNotification.visibility = if (viewModel.funcDeployList.SCHEDULE_NOTIFICATION.isNotNullOrBlank()) View.VISIBLE else View.GONE
        binding.llAddAttend.visibility = if (viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) View.VISIBLE else View.GONE
        binding.llSupportSalse.visibility = if ("Y" == mExtrasDetailView.Param.getOFFICIAL_YN() || "Y" == mExtrasModifyPost.Param.getOFFICIAL_YN()) View.VISIBLE else View.GONE
    }


    override fun hideProgress() {
        binding.progress.hide()
    }

    /**
     * Starts a video capture intent through UIUtils when the fragment has a context, and does
     * nothing when it has none.
     */
    fun hasCameraPermission() {
        context?.let { UIUtils.dispatchTakePictureIntent(MediaStore.ACTION_VIDEO_CAPTURE, it) }
    }

    /**
     * The cast throws when the fragment is not attached, because activity is null then.
     */
    val currentActivity: Activity get() = activity as Activity

    fun requestLogin() {}

    /**
     * A tap on the map opens the view-in-map or remove choice. Scrolling and zoom controls are
     * turned off, and the container starts hidden. It is shown again here only when selectedLatLng
     * is set and a schedule record exists.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap.setOnMapClickListener {
            onPlaceSelected(this, it)
        }

        this.googleMap.uiSettings.isScrollGesturesEnabled = false
        this.googleMap.uiSettings.setZoomControlsEnabled(false)
        binding.flGoogleMap.hide()

        if (selectedLatLng != null && viewModel.postItem.scheduleRec.isNotEmpty()) {
            showLocationOnMap()
        }
    }

    /**
     * Runs on the UI thread and applies the camera and marker only when the SupportMapFragment is
     * attached. The camera zoom is fixed at 13 and the marker title comes from etLocation.
     */
    fun setGMapCamera(point: LatLng, zoom: Double) {
        activity?.runOnUiThread {
            val isEdit = mapFragment != null
            val mCamera = CameraPosition.Builder()   //mapview 카메라 위치 설정
                .target(LatLng(point.latitude, point.longitude))      // Sets the center of the map to the point
                .zoom(13f)                   // Sets the zoom
                .build()                   // Creates a CameraPosition from the builder

            locationLatLng = point
            if (isEdit) {
                mapFragment!!.getMapAsync { map ->
                    map.mapType = GoogleMap.MAP_TYPE_NORMAL   //mapview 값 타입 설정
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(mCamera)) //카메라 위치 설정으로 이동
                    map.addMarker(      //mapview에 show
                        MarkerOptions().position(
                            LatLng(
                                point.latitude,
                                point.longitude
                            )
                        ).title(binding.etLocation.getText().toString())
                    )
                }
            }
        }

    }

    /**
     * Forward geocoding of free text with the synchronous Geocoder call, keeping only the first
     * match. Blank input, no match or any exception (for example no geocoder backend) gives null.
     */
    fun setGMapSearch2(search: String): Point? {
        var result: Point? = null
        if (search.isBlank()) return null
        try {
            val gc = Geocoder(requireContext(), Locale.getDefault())
            val addresses =
                gc.getFromLocationName(search, 1) //search = edittext입력된 주소
            if (!addresses.isNullOrEmpty()) {
                val address = addresses!![0]
                result = Point(address.latitude.toString(), address.longitude.toString())
            }
        } catch (e: Exception) {
            Log.e("WriteSchedule3Fragment", "setGMapSearch Error", e)
        }

        return result
    }

    /**
     * Reverse geocoding: x goes in as the latitude and y as the longitude. The two strings are
     * built by concatenation, so a null address part shows as the text "null".
     */
    fun setGMapLatLon(x: Double, y: Double): Point? {
        var result: Point? = null

        try {
            val gc = Geocoder(requireContext(), Locale.getDefault())
            val addresses = gc.getFromLocation(x, y, 1)
            if (!addresses.isNullOrEmpty()) {
                val address = addresses!![0]
                result =
                    Point(address.adminArea + " " + address.locality, address.thoroughfare + " " + address.featureName)
            }
        } catch (e: java.lang.Exception) {
            Log.e("WriteSchedule3Fragment", "setGMapLatLon Error", e)
        }

        return result
    }

    /**
     * Set in onPlaceSelected and read by the first option of the map dialog. Reading it before any
     * place was selected throws.
     */
    lateinit var mGeoLocation: String

    /**
     * Builds the DRAW payload for the web editor. An empty colaboSrno becomes "-1" and blank HTML
     * becomes "\n". The app text size is shifted one step: LARGE sends "LIGHT_LARGE", EXTRA_LARGE
     * sends "LARGE", and anything else sends "NORMAL". runCatching swallows any failure, so the
     * editor then just gets no draw request.
     */
    private fun sendDrawRequest(scrollableWebView: ScrollableWebView, htmlCntn: String) {
        kotlin.runCatching {
            val drawReqData = DrawReqData(
                userId = BizPref.Config.getUserId(requireContext()),
                useInttId = BizPref.Config.getRGSN_DTTM(requireContext()),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
                colaboSrno = viewModel.colaboSrno.takeIf { !it.isNullOrEmpty() } ?: "-1",
                colaboCommtSrno = "-1",
                htmlCntn = htmlCntn.ifBlank { "\n" },
                fontSize = when (BizPref.Config.getTextSizeType(requireContext())) {
                    TextSizeType.LARGE -> "LIGHT_LARGE"
                    TextSizeType.EXTRA_LARGE -> "LARGE"
                    else -> "NORMAL"
                },
                langCode = LanguageUtil.getFlowServerLanguage(
                    viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(),
                    BizPref.Config.getFLOW_LANGUAGE(requireContext())
                ),
                fileAccessPermissionYn = viewModel.postItem.fileAccessPermissionYn
            )

            scrollableWebView.runBridge("DRAW", drawReqData)
        }
    }

    /**
     * Project and post details from the activity intent, assigned in initData. Reading it before
     * that throws.
     */
    lateinit var mExtrasDetailView: Extra_DetailView

    lateinit var mExtrasModifyPost : Extra_ModifyPost

    private fun initData() {
        // The push transaction's reply comes back to this fragment through comTran, because the
        // fragment is passed in as the BizInterface.
        comTran = ComTran(requireActivity() , this)
        mExtrasDetailView = Extra_DetailView(requireContext(), requireActivity().intent)
        mExtrasModifyPost = Extra_ModifyPost(requireContext() , requireActivity().intent)

        viewModel.postSrno = mExtrasModifyPost.Param.collaboCommtSrno ?: ""
        // SCHEDULE_POST_ITEM with IS_COPY gives Copy, carrying the IS_ROUTINE_WRITE flag.
        // SCHEDULE_POST_ITEM alone gives Modify. Neither gives New.
        viewModel.editorState = 
            if (requireActivity().intent.hasExtra("SCHEDULE_POST_ITEM")) {
                if (requireActivity().intent.hasExtra("IS_COPY")) {
                    // A routine copy whose routine post is being modified uses the routine post
                    // number as postSrno instead of the one from the modify extras.
                    if (requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false) && viewModel.isRoutinePostModify == true)  {
                        viewModel.postSrno = viewModel.routinePostSrno ?: ""
                    }

                    EditorState.Copy(requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false))
                } else {
                    EditorState.Modify
                }
            } else {
                EditorState.New
            }
        
        // With no item in the intent, a fresh SchedulePostItem with an empty record list is used.
        // onViewCreated then adds one empty record.
        viewModel.postItem = IntentCompat.getParcelableExtra(requireActivity().intent, "SCHEDULE_POST_ITEM", SchedulePostItem::class.java)?.copy() ?: SchedulePostItem()

        // Only new posts take the search-auth and manager flags from the project extras. Modify
        // and Copy keep the values already on the item.
        if (viewModel.editorState == EditorState.New) {
            viewModel.postItem.srchAuthYn = mExtrasDetailView.Param.getSRCH_AUTH_YN()
            viewModel.postItem.mngrDsnc = mExtrasDetailView.Param.getMNGR_DSNC()
        }

        viewModel.colaboSrno = mExtrasDetailView.Param.collaboSrNo

        // A draft replaces the record list with the first element of its SCHD_REC array. It also
        // replaces the project number, the draft number on temporaryPostViewModel, and the range
        // type, which is "A" when the key is absent.
        if (requireActivity().intent.hasExtra("TEMPORARY_ITEM")) {
            val item = IntentCompat.getSerializableExtra(requireActivity().intent, "TEMPORARY_ITEM", TemporaryPost::class.java)
            item?.let {
                viewModel.postSrno = it.temporarySrno
                val jsonObject = JSONObject(it.temporaryJson)

                val scheduleRecArray = JSONArray(jsonObject.getStringOrDefault("SCHD_REC"))
                val scheduleList = ArrayList<ScheduleData>()
                scheduleList.add(ScheduleData(scheduleRecArray.getJSONObject(0)))

                mExtrasDetailView.Param.collaboSrNo = item.colaboSrno

                temporaryPostViewModel.temporarySrno = item.temporarySrno
                viewModel.colaboSrno = item.colaboSrno
                viewModel.postItem.rangeType = jsonObject.getStringOrDefault("RANGE_TYPE").takeIf { jsonObject.has("RANGE_TYPE") } ?: "A"

                viewModel.postItem.scheduleRec = scheduleList
                viewModel.postItem.srchAuthYn = item.srchAuthYn
                viewModel.postItem.mngrDsnc = item.mngrDsnc
                viewModel.postItem.htmlCntn = jsonObject.getStringOrDefault("HTML_CNTN")
            }
        }

        reminderAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.schedule_reminder,
            R.layout.item_spinner_layout
        )
        allDayReminderAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.schedule_allday_reminder,
            R.layout.item_spinner_layout
        )
        // The spinner starts from the switch's current state. fillScheduleData switches adapters
        // again after it sets the switch from the record.
        setupReminderSpinner(binding.swAllDay.isChecked)

        // With editor local caching on, the stored HTML is requested by source: TEMP for drafts,
        // ROUTINE for modifying a routine post, and COMMT for everything else.
        if (viewModel.funcDeployList.EDITOR_LOCAL_CACHING_AOS.isNotNullOrBlank()) {
            viewModel.getHtmlCntnValue(when {
                requireActivity().intent.hasExtra("TEMPORARY_ITEM") -> PostCallType.TEMP
                requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false) && viewModel.isRoutinePostModify == true -> PostCallType.ROUTINE
                else -> PostCallType.COMMT
            })
        }
    }

    /**
     * The bridge WebView stays hidden. LOAD_CACHE_ELSE_NETWORK reuses cached editor assets when
     * present. textZoom 100 keeps the system font scale out of the page, because the font size is
     * sent in the DRAW request instead.
     */
    private fun initWebView() {
        binding.swvEditPost.apply {
            hide(true)

            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            val webSettings = settings
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            webSettings.loadsImagesAutomatically = true
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            isHorizontalScrollBarEnabled = false

            webSettings.textZoom = 100

            // An empty object, so only the interface's default methods handle editor callbacks on
            // this screen.
            val editorCallback = object : AndroidBridgeEditor.EditorCallback {}

            addJavascriptInterface(
                AndroidBridgeEditor(
                    requireContext(),
                    null,
                    editorCallback,
                    null,
                    viewLifecycleOwner,
                    funcDeployList = viewModel.funcDeployList),
                "AndroidBridgeEditor")
            loadUrlWithCheckingClearCache(BizPref.Config.getBizDomainUrl(context) + "bridge/origin",
                AndroidBridgeEditor.URL_HEADERS)

            webViewClient = object : WebViewClient() {
                // Every finished load runs the page-finished handler in lifecycleScope and sends
                // DRAW with the current HTML. So each reload, whether from the fragment result,
                // the ReloadEditor event or the error retry, redraws the body.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    lifecycleScope.launch {
                        WriteSchedule3FragmentPageFinished(this@WriteSchedule3Fragment)()
                    }

                    sendDrawRequest(this@apply, viewModel.postItem.htmlCntn)
                }

                // WebViewClient reports failures for any resource, including sub-resources.
                // errorDialogShown keeps the retry dialog to one showing, while Crashlytics and
                // ErrorUtils get every error.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    PrintLog.printSingleLog("SG2", "onReceivedError url : ${request?.url}")
                    if(!errorDialogShown) {
                        errorDialogShown = true
                        MaterialDialog.Builder(requireContext())
                            .title(getString(R.string.ANOT_A_000))
                            .content(getString(R.string.TOAST_A_018))
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive { dialog, which ->
                                BizPref.Config.putIsEditorCacheClear(requireContext(), true)
                                loadUrlWithCheckingClearCache(
                                    "${BizPref.Config.getBizDomainUrl(context)}bridge/origin",
                                    AndroidBridgeEditor.URL_HEADERS
                                )
                            }.show()
                    }
                    error?.let {
                        try {
                            val url = request?.url
                            val errorInfo = "WebViewClient.onReceivedError[WriteScheduleFragment] " +
                                    " url : $url" +
                                    ", error : [${it.errorCode}] ${it.description}"
                            FirebaseCrashlytics.getInstance().log(errorInfo)
                            ErrorUtils.SendException(java.lang.Exception(errorInfo))
                        } catch (e: java.lang.Exception) {
                            PrintLog.printSingleLog("SG2", "WebViewClient.onReceivedError[WriteScheduleFragment] Error : ${e.message}")
                        }
                    }
                }
            }
        }
    }

    private fun addVideoMeet()

    {

        // An all-day schedule cannot take a meeting outside Conf.IS_KTWORKS_INHOUSE. An already
        // chosen meeting (isAllDayStruck) also ends the call.
        if(binding.swAllDay.isChecked && Conf.IS_KTWORKS_INHOUSE.not())
        {
            UIUtils.CollaboToast.makeTextCenter(requireActivity(), getString(R.string.TOAST_A_011), Toast.LENGTH_SHORT).show()
            return
        }

        if(isAllDayStruck) return

        if(Conf.IS_KTWORKS_INHOUSE)
        {

            // Reservation id: prefix + at most the first 8 characters of the user id hash + current time
            val str = BizPref.Config.getUserId(requireContext()).let { userId ->
                CommonUtil.getSHA256(userId)
                    .let {
                        // Up to the first 8 characters of the hash; a shorter hash is used whole.
                        // The id is the 9-character prefix plus those characters plus a
                        // 14-character yyyyMMddHHmmss timestamp, so at most 31 characters.
                        if (it.length > 8) return@let it.substring(0, 8)
                        return@let it
                    }
            }
            val RESERVATION_ID = "000009AOS".plus(str).plus(FormatUtil.getNowTime_yyyyMMddHHmmss())

            TX_COLABO2_VIDEO_CONFERENCE_C002_REQ(requireActivity(), "COLABO2_VIDEO_CONFERENCE_C002").apply {
                setUSER_ID(BizPref.Config.getUserId(requireContext()))
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                setRESERVATION_ID(RESERVATION_ID)
            }.let {
                // A separate ComTran with its own adapter, so this reply goes to the block below
                // and not to the fragment's msgTrRecv. Storing VC_SRNO and setting isAllDayStruck
                // blocks all-day and shows the remove button.
                ComTran(requireActivity(), object : BizInterfaceAdapter(){
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        super.msgTrRecv(tranCd, obj)
                        try {
                            TX_COLABO2_VIDEO_CONFERENCE_C002_RES(requireActivity(), obj, "COLABO2_VIDEO_CONFERENCE_C002").apply {
                                viewModel.postItem.vcSrno = getVC_SRNO()
                                binding.tvAddVideoMeet.show()

                                binding.ivVideoIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ktmeeticon))
                                binding.tvAddVideoMeet.setText(R.string.WSCHD_A_050)
                                binding.tvAddVideoMeet.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_text_color_333333))
                                binding.ivFlowVideoRemove.show()

                                isAllDayStruck = true
                            }
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }

                    }
                }).apply { msgTrSend("COLABO2_VIDEO_CONFERENCE_C002", it.sendMessage, false) }
            }
        }else {
            // A guest in a project with the GUEST_LIMIT flag is sent to the restriction screen
            // instead of the provider choice.
            if (ServiceUtil.isUserGuest(requireContext())) {
                if (viewModel.funcDeployList.GUEST_LIMIT.isNullOrEmpty().not()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            RestrictionActivity::class.java
                        ).apply {
                            putExtra("IS_VIDEO_MEET", true)
                        })
                    return
                }
            }
            videoViewModel.onClickAddVideoMeet()
        }
    }

    /**
     * True when the start is at or before the end, so equal times pass. For an all-day schedule
     * only the dates count, because both times become "000000". Start "090000" against an end of
     * "083000" on the same day gives false. A parse failure also gives false, which blocks the
     * save.
     */
    private fun isStartBeforeEnd(endDateTime : String): Boolean {

        var isBeforeEnd = false

        try {
            val strSdate = binding.tvStartDate.getTag(R.id.dates).toString()
            val strStime = binding.tvStartTime.getTag(R.id.timeset).toString()

            var endDate = endDateTime
            var startDate = strSdate + strStime

            if(binding.swAllDay.isChecked)
            {
                endDate = endDate.substring(0, 8) + "000000"
                startDate = strSdate + "000000"
            }

            val sdf = SimpleDateFormat("yyyyMMddHHmmss")

            val sfDate = sdf.parse(startDate)
            val efDate = sdf.parse(endDate)

            isBeforeEnd= sfDate.time.compareTo(efDate.time) <=0

        }catch (e : Exception){
            PrintLog.printException(e)
        }

        return isBeforeEnd

    }

    private fun showPostOpenSettingDialog() {
        val dialog = PostOpenSettingDialog()
        // An empty range type opens the dialog as "A".
        val rangeType = viewModel.postItem.rangeType.let { range ->
            if (range.isEmpty()) "A" else range
        }
        // When the project is searchable ("Y"), search is allowed only if mngrDsnc is not "N".
        // Otherwise it is always allowed.
        val isSearchAllow = (viewModel.postItem.srchAuthYn == "Y").let { checkSearch ->
            if (checkSearch) viewModel.postItem.mngrDsnc != "N" else true
        }
        val imgMngConfig = isNotNullOrBlank(viewModel.funcDeployList.PROJECT_USER_GROUP)
        // Public links need the public-link preference "Y", a project whose SRCH_AUTH_YN is not
        // "Y", and an editor state that is neither Copy nor Share.
        val isAvailablePublic = BizPref.Config.getPublicLinkYN(requireContext()) == "Y" &&
                mExtrasDetailView.Param.getSRCH_AUTH_YN() != "Y" &&
                viewModel.editorState !is EditorState.Copy &&
                viewModel.editorState != EditorState.Share

        dialog.showDialog(
            parentFragmentManager,
            rangeType,
            isSearchAllow,
            isRenewal = imgMngConfig,
            isEnablePublicLink = isAvailablePublic
        ) {
            updateRangeType(it)
        }
    }

    private fun dispatchVideoMeet() {
        // JWT providers start with an auth request, and plain providers request a token directly.
        // JITSI and GOOGLE_MEET use their own view model calls. ZOOM_WEB, SAEHA and null do
        // nothing here. NONE leads to a ZOOM token request.
        when (videoViewModel.selectedVideoMeet.value) {
            VideoMeet.ZOOM_JWT,
            VideoMeet.TEAMS_JWT,
            VideoMeet.WEBEX_JWT -> videoViewModel.requestZoomAuthR001(type = videoViewModel.selectedVideoMeet.value!!)
            VideoMeet.ZOOM,
            VideoMeet.TEAMS,
            VideoMeet.WEBEX -> requestVideoToken(videoMeet = videoViewModel.selectedVideoMeet.value!!)
            VideoMeet.ZOOM_WEB -> {}
            VideoMeet.SAEHA -> {}
            VideoMeet.JITSI -> videoViewModel.createJitsiConference()
            VideoMeet.GOOGLE_MEET -> videoViewModel.requestGoogleMeetC001()
            VideoMeet.NONE -> requestVideoToken(videoMeet = VideoMeet.ZOOM)
            null -> {}
            else -> {}
        }
    }

    /**
     * Sales activity fields. They are filled from the record in fillScheduleData or from the sales
     * web page in loadSalesData, sent in PB_SALES_REC and in the sales page token, and emptied by
     * clearSalesFields.
     */
    @JvmField
    var scheduleGb: String = ""

    @JvmField
    var customerId: String = ""

    @JvmField
    var customerType: String = ""

    @JvmField
    var customerInfo: String = ""

    @JvmField
    var activityContent: String = ""

    @JvmField
    var completeYn: String = ""

    /**
     * Pending attendee additions: picker diffs plus the creator added in addSelfParticipant. Sent
     * as INSERT_ATD_REC on updates.
     */
    private val insertAttendeeList: ArrayList<Participant> = arrayListOf()

    /**
     * Start date tag followed by start time tag, passed through Convert.pubCharR to make a
     * 14-character value filled with "0".
     */
    private val startDateTime: String get() = binding.tvStartTime.getTag(R.id.timeset).toString().let { time ->
        binding.tvStartDate.getTag(R.id.dates).let { date ->
            Convert.pubCharR("$date$time", 14, "0")
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // API 호출
    ////////////////////////////////////////////////////////////////////////////

    private fun buildSaveJson(isRoutine: Boolean): JSONObject {
        // The same JSON shape serves drafts (saveTemporaryPost) and routine copies (createPost).
        // It holds the project number, the range type turned into its network value, a one-element
        // SCHD_REC, and both the HTML and plain content.
        val rquestJson = JSONObject()
        rquestJson.put("COLABO_SRNO", mExtrasDetailView.Param.getCollaboSrNo()) //콜라보 일련번호
        rquestJson.put("RANGE_TYPE", viewModel.postItem.rangeType.toOpenRange().toNetworkValue()) //관계공개여부
        // The create transaction code also picks, in buildScheduleRecords, the branch that sends
        // the full attendee list instead of insert and delete changes.
        val param = "COLABO2_COMMT_C101"
        rquestJson.put("SCHD_REC", buildScheduleRecords(param, isRoutine))
        rquestJson.put("HTML_CNTN", viewModel.postItem.htmlCntn) //Html 내용
        rquestJson.put("CNTN", viewModel.postItem.cntn) //내용
        rquestJson.put("EDITOR_YN", "Y") //에디터 사용 여부
        return rquestJson
    }

    /**
     * Asks the server for the project's receivers. The reply walks the records until isEOR, and
     * the first "U" receiver whose user id is not the current user's sets hasOtherReceiver and
     * ends the walk. Failures on either side are only logged, leaving the flag false.
     */
    private fun checkOtherReceivers() {
        try {
            val sendMsg = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), "COLABO2_SENDIENCE_R101")

            sendMsg.run {
                setUSERID(BizPref.Config.getUserId(requireContext()))
                setRGSNDTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                setCOLABOSRNO(viewModel.colaboSrno)
                setGB("")
            }

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val message = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, tranCd)
                        val receiverList = message.getSENDIENCE_REC()
                        while (!receiverList.isEOR) {
                            if (receiverList.getRCVR_GB() == "U" && receiverList.getRCVR_USER_ID() != BizPref.Config.getUserId(requireContext())) {
                                hasOtherReceiver = true
                                break
                            }

                            receiverList.moveNext()
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend("COLABO2_SENDIENCE_R101", sendMsg.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // 화면 처리
    ////////////////////////////////////////////////////////////////////////////

    private fun showSaveConfirmDialog() {
        // 필수 입력값 검사
        val scheduleData = viewModel.postItem.scheduleRec[0] as ScheduleData
        // && binds tighter than ||. Empty memo or HTML together with no title and no place gives
        // the discard-only dialog, and so does any routine copy. In that dialog the positive
        // button only closes the dialog and the negative one leaves the screen.
        if (
            (scheduleData.getMEMO().isNullOrEmpty() || viewModel.postItem.htmlCntn.isNullOrEmpty())
            && !isInputValid()
            || viewModel.editorState is EditorState.Copy && (viewModel.editorState as EditorState.Copy).isRoutine
        ) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_005)
                .positiveText(R.string.WPOST_A_006)
                .negativeText(R.string.PRJATTENDEE_A_012)
                .onNegative { _, _ -> requireActivity().finish() }.show()
        } else {
            // With content present there are three choices: the neutral button closes the dialog,
            // positive leaves without saving, and negative saves a draft through
            // saveTemporaryPost.
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_005)
                .neutralText(R.string.ANOT_A_002)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.TEMPORARY_POST_000)
                .onPositive { _, _ -> requireActivity().finish() }
                .onNegative { _, _ -> saveTemporaryPost() }.show()
        }
    }

    /**
     * Always a one-element array built from the six sales fields, even when all of them are empty
     * strings.
     */
    private fun buildPbSalesRecords(param: String): JSONArray {
        val recordList = JSONArray()

        val sendMsg = TX_COLABO2_COMMT_REQ_PB_SALES_REC(activity, param).apply {
            setACTIVITY_CONTENT(activityContent)
            setCOMPLETE_YN(completeYn)
            setCUSTOMER_ID(customerId)
            setCUSTOMER_INFO(customerInfo)
            setCUSTOMER_TYPE(customerType)
            setSCHEDULE_GB(scheduleGb)
        }

        recordList.put(JSONObject(sendMsg.sendMessage))

        return recordList
    }

    private fun buildScheduleRecords(param: String, isRoutine: Boolean): JSONArray {
        val recordList = JSONArray()

        val sendMsg = TX_COLABO2_COMMT_REQ_SCHD_REC(activity, param)

        val title = binding.etScheduleName.text.toString()
        // All-day schedules send "000000" for both times, so only the dates count. That matches
        // the comparison in isStartBeforeEnd.
        var startTime = binding.tvStartTime.getTag(R.id.timeset).toString()
        var endTime = binding.tvEndTime.getTag(R.id.timeset).toString()
        if (binding.swAllDay.isChecked) {
            startTime = "000000"
            endTime = "000000"
        }

        // 시작 일시/ 종료 일시
        val strStartDateTime = DateFormatUtil.getLocalToGlobalDate("${binding.tvStartDate.getTag(R.id.dates)}$startTime", true)
        // The local date and time are turned into the global form by DateFormatUtil and then made
        // 14 characters long by Convert.pubCharR with "0".
        val strEndDateTime = DateFormatUtil.getLocalToGlobalDate("${binding.tvEndDate.getTag(R.id.dates)}$endTime", true)

        sendMsg.run {
            setTTL(title)
            setSTTG_DTTM(Convert.pubCharR(strStartDateTime, 14, "0"))
            setFNSH_DTTM(Convert.pubCharR(strEndDateTime, 14, "0"))
            setALL_DAY_YN(if (binding.swAllDay.isChecked) "Y" else "N")
            setPLACE(binding.etPlaceName.text.toString())
            setMEMO((viewModel.postItem.scheduleRec[0] as ScheduleData).getMEMO())
            if (selectedLatLng != null)
                // "%f" gives six decimal places. A place at 37.5 latitude and 127.0 longitude is
                // sent as "37.500000,127.000000".
                setLOCATION(String.format("%f,%f", selectedLatLng?.latitude ?: 0.0, selectedLatLng?.longitude ?: 0.0))
        }

        // The minute arrays run parallel to the label arrays in the spinner adapters, so the
        // selected position picks the minute value that goes with the shown label.
        val reminders = if (binding.swAllDay.isChecked)
            resources.getStringArray(R.array.schedule_reminder_allday_minute)
        else
            resources.getStringArray(R.array.schedule_reminder_minute)
        sendMsg.setPRE_ALAM(reminders[binding.spnReminder.selectedItemPosition])
        sendMsg.setPB_SALES_REC(buildPbSalesRecords(param))
        // Attendee records go out only when MOBIS_EWS_SCHEDULE is set. The create code sends the
        // whole list, with STATUS blank for routine copies. Any other code sends only the queued
        // inserts and deletes.
        if (viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) {
            if (param == "COLABO2_COMMT_C101") {
                sendMsg.setATTENDENCE_REC(JSONArray(participants.map {
                    JSONObject(
                        mapOf(
                            "ATTENDENCE_ID" to it.getUSER_ID(),
                            "PRFL_PHTG" to it.getPRFL_PHTG(),
                            "ATTENDENCE_NM" to it.getFLNM(),
                            "STATUS" to if(isRoutine) "" else it.getSTATUS()
                        )
                    )
                }))
            } else {
                sendMsg.setINSERT_ATD_REC(JSONArray(insertAttendeeList.map {
                    JSONObject(
                        mapOf(
                            "ATTENDENCE_ID" to it.getUSER_ID(),
                            "PRFL_PHTG" to it.getPRFL_PHTG(),
                            "ATTENDENCE_NM" to it.getFLNM(),
                            "STATUS" to it.getSTATUS()
                        )
                    )
                }))
                sendMsg.setDELETE_ATD_REC(JSONArray(deleteAttendeeList.map {
                    JSONObject(
                        mapOf(
                            "ATTENDENCE_ID" to it.getUSER_ID(),
                            "PRFL_PHTG" to it.getPRFL_PHTG(),
                            "ATTENDENCE_NM" to it.getFLNM(),
                            "STATUS" to it.getSTATUS()
                        )
                    )
                }))
            }
        }

        recordList.put(JSONObject(sendMsg.sendMessage))

        return recordList
    }

    /**
     * Typed counterpart of buildScheduleRecords, used by viewModel.create and viewModel.modify.
     * Times, date conversion and padding follow the same rules. An invalid reminder position gives
     * "" instead of throwing, because of runCatching.
     */
    private fun toScheduleRecord(memo: String): ScheduleRecord {
        // 시작 시간/ 종료 시간
        val startTime: String
        val endTime: String
        if (binding.swAllDay.isChecked) {
            startTime = "000000"
            endTime = "000000"
        } else {
            startTime = binding.tvStartTime.getTag(R.id.timeset).toString()
            endTime = binding.tvEndTime.getTag(R.id.timeset).toString()
        }

        // 일정명
        val title = binding.etScheduleName.text.toString()

        // 시작 일시/ 종료 일시
        val strStartDateTime = DateFormatUtil.getLocalToGlobalDate("${binding.tvStartDate.getTag(R.id.dates)}$startTime", true)
        val strEndDateTime = DateFormatUtil.getLocalToGlobalDate("${binding.tvEndDate.getTag(R.id.dates)}$endTime", true)

        // vcSrno is sent when VIDEO_CONFERENCE is set and a meeting is chosen, or whenever
        // SECO_VIDEO_CONFERENCE is set; otherwise "" is sent. Insert and delete attendee records
        // are sent only outside New.
        val scheduleRecord = ScheduleRecord(
            ttl = title, // 일정명
            allDayYn = if (binding.swAllDay.isChecked) "Y" else "N", // 종일 여부
            sttgDttm = Convert.pubCharR(strStartDateTime, 14, "0"), // 시작 일시
            fnshDttm = Convert.pubCharR(strEndDateTime, 14, "0"), // 종료 일시
            place = binding.etPlaceName.text.toString(), // 장소
            location = if (selectedLatLng != null)
                String.format("%f,%f", selectedLatLng?.latitude ?: 0.0, selectedLatLng?.longitude ?: 0.0)
            else
                "", // 위치
            memo = memo, // 메모
            preAlam = runCatching {
                if (binding.swAllDay.isChecked)
                    resources.getStringArray(R.array.schedule_reminder_allday_minute)[binding.spnReminder.selectedItemPosition]
                else
                    resources.getStringArray(R.array.schedule_reminder_minute)[binding.spnReminder.selectedItemPosition]
            }.getOrNull() ?: "", // 알림
            vcSrno = if (viewModel.funcDeployList.VIDEO_CONFERENCE.isNotNullOrBlank() && isAllDayStruck || viewModel.funcDeployList.SECO_VIDEO_CONFERENCE.isNotNullOrBlank())
                viewModel.postItem.vcSrno
            else
                "", // 화상회의 일련번호
            pbSalesRec = listOf(ScheduleRecord.PbSalesRecord(scheduleGb, customerId, customerInfo, customerType, completeYn, activityContent)),
            attendenceRec = if (viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) with(ScheduleRecord) { participants.mapperToAttendanceRecordList() } else listOf(), // 참석자
            insertAtdRec = if (viewModel.editorState !is EditorState.New && viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) with(ScheduleRecord) { insertAttendeeList.mapperToAttendanceRecordList() } else emptyList(), // 참석자
            deleteAtdRec = if (viewModel.editorState !is EditorState.New && viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) with(ScheduleRecord) { deleteAttendeeList.mapperToAttendanceRecordList() } else emptyList(), // 참석자
        )
        return scheduleRecord
    }

    /**
     * The tags are parsed in the device's default time zone and formatted as ISO local time in
     * Asia/Seoul. A device set to UTC with start "090000" gives "T18:00:00" on the same day. A
     * malformed tag throws ParseException.
     */
    @Throws(ParseException::class)
    fun getStartDateTimeIso(): String {
        val time = binding.tvStartTime.getTag(R.id.timeset).toString()
        val date = binding.tvStartDate.getTag(R.id.dates).toString()
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val dateParse: Date = simpleDateFormat.parse(date + time)                    // 시간 가져오기 ( convert )
        val timeZone = TimeZone.getTimeZone("Asia/Seoul")                                     // 시간대 ( format )
        val instance: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())             // format 으로 반환해서 날아갈 날짜 형식
        instance.timeZone = timeZone                                                                     // 반환되는 시간대
        return instance.format(dateParse)
    }

    /**
     * Sends the project and post numbers on the "HEC_SCHD_API" transaction. Both adapter callbacks
     * are empty, and any exception while building or sending is only logged.
     */
    fun saveHECCalendar() {
        try{
            val tranRequest = TX_HEC_SCHD_API_REQ(activity, "HEC_SCHD_API").apply {
                setUSER_ID(BizPref.Config.getUserId(requireContext()))
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                setCOLABO_SRNO(viewModel.postItem.colaboSrno)
                setCOLABO_COMMT_SRNO(viewModel.postItem.colaboCommtSrno)
            }

            // 응답은 따로 처리하지 않음
            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrSend(tranCd: String) {}

                override fun msgTrRecv(tranCd: String, obj: Any) {}
            }).msgTrSend("HEC_SCHD_API", tranRequest.sendMessage, false)
        }catch (ex : Exception){
            PrintLog.printException(WriteSchedule3Fragment::class.java.canonicalName,ex)
        }
    }

    fun saveTemporaryPost() {
        try {
            val temporaryPost = buildSaveJson(isRoutine = false)
            // "93" is sent as the template type, the same value createPost uses for routine
            // copies.
            temporaryPostViewModel.saveTemporaryPost(
                mExtrasDetailView.Param.collaboSrNo,
                temporaryPost.toString(),
                "93"
            )
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    /**
     * In Modify, a meeting chosen now and one already on the record leads to replacement, and a
     * chosen meeting with none before leads to creation. No chosen meeting but an old one leads to
     * deleting it, after which the D001 observers submit. With neither, the post is submitted. New
     * and Copy always go to dispatchVideoMeet.
     */
    fun handleSaveClick() {
        if(viewModel.editorState == EditorState.Modify) {
            if(isAllDayStruck)
                if(isVideoMeetingSelected)
                    replaceVideoConference()
                else
                    dispatchVideoMeet()
            else{
                if(isVideoMeetingSelected) {
                    videoViewModel.requestZoomTokenD001(viewModel.postItem.vcSrno)
                }
                else
                    submitPost()
            }
        }
        else {
            dispatchVideoMeet()
        }
    }

    fun handleEvent(event: WriteScheduleEvent) {
        // Routes the screen's click events to their handlers. Several events share a handler:
        // ClickModify and SetSales both open the sales page.
        when (event) {
            is ClickSave -> {
                validateAndSave()
            }

            is ClickBack -> {
                handleBack()
            }

            is ClickTitleClean -> clearScheduleName()

            is ClickStartDate -> showDatePicker(isStartDate = true)

            is ClickEndDate -> showDatePicker(isStartDate = false)

            is ClickAllDay -> updateAllDayViews()
            is ClickEndTime ->{ showTimePicker(isStartTime = false)}

            is ClickStartTime -> showTimePicker(isStartTime = true)

            is ClickPlaceName -> openPlaceSearch()

            ClickPlaceRemove -> clearPlace()

            is ClickIncomplete -> setCompleteNo()
            is ClickComplete -> setCompleteYes()
            is ClickModify -> openFlowBusinessView()
            is ClickCancel -> clearSalesFields()

            is SetSales -> openFlowBusinessView()

            is AddAttend -> openTaskChargerSelect()

            is ClickScheduleVideo -> launchVideoConference()

            is ClickFlowScheduleVideo -> addVideoMeet()

            is ClickVideoRemove -> resetVideoInfo()

            is FlowVideoRemove -> resetVideoMeet()

            is ClickSetRange -> showPostOpenSettingDialog()

            CanNotSetDateToast -> showNoticeDialog()

            is ClickOpenWv -> {
                showEditorFragment()
            }

            // Reloading the bridge page makes onPageFinished send a new DRAW request with the
            // current HTML.
            ReloadEditor -> {
                binding.swvEditPost.loadUrlWithCheckingClearCache(
                    "${BizPref.Config.getBizDomainUrl(context)}bridge/origin",
                    AndroidBridgeEditor.URL_HEADERS
                )
            }

            is ClickVideoTitle -> showVideoMeetSelectDialog()
        }
    }

    /**
     * Replaces the list instead of merging. A non-empty list shows its count through the
     * POSTDETAIL_A_045 format string, and an empty one shows the TASK_A_024 text.
     */
    fun showParticipants(selectParticipants: List<Participant>) {
        participants.clear()
        participants.addAll(selectParticipants)

        if (participants.size > 0) {
            binding.tvDetailAttend.text = String.format(
                getString(R.string.POSTDETAIL_A_045),
                participants.size
            )
        } else {
            binding.tvDetailAttend.text = getString(R.string.TASK_A_024)
        }
    }

    @JvmField
    var latLng: LatLng? = null

    // ======================================================
    // ViewModel post 데이터를 UI와 동기화
    // ======================================================
    fun fillScheduleData() {

        // The whole fill runs in one try, so a failure part-way (for example in the date
        // conversion) leaves the remaining fields unset and is only logged.
        try {

            // isVideoMeetingSelected, set just below, needs a VC_SRNO that is non-blank and not
            // "0" and the VIDEO_CONFERENCE deploy flag.
            val scheduleData = viewModel.postItem.scheduleRec[0]

            // 화상채팅
            isVideoMeetingSelected = "0" != scheduleData.getVC_SRNO() && scheduleData.getVC_SRNO().isNotNullOrBlank() && viewModel.funcDeployList.VIDEO_CONFERENCE.isNotNullOrBlank()

            // 일정명
            binding.etScheduleName.setText(scheduleData.getTTL())
            PrintLog.printSingleLog(
                "dbg",
                "scheduleData >>> " + scheduleData.getVC_SRNO()
            )

            // 하루종일
            var isAllday = false

            if ("Y" == scheduleData.getALL_DAY_YN()) {
                isAllday = true
            }

            // The listener is detached while the saved value is applied, so setting the switch
            // does not swap the reminder adapter or run the video guard.
            binding.swAllDay.setOnCheckedChangeListener(null)
            binding.swAllDay.isChecked = isAllday
            binding.swAllDay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    // Turning all-day on while a meeting is attached is reverted with a toast. The
                    // revert runs with the listener detached, so setting the switch back does not
                    // call this listener again.
                    if (isChecked) {
                        if (isAllDayStruck) {
                            // 화상회의가 설정된 경우 하루종일 전환을 되돌림
                            UIUtils.CollaboToast.makeTextCenter(requireActivity(), getString(R.string.TOAST_A_012), Toast.LENGTH_SHORT).show()
                            binding.swAllDay.setOnCheckedChangeListener(null)
                            binding.swAllDay.isChecked = false
                            binding.swAllDay.setOnCheckedChangeListener(this)
                        } else {
                            setupReminderSpinner(true)
                        }
                    } else {
                        setupReminderSpinner(false)
                    }
                }
            })

            // For an all-day record the meeting title is struck through, showing that a meeting
            // does not apply to all-day schedules.
            if(isAllday){
                binding.tvVideoTitleFlow.text = if(binding.swAllDay.isChecked) SpannableStringBuilder(binding.tvVideoTitleFlow.text).apply {
                    setSpan(StrikethroughSpan(), 0, binding.tvVideoTitleFlow.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 취소선 효과 추가
                } else binding.tvVideoTitleFlow.text.toString()
            }

            // 시작 일시 및 종료 일시
            val startDateTime = FormatUtil.getGlobalDateTimeWithTimeZone(scheduleData.getSTTG_DTTM())
            val endDateTime = FormatUtil.getGlobalDateTimeWithTimeZone(scheduleData.getFNSH_DTTM())

            // The stored global times were turned into local ones above. ScheduleDateTime's month
            // is 0-based, hence the + 1 when the yyyyMMdd tags are built.
            val sttgDttm = ScheduleDateTime(startDateTime)
            val fnshDttm = ScheduleDateTime(endDateTime)

            binding.tvStartDate.setTag(
                R.id.dates,
                String.format("%04d%02d%02d", sttgDttm.year, sttgDttm.month + 1, sttgDttm.day)
            )
            binding.tvEndDate.setTag(
                R.id.dates,
                String.format("%04d%02d%02d", fnshDttm.year, fnshDttm.month + 1, fnshDttm.day)
            )

            // Times are hidden for all-day schedules because only the date labels are filled then.
            UIUtils.setVeiwVisibility(binding.tvStartTime, !binding.swAllDay.isChecked)
            UIUtils.setVeiwVisibility(binding.tvEndTime, !binding.swAllDay.isChecked)

            // For all-day records no time tags are set. setTimeLabel later returns early on a
            // missing tag, and the time views are hidden anyway.
            if (binding.swAllDay.isChecked) {
                setDateLabel(binding.tvStartDate)
                setDateLabel(binding.tvEndDate)

                if(isVideoMeetingSelected) binding.tvVideoTitleFlow.text = SpannableStringBuilder(binding.tvVideoTitleFlow.text).apply {
                    setSpan(StrikethroughSpan(), 0, binding.tvVideoTitleFlow.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 취소선 효과 추가
                }
            } else {
                // 시작시간
                binding.tvStartTime.setTag(
                    R.id.timeset,
                    String.format("%02d%02d%02d", sttgDttm.hour, sttgDttm.minute, 0)
                )
                binding.tvEndTime.setTag(
                    R.id.timeset,
                    String.format("%02d%02d%02d", fnshDttm.hour, fnshDttm.minute, 0)
                )
            }

            // 장소명 및 이미지맵
            binding.etPlaceName.setText(scheduleData.getPLACE())
            binding.ivCancelMap.visibility = if(binding.etPlaceName.text.toString().isNotNullOrBlank()) View.VISIBLE else View.GONE
            var location = scheduleData.getLOCATION()

            // LOCATION is "latitude,longitude". A parse failure or a missing value clears latLng
            // and hides the map, and fewer than two parts leaves both untouched.
            if (!location.isNullOrEmpty()){
                try {
                    location = scheduleData.getLOCATION()
                    location!!.let {
                        val latLngs = it.split(",").toTypedArray()

                        if (latLngs.size >= 2){
                            // 구글맵에서 사용하기 위한 데이터 추출
                            val latitude = latLngs[0].toDouble()
                            val longitude = latLngs[1].toDouble()
                            latLng = LatLng(latitude, longitude)
                            binding.flGoogleMap.show()
                        }
                    }
                } catch (e: Exception) {
                    this.latLng = null
                    binding.flGoogleMap.hide()
                }

            } else {
                this.latLng = null
                binding.flGoogleMap.hide()
            }

            //알람설정 체크
            val reminderValue = scheduleData.getPRE_ALAM()

            // The adapter is switched first and then the saved minute value is matched by
            // position. When nothing matches, setupReminderSpinner's default position stays.
            val arDataReminder = if (isAllday) {
                setupReminderSpinner(true)
                resources.getStringArray(R.array.schedule_reminder_allday_minute)
            } else {
                setupReminderSpinner(false)
                resources.getStringArray(R.array.schedule_reminder_minute)
            }

            for (i in arDataReminder.indices) {
                val reminder = arDataReminder[i]
                if (reminder == reminderValue) {
                    binding.spnReminder.setSelection(i)
                    break
                }
            }

            // Conf.IS_KTWORKS_INHOUSE builds show their fixed meeting style and set isAllDayStruck
            // directly. Other builds choose the provider from VIDEO_ORG, and an unknown provider
            // resets the video row.
            if(isVideoMeetingSelected) {
                if(Conf.IS_KTWORKS_INHOUSE) {
                    viewModel.postItem.vcSrno = scheduleData.getVC_SRNO()
                    binding.ivVideoIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ktmeeticon))
                    binding.tvAddVideoMeet.setText(R.string.WSCHD_A_050)
                    binding.tvAddVideoMeet.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_text_color_333333))
                    binding.ivFlowVideoRemove.show()
                    isAllDayStruck = true
                } else {
                    val videoMeet = VideoMeet.of(scheduleData.getVIDEO_ORG())
                    if(videoMeet != VideoMeet.NONE) {
                        showVideoMeetInfo(videoMeet)
                        videoViewModel.selectVideoMeet(videoMeet)
                    } else {
                        resetVideoMeet()
                    }
                }
            } else {
                binding.ivFlowVideoRemove.hide()
                isAllDayStruck = false
            }

            // Unlike isVideoMeetingSelected, this copy of VC_SRNO does not depend on the
            // VIDEO_CONFERENCE flag, so the number is kept for a later update.
            if (scheduleData.getVC_SRNO().isNotNullOrBlank() && "0" != scheduleData.getVC_SRNO()) {
                viewModel.postItem.vcSrno = scheduleData.getVC_SRNO()
                binding.tvVideoRemove.show()
                binding.tvVideoTitle.text = scheduleData.getVC_TTL()
            } else {
                binding.tvVideoRemove.hide()
            }

            // 참석자 정보 추가하는 것이 정기 일정과 아닐 때 분기처리
            if((viewModel.editorState is EditorState.Copy) && !(viewModel.editorState as EditorState.Copy).isRoutine) {
                binding.llAddAttend.hide()
            } else {
                if (scheduleData.getATTENDENCE_REC().size > 0){
                    val participants = scheduleData.getATTENDENCE_REC().map {
                        Participant().apply {
                            setUSER_ID(it.getATTENDENCE_ID())
                            setFLNM(it.getATTENDENCE_NM())
                            setSTATUS(it.getSTATUS())
                            setPRFL_PHTG(it.getPRFL_PHTG())
                            setCMNM(it.getCMNM())
                            setDVSN_NM(it.getDVSN_NM())
                            setJBCL_NM(it.getJBCL_NM())
                        }
                    }
                    showParticipants(participants)
                } else {
                    showParticipants(arrayListOf())
                }
            }

            // A PB_SALES_SRNO of "-1" means the record has no sales activity, so the set-sales
            // prompt is shown instead of the details.
            if("-1" != scheduleData.getPB_SALES_SRNO()){
                binding.tvSalesSet.hide()
                binding.llSalseContent.show()

                this.scheduleGb = scheduleData.getSCHEDULE_GB()
                this.customerId = scheduleData.getCUSTOMER_ID()
                this.customerType = scheduleData.getCUSTOMER_TYPE()
                this.customerInfo = scheduleData.getCUSTOMER_INFO()
                this.activityContent = scheduleData.getACTIVITY_CONTENT()
                this.completeYn = scheduleData.getCOMPLETE_YN()

                // The code letters map to fixed labels, the same mapping that loadSalesData uses.
                // Unknown letters show an empty label.
                binding.tvSalseTitle.text = when(this.scheduleGb){
                    "I" -> "대면영업활동(내방)"
                    "O" -> "대면영업활동(외근)"
                    "P" -> "설명회 및 SGP"
                    "D" -> "기타(비영업활동)"
                    else -> ""
                }

                binding.tvSalseGubun.text = when(customerType){
                    "C" -> "가망고객"
                    "P" -> "잠재고객"
                    "E" -> "기존고객"
                    "D" -> "기타"
                    else -> ""
                }

                binding.tvSalseName.text = customerInfo
                binding.tvActiveContent.text = activityContent

                if(completeYn == "Y"){
                    binding.tvComplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.floating_button_color_flow))
                    binding.tvIncomplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                    binding.tvComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.project_bg_color_0))
                    binding.tvIncomplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
                }
                else{
                    binding.tvComplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                    binding.tvIncomplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
                    binding.tvComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
                    binding.tvIncomplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.project_bg_color_0))
                }
            }
            else{
                binding.tvSalesSet.show()
                binding.llSalseContent.hide()
            }


        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    lateinit var mGoogleMap: GoogleMap

    fun isInputValid(): Boolean{
        // trim { it <= ' ' } strips spaces and control characters the way Java's trim does. Either
        // a title or a place counts as input.
        if(binding.etScheduleName.text.toString().trim { it <= ' ' }.isNotNullOrBlank() || binding.etPlaceName.text.toString().trim { it <= ' ' }.isNotNullOrBlank()){
            return true
        }
        return false
    }

    fun queueParticipantChanges(insertList: ArrayList<Participant>, deleteList: ArrayList<Participant>) {
        insertAttendeeList.addAll(insertList)
        deleteAttendeeList.addAll(deleteList)
    }

    fun addSelfParticipant() {
        // Only with MOBIS_EWS_SCHEDULE: the current user is shown as the only attendee with STATUS
        // "1" and is also queued as an insert.
        if(viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) {
            val participant = Participant()
            participant.USER_ID = BizPref.Config.getUserId(activity)
            participant.FLNM = BizPref.Config.getUserNm(activity)
            participant.STATUS = "1"
            participant.PRFL_PHTG = BizPref.Config.getPRFL_PHTG(activity)
            participant.CMNM = BizPref.Config.getCMNM_CD(activity)
            participant.DVSN_NM = BizPref.Config.getDVSN_NM(activity)
            participant.JBCL_NM = BizPref.Config.getJBCL_NM(activity)
            showParticipants(listOf(participant))
            insertAttendeeList.addAll(listOf(participant))
        }
    }

    fun showLocationOnMap() {
        // Expects googleMap to be set by the map callback and selectedLatLng to be non-null.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng!!, 15f))
        // Zoom 15 matches setSearchPlace, so a restored place and a newly searched one show at the
        // same scale.
        googleMap.addMarker(
            selectedLatLng!!.let{
                MarkerOptions()
                    .title(binding.etPlaceName.text.toString())
                    .position(it)
            })
        binding.flGoogleMap.show()

    }

    // 영업 정보 웹 화면을 암호화된 토큰과 함께 연다
    fun openFlowBusinessView() {
        val intent = Intent(requireContext(), WebBrowser::class.java)

        // The current sales fields and the project number are packed into one query string for the
        // sales page. An empty field is sent as an empty value.
        val param = "USER_ID=${BizPref.Config.getUserId(requireContext())}" +
                "&RGSN_DTTM=${BizPref.Config.getRGSN_DTTM(requireContext())}" +
                "&_SCHEDULE_GB=$scheduleGb" +
                "&_CUSTOMER_ID=$customerId" +
                "&_CUSTOMER_TYPE=$customerType" +
                "&_CUSTOMER_INFO=$customerInfo" +
                "&_ACTIVITY_CONTENT=$activityContent" +
                "&_COMPLETE_YN=$completeYn" +
                "&_POST_SRNO=${viewModel.colaboSrno}"

        // The string is encrypted with AES256Util using the stored user key. The result is
        // URL-encoded because it travels inside the TOKEN parameter.
        val token = AES256Util.aesEncode(param, BizPref.Config.userIdKey)

        with(intent) {
            putExtra("PARAM", "TOKEN=" + URLEncoder.encode(token, "UTF-8"))
            putExtra("KEY_URL", "https://app.example/collabo/pb_business_view.jsp")
        }

        // Launched through modifyLauncher, so the page's answer comes back to loadSalesData
        // through handleEditorResult.
        modifyLauncher.launch(intent)
    }

    fun loadSalesData(data: Intent) {
        binding.tvSalesSet.hide()
        binding.llSalseContent.show()
        // A missing extra becomes "", which falls into the empty-label branches below.
        scheduleGb = data.getStringExtra("_SCHEDULE_GB")?:""
        customerId = data.getStringExtra("_CUSTOMER_ID")?:""
        customerType = data.getStringExtra("_CUSTOMER_TYPE")?:""
        customerInfo = data.getStringExtra("_CUSTOMER_INFO")?:""
        activityContent = data.getStringExtra("_ACTIVITY_CONTENT")?:""
        completeYn = data.getStringExtra("_COMPLETE_YN")?:""

        when(scheduleGb){
            "I" ->{
                binding.tvSalseTitle.text = "대면영업활동(내방)"

            }
            "O" ->{
                binding.tvSalseTitle.text = "대면영업활동(외근)"

            }
            "P" ->{
                binding.tvSalseTitle.text = "설명회 및 SGP"
            }
            "D" ->{
                binding.tvSalseTitle.text = "기타(비영업활동)"
            }
            else ->{
                binding.tvSalseTitle.text = ""
            }
        }
        when(customerType){
            "P" ->{
                binding.tvSalseGubun.text = "잠재고객"

            }
            "C" ->{
                binding.tvSalseGubun.text = "가망고객"

            }
            "E" ->{
                binding.tvSalseGubun.text = "기존고객"

            }
            "D" ->{
                binding.tvSalseGubun.text = "기타"
            }
            else -> {
                binding.tvSalseGubun.text = ""
            }
        }

        binding.tvSalseName.setText(customerInfo)
        binding.tvActiveContent.setText(activityContent)

        // An unknown or empty completeYn is shown as not complete.
        updateCompleteButtons()
    }

    /**
     * The current label is kept if it also exists in the new list. Otherwise position 1 is
     * selected for all-day and position 2 for timed schedules. The labels come from the same
     * arrays that the adapters use.
     */
    fun setupReminderSpinner(isAllDay: Boolean){
        val savedVal = binding.spnReminder.selectedItem as? String
        val reminderList = resources.getStringArray( if(isAllDay)  R.array.schedule_allday_reminder else R.array.schedule_reminder)?: emptyArray()
        binding.spnReminder.adapter = if(isAllDay) allDayReminderAdapter else reminderAdapter
        if(!selectReminderItem(savedVal, reminderList)){
            binding.spnReminder.setSelection(if(isAllDay) 1 else 2)
        }
    }

    /**
     * The remove button is shown whatever the title, and vcSrno takes the given id even when it is
     * empty.
     */
    fun setVideoMeetingTitle(ttl: String, id: String) {
        binding.tvVideoTitle.text = ttl
        binding.tvVideoRemove.show()
        viewModel.postItem.vcSrno = id
    }

    /**
     * Marks a meeting as attached. isAllDayStruck blocks all-day, and the all-day label is struck
     * through. Conf.IS_KYOWON builds show a fixed title without a provider icon or dropdown.
     */
    fun showVideoMeetInfo(videoMeet: VideoMeet){
        binding.tvAddVideoMeet.hide()
        binding.tvVideoTitleFlow.show()
        // On Conf.IS_KYOWON builds, only the fixed title is shown. The provider icon and
        // updateVideoTitleDrawable are skipped there.
        if (Conf.IS_KYOWON){
            binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_054)
        }else {
            when (videoMeet) {
                VideoMeet.ZOOM, VideoMeet.ZOOM_SGP -> {
                    binding.ivVideoIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_zoom
                        )
                    )
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_038)

                }
                VideoMeet.TEAMS, VideoMeet.TEAMS_SGP -> {
                    binding.ivVideoIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_teams
                        )
                    )
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_053)
                }

                VideoMeet.WEBEX, VideoMeet.WEBEX_SGP -> {
                    binding.ivVideoIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_webex
                        )
                    )
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_056)
                }

                VideoMeet.ZOOMONEFLOW -> {
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_054)

                }

                VideoMeet.GOOGLE_MEET ->{
                    binding.ivVideoIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_google_meet
                        )
                    )
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_065)
                }
                else -> {
                }
            }
            // Adds the dropdown arrow only when more than one provider is enabled.
            updateVideoTitleDrawable()
        }
        binding.ivFlowVideoRemove.show()
        isAllDayStruck = true
        binding.tvAllDay.text = SpannableStringBuilder(binding.tvAllDay.text).apply {
            setSpan(StrikethroughSpan(), 0, binding.tvAllDay.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun showTimePicker(isStartTime: Boolean) {

        val listener = TimePickerDialog.OnTimeSetListener { picker, hour, minute ->
            onTimePicked(isStartTime, this, picker, hour, minute)
        }
        // The picker opens on the stored HHmmss time, or on the current hour and minute when the
        // tag is missing or shorter than 4 characters.
        val tagTime = if(isStartTime) binding.tvStartTime.getTag(R.id.timeset)?.toString()?:"" else  binding.tvEndTime.getTag(R.id.timeset)?.toString()?:""
        val formatTime = if(tagTime.isEmpty() || tagTime.length < 4) Convert.ComDate.getCurrHourMn() else tagTime

        // Only the first four characters are read: "143000" opens the picker at 14:30.
        val hourOfDay = (formatTime.substring(0,2)).toInt()
        val minuteOfHour = (formatTime.substring(2,4)).toInt()
        com.brilalin.sws.comm.debug.PrintLog.printSingleLog("jsh", "hour >>> ${hourOfDay}")
        com.brilalin.sws.comm.debug.PrintLog.printSingleLog("jsh", "minute >>> ${minuteOfHour}")

        val dialog = FlowTimePickerDialog.newInstance(listener,
            hourOfDay,
            minuteOfHour,
            false)

        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * The current attendee list is passed as the starting selection, together with the project
     * extras. The answer arrives through activityResultLauncher.
     */
    fun openTaskChargerSelect(){
        val intent = Intent(requireContext(), TaskChargerSelectActivity::class.java)
        intent.putExtra("TYPE", "SCHEDULE_WRITE")
        intent.putExtras(mExtrasDetailView.bundle)
        intent.putParcelableArrayListExtra("WriteScheduleActivity", participants)
        activityResultLauncher.launch(intent)
    }

    fun clearScheduleName(){
        binding.etScheduleName.setText("")
    }

    /**
     * If the place search fragment is open, back only pops it. Otherwise the keyboard is hidden
     * and the save-or-discard dialog appears.
     */
    fun handleBack(){
        requireActivity().supportFragmentManager.findFragmentByTag("PlaceSearchFragment")?.let {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }?: run{
            ComUtil.softkeyboardHide(requireContext(), binding.etScheduleName)
                showSaveConfirmDialog()
        }
    }

    lateinit var mComtran: ComTran

    /**
     * Fills the tags for a new schedule: start at the next full hour and end one hour later. A
     * date from the calendar screen replaces both dates, but not the times.
     */
    fun setDefaultDateTimeTags() {
        try {

            val c = Calendar.getInstance() // 현재 시간
            // Adding 60 minus the current minute always moves forward: 14:20 becomes 15:00, and
            // 14:00 becomes 15:00 too, never 14:00.
            c.add(Calendar.MINUTE, 60 - c.get(Calendar.MINUTE)) // 다음 정각으로 변경

            var defaultTime = String.format( "%04d%02d%02d%02d%02d%02d",
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                0)

            val afterTime = ScheduleDateTime.getAfterMinute(defaultTime, 60)

            mExtrasDetailView.apply {
                binding.apply {
                    // With a chosen day, both dates are that day even when the default end time
                    // passes midnight. At 23:10 the start tag is "000000" and the end tag
                    // "010000", both on the chosen day.
                    if(Param.selectedDay.isNotBlank()) {
                        tvStartDate.setTag(R.id.dates, Param.selectedDay)
                        tvEndDate.setTag(R.id.dates, Param.selectedDay)
                    } else {
                        tvStartDate.setTag(R.id.dates, defaultTime!!.substring(0, 8))
                        tvEndDate.setTag(R.id.dates, afterTime!!.substring(0, 8))
                    }

                    tvStartTime.setTag(R.id.timeset, defaultTime!!.substring(8, 14))
                    tvEndTime.setTag(R.id.timeset, afterTime!!.substring(8, 14))
                }

            }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Resets only the times to the next full hour and one hour later, then redraws both time
     * labels.
     */
    fun setDefaultTimeTags() {
        try {
            val c = Calendar.getInstance() // 현재 시간
            c.add(Calendar.MINUTE, 60 - c.get(Calendar.MINUTE)) // 다음 정각으로 변경

            var startTime = String.format( "%02d%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), 0)
            val afterTime =  ScheduleDateTime.getAfterMinute(Convert.ComDate.today()+startTime, 60)
            var endTime = afterTime!!.substring(8, 14)

            // If the end time passes midnight, both times are set to "000000". At 22:40 the start
            // is "230000" and the end "000000", and 230000 > 0 triggers the reset.
            if(startTime.toInt() > endTime.toInt()) {
                startTime = "000000"
                endTime = "000000"
            }

            binding.apply {
                tvStartTime.setTag(R.id.timeset, startTime)
                tvEndTime.setTag(R.id.timeset, endTime)

                setTimeLabel(tvStartTime)
                setTimeLabel(tvEndTime)
            }

        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }

    }

    /**
     * Only the push notice is sent through comTran. Its reply resumes the save in msgTrRecv.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            when(tranCd) {
                "COLABO2_PUSH_C001" -> {
                    var _101 = TX_COLABO2_PUSH_C001_REQ(activity, tranCd)
                    _101.setUSERID(BizPref.Config.getUserId(requireContext()))
                    _101.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                    _101.setCOLABOSRNO(mExtrasDetailView.Param.collaboSrNo)
                    _101.setCOLABO_COMMT_SRNO(viewModel.postItem.colaboCommtSrno)

                    comTran.msgTrSend(tranCd, _101.sendMessage, false)
                }
            }
        } catch(e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    override val fragmentTagName: String get() {
        return "WriteSchedule3Fragment"
    }

    /**
     * Handles ClickAllDay. With a meeting attached the switch is forced back off with a toast.
     * Otherwise, outside Conf.IS_KTWORKS_INHOUSE, the meeting title is struck through and the time
     * views are hidden while all-day is on.
     */
    fun updateAllDayViews() {
        if(isAllDayStruck) {
            UIUtils.CollaboToast.makeTextCenter(requireContext(), getString(R.string.TOAST_A_012), Toast.LENGTH_SHORT).show()
            binding.swAllDay.isChecked = false
        } else {
            if(!Conf.IS_KTWORKS_INHOUSE) {
                // 영상 회의
                binding.tvVideoTitleFlow.text = if(binding.swAllDay.isChecked){
                    val spannable = SpannableStringBuilder(binding.tvVideoTitleFlow.text)
                    spannable.setSpan(
                        StrikethroughSpan(),
                        0,
                        binding.tvVideoTitleFlow.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable
                } else {
                    binding.tvVideoTitleFlow.text.toString()
                }

                binding.tvStartTime.visibility = if(binding.swAllDay.isChecked) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                binding.tvEndTime.visibility = if(binding.swAllDay.isChecked) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

        }
    }

    /**
     * Empties all six sales fields, so the next save sends an empty PB_SALES_REC entry.
     */
    fun clearSalesFields() {
        binding.tvSalesSet.show()
        binding.llSalseContent.hide()
        scheduleGb  = ""
        customerId  = ""
        customerType  = ""
        customerInfo  = ""
        activityContent  = ""
        completeYn  = ""
    }

    fun updateVideoTitleDrawable() {
        // Same threshold as showVideoMeetSelectDialog. The arrow appears only where tapping the
        // title can open a choice.
        if(!Conf.IS_KYOWON && videoViewModel.enabledVideoMeetSize > 1) {
            // 영상 회의
            binding.tvVideoTitleFlow.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_video_meet_dropdown,
                0
            )
            binding.tvVideoTitleFlow.compoundDrawablePadding = CommonUtil.dpToPx(requireContext(), 7)
        }
    }

    /**
     * The item order fixes the which values handled by onMapDialogClick: 0 opens the map, 1
     * removes the place.
     */
    fun showScheduleOptionsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setItems(
            arrayOf(
                getString(R.string.WSCHD_A_016),
                getString(R.string.WSCHD_A_017)
            )
        ) { dialog, which ->
            onMapDialogClick(this, dialog, which)
        }

        val dialog = builder.create()
        dialog.show()
    }

    // 완료 여부 NO 선택 처리
    fun setCompleteNo() {
        completeYn = "N"
        updateCompleteButtons()
    }

    // 완료 여부 YES 선택 처리
    fun setCompleteYes() {
        completeYn = "Y"
        updateCompleteButtons()
    }

    fun updateCompleteButtons() {
        // Only "Y" highlights the complete button. Any other value, including "", highlights the
        // incomplete one.
        if(completeYn == "Y") {
            binding.tvComplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.floating_button_color_flow))
            binding.tvIncomplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.tvComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.project_bg_color_0))
            binding.tvIncomplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
        } else {
            binding.tvComplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.tvIncomplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
            binding.tvComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
            binding.tvIncomplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.project_bg_color_0))
        }
    }

    /**
     * Runs last in onViewCreated, after the tags are set. It starts the receiver lookup and draws
     * all four labels from the tags.
     */
    fun refreshDateTimeLabels() {
        try {
            checkOtherReceivers()

            setDateLabel(binding.tvStartDate)
            setDateLabel(binding.tvEndDate)
            setTimeLabel(binding.tvStartTime)
            setTimeLabel(binding.tvEndTime)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Exact label match. A null label or no match returns false and leaves the spinner position
     * unchanged.
     */
    fun selectReminderItem(selectedItem: String?, times: Array<String>): Boolean {
        var result = false
        if(selectedItem != null) {
            for ((index, item) in times.withIndex()) {
                if (item.contentEquals(selectedItem)) {
                    binding.spnReminder.setSelection(index)
                    result = true
                    break
                }
            }
        }
        return result
    }

    /**
     * The base handling runs first, then this screen's back logic.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        handleBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binds the shared view model as soon as the binding exists. initView binds it again
        // later.
        binding.vm = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        // The "KeyEditResult" listener was registered with viewLifecycleOwner. It is also cleared
        // here together with the back-press listener.
        removeBackPressListener()
        parentFragmentManager.clearFragmentResultListener("KeyEditResult")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden only when the title has focus and the return was not from the map
        // app. A return from the map app turns awaitingMapResult back on.
        if(binding.etScheduleName.isFocused && awaitingMapResult) ComUtil.softkeyboardHide(requireContext(),binding.etScheduleName)
        if (!awaitingMapResult) awaitingMapResult = true
    }

    /**
     * 화상회의 선택 반환의 콜백
     */
    override fun onSelectVideo(data: String) {
        // The selected data is only logged.
        PrintLog.printSingleLog("jsh","data >>> $data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the parent manager because the editor fragment is added there and answers
        // under this key.
        parentFragmentManager.setFragmentResultListener("KeyEditResult", viewLifecycleOwner) { requestKey, bundle ->
            onFragmentResult(this, requestKey, bundle)
        }
        addBackPressListener()
        // Order matters: initData sets the extras and the editor state that initObserver, initView
        // and initWebView read.
        initData()
        initObserver()
        initView()
        setupKeyboardListener()
        initWebView()

        // Modify, Copy and draft screens that have a record are filled from it. Otherwise the
        // default tags are set, the creator is added, and one empty ScheduleData is installed so
        // later scheduleRec[0] reads succeed.
        if ((viewModel.editorState == EditorState.Modify || viewModel.editorState is EditorState.Copy || requireActivity().intent.hasExtra("TEMPORARY_ITEM"))
            && viewModel.postItem.scheduleRec.isNotEmpty()
        ) {
            fillScheduleData()
        } else {
            setDefaultDateTimeTags()
            addSelfParticipant()
            viewModel.postItem.scheduleRec = listOf(ScheduleData())
        }
        refreshDateTimeLabels()
    }

    /**
     * 화상회의 화면 열어주는 메서드
     *
     */
    fun launchVideoConference() {
        // The project name goes in both as VC_TTL and as VC_MEMO. The date and times are the raw
        // tags. The query is encrypted with the user key and appended to the domain's conference
        // page, and the answer arrives in activityLauncher.
        val intent = Intent(activity, WebBrowser::class.java)

        val userId = BizPref.Config.getUserId(requireContext())
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext())
        val execKey = mExtrasDetailView.Param.projectName
        val title = mExtrasDetailView.Param.projectName
        val vcDate = binding.tvStartDate.getTag(R.id.dates)
        val vcStartDttm = binding.tvStartTime.getTag(R.id.timeset)
        val vcEndDttm = binding.tvEndTime.getTag(R.id.timeset)
        val vcAllday = binding.swAllDay.isChecked

        val url = "USER_ID=$userId&" +
                "RGSN_DTTM=$rgsnDttm&" +
                "VC_TTL=$execKey&" +
                "VC_MEMO=$title&" +
                "VC_DATE=$vcDate&" +
                "VC_START_DTTM=$vcStartDttm&" +
                "VC_END_DTTM=$vcEndDttm&" +
                "VC_ALLDAY=$vcAllday&" +
                "M_VER=131"

        PrintLog.printSingleLog("jsh", url)

        val enc = AES256Util.aesEncode(url, BizPref.Config.userIdKey)

        intent.putExtra("KEY_URL","${BizPref.Config.getBizDomainUrl(activity)}/flow_create_video_conference.act?$enc")
        activityLauncher.launch(intent)
    }

    /**
     * 일정 수정 실행
     */
    fun updateSchedule() {
        // The memo comes from the first record and the post number from the project extras. scrnNo
        // is sent as "1".
        viewModel.modify(
            userId = BizPref.Config.getUserId(requireContext()),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
            rangeType = viewModel.postItem.rangeType,
            scheduleRecord = toScheduleRecord(viewModel.postItem.scheduleRec[0].MEMO ?: ""),
            colaboSrno = viewModel.colaboSrno,
            colaboCommtSrno = mExtrasDetailView.Param.collaboCommtSrNo,
            cntn = viewModel.postItem.cntn,
            htmlCntn = viewModel.postItem.htmlCntn,
            scrnNo = "1"
        )
    }

    /**
     * 화상회의 정보 초기화
     */
    fun resetVideoInfo() {
        // Clears the chosen conference on the web-page path: placeholder title, hidden remove
        // button and an empty vcSrno.
        binding.tvVideoTitle.setText(R.string.WSCHD_A_035)
        binding.tvVideoRemove.hide()
        viewModel.postItem.vcSrno = ""
    }

    /** 사용 가능한 화상회의가 여럿일 때 선택 팝업 오픈 */
    fun showVideoMeetSelectDialog() {
        // With one provider or none there is nothing to choose, so no dialog opens.
        if(videoViewModel.enabledVideoMeetSize <= 1) return

        val videoMeetSelectDialog = VideoMeetSelectDialog(videoViewModel)
        videoMeetSelectDialog.show(childFragmentManager, videoMeetSelectDialog.tag)
    }

    /**
     * 일정 작성 실행
     */
    fun createPost() {
        // Routine copies do not create a post on the server here. The save JSON, with the title
        // and plain content added, is passed to the routine flow with template type "93".
        if (viewModel.editorState is EditorState.Copy && (viewModel.editorState as EditorState.Copy).isRoutine) {
            viewModel.setRoutineEvent(
                WriteRoutineViewModelEvent.CompletePostWrite(
                    colaboSrno = viewModel.colaboSrno,
                    colaboCommtSrno = viewModel.postItem.colaboCommtSrno,
                    createJson = buildSaveJson(isRoutine = true)
                        .put("COMMT_TTL", binding.etScheduleName.text.toString())
                        .put("CNTN", viewModel.postItem.cntn)
                        .toString(),
                    tmplType = "93"
                )
            )
        }else{
            // Copies pass the project record and an empty colaboSrno. New posts pass the project
            // number from the extras. The draft number is sent so a saved draft can be replaced.
            viewModel.create(
                userId = BizPref.Config.getUserId(requireContext()),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
                rangeType = viewModel.postItem.rangeType,
                scheduleRecord = toScheduleRecord(viewModel.postItem.scheduleRec[0].MEMO ?: ""),
                projectRecord = if (viewModel.editorState is EditorState.Copy) viewModel.projectRecord else null,
                colaboSrno = mExtrasDetailView.Param.collaboSrNo.takeIf { viewModel.editorState !is EditorState.Copy } ?: "",
                temprarySrno = temporaryPostViewModel.temporarySrno,
                cntn = viewModel.postItem.cntn,
                htmlCntn = viewModel.postItem.htmlCntn,
                editorYn = "Y"
            )
        }
    }

    /** 장소 검색기능을 사용 가능 여부를 검사하고, 그 여부에 따라 Google Maps 검색 프래그먼트를 호출하거나 포커스를 설정 */
    fun openPlaceSearch(){
        // Search is offered only with the GOOGLE_MAP flag and when neither Conf.isPosco() nor
        // Conf.IS_MIRAE_ASSET holds. Otherwise the place field gets focus and the keyboard opens
        // for free text.
        if (viewModel.funcDeployList.GOOGLE_MAP.isNotNullOrBlank() && !Conf.isPosco() && !Conf.IS_MIRAE_ASSET) {
            parentFragmentManager.beginTransaction().apply {
                add(R.id.containerSchedule, PlaceSearchFragment().apply {
                    arguments = Bundle().apply {
                        putString("SEARCH_WORD", this@WriteSchedule3Fragment.binding.etPlaceName.text.toString())
                    }
                }, "PlaceSearchFragment")
                addToBackStack(null)
                commit()
            }

            // The fragment-ktx helper registers on parentFragmentManager, the same manager the
            // search fragment was added to, so its "SEARCH_PLACE" result reaches
            // onSearchPlaceResult.
            setFragmentResultListener("SEARCH_PLACE") { _, result ->
                onSearchPlaceResult("SEARCH_PLACE", result)
            }

        } else {
            binding.etPlaceName.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            ComUtil.softkeyboardShow(requireActivity(), binding.etPlaceName)

        }

    }

    /** 장소 검색 결과를 사용하여 선택한 위치를 지도에 표시 */
    fun setSearchPlace(searchPlace: PlaceData ?, searchPlaceName: String ?) {
       try {
           // Saving is blocked for 200 ms after a place result arrives, so a save tap in that
           // window does nothing.
           canSave = false
           lifecycleScope.launch {
               delay(200)
               canSave = true
           }
           PrintLog.printSingleLog("sds","google map >> setSearchPlace")
           if (searchPlace != null) {
               selectedLatLng = LatLng(searchPlace.latitude, searchPlace.longitude)
               // The helpers rebuild the point from selectedLatLng. A null from either one makes
               // !! throw, and the catch only logs it, leaving the map unchanged.
               val latLng = LatLng(
                   FormatUtil.parsePlaceToLatitude(selectedLatLng)!!,
                   FormatUtil.parsePlaceToLongitude(selectedLatLng)!!
               )
               googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
               googleMap.addMarker(
                   MarkerOptions().title(searchPlace.name)
                       .snippet(searchPlace.address).position(latLng)
               )

               binding.flGoogleMap.show()

               binding.etPlaceName.setText(searchPlace.name)
           } else {
               selectedLatLng = null
               binding.flGoogleMap.hide()
               binding.etPlaceName.setText(searchPlaceName)
           }

           // The clear icon follows the text: shown for any non-blank place name, hidden
           // otherwise.
           binding.ivCancelMap.visibility = if (binding.etPlaceName.text.toString().isNotNullOrBlank()) View.VISIBLE else View.GONE
       }catch (e:Exception){
          PrintLog.printException(e)
       }
    }

    override fun showProgress() {
        binding.progress.show()
    }

    var selectedPlace : LatLng? = null

    /**
     * Tags shorter than 8 characters are skipped, so the label keeps its previous text. Valid tags
     * are shown in DateFormatUtil's DateDay form.
     */
    fun setDateLabel(textView: TextView) {
        if (textView.getTag(R.id.dates) == null) return
        val dateString = textView.getTag(R.id.dates).toString()

        if (dateString.isNullOrEmpty() || dateString.length < 8) return

        DateFormatUtil.Builder()
            .inputDateTime(dateString)
            .formatType(DateFormatUtil.FormatType.DateDay())
            .context(requireContext())
            .build()
            .also { textView.text = it.translatedTime }
    }

    // 일정 본문 편집 화면을 띄운다
    fun showEditorFragment() {
        // The editor gets the keyboard height measured by setupKeyboardListener, the current HTML
        // and the editor state. It answers through "KeyEditResult", handled by onFragmentResult.
        UIUtils.hideKeyboard(requireActivity(), binding.etScheduleName)
        val fragment = Editor3PostFragment()
        val bundle = Bundle()
        bundle.putInt(KEY_KEYBOARD_HEIGHT, keyboardHeight)
        bundle.putString("KeyBundleHtmlCntn", viewModel.postItem.htmlCntn)
        bundle.putBoolean("KeyIsSchedule", true)
        bundle.putSerializable("KeyEditorState", viewModel.editorState)
        fragment.arguments = bundle

        parentFragmentManager.beginTransaction()
            .add(R.id.containerSchedule, fragment, fragment.fragmentTagName)
            .addToBackStack(null)
            .commit()
        parentFragmentManager.findFragmentByTag(fragment.fragmentTagName)
        // Runs the commit at once instead of waiting for the main loop, so the editor fragment is
        // attached when this method returns.
        parentFragmentManager.executePendingTransactions()
    }

    /**
     * Only the time part is formatted. A missing tag leaves the label unchanged.
     */
    fun setTimeLabel(textView: TextView) {
        if (textView.getTag(R.id.timeset) == null) return
        val dateString = textView.getTag(R.id.timeset).toString()

        DateFormatUtil.Builder()
            .inputOnlyTime(dateString)
            .formatType(DateFormatUtil.FormatType.Time())
            .context(requireContext())
            .build()
            .run {
                textView.text = this.formattedTime
            }
    }

    fun clearPlace() {
        binding.etPlaceName.setText("")
        binding.flGoogleMap.hide()
        binding.ivCancelMap.hide()
        selectedPlace = null
    }

    /**
     * Undoes showVideoMeetInfo. The placeholder comes back, isAllDayStruck is cleared, and setting
     * the plain string drops the strikethrough from the all-day label. The view model selection is
     * removed too.
     */
    fun resetVideoMeet() {
        binding.ivVideoIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_schedule_04))
        binding.tvVideoTitleFlow.hide()
        binding.tvAddVideoMeet.show()
        binding.tvAddVideoMeet.setText(R.string.WSCHD_A_037) // 화상회의 선택하세요
        binding.tvAddVideoMeet.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_hint_text_color))
        binding.ivFlowVideoRemove.hide()

        isAllDayStruck = false
        binding.tvAllDay.text = binding.tvAllDay.text.toString()   //취소선 제거
        videoViewModel.removeVideoMeet()
    }

    /* 화상회의 교체 로직 생성  */
    fun replaceVideoConference(){
        // Compares the current choice with the record's original provider. No choice goes to
        // handleSaveClick. An original GOOGLE_MEET is created afresh. A different provider deletes
        // the old meeting (D001), whose reply creates the new one. The same provider is updated in
        // place (U001) with the new times and title, and its reply submits. Exceptions are only
        // logged, so the save does not go on.
        try {
            val currentVideoMeet = if (videoViewModel.selectedVideoMeet.value!= null) { // 현재 선택된 화상회의
                videoViewModel.selectedVideoMeet.value!!
            } else {
                VideoMeet.NONE
            }

            // 기존 스케줄 일정의 화상회의
            val videoOrg = VideoMeet.of(viewModel.postItem.scheduleRec[0].VIDEO_ORG)

            val startDateTime = getStartDateTimeIso()
            val endDateTime = getEndDateTime()
            val timeZone = java.util.TimeZone.getDefault().id

            //변경할 화상회의가 없는 경우
            if(currentVideoMeet == VideoMeet.NONE){
                handleSaveClick()
                return
            }
            //기존 화상회의가 GoogleMeet인 경우
            if(videoOrg == VideoMeet.GOOGLE_MEET){

                dispatchVideoMeet()
            }else{
                // 1. 화상회의가 변경된 경우
                if (currentVideoMeet != videoOrg) {
                    //화상회의를 교체한다.
                    videoViewModel.requestVideoConferenceTokenD001(viewModel.postItem.vcSrno,videoOrg)
                }else{
                    //화상회의가 같은경우
                    videoViewModel.requestVideoConferenceTokenU001(
                        startDateTime, endDateTime, timeZone, binding.etScheduleName.text.toString(), viewModel.postItem.vcSrno,
                        currentVideoMeet)
                }
            }
        }catch (e : Exception){
            SocketLogger.e("SG2", "replaceVideoConference Error: ${e.message}")
        }
    }

    /**
     * Counterpart of getStartDateTimeIso for the end tags, with the same time zone handling and
     * the same ParseException.
     */
    @Throws(ParseException::class)
    fun getEndDateTime(): String{
        val endTime = binding.tvEndTime.getTag(R.id.timeset).toString()
        val endDate = binding.tvEndDate.getTag(R.id.dates).toString()

        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val parsedDate = dateFormat.parse(endDate + endTime)

        // 한국 시간대(GMT+9)로 설정
        val timeZone = TimeZone.getTimeZone("Asia/Seoul")
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        outputDateFormat.timeZone = timeZone // 한국 시간대로 설정
        return outputDateFormat.format(parsedDate)
    }

    fun submitPost() {
        // The length limit depends on the EDITOR_CONTENT_LENGTH_LIMIT_40K flag.
        val maxLength = ServiceUtil.writePostMaxLength(viewModel.funcDeployList.EDITOR_CONTENT_LENGTH_LIMIT_40K,false)
        var originalVisibleLength = 0
        // The visible length is the sum of every component's contents in the cntn JSON. Content
        // that cannot be parsed counts as 0, so the check lets it through.
        try {
            val editorJsonItem = Gson().fromJson<EditorDataJsonResData.BODY>(
                viewModel.postItem.cntn,
                EditorDataJsonResData.BODY::class.java
            )
            for(item in editorJsonItem.comps) {
                originalVisibleLength += item.compDetail.contents.length
            }
        } catch (e : Exception) {
            originalVisibleLength = 0
        }

        // Reaching the limit exactly also blocks: a length equal to maxLength shows the toast and
        // stops.
        if(originalVisibleLength >= maxLength) {
            UIUtils.CollaboToast.makeText(requireContext(), String.format(getString(R.string.WPOST3_A_017), maxLength), Toast.LENGTH_SHORT).show()
            hideProgress()
            return
        }

        // Modify updates the post, while Copy and New create one. Any other state, such as Share,
        // does nothing, and the progress stays shown.
        when(viewModel.editorState){
            EditorState.Modify->{
                updateSchedule()
            }
            is EditorState.Copy, EditorState.New->{
                createPost()
            }
            else -> {}
        }
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_write_schedule3
    }

    override fun msgTrRecv(tranCd: String, obj: Any) {
        // Once the other participants have been notified, the save goes on as it does when they
        // are not notified.
        if (tranCd == "COLABO2_PUSH_C001") {
            if (!isAllDayStruck && !isVideoMeetingSelected || Conf.IS_KTWORKS_INHOUSE)
                submitPost()
            else if (viewModel.postItem.scheduleRec.isNotEmpty()) {
                // After the push notice, the original record's provider decides between replacing
                // the meeting and handleSaveClick, the same as in validateAndSave.
                val vm = VideoMeet.of(viewModel.postItem.scheduleRec[0].VIDEO_ORG)
                if (vm != VideoMeet.NONE) replaceVideoConference()
                else handleSaveClick()
            } else handleSaveClick()
        }
    }

    override fun msgTrError(tranCd: String) {
    }

    override fun msgTrCancel(tranCd: String) {
    }

    override val fragment: Fragment get() {
        return this
    }
}

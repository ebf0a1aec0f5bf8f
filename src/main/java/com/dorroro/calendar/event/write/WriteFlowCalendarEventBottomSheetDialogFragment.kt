/*
 * Hosts a bottom-sheet dialog with a Compose screen for writing or editing a calendar event. User
 * actions go to writeViewModel as WriteEventViewEvent values, and the screen reads back
 * writeViewModel.viewState. Video conferences are set up through videoViewModel: its responses are
 * observed here and turned into OnVideoServiceCompleted (serial number and join URL) or a direct
 * writeEvent() call. The file also handles date picking, with automatic end-time correction, and
 * file attachment, copying files of unknown size into app storage first. onViewCreated must set up
 * the sheet, register the observers and only then preselect the event's existing conference
 * service.
 */
package com.dorroro.calendar.event.write

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.CustomDatePicker
import com.data.remote.datasource.socket.SocketLogger
import com.domain.entity.video.VideoCallType
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.util.DateTimeUtil
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.CoroutineAsync
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.VideoMeetSelectDialog
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.bizplay.collabo.video.VideoViewModelFactory
import com.brilalin.bizplay.collabo.video.isVideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.toLongOrZero
import core.model.calendar.FlowCalendarEventEntity
import core.navigation.AttendeeNavigator
import core.navigation.PlaceSearchNavigator
import core.navigation.TimeZoneNavigator
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import team.flow.core.designsystem.theme.FlowTheme

@AndroidEntryPoint
class WriteFlowCalendarEventBottomSheetDialogFragment : Hilt_WriteFlowCalendarEventBottomSheetDialogFragment() {

    /**
     * Read by the factory producer of videoViewModel, which is lazy, so videoViewModel must not be
     * touched before injection has filled this field.
     */
    @Inject
    lateinit var videoViewModelFactory: VideoViewModelFactory

    /**
     * Scoped to this fragment. Almost every method reads viewState.value.contents from it, picking
     * the first Title, Duration, TimeZone or Video entry by type.
     */
    internal val writeViewModel: WriteEventViewModel by viewModels()

    internal val videoViewModel: VideoViewModel by viewModels(
        factoryProducer = { videoViewModelFactory }
    )

    @Inject
    lateinit var placeSearchNavigator: PlaceSearchNavigator

    @Inject
    lateinit var timezoneNavigator: TimeZoneNavigator

    @Inject
    lateinit var attendeeNavigator: AttendeeNavigator

    /**
     * Built at field initialisation with only a weak reference to the fragment. The callback turns
     * a granted camera permission into OnGrantedCameraPermission and logs rather than rethrows any
     * exception, such as one from the view model.
     */
    internal val cameraPermissionLauncher = CameraPermissionDelegator(WeakReference(this)) {
        try {
            writeViewModel.event(WriteEventViewEvent.OnGrantedCameraPermission)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Looked up again on every read. It is null while bottomSheetView is null, that is, when there
     * is no dialog or it has no design_bottom_sheet view.
     */
    internal val bottomSheetBehavior: BottomSheetBehavior<View>?
        get() = bottomSheetView?.let { view ->
            BottomSheetBehavior.from(view)
        }

    /**
     * Because it is lazy, the first lookup is cached for the fragment's lifetime. A read before
     * the dialog has its view tree would cache null, so the first read belongs in onViewCreated
     * (setupBottomSheet).
     */
    private val bottomSheetView by lazy {
        dialog?.findViewById<View>(core.conf.R.id.design_bottom_sheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back press is handled on ACTION_UP only. OnCancel is sent first, and the return
            // value is isContentChanged. With unsaved changes the key is consumed and the dialog
            // stays open, leaving the outcome to the view model. Without changes, false lets the
            // dialog's own back handling close it. Every other key, including back ACTION_DOWN, is
            // passed on.
            setOnKeyListener { di, i, keyEvent ->
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    writeViewModel.event(WriteEventViewEvent.OnCancel())
                    writeViewModel.viewState.value.isContentChanged
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the Compose
            // tree is torn down with the view and not kept alive by the dialog window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FlowTheme {
                    // The renderer receives the fragment instance itself and runs inside FlowTheme
                    // so its content is themed.
                    WriteFlowContentRenderer(this@WriteFlowCalendarEventBottomSheetDialogFragment).renderContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the sheet is configured while the view exists, and observers are
        // registered before the initial selection is pushed into videoViewModel.
        setupBottomSheet()
        initObserve()
        selectInitialVideoMeet()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observation stops when the view is
     * destroyed and is registered again if the view is recreated.
     */
    private fun initObserve() {
        with(videoViewModel) {
            // A toast from the video flow also ends any progress indicator the write screen shows,
            // since it marks the end of a request.
            showToastEvent.observe(viewLifecycleOwner) { message ->
                writeViewModel.event(WriteEventViewEvent.HideProgress)
                UIUtils.CollaboToast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            showSelectVideoMeet.observe(viewLifecycleOwner) { showVideoMeetSelectDialog() }
            needVideoMeetEvent.observe(viewLifecycleOwner) {
                UIUtils.CollaboToast.makeText(requireActivity(), getString(core.conf.R.string.TOAST_A_007), Toast.LENGTH_SHORT).show()
            }
            // Only a selection for which isVideoMeet() holds is forwarded to the write screen,
            // together with the number of enabled services from the video view model.
            selectedVideoMeet.observe(viewLifecycleOwner) { videoMeet ->
                if (videoMeet.isVideoMeet()) {
                    writeViewModel.event(WriteEventViewEvent.OnVideoSelected(videoMeet!!, enabledVideoMeetSize))
                }
            }

            // Only the three JWT variants request a token here. Any other type emitted on this
            // event is ignored.
            requestZoomTokenR001Event.observe(viewLifecycleOwner) { type ->
                when (type) {
                    VideoMeet.ZOOM_JWT, VideoMeet.TEAMS_JWT, VideoMeet.WEBEX_JWT -> requestVideoToken(type)
                    else -> {}
                }
            }
            // Positional destructuring: the first, third and last components are the serial
            // number, join URL and error message. Any non-empty error, even whitespace, shows a
            // toast and nothing is stored. Otherwise the pair completes the video step.
            responseMsTeamsR001.observe(viewLifecycleOwner) { (vcSrno, _, vcJoinUrl, _, _, _, _, _, errorMessage) ->
                if (!errorMessage.isNullOrEmpty()) {
                    UIUtils.CollaboToast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                } else {
                    writeViewModel.event(WriteEventViewEvent.OnVideoServiceCompleted(vcSrno, vcJoinUrl))
                }
            }
            // Same flow as Teams, but the response has one more component and the error test is
            // isNotNullOrBlank. A blank error string therefore counts as success here.
            responseWebexR001.observe(viewLifecycleOwner) { (vcSrno, _, vcJoinUrl, _, _, _, _, _, _, errorMessage) ->
                if (errorMessage.isNotNullOrBlank()) {
                    UIUtils.CollaboToast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                } else {
                    writeViewModel.event(WriteEventViewEvent.OnVideoServiceCompleted(vcSrno, vcJoinUrl))
                }
            }
            // A delete response for the old conference: if a service is still selected, a new
            // conference is created through startVideoMeet. If the user chose NONE, completion is
            // reported with an empty serial number and URL, which clears the video data. The
            // delete is issued by replaceVideoConference when the service changed.
            responseZoomD001.observe(viewLifecycleOwner) {
                if (selectedVideoMeet.value != VideoMeet.NONE) {
                    startVideoMeet()
                } else {
                    writeViewModel.event(WriteEventViewEvent.OnVideoServiceCompleted("", ""))
                }
            }
            responseMsTeamsD001.observe(viewLifecycleOwner) {
                if (selectedVideoMeet.value != VideoMeet.NONE) {
                    startVideoMeet()
                } else {
                    writeViewModel.event(WriteEventViewEvent.OnVideoServiceCompleted("", ""))
                }
            }
            responseWebexD001.observe(viewLifecycleOwner) {
                if (selectedVideoMeet.value != VideoMeet.NONE) {
                    startVideoMeet()
                } else {
                    writeViewModel.event(WriteEventViewEvent.OnVideoServiceCompleted("", ""))
                }
            }
            // An update response from the same-service branch of replaceVideoConference. The
            // conference is already current, so the event is saved at once.
            responseMsTeamsU001.observe(viewLifecycleOwner) { writeViewModel.writeEvent() }
            responseWebexU001.observe(viewLifecycleOwner) { writeViewModel.writeEvent() }
            // Delete errors are collected as a flow while the view is at least started. They take
            // the same branch as a successful delete, so a failed removal of the old conference
            // does not block creating the new one or clearing the video. this@with points the read
            // at the video view model inside the coroutine.
            repeatOnStarted {
                responseD001Error.collect {
                    if (this@with.selectedVideoMeet.value != VideoMeet.NONE) {
                        startVideoMeet()
                    } else {
                        writeViewModel.event(WriteEventViewEvent.OnVideoServiceCompleted("", ""))
                    }
                }
            }

            // A non-blank errorCode shows the message (an empty body when null) and does not save.
            // Otherwise the token update succeeded and the event is written.
            responseZoomTokenU001.observe(viewLifecycleOwner) { (errorCode, errorMessage) ->
                if (errorCode.isNotNullOrBlank()) {
                    MaterialDialog.Builder(requireActivity())
                        .content(errorMessage ?: "")
                        .positiveText(core.conf.R.string.ANOT_A_001)
                        .show()
                } else {
                    writeViewModel.writeEvent()
                }
            }
            // Google Meet creation needs no token round trip, so its result completes the video
            // step directly.
            responseGoogleMeetC001.observe(viewLifecycleOwner) {
                writeViewModel.event(WriteEventViewEvent.OnVideoServiceCompleted(it.vcSrno, it.vcJoinUrl))
            }
            globalErrorMessage.observe(viewLifecycleOwner) {
                // The emitted value is a message code, turned into localized text by LanguageUtil
                // before it is shown.
                val message = LanguageUtil.getStringFromCode(requireContext(), it!!)
                MaterialDialog.Builder(requireContext())
                    .content(message)
                    .positiveText(getString(core.conf.R.string.ANOT_A_001))
                    .show()
            }
        }
    }

    private fun setupBottomSheet() {
        val screenHeight = resources.displayMetrics.heightPixels
        bottomSheetBehavior?.apply {
            // Opens fully expanded and not hideable. The peek height is 20% of the screen: on a
            // 2400 px tall display, 480 px.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = false
            isHideable = false
            peekHeight = (screenHeight * 0.2).toInt()

             addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Starts at 1f, the offset of a fully expanded sheet, so the first onSlide
                // compares against the expanded position.
                var beforeSlideOffset: Float = 1f

                @SuppressLint("SwitchIntDef")
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // On each drag the sheet's permissiveness is decided by unsaved changes.
                        // Unchanged content makes it hideable and skips the collapsed stop, so a
                        // downward drag dismisses it. Changed content makes it non-hideable.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            isHideable =
                                !writeViewModel.viewState.value.isContentChanged
                            skipCollapsed =
                                !writeViewModel.viewState.value.isContentChanged
                        }

                        // While not hideable (unsaved changes), any settle or collapse is pushed
                        // back to expanded, so the sheet cannot be dragged away with edits
                        // pending.
                        BottomSheetBehavior.STATE_SETTLING,
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            if (!isHideable) {
                                state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        // Re-evaluated when the sheet is back at expanded, because content may
                        // have changed since the last drag.
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            isHideable =
                                !writeViewModel.viewState.value.isContentChanged
                            skipCollapsed =
                                !writeViewModel.viewState.value.isContentChanged
                        }
                    }
                }

                // The offset is rounded to one decimal: 0.68 becomes round(6.8)/10 = 0.7. The
                // event fires only while the offset is rising (the sheet moving up). For example,
                // a previous 0.66 and a current 0.69 send OnCancel(skipDismiss = true). Every
                // rising callback between about 0.65 and 0.75 sends it again. The stored offset is
                // updated on each call regardless.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val curOffset = (Math.round(10 * slideOffset) / 10.0).toFloat()
                    if (beforeSlideOffset < slideOffset) {
                        if (curOffset == 0.7f) {
                            writeViewModel.event(WriteEventViewEvent.OnCancel(skipDismiss = true))
                        }
                    }

                    beforeSlideOffset = slideOffset
                }
            })
        }
    }

    /**
     * Starts conference creation for the current selection; a null selection does nothing. JWT
     * variants go through requestZoomAuthR001. Plain Zoom, Teams and Webex request a token
     * directly. Google Meet uses its own creation call. Any other value, such as NONE, is a no-op.
     */
    internal fun startVideoMeet() {
        val videoMeet = videoViewModel.selectedVideoMeet.value ?: return
        when (videoMeet) {
            VideoMeet.ZOOM_JWT, VideoMeet.TEAMS_JWT, VideoMeet.WEBEX_JWT -> {
                videoViewModel.requestZoomAuthR001(videoMeet)
            }

            VideoMeet.ZOOM, VideoMeet.TEAMS, VideoMeet.WEBEX-> {
                requestVideoToken(videoMeet)
            }

            VideoMeet.GOOGLE_MEET -> {
                videoViewModel.requestGoogleMeetC001()
            }

            else -> {}
        }
    }

    /**
     * Always yields 14 digits in yyyyMMddHHmmss order. With a time, hour and minute are
     * zero-padded (9:05 gives "0905"). Without a time, the whole time part is zeros, so all-day
     * and timed values compare as numbers of the same length.
     */
    private fun formatDateTime(calendar: Calendar, hasTime: Boolean): String {
        return if (hasTime) {
            String.format(
                "%04d%02d%02d%02d%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, // Calendar.MONTH는 0부터 시작
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
            ) + "00" // 초는 00으로 설정
        } else {
            String.format(
                "%04d%02d%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, // Calendar.MONTH는 0부터 시작
                calendar.get(Calendar.DAY_OF_MONTH),
            ) + "000000" // 시간 정보 없이 날짜만 설정
        }
    }

    /**
     * The current end comes from the first Duration entry. A missing end becomes "", read as 0, so
     * any start is later and a new end is derived. When start is after end: a timed event ends one
     * hour after start, on a clone so startCalendar is unchanged, and 23:30 rolls over to 00:30
     * the next day. An all-day event ends on the start day. Otherwise the existing end is kept.
     */
    private fun calculateEndDateTime(startCalendar: Calendar, startDateTime: String, hasTime: Boolean): String {
        val endDateTime = writeViewModel.viewState.value.contents
            .filterIsInstance<WriteEventContent.Duration>()
            .firstOrNull()?.endDateTime ?: ""

        return if (startDateTime.toLongOrZero() > endDateTime.toLongOrZero()) {
            if (hasTime) {
                val oneHourLater = (startCalendar.clone() as Calendar).apply {
                    add(Calendar.HOUR_OF_DAY, 1)
                }
                formatDateTime(oneHourLater, true)
            } else {
                formatDateTime(startCalendar, false)
            }
        } else {
            endDateTime
        }
    }

    /**
     * Returns name and size, using ("", 0) for unknown. A content URI is queried for DISPLAY_NAME
     * and SIZE from the first row; a null cursor or no rows gives ("", 0). Any other scheme uses
     * the last path segment and File.length(), which is 0 for a missing file. A size of 0 makes
     * setFile copy the file to learn its real size.
     */
    private fun queryFileNameAndSize(uri: Uri): Pair<String, Long> {
        return if (uri.scheme == "content") {
            val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val name = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val size = it.getColumnIndex(OpenableColumns.SIZE)
                    baseFileName(it.getString(name) ?: "") to it.getLong(size)
                } else "" to 0L
            } ?: ("" to 0L)
        } else {
            baseFileName(uri.lastPathSegment ?: "") to File(uri.path ?: "").length()
        }
    }

    /**
     * Keeps only the last path element and turns "." or ".." into "". Joining the result onto the
     * external files directory in setFile therefore names a file directly inside that directory,
     * and "" is rejected there as an unreadable name.
     */
    private fun baseFileName(name: String): String =
        File(name).name.takeUnless { it == "." || it == ".." } ?: ""

    /**
     * When the event being edited already has a conference, its service is preselected, skipping
     * the registration check that a user-made selection would go through.
     */
    private fun selectInitialVideoMeet() {
        val videoOrg = writeViewModel.eventEntityArgs?.video?.videoOrg
        val vm = VideoMeet.of(videoOrg)
        if (vm != VideoMeet.NONE) {
            videoViewModel.selectVideoMeet(vm, skipRegistrationCheck = true)
        }
    }

    /**
     * If both values are longer than 8 characters, they are compared at minute precision (first 12
     * digits plus "00"). Otherwise only the dates are compared, including when one side is timed
     * and the other all-day. Any failure yields false, and the pick is accepted. For example, a
     * 10-character value throws in substring(0, 12). Both values parse in the same default time
     * zone, so the comparison is consistent.
     */
    private fun isStartAfterEnd(startDateTime: String, endDateTime: String) =
        runCatching {
            val (startTime, endTime) = if (startDateTime.length > 8 && endDateTime.length > 8) {
                startDateTime.substring(0, 12) + "00" to endDateTime.substring(0, 12) + "00"
            } else {
                startDateTime.substring(0, 8) + "000000" to endDateTime.substring(0, 8) + "000000"
            }
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val start = dateFormat.parse(startTime)!!.time
            val end = dateFormat.parse(endTime)!!.time

            start > end
        }.getOrDefault(false)

    /**
     * Reconciles an existing conference, identified by vcSrno, with the current selection. If the
     * event originally used Google Meet, nothing is updated: a cleared selection completes empty
     * and anything else creates a new conference. The same service is updated in place through
     * U001. A different service, including NONE, deletes the old conference through D001 on its
     * original service, and the D001 observers then create or clear. Errors are logged, not shown.
     */
    internal fun replaceVideoConference(vcSrno: String) {
        try {
            val selectedVideoMeet = videoViewModel.selectedVideoMeet.value ?: VideoMeet.NONE
            val videoMeet = VideoMeet.of(writeViewModel.eventEntityArgs?.video?.videoOrg)
            if (videoMeet == VideoMeet.GOOGLE_MEET) {
                if (selectedVideoMeet == VideoMeet.NONE) {
                    writeViewModel.event(WriteEventViewEvent.OnVideoServiceCompleted("", ""))
                } else {
                    startVideoMeet()
                }
                return
            }

            // A missing Title, Duration or TimeZone entry returns silently, with no request and no
            // completion event.
            if (videoMeet == selectedVideoMeet) {
                // 같은 화상회의 서비스이면 기존 회의 정보를 갱신
                val title = writeViewModel.viewState.value.contents
                    .filterIsInstance<WriteEventContent.Title>()
                    .firstOrNull()?.title ?: return
                val duration = writeViewModel.viewState.value.contents
                    .filterIsInstance<WriteEventContent.Duration>()
                    .firstOrNull() ?: return
                val timezone = writeViewModel.viewState.value.contents
                    .filterIsInstance<WriteEventContent.TimeZone>()
                    .firstOrNull() ?: return
                videoViewModel.requestVideoConferenceTokenU001(
                    startDttm = duration.videoStartDateTime,
                    endDttm = duration.videoEndDateTime,
                    timezoneID = timezone.timezone.takeIf { it.isNotEmpty() } ?: TimeZone.getDefault().id,
                    ttl = title,
                    vcSrno = vcSrno,
                    type = selectedVideoMeet,
                )
            } else {
                videoViewModel.requestVideoConferenceTokenD001(vcSrno, videoMeet)
            }
        } catch (e: Exception) {
            SocketLogger.logError("replaceVideoConference Error: ", e.message, "SG2")
        }
    }

    /**
     * Requests creation of a new conference for videoMeet with the event's title, video start and
     * end, GMT offset and time zone. If any of the three content entries is missing, no request is
     * made. JWT variants are marked "JWT"; the others send an empty type. Teams and Webex results
     * come back through the R001 observers in initObserve.
     */
    private fun requestVideoToken(videoMeet: VideoMeet) {
        try {
            val title = writeViewModel.viewState.value.contents
                .filterIsInstance<WriteEventContent.Title>()
                .firstOrNull()?.title ?: return
            val duration = writeViewModel.viewState.value.contents
                .filterIsInstance<WriteEventContent.Duration>()
                .firstOrNull() ?: return
            val timezone = writeViewModel.viewState.value.contents
                .filterIsInstance<WriteEventContent.TimeZone>()
                .firstOrNull() ?: return
            val meetingType = when (videoMeet) {
                VideoMeet.ZOOM_JWT, VideoMeet.TEAMS_JWT, VideoMeet.WEBEX_JWT -> "JWT"
                else -> ""
            }

            videoViewModel.requestVideoConferenceTokenR001(
                callType = VideoCallType.CALENDAR_EVENT_CREATE,
                startDttm = duration.videoStartDateTime,
                endDttm = duration.videoEndDateTime,
                gmtTime = timezone.gmtTime,
                timezoneID = timezone.timezone.takeIf { it.isNotEmpty() } ?: TimeZone.getDefault().id,
                ttl = title,
                type = meetingType,
                videoMeet = videoMeet,
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /** True, once the user is told, when the file policy blocks [fileName]'s extension. */
    private fun isBlockedExtension(fileName: String): Boolean {
        if (!UIUtils.checkFileExtention(FilenameUtils.getExtension(fileName), writeViewModel.filePolicy.fileExtension.fileBlockExtension)) return false
        UIUtils.CollaboToast.makeText(
            requireContext(),
            getString(core.conf.R.string.DBFI_A_001),
            Toast.LENGTH_SHORT
        ).show()
        return true
    }

    /**
     * Attaches a picked file as an EventFile. An empty name shows WPOST_A_014 and stops. A known
     * size is checked against the upload limit and the blocked extensions, then added with the
     * source URI as both download and thumbnail address. An unknown size (0 or less) is first
     * copied into app storage, and the checks run on the copy's real size.
     */
    internal fun setFile(uri: Uri, mimeType: String) {
        val pair = queryFileNameAndSize(uri)
        val fileName = pair.first
        val fileSize = pair.second

        if (fileName.isEmpty()) {
            UIUtils.CollaboToast.makeText(requireContext(), getString(core.conf.R.string.WPOST_A_014), Toast.LENGTH_SHORT).show()
            return
        }
        if (fileSize <= 0L) {
            // 크기를 알 수 없는 파일은 앱 저장소로 복사한 뒤 첨부
            object : CoroutineAsync<Any, Any, Any?>() {
                var tempFile: File? = null
                var isDownloaded = false

                var progressDialog: CustomProgressDialog? =
                    CustomProgressDialog(requireActivity(), true)

                override suspend fun onPreExecute() {
                    progressDialog?.apply {
                        // Cancelling the progress dialog tells the user and cancels the job that
                        // runs the copy.
                        show("")?.setOnCancelListener { di ->
                            UIUtils.CollaboToast.makeText(requireContext(), getString(core.conf.R.string.WPOST_A_015), Toast.LENGTH_SHORT).show()
                            job.cancel()
                        }
                    }

                    isDownloaded = false
                    // The copy target sits in the external files directory under the sanitized
                    // name. FileOutputStream truncates, so an earlier file of the same name is
                    // overwritten.
                    val tempFilePath = requireActivity().getExternalFilesDir(null).toString() + "/$fileName"
                    tempFile = File(tempFilePath)
                }

                override suspend fun doInBackground(vararg params: Any): Any? {
                    return try {
                        requireActivity().contentResolver.openInputStream(uri).use { fileInputStream ->
                            FileOutputStream(tempFile).use { fos ->
                                if (job.isCancelled) {
                                    isDownloaded = true
                                    return@use
                                }

                                // Copies in 50 KB chunks: a 120 KB file takes reads of 50, 50 and
                                // 20 KB, and the next read returns -1, which ends the loop.
                                val buf = ByteArray(50 * 1024)
                                var len = 0
                                // A null input stream leaves an empty file while isDownloaded is
                                // still set. onPostExecute then sees a length of 0 and reports
                                // failure.
                                if (fileInputStream != null) {
                                    while ((fileInputStream.read(buf).also { len = it }) > 0) {
                                        fos.write(buf, 0, len)
                                    }
                                }
                                isDownloaded = true
                            }
                        }
                        null
                    } catch (e: Exception) {
                        isDownloaded = false
                        null
                    }
                }

                override suspend fun onPostExecute(result: Any?) {
                    // The size is measured on the copy, because the source size was unknown.
                    // tempFile was assigned in onPreExecute.
                    val fileSize = tempFile!!.length()
                    progressDialog?.dismiss("")
                    progressDialog = null

                    // Needs both a completed copy and a non-zero length. Either failing shows
                    // WPOST_A_014, the same message as an unreadable name.
                    if (isDownloaded && fileSize != 0L) {
                        // A failing size check returns without adding the file. The limit comes
                        // from the file policy's mbProjSize, guest status and funcDeployList.
                        if (!UIUtils.isCheckUploadFileSize(
                                requireContext(),
                                ServiceUtil.isUserGuest(requireContext()),
                                fileSize,
                                writeViewModel.filePolicy.fileUploadLimit.mbProjSize,
                                writeViewModel.funcDeployList,
                            )
                        ) return

                        if (isBlockedExtension(fileName)) return

                        // Built the same way as tempFilePath in onPreExecute, so it names the
                        // copied file.
                        val fileLocalPath =
                            "${requireActivity().getExternalFilesDir(null)?.toString() ?: ""}/$fileName"
                        val fileSizeString = fileSize.toString()
                        // Both URLs come from the same content URI for the copied file, and either
                        // becomes "" when no URI is returned.
                        val fileOrigUrl = FilePathUtil.getImageContentUri(
                            requireContext(),
                            tempFile!!
                        )?.toString() ?: ""
                        val fileThumbUrl = FilePathUtil.getImageContentUri(
                            requireContext(),
                            tempFile!!
                        )?.toString() ?: ""
                        // A local file has no serial number yet; imgPath holds its local path for
                        // the upload.
                        val eventFile = EventFile(
                            atchSrno = "",
                            fileDownUrl = fileOrigUrl,
                            fileName = fileName,
                            fileSize = fileSizeString,
                            randKey = "",
                            imgPath = fileLocalPath,
                            thumbImgPath = fileThumbUrl,
                            mimeType = mimeType,
                            isImage = mimeType.startsWith("image/"),
                        )
                        writeViewModel.event(WriteEventViewEvent.OnAddFileResult(listOf(eventFile)))
                    } else {
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            getString(core.conf.R.string.WPOST_A_014),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }.execute()
        } else {
            // The size is already known, so nothing is copied. The checks run in lifecycleScope,
            // so they are tied to the fragment's lifecycle.
            lifecycleScope.launch {
                // This size check uses the file policy's mbChatSize limit. A failing check or a
                // blocked extension ends the coroutine without adding the file.
                if (!UIUtils.isCheckUploadFileSize(
                        requireActivity(),
                        ServiceUtil.isUserGuest(requireContext()),
                        fileSize,
                        writeViewModel.filePolicy.fileUploadLimit.mbChatSize,
                        writeViewModel.funcDeployList,
                    )
                ) return@launch

                if (isBlockedExtension(fileName)) return@launch

                val filePath = (requireActivity().getExternalFilesDir(null)?.toString() ?: "") + "/$fileName"
                val fileSizeString = fileSize.toString()
                val eventFile = EventFile(
                    atchSrno = "",
                    fileDownUrl = uri.toString(),
                    fileName = fileName,
                    fileSize = fileSizeString,
                    randKey = "",
                    imgPath = filePath,
                    thumbImgPath = uri.toString(),
                    mimeType = mimeType,
                    isImage = mimeType.startsWith("image/"),
                )
                writeViewModel.event(
                    WriteEventViewEvent.OnAddFileResult(listOf(eventFile))
                )
            }
        }
    }

    /**
     * Shows a non-cancelable dialog. contentRes, when given, takes precedence over content. The
     * default positive action dismisses this bottom sheet. A negative button appears only when
     * onNegative is passed, so a one-button dialog can only be closed through the positive action.
     */
    internal fun showConfirmDialog(
        @StringRes contentRes: Int? = null,
        content: String = "",
        @StringRes positiveTextRes: Int = core.conf.R.string.ANOT_A_001,
        @StringRes negativeTextRes: Int = core.conf.R.string.ANOT_A_002,
        onPositive: () -> Unit = { dismiss() },
        onNegative: (() -> Unit)? = null
    ) {
        MaterialDialog.Builder(requireContext()).cancelable(false).apply {
            contentRes?.let { res ->
                content(getString(res))
            } ?: run {
                content(content)
            }
            positiveText(positiveTextRes)
            this.onPositive { dialog, action ->
                onPositive()
            }

            onNegative?.let { neg ->
                negativeText(negativeTextRes)
                this.onNegative { dialog, action ->
                    neg()
                }
            }
            show()
        }
    }

    internal fun showDatePicker(isStart: Boolean, isAllDay: Boolean, currentDateTime: String) {
        // A current value shorter than 8 characters (empty or malformed) starts the picker on
        // today's date, taken as the first 8 characters of the current date-time.
        val date = if (currentDateTime.length < 8) {
            Convert.ComDate.currDateTime().substring(0, 8)
        } else {
            currentDateTime
        }

        val picker = CustomDatePicker.Builder(
            hasTime = !isAllDay,
            datePickListener = object : CustomDatePicker.OnDatePickListener {
                override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
                    try {
                        val formattedDate = formatDateTime(calendar, hasTime)
                        if (isStart) {
                            val video = writeViewModel.viewState.value.contents
                                .filterIsInstance<WriteEventContent.Video>()
                                .firstOrNull()

                            // While the event has a video type, a start in the past is refused
                            // with a toast and the pick is dropped.
                            if (video?.videoType != null && DateTimeUtil.isBeforeNow(formattedDate)) {
                                UIUtils.CollaboToast.makeText(requireActivity(), core.conf.R.string.FLOW_CALENDAR_A_014, Toast.LENGTH_SHORT).show()
                                return
                            }

                            // The start is stored first, then the end is recomputed from it. A
                            // start moved past the old end therefore pushes the end to start plus
                            // one hour, or to the same day for all-day events.
                            writeViewModel.event(WriteEventViewEvent.OnDateTimePicked(isStart = true, dateTime = formattedDate))
                            val newEndDateTime = calculateEndDateTime(calendar, formattedDate, hasTime)
                            writeViewModel.event(WriteEventViewEvent.OnDateTimePicked(isStart = false, dateTime = newEndDateTime))
                        } else {
                            val startDateTime = writeViewModel.viewState.value.contents
                                .filterIsInstance<WriteEventContent.Duration>()
                                .firstOrNull()?.startDateTime ?: ""
                            // An end before the start is refused with a toast. With no start
                            // stored yet, any end is accepted.
                            if (startDateTime.isNotEmpty() && isStartAfterEnd(startDateTime, formattedDate)) {
                                UIUtils.CollaboToast.makeText(requireActivity(), core.conf.R.string.POSTDETAIL_A_059, Toast.LENGTH_SHORT).show()
                            } else {
                                writeViewModel.event(WriteEventViewEvent.OnDateTimePicked(isStart = false, dateTime = formattedDate))
                            }
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }
        ).setDate(date).create()

        // Shown through the activity's fragment manager, not this fragment's child manager.
        picker.show(requireActivity().supportFragmentManager)
    }

    internal fun showVideoMeetSelectDialog() {
        // Passes this fragment's own videoViewModel, so the dialog works on the same instance
        // whose selectedVideoMeet is observed in initObserve. The Google Calendar flag lets the
        // dialog adjust its choices.
        val dialog = VideoMeetSelectDialog.newInstance(
            videoViewModel = videoViewModel,
            isGoogleCalendar = writeViewModel.viewState.value.isGoogleCalendar
        )
        dialog.show(childFragmentManager, null)
    }

    companion object {
        const val KEY_FLOW_CALENDAR_EVENT = "FLOW_CALENDAR_EVENT"
        const val KEY_CREATE_RESULT = "CREATE_RESULT"
        const val KEY_MODIFIED_RESULT = "MODIFIED_RESULT"
        const val KEY_CREATE_GOOGLE_RESULT = "CREATE_GOOGLE_RESULT"
        const val KEY_MODIFIED_GOOGLE_RESULT = "MODIFIED_GOOGLE_RESULT"
        const val KEY_RECREATE_GOOGLE_RESULT = "RECREATE_GOOGLE_RESULT"

        /**
         * The entity is serialized into the arguments under KEY_FLOW_CALENDAR_EVENT, and the
         * tablet flag is captured once at creation under "IsTablet".
         */
        fun newInstance(eventEntity: FlowCalendarEventEntity): WriteFlowCalendarEventBottomSheetDialogFragment {
            val args = Bundle().apply {
                putSerializable(KEY_FLOW_CALENDAR_EVENT, eventEntity)
                putBoolean("IsTablet", Collabo.isTablet())
            }
            return WriteFlowCalendarEventBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }
}

/*
 * Shows one calendar event's detail screen as a Compose navigation graph hosted in a fragment, and
 * turns the graph's callbacks into file viewing or download, video-meeting join and delete, map,
 * name-card and edit actions. Edits made in child write dialogs and deletes or attendance changes
 * made on this screen are passed upward as two fragment results. KEY_FRAGMENT_RESULT carries a
 * bridge event type with its payload, and KEY_FRAGMENT_RESULT_TO_HOME carries only the event
 * serial number. DetailEventViewModel holds the event and the file-check state, VideoViewModel
 * runs the meeting token and registration requests, and the activity-scoped MainViewModel supplies
 * the left-menu fold state. Observers are attached in onViewCreated against the view lifecycle, so
 * they are registered again each time the view is recreated.
 */
package com.dorroro.calendar.event.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.talrero.conf.EnterConfig
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import com.dorroro.calendar.event.detail.navigation.DetailEventGraph
import com.dorroro.calendar.event.repeat.model.RepeatEditOption
import com.dorroro.calendar.event.write.WriteFlowCalendarEventBottomSheetDialogFragment
import com.dorroro.calendar.main.web.model.FlowCalendarBridgeRequestEventType
import com.domain.entity.video.VideoCallType
import com.domain.entity.video.VideoConferenceItem
import com.google.android.gms.maps.model.LatLng
import com.ui.base.FragmentPermissionRequestDelegator
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.main.MainViewModel
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.bizplay.collabo.video.VideoViewModelFactory
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.conf.R
import core.data.pref.BizPref
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Opens a meeting for a conference item by its VideoType. The registrant, whose vcRgsrId equals
 * the stored user id, gets startUrl for ZOOM and GOOGLE_MEET, and everyone else gets joinUrl. A
 * ZOOM_JWT registrant launches nothing; the joinVideo callback receives reservationId instead. Any
 * exception, including a malformed URI from Intent.parseUri or a missing handler activity, is
 * logged and not rethrown.
 */
fun Activity.joinVideo(
    videoInfo: VideoConferenceItem,
    joinVideo: (type: VideoType, conferenceId: String) -> Unit = { _, _ -> },
) {
    try {
        // An unknown videoOrg makes VideoType.of return null, so nothing is launched.
        VideoType.of(videoInfo.videoOrg)?.let {
            when (it) {
                VideoType.ZOOM_JWT -> {
                    if (videoInfo.vcRgsrId == BizPref.Config.getUserId(this)) {
                        joinVideo(it, videoInfo.reservationId)
                    } else {
                        // URI_INTENT_SCHEME parsing turns the stored URL into an intent that
                        // another app resolves; a URL that cannot be parsed throws and ends in the
                        // catch below.
                        startActivity(Intent.parseUri(videoInfo.joinUrl, Intent.URI_INTENT_SCHEME))
                    }
                }

                VideoType.ZOOM -> {
                    // ZOOM opens inside the in-app WebBrowser through the KEY_URL extra, not
                    // through an external app.
                    val intent = Intent(this, WebBrowser::class.java)
                    intent.putExtra(
                        "KEY_URL",
                        if (videoInfo.vcRgsrId == BizPref.Config.getUserId(this)) {
                            videoInfo.startUrl
                        } else {
                            videoInfo.joinUrl
                        },
                    )
                    this.startActivity(intent)
                }

                VideoType.TEAMS -> startActivity(
                    Intent.parseUri(videoInfo.joinUrl, Intent.URI_INTENT_SCHEME),
                )

                VideoType.WEBEX -> {}
                VideoType.WEBEX_JWT -> {}
                VideoType.TEAMS_JWT -> startActivity(Intent.parseUri(videoInfo.joinUrl, Intent.URI_INTENT_SCHEME))

                VideoType.GOOGLE_MEET -> startActivity(
                    Intent.parseUri(
                        if (videoInfo.vcRgsrId == BizPref.Config.getUserId(this)) videoInfo.startUrl else videoInfo.joinUrl,
                        Intent.URI_INTENT_SCHEME,
                    ),
                )
            }
        }
    } catch (e: Exception) {
        PrintLog.printException(e)
    }
}

@AndroidEntryPoint
class DetailFlowCalendarEventFragment : Hilt_DetailFlowCalendarEventFragment() {

    companion object {
        /**
         * Receivers of this key read FLOW_CALENDAR_BRIDGE_EVENT_TYPE to tell apart modify, delete
         * and create events.
         */
        const val KEY_FRAGMENT_RESULT = "DETAIL_FLOW_CALENDAR_EVENT_FRAGMENT_RESULT"
        const val KEY_FRAGMENT_RESULT_TO_HOME = "DETAIL_FLOW_CALENDAR_EVENT_FRAGMENT_RESULT_TO_HOME"

        /**
         * Copies three extras from the launching intent into arguments under the same keys, so an
         * absent extra becomes a null entry. The tablet flag is captured once, when the instance
         * is created.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): DetailFlowCalendarEventFragment {
            return DetailFlowCalendarEventFragment().apply {
                arguments = bundleOf(
                    "FLOW_CALENDAR_DETAIL_EVENT_PARAMS" to IntentCompat.getSerializableExtra(
                        intent,
                        "FLOW_CALENDAR_DETAIL_EVENT_PARAMS",
                        FlowCalendarDetailEventParams::class.java
                    ),
                    "FLOW_CALENDAR_EVENT_REPEAT_INSTANCE_ID" to intent.getStringExtra("FLOW_CALENDAR_EVENT_REPEAT_INSTANCE_ID"),
                    "GOOGLE_CALENDAR_DETAIL_EVENT" to IntentCompat.getSerializableExtra(
                        intent,
                        "GOOGLE_CALENDAR_DETAIL_EVENT",
                        FlowCalendarEventEntity::class.java
                    ),
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                    "IsTablet" to Collabo.isTablet()
                )
            }
        }
    }

    /**
     * Hilt injects this in onAttach, and videoViewModel is created lazily on first access, so the
     * factory is set before it is used.
     */
    @Inject
    lateinit var videoViewModelFactory: VideoViewModelFactory

    private val detailViewModel: DetailEventViewModel by viewModels()

    private val videoViewModel: VideoViewModel by viewModels(factoryProducer = {
        videoViewModelFactory
    })
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The file chosen last in checkFile. handleActFileCheck and downloadAfterPermission both read
     * and change it, so checkFile must set it before a check response or permission callback
     * arrives. It stays null until a file is chosen.
     */
    private var attachFile: AttachFileItem? = null

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment reaches STARTED.
     */
    private val nameCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onStartActivityResult(result)
    }

    /**
     * downloadAfterPermission is handed to the delegator as the action to run. Every download path
     * in handleActFileCheck and checkFile goes through requestPermissionLauncher on this object.
     */
    private val fileDownloadLauncher = object : FragmentPermissionRequestDelegator(
        WeakReference(this@DetailFlowCalendarEventFragment),
        "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
        { downloadAfterPermission() }
    ) {}

    /**
     * With NEW_FILE_VIEWER deployed, the download needs the latest file-check response. If none
     * has arrived, nothing is downloaded. Otherwise the plain download manager fetches attachFile.
     */
    private fun downloadAfterPermission() {
        if (detailViewModel.funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
            detailViewModel.responseActFileCheck.value?.let {
                FileSecurityUtil.downloadFileAfterActFileCheck(
                    requireActivity(),
                    attachFile,
                    it,
                    detailViewModel.funcDeployList
                )
            }
        } else {
            FileDownloadManager().downloadStart(requireActivity(), attachFile, detailViewModel.funcDeployList)
        }
    }

    private fun handleActFileCheck(checkDataMap: ActFileCheckData) {
        // The checked path replaces ATCH_URL and is copied into the viewer intent's URL extra, so
        // the viewer and any later download use the same address. This happens before the error
        // check, so attachFile keeps the new path even when the check reports an error.
        attachFile?.ATCH_URL = checkDataMap.filePath
        checkDataMap.intentData?.putExtra("URL", attachFile?.ATCH_URL)
        val activity = requireActivity()
        val fileUrl = attachFile?.FILE_DOWNLOAD_URL ?: ""
        val urlPath = attachFile?.ATCH_URL ?: ""
        // A non-empty error message is shown and stops every branch below.
        if (checkDataMap.errMsg.isNotEmpty()) {
            UIUtils.CollaboToast.makeText(activity, checkDataMap.errMsg, Toast.LENGTH_SHORT).show()
            return
        }
        when {
            // Under these configuration flags every checked file goes to the download path,
            // whatever its randKey or mode.
            Conf.IS_KSFC || EnterConfig.Krx.isEnabledPolaris() -> {
                fileDownloadLauncher.requestPermissionLauncher()
            }

            else -> {
                // Cloud-storage keys open in the external storage opener instead of the viewer.
                // For example, with externalFileUrl null, FILE_DOWNLOAD_URL empty and ATCH_URL
                // "p", the opener receives "p".
                when (checkDataMap.randKey) {
                    "DROPBOX", "ONEDRIVE", "GOOGLEDRIVE" -> {
                        // external url first, then the download url, then the attachment url
                        CommonUtil.openCloudStorageFile(
                            activity,
                            checkDataMap.externalFileUrl.takeIf { it?.isNotEmpty() == true } ?: fileUrl.ifEmpty { urlPath }
                        )
                    }

                    else -> when {
                        // Save mode and media files are downloaded. Any other file starts the
                        // viewer intent from the check response, and a null intentData shows
                        // nothing.
                        checkDataMap.mode == "SAVE" || FileExtension.isMediaFile(checkDataMap.viewerUrl) -> {
                            fileDownloadLauncher.requestPermissionLauncher()
                        }

                        else -> {
                            checkDataMap.intentData?.also { intent ->
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This and the two handlers below react to a D001 token response for the matching video type.
     * Each sends Delete to the detail view model, which ends the delete started in deleteVideo.
     */
    private fun onZoomD001Response() {
        detailViewModel.event(DetailEventViewEvent.Delete)
    }

    private fun onMsTeamsD001Response() {
        detailViewModel.event(DetailEventViewEvent.Delete)
    }

    private fun onWebexD001Response() {
        detailViewModel.event(DetailEventViewEvent.Delete)
    }

    /**
     * Handles MODIFIED_RESULT from the write dialog. Without the updated params it returns before
     * updating the view model or sending any result. Otherwise it refreshes the screen and then
     * sends a MODIFIED_EVENT bridge result followed by the home refresh.
     */
    private fun onModifiedResult(requestKey: String, result: Bundle) {
        val updatedDetailEventParams = BundleCompat.getSerializable(
            result,
            "FLOW_CALENDAR_DETAIL_EVENT_PARAMS",
            FlowCalendarDetailEventParams::class.java
        ) ?: return
        // The old serial number travels under FLOW_CALENDAR_SRNO and the new one under
        // FLOW_CALENDAR_EVENT_SRNO. An absent old value is sent as an empty string.
        val oldEventSrno = result.getString("FLOW_CALENDAR_SRNO") ?: ""
        detailViewModel.event(DetailEventViewEvent.OnModified(updatedDetailEventParams))

        val bridgeEventResult = bundleOf(
            "FLOW_CALENDAR_BRIDGE_EVENT_TYPE" to FlowCalendarBridgeRequestEventType.MODIFIED_EVENT,
            "FLOW_CALENDAR_EVENT_SRNO" to updatedDetailEventParams.eventSrno,
            "FLOW_CALENDAR_SRNO" to oldEventSrno,
            "FLOW_CALENDAR_EVENT_START_DATE_TIME" to updatedDetailEventParams.eventStartDttm,
        )
        setFragmentResult(KEY_FRAGMENT_RESULT, bridgeEventResult)

        val mainUpdateResult = bundleOf(
            "FLOW_CALENDAR_EVENT_SRNO" to updatedDetailEventParams.eventSrno
        )
        setFragmentResult(KEY_FRAGMENT_RESULT_TO_HOME, mainUpdateResult)
    }

    /**
     * Both the params and the entity must be present; if either is missing, nothing is updated or
     * sent. The bridge result carries the whole entity and its start time, not a serial number.
     */
    private fun onModifiedGoogleResult(requestKey: String, result: Bundle) {
        val updatedDetailEventParams = BundleCompat.getSerializable(
            result,
            "FLOW_CALENDAR_DETAIL_EVENT_PARAMS",
            FlowCalendarDetailEventParams::class.java
        ) ?: return
        val flowCalendarEventEntity = BundleCompat.getSerializable(
            result,
            "FLOW_CALENDAR_EVENT_ENTITY",
            FlowCalendarEventEntity::class.java
        ) ?: return

        detailViewModel.event(DetailEventViewEvent.OnModified(updatedDetailEventParams))

        val resultToBridge = bundleOf(
            "FLOW_CALENDAR_BRIDGE_EVENT_TYPE" to FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_MODIFIED,
            "FLOW_CALENDAR_EVENT_ENTITY" to flowCalendarEventEntity,
            "FLOW_CALENDAR_EVENT_START_DATE_TIME" to flowCalendarEventEntity.startDateTime
        )
        setFragmentResult(KEY_FRAGMENT_RESULT, resultToBridge)


        val resultToHome = bundleOf(
            "FLOW_CALENDAR_EVENT_SRNO" to updatedDetailEventParams.eventSrno
        )
        setFragmentResult(KEY_FRAGMENT_RESULT_TO_HOME, resultToHome)
    }

    /**
     * Handles a repeat-event edit that ends up as a separate event. All three values must be
     * present. The bridge gets a delete for the previous entity and then a create for the new one,
     * on the same key and in that order. If no started listener is waiting, the FragmentManager
     * keeps only the latest value for a key, so only the create is delivered.
     */
    private fun onRecreateGoogleResult(requestKey: String, result: Bundle) {
        val updatedDetailEventParams = BundleCompat.getSerializable(
            result,
            "FLOW_CALENDAR_DETAIL_EVENT_PARAMS",
            FlowCalendarDetailEventParams::class.java
        ) ?: return
        val prevFlowCalendarEventEntity = BundleCompat.getSerializable(
            result,
            "FLOW_CALENDAR_PREVIOUS_EVENT_ENTITY",
            FlowCalendarEventEntity::class.java
        ) ?: return
        val newFlowCalendarEventEntity = BundleCompat.getSerializable(
            result,
            "FLOW_CALENDAR_EVENT_ENTITY",
            FlowCalendarEventEntity::class.java
        ) ?: return
        detailViewModel.event(DetailEventViewEvent.OnModified(updatedDetailEventParams))
        // 이전 반복 일정의 instance 삭제
        val deleteOldEvent = bundleOf(
            "FLOW_CALENDAR_BRIDGE_EVENT_TYPE" to FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_DELETE,
            "FLOW_CALENDAR_EVENT_ENTITY" to prevFlowCalendarEventEntity
        )
        setFragmentResult(KEY_FRAGMENT_RESULT, deleteOldEvent)
        // 새로운 단일 이벤트 추가
        val createNewEvent = bundleOf(
            "FLOW_CALENDAR_BRIDGE_EVENT_TYPE" to FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_CREATE,
            "FLOW_CALENDAR_EVENT_ENTITY" to newFlowCalendarEventEntity,
            "FLOW_CALENDAR_EVENT_START_DATE_TIME" to newFlowCalendarEventEntity.startDateTime
        )
        setFragmentResult(KEY_FRAGMENT_RESULT, createNewEvent)
        // home 업데이트
        val resultToHome = bundleOf(
            "FLOW_CALENDAR_EVENT_SRNO" to updatedDetailEventParams.eventSrno
        )
        setFragmentResult(KEY_FRAGMENT_RESULT_TO_HOME, resultToHome)
    }

    /**
     * The flag is inverted: a folded left menu (true) sends ChangeFoldState(false).
     */
    private fun onFoldStateChanged(isFolded: Boolean) {
        detailViewModel.event(DetailEventViewEvent.ChangeFoldState(!isFolded))
    }

    /**
     * Acts only on RESULT_OK data that carries REMOVE_BACKSTACK true. It then brings the main
     * activity to the front with SINGLE_TOP and CLEAR_TOP, which finishes activities above an
     * existing instance and reuses that instance.
     */
    private fun onStartActivityResult(result: ActivityResult) {
        val data = result.data.takeIf { result.resultCode == Activity.RESULT_OK }
        if (data?.getBooleanExtra("REMOVE_BACKSTACK", false) == true) {
            val intent = Intent(requireContext(), MaterialSlideMenuActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }

    }

    private fun initData() {
        // Seeds the fold state from the shared view model, using the same inversion as
        // onFoldStateChanged, before any leftMenuFold change is observed.
        detailViewModel.event(DetailEventViewEvent.ChangeFoldState(!mainViewModel.isContentOpened()))
    }

    private fun initObserve() {

        mainViewModel.leftMenuFold.observe(viewLifecycleOwner, ::onFoldStateChanged)
        detailViewModel.responseActFileCheck.observe(viewLifecycleOwner, ::handleActFileCheck)
        // Collects only while the view is at least STARTED. A non-null emission is a pair of
        // meeting type and vcSrno, and it leads to the D001 token request for that meeting. That
        // is the second step of a non-JWT deleteVideo. Null emissions are skipped.
        repeatOnStarted {
            videoViewModel.responseRegisteredVideoMeet.collect {
                it?.also { (videoMeet, vcSrno) ->
                    PrintLog.printSingleLog("SG2","DetailViewFragment responseRegisteredVideoMeet $it")
                    videoViewModel.requestVideoConferenceTokenD001(vcSrno, videoMeet)
                }
            }
        }
        // Each D001 response, whatever its content, ends in a Delete event.
        videoViewModel.responseZoomD001.observe(viewLifecycleOwner) {
            onZoomD001Response()
        }
        videoViewModel.responseMsTeamsD001.observe(viewLifecycleOwner) {
            onMsTeamsD001Response()
        }
        videoViewModel.responseWebexD001.observe(viewLifecycleOwner) {
            onWebexD001Response()
        }

        // The listeners sit on childFragmentManager because showWriteEventBottomSheetDialog shows
        // the write dialog there. They are tied to the view lifecycle, so results set while the
        // view is stopped wait until it starts again.
        childFragmentManager.setFragmentResultListener(
            "MODIFIED_RESULT",
            viewLifecycleOwner,
            ::onModifiedResult
        )

        childFragmentManager.setFragmentResultListener(
            "MODIFIED_GOOGLE_RESULT",
            viewLifecycleOwner,
            ::onModifiedGoogleResult
        )
        childFragmentManager.setFragmentResultListener(
            "RECREATE_GOOGLE_RESULT",
            viewLifecycleOwner,
            ::onRecreateGoogleResult
        )


    }

    /**
     * Converts the event file to an AttachFileItem, refuses files that are blocked by status, DRM
     * or extension, and then stores the item in attachFile. From there it hands a viewer intent to
     * the view model, starts the viewer directly or asks for download permission.
     */
    fun checkFile(attachFileItem: EventFile) {
        val item = attachFileItem.run {
            AttachFileItem().apply {
                this.ATCH_SRNO = atchSrno
                this.FILE_NAME = fileName
                this.FILE_SIZE = attachFileItem.fileSize
                // ATCH_URL is derived from the download URL, and FILE_DOWNLOAD_URL keeps the raw
                // value. handleActFileCheck later overwrites ATCH_URL with the checked path.
                this.ATCH_URL = UIUtils.getAtchURL(requireContext(), fileDownUrl)
                this.FILE_DOWNLOAD_URL = fileDownUrl
                this.RAND_KEY = randKey
            }
        }

        val context = requireContext()
        val funcDeployList = detailViewModel.funcDeployList
        // Under these configuration flags, an item whose stts is "D" or "Y" shows a notice and
        // stops.
        if (Conf.IS_BGF || Conf.IS_PSNM) {
            when (item.stts) {
                "D", "Y" -> {
                    ToastUtil.showToast(
                        context,
                        R.string.POSTDETAIL_A_BGF_001,
                        context,
                        0
                    )
                    return
                }
            }
        }

        // The viewer path applies when the new viewer is deployed, when the name and serial number
        // mark a viewer type, or when the Polaris option is on. On that path a DRM message or a
        // non-openable extension shows a toast and stops.
        if (funcDeployList?.NEW_FILE_VIEWER.isNotNullOrBlank()
            || CommonUtil.isFileViewerType(
                item.FILE_NAME,
                item.ATCH_SRNO,
                context
            ) || EnterConfig.Krx.isEnabledPolaris()
        ) {
            if (item.DRM_MSG.isNotNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(
                    context,
                    item.DRM_MSG,
                    Toast.LENGTH_SHORT
                ).show()
                return
            } else if (!FileExtensionFilter.isOpenableFile(
                    item.FILE_NAME,
                    funcDeployList
                )
            ) {
                ToastUtil.showToast(context, R.string.FILES_A_013, context, 0)
                return
            }
        } else if ("Y" == "" && "N" == "" && "N" == "") {
            // constant condition: never true, so unsupported files still go on below
            ToastUtil.showToast(context, R.string.POSTDETAIL_A_036, context, 0)
            return
        }

        // Must be set before the view model event or the permission request below, because their
        // later callbacks read attachFile.
        attachFile = item
        Intent(context, BizBrowser::class.java).apply {
            putExtra("URL", attachFile?.ATCH_URL)
            // The file id joins RAND_KEY and ATCH_SRNO with an underscore; for example, "abc" and
            // "7" give "abc_7".
            putExtra("FID", attachFile?.RAND_KEY + "_" + attachFile?.ATCH_SRNO)
            putExtra("FILE_ITEM", attachFile)
            putExtra("TITLE", attachFile?.FILE_NAME)
            // With the new viewer, the intent is not started here; it goes to the view model with
            // the original EventFile. Starting an intent on this path happens in
            // handleActFileCheck, which is fed by responseActFileCheck.
            if (detailViewModel.funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
                detailViewModel.event(DetailEventViewEvent.OnFileDownload(attachFileItem, this))
            } else {
                if (CommonUtil.isFileViewerType(
                        item.FILE_NAME,
                        item.ATCH_SRNO,
                        requireContext()
                    )
                ) {
                    startActivity(this)
                } else {
                    fileDownloadLauncher.requestPermissionLauncher()
                }
            }
        }

    }

    /**
     * Maps the video type to a VideoMeet by its uppercased value; no matching constant gives null
     * and nothing happens. JWT types request the D001 token at once. Other types first request the
     * registered meeting, and the collector in initObserve then requests D001. Both paths end in a
     * Delete event when the D001 response arrives.
     */
    fun deleteVideo(vcSrno: String, type: VideoType) {
        val videoMeet = try {
            VideoMeet.valueOf(type.value.uppercase())
        } catch (e: IllegalArgumentException) {
            null
        }
        when {
            type.isJWT() -> videoMeet?.also {
                videoViewModel.requestVideoConferenceTokenD001(vcSrno, it)
            }
            else -> videoMeet?.also {
                videoViewModel.requestRegisteredVideoMeet(it, vcSrno)
            }
        }
    }

    /**
     * Opens the participant's name card. Its result goes through onStartActivityResult, which may
     * reset the back stack.
     */
    private fun showNameCardPopup(onulSrno: String) {
        Intent(requireContext(), ParticipantsNameCardPopup::class.java).also {
            it.putExtra("TARGET_USER_ID", onulSrno)
            nameCardLauncher.launch(it)
        }
    }

    /**
     * Does nothing until the event entity has loaded. The chosen repeat edit option is copied into
     * a new entity and the stored one is left unchanged; an event without a repeatItem keeps a
     * null repeatItem. The dialog is shown on childFragmentManager so its results reach the
     * listeners in initObserve.
     */
    private fun showWriteEventBottomSheetDialog(repeatEditOption: RepeatEditOption) {
        detailViewModel.eventEntity.value?.also { flowCalendarEventEntity ->
            // repeatEditOption 설정
            val updatedRepeatItem = flowCalendarEventEntity.repeatItem?.copy(
                editOption = repeatEditOption.value
            )

            val flowCalendarEventEntityWithRepeatOption = flowCalendarEventEntity.copy(
                repeatItem = updatedRepeatItem
            )


            WriteFlowCalendarEventBottomSheetDialogFragment.newInstance(
                flowCalendarEventEntityWithRepeatOption
            )
                .show(childFragmentManager, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned ComposeView replaces whatever super inflated.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached, so the composition follows onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FlowTheme {
                    // Qualified because inside apply and setContent the bare receiver would not be
                    // the fragment.
                    this@DetailFlowCalendarEventFragment.Content()
                }
            }
        }
    }

    @Composable
    private fun Content() {
        // ::joinVideo resolves to the private member taking a VideoConferenceItem, because Kotlin
        // prefers members over extensions; the Activity.joinVideo extension is not used here.
        DetailEventGraph(
            showWriteEventBottomSheet = ::showWriteEventBottomSheetDialog,
            showNameCardPopup = ::showNameCardPopup,
            openMapService = ::openMapLocation,
            checkFile = ::checkFile,
            openGoogleDriveFile = ::openCloudFile,
            deleteVideo = ::deleteVideo,
            joinVideo = ::joinVideo,
            setDeleteResult = ::notifyEventDeleted,
            setDeleteGoogleResult = ::notifyEntityDeleted,
            setAttendanceResult = ::notifyEventModified,
            setAttendanceGoogleResult = ::notifyEntityModified,
            onBackPressed = ::navigateBack,
            toggleLeftMenuFold = ::toggleLeftMenu
        )
    }

    private fun openMapLocation(mapType: String, coordinates: LatLng, label: String) {
        DeepLinkUtils.openMapService(requireContext(), mapType, coordinates, label)
    }

    private fun openCloudFile(fileInfo: EventFile) {
        // Opens the raw download URL directly and skips the file check and permission flow that
        // checkFile uses.
        CommonUtil.openCloudStorageFile(requireActivity(), fileInfo.fileDownUrl)
    }

    /**
     * Sends an empty serial number if the event entity has not loaded. This path carries no start
     * time, unlike onModifiedResult.
     */
    private fun notifyEventModified() {
        val foldingResult = bundleOf(
            "FLOW_CALENDAR_BRIDGE_EVENT_TYPE" to FlowCalendarBridgeRequestEventType.MODIFIED_EVENT,
            "FLOW_CALENDAR_EVENT_SRNO" to (detailViewModel.eventEntity.value?.eventSrno ?: "")
        )
        setFragmentResult(KEY_FRAGMENT_RESULT, foldingResult)

        val updateResult = bundleOf(
            "FLOW_CALENDAR_EVENT_SRNO" to (detailViewModel.eventEntity.value?.eventSrno ?: "")
        )
        setFragmentResult(KEY_FRAGMENT_RESULT_TO_HOME, updateResult)
    }

    private fun notifyEntityModified(calendarEventEntity: FlowCalendarEventEntity) {
        val foldingResult = bundleOf(
            "FLOW_CALENDAR_BRIDGE_EVENT_TYPE" to FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_MODIFIED,
            "FLOW_CALENDAR_EVENT_ENTITY" to calendarEventEntity
        )
        setFragmentResult(KEY_FRAGMENT_RESULT, foldingResult)

        val updateResult = bundleOf(
            "FLOW_CALENDAR_EVENT_SRNO" to calendarEventEntity.eventSrno
        )
        setFragmentResult(KEY_FRAGMENT_RESULT_TO_HOME, updateResult)
    }

    private fun navigateBack() {
        // Goes through the dispatcher so any registered back callbacks run before the default pop
        // or finish.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun toggleLeftMenu() {
        mainViewModel.toggleLeftMenuFold()
    }

    /**
     * Same routing as the Activity.joinVideo extension, with one difference: a ZOOM_JWT registrant
     * gets a token request (SCHEDULE_JOIN with reservationId) through videoViewModel, and no
     * callback is involved. Errors are logged the same way.
     */
    private fun joinVideo(videoInfo: VideoConferenceItem) {
        val activity = requireActivity()
        try {
            VideoType.of(videoInfo.videoOrg)?.run {
                when (this) {
                    VideoType.ZOOM -> {
                        // The when subject compares vcRgsrId with the stored user id by equality;
                        // any other value, null included, takes joinUrl.
                        val url = when (videoInfo.vcRgsrId) {
                            BizPref.Config.getUserId(activity) -> videoInfo.startUrl
                            else -> videoInfo.joinUrl
                        }
                        val intent = Intent(activity, WebBrowser::class.java)
                        intent.putExtra("KEY_URL", url)
                        activity.startActivity(intent)
                    }
                    VideoType.ZOOM_JWT -> {
                        when (videoInfo.vcRgsrId) {
                            BizPref.Config.getUserId(activity) ->
                                videoViewModel.requestZoomTokenR001(VideoCallType.SCHEDULE_JOIN, videoInfo.reservationId)
                            else -> activity.startActivity(Intent.parseUri(videoInfo.joinUrl, Intent.URI_INTENT_SCHEME))
                        }
                    }
                    VideoType.GOOGLE_MEET -> {
                        val url = when (videoInfo.vcRgsrId) {
                            BizPref.Config.getUserId(activity) -> videoInfo.startUrl
                            else -> videoInfo.joinUrl
                        }
                        activity.startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
                    }
                    // For both Teams types, joinUrl is used for everyone, including the
                    // registrant.
                    VideoType.TEAMS_JWT, VideoType.TEAMS -> {
                        activity.startActivity(Intent.parseUri(videoInfo.joinUrl, Intent.URI_INTENT_SCHEME))
                    }
                    VideoType.WEBEX_JWT, VideoType.WEBEX -> {

                    }
                }
            }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Both results are set before the screen is popped, so listeners registered above receive
     * them. The back press then leaves the deleted event's screen.
     */
    private fun notifyEventDeleted(deletedSrno: String) {
        val deletionResult = bundleOf(
            "FLOW_CALENDAR_BRIDGE_EVENT_TYPE" to FlowCalendarBridgeRequestEventType.DELETED_EVENT,
            "FLOW_CALENDAR_EVENT_SRNO" to deletedSrno
        )
        setFragmentResult(KEY_FRAGMENT_RESULT, deletionResult)

        val refreshResult = bundleOf(
            "FLOW_CALENDAR_EVENT_SRNO" to deletedSrno
        )
        setFragmentResult(KEY_FRAGMENT_RESULT_TO_HOME, refreshResult)
        
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Same flow as notifyEventDeleted for an entity-based event. The bridge receives the whole
     * entity, and home receives only its serial number.
     */
    private fun notifyEntityDeleted(deletedEntity: FlowCalendarEventEntity) {
        val deletionResult = bundleOf(
            "FLOW_CALENDAR_BRIDGE_EVENT_TYPE" to FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_DELETE,
            "FLOW_CALENDAR_EVENT_ENTITY" to deletedEntity
        )
        setFragmentResult(KEY_FRAGMENT_RESULT, deletionResult)

        val refreshResult = bundleOf(
            "FLOW_CALENDAR_EVENT_SRNO" to deletedEntity.eventSrno
        )
        setFragmentResult(KEY_FRAGMENT_RESULT_TO_HOME, refreshResult)
        
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs before initObserve, so the seeded fold state is in place before
        // leftMenuFold changes are observed.
        initData()
        initObserve()
    }
}

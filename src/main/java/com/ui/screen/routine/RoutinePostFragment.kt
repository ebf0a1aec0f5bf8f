/*
 * Shows a routine's original post in a fragment and lets its owner open routine settings, edit the
 * post or delete the routine. The view model's event flow delivers the loaded PostViewItem, which
 * is drawn in the post layout, with a shimmer placeholder, a Google map preview and a template
 * menu. Attachment and image clicks arrive on a global Rx bus and go to FileViewerViewModel. Its
 * file-check response then picks a toast, a download, a cloud-storage link or a viewer screen.
 * Every editor and settings screen is started through one result launcher, so each return either
 * refetches the routine or leaves this screen.
 */
package com.ui.screen.routine

import com.brilalin.bizplay.collabo.comm.ui.FileDownloadLauncher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.conf.EnterConfig
import com.dorroro.calendar.event.detail.ToastUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ui.screen.note.NoteLogger
import com.ui.screen.routine.model.WriteRoutineExtraParam
import com.ui.screen.routine.types.CloudPlanType
import com.ui.screen.schedule.model.toSchedulePostItem
import com.ui.screen.task.model.toTaskPostItem
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.EditPostItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus.EventPacket
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus.MethodName
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.EditPost3Activity
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.databinding.FragmentRoutineOriginalPostBinding
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostDetailBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.upgrade.RenewalUpgradePopup
import com.brilalin.bizplay.collabo.upgrade.types.UpgradeCategory
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.conf.R
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * 루틴 원본 게시물을 보여준다.
 */

@AndroidEntryPoint
class RoutinePostFragment : Hilt_RoutinePostFragment<FragmentRoutineOriginalPostBinding>(), OnMapReadyCallback {

    companion object {
        const val ROUTINE_POST_SRNO = "ROUTINE_POST_SRNO"
        const val PROJECT_TITLE = "PROJECT_TITLE"
        const val IS_ROUTINE_POST_MODIFY_KEY = "IS_ROUTINE_POST_MODIFY"

        /** The error dialog's confirm button: back to home. */
        @JvmStatic
        fun onDialogButtonClick(dialog: MaterialDialog, action: DialogAction) {
            // Sends the move-to-home event whatever the dialog and action are, so closing the
            // error dialog always leaves this screen.
            MainRxEventBus.sendMoveToHomeEvent()
        }

        /** Storage permission rationale: only logged. */
        @JvmStatic
        fun onListReceived(permissions: List<String>) {
            NoteLogger.log(permissions, "it", "doOnShouldShowRequestPermissionRationale ", permissions, "prm")
        }
        /**
         * The launching Intent is stored under this class's simple name, which is the same key the
         * ClickImage handler reads back with a non-null assertion, so instances must be made
         * through this factory. showBackKey is read later by setupToolbar.
         */
        @JvmStatic
        fun newInstance(intent: Intent, showBackKey: Boolean = false): RoutinePostFragment {
            val arguments = bundleOf(
                RoutinePostFragment::class.java.simpleName to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
            return RoutinePostFragment().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Both view models use fragment scope, so they live as long as this fragment and not the
     * activity.
     */
    private val postViewModel: RoutinePostViewModel by viewModels()
    private val fileViewerModel: FileViewerViewModel by viewModels()

    /**
     * Attachment chosen by the last DownloadFile event. The file-check observer, downloadFile and
     * openAttachFile all read it.
     */
    private var attachItem: AttachFileItem? = null
    /**
     * Title of the marker and place name passed to map apps. It comes from the schedule record or
     * from the last MAP component in the content JSON.
     */
    private var placeName: String? = null
    /**
     * Set by parseMapComponents. When it is present, chooseMapDialog takes its coordinates instead
     * of those from the schedule record.
     */
    private var mapEditItem: ModifyPostEditItem? = null
    var mGoogleMap: GoogleMap? = null
    /**
     * Set from the schedule LOCATION before getMapAsync is called, so onMapReady can center the
     * camera and place the marker.
     */
    private var mapLatLng: LatLng? = null

    // 하위 작업 데이터 프로바이더
    private val subTaskProvider = SubTaskDataProvider()

    /**
     * Every screen opened from this fragment (routine settings and the four editors) returns here.
     * A result other than RESULT_OK is ignored. An OK result always asks the list to refresh, then
     * either reloads this post or pops this screen.
     */
    private val routineSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (it != null && it.data != null) {
                    val isModifyRoutineSetting =
                        it.data!!.getBooleanExtra("ROUTINE_SETTING_IS_MODIFY", false)
                    val isDeleteRoutine =
                        it.data!!.getBooleanExtra("ROUTINE_SETTING_IS_DELETE", false)

                    val isModifyRoutinePost =
                        it.data!!.getBooleanExtra("ROUTINE_POST_IS_MODIFY", false)

                    PrintLog.printSingleLog(
                        "RTN", "WriteSetting Call Back" +
                                " isModifyRoutineSetting : $isModifyRoutineSetting" +
                                ", isDeleteRoutine : $isDeleteRoutine" +
                                ", isModifyRoutinePost : $isModifyRoutinePost"
                    )

                    // 목록쪽에서 해당 플래그를 보고 새로고침 유무를 결정한다.
                    parentFragmentManager.setFragmentResult("REFRESH_RESULT", bundleOf("IS_REFRESH" to true))

                    // Example: a settings screen that returns only ROUTINE_SETTING_IS_DELETE=true
                    // takes the else branch, so the deleted routine's screen is popped. The
                    // sub-task provider is cleared before the refetch, so sub-tasks from the old
                    // load are not shown again.
                    if (isModifyRoutinePost || isModifyRoutineSetting) { // 해당 post modify 일때 또는 설정 변경
                        subTaskProvider.remove() // subTask Provider 삭제
                        postViewModel.setEvent(RoutineOriginalPostViewModelEvent.FetchRoutine)
                    } else {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            }
        }

    /**
     * downloadFile is passed as the callback run once storage permission is handled.
     * onListReceived gets the permissions that need a rationale.
     */
    private val fileDownloadLauncher =
        FileDownloadLauncher(WeakReference(this), { downloadFile() }, ::onListReceived)

    override val layoutRes get() = com.morningmate.flow.R.layout.fragment_routine_original_post

    override val fragment: Fragment get() = this

    /**
     * Points the base class at the toolbar inside this layout.
     */
    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    override fun onBackPressed() {
        requireActivity().supportFragmentManager.popBackStackImmediate()
        super.onBackPressed()
    }

    /**
     * Called asynchronously after showScheduleMap has requested the map. Gestures and zoom buttons
     * are turned off, so the map is a static preview, and a tap opens the map-app chooser instead.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap

        googleMap?.apply {
            setOnMapClickListener {
                chooseMapDialog()
            }
            uiSettings?.isScrollGesturesEnabled = false // 지도 제스쳐 비활성화
            uiSettings?.isZoomControlsEnabled = false
            // Zoom 15 frames roughly a street-level area around the schedule location.
            mapLatLng?.let { moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15.0f)) }
            mapLatLng?.let {
                val markerOptions = MarkerOptions().title(placeName).position(it)
                addMarker(markerOptions)
            }
        }
    }

    /**
     * The order matters: the toolbar and post layout are ready before the observers start
     * delivering loaded posts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressListener()
        initView()
        setupToolbar()
        initObserve()
    }

    private fun initView() {
        with(binding) {
            // Gives the post layout this fragment, which it needs for its own fragment work.
            plPostView.setFragment(this@RoutinePostFragment)
        }
    }

    private fun initObserve() {
        // Events from the post layout come through a process-wide bus. The subscription is added
        // to the base class's disposables so it ends with the fragment.
        RxEventBusHelper.observeToPublish(EventPacket::class.java).subscribe { onPostViewEvent(it) }.also { disposable ->
            addDisposable(disposable)
        }

        observingGlobalErrorMessage(postViewModel) {
            showErrorDialog(it)
        }

        // Collects only while the view is at least STARTED. OnSuccess always carries a
        // PostViewItem, which is drawn, and after DeleteRoutineDone the screen is popped.
        repeatOnStarted {
            postViewModel.event.collect {
                when (it) {
                    is RoutineOriginalPostViewModelEvent.OnSuccess<*> -> {
                        val item = it.param as PostViewItem
                        setupPostView(item)
                    }

                    is RoutineOriginalPostViewModelEvent.DeleteRoutineDone -> {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                    else -> {}
                }
            }
        }

        observingGlobalErrorMessage(fileViewerModel)
        // Handles the answer to a file-check request from loadPhotoViewer or loadAttachFileViewer.
        // The branches run in order: an error message wins, then the two config flags force the
        // download path, then cloud-linked files, then save or media files, and finally the viewer
        // intent.
        fileViewerModel.responseActFileCheck.observe(viewLifecycleOwner) {
            attachItem?.apply {
                // A placeholder attachment URL is replaced with the path from the check. The
                // viewer intent gets the resolved URL too, so both the item and the intent point
                // at the real file.
                if (this.ATCH_URL.isNotNullOrEmpty() && this.ATCH_URL == "http://fakeUrl") {
                    // 임시 URL 인 경우 실제 파일 경로로 갱신한다.
                    attachItem?.ATCH_URL = it.filePath
                    it.intentData?.putExtra("URL", UIUtils.getAtchURL(requireActivity(), it.filePath))
                }
            }

            val act = requireActivity()
            val fileDownloadUrl = attachItem?.FILE_DOWNLOAD_URL
            val atchUrl = attachItem?.ATCH_URL
            when {
                it.errMsg.isNotEmpty() -> {
                    UIUtils.CollaboToast.makeText(act, it.errMsg, Toast.LENGTH_SHORT).show()
                }
                Conf.IS_KSFC || EnterConfig.Krx.isEnabledPolaris -> {
                    fileDownloadLauncher.requestPermissionLauncher()
                }
                // For the three cloud randKey values the file is opened as a link and never
                // downloaded.
                it.randKey == "DROPBOX" || it.randKey == "ONEDRIVE" || it.randKey == "GOOGLEDRIVE" -> {
                    // 클라우드 연동 파일
                    val url = it.externalFileUrl?.takeIf { url -> url.isNotEmpty() } ?: fileDownloadUrl?.takeIf { url -> url.isNotEmpty() } ?: atchUrl ?: ""
                    // The URL falls back in order. Example: an empty externalFileUrl and
                    // FILE_DOWNLOAD_URL "a" give "a". If both are empty, ATCH_URL is used, and ""
                    // if that is null too.
                    CommonUtil.openCloudStorageFile(act, url)
                }
                else -> {
                    // Saving and media files need storage permission first; other files open in
                    // the intent built for the viewer.
                    if (it.mode == "SAVE" || FileExtension.isMediaFile(it.viewerUrl)) {
                        fileDownloadLauncher.requestPermissionLauncher()
                    } else {
                        it.intentData?.run { act.startActivity(this) }
                    }
                }
            }
        }
    }

    /** PostViewLayout 이벤트 처리 */
    private fun onPostViewEvent(packet: EventPacket) {
        // Each bus event is handled on the main thread and only when this instance is the visible
        // one. Every live instance receives the same events from the global bus.
        val param = packet.param
        when (packet.methodName) {
            MethodName.LoadedWebview -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    runIfTopFragment {
                        setShimmerVisible(false)
                    }
                }
            }
            // The attachment is kept in attachItem before it is opened, because the later
            // file-check response and the download callback read it from there.
            MethodName.DownloadFile -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    runIfTopFragment {
                        attachItem = param as? AttachFileItem
                        postViewModel.getPostViewItem(true)?.let { openAttachFile(it) }
                    }
                }
            }
            MethodName.ClickImage -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    runIfTopFragment {
                        val photo = param as ProjectFileData
                        // The launching Intent from newInstance is reused as the photo viewer's
                        // intent, with the routine post number added.
                        val intent = arguments!!.getParcelable<Intent>(RoutinePostFragment::class.java.simpleName)!!
                        postViewModel.getPostViewItem(true)?.let {
                            loadPhotoViewer(intent, photo, postViewItem = it)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    // 지도 프래그먼트를 제외한 최상단 프래그먼트가 현재 화면일 때만 실행한다.
    private suspend fun runIfTopFragment(action: suspend () -> Unit) {
        // The fragment's string form identifies the instance. Map fragments are skipped because
        // showScheduleMap adds one as a child. This fragment is itself in the parent manager and
        // is not a map fragment, so the search always finds a match.
        val fragmentName = toString()
        val topFragment = parentFragmentManager.fragments.reversed().first { it !is SupportMapFragment }
        if (fragmentName == topFragment.toString()) {
            action()
        }
    }

    private fun downloadFile() {
        // With the new file viewer, the download needs the last file-check response. If no
        // response has arrived yet, nothing is downloaded.
        if (postViewModel.funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
            // 파일뷰어 (문서 뷰어: 다운로드 사전 권한 유무 확인)
            fileViewerModel.responseActFileCheck.value?.run {
                FileSecurityUtil.downloadFileAfterActFileCheck(requireActivity(), attachItem, this, postViewModel.funcDeployList)
            }
        } else {
            FileDownloadManager().downloadStart(requireActivity(), attachItem, postViewModel.funcDeployList)
        }
    }


    /**
     * An error with an empty message shows nothing. Otherwise the dialog's only button leads home.
     */
    private fun showErrorDialog(it: FlowResponseError) {
        if(it.resultMsg.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity()).run {
                title(R.string.ANOT_A_000)
                content(it.resultMsg)
                positiveText(R.string.ANOT_A_001)
                onPositive(::onDialogButtonClick)
                show()
            }
        }
    }

    /** 뷰 데이터 초기화 */
    private fun setupPostView(item: PostViewItem) {

        // Simple view is turned off before drawing, so the full post is rendered. The routine post
        // number is stamped on the item for the screens opened from it.
        item.setSimplyView(false)
        item.ROUTINE_POST_SRNO = postViewModel.getRoutinePostSrno()

        val templateType = item.TMPL_TYPE
        val isSimplyView = item.isSimplyView
        val taskSize = item.TASK_REC.size
        val subTaskSize = item.SUBTASK_REC.size
        val scheduleSize = item.SCHD_REC.size
        val todoSize = item.TODO_REC.size
        PrintLog.printSingleLog(
            "RTN", "Template Type : $templateType\n" +
                    "                    is Simple : $isSimplyView\n" +
                    "                    task size $taskSize sub task size  $subTaskSize\n" +
                    "                    schedule size $scheduleSize\n" +
                    "                    todo size $todoSize"
        )

        // For an Editor3 post the shimmer stays up until the post layout sends LoadedWebview.
        // Other post types hide it at once.
        setShimmerVisible(item.isEditor3)
        binding.plPostView.setRoutineInvisibleLayout()
        binding.plPostView.displayPostView(
            item, item, requireActivity().supportFragmentManager,
            subTaskProvider, false, false, null
        )
        showScheduleMap(item)

        // The replacement for the post's own button group opens the routine template menu for this
        // item.
        binding.plPostView.setOnReplaceMyButtonGroupView {
            // 내 글에 대한 버튼 그룹 변경 인터페이스
            showTemplateMenu(item)
        }
    }

    private fun setupToolbar() {
        simpleToolbar.apply {
            tvSubtitle.show()
            // The back button shows only when newInstance asked for it, and never for a bottom
            // fragment on a tablet.
            rlBack.isVisible = (Collabo.isTablet && isBottomFragment).not() && requireArguments().getBoolean("KEY_SHOW_BACK_KEY")
            rlHome.hide()
        }
    }

    override val fragmentTagName get() = RoutinePostFragment::class.java.simpleName

    override fun getInitialToolbarInfo() = toolbarInfoLazy

    /**
     * Built on first use, so the project title is read from the view model once and kept for this
     * fragment's lifetime.
     */
    private val toolbarInfoLazy by lazy {
        BaseContentFragment.ToolbarInfo(
            BaseContentFragment.ToolbarType.Normal,
            getString(R.string.POSTDETAIL_A_082),
            postViewModel.projectTitle
        )
    }

    /**
     * The post view and the routine settings group are always shown opposite to the shimmer. The
     * visibility is set before showShimmerLayout runs, because that method checks it.
     */
    private fun setShimmerVisible(show: Boolean) {
        binding.plPostView.isVisible = !show
        binding.layoutShimmer.apply {
            shimmerBackground.isVisible = show
            shimmerLayout.isVisible = show
            if (show) {
                showShimmerLayout()
                this.shimmerLayout.startShimmer()
            } else {
                this.shimmerLayout.stopShimmer()
                this.shimmerLayoutChild.removeAllViews()
            }
        }

        binding.clRoutineSettingGroup.isVisible = !show
    }

    /**
     * A fresh placeholder layout is inflated only while the shimmer background is visible. Old
     * children are removed first, so repeated calls do not stack placeholders.
     */
    private fun showShimmerLayout() {
        with(binding.layoutShimmer) {
            if (shimmerBackground.visibility == View.VISIBLE) {
                shimmerLayoutChild.removeAllViews()
                ShimmerIncludePostDetailBinding
                    .inflate(LayoutInflater.from(requireContext()), shimmerLayoutChild, false).run {
                        shimmerLayoutChild.addView(root)
                    }
            }
        }

    }

    /**
     * Only the first schedule record is used. Without schedule records the map data comes from the
     * post content JSON instead. A parse error, such as a non-numeric coordinate, is logged and
     * the map is left unset.
     */
    private fun showScheduleMap(item: PostViewItem) {
        try {
            if (item.SCHD_REC.isNotNullOrEmpty()) {
                val scheduleRec: ScheduleData = item.SCHD_REC[0]
                val location: String? = scheduleRec.LOCATION
                placeName = scheduleRec.PLACE
                // When the GOOGLE_MAP deploy flag is blank, tapping the place name also opens the
                // map-app chooser.
                if (postViewModel.funcDeployList.GOOGLE_MAP.isBlank()) {
                    binding.plPostView.setPlaceNameClickListener { chooseMapDialog() }
                }
                // LOCATION is split at its first comma. Example: "37.5,127.0" gives lat 37.5 and
                // lng 127.0. A value without a comma hides the map layout.
                if (location != null && location.indexOf(",") > -1) {
                    val lat = location.substring(0, location.indexOf(",")).toDouble()
                    val lng = location.substring(location.indexOf(",") + 1).toDouble()
                    mapLatLng = LatLng(lat, lng)
                    val fragment = SupportMapFragment.newInstance()
                    fragment.getMapAsync(this)
                    binding.plPostView.setVisibilityGoogleMapLayout(View.VISIBLE)
                    // The map fragment goes into the child manager, so it lives inside this
                    // fragment's view.
                    childFragmentManager.beginTransaction()
                        .replace(
                            com.morningmate.flow.R.id.googleMapView,
                            fragment
                        ).commit()
                } else {
                    binding.plPostView.setVisibilityGoogleMapLayout(View.GONE)
                }
            } else {
                parseMapComponents(item)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Reads CNTN as JSON with a COMPS array, whose entries have COMP_TYPE and COMP_DETAIL. Empty
     * content returns early, and malformed JSON or a wrong cast ends the loop with the error
     * logged.
     */
    private fun parseMapComponents(item: PostViewItem) {
        try {
            val cntn = item.CNTN
            if (TextUtils.isEmpty(cntn)) return
            val json = JSONObject(cntn)
            val jsonArray = json.getJSONArray("COMPS")
            val arrayLength = jsonArray.length()
            for (j in 0 until arrayLength) {
                val modifyPostEditItem = ModifyPostEditItem()
                val obj = jsonArray[j] as JSONObject
                val objType = obj["COMP_TYPE"].toString()
                val objDetail = obj["COMP_DETAIL"] as JSONObject
                if (objType == "MAP") { // 지도보기
                    modifyPostEditItem.type = ModifyPostEditItem.MAP_VIEW_TYPE
                    modifyPostEditItem.placeName = CommonUtil.getJson(objDetail, "PLACE_TITLE")
                    modifyPostEditItem.placeAddress = CommonUtil.getJson(objDetail, "PLACE")
                    if (!TextUtils.isEmpty(CommonUtil.getJson(objDetail, "LOCATION"))) {
                        // Coordinates are taken only when LOCATION splits into exactly two parts.
                        // Otherwise the item keeps no latitude or longitude.
                        val location: List<String> = CommonUtil.getJson(objDetail, "LOCATION").split(",".toRegex())
                        if (location.size == 2) {
                            modifyPostEditItem.setLatitude(location[0].toDouble())
                            modifyPostEditItem.setLongitude(location[1].toDouble())
                        }
                    }
                    placeName = modifyPostEditItem.placeName
                }
                mapEditItem = modifyPostEditItem
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * A missing latitude or longitude on mapEditItem becomes 0.0. If there is only one map
     * service, it opens directly. Otherwise the user picks one from a list.
     */
    private fun chooseMapDialog() {
        if (mapEditItem != null) {
            mapLatLng = LatLng(
                mapEditItem!!.latitude ?: 0.toDouble(),
                mapEditItem!!.longitude ?: 0.toDouble()
            )
        }
        val mapServiceList = ServiceUtil.getMapServiceList(requireContext(), mapLatLng?.latitude, mapLatLng?.longitude).toTypedArray<CharSequence>()
        if(mapServiceList.size == 1) {
            DeepLinkUtils.openMapService(requireContext(), mapServiceList.first().toString(), mapLatLng, placeName)
        } else {
            val mapServiceDialog = AlertDialog.Builder(requireContext()).apply {
                setItems(mapServiceList) { dialog, which -> // The 'which' argument contains the index position of the selected item
                    DeepLinkUtils.openMapService(requireContext(), mapServiceList[which].toString(), mapLatLng, placeName)
                }
            }
            mapServiceDialog.create().show()
        }
    }

    /**
     * Stops with a toast when the status or project permission rules block viewing. Otherwise it
     * asks for a DOC-VIEWER check of the image, and the answer comes back through the
     * responseActFileCheck observer.
     */
    private fun loadPhotoViewer(
        intent: Intent,
        photo: ProjectFileData,
        photoStts: String? = null,
        postViewItem: PostViewItem
    ) {
        intent.putExtra(ROUTINE_POST_SRNO, postViewModel.getRoutinePostSrno())
        val context = requireContext()
        when {
            (Conf.IS_BGF || Conf.IS_PSNM) && photoStts != null && (photoStts == "D" || photoStts == "Y") -> {
                ToastUtil.showToast(context, R.string.POSTDETAIL_A_BGF_001, context, 0)
                return
            }
            // With permission separation off, this toast is shown for a project-auth post ("Y")
            // written by someone else ("N") who is not a manager ("N").
            postViewModel.funcDeployList.PROJECT_FILE_PERMISSION_SEPARATION.isBlank() && "Y" == postViewItem.PRJ_AUTH &&
                    "N" == postViewItem.SELF_YN && "N" == postViewItem.MNGR_DSNC -> {
                ToastUtil.showToast(context, R.string.POSTDETAIL_A_036, context, 0)
                return
            }
            else -> fileViewerModel.loadFileViewer(
                "DOC-VIEWER",
                photo.atchSrno,
                photo.randKey,
                photo.colaboSrno,
                postViewModel.getRoutinePostSrno(),
                photo.colaboCommtSrno,
                "",
                "",
                photo.useInttId,
                "",
                photo.orcpFileNm,
                "IMAGE",
                null,
                intent,
            )
        }
    }

    /**
     * 내 글 템플릿 버튼 그룹 리스너 처리
     */
    private fun showTemplateMenu(postViewItem: PostViewItem) {

        // The settings and edit entries lead to the upgrade popup unless the plan is
        // BUSINESS_PLUS. A post that cannot be edited gets a message and no menu at all.
        val list = listOf(
            R.string.WTASK_A_003,       // 게시물

            R.string.ROUTINE_A_110,     // 루틴 설정
            R.string.ROUTINE_A_093      // 삭제 : after confirm
        )

        val menuList = list.map { getString(it) }.toTypedArray()

        val ad = AlertDialog.Builder(requireContext())
        if (postViewModel.isEditable().not()) {
            showNotEditableDialog()
            return
        }
        ad.setItems(menuList) { dialog, index ->

            val takeItem = list[list.size + index - menuList.size]
            val routinePostSrno = postViewModel.getRoutinePostSrno()
            when (takeItem) {
                R.string.ROUTINE_A_093 -> {
                    // Deletion happens only after the confirm dialog.
                    showDeleteConfirm()
                }
                R.string.ROUTINE_A_110 -> { // 루틴 설정
                    val planType = ServiceUtil.getPlanType(BizPref.Config.getPLAN_ID(requireContext()))
                    if (planType != CloudPlanType.BUSINESS_PLUS) {
                        startActivity(
                            Intent(requireContext(), RenewalUpgradePopup::class.java)
                                .putExtra(
                                    "UPGRADE_CATEGORY",
                                    UpgradeCategory.APPLY_ROUTINE_POPUP
                                )
                        )
                        return@setItems
                    }
                    // To-Do 문서 유형인 경우 Todo Type 으로 설정한다.
                    val originalTmplType = postViewItem.TMPL_TYPE
                    if (postViewItem.TODO_YN == "Y") {
                        // TMPL_TYPE is changed on the shared item while the intent is launched, so
                        // the settings screen receives the To-Do type "6".
                        postViewItem.TMPL_TYPE = "6" // todo type
                    }
                    routineSettingLauncher.launch(
                        Intent(requireContext(), WriteRoutineSettingActivity::class.java)
                            .putExtra("NEED_TO_ESSENTIAL_DATA", WriteRoutineExtraParam(true, postViewModel.getRoutinePostSrno()))
                            .putExtra("POST_VIEW_ITEM", postViewItem)
                    )
                    // The original template type is put back right after launch, so this screen
                    // keeps using the item's own type.
                    postViewItem.TMPL_TYPE = originalTmplType
                }
                R.string.WTASK_A_003 -> { // 루틴 게시물 수정
                    val planType = ServiceUtil.getPlanType(BizPref.Config.getPLAN_ID(requireContext()))
                    if (planType != CloudPlanType.BUSINESS_PLUS) {
                        startActivity(
                            Intent(requireContext(), RenewalUpgradePopup::class.java)
                                .putExtra(
                                    "UPGRADE_CATEGORY",
                                    UpgradeCategory.APPLY_ROUTINE_POPUP
                                )
                        )
                        return@setItems
                    }
                    // 편집기 내용 저장 후 항목의 내용 비우기
                    if (postViewItem.isEditor3() && postViewModel.funcDeployList.EDITOR_LOCAL_CACHING_AOS.isNotNullOrEmpty()) {
                        // The content is handed to the view model before the fields are cleared,
                        // so only the event keeps it.
                        postViewModel.setEvent(RoutineOriginalPostViewModelEvent.SavePostCntn(postViewItem.COLABO_SRNO, postViewItem.HTML_CNTN, postViewItem.CNTN))
                        postViewItem.HTML_CNTN = ""
                        postViewItem.CNTN = ""
                    }
                    when (postViewItem.TMPL_TYPE) {
                        "91" -> launchEditPost(routinePostSrno) // 일반글
                        "92" -> launchWriteTask(routinePostSrno) // 작업
                        "93" -> launchWriteSchedule(routinePostSrno) // 일정
                        "2" -> launchWriteToDo(routinePostSrno) // To-Do
                        "5" -> { // 일반글 - To-Do 문서
                            if (postViewItem.TODO_YN == "Y")
                                launchWriteToDo(routinePostSrno)
                        }
                    }
                }
            }
        }
        ad.show()
    }

    /**
     * Only the positive button sends DeleteRoutine. The DeleteRoutineDone event then pops the
     * screen.
     */
    private fun showDeleteConfirm() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000).content(R.string.ROUTINE_A_109)
            .positiveText(R.string.ANOT_A_001).negativeText(R.string.ANOT_A_002).onPositive { dialog, which ->
                postViewModel.setEvent(RoutineOriginalPostViewModelEvent.DeleteRoutine)
            }.show()
    }

    private fun showNotEditableDialog() {
        DialogUtil.showMessage(
            MaterialDialog.Builder(requireContext()),
            R.string.ROUTINE_A_101,
            R.string.ANOT_A_001
        )
    }

    /**
     * Unlike the other editors, this one still launches when the view model has no item; the
     * EditPostItem extra is then null.
     */
    private fun launchEditPost(routinePostSrno: String) {
        val extModify = buildModifyPostExtra()

        val templateIntent = Intent(requireContext(), EditPost3Activity::class.java)
        templateIntent.putExtras(extModify.bundle)
        templateIntent.putExtra(
            "EditPostItem",
            postViewModel.getPostViewItem(true)
                ?.let { EditPostItem().mapper(it) }
        )
        templateIntent.putExtra("IS_COPY", true)
        templateIntent.putExtra("ROUTINE_POST_SRNO", routinePostSrno)
        templateIntent.putExtra(IS_ROUTINE_POST_MODIFY_KEY, true)
        templateIntent.putExtra("IS_ROUTINE_WRITE", true)

        routineSettingLauncher.launch(templateIntent)
    }

    /**
     * The schedule, task and to-do launchers start nothing when the view model has no
     * PostViewItem. Each result comes back to routineSettingLauncher.
     */
    private fun launchWriteSchedule(routinePostSrno: String) {
        val extModify = buildModifyPostExtra()
        val postViewItem = postViewModel.getPostViewItem(true)
        if (postViewItem != null) {
            val writeScheduleIntent = Intent(requireContext(), WriteScheduleActivity::class.java)
            writeScheduleIntent.putExtras(extModify.bundle)
            writeScheduleIntent.putExtra("IS_ROUTINE_WRITE", true)
            writeScheduleIntent.putExtra("IS_COPY", true)
            writeScheduleIntent.putExtra("ROUTINE_POST_SRNO", routinePostSrno)
            writeScheduleIntent.putExtra(
                "SCHEDULE_POST_ITEM",
                postViewItem.toSchedulePostItem()
            )
            writeScheduleIntent.putExtra("IS_EDITOR3", true)
            writeScheduleIntent.putExtra(IS_ROUTINE_POST_MODIFY_KEY, true)
            routineSettingLauncher.launch(writeScheduleIntent)
        }
    }

    private fun launchWriteTask(routinePostSrno: String) {
        val extModify = buildModifyPostExtra()
        val postViewItem = postViewModel.getPostViewItem(true)
        if (postViewItem != null) {
            // Attach-file extras with the context defaults are added only for the task editor.
            val extAttachFile = Extra_AttachFile(requireContext())
            val writeTaskIntent = Intent(requireContext(), WriteTaskActivity::class.java).apply {
                putExtra("IS_EDITOR3", true)
                putExtras(extModify.bundle)
                putExtras(extAttachFile.bundle)
                putExtra("TASK_POST_ITEM", postViewItem.toTaskPostItem())
                putExtra("IS_COPY", true)
                putExtra("ROUTINE_POST_SRNO", routinePostSrno)
                putExtra(IS_ROUTINE_POST_MODIFY_KEY, true)
                putExtra("IS_ROUTINE_WRITE", true)
                putExtra("IS_EDITOR3", true)
            }
            routineSettingLauncher.launch(writeTaskIntent)
        }
    }

    private fun launchWriteToDo(routinePostSrno: String) {
        val extModify = buildModifyPostExtra()
        val postViewItem = postViewModel.getPostViewItem(true)
        if (postViewItem != null) {
            val writeTodoIntent = Intent(requireContext(), WriteToDoActivity::class.java)
            writeTodoIntent.putExtras(extModify.bundle)
            writeTodoIntent.putExtra("PostViewItem", postViewItem)
            writeTodoIntent.putExtra("IS_ROUTINE_WRITE", true)
            writeTodoIntent.putExtra("IS_COPY", true)
            writeTodoIntent.putExtra("ROUTINE_POST_SRNO", routinePostSrno)
            writeTodoIntent.putExtra(IS_ROUTINE_POST_MODIFY_KEY, true)
            routineSettingLauncher.launch(writeTodoIntent)
        }
    }

    /**
     * Returns modify-post extras that are still empty when no post item is loaded.
     */
    private fun buildModifyPostExtra(): Extra_ModifyPost {
        val post = Extra_ModifyPost(requireContext())
        val postViewItem = postViewModel.getPostViewItem(true)
        if (postViewItem != null) {
            post.Param.setCollaboSrNo(postViewItem.COLABO_SRNO)
            post.Param.setCollaboCommtSrno(postViewItem.COLABO_COMMT_SRNO)
            post.Param.setContent(postViewItem.CNTN)
            post.Param.setProjectName(postViewItem.COLABO_TTL)
            post.Param.setOFFICIAL_YN(postViewItem.OFFICIAL_YN)
        }
        return post
    }

    /**
     * The checks run in order: an expired attachment opens the restriction screen, and an
     * attachment without a resolvable URL shows a toast. Only then is the browser intent built,
     * and it serves as the viewer intent for the file-check path.
     */
    private fun openAttachFile(item: PostViewItem) {
        val it = attachItem
        if(it != null) {
            if (it.EXPRY_YN == "Y") {
                showRestriction()
                return
            }
            if (TextUtils.isEmpty(UIUtils.getAtchURL(requireContext(), it.ATCH_URL))) {
                UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.DOWN_MSG_000), Toast.LENGTH_SHORT).show()
                return
            }

            val loadBrowserIntent = Intent(requireContext(), BizBrowser::class.java).apply {
                putExtra("URL", UIUtils.getAtchURL(requireContext(), it.ATCH_URL))
                putExtra("FID", it.ATCH_SRNO)
                putExtra("FILE_ITEM", it as Parcelable)
                putExtra("TITLE", it.FILE_NAME)
                putExtra("PostViewItem", item)
                putExtra(ROUTINE_POST_SRNO, postViewModel.getRoutinePostSrno())
            }

            if (postViewModel.funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
                // 파일뷰어 (통합 뷰어: 다운로드 사전 권한 유무 확인)
                loadAttachFileViewer(loadBrowserIntent, it, item)
            } else {
                // Without the new viewer, viewable types open in the browser screen and other
                // types go through the storage-permission download.
                if (CommonUtil.isFileViewerType(it.FILE_NAME, it.ATCH_SRNO, context)) {
                    // 첨부파일 열람 화면에 뷰어 표시하는 기능 비사용일 때 BizBrowser 화면에서 처리하기 위해
                    startActivity(loadBrowserIntent)
                } else {
                    fileDownloadLauncher.requestPermissionLauncher()

                }
            }
        }
    }

    /**
     * The check mode depends on the file name and on the streaming deploy flag. Null IDs are sent
     * as empty strings, and the browser intent is carried along for the observer to start.
     */
    private fun loadAttachFileViewer(loadBrowserIntent: Intent, attachFileItem: AttachFileItem, postViewItem: PostViewItem) {
        // 파일뷰어 (통합뷰어: 사용자 열람 권한 유무 확인)
        val mode = FileSecurityUtil.getActFileCheckMode(requireContext(), attachFileItem.FILE_NAME, attachFileItem.ATCH_SRNO, postViewModel.funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank())
        fileViewerModel.loadFileViewer(
            mode,
            attachFileItem.ATCH_SRNO,
            attachFileItem.RAND_KEY ?: "",
            postViewItem.COLABO_SRNO ?: "",
            postViewModel.getRoutinePostSrno(),
            postViewItem.COLABO_COMMT_SRNO ?: "",
            "",
            "",
            postViewItem.USE_INTT_ID ?: "",
            "",
            attachFileItem.FILE_NAME,
            CommonUtil.isFileTypeFromFileViewer(attachFileItem.FILE_NAME),
            null,
            loadBrowserIntent,
        )
    }

    /**
     * Shown for expired attachments: an image, a title and a description with one part colored.
     */
    private fun showRestriction() {
        val intent = Intent(requireContext(), RestrictionActivity::class.java).apply {
            putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
            putExtra(
                "RESTRICTION_DESCRIPTION",
                UIUtils.setTextColorPartial(
                    getString(R.string.UPGRADE_A_007),
                    getString(R.string.UPGRADE_A_008),
                    "#216DD9"
                )
            )
        }
        startActivity(intent)
    }
}

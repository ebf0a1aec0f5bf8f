package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ui.screen.routine.WriteRoutineViewModelEvent
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceData
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.video.VideoMeetSelectDialog
import com.brilalin.bizplay.collabo.video.VideoViewModelFactory
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WriteSchedule3Fragment : Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding>(),
    BizInterface, OnMapReadyCallback, SelectVideoMeetingDialog.SelectVideoCallback {

    /**
     * 프로젝트 이름과 프로젝트·글 번호를 담고 있는 상세 화면 정보
     */
    private lateinit var extrasDetailView: Extra_DetailView

    @Inject
    lateinit var imm: InputMethodManager
    lateinit var googleMap: GoogleMap
    private var selectedLatLng: LatLng? = null
    private var awaitingMapResult = false
    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory
    private var canSave = false
    @Inject
    lateinit var videoViewModelFactory : VideoViewModelFactory

    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        when(result.resultCode){
            Activity.RESULT_OK -> {
                val url = result.data?.getStringExtra("KEY_RESULT")
                PrintLog.printSingleLog("jsh", "url >>> $url")
                // Uri.parse throws on a null string, so a result without KEY_RESULT ends this
                // callback early.
                val loc: Uri = Uri.parse(url)
                binding.tvVideoTitle.text = loc.getQueryParameter("title")
                getViewModel().postItem.vcSrno = loc.getQueryParameter("roomSrno")

                if (!binding.tvVideoTitle.text.isNullOrBlank() && getViewModel().postItem.vcSrno.isNotNullOrBlank()){ // 화상회의 선택
                    // The remove button is shown only outside Modify state, when a video meeting
                    // is optional and the video view model reports no change.
                    val visible = if (getViewModel().editorState !is EditorState.Modify && getViewModel().videoOptional && !getVideoViewModel().hasChanged) View.VISIBLE else View.GONE
                    binding.tvVideoRemove.visibility = visible
                }else{
                    binding.tvVideoTitle.setText(R.string.WSCHD_A_035)
                    binding.tvVideoRemove.hide()
                }
            }
        }
    }

    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        when(result.resultCode){
            Activity.RESULT_OK -> {
                setSearchPlace(result.data?.getParcelableExtra<PlaceData>("PLACE"), result.data?.getStringExtra("PLACE_NAME"))
            }
        }
    }

    override fun onBackPressed() {
        // The parent handler runs first, then handleBack.
        super.onBackPressed()
        handleBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View? {
        // The super call is kept because binding is assumed to be available only after it runs.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = getViewModel()
        return binding.root
    }

    override fun onDestroyView() {
        removeBackPressListener()
        // The listener registered in onViewCreated is removed here so it is not left on the parent
        // manager after the view is gone.
        parentFragmentManager.clearFragmentResultListener("KeyEditResult")
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap.setOnMapClickListener {
            onPlaceSelected(it)
        }

        // Scrolling and zoom controls are turned off, and the map container starts hidden until a
        // place is set.
        this.googleMap.uiSettings.isScrollGesturesEnabled = false
        this.googleMap.uiSettings.setZoomControlsEnabled(false)
        binding.flGoogleMap.hide()

        // A point chosen before the map finished loading is shown here, but only when at least one
        // schedule record exists.
        if (selectedLatLng != null && getViewModel().postItem.scheduleRec.isNotEmpty()) {
            showLocationOnMap()
        }
    }

    override fun onResume() {
        super.onResume()
        if(binding.etScheduleName.isFocused && awaitingMapResult) ComUtil.softkeyboardHide(requireContext(),binding.etScheduleName)
        // The first onResume only sets the flag. Later resumes, such as returning from a launched
        // screen, hide the keyboard if the name field has focus.
        if (!awaitingMapResult) awaitingMapResult = true
    }

    /**
     * 화상회의 선택 반환의 콜백
     */
    override fun onSelectVideo(data: String) {
        PrintLog.printSingleLog("jsh","data >>> $data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentManager.setFragmentResultListener("KeyEditResult", viewLifecycleOwner) { requestKey, bundle ->
            onFragmentResult(requestKey, bundle)
        }
        addBackPressListener()
        initData()
        observeModelEvents()
        initView()
        setupKeyboardListener()
        initWebView()

        // Modify is compared by equality while Copy is matched by type, so Copy with any payload
        // counts. A temporary draft in the launching intent also takes the edit path, but only
        // when scheduleRec already holds at least one entry.
        if ((getViewModel().editorState == EditorState.Modify || getViewModel().editorState is EditorState.Copy || requireActivity().intent.hasExtra("TEMPORARY_ITEM"))
            && getViewModel().postItem.scheduleRec.isNotEmpty()
        ) {
            fillScheduleData()
        } else {
            initScheduleDefaults()
            addSelfParticipant()
            // The one-element list keeps the later scheduleRec[0] lookups in createPost and
            // updateSchedule from failing on an empty list.
            getViewModel().postItem.scheduleRec = listOf(ScheduleData())
        }
        applyPostDraft()
    }

    /**
     * 화상회의 화면 열어주는 메서드
     *
     */
    fun launchVideoConference() {
        val intent = Intent(activity, WebBrowser::class.java)

        val userId = BizPref.Config.getUserId(requireContext())
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext())
        val execKey = extrasDetailView.Param.projectName
        val title = extrasDetailView.Param.projectName
        val vcDate = binding.tvStartDate.getTag(R.id.dates)
        val vcStartDttm = binding.tvStartTime.getTag(R.id.timeset)
        val vcEndDttm = binding.tvEndTime.getTag(R.id.timeset)
        val vcAllday = binding.swAllDay.isChecked

        // The fields are joined as a query string without URL encoding and then encrypted as one
        // value. Values containing & or = would therefore split into extra fields.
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

        // The whole query string is encrypted with the user key and appended after "?" as the only
        // query part of the URL.
        val enc = AES256Util.aesEncode(url, BizPref.Config.getUserIdKey())

        intent.putExtra("KEY_URL","${BizPref.Config.getBizDomainUrl(activity)}/flow_create_video_conference.act?$enc")
        activityLauncher.launch(intent)
    }

    /**
     * 일정 수정 실행
     */
    fun updateSchedule() {
        getViewModel().modify(
            userId = BizPref.Config.getUserId(requireContext()),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
            rangeType = getViewModel().postItem.rangeType,
            scheduleRec = toScheduleRecord(getViewModel().postItem.scheduleRec[0].MEMO ?: ""),
            taskId = getViewModel().colaboSrno,
            colaboCommtSrno = extrasDetailView.Param.collaboCommtSrNo,
            cntn = getViewModel().postItem.cntn,
            htmlCntn = getViewModel().postItem.htmlCntn,
            dstbFlfgValue = "1"
        )
    }

    /**
     * 화상회의 정보 초기화
     */
    fun resetVideoInfo() {
        binding.tvVideoTitle.setText(R.string.WSCHD_A_035)
        binding.tvVideoRemove.hide()
        getViewModel().postItem.vcSrno = ""
    }

    /** 사용 가능한 화상회의가 여럿일 때 선택 팝업 오픈 */
    fun showVideoMeetSelectDialog() {
        // The popup opens only when more than one video meeting is enabled; with zero or one,
        // nothing happens.
        if(getVideoViewModel().getEnabledVideoMeetSize() <= 1) return

        val videoMeetSelectDialog = VideoMeetSelectDialog(getVideoViewModel())
        videoMeetSelectDialog.show(childFragmentManager, videoMeetSelectDialog.tag)
    }


    /**
     * 일정 작성 실행
     */
    fun createPost() {
        // A routine copy never calls create. It sends an event with the save JSON extended by
        // COMMT_TTL and CNTN instead.
        if (getViewModel().editorState is EditorState.Copy && (getViewModel().editorState as EditorState.Copy).isRoutine) {
            getViewModel().setRoutineEvent(
                WriteRoutineViewModelEvent.CompletePostWrite(
                    routineSrno = getViewModel().colaboSrno,
                    originColaboCommtSrno = getViewModel().postItem.colaboCommtSrno,
                    resultJsonArrayStr = buildSaveJson(isRoutine = true)
                        .put("COMMT_TTL", binding.etScheduleName.text.toString())
                        .put("CNTN", getViewModel().postItem.cntn)
                        .toString(),
                    editRoutineValue = "93"
                )
            )
        }else{
            getViewModel().create(
                userId = BizPref.Config.getUserId(requireContext()),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
                rangeType = getViewModel().postItem.rangeType,
                scheduleRec = toScheduleRecord(getViewModel().postItem.scheduleRec[0].MEMO ?: ""),
                prjRecord = if (getViewModel().editorState is EditorState.Copy) getViewModel().projectRecord else null,
                execKeyValue = extrasDetailView.Param.collaboSrNo.takeIf { getViewModel().editorState !is EditorState.Copy } ?: "",
                taskId = getTemporaryPostViewModel().temporarySrno,
                cntn = getViewModel().postItem.cntn,
                htmlCntn = getViewModel().postItem.htmlCntn,
                dstbFlfgValue = "Y"
            )
        }
    }

    /** 장소 검색기능을 사용 가능 여부를 검사하고, 그 여부에 따라 Google Maps 검색 프래그먼트를 호출하거나 포커스를 설정 */
    fun openPlaceSearch(){
        // Search opens only when the GOOGLE_MAP deploy value is set and neither Conf flag applies.
        // Otherwise the field becomes editable and the keyboard opens.
        if (getViewModel().funcDeployList.GOOGLE_MAP.isNotNullOrBlank() && !Conf.isPosco() && !Conf.IS_MIRAE_ASSET) {
            parentFragmentManager.beginTransaction().apply {
                add(R.id.containerSchedule, PlaceSearchFragment().apply {
                    arguments = Bundle().apply {
                        putString("SEARCH_WORD", binding.etPlaceName.text.toString())
                    }
                }, "PlaceSearchFragment")
                addToBackStack(null)
                commit()
            }

            // The listener is registered again each time search opens; a later registration for
            // the same key replaces the earlier one.
            setFragmentResultListener("SEARCH_PLACE") { _, result ->
                onSearchPlaceResult(result)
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
       // The try block catches any exception here, including a call to googleMap before onMapReady
       // has set it, and only logs it, so the screen is left as it was before the failing step.
       try {
           // For 200 ms after a place is applied, canSave stays false, then the coroutine sets it
           // back to true. The coroutine is tied to the fragment lifecycle, so it never runs after
           // the fragment is destroyed.
           canSave = false
           lifecycleScope.launch {
               delay(200)
               canSave = true
           }
           PrintLog.printSingleLog("sds","google map >> setSearchPlace")
           if (searchPlace != null) {
               // The point is stored before the map is touched, so selectedLatLng is already set
               // if a later step throws.
               selectedLatLng = LatLng(searchPlace.latitude, searchPlace.longitude)
               val latLng = LatLng(
                   FormatUtil.parsePlaceToLatitude(selectedLatLng)!!,
                   FormatUtil.parsePlaceToLongitude(selectedLatLng)!!
               )
               // Zoom level 15 is applied with each search result, and the new marker is added
               // alongside any markers already on the map.
               googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
               googleMap.addMarker(
                   MarkerOptions().title(searchPlace.name)
                       .snippet(searchPlace.address).position(latLng)
               )

               binding.flGoogleMap.show()

               binding.etPlaceName.setText(searchPlace.name)
           } else {
               // A result with only a typed name clears the stored point and hides the map, so
               // onMapReady will not show an old location.
               selectedLatLng = null
               binding.flGoogleMap.hide()
               binding.etPlaceName.setText(searchPlaceName)
           }

           // The cancel icon is shown only when the place field has a non-blank value, whether or
           // not a point was found.
           binding.ivCancelMap.visibility = if (binding.etPlaceName.text.toString().isNotNullOrBlank()) View.VISIBLE else View.GONE
       }catch (e:Exception){
          PrintLog.printException(e)
       }
    }

    override fun showProgress() {
        binding.progress.show()
    }
}

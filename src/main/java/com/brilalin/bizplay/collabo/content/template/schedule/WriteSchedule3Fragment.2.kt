package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ui.screen.routine.DialogUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * 일정 작성 페이지
 */
@AndroidEntryPoint
class WriteSchedule3Fragment : Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding>(), BizInterface, OnMapReadyCallback, SelectVideoMeetingDialog.SelectVideoCallback {

    override fun getLayoutResourceId() = R.layout.fragment_write_schedule3

    @JvmField
    var locationLatLng: LatLng? = null

    /**
     * LiveData 구독
     */
    private fun initObserver() {
        with(videoViewModel) {
            requestZoomTokenR001Event.observe(viewLifecycleOwner) { type ->
                when (type) {
                    VideoMeet.ZOOM_JWT, VideoMeet.TEAMS_JWT, VideoMeet.WEBEX_JWT -> requestVideoMeetToken(type)
                    else -> {}
                }
            }
            showToastEvent.observe(viewLifecycleOwner) { message ->
                hideProgress()
                UIUtils.CollaboToast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
            // On success, vcSrno is stored on postItem before registerSchedule runs, so the saved
            // schedule carries the meeting number. On error, a toast is shown and nothing is
            // saved.
            responseMsTeamsR001.observe(viewLifecycleOwner) { (vcSrno, _, _, _, _, _, _, _, errorMessage) ->
                if (!errorMessage.isNullOrEmpty()) {
                    UIUtils.CollaboToast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.postItem.vcSrno = vcSrno
                    registerSchedule()
                }
            }
            // This uses isNotNullOrBlank, so a message made only of whitespace counts as success
            // here. The Teams branch above treats it as an error.
            responseWebexR001.observe(viewLifecycleOwner) { (vcSrno, _, _, _, _, _, _, _, _, errorMessage) ->
                if (errorMessage.isNotNullOrBlank()) {
                    UIUtils.CollaboToast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.postItem.vcSrno = vcSrno
                    registerSchedule()
                }
            }
            // 기존 화상회의 삭제 후 새로 선택된 화상회의가 있으면 생성, 없으면 바로 등록
            responseZoomD001.observe(viewLifecycleOwner) {
                // Once the old meeting has been deleted, a meeting is created only when a type
                // other than NONE is still selected. Otherwise the schedule is saved right away,
                // without a meeting.
                if (videoViewModel.selectedVideoMeet.value != VideoMeet.NONE) {
                    requestVideoMeet()
                } else {
                    registerSchedule()
                }
            }
            responseMsTeamsD001.observe(viewLifecycleOwner) {
                if (videoViewModel.selectedVideoMeet.value != VideoMeet.NONE) {
                    requestVideoMeet()
                } else {
                    registerSchedule()
                }
            }
            responseWebexD001.observe(viewLifecycleOwner) {
                if (videoViewModel.selectedVideoMeet.value != VideoMeet.NONE) {
                    requestVideoMeet()
                } else {
                    registerSchedule()
                }
            }
            responseMsTeamsU001.observe(viewLifecycleOwner) {
                registerSchedule()
            }
            responseWebexU001.observe(viewLifecycleOwner) {
                registerSchedule()
            }
            selectedVideoMeet.observe(viewLifecycleOwner) { videoMeet ->
                if (videoMeet != VideoMeet.NONE) {
                    showVideoMeetInfo(videoMeet)
                }
            }
            needVideoMeetEvent.observe(viewLifecycleOwner) { needVideoMeet ->
                if (needVideoMeet) {
                    showNoticeDialog()
                }
            }
            // Both viewModels and temporaryPostViewModel drive the same progress views. Whichever
            // emits last decides whether the progress is visible, even if another is still
            // loading.
            repeatOnStarted {
                isLoading.collect { loading ->
                    if (loading) showProgress() else hideProgress()
                }
            }
            responseZoomTokenU001.observe(viewLifecycleOwner) { data ->
                viewModel.postItem.vcSrno = data.vcSrno
                registerSchedule()
            }
            responseGoogleMeetC001.observe(viewLifecycleOwner) { response ->
                viewModel.postItem.vcSrno = response.vcSrno
                registerSchedule()
            }
            repeatOnStarted {
                errorEvent.collect { message ->
                    hideProgress()
                    UIUtils.CollaboToast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
            showSelectVideoMeet.observe(viewLifecycleOwner) {
                SelectVideoMeetingDialog(requireContext(), this@WriteSchedule3Fragment).show()
            }
            observingGlobalErrorMessage(this) {
                hideProgress()
            }
        }
        with(viewModel) {
            repeatOnStarted {
                isLoading.collect { loading ->
                    if (loading) showProgress() else hideProgress()
                }
            }
            observingGlobalErrorMessage(this) {
                hideProgress()
            }
            repeatOnStarted {
                // Any emission here means the save succeeded, and the hosting activity is closed.
                registerResult.collect {
                    requireActivity().finish()
                }
            }
        }
        with(temporaryPostViewModel) {
            state.observe(viewLifecycleOwner) { state ->
                if (state.isLoading) showProgress() else hideProgress()
            }
            event.observe(viewLifecycleOwner) { event ->
                if (event is TemporaryPostEvent.ShowToast) {
                    UIUtils.CollaboToast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun updateRangeType(type: String) {
        // rangeType is written before the title is redrawn. The title label also depends on
        // whether PUBLIC_LINK_MOBILE is deployed.
        viewModel.postItem.rangeType = type
        binding.tvToolbarTitle.displayRangeType(type, viewModel.funcDeployList.PUBLIC_LINK_MOBILE.isNotNullOrEmpty())
    }

    private fun showDatePicker(isStartDate: Boolean) {
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            try {
                if (isStartDate) {
                    // Both pickers write dates as yyyyMMdd. DatePickerDialog months are 0-based,
                    // so March 5 2024 arrives as (2024, 2, 5) and becomes "20240305".
                    val selectedDate = String.format("%04d%02d%02d", year, month + 1, dayOfMonth)
                    // 시작일이 바뀐 만큼 종료일도 함께 이동
                    val daysBetween = ScheduleDateTime.daysBetween(binding.tvStartDate.getTag(R.id.dates).toString(), selectedDate)
                    binding.tvStartDate.setTag(R.id.dates, selectedDate)
                    displayDate(binding.tvStartDate)
                    val endDate = binding.tvEndDate.getTag(R.id.dates).toString()
                    binding.tvEndDate.setTag(R.id.dates, Convert.ComDate.getAfterDate(endDate, daysBetween))
                    displayDate(binding.tvEndDate)
                } else {
                    val selectedDate = String.format("%04d%02d%02d", year, month + 1, dayOfMonth)
                    // The new end date is checked together with the current end time, so the
                    // combined value is a date followed by the time tag. If the check fails, the
                    // tag and text stay unchanged and only a snackbar is shown.
                    if (isValidEndDateTime(selectedDate + binding.tvEndTime.getTag(R.id.timeset))) {
                        binding.tvEndDate.setTag(R.id.dates, selectedDate)
                        displayDate(binding.tvEndDate)
                    } else {
                        UIUtils.showSnackBar(requireActivity(), getString(R.string.WSCHD_A_014))
                    }
                }
            } catch (e: Exception) {
                ErrorUtils.DlgAlert(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
            }
        }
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
        // When the tag is missing or shorter than yyyyMMdd, the dialog opens on today's date. This
        // also stops the substring calls below from going out of range.
        if (date.isEmpty() || date.length < 8) {
            date = Convert.ComDate.today()
        }
        val year = date.substring(0, 4).toInt()
        // The stored month is 1-based and DatePickerDialog expects 0-based, so 1 is subtracted. It
        // is added back in the listener.
        val month = date.substring(4, 6).toInt() - 1
        val dayOfMonth = date.substring(6, 8).toInt()
        DatePickerDialog(requireContext(), R.style.DatePicker, listener, year, month, dayOfMonth).show()
    }

    private fun showNoticeDialog() {
        DialogUtil.showDialog(MaterialDialog.Builder(requireContext()), R.string.ROUTINE_A_105, R.string.ANOT_A_001)
    }

    override fun initView() {
        asABaseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val viewModel = viewModel
        binding.viewModel = viewModel
        binding.tvScheduleDate.setOnClickListener {
            context?.let { it1 ->
                AlertDialog.Builder(it1)
                    .setIcon(null)
                    .setTitle("날짜 선택")
                    .setMessage("날짜를 어떻게 선택하시겠습니까?")
                    .setPositiveButton(
                        "가능",
                        DialogInterface.OnClickListener { dialog, which -> showDateAndTimeSelector(0) })
                    .setNegativeButton(
                        "날짜 선택",
                        DialogInterface.OnClickListener { dialog, which -> showDateAndTimeSelector(-1) })
                    .show()
            }
        }

        binding.tvClearSanka.setOnClickListener {
            clearSelectedParticipants()
        }

        val intent = activity?.intent
        val primaryYn = intent?.getStringExtra(CollaboConst.KEY_PRIMARY_YN)
        // The extra defaults to true, so end date and time stay editable unless the caller turns
        // them off. It is only null when there is no activity, and the !! below would then throw.
        val enableEndTime = intent?.getBooleanExtra(CollaboConst.KEY_ENABLE_RESELECT_END_TIME,true)
        binding.enableEndTime = enableEndTime
        // Only when KEY_PRIMARY_YN is "Y" can the start date and time be edited. In every other
        // case they are disabled, while the end time still follows enableEndTime.
        if( "Y".equals(primaryYn) ){
            binding.tvStartDate.isEnabled = true
            binding.tvEndDate.isEnabled = enableEndTime!!
            binding.tvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.fc_131));
            binding.tvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.fc_131));
            binding.tvStartTime.isEnabled = true
            binding.tvEndTime.isEnabled = enableEndTime!!
            binding.tvStartTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.fc_131));
            binding.tvEndTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.fc_131));
        }else{
            binding.tvStartDate.isEnabled = false
            binding.tvEndDate.isEnabled = false
            binding.tvStartDate.setTextColor(ccRef(R.color.display_date));
            binding.tvEndDate.setTextColor(ccRef(R.color.display_date));
            binding.tvStartTime.isEnabled = false
            binding.tvEndTime.isEnabled = enableEndTime!!
            binding.tvStartTime.setTextColor(ccRef(R.color.display_date));
            binding.tvEndTime.setTextColor(ccRef(R.color.display_date));
        }


        // This overrides the end-time color set in either branch above, so the end-time color
        // follows only enableEndTime.
        if(enableEndTime!!)
            binding.tvEndTime.setTextColor(ccRef(R.color.fc_131))
        else
            binding.tvEndTime.setTextColor(ccRef(R.color.display_date))

        //참가 협업공간/사용자 선택
        binding.tvSanka.setOnClickListener {
            if(enableReselectParticipants) {
                context?.let { it1 ->
                    startActivityForResult(
                        Intent(requireContext(), ContentSelectorActivity::class.java).apply {
                            val bundle = Bundle().apply {
                                putSerializable(CollaboConst.SELECTED_LIST, viewModel.schdManager)
                                putInt(CollaboConst.CONTENT_SELECT_PAGE_MODE, ContentSelectorActivity.CONTENT_SELECT_PAGE_MODE_SCHEDULE_CREATE)
                                putString(CollaboConst.COLABO_ID, viewModel.postItem.colabo_id)
                            }
                            putExtras(bundle)
                        },
                        REQ_SELECT_SHARE_WORKSPACE
                    )
                }
            }
        }

        binding.btnClearLocation.setOnClickListener {
            locationLatLng = null
            binding.etLocation.setText("")
        }

        if (viewModel.latLng != null) {
            val lat = viewModel.latLng!!.latitude
            val lon = viewModel.latLng!!.longitude

            // Reverse geocoding turns the stored coordinates into "adminArea locality" and
            // "thoroughfare featureName". Any of these parts can be null, and it then prints as
            // "null" in the text.
            val point = setGMapLatLon(lat, lon)
            if (point != null) {
                // Setting this text fires the onTextChanged listener below. That listener geocodes
                // the address again and may replace locationLatLng, but only if the listener is
                // already attached. Here it is not yet attached.
                binding.etLocation.setText(point.x + " " + point.y)
            }
            // This is set after setText, so that the coordinates restored from the viewModel are
            // the ones kept.
            locationLatLng = LatLng(lat, lon)
            if (binding.map.mapView != null) {
                binding.map.mapView.getMapAsync(this)
            }
            setGMapCamera(locationLatLng!!, 13.0)
        }

        try {
            // Every non-empty change runs Geocoder.getFromLocationName on the calling thread and
            // moves the map. Text that finds no match leaves the previous locationLatLng in place.
            binding.etLocation.onTextChanged { s, _, _, _ ->
                if (s.isNotNullOrEmpty()) {
                    val text = s.toString()
                    val et_Point = setGMapSearch2(text)
                    if (et_Point != null) {
                        locationLatLng = LatLng(et_Point.x.toDouble(), et_Point.y.toDouble())
                        if (binding.map.mapView != null) {
                            binding.map.mapView.getMapAsync(this)
                        }
                        setGMapCamera(locationLatLng!!, 13.0)
                    }
                    binding.btnClearLocation.visibility = View.VISIBLE
                } else {
                    locationLatLng = null
                    binding.btnClearLocation.visibility = View.GONE
                }
            }
        }catch (e: Exception) {
            Log.e("WriteSchedule3Fragment", "etLocation Error", e)
            ErrorUtils.DlgAlert(asABaseActivity, e)
        }

        if( "Y" == viewModel.funcDeployList.PUBLIC_SPACE_FLAG
            && context?.let { CollaboUtils().getAccountType(it) } == CollaboConst.ACCOUNT_TYPE_PUBLIC
        ){
            binding.llSpaceRangeSet.visibility = View.VISIBLE
            // 최초 글쓰기 기본 설정 세팅은 공개 중 회사 공개
            viewModel.postItem.rangeType = "3"
            binding.vgRangeSetting.setOnClickListener {
                if (enableReselectPostRange){
                    showPublicSpaceRangeSet()
                }
            }
        } else {
            binding.llSpaceRangeSet.visibility = View.GONE
        }

        var isSmartCollaboGlobalZone = false
        if(viewModel.funcDeployList.SMARTCOLLABO_GLOBALZONE=="Y")
            isSmartCollaboGlobalZone = true

        binding.tvRangeTitle.setRangeType("1",false,isSmartCollaboGlobalZone)

        binding.tvEndTime.setOnClickListener {
            if (enableEndTime!!)
                showEndTimePicker()
        }

        binding.tvEndDate.setOnClickListener {
            if (enableEndTime!!)
                showDatePicker(false)
        }

        var shareWorkSpaceList = viewModel.sharedUsers;
        if (shareWorkSpaceList != null && shareWorkSpaceList.isNotEmpty()) {
            bindingShareWorkSpaceList(shareWorkSpaceList)
        }else{
            initializeParticipants()
        }
        
        val vcSrnoIntent = intent?.getStringExtra(IntentConstants.VC_SRNO)
        // "0" is treated the same as no meeting.
        if(vcSrnoIntent != null && vcSrnoIntent != "0"){
            val videoMeet = VideoMeet.fromType(vcSrnoIntent)
            showVideoMeetInfo(videoMeet)
        }
        binding.cvScheduleDate.visibility = View.VISIBLE
        binding.cvVideoMeet.visibility = View.VISIBLE
        binding.tvVideoMeetLabel.text = getString(R.string.CHAT_O_026)
        binding.tvVideoMeetInfo.text = getString(R.string.CHAT_O_030)
    }
    /**
     * This hides every progress view at once, whatever showed them.
     */
    override fun hideProgress() {
        binding.pbUpload.visibility = View.GONE
        binding.pbUploadProgress.visibility = View.GONE
        binding.pbUploadProgress.stopAnimation()
        binding.loadingPanel.visibility = View.GONE
    }

    override fun hasCameraPermission() {
        context?.let { UIUtils.dispatchTakePictureIntent(MediaStore.ACTION_VIDEO_CAPTURE, it) }
    }

    override val currentActivity: Activity get() = activity as Activity
    override fun requestLogin() {}

    /**
     * The map is ready only asynchronously, so the last known location is re-applied once it is
     * available.
     */
    override fun onMapReady(map: GoogleMap) {
        locationLatLng?.let { setGMapCamera(it, 13.0) }
    }

    fun setGMapCamera(point: LatLng, zoom: Double) {
        // The camera is changed on the UI thread because this can be called from callbacks.
        // locationLatLng is reassigned so that onMapReady can restore the same point.
        activity?.runOnUiThread {
            val isEdit = this.binding.map.mapView != null
            // The zoom parameter is ignored. The camera always uses 13f.
            val mCamera = CameraPosition.Builder()   //mapview 카메라 위치 설정
                .target(LatLng(point.latitude, point.longitude))      // Sets the center of the map to the point
                .zoom(13f)                   // Sets the zoom
                .build()                   // Creates a CameraPosition from the builder

            locationLatLng = point
            if (isEdit) {
                this.binding.map.mapView!!.getMapAsync { map ->
                    map.mapType = GoogleMap.MAP_TYPE_NORMAL   //mapview 값 타입 설정
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(mCamera)) //카메라 위치 설정으로 이동
                    // Each call adds a marker and never clears the earlier ones, so markers build
                    // up as the location text changes.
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

    fun setGMapSearch2(search: String): Point? {
        var result: Point? = null
        // Blank input returns null without building a Geocoder, so the caller keeps its previous
        // location.
        if (search.isBlank()) return null
        try {
            val gc = Geocoder(requireContext(), Locale.getDefault())
            val temp =
                gc.getFromLocationName(search, 1) //search = edittext입력된 주소
            if (!temp.isNullOrEmpty()) {
                // Only the first match is used, because maxResults is 1. Latitude and longitude
                // are stored as strings and parsed back to Double by the caller.
                val add = temp!![0]
                result = Point(add.latitude.toString(), add.longitude.toString())
            }
        } catch (e: Exception) {
            Log.e("WriteSchedule3Fragment", "setGMapSearch Error", e)
        }

        return result
    }

    fun setGMapLatLon(x: Double, y: Double): Point? {
        var result: Point? = null

        try {
            val gc = Geocoder(requireContext(), Locale.getDefault())
            // Here x is the latitude and y the longitude, in the order Geocoder.getFromLocation
            // expects.
            val temp = gc.getFromLocation(x, y, 1)
            if (!temp.isNullOrEmpty()) {
                val add = temp!![0]
                result =
                    Point(add.adminArea + " " + add.locality, add.thoroughfare + " " + add.featureName)
            }
        } catch (e: java.lang.Exception) {
            Log.e("WriteSchedule3Fragment", "setGMapLatLon Error", e)
        }

        return result
    }

    companion object {
        fun newInstance(): WriteSchedule3Fragment {
            return WriteSchedule3Fragment()
        }
    }
}

package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.DrawReqData
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent
import com.brilalin.bizplay.collabo.content.post.TemporaryPostState
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.video.ResponseColaboZoomTokenU001
import com.brilalin.bizplay.collabo.video.ResponseFlowGoogleMeetC001
import com.brilalin.bizplay.collabo.video.VideoMeetSelectDialog
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import core.model.TextSizeType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteSchedule3Fragment : Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding>(), BizInterface,
    OnMapReadyCallback, SelectVideoMeetingDialog.SelectVideoCallback {
    var selectedLatLng: LatLng? = null
    lateinit var mGeoLocation: String

    var hasOtherReceiver: Boolean = false //타사람 참여자 중 하나라도 있는지
    var awaitingMapResult: Boolean = false

    val modifyLauncher: ActivityResultLauncher<Intent> = onParticipantsResult(this)

    companion object{
        //시작 또는 종료 시간 선택
        private fun onTimePicked(
            isStartTime: Boolean,
            self: WriteSchedule3Fragment,
            picker: TimePicker?,
            hour: Int,
            minute: Int
        ) {
            if(isStartTime){
                // Times are kept as six-digit "HHmmss" strings with seconds forced to 00; 9:05
                // becomes "090500", which is appended to the eight-character date tag to form a
                // fourteen-character date-time.
                val changedTime = String.format("%02d%02d%02d", hour, minute, 0)
                self.binding.tvStartTime.setTag( R.id.timeset, changedTime)
                self.setTimeLabel(self.binding.tvStartTime)
                // Changing the start time always moves the end to one hour after the new start,
                // rolling the end date when needed: start date "20240131" with "233000" gives an
                // end date of "20240201" and an end time of "003000".
                val endDateTime = ScheduleDateTime.getAfterMinute(self.binding.tvStartDate.getTag( R.id.dates).toString() + changedTime, 60)

                // A null or short result from getAfterMinute throws here and is only logged,
                // leaving the end date and time as they were.
                try{
                    // Characters 0–8 of the result are the date part and characters 8–14 are the
                    // time part.
                    self.binding.tvEndDate.setTag( R.id.dates, endDateTime!!.substring(0, 8))
                    self.setDateLabel(self.binding.tvEndDate)
                    self.binding.tvEndTime.setTag( R.id.timeset, endDateTime.substring(8, 14))
                    self.setTimeLabel(self.binding.tvEndTime)
                }catch (e: Exception){
                    PrintLog.printException(e)
                }
            }else {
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
            UIUtils.CollaboToast.makeText(self.requireActivity(), self.getString(R.string.TOAST_A_007), Toast.LENGTH_SHORT).show()
        }

        private fun provideTemporaryPostFactory(self: WriteSchedule3Fragment): ViewModelProvider.Factory {
            return self.temporaryPostViewModelFactory
        }

        private fun onParticipantsResult(self: WriteSchedule3Fragment): ActivityResultLauncher<Intent> {
            // Registration runs during property initialisation through modifyLauncher, so it
            // happens while the fragment is being constructed, before it is started.
            return self.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                try {
                    // A result with no Intent is ignored even when the result code is RESULT_OK.
                    val data = result.data ?: return@registerForActivityResult

                    if (result.resultCode == Activity.RESULT_OK) {
                        // 참여자 변경
                        self.showParticipants(
                            IntentCompat.getParcelableArrayListExtra(data, "TaskChargerSelectActivity", Participant::class.java)
                                ?: emptyList()
                        )

                        //추가/삭제된 참여자 전달
                        IntentCompat.getParcelableArrayListExtra(data, "INSERT_LIST", Participant::class.java).let{
                            // Missing insert or delete lists become empty lists, so
                            // queueParticipantChanges always receives two non-null lists.
                            val insertList = it ?: ArrayList()
                            var deleteList = IntentCompat.getParcelableArrayListExtra(data, "DELETE_LIST", Participant::class.java)
                            if(deleteList == null)
                                deleteList = ArrayList()

                            self.queueParticipantChanges(insertList, deleteList)
                        }
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
        }

        private fun onZoomTokenResponse(self: WriteSchedule3Fragment, ColaboZoomTokenU001Data: ResponseColaboZoomTokenU001.ResponseColaboZoomTokenU001Data) {
            val (zoomadmno, zmResultMsg) = ColaboZoomTokenU001Data
            // A non-blank zoomadmno stops posting and shows zmResultMsg instead; only a blank or
            // null value goes on to submitPost.
            if (zoomadmno.isNotNullOrBlank()) {
                MaterialDialog.Builder(self.requireActivity())
                    .content(zmResultMsg ?: "")
                    .positiveText(R.string.ANOT_A_001)
                    .show()
            } else {
                self.submitPost()
            }
        }

        private fun onGoogleMeetResponse(self: WriteSchedule3Fragment, response: ResponseFlowGoogleMeetC001) {
            // The video conference serial number must be stored on postItem before submitPost so
            // that it is sent with the post.
            self.getViewModel().postItem.vcSrno = response.vcSrno
            self.submitPost()
        }

        private fun provideVideoViewModelFactory(self: WriteSchedule3Fragment): ViewModelProvider.Factory {
            return self.videoViewModelFactory
        }

        private fun showVideoMeetDialog(self: WriteSchedule3Fragment, unit: Unit) {
            VideoMeetSelectDialog(self.getVideoViewModel()).apply {
                show(self.childFragmentManager, tag)
            }
        }

        private fun showErrorDialog(self: WriteSchedule3Fragment, error: FlowResponseError) {
            val errorMsg: String = LanguageUtil.getStringFromCode(self.requireContext(), error)

            self.hideProgress()

            MaterialDialog.Builder(self.requireContext())
                .content(errorMsg)
                .positiveText(self.getString(R.string.ANOT_A_001))
                .show()
        }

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
            self.handlePostState(state)
        }

        private fun onMapDialogClick(self: WriteSchedule3Fragment, dialogInterface: DialogInterface, which: Int) {
            when (which) {
                // Choice 0 opens the place in the app named by package_google_map, using
                // mGeoLocation followed by "?q=" and the place name text.
                0 -> { //맵에서 보기
                    val context: Context = self.requireContext()
                    //지도로이동
                    val build = self.mGeoLocation + "?q=" + self.binding.etPlaceName.getText()
                    //구글 지도 앱으로 장소를 연다
                    try {
                        val sintent = Intent(Intent.ACTION_VIEW, Uri.parse(build))
                        sintent.setPackage(context.getString(R.string.package_google_map))
                        context.startActivity(sintent)
                    } catch (e: java.lang.Exception) {
                        PrintLog.printException(e)
                    }
                    // awaitingMapResult is cleared whether or not the map app opened.
                    self.awaitingMapResult = false
                }
                // Choice 1 removes the place: selectedLatLng is set to null and the map view is
                // hidden.
                1 -> { //삭제하기
                    self.selectedLatLng = null
                    self.binding.flGoogleMap.hide()
                }
            }
        }

        private fun onTemporaryPostEvent(self: WriteSchedule3Fragment, event: TemporaryPostEvent) {
            when (event) {
                is TemporaryPostEvent.FinishWritePost -> {
                    // The update event is sent before finish() so that other screens can refresh
                    // their temporary-post data.
                    self.hideProgress()
                    TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                    self.requireActivity().finish()
                }
                is TemporaryPostEvent.ShowToast -> {
                    UIUtils.CollaboToast.makeText(self.requireActivity(), event.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun sendDrawRequest(scrollableWebView: ScrollableWebView, htmlCntn: String) {
        // Any exception while building or sending the draw request is swallowed by runCatching,
        // and nothing is drawn.
        kotlin.runCatching {
            val drawReqData = DrawReqData(
                empno = BizPref.Config.getUserId(requireContext()),
                langCd = BizPref.Config.getRGSN_DTTM(requireContext()),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
                colaboSrno = getViewModel().colaboSrno.takeIf { !it.isNullOrEmpty() } ?: "-1",
                postSrno = "-1",
                cntn = htmlCntn.ifBlank { "\n" },
                fontSize = when (BizPref.Config.getTextSizeType(requireContext())) {
                    // Font sizes map one step down: LARGE is sent as "LIGHT_LARGE" and EXTRA_LARGE
                    // as "LARGE"; every other size is sent as "NORMAL".
                    TextSizeType.LARGE -> "LIGHT_LARGE"
                    TextSizeType.EXTRA_LARGE -> "LARGE"
                    else -> "NORMAL"
                },
                lang = LanguageUtil.getFlowServerLanguage(
                    getViewModel().funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(),
                    BizPref.Config.getFLOW_LANGUAGE(requireContext())
                ),
                colaboFileAccessC = getViewModel().postItem.fileAccessPermissionYn
            )

            scrollableWebView.runBridge("DRAW", drawReqData)
        }
    }

}

package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_RES
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WriteSchedule3Fragment : Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding>(),
    BizInterface,
    OnMapReadyCallback, SelectVideoMeetingDialog.SelectVideoCallback
{

    lateinit var mExtrasDetailView : Extra_DetailView

    var geoLocation : String? = null
    var selectedLatLng : LatLng? = null

    var isAllDayStruck = false

    var errorDialogShown = false

    var hasOtherReceiver = false

    // Prepares the hidden editor WebView that renders the schedule body. The page loads from the
    // business domain's "bridge/origin" and is drawn once loading finishes.
    private fun initWebView() {
        binding.swvEditPost.apply {
            // Kept hidden until the page has loaded and the stored HTML has been sent for drawing,
            // so a half-built editor is never shown.
            hide(true)

            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            val webSettings = settings
            // Cached resources are used even when stale and the network is hit only on a cache
            // miss. The error dialog's retry sets the editor cache-clear preference to get past a
            // bad cached copy.
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            webSettings.loadsImagesAutomatically = true
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            isHorizontalScrollBarEnabled = false

            // Fixed at 100 so the system font-size setting does not scale the editor's content.
            webSettings.textZoom = 100

            // Empty callback: every EditorCallback method keeps its default, so bridge events that
            // rely on it do nothing here.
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
            // The URL is the configured domain followed directly by "bridge/origin", so the domain
            // value has to end with a slash.
            loadUrlWithCheckingClearCache(BizPref.Config.getBizDomainUrl(context) + "bridge/origin",
                AndroidBridgeEditor.URL_HEADERS)

            // The client is set after loading has started, so callbacks fire only for events that
            // come after this assignment.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // Page-finished handling runs in a coroutine, while the draw request below is
                    // sent right away. The draw is therefore not ordered after whatever
                    // handlePageFinished does.
                    lifecycleScope.launch {
                        handlePageFinished(this@WriteSchedule3Fragment)
                    }

                    sendDrawRequest(this@apply, viewModel.postItem.htmlCntn)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    PrintLog.printSingleLog("SG2", "onReceivedError url : ${request?.url}")
                    // onReceivedError can fire once per failing resource. The flag allows a single
                    // dialog for the fragment's lifetime, because it is never reset after a retry.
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
                    // Reporting only happens when a WebResourceError is present. Failures while
                    // building or sending the report are logged and swallowed so the WebView
                    // callback never throws.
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

    // Attaches a video meeting to the schedule. All-day schedules are refused except in the
    // in-house build.
    private fun addVideoMeet()
    {

        if(binding.swAllDay.isChecked && Conf.IS_KTWORKS_INHOUSE.not())
        {
            UIUtils.CollaboToast.makeTextCenter(activity, getString(R.string.TOAST_A_011), Toast.LENGTH_SHORT).show()
            return
        }

        // Once an in-house reservation has succeeded, later taps are ignored until the flag is
        // cleared.
        if(isAllDayStruck) return

        if(Conf.IS_KTWORKS_INHOUSE)
        {

            // Reservation id: prefix + at most the first 8 characters of the user id hash + current time
            val str = BizPref.Config.getUserId(requireContext()).let { userId ->
                CommonUtil.getSHA256(userId)
                    .let {
                        // Hashes shorter than 8 characters are used whole. For example, a
                        // 64-character SHA-256 hex string is cut to its first 8 characters.
                        if (it.length > 8) return@let it.substring(0, 8)
                        return@let it
                    }
            }
            // Example: prefix "000009AOS", hash part "1a2b3c4d" and time 20240101093000 give
            // "000009AOS1a2b3c4d20240101093000". Two requests by the same user in the same second
            // produce the same id.
            val RESERVATION_ID = "000009AOS".plus(str).plus(FormatUtil.getNowTime_yyyyMMddHHmmss())

            TX_COLABO2_VIDEO_CONFERENCE_C002_REQ(requireActivity(), "COLABO2_VIDEO_CONFERENCE_C002").apply {
                USER_ID = BizPref.Config.getUserId(requireContext())
                RGSN_DTTM = BizPref.Config.getRGSN_DTTM(requireContext())
                this.RESERVATION_ID = RESERVATION_ID
            }.let {
                ComTran(requireActivity(), object : BizInterfaceAdapter(){
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        super.msgTrRecv(tranCd, obj)
                        try {
                            TX_COLABO2_VIDEO_CONFERENCE_C002_RES(requireActivity(), obj, "COLABO2_VIDEO_CONFERENCE_C002").apply {
                                // The UI switches to the "meeting added" state only after the
                                // response parses. On failure, the exception is logged and
                                // isAllDayStruck stays false, so the user can try again.
                                viewModel.postItem.vcSrno = VC_SRNO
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
            if (ServiceUtil.isUserGuest(requireContext())) {
                // Guests with any GUEST_LIMIT value are sent to the restriction screen instead of
                // the normal add flow.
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

    // Returns true when the start is at or before the given end, in yyyyMMddHHmmss format. Any
    // parse or format failure, including an end shorter than 8 characters, returns false.
    private fun isStartBeforeEnd(endDateTime : String): Boolean {

        var isStart = false

        try {
            val strSdate = binding.tvStartDate.getTag(R.id.dates).toString()
            val strStime = binding.tvStartTime.getTag(R.id.timeset).toString()

            var endDate = endDateTime
            var startDate = strSdate + strStime

            if(binding.swAllDay.isChecked)
            {
                // For all-day schedules only the dates are compared. For example, start 20240105
                // and end 20240105153000 both become 000000 times and count as valid.
                endDate = endDate.substring(0, 8) + "000000"
                startDate = strSdate + "000000"
            }

            val sdf = SimpleDateFormat("yyyyMMddHHmmss")

            val sfDate = sdf.parse(startDate)
            val efDate = sdf.parse(endDate)

            val i = sfDate.time.compareTo(efDate.time)

            isStart= i <=0

        }catch (e : Exception){
            PrintLog.printException(e)
        }

        return isStart

    }

    private fun showPostOpenSettingDialog() {
        val dialog = PostOpenSettingDialog()
        // An empty range type falls back to "A".
        val rangeType = viewModel.postItem.rangeType.let { range ->
            if (range.isEmpty()) "A" else range
        }
        // Search is allowed unless search authority is "Y" and mngrDsnc is exactly "N".
        val isSearchAllow = (viewModel.postItem.srchAuthYn == "Y").let { checkSearch ->
            if (checkSearch) viewModel.postItem.mngrDsnc != "N" else true
        }
        val imgMngConfig = isNotNullOrBlank(viewModel.funcDeployList.PROJECT_USER_GROUP)
        // Public links are offered only when the preference is enabled, the detail view is not
        // search-restricted, and the editor is neither copying nor sharing.
        val isAvailablePublic = BizPref.Config.getPublicLinkYN(requireContext()) == "Y" &&
                mExtrasDetailView.Param.SRCH_AUTH_YN != "Y" &&
                viewModel.editorState !is EditorState.Copy &&
                viewModel.editorState != EditorState.Share

        dialog.showDialog(
            parentFragmentManager,
            rangeType,
            isSearchAllow,
            imgMngConfig = imgMngConfig,
            isAvailablePublic = isAvailablePublic
        ) {
            applyRangeType(it)
        }
    }

    private fun dispatchVideoMeet() {
        // JWT variants go through the auth request. OAuth variants and NONE go through the token
        // request, with NONE treated as ZOOM. ZOOM_WEB, SAEHA and no selection do nothing.
        when (videoViewModel.selectedVideoMeet.value) {
            VideoMeet.ZOOM_JWT,
            VideoMeet.TEAMS_JWT,
            VideoMeet.WEBEX_JWT -> videoViewModel.requestZoomAuthR001(videoMeet = videoViewModel.selectedVideoMeet.value!!)
            VideoMeet.ZOOM,
            VideoMeet.TEAMS,
            VideoMeet.WEBEX -> requestVideoToken(videoMeet = videoViewModel.selectedVideoMeet.value!!)
            VideoMeet.ZOOM_WEB -> {}
            VideoMeet.SAEHA -> {}
            VideoMeet.JITSI -> videoViewModel.createJitsiConference()
            VideoMeet.GOOGLE_MEET -> videoViewModel.requestGoogleMeetC001()
            VideoMeet.NONE -> requestVideoToken(videoMeet = VideoMeet.ZOOM)
            null -> {}
        }
    }

    companion object {

        /**
         * Only RESULT_OK data is used. A "CLOSE_WEBVIEW" extra means the editor was just closed,
         * so nothing is applied.
         */
        fun handleEditorResult(fragment : WriteSchedule3Fragment, result : ActivityResult) {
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
            try {
                val data = result.data?.let {
                    if(result.resultCode == Activity.RESULT_OK)
                        it
                    else
                        null
                }
                data?.let {
                    if (it.hasExtra("CLOSE_WEBVIEW")) return
                    // Missing TITLE or ID extras are passed on as empty strings rather than null.
                    fragment.applyVideoMeeting(
                        it.getStringExtra("TITLE") ?: "",
                        it.getStringExtra("ID") ?: ""
                    )
                }
            } catch (e : Exception){
                PrintLog.printException(e)
            }
        }

        fun onRangeTypeSelected(fragment : WriteSchedule3Fragment, type : String) {
            fragment.applyRangeType(type)
        }

        fun onPlaceSelected(fragment : WriteSchedule3Fragment, location : LatLng?) {
            // The location argument is ignored. The geo string comes from selectedLatLng, so that
            // field has to be set before this is called.
            fragment.geoLocation = FormatUtil.parsePlaceToGeoLocation(latLng = fragment.selectedLatLng)
            fragment.applyGeoLocation()
        }

        fun onFragmentResult(fragment : WriteSchedule3Fragment, requestKey : String, bundle : Bundle) {
            // The title is replaced only when a non-empty one came back, but the body and memo
            // below are always overwritten. Missing keys clear them to "".
            isNotNullOrEmpty(bundle.getString("KeyBundleTitle")).let {
                if(it) {
                    fragment.binding.etScheduleName.setText(bundle.getString("KeyBundleTitle") ?: "")
                }
            }

            fragment.viewModel.postItem.htmlCntn = bundle.getString("KeyBundleHtmlCntn") ?: ""
            fragment.viewModel.postItem.cntn = bundle.getString("KeyBundleCntn") ?: ""

            // Assumes scheduleRec has at least one entry. An empty list throws here.
            with(fragment.viewModel.postItem.scheduleRec[0]) {
                this.MEMO = bundle.getString("KeyBundleMemo") ?: ""
            }

            // Hides the editor and reloads the bridge page, so onPageFinished redraws it with the
            // new htmlCntn.
            fragment.binding.swvEditPost.hide(true)
            fragment.binding.swvEditPost.loadUrlWithCheckingClearCache(
                BizPref.Config.getBizDomainUrl(fragment.context) + "bridge/origin",
                AndroidBridgeEditor.URL_HEADERS
            )
        }

    }
}

/*
 * Shows a date-filtered business inspection web page in a WebView, with a toolbar calendar button
 * for picking another date. The selected date is held as a yyyy-MM-dd string: initView sets it to
 * today, the date picker listener replaces it, and pull-to-refresh reuses it. Each of these paths
 * ends in loadItsmPage, which POSTs the date parameters to a URL built from the stored domain.
 * Page scripts call back through a JavaScript bridge that moves every call onto the main thread;
 * in the shown callback only opening a post does anything, by asking the shared view model to
 * display a post detail screen.
 */
package com.brilalin.bizplay.collabo.gatherview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.custom.library.ui.CustomDatePicker
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.constant.Extra
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.databinding.GatherviewBusinessInspectionBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BusinessInspectionFragment : BaseContentFragment<GatherviewBusinessInspectionBinding>() , View.OnClickListener{
    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    /**
     * Returns the lazily built info, so getString is only called on first request, when the
     * fragment has a context.
     */
    override fun getInitialToolbarInfo(): ToolbarInfo = lazyToolbarInfo

    private val lazyToolbarInfo: ToolbarInfo by lazy {
        ToolbarInfo(
            type = ToolbarType.Normal,
            title = getString(R.string.MORE_A_085)
        )
    }

    private var datePicker : CustomDatePicker?         = null
    /**
     * Zero-pads each part: month 3 and day 5 become 03 and 05, and the year is padded to four
     * digits.
     */
    private val dateFormat                             = "%04d-%02d-%02d"
    /**
     * Empty until initView fills it; the title, the picker's starting date and every refresh read
     * it.
     */
    private var selectedDate                           = ""

    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    override val fragment: Fragment
        get() = this
    override val layoutRes: Int
        get() = R.layout.gatherview_business_inspection

    companion object {
        const val KEY_BUSINESS_INSPECTION_FRAGMENT = "com.brilalin.bizplay.collabo.KEY_BUSINESS_INSPECTION_FRAGMENT"
        const val FRAGMENT_TAG                     = "BusinessInspectionFragment"
        /**
         *  업무점검 fragment
         * @param intent Intent 데이터
         * @param showBackKey true:back 이동 키 양시, false:back 이동 키 비양시
         * @return 업무점검 fragment
         */
        fun newInstance(intent: Intent, showBackKey : Boolean = false): BusinessInspectionFragment {
            // onViewCreated reads the back-key flag under the same literal key, so the two strings
            // must stay equal.
            return BusinessInspectionFragment().apply {
                arguments = bundleOf(
                    KEY_BUSINESS_INSPECTION_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }

    }

    /**
     *  초기화
     */
    private fun initView() {

        PrintLog.printErrorLog("SG2","BusinessInspectionFragment initView()")
        binding.run {
            // 현재 날짜 가져오기
            val calendar = Calendar.getInstance()
            // Calendar.MONTH counts from zero, hence the +1 to get the calendar month number.
            selectedDate = String.format(dateFormat,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH))

            // The same title text is rebuilt in datePickListener whenever the date changes.
            simpleToolbar.tvToolbarTitle.text = getString(R.string.MORE_A_085) + " (" + selectedDate + ")"

            // Theme 적용
            setThemeToolbar(simpleToolbar.toolbar)

            simpleToolbar.ivTopSearch.setImageResource(R.drawable.ic_calendar)
            simpleToolbar.ivTopSearch.visibility = View.VISIBLE
            // The toolbar's search icon slot is reused as a calendar button; clicks go to onClick,
            // which matches R.id.iv_TopSearch.
            simpleToolbar.ivTopSearch.setOnClickListener(this@BusinessInspectionFragment)

            webView.settings.run {
                javaScriptEnabled = true
                // With no cache, every date change and refresh fetches the page from the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
            }

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // JavaScript must be enabled, as it is above, for page scripts to reach this bridge
            // under FLOW_WEB_BRIDGE.
            webView.addJavascriptInterface(ItsmWebviewBridge(bridgeCallback), ItsmWebviewBridge.BRIDGE_NAME)

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    PrintLog.printSingleLog("SG2", "WebViewFragment onPageFinished : $url")

                    // Waits 500 ms after the page finishes before hiding the refresh spinner; the
                    // coroutine uses the fragment's lifecycleScope.
                    lifecycleScope.launch {
                        delay(500)
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }

                // Shows the WebView's error description as a short toast.
                override fun onReceivedError(view: WebView, errorCode: Int, desc: String, failUrl: String) {
                    Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show()
                }
            }

            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    PrintLog.printErrorLog("LMH", "CONSOLE MESSAGE : ${consoleMessage?.message() ?: ""}")
                    return super.onConsoleMessage(consoleMessage)
                }
            }

            // 새로 고침 색상
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
            // 새로 고침 리스너
            swipeRefreshLayout.setOnRefreshListener{ reloadPage(this@BusinessInspectionFragment) }

            // 주소 바인딩 및 데이터 넣어주기
            loadItsmPage(selectedDate)

        }
    }

    class ItsmWebviewBridge(callback: ITSMBridgeCallback?) {
        interface ITSMBridgeCallback {
            fun openItsmPost(colaboSrno: String, colaboCommtSrno: String)
            fun clickDimmedArea(isDim: String)
            fun setItsmIssuePopUp(popup: Boolean)
        }

        companion object {
            const val BRIDGE_NAME = "FLOW_WEB_BRIDGE"
        }

        var callback: ITSMBridgeCallback? = null
        private val scope =  CoroutineScope(Dispatchers.Main)

        init {
            PrintLog.printErrorLog("SG2","ItsmWebviewBridge init()")
            // The callback may be null; then every call becomes a no-op through the safe calls.
            this.callback = callback
        }
        @JavascriptInterface
        fun clickDimmedArea(isDim: String) {
            try {
                PrintLog.printSingleLog("SG2", "clickDimmedArea >> $isDim")
                scope.launch { callback?.clickDimmedArea(isDim) }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
        @JavascriptInterface
        fun openItsmPost(srnos: String?) {
            try {
                PrintLog.printSingleLog("SG2", "srnos >> $srnos")
                // Expects "first,second": "12,34" gives "12" and "34". Parts after the second are
                // ignored. Input without a comma makes get(1) throw, which is caught and logged
                // below. Null input yields nulls, and nothing is launched.
                val list = srnos?.split(",")
                val colaboSrno = list?.get(0)
                val colaboCommtSrno = list?.get(1)
                if (!colaboSrno.isNullOrEmpty() && !colaboCommtSrno.isNullOrEmpty()) scope.launch {
                    callback?.openItsmPost(
                        colaboSrno,
                        colaboCommtSrno
                    )
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
        @JavascriptInterface
        fun setItsmIssuePopUp(popup: String?) {
            try {
                PrintLog.printSingleLog("SG2", "setItsmIssuePopUp >> $popup")
                // Only the exact string "Y" becomes true; null or any other value becomes false.
                scope.launch { callback?.setItsmIssuePopUp(popup == "Y") }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    /**
     * Receives bridge calls, already moved onto the main thread by the bridge.
     */
    private val bridgeCallback = object : ItsmWebviewBridge.ITSMBridgeCallback {

        override fun openItsmPost(colaboSrno: String, colaboCommtSrno: String) {
            val extra = Extra_PostDetailView(context)
            extra.Param.setCollaboSrNo(colaboSrno)
            extra.Param.setCollaboPostSrno(colaboCommtSrno)
            extra.Param.setShowSoftkeyboardYN("N")
            extra.Param.setStackFromBottom(false)

            val intent = Intent().apply {
                putExtras(extra.bundle)
            }
            // Navigation is delegated to the shared mainViewModel by fragment name, with the post
            // detail extras carried in the intent.
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(
                "PostDetailFragment",
                intent,
                true
            ))
        }

        override fun clickDimmedArea(isDim: String) {
            // dim 처리 안함
        }

        override fun setItsmIssuePopUp(popup: Boolean) {
            // dim 처리 안함
        }


    }

    /**
     * The fragment parameter is only used to call loadItsmPage; the date always comes from this
     * instance's selectedDate.
     */
    private fun reloadPage(fragment: BusinessInspectionFragment) {
        fragment.loadItsmPage(selectedDate)
    }

    /**
     * Errors from dismissing are swallowed, and the field is cleared either way, so a new picker
     * can be built afterwards.
     */
    private fun dismissDatePicker()
    {
        try {
            datePicker?.dismiss()
        } catch (ignored : Exception) {}
        datePicker = null
    }

    private fun createDatePicker(dateYYYYMMDD : String) {
        // Closes any earlier picker first, so at most one is held at a time.
        dismissDatePicker()

        // The builder takes digits only: removing the two dashes turns the 10-character string
        // into 8 digits.
        val numericDateString = dateYYYYMMDD.replace("-", "")
        datePicker = CustomDatePicker.Builder(isCdAddTimeVisible = false, datePickListener = datePickListener)
            .setDate(numericDateString)
            .create()
    }

    private val datePickListener = object : CustomDatePicker.OnDatePickListener {
        override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
            // Uses the same formatting as initView, so the title, later refreshes and the next
            // picker opening all follow the new date; hasTime is ignored.
            selectedDate = String.format(dateFormat,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH))

            binding.run {
                simpleToolbar.tvToolbarTitle.text = getString(R.string.MORE_A_085) + " (" + selectedDate + ")"

                loadItsmPage(selectedDate)
            }
        }
    }

    /* 업무점검 페이지 불러오기 */
    private fun loadItsmPage(date : String) {

        // Stops any load still in progress before the new request for the chosen date.
        binding.webView.stopLoading()
        // No separator is added, so the stored domain must already end with a slash for the path
        // to join correctly.
        val baseURL = BizPref.Config.getBizDomainUrl(requireContext()) + "MraItsmMobile.act"

        // postURL 데이터 생성
        val params = Extra.ITSM.createDateParam(requireContext(), date)

        PrintLog.printErrorLog("LMH", "URL : $baseURL PARAM $params")

        // Sends the parameter string as the POST body; toByteArray encodes it as UTF-8.
        binding.webView.postUrl(baseURL, params.toByteArray())
    }

    override fun onClick(v: View?) {
        when(v?.id) {

            R.id.iv_TopSearch -> {

                createDatePicker(selectedDate)
                // The picker is rebuilt from the current date on every click and shown through the
                // activity's fragment manager; onDestroyView dismisses it.
                datePicker?.show(requireActivity().supportFragmentManager)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissDatePicker()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try
        {
            // A missing arguments bundle makes !! throw; the catch below then shows an alert, and
            // initView is skipped.
            simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
            initView()
        }
        catch (e:Exception){
            // Any setup failure shows an error dialog ("An error occurred") with the exception
            // instead of crashing.
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }
}

/*
 * Shows a month calendar page in a WebView inside a parent fragment and passes dates picked in the
 * page back to that parent. The instance factory stores year and month in the arguments.
 * onCreateView builds the page address from them, copies stored cookies into the WebView, and
 * loads it. The page calls back through a JavaScript bridge, which forwards a date to the parent
 * when the parent implements OnDateClickListener. A flow on the view model shared with the parent
 * triggers reloads.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarViewModel2
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.databinding.FragmentCalendarViewBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.conf.Conf
import core.data.pref.BizPref

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import p.ErrorLogger

class CalendarViewFragment : Fragment() {

    interface OnDateClickListener {
        fun onDateClick(date : String)
    }
    /**
     * Assigned in onCreateView, so the WebView callbacks and the reload collector must not run
     * before it.
     */
    lateinit var viewBinding: FragmentCalendarViewBinding

    /**
     * Stays null when the parent does not implement OnDateClickListener, and dates sent by the
     * page are then dropped.
     */
    private var listener: OnDateClickListener? = null

    private val dateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())

    // The view model is shared with the parent fragment
    private val viewModel: CalendarViewModel2 by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Clears every cookie in the app-wide CookieManager, then sets each stored cookie string for
     * this url. It must run before loadUrl so that the first request carries them.
     */
    private fun syncCookies(url: String) {
        val cookieManager = CookieManager.getInstance().apply {
            removeAllCookies(null)
        }
        BizPref.Cookie.getInterceptorCookie(requireContext()).forEach {
            cookieManager.setCookie(url, it)
        }
        cookieManager.flush()
    }

    /**
     * Branches are checked in order, so IS_MIRAE_ASSET wins over the other flags. KRX and KSFC
     * ignore the configured domain, and the other cases append the page name to the domain with no
     * separator.
     */
    private fun getCalendarBaseUrl(): String {
        val domain = BizPref.Config.getBizDomainUrl(requireContext())
        return when {
            Conf.IS_MIRAE_ASSET -> {
                domain + "ews_calendar_mobile.act"
            }
            Conf.IS_KRX || Conf.IS_KSFC -> {
                "https://calendar.example/renewal/view/thirdparty/calendar_plus_mobile_view.jsp"
            }
            Conf.isCloud() -> {
                domain + "calendar_mobile.act"
            }
            else -> {
                domain + "ews_calendar_mobile.act"
            }
        }
    }
    /**
     * Missing arguments give 0 for both values. The month is treated as zero-based, so year 5 and
     * month 2 give "5-03".
     */
    private fun getCalendarQuery(): String {
        val year = arguments?.getInt(Key.YEAR_KEY) ?: 0
        val month = arguments?.getInt(Key.MONTH_KEY) ?: 0

        val date = DATE_FORMAT.format(year, month + 1)
        return if(Conf.isCloud()) {
            "userid=" + BizPref.Config.getUserId(requireContext()) + "&date=" + date
        } else {
            "ACCESS_TOKEN=" + CommonUtil.getAccessToken(requireContext()) + "&date=" + date
        }
    }
    private fun getCalendarUrl(): String {
        return getCalendarBaseUrl() + "?" + getCalendarQuery()
    }
    /**
     * The parent is checked once, on attach, and a parent that does not implement the interface
     * never gets date clicks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is OnDateClickListener) {
            listener = parentFragment as OnDateClickListener
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentCalendarViewBinding.inflate(inflater, container, false)
        val webView = viewBinding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        // FLOW_LANG=[...] is appended to the default user agent with no separator. The language
        // chosen depends on whether BETA_LANG_EN_US is set.
        val webUserAgentPrefix =
            "FLOW_LANG=[${LanguageUtil.getFlowServerLanguage(viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrBlank(), BizPref.Config.getFLOW_LANGUAGE(requireContext()))}]"
        webView.settings.userAgentString += webUserAgentPrefix
        webView.addJavascriptInterface(WebInterface(), "FLOW_WEB_BRIDGE")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Reads webView.progress instead of newProgress and hides the bar only at 100.
                with(viewBinding.progress) {
                    visibility = when(webView.progress) {
                        100 -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            }
        }
        val url = getCalendarUrl()
        syncCookies(url)
        // Cache and history are cleared for every configuration except Mirae Asset and KRX, so
        // those two may reuse cached content.
        if (!Conf.IS_MIRAE_ASSET && !Conf.IS_KRX) {
            webView.clearCache(true)
            webView.clearHistory()
        }
        // Only the part before '?' is logged, which keeps the user id or access token out of the
        // log.
        PrintLog.printSingleLog("calview", "CalendarViewFragment url :${url.substringBefore('?')}")
        webView.loadUrl(url)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle and stops when the view is destroyed. A false
        // value does nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reloadWebViewRequested.collectLatest { shouldReloadWebView ->
                if (shouldReloadWebView) {
                    viewBinding.webView.reload()
                }
            }
        }
    }

    /**
     * Exposed to the page as FLOW_WEB_BRIDGE. Its methods run on a WebView thread rather than the
     * main thread, so the listener is called from that thread too.
     */
    inner class WebInterface {
        @JavascriptInterface
        fun getEwsCalendarData(date: String?) {
            ErrorLogger.log("getEwsCalendarData :: CalendarViewFragment >> ", date, "calbridge")
            date?.let {
                listener?.onDateClick(it)
            } ?: PrintLog.printSingleLog("calview", "CalendarViewFragment // WebInterface aate is null")
        }
    }

    companion object {
        const val DATE_FORMAT = "%d-%02d"
        /**
         * The month is zero-based, as getCalendarQuery adds one to it.
         */
        fun instance(year: Int, month: Int): CalendarViewFragment {
            val bundle = Bundle().apply {
                putInt(Key.YEAR_KEY, year)
                putInt(Key.MONTH_KEY, month)
            }
            val fragment = CalendarViewFragment()
            fragment.arguments = bundle
            return fragment
        }

        object Key {
            const val YEAR_KEY = "Key.YEAR"
            const val MONTH_KEY = "Key.MONTH"
        }
    }
}

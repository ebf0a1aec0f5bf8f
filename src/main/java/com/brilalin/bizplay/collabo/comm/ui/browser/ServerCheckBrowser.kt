package com.brilalin.bizplay.collabo.comm.ui.browser

import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.ActivityServerCheckBrowserBinding
import com.brilalin.bizplay.collabo.status.RegionViewModel
import com.brilalin.sws.comm.debug.PrintLog

/**
 * Full-screen maintenance page that shows server-supplied HTML and closes itself once the
 * inspection flow clears.
 */
class ServerCheckBrowser : BaseActivity(){


    companion object {
        const val HTML_CONTENTS = "HTML_CONTENTS"
    }

    lateinit var binding : ActivityServerCheckBrowserBinding
    private val viewModel: RegionViewModel by viewModels<RegionViewModel>()
    fun getRegionViewModel() = viewModel
    private fun observeInspectionEvents(){
        // An empty HTML string is the signal that maintenance has ended, so the screen finishes.
        getRegionViewModel().inspectionEventFlow.observe(this) { htmlContents -> // 넘겨받은 html 데이터
            if(htmlContents.length == 0){
                PrintLog.printSingleLog(
                    "SG2",
                    "점검페이지 제거 완료"
                )
                finish()
            }
        }
    }

    private fun initView(){
        // 웹뷰로 점검 페이지 화면 노출
        val intent = intent
        val htmlContents = intent.getStringExtra(HTML_CONTENTS) ?: ""
        // A null base URL loads the HTML as inline data with no origin; charset is given both in
        // the MIME type and as the encoding.
        binding.webView.loadDataWithBaseURL(null, htmlContents, "text/html; charset=utf-8", Charsets.UTF_8.toString(), null)
    }

    fun initWebViewSetting(){
        val webSettings = binding.webView.settings
        webSettings.apply {
            javaScriptEnabled               = true
            builtInZoomControls             = true /* 줌을 할 수 있게 함 */
            setSupportZoom(true) /* 줌이 되게함 */
            loadsImagesAutomatically        = true
            useWideViewPort                 = true /* 반응형 웹에서 사용 */
            layoutAlgorithm                 = WebSettings.LayoutAlgorithm.NORMAL
            /* setLayoutAlgorithm() - 레이아웃을 어떻게 배치 하는가를 정함
                - NARROW_COLUMN : 한 열의 너비를 가능한 넓히지 않고 배치. wrap_content 효과
                - NORMAL        : 기존 방식. 한 텍스트가 스크린에 다 표시되는게 아니라 스크린을 넘어서까지 배치.
                - SINGLE_COLUMN : 한 줄에 하나의 열만 표시된다. 가로 스크롤을 없엠  */
            setLoadWithOverviewMode(true)
            // true : 웹뷰가 웹 페이지 전체 너비를 읽어오고 컨텐츠가 웹뷰 전체 너비 맞게 조정
            // false : 웹 페이지는 100% 줌 즉, 웹 페이지의 크기는 변경 되나, 웹 뷰의 너비 안에 내용이 모두 들어오지는 않음.
            domStorageEnabled               = true
            databaseEnabled                 = true
            // -1 is the value of WebSettings.LOAD_DEFAULT.
            cacheMode                       = -1 // WebSettings.LOAD_DEFAULT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 화면 서버 체크 검열 지양
        setCheckCurrentRegion(isOpen = false)
        // Both checks are turned off while this screen is open so it does not relaunch itself on
        // top of itself; onPause turns the server check back on.
        setServerCheck(isOpen = false)

        binding = ActivityServerCheckBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Settings go first so JavaScript and the layout options apply to the HTML that initView
        // loads.
        initWebViewSetting()
        initView()
        observeInspectionEvents()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        PrintLog.printSingleLog("SG2", "ServerCheckBrowser onNewIntent")
    }
    override fun onPause() {
        super.onPause()
        setServerCheck(isOpen = true)
    }

    override fun onBackPress() {
        // Back closes the whole task stack rather than returning to a screen that needs the
        // server.
        ActivityCompat.finishAffinity(this)
    }

}

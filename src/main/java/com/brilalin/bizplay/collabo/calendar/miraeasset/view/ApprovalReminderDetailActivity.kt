/*
 * Shows an approval reminder detail page by posting the PARAM extra as a UTF-8 body to a fixed
 * portal page in a WebView, with the TITLE extra in the header. Any link the page tries to open
 * goes to BizBrowser instead of loading in place, and the back button closes the activity.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.databinding.ActivityApprovalReminderDetailBinding
import com.brilalin.sws.comm.debug.PrintLog

import java.nio.charset.StandardCharsets

class ApprovalReminderDetailActivity : BaseActivity() {
    /**
     * The binding is inflated on first access, which happens at the setContentView call in
     * onCreate.
     */
    private val bindingLazy = lazy {   inflateBinding(this) }

    private val binding
        get() = bindingLazy.value

    private fun inflateBinding(activity: BaseActivity) =
        ActivityApprovalReminderDetailBinding.inflate(activity.layoutInflater)


    private fun onBackClick(view: View){
        finish()
    }

    private fun setupWebView(name:String){

        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvTitle.text = name

        binding.webViewApprovalReminder.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }

        // Returning true stops this WebView from loading the link itself. The URL goes to
        // BizBrowser as both URL and VIEWER_URL, and SINGLE_TOP reuses a BizBrowser already on
        // top.
        binding.webViewApprovalReminder.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                PrintLog.printSingleLog("sjk","ApprovalReminderDetailActivity shouldOverrideUrlLoading url :${url}")
                view.apply {
                    startActivity(Intent(this@ApprovalReminderDetailActivity, BizBrowser::class.java).apply {
                        putExtra("URL", url)
                        putExtra("VIEWER_URL", url)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    })
                }
                return true
            }
        }

    }

    private fun postApprovalDetail(params:String){
        val target = "https://portal.example/enterprise/client/approval-bot-detail.jsp"

        PrintLog.printSingleLog("sjk","ApprovalReminderDetailActivity url :${target}")
        PrintLog.printSingleLog("sjk","ApprovalReminderDetailActivity jsonObject :${params}")

        // The params string is sent as the POST body with no processing here beyond conversion to
        // UTF-8 bytes.
        binding.webViewApprovalReminder.postUrl(target,params.toByteArray(StandardCharsets.UTF_8))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val title = intent.getStringExtra("TITLE")?:""
        // Without PARAM there is nothing to post, so the activity finishes and returns before the
        // WebView is configured.
        val params = intent.getStringExtra("PARAM")
            ?: let {
                finish()
                return
            }

        PrintLog.printSingleLog("sds","chatMsgRec >> title : $title , params : $params")

        // The settings and the link handler are applied before the POST so that they govern the
        // first page load.
        setupWebView(title)

        postApprovalDetail(params)
    }
}

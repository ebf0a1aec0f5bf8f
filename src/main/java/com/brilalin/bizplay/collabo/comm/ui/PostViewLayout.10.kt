package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.entity.ecommerce.ProductInfoItem
import com.talrero.conf.EnterpriseConst
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawReqData
import com.brilalin.bizplay.collabo.comm.callback.FileResData
import com.brilalin.bizplay.collabo.comm.callback.MapResData
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.PostDetailDebugEvent
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutEditorBinding
import com.brilalin.bizplay.collabo.eventbus.VpnConnectEventBus
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.addQueryParameter
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.model.TextSizeType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy

@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout, SubTaskListAdapter.SubTaskListener {

    private lateinit var context: Context

    var debugEventListener: ((PostDetailDebugEvent) -> Unit)? = null

    lateinit var postViewBindingLazy: Lazy<CommPostViewLayoutBinding>

    var postLocationListener: PostLocationListener? = null

    var postItem: PostViewItem? = null

    var callback: PostViewLayoutCallback? = null

    var fontScale: Float = 0F

    var routineInvisible = false

    interface PostViewLayoutCallback : ProjectInterface.ProductMentionListener {
        fun startActivity(intent: Intent)
        fun onEditorTouchEvent(event: MotionEvent?)
        fun onClickReaded()
        fun onClickWriterProductInfo()
    }

    fun displayTemplateContent(item: PostViewItem, isRefresh: Boolean) {

        val viewLayoutEditor = if (isRefresh) {
            // On refresh, the editor binding made by an earlier non-refresh call is reused from
            // the first child of layoutEditor; if that child has no binding, nothing is redrawn.
            DataBindingUtil.findBinding<CommPostViewLayoutEditorBinding>(postViewBinding.layoutEditor.children.first()) ?: return
        } else {
            CommPostViewLayoutEditorBinding.inflate(LayoutInflater.from(context), this, false).also {
                postViewBinding.layoutEditor.addView(it.root)
            }
        }

        viewLayoutEditor.llItsmTitle.hide()
        viewLayoutEditor.wvEditor.show()
        viewLayoutEditor.wvSeparator.show()

        // The touch listener is set again on each call and replaces the previous one, so repeated
        // refreshes do not stack listeners.
        viewLayoutEditor.wvEditor.setOnTouchListener { view, event ->
            onEditorTouch(viewLayoutEditor, this, view, event)
        }

        // When routineInvisible is set, the ITSM separator is hidden on every call, including
        // refreshes.
        if (routineInvisible) viewLayoutEditor.llItsmSeperator.hide()

        run {
            if (isRefresh) {
                PrintLog.printSingleLog("LLCCMM", item.htmL_CNTN.toString())

                debugEventListener?.invoke(PostDetailDebugEvent.OnDrawCall(System.currentTimeMillis()))
                // Refresh sends DRAW to the page that is already loaded instead of reloading it,
                // so the URL, settings, bridge and client set up below stay in place.
                viewLayoutEditor.wvEditor.runBridge(
                    "DRAW",
                    createDrawReqData(getContext(), item)
                )
            } else {
                // A simply-viewed item loads the summary bridge page, and every other item loads
                // the origin page.
                val urlType = if (item.isSimplyView()) "bridge/summary"
                else "bridge/origin"
                val editorUrl = "${BizPref.Config.getBizDomainUrl(viewLayoutEditor.wvEditor.context)}${urlType}"
                viewLayoutEditor.wvEditor.loadUrlWithCheckingClearCache(
                    editorUrl,
                    AndroidBridgeEditor.URL_HEADERS
                )

                debugEventListener?.invoke(PostDetailDebugEvent.OnLoadUrl(System.currentTimeMillis()))

                viewLayoutEditor.wvEditor.settings.run {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    builtInZoomControls = false
                    displayZoomControls = false
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    // Pinning textZoom at 100 keeps the system font scale out of the page; text
                    // size reaches the editor only through the textSize field of the DRAW request.
                    textZoom = 100
                }
                // Page scripts reach this object under the name "AndroidBridgeEditor".
                viewLayoutEditor.wvEditor.addJavascriptInterface(
                    AndroidBridgeEditor(
                        viewLayoutEditor.wvEditor.context, item,
                        object : AndroidBridgeEditor.EditorCallback {
                            override fun openImage(intent: Intent) {
                                PostViewLayoutRxEventBus.sendClickImage(intent, item)
                            }

                            override fun openFile(fileResData: FileResData) {
                                PostViewLayoutRxEventBus.sendDownloadFile(
                                    Intent().run {
                                        putExtra("ATCH_SRNO", fileResData.atchSrno)
                                        putExtra("FILE_IDNT_ID", fileResData.fileIdntId)
                                        putExtra("FILE_NM", fileResData.fileNm)
                                        putExtra("FILE_SIZE", fileResData.fileSize)
                                        putExtra("FILE_DOWN_URL", fileResData.fileDownUrl)
                                    },
                                    item
                                )
                            }

                            override fun openMapDialog(mapResData: MapResData) {
                                openPlaceOnMap(
                                    ModifyPostEditItem().apply {
                                        placeName = mapResData.place
                                        // The location is read as "latitude,longitude", so
                                        // "37.5,127.0" gives latitude 37.5 and longitude 127.0. A
                                        // non-numeric part throws NumberFormatException, and a
                                        // single part throws on index 1.
                                        val location = mapResData.location.split(",").map { it.toDouble() }
                                        latitude = location[0]
                                        longitude = location[1]
                                    }
                                )
                            }

                            override fun handleScrollFocus(isBlock: Boolean) {
                                viewLayoutEditor.wvEditor.setIsTouchEnable(isBlock)
                            }

                            override fun onClickProductMention(item: ProductInfoItem) {
                                callback?.checkProductInfo(item)
                            }
                        },
                        null,
                        postViewBinding.root.findViewTreeLifecycleOwner(),
                        debugEventListener,
                        funcDeployList
                    ),
                    "AndroidBridgeEditor"
                )

                viewLayoutEditor.wvEditor.webViewClient = object : WebViewClient() {
                    override fun onLoadResource(view: WebView?, url: String?) {
                        super.onLoadResource(view, url)

                        debugEventListener?.invoke(
                            PostDetailDebugEvent.OnLoadResource(
                                System.currentTimeMillis(), "에디터 리소스 로드 ($url) : "
                            )
                        )
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)

                        PrintLog.printSingleLog("SJH", "onPageFinished :: PostViewLayout // url : $url")

                        // Empty and about:blank loads are ignored, so DRAW goes out only after a
                        // real page has finished loading.
                        if (url.isNotEmpty() && !url.contains("about:blank") && viewLayoutEditor.wvEditor.context != null) {
                            // An ECM URL still loads here, because shouldOverrideUrlLoading
                            // returns the default after opening WebBrowser. Going back returns the
                            // editor to its previous page.
                            if (Conf.IS_KSFC && url.startsWith(EnterpriseConst.KSFC.ECM_URL)){
                                if (view.canGoBack()) {
                                    view.goBack()
                                }
                            }

                            // Failures while drawing are swallowed so that a page-finished
                            // callback never throws.
                            runCatching {
                                debugEventListener?.invoke(
                                    PostDetailDebugEvent.OnDrawCall(
                                        System.currentTimeMillis()
                                    )
                                )
                                viewLayoutEditor.wvEditor.runBridge(
                                    "DRAW",
                                    createDrawReqData(viewLayoutEditor.wvEditor.context, item)
                                )
                            }
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        val url = request.url.toString()

                        if (Conf.IS_KSFC && url.startsWith(EnterpriseConst.KSFC.ECM_URL)) {
                            PrintLog.printSingleLog("SJH", "shouldOverrideUrlLoading :: PostViewLayout // url : $url")

                            val token = BizPref.Config.getSsoToken(view.context)
                            // Without an SSO token, no browser is opened, a VPN event reports the
                            // invalid token, and returning true blocks the load.
                            if (token.isEmpty()) {
                                VpnConnectEventBus.sendVpnConnectEvent(VpnConnectEventBus.MethodName.INVALID_SSO_TOKEN)
                                return true
                            }
                            // The token is passed to WebBrowser as the sToken query parameter.
                            val targetUrl = url.addQueryParameter("sToken=$token")
                            view.context.startActivity(Intent(view.context, WebBrowser::class.java).putExtra("KEY_URL", targetUrl))
                        } else if (!url.contains(editorUrl)) {
                            UIUtils.UrlClickableSpan(viewLayoutEditor.wvEditor.context, url).startRelatedActivity()
                            return true
                        }

                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }
    }

    /**
     * Builds the request passed to the editor's "DRAW" bridge call for the given item.
     */
    private fun createDrawReqData(context: Context, item: PostViewItem): DrawReqData {
        val userId = BizPref.Config.getUserId(context)
        // Each app size maps one step lower in the editor's naming: LARGE is sent as "LIGHT_LARGE"
        // and EXTRA_LARGE as "LARGE". Every other type is sent as "NORMAL".
        val textSize = when (BizPref.Config.getTextSizeType(context)) {
            TextSizeType.LARGE -> "LIGHT_LARGE"
            TextSizeType.EXTRA_LARGE -> "LARGE"
            else -> "NORMAL"
        }
        // The server language depends on whether the betA_LANG_EN_US deploy flag is non-empty,
        // together with the stored language.
        val language = LanguageUtil.getFlowServerLanguage(
            funcDeployList?.betA_LANG_EN_US.isNotNullOrEmpty(),
            BizPref.Config.getFLOW_LANGUAGE(context)
        )
        return DrawReqData(
            userId,
            item.usE_INTT_ID,
            item.rgsR_DTTM,
            item.colabO_SRNO,
            item.colabO_COMMT_SRNO,
            item.htmL_CNTN,
            textSize,
            language,
            item.filE_ACCESS_PERMISSION_YN
        )
    }

    fun toggleBlockUser() {
        postItem?.let { item ->
            val context = getContext()
            val blockUserIdText = BizPref.Config.getBlockUser(context)
            var newBlockUserText: String
            // The block list is stored as comma-terminated ids, for example "u1,u2,". Toggling u2
            // removes "u2," and leaves "u1,", while toggling u3 appends it to give "u1,u2,u3,".
            val message = if(blockUserIdText.contains("${item.rgsR_ID},")) { //차단해제
                newBlockUserText = blockUserIdText.replace("${item.rgsR_ID},", "")
                context.getString(R.string.POSTDETAIL_A_GKT_003)
            }
            else { //차단추가
                newBlockUserText = (blockUserIdText + item.rgsR_ID) + ","
                context.getString(R.string.POSTDETAIL_A_GKT_002)
            }
            // The updated list is saved before the toast shows, so the new block state is kept
            // even if the toast fails.
            BizPref.Config.putBlockUser(context, newBlockUserText)
            UIUtils.CollaboToast.makeText(context, message, 0).show()
        }
    }

    /**
     * Asks for confirmation before calling joinVideoMeeting for the current post item.
     */
    fun showConfirmDialog() {
        val context = context ?: return
        postItem?.let { item ->
            MaterialDialog.Builder(context)
                .title(R.string.ANOT_A_000)
                .content(R.string.POSTDETAIL_A_029)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { dialog, which ->
                    joinVideoMeeting(item, this, dialog, which)
                }
                .show()
        }
    }

    companion object {
        @BindingAdapter(value = ["postItem"])
        @JvmStatic
        fun setPostItem(layout: PostViewLayout, item: PostViewItem?) {
            // The item is only stored here. toggleBlockUser and showConfirmDialog do nothing while
            // it is null.
            layout.postItem = item
        }

        @BindingAdapter(value = ["postViewItem", "role"])
        @JvmStatic
        fun setVideoVisibility(
            imgVideo: ImageView,
            dataMap: Map<String, Any>?,
            role: String?
        ) {
            // Only the "callback" role changes visibility. Any other role, or a map without
            // "postViewItem", leaves the icon as it is.
            dataMap?.get("postViewItem")?.let { item ->
                imgVideo.apply {
                    when (role) {
                        "callback" ->
                            when ((item as PostViewItem).getSkedInfo()?.vdo_CNFR_STRT_DTTM?.isNullOrEmpty()) {
                                // The icon is hidden only when the start time is an empty string.
                                // A missing sked info or a null start time makes the expression
                                // null, which falls to else and shows the icon.
                                true -> hide(gone = false)
                                else -> show()
                            }
                    }
                }
            }
        }

        @BindingAdapter(value = ["subTaskAdapter"])
        @JvmStatic
        fun setSubTaskAdapter(layout: PostViewLayout, adapter: SubTaskListAdapter?) {
            layout.postViewBinding.rvAutoProject.adapter = adapter
        }

        @BindingAdapter(value = ["postLocationListener"])
        @JvmStatic
        fun setPostLocationListener(layout: PostViewLayout, listener: PostLocationListener?) {
            layout.postLocationListener = listener
        }
    }
}

package com.brilalin.bizplay.collabo.content.template

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.ui.screen.popup.ai.AiReviewPopupActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.data.getStringAndRemove
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawInputImageResData
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.callback.LoadEditorReqData
import com.brilalin.bizplay.collabo.comm.callback.LoadEditorTemplateResData
import com.brilalin.bizplay.collabo.comm.callback.MessageDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.TextStyleResData
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.content.post.ContentsProvideWebViewClient
import com.brilalin.bizplay.collabo.content.post.MentionClickInterface
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.showKeyboard
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import core.model.TextSizeType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Editor3PostFragment :
    Hilt_Editor3PostFragment<FragmentEditor3PostBinding>(),
    BizInterface,
    MentionClickInterface {

    lateinit var popupWindow: PopupWindow // 팝업 모음
    lateinit var popupTextFormatView: View
    lateinit var popupTextFormatWindow: PopupWindow
    lateinit var mentionTextViews: List<TextView>

    @JvmField
    val linkKeyFiles = arrayListOf<LinkKeyFileData>()
    @JvmField
    val keyedLinkFiles = arrayListOf<LinkKeyFileData>()

    private fun createTextFormatPopup() {
        val layoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.item_popup_text_form, null)

        val mentionTextViews =
            listOf(
                popupView.findViewById<TextView>(R.id.tv_h1).apply { setOnClickListener(::handleH1Click) },
                popupView.findViewById<TextView>(R.id.tv_h2).apply { setOnClickListener(::handleH2Click) },
                popupView.findViewById<TextView>(R.id.tv_h3).apply { setOnClickListener(::handleH3Click) },
                popupView.findViewById<TextView>(R.id.tv_text).apply { setOnClickListener(::handleTextClick) },
            )
        // Measuring with UNSPECIFIED gives the popup its natural size before it is shown, so its
        // measured width and height can be used when positioning it.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // The qualified name is needed because the local val of the same name shadows the
        // property.
        this@Editor3PostFragment.mentionTextViews = mentionTextViews
        popupTextFormatView = popupView
        // Built with binding.tvTextFormat as its content view, but this is immediately replaced by
        // the inflated popup layout.
        popupTextFormatWindow = PopupWindow(binding.tvTextFormat).apply {
            contentView = popupTextFormatView
            animationStyle = R.style.PopupAnimation
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            // With isFocusable true, a tap outside or the back key dismisses the popup.
            // INPUT_METHOD_NOT_NEEDED stops the popup from pulling the keyboard over it.
            isFocusable = true
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        }
    }

    private fun handleTextClick(view: View) {
        viewModel.onTextClick()
    }

    private fun handleH3Click(view: View) {
        viewModel.onH3Click()
    }

    private fun handleH2Click(view: View) {
        viewModel.onH2Click()
    }

    private fun handleH1Click(view: View) {
        viewModel.onH1Click()
    }

    private fun initWebview() {
        binding.pbWsb.show()
        binding.swvEditPost.hide(true)
        binding.swvEditPost.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.swvEditPost.let { webView ->
            if (OsVersions.isGreaterThanOrEqualsN_MR1()) {
                webView.setContentInsertListener(::handleReceivedFiles)
            }

            webView.settings.run {
                // Cached pages are used even when stale, so the network is hit only on a cache
                // miss. loadUrlWithCheckingClearCache decides when that cache is dropped.
                this.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                this.javaScriptEnabled = true
                this.domStorageEnabled = true
                this.allowFileAccess = true
                this.allowContentAccess = true
                this.loadsImagesAutomatically = true
                this.builtInZoomControls = false
                this.displayZoomControls = false
                webView.isHorizontalScrollBarEnabled = false
                // A fixed 100% text zoom keeps the system font scale from resizing the editor.
                // Sizing is passed explicitly via editorSize instead.
                this.textZoom = 100
            }

            val writeCallback = object : AndroidBridgeEditor.EditorWriteCallback {
                override fun loadedMessage() {}
                override fun existsContents(isExist: Boolean) {}
                override fun loadedEditor() {
                    // Main.immediate runs the task straight away when the bridge already calls in
                    // on the main thread, and dispatches to it otherwise. The other callbacks use
                    // plain launch, which always posts, so their relative order is not guaranteed.
                    lifecycleScope.launch(Dispatchers.Main.immediate) { // 호출 관련해서는 최대한 꼭 메인에서 실행
                        loadedEditorTask(this@Editor3PostFragment)
                    }
                }

                override fun getKeys(keys: List<String>) {
                    // Both lists are passed by reference. The view model and
                    // getDrawInputImageResData work on the same list instances.
                    viewModel.uploadFiles(keys, keyedLinkFiles, linkKeyFiles)
                }

                override fun getEditorDataJson(editorDataJsonResData: EditorDataJsonResData) {
                    lifecycleScope.launch {
                        editorDataJsonTask(this@Editor3PostFragment, editorDataJsonResData, webView)
                    }
                }

                override fun getMessageDataJson(messageDataJsonResData: MessageDataJsonResData) {}

                override fun getTextStyle(textStyleResData: TextStyleResData) {
                    lifecycleScope.launch {
                        textStyleTask(this@Editor3PostFragment, textStyleResData)
                    }
                }

                override fun getTagQuery(query: String) {
                    // IS_COPY is read from the activity intent on every query rather than cached.
                    // It defaults to false when the extra is absent.
                    val isCopy = requireActivity().intent.getBooleanExtra("IS_COPY", false)
                    if (!isCopy) viewModel.getHashTagList(query)
                }

                override fun getMentionQuery(query: String) {
                    val isCopy = requireActivity().intent.getBooleanExtra("IS_COPY", false)
                    if (!isCopy) viewModel.getParticipantList(query)
                }

                override fun getProductMention(mention: String) {
                    lifecycleScope.launch {
                        productMentionTask(this@Editor3PostFragment, mention)
                    }
                }

                override fun closeMention() {
                    lifecycleScope.launch {
                        closeMentionTask(this@Editor3PostFragment)
                    }
                }

                override fun getLinkFinish() {
                    lifecycleScope.launch {
                        linkFinishTask(webView)
                    }
                }

                override fun getFocus() {
                    lifecycleScope.launch {
                        focusTask(this@Editor3PostFragment)
                    }
                }

                override fun getHyperlinkUrl(url: String) {
                    lifecycleScope.launch {
                        hyperlinkTask(this@Editor3PostFragment, url)
                    }
                }

                override fun getDrawInputImageResData(drawInputImageResData: DrawInputImageResData) {
                    linkKeyFiles.forEach {
                        // Only entries whose linkKey is still "-" are filled in. A server entry is
                        // matched on name, size and type together, so two local files with
                        // identical metadata can both receive the same key.
                        if (it.linkKey == "-") for (data in drawInputImageResData.list) {
                            if ((it.name == data.name) &&
                                (it.size == data.size) &&
                                (it.type == data.type)
                            ) {
                                it.linkKey = data.linkKey
                                // Stops at the first match so one local file takes a single key.
                                // The outer forEach still goes on to the remaining files.
                                break
                            }
                        }
                    }
                }

                override fun onDetectGoogleDocsLink(driveId: String, url: String) {
                    viewModel.onDetectGoogleDocsLink(driveId, url)
                }

                // Templates are appended and never replaced, so repeated calls add to the existing
                // suggestions.
                override fun getLoadRecommendEditorTemplate(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) {
                    viewModel
                        .editorTemplateSuggestions
                        .addAll(templates.map { it.toSuggestionPostTemplate() })
                }

                override fun getRecommendAiQuick(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) {
                }

                override fun showAiReviewPopup() {
                    // The AI prompt is reset and hidden before the review screen opens, so it is
                    // gone when the user returns.
                    resetAiPrompt()
                    binding.customAiPrompt.root.hide()
                    startActivity(
                        Intent(
                            requireActivity(),
                            AiReviewPopupActivity::class.java,
                        ),
                    )
                }

                override fun finishGptWriting() {
                    resetAiPrompt()
                    binding.customAiPrompt.root.hide()
                }
            }

            webView.addJavascriptInterface(
                AndroidBridgeEditor(
                    requireContext(),
                    null,
                    null,
                    writeCallback,
                    viewLifecycleOwner,
                    funcDeployList = viewModel.funcDeployList,
                ),
                "AndroidBridgeEditor",
            )

            // The editor page is the configured domain plus "editor.act". The domain value must
            // therefore end with a path separator.
            webView.loadUrlWithCheckingClearCache(
                url = "${BizPref.Config.getBizDomainUrl(webView.context)}${"editor.act"}",
                additionalHttpHeaders = AndroidBridgeEditor.URL_HEADERS,
            )

            // The client is assigned after loadUrl is called. This still works because the page
            // load is asynchronous and onPageFinished arrives later on the main thread.
            binding.swvEditPost.webViewClient =
                object : ContentsProvideWebViewClient() {
                    override fun onPageFinished(
                        view: WebView?,
                        url: String?,
                    ) {
                        super.onPageFinished(view, url)

                        // onPageFinished can fire after the fragment has been detached. Without
                        // this guard, requireContext(), getString and binding access below would
                        // throw.
                        if (activity != null && webView.context != null && isAdded) {
                            try {
                                binding.pbWsb.hide() // 페이지 로딩 경보 OFF
                                binding.swvEditPost.show()
                                // The HTML content is taken out of the arguments as it is read. A
                                // later onPageFinished for this fragment then sends an empty
                                // htmlStr instead of injecting the same content twice.
                                val htmlCntn = arguments?.getStringAndRemove("KeyBundleHtmlCntn") ?: ""
                                val editorState = arguments?.let {
                                    BundleCompat.getSerializable(it, "KeyEditorState", EditorState::class.java)
                                }
                                if (editorState == EditorState.New) {
                                    showKeyboard(binding.swvEditPost)
                                }
                                // Sent only after the page finishes loading, because runBridge
                                // needs the editor script to be present. colaboSrno falls back to
                                // "-1" when it is empty.
                                val sendObj =
                                    LoadEditorReqData(
                                        userId = BizPref.Config.getUserId(requireContext()),
                                        inttId = BizPref.Config.getUseInttId(requireContext()),
                                        rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
                                        colaboSrno = viewModel.colaboSrno.ifEmpty { "-1" },
                                        htmlStr = htmlCntn,
                                        editorSize = BizPref.Config.getTextSizeType(context = requireContext()).let { type ->
                                            when (type) {
                                                // The app's size names are shifted down one step for
                                                // the editor: LARGE maps to "LIGHT_LARGE" and
                                                // EXTRA_LARGE to "LARGE". Every other size,
                                                // including a default, becomes "NORMAL".
                                                TextSizeType.LARGE -> "LIGHT_LARGE"
                                                TextSizeType.EXTRA_LARGE -> "LARGE"
                                                else -> "NORMAL"
                                            }
                                        },
                                        navigatorLanguage = LanguageUtil.getFlowServerLanguage(
                                            beta_lang_en_us = viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(),
                                            FLOW_LANGUAGE = BizPref.Config.getFLOW_LANGUAGE(webView.context)
                                        ),
                                        titleText = getString(R.string.WPOST3_A_008),
                                        editorType = if (requireActivity().intent.getBooleanExtra("IS_COPY", false)) "SHARE" else "",
                                        googleDriveIntegrated = BizPref.Config.getGoogleDriveIntegrated(requireContext()).toString(),
                                        googleDriveIntegrateTooltipShowed = BizPref.Config.getGoogleDriveIntegrateTooltipShowed(requireContext()).toString(),
                                        useGoogleWorkspaceLinkToFile = "${viewModel.funcDeployList.GOOGLE_WORKSPACE_LINKTOFILE.isNotNullOrBlank()}",
                                    )

                                webView.runBridge(
                                    "LOAD_EDITOR",
                                    sendObj,
                                )
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }
        }
    }

    companion object {
        private fun onEditorFocusChanged(
            fragment: Editor3PostFragment,
            view: View,
            hasFocus: Boolean,
        ) {
            // The bottom button frame is shown only while the editor has focus.
            fragment.binding.llBottomButtonFrame.visibility = if (hasFocus) View.VISIBLE else View.GONE
            // An AI prompt that is visible and enabled is reset and hidden when focus returns to
            // the editor, and only when the AI post template feature is deployed.
            if (hasFocus &&
                fragment.viewModel.funcDeployList.isAiPostTemplateEnable() &&
                fragment.binding.customAiPrompt.root.visibility == View.VISIBLE &&
                fragment.binding.customAiPrompt.clRoot.isEnabled
            ) {
                fragment.resetAiPrompt()
                fragment.binding.customAiPrompt.root.hide()
            }
        }

        enum class EnumFileUploadExist {
            PASS,
            ONLY_PDF,
            ONLY_IMAGE,
        }

    }

}

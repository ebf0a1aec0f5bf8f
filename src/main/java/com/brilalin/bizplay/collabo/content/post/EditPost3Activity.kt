/*
 * Runs the post editor screen. A WebView loads the editor page; toolbar taps arrive as EditorEvent
 * values in handleEditorEvent and are sent into the page as bridge commands, and the page answers
 * through writeCallback. Picked images and attachments are recorded in two lists under keys from
 * the view model and drawn into the page; getKeys later hands both lists to the view model's
 * upload, and the Uploaded state sends the resulting links back to the page. savePost sends
 * COMMT_U101 when modifying and COMMT_C101 otherwise, and msgTrRecv broadcasts the change and
 * closes the screen on either reply.
 */
package com.brilalin.bizplay.collabo.content.post

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.EditPostItem
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawImage
import com.brilalin.bizplay.collabo.comm.callback.DrawInputImageResData
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.callback.LoadEditorTemplateResData
import com.brilalin.bizplay.collabo.comm.callback.MessageDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.TextStyleResData
import com.brilalin.bizplay.collabo.comm.callback.UploadLinkData
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.adapter.AiQuickAdapter
import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.ActivityEditPost3Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import com.ui.screen.note.EditorCommandHelper
import com.ui.screen.note.KeypadHelper
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Post writing / modifying screen on the web editor (editor.act). The editor talks back through
 * AndroidBridgeEditor; the answers are handled by the extension functions of this package
 * (applyTextStyle, saveEditorDataJson, loadedEditor ...). The post is saved with COLABO2_COMMT_C101
 * (new) or COLABO2_COMMT_U101 (modify).
 */
@AndroidEntryPoint
class EditPost3Activity : Hilt_EditPost3Activity(), BizInterface {

    /**
     * Set in onCreate before anything else uses it; every bridge call below goes through
     * binding.swvEditPost, so none of them may run before setContentView.
     */
    lateinit var binding: ActivityEditPost3Binding

    /**
     * Shared with the layout through setVm; holds the post mode, the serials, the key counter and
     * the upload state used across this screen.
     */
    val viewModel: EditPost3ViewModel by viewModels()

    /**
     * Used only by saveDraft, to keep the body as a temporary post.
     */
    private val temporaryPostViewModel: TemporaryPostViewModel by viewModels()

    /**
     * Tapping a suggestion sends the chosen Suggestion to the editor with DRAW_MENTION.
     */
    val mentionAdapter = MentionAdapter(object : MentionClickInterface {
        override fun clickItem(suggestion: Suggestion) {
            binding.swvEditPost.runBridge("DRAW_MENTION", suggestion)
        }
    })

    /**
     * Tapping an AI quick template sends it to the editor with DRAW.
     */
    val aiQuickAdapter = AiQuickAdapter { template ->
        binding.swvEditPost.runBridge("DRAW", template)
    }

    // Local images and files drawn in the editor, keyed by the link key the editor hands back.
    val linkKeyFiles = arrayListOf<LinkKeyFileData>()

    /**
     * Holds the attachments added through drawFile; images go to linkKeyFiles instead. Both lists
     * are handed to uploadFiles when the editor reports its keys.
     */
    private val keyedLinkFiles = arrayListOf<LinkKeyFileData>()

    /**
     * Registered as a property so that it exists before the activity starts, as
     * registerForActivityResult requires. A multi-select result arrives in clipData and each item
     * is drawn in order; for example, three photos give three drawImage calls. The single data URI
     * is used only when clipData is null, and a cancelled pick with no data draws nothing.
     */
    val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.clipData?.let { clip ->
                for (i in 0 until clip.itemCount) drawImage(clip.getItemAt(i).uri)
            } ?: result.data?.data?.let { drawImage(it) }
        }

    /**
     * Takes a single document URI; a cancelled pick draws nothing.
     */
    private val attachmentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { drawFile(it) }
        }

    /**
     * Recreated by each savePost call; this activity serves as both its context and its
     * BizInterface.
     */
    private var comTran: ComTran? = null

    /**
     * At most one progress dialog is held: showProgressDialog reuses one that is showing, and
     * dismissProgressDialog clears the reference.
     */
    private var progressDialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_post3)
        // Lets the layout's bindings to the view model follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setVm(viewModel)
        // The mode and serials are set before the editor page is loaded, so the page callbacks and
        // the copy-mode query filters read the final mode.
        initExtras()
        binding.rvMention.adapter = mentionAdapter
        binding.rvAiQuick.adapter = aiQuickAdapter
        initWebview(binding.swvEditPost)
        initObserve()
    }

    private fun initExtras() {
        val detail = Extra_DetailView(this, intent)
        val modify = Extra_ModifyPost(this, intent)
        // The detail-view extra wins over the modify extra; with neither present, the serial is
        // empty.
        viewModel.setColaboSrno(detail.Param.collaboSrNo ?: modify.Param.collaboSrNo ?: "")
        // The cases are checked in order, so an intent carrying both EditPostItem and type opens
        // in Modify mode. Copy is chosen only when the view model reports copy mode and neither
        // extra is present.
        when {
            intent.hasExtra("EditPostItem") -> {
                viewModel.setPostMode(EditorState.Modify)
                viewModel.setPostSrno(modify.Param.collaboCommtSrno ?: "")
                // Only the title field is filled here, from the parcelled item; an absent item
                // leaves the title empty.
                binding.edtTitle.setText(editPostItem()?.commtTtl ?: "")
            }
            intent.hasExtra("type") -> viewModel.setPostMode(EditorState.Share)
            viewModel.isCopyMode() -> viewModel.setPostMode(EditorState.Copy())
            else -> viewModel.setPostMode(EditorState.New)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebview(webView: ScrollableWebView) {
        // The editor page needs JavaScript and DOM storage; a textZoom of 100 keeps its text size
        // independent of the system font scale.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.textZoom = 100
        // The page reaches this bridge under the name AndroidBridgeEditor, and its answers come
        // back through writeCallback.
        webView.addJavascriptInterface(
            AndroidBridgeEditor(this, null, null, writeCallback, this, funcDeployList = viewModel.funcDeployList),
            "AndroidBridgeEditor",
        )
        webView.webViewClient = object : ContentsProvideWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A page that finishes loading after the user has left skips the setup steps.
                if (isFinishing) return
                EditPost3ActivityInitWebview1Finished1(this@EditPost3Activity)()
                EditPost3ActivityInitWebview1Finished2(this@EditPost3Activity)()
            }
        }
        // The editor address is the configured business domain with editor.act appended; it is
        // loaded with the bridge's URL headers.
        webView.loadUrlWithCheckingClearCache(
            url = "${BizPref.Config.getBizDomainUrl(this)}editor.act",
            headers = AndroidBridgeEditor.URL_HEADERS,
        )
    }

    private fun initObserve() {
        // Each collector below runs in its own repeatOnStarted block, as a separate coroutine, so
        // a slow one does not hold up the others.
        observingGlobalErrorMessage(viewModel)
        repeatOnStarted { EditPost3ActivityInitObserve3(this@EditPost3Activity).invokeSuspend() }
        repeatOnStarted { viewModel.postEventFlow.collect(EditPost3ActivityInitObserve41(this@EditPost3Activity)) }
        repeatOnStarted { viewModel.productState.collect(EditPost3ActivityInitObserve51(this@EditPost3Activity)) }
        repeatOnStarted { EditorPostUiStateObserver(this@EditPost3Activity)(this) }
        repeatOnStarted { viewModel.event.collect(RoutineEventCollector<Unit>(this@EditPost3Activity)) }
    }

    /**
     * JavaScript interface calls arrive off the main thread. Callbacks that touch views therefore
     * launch their work in lifecycleScope, which runs on the main thread and is cancelled with the
     * activity.
     */
    private val writeCallback = object : AndroidBridgeEditor.EditorWriteCallback {
        override fun loadedMessage() = Unit
        override fun existsContents(isExist: Boolean) {
            lifecycleScope.launch { EditPost3ActivityInitWebview1ExistsContents1(isExist, this@EditPost3Activity).invokeSuspend() }
        }
        override fun loadedEditor() {
            lifecycleScope.launch { loadedEditor(binding.swvEditPost) }
        }
        override fun getKeys(keys: List<String>) {
            // The attachment list and the image list both go to the upload, together with the keys
            // the editor reported.
            viewModel.uploadFiles(keys, keyedLinkFiles, linkKeyFiles)
        }
        override fun getEditorDataJson(editorDataJsonResData: EditorDataJsonResData) {
            lifecycleScope.launch {
                // The body length and CONTENT_LIMIT are passed along so the save step can compare
                // them.
                saveEditorDataJson(editorDataJsonResData, editorDataJsonResData.cntn.length, CONTENT_LIMIT)
            }
        }
        override fun getMessageDataJson(messageDataJsonResData: MessageDataJsonResData) = Unit
        override fun getTextStyle(textStyleResData: TextStyleResData) {
            lifecycleScope.launch { applyTextStyle(textStyleResData) }
        }
        override fun getTagQuery(query: String) {
            // Tag and mention lookups are skipped in copy mode.
            if (!viewModel.isCopyMode()) viewModel.getHashTagList(query)
        }
        override fun getMentionQuery(query: String) {
            if (!viewModel.isCopyMode()) viewModel.getParticipantList(query)
        }
        override fun getProductMention(mention: String) {
            lifecycleScope.launch { showProductMention(mention) }
        }
        override fun closeMention() {
            EditPost3ActivityInitWebview1CloseMention1(this@EditPost3Activity).invokeSuspend()
        }
        override fun getLinkFinish() {
            // Once the editor reports that its links are finished, this asks it for its contents
            // with EDITOR_DATA_JSON.
            binding.swvEditPost.runBridge("EDITOR_DATA_JSON", JsonObject())
        }
        override fun getFocus() {
            lifecycleScope.launch { requestEditorFocus() }
        }
        override fun getHyperlinkUrl(url: String) = Unit
        override fun getDrawInputImageResData(drawInputImageResData: DrawInputImageResData) {
            // Only records whose link key is still "-" are filled. Each takes the link key of the
            // first reported image with the same name, size and type.
            linkKeyFiles.forEach {
                if (it.linkKey == "-") for (data in drawInputImageResData.list) {
                    if (it.name == data.name && it.size == data.size && it.type == data.type) {
                        it.linkKey = data.linkKey
                        break
                    }
                }
            }
        }
        override fun onDetectGoogleDocsLink(driveId: String, url: String) = Unit
        override fun getLoadRecommendEditorTemplate(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) = Unit
        override fun getRecommendAiQuick(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) = Unit
        override fun showAiReviewPopup() = this@EditPost3Activity.showAiReviewPopup()
        override fun finishGptWriting() {
            lifecycleScope.launch { this@EditPost3Activity.finishGptWriting() }
        }
    }

    // ── 에디터 이벤트 ────────────────────────────────────────────────────────────

    suspend fun handleEditorEvent(event: EditorEvent) {
        val webView = binding.swvEditPost
        when (event) {
            // Inline styles are sent under TEXT_STYLE and block formats under TEXT_FORMAT.
            EditorEvent.ClickBold -> EditorCommandHelper.sendCommand("BOLD", webView, "TEXT_STYLE")
            EditorEvent.ClickItalic -> EditorCommandHelper.sendCommand("ITALIC", webView, "TEXT_STYLE")
            EditorEvent.ClickUnderLine -> EditorCommandHelper.sendCommand("UNDERLINE", webView, "TEXT_STYLE")
            EditorEvent.ClickStrikeThrough -> EditorCommandHelper.sendCommand("STRIKE", webView, "TEXT_STYLE")
            EditorEvent.ClickH1 -> EditorCommandHelper.sendCommand("H1", webView, "TEXT_FORMAT")
            EditorEvent.ClickH2 -> EditorCommandHelper.sendCommand("H2", webView, "TEXT_FORMAT")
            EditorEvent.ClickH3 -> EditorCommandHelper.sendCommand("H3", webView, "TEXT_FORMAT")
            EditorEvent.ClickText -> EditorCommandHelper.sendCommand("P", webView, "TEXT_FORMAT")
            // A colour tap first moves the swatch check mark on screen, then sends TEXT_COLOR.
            EditorEvent.ClickTextBlack -> sendColor("BLACK")
            EditorEvent.ClickTextGrey -> sendColor("GREY")
            EditorEvent.ClickTextWhite -> sendColor("WHITE")
            EditorEvent.ClickTextBlue -> sendColor("BLUE")
            EditorEvent.ClickTextCyan -> sendColor("CYAN")
            EditorEvent.ClickTextSky -> sendColor("SKY")
            EditorEvent.ClickTextGreen -> sendColor("GREEN")
            EditorEvent.ClickTextYellow -> sendColor("YELLOW")
            EditorEvent.ClickTextOrange -> sendColor("ORANGE")
            EditorEvent.ClickTextRed -> sendColor("RED")
            EditorEvent.ClickTextPurple -> sendColor("PURPLE")
            EditorEvent.ClickTextPink -> sendColor("PINK")
            EditorEvent.ClickNativeEditor -> EditPost3ActivityInitView11(this).invokeSuspend()
            EditorEvent.ClickGallery -> GalleryPickAction(this)(lifecycleScope)
            EditorEvent.ClickAttach -> {
                // The keypad is hidden before the document picker opens; any file type may be
                // chosen.
                AttachmentLauncherKeypadHider(this)(lifecycleScope)
                attachmentLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                })
            }
            // Saving starts by asking the editor, with FIND_UPLOAD_LINK_KEY, for its upload link
            // keys.
            EditorEvent.ClickSave -> webView.runBridge("FIND_UPLOAD_LINK_KEY", JsonObject())
            // Only the negative button leaves the screen, discarding the edit; no positive action
            // is attached here.
            EditorEvent.ClickFinish -> MaterialDialog.Builder(this)
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_005)
                .positiveText(R.string.WPOST_A_006)
                .negativeText(R.string.PRJATTENDEE_A_012)
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }.show()
            is EditorEvent.ShowToastAndFinish -> {
                binding.pbWsb.hide()
                showToastMessage(event.msg)
                finish()
            }
            else -> PrintLog.printSingleLog("SG2", "EditPost3Activity event : $event")
        }
    }

    private fun sendColor(color: String) {
        selectColor(color)
        EditorCommandHelper.sendCommand(color, binding.swvEditPost, "TEXT_COLOR")
    }

    fun onEditorPostState(state: EditorPostUiState) {
        when (state) {
            // Loading only shows the dialog. Uploaded hands the uploaded file and image lists back
            // to the editor with UPLOAD_LINK_DATA and leaves the dialog up.
            EditorPostUiState.Loading -> showProgressDialog()
            is EditorPostUiState.Uploaded -> binding.swvEditPost.runBridge("UPLOAD_LINK_DATA", UploadLinkData(state.uploadedFiles, state.uploadedImages))
            is EditorPostUiState.Failure -> {
                dismissProgressDialog()
                // A null or empty error shows no toast; the dialog is closed either way.
                state.error?.takeIf { it.isNotEmpty() }?.let { showToastMessage(it) }
            }
            EditorPostUiState.Success, EditorPostUiState.Nothing -> dismissProgressDialog()
        }
    }

    // ── 텍스트 스타일 ────────────────────────────────────────────────────────────

    private fun setStyleIcon(view: ShapeableImageView, check: Boolean, checkedRes: Int, defaultRes: Int) {
        // The tag mirrors the drawn state as "check" or "default", so the state can be read back
        // from the view.
        view.background = ResourcesCompat.getDrawable(resources, if (check) checkedRes else defaultRes, null)
        view.tag = if (check) "check" else "default"
    }

    fun setBoldState(check: Boolean) = setStyleIcon(binding.sivBold, check, R.drawable.ic_bold_check, R.drawable.ic_bold)

    fun setItalicState(check: Boolean) = setStyleIcon(binding.sivItalic, check, R.drawable.ic_italic_check, R.drawable.ic_italic)

    fun setUnderLineState(check: Boolean) = setStyleIcon(binding.sivUnderLine, check, R.drawable.ic_underline_check, R.drawable.ic_underline)

    fun setStrikeThroughState(check: Boolean) = setStyleIcon(binding.sivStrikeThrough, check, R.drawable.ic_strikethrough_check, R.drawable.ic_strikethrough)

    // The first true flag wins, in order H1, H2, H3; anything else is plain text.
    fun updateTextFormat(isH1: Boolean, isH2: Boolean, isH3: Boolean, isText: Boolean) {
        binding.tvCurrTextFormat.text = getString(
            when {
                isH1 -> R.string.WPOST3_A_004
                isH2 -> R.string.WPOST3_A_005
                isH3 -> R.string.WPOST3_A_006
                else -> R.string.WPOST3_A_007
            }
        )
    }

    // Moves the check mark onto the swatch of the reported colour.
    fun selectColor(color: String) {
        // Any colour name not listed, BLACK included, falls to the black swatch.
        val target = when (color) {
            "WHITE" -> binding.mcvColorWhite
            "PINK" -> binding.mcvColorPink
            "GREY" -> binding.mcvColorGrey
            "CYAN" -> binding.mcvColorCyan
            "BLUE" -> binding.mcvColorBlue
            "SKY" -> binding.mcvColorSky
            "RED" -> binding.mcvColorRed
            "YELLOW" -> binding.mcvColorYellow
            "PURPLE" -> binding.mcvColorPurple
            "GREEN" -> binding.mcvColorGreen
            "ORANGE" -> binding.mcvColorOrange
            else -> binding.mcvColorBlack
        }
        val check = binding.sivColorCheck
        (check.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = target.id
            startToStart = target.id
            endToEnd = target.id
            bottomToBottom = target.id
            check.layoutParams = this
        }
        // White is the only swatch with a dark check mark.
        check.setColorFilter(ContextCompat.getColor(this, if (target === binding.mcvColorWhite) R.color.black else R.color.white))
    }

    fun resetAiPrompt() {
        with(binding.customAiPrompt) {
            clRoot.isEnabled = true
            edtAiPrompt.setText("")
            // Each reset picks a random hint; an empty hint list leaves the hint empty.
            edtAiPrompt.hint = viewModel.aiPromptHints.randomOrNull() ?: ""
        }
    }

    // ── 본문 ───────────────────────────────────────────────────────────────────

    fun loadHtmlContent(webView: ScrollableWebView, html: String) {
        // The HTML is wrapped in DrawHtml, whose field carries the Gson name HTML in the bridge
        // payload.
        webView.runBridge("DRAW", DrawHtml(html))
    }

    // The post being modified carries its body (PostViewLayout.startEditPost).
    fun getInitialHtmlContent(): String = editPostItem()?.htmlCntn ?: ""

    /**
     * The extra key is the class's simple name, EditPostItem, which is the same string initExtras
     * tests to choose Modify mode, so renaming the class changes both.
     */
    private fun editPostItem(): EditPostItem? =
        IntentCompat.getParcelableExtra(intent, EditPostItem::class.java.simpleName, EditPostItem::class.java)

    private fun drawImage(uri: Uri) {
        // Each drawn item takes the next value of the view model's counter as its key, so two
        // picks in a row get consecutive keys, such as 4 and 5.
        val key = viewModel.getKeyAtomicInteger().getAndIncrement().toString()
        // The record is stored before DRAW_IMAGE is sent, so it already exists when the editor
        // reports keys for upload.
        linkKeyFiles.add(
            LinkKeyFileData(key, queryName(uri), querySize(uri), viewModel.getMimeType(uri), System.currentTimeMillis().toString(), uri.toString())
        )
        binding.swvEditPost.runBridge("DRAW_IMAGE", DrawImage(key, uri.toString()))
    }

    fun drawFile(uri: Uri) {
        val key = viewModel.getKeyAtomicInteger().getAndIncrement().toString()
        // Builds the same record as drawImage, but keeps it in keyedLinkFiles and draws it with
        // DRAW_FILE.
        keyedLinkFiles.add(
            LinkKeyFileData(key, queryName(uri), querySize(uri), viewModel.getMimeType(uri), System.currentTimeMillis().toString(), uri.toString())
        )
        binding.swvEditPost.runBridge("DRAW_FILE", DrawImage(key, uri.toString()))
    }

    /**
     * Uses the provider's display name. If the query returns no cursor or no row, the last path
     * segment is used instead, so a URI ending in /42 gives "42"; with no path segment the name is
     * an empty string.
     */
    private fun queryName(uri: Uri): String =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: ""

    /**
     * Returns the size in bytes from the provider as a string; with no cursor or no row it falls
     * back to "0".
     */
    private fun querySize(uri: Uri): String =
        contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) it.getLong(0).toString() else null
        } ?: "0"

    // ── 저장 ───────────────────────────────────────────────────────────────────

    fun showSaveDialog(data: EditorDataJsonResData) {
        // The progress dialog is closed before the choice is shown. Positive keeps the body as a
        // draft through saveDraft; negative closes the screen without saving.
        dismissProgressDialog()
        MaterialDialog.Builder(this)
            .content(R.string.WPOST_A_005)
            .positiveText(R.string.WPOST_A_006)
            .negativeText(R.string.PRJATTENDEE_A_012)
            .onPositive { _, _ -> saveDraft(data) }
            .onNegative { dialog, _ ->
                dialog.dismiss()
                finish()
            }.show()
    }

    fun saveDraft(data: EditorDataJsonResData) {
        // The draft is keyed by the project serial and holds only the plain content, without the
        // title or the HTML.
        temporaryPostViewModel.saveTemporaryPost(viewModel.getColaboSrno(), data.cntn, "1")
        dismissProgressDialog()
        // The screen closes right after the request is handed over, without waiting for a result.
        finish()
    }

    fun savePost(data: EditorDataJsonResData) {
        try {
            // A new ComTran is made for each save; this activity receives the reply as its
            // BizInterface.
            comTran = ComTran(this, this)
            // A null title is sent as an empty string.
            val title = binding.edtTitle.text?.toString() ?: ""
            // Only Modify mode updates an existing post with U101; any other mode creates a post
            // with C101.
            if (viewModel.editorState.value == EditorState.Modify) {
                val tx = TX_COLABO2_COMMT_U101_REQ(this, "COLABO2_COMMT_U101")
                tx.setUSERID(BizPref.Config.getUserId(this))
                tx.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(this))
                tx.setCOLABOSRNO(viewModel.getColaboSrno())
                tx.setCOLABOCOMMTSRNO(viewModel.getPostSrno())
                tx.setCOMMT_TTL(title)
                tx.setCNTN(data.cntn)
                tx.setHTML_CNTN(data.htmlCntn)
                comTran?.msgTrSend("COLABO2_COMMT_U101", tx.sendMessage, true)
            } else {
                val tx = TX_COLABO2_COMMT_C101_REQ(this, "COLABO2_COMMT_C101")
                tx.setUSERID(BizPref.Config.getUserId(this))
                tx.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(this))
                // In copy mode, PRJ_REC from getPrjColaboRec is sent in place of COLABOSRNO.
                if (viewModel.isCopyMode()) tx.setPRJ_REC(viewModel.getPrjColaboRec())
                else tx.setCOLABOSRNO(viewModel.getColaboSrno())
                tx.setCOMMT_TTL(title)
                tx.setCNTN(data.cntn)
                tx.setHTML_CNTN(data.htmlCntn)
                tx.setEDITOR_YN("Y")
                tx.setSCRN_NO("1")
                tx.setRANGE_TYPE(viewModel.getRangeType())
                comTran?.msgTrSend("COLABO2_COMMT_C101", tx.sendMessage, true)
            }
        } catch (e: Exception) {
            dismissProgressDialog()
            PrintLog.printException(e)
        }
    }

    override fun msgTrSend(tranCd: String) = Unit

    override fun msgTrRecv(tranCd: String, obj: Any) {
        dismissProgressDialog()
        // Replies for any other code only close the dialog.
        if (tranCd == "COLABO2_COMMT_C101" || tranCd == "COLABO2_COMMT_U101") {
            // A new post's serial comes with the C101 reply.
            val postSrno = if (tranCd == "COLABO2_COMMT_C101") TX_COLABO2_COMMT_C101_RES(this, obj, tranCd).getCOLABO_COMMT_SRNO() else viewModel.getPostSrno()
            // Broadcasts the change with the project and post serials, then returns RESULT_OK to
            // the caller.
            sendBroadcastPostDataChanged(this, tranCd, viewModel.getColaboSrno(), postSrno)
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Errors and cancels only close the dialog, leaving the editor open.
     */
    override fun msgTrError(tranCd: String) {
        dismissProgressDialog()
    }

    override fun msgTrCancel(tranCd: String) {
        dismissProgressDialog()
    }

    fun showProgressDialog() {
        // Prevents a second dialog from stacking while one is showing. The dialog is
        // indeterminate, and the user cannot cancel it.
        if (progressDialog?.isShowing == true) return
        progressDialog = MaterialDialog.Builder(this).progress(true, 0).cancelable(false).show()
    }

    fun dismissProgressDialog() {
        // Has no effect when no dialog is held; clearing the field lets the next show build a new
        // dialog.
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        // Closing the dialog before the window goes away avoids a leaked-window error.
        dismissProgressDialog()
        super.onDestroy()
    }

    companion object {
        // Longest body (characters of the editor JSON) a post may have.
        const val CONTENT_LIMIT = 100000
    }
}

/** HTML body handed to the editor. */
data class DrawHtml(@com.google.gson.annotations.SerializedName("HTML") val html: String)

/** Editor upload state goes to the activity. */
class EditorPostUiStateCollector(private val activity: EditPost3Activity) : FlowCollector<EditorPostUiState> {
    /**
     * Each state is passed straight to EditorPostUiStateObserver.handlePostUiState, together with
     * the activity.
     */
    override suspend fun emit(value: EditorPostUiState) = EditorPostUiStateObserver.handlePostUiState(activity, value)
}

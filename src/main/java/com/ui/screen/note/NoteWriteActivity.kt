/*
 * Runs the note-writing screen. On a fresh start it copies the intent extras into the view model
 * and starts a draft load or a settings fetch, with the previous note for a reply or forward. It
 * then observes view state, wires the receiver rows, and loads the web editor with a JavaScript
 * bridge. Toolbar events from the view model reach handleEvent, which turns them into editor
 * commands on the WebView. Calls from the editor come back through the EditorWriteCallback
 * overrides and are moved to the main thread before their task objects run. Saving needs at least
 * one receiver. Closing may first keep the note as a draft.
 */
package com.ui.screen.note

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawInputImageResData
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.LoadEditorTemplateResData
import com.brilalin.bizplay.collabo.comm.callback.MessageDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.TextStyleResData
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.bizplay.collabo.databinding.ActivityNoteWriteBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.ui.screen.note.model.NoteDetailReceiveUser
import com.ui.screen.note.model.NoteEditorItem
import com.ui.screen.note.model.NoteListItem
import com.ui.screen.note.model.PrevProc
import com.ui.screen.note.types.NoteReceiveType
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 쪽지 작성 화면. The body is edited in the web editor ("editor.act"); the bridge hands the
 * written message back through getMessageDataJson, which sends it or saves it as a draft.
 *
 * Extras: "PROC" (PrevProc), "PREV_MESSAGE_SRNO", "PREV_RECEIVED_USERS_NAME", "RECEIVED_USER" and
 * "CC_USER" (lists of NoteDetailReceiveUser), "INTENT_EXTRA_TEMPORARY_MESSAGE_SRNO" for a draft.
 */
@AndroidEntryPoint
class NoteWriteActivity : Hilt_NoteWriteActivity(), AndroidBridgeEditor.EditorWriteCallback {

    /**
     * Form state read by the screen: the title, body and dates as StateFlows, and the three
     * receiver lists and receive type as LiveData, which collectStates observes.
     */
    interface NoteWriteViewState {
        val title: StateFlow<String>
        val editor: StateFlow<NoteEditorItem>
        val fileRec: StateFlow<List<AttachFileItem>>
        val receiveUsers: LiveData<List<NoteDetailReceiveUser>>
        val ccUsers: LiveData<List<NoteDetailReceiveUser>>
        val hideCcUsers: LiveData<List<NoteDetailReceiveUser>>
        val receiveType: LiveData<NoteReceiveType>
        val senderName: StateFlow<String>
        val prevReceivedUserName: StateFlow<String>
        val date: StateFlow<String>
    }

    /**
     * Starts empty, with an editor item holding an empty string and receive type NONE.
     */
    class NoteWriteViewStateImpl(
        override val title: MutableStateFlow<String> = MutableStateFlow(""),
        override val editor: MutableStateFlow<NoteEditorItem> = MutableStateFlow(NoteEditorItem("")),
        override val fileRec: MutableStateFlow<List<AttachFileItem>> = MutableStateFlow(emptyList()),
        override val receiveUsers: MutableLiveData<List<NoteDetailReceiveUser>> = MutableLiveData(emptyList()),
        override val ccUsers: MutableLiveData<List<NoteDetailReceiveUser>> = MutableLiveData(emptyList()),
        override val hideCcUsers: MutableLiveData<List<NoteDetailReceiveUser>> = MutableLiveData(emptyList()),
        override val receiveType: MutableLiveData<NoteReceiveType> = MutableLiveData(NoteReceiveType.NONE),
        override val senderName: MutableStateFlow<String> = MutableStateFlow(""),
        override val prevReceivedUserName: MutableStateFlow<String> = MutableStateFlow(""),
        override val date: MutableStateFlow<String> = MutableStateFlow(""),
    ) : NoteWriteViewState

    companion object {
        /**
         * The extra that carries a draft's serial. A non-empty value sends onCreate down the draft
         * path.
         */
        const val TEMPORARY_MESSAGE_SRNO_KEY = "INTENT_EXTRA_TEMPORARY_MESSAGE_SRNO"

        /** The attachment list of the note being written. */
        @JvmStatic
        fun newAttachFileDialog(): RedesignAttachFileListDialog = RedesignAttachFileListDialog.newInstance(false)
    }

    /**
     * Kept across configuration changes, which onCreate relies on to skip reading extras again.
     */
    val viewModel: NoteWriteViewModel by viewModels()
    lateinit var binding: ActivityNoteWriteBinding

    /**
     * Created on first use, once the activity has a context.
     */
    val imm: InputMethodManager by lazy { getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }

    /**
     * One dialog instance is reused, and handleEvent checks isAdded so it is never shown twice.
     */
    private val attachFileDialog by lazy { newAttachFileDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.morningmate.flow.R.layout.activity_note_write)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Non-null only when the activity is recreated after a configuration change. In that case
        // the view model already holds the extras and fetched data, so they are not read or
        // requested again.
        val viewModelIsNew = lastNonConfigurationInstance == null
        if (viewModelIsNew) readExtras()
        collectStates()
        initReceiverRows()

        // A draft brings its own setting; otherwise the setting is fetched, and a reply or forward
        // also loads the previous note.
        val temporarySrno = intent.getStringExtra(TEMPORARY_MESSAGE_SRNO_KEY)
        // Example: a reply with PREV_MESSAGE_SRNO "12" and no draft sends GetSetting and then
        // FetchNoteDetail. With a draft serial, only FetchTemporaryAndSetting is sent.
        if (viewModelIsNew && !temporarySrno.isNullOrEmpty()) {
            viewModel.setNoteWriteEvent(NoteWriteViewModel.NoteWriteViewModelEvent.FetchTemporaryAndSetting(temporarySrno))
        } else if (viewModelIsNew) {
            viewModel.setNoteWriteEvent(NoteWriteViewModel.NoteWriteViewModelEvent.GetSetting)
            if (viewModel.getPrevMessageSrno().isNotEmpty()) {
                viewModel.setNoteWriteEvent(NoteWriteViewModel.NoteWriteViewModelEvent.FetchNoteDetail)
            }
        }
        // The WebView comes from the newly inflated layout, so it is set up on every creation.
        initWebView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun readExtras() {
        // A missing or wrongly typed "PROC" extra falls back to a new note.
        viewModel.prevProc = IntentCompat.getSerializableExtra(intent, "PROC", PrevProc::class.java) ?: PrevProc.New()
        viewModel.setPrevMessageSrno(intent.getStringExtra("PREV_MESSAGE_SRNO").orEmpty())
        viewModel.setPrevReceivedUserName(intent.getStringExtra("PREV_RECEIVED_USERS_NAME").orEmpty())
        (intent.getSerializableExtra("RECEIVED_USER") as? ArrayList<NoteDetailReceiveUser>)?.let {
            // Reached only when the extra is an ArrayList. A missing extra leaves the receiver
            // list empty.
            viewModel.setReceiveUsers(it, NoteReceiveType.RECEIVE)
        }
        (intent.getSerializableExtra("CC_USER") as? ArrayList<NoteDetailReceiveUser>)?.let {
            viewModel.setReceiveUsers(it, NoteReceiveType.CC)
        }
    }

    private fun collectStates() {
        val viewState = viewModel.getViewState()
        // Each collector gets its own block, because a collect suspends until its flow ends;
        // collectors in one block would run one after another.
        repeatOnStarted { observeEvents() }
        repeatOnStarted { viewModel.getWriteEvent().collect(NoteWriteEventStateCollector(this@NoteWriteActivity)) }
        repeatOnStarted { observeUploadEvents() }
        repeatOnStarted { observeTitle(viewState) }
        repeatOnStarted { observeFileRec(viewState) }
        // The activity is the lifecycle owner, so these updates stop when it is destroyed.
        viewState.receiveUsers.observe(this) { showReceivers(binding.llReceiveUserList, binding.tvReceiveUserHint, it) }
        viewState.ccUsers.observe(this) { showReceivers(binding.llCcUserList, binding.tvCcUserHint, it) }
        viewState.hideCcUsers.observe(this) { showReceivers(binding.llHideCcUserList, binding.tvHideCcUserHint, it) }
    }

    /** The chosen receivers by name in their row; the hint shows while there are none. */
    private fun showReceivers(container: LinearLayout, hint: TextView, users: List<NoteDetailReceiveUser>) {
        // Cleared first so each update rebuilds the row instead of adding names twice.
        container.removeAllViews()
        users.forEach { user ->
            val item = LayoutInflater.from(this).inflate(com.morningmate.flow.R.layout.task_charger_add_item, container, false)
            // The shared item layout is reduced to the name alone; the photo and the extra text
            // row are hidden.
            item.findViewById<View>(com.morningmate.flow.R.id.iv_TaskChargerPhoto).visibility = View.GONE
            item.findViewById<TextView>(com.morningmate.flow.R.id.tv_TaskChargerName).text = user.userNm
            item.findViewById<View>(com.morningmate.flow.R.id.ll_TaskChargerTextItem).visibility = View.GONE
            container.addView(item)
        }
        hint.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A receiver row opens the list of its receivers (NoteReceiveUserFragment, from which they are searched). */
    private fun initReceiverRows() {
        val viewState = viewModel.getViewState()
        // Each row reads the list at click time, so it always opens the current receivers.
        binding.layoutReceiveUser.setOnClickListener { openReceivers(NoteReceiveType.RECEIVE, viewState.receiveUsers.value.orEmpty()) }
        binding.layoutCcUser.setOnClickListener { openReceivers(NoteReceiveType.CC, viewState.ccUsers.value.orEmpty()) }
        binding.clHideCcUser.setOnClickListener { openReceivers(NoteReceiveType.HIDE_CC, viewState.hideCcUsers.value.orEmpty()) }
    }

    private fun openReceivers(receiveType: NoteReceiveType, users: List<NoteDetailReceiveUser>) {
        // People are carried as NoteListItem rows with an empty messageSrno, because the fragment
        // takes that type.
        val rows = users.map {
            NoteListItem(messageSrno = "", userId = it.userId, userNm = it.userNm, prflPhtg = it.prflPhtg, userType = it.userType,
                cmnm = it.cmnm, dvsnNm = it.dvsnNm, jbclNm = it.jbclNm)
        }
        val intent = Intent()
            .putExtra(NoteReceiveUserFragment.RECEIVE_TYPE, receiveType)
            .putExtra(NoteReceiveUserFragment.USERS, ArrayList(rows))
        // Added over the editor and put on the back stack, so back returns to the note.
        supportFragmentManager.beginTransaction()
            .add(com.morningmate.flow.R.id.fragment_container_view, NoteReceiveUserFragment.newInstance(intent, true))
            .addToBackStack(null)
            .commit()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        val webView = binding.swvEditPost
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Registered as the bridge's callback; the EditorWriteCallback overrides below receive the
        // page's calls.
        webView.webViewClient = NoteWriteWebViewClient(webView, this)
        webView.addJavascriptInterface(
            AndroidBridgeEditor(
                this,
                null,
                null,
                this,
                this,
                funcDeployList = viewModel.getFuncDeployList(),
            ),
            AndroidBridgeEditor.BRIDGE_NAME,
        )
        // The path is appended directly, so the configured domain must end with "/".
        webView.loadUrlWithCheckingClearCache(
            BizPref.Config.getBizDomainUrl(this) + "editor.act",
            AndroidBridgeEditor.URL_HEADERS,
        )
    }

    /** Editor toolbar events sent by the view model. */
    fun handleEvent(event: EditorEvent) {
        val webView = binding.swvEditPost
        // Style, format and colour commands differ only in the value and command group sent to the
        // editor. Events not listed are logged and ignored.
        when (event) {
            EditorEvent.ClickNativeEditor -> toggleNativeEditor()
            EditorEvent.ClickBold -> EditorCommandHelper.sendCommand("BOLD", webView, "TEXT_STYLE")
            EditorEvent.ClickItalic -> EditorCommandHelper.sendCommand("ITALIC", webView, "TEXT_STYLE")
            EditorEvent.ClickUnderLine -> EditorCommandHelper.sendCommand("UNDERLINE", webView, "TEXT_STYLE")
            EditorEvent.ClickStrikeThrough -> EditorCommandHelper.sendCommand("STRIKE", webView, "TEXT_STYLE")
            EditorEvent.ClickH1 -> EditorCommandHelper.sendCommand("H1", webView, "TEXT_FORMAT")
            EditorEvent.ClickH2 -> EditorCommandHelper.sendCommand("H2", webView, "TEXT_FORMAT")
            EditorEvent.ClickH3 -> EditorCommandHelper.sendCommand("H3", webView, "TEXT_FORMAT")
            EditorEvent.ClickText -> EditorCommandHelper.sendCommand("P", webView, "TEXT_FORMAT")
            EditorEvent.ClickTextRed -> EditorCommandHelper.sendCommand("RED", webView, "TEXT_COLOR")
            EditorEvent.ClickTextOrange -> EditorCommandHelper.sendCommand("ORANGE", webView, "TEXT_COLOR")
            EditorEvent.ClickTextYellow -> EditorCommandHelper.sendCommand("YELLOW", webView, "TEXT_COLOR")
            EditorEvent.ClickTextCyan -> EditorCommandHelper.sendCommand("CYAN", webView, "TEXT_COLOR")
            EditorEvent.ClickTextGreen -> EditorCommandHelper.sendCommand("GREEN", webView, "TEXT_COLOR")
            EditorEvent.ClickTextSky -> EditorCommandHelper.sendCommand("SKY", webView, "TEXT_COLOR")
            EditorEvent.ClickTextBlue -> EditorCommandHelper.sendCommand("BLUE", webView, "TEXT_COLOR")
            EditorEvent.ClickTextPurple -> EditorCommandHelper.sendCommand("PURPLE", webView, "TEXT_COLOR")
            EditorEvent.ClickTextPink -> EditorCommandHelper.sendCommand("PINK", webView, "TEXT_COLOR")
            EditorEvent.ClickTextBlack -> EditorCommandHelper.sendCommand("BLACK", webView, "TEXT_COLOR")
            EditorEvent.ClickTextGrey -> EditorCommandHelper.sendCommand("GREY", webView, "TEXT_COLOR")
            EditorEvent.ClickTextWhite -> EditorCommandHelper.sendCommand("WHITE", webView, "TEXT_COLOR")
            EditorEvent.ClickAttach -> {
                // The tag is the dialog's class name. The isAdded check stops a second tap from
                // adding it again.
                if (!attachFileDialog.isAdded) attachFileDialog.show(supportFragmentManager, RedesignAttachFileListDialog::class.java.simpleName)
            }
            EditorEvent.ClickSave -> onSaveClicked()
            EditorEvent.ClickFinish -> onFinishClicked()
            is EditorEvent.ShowToastAndFinish -> {
                UIUtils.CollaboToast.makeText(this, event.msg, Toast.LENGTH_SHORT).show()
                // Shows the message first, then closes the screen.
                finish()
            }
            else -> PrintLog.printSingleLog("NoteWrite", "unhandled editor event $event")
        }
    }

    /** A note needs at least one receiver; the body is then asked from the editor. */
    private fun onSaveClicked() {
        // Only the main receiver list counts. CC or hidden CC users alone do not allow saving.
        if (viewModel.getViewState().receiveUsers.value.isNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(this, getString(com.morningmate.flow.R.string.note_write_receiver_required), Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.uploadFiles(arrayListOf(), arrayListOf())
    }

    /** With drafts enabled the note is kept as a draft before the screen closes. */
    private fun onFinishClicked() {
        // Drafts need both the Conf flag and a non-blank MESSAGE_TEMPORARY entry. Otherwise the
        // screen closes at once and nothing is saved.
        if (Conf.IS_KSFC && viewModel.getFuncDeployList().MESSAGE_TEMPORARY.isNotNullOrBlank()) {
            // Set before the request, so the message data that comes back through
            // getMessageDataJson is handled as a draft.
            viewModel.isTemporary().set(true)
            // An empty JSON object asks the editor for its message data, which returns later
            // through getMessageDataJson.
            binding.swvEditPost.runBridge("MESSAGE_DATA_JSON", com.google.gson.JsonObject())
        } else {
            finish()
        }
    }

    private fun toggleNativeEditor() {
        // Opening the panel: the keyboard is hidden first, and the panel replaces the text area
        // after 200 ms. The bridge is told the keypad is closed straight away, without waiting for
        // the delay.
        if (binding.clEditor.visibility == View.GONE) {
            lifecycleScope.launch {
                imm.hideSoftInputFromWindow(binding.swvEditPost.windowToken, 0)
                delay(200)
                binding.flTextEditor.hide()
                binding.flKeyboard.show()
                binding.clEditor.show()
            }
            KeypadHelper.sendState(false, binding.swvEditPost, "KEYPAD")
        } else {
            // Closing reverses the order: the text area returns, and the keyboard is forced open
            // 50 ms later.
            lifecycleScope.launch {
                binding.clEditor.hide()
                binding.flTextEditor.show()
                binding.flKeyboard.hide()
                delay(50)
                imm.showSoftInput(binding.swvEditPost, InputMethodManager.SHOW_FORCED)
            }
            KeypadHelper.sendState(true, binding.swvEditPost, "KEYPAD")
        }
    }

    /** Upload progress of the attachments. */
    fun handleUploadEvent(event: EditorPostUiState) {
        // Only Loading shows the bar. A failure hides it and toasts its message, or an empty one,
        // and every other state just hides it.
        when (event) {
            EditorPostUiState.Loading -> binding.progressBar.show()
            is EditorPostUiState.Failure -> {
                binding.progressBar.hide()
                UIUtils.CollaboToast.makeText(this, event.error.orEmpty(), Toast.LENGTH_SHORT).show()
            }
            else -> binding.progressBar.hide()
        }
    }

    /** Shows the hint that attachments go on top of the note. */
    fun showAttachGuide() {
        binding.tvFileHint.show()
    }

    fun applyBold(enable: Boolean) { binding.sivBold.isSelected = enable }

    fun applyItalic(enable: Boolean) { binding.sivItalic.isSelected = enable }

    fun applyUnderline(enable: Boolean) { binding.sivUnderLine.isSelected = enable }

    fun applyLineThrough(enable: Boolean) { binding.sivStrikeThrough.isSelected = enable }

    /** Shows the heading at the cursor; plain text when none is set. */
    fun applyHeading(h1: Boolean, h2: Boolean, h3: Boolean, default: Boolean) {
        // When several flags are set, the first true one wins in order h1, h2, h3; none set shows
        // the plain-text label.
        binding.tvCurrTextFormat.text = when {
            h1 -> "H1"
            h2 -> "H2"
            h3 -> "H3"
            else -> getString(com.morningmate.flow.R.string.note_write_text_format_plain)
        }
    }

    /** Moves the check mark onto the swatch of the colour at the cursor. */
    fun applyColor(color: String) {
        // Any unknown colour name is treated as black.
        val card = when (color) {
            "RED" -> binding.mcvColorRed
            "ORANGE" -> binding.mcvColorOrange
            "YELLOW" -> binding.mcvColorYellow
            "CYAN" -> binding.mcvColorCyan
            "GREEN" -> binding.mcvColorGreen
            "SKY" -> binding.mcvColorSky
            "BLUE" -> binding.mcvColorBlue
            "PURPLE" -> binding.mcvColorPurple
            "PINK" -> binding.mcvColorPink
            "GREY" -> binding.mcvColorGrey
            "WHITE" -> binding.mcvColorWhite
            else -> binding.mcvColorBlack
        }
        // Centres the check on the card: a card at x 100, 40 wide, with a 20-wide check puts the
        // check at x 110. The result is only right once both views have been laid out.
        binding.sivColorCheck.x = card.x + (card.width - binding.sivColorCheck.width) / 2f
        binding.sivColorCheck.y = card.y + (card.height - binding.sivColorCheck.height) / 2f
    }

    // region AndroidBridgeEditor.EditorWriteCallback
    override fun getMessageDataJson(messageDataJsonResData: MessageDataJsonResData) {
        // JavaScript interface methods are called on a background thread, so the UI work is posted
        // to the main thread.
        runOnUiThread { SaveMessageDataJson(this, messageDataJsonResData).run() }
    }

    override fun getTextStyle(textStyleResData: TextStyleResData) {
        runOnUiThread { ApplyTextStyle(this, textStyleResData).run() }
    }

    override fun getFocus() {
        runOnUiThread { FocusEditPostTask(this).run() }
    }

    override fun loadedMessage() {
        // Runs in lifecycleScope, so the task is cancelled if the activity is destroyed first.
        lifecycleScope.launch { ShowEditorOnLoaded(this@NoteWriteActivity).run() }
    }

    /**
     * The remaining callbacks are accepted and ignored on this screen.
     */
    override fun getEditorDataJson(editorDataJsonResData: EditorDataJsonResData) = Unit
    override fun getMentionQuery(query: String) = Unit
    override fun getTagQuery(query: String) = Unit
    override fun closeMention() = Unit
    override fun getProductMention(mention: String) = Unit
    override fun getHyperlinkUrl(url: String) = Unit
    override fun getDrawInputImageResData(drawInputImageResData: DrawInputImageResData) = Unit
    override fun existsContents(isExist: Boolean) = Unit
    override fun finishGptWriting() = Unit
    override fun showAiReviewPopup() = Unit
    override fun getLoadRecommendEditorTemplate(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) = Unit
    override fun getRecommendAiQuick(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) = Unit
    override fun loadedEditor() = Unit
    override fun getKeys(keys: List<String>) = Unit
    override fun getLinkFinish() = Unit
    override fun onDetectGoogleDocsLink(driveId: String, url: String) = Unit
    // endregion
}

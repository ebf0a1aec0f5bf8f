/*
 * Shows one note: it reads the launching Intent from the fragment arguments, asks
 * NoteDetailViewModel to load the note, and binds the header, a web view, the attachment hint and
 * the recipient rows from the view model's state flows. The lifecycle order is fixed in
 * onViewCreated: initData starts the load, initLiveData starts collecting, initView wires the
 * clicks, and then the note event bus is subscribed. Clicks go through onClick to reply, forward,
 * the more sheet, bookmark, the read list or name cards; the more sheet leads on to retrieve,
 * delete and resend. A file open starts in loadFileViewer and returns through
 * responseActFileCheck, which stores selectedFileItem. From there the file is opened in a cloud
 * app or viewer, or downloaded after the permission launcher calls downloadSelectedFile.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.comm.ui.FileDownloadLauncher
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.domain.entity.ecommerce.ProductInfoItem
import com.talrero.conf.EnterConfig
import com.makeramen.roundedimageview.RoundedImageView
import com.morningmate.flow.R
import com.ui.screen.note.model.NoteDetailReceiveUser
import com.ui.screen.note.model.NoteDetailSimpleItem
import com.ui.screen.note.model.NoteEditorItem
import com.ui.screen.note.model.PrevProc
import com.ui.screen.note.types.NoteReceiveType
import com.ui.screen.note.types.NoteType
import com.ui.util.FileSecurityUtil
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.FileResData
import com.brilalin.bizplay.collabo.comm.callback.MapResData
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.read.types.ContentReadType
import com.brilalin.bizplay.collabo.databinding.FragmentNoteDetailBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.conf.R as CoreR
import core.data.pref.BizPref

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Extends the Hilt-generated base with the note binding. It implements View.OnClickListener so
 * every view registered in initView lands in onClick. It implements AttachFileCallback so the
 * attachment list dialog can call back into onClickFile.
 */
@AndroidEntryPoint
class NoteDetailFragment :
    Hilt_NoteDetailFragment<FragmentNoteDetailBinding>(),
    View.OnClickListener,
    RedesignAttachFileListDialog.AttachFileCallback {
    /**
     * Read-only shape of the screen state. The fragment reads `.value` from these flows for
     * one-off decisions (more sheet, reply, delete) and collects them in initLiveData to redraw
     * the views.
     */
    interface NoteDetailViewState {
        val isBookmark: StateFlow<Boolean>
        val detailItem: StateFlow<NoteDetailSimpleItem>
        val editor: StateFlow<NoteEditorItem>
        val fileRec: StateFlow<List<AttachFileItem>>
        val receiverUsers: StateFlow<List<NoteDetailReceiveUser>>
        val ccUsers: StateFlow<List<NoteDetailReceiveUser>>
        val hideCcUsers: StateFlow<List<NoteDetailReceiveUser>>
    }

    /**
     * Mutable backing for NoteDetailViewState: each property overrides the read-only flow with a
     * MutableStateFlow. Only isBookmark has a default (false); the caller must supply every other
     * flow.
     */
    data class NoteDetailViewStateImpl(
        override val isBookmark: MutableStateFlow<Boolean> = MutableStateFlow(false),
        override val detailItem: MutableStateFlow<NoteDetailSimpleItem>,
        override val editor: MutableStateFlow<NoteEditorItem>,
        override val fileRec: MutableStateFlow<List<AttachFileItem>>,
        override val receiverUsers: MutableStateFlow<List<NoteDetailReceiveUser>>,
        override val ccUsers: MutableStateFlow<List<NoteDetailReceiveUser>>,
        override val hideCcUsers: MutableStateFlow<List<NoteDetailReceiveUser>>,
    ) : NoteDetailViewState

    companion object {
        const val TAG = "NoteDetailFragment"
        const val INTENT_EXTRA_NOTE_TYPE = "INTENT_EXTRA_NOTE_TYPE"
        const val INTENT_EXTRA_UPDATE_BADGE_COUNT = "INTENT_EXTRA_UPDATE_BADGE_COUNT"
        const val INTENT_EXTRA_READ_ALARM_RECEIVER_ID = "INTENT_EXTRA_READ_ALARM_RECEIVER_ID"
        const val INTENT_EXTRA_TRANSFER_TYPE = "INTENT_EXTRA_TRANSFER_TYPE"

        /**
         * Key under which the whole launching Intent is stored in the arguments. initData and
         * showDeleteDialog both unpack it again with BundleCompat.getParcelable.
         */
        const val NOTE_DETAIL_ARG_KEY = "com.brilalin.bizplay.collabo.note.KEY_NOTE_DETAIL_FRAGMENT"

        /**
         * The intent may be null; initData then falls back to an empty message number and
         * NoteType.RECEIVED. showBackKey is stored next to it under the literal
         * "KEY_SHOW_BACK_KEY".
         */
        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): NoteDetailFragment {
            val fragment =
                NoteDetailFragment().apply {
                    arguments =
                        bundleOf(
                            NOTE_DETAIL_ARG_KEY to intent,
                            "KEY_SHOW_BACK_KEY" to showBackKey,
                        )
                }
            return fragment
        }

        // Bodies of the screen's lambdas, kept for the function holders that call them.
        @JvmStatic
        fun createAttachFileDialog(): RedesignAttachFileListDialog = RedesignAttachFileListDialog.newInstance(false, true)

        /**
         * Same type and empty title as lazyInitialToolbarInfo, but creates a new object on each
         * call.
         */
        @JvmStatic
        fun defaultToolbarInfo(): BaseContentFragment.ToolbarInfo =
            BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Normal, "")

        /**
         * Logs under the same tag and message as the rationale callback given to
         * fileDownloadLauncher.
         */
        @JvmStatic
        fun logRationaleItems(permissions: List<*>) {
            Log.d("sjh", "doOnShouldShowRequestPermissionRationale $permissions")
        }

        /**
         * Returns the user's name unchanged; userNameSequence below gives the same result.
         */
        @JvmStatic
        fun userNameLabel(user: NoteDetailReceiveUser): CharSequence = user.userNm

        @JvmStatic
        fun userNameSequence(user: NoteDetailReceiveUser): CharSequence = user.userNm
    }

    override val layoutRes: Int get() = R.layout.fragment_note_detail

    override val fragmentTagName: String get() = TAG

    /**
     * Reads through binding, so it is only usable while the fragment's view exists (initView calls
     * it from onViewCreated).
     */
    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    /**
     * Created on the first getInitialToolbarInfo call and then reused: a Normal toolbar with an
     * empty title.
     */
    private val lazyInitialToolbarInfo: BaseContentFragment.ToolbarInfo by lazy {
        BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Normal, "")
    }

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo = lazyInitialToolbarInfo

    // ViewModel
    internal val noteDetailViewModel: NoteDetailViewModel by viewModels()
    /**
     * Fragment-scoped view model for file opening. Calls to loadFileViewer return their result
     * through responseActFileCheck, which initLiveData observes.
     */
    val fileViewerViewModel: FileViewerViewModel by viewModels()

    /**
     * Written only by the responseActFileCheck observer and read by downloadSelectedFile, so a
     * download always uses the item from the most recent check result.
     */
    private var selectedFileItem: AttachFileItem? = null

    /**
     * Built when the fragment is constructed, holding the fragment only through a WeakReference.
     * Once permission is granted it runs downloadSelectedFile. If a rationale should be shown, it
     * only logs the permissions.
     */
    private val fileDownloadLauncher =
        FileDownloadLauncher(
            WeakReference(this),
            doAfterPermissionGranted = { downloadSelectedFile() },
            doOnShouldShowRequestPermissionRationale = {
                Log.d("sjh", "doOnShouldShowRequestPermissionRationale $it")
            },
        )

    /**
     * A single dialog instance for the fragment's life, so the isVisible check in
     * showFileListDialog refers to the same dialog that was shown before.
     */
    val attachFileListDialog by lazy {
        RedesignAttachFileListDialog.newInstance(false, true)
    }

    /**
     * Every use in this class goes through this accessor, which returns the same
     * noteDetailViewModel instance as the property.
     */
    private fun getNoteDetailViewModel(): NoteDetailViewModel = noteDetailViewModel

    /**
     * Runs on every detailItem emission (see initLiveData), so settings, the JavaScript bridge and
     * the page load are all applied again each time. It shows the progress bar first; the
     * WebViewClient's onPageFinished hides it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // ProgressBar Init
        binding.pbWebview.show()
        binding.wvItsm.let { wv ->
            val webSettings = wv.settings
            webSettings.run {
                // Uses cached resources whenever they exist, even if expired, and goes to the
                // network only for resources not in the cache.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = false
                displayZoomControls = false
                // Fixes text scaling at 100 percent and turns off both zoom controls, so the page
                // keeps its own layout.
                textZoom = 100
            }

            // Receives calls from the page through AndroidBridgeEditor. Only openFile and
            // openImage do any work; the map, product mention and scroll focus callbacks are
            // empty.
            val callback =
                object : AndroidBridgeEditor.EditorCallback {
                    override fun openFile(fileResData: FileResData) {
                        // Copies the bridge's file fields into an AttachFileItem. The
                        // responseActFileCheck observer later reads this item back from the
                        // intent's "FILE_ITEM" extra.
                        val attachFileItem = AttachFileItem()
                        attachFileItem.FILE_NAME = fileResData.fileNm
                        attachFileItem.RAND_KEY = fileResData.fileIdntId
                        attachFileItem.FILE_SIZE = fileResData.fileSize
                        attachFileItem.ATCH_SRNO = fileResData.atchSrno
                        // Intent for BizBrowser carrying the item and its attachment number. If
                        // the check result allows it, the observer in initLiveData starts this
                        // intent.
                        val intentExtra =
                            Intent(requireActivity(), BizBrowser::class.java).apply {
                                putExtra("FILE_ITEM", attachFileItem)
                                putExtra("FID", fileResData.atchSrno)
                            }
                        // The mode comes from FileSecurityUtil, with the streaming flag true only
                        // when USE_STREAMING_MODE is non-blank. All collaboration, comment,
                        // routine and room numbers are passed as empty strings, and dataCode is
                        // derived from the file name.
                        fileViewerViewModel.loadFileViewer(
                            mode =
                                FileSecurityUtil.getActFileCheckMode(
                                    requireContext(),
                                    attachFileItem.FILE_NAME,
                                    attachFileItem.ATCH_SRNO,
                                    noteDetailViewModel.funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank(),
                                ),
                            atchSrno = fileResData.atchSrno,
                            randKey = fileResData.fileIdntId,
                            colaboSrno = "",
                            colaboCommtSrno = "",
                            routinePostSrno = "",
                            roomSrno = "",
                            useInttId = BizPref.Config.getUseInttId(wv.context),
                            rgsnDttm = "",
                            orcpFileNm = fileResData.fileNm,
                            dataCode = CommonUtil.isFileTypeFromFileViewer(fileResData.fileNm),
                            messageSrno = getNoteDetailViewModel().messageSrno,
                            intent =
                                intentExtra.apply {
                                    // apply changes intentExtra in place, so the intent both
                                    // carries MESSAGE_SRNO and is the one passed to
                                    // loadFileViewer.
                                    putExtra("MESSAGE_SRNO", getNoteDetailViewModel().messageSrno)
                                },
                        )
                    }

                    override fun openMapDialog(mapResData: MapResData) {}

                    // If the intent has no PROJECT_FILE_DATA parcel, nothing happens. Otherwise
                    // the image opens in "DOC-VIEWER" mode with dataCode "IMAGE".
                    override fun openImage(intent: Intent) {
                        val projectFileData =
                            IntentCompat.getParcelableExtra(intent, "PROJECT_FILE_DATA", ProjectFileData::class.java)
                        projectFileData?.let {
                            // A colaboSrno or colaboCommtSrno of "-1" becomes an empty string, and
                            // so does null. For example, "-1" → "", "42" → "42".
                            fileViewerViewModel.loadFileViewer(
                                mode = "DOC-VIEWER",
                                atchSrno = it.atchSrno,
                                randKey = it.randKey,
                                colaboSrno =
                                    it.colaboSrno
                                        .takeIf { it != "-1" }
                                        .orEmpty(),
                                routinePostSrno = "",
                                colaboCommtSrno =
                                    it.colaboCommtSrno
                                        .takeIf { it != "-1" }
                                        .orEmpty(),
                                roomSrno = "",
                                useInttId = it.useInttId,
                                rgsnDttm = it.rgsnDttm,
                                orcpFileNm = it.orcpFileNm,
                                dataCode = "IMAGE",
                                messageSrno = getNoteDetailViewModel().messageSrno,
                                intent =
                                    intent.apply {
                                        // Puts MESSAGE_SRNO into the intent the bridge passed in,
                                        // rather than into a copy.
                                        putExtra(
                                            "MESSAGE_SRNO",
                                            getNoteDetailViewModel().messageSrno,
                                        )
                                    },
                            )
                        }
                    }

                    override fun onClickProductMention(item: ProductInfoItem) {}

                    override fun handleScrollFocus(isBlock: Boolean) {}
                }

            // Built with no item and no write callback, so the page can only use the read-side
            // callbacks above. It is tied to the view lifecycle and shares the view model's
            // funcDeployList.
            val bridge =
                AndroidBridgeEditor(
                    mContext = wv.context,
                    item = null,
                    readCallback = callback,
                    writeCallback = null,
                    lifecycleOwner = viewLifecycleOwner,
                    funcDeployList = noteDetailViewModel.funcDeployList,
                )

            // Exposes the bridge to page scripts as the global "AndroidBridgeEditor". Injected
            // objects only appear after the next page load, so this runs before the load of the
            // domain URL plus "bridge/origin" with the bridge's URL_HEADERS.
            wv.addJavascriptInterface(bridge, "AndroidBridgeEditor")

            // Load Url
            wv.loadUrlWithCheckingClearCache(
                "${
                    BizPref.Config.getBizDomainUrl(
                        requireContext(),
                    )
                }bridge/origin",
                AndroidBridgeEditor.URL_HEADERS,
            )

            // Assigned on every initWebView call, replacing the previous client. Each finished
            // page load hides the progress bar.
            wv.webViewClient =
                object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        binding.pbWebview.show(false)
                    }
                }
        }
    }

    /**
     * detailItem is a StateFlow, so a detail set by the load started in initData is still
     * delivered when initLiveData begins collecting afterwards.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Init
        initData()

        // LiveData
        initLiveData()

        // View
        initView()

        subscribeToEventBus()
    }

    override val fragment: Fragment get() = this

    /**
     * Passes each published NoteEventBus.EventPacket to handleNoteEvent and hands the subscription
     * to addDisposable.
     */
    private fun subscribeToEventBus() {
        val disposable =
            RxEventBusHelper
                .observeToPublish(NoteEventBus.EventPacket::class.java)
                .subscribe {
                    handleNoteEvent(it)
                }
        addDisposable(disposable)
    }

    /**
     * Only RETRIEVE is handled, and only when the event's message number matches the loaded
     * detail. The title then gets the same "(label)title" prefix that bindDetail uses for stts
     * "N": for example, ttl "Plan" becomes "(<NOTE_A_PSNM_008>)Plan".
     */
    private fun handleNoteEvent(it: NoteEventBus.EventPacket) {
        when (it.method) {
            NoteEventBus.MethodName.RETRIEVE -> {
                if (getNoteDetailViewModel().viewState.detailItem.value.messageSrno == it.messageSrno) {
                    binding.tvNoteTitle.text = "(${getString(CoreR.string.NOTE_A_PSNM_008)})${getNoteDetailViewModel().viewState.detailItem.value.ttl}"
                }
            }

            else -> {}
        }
    }

    /**
     * With no arguments or no intent, the message number becomes "", the badge flag false and the
     * note type RECEIVED.
     */
    private fun initData() {
        val intent =
            arguments?.let {
                BundleCompat.getParcelable(it, NOTE_DETAIL_ARG_KEY, Intent::class.java)
            }

        val initMessageSrno = intent?.getStringExtra("MESSAGE_SRNO") ?: ""
        val updateBadgeCount = intent?.getBooleanExtra(INTENT_EXTRA_UPDATE_BADGE_COUNT, false) ?: false

        // noteType is set before the load event is sent, so the view model already has it while
        // handling GetNoteDetail.
        getNoteDetailViewModel().apply {
            noteType =
                intent?.let {
                    IntentCompat.getSerializableExtra(it, INTENT_EXTRA_NOTE_TYPE, NoteType::class.java)
                }
                    ?: NoteType.RECEIVED
        }

        // An empty message number only shows a toast. No load is requested, so the detail views
        // keep their layout defaults.
        if (initMessageSrno.isEmpty()) {
            UIUtils.CollaboToast
                .makeText(
                    requireContext(),
                    getString(CoreR.string.NOTE_A_PSNM_007),
                    Toast.LENGTH_SHORT,
                ).show()
        } else {
            getNoteDetailViewModel().setNoteDetailEvent(
                NoteDetailViewModel.NoteDetailViewModelEvent.GetNoteDetail(
                    initMessageSrno,
                    updateBadgeCount,
                ),
            )
        }
    }

    private fun initLiveData() {
        // Global Error Message Helper
        fileViewerViewModel.observingGlobalErrorMessage()

        // response act file check
        fileViewerViewModel.responseActFileCheck.observe(viewLifecycleOwner) { data ->
            selectedFileItem = data.intentData?.let {
                // Takes the AttachFileItem put in the intent by openFile or onClickFile. It falls
                // back to a new empty item when the result has no intent or no "FILE_ITEM" extra.
                IntentCompat.getParcelableExtra(it, "FILE_ITEM", AttachFileItem::class.java)
            } ?: AttachFileItem()

            // Both URL fields of the item get the checked file path, so the cloud branch below and
            // the download path see the same location.
            selectedFileItem?.ATCH_URL = data.filePath
            selectedFileItem?.fileUrl = data.filePath

            selectedFileItem?.VIEWER_URL = data.viewerUrl
            // An empty file name is replaced by the viewer URL, and a null name becomes "". For
            // example, "" becomes viewerUrl and "a.pdf" stays "a.pdf".
            selectedFileItem?.FILE_NAME = selectedFileItem?.FILE_NAME?.let { if (it.isEmpty()) data.viewerUrl else it } ?: ""

            // Writes the updated item and path back into the same intent, so a viewer started in
            // the branch below receives them.
            data.intentData?.apply {
                putExtra("URL", data.filePath)
                putExtra("FILE_ITEM", selectedFileItem)
                putExtra("MESSAGE_SRNO", getNoteDetailViewModel().messageSrno)
            }

            val activity = requireActivity()
            val downloadUrl = selectedFileItem?.FILE_DOWNLOAD_URL
            val atchUrl = selectedFileItem?.ATCH_URL

            // Branches are tried in order: an error message wins, then the cloud storage keys,
            // then opening the viewer intent, and everything else goes to the download permission
            // request.
            when {
                data.errMsg.isNotEmpty() -> {
                    UIUtils.CollaboToast
                        .makeText(activity, data.errMsg, Toast.LENGTH_SHORT)
                        .show()
                }

                // The first non-empty URL is used: externalFileUrl, then FILE_DOWNLOAD_URL, then
                // ATCH_URL (or ""). For example, external "" and download "x" give "x".
                !Conf.IS_KSFC && !EnterConfig.Krx.isEnabledPolaris &&
                    (data.randKey == "DROPBOX" || data.randKey == "ONEDRIVE" || data.randKey == "GOOGLEDRIVE") -> {
                    // 외부저장공간 클라우드
                    CommonUtil.openCloudStorageFile(
                        activity,
                        data.externalFileUrl?.takeIf { it.isNotEmpty() }
                            ?: downloadUrl?.takeIf { it.isNotEmpty() }
                            ?: atchUrl.orEmpty(),
                    )
                }

                // Starts the prepared intent when the mode is not "SAVE" and the viewer URL is not
                // a media file. If the result carries no intent, nothing is opened.
                !Conf.IS_KSFC && !EnterConfig.Krx.isEnabledPolaris && data.mode != "SAVE" && !FileExtension.isMediaFile(data.viewerUrl) -> {
                    data.intentData?.let {
                        activity.startActivity(it)
                    }
                }

                else -> {
                    // Reached for "SAVE" mode, for media files, on IS_KSFC builds and when Polaris
                    // is enabled. After the permission is granted, the launcher calls
                    // downloadSelectedFile.
                    fileDownloadLauncher.requestPermissionLauncher()
                }
            }
        }

        // 상태 값
        getNoteDetailViewModel().viewState.let { viewState ->

            // State
            repeatOnStarted {
                // Each emission re-runs initWebView. Binding then needs the value not to be the
                // ofEmpty instance (an identity check) and a non-empty messageSrno equal to
                // initMessageSrno; a detail for any other message number leaves the header as it
                // was.
                viewState.detailItem.collect {
                    initWebView()
                    when {
                        it !== NoteDetailSimpleItem.ofEmpty && it.messageSrno.isNotNullOrEmpty() -> {
                            if (it.messageSrno == getNoteDetailViewModel().initMessageSrno) {
                                bindDetail(it)
                            }
                        }
                    }
                }
            }

            repeatOnStarted {
                // The emitted list is ignored; updateFileHint reads fileRec.value itself.
                viewState.fileRec.collect {
                    updateFileHint()
                }
            }

            repeatOnStarted {
                // Each new list rebuilds the receiver row, including the "+N" overflow item and
                // its click listeners.
                viewState.receiverUsers.collect {
                    populateChargerList(binding.llReceiveUserList, it)
                }
            }

            repeatOnStarted {
                viewState.ccUsers.collect {
                    populateChargerList(binding.llCcUserList, it)
                }
            }

            // Checked once while initLiveData runs: hidden CC users are drawn only on IS_KSFC
            // builds with MESSAGE_HIDE_REFERENCE set.
            if (Conf.IS_KSFC && getNoteDetailViewModel().funcDeployList.MESSAGE_HIDE_REFERENCE.isNotNullOrBlank()) {
                repeatOnStarted {
                    viewState.hideCcUsers.collect {
                        populateChargerList(binding.llHideCcUserList, it)
                    }
                }
            }

            repeatOnStarted {
                // Collects editor with an empty body; editor values do not change any view here.
                viewState.editor.collectLatest {}
            }
        }

        repeatOnStarted {
            // Only the three progress and pop events act; any other event state is ignored.
            getNoteDetailViewModel().eventState.collect { event ->
                when (event) {
                    NoteDetailViewModel.NoteDetailEventState.ShowProgress -> showProgress()
                    NoteDetailViewModel.NoteDetailEventState.HideProgress -> hideProgress()
                    NoteDetailViewModel.NoteDetailEventState.PopBackStack -> popBackStackImmediate()
                    else -> {}
                }
            }
        }

        repeatOnStarted {
            // Of all view model events, only PopBackStack does anything on this screen.
            getNoteDetailViewModel().noteDetailEventState.collect { viewEvent ->
                when (viewEvent) {
                    is NoteDetailViewModel.NoteDetailViewModelEvent.Failure -> {}

                    is NoteDetailViewModel.NoteDetailViewModelEvent.GetNoteDetail -> {}

                    NoteDetailViewModel.NoteDetailViewModelEvent.LoadingHide -> {}

                    NoteDetailViewModel.NoteDetailViewModelEvent.LoadingShow -> {}

                    NoteDetailViewModel.NoteDetailViewModelEvent.NoEvent -> {}

                    is NoteDetailViewModel.NoteDetailViewModelEvent.PopBackStack -> {
                        // With refreshNote, the current note is loaded again without a badge
                        // update, and this fragment's tag is posted as the display info. When the
                        // event has a message number, the reply fragment is posted after it, keyed
                        // by sentMessageSrno for SENT notes and by messageSrno otherwise.
                        if (viewEvent.refreshNote) {
                            val messageSrno = getNoteDetailViewModel().messageSrno
                            getNoteDetailViewModel().setNoteDetailEvent(
                                NoteDetailViewModel.NoteDetailViewModelEvent.GetNoteDetail(
                                    messageSrno,
                                    false,
                                ),
                            )

                            mainViewModel.setDisplayFragmentInfo(
                                DisplayFragmentInfo(
                                    fragmentTag = TAG,
                                ),
                            )

                            if (viewEvent.messageSrno.isNotEmpty()) {
                                mainViewModel.setDisplayFragmentInfo(
                                    DisplayFragmentInfo(
                                        fragmentTag = NoteReceiverReplyFragment.KEY,
                                        intent =
                                            Intent().apply {
                                                putExtra(
                                                    "MESSAGE_SRNO",
                                                    if (getNoteDetailViewModel().noteType == NoteType.SENT) {
                                                        viewEvent.sentMessageSrno
                                                    } else {
                                                        viewEvent.messageSrno
                                                    },
                                                )
                                                putExtra(INTENT_EXTRA_NOTE_TYPE, getNoteDetailViewModel().noteType)
                                            },
                                    ),
                                )
                            }
                        }

                        // Runs whether or not refreshNote is set. It needs both a parent message
                        // number and at least one position before the reply list is told to remove
                        // rows.
                        if (viewEvent.notePraentMessageSrno.isNotEmpty() && viewEvent.removePositions.isNotEmpty()) {
                            EbusUtil.sendNoteReceiverReplyRemoveEvent(
                                messageSrno = viewEvent.notePraentMessageSrno,
                                positions = viewEvent.removePositions,
                            )
                        }
                    }

                    is NoteDetailViewModel.NoteDetailViewModelEvent.SetDetail -> {}
                }
            }
        }
    }

    /**
     * Clears the container and then, in a posted block, adds one chip per user, measuring after
     * each. At the first overflow it swaps the overflowing chip for a "+N" item, and then it wires
     * clicks for whatever children remain.
     */
    internal fun populateChargerList(
        container: LinearLayout,
        items: List<NoteDetailReceiveUser>,
    ) {
        try {
            // The width is read before removeAllViews so that overflow is judged against the space
            // the container had when laid out. If the container has not been laid out yet, this is
            // 0, and the width the container has when the posted block runs is used instead.
            val laidOutWidth = container.width
            container.removeAllViews()
            // measure(0, 0) passes an UNSPECIFIED spec, so measuredWidth becomes the content's
            // natural width rather than the width the parent allows.
            container.measure(0, 0)

            // The block runs after the current frame's layout, so container.width is read only
            // once the container has been laid out.
            container.post {
                val containerWidth = if (laidOutWidth > 0) laidOutWidth else container.width
                for (index in items.indices) {
                    val item = items[index]
                    // Inflating with a null parent drops the root's XML layout parameters; addView
                    // later gives the chip the container's default parameters.
                    val chargerItem = LayoutInflater.from(requireContext()).inflate(R.layout.task_charger_add_item, null)

                    val chargerLayout = chargerItem.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)!!
                    val chargerPhoto = chargerItem.findViewById<RoundedImageView>(R.id.iv_TaskChargerPhoto)!!
                    val chargerName = chargerItem.findViewById<TextView>(R.id.tv_TaskChargerName)!!

                    val textChargerItem = chargerItem.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)!!

                    // The tag carries the user so bindReceiverClicks can recover it. The user
                    // layout is shown and the text ("+N") layout hidden; bindReceiverClicks picks
                    // each listener by these visibilities.
                    chargerLayout.tag = item
                    chargerLayout.visibility = View.VISIBLE
                    textChargerItem.visibility = View.GONE

                    // 이름 지정
                    if (item.userType == "D") {
                        // Users with userType "D" get no photo. bindReceiverClicks derives isGroup
                        // from the photo view, so hiding it changes what a click does.
                        chargerPhoto.visibility = View.GONE
                    } else {
                        chargerPhoto.visibility = View.VISIBLE
                        val requestBuilder =
                            Glide
                                .with(requireContext())
                                .load(item.prflPhtg)
                                .centerCrop()
                        // The disk cache strategy is applied through the GlideLib helper. A
                        // missing or failed photo shows person_icon.
                        with(ImageLibraryUtil.GlideLib) { requestBuilder.applyDiskCacheStrategy(DiskCacheStrategy.DATA) }
                            .placeholder(CoreR.drawable.person_icon)
                            .error(CoreR.drawable.person_icon)
                            .into(chargerPhoto)
                    }
                    chargerName.text = item.userNm

                    // 뷰 추가
                    container.addView(chargerItem)

                    // 넘침 여부 체크
                    container.measure(0, 0)
                    // Natural width after the chip was added. For example, with containerWidth 600
                    // and a width of 640 after the third chip, overflow is detected at index 2.
                    val newWidth = container.measuredWidth
                    container.measure(0, 0)

                    // N = items.size - index counts the chip just removed plus every user not yet
                    // added. For example, 5 users overflowing at index 2 give "+3".
                    if (containerWidth < newWidth) {
                        // 뷰 삭제 (넘치는 뷰 제거)
                        container.removeViewAt(container.childCount - 1)

                        // Replace the overflowing item with a "+N" item for the remaining users
                        val overFlowItem = LayoutInflater.from(requireContext()).inflate(R.layout.task_charger_add_item, null)
                        val overFlowItemLayout = overFlowItem.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)!!
                        val overFlowItemTextLayout = overFlowItem.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)!!
                        val tvChargerTextItem = overFlowItem.findViewById<TextView>(R.id.tv_TaskChargerText)!!

                        overFlowItemLayout.visibility = View.GONE
                        overFlowItemTextLayout.visibility = View.VISIBLE
                        tvChargerTextItem.text =
                            String.format(
                                requireContext().getString(CoreR.string.POSTDETAIL_A_045),
                                (items.size - index).toString(),
                            )

                        container.addView(overFlowItem)
                        container.measure(0, 0)

                        // The "+N" item still overflows: drop it and the previous user as well
                        if (containerWidth < container.measuredWidth && index > 0) {
                            // Removes the "+N" item and the previous user chip, then adds
                            // "+(N+1)". For example, 5 users at index 2 give "+4". With index 0
                            // there is no previous chip, so this step is skipped and "+N" stays
                            // even if it overflows.
                            repeat(2) {
                                container.let {
                                    if (it.childCount - 1 >= 0) {
                                        it.removeViewAt(it.childCount - 1)
                                    }
                                }
                            }

                            val overFlowItem2 = LayoutInflater.from(requireContext()).inflate(R.layout.task_charger_add_item, null)
                            val overFlowItemLayout2 = overFlowItem2.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)!!
                            val overFlowItemTextLayout2 = overFlowItem2.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)!!
                            val tvChargerTextItem2 = overFlowItem2.findViewById<TextView>(R.id.tv_TaskChargerText)!!

                            overFlowItemLayout2.visibility = View.GONE
                            overFlowItemTextLayout2.visibility = View.VISIBLE
                            tvChargerTextItem2.text =
                                String.format(
                                    requireContext().getString(CoreR.string.POSTDETAIL_A_045),
                                    (items.size - index + 1).toString(),
                                )
                            container.addView(overFlowItem2)
                            container.measure(0, 0)
                        }
                        // Stops after the first overflow, so at most one "+N" item ends the row.
                        break
                    }
                }

                // Runs inside the posted block, after the loop, so listeners are attached to the
                // children that were actually kept.
                bindReceiverClicks(container)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * The container's id selects the receive type passed on to navigation; any other container
     * gets NoteReceiveType.NONE.
     */
    private fun bindReceiverClicks(container: LinearLayout) {
        val noteReceiveType =
            when (container.id) {
                binding.llReceiveUserList.id -> NoteReceiveType.RECEIVE
                binding.llCcUserList.id -> NoteReceiveType.CC
                binding.llHideCcUserList.id -> NoteReceiveType.HIDE_CC

                else -> NoteReceiveType.NONE
            }
        container.children.forEach { chargerItem ->
            val chargerLayout = chargerItem.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)
            val textChargerItem = chargerItem.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)

            if (chargerLayout != null && chargerLayout.visibility == View.VISIBLE) {
                // isGroup is the negation of the photo view's isVisible(). A user chip whose tag
                // is not a NoteDetailReceiveUser yields a null user.
                val isGroup = chargerLayout.findViewById<View>(R.id.iv_TaskChargerPhoto)!!.isVisible().not()
                val user = chargerLayout.tag as? NoteDetailReceiveUser
                chargerLayout.setOnClickListener { onReceiverClick(isGroup, noteReceiveType, user, it) }
            }
            // The "+N" item opens the full list of this receive type, without a division filter.
            if (textChargerItem != null && textChargerItem.visibility == View.VISIBLE) {
                textChargerItem.setOnClickListener { onAddReceiverClick(noteReceiveType, it) }
            }
        }
    }

    /**
     * A group opens the receive-user list using the user's id as the division code and the name as
     * the title. A person opens a name card; with a null user, the person branch does nothing.
     */
    private fun onReceiverClick(isGroup: Boolean, receiveType: NoteReceiveType, user: NoteDetailReceiveUser?, view: View) {
        if (isGroup) {
            navigateToReceiveUsers(receiveType, user?.userId.orEmpty(), user?.userNm.orEmpty())
        } else {
            user?.let { showNameCard(it.userId, it.userNm) }
        }
    }

    private fun onAddReceiverClick(receiveType: NoteReceiveType, view: View) {
        navigateToReceiveUsers(receiveType)
    }

    /**
     * DvsnCd and TITLE are added only for a non-empty code, so calls from the "+N" item leave them
     * out.
     */
    private fun navigateToReceiveUsers(receiveType: NoteReceiveType, dvsnCd: String = "", dvsnNm: String = "") {
        val intent =
            Intent().apply {
                putExtra("MessageSrno", noteDetailViewModel.messageSrno)
                putExtra("RECEIVE_TYPE", receiveType)
                if (dvsnCd.isNotEmpty()) {
                    putExtra("DvsnCd", dvsnCd)
                    putExtra("TITLE", dvsnNm)
                }
            }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "NoteReceiveUserFragment",
                intent,
                true,
            ),
        )
    }

    /**
     * Reads fileRec.value three times. With files it shows a dark colour, the bold font and
     * WRITE_CALENDAR_EVENT_000 formatted with the count (3 files pass 3). With none it shows a
     * light colour, the regular font and POSTDETAIL_A_064.
     */
    internal fun updateFileHint() {
        binding.tvFileHint.run {
            setTextColor(
                Color.parseColor(
                    if (getNoteDetailViewModel().viewState.fileRec.value.isNotEmpty()) {
                        "#555555"
                    } else {
                        "#BBBBBB"
                    },
                ),
            )
            typeface =
                ResourcesCompat.getFont(
                    requireContext(),
                    if (getNoteDetailViewModel().viewState.fileRec.value.isNotEmpty()) {
                        CoreR.font.custom_font_bold
                    } else {
                        CoreR.font.custom_font_regular
                    },
                )
            text =
                if (getNoteDetailViewModel().viewState.fileRec.value.isNotEmpty()) {
                    getString(
                        CoreR.string.WRITE_CALENDAR_EVENT_000,
                        getNoteDetailViewModel().viewState.fileRec.value.size,
                    )
                } else {
                    getString(CoreR.string.POSTDETAIL_A_064)
                }
        }
    }

    /**
     * Registers this fragment as the click listener for every view handled in onClick. ivBookmark
     * gets the listener only on IS_KSFC builds.
     */
    private fun initView() {
        // Back Button
        simpleToolbar.rlBack.show()

        binding.ivSeeMore.setOnClickListener(this)
        binding.tvPass.setOnClickListener(this)
        binding.tvReply.setOnClickListener(this)
        binding.layoutRead.setOnClickListener(this)
        binding.ivUserPhoto.setOnClickListener(this)
        binding.layoutUserName.setOnClickListener(this)
        binding.ivFileArrow.setOnClickListener(this)
        binding.clFileColumn.setOnClickListener(this)
        binding.tvFileHint.setOnClickListener(this)
        binding.tvFileTitle.setOnClickListener(this)
        if (Conf.IS_KSFC) {
            binding.ivBookmark.run {
                visibility =
                    if (getNoteDetailViewModel().funcDeployList.MESSAGE_BOOKMARK.isNotNullOrBlank()) View.VISIBLE else View.GONE
                setOnClickListener(this@NoteDetailFragment)
            }

            // Only IS_KSFC builds change the file row's visibility; elsewhere it keeps the
            // visibility from the layout.
            binding.clFileColumn.visibility =
                if (getNoteDetailViewModel().funcDeployList.EDITOR_ATTACH_TOP.isNotNullOrBlank()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fills the header from one detail item. A stts of "N" prefixes the title with the
     * NOTE_A_PSNM_008 label, and an empty readCnt leaves the read count blank instead of
     * formatting POSTDETAIL_A_037.
     */
    internal fun bindDetail(item: NoteDetailSimpleItem) {
        with(binding) {
            ivUserPhoto.setProfile(item.prflPhtg)
            tvUserName.text = item.userNm
            tvUserPosition.text = item.jbclNm
            tvDateTime.text = FormatUtil.getDateTimeUtil(requireContext(), item.dttm)
            tvUserTeam.text = item.dvsnNm
            tvNoteTitle.text =
                if (item.stts == "N") {
                    "(${getString(CoreR.string.NOTE_A_PSNM_008)})${item.ttl}"
                } else {
                    item.ttl
                }
            tvReadCount.text =
                if (item.readCnt.isNotNullOrEmpty()) {
                    val readCnt = getString(CoreR.string.POSTDETAIL_A_037)
                    String.format(readCnt, item.readCnt)
                } else {
                    ""
                }
        }
    }

    /**
     * The action is chosen by comparing the tapped label with resource strings, so the order of
     * the sheet array does not matter. The dialog is dismissed after any choice, including one
     * that matches no label.
     */
    private fun onSheetItemSelected(sheetItems: Array<String>, isSentByMe: Boolean, dialog: DialogInterface, which: Int) {
        val selectedSheetItem = sheetItems[which]

        if (selectedSheetItem == getString(CoreR.string.NOTE_A_PSNM_033)) {
            openReplyActivity(isSentByMe)
        } else if (selectedSheetItem == getString(CoreR.string.NOTE_A_PSNM_032)) {
            showDeleteDialog(getNoteDetailViewModel().viewState.detailItem.value.messageSrno)
        } else if (selectedSheetItem == getString(CoreR.string.NOTE_A_PSNM_008)) {
            // Retrieve sends receiver ids followed by CC ids; hidden CC users are not included.
            getNoteDetailViewModel().retrieveNote(
                getNoteDetailViewModel().viewState.detailItem.value.messageSrno,
                (
                    getNoteDetailViewModel().viewState.receiverUsers.value.map { it.userId } +
                        getNoteDetailViewModel().viewState.ccUsers.value.map { it.userId }
                ),
            )
        } else if (selectedSheetItem == getString(CoreR.string.NOTE_A_KSFC_006)) {
            openResendActivity()
        }

        dialog.dismiss()
    }

    /**
     * Builds a reply-to-all list: the sender first, then receivers other than the sender and the
     * current user. If the current user is the sender, the sender is not added. For example,
     * sender A, me M and receivers [M, B, A] give [A, B].
     */
    private fun openReplyActivity(isSentByMe: Boolean) {
        val detailItem = getNoteDetailViewModel().viewState.detailItem.value
        val receivedUser =
            NoteDetailReceiveUser(
                detailItem.userId,
                detailItem.userNm,
                "U",
                detailItem.prflPhtg,
                detailItem.cmnm,
                detailItem.dvsnNm,
                detailItem.jbclNm,
            )

        val myUserId = BizPref.Config.getUserId(requireContext())

        // Send User List
        val sendUserList: ArrayList<NoteDetailReceiveUser> =
            getNoteDetailViewModel()
                .viewState.receiverUsers.value
                .filter { !(it.userId == receivedUser.userId || it.userId == myUserId) }
                .let { ArrayList(it) }.apply { if (receivedUser.userId != myUserId) add(0, receivedUser) }

        val intent =
            Intent(requireActivity(), NoteWriteActivity::class.java).apply {
                putExtra("PROC", PrevProc.AR())
                putExtra(INTENT_EXTRA_NOTE_TYPE, getNoteDetailViewModel().noteType)
                putExtra("RECEIVED_USER", sendUserList)

                // 회신 전달시 호출
                putExtra(
                    "PREV_MESSAGE_SRNO",
                    getNoteDetailViewModel().messageSrno,
                )
                putExtra(
                    "PREV_RECEIVED_USERS_NAME",
                    getNoteDetailViewModel().viewState.receiverUsers.value.joinToString(", ") { it.userNm },
                )
                // CC users, minus the sender and the current user, are passed only when the note
                // was not sent by the current user.
                if (!isSentByMe) {
                    putExtra(
                        "CC_USER",
                        ArrayList(
                            getNoteDetailViewModel().viewState.ccUsers.value
                                .filter { !(it.userId == receivedUser.userId || it.userId == myUserId) },
                        ),
                    )
                }
            }
        startActivity(intent)
    }

    /**
     * Passes all receivers and CC users without filtering, and sets INTENT_EXTRA_NO_PREFIX.
     */
    private fun openResendActivity() {
        val intent =
            Intent(requireActivity(), NoteWriteActivity::class.java).apply {
                putExtra("PROC", PrevProc.RS())
                putExtra(INTENT_EXTRA_NOTE_TYPE, getNoteDetailViewModel().noteType)
                putExtra("RECEIVED_USER", ArrayList(getNoteDetailViewModel().viewState.receiverUsers.value))
                putExtra("CC_USER", ArrayList(getNoteDetailViewModel().viewState.ccUsers.value))

                // 회신 전달 시 호출
                putExtra(
                    "PREV_MESSAGE_SRNO",
                    getNoteDetailViewModel().messageSrno,
                )
                putExtra("INTENT_EXTRA_NO_PREFIX", true)
            }
        startActivity(intent)
    }

    /**
     * The bookmark warning text is used only when IS_KSFC, MESSAGE_BOOKMARK and the current
     * bookmark state are all true and the note is not a read-alarm delete; every other case uses
     * POSTDETAIL_A_029.
     */
    private fun showDeleteDialog(messageSrno: String) {
        val isBookmarkDeleteMessage =
            Conf.IS_KSFC &&
                getNoteDetailViewModel().funcDeployList.MESSAGE_BOOKMARK.isNotNullOrBlank() &&
                getNoteDetailViewModel().viewState.isBookmark.value

        val noteType = getNoteDetailViewModel().noteType

        // The transfer type and the read-alarm receiver id are read from the launching intent in
        // the arguments, and each is "" when absent.
        val transferType =
            arguments
                ?.let { BundleCompat.getParcelable(it, NOTE_DETAIL_ARG_KEY, Intent::class.java) }
                ?.getStringExtra(INTENT_EXTRA_TRANSFER_TYPE)
                .orEmpty()

        val funcDepolyList =
            Conf.IS_KSFC &&
                getNoteDetailViewModel().funcDeployList.MESSAGE_READ_NOTI.isNotNullOrBlank()

        // True only when IS_KSFC, MESSAGE_READ_NOTI is non-blank and noteType is READ_ARAM.
        val isReadAlarmDeleteMessage =
            if (!funcDepolyList || noteType != NoteType.READ_ARAM) {
                false
            } else {
                true
            }

        val readAlarmReceiverId =
            arguments
                ?.let { BundleCompat.getParcelable(it, NOTE_DETAIL_ARG_KEY, Intent::class.java) }
                ?.getStringExtra(INTENT_EXTRA_READ_ALARM_RECEIVER_ID)
                .orEmpty()

        val messageRes =
            if (isReadAlarmDeleteMessage || !isBookmarkDeleteMessage) {
                CoreR.string.POSTDETAIL_A_029
            } else {
                CoreR.string.NOTE_A_KSFC_009
            }

        // The positive button passes all gathered values to onDeleteConfirmed; the negative button
        // has no handler of its own.
        MaterialDialog
            .Builder(requireContext())
            .title(CoreR.string.ANOT_A_000)
            .content(messageRes)
            .positiveText(CoreR.string.ANOT_A_001)
            .onPositive { materialDialog, dialogAction ->
                onDeleteConfirmed(
                    isReadAlarmDeleteMessage,
                    messageSrno,
                    readAlarmReceiverId,
                    transferType,
                    materialDialog,
                    dialogAction,
                )
            }.negativeText(CoreR.string.ANOT_A_002)
            .show()
    }

    /**
     * The popup receives the target user id and a default value built from the display name by
     * NameCardDefaultValue.
     */
    private fun showNameCard(targetUserId: String, receiverUserName: String) {
        val nameCardDefaultData = NameCardDefaultValue.getNameCardDefault(receiverUserName)
        val intent =
            Intent(requireActivity(), ParticipantsNameCardPopup::class.java).apply {
                putExtra("TARGET_USER_ID", targetUserId)
                putExtra("RCVR_USER_NM", nameCardDefaultData)
            }
        startActivity(intent)
    }

    /**
     * Acts only on IS_KSFC builds with EDITOR_ATTACH_TOP set. The mode is "STREAMING" for media
     * files when USE_STREAMING_MODE is set, "SAVE" for files that are neither a viewer type nor
     * media, and "DOC-VIEWER" otherwise.
     */
    override fun onClickFile(item: AttachFileItem) {
        if (Conf.IS_KSFC && getNoteDetailViewModel().funcDeployList.EDITOR_ATTACH_TOP.isNotNullOrBlank()) {
            val intentExtra =
                Intent(requireActivity(), BizBrowser::class.java).apply {
                    // The item in the intent takes its RAND_KEY from FILE_IDNT_ID, while
                    // loadFileViewer below is given item.RAND_KEY.
                    val attachFileItem = AttachFileItem()
                    attachFileItem.FILE_NAME = item.FILE_NAME
                    attachFileItem.RAND_KEY = item.FILE_IDNT_ID

                    putExtra("FILE_ITEM", attachFileItem)
                    putExtra("FID", item.ATCH_SRNO)
                }

            val mode =
                when {
                    !getNoteDetailViewModel().funcDeployList.USE_STREAMING_MODE.isNullOrEmpty() &&
                        FileExtension.isMediaFile(item.FILE_NAME) -> {
                        "STREAMING"
                    }

                    !CommonUtil.isFileViewerType(item.FILE_NAME, item.ATCH_SRNO, context) &&
                        !FileExtension.isMediaFile(item.FILE_NAME) -> {
                        "SAVE"
                    }

                    else -> {
                        "DOC-VIEWER"
                    }
                }

            // Unlike openFile, the context-number arguments are null rather than empty strings.
            // The result returns through the responseActFileCheck observer.
            fileViewerViewModel.loadFileViewer(
                mode = mode,
                atchSrno = item.ATCH_SRNO,
                randKey = item.RAND_KEY.orEmpty(),
                colaboSrno = null,
                colaboCommtSrno = null,
                routinePostSrno = null,
                roomSrno = null,
                useInttId = BizPref.Config.getUseInttId(context),
                rgsnDttm = "",
                orcpFileNm = item.FILE_NAME,
                dataCode = CommonUtil.isFileTypeFromFileViewer(item.FILE_NAME),
                messageSrno = getNoteDetailViewModel().messageSrno,
                intent = intentExtra,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Calls the base implementation first, then returns the root of the binding.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On IS_KSFC builds with bookmarks enabled, a bookmark state that differs from the view
        // model's isBookmarked sends a bookmark update event for this message.
        if (Conf.IS_KSFC &&
            getNoteDetailViewModel().funcDeployList.MESSAGE_BOOKMARK.isNotNullOrBlank() &&
            getNoteDetailViewModel().viewState.isBookmark.value != getNoteDetailViewModel().isBookmarked
        ) {
            NoteEventBus.sendNoteBookmarkUpdateEvent(getNoteDetailViewModel().messageSrno)
        }
    }

    /**
     * The attachment dialog callbacks below have empty bodies; only onClickFile acts.
     */
    override fun onUpdateFileList(items: ArrayList<AttachFileItem>) {}

    override fun onSelectCamera() {}

    override fun onSelectImage() {}

    override fun onSelectFile() {}

    override fun onUpdatePhotoList(items: ArrayList<PhotoFileItem>) {}

    override fun onClickImage(
        item: PhotoFileItem,
        position: Int,
    ) {
    }

    /**
     * A null view returns early, before any id is compared.
     */
    override fun onClick(v: View?) {
        when (v?.id ?: return) {
            binding.ivFileArrow.id,
            binding.clFileColumn.id,
            binding.tvFileHint.id,
            binding.tvFileTitle.id,
            -> {
                showFileListDialog()
            }

            // The reply goes only to the note's sender, passed as a single user of type "U".
            // Unlike reply-all, no note type is sent.
            binding.tvReply.id -> {
                val detailItem = getNoteDetailViewModel().viewState.detailItem.value
                val receivedUserList =
                    arrayListOf(
                        NoteDetailReceiveUser(
                            detailItem.userId,
                            detailItem.userNm,
                            "U",
                            detailItem.prflPhtg,
                            detailItem.cmnm,
                            detailItem.dvsnNm,
                            detailItem.jbclNm,
                        ),
                    )
                val intent =
                    Intent(requireActivity(), NoteWriteActivity::class.java).apply {
                        putExtra("PROC", PrevProc.R())
                        putExtra("RECEIVED_USER", receivedUserList)
                        // 회신 전달시 호출
                        putExtra(
                            "PREV_MESSAGE_SRNO",
                            getNoteDetailViewModel().messageSrno,
                        )
                        putExtra(
                            "PREV_RECEIVED_USERS_NAME",
                            getNoteDetailViewModel().viewState.receiverUsers.value.joinToString(", ") { it.userNm },
                        )
                    }
                startActivity(intent)
            }

            // Forward passes no recipients, only the note type, the previous message number and
            // the receiver names.
            binding.tvPass.id -> {
                val intent =
                    Intent(requireActivity(), NoteWriteActivity::class.java).apply {
                        putExtra("PROC", PrevProc.F())
                        putExtra(INTENT_EXTRA_NOTE_TYPE, getNoteDetailViewModel().noteType)
                        // 회신 전달시 호출
                        putExtra(
                            "PREV_MESSAGE_SRNO",
                            getNoteDetailViewModel().messageSrno,
                        )
                        putExtra(
                            "PREV_RECEIVED_USERS_NAME",
                            getNoteDetailViewModel().viewState.receiverUsers.value.joinToString(", ") { it.userNm },
                        )
                    }
                startActivity(intent)
            }

            // The note counts as sent by the current user when its sender id equals the stored
            // user id. Retrieve is offered only then, and only with RETRIEVE_MESSAGE set, so the
            // sheet has 2 or 3 items, plus resend on IS_KSFC builds with MESSAGE_RESEND set.
            binding.ivSeeMore.id -> {
                val isSentMessage =
                    getNoteDetailViewModel().viewState.detailItem.value.userId == BizPref.Config.getUserId(
                        requireContext(),
                    )

                val sheetItems: Array<String> =
                    if (isSentMessage && getNoteDetailViewModel().funcDeployList.RETRIEVE_MESSAGE.isNotNullOrBlank()) {
                        arrayOf(
                            getString(CoreR.string.NOTE_A_PSNM_008),
                            getString(CoreR.string.NOTE_A_PSNM_032),
                            getString(CoreR.string.NOTE_A_PSNM_033),
                        )
                    } else {
                        arrayOf(
                            getString(CoreR.string.NOTE_A_PSNM_032),
                            getString(CoreR.string.NOTE_A_PSNM_033),
                        )
                    }

                val sheetItemsResend =
                    if (Conf.IS_KSFC &&
                        getNoteDetailViewModel().funcDeployList.MESSAGE_RESEND.isNotNullOrBlank()
                    ) {
                        sheetItems.plus(getString(CoreR.string.NOTE_A_KSFC_006))
                    } else {
                        sheetItems
                    }

                AlertDialog
                    .Builder(requireActivity())
                    .setTitle("")
                    .setItems(sheetItemsResend) { dialog, which ->
                        onSheetItemSelected(sheetItemsResend, isSentMessage, dialog, which)
                    }.show()
            }

            // Opens the read list for this note: the current user id and message number go into
            // the read extra's Param, and DATA_TYPE marks it as a note.
            binding.layoutRead.id -> {
                val extraContentRead =
                    Extra_ContentRead().apply {
                        Param.apply {
                            this.userId = BizPref.Config.getUserId(activity)
                            this.messageSrno = getNoteDetailViewModel().messageSrno
                        }
                    }

                val readIntent =
                    Intent().apply {
                        putExtra("DATA_TYPE", ContentReadType.NOTE.value)
                        putExtras(extraContentRead.bundle)
                    }

                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        "ContentReadListMainFragment",
                        readIntent,
                        true,
                    ),
                )
            }

            // Both the photo and the name area open the sender's name card.
            binding.ivUserPhoto.id -> {
                showNameCard(
                    getNoteDetailViewModel().viewState.detailItem.value.userId,
                    getNoteDetailViewModel().viewState.detailItem.value.userNm,
                )
            }

            binding.layoutUserName.id -> {
                showNameCard(
                    getNoteDetailViewModel().viewState.detailItem.value.userId,
                    getNoteDetailViewModel().viewState.detailItem.value.userNm,
                )
            }

            // Toggles the bookmark: a bookmarked note gets DeleteBookmark. Otherwise
            // InsertBookmark is sent, with the second argument true when the note was not sent by
            // the current user.
            binding.ivBookmark.id -> {
                if (Conf.IS_KSFC && getNoteDetailViewModel().funcDeployList.MESSAGE_BOOKMARK.isNotNullOrBlank()) {
                    val isSentMessage =
                        getNoteDetailViewModel().viewState.detailItem.value.userId ==
                            BizPref.Config.getUserId(requireContext())
                    val messageSrno = getNoteDetailViewModel().viewState.detailItem.value.messageSrno

                    val bookmarkEvent =
                        if (getNoteDetailViewModel().viewState.isBookmark.value) {
                            NoteBookmarkViewModelEvent.DeleteBookmark(
                                messageSrno,
                            )
                        } else {
                            NoteBookmarkViewModelEvent.InsertBookmark(
                                messageSrno,
                                !isSentMessage,
                            )
                        }

                    getNoteDetailViewModel().setBookmarkEvent(bookmarkEvent)
                }
            }

            else -> {}
        }
    }

    /**
     * Deletes only the read alarm for this receiver when the note is a read-alarm delete;
     * otherwise the note is deleted with the transfer type.
     */
    private fun onDeleteConfirmed(
        isReadAlarmDeleteMessage: Boolean,
        messageSrno: String,
        readAlarmReceiverId: String,
        transferType: String,
        dialog: MaterialDialog,
        which: DialogAction
    ) {
        if (isReadAlarmDeleteMessage) {
            getNoteDetailViewModel().deleteReadAlarm(messageSrno, readAlarmReceiverId)
        } else {
            getNoteDetailViewModel().deleteNote(messageSrno, transferType)
        }
    }

    /**
     * Acts only on IS_KSFC builds with EDITOR_ATTACH_TOP set. The shared dialog gets the current
     * list each time, and is shown only when it is not already visible and the list is non-empty.
     */
    private fun showFileListDialog() {
        if (Conf.IS_KSFC &&
            getNoteDetailViewModel().funcDeployList.EDITOR_ATTACH_TOP.isNotNullOrBlank()
        ) {
            attachFileListDialog.setFileList(getNoteDetailViewModel().viewState.fileRec.value)

            if (!attachFileListDialog.isVisible && noteDetailViewModel.viewState.fileRec.value.isNotEmpty()) {
                attachFileListDialog.showDialog(this.childFragmentManager, attachFileListDialog.tag, this)
            }
        }
    }

    /**
     * With NEW_FILE_VIEWER set, the download uses the latest check result, and nothing happens if
     * there is none. Otherwise FileDownloadManager downloads selectedFileItem directly.
     */
    private fun downloadSelectedFile() {
        if (getNoteDetailViewModel().funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
            fileViewerViewModel.responseActFileCheck.value?.let { data ->

                FileSecurityUtil.downloadFileAfterActFileCheck(
                    requireActivity(),
                    selectedFileItem,
                    data,
                    getNoteDetailViewModel().funcDeployList,
                )
            }
        } else {
            FileDownloadManager().downloadStart(
                requireActivity(),
                selectedFileItem,
                getNoteDetailViewModel().funcDeployList,
            )
        }
    }
}

/*
 * Runs a post editor whose document lives in a WebView page and wires that page to native pickers,
 * formatting controls, AI prompts and server lookups. Native actions reach the page as runBridge
 * commands such as DRAW_IMAGE, DRAW_FILE, TEXT_STYLE or START_GPT_EDITOR, and the page answers
 * through an AndroidBridgeEditor.EditorWriteCallback, several of whose handlers move onto
 * lifecycleScope before they touch views. Each attached item is numbered from
 * viewModel.keyAtomicInteger and recorded in linkKeyFiles (inline images) or keyedLinkFiles
 * (files), and both lists go to the view model when the page reports its upload keys. Upload
 * limits come from ComTran responses: FLOW_FILE_SAVE_R001 at start-up, then the extension-block
 * and file-size lookups once the buying information arrives. onViewCreated must run data setup,
 * launcher registration, view setup and observers in that order, because later steps read state
 * that earlier ones create.
 */
package com.brilalin.bizplay.collabo.content.template

import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.lottie.LottieDrawable
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.animateHint
import com.brilalin.bizplay.collabo.chatting.CameraPermissionRequestDelegator
import com.brilalin.bizplay.collabo.chatting.data.getStringAndRemove
import com.brilalin.bizplay.collabo.content.template.task.GalleryPermissionRequestDelegator
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawFileReqData
import com.brilalin.bizplay.collabo.comm.callback.DrawHashTagData
import com.brilalin.bizplay.collabo.comm.callback.DrawImage
import com.brilalin.bizplay.collabo.comm.callback.DrawInputImageResData
import com.brilalin.bizplay.collabo.comm.callback.DrawMentionData
import com.brilalin.bizplay.collabo.comm.callback.DrawProductMentionData
import com.brilalin.bizplay.collabo.comm.callback.DrawProductMentionTextData
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.FlowFileReqData
import com.brilalin.bizplay.collabo.comm.callback.GoogleDocsFileReqData
import com.brilalin.bizplay.collabo.comm.callback.GoogleMapReqData
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.callback.LoadEditorReqData
import com.brilalin.bizplay.collabo.comm.callback.LoadEditorTemplateResData
import com.brilalin.bizplay.collabo.comm.callback.MessageDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.StartGptDailyWorkLogData
import com.brilalin.bizplay.collabo.comm.callback.StartGptEditorData
import com.brilalin.bizplay.collabo.comm.callback.StartGptRecommendTemplateData
import com.brilalin.bizplay.collabo.comm.callback.TextStyleResData
import com.brilalin.bizplay.collabo.comm.callback.UploadLinkData
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.NotificationUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.ContentsProvideWebViewClient
import com.brilalin.bizplay.collabo.content.post.MentionAdapter
import com.brilalin.bizplay.collabo.content.post.MentionClickInterface
import com.brilalin.bizplay.collabo.content.post.Suggestion
import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.ai.AiPostTemplateLayout
import com.brilalin.bizplay.collabo.content.template.ai.SuggestionPostTemplateActivity
import com.brilalin.bizplay.collabo.content.template.model.SuggestionPostTemplate
import com.brilalin.bizplay.collabo.content.template.schedule.PlaceSearchFragment
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceData
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModelFactory
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.showKeyboard
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity
import com.brilalin.bizplay.collabo.tempactivities.RenewalProjectFileListActivity
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_RES
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero
import com.domain.entity.file.GoogleDocsLinkResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import com.ui.base.FragmentPermissionRequestDelegator
import com.ui.screen.documentcentral.DocumentCentralizationActivity
import com.ui.screen.ecommerce.ai.AiSalesReportActivity
import com.ui.screen.ecommerce.ai.model.SalesReportData
import com.ui.screen.note.EditorCommandHelper
import com.ui.screen.note.KeypadHelper
import com.ui.screen.note.PostEdtSettingData
import com.ui.screen.popup.ai.AiReviewPopupActivity
import core.conf.Conf
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001
import core.model.TextSizeType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.SignalLogger

/**
 * Fragment that hosts the WebView editor and also acts as the ComTran callback (msgTrSend,
 * msgTrRecv) and as the click target for mention suggestions (clickItem); its view model is scoped
 * to the activity, so the same instance survives this fragment's view being recreated.
 */
@AndroidEntryPoint
class Editor3PostFragment : Hilt_Editor3PostFragment<FragmentEditor3PostBinding>(),
    BizInterface,
    MentionClickInterface {
    /**
     * Holds the argument keys and the focus handler; the string values of several keys are also
     * written literally elsewhere in the class, so a renamed value must be changed in both places.
     */
    companion object {
        /**
         * Same value that fragmentTagName returns at the end of the class.
         */
        const val FRAGMENT_TAG = "FragmentEditor3Post"

        const val KEY_BUNDLE_MEMO = "KeyBundleMemo"

        /**
         * Read once in onPageFinished through getStringAndRemove and sent as htmlCntn in
         * LOAD_EDITOR; an absent value becomes an empty string.
         */
        const val KEY_BUNDLE_HTML_CNTN = "KeyBundleHtmlCntn"

        const val KEY_BUNDLE_TITLE = "KeyBundleTitle"

        const val KEY_BUNDLE_CNTN = "KeyBundleCntn"

        /**
         * When true, initView hides the map button even if the GOOGLE_MAP feature is deployed.
         */
        const val KEY_IS_SCHEDULE = "KeyIsSchedule"

        const val KEY_EDIT_RESULT = "KeyEditResult"

        /**
         * Read in onPageFinished; only EditorState.New opens the soft keyboard when the page
         * finishes loading.
         */
        const val KEY_EDITOR_STATE = "KeyEditorState"

        /**
         * Consumed by applyKeyboardHeight on every onStart; 0 or -1 means the height has to be
         * measured from layout changes instead.
         */
        const val KEY_KEYBOARD_HEIGHT = "KEY_KEYBOARD_HEIGHT"


        /**
         * Restriction on what onAttachmentResult accepts: PASS lets any MIME type through,
         * ONLY_IMAGE requires a MIME type containing "image", and msgTrRecv switches between PASS
         * and ONLY_IMAGE from the join-state response.
         */
        enum class EnumFileUploadExist {
            PASS,
            ONLY_PDF,
            ONLY_IMAGE,
        }

        /**
         * Focus handler for the editor WebView: the bottom button bar is shown only while the
         * editor has focus, and an idle AI prompt bar is cleared and hidden when focus returns to
         * the editor.
         */
        private fun onEditorFocusChanged(
            fragment: Editor3PostFragment,
            view: View,
            hasFocus: Boolean,
        ) {
            fragment.binding.llBottomButtonFrame.visibility = if (hasFocus) View.VISIBLE else View.GONE
            // clRoot.isEnabled is false while an AI request is running (see showAiPromptLoading),
            // so a prompt that is still generating is left on screen; only an idle visible prompt
            // is reset.
            if (hasFocus &&
                fragment.viewModel.funcDeployList.isAiPostTemplateEnable() &&
                fragment.binding.customAiPrompt.root.visibility == View.VISIBLE &&
                fragment.binding.customAiPrompt.clRoot.isEnabled
            ) {
                fragment.resetAiPrompt()
                fragment.binding.customAiPrompt.root.hide()
            }
        }
    }

    // 첨부할 파일(갤러리, 파일목록) 수신 화면
    private lateinit var attachmentLauncher: ActivityResultLauncher<Intent>

    /**
     * Registered in initGalleryLauncher during onViewCreated; its result goes to onGalleryResult,
     * which reads the "all_path" string array.
     */
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    private lateinit var fileListLauncher: ActivityResultLauncher<Intent>

    // PopupWindow 텍스트 편집용 팝업메뉴
    private var popupTextFormatView: View? = null

    /**
     * Built by createTextFormatPopup in initView; the ClickTextForm and ClickH1..ClickText events
     * use it, so those events must not arrive before initView has run.
     */
    private lateinit var popupTextFormatWindow: PopupWindow

    /**
     * Same list as popupTextViewList; highlightPopupTextView iterates popupTextViewList.
     */
    private var mentionTextViews: List<TextView>? = null

    // PopupWindow AI 편집기 팝업메뉴
    private var popupAiEditorWindow: PopupWindow? = null

    private lateinit var popupAiEditorView: View

    // API (Tran), Extra  Data
    private var comTran: ComTran? = null

    private var detailViewParam: Extra_DetailView._Param? = null

    private var modifyPostExtra: Extra_ModifyPost? = null

    /**
     * Assigned in initData and updated by onBuyingInformResult with the user count and status from
     * the purchase response.
     */
    private lateinit var mExtraBuyingInform: Extra_BuyingInformation

    // 첨부버튼을 클릭시 선택 메뉴
    private var fileItems: Array<CharSequence>? = null

    // 뷰모델 생성을위한 팩토리
    @Inject
    lateinit var editor3PostViewModelFactory: Editor3PostViewModelFactory

    /**
     * Shared with every fragment of the hosting activity through activityViewModels and created by
     * the injected editor3PostViewModelFactory, so state such as keyAtomicInteger and
     * funcDeployList is common to them.
     */
    val viewModel: Editor3PostViewModel by activityViewModels {
        editor3PostViewModelFactory
    }

    // 멘션 어댑터
    lateinit var mentionAdapter: MentionAdapter

    @Inject
    lateinit var imm: InputMethodManager

    //<editor-fold desc="start Google Docs 변수">
    // 구글드라이브 링크 유형별 분리
    private val linkKeyFiles = ArrayList<LinkKeyFileData>()

    /**
     * Files (not inline images) added by drawFile; passed together with linkKeyFiles to
     * viewModel.uploadFiles when the page reports its upload keys through getKeys.
     */
    @JvmField
    val keyedLinkFiles = arrayListOf<LinkKeyFileData>()

    //</editor-fold>

    //<editor-fold desc="start 카메라 권한 요청 | 본인을 핸들러로 설정">
    private val cameraPermissionRequestDelegator = CameraPermissionRequestDelegator(
        fragment = WeakReference(this),
        onAllPermissionsGranted = { openCamera() }
    )

    //</editor-fold>

    //<editor-fold desc="start 갤러리 권한 요청 | 본인을 핸들러로 설정">
    private val galleryPermissionRequestDelegator = GalleryPermissionRequestDelegator(
        fragment = WeakReference(this),
        onAllPermissionsGranted = { launchGalleryPicker() }
    )

    //</editor-fold>

    //<editor-fold desc="start Storage 권한 요청 | 본인을 핸들러로 설정">
    private val writeStoragePermissionRequestDelegator = StoragePermissionRequestDelegator(
        fragment = WeakReference(this),
        action = { openAttachmentPicker() }
    )

    //</editor-fold>

    // 외부에서 반환받을 액티비티 listener 추가
    private val attachmentLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Sends results through the same camera path as cameraLauncher, so any result here is read
        // from cameraCapturePath.
        onCameraResult(it)
    }

    /**
     * Launched by openCamera with the URI from getCameraCaptureUri, which also sets
     * cameraCapturePath; onCameraResult reads that path, so the two must stay paired.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCameraResult(it) }

    /**
     * Opened from the MORE_A_KSFC_003 file menu entry; its FILE_LIST result is turned into
     * UPLOAD_FLOW_DRIVE items by onDocsListResult.
     */
    private val docsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onDocsListResult(it)
    }

    /**
     * Opened from the ECOMMERCE_AI_REPORT_A_001 item of the AI popup; the returned SalesReportData
     * is handled in onSalesReportResult.
     */
    private val aiSalesReportLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onSalesReportResult(it)
    }

    // 멘션 목록 끝에 가까워지면 다음 페이지 조회
    private val mentionScrollListener = object : RecyclerView.OnScrollListener() {
        // Loads the next page of product mentions while the user scrolls near the end; nothing
        // happens while a request is in flight (trSending) or when the list is empty.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (viewModel.pagination.trSending) return

            val childCount = recyclerView.childCount
            val itemCount = recyclerView.layoutManager?.itemCount.orZero()
            val firstVisiblePosition =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition().orZero()
            if (itemCount <= 0) return

            // Triggers within five items of the end: with 20 items, the first visible at index 10
            // and 6 children attached, 10 + 6 = 16 > 15 so the next page is requested, provided
            // morePageYN allows more pages.
            if (firstVisiblePosition + childCount > itemCount - 5 && viewModel.pagination.morePageYN) {
                // Paging applies only to product-mention lists, which clickItem also treats as
                // view type 4; hashtag and people mention lists are not paged here.
                if (mentionAdapter.getItemViewType(0) == 4) {
                    PrintLog.printErrorLog("TKL", "Paging :: product mention!!")
                    viewModel.searchProductList(isPaging = true)
                }
            }
        }

        // Starting a drag on a visible mention list hides the soft keyboard so more of the list
        // can be seen.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val rlMentionRoot = binding.rvMention
                if (rlMentionRoot.isShown) {
                    val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputManager?.hideSoftInputFromWindow(rlMentionRoot.windowToken, 0)
                }
            }
        }
    }


    /**
     * Tallest root height seen so far, taken as the height with no keyboard shown; starts at -1 so
     * the first layout pass sets it.
     */
    private var maxRootHeight = -1

    /**
     * Keyboard height in pixels, either from the KEY_KEYBOARD_HEIGHT argument or measured by
     * keyboardOnGlobalLayoutListener; -1 means unknown.
     */
    private var keyboardHeight = -1

    private var isFirstLoad = true

    private var currentText = ""

    private var currentId = -1L

    private var currentKey = ""

    /**
     * Starts at PASS, so attachments are unrestricted until a join-state response says otherwise.
     */
    private var fileUploadExistState: Companion.EnumFileUploadExist = Companion.EnumFileUploadExist.PASS

    // 키보드 높이를 구해 에디터 영역 높이에 반영
    private val keyboardOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Measures the keyboard as the gap between the tallest root height and the visible window
        // frame; for example a 2000 px root with a 1200 px visible frame gives 800 px.
        override fun onGlobalLayout() {
            val height = binding.root.height
            if (height > maxRootHeight) {
                maxRootHeight = height
            }
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.bottom - rect.top
            keyboardHeight = maxRootHeight - visibleHeight
            // Gaps of 100 dp or less are treated as no keyboard (for example system bars), so the
            // editor panel is not resized for them.
            if (keyboardHeight > CommonUtil.dpToPx(requireContext(), 100)) {
                binding.clEditor.layoutParams.height = keyboardHeight
                // Once a real keyboard height is applied the listener removes itself; onStart
                // re-adds it through applyKeyboardHeight when no height was passed in.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    // 파일 첨부 결과 수신
    private fun onAttachmentResult(result: ActivityResult) {
        // Every failure inside this block, including a null intent, an unknown MIME type or a
        // refused URI permission, ends in the generic WPOST_A_014 toast instead of crashing.
        try {
            // The keypad is hidden whether the user picked a file or cancelled, so this runs
            // before the result code check.
            lifecycleScope.launch {
                this@Editor3PostFragment.hideKeypadForAttachment()
            }
            // A cancelled picker returns silently without any toast.
            if (result.resultCode != Activity.RESULT_OK) return

            val data = result.data ?: throw Exception("AttachmentLauncher DATA is Null")
            val uri = data.data
            val mimeType = uri?.let { viewModel.getMimeType(it) }
            // A MIME type is required because the restriction checks below and drawFile both
            // depend on it.
            if (mimeType.isNullOrEmpty()) {
                throw Exception("AttachmentLauncher MimeType is Null")
            }
            // Checked with case-sensitive substring tests on the MIME type, so the outcome depends
            // on the exact spelling the content resolver reports.
            if (fileUploadExistState == Companion.EnumFileUploadExist.ONLY_PDF
                && !(mimeType.contains("PDF") || mimeType.contains("images"))
            ) {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.PRJDETAIL_A_127),
                    Toast.LENGTH_SHORT
                ).show()
                return
            } else if (fileUploadExistState == Companion.EnumFileUploadExist.ONLY_IMAGE
                && !mimeType.contains("image")
            ) {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.PRJDETAIL_A_128),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // 접근권한을 구해서 Provider를 통해서 파일을 추출한다.
            val takeFlags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Keeps read or write access to the picked document only as far as the returned intent
            // granted it, since the flags are masked from data.flags; drawFile then queries the
            // same URI for its name and size.
            requireActivity().contentResolver.takePersistableUriPermission(uri!!, takeFlags)
            // Files picked here go through drawFile, so they are registered in keyedLinkFiles and
            // shown by the page as file cards, not inline images.
            drawFile(uri)
        } catch (e: Exception) {
            PrintLog.printException(e)
            UIUtils.CollaboToast.makeText(
                requireContext(),
                getString(R.string.WPOST_A_014),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Must be called during onViewCreated before the FILES_A_011 menu entry can launch
     * fileListLauncher.
     */
    private fun initFileListLauncher() {
        fileListLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onFileListResult(result)
            }
    }

    /**
     * 파일 목록을 반환받아 처리 (하이브리드앱에 반환)
     *
     * @param result 수신한 정보 데이터 ( '확인'을 누른 데이터만 처리 )
     */
    private fun onFileListResult(result: ActivityResult) {
        // Any failure is only logged; no message is shown to the user for this path.
        try {
            lifecycleScope.launch {
                this@Editor3PostFragment.hideKeypadForFileList()
            }
            // The keypad is hidden before the result check so it is also hidden after a cancel.
            if (result.resultCode != Activity.RESULT_OK) return

            // 수신한 폼 데이터의 경우 null 불가
            val formData = result.data!!
            // 수신한 파일 추출
            val files = IntentCompat.getParcelableArrayListExtra(
                formData,
                "FILE_LIST",
                ProjectFileData::class.java
            )?: ArrayList()

            // 하이브리드 요청 파일 형식으로 변경
            val flowFiles = files.map { file ->
                FlowFile(
                    atchSrno = file.atchSrno,
                    drmMsg = file.drmMsg,
                    drmYn = file.drmYn,
                    fileDownUrl = file.atchUrl,
                    fileNm = file.orcpFileNm,
                    fileSize = file.fileSize,
                    fileType = file.type,
                    height = file.height,
                    randKey = file.randKey,
                    rgsnDttm = file.rgsnDttm,
                    rgsrNm = file.rgsrNm,
                    thumImgPath = file.thumImgPath,
                    width = file.width
                )
            }
            // Hands the chosen drive files to the page as UPLOAD_FLOW_DRIVE; an empty or missing
            // FILE_LIST still sends a request with an empty list.
            binding.swvEditPost.runBridge(
                "UPLOAD_FLOW_DRIVE", FlowFileReqData(
                    files = ArrayList(flowFiles)
                )
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Called from onViewCreated; the permission delegator's launchGalleryPicker depends on this
     * launcher being registered.
     */
    private fun initGalleryLauncher() {
        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGalleryResult(result)
        }
    }

    /**
     * 갤러리 파일을 반환받아 처리
     *
     * @param result 수신한 정보 데이터 ( 갤러리에서 처리된 데이터 )
     */
    private fun onGalleryResult(result: ActivityResult) {
        // Hidden before the result check so cancelling the gallery still restores the keypad
        // state.
        lifecycleScope.launch {
            this@Editor3PostFragment.hideKeypadForGallery()
        }
        if (result.resultCode != Activity.RESULT_OK) return

        // 수신한 데이터에서 이미지 추출하여 표시하기
        val data = result.data
        // A missing intent or missing "all_path" extra becomes an empty array, which drawImages
        // handles as a no-op apart from showing and hiding progress.
        val allImagePath = data?.getStringArrayExtra("all_path").orEmpty()
        drawImages(allImagePath)
    }

    /**
     * 구매 정보를 반영하고 파일 관련 설정을 조회
     */
    fun onBuyingInformResult(buyingInformation: ResponseColabo2BuyR001) {
        // Copies the purchase details onto the buying-information extra created in initData, so
        // initData must have run before the first response arrives.
        mExtraBuyingInform.Param.userCnt = buyingInformation.userCnt
        mExtraBuyingInform.Param.stts = buyingInformation.stts
        // Each lookup is sent only when its feature flag is deployed; the responses fill
        // allowedExtensions and editingPostSrno in msgTrRecv, and until they arrive those keep
        // their defaults of an empty string and 0.
        if (!viewModel.funcDeployList.FILE_EXTENSION_BLOCK.isNullOrEmpty()) msgTrSend("COLABO2_FILE_EXTENSION_BLOCK_R001")
        if (!viewModel.funcDeployList.AD_FILE_UPLOAD.isNullOrEmpty()) msgTrSend("COLABO2_FILESIZE_CONF_R001")
    }

    /**
     * Hashtag suggestions from viewModel.hashTagList are pushed to the mention list on the main
     * thread through submitMentionList5.
     */
    fun onLinkFilesChanged(list: List<Suggestion>) {
        lifecycleScope.launch {
            submitMentionList5(this@Editor3PostFragment, list)
        }
    }

    /**
     * Participant suggestions from viewModel.mentionList are pushed to the mention list through
     * submitMentionList6.
     */
    fun onDraftFilesChanged(list: List<Suggestion>) {
        lifecycleScope.launch {
            submitMentionList6(this@Editor3PostFragment, list)
        }
    }

    /**
     * Google Docs 를 링크하여 작업 시작
     *
     * @param result Google Docs meta-data
     */
    private fun onGoogleDocsLinkResult(result: GoogleDocsLinkResult) {
        // Only LinkMetaData carries a document; its fields are copied into GDRIVE_ITEM so the page
        // can render the linked file, after the native formatting panel is closed by hideEditor.
        if (result is GoogleDocsLinkResult.LinkMetaData) { // 제대로된 URL 파일정보
            try {
                val item = result.docsLink
                hideEditor()
                binding.swvEditPost.runBridge(
                    "GDRIVE_ITEM",
                    GoogleDocsFileReqData(
                        driveId = item.driveId, extension = item.extension,
                        fileName = item.fileName, lastEdtrDttm = item.lastEdtrDttm,
                        url = item.url
                    )
                )
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            // 수신한 데이터 초기화
            viewModel.onConsumeGoogleDocsLink()
            hideProgress()
        } else if (result == GoogleDocsLinkResult.Empty) {
            try {
                hideEditor()
                binding.swvEditPost.runBridge(
                    "GDRIVE_ITEM", GoogleDocsFileReqData()
                )
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            // 수신한 데이터 초기화
            viewModel.onConsumeGoogleDocsLink()
            hideProgress()
        } else if (result == GoogleDocsLinkResult.Init) { // 동작 필요 없음

        } else if (result == GoogleDocsLinkResult.Sending) {
            // Sending only shows progress; the value is not consumed, and ClickSave refuses to
            // start a save while it is still Sending.
            showProgress()
        } else {
            // Any remaining result type is consumed and progress is hidden without telling the
            // page.
            viewModel.onConsumeGoogleDocsLink()
            hideProgress()
        }
    }

    /**
     * Declared lateinit but not assigned anywhere in this class.
     */
    lateinit var popupWindow: PopupWindow // 팝업 모음

    /**
     * Builds the heading and paragraph popup once per view; the four entries forward their clicks
     * to the view model, which turns them into the ClickH1, ClickH2, ClickH3 and ClickText events
     * handled in handleEvent.
     */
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
        // Measured up front so handleEvent can use measuredWidth to right-align the popup before
        // it has ever been shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        this@Editor3PostFragment.mentionTextViews = mentionTextViews
        // highlightPopupTextView reads this list, so it must be set before applyTextFormat is
        // first called.
        popupTextViewList = mentionTextViews
        popupTextFormatView = popupView
        // The window is anchored to tvTextFormat and made focusable with outside touches enabled
        // so a tap outside closes it; INPUT_METHOD_NOT_NEEDED keeps the keyboard from resizing
        // around it.
        popupTextFormatWindow = PopupWindow(binding.tvTextFormat).apply {
            contentView = popupTextFormatView
            animationStyle = R.style.PopupAnimation
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isFocusable = true
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        }
    }

    /**
     * The clicked view is ignored; the view model decides which format event follows.
     */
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

    /**
     * Sets up the editor page: shows the loading bar, hides the WebView until onPageFinished,
     * registers the JavaScript bridge and loads editor.act from the configured domain.
     */
    private fun initWebview() {
        binding.pbWsb.show()
        // The WebView stays hidden until onPageFinished shows it, so a half-loaded page is never
        // visible.
        binding.swvEditPost.hide(true)
        binding.swvEditPost.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.swvEditPost.let { webView ->
            if (OsVersions.isGreaterThanOrEqualsN_MR1()) {
                // Content inserted from the keyboard, such as pasted images, is routed to
                // handleReceivedFiles; this listener is set only on Android 7.1 and later.
                webView.setContentInsertListener(::handleReceivedFiles)
            }

            webView.settings.run {
                // The editor page relies on JavaScript, DOM storage and file or content access;
                // textZoom 100 stops the system font scale from resizing the page, since font size
                // is sent separately in LOAD_EDITOR.
                this.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                this.javaScriptEnabled = true
                this.domStorageEnabled = true
                this.allowFileAccess = true
                this.allowContentAccess = true
                this.loadsImagesAutomatically = true
                this.builtInZoomControls = false
                this.displayZoomControls = false
                webView.isHorizontalScrollBarEnabled = false
                this.textZoom = 100
            }

            // Callbacks the page invokes through the "AndroidBridgeEditor" interface; these arrive
            // off the main thread, so callbacks that touch views move onto lifecycleScope first.
            val writeCallback = object : AndroidBridgeEditor.EditorWriteCallback {
                override fun loadedMessage() {}
                override fun existsContents(isExist: Boolean) {}
                override fun loadedEditor() {
                    // Dispatchers.Main.immediate runs the handler right away when already on the
                    // main thread instead of queueing it.
                    lifecycleScope.launch(Dispatchers.Main.immediate) { // 호출 관련해서는 최대한 꼭 메인에서 실행
                        EditorLoadedHandler(this@Editor3PostFragment).handle()
                    }
                }

                override fun getKeys(keys: List<String>) {
                    // The page reports which upload keys it still uses; both attachment lists are
                    // passed along so the view model can upload the matching files.
                    viewModel.uploadFiles(keys, keyedLinkFiles, linkKeyFiles)
                }

                // The page's editor JSON is applied on the main thread together with the WebView
                // it came from.
                override fun getEditorDataJson(editorDataJsonResData: EditorDataJsonResData) {
                    lifecycleScope.launch {
                        applyEditorDataJson(this@Editor3PostFragment, editorDataJsonResData, webView)
                    }
                }

                override fun getMessageDataJson(messageDataJsonResData: MessageDataJsonResData) {}

                // Style state reported by the page drives the native toolbar, for example the
                // bold, italic and color indicators set by the methods further down.
                override fun getTextStyle(textStyleResData: TextStyleResData) {
                    lifecycleScope.launch {
                        TextStyleApplier(this@Editor3PostFragment, textStyleResData).applyStyle()
                    }
                }

                override fun getTagQuery(query: String) {
                    // Hashtag and participant lookups are skipped when the activity was opened
                    // with IS_COPY, which also sets postType "SHARE" in LOAD_EDITOR.
                    val isCopy = requireActivity().intent.getBooleanExtra("IS_COPY", false)
                    if (!isCopy) viewModel.getHashTagList(query)
                }

                override fun getMentionQuery(query: String) {
                    val isCopy = requireActivity().intent.getBooleanExtra("IS_COPY", false)
                    if (!isCopy) viewModel.getParticipantList(query)
                }

                // Searches products for the product-mention text typed in the page; the results
                // reach the mention list through productState.
                override fun getProductMention(mention: String) {
                    lifecycleScope.launch {
                        ProductMentionSearcher(this@Editor3PostFragment, mention).search()
                    }
                }

                override fun closeMention() {
                    lifecycleScope.launch {
                        closeMention(this@Editor3PostFragment)
                    }
                }

                // When the page finishes processing a link it is asked for its editor data again.
                override fun getLinkFinish() {
                    lifecycleScope.launch {
                        EditorDataJsonSender(webView).send()
                    }
                }

                // The page asking for focus is forwarded to requestEditFocus on the main thread.
                override fun getFocus() {
                    lifecycleScope.launch {
                        requestEditFocus(this@Editor3PostFragment)
                    }
                }

                // A typed hyperlink is turned into a preview by HyperlinkPreviewLoader.
                override fun getHyperlinkUrl(url: String) {
                    lifecycleScope.launch {
                        HyperlinkPreviewLoader(this@Editor3PostFragment, url).load()
                    }
                }

                override fun getDrawInputImageResData(drawInputImageResData: DrawInputImageResData) {
                    // Only entries whose linkKey is still "-" receive a key, each from the first
                    // returned item with the same name, size and type; entries that already have a
                    // key are left untouched.
                    linkKeyFiles.forEach {
                        if (it.linkKey == "-") for (data in drawInputImageResData.list) {
                            if ((it.name == data.name) &&
                                (it.size == data.size) &&
                                (it.type == data.type)
                            ) {
                                it.linkKey = data.linkKey
                                break
                            }
                        }
                    }
                }

                // The view model resolves the link; its answer comes back through
                // googleDocsLinkResult and onGoogleDocsLinkResult, which is observed only when
                // GOOGLE_WORKSPACE_LINKTOFILE is deployed.
                override fun onDetectGoogleDocsLink(driveId: String, url: String) {
                    viewModel.onDetectGoogleDocsLink(driveId, url)
                }

                override fun getLoadRecommendEditorTemplate(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) {
                    // Appends to the existing list without clearing it, so every call adds its
                    // templates to those already held for the AI suggestion screen.
                    viewModel
                        .editorTemplateSuggestions
                        .addAll(templates.map { it.toSuggestionPostTemplate() })
                }

                override fun getRecommendAiQuick(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) {
                }

                // Closes the inline AI prompt before opening the review screen so the prompt is
                // not left in its loading state behind it.
                override fun showAiReviewPopup() {
                    resetAiPrompt()
                    binding.customAiPrompt.root.hide()
                    startActivity(
                        Intent(
                            requireActivity(),
                            AiReviewPopupActivity::class.java,
                        ),
                    )
                }

                // When generation finishes, the prompt bar returns to its idle state and is
                // hidden.
                override fun finishGptWriting() {
                    resetAiPrompt()
                    binding.customAiPrompt.root.hide()
                }
            }

            // The second and third constructor arguments are null; the bridge gets the write
            // callback, the view lifecycle and the deployed feature list.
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

            // The URL is the bizplay domain from preferences plus "editor.act"; the bridge's
            // URL_HEADERS go with the request.
            webView.loadUrlWithCheckingClearCache(
                url = "${BizPref.Config.getBizDomainUrl(webView.context)}${"editor.act"}",
                headers = AndroidBridgeEditor.URL_HEADERS,
            )

            // The client is assigned after loadUrl is called, before the page has a chance to
            // finish.
            binding.swvEditPost.webViewClient =
                object : ContentsProvideWebViewClient() {
                    override fun onPageFinished(
                        view: WebView?,
                        url: String?,
                    ) {
                        super.onPageFinished(view, url)

                        // Page loads can finish after the fragment has left its activity, so the
                        // work runs only while the fragment is still added.
                        if (activity != null && webView.context != null && isAdded) {
                            try {
                                binding.pbWsb.hide() // 페이지 로딩 경보 OFF
                                binding.swvEditPost.show()
                                // Initial HTML is taken from arguments once; when absent an empty
                                // string is sent and the editor starts blank.
                                val htmlCntn = arguments?.getStringAndRemove("KeyBundleHtmlCntn") ?: ""
                                // BundleCompat reads the Serializable state in a form that works
                                // across API levels.
                                val editorState = arguments?.let {
                                    BundleCompat.getSerializable(it, "KeyEditorState", EditorState::class.java)
                                }
                                // Only a brand new post opens the keyboard automatically.
                                if (editorState == EditorState.New) {
                                    UIUtils.showKeyboard(activity, binding.swvEditPost)
                                }
                                // Gathers everything the page needs to start: user and institution
                                // ids, the post serial (or "-1" when none), initial HTML, font
                                // size, language and Google Drive integration flags.
                                val sendObj =
                                    LoadEditorReqData(
                                        userId = BizPref.Config.getUserId(requireContext()),
                                        useInttId = BizPref.Config.getUseInttId(requireContext()),
                                        rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
                                        linkSrno = viewModel.colaboSrno.ifEmpty { "-1" },
                                        htmlCntn = htmlCntn,
                                        fontSize = BizPref.Config.getTextSizeType(context = requireContext()).let { type ->
                                            when (type) {
                                                // Size types map one step down: LARGE becomes
                                                // "LIGHT_LARGE", EXTRA_LARGE becomes "LARGE", and
                                                // every other type becomes "NORMAL".
                                                TextSizeType.LARGE -> "LIGHT_LARGE"
                                                TextSizeType.EXTRA_LARGE -> "LARGE"
                                                else -> "NORMAL"
                                            }
                                        },
                                        langCode = LanguageUtil.getFlowServerLanguage(
                                            isSeparateEnUs = viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(),
                                            language = BizPref.Config.getFLOW_LANGUAGE(webView.context)
                                        ),
                                        contentsPlaceholder = getString(R.string.WPOST3_A_008),
                                        postType = if (requireActivity().intent.getBooleanExtra("IS_COPY", false)) "SHARE" else "",
                                        isIntegratedGoogleDrive = BizPref.Config.getGoogleDriveIntegrated(requireContext()).toString(),
                                        isIntegratedGoogleDriveTooltipShowed = BizPref.Config.getGoogleDriveIntegrateTooltipShowed(requireContext()).toString(),
                                        googleWorkspaceLinkToFile = "${viewModel.funcDeployList.GOOGLE_WORKSPACE_LINKTOFILE.isNotNullOrBlank()}",
                                    )

                                // LOAD_EDITOR is sent only after the page has finished loading,
                                // because the page must exist to receive it.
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

    private lateinit var popupTextViewList: List<TextView>

    private lateinit var mComtran: ComTran

    private var buyingInformExtra: Extra_BuyingInformation? = null

    /**
     * Set from FLOW_FILE_SAVE_R001, true only when FILE_SAVE_LMT_YN is "N"; canUploadFiles refuses
     * every upload while it is false, including before the response arrives.
     */
    var fileSaveUnlimited = false  //파일 사이즈 유무

    /**
     * Set from MB_PROJ_SIZE in the COLABO2_FILESIZE_CONF_R001 response and passed as an argument
     * to the upload size checks; it stays 0 until that response is parsed.
     */
    private var editingPostSrno: Long = 0

    /**
     * Set by getCameraCaptureUri just before the camera launches and read by onCameraResult, so
     * only one capture can be pending at a time.
     */
    private var cameraCapturePath: String = ""

    /**
     * Space-separated list filled from COLABO2_FILE_EXTENSION_BLOCK_R001, for example "exe bat ";
     * each response appends to it and nothing here clears it.
     */
    private var allowedExtensions: String = ""

    /**
     * Converts an inserted content URI into file paths through FilePathUtil and draws them like
     * gallery picks; a null conversion becomes an empty array.
     */
    private fun handleReceivedFiles(uri: Uri) {
      drawImages(FilePathUtil.handleReceiveFileList(requireContext(), arrayOf(uri)) ?: arrayOf())
    }

    /**
     * Negative button of the back-press dialog: leaves the editor by popping this fragment off the
     * back stack.
     */
    private fun onPopBackConfirmed(materialDialog: MaterialDialog, dialogAction: DialogAction) {
        parentFragmentManager.popBackStack()
    }

    /**
     * Asks the server for the storage limit flag; the response in msgTrRecv sets
     * fileSaveUnlimited.
     */
    private fun sendFileSaveRequest() {
      try {
        val req = TX_FLOW_FILE_SAVE_R001_REQ(requireContext(), "FLOW_FILE_SAVE_R001").apply {
          setUSER_ID(BizPref.Config.getUserId(requireContext()))
          setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
        }
        // Sent through mComtran, so initData must create ComTran before calling this.
        mComtran.msgTrSend("FLOW_FILE_SAVE_R001", req.sendMessage, false)
      } catch (e: Exception) {
        PrintLog.printException(e)
      }
    }

    /**
     * Centres the check mark on the chosen swatch by constraining all four sides of it to the
     * swatch, then colors it for contrast.
     */
    private fun alignColorCheck(check: ShapeableImageView, targetId: Int) {
      (check.layoutParams as ConstraintLayout.LayoutParams).apply {
        topToTop = targetId
        startToStart = targetId
        endToEnd = targetId
        bottomToBottom = targetId
        check.layoutParams = this
      }
      // Only the white swatch gets a black check; every other swatch gets a white one.
      if (targetId == binding.mcvColorWhite.id) {
        check.setColorFilter(resources.getColor(R.color.black))
      } else {
        check.setColorFilter(resources.getColor(R.color.white))
      }
    }

    /**
     * Switches the AI prompt bar into its running state; resetAiPrompt reverses each change made
     * here.
     */
    fun showAiPromptLoading(query: String?) {
      binding.customAiPrompt.apply {
        // isEnabled false marks the prompt as running, which onEditorFocusChanged and the prompt's
        // focus listener check before resetting it.
        clRoot.isEnabled = false
        query?.let { edtAiPrompt.setText(it) }
        edtAiPrompt.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_default_button_dark_purple))
        // ivAiDone's click handler uses isFocusable to tell the running state from the idle one,
        // so the close icon set below stops generation instead of sending.
        edtAiPrompt.isFocusable = false
        ivAiDone.setImageResource(R.drawable.ic_close_14)
        ivAiPrompt.setAnimation(R.raw.ai_load_pin)
        ivAiPrompt.repeatCount = LottieDrawable.INFINITE
        ivAiPrompt.playAnimation()
        root.show()
      }
    }

    /**
     * Hides the native formatting panel and shows the text editor area with the keyboard area
     * hidden.
     */
    fun switchTextToKeyboard() {
      lifecycleScope.launch {
        binding.apply {
          clEditor.hide()
          flTextEditor.show()
          flKeyboard.hide()
        }
      }
    }

    /**
     * Acts only on an OK result that carries SalesReportData; a cancel or a missing extra does
     * nothing.
     */
    private fun onSalesReportResult(result: ActivityResult) {
      result.data?.takeIf { result.resultCode == Activity.RESULT_OK }
        ?.let {
          IntentCompat.getParcelableExtra(
            it,
            "INTENT_EXTRA_ECOMMERCE_SALES_REPORT_DATA",
            SalesReportData::class.java
          )
        }
        ?.let {
          PrintLog.printErrorLog("DEV", it.toString())
          // startAiSalesReportLog is run on the main dispatcher because it is handed the fragment and
          // works on its views.
          lifecycleScope.launch(Dispatchers.Main) { startAiSalesReportLog(it) }
        }
    }

    /**
     * Returns the same injected factory used by the viewModel delegate.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory {
      return editor3PostViewModelFactory
    }

    /**
     * Handles a photo taken with the camera: extension and size checks, then registration in
     * linkKeyFiles and an inline DRAW_IMAGE.
     */
    private fun onCameraResult(result: ActivityResult) {
      // The keypad is hidden before the result check so a cancelled capture also restores it.
      lifecycleScope.launch { hideKeypadForCamera() }
      if (result.resultCode != Activity.RESULT_OK) return

      // The photo is read from the path recorded in getCameraCaptureUri, not from the result
      // intent.
      val file = File(cameraCapturePath)
      // When the extension check returns true against allowedExtensions, the DBFI_A_001 toast is
      // shown and the photo is dropped.
      if (UIUtils.checkFileExtention(FilenameUtils.getExtension(file.name), allowedExtensions)) {
        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
        return
      }
      // A true result means the size check failed; no message is shown from this method, only the
      // early return.
      if(UIUtils.isCheckImageUploadFileSize(
          requireContext(),
          file.length(),
          editingPostSrno,
          viewModel.funcDeployList
        )) {
        return
      }

      // getAndIncrement gives each attachment a distinct key for this view model, for example "0",
      // "1", "2" in order of attachment.
      val keyNumber = viewModel.keyAtomicInteger.getAndIncrement().toString()
      // Images are recorded in linkKeyFiles with name, size, MIME type, modification time and URI
      // so the later upload can match them by key.
      linkKeyFiles.add(LinkKeyFileData(keyNumber, file.name, file.length().toString(), viewModel.getMimeType(file.toUri()), file.lastModified().toString(), file.toUri().toString()))
      // Local camera photos use the "ANDROID_LOCAL_CONTENTS/" prefix followed by the file path.
      binding.swvEditPost.runBridge("DRAW_IMAGE", DrawImage(linkKeyFiles.last().linkKey, "ANDROID_LOCAL_CONTENTS/${file.path}"))
    }

    /**
     * Opens the system document picker for any openable file type; the choice arrives in
     * onAttachmentResult through attachmentLauncher.
     */
    private fun openAttachmentPicker() {
      val i = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "*/*"
      }
      // The native formatting panel and the web keypad are closed first so the picker does not
      // open over them.
      hideEditor()
      // Tells the page the keypad is closed before another activity takes over.
      PostEdtSettingData.keyBoardFlag(false, binding.swvEditPost, "KEYPAD")
      attachmentLauncher.launch(i)
    }

    /**
     * Closes the keypad and launches the camera with a fresh capture URI; reached only after
     * camera permission is granted.
     */
    private fun openCamera() {
      PostEdtSettingData.keyBoardFlag(false, binding.swvEditPost, "KEYPAD")
      PictureUtil.doTakePhotoAction(cameraLauncher, getCameraCaptureUri())
    }

    /**
     * Reflects the page's bold state on the toolbar; the tag stores "check" or "default" alongside
     * the drawable.
     */
    fun setBoldState(check: Boolean) {
      if (check) {
        binding.sivBold.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_bold_check, null)
        binding.sivBold.tag = "check"
      } else {
        binding.sivBold.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_bold, null)
        binding.sivBold.tag = "default"
      }
    }

    /**
     * Moves the color check mark to the swatch named by the page; an unknown name leaves it where
     * it is.
     */
    fun selectTextColor(color: String) {
      when (color) {
        "WHITE" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorWhite.id)
        }

        "BLACK" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorBlack.id)
        }

        "PINK" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorPink.id)
        }

        "GREY" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorGrey.id)
        }

        "CYAN" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorCyan.id)
        }

        "BLUE" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorBlue.id)
        }

        "SKY" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorSky.id)
        }

        "RED" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorRed.id)
        }

        "YELLOW" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorYellow.id)
        }

        "PURPLE" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorPurple.id)
        }

        "GREEN" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorGreen.id)
        }

        "ORANGE" -> {
          alignColorCheck(binding.sivColorCheck, binding.mcvColorOrange.id)
        }
      }
    }

    /**
     * Same pattern as setBoldState for italics.
     */
    fun setItalicState(check: Boolean) {
      if (check) {
        binding.sivItalic.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_italic_check, null)
        binding.sivItalic.tag = "check"
      } else {
        binding.sivItalic.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_italic, null)
        binding.sivItalic.tag = "default"
      }
    }

    /**
     * Same pattern as setBoldState for strikethrough.
     */
    fun setStrikeThroughState(check: Boolean) {
      if (check) {
        binding.sivStrikeThrough.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_strikethrough_check, null)
        binding.sivStrikeThrough.tag = "check"
      } else {
        binding.sivStrikeThrough.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_strikethrough, null)
        binding.sivStrikeThrough.tag = "default"
      }
    }

    /**
     * Highlights the entry for the current paragraph format in the popup and resets any other
     * entry that is still highlighted.
     */
    private fun highlightPopupTextView(target: TextView) {
      val purpleColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
      val defaultColor = ContextCompat.getColor(requireContext(), R.color.default_font_color)

      for (tv in popupTextViewList) {
        if (tv.id == target.id) { //대상 텍스트뷰는 항상 강조 색으로 변경
          tv.setTextColor(purpleColor)
        } else { //다른 텍스트뷰들은 현재 강조 색이면 기본 색으로 변경
          // Only text currently in the purple highlight is reset, so entries already in another
          // color are left untouched.
          if (tv.currentTextColor == purpleColor) {
            tv.setTextColor(defaultColor)
          }
        }
      }
    }

    var textFormatPopupWindow : PopupWindow? = null

    private lateinit var mExtraDetailViewParam: Extra_DetailView._Param

    lateinit var mExtraModifyReply: Extra_ModifyPost

    /**
     * Updates the format label and the popup highlight from the page's state; the first true flag
     * wins, so H1 beats H2 and H3, and no flag at all falls back to the plain text label.
     */
    fun applyTextFormat(
        isH1: Boolean,
        isH2: Boolean,
        isH3: Boolean,
        isText: Boolean
    ) {
        when {
            isH1 -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_004)
                highlightPopupTextView(popupTextFormatView!!.findViewById(R.id.tv_h1))
            }

            isH2 -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_005)
                highlightPopupTextView(popupTextFormatView!!.findViewById(R.id.tv_h2))
            }

            isH3 -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_006)
                highlightPopupTextView(popupTextFormatView!!.findViewById(R.id.tv_h3))

            }

            isText -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_007)
                highlightPopupTextView(popupTextFormatView!!.findViewById(R.id.tv_text))
            }

            else -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_007)
                highlightPopupTextView(popupTextFormatView!!.findViewById(R.id.tv_text))
            }
        }
    }

    /**
     * Same pattern as setBoldState for underline.
     */
    fun updateUnderline(check: Boolean) {
        if (check) {
            binding.sivUnderLine.background = ResourcesCompat.getDrawable(this.resources,
                R.drawable.ic_underline_check, null)
            binding.sivUnderLine.tag = "check"
        } else {
            binding.sivUnderLine.background = ResourcesCompat.getDrawable(this.resources,
                R.drawable.ic_underline, null)
            binding.sivUnderLine.tag = "default"
        }
    }

    /**
     * Decides whether an attachment flow may start; it can show a toast and a restriction view in
     * the same call.
     */
    private fun canUploadFiles(): Boolean {
        var isUploadable = true
        // A deployed UPLOAD_PREVENT flag blocks uploads with a toast, but the storage check below
        // still runs.
        val preventUpload = !TextUtils.isEmpty(viewModel.funcDeployList.UPLOAD_PREVENT)
        if (preventUpload) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            )
                .show()
            isUploadable = false
        }

        // Without unlimited storage every upload is refused, and the message depends on
        // STORAGE_SPACE_CHECK; with storage unlimited the result is false only when UPLOAD_PREVENT
        // is set.
        if (!fileSaveUnlimited) {
            if (isNotNullOrBlank(viewModel.funcDeployList.STORAGE_SPACE_CHECK)) {
                UIUtils.showRestrictionView(
                    requireContext(), getString(R.string.UPGRADE_A_101), getString(
                        R.string.UPGRADE_A_102
                    ), R.drawable.ic_basic_storage_limit
                )
            } else {
                UIUtils.showRestrictionView(
                    requireContext(),
                    getString(R.string.UPGRADE_A_009),
                    UIUtils.setTextColorPartial(
                        getString(R.string.UPGRADE_A_010),
                        getString(R.string.UPGRADE_A_011),
                        "#216DD9"
                    )
                )
            }

            return false
        }

        return isUploadable
    }

    /**
     * Creates a new temporary image path on every call and records it in cameraCapturePath before
     * returning its capture URI.
     */
    private fun getCameraCaptureUri(): Uri {
        cameraCapturePath = CommonUtil.getTempImageFileUrl(requireContext())
        return CommonUtil.getCameraCaptureUri(requireContext(), cameraCapturePath)
    }

    /**
     * Returns the AI prompt bar to its idle state: enabled, empty, focusable, with the send icon
     * and a random hint.
     */
    fun resetAiPrompt(){
        with(binding.customAiPrompt){
            clRoot.isEnabled = true
            edtAiPrompt.setText("")
            edtAiPrompt.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_font_color))
            edtAiPrompt.isFocusable = true
            // randomOrNull gives null for an empty hint list, which becomes an empty hint.
            edtAiPrompt.hint = viewModel.aiPromptHints.randomOrNull() ?: ""
            ivAiDone.setImageResource(R.drawable.ic_enable_send_search_ai)

            // The looping load animation from showAiPromptLoading is cancelled and replaced by the
            // static prompt icon.
            ivAiPrompt.repeatCount = 1
            ivAiPrompt.cancelAnimation()
            ivAiPrompt.setImageResource(R.drawable.ic_ai_active_prompt)

        }
    }

    /**
     * Converts documents chosen in DocumentCentralizationActivity into UPLOAD_FLOW_DRIVE items;
     * any exception shows the WPOST_A_014 toast.
     */
    private fun onDocsListResult(result : ActivityResult){
        try{
            // A missing result intent or a missing FILE_LIST ends the method without any message.
            result.data?.let{ data ->
                if(result.resultCode != Activity.RESULT_OK) {
                    return
                }

                val parcelableExtra =  IntentCompat.getParcelableArrayListExtra(
                    data,
                    "FILE_LIST",
                    ProjectFileData::class.java
                ) ?: return

                // hideKeypadForDocumentList runs in lifecycleScope without being awaited, so the upload list
                // below is built and sent whether or not it has finished.
                lifecycleScope.launch {
                    hideKeypadForDocumentList()
                }

                if(result.resultCode != Activity.RESULT_OK){
                    return
                }

                val uploadList : MutableList<FlowFile> = mutableListOf()
                // Every entry is tagged "KDRIVE" and atchSrno is passed in three argument
                // positions of FlowFile, with empty strings in the others that are not taken from
                // the item.
                parcelableExtra.forEach {
                    uploadList += FlowFile(
                        "",
                        it.drmMsg,
                        it.drmYn,
                        "",
                        it.atchSrno,
                        it.orcpFileNm,
                        it.fileSize,
                        "KDRIVE",
                        it.height,
                        it.atchSrno,
                        it.randKey,
                        it.rgsnDttm,
                        it.rgsrNm,
                        "",
                        it.atchSrno,
                        it.width
                    )
                }
                // Sent as one batch, so the page receives all chosen documents in a single bridge
                // call.
                binding.swvEditPost.runBridge("UPLOAD_FLOW_DRIVE", FlowFileReqData(uploadList))
            }
        }catch (ex : Exception){
            UIUtils.CollaboToast.makeText(
                requireContext(),
                getString(R.string.WPOST_A_014),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /**
     * Reads the activity extras, starts the storage-limit request and the purchase lookup, and
     * prepares the attach menu; onViewCreated runs it before any view setup.
     */
    private fun initData() {
        // Both comTran and mComtran refer to the same instance; msgTrSend and sendFileSaveRequest
        // use mComtran.
        comTran = ComTran(requireActivity(), this).also { mComtran = it }
        mExtraDetailViewParam = Extra_DetailView(requireActivity().intent).Param
        mExtraModifyReply = Extra_ModifyPost(requireActivity().intent.extras)
        buyingInformExtra =
            Extra_BuyingInformation(requireContext(), requireActivity().intent.extras).also { mExtraBuyingInform = it }

        // Sent as soon as ComTran exists; until its answer arrives canUploadFiles refuses uploads.
        sendFileSaveRequest()
        // A temporary post in the intent overrides the post serial in both the modify and
        // detail-view extras.
        if (requireActivity().intent.hasExtra("TEMPORARY_ITEM")) {
            val temporaryPost =
                requireActivity().intent.getSerializableExtra("TEMPORARY_ITEM") as TemporaryPost

            mExtraModifyReply.Param.apply {
                collaboSrNo = temporaryPost.colaboSrno

            }

            mExtraDetailViewParam.apply {
                collaboSrNo = temporaryPost.colaboSrno
            }
        }

        // The view model's post serial comes from the detail-view extra after any temporary-post
        // override; LOAD_EDITOR later sends "-1" if it is empty.
        viewModel.colaboSrno = mExtraDetailViewParam.collaboSrNo

        // The attach menu exists only when IMPORT_FILE_BOX is deployed; ClickAttach checks the
        // same flag before showing it.
        if (isNotNullOrBlank(viewModel.funcDeployList.IMPORT_FILE_BOX)) {
            // KSFC and KRX builds offer the file box and the document centre; other builds offer
            // the device picker and the file box, which onFileMenuItemSelected tells apart by
            // label.
            fileItems = if (Conf.IS_KSFC || Conf.IS_KRX) {
                arrayOf(
                    getString(R.string.FILES_A_011),
                    getString(R.string.MORE_A_KSFC_003),
                )
            } else {
                arrayOf(
                    getString(R.string.FILES_A_010),
                    getString(R.string.FILES_A_011),
                )
            }
        }
        // The answer arrives through responseBuyR001, observed in initObserve, which then starts
        // the file-limit lookups.
        viewModel.getBuyR001()
    }

    /**
     * Subscribes to the view model once the view exists; flows are collected only while the view
     * is at least STARTED.
     */
    private fun initObserve() {
        // observeEvents is the path by which events reach handleEvent and UI states reach
        // renderUiState.
        repeatOnStarted { observeEvents(this@Editor3PostFragment) }
        repeatOnStarted {
            viewModel.productState.collect(SuggestionsCollector(this@Editor3PostFragment))
        }

        // LiveData observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and are added again with a new view.
        viewModel.responseBuyR001.observe(viewLifecycleOwner, ::onBuyingInformResult)
        viewModel.hashTagList.observe(viewLifecycleOwner, ::onLinkFilesChanged)
        viewModel.mentionList.observe(viewLifecycleOwner, ::onDraftFilesChanged)

        // Google Docs link results are observed only when the feature is deployed, so without it
        // Sending never shows progress here.
        if (isNotNullOrBlank(viewModel.funcDeployList.GOOGLE_WORKSPACE_LINKTOFILE)) {
            viewModel.googleDocsLinkResult.observe(viewLifecycleOwner, ::onGoogleDocsLinkResult)
        }
    }

    /**
     * Builds the popup and the WebView first, then toggles buttons by deployment flags.
     */
    private fun initView() {

        // The text-format popup must exist before the page can report formats, because
        // applyTextFormat dereferences popupTextFormatView.
        createTextFormatPopup()
        initWebview()
        // The map button is hidden for schedule posts and whenever GOOGLE_MAP is not deployed.
        if (arguments?.getBoolean("KeyIsSchedule") == true || viewModel.funcDeployList.GOOGLE_MAP.isNullOrBlank()) {
            binding.flMap.hide()
        }

        // Focus changes are routed to the companion handler, which toggles the bottom bar and the
        // idle AI prompt.
        binding.swvEditPost.setOnFocusChangeListener { view, hasFocus ->
            onEditorFocusChanged(this, view, hasFocus)
        }

        PrintLog.printSingleLog("LLLCCCMMM", "enable ${viewModel.funcDeployList.isAiRecommendUserEnable}")
        PrintLog.printSingleLog("LLLCCCMMM", "template ${viewModel.funcDeployList.AI_POST_TEMPLATE}")
        PrintLog.printSingleLog("LLLCCCMMM", "enable ${viewModel.funcDeployList.AI_POST_TEMPLATE_DEACTIVATE_MOB}")
        // setupAiRecommend is the only place popupAiEditor is assigned, so ClickAiRecommend
        // depends on this flag having been true.
        val isAiRecommendUserEnable = viewModel.funcDeployList.isAiPostTemplateEnable
        if(isAiRecommendUserEnable){
            setupAiRecommend()
        }


        // Camera and gallery buttons can be hidden by flags only in KSFC builds.
        if (Conf.IS_KSFC) {
            //카메라 사진촬영 업로드 버튼 처리
            if (isNotNullOrBlank(viewModel.funcDeployList.HIDE_CAMERA_UPLOAD_BUTTON)) {
                binding.flCamera.hide()
            }

            //갤러리 이미지 업로드 버튼 처리
            if (isNotNullOrBlank(viewModel.funcDeployList.HIDE_PICTURE_UPLOAD_BUTTON)) {
                binding.flGallery.hide()
            }
        }

        //전자거래 기능 유무에따라 처리
        if (ServiceUtil.isLinkedEcommerceProductTag(
                requireContext(),
                viewModel.funcDeployList
            )
        ) {
            // The product-mention button appears only when e-commerce product tagging is linked.
            binding.flEcommerceProduct.show()
        }
    }

    private var isEditing: Boolean = false

    private var postScreenPostSrno: Long? = null

    private var postScreenChnlCd: String? = null

    private var linkAgreeEffectiveDate: ArrayList<String>? = null

    private var keypadHelper: KeypadHelper? = null

    private var isAfterCommit: Boolean = false

    private var isBlockLinkKey: Boolean = false

    private var sendDtTm: String = ""

    private var isThumbnail = false

    private var bAllowTag = false

    private var isNewPost = true

    private var isAlreadyOpened = false

    private var isShowLinkDialog = false

    private var fullViewHeight: Int = 0

    private val uploadEditor3 = "uploadEditor3"

    private val selectPostChnlEditor3 = "selectPostChnlEditor3"

    private var isLoadingFailed = false

    private var isComposing = false

    /**
     * Handles the template chosen in SuggestionPostTemplateActivity; three outcomes are possible:
     * open the gallery, start a template, or start a free-text AI prompt.
     */
    private val editorSuggestionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // On cancel the web keypad is reopened so the user can keep typing.
                KeypadHelper.runKeypadBridge(true, binding.swvEditPost, "KEYPAD")
                return@registerForActivityResult
            }

            result.data?.let { resultValues ->
                val suggestionObject =
                    IntentCompat.getSerializableExtra(
                    resultValues,
                    "SUGGESTION_TITLE",
                    SuggestionPostTemplate::class.java
                ) ?: return@let

                // The suggestion is matched by its display text against AI_A_027, so the label and
                // this check must use the same string.
                if (suggestionObject.query == getString(R.string.AI_A_027)) {
                    lifecycleScope.launch(Dispatchers.Main.immediate) {
                        openGalleryForMultipleImages()
                    }
                    return@let
                }

                // A template with an id starts template-based generation; one without an id is
                // treated as a free-text prompt below.
                if (suggestionObject.id != null) {
                    switchTextToKeyboard()
                    // 템플릿 추천
                    requireContext()
                        .run {
                            val language = LanguageUtil.getFlowServerLanguage(
                                viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(),
                                BizPref.Config.getFLOW_LANGUAGE(this)
                            )

                            // The bridge receives user id, registration time, the template id and
                            // the server language code.
                            binding.swvEditPost.runBridge(
                                "START_GPT_RECOMMEND_TEMPLATE",
                                StartGptRecommendTemplateData(
                                    userId = BizPref.Config.getUserId(this),
                                    rgsnDttm = BizPref.Config.getRGSN_DTTM(this),
                                    templateId = suggestionObject.id,
                                    lang = language
                                )
                            )
                        }

                    showAiPromptLoading(query = suggestionObject.query)
                    return@let
                }

                // Free-text path: the suggestion's query becomes the prompt input for
                // START_GPT_EDITOR.
                requireContext()
                    .run {
                        val language = LanguageUtil.getFlowServerLanguage(
                            viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(),
                            BizPref.Config.getFLOW_LANGUAGE(this)
                        )

                        binding.swvEditPost.runBridge(
                            "START_GPT_EDITOR",
                            StartGptEditorData(
                                userId = BizPref.Config.getUserId(this),
                                rgsnDttm = BizPref.Config.getRGSN_DTTM(this),
                                prompt = StartGptEditorData.Prompt(input = suggestionObject.query),
                                lang = language
                            )
                        )
                    }

                // Both AI paths put the prompt bar into the running state with the chosen query as
                // its text.
                showAiPromptLoading(query = suggestionObject.query)
            }
        }

    /**
     * Wraps the gallery picker launch in the progress indicator; a failure is logged and the
     * progress is still hidden.
     */
    private suspend fun openGalleryForMultipleImages() {
        showProgress()
        try {
            launchGalleryPicker()
        } catch(e : Exception){
            PrintLog.printException(e)
        } finally {
            hideProgress()
        }
    }

    /**
     * Checks and draws each local image path in order: invalid files stop the whole batch, videos
     * and files of 20 MB or more become file attachments, HEIF and HEIC are converted to JPEG, and
     * other images are drawn inline.
     */
    private fun drawImages(images: Array<out String>) {
        val allImageUris = arrayListOf<Uri>()
        // Each throw below ends the coroutine and this handler hides the progress; images already
        // drawn before the failing one stay in linkKeyFiles and in the page.
        lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ ->
                hideProgress()
            }
            ) {
            // Runs on the main thread through lifecycleScope, so the checks and conversions happen
            // there.
            showProgress()
            // The extension and size checks run before the video test, so a video must also pass
            // the image size check to reach drawFile.
            for(imagePath in images){
                // 파일 가져오기
                val file = File(imagePath)

                // 파일 유효성 체크
                if(!file.exists()){
                    // A missing file aborts the remaining images after the toast, not only the
                    // current one.
                    UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show()
                    throw Exception()
                }

                // 파일 확장자 체크
                if(UIUtils.checkFileExtention(FilenameUtils.getExtension(file.name), allowedExtensions)){
                    UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
                    throw Exception()
                }

                // 파일 크기 체크
                if(UIUtils.isCheckImageUploadFileSize(requireContext(), file.length(), editingPostSrno, viewModel.funcDeployList)){
                    throw Exception()
                }

                // 파일 Uri 생성
                val uri = try {
                    Uri.fromFile(file)
                } catch (t: Throwable) {
                    null // 에러 발생 시 null 로 처리
                }

                //파일에서 Uri 생성 실패
                if (uri == null) {
                    UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show()
                    throw Exception()
                }

                // The MIME type picks the branch: "video/..." goes to drawFile, "image/heif" and
                // "image/heic" are converted, others are drawn as images.
                val mime = viewModel.getMimeType(uri)

                //비디오일 때,
                if (mime.startsWith("video")) {
                    // Videos become file cards through drawFile and are recorded in
                    // keyedLinkFiles.
                    drawFile(
                        uri = uri
                    )
                    continue
                }

                //크기가 큰 파일(20MB 이상)일 때,
                if (file.length() >= 20971520L) {
                    // Large images are sent as files after a notice, so a 25 MB photo appears as a
                    // file card and not inline; 20971520 is 20 × 1024 × 1024 bytes.
                    val message = getString(R.string.CHAT_A_137)
                    showToast(message)
                    drawFile(
                        uri = uri
                    )
                    continue
                }

                //heif,heic이미지인 경우 jpg로 변환
                if (mime == "image/heif" || mime == "image/heic") {

                    // Conversion returns the new URI and file, or null on failure, which aborts
                    // the batch after a toast.
                    val converted = FilePathUtil.imageFileToJpg(
                        context = requireContext(),
                        file = file,
                        uri = uri
                    )

                    if(converted == null){
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show()
                        throw Exception()
                    }

                    // From here on the JPEG replaces the original: its name, size, type and path
                    // are recorded, not those of the HEIF source.
                    val (jpgUri, jpgFile) = converted

                    // allImageUris collects the URIs drawn inline in this batch.
                    allImageUris.add(jpgUri)
                    viewModel.getMimeType(jpgUri).let { jpgMime ->
                        val fileData = LinkKeyFileData(
                            linkKey = viewModel.keyAtomicInteger.getAndIncrement().toString(),
                            name = jpgFile.name,
                            size = jpgFile.length().toString(),
                            type = jpgMime,
                            lastModified = jpgFile.lastModified().toString(),
                            url = jpgUri.path ?: ""
                        )

                        linkKeyFiles.add(fileData)

                        binding.swvEditPost.runBridge(
                            "DRAW_IMAGE", DrawImage(
                                linkKey = linkKeyFiles.last().linkKey,
                                url = "ANDROID_LOCAL_CONTENTS/" + jpgUri // "ANDROID_LOCAL_CONTENTS/uri" 로 보내야함
                            )
                        )
                    }
                    continue
                }

                // Plain images are recorded with the original file's path as url, while the bridge
                // gets the "ANDROID_LOCAL_CONTENTS/" prefix plus the URI string.
                allImageUris.add(uri)
                // Each image gets the next key from the shared counter, matching the key sent in
                // DRAW_IMAGE right after.
                val fileData = LinkKeyFileData(
                    linkKey = viewModel.keyAtomicInteger.getAndIncrement().toString(),
                    name = file.name,
                    size = file.length().toString(),
                    type = mime,
                    lastModified = file.lastModified().toString(),
                    url = file.path
                )

                linkKeyFiles.add(fileData)

                // linkKeyFiles.last() is the entry added on the line above, so the page and the
                // upload list share the same key.
                binding.swvEditPost.runBridge(
                    "DRAW_IMAGE", DrawImage(
                        linkKey = linkKeyFiles.last().linkKey,
                        url = "ANDROID_LOCAL_CONTENTS/" + uri // "ANDROID_LOCAL_CONTENTS/uri" 로 보내야함
                    )
                )
            }
            // Reached only when every image passed; failures hide progress through the exception
            // handler instead.
            hideProgress()
        }
    }

    private lateinit var popupAiEditor: PopupWindow


    // 이벤트 핸들
    fun handleEvent(event: EditorEvent) {
        // Dispatches toolbar and screen events from the view model; most branches send a single
        // bridge command to the page.
        when (event) {

            // 네이티브 / HTML 전환.
            is EditorEvent.ClickNativeEditor -> {
                // Toggles between the native formatting panel (clEditor) and the keyboard; the
                // page is told the new keypad state straight away, before the delayed view swaps
                // run.
                if (binding.clEditor.visibility == View.GONE) {
                    // The keyboard is hidden first and the panel is shown 200 ms later so it
                    // replaces the keyboard instead of appearing over it.
                    lifecycleScope.launch {
                        imm.hideSoftInputFromWindow(binding.swvEditPost.windowToken, 0)
                        delay(200)
                        binding.flTextEditor.hide()
                        binding.flKeyboard.show()
                        binding.clEditor.show()
                    }
                    KeypadHelper.sendState(false, binding.swvEditPost, "KEYPAD")
                }
                else {
                    // Going back to typing swaps the panels first and shows the keyboard 50 ms
                    // later, forced on the editor WebView.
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

            // 볼드체.
            is EditorEvent.ClickBold -> {
                // Style commands go to the page under TEXT_STYLE; the toolbar icon changes only
                // when the page reports the new style back through setBoldState and its siblings.
                EditorCommandHelper.sendCommand("BOLD", binding.swvEditPost, "TEXT_STYLE")
            }

            // 이탤릭체.
            is EditorEvent.ClickItalic -> {
                EditorCommandHelper.sendCommand("ITALIC", binding.swvEditPost, "TEXT_STYLE")
            }

            // 밑줄.
            is EditorEvent.ClickUnderLine -> {
                EditorCommandHelper.sendCommand("UNDERLINE", binding.swvEditPost, "TEXT_STYLE")
            }

            // 취소선.
            is EditorEvent.ClickStrikeThrough -> {
                EditorCommandHelper.sendCommand("STRIKE", binding.swvEditPost, "TEXT_STYLE")
            }

            // 텍스트 포멧.
            is EditorEvent.ClickTextForm -> {
                // The negative x offset lines up the popup's right edge with the label's right
                // edge: a 300 px popup under a 120 px label is shifted left by 180 px.
                popupTextFormatWindow.showAsDropDown(
                    binding.tvCurrTextFormat,
                    -(popupTextFormatView!!.measuredWidth - binding.tvCurrTextFormat.width),
                    0
                )
            }

            // 빨강색
            is EditorEvent.ClickTextRed -> {
                // Each color branch moves the check mark at once and then sends the color name
                // under TEXT_COLOR.
                alignColorCheck(binding.sivColorCheck, binding.mcvColorRed.id)
                EditorCommandHelper.sendCommand("RED", binding.swvEditPost, "TEXT_COLOR")
            }

            // 주황색
            is EditorEvent.ClickTextOrange -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorOrange.id)
                EditorCommandHelper.sendCommand("ORANGE", binding.swvEditPost, "TEXT_COLOR")
            }

            // 노랑색
            is EditorEvent.ClickTextYellow -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorYellow.id)
                EditorCommandHelper.sendCommand("YELLOW", binding.swvEditPost, "TEXT_COLOR")
            }

            // 청록색
            is EditorEvent.ClickTextCyan -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorCyan.id)
                EditorCommandHelper.sendCommand("CYAN", binding.swvEditPost, "TEXT_COLOR")
            }

            // 초록색
            is EditorEvent.ClickTextGreen -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorGreen.id)
                EditorCommandHelper.sendCommand("GREEN", binding.swvEditPost, "TEXT_COLOR")
            }

            // 하늘색
            is EditorEvent.ClickTextSky -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorSky.id)
                EditorCommandHelper.sendCommand("SKY", binding.swvEditPost, "TEXT_COLOR")
            }

            // 파랑색
            is EditorEvent.ClickTextBlue -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorBlue.id)
                EditorCommandHelper.sendCommand("BLUE", binding.swvEditPost, "TEXT_COLOR")
            }

            // 보라색
            is EditorEvent.ClickTextPurple -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorPurple.id)
                EditorCommandHelper.sendCommand("PURPLE", binding.swvEditPost, "TEXT_COLOR")
            }

            // 핑크색
            is EditorEvent.ClickTextPink -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorPink.id)
                EditorCommandHelper.sendCommand("PINK", binding.swvEditPost, "TEXT_COLOR")
            }

            // 검은색
            is EditorEvent.ClickTextBlack -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorBlack.id)
                EditorCommandHelper.sendCommand("BLACK", binding.swvEditPost, "TEXT_COLOR")
            }

            // 회색
            is EditorEvent.ClickTextGrey -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorGrey.id)
                EditorCommandHelper.sendCommand("GREY", binding.swvEditPost, "TEXT_COLOR")
            }

            // 흰색
            is EditorEvent.ClickTextWhite -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorWhite.id)
                EditorCommandHelper.sendCommand("WHITE", binding.swvEditPost, "TEXT_COLOR")
            }

            // 작성 완료.
            is EditorEvent.ClickFinish -> {
                // The keyboard is closed before the confirmation dialog opens.
                imm.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken,0)
                // Only the negative button has an action here: it dismisses the dialog and closes
                // the whole task.
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_005)
                    .positiveText(R.string.WPOST_A_006)
                    .negativeText(R.string.PRJATTENDEE_A_012)
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                        // finishAndRemoveTask ends the activity and removes it from recents;
                        // activity may already be null, in which case nothing happens.
                        activity?.finishAndRemoveTask()
                    }.show()
            }

            is EditorEvent.ClickSetRange -> {
                // no-op
            }

            // 이벤트 - 카메라.
            is EditorEvent.ClickCamera -> {
                // The permission request starts only when canUploadFiles allows uploads; the
                // camera opens after every permission is granted.
                if (canUploadFiles()) {
                    cameraPermissionRequestDelegator.requestPermissionLauncher()
                }
            }

            // 이벤트 - 갤러리.
            is EditorEvent.ClickGallery -> {
                if (canUploadFiles()) {
                    galleryPermissionRequestDelegator.requestPermissionLauncher()
                }
            }

            // 이벤트 - 파일 올리기.
            is EditorEvent.ClickAttach -> {
                // With uploads allowed but IMPORT_FILE_BOX not deployed, nothing is shown;
                // fileItems is only non-null under that flag.
                val isValid = canUploadFiles()
                if (isValid) {
                    if (!viewModel.funcDeployList.IMPORT_FILE_BOX.isNullOrEmpty()) {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setItems(fileItems) { dialog, position -> onFileMenuItemSelected(dialog, position) }
                        val dialog: Dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.show()
                    }
                }
                // The validation result is logged whether or not the menu appeared.
                SignalLogger.log("Editor 3 validate ", isValid, "lcm")
            }

            // 저장 - 업로드 링크 키 요청.
            is EditorEvent.ClickSave -> {
                // Saving is held back while a Google Docs lookup is still Sending; otherwise the
                // page is asked for the upload link keys, which come back through getKeys.
                if (viewModel.googleDocsLinkResult.value != GoogleDocsLinkResult.Sending) {
                    binding.swvEditPost.runBridge("FIND_UPLOAD_LINK_KEY", JsonObject())
                }
            }

            // 지도.
            is EditorEvent.ClickMap -> {
                // Opens place search inside fl_search_place as a child fragment on the back stack.
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.fl_search_place, (PlaceSearchFragment().apply {
                    arguments = Bundle().apply { putString("SEARCH_WORD", "") }
                }), "PlaceSearchFragment")
                transaction.addToBackStack(null)
                transaction.commit()
                binding.flSearchPlace.show()
                // The result listener is registered for the "SEARCH_PLACE" key on each click,
                // replacing any earlier listener for that key, and lives only as long as the view.
                childFragmentManager.setFragmentResultListener("SEARCH_PLACE", viewLifecycleOwner,
                    ::onPlaceResult
                )
            }

            // H1
            is EditorEvent.ClickH1 -> {
                // Each format branch closes the popup first and then sends the tag under
                // TEXT_FORMAT; ClickText sends "P".
                popupTextFormatWindow.dismiss()
                EditorCommandHelper.sendCommand("H1", binding.swvEditPost, "TEXT_FORMAT")
            }

            // H2
            is EditorEvent.ClickH2 -> {
                popupTextFormatWindow.dismiss()
                EditorCommandHelper.sendCommand("H2", binding.swvEditPost, "TEXT_FORMAT")
            }

            // H3
            is EditorEvent.ClickH3 -> {
                popupTextFormatWindow.dismiss()
                EditorCommandHelper.sendCommand("H3", binding.swvEditPost, "TEXT_FORMAT")
            }

            // TEXT
            is EditorEvent.ClickText -> {
                popupTextFormatWindow.dismiss()
                EditorCommandHelper.sendCommand("P", binding.swvEditPost, "TEXT_FORMAT")
            }

            // AI recommend
            is EditorEvent.ClickAiRecommend -> {
                // 이커머스 연동 시 팝업 항목이 하나 늘어나 표시 위치를 한 줄 더 올린다.
                val numberOfItems = if(ServiceUtil.isLinkedEcommerceSalesReport(requireContext(), viewModel.funcDeployList)) 1
                                    else null
                // cnt is 1 with the sales report entry and 0 otherwise, so the popup is lifted by
                // (cnt + 3) bar heights: a 150 px bar gives -600 px with the report and -450 px
                // without.
                val cnt = numberOfItems.orZero()
                binding.ivAiRecommend.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_default_button_light_purple))
                // popupAiEditor is set in setupAiRecommend; the icon tint set just above is reset
                // by the popup's dismiss listener.
                popupAiEditor.showAsDropDown(
                    binding.llBottomButtonFrame,
                    0,
                    -(binding.llBottomButtonFrame.height * (cnt + 3)),
                    Gravity.CENTER_HORIZONTAL
                )
            }

            // 상품 엥션 리스트 팝업 띄우기
            is EditorEvent.ClickProductMention -> {
                // Typing "/" into the page starts a product mention, which the page then reports
                // through getProductMention.
                binding.swvEditPost.runBridge("DRAW_PRODUCT_MENTION_TEXT", DrawProductMentionTextData("/"))
            }

            // 메시지 표시
            is EditorEvent.ShowToastAndFinish -> {
                // Shows the message and closes the activity; the loading bar is hidden first so it
                // is not left running.
                binding.pbWsb.hide()
                showToast(event.msg)
                requireActivity().finish()
            }
        }
    }

    // Confirming the close dialog leaves the editor screen.
    private fun onCloseEditorConfirmed(dialog: MaterialDialog, action: DialogAction) {
        // popBackStackImmediate pops this fragment synchronously, unlike onPopBackConfirmed, which
        // queues the pop.
        parentFragmentManager.popBackStackImmediate()
    }

    /**
     * Chooses the attach source by comparing the tapped label with the string resources, so
     * fileItems and these branches must use the same resources.
     */
    private fun onFileMenuItemSelected(dialog: DialogInterface, which: Int) {
        when (fileItems!![which]) {
            // Device files need the storage permission first; once granted, openAttachmentPicker
            // runs.
            getString(R.string.FILES_A_010) -> {
                writeStoragePermissionRequestDelegator.requestPermissionLauncher()
            }
            // The project file list opens with ISSHOW "N" and IS_UPLOAD true, after closing the
            // native panel and the keypad; results come back through fileListLauncher.
            getString(R.string.FILES_A_011) -> {
                // Guests are blocked when a guest limit is configured
                if (ServiceUtil.isUserGuest(requireContext()) && !viewModel.funcDeployList.GUEST_LIMIT.isNullOrEmpty()) {
                    UIUtils.showRestrictionView(
                        requireContext(),
                        getString(R.string.UPGRADE_A_087),
                        getString(R.string.UPGRADE_A_088)
                    )
                    return
                }
                // An empty NEW_FILE_COLLECTION flag selects the older file list screen, any value
                // selects the renewal screen.
                val intent = if (viewModel.funcDeployList.NEW_FILE_COLLECTION.isEmpty()) {
                    Intent(requireContext(), ProjectFileListActivity::class.java)
                } else {
                    Intent(requireContext(), RenewalProjectFileListActivity::class.java)
                }
                intent.putExtra("ISSHOW", "N")
                intent.putExtra("IS_UPLOAD", true)
                hideEditor()
                KeypadHelper.sendKeypadState(false, binding.swvEditPost, "KEYPAD")
                fileListLauncher.launch(intent)
            }
            // KSFC and KRX builds only: opens the document centre, whose picks arrive in
            // onDocsListResult.
            getString(R.string.MORE_A_KSFC_003) -> {
                docsLauncher.launch(Intent(requireContext(), DocumentCentralizationActivity::class.java))
            }
        }
    }

    /**
     * Creates the adapter that mention callbacks fill, with this fragment as its click target; it
     * runs last in onViewCreated, so the scroll listener must not fire before then.
     */
    private fun setupMentionList() {
        mentionAdapter = MentionAdapter(this)
        binding.rvMention.apply {
            adapter = mentionAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // The scroll listener handles both product paging and hiding the keyboard while
            // dragging.
            addOnScrollListener(mentionScrollListener)
        }
    }

    /**
     * Builds the AI popup and wires the inline prompt bar; runs only when isAiPostTemplateEnable
     * is true.
     */
    private fun setupAiRecommend() {
        binding.flAiRecommend.show()
        binding.customAiPrompt.edtAiPrompt.setMaxLines(7)
        // The layout gets an extra sales-report item when e-commerce sales reports are linked,
        // which is why ClickAiRecommend raises the popup by one more row.
        popupAiEditorView = AiPostTemplateLayout(requireContext(), ServiceUtil.isLinkedEcommerceSalesReport(requireContext(), viewModel.funcDeployList)).apply {
            setItemClickListener { item ->
                when (item.query) {
                    // Items are matched by their query text against string resources, so each
                    // label and its branch must stay in sync.
                    getString(R.string.ECOMMERCE_AI_REPORT_A_001) -> {
                        aiSalesReportLauncher.launch(Intent(requireContext(), AiSalesReportActivity::class.java))
                    }
                    // Both work-log items start a daily work log for the item's date; a missing
                    // date is sent as an empty string.
                    getString(R.string.AI_A_024), getString(R.string.AI_A_025) -> {
                        val formattedTime = DateFormatUtil.Builder(item.date ?: "")
                            .formatType(DateFormatUtil.FormatType.DateDay())
                            .context(requireContext())
                            .build()
                            .formattedTime
                        val title = getString(R.string.AI_A_037)
                        // The stored title is "formatted date, space, AI_A_037 text, space, dash,
                        // space, user name".
                        viewModel.titleDailyWorkLog = "$formattedTime $title - " + BizPref.Config.getUserNm(requireContext())
                        switchTextToKeyboard()
                        binding.swvEditPost.runBridge(
                            "START_GPT_DAILY_WORK_LOG",
                            StartGptDailyWorkLogData(
                                BizPref.Config.getUserId(requireContext()),
                                BizPref.Config.getRGSN_DTTM(requireContext()),
                                item.date ?: "",
                                LanguageUtil.getFlowServerLanguage(viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(), BizPref.Config.getFLOW_LANGUAGE(requireContext()))
                            )
                        )
                        showAiPromptLoading(item.query)
                    }
                    else -> {
                        // Any other item opens the template picker with every suggestion gathered
                        // from getLoadRecommendEditorTemplate, passed as a Serializable array.
                        val intent = Intent(requireContext(), SuggestionPostTemplateActivity::class.java)
                        intent.putExtra(
                            "SUGGESTION_LIST",
                            viewModel.editorTemplateSuggestions.toTypedArray() as Serializable
                        )
                        editorSuggestionLauncher.launch(intent)
                        switchTextToKeyboard()
                    }
                }
                // The popup is closed after every item, whichever branch ran.
                popupAiEditor.dismiss()
            }
        }
        // A full-width popup that ignores outside touches but takes focus; the transparent
        // background keeps only the layout's own drawing visible.
        popupAiEditor = PopupWindow(requireContext()).apply {
            contentView = popupAiEditorView
            animationStyle = R.style.PopupAnimation
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = false
            isFocusable = true
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.transparent
                )
            )
            // Restores the grey icon tint that ClickAiRecommend turned purple.
            setOnDismissListener {
                binding.ivAiRecommend.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color555555))
            }
        }
        // One button both sends and stops: a focusable prompt means idle, so it sends; a
        // non-focusable one means running, so it stops.
        binding.customAiPrompt.ivAiDone.setOnClickListener {
            if (binding.customAiPrompt.edtAiPrompt.isFocusable) {
                val minimumAiRequest = ServiceUtil.getMinimumAiRequest()
                // Prompts shorter than ServiceUtil.getMinimumAiRequest characters are refused with
                // a toast and nothing is sent.
                if (binding.customAiPrompt.edtAiPrompt.length() < minimumAiRequest) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        R.string.AI_A_018, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    binding.swvEditPost.runBridge(
                        "START_GPT_EDITOR",
                        StartGptEditorData(
                            BizPref.Config.getUserId(requireContext()),
                            BizPref.Config.getRGSN_DTTM(requireContext()),
                            StartGptEditorData.Prompt(
                                binding.customAiPrompt.edtAiPrompt.text.toString()
                            ),
                            LanguageUtil.getFlowServerLanguage(viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(), BizPref.Config.getFLOW_LANGUAGE(requireContext()))
                        )
                    )
                    showAiPromptLoading(null)
                }
            } else {
                // Stopping tells the page first, then resets the bar, animates in a new hint and
                // hides the bar.
                binding.swvEditPost.runBridge("STOP_GPT_EDITOR", JsonObject())
                resetAiPrompt()
                binding.customAiPrompt.edtAiPrompt.animateHint(viewModel.aiPromptHints.randomOrNull() ?: "")
                binding.customAiPrompt.root.hide()
            }
        }
        // Leaving an idle, visible prompt for the editor resets and hides it; a running prompt is
        // disabled and so is kept.
        binding.customAiPrompt.edtAiPrompt.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus && view.isVisible() && binding.swvEditPost.isFocused && binding.customAiPrompt.clRoot.isEnabled) {
                resetAiPrompt()
                binding.customAiPrompt.root.hide()
            }
        }
    }

    /**
     * Handles place search results: a full PLACE takes priority over a bare PLACE_NAME, and
     * ONLY_HIDE_MAP only closes the search container.
     */
    fun onPlaceResult(requestKey: String, result: Bundle) {
        if (result.containsKey("PLACE")) {
            setSearchPlace(BundleCompat.getSerializable(result, "PLACE", PlaceData::class.java), "")
        } else if (result.containsKey("PLACE_NAME")) {
            setSearchPlace(null, result.getString("PLACE_NAME", ""))
        }
        if (result.containsKey("ONLY_HIDE_MAP")) {
            binding.flSearchPlace.hide()
        }
    }

    /**
     * Maps view-model UI states to the loading bar, upload replies and failure messages.
     */
    fun renderUiState(state: EditorPostUiState) {
        when (state) {
            is EditorPostUiState.Nothing -> {
                binding.pbWsb.hide()
            }

            is EditorPostUiState.Loading -> {
                binding.pbWsb.show()
            }

            is EditorPostUiState.Success -> {
                binding.pbWsb.hide()
            }

            is EditorPostUiState.Uploaded -> {
                // Completed uploads go back to the page as UPLOAD_LINK_DATA with separate file and
                // image lists.
                binding.swvEditPost.runBridge("UPLOAD_LINK_DATA", UploadLinkData(state.uploadedFiles, state.uploadedImages))
            }

            is EditorPostUiState.Failure -> {
                // A failure shows the generic toast and also posts a notification whose text
                // depends on the error code.
                binding.pbWsb.hide()
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    R.string.COMM_A_038, Toast.LENGTH_SHORT
                ).show()
                // Only "notAllowed.fileExtension" gets a code-specific message from LanguageUtil;
                // any other error uses COMM_A_038.
                val errorMessage = if (state.error == "notAllowed.fileExtension") {
                    val error = FlowResponseError("", "", "notAllowed.fileExtension", "")
                    LanguageUtil.getStringFromCode(requireContext(), error)
                } else {
                    getString(R.string.COMM_A_038)
                }
                NotificationUtils.failNotification(requireContext(), errorMessage, "", 99901)
            }
        }


    }

    /**
     * Closes the native formatting panel before a picker or dialog opens; when the panel is
     * already hidden nothing is sent to the page.
     */
    private fun hideEditor() {
        if (binding.clEditor.isVisible()) {
            lifecycleScope.launch {
                switchTextToKeyboard()
                binding.swvEditPost.clearFocus()
                KeypadHelper.sendKeypadState(true, binding.swvEditPost, "KEYPAD")
            }
        }
    }

    /**
     * Registers the launcher behind the device file picker, whose results reach
     * onAttachmentResult.
     */
    private fun registerEditorLaunchers() {
        attachmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAttachmentResult(result)
        }
    }

    /**
     * Sizes the native formatting panel to the keyboard so switching between the two keeps the
     * layout height.
     */
    private fun applyKeyboardHeight(){

        // Bundle.getInt returns 0 for a missing key, and null arguments give -1; both cases fall
        // through to measuring.
        keyboardHeight = arguments?.getInt("KEY_KEYBOARD_HEIGHT") ?: -1

        if (keyboardHeight != 0 && keyboardHeight != -1) // 초기 사이즈 조정
            binding.clEditor.layoutParams.height = keyboardHeight
        else
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardOnGlobalLayoutListener)
    }

    /**
     * Runs on every start so the panel height is set again after the fragment returns to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()

        // set keyboard height
        applyKeyboardHeight()
    }

    /**
     * Resets to typing mode and removes the layout listener so it does not run while stopped;
     * onStart adds it back when needed.
     */
    override fun onStop() {
        super.onStop()

        binding.clEditor.hide()
        binding.flTextEditor.show()
        binding.flKeyboard.hide()

        //키보드 감지 리스너 해제
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardOnGlobalLayoutListener)
    }

    /**
     * Order matters: data and ComTran first, launchers next, then views, then observers, and the
     * mention list last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressListener()
        // initData must precede initView because later steps read the post serial and deployment
        // flags it sets.
        initData()
        initGalleryLauncher()
        registerEditorLaunchers()
        initFileListLauncher()
        // initView creates the text-format popup and starts loading the page, so the format
        // callbacks and LOAD_EDITOR depend on it.
        initView()
        initObserve()
        setupMentionList()
    }

    /**
     * Returns the full vertical size of the display in pixels, including system decorations on API
     * 19 and later.
     */
    private fun getKeyboardMaxHeight() : Int{
        //핸드폰의 세로 해상도를 구함
        @Suppress("DEPRECATION")
        val display = requireActivity().windowManager.defaultDisplay
        val outPoint = Point()
        if (Build.VERSION.SDK_INT >= 19) {
            // 현재 디바이스의 해상도를 구해옴
            display.getRealSize(outPoint)
        } else {
            display.getSize(outPoint)
        }
        return  outPoint.y
    }

    /**
     * Inserts the tapped suggestion into the page by type: 2 is a person mention, 1 a hashtag, 4 a
     * product mention; any other type inserts nothing, and the list is hidden in every case.
     */
    override fun clickItem(suggestion: Suggestion) {
        if(suggestion.type == 2){
            binding.swvEditPost.runBridge("DRAW_MENTION",
                DrawMentionData(suggestion.rcvrUserId,suggestion.rcvrUserNm,suggestion.prflPhtg,suggestion.rcvrCorpNm, suggestion.rcvrDvsnNm, suggestion.jbclNm))
        }else if (suggestion.type == 1){
            binding.swvEditPost.runBridge("DRAW_HASHTAG", DrawHashTagData(suggestion.tagNm))
        } else if (suggestion.type == 4) {
            binding.swvEditPost.runBridge("DRAW_PRODUCT_MENTION",
                DrawProductMentionData(suggestion.linkedProductType, suggestion.linkedProductCode, suggestion.productName, suggestion.linkedProductDomain, BizPref.Config.getUserId(requireContext())))
        }
        // The list is hidden even when the type matched no branch.
        binding.rvMention.hide()
    }

    /**
     * Sends a place to the page as GOOGLE_MAP; with PlaceData it sends "lat,lon", address, name
     * and website, otherwise only the typed name.
     */
    fun setSearchPlace(searchPlace: PlaceData?, searchPlaceName:String?){
        binding.flSearchPlace.visibility = View.GONE
        val googleMapReqData = if(searchPlace != null){
            val latLng = LatLng(searchPlace.latitude, searchPlace.longitude)
            val lat = FormatUtil.parsePlaceToLatitude(latLng)
            val lon = FormatUtil.parsePlaceToLongitude(latLng)
            // A missing website becomes an empty string.
            GoogleMapReqData("$lat,$lon",searchPlace.address, searchPlace.name, searchPlace.webSiteUri?.toString() ?: ""  )
        }else{
            GoogleMapReqData("", "", searchPlaceName ?: "", "" )
        }
        binding.swvEditPost.runBridge("GOOGLE_MAP", googleMapReqData)
    }

    /**
     * Registers a URI as a file attachment: finds its name and size, checks the size limit,
     * records it in keyedLinkFiles and asks the page to draw a file card.
     */
    fun drawFile(uri: Uri) {
        var fileNm = ""
        var fileSize = 0L

        // Content URIs get name and size from the provider's OpenableColumns; other URIs use the
        // last path segment and the file length on disk.
        if(uri.scheme == "content"){
            val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                fileNm = displayName
                fileSize = cursor.getLong(sizeIndex)
                cursor.close()
            }
        }else{
            fileNm = uri.lastPathSegment.toString()
            fileSize = File(uri.path).length()
        }


        // Here a false result from isCheckUploadFileSize stops the attachment, and whether the
        // user is a guest is part of the check.
        if(!UIUtils.isCheckUploadFileSize(
                requireContext(),
                ServiceUtil.isUserGuest(requireContext()),
                fileSize,
                editingPostSrno,
                viewModel.funcDeployList
            )){
            return
        }

        // The key comes from the same shared counter as images; the extension of "report.pdf" is
        // "pdf", and a name without one gives an empty string.
        val fileData = DrawFileReqData(
            viewModel.keyAtomicInteger.andIncrement.toString(),
            fileNm,
            fileSize.toString(),
            FilenameUtils.getExtension(fileNm)?:""
        )

        // The entry keeps the original URI string and an empty modification time, unlike image
        // entries.
        keyedLinkFiles.add(LinkKeyFileData(
            fileData.linkKey,
            fileData.fileNm,
            fileData.fileSize,
            viewModel.getMimeType(uri),
            "",
            uri.toString()
        ))

        // The page receives key, name, size and extension, the same key that was stored above.
        binding.swvEditPost.runBridge(
            "DRAW_FILE",
            fileData

            )
    }

    /**
     * Back press order: cancel a running upload, close the place search, otherwise ask before
     * leaving.
     */
    override fun onBackPressed() {
        // During an upload back only cancels it and the user stays in the editor.
        if(viewModel.editorPostUiState.value == EditorPostUiState.Loading){
            viewModel.cancelUpload();
            return
        }
        super.onBackPressed()
        imm.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)

        // An open place search is closed and the press ends there, without the leave dialog.
        if(binding.flSearchPlace.visibility == View.VISIBLE){
            binding.flSearchPlace.hide()
            return
        }

        // The negative button leaves through onPopBackConfirmed; the positive button has no
        // handler here.
        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(R.string.WPOST_A_005)
            .positiveText(R.string.WPOST_A_006)
            .negativeText(R.string.PRJATTENDEE_A_012)
            .onNegative(::onPopBackConfirmed)
            .show()
    }

    /**
     * Layout inflated by the base fragment for this screen.
     */
    override val layoutRes: Int get() {
        return R.layout.fragment_editor3_post
    }

    override val fragmentTagName: String get() {
        return "FragmentEditor3Post"
    }

    /**
     * Binds the shared view model to the layout after the base class has inflated the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The lifecycle owner lets data-bound LiveData in the layout update only while the view
        // exists.
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Parses ComTran responses into upload limits; each response code updates a single field, and
     * exceptions are caught inside this method.
     */
    override fun msgTrRecv(trcode: String?, objData: Any?) {
        try {
            // Join-state results give ONLY_IMAGE only when EXIST_YN is "Y" and
            // Conf.IS_KTWORKS_INHOUSE is set; any other answer resets to PASS.
            when (trcode) {
                "COLABO2_GET_JOIN_STATE" -> {
                    // A join-state response restricts to images only when EXIST_YN is exactly "Y"
                    // and the in-house flag is set.
                    fileUploadExistState = if ("Y" == TX_COLABO2_GET_JOIN_STATE_RES(
                            requireContext(),
                            objData,
                            trcode
                        ).getEXIST_YN() && Conf.IS_KTWORKS_INHOUSE
                    ) {
                        EnumFileUploadExist.ONLY_IMAGE
                    } else {
                        EnumFileUploadExist.PASS
                    }
                }
                //파일 사이즈 유무 관련
                "FLOW_FILE_SAVE_R001" -> {
                    val tx = TX_FLOW_FILE_SAVE_R001_RES(requireContext(), objData, trcode)
                    // "N" means unlimited storage, any other value including an empty one keeps
                    // uploads blocked by canUploadFiles.
                    fileSaveUnlimited = tx.getFILE_SAVE_LMT_YN().equals("N")
                }
                "COLABO2_FILESIZE_CONF_R001"-> {
                    val tx = TX_COLABO2_FILESIZE_CONF_R001_RES(requireContext(), objData, trcode)
                    // An empty MB_PROJ_SIZE leaves editingPostSrno at its previous value, which
                    // starts as 0.
                    if(tx.getMB_PROJ_SIZE().isNotEmpty())
                        editingPostSrno = (tx.getMB_PROJ_SIZE()).toLong()
                }
                "COLABO2_FILE_EXTENSION_BLOCK_R001" -> {
                    //첨부 파일 확장자 제약 확인
                    val txRes = TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(requireContext(), objData, trcode)
                    // Walks the list cursor from the first record to the end, appending each
                    // extension and a space to allowedExtensions.
                    val extensionList = txRes.getFILE_EXTENSION_LIST()
                    if (extensionList.getLength() > 0) {
                        extensionList.moveFirst()
                        while (!extensionList.isEOR()) {
                            allowedExtensions += extensionList.getEXTENSION() + " "
                            extensionList.moveNext()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds and sends ComTran requests by code; codes not listed here are ignored.
     */
    override fun msgTrSend(trcode: String?) {
        try {
            when (trcode) {
                "COLABO2_GET_JOIN_STATE" -> {
                    val tx = TX_COLABO2_GET_JOIN_STATE_REQ(requireContext(), trcode)
                    tx.setUSER_ID( BizPref.Config.getUserId( requireContext() ) )
                    tx.setRGSN_DTTM( BizPref.Config.getRGSN_DTTM( requireContext() ) )
                    tx.setGB( "PROJECT" )
                    tx.setSRNO( mExtraDetailViewParam.collaboSrNo )
                    // The join-state request asks about the current post serial with GB "PROJECT"
                    // and DVSN_CD "A02".
                    tx.setDVSN_CD(  "A02" )
                    mComtran.msgTrSend(trcode, tx.getSendMessage(), false)
                }
                "COLABO2_FILESIZE_CONF_R001" -> {
                    val tx = TX_COLABO2_FILESIZE_CONF_R001_REQ(requireContext(), trcode)
                    tx.setCHNL_ID(BizPref.Config.getChannelId(requireContext()))
                    tx.setPTL_ID(BizPref.Config.getPtlId(requireContext()))
                    tx.setUSE_INTT_ID(BizPref.Config.getUseInttId(requireContext()))
                    mComtran.msgTrSend(trcode, tx.getSendMessage(), false)
                }
                "COLABO2_FILE_EXTENSION_BLOCK_R001" -> {
                    val tx = TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ(requireContext(), trcode)
                    tx.setUSER_ID(BizPref.Config.getUserId(requireContext()))
                    tx.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                    mComtran.msgTrSend(trcode, tx.getSendMessage(), false)
                }
            }
        } catch (e: Exception) {
            // A failure while building a request shows an error dialog on the activity.
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Transport errors and cancellations are ignored, so the upload limits keep whatever values
     * they had.
     */
    override fun msgTrError(trcode: String?) = Unit

    override fun msgTrCancel(trcode: String?) = Unit

    /**
     * Lets ComTran and the base class reach this fragment as a Fragment.
     */
    override val fragment: Fragment get() = this

    /**
     * The back press listener added in onViewCreated is removed before the view is torn down.
     */
    override fun onDestroyView() {
        removeBackPressListener()
        super.onDestroyView()
    }
}

package com.brilalin.bizplay.collabo.content.template

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.domain.entity.file.GoogleDocsLinkResult
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.FlowFileReqData
import com.brilalin.bizplay.collabo.comm.callback.GoogleDocsFileReqData
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.MentionAdapter
import com.brilalin.bizplay.collabo.content.post.MentionClickInterface
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModelFactory
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBinding
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.orZero
import core.model.ResponseColabo2BuyR001
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Editor3PostFragment : Hilt_Editor3PostFragment<FragmentEditor3PostBinding>(),
    BizInterface,
    MentionClickInterface {

    companion object {
        const val FRAGMENT_TAG = "FragmentEditor3Post"
        const val KEY_BUNDLE_MEMO = "KeyBundleMemo"
        const val KEY_BUNDLE_HTML_CNTN = "KeyBundleHtmlCntn"
        const val KEY_BUNDLE_TITLE = "KeyBundleTitle"
        const val KEY_BUNDLE_CNTN = "KeyBundleCntn"
        const val KEY_IS_SCHEDULE = "KeyIsSchedule"
        const val KEY_EDIT_RESULT = "KeyEditResult"
        const val KEY_EDITOR_STATE = "KeyEditorState"

        const val KEY_KEYBOARD_HEIGHT = "KEY_KEYBOARD_HEIGHT"

        /**
         * PASS places no type limit on attachments. ONLY_PDF and ONLY_IMAGE restrict what
         * onAttachmentResult accepts.
         */
        enum class EnumFileUploadExist {
            PASS, ONLY_PDF, ONLY_IMAGE
        }
    }

    // 첨부할 파일(갤러리, 파일목록) 수신 화면
    private lateinit var attachmentLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var fileListLauncher: ActivityResultLauncher<Intent>

    // PopupWindow 텍스트 편집용 팝업메뉴
    private var popupTextFormatView: View? = null
    private var popupTextFormatWindow: PopupWindow? = null

    private var mentionTextViews: List<TextView>? = null

    // PopupWindow AI 편집기 팝업메뉴
    private var popupAiEditorWindow: PopupWindow? = null
    private var popupAiEditorView: View? = null

    // API (Tran), Extra  Data
    private var comTran: ComTran? = null
    var detailViewParam: Extra_DetailView._Param? = null
    var modifyPostExtra: Extra_ModifyPost? = null
    private lateinit var mExtraBuyingInform: Extra_BuyingInformation

    // 첨부버튼을 클릭시 선택 메뉴
    private var fileItems: Array<CharSequence>? = null

    // 뷰모델 생성을위한 팩토리
    @Inject
    lateinit var editor3PostViewModelFactory: Editor3PostViewModelFactory
    override val viewModel: Editor3PostViewModel by viewModels { provideViewModelFactory() }

    // 멘션 어댑터
    private lateinit var mentionAdapter: MentionAdapter

    @Inject
    lateinit var imm: InputMethodManager

    //<editor-fold desc="start Google Docs 변수">
    // 구글드라이브 링크 유형별 분리
    private val linkKeyFiles = ArrayList<LinkKeyFileData>()
    private val keyedLinkFiles = ArrayList<LinkKeyFileData>()
    //</editor-fold>

    //<editor-fold desc="start 카메라 권한 요청 | 본인을 핸들러로 설정">
    private val cameraPermissionRequestDelegator = CameraPermissionRequestDelegator(
        handler = WeakReference(this),
        onWorkingCallback = { openCamera() }
    )
    //</editor-fold>

    //<editor-fold desc="start 갤러리 권한 요청 | 본인을 핸들러로 설정">
    private val galleryPermissionRequestDelegator = GalleryPermissionRequestDelegator(
        handler = WeakReference(this),
        onWorkingCallback = { requestGalleryPermission() }
    )
    //</editor-fold>

    //<editor-fold desc="start Storage 권한 요청 | 본인을 핸들러로 설정">
    private val writeStoragePermissionRequestDelegator = WriteStoragePermissionRequestDelegator(
        handler = WeakReference(this),
        onWorkingCallback = { openAttachmentPicker() }
    )
    //</editor-fold>

    // 외부에서 반환받을 액티비티 listener 추가
    private val attachmentLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onCameraResult(it)
    }

    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        handleSuggestionResult(it)
    }

    private val docsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onFileListResult2(it)
    }

    private val aiSalesReportLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onSalesReportResult(it)
    }

    // 멘션 목록 끝에 가까워지면 다음 페이지 조회
    private val mentionScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Paging is skipped while a request is in flight, so scrolling does not send duplicate
            // page requests.
            if (viewModel.pagination.trSending) return

            val childCount = recyclerView.childCount
            val itemCount = recyclerView.layoutManager?.itemCount.orZero()
            val firstVisiblePosition =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition().orZero()
            // An empty list has no end to approach, so nothing is requested.
            if (itemCount <= 0) return

            // The next page is requested when the visible window reaches within 5 items of the
            // end. For example, first visible 10 plus 8 children is 18, which is more than 20 - 5,
            // so it loads.
            if (firstVisiblePosition + childCount > itemCount - 5 && viewModel.pagination.morePageYN) {
                // Only product mention lists (view type 4 in the first row) are paged here. Other
                // mention lists are not fetched further.
                if (mentionAdapter.getItemViewType(0) == 4) {
                    PrintLog.printErrorLog("TKL", "Paging :: product mention!!")
                    viewModel.searchProductList(isPaging = true)
                }
            }
        }
    }

    /**
     * -1 marks the value as not measured yet. The first layout pass replaces maxRootHeight with
     * the real root height.
     */
    private var maxRootHeight = -1
    private var keyboardHeight = -1
    private var isFirstLoad = true
    private var currentText = ""
    private var currentId = -1L
    private var currentKey = ""
    /**
     * This starts as PASS, so attachments are unrestricted until the state is changed.
     */
    private var fileUploadExistState: Companion.EnumFileUploadExist = Companion.EnumFileUploadExist.PASS

    // 키보드 높이를 구해 에디터 영역 높이에 반영
    private val keyboardOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val height = binding.root.height
            // The tallest root height seen so far is kept as the keyboard-closed baseline, because
            // the root shrinks while the keyboard is shown.
            if (height > maxRootHeight) {
                maxRootHeight = height
            }
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.bottom - rect.top
            // The result is negative or near zero while the keyboard is closed. It is meaningful
            // only after the check below passes.
            keyboardHeight = maxRootHeight - visibleHeight
            // The editor height is applied and the listener removed only once the gap exceeds
            // 100dp. Smaller gaps, such as system bars, are ignored and measuring continues on
            // later layouts. For example, a max root of 2000px and a visible frame of 1200px gives
            // a keyboard height of 800px.
            if (keyboardHeight > CommonUtil.dpToPx(requireContext(), 100)) {
                binding.clEditor.layoutParams.height = keyboardHeight
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    // 파일 첨부 결과 수신
    private fun onAttachmentResult(result: ActivityResult) {
        try {
            // The launcher task is started before the result code is checked, so it runs on cancel
            // and failure as well.
            lifecycleScope.launch {
                runAttachmentLauncherTask(this@Editor3PostFragment)
            }
            if (result.resultCode != Activity.RESULT_OK) return

            // Missing data is turned into an exception so it reaches the same toast path as other
            // failures.
            val data = result.data ?: throw Exception("AttachmentLauncher DATA is Null")
            val uri = data.data
            val mimeType = uri?.let { viewModel.getMimeType(it) }
            if (mimeType.isNullOrEmpty()) {
                throw Exception("AttachmentLauncher MimeType is Null")
            }
            // contains() is case-sensitive, so the mime string must hold these exact substrings.
            // When the state is PASS, every type falls through to upload.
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
            // uri cannot be null here, because a null uri leaves mimeType null and throws above. A
            // non-persistable grant throws, which lands in the catch and shows the generic toast.
            requireActivity().contentResolver.takePersistableUriPermission(uri!!, takeFlags)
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
     * 파일 목록을 가져 오기 위한 launcher 초기화 작업
     */
    private fun initFileListLauncher() {
        // registerForActivityResult must run before the fragment reaches STARTED, or it throws.
        // This initializer has to be called early in the lifecycle.
        fileListLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            onFileListResult(it)
        }
    }

    /**
     * 파일 목록을 반환받아 처리 (하이브리드앱에 반환)
     *
     * @param result 수신한 정보 데이터 ( '확인'을 누른 데이터만 처리 )
     */
    private fun onFileListResult(result: ActivityResult) {
        try {
            // As with attachments, the task is launched whatever the result code is.
            lifecycleScope.launch {
                runFileListLauncherTask(this@Editor3PostFragment)
            }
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
                    extsTypeCode = "",
                    fileRowPosition = file.atchUrl,
                    orcpFileNm = file.orcpFileNm,
                    fileSize = file.fileSize,
                    mimeType = file.type,
                    picHeight = file.height,
                    registerId = "",
                    randKey = file.randKey,
                    registDate = file.rgsnDttm,
                    registerNm = file.rgsrNm,
                    fileRowPositionList = "",
                    thumImagePath = file.thumImgPath,
                    picWidth = file.width
                )
            }
            // The file list is copied into a new ArrayList because the request data takes an
            // ArrayList, not a List.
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
     * 갤러리 파일을 가져 오기 위한 launcher 초기화 작업
     */
    private fun initGalleryLauncher() {
        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            onGalleryResult(it)
        }
    }

    /**
     * 갤러리 파일을 반환받아 처리
     *
     * @param result 수신한 정보 데이터 ( 갤러리에서 처리된 데이터 )
     */
    private fun onGalleryResult(result: ActivityResult) {
        // The gallery task is launched before the result code check, so it also runs on cancel.
        lifecycleScope.launch {
            runGalleryLauncherTask(this@Editor3PostFragment)
        }
        if (result.resultCode != Activity.RESULT_OK) return

        // 수신한 데이터에서 이미지 추출하여 표시하기
        val data = result.data
        // A null intent or a missing "all_path" extra yields an empty array, so drawImages always
        // gets a non-null value.
        val allImagePath = data?.getStringArrayExtra("all_path").orEmpty()
        drawImages(allImagePath)
    }

    /**
     * 구매 정보를 반영하고 파일 관련 설정을 조회
     */
    fun onBuyingInformResult(buyingInformation: ResponseColabo2BuyR001) {
        // The purchase values are written into the existing extra, so mExtraBuyingInform must be
        // initialized before this is called.
        mExtraBuyingInform.Param.userCnt = buyingInformation.userCnt
        mExtraBuyingInform.Param.stts = buyingInformation.stts
        // Each configuration request is sent only when its deploy flag is non-empty. Both, one or
        // neither may be sent.
        if (!viewModel.funcDeployList.FILE_EXTENSION_BLOCK.isNullOrEmpty()) msgTrSend("COLABO2_FILE_EXTENSION_BLOCK_R001")
        if (!viewModel.funcDeployList.AD_FILE_UPLOAD.isNullOrEmpty()) msgTrSend("COLABO2_FILESIZE_CONF_R001")
    }

    fun onLinkFilesChanged(list: List<LinkKeyFileData>) {
        lifecycleScope.launch {
            runLinkFilesChangedTask(this@Editor3PostFragment, list)
        }
    }

    fun onDraftFilesChanged(list: List<LinkKeyFileData>) {
        lifecycleScope.launch {
            runDraftFilesChangedTask(this@Editor3PostFragment, list)
        }
    }

    /**
     * Google Docs 를 링크하여 작업 시작
     *
     * @param result Google Docs meta-data
     */
    private fun onGoogleDocsLinkResult(result: GoogleDocsLinkResult) {
        // Only a LinkMetaData result carries a drive item to forward to the editor.
        if (result is GoogleDocsLinkResult.LinkMetaData) { // 제대로된 URL 파일정보
            try {
                val item = result.docsLink
                hideEditor()
                binding.swvEditPost.runBridge(
                    "GDRIVE_ITEM",
                    GoogleDocsFileReqData(
                        driveId = item.driveId, type = item.extension,
                        title = item.fileName, lastModified = item.lastEdtrDttm,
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
            // Sending only shows progress. It is hidden by whichever terminal result arrives next.
            showProgress()
        } else {
            // Any other result is consumed and progress hidden without calling the bridge.
            viewModel.onConsumeGoogleDocsLink()
            hideProgress()
        }
    }
}

package com.brilalin.bizplay.collabo.content.template.task

import android.content.ContentResolver
import android.net.Uri
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_TASK_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.tran.BizInterface
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class WriteTaskFragment(
): Hilt_WriteTaskFragment<FragmentWriteTaskBinding>(),
    BizInterface,
    QueryTokenReceiver,
    QueryTokenShowReceiver,
    LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener,
    TaskSettingCallback,
    TemporaryCallback,
    RedesignAttachFileListDialog.AttachFileCallback,
    SubTaskListAdapter.SubTaskListener,
    EditPostInterface,
    OnItemMenuClickListener {

    companion object{
        const val FRAGMENT_TAG = "WriteTaskFragment"
        const val TAG = "write-task"

        const val MODE_NEW = 0
        const val MODE_EDIT = 1
        const val MODE_COPY = 2

        const val ATTACH_TYPE_CAMERA = 1
        const val ATTACH_TYPE_GALLERY = 2
        const val ATTACH_TYPE_FILE = 3

        const val MAX_ATTACH_COUNT = 20

        const val SUB_TASK_MAX_COUNT = 50
        const val SUB_TASK_MAX_COUNT_E_LAND = 150
    }

    val taskViewModel: WriteTaskViewModel by activityViewModels()

    private var coroutineJob: Job? = null
    private var sendienceRes: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null


    private val postViewModel: TemporaryPostViewModel by viewModels {
        temporaryPostViewModelFactory
    }

    private val comTran by lazy { ComTran(requireActivity()) }

    private var photoItems = arrayListOf<PhotoFileItem>()
    private var attachFileItems = arrayListOf<AttachFileItem>()

    private var cameraImagePath = ""

    private var isEditing = false
    private var allowedExtensions = ""
    /**
     * -1 means no maximum file size has been set yet.
     */
    private var maxFileSize: Long = -1

    /**
     * Counter for ids generated in this fragment. The atomic type keeps increments consistent even
     * if it is read from more than one thread.
     */
    private var idCounter = AtomicInteger(0)
    private var mDefaultSendienceSize: Int = 0

    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory

    @Inject
    lateinit var windowManager: WindowManager

    private var fileUploadExist = ServiceConst.FileUploadExist.PASS

    private var fileSaveLimited: Boolean = true

    private var attachmentChanged = true
    private var isSaving = false
    private var isDateValid = true
    private var isDirty = false

    private var mentionsLoader = MentionDataModel.MentionsLoader()

    /**
     * Sums only attachFileItems and leaves photoItems out. An empty list gives 0.
     */
    private fun calculateAttachFileSize(): Long {     //업로드 파일 포함 파일 총용량 계산
        var fileSize = 0L

        for(fileData in attachFileItems){
            fileSize += fileData.fileSize
        }

        return fileSize
    }

    /**
     * The delegators hold this fragment through a weak reference. Their callbacks receive the
     * fragment and launch the matching request or picker.
     */
    private val cameraPermissionRequestDelegator = CameraPermissionRequestDelegator(WeakReference(this)) {
        requestCameraPermission(this)
    }

    private val permissionArray by lazy { getFileOptionLabels(this) }

    /**
     * Activity result launchers are registered as property initializers, which puts them before
     * the fragment is created, as registerForActivityResult requires.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFilePickResult(this,it)
    }

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onGalleryPathsResult(this,it)
    }

    private val galleryPermissionRequestDelegator = GalleryPermissionRequestDelegator(WeakReference(this)) {
        launchImagePicker(this)
    }

    private val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFilePickedResult(this,it)
    }

    private val filePermissionRequestDelegator = FilePermissionRequestDelegator(WeakReference(this)) {
        launchDocumentPicker(this)
    }

    /**
     * The view type is chosen once, when the adapter is first used. It depends on whether sub task
     * items already exist at that moment.
     */
    private val subTaskAdapter by lazy {
        SubTaskListAdapter(
            taskViewModel.subTaskItems,
            taskViewModel.subTaskDataProvider,
            if (taskViewModel.subTaskItems.isNotEmpty()) SubTaskViewTypeEnum.WRITE_TASK_EDIT_VIEW
            else SubTaskViewTypeEnum.WRITE_TASK_VIEW,
            taskViewModel.funcDeployList
        ).apply {
            subTaskListener = this@WriteTaskFragment
            // E-Land contexts allow a larger number of sub tasks
            subTaskMaxCount = if (CommonUtil.isELand(requireContext())) SUB_TASK_MAX_COUNT_E_LAND else SUB_TASK_MAX_COUNT
        }
    }

    private val attachFileListDialog by lazy { createAttachFileListDialog() }

    private val contactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    {
        onChargerListResult(this, it)
    }

    private val linkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    {
        onChargerSelectResult(this, it)
    }

    private val projectFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onRenewalProjectFileResult(this, it)
    }

    private val documentCentralizationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onProjectFileResult(this, it)
    }

    /**
     * An intent with "TASK_POST_ITEM" means an existing task. "IS_COPY" then picks copy over
     * modify, and copy carries the routine flag, which defaults to false when absent. An intent
     * without the item means a new task.
     */
    private fun getEditorState(): EditorState {
        return when {
            requireActivity().intent.hasExtra("TASK_POST_ITEM") -> {
                if (requireActivity().intent.hasExtra("IS_COPY")) {
                    EditorState.Copy(requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false))
                } else {
                    EditorState.Modify
                }
            }
            else -> {
                EditorState.New
            }
        }
    }

    /**
     * Content URIs ask the content resolver for the type. Anything else, including a null uri,
     * falls back to the lowercased extension taken from the uri string, which may give null.
     */
    private fun getMimeType(uri: Uri?): String? {
        return if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
            requireContext().contentResolver.getType(uri)
        } else {
            MimeTypeMap
                .getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap
                    .getFileExtensionFromUrl(uri.toString())
                    .lowercase(Locale.ROOT))
        }
    }

    /**
     * The attachment flag is set back to true a second later on the fragment's lifecycle scope. If
     * the scope is cancelled before then, the flag stays as it was.
     */
    private fun updateEnableClickButton() {
        lifecycleScope.launch {
            //일정 시간 후에 버튼을 다시 활성화
            delay(1000) // 원하는 지연 시간 (밀리초)
            attachmentChanged = true // 버튼 활성화 상태 설정
        }
    }

    /**
     * Builds a one-element array holding the task request. It reads views through binding!!, so it
     * must run only while the view exists, and it throws if the message cannot be parsed as JSON.
     */
    @Throws(Exception::class)
    private fun buildTaskWriteRequest(tranCd: String): JSONArray {

        val requestArray = JSONArray()
        val requestWorkerInfo = JSONArray()
        // Each charger becomes one worker entry with its id, photo and name. An empty charger list
        // sends an empty worker array.
        taskViewModel.taskChargerList.forEach {
            val workerInfo = JSONObject()
            workerInfo.put("WORKER_ID", it.USER_ID)
            workerInfo.put("WORKER_PRFL_PHTG", it.PRFL_PHTG)
            workerInfo.put("WORKER_NM", it.FLNM)

            requestWorkerInfo.put(workerInfo)
        }
            val input = TX_COLABO2_COMMT_REQ_TASK_REC(activity, tranCd).apply {
                setTASK_NM(binding!!.etTaskTitle.editableText.toString())
                setSTTS(taskViewModel.taskStatus)
                setWORKER_REC(requestWorkerInfo)
                // The date tag is cut to 8 characters (yyyyMMdd) when its string has at most 8
                // characters, otherwise to 12 (yyyyMMddHHmm). For example, "202401311530" is kept
                // whole and "20240131" stays "20240131". A string shorter than 8 characters makes
                // substring throw.
                if (binding!!.tvSelectedStartDate.getTag(R.id.dates) != null) {
                    // dates are cut to yyyyMMdd or yyyyMMddHHmm
                    setSTART_DT(binding!!.tvSelectedStartDate.getTag(R.id.dates)?.toString()?.run { substring(0, if (length <= 8) 8 else 12) })
                }
                // Same cut as the start date. The finish date is set only when a tag exists, so a
                // missing tag leaves END_DT unset rather than empty.
                if (binding!!.tvSelectedFinishDate.getTag(R.id.dates) != null) {
                    setEND_DT(binding!!.tvSelectedFinishDate.getTag(R.id.dates)?.toString()?.run { substring(0, if (length <= 8) 8 else 12) } ?: "")
                }
                setPROGRESS(taskViewModel.taskProgress)
                setPRIORITY(taskViewModel.taskPriority)
                setSECTION_SRNO(taskViewModel.sectionSrno)
            }

        // The request record's message string is parsed back into an object so it can sit inside
        // the outer array.
        requestArray.put(JSONObject(input.sendMessage))

        return requestArray
    }
}

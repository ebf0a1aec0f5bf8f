/*
 * Drives the screen for writing, copying and editing a task post: onViewCreated reads the
 * launching intent into the activity-scoped WriteTaskViewModel, initData decides which fields of
 * an incoming post or draft survive, and setUpViews fills the form from that state. Photos, files
 * and videos arrive through activity-result launchers and permission delegators, pass extension
 * and size checks, and collect in photoItems and attachFileItems, whose counts feed the toolbar
 * badges. Saving goes through clickSave and submitPost, which either hand plain text to the view
 * model or build a full request for UploadTranFile when files are present. The attachmentChanged
 * flag works as a latch that blocks repeated attachment taps until it is reopened, and
 * hasUnsavedChanges decides whether leaving needs a confirmation or offers a temporary save.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.chatting.CameraPermissionRequestDelegator
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.OpenableColumns
import android.text.InputFilter
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.chatting.swipe.OnSwipeItemListener
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuBridge
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuWriteTask
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.TaskEventBus
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewCallback
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.URLTextWatcher
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent
import com.brilalin.bizplay.collabo.content.post.TemporaryPostState
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.task.tasksettings.TaskSettingsBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.CheckPolicyEvent
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.databinding.TaskChargerAddItemBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.setTitleOption
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity
import com.brilalin.bizplay.collabo.tempactivities.RenewalProjectFileListActivity
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_TASK_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.isNull
import com.brilalin.sws.comm.util.substringWithEllipsize
import com.custom.library.ui.CustomDatePicker
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView
import com.ui.screen.documentcentral.DocumentCentralizationActivity
import com.ui.screen.routine.DialogUtil
import com.ui.screen.task.model.TaskPostItem
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

// This file is an excerpt of the WriteTaskFragment class. It covers setting up the task
// screen, handling received files and photos, and checking whether the user has unsaved
// changes. Members used here but declared in other parts of the class:
//   private fun populateTaskViews()
//   val binding: FragmentWriteTaskBinding
//   val viewModel: WriteTaskViewModel
//   val subTaskAdapter: SubTaskListAdapter
//   fun refreshAttachAndGalleryBadges()
//   fun isAttachFileUnchanged(): Boolean
//   fun isPhotoFileUnchanged(): Boolean
//   fun showPhotoListDialog()
//   private fun addLinkPreview()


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
    /**
     * Holds the screen's limits and type codes plus static helpers that take the fragment as an
     * argument, so callbacks registered elsewhere in the class can reach its members through one
     * entry point.
     */
    companion object{
        const val FRAGMENT_TAG = "WriteTaskFragment"

        const val TAG = "write-task"

        const val MODE_NEW = 0

        const val MODE_EDIT = 1

        const val MODE_COPY = 2

        /**
         * Attachment type codes with the same values, 1, 2 and 3, that clickAttachment switches on
         * for camera, gallery and file attachment.
         */
        const val ATTACH_TYPE_CAMERA = 1

        const val ATTACH_TYPE_GALLERY = 2

        const val ATTACH_TYPE_FILE = 3

        const val MAX_ATTACH_COUNT = 20

        const val SUB_TASK_MAX_COUNT = 50

        const val SUB_TASK_MAX_COUNT_E_LAND = 150

        const val ROUTINE_WRITE_MODE = 1

        const val ROUTINE_MODIFY_MODE = 2

        /**
         * Routes a priority chosen in WriteTaskPriorityDialog to updateTaskPriority, which stores
         * it in the view model and redraws the priority row.
         */
        fun onPriorityChanged(fragment: WriteTaskFragment, priority: String) = fragment.updateTaskPriority(priority)

        /**
         * Parses the chosen progress with toInt, so the dialog must hand back a plain decimal
         * string such as "40"; anything else throws NumberFormatException before the bar is
         * touched.
         */
        fun onUploadProgress(fragment: WriteTaskFragment, progress: String) =
            with(fragment) { updateProgressView(binding.taskProgressBar, progress.toInt()) }

        /**
         * Applies a status picked for the sub task at index: a blank or missing "TaskStatus"
         * leaves the row as it is, otherwise its STTS is replaced and the whole sub-task list is
         * rebound. The result listener is cleared in both cases.
         */
        fun onTaskStatusResult(fragment: WriteTaskFragment, index: Int, key: String, bundle: Bundle) {
            bundle.getString("TaskStatus")?.takeIf { it.isNotNullOrBlank() }?.let {
                fragment.viewModel.subTaskDataProvider.getItem(index)?.STTS = it
                fragment.subTaskAdapter.notifyDataSetChanged()
            }
            fragment.clearFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK")
        }

        fun newAttachFileDialog() = RedesignAttachFileListDialog.newInstance(true)

        /**
         * Handles the camera result by reading the photo from cameraImagePath, which
         * getCameraCaptureUri must have set before the camera was launched, or the lateinit access
         * throws. The file is refused with a toast when checkFileExtention flags its extension
         * against allowedExtensions, and dropped without a toast here when
         * isCheckImageUploadFileSize returns true; otherwise it becomes a new PhotoFileItem.
         */
        fun onFilePickResult(fragment: WriteTaskFragment, result: ActivityResult) {
            // A cancelled or failed capture leaves the photo list, badges and latch untouched.
            if (result.resultCode != RESULT_OK) return
            val file = File(fragment.cameraImagePath)
            val mimeType = FilenameUtils.getExtension(file.name)
            if (UIUtils.checkFileExtention(mimeType, fragment.allowedExtensions)) {
                UIUtils.CollaboToast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.DBFI_A_001),
                    Toast.LENGTH_SHORT,
                ).show()
                return
            }

            if (UIUtils.isCheckImageUploadFileSize(fragment.requireContext(), file.length(), fragment.maxFileSize, fragment.viewModel.funcDeployList)) {
                return
            }

            fragment.photoItems.add(
                PhotoFileItem().apply {
                    this.imageUrl = "file://${fragment.cameraImagePath}"
                    this.imageUri = fragment.cameraImagePath
                    id = fragment.idCounter.incrementAndGet()
                    attachSrno = ""
                    thumbnailImageUrl = "file://${fragment.cameraImagePath}"
                    expryYn = fragment.viewModel.extraBuyingInformation.Param.getUSE_YN()
                    fileSize = ""
                    setIsNew(true)
                    orgFieName = ""
                },
            )
            // The photo list dialog is shown, the attachment latch reopened and the badges
            // recounted, so the gallery badge already includes the captured photo.
            fragment.showPhotoListDialog()
            fragment.attachmentChanged = true
            fragment.refreshAttachAndGalleryBadges()
        }

        /**
         * Runs takePhotoAfterDelay in the fragment's lifecycleScope, so the coroutine is cancelled
         * if the fragment is destroyed first; it is the follow-up action handed to the camera
         * permission delegator.
         */
        fun requestCameraPermission(fragment: WriteTaskFragment) {
            fragment.lifecycleScope.launch {
                fragment.takePhotoAfterDelay()
            }
        }

        const val MIN_SUB_TASK_COUNT = 3

        /**
         * Upper bound on photos checked in clickAttachment before the camera opens; with 20 photos
         * already listed the limit dialog appears instead of the camera.
         */
        const val MAX_PHOTO_COUNT = 20

        const val DEFAULT_SUB_TASK_MAX_COUNT = 50

        const val EXTENDED_SUB_TASK_MAX_COUNT = 150

        /**
         * 갤러리 실행
         */
        fun launchImagePicker(fragment: WriteTaskFragment) = with(fragment) {
            // The picker action depends on isChatRenewal, and setPackage keeps the intent inside
            // this app's own package so only its own picker activity can answer it.
            val intent = Intent(
                if (viewModel.funcDeployList.isChatRenewal())
                    "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_IMAGE_PICK"
                else
                    "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_PICK"
            )
            intent.setPackage(requireContext().packageName)
            // 추가로 선택 가능한 사진 수
            intent.putExtra("cnt", 20 - photoItems.size)
            // The "cnt" extra is the remaining photo allowance: with 5 photos already listed it is
            // 15, and with 20 listed it is 0.
            galleryLauncher.launch(intent)
        }

        const val MAX_RETRY_COUNT = 3

        /**
         * Audience size above which onQueryReceived stops filtering the preloaded mention list and
         * searches the server instead; 101 members with a typed keyword triggers a search, exactly
         * 100 does not.
         */
        const val MAX_SENDIENCE_SIZE = 100
    }

    /**
     * Activity-scoped, so the same WriteTaskViewModel instance is shared with the host activity
     * and any sibling fragment; the viewModel property below is another name for it.
     */
    val taskViewModel: WriteTaskViewModel by activityViewModels()

    private var coroutineJob: Job? = null

    private var sendienceRes: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    /**
     * Created through the injected factory; the delegate resolves lazily, so the factory is first
     * read only after Hilt has filled temporaryPostViewModelFactory.
     */
    private val temporaryPostViewModel: TemporaryPostViewModel by viewModels {
        temporaryPostViewModelFactory
    }

    /**
     * Lazy because ComTran needs requireActivity(), which is not available while the fragment is
     * being constructed; requests sent through it by msgTrSend are answered in msgTrRecv.
     */
    private val comTran by lazy { createComTran() }

    /**
     * 앨범 사진
     */
    var photoItems: ArrayList<PhotoFileItem> = ArrayList()

    /**
     * 첨부파일
     */
    var attachFileItems: ArrayList<AttachFileItem> = ArrayList()

    /**
     * Set only by getCameraCaptureUri and read by onFilePickResult; being lateinit, reading it
     * before any capture Uri was requested throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraImagePath: String

    private var isEditing = false

    /**
     * Space-separated extension list built by handlePolicyEvent, for example "pdf hwp " after two
     * extension records; each picked file's extension is checked against it with
     * checkFileExtention.
     */
    var allowedExtensions: String = ""


    /**
     * Per-file size limit from the CheckFileSize policy; it stays -1 until that event arrives and
     * becomes 0 when the policy value is not a number.
     */
    var maxFileSize: Long = -1

    /**
     * Source of ids for new PhotoFileItems; incrementAndGet hands out 1, 2, 3 and so on, so every
     * photo added in this fragment gets a distinct id.
     */
    private var idCounter = AtomicLong(0)

    override var mDefaultSendienceSize: Int = 0

    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory

    @Inject
    lateinit var windowManager: WindowManager

    /**
     * Upload filter read by onFilePickedResult: PASS lets any type through, ONLY_PDF allows PDF
     * and image MIME types, ONLY_IMAGE allows images only. It is changed by handlePolicyEvent and
     * by the join-state reply in msgTrRecv.
     */
    private var fileUploadExist = ServiceConst.FileUploadExist.PASS

    /**
     * Becomes false after a CheckFileSave event whose fileSaveLmtYn is anything but "N";
     * clickAttachment then shows the upgrade restriction instead of any picker.
     */
    private var fileSaveLimited: Boolean = true

    /** 첨부/카메라 앨범 선택 여부 확인 */
    var attachmentChanged: Boolean = true

    /**
     * Flipped on each clickSave tap; the new value also switches item swipe on the sub-task list,
     * whether or not the save goes on.
     */
    private var isSaving = false

    /**
     * Guard in clickSave: it is false for the 2 seconds after a submit, so a second tap in that
     * window skips submitPost.
     */
    private var isDateValid = true

    private var isDirty = false

    override var mentionsLoader: MentionDataModel.MentionsLoader = MentionDataModel.MentionsLoader()

    /**
     * Sums fileSize over attachFileItems, new and already stored files alike; photos are not
     * counted. Three files of 1000, 2500 and 0 bytes give 3500, which clickSave passes to the
     * total-size check.
     */
    private fun calculateAttachFileSize(): Long {     //업로드 파일 포함 파일 총용량 계산
        var fileSize = 0L

        for(fileData in attachFileItems){
            fileSize += fileData.fileSize
        }

        return fileSize
    }

    /**
     * Holds the fragment through a WeakReference; its follow-up action is requestCameraPermission,
     * and clickAttachment reaches it through cameraPermissionDelegator.
     */
    private val cameraPermissionRequestDelegator = CameraPermissionRequestDelegator(WeakReference(this)) {
        requestCameraPermission(this)
    }

    /**
     * Lazy, since resources can only be read once the fragment is attached to a context.
     */
    val permissionArray: Array<String> by lazy { resources.getStringArray(R.array.LABEL_PERMISSION) }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches STARTED; the capture result goes to onFilePickResult.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFilePickResult(this,it)
    }

    /**
     * Results from the in-app gallery, carrying the "all_path" string array, go to
     * onGalleryPathsResult.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onGalleryPathsResult(it)
    }

    /**
     * Its follow-up action opens the multi-image picker through launchImagePicker; clickAttachment
     * and onSelectImage start it.
     */
    private val galleryPermissionRequestDelegator = GalleryPermissionRequestDelegator(WeakReference(this)) {
        launchImagePicker(this)
    }

    /**
     * Receives the ACTION_OPEN_DOCUMENT result started in launchDocumentPicker.
     */
    private val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFilePickedResult(it)
    }

    /**
     * Asks for the permissions listed in permissionNeedContent and then opens the system document
     * picker through launchDocumentPicker.
     */
    private val filePermissionRequestDelegator = FilePermissionRequestDelegator(permissionNeedContent = arrayOf(Manifest.permission.CAMERA), this) {
        launchDocumentPicker()
    }

    /**
     * Built on first access from the shared view model's sub-task list and data provider; the edit
     * view type is chosen only when subTaskItems already holds rows, so initData and
     * restoreTemporaryPost must fill that list before setUpViews first touches the adapter.
     */
    val subTaskAdapter by lazy {
        SubTaskListAdapter(
            taskViewModel.subTaskItems,
            taskViewModel.subTaskDataProvider,
            if (taskViewModel.subTaskItems.isNotEmpty()) SubTaskViewTypeEnum.WRITE_TASK_EDIT_VIEW
            else SubTaskViewTypeEnum.WRITE_TASK_VIEW,
            taskViewModel.funcDeployList
        ).apply {
            setSubTaskListener(this@WriteTaskFragment)
            // E-Land contexts allow a larger number of sub tasks
            setSubTaskMaxCount(if (CommonUtil.isELand(requireContext())) SUB_TASK_MAX_COUNT_E_LAND else SUB_TASK_MAX_COUNT)
        }
    }

    /**
     * Dialog used by showPhotoListDialog for the photo list; a separate instance,
     * photoFileListDialog, is used by showAttachFileDialog for files.
     */
    val attachFileListDialog: RedesignAttachFileListDialog by lazy {
        RedesignAttachFileListDialog.from(AttachListDialogDataSet.task(), this@WriteTaskFragment)
    }

    /**
     * Receives the main task's charger selection from TaskChargerSelectActivity, started in
     * clickTaskCharger, and hands it to onChargerListResult.
     */
    private val contactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())

    {
        onChargerListResult(it)
    }

    /**
     * Receives the worker selection for one sub task, started from the swipe menu in onItemClick,
     * and hands it to onChargerSelectResult.
     */
    private val linkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())

    {
        onChargerSelectResult(it)
    }

    /**
     * Both project file list activities started from the source dialogs report here, and
     * onRenewalProjectFileResult turns their files into attach items.
     */
    private val projectFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onRenewalProjectFileResult(it)
    }

    /**
     * The document centralization screen returns its pick as a Uri string in EXTRA_STREAM; a
     * missing extra or a non-OK result adds nothing. The MIME type falls back to an empty string
     * when the resolver has none, and setFile is called with isGalleryFiles false, so the file
     * list dialog opens after adding.
     */
    val documentCentralizationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        result.data?.let { data ->
            val stream = data.getStringExtra(Intent.EXTRA_STREAM) ?: return@let
            val uri = Uri.parse(stream)
            setFile(uri, requireContext().contentResolver.getType(uri) ?: "", false)
        }
    }

    /**
     * Maps the launching intent to an editor state: TASK_POST_ITEM plus IS_COPY gives Copy, whose
     * routine flag comes from IS_ROUTINE_WRITE with false as default; TASK_POST_ITEM alone gives
     * Modify; no TASK_POST_ITEM gives New, even when a TEMPORARY_ITEM draft is present.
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
     * Reopens the attachment latch one second later on lifecycleScope, the same effect as
     * enableClickButtonDelayed.
     */
    private fun updateEnableClickButton() {
        lifecycleScope.launch {
            //일정 시간 후에 버튼을 다시 활성화
            delay(1000) // 원하는 지연 시간 (밀리초)
            attachmentChanged = true // 버튼 활성화 상태 설정
        }
    }

    /**
     * Builds the one-element TASK_REC array used by the create and modify requests and by the
     * temporary save. Chargers become WORKER_REC entries, title and status come from the form and
     * view model, and dates come from the R.id.dates tags; a missing tag leaves START_DT or END_DT
     * unset, so a date cleared by clickStartDateClose or clickFinishDateClose is simply left out.
     */
    @Throws(Exception::class)
    private fun buildTaskWriteRequest(tranCd: String): JSONArray {

        val requestArray = JSONArray()
        val requestWorkerInfo = JSONArray()
        // Each selected charger contributes its id, profile photo and name; with no chargers an
        // empty WORKER_REC array is sent.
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
                if (binding!!.tvSelectedStartDate.getTag(R.id.dates) != null) {
                    // dates are cut to yyyyMMdd or yyyyMMddHHmm
                    setSTART_DT(binding!!.tvSelectedStartDate.getTag(R.id.dates)?.toString()?.run { substring(0, if (length <= 8) 8 else 12) })
                }
                // END_DT uses the same cut as START_DT: an 8-character tag such as "20240531"
                // stays whole, and a 12-character tag such as "202405311800" keeps date and time.
                if (binding!!.tvSelectedFinishDate.getTag(R.id.dates) != null) {
                    setEND_DT(binding!!.tvSelectedFinishDate.getTag(R.id.dates)?.toString()?.run { substring(0, if (length <= 8) 8 else 12) } ?: "")
                }
                setPROGRESS(taskViewModel.taskProgress)
                setPRIORITY(taskViewModel.taskPriority)
                setSECTION_SRNO(taskViewModel.sectionSrno)
            }

        // input.sendMessage is parsed back into a JSONObject; a malformed message throws
        // JSONException, which the @Throws declaration passes on to the caller.
        requestArray.put(JSONObject(input.sendMessage))

        return requestArray
    }

    /**
     * Reacts to results of the view model's create and modify calls. Create and Update both
     * broadcast the changed post, ask the task list to refresh through TaskEventBus and close the
     * activity; only Create also sets RESULT_OK and notifies the temporary-post list when this
     * post had a draft serial.
     */
    fun handleWriteEvent(event: WriteEvent) {
        when(event) {
            is WriteEvent.Create -> {
                // A copy made while the FORWARD_CONTENTS deploy flag is null gets a toast; the
                // create flow still continues below.
                if (viewModel.editorState is EditorState.Copy) {
                    if (viewModel.funcDeployList.FORWARD_CONTENTS.isNull()) {
                        (requireActivity() as? BaseActivity)?.showToastMessage(getString(R.string.WPOST_A_017))
                    }
                }

                // A non-empty temporarySrno means this post had been saved as a draft, so the
                // draft list is told it changed.
                if (temporaryPostViewModel.temporarySrno.isNotEmpty()) {
                    TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                }

                sendBroadcastPostDataChanged(
                    requireActivity(),
                    event.res.first,
                    event.res.second.colaboSrno,
                    event.res.second.colaboCommtSrno
                )
                TaskEventBus.sendUpdateTaskListEvent(false)
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            is WriteEvent.Update -> {
                // A sub task linked to a parent broadcasts the parent's project and post numbers,
                // taken from the first upLinkTaskRec entry; every other task broadcasts its own
                // numbers.
                if (viewModel.postItem?.subTaskYn == "Y" && viewModel.postItem?.upLinkTaskRec.isNotNullOrEmpty()) {
                    sendBroadcastPostDataChanged(
                        requireActivity(),
                        event.res.first,
                        viewModel.postItem?.upLinkTaskRec!!.first().COLABO_SRNO,
                        viewModel.postItem?.upLinkTaskRec!!.first().COLABO_COMMT_SRNO,
                        true
                    )
                } else {
                    sendBroadcastPostDataChanged(
                        requireActivity(),
                        event.res.first,
                        viewModel.postItem?.colaboSrno,
                        viewModel.postItem?.colaboCommtSrno,
                        true
                    )
                }
                TaskEventBus.sendUpdateTaskListEvent(false)
                requireActivity().finish()
            }
            is WriteEvent.Error -> {
                // Errors only show a toast; the screen stays open so the user can try again.
                UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_018, Toast.LENGTH_SHORT).show()
            }
            WriteEvent.ShowProgress -> showProgress()
            WriteEvent.HideProgress -> hideProgressNow()
            else -> {}
        }
    }

    /**
     * Fills the form from viewModel.taskItem and postItem for modify, copy or restored drafts. The
     * start date, progress, priority and section rows start hidden and are shown only when the
     * record carries a value; visibleLayoutCount counts shown rows, and the add-item button hides
     * once 4 or more are visible.
     */
    private fun populateTaskViews() {
        with(binding) {
            if (viewModel.editorState == EditorState.Modify) {
                tvSave.text = getString(R.string.WTASK_A_003)
            }

            with(etTaskTitle) {
                viewModel.taskItem?.TASK_NM?.let {
                    setText(it)
                    this.setSelection(it.length)
                }
            }

            // The body is restored through setMentionableText, so the stored content string must
            // keep the editor's mention format for mentions to come back as mentions.
            UIUtils.Mention.setMentionableText(customEditor.editText as MentionsEditText, viewModel.postItem?.cntn)
            viewModel.taskItem?.STTS?.let { updateTaskStatus(it) }

            viewModel.taskItem?.WORKER_REC?.let {
                showTaskChargers(it)
            }

            var visibleLayoutCount = 0

            // Optional rows are hidden first, so rows whose field is empty stay hidden after the
            // checks below.
            llSelectStartDateItem.hide()
            llSelectTaskProgressStatusItem.hide()
            llSelectTaskPriorityItem.hide()
            llSelectSection.hide()
            llAddItemList.show()

            // 시작일
            viewModel.taskItem?.START_DT.let {
                if (!it.isNullOrEmpty()) {
                    // The stored date is converted by DateFormatUtil.getGlobalToLocalDate and cut
                    // by the original length: an 8-character date keeps 8 characters, a longer one
                    // keeps 12, so a time is shown only when the stored value had one.
                    val startDate = DateFormatUtil.getGlobalToLocalDate(it).substring(0, if (it.length > 8) 12 else 8)
                    tvSelectedStartDate.setTag(R.id.dates, startDate)
                    updateStartDateView()

                    tvSelectStartDate.hide()
                    tvSelectedStartDate.show()
                    ivSelectStartDateArrow.hide(true)
                    ivSelectStartDateClose.show()

                    llSelectStartDateItem.show()

                    visibleLayoutCount++
                }
            }

            // 완료일
            viewModel.taskItem?.END_DT.let {
                if (!it.isNullOrEmpty()) {
                    val finishDate = DateFormatUtil.getGlobalToLocalDate(it).substring(0, if (it.length > 8) 12 else 8)
                    tvSelectedFinishDate.setTag(R.id.dates, finishDate)
                    updateFinishDateView()

                    tvSelectFinishDate.hide()
                    tvSelectedFinishDate.show()
                    ivSelectFinishDateArrow.hide(true)
                    ivSelectFinishDateClose.show()
                }
            }
            // the finish date row is never hidden, so it always counts
            visibleLayoutCount++

            // 진행률
            viewModel.taskItem?.PROGRESS.let {
                if (!it.isNullOrEmpty()) {
                    // Progress is read as an integer and falls back to 0 when not numeric;
                    // updateProgressView also writes it back into viewModel.taskProgress as a
                    // string.
                    updateProgressView(taskProgressBar, viewModel.taskItem?.PROGRESS?.toIntOrNull() ?: 0)

                    tvSelectTaskProgressStatus.hide()
                    llSelectTaskProgressStatus.show()
                    llSelectTaskProgressStatusItem.show()
                    visibleLayoutCount++
                }
            }

            // 우선순위
            viewModel.taskItem?.PRIORITY.let {
                if (!it.isNullOrEmpty()) {
                    // The PRIORITY string was checked non-empty just above, so the !! cannot fail
                    // here.
                    updateTaskPriority(viewModel.taskItem?.PRIORITY!!)
                    llSelectTaskPriorityItem.show()
                    visibleLayoutCount++
                }
            }

            // 섹션
            if (viewModel.funcDeployList.TASK_SECTION.isNotNullOrEmpty() && viewModel.taskItem?.SECTION_SRNO.isNotNullOrEmpty()) {
                // A section number of "0" stands for no section, the same value
                // clickSelectSectionClose writes, so the row stays hidden for it.
                if (viewModel.taskItem?.SECTION_SRNO != "0") {
                    onSetSection(viewModel.taskItem?.SECTION_NAME ?: "", viewModel.taskItem?.SECTION_SRNO ?: "")
                    llSelectSection.show()
                    visibleLayoutCount++
                }
            }

            // Example: a task with start date, progress and priority set gives 1 + 1 + 1 plus the
            // always-counted finish row, 4 in total, and the add-item button disappears; with only
            // priority set the count is 2 and it stays visible.
            clShowAddItemList.visibility = if (visibleLayoutCount >= 4) View.GONE else View.VISIBLE
        }
    }

    /**
     * Hides the camera and gallery buttons when the matching HIDE_CAMERA_UPLOAD_BUTTON and
     * HIDE_PICTURE_UPLOAD_BUTTON deploy flags are non-empty; it runs once, after setUpViews.
     */
    private fun applyUploadButtonVisibility() {
        if (!TextUtils.isEmpty(viewModel.funcDeployList.IMPORT_FILE_BOX) && !Conf.IS_KRX && !Conf.IS_KSFC) {
        }
        if (!TextUtils.isEmpty(viewModel.funcDeployList.HIDE_CAMERA_UPLOAD_BUTTON)) {
            binding.ivCamera.hide()
        }
        if (!TextUtils.isEmpty(viewModel.funcDeployList.HIDE_PICTURE_UPLOAD_BUTTON)) {
            binding.ivGallery.hide()
        }
    }

    var sendienceRecord: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    /**
     * Themes the toolbar, fills the fields for existing or restored posts, configures the sub-task
     * list with drag, swipe menu and move handling, hooks link preview detection into the body
     * editor and accepts images inserted from the keyboard. It relies on initData having run,
     * since it reads editorState, postItem and subTaskItems.
     */
    private fun setUpViews() = with(binding) {
        setThemeTitlebar(clToolbar)
        setThemeTextView(tvTitle)
        setThemeTextView(tvSave)
        // New posts are filled only when a TEMPORARY_ITEM draft was restored; every other state
        // carries an existing post.
        if (viewModel.editorState != EditorState.New || requireActivity().intent.hasExtra(
                "TEMPORARY_ITEM"
            )
        ) {
            populateTaskViews()
        }
        // The title length filter is replaced by ServiceUtil.maxLengthOnPostTitle only while
        // POST_TITLE_LIMIT_OFF is present.
        if (viewModel.funcDeployList.POST_TITLE_LIMIT_OFF.isNotNullOrEmpty()) {
            etTaskTitle.filters = arrayOf(InputFilter.LengthFilter(ServiceUtil.maxLengthOnPostTitle))
        }
        etTaskTitle.setTitleOption()
        // Shows nothing instead of "0" when there are no sub tasks.
        tvSubTaskCount.text = viewModel.subTaskItems.size.takeIf { it > 0 }?.toString() ?: ""
        rvSubTaskList.apply {
            // The sub-task list is not offered when the SUB_TASK flag is empty, nor when a non-new
            // post is itself a sub task (subTaskYn "Y"); return@apply then skips the whole list
            // setup.
            if(!viewModel.funcDeployList.SUB_TASK.isNotNullOrEmpty() || (viewModel.editorState != EditorState.New && viewModel.postItem?.subTaskYn == "Y")) {
                cvSubTaskList.hide()
                return@apply
            }
            setOnItemMenuClickListener(this@WriteTaskFragment)
            setOnItemMoveListener(object : OnItemMoveListener {
                override fun onItemMove(
                    srcHolder: RecyclerView.ViewHolder?,
                    targetHolder: RecyclerView.ViewHolder?
                ): Boolean {
                    // Moves between rows of different view types are refused, so a row only swaps
                    // with rows of its own kind.
                    if (srcHolder == null || targetHolder == null) return false
                    if (srcHolder.itemViewType != targetHolder.itemViewType) return false

                    // Adapter positions include the list's header rows, so headerCount is
                    // subtracted to get indexes into the adapter's own data: with one header,
                    // positions 3 and 4 become 2 and 3.
                    val srcPos = srcHolder.bindingAdapterPosition - binding.rvSubTaskList.headerCount
                    val targetPos = targetHolder.bindingAdapterPosition - binding.rvSubTaskList.headerCount
                    // The list calls this only while a row is dragged, so the row is moved here.
                    subTaskAdapter.onMoveItem(srcPos, targetPos)
                    return true
                }

                override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {
                }
            })
            // A dragged row takes the pressed colour and returns to the normal selector background
            // when released to idle.
            setOnItemStateChangedListener { holder, actionState ->
                if (holder == null) return@setOnItemStateChangedListener
                when (actionState) {
                    ItemTouchHelper.ACTION_STATE_IDLE ->
                        ViewCompat.setBackground(
                            holder.itemView,
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.select_white
                            )
                        )
                    ItemTouchHelper.ACTION_STATE_DRAG ->
                        holder.itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white_pressed
                            )
                        )
                }
            }
            setOnSwipeItemListener(object : OnSwipeItemListener {
                override fun onSwipeLeftItem(viewHolder: RecyclerView.ViewHolder?) {
                }

                // Opening the right swipe menu greys the row to #DDDDDD; closing it below restores
                // the lighter #F8F8F8.
                override fun onSwipeRightItem(viewHolder: RecyclerView.ViewHolder?) {
                    if (viewHolder == null) return
                    (binding.rvSubTaskList.findViewHolderForAdapterPosition(viewHolder.layoutPosition) as? SubTaskListAdapter.SubTaskListAdapterViewHolder)?.binding?.root?.setBackgroundColor(
                        Color.parseColor("#DDDDDD")
                    )
                }

                override fun onSwipeLeftItemOpened(viewHolder: RecyclerView.ViewHolder?) {
                }

                override fun onSwipeRightItemOpened(viewHolder: RecyclerView.ViewHolder?) {
                }

                override fun onSwipeLeftItemClosed(viewHolder: RecyclerView.ViewHolder?) {
                }

                override fun onSwipeRightItemClosed(viewHolder: RecyclerView.ViewHolder?) {
                    if (viewHolder == null) return
                    (binding.rvSubTaskList.findViewHolderForAdapterPosition(viewHolder.layoutPosition) as? SubTaskListAdapter.SubTaskListAdapterViewHolder)?.binding?.root?.setBackgroundColor(
                        Color.parseColor("#F8F8F8")
                    )
                }


            })
            setSwipeMenuCreator(SwipeMenuWriteTask(requireContext()))
            // Rows reorder by long press while item swipe starts disabled; clickSave switches
            // swipe through isSaving.
            setLongPressDragEnabled(true)
            setItemViewSwipeEnabled(false)
            adapter = subTaskAdapter
            show()
            // The card starts visible only when sub tasks exist; clickAddSubTask shows it for the
            // first new row.
            if (viewModel.subTaskItems.isNotEmpty()) {
                cvSubTaskList.show()
            }
        }

        // Every preview callback replaces viewModel.linkPreviewData, but a preview view is added
        // through addLinkPreview only when hasResult is true.
        customEditor.editText.addTextChangedListener(
            URLTextWatcher(
                requireContext(),
                customEditor.editText,
                llDropLinkPreview,
                object : LinkPreviewCallback {
                    override fun onPre() {
                    }

                    override fun onPos(data: LinkPreviewData?, hasResult: Boolean) {
                        viewModel.linkPreviewData = data
                        if (hasResult) {
                            addLinkPreview()
                        }
                    }
                }
            )
        )
        customEditor.setEditTextHint(getString(R.string.WTASK_A_007))
        // Keyboard content insertion is wired only on Android 7.1 (API 25) and later.
        if (OsVersions.isGreaterThanOrEqualsN_MR1()) {
            // An inserted image is turned into local paths by handleReceiveFileList; only the
            // first path is used, and it becomes a new photo the same way a camera capture does,
            // without touching attachmentChanged.
            customEditor.setContentInsertListener { uri ->
                FilePathUtil.handleReceiveFileList(
                    requireContext(),
                    arrayOf(uri)
                )?.let { path ->
                    if (path.isNotEmpty()) {
                        val id = idCounter.incrementAndGet()
                        photoItems.add(
                            PhotoFileItem().apply {
                                imageUrl = "file://${path.first()}"
                                imageUri = path.first()
                                setId(id)
                                attachSrno = ""
                                thumbnailImageUrl = "file://${path.first()}"
                                expryYn = viewModel.extraBuyingInformation.Param.getUSE_YN()
                                fileSize = ""
                                setIsNew(true)
                                orgFieName = ""
                            }
                        )
                        showPhotoListDialog()
                        refreshAttachAndGalleryBadges()
                    }
                }
            }
        }
        // Badges are drawn once here so photos and files restored by initData show their counts
        // right away.
        refreshAttachAndGalleryBadges()
    }

    /**
     * Decides whether leaving needs a confirmation. initData always gives postItem a value, so the
     * first branch runs whenever taskItem was loaded from an existing post or a restored draft and
     * compares the form with that record; otherwise the form is compared with a blank task: status
     * REQUEST, no priority, no progress, no dates, no files and at most one unnamed sub task.
     */
    private fun hasUnsavedChanges(): Boolean {
        return if (viewModel.postItem != null && viewModel.taskItem != null) {
            when {
                binding.etTaskTitle.text.toString() != viewModel.taskItem?.TASK_NM -> true
                viewModel.taskStatus != viewModel.taskItem?.STTS -> true
                !isChargerListUnchanged() -> true
                binding.tvSelectedStartDate.getTag(R.id.dates) != null ||
                        !viewModel.taskItem?.START_DT.isNullOrEmpty() -> true

                binding.tvSelectedStartDate.getTag(R.id.dates) != null &&
                        viewModel.taskItem?.START_DT != binding.tvSelectedStartDate.getTag(R.id.dates) -> true

                binding.tvSelectedFinishDate.getTag(R.id.dates) != null ||
                        !viewModel.taskItem?.END_DT.isNullOrEmpty() -> true

                binding.tvSelectedFinishDate.getTag(R.id.dates) != null &&
                        viewModel.taskItem?.END_DT != binding.tvSelectedFinishDate.getTag(
                    R.id.dates
                ) -> true


                viewModel.taskProgress != viewModel.taskItem?.PROGRESS -> true

                viewModel.taskPriority != viewModel.taskItem?.PRIORITY -> true

                binding.customEditor.text.toString() != viewModel.postItem?.cntn -> true

                !isPhotoFileUnchanged() -> true

                !isAttachFileUnchanged() -> true

                else -> false
            }
        } else {
            when {
                // In the new-post branch any typed title, chosen charger, date tag, progress value
                // or body text counts as a change.
                binding.etTaskTitle.text.toString().length > 0 -> true

                viewModel.taskStatus != WriteTaskStateType.REQUEST.value -> true

                viewModel.taskChargerList.isNotEmpty() -> true

                binding.tvSelectedStartDate.getTag(R.id.dates) != null -> true

                binding.tvSelectedFinishDate.getTag(R.id.dates) != null -> true

                viewModel.taskProgress.length > 0 -> true

                viewModel.taskPriority != WriteTaskPriorityType.NOT_SELECT.value -> true

                binding.customEditor.text.toString().length > 0 -> true

                photoItems.isNotEmpty() -> true

                attachFileItems.isNotEmpty() -> true

                // Two or more sub-task rows always count; a single row counts only once it has a
                // name, so a lone unnamed row does not.
                viewModel.subTaskDataProvider.count > 1 -> true

                viewModel.subTaskDataProvider.count > 0 -> {
                    viewModel.subTaskDataProvider.getItem(0)?.TASK_NM.isNotNullOrEmpty()
                }

                else -> {
                    false
                }
            }
        }
    }

    private fun isChargerListUnchanged(): Boolean {
        return if (viewModel.taskItem?.WORKER_REC != null &&
            viewModel.taskChargerList.size == viewModel.taskItem?.WORKER_REC?.size
        ) {
            var isChanged = true
            for (i in 0..<viewModel.taskChargerList.size) {
                for (j in 0..<viewModel.taskItem!!.WORKER_REC.size) {
                    if (viewModel.taskChargerList[i].USER_ID != viewModel.taskItem!!.WORKER_REC[j].WORKER_ID) {
                        isChanged = false
                        break
                    }
                }
            }
            isChanged
        } else {
            false
        }
    }

    var sendienceRec: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    private lateinit var galleryPermissionDelegator: GalleryPermissionRequestDelegator

    private val attachFileDialog: RedesignAttachFileListDialog by lazy {
        RedesignAttachFileListDialog.newInstance(false)
    }

    /**
     * Replaces the workers of the sub task at position with the selected participants; a position
     * with no item, such as the -1 fallback from onChargerSelectResult, changes nothing, but the
     * list is still rebound.
     */
    private fun setSubTaskWorkers(selectList: ArrayList<Participant>, position: Int) {
        val workers = ArrayList(selectList.map {
            TaskWorkerItem().apply {
                WORKER_ID = it.USER_ID
                WORKER_NM = it.FLNM
                WORKER_PRFL_PHTG = it.PRFL_PHTG
            }
        })
        val item = viewModel.subTaskDataProvider.getItem(position)
        item?.WORKER_REC = workers
        subTaskAdapter.notifyDataSetChanged()
    }

    /**
     * Swaps the chip at index, which just overflowed the row, for a text item formatted from
     * POSTDETAIL_A_045 with N = addListSize - index: with 7 chargers and an overflow at index 4, N
     * is 3. With isReCheck the chip before it is removed as well.
     */
    private fun addChargerCountItem(index: Int, addListSize: Int, isReCheck: Boolean = false) {
        val view = TaskChargerAddItemBinding.inflate(LayoutInflater.from(requireContext()))
        binding.llAddTaskChargerItemList.removeViewAt(index)
        if (isReCheck) binding.llAddTaskChargerItemList.removeViewAt(index - 1)
        view.llTaskChargerItem.hide()
        view.llTaskChargerTextItem.show()
        view.tvTaskChargerText.text = String.format(
            requireContext().getString(R.string.POSTDETAIL_A_045),
            (addListSize - index).toString()
        )
        binding.llAddTaskChargerItemList.addView(view.root)
        // measure(0, 0) measures with UNSPECIFIED constraints, so measuredWidth is the row's
        // natural width, which addChargerItemsWithinWidth compares with the width available.
        binding.llAddTaskChargerItemList.measure(0, 0)
    }

    /**
     * Merges addList into taskChargerList without duplicates, judged by equals, when both are
     * non-empty, otherwise adopts addList, then redraws the charger row. onChargerListResult
     * passes the list it has just stored, so on that path the merge adds nothing and the row shows
     * exactly the selection.
     */
    private fun updateTaskChargers(addList: java.util.ArrayList<Participant>) {
        if (viewModel.taskChargerList.isNotEmpty() && addList.isNotEmpty()) {
            viewModel.taskChargerList.addAll(addList.filter {
                viewModel.taskChargerList.contains(it).not()
            })
        } else {
            viewModel.taskChargerList = addList
        }
        if (viewModel.taskChargerList.isEmpty()) {
            binding.run {
                tvAddTaskCharger.show()
                llAddTaskChargerLayout.hide()
            }
        } else {
            binding.run {
                tvAddTaskCharger.hide()
                llAddTaskChargerLayout.show()
                llAddTaskChargerItemList.removeAllViews()
                // Drawing waits for post so the layout has its final width; read before layout,
                // width is 0 and every chip would count as overflowing.
                llAddTaskChargerLayout.post {
                    addChargerItemsWithinWidth(addList, binding.llAddTaskChargerLayout.width)
                }
            }
        }
    }

    /**
     * Adds chips one by one and stops at the first that makes the row wider than totalWidth,
     * replacing it with a count item; if the row is still too wide after that, one more chip is
     * removed. Later entries of addList are not drawn at all.
     */
    private fun addChargerItemsWithinWidth(addList: java.util.ArrayList<Participant>, totalWidth: Int) {
        addList.forEachIndexed { index, item ->
            addChargerItem(item)
            if (totalWidth < binding.llAddTaskChargerItemList.measuredWidth) {
                addChargerCountItem(index, addList.size)
                if (totalWidth < binding.llAddTaskChargerItemList.measuredWidth) {
                    addChargerCountItem(index, addList.size, true)
                }
                return
            }
        }
    }

    /**
     * Binds view-model output to the screen: LiveData observers are tied to viewLifecycleOwner,
     * the write and policy events are collected through repeatOnStarted, and temporary-post events
     * can close the screen after a draft save.
     */
    private fun observeViewModels() {
        viewModel.run {
            rangeType.observe(viewLifecycleOwner) {
                binding.tvTitle.displayRangeType(
                    it,
                    isNotNullOrEmpty(funcDeployList.PUBLIC_LINK_MOBILE)
                )
            }
            isGroupVisible().observe(viewLifecycleOwner) {
                binding.llSelectSection.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
            repeatOnStarted { observeWriteEvent(viewModel) }
            repeatOnStarted { observeCheckPolicyEvent(viewModel) }
            // A global error arrives as a message code, is translated with LanguageUtil, hides the
            // progress and is shown in a one-button dialog.
            observingGlobalErrorMessage {
                val contents =
                    LanguageUtil.getStringFromCode(requireContext(), it)
                hideProgress()
                MaterialDialog.Builder(requireContext())
                    .content(contents)
                    .positiveText(getString(R.string.ANOT_A_001))
                    .show()
            }
        }

        temporaryPostViewModel.run {
            getState().observe(viewLifecycleOwner) {
                when (it) {
                    is TemporaryPostState.Loading -> {
                        // Loading shows progress only when isShow is set; Success does nothing
                        // here, and closing is left to the FinishWritePost event below.
                        if (it.isShow) showProgress()
                    }

                    is TemporaryPostState.Success -> {
                    }

                    is TemporaryPostState.Error -> {
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            getEvent().observe(viewLifecycleOwner) {
                when (it) {
                    is TemporaryPostEvent.FinishWritePost -> {
                        hideProgressNow()
                        TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                        requireActivity().finish()
                    }

                    is TemporaryPostEvent.ShowToast -> {
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Creates the temporary capture path and returns a Uri for it; the path is kept in
     * cameraImagePath so onFilePickResult can find the photo, so this must be called before each
     * camera launch.
     */
    fun getCameraCaptureUri(): Uri {
        cameraImagePath =
            CommonUtil.getTempImageFileUrl(requireContext())
        return CommonUtil.getCameraCaptureUri(requireContext(), cameraImagePath)
    }

    /**
     * Inflates one charger chip with photo and name, appends it and re-measures the row so the
     * caller can test the new width.
     */
    private fun addChargerItem(item: Participant) {
        val view = TaskChargerAddItemBinding.inflate(LayoutInflater.from(requireContext()))
        view.llTaskChargerItem.show()
        view.llTaskChargerTextItem.hide()

        view.ivTaskChargerPhoto.displayProfile(item.PRFL_PHTG, false, false, false, false, 0, true)
        // Names up to 10 characters are shown whole; longer ones go through
        // substringWithEllipsize(0, 10, "..."), so a 12-character name is shortened from its first
        // 10 characters.
        view.tvTaskChargerName.text =
            (if (item.FLNM.length > 10) null else item.FLNM) ?: (
                    item.FLNM.substringWithEllipsize(
                        0,
                        10,
                        "..."
                    ))

        binding.llAddTaskChargerItemList.addView(view.root)
        binding.llAddTaskChargerItemList.measure(0, 0)
    }

    /**
     * Loads the post to edit or copy, or a temporary draft, into the view model and decides what
     * survives. The intent's TaskPostItem is copied before it is edited, and without one a blank
     * item is used. Any exception is logged and swallowed, leaving whatever fields were set before
     * it in place.
     */
    private fun initData() {
        try {
            val model = viewModel
            model.postItem =
                IntentCompat.getParcelableExtra(requireActivity().intent, "TASK_POST_ITEM", TaskPostItem::class.java)?.copy()
                    ?: TaskPostItem()
            // An intent with TASK_POST_ITEM means modify or copy: project and post numbers, the
            // first task record and its sub tasks are taken over.
            if (requireActivity().intent.hasExtra("TASK_POST_ITEM")) {
                model.extraDetailView.Param.collaboSrNo = model.postItem?.colaboSrno
                model.extraDetailView.Param.collaboCommtSrNo = model.postItem?.colaboCommtSrno
                model.taskItem = model.postItem?.taskRec?.firstOrNull()
                model.subTaskItems = ArrayList(model.postItem?.subTaskRec ?: emptyList())
                model.postItem?.linkPreview?.let {
                    addLinkPreview()
                }
                model.linkPreviewData = model.postItem?.linkPreview ?: LinkPreviewData()
                // Unless this is a routine copy, subtasks carried in the incoming post are dropped
                // when the COPY_SUBTASK_CONTENTS deploy flag is null. For a copy, the list already
                // made in model.subTaskItems is cleared too; a modified task keeps its subtasks.
                if (!(model.editorState is EditorState.Copy && (model.editorState as EditorState.Copy).isRoutine)) {
                    // 작업에서 복사하여 쓰기 공통코드가 아닌경우, 서브테스크 제거
                    if (model.postItem?.subTaskRec != null && model.funcDeployList.COPY_SUBTASK_CONTENTS.isNull()) {
                        model.postItem?.subTaskRec = ArrayList()
                        if (model.editorState is EditorState.Copy) model.subTaskItems.clear()
                    }
                }


                // With FORWARD_CONTENTS set, the source post's files and images are placed in the
                // extras' attachFile and photoFile lists, from which attachFileItems and
                // photoItems are filled at the end of this method.
                if (!(model.editorState is EditorState.Copy && (model.editorState as EditorState.Copy).isRoutine)) {
                    // 작업에서 복사하여 쓰기 공통코드가 null 이 아니거나 공백이 아닌경우에만 첨부파일과 이미지 정보를 담음
                    if (model.funcDeployList.FORWARD_CONTENTS.isNotNullOrBlank()) {
                        if (model.postItem?.attachRec.isNotNullOrEmpty())
                            model.extraAttachFile.Param.attachFile = ArrayList(model.postItem?.attachRec ?: emptyList())
                        if (model.postItem?.imgAttachRec.isNotNullOrEmpty()) {
                            // Each image record becomes a PhotoFileItem that keeps the record's
                            // ATCH_SRNO as attachSrno, along with name, size, thumbnail, URL and
                            // expiry flag.
                            model.extraModifyReply.Param.photoFile =
                                ArrayList(model.postItem?.imgAttachRec!!.map { item ->
                                    PhotoFileItem().apply {
                                        this.orgFieName = item.FILE_NAME
                                        this.fileSize = item.FILE_SIZE
                                        this.attachSrno = item.ATCH_SRNO
                                        this.thumbnailImageUrl = item.THUM_IMG_PATH
                                        this.imageUri = item.ATCH_URL
                                        this.expryYn = item.EXPRY_YN
                                    }
                                })
                        }
                    }
                }

                // For plain copies these emptied values stay empty, since clickTaskCharger and
                // clickSelectSection refuse changes for the same kind of copy; routine copies keep
                // chargers and section.
                if (model.editorState is EditorState.Copy && !(model.editorState as EditorState.Copy).isRoutine) {

                    // 담당자, 섹션 초기화
                    model.taskItem?.WORKER_REC = ArrayList()
                    model.subTaskItems.forEach { subTaskItem ->
                        subTaskItem.WORKER_REC = ArrayList()
                    }
                    model.taskItem?.SECTION_SRNO = ""
                    model.taskItem?.SECTION_NAME = ""
                    // 본문 내 멘션 코드 제거
                    model.postItem?.cntn = UIUtils.Mention.getRemoveMentionText(model.postItem?.cntn)


                }
                // The keyboard stays hidden when an existing post opens for modify or copy; new
                // posts and drafts keep the window's default.
                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            } else if (requireActivity().intent.hasExtra(
                    "TEMPORARY_ITEM"
                )
            ) {
                // A restored draft fills taskItem, subTaskItems, the body and the attachment
                // extras in restoreTemporaryPost.
                restoreTemporaryPost()
            } else {
                // A brand-new post takes its search-permission and manager flags from the
                // detail-view extras; these later decide the default range type below and the
                // options in clickToolbarTitle.
                model.linkPreviewData = LinkPreviewData()
                model.postItem?.srchAuthYn = model.extraDetailView.Param.getSRCH_AUTH_YN()
                model.postItem?.mngrDsnc = model.extraDetailView.Param.getMNGR_DSNC()
            }

            // Range type: the post's own value wins; otherwise "M" when srchAuthYn is "Y" and "A"
            // in every other case.
            if (!model.postItem?.rangeType.isNullOrEmpty()) {
                model.setRangeType(model.postItem?.rangeType ?: "A")
            } else {
                model.setRangeType(if ("Y" == model.postItem?.srchAuthYn) "M" else "A")
            }
            model.checkHasGroup()
            // Photos and files are taken from the extras last, whichever branch above filled them;
            // for a new post they hold whatever Extra_ModifyPost and Extra_AttachFile read from
            // the intent, possibly nothing.
            photoItems.addAll(model.extraModifyReply.Param.photoFile ?: emptyList())
            attachFileItems.addAll(model.extraAttachFile.Param.attachFile ?: emptyList())


        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Searches the project audience on the server for the typed keyword and feeds the matches to
     * the editor. It uses its own ComTran with an inline handler, so the reply does not pass
     * through msgTrRecv; the loader is filled from the reply with NEXT_YN == "Y" as its more-data
     * flag, and the result is tagged "write-task".
     */
    private fun requestMentionSuggestions(queryToken: QueryToken) {
        try {
            val req = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), "COLABO2_SENDIENCE_R101")
            req.apply {
                setUSERID(BizPref.Config.getUserId(requireContext()))
                setRGSNDTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                setCOLABOSRNO(viewModel.extraDetailView.Param.collaboSrNo)
                setGB("")
                setSRCH_WORD(queryToken.keywords)
                setSORT_DESC("N")
            }
            ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        try {
                            binding.customEditor.hideProgress()
                            val res = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, "COLABO2_SENDIENCE_R101")
                            val sendienceRec = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, "COLABO2_SENDIENCE_R101").getSENDIENCE_REC()
                            mentionsLoader.loadData(sendienceRec, "Y" == res.getNEXT_YN(), requireContext())
                            val suggestions = mentionsLoader.getSuggestions(queryToken)
                            val result = SuggestionsResult(queryToken, suggestions)
                            binding.customEditor.onReceiveSuggestionsResult(result, "write-task")
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                },
            ).msgTrSend("COLABO2_SENDIENCE_R101", req.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Saves the form as a temporary draft; it is the negative button of the leave dialog in
     * onBackPressed. Without files the JSON goes straight to saveTemporaryPost with type "4"; with
     * files, UploadTranFile uploads them first and onSuccessUpload saves the returned JSON with
     * the same type.
     */
    private fun submitTask() {
        try {
            val json = JSONObject()
            with(viewModel) {
                json.put("COLABO_SRNO", extraDetailView.Param.collaboSrNo)
                json.put("COLABO_COMMT_SRNO", extraDetailView.Param.collaboCommtSrNo)
                json.put("RANGE_TYPE", postItem?.rangeType ?: "A")
                json.put("SCRN_NO", "1")
                json.put("TASK_REC", buildTaskWriteRequest("COLABO2_COMMT_C101"))
                json.put("SUBTASK_REC", buildSubTaskJsonArray(false))
                json.put("CNTN", binding.customEditor.onlyMentionFormatMessage)
            }

            if (photoItems.isNotEmpty() || attachFileItems.isNotEmpty()) {
                showProgress()
                UploadTranFile(requireActivity(), null).uploadFileToPost(photoItems, attachFileItems, this@WriteTaskFragment, json)
            } else {
                temporaryPostViewModel.saveTemporaryPost(viewModel.extraDetailView.Param.collaboSrNo, json.toString(), "4")
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Reads the sub-task worker selection; the row position comes back in the result with -1 as
     * fallback, in which case setSubTaskWorkers finds no item to change.
     */
    private fun onChargerSelectResult(result: ActivityResult) {
        val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
        data?.let { dataIntent ->
            val addList = IntentCompat.getParcelableArrayListExtra(
                dataIntent, "TaskChargerSelectActivity", Participant::class.java
            )
            val itemPosition = dataIntent.getIntExtra("SUB_TASK_ITEM_POSITION", -1)
            if (addList != null) {
                // 담당자 추가하기
                setSubTaskWorkers(addList, itemPosition)
            }
        }
    }

    /**
     * Applies the main task's status from WriteTaskStatusDialog; a blank value leaves the status
     * alone, and the listener is cleared afterwards.
     */
    private fun onTaskStatusResult(requestKey: String, result: Bundle) {
        result.getString("TaskStatus")?.takeIf { it.isNotNullOrBlank() }?.let {
            updateTaskStatus(it)
        }
        clearFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK")
    }

    /**
     * A returned list replaces the charger list wholesale and a missing list clears it; a
     * cancelled selection changes nothing.
     */
    private fun onChargerListResult(result: ActivityResult) {
        val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
        data?.let { dataIntent ->
            viewModel.taskChargerList = IntentCompat.getParcelableArrayListExtra(
                dataIntent, "TaskChargerSelectActivity", Participant::class.java
            ) ?: arrayListOf()
            updateTaskChargers(viewModel.taskChargerList)
        }
    }

    /**
     * Range types come back as strings from PostOpenSettingDialog; setRangeType updates the
     * LiveData whose observer redraws the title.
     */
    private fun onRangeTypeSelected(rangeType: String) {
        viewModel.setRangeType(rangeType)
    }

    /** 미리보기 링크 표시 */
    private fun addLinkPreview() {
        // Existing previews are removed first so the container holds at most one; the new view
        // registers this fragment so its removal reaches OnRemoveLinkPreviewLayout.
        binding.llDropLinkPreview.apply {
            removeAllViews()
            val linkView = LinkPreviewLayout(requireActivity())
            linkView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linkView.setViewType(
                LinkPreviewLayout.ViewTYPE.WRITE
            )
            linkView.setLinkPreviewData(viewModel.linkPreviewData)
            linkView.setOnRemoveLinkPreviewLayout(this@WriteTaskFragment)
            linkView.show()
            addView(linkView)
        }

    }

    private fun createComTran(): ComTran {
        return ComTran(requireActivity(), this)
    }

    /**
     * Turns project files into attach items typed "KDRIVE" that refer to the stored file through
     * setFileOId instead of a local Uri. An empty size becomes 0, but a non-numeric size throws
     * inside map, before addAll, so nothing from the batch is added and the failure toast appears.
     */
    private fun onProjectFileResult(result: ActivityResult) {
        try {
            val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
            data?.let { dataIntent ->
                val projectFileList = IntentCompat.getParcelableArrayListExtra(
                    dataIntent, "FILE_LIST", ProjectFileData::class.java
                ) ?: return
                attachFileItems.addAll(projectFileList.map {
                    AttachFileItem().apply {
                        setFILE_NAME(it.orcpFileNm)
                        setFILE_SIZE(it.fileSize)
                        setFileSize(it.fileSize.takeIf { size -> size.isNotEmpty() }?.toLong() ?: 0L)
                        setFileType("KDRIVE")
                        setHeaderType(false)
                        setATCH_SRNO("")
                        setFileOId(it.atchSrno)
                    }
                })
                showAttachFileDialog()
                refreshAttachAndGalleryBadges()
            }
        } catch (e: Exception) {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG)
                .show()
        }

    }

    /**
     * The view is made visible before the slide animation starts, so the animation plays on a
     * shown view.
     */
    private fun showWithAnimation(v: View) {
        val slideDown = AnimationUtils.loadAnimation(requireContext(), R.anim.task_slide_down_show)
        v.show()
        v.startAnimation(slideDown)
    }

    /**
     * Refreshes the file list in photoFileListDialog on every call, and shows the dialog only when
     * it is not already visible and there are files to list.
     */
    fun showAttachFileDialog() {
        photoFileListDialog.setFileList(attachFileItems)
        if (!photoFileListDialog.isVisible && attachFileItems.isNotEmpty()) {
            photoFileListDialog.showDialog(childFragmentManager, photoFileListDialog.tag, this)
        }
    }

    /**
     * Labels in the order onAttachSourceDialogClick expects: index 0 picks a file from the device,
     * index 1 from project files.
     */
    private fun getFileOptionLabels(): Array<String> {
        return arrayOf(
            getString(R.string.FILES_A_010), getString(R.string.FILES_A_011)
        )
    }

    /**
     * Takes a document chosen in the system picker. A missing Uri or MIME type is thrown as
     * NullPointerException and ends in the generic failure toast. The fileUploadExist policy
     * filters by MIME type: under ONLY_PDF, "application/pdf" and "image/png" pass while
     * "text/plain" is refused.
     */
    private fun onFilePickedResult(result: ActivityResult) {
        try {
            val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
            data?.let {
                val filePath = it.data ?: throw NullPointerException()
                val mimeType = getMimeType(filePath) ?: throw NullPointerException()
                PrintLog.printSingleLog("sds", "camera // file path >> ${filePath.path} // mimeType >> $mimeType")
                if (fileUploadExist == ServiceConst.FileUploadExist.ONLY_PDF && !mimeType.contains("pdf") && !mimeType.contains("image")) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(), getString(R.string.PRJDETAIL_A_127), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (fileUploadExist == ServiceConst.FileUploadExist.ONLY_IMAGE && !mimeType.contains(
                        "image"
                    )
                ) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(), getString(R.string.PRJDETAIL_A_128), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // A persistable grant keeps read access to the picked document after
                // this result callback returns. It is requested only after the PDF/image filters
                // pass, and an exception here falls through to the generic failure toast.
                requireActivity().contentResolver.takePersistableUriPermission(
                    filePath,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // isGalleryFiles false makes setFile open the file list dialog after adding.
                setFile(
                    filePath, mimeType, false
                )
            }

        } catch (e: Exception) {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers openable files of any type, and its
     * result Uri supports takePersistableUriPermission in onFilePickedResult.
     */
    private fun launchDocumentPicker() {
        attachmentChanged = true
        with(
            Intent(
                Intent.ACTION_OPEN_DOCUMENT
            )
        ) {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            documentPickerLauncher.launch(this)
        }
    }

    /**
     * Handles the two-item source dialog shown when IMPORT_FILE_BOX is set and Conf.IS_KRX or
     * Conf.IS_KSFC is true: item 0 opens a project file list, item 1 the document centralization
     * screen. The latch closes here and reopens a second later.
     */
    private fun onUploadSourceDialogClick(di: DialogInterface, which: Int) {
        try {
            attachmentChanged = false
            enableClickButtonDelayed()
            when (which) {
                0 -> {
                    // Users whose USER_BUY_YN is "N" are stopped when GUEST_LIMIT is set;
                    // onAttachSourceDialogClick asks ServiceUtil.isUserGuest for the same
                    // decision.
                    if (BizPref.Config.getUSER_BUY_YN(requireContext()) == "N" && !TextUtils.isEmpty(viewModel.funcDeployList.GUEST_LIMIT)) {
                        UIUtils.showRestrictionView(
                            requireContext(),
                            getString(R.string.UPGRADE_A_087),
                            getString(R.string.UPGRADE_A_088)
                        )
                    } else {
                        // NEW_FILE_COLLECTION picks which list screen opens; both receive the
                        // current file count and report back through projectFileLauncher.
                        val intent  = if(viewModel.funcDeployList.NEW_FILE_COLLECTION.isEmpty()) {
                            Intent(
                                requireContext(), ProjectFileListActivity::class.java
                            )
                        } else {
                                Intent(
                                    requireContext(), RenewalProjectFileListActivity::class.java
                                )
                        }.apply {
                            putExtra("ISSHOW", "N")
                            putExtra("IS_UPLOAD", true)
                            putExtra("FILE_COUNT", attachFileItems.size)
                        }
                        projectFileLauncher.launch(intent)
                    }
                }

                1 -> {
                    val intent = Intent(requireContext(), DocumentCentralizationActivity::class.java)
                    documentCentralizationLauncher.launch(intent)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Adds project files as attach items that point at their download URL, keeping serial number,
     * identifier key and DRM flag and message. As with the other project result, an empty size
     * becomes 0 and a non-numeric one aborts the whole batch with a toast.
     */
    private fun onRenewalProjectFileResult(result: ActivityResult) {
        try {
            val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
            data?.let { dataIntent ->
                val projectFileList = IntentCompat.getParcelableArrayListExtra(
                    dataIntent, "FILE_LIST", ProjectFileData::class.java
                ) ?: return
                attachFileItems.addAll(projectFileList.map {
                    AttachFileItem().apply {
                        setFileUri(it.atchUrl)
                        setFileUrl(it.atchUrl)
                        setATCH_URL(it.atchUrl)
                        setFILE_NAME(it.orcpFileNm)
                        setFILE_SIZE(it.fileSize)
                        setFileSize(it.fileSize.takeIf { size -> size.isNotEmpty() }?.toLong() ?: 0L)
                        setFILE_IDNT_ID(it.randKey)
                        setHeaderType(false)
                        setATCH_SRNO(it.atchSrno)
                        setDRM_YN(it.drmYn)
                        setDRM_MSG(it.drmMsg)
                    }
                })
                showAttachFileDialog()
                refreshAttachAndGalleryBadges()
            }
        } catch (e: Exception) {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Handles the device-or-project source dialog: item 0 checks UPLOAD_PREVENT_ONLY_MOBILE and
     * then asks for permissions before the document picker; item 1 opens a project file list
     * unless the user is a guest while GUEST_LIMIT is set.
     */
    private fun onAttachSourceDialogClick(di: DialogInterface, which: Int) {
        try {
            attachmentChanged = false
            enableClickButtonDelayed()
            when (which) {

                0 -> {

                    if (viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
                        UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_KRX_001, Toast.LENGTH_SHORT).show()
                        return
                    }

                    filePermissionRequestDelegator.requestPermissionLauncher()
                }

                1 -> {
                    if (ServiceUtil.isUserGuest(requireContext()) && viewModel.funcDeployList.GUEST_LIMIT.isNotNullOrEmpty()) {
                        UIUtils.showRestrictionView(
                            requireContext(),
                            getString(R.string.UPGRADE_A_087),
                            getString(R.string.UPGRADE_A_088)
                        )
                    } else {
                        val intent = if(viewModel.funcDeployList.NEW_FILE_COLLECTION.isEmpty()) {
                            Intent(
                                requireContext(), ProjectFileListActivity::class.java
                            )
                        } else {
                            Intent(
                                requireContext(), RenewalProjectFileListActivity::class.java
                            )
                        }.apply {
                            putExtra("ISSHOW", "N")
                            putExtra("IS_UPLOAD", true)
                            putExtra("FILE_COUNT", attachFileItems.size)
                        }
                        projectFileLauncher.launch(intent)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }

    }

    /**
     * Accepts paths from the in-app gallery. Every path is validated before any is added, so one
     * missing file or blocked extension stops the whole batch with a toast. Videos go to setFile
     * as attachments with "/mp4" as MIME type, the rest become photos, and each list dialog is
     * shown once at the end for the kinds that arrived.
     */
    private fun onGalleryPathsResult(result: ActivityResult) {
        // The result code is not checked; a pick without data yields an empty array, so nothing is
        // added, but the latch reopens and the badges are redrawn.
        val allPaths = result.data?.getStringArrayExtra("all_path") ?: arrayOf()
        for (al in allPaths.indices) {
            val path = allPaths[al]
            val file = File(path)
            if (!file.exists()) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show()
                return
            } else {
                if (UIUtils.checkFileExtention(FilenameUtils.getExtension(file.name), allowedExtensions)) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
        }
        var hasPhoto = false
        var hasVideo = false
        for (al in allPaths.indices) {
            val path = allPaths[al]
            if (UIUtils.isVideo(path)) {
                val uri = Uri.parse("file://$path")
                // isGalleryFiles true keeps setFile from opening the file dialog for every video;
                // showAttachFileDialog runs once below instead.
                setFile(uri, "/mp4", true)
                hasVideo = true
            } else {
                PhotoFileItem().apply {
                    imageUrl = "file://$path"
                    imageUri = path
                    id = idCounter.incrementAndGet()
                    attachSrno = ""
                    thumbnailImageUrl = "file://$path"
                    expryYn = viewModel.extraBuyingInformation.Param.getUSE_YN()
                    fileSize = ""
                    setIsNew(true)
                    orgFieName = ""
                }.also {
                    photoItems.add(it)
                    hasPhoto = true
                }
            }
        }
        if (hasPhoto) {
            showPhotoListDialog()
        }
        if (hasVideo) {
            showAttachFileDialog()
        }
        attachmentChanged = true
        refreshAttachAndGalleryBadges()
    }

    /**
     * List dialog used by showAttachFileDialog for attachments; photos go through
     * attachFileListDialog.
     */
    private val photoFileListDialog: RedesignAttachFileListDialog by lazy {
        RedesignAttachFileListDialog.from(AttachListDialogDataSet.task(), this@WriteTaskFragment)
    }

    /**
     *
     * 업무 담당자/구성원 리스트 화면에 보여 주기
     *
     */
    fun showTaskChargers(taskWorkerList: ArrayList<TaskWorkerItem>) {
        val binding = this.binding
        // Rebuilds the charger list from the record's workers as selected Participants, replacing
        // the previous list, and draws the chips after layout through post; an empty worker list
        // shows the add-charger prompt instead.
        if (taskWorkerList.isEmpty()) {
            binding.tvAddTaskCharger.show()
            binding.llAddTaskChargerLayout.hide()
        } else {
            binding.tvAddTaskCharger.hide()
            binding.llAddTaskChargerLayout.show()
            binding.llAddTaskChargerItemList.removeAllViews()
            // 구성원 리스트
            viewModel.taskChargerList =
                ArrayList(taskWorkerList.map { taskChrgr ->
                    Participant().apply {
                        this.PRFL_PHTG = taskChrgr.WORKER_PRFL_PHTG
                        this.FLNM = taskChrgr.WORKER_NM
                        this.USER_ID = taskChrgr.WORKER_ID
                        this.selected = true
                    }
                })

            binding.llAddTaskChargerItemList.post {
                addChargerItemsWithinWidth(viewModel.taskChargerList, binding.llAddTaskChargerLayout.width)
            }
        }
    }

    // region 진행률 시작
    /**
     * 진행률 업데이트
     */
    private fun updateProgressView(progressBar: ProgressBar, rate: Int) {
        // Stores the rate as text in the view model, animates the bar over 500 ms and switches to
        // the completion drawable and text colour only at exactly 100, so 99 keeps the normal
        // look. The label is WTASK_A_017 formatted with the rate.
        PrintLog.printSingleLog("jsh", " rate>>> $rate")
        viewModel.taskProgress = rate.toString()

        ObjectAnimator.ofInt(progressBar, "progress", rate).apply {
            this.duration = 500
            this.interpolator = DecelerateInterpolator()
            this.start()
        }

        val progressColor = if (rate == 100) {
            R.drawable.task_progress_complete_new
        } else {
            R.drawable.task_progress_new
        }

        binding.taskProgressBar.progressDrawable =
            ContextCompat.getDrawable(requireContext(), progressColor)

        val textColor = if (rate == 100) {
            R.color.task_progress_text_complete_color
        } else {
            R.color.task_progress_text_color
        }

        binding.tvTaskProgress.text = getString(R.string.WTASK_A_017).format(rate.toString())
        binding.tvTaskProgress.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textColor
            )
        )

        binding.tvSelectTaskProgressStatus.hide()
        binding.llSelectTaskProgressStatus.show()
    }

    // endregion

    /**
     *
     * 첨부 파일 아이콘 visible 설정
     *
     */
    fun refreshAttachAndGalleryBadges() {
        val binding = this.binding
        // Badges show the sizes of attachFileItems and photoItems; each icon is tinted with the
        // accent colour while its list has entries and grey otherwise. The mAttachFileListItem and
        // mPhotoListItem copies play no part here.
        binding.tvAttachBadge.run {
            UIUtils.setTextViewVisibleByCount(this, attachFileItems.size.toString())
        }
        binding.ivAttach.run {
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (attachFileItems.isNotEmpty()) {
                        R.color.color_6449FC
                    } else {
                        R.color.color555555
                    }
                )
            )
        }

        binding.tvGalleryBadge.run {
            UIUtils.setTextViewVisibleByCount(this, photoItems.size.toString())
        }
        binding.ivGallery.run {
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (photoItems.isNotEmpty()) {
                        R.color.color_6449FC
                    } else {
                        R.color.color555555
                    }
                )
            )
        }
    }

    /**
     *
     * sub-task 리스트 json 형태로 변환하여 담아두기
     *
     */
    fun buildSubTaskJsonArray(isEdit: Boolean = false): JSONArray {
        // Only rows with VIEW_TYPE "0" and a non-empty TASK_NM are sent; other rows and unnamed
        // ones are skipped. isEdit, used by createModifyCommentRequest, adds TASK_SRNO, and each
        // row carries its own workers as a nested WORKER_REC array.
        return JSONArray().apply {
            viewModel.subTaskDataProvider.subTaskItemData.forEach {
                if (it.VIEW_TYPE == "0") {
                    if ((!isEdit ||
                                (isEdit &&
                                        (it.TASK_SRNO.isNotEmpty() || it.TASK_NM.isNotEmpty())))
                        && it.TASK_NM.isNotEmpty()
                    ) {
                        PrintLog.printSingleLog("sds", "getSubTaskJSONArray getSTTS >> ${it.STTS}")
                        val subTaskWorkerArray = JSONArray().apply {
                            it.WORKER_REC.forEach { worker ->
                                put(JSONObject().apply {
                                    put("WORKER_ID", worker.WORKER_ID)
                                    put("WORKER_NM", worker.WORKER_NM)
                                    put("WORKER_PRFL_PHTG", worker.WORKER_PRFL_PHTG)
                                })
                            }
                        }
                        put(JSONObject().apply {
                            if (isEdit) put("TASK_SRNO", it.TASK_SRNO)
                            put("TASK_NM", it.TASK_NM)
                            put("START_DT", it.START_DT)
                            put("END_DT", it.END_DT)
                            put("STTS", it.STTS)
                            put("SECTION_SRNO", it.SECTION_SRNO)
                            put("PROGRESS", it.PROGRESS)
                            put("PRIORITY", it.PRIORITY)
                            put("COLABO_SRNO", it.COLABO_SRNO)
                            put("COLABO_COMMT_SRNO", it.COLABO_COMMT_SRNO)
                            put("WORKER_REC", subTaskWorkerArray)
                        })
                    }
                }
            }


        }


    }

    /**
     *
     * 종료일 화면에 보여 주기
     *
     */
    fun updateFinishDateView() {
        // Redraws the finish date from its R.id.dates tag; a missing tag or one shorter than 8
        // characters leaves the view as it is. A tag longer than 8 characters is shown with its
        // time, an 8-character one as a date only, and the label comes after the date in Korean
        // and Japanese and before it with a dash otherwise.
        binding.tvSelectedFinishDate.run {
            getTag(R.id.dates)?.toString()?.let { finishDate ->
                val date = finishDate.takeIf { it.isNotEmpty() && it.length >= 8 } ?: return@let
                // doDiffOfMinute compares the date with the current minute; a negative result
                // keeps the default colour, zero or more switches to the deadline colour.
                val elapsed = FormatUtil.doDiffOfMinute(date, FormatUtil.getNowTime_yyyyMMddHHmm())

                val format: DateFormatUtil.FormatType =
                    if (date.length > 8) DateFormatUtil.FormatType.DateDayDotTime() else DateFormatUtil.FormatType.DateDay()

                val dateTxt = DateFormatUtil.Builder()
                    .inputDateTime(date)
                    .formatType(format)
                    .context(requireContext())
                    .build()
                    .getTranslatedTime()

                text = if (!LanguageUtil.isFlowLanguageKorea(requireContext())
                    && !LanguageUtil.isFlowLanguageJapan(requireContext())
                ) "${getString(R.string.COMM_A_021)} - $dateTxt" else {
                    "$dateTxt ${getString(R.string.COMM_A_021)}"
                }

                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (elapsed < 0) R.color.task_default_date_color
                        else R.color.task_deadline_date_color
                    )
                )

                // A completed task strikes the date through and greys it; other states clear only
                // the strike-through flag, leaving other paint flags as they were.
                if (viewModel.taskStatus == WriteTaskStateType.COMPLETE.value) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_complete_date_color
                        )
                    )
                } else {
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                show()
                // The start date is redrawn as well, so a status change that reaches this method
                // also updates the start row's strike-through.
                updateStartDateView()
            }
        }
    }

    /**
     *
     * 시작일 화면에 보여 주기
     *
     */
    fun updateStartDateView() {
        // Follows the same tag rules and language ordering as the finish date, but always in the
        // default colour, struck through only when the status is COMPLETE.
        binding.tvSelectedStartDate.run {
            getTag(R.id.dates)?.toString()?.let { startDate: String ->
                val date: String = startDate.takeIf { it.isNotEmpty() && it.length >= 8 }
                    ?: return@let

                val format: DateFormatUtil.FormatType =
                    if (date.length > 8) DateFormatUtil.FormatType.DateDayDotTime() else DateFormatUtil.FormatType.DateDay()

                val dateTxt: String = DateFormatUtil.Builder()
                    .inputDateTime(date)
                    .formatType(format)
                    .context(requireContext())
                    .build()
                    .getTranslatedTime()

                text =
                    if (!LanguageUtil.isFlowLanguageKorea(requireContext())
                        && !LanguageUtil.isFlowLanguageJapan(requireContext())
                    ) "${getString(R.string.TASK_A_052)} - $dateTxt" else {
                        "$dateTxt ${getString(R.string.TASK_A_052)}"
                    }
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.task_default_date_color)
                )

                if (viewModel.taskStatus == WriteTaskStateType.COMPLETE.value) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_complete_date_color
                        )
                    )
                } else {
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                show()
            }
        }
    }

    /**
     *
     * 선택된 업무 우선 순위 화면에 보여 주기
     *
     */
    fun updateTaskPriority(priority: String) {
        val binding: FragmentWriteTaskBinding = this.binding

        // The value is stored before drawing; an empty value shows the placeholder, and a
        // non-empty value outside LOW, NORMAL, HIGH and VERY_HIGH shows the selected layout with
        // whatever icon and text it held before.
        viewModel.taskPriority = priority

        if (priority.isEmpty()) {
            binding.tvSelectTaskPriority.show()
            binding.llSelectedTaskPriority.hide()
        } else {
            binding.tvSelectTaskPriority.hide()
            binding.llSelectedTaskPriority.show()

            when (priority) {
                WriteTaskPriorityType.LOW.value -> {
                    binding.ivTaskPriority.run {
                        setBackgroundResource(R.drawable.ic_priority_low)
                    }
                    binding.tvTaskPriority.run {
                        this.text = getString(R.string.POSTDETAIL_A_060)
                    }
                }

                WriteTaskPriorityType.NORMAL.value -> {
                    binding.ivTaskPriority.run {
                        setBackgroundResource(R.drawable.ic_priority_normal)
                    }
                    binding.tvTaskPriority.run {
                        this.text = getString(R.string.POSTDETAIL_A_061)
                    }
                }

                WriteTaskPriorityType.HIGH.value -> {
                    binding.ivTaskPriority.run {
                        setBackgroundResource(R.drawable.ic_priority_high)
                    }
                    binding.tvTaskPriority.run {
                        this.text = getString(R.string.POSTDETAIL_A_062)
                    }
                }

                WriteTaskPriorityType.VERY_HIGH.value -> {
                    binding.ivTaskPriority.run {
                        setBackgroundResource(R.drawable.ic_priority_urgent)
                    }
                    binding.tvTaskPriority.run {
                        this.text = getString(R.string.POSTDETAIL_A_063)
                    }
                }
            }
        }
    }

    /**
     * Alias for the activity-scoped taskViewModel; every view-model access in this class goes
     * through the same instance.
     */
    val viewModel: WriteTaskViewModel

        get() = taskViewModel

    fun updateTaskStatus(status : String) {
        val binding = this.binding
        // An empty status keeps the current one but still redraws it; the icon and label follow
        // the five known states, and the finish and start dates are redrawn so their
        // strike-through matches COMPLETE.
        if (status.isNotEmpty()) {
            viewModel.taskStatus = status
        }
        when (viewModel.taskStatus) {
            WriteTaskStateType.REQUEST.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_request)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_008)
            }
            WriteTaskStateType.PROGRESS.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_progress)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_009)
            }
            WriteTaskStateType.COMPLETE.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_complete)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_011)
            }
            WriteTaskStateType.HOLD.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_hold)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_012)
            }
            WriteTaskStateType.FEEDBACK.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_feedback)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_010)
            }
        }
        updateFinishDateView()
    }

    /**
     * Builds the create request used when files must be uploaded: a copy sends the project record
     * in PRJ_REC, a new post sends COLABOSRNO. Task fields come from buildTaskWriteRequest, sub
     * tasks are sent without TASK_SRNO, the draft serial is included, and link preview fields are
     * set only while a preview exists.
     */
    fun createCommentRequest(): TX_COLABO2_COMMT_C101_REQ {
        return TX_COLABO2_COMMT_C101_REQ(
            requireActivity(),
            "COLABO2_COMMT_C101"
        ).apply {
            /**
             * 피드 등록 답글 등록의 경우 COLABOSRNO  사용
             * 피드 내용 복사의 경우 PRJ_REC     사용
             */
            if (viewModel.editorState is EditorState.Copy) {
                setPRJ_REC(viewModel.prjColaboRecordJson)
                /**
                 * 복사된 게시물의 첨부파일에 대해서 복사된 첨부파일에 대해서 예외처리해야한다.
                 * 기존첨부파일(복사된)인자 경우와 새로 올린 첨부파일 인 경우에 대해서 예외처리해야한다.
                 * 기존첨부파일(복사된) 같은 경우에는 ATTACHSRNO가 : 이 포함되어 있기 때문에 해당 문자열을 기준으로 삭제를 진행한다.
                 * 새로 올린 첨부파일 같은 경우에는 ATTACHSRNO가 : 이 포함되어 있지 않기 때문에 해당 문자열에 대해서 처리하지 않는다.
                 */
                photoItems.forEach { item ->
                    if (item.attachSrno.contains(":")) {
                        // Copied photos keep only what follows the last colon, so "10:20:305"
                        // becomes "305". The items in photoItems are changed in place, and a
                        // second call finds no colon and leaves them as they are.
                        val attachSrno = item.attachSrno.substring(item.attachSrno.lastIndexOf(":") + 1)
                        item.attachSrno = attachSrno
                    }
                }
            } else {
                setCOLABOSRNO(viewModel.extraDetailView.Param.getCollaboSrNo())
            }

            setUSERID(BizPref.Config.getUserId(requireContext()))
            setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            setCNTN(binding.customEditor.getOnlyMentionFormatMessage())

            setRANGE_TYPE(viewModel.rangeType.value)

            setTASK_REC(buildTaskWriteRequest("COLABO2_COMMT_C101"))
            setSUBTASK_REC(buildSubTaskJsonArray(false))
            setTEMPORARY_SRNO(temporaryPostViewModel.temporarySrno)
            val linkPreviewData = viewModel.linkPreviewData
            if (linkPreviewData != null) {
                setPREVIEW_TTL(linkPreviewData.previewTitle)
                setPREVIEW_CNTN(linkPreviewData.previewCntn)
                setPREVIEW_IMG(linkPreviewData.previewImage)
                setPREVIEW_TYPE(linkPreviewData.previewType)
                setPREVIEW_GB(linkPreviewData.previewGubun)
                setPREVIEW_VIDEO(linkPreviewData.previewVideo)
                setPREVIEW_LINK(linkPreviewData.previewLink)
            }
        }
    }

    /**
     * Saves the form. Without files the view model sends the text directly and handleWriteEvent
     * closes the screen later; with files UploadTranFile takes the request built here, and the
     * activity finishes at once with RESULT_CANCELED for an edit and RESULT_OK for a create or
     * copy.
     */
    fun submitPost() {
        val viewModel = viewModel
        binding.run {
            // Dates are cut like in buildTaskWriteRequest: 8 characters for date-only tags, 12 for
            // tags with a time, and "" when there is no tag.
            val startDate = tvSelectedStartDate.getTag(R.id.dates)?.toString()?.substring(0, if (tvSelectedStartDate.getTag(R.id.dates).toString().length > 8) 12 else 8) ?: ""

            val finishDate = tvSelectedFinishDate.getTag(R.id.dates)?.toString()?.substring(0, if (tvSelectedFinishDate.getTag(R.id.dates).toString().length > 8) 12 else 8) ?: ""

            if (viewModel.editorState == EditorState.Modify) {
                if (photoItems.isEmpty() && attachFileItems.isEmpty()) {
                    viewModel.modify(
                        customEditor.getOnlyMentionFormatMessage(),
                        etTaskTitle.editableText.toString(),
                        startDate,
                        finishDate,
                        viewModel.subTaskDataProvider.subTaskItemData
                    )
                } else {
                    UploadTranFile(requireActivity(), null).modifyFileToPost(
                        createModifyCommentRequest(),
                        "FLOW_UPLOAD_C001",
                        photoItems,
                        attachFileItems
                    )
                    requireActivity().run {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            } else {
                if (photoItems.isEmpty() && attachFileItems.isEmpty()) {
                    viewModel.create(
                        customEditor.getOnlyMentionFormatMessage(),
                        etTaskTitle.editableText.toString(),
                        startDate,
                        finishDate,
                        viewModel.subTaskDataProvider.subTaskItemData,
                        temporaryPostViewModel.temporarySrno
                    )
                } else {
                    val commentRequest = createCommentRequest()
                    if (viewModel.editorState is EditorState.Copy) {
                        UploadTranFile(requireActivity(), null).uploadFileToCopyPost(
                            commentRequest,
                            "FLOW_UPLOAD_C001",
                            photoItems,
                            attachFileItems,
                            viewModel.extraModifyReply.Param.getCollaboSrNo())
                    } else {
                        UploadTranFile(requireActivity(), null).uploadFileToPost(
                            commentRequest,
                            "FLOW_UPLOAD_C001",
                            photoItems,
                            attachFileItems,
                            viewModel.extraDetailView.Param.getCollaboSrNo()
                        )
                    }
                    requireActivity().run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Builds the update request for an existing post with files: project and post numbers, body,
     * range, the task record and the edit form of the sub-task list with TASK_SRNO. Unlike the
     * create request it carries no draft serial.
     */
    fun createModifyCommentRequest(): TX_COLABO2_COMMT_U101_REQ {
        return TX_COLABO2_COMMT_U101_REQ(
            requireActivity(),
            "COLABO2_COMMT_U101"
        ).apply {
            setUSERID(BizPref.Config.getUserId(requireContext()))
            setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            setCOLABOSRNO(viewModel.extraDetailView.Param.getCollaboSrNo())
            setCOLABOCOMMTSRNO(viewModel.extraDetailView.Param.getCollaboCommtSrNo())
            setCNTN(binding.customEditor.getOnlyMentionFormatMessage())

            setRANGE_TYPE(viewModel.rangeType.value)

            setTASK_REC(buildTaskWriteRequest("COLABO2_COMMT_U101"))
            setSUBTASK_REC(buildSubTaskJsonArray(true))
            val linkPreviewData = viewModel.linkPreviewData
            if (linkPreviewData != null) {
                setPREVIEW_TTL(linkPreviewData.previewTitle)
                setPREVIEW_CNTN(linkPreviewData.previewCntn)
                setPREVIEW_IMG(linkPreviewData.previewImage)
                setPREVIEW_TYPE(linkPreviewData.previewType)
                setPREVIEW_GB(linkPreviewData.previewGubun)
                setPREVIEW_VIDEO(linkPreviewData.previewVideo)
                setPREVIEW_LINK(linkPreviewData.previewLink)
            }
        }
    }

    /**
     * Opens RestrictionActivity with a fixed image plus the given name and description; it is used
     * for expired files and for the file-save limit.
     */
    fun showRestriction(name: String, description: CharSequence)

    {
        val intent = Intent(requireContext(), RestrictionActivity::class.java).apply {
            putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            putExtra("RESTRICTION_NAME", name)
            putExtra("RESTRICTION_DESCRIPTION", description)
        }
        this.startActivity(intent)
    }

    /**
     * Applies policy results as they arrive. The buying check stores plan data, may ask for the
     * join state and always requests the project audience for mentions; the other events fill
     * fileSaveLimited, allowedExtensions and maxFileSize, which the attachment handlers read.
     */
    fun handlePolicyEvent(event: CheckPolicyEvent)

    {
        when (event) {
            is CheckPolicyEvent.CheckBuyR001 -> {
                BizPref.Config.putUSER_BUY_YN(requireContext(), event.data.buyYn)
                BizPref.Config.putPLAN_ID(
                    requireContext(), event.data.planRes?.firstOrNull()?.planId
                )
                BizPref.Config.putPLAN_NAME(
                    requireContext(), event.data.planRes?.firstOrNull()?.planName
                )
                viewModel.extraBuyingInformation.Param.setUserCnt(event.data.userCnt)
                viewModel.extraBuyingInformation.Param.setStts(event.data.stts)
                viewModel.funcDeployList.let {
                    // The join-state request is sent only when KT_UPLOAD_LIMIT is set and
                    // Conf.IS_KTWORKS_INHOUSE is true; its reply in msgTrRecv may narrow uploads
                    // to images.
                    if (it.KT_UPLOAD_LIMIT.isNotNullOrEmpty() && Conf.IS_KTWORKS_INHOUSE) {
                        msgTrSend("COLABO2_GET_JOIN_STATE")
                    }
                    if(Conf.IS_DGBCAP)
                    {
                        // With Conf.IS_DGBCAP, uploads are narrowed to PDF and image MIME types
                        // for the rest of this screen.
                        fileUploadExist = ServiceConst.FileUploadExist.ONLY_PDF
                    }
                }
                msgTrSend("COLABO2_SENDIENCE_R101")
            }

            is CheckPolicyEvent.CheckFileSave -> {
                fileSaveLimited = event.data.fileSaveLmtYn == "N"
            }

            is CheckPolicyEvent.CheckFileExtension -> {
                // Null data leaves allowedExtensions as it was; otherwise each record appends its
                // extension followed by a space.
                event.data?.fileExtensionList?.forEach { model ->
                    allowedExtensions = "$allowedExtensions${model.extension} "
                }
            }

            is CheckPolicyEvent.CheckFileSize -> {
                // A blank or missing size leaves maxFileSize as it was; "300" gives 300 and "abc"
                // gives 0.
                event.data.mbProjSize?.takeIf { it.isNotNullOrBlank() }?.let {
                    maxFileSize = it.toLongOrNull() ?: 0L
                }
            }

            is CheckPolicyEvent.Error -> {
                PrintLog.printErrorLog("dev", "CheckPolicyEvent Error : ${event.throwable.message}")
                UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_018, 0).show()
            }

            else -> {}
        }
    }

    /**
     * Clearing linkPreviewData as well as the view means the create and modify requests are built
     * without any preview fields.
     */
    override fun OnRemoveLinkPreviewLayout() {
        binding.llDropLinkPreview.removeAllViews()
        viewModel.linkPreviewData = null
    }

    fun isAttachFileUnchanged(): Boolean {
        val existingAttachFile = viewModel.extraAttachFile.Param.getAttachFile()
        // A different number of files from the original list counts as a change right away.
        if(existingAttachFile.size != attachFileItems.size) {
            return false
        }

        for (existingAttachFileItem in existingAttachFile) {
            if (existingAttachFileItem.isHeaderType) {
                continue
            }
            for (changedAttachFileItem in attachFileItems) {
                if (!changedAttachFileItem.isHeaderType &&
                    existingAttachFileItem.ATCH_SRNO != changedAttachFileItem.ATCH_SRNO
                ) {
                    return false
                }
            }
        }

        return true
    }

    fun isPhotoFileUnchanged(): Boolean {
        val existingPhotoFile =  viewModel.extraModifyReply.Param.getPhotoFile()
        if(existingPhotoFile.size != photoItems.size) {
            return false
        }

        for (existingPhotoFileItem in existingPhotoFile) {
            for (changedPhotoFileItem in photoItems) {
                if (existingPhotoFileItem.attachSrno != changedPhotoFileItem.attachSrno) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Compares to the minute only when both dates carry a time; if either is date-only, both are
     * cut to yyyyMMdd. Start "202405011530" and end "20240501" compare as the same day and give
     * false, and any parse or length error also gives false.
     */
    fun isStartAfterEnd(startDate: String, endDate: String): Boolean {
        return try {
            val startFormatted = if (startDate.length > 8 && endDate.length > 8) {
                startDate.substring(0, 12) + "00"
            } else {
                startDate.substring(0, 8) + "000000"
            }

            val endFormatted = if (startDate.length > 8 && endDate.length > 8) {
                endDate.substring(0, 12) + "00"
            } else {
                endDate.substring(0, 8) + "000000"
            }

            val start = SimpleDateFormat("yyyyMMddHHmmss").parse(startFormatted)
            val end = SimpleDateFormat("yyyyMMddHHmmss").parse(endFormatted)
            start!! > end!!
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Validates and submits inside lifecycleScope. It stops when the attachment total is over the
     * limit, when the title has no visible text or when no status is chosen; otherwise it hides
     * the keyboard and submits at most once per 2 seconds.
     */
    fun clickSave() {
        lifecycleScope.launch {
            isSaving = !isSaving
            binding.rvSubTaskList.setItemViewSwipeEnabled(isSaving)

            // 첨부 파일 존재 시
            if(attachFileItems.isNotEmpty()){
                // The total comes from calculateAttachFileSize; a false result from
                // isCheckTotalUploadFileSize ends the attempt here.
                val isInLimitSize = UIUtils.isCheckTotalUploadFileSize(
                    requireContext(),
                    ServiceUtil.isUserGuest(requireContext()),
                    calculateAttachFileSize(),
                    maxFileSize,
                    viewModel.funcDeployList
                )
                if(!isInLimitSize) return@launch
            }

            // The title counts as empty when null or blank, or when nothing remains after removing
            // the characters of the regex class, which include spaces, carriage returns and line
            // feeds.
            val isEmpty = binding.etTaskTitle.text.isNullOrBlank() ||
                    binding.etTaskTitle.text.toString()
                .replace("[\r\n|' ']","").isEmpty()

            // 업무명이 비어 있다면 저장 불가
            if(isEmpty){
                UIUtils.showSnackBar(requireActivity(), getString(R.string.WTASK_A_004))
                return@launch
            }

            // 상태 미선택 시
            if(viewModel.taskStatus.isEmpty()){
                UIUtils.showSnackBar(requireActivity(), getString(R.string.WTASK_A_005))
                return@launch
            }

            // 새 업무 등록
            requireActivity().hideKeyboard()

            if(isDateValid){
                isDateValid = false
                // 한번만 실행 되도록 함.
                submitPost()
            }

            // 눌러졌다 다시 눌러줄 수 있도록 딜레이
            delay(2000L)
            // The guard reopens 2 seconds after a tap that reached it; taps rejected earlier
            // return before touching it.
            isDateValid = true

        }
    }

    /**
     * Camera taps are refused by either upload-prevention flag before clickAttachment(1) applies
     * the save limit, the photo cap and the latch.
     */
    fun clickCamera() {
        // 모바일만 제한
        if(viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()){
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.TOAST_A_KRX_001,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // 파일등록 금지
        if(viewModel.funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()){
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        clickAttachment(1)
    }

    /**
     * Same gating as clickCamera, ending in clickAttachment(2) for the gallery.
     */
    fun clickGallery() {

        // 모바일만 제한
        if(viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()){
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.TOAST_A_KRX_001,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // 파일등록 금지
        if(viewModel.funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()){
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        clickAttachment(2)
    }

    /**
     * File attachment is refused only by UPLOAD_PREVENT here; the mobile-only flag is checked
     * later in showAttachFileOptions and onAttachSourceDialogClick.
     */
    fun clickAttach() {
        // 파일등록 금지
        if(viewModel.funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()){
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        clickAttachment(3)
    }

    /**
     * Reveals optional rows after hiding the add-item button. For edits, copies and restored
     * drafts only rows whose field is empty in taskItem slide in; for new posts the start date row
     * and the rest of the add-item list slide in and the keyboard is closed.
     */
    fun clickAddItem() {
        binding.clShowAddItemList.hide()

        if (viewModel.editorState is EditorState.Modify ||
            viewModel.editorState is EditorState.Copy ||
            temporaryPostViewModel.temporarySrno.isNotEmpty()) {

            // 시작일이 없다면 표시
            if(viewModel.taskItem?.START_DT.isNullOrEmpty()){
                showWithAnimation(binding.llSelectStartDateItem)
            }

            // 진행상태가 없다면 표시
            if(viewModel.taskItem?.PROGRESS.isNullOrEmpty()){
                showWithAnimation(binding.llSelectTaskProgressStatusItem)
            }

            // 우선순위가 없다면 표시
            if(viewModel.taskItem?.PRIORITY.isNullOrEmpty()){
                showWithAnimation(binding.llSelectTaskPriorityItem)
            }

            // 섹션이 없다면 표시
            val sectionSrno = viewModel.taskItem?.SECTION_SRNO
            // A section number of "0" counts as empty; the row appears only with TASK_SECTION set
            // and the group visibility either not yet known (null) or true, and is hidden
            // otherwise.
            if(sectionSrno.isNullOrEmpty() || "0" == viewModel.taskItem?.SECTION_SRNO){
                // 섹션 설정이 보임일때만 함
                if(viewModel.funcDeployList.TASK_SECTION.isNotNullOrEmpty()){
                    if(viewModel.isGroupVisible().value == null
                        || viewModel.isGroupVisible().value == true)
                        showWithAnimation(binding.llSelectSection)
                    else binding.llSelectSection.hide()
                }
            }

        }
        // 수정 모드가 아니라면 표시
        else{
            showWithAnimation(binding.llSelectStartDateItem)
            showWithAnimation(binding.llAddItemList)
            ComUtil.softkeyboardHide(
                activity,binding.customEditor.editText)
        }
    }

    /**
     * Shows the card and appends a row at the current end; the last argument is true when
     * SUB_TASK_UNLIMIT is empty and false when it is set.
     */
    fun clickAddSubTask() {
        binding.cvSubTaskList.show()
        subTaskAdapter.insertSubTaskItem(
            requireContext(),
            subTaskAdapter.itemCount,
            viewModel.funcDeployList.SUB_TASK_UNLIMIT.isNullOrEmpty()
        )
    }

    /**
     * Opens the section picker for the current project with the current section number;
     * non-routine copies are refused with an alert.
     */
    fun clickSelectSection() {

        // 업무 복사에서 일상업무 복사가 아닐 경우 섹션을 선택할 수 없다
        if((viewModel.editorState is EditorState.Copy) &&
            !(viewModel.editorState as EditorState.Copy).isRoutine
        ){
            DialogUtil.showAlert(
                MaterialDialog.Builder(requireContext()),
                R.string.WTASK_A_046,
                R.string.ANOT_A_001
            )
            return
        }

        val fragment = TaskSettingsBottomSheetDialogFragment.newInstance(
            viewModel.extraDetailView.Param.collaboSrNo,
            getString(R.string.GROUP_001),
            viewModel.sectionSrno
        )
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * Resets to the placeholder label with srno "0", which onSetSection draws as no section and
     * populateTaskViews treats as none.
     */
    fun clickSelectSectionClose() {
        onSetSection( getString(R.string.GROUP_001),"0")
    }

    /**
     * Opens TaskChargerSelectActivity with the detail-view extras and the current chargers under
     * "WriteTaskActivity"; the reply arrives at onChargerListResult.
     */
    fun clickTaskCharger() {
        // 업무 복사에서 일상업무 복사가 아닐 경우 업무 담당자를 수정 할 수 없다
        if((viewModel.editorState is EditorState.Copy) &&
            !(viewModel.editorState as EditorState.Copy).isRoutine
        ){
            DialogUtil.showAlert(
                MaterialDialog.Builder(requireContext()),
                R.string.WTASK_A_006,
                R.string.ANOT_A_001
            )
            return
        }

        val intent = Intent(requireContext(), TaskChargerSelectActivity::class.java).apply {
            putExtra("TYPE", "TASK_WRITE")
            putExtras(viewModel.extraDetailView.bundle)
            putParcelableArrayListExtra("WriteTaskActivity", viewModel.taskChargerList)
        }

        contactLauncher.launch(intent)
    }

    /**
     * The dialog opens on the current priority and reports the pick through onPriorityChanged.
     */
    fun clickTaskPriority() {
        WriteTaskPriorityDialog(
            WriteTaskPriorityType.getPriorityEnumType(viewModel.taskPriority)
        ){
            onPriorityChanged(this@WriteTaskFragment,it)
        }.also {
            it.show(childFragmentManager, it.tag)
        }
    }

    /**
     * The dialog opens on the current progress, receives whether TASK_PROGRESS is set, and reports
     * the pick through onUploadProgress.
     */
    fun clickTaskProgress() {
        WriteTaskProgressDialog(
            WriteTaskProgressType.getProgressEnumType(viewModel.taskProgress),
            viewModel.funcDeployList.TASK_PROGRESS.isNotNullOrEmpty()
        ){
            onUploadProgress(this@WriteTaskFragment,it)
        }.also {
            it.show(childFragmentManager, it.tag)
        }
    }

    fun clickStartDate() {
        showTaskDatePicker(isStart = true)
    }

    /**
     * Clearing the tag is what removes the date: buildTaskWriteRequest and submitPost then send no
     * start date, and hasUnsavedChanges sees no tag.
     */
    fun clickStartDateClose() {
        binding.tvSelectedStartDate.setTag(R.id.dates, null)

        binding.tvSelectStartDate.show()
        binding.tvSelectedStartDate.hide()
        binding.ivSelectStartDateArrow.show()
        binding.ivSelectStartDateClose.hide(true)
    }

    fun clickFinishDate() {
        showTaskDatePicker(isStart = false)
    }

    /**
     * Same as clickStartDateClose, for the finish date.
     */
    fun clickFinishDateClose() {
        binding.tvSelectedFinishDate.setTag(R.id.dates, null)

        binding.tvSelectFinishDate.show()
        binding.tvSelectedFinishDate.hide()
        binding.ivSelectFinishDateArrow.show()
        binding.ivSelectFinishDateClose.hide(true)
    }

    /**
     * Uses the same path as a system back press, including the unsaved-changes dialog.
     */
    fun clickBack(){
        onBackPressed()
    }

    /**
     * Cancelled in onDestroyView.
     */
    internal var setupJob: Job? = null

    override var mDefaultSendienceRec: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    override var mIsMoreSendience: Boolean = false

    /**
     * Public name for the camera delegator, used by clickAttachment.
     */
    val cameraPermissionDelegator = cameraPermissionRequestDelegator

    /**
     * Handles replies sent through comTran. The audience reply sets the total size, the more-data
     * flag and the first records, replaces mentionsLoader, and only then registers this fragment
     * as the editor's query receivers, so mention suggestions start after the first audience load.
     * The join-state reply narrows uploads to images when EXIST_YN is "Y" and
     * Conf.IS_KTWORKS_INHOUSE is true, and resets to PASS otherwise.
     */
    override fun msgTrRecv(TR_ID: String?, OutData: Any?) {
        try{
            if ("COLABO2_SENDIENCE_R101" == TR_ID) {
                val result = TX_COLABO2_SENDIENCE_R101_RES(
                    requireActivity(),
                    OutData,
                    TR_ID)

                val sendienceSize = result.getSENDIENCECNT()
                // A non-numeric count throws here and, being caught below, skips the rest of the
                // reply handling.
                mDefaultSendienceSize = Integer.parseInt(sendienceSize)
                mIsMoreSendience = "Y" == result.getNEXT_YN()
                mDefaultSendienceRec = TX_COLABO2_SENDIENCE_R101_RES(
                    requireActivity(),
                    OutData,
                    "COLABO2_SENDIENCE_R101"
                ).getSENDIENCE_REC()

                mentionsLoader = MentionDataModel.MentionsLoader()
                mentionsLoader.loadData(mDefaultSendienceRec, mIsMoreSendience,requireContext())

                binding.customEditor.setQueryTokenReceiver(this@WriteTaskFragment)
                binding.customEditor.setQueryTokenShowReceiver(this@WriteTaskFragment)
            } else if("COLABO2_GET_JOIN_STATE" == TR_ID){
                val result = TX_COLABO2_GET_JOIN_STATE_RES(
                    activity,
                    OutData,
                    TR_ID
                )
                fileUploadExist =  if(("Y" == result.getEXIST_YN()) && Conf.IS_KTWORKS_INHOUSE) ServiceConst.FileUploadExist.ONLY_IMAGE else ServiceConst.FileUploadExist.PASS
            }

        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * Sends the two requests whose replies msgTrRecv handles; the audience request carries no
     * search word, unlike requestMentionSuggestions. Other codes send nothing.
     */
    override fun msgTrSend(trCode: String?) {
        try{
            if ("COLABO2_SENDIENCE_R101" == trCode) {

                val extDetailView = viewModel.extraDetailView

                val send = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), trCode)
                send.setUSERID(BizPref.Config.getUserId(requireContext()))
                send.setRGSNDTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                send.setCOLABOSRNO(extDetailView.Param.collaboSrNo)
                send.setGB("")
                send.setSORT_DESC("N")
                comTran.msgTrSend(trCode, send.sendMessage, false)
            }else if("COLABO2_GET_JOIN_STATE" == trCode){
                val send = TX_COLABO2_GET_JOIN_STATE_REQ(requireActivity(), trCode)
                send.setUSER_ID(BizPref.Config.getUserId(requireContext()))
                send.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                send.setGB("PROJECT")
                send.setSRNO(viewModel.extraDetailView.Param.collaboSrNo)
                send.setDVSN_CD("A02")
                comTran.msgTrSend(trCode, send.sendMessage, false)
            }
        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    override val fragmentTagName: String get() {
        return "WriteTaskFragment"
    }

    // 1: 사진 촬영, 2: 사진 선택, 3: 파일첨부
    fun clickAttachment(type: Int) {
        // With fileSaveLimited false every attachment type is refused with the upgrade screen
        // before any other check.
        if(!fileSaveLimited){
            val title = getString(R.string.UPGRADE_A_009)
            val message = UIUtils.setTextColorPartial(
                getString(R.string.UPGRADE_A_010),
                getString(R.string.UPGRADE_A_011),"#216DD9")
            showRestriction(title,message)
            return
        }

        when(type){
            1->{
                // [B] 사진 촬영 : 최대 20장 제한
                if (photoItems.size >= MAX_PHOTO_COUNT) {
                    MaterialDialog.Builder(requireContext())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_011)
                        .positiveText(R.string.ANOT_A_001)
                        .show()
                    return
                }

                // attachmentChanged works as a latch: it is closed before the permission request
                // and reopened a second later, so a double tap starts the camera flow once.
                if (attachmentChanged) {
                    attachmentChanged = false
                    cameraPermissionDelegator.requestPermissionLauncher()
                    enableClickButtonDelayed()

                }
            }
            2->{
                if (attachmentChanged) {
                    attachmentChanged = false
                    // With photos already listed the tap opens the photo list dialog; an empty
                    // list goes straight to the permission request and then the picker.
                    if (photoItems.isEmpty()) {
                        galleryPermissionRequestDelegator.requestPermissionLauncher()
                    } else {
                        showPhotoListDialog()
                    }
                    enableClickButtonDelayed()
                }
            }
            3->{
                // [C] 파일첨부
                if (attachmentChanged) {
                    // The file path does not close the latch here; showAttachFileOptions closes it
                    // on the branch that starts the permission request.
                    if (attachFileItems.isEmpty()) {
                        showAttachFileOptions()
                    } else {
                        showAttachFileDialog()
                        attachmentChanged = true
                    }
                }
            }
        }
    }

    /**
     * The binding gets the view lifecycle as owner so LiveData in the layout follows the view, the
     * fragment is exposed as the layout's fragment variable, and the back-press listener is added,
     * to be removed in onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        addBackPressListener()

        return binding.root
    }

    /**
     * Closes the screen at once when nothing changed. With changes and NEW_TEMPORARY_POST set for
     * a post that is neither modified nor copied, the dialog offers leave (positive), save as
     * draft through submitTask (negative) or stay (neutral); otherwise leave is the negative
     * button and the positive one only closes the dialog.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            hideKeyboard()

            if (hasUnsavedChanges()) {
                if (!isNull(viewModel.funcDeployList.NEW_TEMPORARY_POST) && viewModel.editorState != EditorState.Modify && viewModel.editorState !is EditorState.Copy) {
                    MaterialDialog.Builder(requireActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_005)
                        .neutralText(R.string.ANOT_A_002)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.TEMPORARY_POST_000)
                        .onPositive { _, _ ->
                            requireActivity().finish()
                        }
                        .onNegative { _, _ -> submitTask() }
                        .show()
                } else {
                    MaterialDialog.Builder(requireActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_005)
                        .positiveText(R.string.WPOST_A_006)
                        .negativeText(R.string.PRJATTENDEE_A_012)
                        .onNegative { _, _ ->
                            requireActivity().finish()
                        }
                        .show()
                }
            } else {
                requireActivity().finish()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The back-press listener is removed before the view goes away, and any pending setupJob is
     * cancelled.
     */
    override fun onDestroyView() {
        removeBackPressListener()
        setupJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Shows the status dialog and listens on childFragmentManager for
     * "FRAGMENT_RESULT_WRITE_TASK"; registering again for the same key replaces the previous
     * listener, which onClickSubTaskStatus also uses for sub tasks.
     */
    fun clickTaskStatus() {
        val dialog = WriteTaskStatusDialog.newInstance(WriteTaskStateType.getStatusEnumType(viewModel.taskStatus))
        dialog.show(childFragmentManager, dialog.tag)
        childFragmentManager.setFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK", viewLifecycleOwner) { requestKey, result ->
            onTaskStatusResult(requestKey, result)
        }
    }

    /**
     * Sub tasks keep their range and only get a toast. Otherwise PostOpenSettingDialog opens on
     * the current range, and its public-link option is offered only when public links are on for
     * the user, srchAuthYn is not "Y" and the post is neither a copy nor a share.
     */
    fun clickToolbarTitle() {
        if(viewModel.postItem?.subTaskYn == "Y") {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WTASK_A_040, Toast.LENGTH_SHORT).show()
        }else {
            PostOpenSettingDialog().showDialog(parentFragmentManager, viewModel.postItem?.rangeType ?: "A", "Y" != viewModel.postItem?.srchAuthYn || "N" != viewModel.postItem?.mngrDsnc, null, isNotNullOrBlank(viewModel.funcDeployList.PROJECT_USER_GROUP), BizPref.Config.getPublicLinkYN(requireContext()) == "Y" && "Y" != viewModel.postItem?.srchAuthYn && viewModel.editorState !is EditorState.Copy && viewModel.editorState != EditorState.Share) { rangeType ->
                onRangeTypeSelected(rangeType)
            }
        }
    }

    /**
     * Counts all provider rows, named or not, and leaves the label blank at zero.
     */
    override fun onChangedSubTaskItem() {
        val subTaskCount = viewModel.subTaskDataProvider.subTaskItemData.size.takeIf { it > 0 }?.toString() ?: ""
        binding.tvSubTaskCount.text = subTaskCount
    }

    /**
     * Expired files open the upgrade restriction. With Conf.IS_DBFINANCE or Conf.IS_KBCAPITAL the
     * image opens in BizBrowser; otherwise the whole photo list is handed over through ImageHolder
     * and the viewer starts at the tapped position with downloads off, choosing PictureView when
     * PICTURE_PAGING_AOS is set.
     */
    override fun onClickImage(item: PhotoFileItem, position: Int) {
        try {
            if ("Y" == item.expryYn) { // 만료된 첨부파일
                val title = getString(R.string.UPGRADE_A_006)
                val message = UIUtils.setTextColorPartial(
                    getString(R.string.UPGRADE_A_007),
                    getString(R.string.UPGRADE_A_008),"#216DD9")
                showRestriction(title,message)
            } else {
                if(Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) {
                    val intent = Intent(activity, BizBrowser::class.java)
                    intent.putExtra("URL", item.imageUrl) // 미리보기 주소
                    intent.putExtra("FID", item.attachSrno)
                    intent.putExtra("FILE_ITEM", CommonUtil.convertToAttachImageItem(item) as Parcelable)
                    intent.putExtra("TITLE", item.orFileName)
                    startActivity(intent)
                }else {
                    var imageModels = CommonUtil.getPictureArrayList(photoItems);
                    ImageHolder.putPictureList(imageModels!!);
                    val extraPicture = Extra_ProjectPicture(requireContext())
                    extraPicture.Param.setPHOTO_CURRENT_NUM(position);
                    extraPicture.Param.setPHOTO_TOTAL_NUM(photoItems.size);
                    extraPicture.Param.setIS_DOWNLOAD(false);

                    val cls =
                        if (isNotNullOrBlank(viewModel.funcDeployList.PICTURE_PAGING_AOS)) PictureView::class.java else ProjectPictureView::class.java

                    val intent = Intent(activity, cls)
                    intent.putExtras(extraPicture.bundle)
                    startActivity(intent)
                }

            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The dialog is seeded with the main task's status, and its result is applied to the sub task
     * at position by the companion's onTaskStatusResult.
     */
    override fun onClickSubTaskStatus(position: Int) {
        hideKeyboard()
        val dialog = WriteTaskStatusDialog.newInstance(WriteTaskStateType.getStatusEnumType(viewModel.taskStatus))
        dialog.show(childFragmentManager, dialog.tag)
        childFragmentManager.setFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK", viewLifecycleOwner) { requestKey, result ->
            onTaskStatusResult(this, position, requestKey, result)
        }
    }

    override fun onGuestLimitPopup() {
        UIUtils.showRestrictionView(requireContext(), getString(R.string.UPGRADE_A_082), getString(
            R.string.UPGRADE_A_083))
    }

    /**
     * Copies of the dialog's photo and file lists, set by onUpdatePhotoList and onUpdateFileList;
     * onSelectImage and onSelectFile read them, so those callbacks need at least one update first,
     * or the lateinit access throws.
     */
    lateinit var mPhotoListItem: ArrayList<PhotoFileItem>

    lateinit var mAttachFileListItem: ArrayList<AttachFileItem>

    /**
     * Set by onQueryTokenShow; onQueryReceived uses it once to switch the editor to full height,
     * then clears it.
     */
    var mIsEditing = false

    /**
     * The pending debounced audience search; each new query cancels it before anything else runs.
     */
    var mCoroutineJob: Job? = null

    /**
     * Handles the sub-task swipe menu; only direction -1 has actions, and the menu is closed first
     * in every case.
     */
    override fun onItemClick(menuBridge: SwipeMenuBridge?, adapterPosition: Int) {
        menuBridge?.closeMenu()
        val direction = menuBridge?.direction
        val position = menuBridge?.position
        // Swipe menu items: 0 = due date, 1 = workers, 2 = delete
        when (direction) {
            -1 -> {
                when (position) {
                    0 -> {
                        requireActivity().hideKeyboard()
                        val item = viewModel.subTaskDataProvider.getItem(adapterPosition)
                        // The picker opens only when the row has a non-null END_DT, possibly
                        // empty; showSubTaskFinishDatePicker then falls back to today.
                        if (item != null && item.getEND_DT() != null) {
                            showSubTaskFinishDatePicker(item.getEND_DT()!!, adapterPosition)
                        }
                    }

                    1 -> {
                        // Every copy, routine or not, is refused here, while clickTaskCharger lets
                        // routine copies through.
                        if (viewModel.editorState is EditorState.Copy) {
                            DialogUtil.showAlertDialog(
                                MaterialDialog.Builder(requireContext()),
                                R.string.WTASK_A_006,
                                R.string.ANOT_A_001
                            )
                        }
                        else {
                            val charger =
                                Intent(activity, TaskChargerSelectActivity::class.java).apply {
                                    putExtra("TYPE", "SUB_TASK_WRITE")
                                    putExtra("SUB_TASK_ITEM_POSITION", adapterPosition)
                                    putExtras(viewModel.extraDetailView.getBundle())
                                    putParcelableArrayListExtra(
                                        "WriteTaskActivity",
                                        TaskWorkerItem.convertToParticipantList(
                                            viewModel.subTaskDataProvider.getItem(
                                                adapterPosition
                                            )?.getWORKER_REC() ?: arrayListOf()
                                        )
                                    )
                                }
                            linkLauncher.launch(charger)
                        }
                    }

                    // After the removal the card hides once no rows remain.
                    2 -> {
                        subTaskAdapter.removeItem(adapterPosition)
                        binding.apply {
                            cvSubTaskList.visibility =
                                if (viewModel.subTaskDataProvider.count == 0) View.GONE else View.VISIBLE
                        }
                        requireActivity().hideKeyboard()
                    }
                }
            }
        }
    }

    override fun onMessageSubTaskItem(message: String) {
        UIUtils.CollaboToast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Supplies mention suggestions for the body; copies get none. For "@" tokens, a large audience
     * with a keyword schedules a server search after 500 ms of quiet and resets the local loader,
     * while a small audience is filtered from the preloaded records; the suggestions are pushed to
     * the editor and also returned.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<MentionDataModel> {
        if (viewModel.editorState is EditorState.Copy) return arrayListOf()
        mCoroutineJob?.cancel()
        val list: List<MentionDataModel> = if (queryToken.tokenString.startsWith("@")) {
            if (mDefaultSendienceSize > MAX_SENDIENCE_SIZE && queryToken.getKeywords().isNotEmpty()) {
                binding.customEditor.showProgress()
                // Large audiences are searched only after typing pauses
                mCoroutineJob = lifecycleScope.launch {
                    delay(500L)
                    requestMentionSuggestions(queryToken)
                }
                mentionsLoader.init()
            }
            else {
                binding.customEditor.hideProgress()
                mentionsLoader.loadData(
                    mDefaultSendienceRec,
                    mIsMoreSendience,
                    requireContext()
                )
            }
            mentionsLoader.getSuggestions(queryToken)
                .also { mentionables ->
                    SuggestionsResult(queryToken, mentionables).let { result ->
                        binding.customEditor.onReceiveSuggestionsResult(
                            result,
                            "write-task"
                        )
                    }
                }
        }
        else arrayListOf()

        // On the first non-empty list after a token appeared, the title and task rows are hidden
        // and the editor is stretched to the screen height minus navigation bar, status bar (zero
        // on XLARGE screens) and toolbar, for example 2340 − 126 − 63 − 168 = 1983 pixels.
        if (mIsEditing && list.isNotEmpty()) {
            mIsEditing = false
            binding.apply {
                etTaskTitle.hide()
                llTotalTaskItem.hide()
            }
            val navigationBarHeightResId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (navigationBarHeightResId > 0) {
                resources.getDimensionPixelSize(navigationBarHeightResId)
            }
            else {
                0
            }
            val layoutSize = resources.configuration.screenLayout
            val screenSize = layoutSize.and(Configuration.SCREENLAYOUT_SIZE_MASK)
            val statusBarHeight = if (screenSize != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                val statusBarHeightResId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                if (statusBarHeightResId > 0) {
                    resources.getDimensionPixelSize(statusBarHeightResId)
                }
                else {
                    0
                }
            }
            else {
                0
            }
            val displayMetrics = DisplayMetrics().also {
                windowManager.defaultDisplay.getMetrics(it)
            }
            binding.customEditor.layoutParams = binding.customEditor.layoutParams.also {
                it.height =
                    displayMetrics.heightPixels - navigationBarHeight - statusBarHeight - binding.clToolbar.height
            }
        }
        return list
    }

    /**
     * Records whether a mention token is showing and, if the title was hidden by onQueryReceived,
     * restores it, the task rows and the editor's wrap-content height.
     */
    override fun onQueryTokenShow(isShow: Boolean, queryToken: QueryToken?) {
        if (viewModel.editorState is EditorState.Copy) return
        mIsEditing = isShow
        binding.apply {
            if (etTaskTitle.isNotVisible()) {
                etTaskTitle.show()
                llTotalTaskItem.show()
                customEditor.layoutParams = customEditor.layoutParams.also {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Simulates a tap on the camera button, so the button's own click handling also handles this
     * request.
     */
    override fun onSelectCamera() {
        binding.ivCamera.performClick()
    }

    /**
     * Checks UPLOAD_PREVENT, then the 20-file cap against mAttachFileListItem, and opens the
     * attach options only while the latch is open.
     */
    override fun onSelectFile() {
        if (viewModel.funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
        }
        else if (mAttachFileListItem.size >= 20) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_011)
                .positiveText(R.string.ANOT_A_001)
                .show()
        }
        else {
            // The attach options only open while attachmentChanged is true.
            if (attachmentChanged) showAttachFileOptions()
        }
    }

    /**
     * Same gating for photos, with both upload flags and the 20-photo cap on mPhotoListItem;
     * passing them requests gallery permission and reopens the latch a second later.
     */
    override fun onSelectImage() {
        if (viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.TOAST_A_KRX_001,
                Toast.LENGTH_SHORT
            ).show()
        }
        else if (viewModel.funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
        }
        else if (mPhotoListItem.size >= 20) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_011)
                .positiveText(R.string.ANOT_A_001)
                .show()
        }
        else {
            galleryPermissionRequestDelegator.requestPermissionLauncher()
            enableClickButtonDelayed()
        }
    }

    /**
     * Stores the section number and shows the name; "0" draws the unselected style with the arrow
     * and grey text, any other number the close icon and dark text.
     */
    override fun onSetSection(name: String, srno: String) {
        viewModel.sectionSrno = srno
        binding.tvSectionName.text = name
        if (srno == "0") {
            binding.ivSelectSectionArrow.show()
            binding.ivSelectSectionClose.hide(goneState = true)
            binding.tvSectionName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.default_text_color_999999
                )
            )
        }
        else {
            binding.ivSelectSectionArrow.hide(goneState = true)
            binding.ivSelectSectionClose.show()
            binding.tvSectionName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.default_text_color_333333
                )
            )
        }
    }

    override fun onSetTaskPriority(priority: String) {
        updateTaskPriority(priority)
    }

    /**
     * Progress arrives as a string and must parse as an Int, or toInt throws.
     */
    override fun onSetTaskProgress(progress: String) {
        updateProgressView(binding.taskProgressBar, progress.toInt())
    }

    override fun onSetTaskStatus(status: String) {
        updateTaskStatus(status)
    }

    /**
     * Called once UploadTranFile has uploaded the draft's files; the returned JSON is saved as the
     * draft with type "4".
     */
    override fun onSuccessUpload(json: JSONObject) {
        temporaryPostViewModel.saveTemporaryPost(viewModel.extraDetailView.Param.collaboSrNo, json.toString(), "4")
    }

    /**
     * The keyboard is requested for the touched row's EditText after 100 ms on lifecycleScope.
     */
    override fun onTouchSubTaskItem(position: Int, editText: EditText) {
        lifecycleScope.launch {
            delay(100L)
            ComUtil.softkeyboardShow(requireContext(), editText)
        }
    }

    /**
     * Keeps a copy of the dialog's current files in mAttachFileListItem; attachFileItems itself is
     * not changed here, and the badges are redrawn from it.
     */
    override fun onUpdateFileList(items: ArrayList<AttachFileItem>) {
        mAttachFileListItem = ArrayList<AttachFileItem>().also { list ->
            list.addAll(items)
        }
        refreshAttachAndGalleryBadges()
    }

    override fun onUpdatePhotoList(items: ArrayList<PhotoFileItem>) {
        mPhotoListItem = ArrayList<PhotoFileItem>().also { list ->
            list.addAll(items)
        }
        refreshAttachAndGalleryBadges()
    }

    override val layoutRes: Int get() = R.layout.fragment_write_task

    override val fragment: Fragment get() = this

    /**
     * Order matters: the intent extras are parsed into the view model first, getEditorState then
     * sets the state, initData reads both, setUpViews needs the data initData produced, and
     * observers attach last so LiveData delivers into a fully built form.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        model.extraDetailView = Extra_DetailView(requireContext(), requireActivity().intent)
        model.extraBuyingInformation = Extra_BuyingInformation(requireContext(), requireActivity().intent)
        model.extraModifyReply = Extra_ModifyPost(requireContext(), requireActivity().intent)
        model.extraAttachFile = Extra_AttachFile(requireContext(), requireActivity().intent)
        model.editorState = getEditorState()
        initData()
        setUpViews()
        applyUploadButtonVisibility()
        observeViewModels()
    }

    /**
     * Rebuilds a draft from its saved JSON. TASK_REC is read as a string holding an array whose
     * first object becomes taskItem; TASK_REC and SUBTASK_REC are required, so a missing key
     * throws JSONException, which initData catches. Optional COMMT_EDITOR_REC and COMMT_ATCH_REC
     * become the photo and file extras.
     */
    fun restoreTemporaryPost() {
        val temporary = IntentCompat.getSerializableExtra(requireActivity().intent, "TEMPORARY_ITEM", TemporaryPost::class.java)
        temporary?.let {
            val tempPostJsonObject = JSONObject(it.temporaryJson)
            val taskRecArray = JSONArray(tempPostJsonObject.getString("TASK_REC"))
            val taskRecJsonObject = taskRecArray.getJSONObject(0)
            val rangeType = if (tempPostJsonObject.has("RANGE_TYPE")) tempPostJsonObject.getString("RANGE_TYPE") else null
            val rangeTypeRes = rangeType ?: "A"

            val commtEditorRecList = ArrayList<PhotoFileItem>()
            val commtAtchRecList = ArrayList<AttachFileItem>()

            if (tempPostJsonObject.has("COMMT_EDITOR_REC")) {
                val commtEditorRec = tempPostJsonObject.getJSONArray("COMMT_EDITOR_REC")
                for (i in 0 until commtEditorRec.length()) {
                    val commtEditorRecJsonObject = commtEditorRec.get(i) as JSONObject
                    val photoFileItem = PhotoFileItem().apply {
                        setOrgFieName(CommonUtil.getJson(commtEditorRecJsonObject, "FILE_NM"))
                        setFileIdntId(CommonUtil.getJson(commtEditorRecJsonObject, "FILE_IDNT_ID"))
                        setFileSize(CommonUtil.getJson(commtEditorRecJsonObject, "FILE_SIZE"))
                        setAttachSrno(CommonUtil.getJson(commtEditorRecJsonObject, "ATCH_SRNO"))
                        setThumbnailImageUrl(CommonUtil.getJson(commtEditorRecJsonObject, "THUM_IMG_PATH"))
                        setImageUri(CommonUtil.getJson(commtEditorRecJsonObject, "IMG_PATH"))
                        setExpryYn("")
                    }
                    commtEditorRecList.add(photoFileItem)
                }
            }

            if (tempPostJsonObject.has("COMMT_ATCH_REC")) {
                val commtAtchRec = tempPostJsonObject.getJSONArray("COMMT_ATCH_REC")
                for (i in 0 until commtAtchRec.length()) {
                    val commtAtchRecJsonObject = commtAtchRec.get(i) as JSONObject
                    val attachFileItem = AttachFileItem().apply {
                        setFILE_NAME(CommonUtil.getJson(commtAtchRecJsonObject, "FILE_NM"))
                        setFileUri(CommonUtil.getJson(commtAtchRecJsonObject, "FILE_DOWN_URL"))
                        // setATCH_SRNO runs twice in this block; the later call with the record's
                        // ATCH_SRNO decides the stored value.
                        setATCH_SRNO(fileUrl)
                        setDRM_YN(CommonUtil.getJson(commtAtchRecJsonObject, "DRM_YN"))
                        setDRM_MSG(CommonUtil.getJson(commtAtchRecJsonObject, "DRM_MSG"))
                        setFILE_IDNT_ID(CommonUtil.getJson(commtAtchRecJsonObject, "FILE_IDNT_ID"))
                        setRAND_KEY(CommonUtil.getJson(commtAtchRecJsonObject, "RAND_KEY"))
                        setFILE_SIZE(CommonUtil.getJson(commtAtchRecJsonObject, "FILE_SIZE"))
                        setATCH_SRNO(CommonUtil.getJson(commtAtchRecJsonObject, "ATCH_SRNO"))
                        setWECLOUD_YN(true)
                        setEXPRY_YN("N")
                    }
                    commtAtchRecList.add(attachFileItem)
                }
            }

            val subtaskRecJsonArray = tempPostJsonObject.getJSONArray("SUBTASK_REC")
            for (i in 0 until subtaskRecJsonArray.length()) {
                val subtaskRecJsonObject = subtaskRecJsonArray.get(i) as JSONObject
                // Draft sub tasks are appended to subTaskItems before the adapter is first built
                // in setUpViews.
                viewModel.subTaskItems.add(SubTaskItem(subtaskRecJsonObject))
            }

            temporaryPostViewModel.temporarySrno = it.temporarySrno
            viewModel.taskItem = TaskItem(taskRecJsonObject)
            viewModel.extraDetailView.Param.setCollaboSrNo(it.colaboSrno)
            // A draft without RANGE_TYPE falls back to "A", and a missing CNTN gives an empty
            // body.
            viewModel.postItem?.rangeType = rangeTypeRes
            viewModel.postItem?.srchAuthYn = it.srchAuthYn
            viewModel.postItem?.mngrDsnc = it.mngrDsnc
            viewModel.postItem?.cntn = (if (tempPostJsonObject.has("CNTN")) {
                tempPostJsonObject.getString("CNTN")
            } else {
                ""
            } ?: "")
            viewModel.extraAttachFile.Param.setAttachFile(commtAtchRecList)
            viewModel.extraModifyReply.Param.setPhotoFile(commtEditorRecList)
        }
    }

    /**
     * Adds one file to attachFileItems after name, size, extension and name checks. Content Uris
     * read name and size from OpenableColumns, other Uris use the last path segment and
     * File.length(). A missing name ends with a toast, and a size of 0 hands the work to
     * AttachSendAsyncTask.
     */
    fun setFile(inputUri: Uri, mimeType: String, isGalleryFiles: Boolean) {
        val fileName = Ref.ObjectRef<String>().apply { element = "" }
        var fileSize = 0L

        if (inputUri.scheme == "content") {
            val cursor = requireContext().contentResolver.query(inputUri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                fileName.element = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                cursor.close()
            }
        } else {
            fileName.element = inputUri.lastPathSegment
            fileSize = File(inputUri.path).length()
        }

        if (fileName.element.isNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show()
            return
        } else if (fileSize <= 0L) {
            // Size is not known yet: the send thread resolves it before adding the file
            AttachSendAsyncTask(fileName, inputUri, isGalleryFiles, mimeType).execute()
        } else {
            // A false result from isCheckUploadFileSize ends here without adding; the extension
            // check and, with Conf.IS_DBFINANCE, the file name check come next.
            val isSizeExceeded = UIUtils.isCheckUploadFileSize(requireContext(), ServiceUtil.isUserGuest(requireContext()), fileSize, maxFileSize, viewModel.funcDeployList)

            if (!isSizeExceeded) {
                return
            } else if (UIUtils.checkFileExtention(FilenameUtils.getExtension(fileName.element), allowedExtensions)) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
                return
            } else if (Conf.IS_DBFINANCE && UIUtils.checkFileName(fileName.element)) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show()
                return
            }

            attachFileItems.add(AttachFileItem().apply {
                fileUri = inputUri.toString()
                // fileUrl is a path in the app's external files directory built from the file
                // name, while fileUri keeps the source Uri.
                fileUrl = "${requireContext().getExternalFilesDir(null)}/${fileName.element}"
                fileMimeType = mimeType
                FILE_NAME = fileName.element
                FILE_SIZE = fileSize.toString()
                setFileSize(fileSize)
                isHeaderType = false
                iS_NOW_UPLOAD = true
            })

            // Gallery videos skip the dialog here; onGalleryPathsResult shows it once for the
            // whole batch.
            if (!isGalleryFiles) showAttachFileDialog()

            attachmentChanged = true
            refreshAttachAndGalleryBadges()
        }
    }

    /**
     * Finishes setFile for files whose size was 0: SetFileSendThread provides fileName and
     * fileSize, and completeAsync repeats the checks before adding. Here the empty-name and size
     * checks come first, then extension and file name, and a true result from
     * isCheckUploadFileSize allows the add.
     */
    private inner class AttachSendAsyncTask(
        val fileName: Ref.ObjectRef<String>,
        val inputUri: Uri,
        val isGalleryFiles: Boolean,
        val mimeType: String
    ): SetFileSendThread(fileName, inputUri, isGalleryFiles, mimeType) {

        override fun completeAsync() {
            if( "" == fileName.element ) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show()
            } else if(fileSize.toLong() <= 0) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show()
            } else {

                if(UIUtils.isCheckUploadFileSize(requireContext(), ServiceUtil.isUserGuest(requireContext()), fileSize.toLong(), maxFileSize, viewModel.funcDeployList)) {
                    val attachFileItem = AttachFileItem()
                    attachFileItem.fileUri = inputUri.toString()
                    attachFileItem.fileUrl = requireContext().getExternalFilesDir(null).toString() + "/" + fileName.element
                    attachFileItem.fileMimeType = mimeType
                    attachFileItem.FILE_NAME = fileName.element
                    attachFileItem.FILE_SIZE = fileSize.toString()
                    attachFileItem.setFileSize(fileSize.toLong())
                    attachFileItem.isHeaderType = false
                    attachFileItem.iS_NOW_UPLOAD = true

                    if( true == UIUtils.checkFileExtention(FilenameUtils.getExtension(fileName.element), allowedExtensions) ) {
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
                    }
                    else if ( true == Conf.IS_DBFINANCE && true == UIUtils.checkFileName(fileName.element) ) {
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show()
                    }
                    else {
                        // 파일 추가
                        attachFileItems.add(attachFileItem)
                        // UI 갱신
                        if (!isGalleryFiles) showAttachFileDialog()

                        attachmentChanged = true
                        refreshAttachAndGalleryBadges()
                    }
                }
            }
        }
    }

    /**
     * Refreshes the photo list in attachFileListDialog and shows it only when it is not already
     * visible and has photos.
     */
    fun showPhotoListDialog() {
        attachFileListDialog.apply {
            setPhotoList(photoItems)
            if (!isVisible && photoItems.isNotEmpty()) {
                showDialog(this@WriteTaskFragment.childFragmentManager, tag, this@WriteTaskFragment)
            }
        }
    }

    /**
     * Chooses the file source. With IMPORT_FILE_BOX set, a dialog offers project files or document
     * centralization under Conf.IS_KRX or Conf.IS_KSFC, and device or project files otherwise.
     * Without it those two builds open document centralization directly, the mobile-only flag
     * refuses, and every other case closes the latch and goes to permission and the document
     * picker.
     */
    private fun showAttachFileOptions() {

        if (viewModel.funcDeployList.IMPORT_FILE_BOX.isNotNullOrEmpty()) {
            if (Conf.IS_KRX || Conf.IS_KSFC) {
                arrayOf(getString(R.string.FILES_A_011), getString(R.string.MORE_A_KSFC_003))
                    .run {
                        AlertDialog.Builder(requireContext())
                            .setItems(this) { di, i -> onUploadSourceDialogClick(di, i) }
                            .create()
                            .apply { setCanceledOnTouchOutside(true) }
                            .show()
                    }
            } else {
                AlertDialog.Builder(requireContext())
                    .setItems(arrayOf(getString(R.string.FILES_A_010), getString(R.string.FILES_A_011))) { di, i -> onAttachSourceDialogClick(di, i) }
                    .create()
                    .apply { setCanceledOnTouchOutside(true) }.show()
            }
        } else if (Conf.IS_KRX || Conf.IS_KSFC) {
            documentCentralizationLauncher.launch(Intent(requireContext(), DocumentCentralizationActivity::class.java))
        } else if (viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_KRX_001, Toast.LENGTH_SHORT).show()
        } else {
            attachmentChanged = false
            enableClickButtonDelayed()
            filePermissionRequestDelegator.requestPermissionLauncher()
        }
    }

    /**
     * Opens the date picker on the selected date's tag, or today as yyyyMMdd from currDateTime
     * when there is none or it is shorter than 8 characters; the time part is offered only when
     * the starting value has more than 8 characters. The pick goes to TaskDatePickListener with -1
     * as its third argument.
     */
    fun showTaskDatePicker(isStart: Boolean) {
        val tagDate = if (isStart && binding.tvSelectStartDate.getTag(R.id.dates) != null) {
            binding.tvSelectedStartDate.getTag(R.id.dates).toString()
        } else if (!isStart && binding.tvSelectedFinishDate.getTag(R.id.dates) != null) {
            binding.tvSelectedFinishDate.getTag(R.id.dates).toString()
        } else {
            ""
        }

        val currentTagDate = if (tagDate.isEmpty() || tagDate.length < 8) {
            Convert.ComDate.currDateTime().substring(0, 8)
        } else {
            tagDate
        }

        CustomDatePicker.Builder(
            hasTime = currentTagDate.length > 8,
            datePickListener = TaskDatePickListener(isStart, this@WriteTaskFragment, -1)
        ).setDate(currentTagDate).create().apply {
            show(requireActivity().supportFragmentManager)
        }
    }

    /**
     * Same picker for a sub task's finish date, reporting to SubTaskFinishDatePickListener with
     * the row position.
     */
    fun showSubTaskFinishDatePicker(selectedDate: String, position: Int) {
        val currentSelectedDate = if (selectedDate.isNullOrEmpty() || selectedDate.length < 8) {
            Convert.ComDate.currDateTime().substring(0, 8)
        } else {
            selectedDate
        }

        CustomDatePicker.Builder(
            hasTime = currentSelectedDate.length > 8,
            datePickListener = SubTaskFinishDatePickListener(position, this@WriteTaskFragment)
        ).setDate(currentSelectedDate).create().apply {
            show(requireActivity().supportFragmentManager)
        }
    }

    /* [START] BizInterface */
    override fun msgTrError(tranCd: String?) {}

    /**
     * Transaction errors and cancellations from comTran are ignored on this screen.
     */
    override fun msgTrCancel(tranCd: String?) {}

    /* [END] BizInterface */

    override fun searchMentionList(queryToken: QueryToken, postEditorView: MultiEditorView) {}

    override fun searchHashTagList(queryToken: QueryToken, postEditorView: MultiEditorView) {}

    override fun scrollTop(position: Int) {}

    override fun startScroll() {}

    /**
     * Removal and file-click callbacks from the attach dialog do nothing here; the dialog's full
     * lists arrive through onUpdateFileList and onUpdatePhotoList.
     */
    override fun removePhotoFileItemList(removeItem: PhotoFileItem) {}

    override fun removeAttachFileItemList(removeItem: AttachFileItem) {}

    override fun onClickFile(item: AttachFileItem) {}

    /* Subtask */
    override fun onScrollToPosition() {}

    override fun onInsertSubTaskItem(subTaskItem: SubTaskItem) {}

    override fun onClickSubTaskItem(position: Int) {}

    /** Opens the attach-click latch again a second after a tap, so a quick second tap is ignored. */
    private fun enableClickButtonDelayed() {
        delayOnLifecycle(1000) { attachmentChanged = true }
    }

    /**
     * Always reads null and ignores writes.
     */
    override var mDefaultTagRec: TX_FLOW_TAG_R001_RES_TAG_REC?
        get() = null
        set(value) {}
}

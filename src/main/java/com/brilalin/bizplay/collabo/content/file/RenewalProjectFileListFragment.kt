/*
 * Shows a project's files and folders, or a chat room's, as a paged list that can be searched,
 * filtered and browsed, and opens, views or downloads the file the user taps. A feature-config
 * response from ProjectFileListViewModel starts the first search, and every later search goes
 * through searchFileList. Each result arrives on the view model's zipList flow, which adds the
 * rows to the shared fileList and refreshes the adapter. Folder browsing keeps the parent folder
 * numbers in folderStack, which the back key reads and the zipList collector pops. In upload mode
 * the picked files build up in selectFileList and are returned to the caller through the select
 * button.
 */
package com.brilalin.bizplay.collabo.content.file

import com.brilalin.bizplay.collabo.comm.ui.FileDownloadLauncher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.custom.library.ui.SwipeBack.SizeLogger
import com.custom.library.ui.base.BaseEditText
import com.talrero.conf.EnterConfig
import com.ui.screen.note.NoteLogger
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectFileBoxTypeDialog
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.adapter.RenewalProjectFileAdapter
import com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData
import com.brilalin.bizplay.collabo.content.file.viewmodel.ProjectFileListViewModel
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.FragmentProjectFileListRenewalBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 신규 프로젝트 파일 리스트 main fragment
 */
@AndroidEntryPoint
class RenewalProjectFileListFragment : Hilt_RenewalProjectFileListFragment<FragmentProjectFileListRenewalBinding>(),
    RenewalProjectFileAdapter.Callback,
    View.OnClickListener {

    // 툴바를 생성하기 위해 필요한 타이틀, 버튼을 반환한다.
    // Backkey , ToolbarTitle 2개만 있는 경우 아래와 같이 초기화한다.
    override fun getInitialToolbarInfo() = toolbarInfoValue

    /**
     * Lazy because getString needs the fragment attached to a context, so the value is built on
     * the first getInitialToolbarInfo call and not at construction.
     */
    private val toolbarInfoValue by lazy {
        BaseContentFragment.ToolbarInfo(
            type = BaseContentFragment.ToolbarType.Normal,
            title = getString(R.string.FILES_A_000),
        )
    }

    companion object {
        /** Permission rationale step: the requested permissions are only logged. */
        @JvmStatic
        fun logRationaleRequest(list: List<String>) {
            // Logs the requested permission list in the same way as logPermissionRationale.
            NoteLogger.logList(list, "it", "doOnShouldShowRequestPermissionRationale ", list, "Permission")
        }

        /**
         * fragment tag
         */
        const val FRAGMENT_TAG = "ProjectFileListFragment"
        /**
         * fragment key
         */
        const val KEY_PROJECT_FILE_LIST = "com.brilalin.bizplay.collabo.content.file.KEY_PROJECT_FILE_LIST_KEY"

        /**
         * Tab ids passed to onClickFileTypeTab and stored as TAB_TYPE on each ProjectFileTypeData:
         * 0 is the file-type tab and 1 is the format tab.
         */
        const val TAB_FILE_TYPE = 0
        const val TAB_FORMAT_TYPE = 1

        /**
         * Wraps the caller's Intent whole under KEY_PROJECT_FILE_LIST, and initData unpacks its
         * extras later; showBackKey decides whether the toolbar back button is visible.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = RenewalProjectFileListFragment().apply {
            arguments = bundleOf(
                KEY_PROJECT_FILE_LIST to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey,
            )
        }
    }

    override val fragmentTagName: String get() = FRAGMENT_TAG
    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    /**
     * Copied from the "ISSHOW" extra. "Y" switches the toolbar title in initView, and the raw
     * value goes to the adapter as isShowProjName.
     */
    var showFlag: String = ""
    /**
     * Read from the "FILE_COUNT" extra, with 0 when it is absent, and handed to the adapter
     * together with the upload-mode settings.
     */
    var fileCount = 0

    //파일업로드 관련 변수
    var selectedAttachFile: AttachFileItem? = null

    /**
     * Built in initData from the unpacked Intent and read later by initView for the project name
     * subtitle and the survey flag, so initData must run first.
     */
    var extraDetailView : Extra_DetailView? = null

    /**
     * Assigned in initView. The zipList collector, handleFuncDeployList and the search callbacks
     * all use it, so none of them may run before initView.
     */
    lateinit var adapter: RenewalProjectFileAdapter
    /**
     * 폴더 진입 시 한 번은 스크롤 페이징 조회를 건너뛰기 위한 변수
     */
    private var skipScrollLoad: Boolean = false
    /**
     * Holds the parent folder number each time a folder is entered; the top entry is where the
     * back key goes. For example, entering folder B whose upFileFldSrno is "A" turns [] into
     * ["A"], and back then opens "A".
     */
    val folderStack: ArrayList<String> = arrayListOf()

    /**
     * Produces responseActFileCheck, the answer to a file-viewer check, which handleActFileCheck
     * acts on and downloadSelectedFile reads again.
     */
    private val fileViewerViewModel by viewModels<FileViewerViewModel>()
    private val projectFileListViewModel by viewModels<ProjectFileListViewModel>()

    override val layoutRes: Int get() = R.layout.fragment_project_file_list_renewal

    override val fragment: Fragment get() = this

    /**
     * Calls the main view model's lock screen event on every start, including a return from a
     * viewer or browser activity that this screen launched.
     */
    override fun onStart() {
        super.onStart()
        mainViewModel.callLockScreenActivityEvent()
    }

    /**
     * The order matters: initData fills the flags that initView reads, initView creates the
     * adapter that the initLiveData observers use, and the feature-config request goes last
     * because its response starts the first file search.
     */
    override fun onViewCreated(view: View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // 이니셜 데이터 셋팅
            initData()
            // view 설정
            initView()
            // live data 초기화
            initLiveData()

            // 프로젝트 기능 설정 정보 조회
            projectFileListViewModel.requestBuyR001()

        } catch (e: Exception) {
            // Any failure during setup is only logged, so the screen can stay partly set up.
            PrintLog.printException(e)
        }
    }

    /**
     * Removes the back-press listener that initView added, and dismisses an open type dialog
     * allowing state loss so that teardown after state saving does not throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeBackPressListener()
        typeSelectDialog?.let{
            if(it.isAdded){
                it.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * With folders on the stack, back opens the last stored parent and does not pop it. The pop
     * happens in the zipList collector once a clearList emission arrives, so the stack and the
     * shown folder change together.
     */
    override fun onBackPressed() {
        // 폴더가 있는경우
        if (folderStack.size > 0) {
            openFolder(folderStack[folderStack.size - 1])
        }else if(projectFileListViewModel.isFromActivity){
            // Started as a standalone activity, so there is no fragment back stack to pop and the
            // activity itself closes.
            requireActivity().finish()
        }else {
            popBackStackImmediate()
        }
    }

    /**
     * Handles the toolbar back button and the select button. Any other clicked view does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // 선택 버튼
            R.id.tv_select_file_list -> {
                // Returns selectFileList under "FILE_LIST" either as the activity result or as the
                // "KEY_PROJECT_FILE" fragment result. The caller must listen in the matching way,
                // based on how this screen was opened.
                if (projectFileListViewModel.isFromActivity) {
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("FILE_LIST", projectFileListViewModel.selectFileList)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                } else {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("FILE_LIST", projectFileListViewModel.selectFileList)
                    setFragmentResult("KEY_PROJECT_FILE", bundle)
                    // Pops right after posting the result, so the listener receives the list while
                    // this fragment closes.
                    requireActivity().supportFragmentManager.popBackStackImmediate()
                }
            }
            R.id.rl_Back -> {
                onBackPressed()
            }
            else -> {}
        }
    }

    /**
     * item.isClick holds the state after the tap. When it is false, the first entry with the same
     * atchSrno and editorSrno is removed, and the loop walks a copy so the live list can change
     * during it. When it is true, the item is appended with no duplicate check.
     */
    override fun onClickFile(item: ProjectFileData) {
        // 선택된 것 제거
        if(!item.isClick){
            for (part in ArrayList(projectFileListViewModel.selectFileList)) {
                if(part.atchSrno == item.atchSrno &&
                    item.editorSrno == part.editorSrno){
                    projectFileListViewModel.selectFileList.remove(part)
                    break
                }
            }
        }else{
            projectFileListViewModel.selectFileList.add(item)
        }

        // 선택된 데이터 체크박스 업데이트
        updateSelectFileCount()
    }

    /**
     * skipScrollLoad is set first so that the scroll event caused by the new list does not load a
     * second page right away.
     */
    override fun onClickFolder(item: ProjectFileData) {
        try {
            skipScrollLoad = true
            //폴더로 진입하는 경우 해당 폴더의 상위 폴더 정보를 저장하는 방법이 필요하다.
            if (!TextUtils.isEmpty(item.upFileFldSrno)) {
                // Does not push the same parent twice in a row, so entering sibling folders under
                // one parent leaves a single entry for it.
                if (folderStack.lastOrNull() != item.upFileFldSrno) {
                    folderStack.add(item.upFileFldSrno)
                }
            }
            PrintLog.printSingleLog("FileList", "beforeFldSrno >>> $folderStack")
            // The folder number and the title must be set before initialData and the search, which
            // then reads currentFolderSrno.
            projectFileListViewModel.currentFolderSrno = item.fileFldSrno
            simpleToolbar.tvToolbarTitle.text = item.fileFldNm
            // 폴더에서 진입하는경우 파일 검색을 위해 조건을 변경해 준다.
            projectFileListViewModel.initialData()
            searchFileList(false, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Passes the intent to the main view model so the host shows the post detail fragment, and
     * does not start it from here.
     */
    override fun onClickShowOriginalPost(intent: Intent?) {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", intent, true))
    }

    /**
     * Stores the tapped file in selectedAttachFile, which handleActFileCheck and
     * downloadSelectedFile read later. With NEW_FILE_VIEWER set, the browser intent goes to
     * loadFileViewer and the answer comes back through responseActFileCheck. Otherwise this method
     * chooses between the browser and a download itself.
     */
    override fun onFileDownloadStart(attachFileItem: AttachFileItem, downOnly: Boolean, projectFileData: ProjectFileData) {
        try{
            // 다운로드 시 사용하기 위해 저장
            selectedAttachFile = attachFileItem

            // The NEW_FILE_VIEWER value in the feature config chooses between the server-checked
            // viewer path and the local type check in the else branch.
            if(projectFileListViewModel.funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()){

                // 미래에셋 + 이미지 파일 사진상세보기
                if (!downOnly && Conf.IS_MIRAE_ASSET && CommonUtil.isImageFile(selectedAttachFile?.FILE_NAME ?: "")) {
                    ImageHolder.putPictureList(listOf(projectFileData))
                    val intent = Intent(requireContext(), ProjectPictureView::class.java)
                    intent.putExtras(
                            Extra_ProjectPicture().apply {
                                // Opens the picture viewer with a one-picture list held in
                                // ImageHolder, shown as picture 1 of 1 with download allowed.
                                Param.setPHOTO_CURRENT_NUM(1)
                                Param.setPHOTO_TOTAL_NUM(1)
                                Param.setIS_DOWNLOAD(true)
                            }.bundle
                    )
                    startActivity(intent)
                    return
                }

                // RAND KEY
                val randKey = selectedAttachFile?.RAND_KEY
                val intent = Intent(requireContext(), BizBrowser::class.java)
                intent.putExtra("URL", selectedAttachFile?.ATCH_URL)
                // The file id joins the rand key and attachment number with an underscore, so "K1"
                // and "55" give "K1_55".
                intent.putExtra("FID", "${randKey}_${selectedAttachFile?.ATCH_SRNO}")
                // The cast to a nullable Parcelable picks the Parcelable overload of putExtra.
                intent.putExtra("FILE_ITEM", selectedAttachFile as Parcelable?)
                intent.putExtra("TITLE", selectedAttachFile?.FILE_NAME)

                // 프로젝트 채팅
                if(projectFileListViewModel.isFromChatting){
                    intent.putExtra("ROOM_SRNO", projectFileListViewModel.roomSrno)
                    intent.putExtra("ROOM_CHAT_SRNO", projectFileData.roomChatSrno)
                }else{
                    intent.putExtra("COLABO_SRNO", projectFileData.colaboSrno)
                    intent.putExtra("COLABO_COMMT_SRNO", projectFileData.colaboCommtSrno)
                }

                selectedAttachFile?.let {
                    // The mode comes from FileSecurityUtil using the file name, attachment number,
                    // streaming flag and downOnly. The prepared browser intent is passed along to
                    // be returned inside the check result, and handleActFileCheck may start it.
                    fileViewerViewModel.loadFileViewer(
                        mode = FileSecurityUtil.getActFileCheckMode(
                            requireContext(),
                            it.FILE_NAME,
                            it.ATCH_SRNO,
                            projectFileListViewModel.funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank(),
                            downOnly
                        ),
                        atchSrno = it.ATCH_SRNO,
                        randKey = it.RAND_KEY ?: "",
                        colaboSrno = projectFileData?.colaboSrno,
                        colaboCommtSrno = projectFileData?.colaboCommtSrno,
                        roomSrno = projectFileListViewModel.roomSrno,
                        roomChatSrno = projectFileData?.roomChatSrno,
                        useInttId = it.USE_INTT_ID ?: "",
                        orcpFileNm = it.FILE_NAME,
                        dataCode = CommonUtil.isFileTypeFromFileViewer(it.FILE_NAME),
                        messageSrno = null,
                        intent = intent
                    )
                }

            }else{

                // 미래에셋 + 이미지 파일
                if(Conf.IS_MIRAE_ASSET && CommonUtil.isImageFile(selectedAttachFile?.FILE_NAME ?: "")){
                    // A plain download request skips the picture viewer and falls through to the
                    // viewer-type check below, where downOnly sends it to the download path.
                    if(!downOnly){ // 단순 다운로드가 아닌 경우 사진상세보기
                        ImageHolder.putPictureList(listOf(projectFileData))
                        val intent = Intent(requireContext(), ProjectPictureView::class.java)
                        intent.putExtras(
                            Extra_ProjectPicture().apply {
                                Param.setPHOTO_CURRENT_NUM(1)
                                Param.setPHOTO_TOTAL_NUM(1)
                                Param.setIS_DOWNLOAD(true)
                            }.bundle
                        )
                        startActivity(intent)
                        return
                    }
                }

                // 파일 뷰어로 열 수 있는 파일
                if (CommonUtil.isFileViewerType(selectedAttachFile?.FILE_NAME, selectedAttachFile?.ATCH_SRNO, context) && !downOnly) {
                    val intent = Intent(requireContext(), BizBrowser::class.java)
                    intent.putExtra("URL", selectedAttachFile?.ATCH_URL)
                    intent.putExtra("FID", "${selectedAttachFile?.RAND_KEY}_${selectedAttachFile?.ATCH_SRNO}")
                    intent.putExtra("FILE_ITEM", selectedAttachFile as Parcelable?)
                    intent.putExtra("TITLE", selectedAttachFile?.FILE_NAME)
                    startActivity(intent)
                }else{
                    fileDownloadLauncher.requestPermissionLauncher()
                }

            }

        }catch (e : Exception){
            // Any failure while opening or downloading shows an error dialog with a fixed message
            // and the exception, and does not crash the screen.
            ErrorUtils.DlgAlert(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Bundle 이 날아왔을때 데이터 설정
     */
    private fun initData(){
        // Every flag below falls back to false or empty when the argument Intent or the extra is
        // missing. An exception while unpacking leaves the values unpacked so far.
        try {
            // BundleCompat reads the Parcelable with an explicit class, so the same call works on
            // old and new platform versions.
            val extra = arguments?.let{ BundleCompat.getParcelable(it, KEY_PROJECT_FILE_LIST, Intent::class.java) }

            showFlag = extra?.getStringExtra("ISSHOW").orEmpty()
            fileCount = extra?.getIntExtra("FILE_COUNT", 0) ?: 0
            projectFileListViewModel.isUpload = extra?.getBooleanExtra("IS_UPLOAD", false) ?: false // 업로드
            projectFileListViewModel.isSearchFolder = extra?.getBooleanExtra("IS_DETAILVIEW", false) ?: false // 폴더 검색
            projectFileListViewModel.isFromChatting = extra?.getBooleanExtra("IS_CHATTING", false) ?: false // 프로젝트 채팅
            projectFileListViewModel.isFromActivity = extra?.getBooleanExtra("IS_FROM_ACTIVITY", false) ?: false
            extraDetailView = Extra_DetailView(requireActivity(), extra)
            val extraChatHolder = Extra_Chat(requireActivity(), extra)
            val collaboName = extraDetailView?.Param?.projectName

            // 프로젝트 이름이 빈 값이면 화면 전환 애니메이션 제거
            if("" == collaboName){
                requireActivity().overridePendingTransition(-1, -1)
            }

            // Both numbers default to an empty string when the extras carry none, so the view
            // model always receives a non-null value.
            projectFileListViewModel.collaboSrNo = extraDetailView?.Param?.collaboSrNo.orEmpty()
            projectFileListViewModel.roomSrno = extraChatHolder.Param.roomSrno.orEmpty()
        } catch (e: Exception) {
        }
    }

    // region file type check 영역
    private fun initSelectTab() {
        // The select button shares onClick with the back button and is told apart by its view id.
        binding.tvSelectFileList.setOnClickListener(this)

        // 파일 타입 선택 버튼
        binding.tvFileSearchTypeSelectTab.setOnClickListener {
            onClickFileTypeTab(TAB_FILE_TYPE)
        }
        // Names and values come from two parallel string arrays matched by index, so both arrays
        // need the same length or the value lookup can throw.
        val mSearchType = resources.getStringArray(R.array.select_search_file_type)
        val mSearchTypeValue = resources.getStringArray(R.array.select_search_file_type_value)
        val selectedFileType = ArrayList<ProjectFileTypeData>()
        for (i in mSearchType.indices) {
            selectedFileType.add(
                ProjectFileTypeData().apply {
                    FILE_TYPE_NAME = mSearchType[i]
                    FILE_TYPE_VALUE = mSearchTypeValue[i]
                    TAB_TYPE = TAB_FILE_TYPE
                    // apply runs before add, so the list is empty only while the first item is
                    // built: the first type starts selected and the rest do not.
                    FILE_TYPE_SELECTED = if (selectedFileType.size == 0) true else false
                }
            )
        }

        // 파일 포맷 선택 버튼
        binding.tvFileTypeSelectTab.setOnClickListener {
            onClickFileTypeTab(TAB_FORMAT_TYPE)
        }
        val mFormatType = resources.getStringArray(R.array.select_file_type)
        val mFormatTypeValue = resources.getStringArray(R.array.select_file_type_value)
        // A typed array of image resource ids matched by index to the format names. getResourceId
        // returns 0 where an entry has no resource.
        val mFormatTypeImage = resources.obtainTypedArray(R.array.select_search_file_type_image)
        val selectedFormatType = ArrayList<ProjectFileTypeData>()
        for (i in mFormatType.indices) {
            selectedFormatType.add(
                ProjectFileTypeData().apply {
                    FILE_TYPE_NAME = mFormatType[i]
                    FILE_TYPE_VALUE = mFormatTypeValue[i]
                    TAB_TYPE = TAB_FORMAT_TYPE
                    FILE_TYPE_SELECTED = if (selectedFormatType.size == 0) true else false
                    FILE_TYPE_IMAGE = mFormatTypeImage.getResourceId(i, 0)
                }
            )
        }
        // 선택 데이터 초기셋팅
        projectFileListViewModel.selectedFileType = selectedFileType
        projectFileListViewModel.selectedFormatType = selectedFormatType
    }

    /**
     * @param tabType - 파일 타입 / 파일 포맷
     */
    private fun onClickFileTypeTab(tabType : Int) {
        // Both branches follow the same steps: clear every flag, mark the choice, store the filter
        // value, trim the tab label, reset paging and search again. The file-type tab sets
        // typeSearch and the format tab sets typeEts.
        when (tabType) {
            TAB_FILE_TYPE -> { // 파일 타입 선택
                projectFileListViewModel.selectedFileType?.let { fileType ->
                    SelectFileBoxTypeDialog(fileType) { selectType ->
                        ArrayList(fileType).forEach {
                            it.FILE_TYPE_SELECTED = false
                        }
                        selectType.FILE_TYPE_SELECTED = true
                        projectFileListViewModel.selectedFileType = fileType

                        projectFileListViewModel.typeSearch = selectType.FILE_TYPE_VALUE
                        var fileTypeName = selectType.FILE_TYPE_NAME!!

                        // 대분류는 텍스트만 수정 된 탭에 보여 주기 위해서 소분류 제외 해서 보여줌
                        if ( fileTypeName.indexOf("(") > -1){
                            // Keeps the text before the first "(", so "Media(jpg)" becomes "Media"
                            // on the tab.
                            fileTypeName = fileTypeName.substring(0,fileTypeName.indexOf("("))
                        }

                        binding.tvFileSearchTypeSelectTab.text = fileTypeName

                        // 문서/미디어 선택 적용 후 리스트 초기 셋팅 후 파일 조회
                        projectFileListViewModel.initialData()

                        // 선택 완료 후 파일 리스트 조회
                        searchFileList(false, false)
                    }.also {
                        // Kept in typeSelectDialog so onDestroyView can dismiss it if it is still
                        // showing.
                        typeSelectDialog = it
                        it.show(parentFragmentManager, typeSelectDialog?.tag)
                    }
                }
            }
            TAB_FORMAT_TYPE -> { // 파일 포맷 선택
                projectFileListViewModel.selectedFormatType?.let { fileType ->
                    SelectFileBoxTypeDialog(fileType) { selectType ->
                        ArrayList(fileType).forEach {
                            it.FILE_TYPE_SELECTED = false
                        }
                        selectType.FILE_TYPE_SELECTED = true
                        projectFileListViewModel.selectedFormatType = fileType

                        projectFileListViewModel.typeEts = selectType.FILE_TYPE_VALUE
                        var fileTypeName = selectType.FILE_TYPE_NAME!!

                        // 대분류는 텍스트만 수정 된 탭에 보여 주기 위해서 소분류 제외 해서 보여줌
                        if ( fileTypeName.indexOf("(") > -1){
                            fileTypeName = fileTypeName.substring(0,fileTypeName.indexOf("("))
                        }

                        binding.tvFileTypeSelectTab.text = fileTypeName

                        // 이미지/엑셀 선택 적용 후 리스트 초기 셋팅 후 파일 조회
                        projectFileListViewModel.initialData()
                        // 선택 완료 후 파일 리스트 조회
                        searchFileList(false, false)
                    }.also {
                        typeSelectDialog = it
                        it.show(parentFragmentManager, typeSelectDialog?.tag)
                    }
                }
            }
        }
    }

    /**
     * Holds only the dialog opened last. Opening a new one replaces the reference.
     */
    private var typeSelectDialog : SelectFileBoxTypeDialog? = null

    /**
     * 선택 갯수 셋팅
     */
    private fun updateSelectFileCount() {
        // 현재 선택한 파일 갯수 표시
        if (projectFileListViewModel.selectFileList.isNotEmpty()) {
            // Shows the count through the COPY_A_004 format string and hides the button when
            // nothing is selected, so returning an empty list is not offered.
            binding.tvSelectFileList.visibility = View.VISIBLE
            binding.tvSelectFileList.text = getString(R.string.COPY_A_004).format(projectFileListViewModel.selectFileList!!.size)
        } else {
            binding.tvSelectFileList.visibility = View.GONE
        }
    }
    // endregion

    /**
     * view model - initialize
     */
    private fun initLiveData() {
        // 공통
        observingGlobalErrorMessage(fileViewerViewModel)

        // region 다운로드 이벤트 영역
        fileViewerViewModel.responseActFileCheck.observe(viewLifecycleOwner){
            // Every file-check answer from loadFileViewer ends up here.
            handleActFileCheck(it)
        }

        // endregion

        /**
         *  프로젝트 기능 설정 정보 조회 성공
         */
        projectFileListViewModel.responseBuyR001.observe(viewLifecycleOwner) { response ->
            handleFuncDeployList(response)
        }

        //zip list 파일 업데이트
        repeatOnStarted {
            // Each emission pairs a page of rows with a clearList flag. Rows are appended to the
            // shared fileList and the whole list goes to the adapter again, so page N shows pages
            // 1 to N.
            projectFileListViewModel.zipList.collect { (zipList, clearList) ->

                SizeLogger.logSize("zip test : combineList : ", zipList.size, "SG2")
                // Appends without clearing, so new contents after a filter or folder change rely
                // on initialData having run before the search.
                projectFileListViewModel.fileList.addAll(zipList)
                adapter.setFileList(projectFileListViewModel.fileList)

                // Runs after the append so the empty views match the list as it is now.
                updateEmptyView()

                /**
                 * 업데이트 타입 부분 폴더 queue에서 빼준다.
                 */
                if(clearList){
                    // clearList marks the result of going back a folder, so the parent shown now
                    // leaves the stack. On an empty stack removeAt throws and the catch skips the
                    // pop.
                    try{
                        folderStack.removeAt(folderStack.lastIndex)
                    }catch (e : Exception){
                        null
                    }

                    // The title comes from the first row's upFileFldNm. An empty result or an
                    // empty stack falls back to the default files title.
                    val fileFold = zipList.firstOrNull()?.upFileFldNm.orEmpty()

                    // 상위 폴더가 없는 경우
                    if(folderStack.size == 0 || fileFold.isEmpty()){
                        // 최상위 폴더로 이동
                        simpleToolbar.tvToolbarTitle.text = getString(R.string.FILES_A_000)
                    }else {
                        // 상위 폴더 이동
                        simpleToolbar.tvToolbarTitle.text = zipList.firstOrNull()?.upFileFldNm.orEmpty()
                    }
                }

                // Hides the progress view and the swipe indicator, since either one may have been
                // showing for this search.
                hideProgress()
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Needs initData to have run, because the flags, showFlag and extraDetailView it reads are
     * filled there.
     */
    private fun initView() {
        try {
            addBackPressListener()

            simpleToolbar.rlBack.setOnClickListener(this)
            // 프로젝트 채팅인 경우 문서/미디어 선택하는 부분 숨기고 전체만 표시함
            binding.llSearchTypeSelect.visibility = if (projectFileListViewModel.isFromChatting) View.GONE else View.VISIBLE

            //setting toolbar
            val activity = requireActivity() as FragmentActivity
            (activity as AppCompatActivity).setSupportActionBar(simpleToolbar.toolbar)
            // "Y" in showFlag selects the MORE_A_006 title, and any other value gives the default
            // files title.
            simpleToolbar.tvToolbarTitle.text = if("Y" == showFlag) {
                getText(R.string.MORE_A_006)
            } else {
                getText(R.string.FILES_A_000)
            }

            // subTitle
            extraDetailView?.Param?.projectName?.let {
                if (!TextUtils.isEmpty(it)) {
                    simpleToolbar.tvSubtitle.let { subTitle ->
                        subTitle.visibility = View.VISIBLE
                        subTitle.text = extraDetailView?.Param?.projectName
                    }
                }
            }

            // back btn
            simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE

            // 파일 타입 선택 영역 초기화
            initSelectTab()

            // adapter 초기 셋팅
            adapter = RenewalProjectFileAdapter(
                isShowProjName = showFlag,
                isFromChatting = projectFileListViewModel.isFromChatting,
                callback = this,
                funcDeployList = projectFileListViewModel.funcDeployList,
            )

            // 일반 업로드인 경우 / 설문 관련 업로드인 경우 처리 필요
            // 업로드의 경우 - file list / select file list / fileCount
            adapter.setUploadMode(
                uploadMode = projectFileListViewModel.isUpload,
                selectFileList = projectFileListViewModel.selectFileList,
                fileCount = fileCount,
            )

            // 설문 관련 YN 값 보내준다. (해당 값에 따라 설문 ui 표시)
            adapter.setSurveyYn(extraDetailView?.Param?.getSURVEY_YN().orEmpty() == "Y")

            // The scroll listener is what loads the next page, so removing it limits the list to
            // the first page.
            binding.recyclerView.let { rv ->
                rv.setHasFixedSize(true)
                rv.layoutManager = LinearLayoutManager(requireContext())
                rv.adapter = adapter
                rv.setOnScrollListener(scrollListener) //페이징 처리
            }

            // set swipe refresh and onRefresh event handler
            binding.swipeRefreshLayout.apply {
                // Refreshing resets paging through initialData and searches with isSwipe true, so
                // only the swipe indicator shows.
                isEnabled = true
                setColorSchemeResources(R.color.colorPrimary)
                setOnRefreshListener {
                    onSwipeRefresh()
                }
            }

            // setting search box
            binding.searchView.apply {
                // The theme is applied before the hint so the hint text uses the themed colors.
                applyThemeSearchView() // 테마 색상 적용
                setHint(getString(R.string.FILES_A_001)) //set search hint
            }

            // 검색 이벤트(검색어, 클릭) 적용
            binding.searchView.editText?.let { editText ->
                editText.textChangedFlow { editText.onSearchTextChanged(it) }
                    .debounce { editText.getSearchDebounceMillis(it) }
                    .filter { projectFileListViewModel.paging.trSending == false }
                    .onEach {
                        // Typed text waits 1000 ms, or 0 ms when cleared, and is dropped while a
                        // request is in flight, so a change typed during loading starts no search.
                        projectFileListViewModel.initialData()
                        searchFileList(false, false) // 첫화면 조회
                    }.launchIn(viewLifecycleOwner.lifecycleScope)

                // The search key on the keyboard runs onSearchAction, with canLoadMore as the
                // condition for consuming it, which is true only when no request is in flight.
                editText.setConsumeOnEditorActionListener(
                    consumeActionId = EditorInfo.IME_ACTION_SEARCH,
                    isConsume = { canLoadMore() },
                    onConsume = {
                        onSearchAction()
                    },
                )
            }

        } catch (e: Exception) {
        }
    }

    /**
     * The response is not read here. The adapter gets the view model's funcDeployList, and the
     * first file search runs once the feature config is known.
     */
    private fun handleFuncDeployList(response: FUNC_DEPLOY_LIST){
        adapter.setFuncDeployList(projectFileListViewModel.funcDeployList)
        // 검색
        searchFileList(false, false)
    }

    /**
     * 파일 확인 결과에 따라 외부 저장소 열기, 파일 뷰어 실행 또는 다운로드 처리
     */
    private fun handleActFileCheck(data : ActFileCheckData?){
        // The URL is the download URL when it is non-empty and the attachment URL otherwise. It is
        // used only for the cloud-storage fallback below.
        val context = requireActivity()
        var okFileUrl = selectedAttachFile?.FILE_DOWNLOAD_URL

        if (okFileUrl == null) {
            okFileUrl = ""
        }
        if(okFileUrl.isEmpty())
            okFileUrl = selectedAttachFile?.ATCH_URL
        // Assumes the observer always delivers a non-null check result.
        val okData = data!!
        val okErrMsg = okData.errMsg

        // A server error message ends the flow with a toast, and nothing is opened or downloaded.
        if (okErrMsg.isNotEmpty()) {
            UIUtils.CollaboToast.makeText(context, okErrMsg, Toast.LENGTH_SHORT).show()
        }else{
            // When either configuration switch is on, every file goes to the permission and
            // download path, and viewer and cloud handling are skipped.
            if (Conf.IS_KSFC || EnterConfig.Krx.isEnabledPolaris()) {
                fileDownloadLauncher.requestPermissionLauncher()
                return
            }
            when(okData.randKey){
                "DROPBOX","ONEDRIVE","GOOGLEDRIVE" -> { //외부 URL 연결을 위해 분기
                    var openUrl: String? = null
                    if (okData.externalFileUrl.isNullOrEmpty()) {
                        openUrl = okFileUrl.orEmpty()
                    }else{
                        openUrl = okData.externalFileUrl
                    }
                    CommonUtil.openCloudStorageFile(context, openUrl)
                }
                else -> {
                    // Save mode, or a viewer URL that FileExtension counts as media, is
                    // downloaded. Otherwise the intent carried back by the check result is
                    // started, and nothing happens when it is null.
                    if (okData.mode == "SAVE" || FileExtension.isMediaFile(okData.viewerUrl)){
                        fileDownloadLauncher.requestPermissionLauncher()
                    }else{
                        okData.intentData?.let {
                            context.startActivity(okData.intentData)
                        }
                    }
                }
            }
        }
    }

    /**
     * 페이징 처리 리스너
     */
    var scrollListener = object : RecyclerView.OnScrollListener() {
        // Runs on every scroll step, and a request starts only when all the guards below pass.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // childCount counts the laid-out child views. With firstVisibleItem 12, 8 children and
            // 20 items, 12 + 8 equals 20, so the last row is on screen.
            val childCount = recyclerView.childCount
            val itemCount = recyclerView.layoutManager?.itemCount ?: 0
            val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()?: 0

            //리스트 내 아이템이 아무것도 없을때는 페이징 처리 안함.
            if (projectFileListViewModel.fileList.size == 0) {
                // An empty list has no bottom to reach, so no page is requested.
                return
            }

            if (firstVisibleItem + childCount == itemCount) {
                // 로딩 중인 경우 중복 호출 방지
                if(projectFileListViewModel.paging.trSending){
                    return
                }

                // 폴더 진입 시 paging 미적용
                if(skipScrollLoad){
                    // The flag is used up on the first bottom-reached event after a folder change,
                    // so the next scroll to the bottom pages normally.
                    skipScrollLoad = false
                    return
                }

                // morePageYN from the view model paging state says whether the server has more
                // rows, and without it the bottom of the list loads nothing.
                if(projectFileListViewModel.paging.morePageYN){
                    searchFileList(false,false)
                }

            }
        }

        // Only calls the default handler, since paging decisions are made in onScrolled.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

        }
    }
    // endregion

    // region 검색 영역
    /***
     *  - 검색어 변경 callback (receiver: 검색창)
     *  @param charSequence 현재 검색어
     *
     */
    private fun BaseEditText.onSearchTextChanged(charSequence: CharSequence?) {
        // Shows the clear icon only while there is text. The keyword is read from the search
        // view's own EditText, not from the charSequence argument.
        binding.searchView.cancelIcon.visibility = if (text?.isNotEmpty() == true) View.VISIBLE else View.GONE
        projectFileListViewModel.keyword = binding.searchView.editText.text?.toString() ?: ""
        // The adapter gets the keyword on every text change, even before the debounced search
        // runs.
        adapter.setSearchText(projectFileListViewModel.keyword)
    }

    /***
     *  - 검색어 debounce 시간 (receiver: 검색창)
     *  @param charSequence 현재 검색어
     *
     *  @return debounce time (ms)
     */
    private fun BaseEditText.getSearchDebounceMillis(charSequence: CharSequence?): Long = if (text?.isNotEmpty() == true) 1000 else 0

    /**
     *  - 검색/무한스크롤 API 통신중
     *
     *  @return 로딩 중일 경우 FALSE
     */
    private fun canLoadMore() : Boolean = projectFileListViewModel.paging.trSending == false

    /**
     *  - 키패드 검색 클릭
     */
    private fun onSearchAction() {
        // Same steps as the debounced text search: reset paging, then search with the progress
        // view shown.
        projectFileListViewModel.initialData()
        searchFileList(false, false)
    }

    /**
     * 파일 리스트 및 폴더 리스트 조회
     * @param isSwipe - Swipe Refresh 시 전체 리스트 조회
     * @param isBackFolder - 상위 폴더 이동 시 초기 셋팅 값
     */
    fun searchFileList(isSwipe: Boolean, isBackFolder: Boolean){
        // 무한 스크롤할 시 progress 호출
        if(isSwipe){
            // A swipe refresh already shows its own indicator, so the central progress view stays
            // hidden.
            hideProgress()
        }else{
            showProgress()
        }
        // isBackFolder goes only to the view model search, and only openFolder passes true.
        projectFileListViewModel.search(isBackFolder)
    }

    /**
     * empty view 표시 여부
     */
    fun updateEmptyView(){
        // With rows present both empty views are hidden. With none, the file empty view shows only
        // when typeEts is "" and typeSearch is "1", and any other filter shows the search empty
        // view.
        if(projectFileListViewModel.fileList.isNotNullOrEmpty()){
            binding.llEmptyViewSearch.hide()
            binding.llEmptyViewFile.hide()
        }else{
            if("" == projectFileListViewModel.typeEts && "1" == projectFileListViewModel.typeSearch){
                binding.llEmptyViewFile.show()
                binding.llEmptyViewSearch.hide()
            }else{
                binding.llEmptyViewSearch.show()
                binding.llEmptyViewFile.hide()
            }
        }
    }

    /***
     *  - 스와이프 새로고침 시 리스트 초기화 후 다시 조회
     */
    private fun onSwipeRefresh() {
        // Any exception while resetting or searching shows the same fixed error dialog as a failed
        // file open.
        try {
            projectFileListViewModel.initialData()
            searchFileList(true, false)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }
    // endregion 검색 영역


    private fun onRationaleRequested(permissions:  List<String> ) {
        // Used as the permission-rationale callback of fileDownloadLauncher, and it only logs.
        logPermissionRationale(permissions)
    }

    private fun logPermissionRationale(permissions:  List<String> ){
        NoteLogger.logList(permissions,"it","doOnShouldShowRequestPermissionRationale ",permissions,"Permission")
    }

    /**
     * 폴더열기 기능 여러곳에서 사용되므로 따로 지정
     */
    private fun openFolder(fldSrno : String){
        // Used by the back key to reopen the stored parent folder. It skips the next
        // bottom-reached page load and searches with isBackFolder true.
        skipScrollLoad = true
        projectFileListViewModel.currentFolderSrno = fldSrno
        projectFileListViewModel.initialData()
        searchFileList(false,true)
    }

    /**********************************
     * 파일 다운로드 액션 시작
     **********************************/
    private fun downloadSelectedFile() {
        // On the new-viewer path the download needs the last file-check result. When that value is
        // null nothing is downloaded.
        if(projectFileListViewModel.funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()){
            val actFileCheckData = fileViewerViewModel.responseActFileCheck.value
            actFileCheckData?.let {
                FileSecurityUtil.downloadFileAfterActFileCheck(requireActivity(), selectedAttachFile, actFileCheckData, projectFileListViewModel.funcDeployList)
            }
        }else{
            // The older path downloads straight from selectedAttachFile through a new
            // FileDownloadManager.
            FileDownloadManager().downloadStart(requireActivity(), selectedAttachFile, projectFileListViewModel.funcDeployList)
        }
    }

    /**
     * Defined after the other fields and held through a WeakReference to this fragment. Once
     * permission is granted it downloads whatever selectedAttachFile holds, so callers set that
     * field before calling requestPermissionLauncher.
     */
    private val fileDownloadLauncher = FileDownloadLauncher(WeakReference(this),
            doAfterPermissionGranted = { downloadSelectedFile() },
            doOnShouldShowRequestPermissionRationale = ::onRationaleRequested)
}

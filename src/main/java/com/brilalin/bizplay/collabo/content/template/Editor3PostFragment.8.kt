package com.brilalin.bizplay.collabo.content.template

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.callback.DrawFileReqData
import com.brilalin.bizplay.collabo.comm.callback.DrawHashTagData
import com.brilalin.bizplay.collabo.comm.callback.DrawMentionData
import com.brilalin.bizplay.collabo.comm.callback.DrawProductMentionData
import com.brilalin.bizplay.collabo.comm.callback.GoogleMapReqData
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.MentionClickInterface
import com.brilalin.bizplay.collabo.content.post.Suggestion
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceData
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModelFactory
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBinding
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_RES
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.FilenameUtils
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Editor3PostFragment : Hilt_Editor3PostFragment<FragmentEditor3PostBinding>(), BizInterface ,
    MentionClickInterface {

    private val viewModel: Lazy<Editor3PostViewModel> = activityViewModels {
        editor3PostViewModelFactory
    }

    @Inject
    lateinit var editor3PostViewModelFactory: Editor3PostViewModelFactory

    @Inject
    lateinit var imm: InputMethodManager

    private val isFileActionShow get() = binding.clFileAction.visibility == View.VISIBLE
    private lateinit var userAction: UserAction
    private lateinit var mComtran: ComTran
    private lateinit var mExtraDetailViewParam: Extra_DetailView._Param
    private val keyedLinkFiles = arrayListOf<LinkKeyFileData>()
    private var keyboardHeight =  0
    var fileSaveUnlimited = false  //파일 사이즈 유무
    var allowedExtensions = ""
    var editingPostSrno = 0L

    private var isPopBackAfterHideKeyboard = false

    /**
     * Order matters here: text-input and attach layouts take precedence over the selected menu
     * item.
     */
    private val currPopup get() = when{
        isInputTextLayoutShow -> PopupType.TextEditInput
        isAttachFileLayoutShow -> PopupType.TextEditAttach
        currMenuItemId == MenuItem.FILE_ADD.menuId -> PopupType.File
        currMenuItemId == MenuItem.RECIPIENT.menuId -> PopupType.Recipient
        currMenuItemId == MenuItem.BG_COLOR.menuId -> PopupType.Other
        else -> PopupType.None
    }
    private var currPopupWindow: PopupWindow? = null

    private val keyboardOnGlobalLayoutListener: KeyboardOnGlobalLayoutListener = object : KeyboardOnGlobalLayoutListener() {
        override fun onKeyboardShow(keyboardHeight: Int) {
            setLayoutParamsByShowInputLayout(keyboardHeight)
            if(currMenuItemId == MenuItem.FILE_ADD.menuId)
                setupGoodChioceKeyboardInfo()
        }
        override fun onKeyboardHide() {
            hideAllPopup()
        }
    }

    private fun applyKeyboardHeight(){

        keyboardHeight = arguments?.getInt("KEY_KEYBOARD_HEIGHT") ?: -1

        // Both 0 and -1 mean the height is unknown. A missing argument reads as 0 from getInt, and
        // a missing bundle becomes -1. Only a known height is applied directly; otherwise the
        // layout listener measures the keyboard.
        if (keyboardHeight != 0 && keyboardHeight != -1) // 초기 사이즈 조정
            binding.clEditor.layoutParams.height = keyboardHeight
        else
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardOnGlobalLayoutListener)
    }


    override fun onStart() {
        super.onStart()

        // set keyboard height
        applyKeyboardHeight()
    }

    override fun onStop() {
        super.onStop()

        binding.clEditor.hide()
        binding.flTextEditor.show()
        binding.flKeyboard.hide()

        //키보드 감지 리스너 해제
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardOnGlobalLayoutListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Launchers are registered during view creation, before the fragment reaches STARTED,
        // which registerForActivityResult requires.
        super.onViewCreated(view, savedInstanceState)
        addBackPressListener()
        initData()
        initGalleryLauncher()
        registerEditorLaunchers()
        initFileListLauncher()
        initView()
        initObserve()
        setupMentionList()
    }

    private inner class DisplayHeightListener(
        rootView:View? = null,
        val listener:((isExpand:Boolean)-> Unit)? = null): ViewTreeObserver.OnGlobalLayoutListener {

        private var isExpand = false
        private val activity = requireActivity()
        private val contentView = rootView ?: activity.window.decorView
        private val rootViewVisibleHeight = Rect()

        override fun onGlobalLayout() {

            binding.swvEditPost.evaluateJs(
                WebSquareView.WS_BEFORE_METHOD + Editor3JsCommMethod.SHOW_KEYBOARD.targetFuncNm
                    + WebSquareView.WS_AFTER_METHOD
            )

            // 화면이 보여지는 높이 측정
            contentView.getWindowVisibleDisplayFrame(rootViewVisibleHeight)
            val rootViewHeight = contentView.rootView.height
            val heightDiff = rootViewHeight - rootViewVisibleHeight.bottom

            // 변경된 상태가 true 양수, false 음수
            isExpand = heightDiff > getKeyboardMaxHeight()/4
            if(listener != null){
                listener.invoke(isExpand)
            }
        }
    }

    private fun getKeyboardMaxHeight() : Int{
        //핸드폰의 세로 해상도를 구함
        @Suppress("DEPRECATION")
        val display = requireActivity().windowManager.defaultDisplay
        val outPoint = Point()
        // getRealSize includes system decorations, so the threshold above is a quarter of the
        // physical height, not of the app window.
        if (Build.VERSION.SDK_INT >= 19) {
            // 현재 디바이스의 해상도를 구해옴
            display.getRealSize(outPoint)
        } else {
            display.getSize(outPoint)
        }
        return  outPoint.y
    }

    private fun initData() {
        mComtran = createComtran()
        mExtraDetailViewParam = getDetailParam()
        mExtraDetailViewParam.plogParam?.let { userAction = it.userAction }
    }

    private fun initGalleryLauncher() {

        galleryLauncher = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { list ->

            when {
                // PASS draws every picked file with no type check.
                fileUploadExistState == EnumFileUploadExist.PASS -> {
                    list.forEachIndexed { i, uri ->
                        drawFile(uri)
                    }
                    setFileReportState(true)
                }

                fileUploadExistState == EnumFileUploadExist.ONLY_IMAGE -> {
                    var imageCheck = true

                    list?.forEach {
                        // A single non-image rejects the whole selection. return@forEach only
                        // skips to the next element, but the flag is already false.
                        if (!isValidImage(it)) {
                            imageCheck = false
                            return@forEach
                        }
                    }

                    if (imageCheck) {
                        list.forEachIndexed { i, uri ->
                            drawFile(uri)
                        }
                        setFileReportState(true)
                    } else showAlertDialog(requireContext(), getString(R.string.ANOT_P_162) , getString(R.string.PUBLIC_A_023)) {}
                }

                // In ONLY_PDF mode nothing picked from the gallery is drawn; only the alert is
                // shown.
                fileUploadExistState == EnumFileUploadExist.ONLY_PDF -> {
                    showAlertDialog(requireContext(), getString(R.string.ANOT_P_163) , getString(R.string.PUBLIC_A_023)) {}
                }
            }
        }
    }

    private fun initFileListLauncher() {
        fileListLauncher =
            registerForActivityResult(object : ActivityResultContract<String?, List<Uri?>>() {
                override fun createIntent(context: Context, input: String?): Intent {
                    val mediaStoreIntent = Intent(
                        Intent.ACTION_GET_CONTENT,
                        MediaStore.Files.getContentUri("external")
                    )
                    mediaStoreIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    mediaStoreIntent.type = "*/*"
                    return mediaStoreIntent
                }

                @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
                override fun parseResult(resultCode: Int, intent: Intent?): List<Uri?> {
                    // A cancelled or empty pick yields an empty list rather than null.
                    if (intent == null || resultCode != Activity.RESULT_OK) return mutableListOf()
                    return when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 -> {
                            // For multiple selection the URIs arrive in clipData and data may be
                            // null; for a single pick only data is set. Either way, null entries
                            // can appear in the list.
                            if (intent.clipData != null) {
                                mutableListOf<Uri?>().apply {
                                    for (possibleFileIndex in 0 until (intent.clipData?.itemCount
                                        ?: 0)) {
                                        add(intent.clipData?.getItemAt(possibleFileIndex)?.uri)
                                    }
                                }
                            } else mutableListOf(intent.data)
                        }

                        else -> mutableListOf(intent.data)
                    }
                }
            })
    }

    private fun initView() {


        binding.btnCustomLink.setOnClickListener { showLinkEdit()  }
        binding.btnCancelLink.setOnClickListener { binding.layLinkEdit.hide() }
        binding.btnSaveLink.setOnClickListener { saveLink() }

        binding.imgColor.setOnClickListener {
            val showAdapter = BackgroundDialogAdapter { type -> // 색상 선택 콜백
                binding.swvEditPost.runBridge( "CHANGE_BG_COLOR",
                    BackgroundData(type.key, type.key.backgroundType.value))
            }

            BottomSheetDialog(requireContext()).apply {
                BottomSheetOptionMenuItemBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    null,
                    false
                ).apply {
                    title = getString(R.string.collabo_post_background_color)
                    setContentView(root)
                    rvOptionMenu.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = showAdapter
                    }

                    showAdapter.submitList(Background.getAllList())
                    show()
                }
            }
        }

        binding.div2header.imgBack.setOnClickListener { requireActivity().onBackPressed() }
        changeHeader(binding.div2header)
        binding.div2header.btnCollboSubmit.text = getString(R.string.PUBLIC_A_019)
        binding.div2header.btnCollboSubmit.setOnClickListener {
            getViewModel().checkedEditorState()
        }

        binding.llToneSetting.setOnClickListener {
            hideTextEditView(false)
        }

        //First Call
        binding.clEditor.post { setLayoutParamsByShowInputLayout(-1) }
    }

    private fun setLayoutParamsByShowInputLayout(keyboardheight: Int) {
        //파악된 키보드 높이로 레이아웃 설정
        if (keyboardheight != -1)
            keyboardHeight = keyboardheight
        when {
            isInputTextLayoutShow -> {

                binding.flKeyboard.show()
                binding.flFileMenu.hide()
                binding.flTextEditor.show()
                binding.clEditor.show()

                // The editor and keyboard placeholder take the same height as the keyboard, so
                // switching between them does not shift the layout.
                binding.clEditor.layoutParams =
                    binding.clEditor.layoutParams.apply { height = keyboardHeight }
                binding.flKeyboard.layoutParams =
                    binding.flKeyboard.layoutParams.apply { height = keyboardHeight }
            }

            currMenuItemId == MenuItem.FILE_ADD.menuId -> {
                setFileViewVisibility()
            }

            else -> {
                hideKeyboard(); binding.swvEditPost.clearFocus()
            }
        }
    }

    private fun setFileViewVisibility() {
        binding.flFileMenu.show()
        binding.clEditor.show()
        binding.flKeyboard.hide()
        binding.flTextEditor.hide()
        binding.flFileMenu.layoutParams = binding.flFileMenu.layoutParams.apply {
            height = keyboardHeight
        }

        // Listeners are reassigned each time the file menu is shown; assignment replaces the
        // previous one, so handlers do not accumulate.
        binding.includeFileType.layoutEtcFile.setOnClickListener { actionAddFile(AddFileType.ACTION_FILE); setFileReportState(true) }
        binding.includeFileType.layoutPictures.setOnClickListener { actionAddImage(AddFileType.ACTION_CAMERA); setFileReportState(true) }
        binding.includeFileType.layoutFiles.setOnClickListener { actionAddImage(AddFileType.ACTION_GALLERY); setFileReportState(true) }
        binding.includeFileType.layoutLinkedFiles.setOnClickListener { actionAddFile(AddFileType.ACTION_LINKED_FILE) }
        binding.includeFileType.layoutTask.setOnClickListener { actionAddFile(AddFileType.ACTION_TASK) }
        binding.includeFileType.layoutFileBox.setOnClickListener { actionAddFile(AddFileType.ACTION_FILEBOX) }
        binding.includeFileType.layoutElectronic.setOnClickListener { actionAddFile(AddFileType.ACTION_ELECTRONIC) }

        binding.includeFileType.tvFileSaveHelp.setOnClickListener {  //파일 사이즈 도움말 버튼
            showAlertDialog(
                requireContext(),
                getString(R.string.PROFILE_P_103) ,
                getString(R.string.POST3_A_068)
            ) {}
        }
    }

    private fun addActivityResultReceiverFromFragment() {
        lifecycleScope.launch {
            setFragmentResultListener(CODE_REQUEST_REFERENCE) { _, bundle ->
                getViewModel().getReferenceItemContent(bundle)
            }
        }
    }


    private fun setupMentionList(){
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvMention.apply {
            this.layoutManager = layoutManager
            addItemDecoration(CollaboProductListItemDecoration())
            adapter = MentionAdapter(this@Editor3PostFragment)
        }
    }

    private fun getViewModel(): Editor3PostViewModel {
        return viewModel.value
    }

    override fun clickItem(suggestion: Suggestion) {
        // Suggestion type 2 draws a mention, 1 draws a hashtag, and 4 draws a product mention.
        // Other types only close the list.
        if(suggestion.type == 2){
            binding.swvEditPost.runBridge("DRAW_MENTION",
                DrawMentionData(suggestion.rcvrUserId,suggestion.rcvrUserNm,suggestion.prflPhtg,suggestion.rcvrCorpNm, suggestion.rcvrDvsnNm, suggestion.jbclNm))
        }else if (suggestion.type == 1){
            binding.swvEditPost.runBridge("DRAW_HASHTAG", DrawHashTagData(suggestion.tagNm))
        } else if (suggestion.type == 4) {
            binding.swvEditPost.runBridge("DRAW_PRODUCT_MENTION",
                DrawProductMentionData(suggestion.linkedProductType, suggestion.linkedProductCode, suggestion.productName, suggestion.linkedProductDomain, BizPref.Config.getUserId(requireContext())))
        }
        binding.rvMention.hide()
    }

    fun setSearchPlace(searchPlace: PlaceData?, searchPlaceName:String?){
        binding.flSearchPlace.visibility = View.GONE
        // Without a picked place, only the typed name is sent, and the coordinates and address are
        // empty.
        val googleMapReqData = if(searchPlace != null){
            val latLng = LatLng(searchPlace.latitude, searchPlace.longitude)
            val lat = FormatUtil.parsePlaceToLatitude(latLng)
            val lon = FormatUtil.parsePlaceToLongitude(latLng)
            GoogleMapReqData("$lat,$lon",searchPlace.address, searchPlace.name, searchPlace.webSiteUri?.toString() ?: ""  )
        }else{
            GoogleMapReqData("", "", searchPlaceName ?: "", "" )
        }
        binding.swvEditPost.runBridge("GOOGLE_MAP", googleMapReqData)
    }

    fun drawFile(uri: Uri) {
        var fileNm = ""
        var fileSize = 0L

        if(uri.scheme == "content"){
            val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
            // When the query returns null or no row, the name stays empty and the size stays 0,
            // and a zero-size file is still passed to the size check.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 if the provider lacks the column, and reading -1
                // throws.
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


        if(!UIUtils.isCheckUploadFileSize(
                requireContext(),
                ServiceUtil.isUserGuest(requireContext()),
                fileSize,
                editingPostSrno,
                getViewModel().funcDeployList
            )){
            // A file over the allowed size is dropped silently here; nothing is drawn or recorded.
            return
        }

        val fileData = DrawFileReqData(
            getViewModel().keyAtomicInteger.andIncrement.toString(),
            fileNm,
            fileSize.toString(),
            FilenameUtils.getExtension(fileNm)?:""
        )

        keyedLinkFiles.add(LinkKeyFileData(
            fileData.linkKey,
            fileData.fileNm,
            fileData.fileSize,
            getViewModel().getMimeType(uri),
            "",
            uri.toString()
        ))

        binding.swvEditPost.runBridge(
            "DRAW_FILE",
            fileData

            )
    }

    override fun onBackPressed() {
        // While an upload is in progress, back cancels the upload and does nothing else, so the
        // leave dialog is not shown.
        if(getViewModel().editorPostUiState.value == EditorPostUiState.Loading){
            getViewModel().cancelUpload();
            return
        }
        super.onBackPressed()
        imm.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)

        // An open place search is closed first, and the discard dialog is skipped.
        if(binding.flSearchPlace.visibility == View.VISIBLE){
            binding.flSearchPlace.hide()
            return
        }

        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(R.string.WPOST_A_005)
            .positiveText(R.string.WPOST_A_006)
            .negativeText(R.string.PRJATTENDEE_A_012)
            .onNegative(::onPopBackConfirmed)
            .show()
    }

    private fun onPopBackConfirmed(materialDialog: MaterialDialog, dialogAction: DialogAction) {
        parentFragmentManager.popBackStack()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_editor3_post
    }

    override fun getFragmentTagName(): String {
        return "FragmentEditor3Post"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call creates the binding, so the view model and lifecycle owner must be set
        // after it.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.vm = getViewModel()
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * 파일 업로드 가능 여부 체크
     * 사업장일때는 파일 확장자를 서버로 부터 받는다.
     */
    private var fileUploadExistState: EnumFileUploadExist = EnumFileUploadExist.PASS //파일 확장자 제약 없음
    private var getJoinStateCallBack: (isDeploy: Boolean) -> Unit = { isDeploy ->

        //사업장 이면서 인하우스 빌드인 경우 이미지만 허용
        fileUploadExistState = if (isDeploy && Conf.IS_KTWORKS_INHOUSE) {
            EnumFileUploadExist.ONLY_IMAGE
        } else {
            EnumFileUploadExist.PASS
        }

        if(isDeploy){
            getTransactionRequest("FLOW_FILE_SAVE_R001")
            getTransactionRequest("COLABO2_FILE_EXTENSION_BLOCK_R001")
        }
        getTransactionRequest("COLABO2_FILESIZE_CONF_R001")
    }

    private var hiddenKeyboardCallBack: (() -> Unit) = {}

    var menuItem: MenuItem? = null
    override fun msgTrRecv(trcode: String?, objData: Any?) {
        // Every parse failure is swallowed here, so a malformed response leaves the previous state
        // untouched instead of surfacing an error.
        try {
            when (trcode) {
                "COLABO2_GET_JOIN_STATE" -> {
                    // A join-state response can overwrite fileUploadExistState set by
                    // getJoinStateCallBack; the later arrival wins, and it restricts to images
                    // only when EXIST_YN is exactly "Y" and the in-house flag is set.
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
                    // Only the exact string "N" means unlimited; any other value, including empty,
                    // keeps the limit.
                    fileSaveUnlimited = tx.getFILE_SAVE_LMT_YN().equals("N")
                }
                "COLABO2_FILESIZE_CONF_R001"-> {
                    val tx = TX_COLABO2_FILESIZE_CONF_R001_RES(requireContext(), objData, trcode)
                    if(tx.getMB_PROJ_SIZE().isNotEmpty())
                        // The MB_PROJ_SIZE value lands in editingPostSrno, which drawFile passes
                        // to UIUtils.isCheckUploadFileSize as its size argument. An empty value
                        // leaves the previous number (0 at start); a non-numeric value throws and
                        // is swallowed by the empty catch below.
                        editingPostSrno = (tx.getMB_PROJ_SIZE()).toLong()
                }
                "COLABO2_FILE_EXTENSION_BLOCK_R001" -> {
                    //첨부 파일 확장자 제약 확인
                    val txRes = TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(requireContext(), objData, trcode)
                    val extensionList = txRes.getFILE_EXTENSION_LIST()
                    if (extensionList.getLength() > 0) {
                        extensionList.moveFirst()
                        while (!extensionList.isEOR()) {
                            // Extensions are appended with a trailing space and never cleared, so
                            // a second response for this trcode duplicates entries, e.g. "pdf hwp
                            // pdf hwp ".
                            allowedExtensions += extensionList.getEXTENSION() + " "
                            extensionList.moveNext()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun msgTrSend(trcode: String?) {
        try {
            when (trcode) {
                "COLABO2_GET_JOIN_STATE" -> {
                    val tx = TX_COLABO2_GET_JOIN_STATE_REQ(requireContext(), trcode)
                    tx.setUSER_ID( BizPref.Config.getUserId( requireContext() ) )
                    tx.setRGSN_DTTM( BizPref.Config.getRGSN_DTTM( requireContext() ) )
                    tx.setGB( "PROJECT" )
                    tx.setSRNO( mExtraDetailViewParam.collaboSrNo )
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
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    override fun msgTrError(trcode: String?) = Unit
    override fun msgTrCancel(trcode: String?) = Unit

    override fun getFragment(): Fragment = this

    override fun onDestroyView() {
        // The back listener is removed before the view is torn down, so back presses never reach a
        // destroyed binding.
        removeBackPressListener()
        super.onDestroyView()
    }

    companion object {
        enum class EnumFileUploadExist { PASS, ONLY_PDF, ONLY_IMAGE }
    }
}

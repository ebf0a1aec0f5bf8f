package com.brilalin.bizplay.collabo.content.template

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.FlowFileReqData
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.MentionAdapter
import com.brilalin.bizplay.collabo.content.post.MentionClickInterface
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Editor3PostFragment : Hilt_Editor3PostFragment<FragmentEditor3PostBinding>(), BizInterface, MentionClickInterface {
    lateinit var popupTextFormatView: View
    var textFormatPopupWindow : PopupWindow? = null

    lateinit var comTran: ComTran
    lateinit var mExtraDetailViewParam: Extra_DetailView._Param
    lateinit var mExtraModifyReply: Extra_ModifyPost
    lateinit var buyingInformExtra: Extra_BuyingInformation

    var fileItems: Array<CharSequence>? = null
    var mentionAdapter: MentionAdapter? = null

    private var fileSaveUnlimited = false

    var cameraCapturePath: String = ""
    private lateinit var fileUploadExistState: EnumFileUploadExist
    private val keyboardOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
        }
    }
    fun applyTextFormat(
        isH1: Boolean,
        isH2: Boolean,
        isH3: Boolean,
        isText: Boolean
    ) {
        // The first true flag wins, in order H1, H2, H3, text; when none is true the plain-text
        // label and item are used, same as isText.
        when {
            isH1 -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_004)
                // popupTextFormatView is lateinit and set by createTextFormatPopup in initView;
                // calling this before initView throws.
                highlightPopupTextView(popupTextFormatView.findViewById(R.id.tv_h1))
            }

            isH2 -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_005)
                highlightPopupTextView(popupTextFormatView.findViewById(R.id.tv_h2))
            }

            isH3 -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_006)
                highlightPopupTextView(popupTextFormatView.findViewById(R.id.tv_h3))

            }

            isText -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_007)
                highlightPopupTextView(popupTextFormatView.findViewById(R.id.tv_text))
            }

            else -> {
                binding.tvCurrTextFormat.text = getString(R.string.WPOST3_A_007)
                highlightPopupTextView(popupTextFormatView.findViewById(R.id.tv_text))
            }
        }
    }

    /**
     * The tag mirrors the shown drawable ("check" or "default") so other code can read the
     * underline state from the view.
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
     * Checks whether a file upload may start. A non-empty UPLOAD_PREVENT shows a toast and makes
     * the result false.
     */
    private fun canUploadFiles(): Boolean {
        var isUploadable = true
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

        // Unless fileSaveUnlimited is set, this branch always returns false after showing a
        // restriction view, even when UPLOAD_PREVENT allowed the upload, so both messages may
        // appear.
        if (!fileSaveUnlimited) {
            // STORAGE_SPACE_CHECK picks the storage-limit view; otherwise the upgrade view is
            // shown with part of its text coloured.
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
     * Stores a fresh temporary path in cameraCapturePath before building the Uri, so the capture
     * result can later find the file; each call replaces the previous path.
     */
    private fun getCameraCaptureUri(): Uri {
        cameraCapturePath = CommonUtil.getTempImageFileUrl(requireContext())
        return CommonUtil.getCameraCaptureUri(requireContext(), cameraCapturePath)
    }

    /**
     * Puts the AI prompt back in its editable state. The hint is a random entry from
     * aiPromptHints, or empty when that list is empty.
     */
    fun resetAiPrompt(){
        with(binding.customAiPrompt){
            clRoot.isEnabled = true
            edtAiPrompt.setText("")
            edtAiPrompt.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_font_color))
            edtAiPrompt.isFocusable = true
            edtAiPrompt.hint = viewModel.aiPromptHints.randomOrNull() ?: ""
            ivAiDone.setImageResource(R.drawable.ic_enable_send_search_ai)

            // The animation is cancelled after its repeat count is set, then the static icon
            // replaces the animated image.
            ivAiPrompt.repeatCount = 1
            ivAiPrompt.cancelAnimation()
            ivAiPrompt.setImageResource(R.drawable.ic_ai_active_prompt)

        }
    }

    /**
     * Handles the file-list result: only a RESULT_OK result whose data carries a "FILE_LIST" extra
     * goes on; each ProjectFileData becomes a FlowFile sent to the editor web view through the
     * "UPLOAD_FLOW_DRIVE" bridge call.
     */
    private fun onFileListResult2(result : ActivityResult){
        try{
            result.data?.let{ data ->
                if(result.resultCode != Activity.RESULT_OK) {
                    return
                }

                val parcelableExtra =  IntentCompat.getParcelableArrayListExtra(
                    data,
                    "FILE_LIST",
                    ProjectFileData::class.java
                ) ?: return

                // dmsLauncher runs in lifecycleScope without being awaited, so the upload list
                // below is built and sent whether or not it has finished.
                lifecycleScope.launch {
                    dmsLauncher(this@Editor3PostFragment)
                }

                if(result.resultCode != Activity.RESULT_OK){
                    return
                }

                val uploadList : MutableList<FlowFile> = mutableListOf()
                // atchSrno fills three FlowFile positions and the source is always "KDRIVE"; an
                // empty list still reaches the bridge as an empty request.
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
     * Reads the activity intent extras into lateinit fields; these must run before anything that
     * reads comTran or the extras.
     */
    private fun initData() {
        comTran = ComTran(requireActivity(), this)
        mExtraDetailViewParam = Extra_DetailView(requireActivity().intent).Param
        mExtraModifyReply = Extra_ModifyPost(requireActivity().intent.extras)
        buyingInformExtra =
            Extra_BuyingInformation(requireContext(), requireActivity().intent.extras)

        sendFileSaveRequest()
        // A draft passed as "TEMPORARY_ITEM" overrides the project serial in both the modify and
        // detail parameters, so the viewModel below gets the draft's project.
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

        viewModel.colaboSrno = mExtraDetailViewParam.collaboSrNo

        // With IMPORT_FILE_BOX set, KSFC and KRX builds get a different pair of file menu items;
        // otherwise fileItems stays null.
        if (isNotNullOrBlank(viewModel.funcDeployList.IMPORT_FILE_BOX)) {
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
        viewModel.getBuyR001()
    }

    /**
     * Each repeatOnStarted block collects while the view is at least STARTED, so these flows are
     * re-collected after the fragment returns to the foreground.
     */
    private fun initObserve() {
        repeatOnStarted {
            // Null states are dropped; every non-link state except DriveFile ends in
            // receiveFlexFile.
            viewModel.flowFileStatus.filterNotNull().collect { fileState ->
                when(fileState){
                    is FlowFileListenState.MediaFile -> {
                        // A media file is turned into a FlexFileResult marked as already on the
                        // server and uploaded. subThumb is used both as the download and the
                        // thumbnail URL, and contentId holds the media type.
                        val result = FlexFileResult(
                            contentId = fileState.mediaFiles.type,
                            type =  "image",
                            fileName = fileState.mediaFiles.originalFileName,
                            fileSize = fileState.mediaFiles.filesize,
                            series = fileState.mediaFiles.mediaId,
                            fullDownloadUrl = fileState.mediaFiles.subThumb,
                            fullPreviewUrl = fileState.mediaFiles.mediaUrl,
                            fullThumbUrl = fileState.mediaFiles.subThumb,
                            isOnServer = true,
                            originType = fileState.mediaFiles.originType,
                            width = fileState.mediaFiles.width,
                            height = fileState.mediaFiles.height,
                            isUploaded = true
                        )

                        receiveFlexFile(result)
                    }
                    is FlowFileListenState.FlexFile -> {
                        receiveFlexFile(fileState.flexFiles)
                    }
                    is FlowFileListenState.GalleryFile -> {
                        receiveFlexFile(fileState.galleryFiles)
                    }
                    is FlowFileListenState.Link -> {
                        receiveLinkPreview(fileState.linkPreview)
                    }
                    is FlowFileListenState.DriveFile -> {}
                }
            }
        }
        repeatOnStarted {
            viewModel.commonStatus.collect { commonState ->
                when(commonState){
                    is CommonModelState.CroppedImage -> {}
                    is CommonModelState.ProjectDrivePostFileRequest -> {
                        // fileUploadExistState is lateinit and set only here or in the next
                        // branch; reading it before one of these states arrives throws.
                        fileUploadExistState = commonState.isFileUploadExist
                    }
                    is CommonModelState.RequestSavedPostPrivateFile -> {
                        fileUploadExistState = commonState.isFileUploadExist
                    }
                    CommonModelState.None -> {}
                }
            }
        }

        repeatOnStarted {
            viewModel.productState.collect {
                showSuggestions(it)
            }
        }
 
        viewModel.responseBuyR001.observe(viewLifecycleOwner, ::onBuyingInformResult)
        viewModel.hashTagList.observe(viewLifecycleOwner, ::onLinkFilesChanged)
        viewModel.mentionList.observe(viewLifecycleOwner, ::onDraftFilesChanged)

        // The Google Docs link result is observed only when GOOGLE_WORKSPACE_LINKTOFILE is
        // enabled.
        if (isNotNullOrBlank(viewModel.funcDeployList.GOOGLE_WORKSPACE_LINKTOFILE)) {
            viewModel.googleDocsLinkResult.observe(viewLifecycleOwner, ::onGoogleDocsLinkResult)
        }
    }


    private fun initView() {

        createTextFormatPopup()
        initWebview()
        // The map button is hidden for schedule posts or when GOOGLE_MAP is not deployed.
        if (arguments?.getBoolean("KeyIsSchedule") == true || viewModel.funcDeployList.GOOGLE_MAP.isNullOrBlank()) {
            binding.flMap.hide()
        }

        binding.swvEditPost.setOnFocusChangeListener { view, hasFocus ->
            onEditorFocusChanged(view, hasFocus)
        }

        PrintLog.printSingleLog("LLLCCCMMM", "enable ${viewModel.funcDeployList.isAiRecommendUserEnable}")
        PrintLog.printSingleLog("LLLCCCMMM", "template ${viewModel.funcDeployList.AI_POST_TEMPLATE}")
        PrintLog.printSingleLog("LLLCCCMMM", "enable ${viewModel.funcDeployList.AI_POST_TEMPLATE_DEACTIVATE_MOB}")
        // AI recommendation setup depends only on isAiPostTemplateEnable; the logged flags above
        // are informational.
        val isAiRecommendUserEnable = viewModel.funcDeployList.isAiPostTemplateEnable
        if(isAiRecommendUserEnable){
            setupAiRecommend()
        }


        // The camera and gallery buttons can only be hidden by deploy flags on KSFC builds.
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
            binding.flEcommerceProduct.show()
        }
    }

}

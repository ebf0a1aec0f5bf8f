package com.brilalin.bizplay.collabo.content.template.task

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNull
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class WriteTaskFragment : Hilt_WriteTaskFragment<FragmentWriteTaskBinding>(),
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

    companion object {
        const val MAX_RETRY_COUNT = 3
        const val MAX_PHOTO_COUNT = 20
    }


    internal var setupJob: Job? = null


    override var mDefaultSendienceSize: Int = 0

    override var mDefaultSendienceRec: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    override var mIsMoreSendience: Boolean = false

    override var mentionsLoader: MentionDataModel.MentionsLoader = MentionDataModel.MentionsLoader()


    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory

    @Inject
    lateinit var windowManager: WindowManager

    val galleryPermissionDelegator = galleryPermissionRequestDelegator()
    val cameraPermissionDelegator = cameraPermissionRequestDelegator()
    var photoItems: ArrayList<PhotoFileItem> = ArrayList()
    var attachFileItems: ArrayList<AttachFileItem> = ArrayList()
    /**
     * Assigned only when a COLABO2_GET_JOIN_STATE response arrives; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fileUploadExist: ServiceConst.FileUploadExist
    var fileSaveLimited: Boolean = false
    var attachmentChanged = false

    override fun msgTrRecv(TR_ID: String?, OutData: Any?) {
        try{
            if ("COLABO2_SENDIENCE_R101" == TR_ID) {
                val result = TX_COLABO2_SENDIENCE_R101_RES(
                    requireActivity(),
                    OutData,
                    TR_ID)

                val sendienceSize = result.SENDIENCECNT
                // Integer.parseInt throws on a null or non-numeric SENDIENCECNT; the catch below
                // then skips the mention loader and query-token receivers, leaving the previous
                // values in place.
                mDefaultSendienceSize = Integer.parseInt(sendienceSize)
                mIsMoreSendience = "Y" == result.NEXT_YN
                // The same OutData is parsed a second time only to read SENDIENCE_REC; result
                // above already holds the parsed response.
                mDefaultSendienceRec = TX_COLABO2_SENDIENCE_R101_RES(
                    requireActivity(),
                    OutData,
                    "COLABO2_SENDIENCE_R101"
                ).SENDIENCE_REC

                // A fresh loader replaces the old one on every R101 response so that mentions
                // reflect only the latest recipient list rather than merging with earlier loads.
                mentionsLoader = MentionDataModel.MentionsLoader()
                mentionsLoader.loadData(mDefaultSendienceRec, mIsMoreSendience,requireContext())

                // The editor's query-token receivers are attached only once recipient data has
                // arrived, so mention lookups never run against an empty loader.
                binding.customEditor.setQueryTokenReceiver(this@WriteTaskFragment)
                binding.customEditor.setQueryTokenShowReceiver(this@WriteTaskFragment)
            } else if("COLABO2_GET_JOIN_STATE" == TR_ID){
                val result = TX_COLABO2_GET_JOIN_STATE_RES(
                    activity,
                    OutData,
                    TR_ID
                )
                // Only when the server reports EXIST_YN "Y" and the in-house build flag is set are
                // uploads limited to images; every other response, including a missing flag,
                // allows all uploads.
                fileUploadExist =  if(("Y" == result.EXIST_YN) && Conf.IS_KTWORKS_INHOUSE) ServiceConst.FileUploadExist.ONLY_IMAGE else ServiceConst.FileUploadExist.PASS
            }

        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    override fun msgTrSend(trCode: String?) {
        try{
            if ("COLABO2_SENDIENCE_R101" == trCode) {

                val extDetailView = viewModel.extraDetailView

                val send = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), trCode)
                send.USERID = BizPref.Config.getUserId(requireContext())
                send.RGSNDTTM = BizPref.Config.getRGSN_DTTM(requireContext())
                send.COLABOSRNO = extDetailView.Param.collaboSrNo
                // GB is sent as an empty string and SORT_DESC as "N" for every R101 request from
                // this screen.
                send.GB = ""
                send.SORT_DESC = "N"
                // The false argument is passed unchanged to comTran for both requests.
                comTran.msgTrSend(trCode, send.sendMessage, false)
            }else if("COLABO2_GET_JOIN_STATE" == trCode){
                val send = TX_COLABO2_GET_JOIN_STATE_REQ(requireActivity(), trCode)
                send.USER_ID = BizPref.Config.getUserId(requireContext())
                send.RGSN_DTTM = BizPref.Config.getRGSN_DTTM(requireContext())
                send.GB = "PROJECT"
                send.SRNO = viewModel.extraDetailView.Param.collaboSrNo
                send.DVSN_CD = "A02"
                comTran.msgTrSend(trCode, send.sendMessage, false)
            }
        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    override fun getFragmentTagName(): String {
        return "WriteTaskFragment"
    }

    // 1: 사진 촬영, 2: 사진 선택, 3: 파일첨부
    fun clickAttachment(type: Int) {
        if(!fileSaveLimited){
            val title = getString(R.string.UPGRADE_A_009)
            val message = UIUtils.setTextColorPartial(
                getString(R.string.UPGRADE_A_010),
                getString(R.string.UPGRADE_A_011),"#216DD9")
            showRestriction(title,message)
            return
        }

        // Types other than 1, 2 or 3 fall through without any action.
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

                // attachmentChanged acts as a click latch: it is cleared before launching so
                // repeated taps are ignored until enableClickButtonDelayed runs.
                if (attachmentChanged) {
                    attachmentChanged = false
                    cameraPermissionDelegator.requestPermissionLauncher()
                    enableClickButtonDelayed()

                }
            }
            2->{
                if (attachmentChanged) {
                    attachmentChanged = false
                    // With no photos yet the gallery permission flow opens directly; otherwise the
                    // existing photo list dialog opens so the user can manage what is attached.
                    if (photoItems.isEmpty()) {
                        galleryPermissionDelegator.requestPermissionLauncher()
                    } else {
                        showPhotoListDialog()
                    }
                    enableClickButtonDelayed()
                }
            }
            3->{
                // [C] 파일첨부
                if (attachmentChanged) {
                    // Unlike the photo branches, the latch is not cleared here; with files already
                    // attached it is set back to true so the button stays usable.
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


    override fun onBackPressed() {
        super.onBackPressed()
        try {
            hideKeyboard(requireActivity())

            // Without unsaved changes the activity finishes at once with no confirmation.
            if (hasUnsavedChanges()) {
                // The three-button dialog offering a temporary save appears only when
                // NEW_TEMPORARY_POST is set and the editor is neither modifying nor copying a
                // post; other cases get the two-button leave dialog.
                if (!isNull(viewModel.funcDeployList.NEW_TEMPORARY_POST) && viewModel.editorState != EditorState.Modify && viewModel.editorState !is EditorState.Copy) {
                    MaterialDialog.Builder(requireActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_005)
                        .neutralText(R.string.ANOT_A_002)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.TEMPORARY_POST_000)
                        .onPositive { dialog, action ->
                            finishOnDialogConfirm(dialog, action)
                        }
                        .onNegative { dialog, action -> onDialogLeaveConfirmed(dialog, action) }
                        .show()
                } else {
                    MaterialDialog.Builder(requireActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_005)
                        .positiveText(R.string.WPOST_A_006)
                        .negativeText(R.string.PRJATTENDEE_A_012)
                        .onNegative { dialog, action ->
                            finishOnDialogAction(dialog, action)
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

    override fun onDestroyView() {
        removeBackPressListener()
        // The setup job is cancelled with the view so it cannot touch the binding after the view
        // is gone.
        setupJob?.cancel()
        super.onDestroyView()
    }

    fun clickTaskStatus() {
        val dialog = WriteTaskStatusDialog.newInstance(WriteTaskStateType.getStatusEnumType(viewModel.taskStatus))
        dialog.show(childFragmentManager, dialog.tag)
        // The listener is re-registered on every click under the same key, replacing the previous
        // one, and is tied to the view lifecycle so it is removed with the view.
        childFragmentManager.setFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK", viewLifecycleOwner) { requestKey, result ->
            onTaskStatusResult(requestKey, result)
        }
    }

    fun clickToolbarTitle() {
        // Sub-tasks cannot change their open range, so only a toast is shown.
        if(viewModel.postItem?.subTaskYn == "Y") {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WTASK_A_040, Toast.LENGTH_SHORT).show()
        }else {
            // The range defaults to "A" when no post item exists; the public link option is
            // offered only if it is enabled in preferences, srchAuthYn is not "Y", and the editor
            // is not copying or sharing.
            PostOpenSettingDialog().showDialog(parentFragmentManager, viewModel.postItem?.rangeType ?: "A", "Y" != viewModel.postItem?.srchAuthYn || "N" != viewModel.postItem?.mngrDsnc, null, isNotNullOrBlank(viewModel.funcDeployList.PROJECT_USER_GROUP), BizPref.Config.getPublicLinkYN(requireContext()) == "Y" && "Y" != viewModel.postItem?.srchAuthYn && viewModel.editorState !is EditorState.Copy && viewModel.editorState != EditorState.Share) { rangeType ->
                onRangeTypeSelected(rangeType)
            }
        }
    }

    override fun onChangedSubTaskItem() {
        // A count of zero shows as an empty label rather than "0"; three items show "3".
        val subTaskCount = viewModel.subTaskDataProvider.getSubTaskItemData().size.takeIf { it > 0 }?.toString() ?: ""
        binding.tvSubTaskCount.text = subTaskCount
    }

    override fun onClickImage(item: PhotoFileItem, position: Int) {
        try {
            // Expired attachments cannot be previewed; the upgrade restriction is shown instead.
            if ("Y" == item.expryYn) { // 만료된 첨부파일
                val title = getString(R.string.UPGRADE_A_006)
                val message = UIUtils.setTextColorPartial(
                    getString(R.string.UPGRADE_A_007),
                    getString(R.string.UPGRADE_A_008),"#216DD9")
                showRestriction(title,message)
            } else {
                // These builds open the single image in BizBrowser by URL and file id instead of
                // the paged picture viewer.
                if(Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) {
                    val intent = Intent(activity, BizBrowser::class.java)
                    intent.putExtra("URL", item.imageUrl) // 미리보기 주소
                    intent.putExtra("FID", item.attachSrno)
                    intent.putExtra("FILE_ITEM", CommonUtil.convertToAttachImageItem(item) as Parcelable)
                    intent.putExtra("TITLE", item.orFileName)
                    startActivity(intent)
                }else {
                    var imageModels = CommonUtil.getPictureArrayList(photoItems);
                    // The full photo list is handed over through ImageHolder before starting the
                    // viewer; the !! throws if the conversion returns null, which the catch below
                    // logs.
                    ImageHolder.putPictureList(imageModels!!);
                    val extraPicture = Extra_ProjectPicture(requireContext())
                    extraPicture.Param.setPHOTO_CURRENT_NUM(position);
                    extraPicture.Param.setPHOTO_TOTAL_NUM(photoItems.size);
                    extraPicture.Param.setIS_DOWNLOAD(false);

                    // The paging viewer is chosen only when PICTURE_PAGING_AOS is a non-blank
                    // value.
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

    override fun onClickSubTaskStatus(position: Int) {
        hideKeyboard(requireActivity())
        val dialog = WriteTaskStatusDialog.newInstance(WriteTaskStateType.getStatusEnumType(viewModel.taskStatus))
        dialog.show(childFragmentManager, dialog.tag)
        // Same request key as clickTaskStatus; this registration replaces that one and routes the
        // result to the sub-task at position.
        childFragmentManager.setFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK", viewLifecycleOwner) { requestKey, result ->
            onTaskStatusResult(position, requestKey, result)
        }
    }

    override fun onGuestLimitPopup() {
        UIUtils.showRestrictionView(requireContext(), getString(R.string.UPGRADE_A_082), getString(
            R.string.UPGRADE_A_083))
    }

}

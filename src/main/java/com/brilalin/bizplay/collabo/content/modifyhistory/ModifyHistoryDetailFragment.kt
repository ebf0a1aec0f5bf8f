/*
 * Shows the detail of one modify-history entry and lets the user open or download its attachments.
 * onViewCreated reads a RequestCommtHstrR001 from the Intent stored in the arguments, hands it to
 * ModifyHistoryViewModel, and renders the post that comes back through the sideEffect flow, with a
 * shimmer placeholder covering the wait. Tapping an attachment runs status, permission, DRM and
 * file-type checks, then opens BizBrowser, requests download permission, or hands the work to
 * FileViewerViewModel, whose responseActFileCheck observer decides between a cloud link, a viewer
 * intent and a download. downloadAttachFileItem is the state shared by these steps: the click
 * handler sets it, and the check observer and downloadAttachFile (the action given to
 * fileDownloadLauncher) read it later. On tablets a fold button toggles the left menu through
 * mainViewModel, and on phones a home button sends the move-home event.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.talrero.conf.EnterConfig
import com.ui.screen.note.NoteLogger
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadLauncher
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils.CollaboToast
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentModifyHistoryDetailBinding
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostDetailBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.model.FlowResponseError
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class ModifyHistoryDetailFragment : Hilt_ModifyHistoryDetailFragment<FragmentModifyHistoryDetailBinding>() {
    /**
     * Fragment-scoped; supplies funcDeployList, which decides every viewer branch below, and
     * responseActFileCheck, which drives both the observer and downloadAttachFile.
     */
    private val fileViewModel by viewModels<FileViewerViewModel>()
    /**
     * Receives the FetchModifyHistoryDetail action and emits the sideEffect states collected in
     * observeData.
     */
    private val viewModel by viewModels<ModifyHistoryViewModel>()

    /**
     * Assigned only by the attachment click handler, before its checks run, so even a refused
     * click replaces the previous item; downloadAttachFile reads it without an isInitialized guard
     * and so needs a click to have happened first.
     */
    private lateinit var downloadAttachFileItem: AttachFileItem
    /**
     * Built once per fragment instance with a weak reference to it; the first lambda runs
     * downloadAttachFile and the second only logs the permissions it is given.
     */
    private val fileDownloadLauncher = object : FileDownloadLauncher(
        WeakReference(this),
        { downloadAttachFile() },
        { permissions: List<String> ->
            NoteLogger.logList(permissions, "it", "doOnShouldShowRequestPermissionRationale ", permissions, "sjh")
        }
    ) {}

    companion object {
        const val PAGE_TYPE_INDEX = 3
        /**
         * Used both as fragmentTagName and as the arguments key under which newInstance stores the
         * whole Intent.
         */
        const val FRAGMENT_TAG = "ModifyHistoryDetailFragment"

        // Shared bodies of the home button, the move-home dialog button and the download
        // permission rationale (also reached through the Java callback classes of this package).
        @JvmStatic
        fun handleHomeButtonClick(view: View?) {
            MainRxEventBus.sendMoveToHomeEvent()
        }

        @JvmStatic
        fun handleMoveHomeDialogAction(dialog: MaterialDialog, action: DialogAction) {
            MainRxEventBus.sendMoveToHomeEvent()
        }

        @JvmStatic
        fun handleRationaleRequest(permissions: List<String>) {
            NoteLogger.logList(permissions, "it", "doOnShouldShowRequestPermissionRationale ", permissions, "sjh")
        }

        @JvmStatic
        fun newInstance(intent: Intent, showBackKey: Boolean): ModifyHistoryDetailFragment {
            val args = bundleOf(
                FRAGMENT_TAG to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )

            return ModifyHistoryDetailFragment().apply {
                arguments = args
            }
        }
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_modify_history_detail
    }

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override val fragment: Fragment get() {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The placeholder goes up before the fetch is sent and stays until HideProgress arrives or
        // displayPostDetail runs.
        setShimmerVisible(true)

        arguments?.let { BundleCompat.getParcelable(it, FRAGMENT_TAG, Intent::class.java) }?.let { intent ->
            val paramKey = RequestCommtHstrR001::class.java.simpleName
            IntentCompat.getSerializableExtra(
                intent, paramKey, RequestCommtHstrR001::class.java
            )?.let { param ->
                // The request stays in the arguments, so a view recreated on them (after a
                // rotation or from the back stack) fetches the detail again.
                viewModel.sendViewModelAction(
                    ModifyHistoryViewModelAction.FetchModifyHistoryDetail(
                        param
                    )
                )
            }
        }

        // Both calls below attach observers to viewLifecycleOwner, so they belong here, after the
        // view exists, and not in onCreate.
        setupFoldButton()
        observeData()
    }

    /**
     * Wires three sources: the file check result from fileViewModel, fetch errors from viewModel,
     * and viewModel's sideEffect stream of display and progress states.
     */
    private fun observeData() {
        observingGlobalErrorMessage(fileViewModel)

        fileViewModel.responseActFileCheck.observe(viewLifecycleOwner) { response ->
            val fileCheckData = response!!
            val activity: Activity = requireActivity()
            // The isInitialized guards cover a check result delivered before any attachment was
            // tapped; the two values then stay null and serve only as cloud-link fallbacks.
            val fileIdntId = if (::downloadAttachFileItem.isInitialized) downloadAttachFileItem.FILE_DOWNLOAD_URL else null
            val atchSrno = if (::downloadAttachFileItem.isInitialized) downloadAttachFileItem.ATCH_URL else null
            // A non-empty errMsg ends handling with a toast, so nothing is opened or downloaded
            // for that result.
            if (fileCheckData.errMsg.length > 0) {
                CollaboToast.makeText(activity, fileCheckData.errMsg, Toast.LENGTH_SHORT).show()
                return@observe
            }

            // KSFC 또는 Polaris 사용 시 파일확인을 제외하고 바로 다운로드한다.
            if (Conf.IS_KSFC || EnterConfig.Krx.isEnabledPolaris()) {
                // On this path the check result is still stored in responseActFileCheck, where the
                // new-viewer branch of downloadAttachFile reads it.
                fileDownloadLauncher.requestPermissionLauncher()
                return@observe
            }
            val randkey = fileCheckData.randKey
            // For the three cloud keys the link is externalFileUrl; if that is null or empty it
            // falls back to FILE_DOWNLOAD_URL when non-empty, then ATCH_URL, then "". Example:
            // externalFileUrl null, FILE_DOWNLOAD_URL "" and ATCH_URL "a" open "a".
            if (randkey == "DROPBOX" || randkey == "ONEDRIVE" || randkey == "GOOGLEDRIVE") {
                var DocURL = fileCheckData.externalFileUrl
                if (DocURL == null) DocURL = ""
                if (DocURL.length == 0) {
                    DocURL =
                        fileIdntId.takeIf { it?.isNotEmpty() ?: false } ?: atchSrno ?: ""
                }
                CommonUtil.openCloudStorageFile(activity, DocURL)
            } else {
                // The viewer intent is started only when mode is not "SAVE" and isMediaFile
                // returns exactly false; a null intentData then does nothing. Save mode, media
                // files and a null isMediaFile result go to the permission request instead.
                if (fileCheckData.mode != "SAVE" && FileExtension.isMediaFile(fileCheckData.viewerUrl) == false) {
                    fileCheckData.intentData?.let { activity.startActivity(it) }
                } else {
                    fileDownloadLauncher.requestPermissionLauncher()
                }
            }
        }

        // Fetch errors with a non-empty resultMsg show a one-button dialog that sends the user
        // home; an empty message shows nothing and leaves the current screen as it is.
        observingGlobalErrorMessage(viewModel) { exception: FlowResponseError ->
            if (exception.resultMsg.isNotEmpty()) {
                MaterialDialog.Builder(requireActivity())
                    .title(R.string.ANOT_A_000)
                    .content(exception.resultMsg)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { _, _ ->
                        MainRxEventBus.sendMoveToHomeEvent()
                    }
                    .show()
            }
        }

        repeatOnStarted {
            // Collection runs through repeatOnStarted, so each state is applied to this fragment's
            // views.
            viewModel.sideEffect.collect { sideEffect ->
                when (sideEffect) {
                    is ModifyEventState.DisplayPostDetail -> {
                        displayPostDetail(sideEffect.modifyHistory)
                    }
                    ModifyEventState.ShowProgress ->{
                        setShimmerVisible(true)
                    }
                    ModifyEventState.HideProgress -> {
                        setShimmerVisible(false)
                    }
                }
            }
        }
    }

    /**
     * Installs the attachment click listener before the post view is drawn, then hides the shimmer
     * and switches the post view into its modify-history layout.
     */
    fun displayPostDetail(postViewItem: PostViewItem) {
        binding.plPostView.setOnAttachFileItemClickListener { view: View ->
            try {
                PrintLog.printErrorLog("LMH", "Click " + view.javaClass.simpleName)
                if (view.id == R.id.ll_AttachFileItem) {
                    PrintLog.printErrorLog("LMH", "CLICK FILE OR IMAGE")

                    // Only views tagged with an AttachFileItem go on; the owning PostViewItem
                    // comes from the second tag keyed by R.id.ll_AttachFileItem, and if either tag
                    // is missing the tap does nothing.
                    if (view.tag == null || view.tag !is AttachFileItem) {
                        return@setOnAttachFileItemClickListener
                    }

                    // 관련파일을 선택한 경우
                    val item = view.tag as? AttachFileItem
                    val postViewItem = view.getTag(R.id.ll_AttachFileItem) as? PostViewItem

                    if (item != null && postViewItem != null) {
                        downloadAttachFileItem = item

                        val context = requireContext()
                        val prjAuth = postViewItem.PRJ_AUTH
                        val selfYn = postViewItem.SELF_YN
                        val mngrDsnc = postViewItem.MNGR_DSNC
                        //-------------------------------------------------
                        // 새기능 뷰어인 경우
                        // 모든 권한에서 모두 다 다운로드와 새창열기 가 가능하다.
                        //-------------------------------------------------
                        val funcDeployList = getFileViewerViewModel().funcDeployList
                        // For IS_BGF or IS_PSNM, items with stts "D" or "Y" stop here with
                        // POSTDETAIL_A_BGF_001, so the same test in openAttachFile, with its other
                        // message, is never reached from this handler.
                        if (Conf.IS_BGF || Conf.IS_PSNM) {
                            if (item.stts != null && (item.stts == "D" || item.stts == "Y")) {
                                CollaboToast.makeText(
                                    context,
                                    context.getString(R.string.POSTDETAIL_A_BGF_001),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnAttachFileItemClickListener
                            }
                        }
                        // Viewer-capable files (new viewer flag set, a viewer file type, or
                        // Polaris) must pass the DRM and openable-extension checks; other files
                        // must pass the project-permission rule. openAttachFile applies DRM_MSG
                        // and that rule again on every path, so this branch only changes which
                        // refusal comes first.
                        if (funcDeployList?.NEW_FILE_VIEWER.isNotNullOrBlank() || CommonUtil.isFileViewerType(
                                item.FILE_NAME,
                                item.ATCH_SRNO,
                                context
                            ) || EnterConfig.Krx.isEnabledPolaris()
                        ) {
                            //DRM 파일인지 확인한다.
                            if (item.DRM_MSG.isNotNullOrEmpty()) {
                                CollaboToast.makeText(context, item.DRM_MSG, Toast.LENGTH_SHORT)
                                    .show()
                                return@setOnAttachFileItemClickListener
                            }

                            if (!FileExtensionFilter.isOpenableFile(
                                    item.FILE_NAME,
                                    funcDeployList
                                )
                            ) {
                                CollaboToast.makeText(
                                    context,
                                    context.getString(R.string.FILES_A_013),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnAttachFileItemClickListener
                            }
                        } else {
                            // The refusal case is exactly PRJ_AUTH "Y", SELF_YN "N" and MNGR_DSNC
                            // "N"; any other combination, including nulls, is allowed.
                            if ("Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc) {
                                CollaboToast.makeText(
                                    context,
                                    context.getString(R.string.POSTDETAIL_A_036),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnAttachFileItemClickListener
                            }
                        }

                        openAttachFile(item, postViewItem)
                    }
                }
            } catch (e: Exception) {
                // Any exception inside the handler is shown to the user in an alert rather than
                // propagating out of the click.
                ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
            }
        }

        // The same PostViewItem is passed as both post arguments, with the activity's fragment
        // manager and a fresh SubTaskDataProvider.
        binding.plPostView.displayPostView(
            postViewItem,
            postViewItem,
            requireActivity().supportFragmentManager,
            SubTaskDataProvider(),
            false,
            true,
            null
        )

        setShimmerVisible(false)

        with(binding) {
            plPostView.setVisibilityForModifyHistoryDetailView()
        }
    }

    /**
     * Showing rebuilds the placeholder content before starting the animation; hiding stops it and
     * removes the children, so the next show inflates a fresh copy.
     */
    private fun setShimmerVisible(isShow:Boolean){
        with(binding.layoutShimmer){
            shimmerBackground.setVisibility(if(isShow) View.VISIBLE else View.GONE)
            shimmerLayout.setVisibility(if(isShow) View.VISIBLE else View.GONE)
            if (isShow){
                showShimmer()
                shimmerLayout.startShimmer()
            }else{
                shimmerLayout.stopShimmer()
                shimmerLayoutChild.removeAllViews()
            }
        }
    }

    private fun showShimmer(){
        with(binding.layoutShimmer){
            // Depends on shimmerBackground already being VISIBLE, which setShimmerVisible sets
            // just before calling this; called any other time, it leaves the container unchanged.
            if (shimmerBackground.visibility == View.VISIBLE){
                // Clearing first keeps repeated ShowProgress states from stacking several
                // placeholder copies.
                shimmerLayoutChild.removeAllViews()
                val postDetailShimmer: ShimmerIncludePostDetailBinding = ShimmerIncludePostDetailBinding.inflate(LayoutInflater.from(requireContext()), shimmerLayoutChild, false)
                postDetailShimmer.shimmerUserInfo.root.hide()
                postDetailShimmer.llTitle.hide()
                shimmerLayoutChild.addView(postDetailShimmer.root)
            }
        }
    }

    /**
     * Runs its refusals in order (status, expiry, empty URL, project permission, DRM), then builds
     * the BizBrowser intent and routes by funcDeployList: an old-viewer open or download, or
     * loadFileViewer.
     */
    private fun openAttachFile(
        downloadAttachFileItem: AttachFileItem,
        postViewItem: PostViewItem
    ) {
        if (Conf.IS_PSNM || Conf.IS_BGF) {
            if (downloadAttachFileItem.stts != null && (downloadAttachFileItem.stts == "D" || downloadAttachFileItem.stts == "Y")) {
                CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.POSTDETAIL_A_146),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        // An expired attachment opens RestrictionActivity's upgrade screen, with UPGRADE_A_008
        // colored inside UPGRADE_A_007, and nothing is downloaded.
        if (downloadAttachFileItem.EXPRY_YN == "Y") {
            val i = Intent(requireContext(), RestrictionActivity::class.java)
            i.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            i.putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
            i.putExtra(
                "RESTRICTION_DESCRIPTION", UIUtils.setTextColorPartial(
                    getString(R.string.UPGRADE_A_007),
                    getString(R.string.UPGRADE_A_008),
                    "#216DD9"
                )
            )
            startActivity(i)
            return
        }

        //-------------------------------------------------
        // 아래와 같은 경우에는 다운로드를 할수 없어야 한다.
        //-------------------------------------------------
        if (TextUtils.isEmpty(UIUtils.getAtchURL(requireContext(), downloadAttachFileItem.ATCH_URL))) {
            CollaboToast.makeText(requireActivity(), getString(R.string.DOWN_MSG_000), Toast.LENGTH_SHORT).show()
            return  //파일 다운로드 URL이 비어 있습니다.
        }
        if ("Y" == postViewItem.PRJ_AUTH && "N" == postViewItem.SELF_YN && "N" == postViewItem.MNGR_DSNC
        ) {
            CollaboToast.makeText(
                requireContext(),
                getString(R.string.POSTDETAIL_A_036),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (!TextUtils.isEmpty(downloadAttachFileItem.DRM_MSG)) {
            CollaboToast.makeText(requireContext(), downloadAttachFileItem.DRM_MSG, Toast.LENGTH_SHORT).show()
            return
        }
        // This intent is started directly only on the old-viewer branch; otherwise it is passed to
        // loadFileViewer as its intent argument.
        val Intent = Intent(requireContext(), BizBrowser::class.java)
        val Url =
            UIUtils.getAtchURL(requireContext(), downloadAttachFileItem.ATCH_URL)
        Intent.putExtra("URL", Url)
        Intent.putExtra("FID", downloadAttachFileItem.ATCH_SRNO)
        Intent.putExtra("FILE_ITEM", downloadAttachFileItem as Parcelable)
        Intent.putExtra("TITLE", downloadAttachFileItem.FILE_NAME)
        Intent.putExtra("PostViewItem", postViewItem)

        //스트리밍모드를 사용할때 미디어파일에서 스트리밍 모드로 실행한다
        val streamMode =
            getFileViewerViewModel().funcDeployList.USE_STREAMING_MODE.isNotEmpty() && FileExtension.isMediaFile(
                downloadAttachFileItem.FILE_NAME
            ) == true

        // Without the new viewer, non-viewer file types go straight to the permission request (and
        // so to download), while viewer types must pass the openable-extension check before
        // BizBrowser starts.
        if (getFileViewerViewModel().funcDeployList.NEW_FILE_VIEWER.isEmpty()) {
            if (CommonUtil.isFileViewerType(
                    downloadAttachFileItem.FILE_NAME,
                    downloadAttachFileItem.ATCH_SRNO,
                    context
                ) == false
            ) {
                fileDownloadLauncher.requestPermissionLauncher()
            } else {
                if (!FileExtensionFilter.isOpenableFile(
                        downloadAttachFileItem.FILE_NAME,
                        getFileViewerViewModel().funcDeployList
                    )
                ) {
                    CollaboToast.makeText(
                        requireContext(),
                        getString(R.string.FILES_A_013),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                startActivity(Intent)
            }
        } else {
            with(getFileViewerViewModel()) {
                loadFileViewer(
                    mode = if (streamMode) "STREAMING" else "",
                    atchSrno = downloadAttachFileItem.ATCH_SRNO,
                    randKey = (if (!downloadAttachFileItem.RAND_KEY.isNullOrEmpty()) downloadAttachFileItem.RAND_KEY else downloadAttachFileItem.FILE_IDNT_ID)!!,
                    colaboSrno = postViewItem.COLABO_SRNO ?: "",
                    colaboCommtSrno = postViewItem.COLABO_COMMT_SRNO ?: "",
                    roomSrno = "",
                    roomChatSrno = "",
                    useInttId = downloadAttachFileItem.USE_INTT_ID,
                    orcpFileNm = downloadAttachFileItem.FILE_NAME,
                    dataCode = CommonUtil.isFileTypeFromFileViewer(downloadAttachFileItem.FILE_NAME),
                    messageSrno = null,
                    intent = Intent
                )
            }
        }
    }

    /**
     * With the new viewer, downloading needs the last responseActFileCheck value as
     * ActFileCheckData, and nothing happens if it is absent; otherwise a new FileDownloadManager
     * is created for each download.
     */
    private fun downloadAttachFile() {
        // 새기능 파일뷰어를 사용하는 경우
        if (getFileViewerViewModel().funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
            val data = getFileViewerViewModel().responseActFileCheck.value as? ActFileCheckData
            if (data != null) {
                FileSecurityUtil.downloadFileAfterActFileCheck(
                    requireActivity(),
                    downloadAttachFileItem,
                    data,
                    getFileViewerViewModel().funcDeployList
                )
            }
        } else {
            val mgr = FileDownloadManager()
            mgr.downloadStart(
                requireActivity(),
                downloadAttachFileItem,
                getFileViewerViewModel().funcDeployList
            )
        }
    }

    private fun getFileViewerViewModel(): FileViewerViewModel {
        return fileViewModel
    }

    private fun setupFoldButton() {
        // Phones only show the home button and return early; tablets hide it and show the fold
        // button instead.
        if (!Collabo.isTablet())  {
            // mobile
            binding.rlHome.visibility = View.VISIBLE
            binding.rlHome.setOnClickListener {
                MainRxEventBus.sendMoveToHomeEvent()
            }
            return
        }

        binding.rlFold.visibility = View.VISIBLE
        binding.rlHome.visibility = View.GONE
        // Starts with the expand icon; the observer below replaces it once leftMenuFold delivers a
        // value.
        binding.ivFold.setImageResource(R.drawable.btn_expand_screen)

        binding.rlFold.setOnClickListener {
            mainViewModel.toggleLeftMenuFold()
        }

        // Keeps the icon in step with the shared fold state: true shows the reduce icon and false
        // the expand icon.
        mainViewModel.leftMenuFold.observe(viewLifecycleOwner) { fold ->
            if (fold) binding.ivFold.setImageResource(R.drawable.btn_reduce_screen)
            else binding.ivFold.setImageResource(R.drawable.btn_expand_screen)
        }
    }
}

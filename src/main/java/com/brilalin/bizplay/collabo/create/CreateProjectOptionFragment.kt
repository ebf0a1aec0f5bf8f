/*
 * Shows and edits a project's option settings: notice type, who may write or read posts and
 * replies, file viewing and downloading, post and reply edit/delete rights, co-editing rights and
 * reply pinning. initData first copies a CreateProjectItem from the argument Intent into an
 * activity-scoped CreateProjectOptionViewModel. setupViews then draws every setting from that item
 * and attaches click handlers. onClick opens a MaterialDialog for the chosen row; each dialog
 * callback updates the row label and writes the matching flag back to the view model. A coroutine
 * also collects (apiKey, json) pairs from the view model and forwards them as broadcasts.
 */
package com.brilalin.bizplay.collabo.create

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.DetailViewModel
import com.brilalin.bizplay.collabo.create.data.CreateProjectItem
import com.brilalin.bizplay.collabo.create.viewmodel.CreateProjectOptionViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentCreateProjectOptionBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.project.data.RequestColabo2U101
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import logoutService.SignalLogger

@AndroidEntryPoint
class CreateProjectOptionFragment: Hilt_CreateProjectOptionFragment<FragmentCreateProjectOptionBinding>(),
    View.OnClickListener {
    companion object {
        const val TAG = "CreateProjectOptionFragment"
        /**
         * Argument key under which newInstance stores the launching Intent and initData reads it
         * back.
         */
        const val KEY_CREATE_PROJECT_OPTION_FRAGMENT = "com.brilalin.bizplay.collabo.create.KEY_CREATE_PROJECT_OPTION_FRAGMENT"

        @JvmStatic
        fun newInstance(intent : Intent?,
                        showBackKey : Boolean = false) =
            CreateProjectOptionFragment().apply {
                // The Intent goes into the fragment arguments so it is restored with the fragment;
                // the back-key entry is written alongside it.
                arguments = bundleOf(
                    KEY_CREATE_PROJECT_OPTION_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to true,
                )
            }
    }

    override val layoutRes = R.layout.fragment_create_project_option
    override val fragmentTagName: String
        get() = TAG

    override val fragment: Fragment
        get() = this

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar
    /**
     * Toolbar uses the normal style, with the screen title taken from a string resource.
     */
    override fun getInitialToolbarInfo(): ToolbarInfo = ToolbarInfo(
            type = ToolbarType.Normal,
            title = getString(R.string.PRJCREATE_A_029)
        )



    /**
     * Scoped to the host activity, so the edited CreateProjectItem and flags such as
     * isFromProjectInfo are shared with that activity and its other fragments.
     */
    private val viewModel by activityViewModels<CreateProjectOptionViewModel>()
    /**
     * Scoped to this fragment; used only to forward broadcasts after a project setting update.
     */
    private val detailViewModel : DetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // initData must run before setupViews, because setupViews draws the item that initData
        // loads.
        initData()
        setupViews()
        observeSendBroadcast()

    }

    private fun observeSendBroadcast(){
        // Collection runs inside repeatOnStarted; each emission is a pair of API key and JSON
        // payload.
        repeatOnStarted {
            viewModel.sendBroadCast
                .collect { result ->

                    val apiKey = result.first
                    val jsonData = result.second

                    // A pair whose key or payload is empty is dropped without any broadcast.
                    if(apiKey.isNotEmpty() && jsonData.isNotEmpty()){
                        when(apiKey){
                            // Keys are matched against the apiKey of a new RequestColabo2U101
                            // instance. A match goes to the detail view model's settings-update
                            // broadcast. Every other key goes to sendBroadcastCollaboDelete.
                            RequestColabo2U101().apiKey -> {
                                detailViewModel.sendBroadcastAfterUpdateProjectSetting(apiKey, jsonData)
                            }
                            else -> {
                                sendBroadcastCollaboDelete(apiKey,jsonData)
                            }
                        }

                    }
                }
        }
    }

    private fun setupViews(){

        // Tablet only: the fold button shows when the screen was opened with a project item, and
        // the back button shows when the host is CreateProjectActivity.
        if(Collabo.isTablet()){
            binding.simpleToolbar.rlFold.isVisible = viewModel.isFromProjectInfo

            if(requireActivity() is CreateProjectActivity){
                binding.simpleToolbar.rlBack.show()

            }
        }



        // When the item is null, nothing is drawn and no click listener is attached. Several flags
        // are mapped by inequality. Any MNGR_WR_YN other than "Y", including null, counts as "all"
        // and shows PRJCREATE_A_031. Only an exact "N" marks edit/delete rights as "all".
        viewModel.createProjectItem.value?.run {

            //공지 게시물 설정
            setNoticeTypeSelection(NOTICE_TYPE == "1")

            // 글 작성 상태 설정
            setWritePostStatus(MNGR_WR_YN != "Y")

            // 글 읽기 상태 설정
            setReadPostStatus(READ_AUTH_YN != "Y")

            //게시글 수정/삭제 권한 설정
            setPostModDelAuthStatus(POST_MOD_DEL_AUTH_YN == "N")

            //댓글 수정/삭제 권한 설정
            setReplyModDelAuthStatus(REPLY_MOD_DEL_AUTH_YN == "N")

            //협업게시글 수정권한 설정
            applyEditAuthType(EDIT_AUTH_TYPE)
            // These rows always get listeners. The reply, file and pin rows are handled by the
            // feature checks below, and row visibility decides which ones can be tapped.
            binding.run {
                clNoticeTypeText.setOnClickListener(this@CreateProjectOptionFragment)
                clNoticeTypeImage.setOnClickListener(this@CreateProjectOptionFragment)
                clAuthorWritePost.setOnClickListener(this@CreateProjectOptionFragment)
                clAuthorWriteReply.setOnClickListener(this@CreateProjectOptionFragment)
                clAuthorReadPost.setOnClickListener(this@CreateProjectOptionFragment)
                clPostModDelAuthYn.setOnClickListener(this@CreateProjectOptionFragment)
                clReplyModDelAuthYn.setOnClickListener(this@CreateProjectOptionFragment)
                clCoEditingPermissions.setOnClickListener(this@CreateProjectOptionFragment)
            }

            // 게시글 읽기 설명 텍스트 상태 설정
            if (COLABO_SRNO.isEmpty()) {
                binding.tvPostReadAuthDescription.isVisible = true
            }

            // A separate reply-write setting exists only when this deploy flag is non-blank.
            // Otherwise the reply label is forced to the restricted text, PRJCREATE_A_037,
            // whatever MNGR_WR_CM_YN holds.
            if (viewModel.funcDeployList.WRITE_AUTHORITY_SEPARATE.isNotNullOrBlank()) {

                binding.clAuthorWriteReply.show()
                //댓글 작성 권한 설정
                setWriteReplyStatus(MNGR_WR_CM_YN != "Y")
            }else{
                setWriteReplyStatus(false)
            }


            // With separated file permissions, view and download are two rows, each backed by its
            // own Y/N flag. Otherwise one combined row is backed by PRJ_AUTH, where anything but
            // "Y" reads as allowed.
            if (viewModel.funcDeployList.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank()) {
                binding.run {
                    clFileView.show()
                    clFileDown.show()
                    clFileViewAndDown.hide()
                    clFileView.setOnClickListener(this@CreateProjectOptionFragment)
                    clFileDown.setOnClickListener(this@CreateProjectOptionFragment)
                }

                //파일 보기 권한 설정
                setFileViewStatus(FILE_VIEW_ABLE_YN == "Y")
                //파일 다운로드 권한 설정
                setFileDownStatus(FILE_DOWN_ABLE_YN == "Y")

            }else{
                binding.run {
                    clFileView.hide()
                    clFileDown.hide()
                    clFileViewAndDown.show()
                    clFileViewAndDown.setOnClickListener(this@CreateProjectOptionFragment)
                }
                //파일 보기 및 다운로드 설정
                setFileViewAndDownStatus(
                    PRJ_AUTH != "Y"
                )

            }
            // Each edit/delete row is hidden when its deploy flag is an empty string. The group
            // container stays visible while at least one row is visible.
            binding.clPostModDelAuthYn.isGone = viewModel.funcDeployList.POST_MOD_DEL_AUTH.isEmpty()
            binding.clReplyModDelAuthYn.isGone = viewModel.funcDeployList.REPLY_MOD_DEL_AUTH.isEmpty()

            binding.layoutDelAuth.isVisible = binding.clPostModDelAuthYn.isVisible || binding.clReplyModDelAuthYn.isVisible
            // Co-editing text is hidden while post edit/delete is "N"; setPostModDelAuthStatus
            // applies the same rule after a change.
            binding.tvCoEditingPermissions.isGone = "N" == POST_MOD_DEL_AUTH_YN
            // The co-editing row is hidden when its deploy flag is empty or the project is
            // anonymous (ANONYMOUS_YN "Y").
            binding.clCoEditingPermissions.isGone = viewModel.funcDeployList.WRITE_EDIT_AUTH.isEmpty() || "Y" == ANONYMOUS_YN

            // 게시글 고정 권한
            if(viewModel.funcDeployList.REMARK_PIN_AUTH.isNotNullOrBlank() && !Conf.isCloud()){
                binding.clPinReply.setOnClickListener(this@CreateProjectOptionFragment)
                setPinReplyStatus(REMARK_PIN_AUTH)
                binding.clPinReply.show()
            }
        }
    }

    private fun initData(){
        // Reset first, so the flag ends up true only when a project item is actually loaded from
        // the arguments.
        viewModel.isFromProjectInfo = false

        val createProjectOptionIntent = arguments?.let {
            BundleCompat.getParcelable(it, KEY_CREATE_PROJECT_OPTION_FRAGMENT, Intent::class.java)
        }
        // Requires both an argument Intent and a "CreateProjectItem" extra; otherwise the view
        // model keeps whatever item it already holds.
        if(createProjectOptionIntent != null && createProjectOptionIntent.hasExtra("CreateProjectItem")){
            
            
            with(createProjectOptionIntent){
                val createProjectItem = IntentCompat.getSerializableExtra(
                    this,
                    "CreateProjectItem",
                    CreateProjectItem::class.java)
                
                // If the extra does not cast to CreateProjectItem, the function returns here,
                // leaving isFromProjectInfo false.
                viewModel.setCreateProjectItem(
                        (createProjectItem as? CreateProjectItem?)?: return
                        )
                viewModel.isFromProjectInfo = true
            }

        }

    }


    /**
     * Dispatches on view id. The branches that update the item use value!!, so they rely on the
     * item still being set when the row is tapped, as it was when setupViews attached the
     * listeners.
     */
    override fun onClick(v: View?) {

        when(v?.id){
            R.id.cl_NoticeTypeText -> {
                setNoticeTypeSelection(true)
                // apply changes NOTICE_TYPE on the held item itself, then hands the same object
                // back to the view model; "1" is text and "2" is image.
                viewModel.setCreateProjectItem(viewModel.createProjectItem.value!!.apply { NOTICE_TYPE = "1" })
            }
            R.id.cl_NoticeTypeImage -> {
                setNoticeTypeSelection(false)
                viewModel.setCreateProjectItem(viewModel.createProjectItem.value!!.apply { NOTICE_TYPE = "2" })
            }
            R.id.cl_AuthorWritePost -> {
                showWriteAuthDialog()
            }
            R.id.cl_AuthorWriteReply -> {
                showWriteReplyAuthDialog()
            }
            R.id.cl_AuthorReadPost -> {
                showReadAuthDialog()
            }
            R.id.cl_file_view_and_down -> {
                showFileViewAndDownDialog()
            }
            R.id.cl_file_view -> {
                showFileViewDialog()
            }
            R.id.cl_file_down -> {
                showFileDownDialog()
            }
            R.id.cl_post_mod_del_auth_yn -> {
                showPostModDelAuthConfirm()
            }
            R.id.cl_reply_mod_del_auth_yn -> {
                showReplyModDelAuthConfirm()
            }
            R.id.cl_co_editing_permissions -> {
                // Co-editing cannot be changed while post edit/delete is "N"; a toast explains
                // this instead of opening the dialog.
                if ("N" == viewModel.createProjectItem.value!!.POST_MOD_DEL_AUTH_YN) {
                    UIUtils.CollaboToast.makeText(requireContext(), R.string.PRJCREATE_A_062, Toast.LENGTH_SHORT).show()
                    return
                }
                showEditAuthDialog()
            }
            
            R.id.cl_pin_reply -> {
                showPinReplyDialog()
            }
        }
    }


    /**
     * Index 0 means "all" and stores MNGR_WR_YN "N"; index 1 stores "Y". For example, picking the
     * second entry gives isAll false, a PRJCREATE_A_037 label and MNGR_WR_YN "Y".
     */
    private fun showWriteAuthDialog() {
        val items : List<String> = arrayListOf(getString(R.string.PRJCREATE_A_031), getString(R.string.PRJCREATE_A_037))
        MaterialDialog.Builder(requireActivity())
            .items(items)
            .itemsCallback{ dialog, view, which, text ->
                val isAll = which == 0
                setWritePostStatus(isAll)
                viewModel.setCreateProjectItem(
                    viewModel.createProjectItem.value!!.apply { MNGR_WR_YN = if(isAll) "N" else "Y" }
                )
            }
            .show()


    }

    /**
     * Changes only the label; callers store the flag themselves.
     */
    private fun setWritePostStatus(isAll : Boolean){
        if(isAll){
            binding.tvAuthorWritePostStatus.setText(R.string.PRJCREATE_A_031)
        }else{
            binding.tvAuthorWritePostStatus.setText(R.string.PRJCREATE_A_037)
        }
    }

    /**
     * Same index mapping as the post dialog, stored in MNGR_WR_CM_YN: index 0 gives "N", index 1
     * gives "Y".
     */
    private fun showWriteReplyAuthDialog() {

        val items : List<String> = arrayListOf(getString(R.string.PRJCREATE_A_031), getString(R.string.PRJCREATE_A_037))
        MaterialDialog.Builder(requireActivity())
            .items(items)
            .itemsCallback{ dialog, view, which, text ->
                val isAll = which == 0
                setWriteReplyStatus(isAll)
                viewModel.setCreateProjectItem(
                    viewModel.createProjectItem.value!!.apply { MNGR_WR_CM_YN = if(isAll) "N" else "Y" }
                )
            }
            .show()

    }

    private fun setWriteReplyStatus(isAll : Boolean){
        // Logs each label change with its isAll value.
        SignalLogger.log("test // setAuthorWriteReply // isAll >> ", isAll, "sds")
        if(isAll){
            binding.tvAuthorWriteReplyStatus.setText(R.string.PRJCREATE_A_031)
        }else{
            binding.tvAuthorWriteReplyStatus.setText(R.string.PRJCREATE_A_037)
        }
    }

    /**
     * Dialog order is All, AdminWithMe, Me. Any index past 1 maps to Me, and the chosen type's
     * value string is stored in EDIT_AUTH_TYPE.
     */
    private fun showEditAuthDialog() {

        val items : List<String> = arrayListOf(getString(R.string.PRJCREATE_A_058),
            getString(R.string.PRJCREATE_A_059),getString(R.string.PRJCREATE_A_060))
        MaterialDialog.Builder(requireActivity())
            .items(items)
            .itemsCallback{ dialog, view, which, text ->
                val editAuthType = when(which){
                    0 -> EditAuthType.All
                    1 -> EditAuthType.AdminWithMe
                    else -> EditAuthType.Me
                }

                setCoEditingStatus(editAuthType)
                viewModel.setCreateProjectItem(
                    viewModel.createProjectItem.value!!.apply { EDIT_AUTH_TYPE = editAuthType.value }
                )
            }
            .show()

    }

    /**
     * Any type other than All or Me shows the AdminWithMe text, PRJCREATE_A_059.
     */
    private fun setCoEditingStatus(editAuthType : EditAuthType){
        if(editAuthType == EditAuthType.All){
            binding.tvCoEditingPermissions.setText(R.string.PRJCREATE_A_058)
        }else if(editAuthType == EditAuthType.Me){
            binding.tvCoEditingPermissions.setText(R.string.PRJCREATE_A_060)
        }else{
            binding.tvCoEditingPermissions.setText(R.string.PRJCREATE_A_059)
        }
    }

    /**
     * Maps a stored string to a label. "ALL" and "MYSELF" match directly; any other string, such
     * as "" or "MNGRMYSELF", falls to AdminWithMe.
     */
    private fun applyEditAuthType(editAuthType : String){
        if(editAuthType == EditAuthType.All.value){
            setCoEditingStatus(EditAuthType.All)
        }else if(editAuthType == EditAuthType.Me.value){
            setCoEditingStatus(EditAuthType.Me)
        }else{
            setCoEditingStatus(EditAuthType.AdminWithMe)
        }
    }

    private fun showReadAuthDialog() {
        // Read rights can be changed only while COLABO_SRNO is null or empty; otherwise a toast is
        // shown.
        if(viewModel.createProjectItem.value?.COLABO_SRNO.isNullOrEmpty()) {

            val items: List<String> = arrayListOf(
                getString(R.string.PRJCREATE_A_034),
                getString(R.string.PRJCREATE_A_038)
            )
            MaterialDialog.Builder(requireActivity())
                .items(items)
                .itemsCallback { dialog, view, which, text ->
                    val isAll = which == 0
                    setReadPostStatus(isAll)
                    // Unlike most handlers here, this one stores a copy and falls back to a new
                    // CreateProjectItem when none is set; index 0 gives READ_AUTH_YN "N".
                    viewModel.setCreateProjectItem(
                        (viewModel.createProjectItem.value ?: CreateProjectItem()).copy(READ_AUTH_YN = if(isAll) "N" else "Y")
                    )
                }
                .show()
        }else{
            UIUtils.CollaboToast.makeText(requireContext(), R.string.PRJCREATE_A_040, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setReadPostStatus(isAll : Boolean){
        if(isAll){
            binding.tvAuthorReadPostSatus.setText(R.string.PRJCREATE_A_034)
        }else{
            binding.tvAuthorReadPostSatus.setText(R.string.PRJCREATE_A_038)
        }
    }

    /**
     * Combined file permission: index 0 stores PRJ_AUTH "N" (allowed) and index 1 stores "Y".
     */
    private fun showFileViewAndDownDialog() {
        val items : List<String> = arrayListOf(getString(R.string.PRJCREATE_A_036), getString(R.string.PRJCREATE_A_039))
        MaterialDialog.Builder(requireActivity())
            .items(items)
            .itemsCallback { dialog, itemView, position, text ->
                val viewAndDownAble = position == 0
                setFileViewAndDownStatus(viewAndDownAble)

                // When no item is set, the label still changes but nothing is stored.
                viewModel.createProjectItem.value?.copy(
                    PRJ_AUTH = if(viewAndDownAble) "N" else "Y"
                )?.also {
                    viewModel.setCreateProjectItem(it)
                }
            }.show()
    }

    private fun setFileViewAndDownStatus(
        viewAndDownAble : Boolean
    ){
        // true shows the "allowed" text PRJCREATE_A_036; false shows PRJCREATE_A_039.
        binding.tvFileViewAndDownStatus.setText(if(viewAndDownAble == true) R.string.PRJCREATE_A_036 else R.string.PRJCREATE_A_039 )
    }

    /**
     * Turning viewing on leaves the download flag as it was. Turning it off also sets download to
     * "N" in both the label and the item, so download is never left "Y" while view is "N".
     */
    private fun showFileViewDialog() {
        val items : List<String> = arrayListOf(getString(R.string.PRJCREATE_A_036), getString(R.string.PRJCREATE_A_039))
        MaterialDialog.Builder(requireActivity())
            .items(items)
            .itemsCallback { dialog, itemView, position, text ->
                val viewAble = position == 0
                setFileViewStatus(viewAble)
                //파일 보기 가능시 갱신
                if(viewAble) {
                    viewModel.createProjectItem.value?.copy(
                        FILE_VIEW_ABLE_YN = "Y",
                    )?.also { item ->
                        viewModel.setCreateProjectItem(item)
                    }
                }
                //파일 보기 불가능시 파일 다운로드 또한 불가능 갱신
                else {
                    setFileDownStatus(viewAble)

                    viewModel.createProjectItem.value?.copy(
                        FILE_VIEW_ABLE_YN = "N",
                        FILE_DOWN_ABLE_YN = "N"
                    )?.also { item ->
                        viewModel.setCreateProjectItem(item)
                    }
                }
            }.show()
    }

    /**
     * Pin dialog order is ALL, MNGR, MNGRMYSELF; any index past 1 maps to "MNGRMYSELF".
     */
    private fun showPinReplyDialog() {

        val items : List<String> = arrayListOf(
            getString(R.string.PRJCREATE_A_POSCO_001),
            getString(R.string.PRJCREATE_A_POSCO_002),
            getString(R.string.PRJCREATE_A_POSCO_003)
        )
        MaterialDialog.Builder(requireActivity())
            .items(items)
            .itemsCallback{ dialog, view, which, text ->
                val pinReply = when(which){
                    0 -> "ALL"
                    1 -> "MNGR"
                    else -> "MNGRMYSELF"
                }

                setPinReplyStatus(pinReply)
                viewModel.setCreateProjectItem(
                    viewModel.createProjectItem.value!!.apply { REMARK_PIN_AUTH = pinReply }
                )
            }
            .show()

    }

    /**
     * A value matching none of the three codes leaves the label as it was.
     */
    private fun setPinReplyStatus(value : String) {
        when(value) {
            "MNGRMYSELF" -> binding.tvPinReply.text = getString(R.string.PRJCREATE_A_POSCO_003)
            "ALL" -> binding.tvPinReply.text = getString(R.string.PRJCREATE_A_POSCO_001)
            "MNGR" -> binding.tvPinReply.text = getString(R.string.PRJCREATE_A_POSCO_002)

        }
    }


    /**
     * Same true/false text mapping as the combined file label.
     */
    private fun setFileViewStatus(viewAble : Boolean){
        binding.tvFileViewStatus.setText(if(viewAble == true) R.string.PRJCREATE_A_036 else R.string.PRJCREATE_A_039 )
    }

    private fun showFileDownDialog() {
        // Downloading can be allowed only while viewing is "Y", so in that case the list holds
        // just the "not allowed" entry.
        val fileViewAble = viewModel.createProjectItem.value?.FILE_VIEW_ABLE_YN == "Y"
        val items = if(fileViewAble) listOf(
            getString(R.string.PRJCREATE_A_036),
            getString(R.string.PRJCREATE_A_039)) else listOf(getString(R.string.PRJCREATE_A_039))
        MaterialDialog.Builder(requireActivity())
            .items(items)
            .itemsCallback{ dialog, view, which, text ->
                val isAll = fileViewAble && which == 0
                setFileDownStatus(isAll)
                viewModel.createProjectItem.value?.also {
                    viewModel.setCreateProjectItem(
                        it.copy(FILE_DOWN_ABLE_YN = if(isAll) "Y" else "N")
                    )
                }
            }
            .show()
    }

    /**
     * true shows PRJCREATE_A_036 and false shows PRJCREATE_A_039, matching the view label.
     */
    private fun setFileDownStatus(isAll : Boolean){
        if(isAll){
            binding.tvFileDownStatus.setText(R.string.PRJCREATE_A_036)
        }else{
            binding.tvFileDownStatus.setText(R.string.PRJCREATE_A_039)
        }
    }

    //게시글 수정,삭제 권한 설정
    private fun showPostModDelAuthConfirm() {
        // Allowed only while COLABO_SRNO is null or empty. A confirmation, built from
        // PRJCREATE_A_063 filled with the post wording, must be accepted before the choice list
        // opens.
        if(viewModel.createProjectItem.value?.COLABO_SRNO.isNullOrEmpty()) {



            MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(String.format(getString(R.string.PRJCREATE_A_063), getString(R.string.PRJCREATE_A_064)))
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { materialDialog, dialogAction ->

                    val items : List<String> = arrayListOf(
                        getString(R.string.PRJCREATE_A_054),
                        getString(R.string.PRJCREATE_A_055))
                    MaterialDialog.Builder(requireActivity())
                        .items(items)
                        .itemsCallback { dialog, view, which, text ->
                            val isAll = which == 0
                            // Index 0 stores POST_MOD_DEL_AUTH_YN "N", which is the value that
                            // hides co-editing and blocks its dialog.
                            setPostModDelAuthStatus(isAll)
                            viewModel.setCreateProjectItem(
                                viewModel.createProjectItem.value!!.apply { POST_MOD_DEL_AUTH_YN = if (isAll) "N" else "Y" }
                            )
                        }.show()
                }
                .show();
        }
        else{
            UIUtils.CollaboToast.makeText(requireContext(), R.string.PRJCREATE_A_056, Toast.LENGTH_SHORT).show()
        }

    }
    /**
     * Beyond the label, "all" (flag "N") also hides the co-editing text, keeping it in line with
     * the check in setupViews.
     */
    private fun setPostModDelAuthStatus(isAll : Boolean){
        if(isAll){
            binding.tvPostModDelAuthYnStatus.setText(R.string.PRJCREATE_A_054)
        }else{
            binding.tvPostModDelAuthYnStatus.setText(R.string.PRJCREATE_A_055)
        }

        binding.tvCoEditingPermissions.isGone = isAll
    }

    //댓글 수정,삭제 권한 설정
    private fun showReplyModDelAuthConfirm() {
        // Same two-step confirm-then-choose flow as for posts, with the reply wording in
        // PRJCREATE_A_063. It is allowed only while COLABO_SRNO is null or empty, and it has no
        // effect on co-editing.
        if(viewModel.createProjectItem.value?.COLABO_SRNO.isNullOrEmpty()) {


            MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(String.format(getString(R.string.PRJCREATE_A_063), getString(R.string.PRJCREATE_A_065)))
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { materialDialog, dialogAction ->

                    val items : List<String> = arrayListOf(
                        getString(R.string.PRJCREATE_A_054),
                        getString(R.string.PRJCREATE_A_055))
                    MaterialDialog.Builder(requireActivity())
                        .items(items)
                        .itemsCallback { dialog, view, which, text ->
                            val isAll = which == 0
                            // Index 0 stores REPLY_MOD_DEL_AUTH_YN "N", index 1 "Y".
                            setReplyModDelAuthStatus(isAll)
                            viewModel.setCreateProjectItem(
                                viewModel.createProjectItem.value!!.apply { REPLY_MOD_DEL_AUTH_YN = if (isAll) "N" else "Y" }
                            )
                        }.show()
                }
                .show();

        }
        else{
            UIUtils.CollaboToast.makeText(requireContext(), R.string.PRJCREATE_A_057, Toast.LENGTH_SHORT).show()
        }

    }

    private fun setReplyModDelAuthStatus(isAll : Boolean){
        if(isAll){
            binding.tvReplyModDelAuthYnStatus.setText(R.string.PRJCREATE_A_054)
        }else{
            binding.tvReplyModDelAuthYnStatus.setText(R.string.PRJCREATE_A_055)
        }
    }

    /**
     * Exactly one option is highlighted: the selected frame turns blue with its "_s" icon, and the
     * other gets the gray frame and the plain icon.
     */
    private fun setNoticeTypeSelection(isNoticeTypeText : Boolean){
        if(isNoticeTypeText) {
            binding.flNoticeTypeText.setBackgroundResource(R.drawable.rectangle_blue_frame)
            binding.ivNoticeTypeText.setBackgroundResource(R.drawable.btn_017_s)
            binding.flNoticeTypeImage.setBackgroundResource(R.drawable.rectangle_gray_frame)
            binding.ivNoticeTypeImage.setBackgroundResource(R.drawable.btn_018)
        }else{
            binding.flNoticeTypeText.setBackgroundResource(R.drawable.rectangle_gray_frame)
            binding.ivNoticeTypeText.setBackgroundResource(R.drawable.btn_017)
            binding.flNoticeTypeImage.setBackgroundResource(R.drawable.rectangle_blue_frame)
            binding.ivNoticeTypeImage.setBackgroundResource(R.drawable.btn_018_s)
        }
    }

    /**
     * Each type's value is the string stored in EDIT_AUTH_TYPE and compared by applyEditAuthType.
     */
    sealed class EditAuthType(val value : String) {
        object All : EditAuthType("ALL")
        object AdminWithMe : EditAuthType("MNGRMYSELF")
        object Me : EditAuthType("MYSELF")
    }
}

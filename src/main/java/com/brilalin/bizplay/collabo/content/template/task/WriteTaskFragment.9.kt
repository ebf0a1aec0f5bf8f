package com.brilalin.bizplay.collabo.content.template.task

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.ui.screen.routine.DialogUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.task.tasksettings.TaskSettingsBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WriteTaskFragment : Hilt_WriteTaskFragment<FragmentWriteTaskBinding>(), BizInterface,
    QueryTokenReceiver, QueryTokenShowReceiver, LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener,
    TaskSettingCallback, TemporaryCallback, RedesignAttachFileListDialog.AttachFileCallback,
    SubTaskListAdapter.SubTaskListener, EditPostInterface, OnItemMenuClickListener {

    var isSaving = false

    var sendienceRecord: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    var attachFileItems: ArrayList<AttachFileItem> = ArrayList()

    var maxFileSize = 0L

    var isDateValid = true

    // 담당자 선택 화면 실행용 런처
    val contactLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val ROUTINE_WRITE_MODE = 1
        const val ROUTINE_MODIFY_MODE = 2
    }

    override fun clickSave() {
        lifecycleScope.launch {
            // isSaving flips on every tap, including taps that return early on a failed check, so
            // sub-task swipe is switched on and off alternately rather than tied to whether a save
            // is actually under way.
            isSaving = !isSaving
            binding.rvSubTaskList.setItemViewSwipeEnabled(isSaving)

            // 첨부 파일 존재 시
            if(attachFileItems.isNotEmpty()){
                // The size check runs before the title and status checks, so an oversized
                // attachment blocks saving even when other fields are also missing. Guest status
                // and the deploy flags feed the limit along with maxFileSize.
                val isInLimitSize = UIUtils.isCheckTotalUploadFileSize(
                    requireContext(),
                    ServiceUtil.isUserGuest(requireContext()),
                    calculateAttachFileSize(),
                    maxFileSize,
                    viewModel.funcDeployList
                )
                // Returning here skips the keyboard hide, the submit and the delay, so isDateValid
                // is left untouched.
                if(!isInLimitSize) return@launch
            }

            // A title made only of whitespace, line breaks or the characters inside the regex
            // class counts as empty. The pattern is a character class, so '|' and '\'' are
            // stripped too, not treated as alternation or quotes.
            val isEmpty = binding.etTaskTitle.text.isNullOrBlank() ||
                    binding.etTaskTitle.text.toString()
                .replace("[\r\n|' ']","").isEmpty()

            // 업무명이 비어 있다면 저장 불가
            if(isEmpty){
                UIUtils.showSnackBar(requireActivity(), getString(R.string.WTASK_A_004))
                return@launch
            }

            // 상태 미선택 시
            if(viewModel.getTaskStatus().isEmpty()){
                UIUtils.showSnackBar(requireActivity(), getString(R.string.WTASK_A_005))
                return@launch
            }

            // 새 업무 등록
            requireActivity().hideKeyboard()

            // isDateValid works as a two-second re-entry guard rather than a date check: the first
            // tap clears it and submits, and any tap inside the next 2000 ms skips submitPost but
            // still runs the checks above. Keep the reset after the delay or saving stays locked.
            if(isDateValid){
                isDateValid = false
                // 한번만 실행 되도록 함.
                submitPost()
            }

            // 눌러졌다 다시 눌러줄 수 있도록 딜레이
            delay(2000L)
            isDateValid = true

        }
    }

    /**
     * The mobile-only upload block is checked before the general upload block, so when both flags
     * are set the mobile-specific toast is the one shown.
     */
    override fun clickCamera() {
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

        onAttachTypeSelected(1)
    }

    override fun clickGallery() {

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

        onAttachTypeSelected(2)
    }

    /**
     * Unlike camera and gallery, plain attach checks only UPLOAD_PREVENT, so
     * UPLOAD_PREVENT_ONLY_MOBILE alone does not stop it.
     */
    override fun clickAttach() {
        // 파일등록 금지
        if(viewModel.funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()){
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        onAttachTypeSelected(3)
    }

    override fun clickAddItem() {
        binding.clShowAddItemList.hide()

        // For modify, copy or a restored temporary post, only the optional rows whose task fields
        // are still empty are revealed, so values already set are not offered again.
        if (viewModel.editorState is EditorState.Modify ||
            viewModel.editorState is EditorState.Copy ||
            getTemporaryPostViewModel().temporarySrno.isNotEmpty()) {

            // 시작일이 없다면 표시
            if(viewModel.getTaskItem()?.START_DT.isNullOrEmpty()){
                showWithAnimation(binding.llSelectStartDateItem)
            }

            // 진행상태가 없다면 표시
            if(viewModel.getTaskItem()?.PROGRESS.isNullOrEmpty()){
                showWithAnimation(binding.llSelectTaskProgressStatusItem)
            }

            // 우선순위가 없다면 표시
            if(viewModel.getTaskItem()?.PRIORITY.isNullOrEmpty()){
                showWithAnimation(binding.llSelectTaskPriorityItem)
            }

            // 섹션이 없다면 표시
            val sectionSrno = viewModel.getTaskItem()?.SECTION_SRNO
            // A section serial of "0" means no section, the same value clickSelectSectionClose
            // writes back.
            if(sectionSrno.isNullOrEmpty() || "0" == viewModel.getTaskItem()?.SECTION_SRNO){
                // 섹션 설정이 보임일때만 함
                if(viewModel.funcDeployList.TASK_SECTION.isNotNullOrEmpty()){
                    // A null visibility value is treated like true, so the section row appears
                    // before group visibility has been loaded.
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

    override fun clickAddSubTask() {
        binding.cvSubTaskList.show()
        // The new sub-task is appended at the current item count, the end of the list. The last
        // argument is true only when SUB_TASK_UNLIMIT is null or empty, which switches to the
        // limited behaviour.
        getSubTaskAdapter().insertSubTaskItem(
            requireContext(),
            getSubTaskAdapter().itemCount,
            viewModel.funcDeployList.SUB_TASK_UNLIMIT.isNullOrEmpty()
        )
    }

    override fun clickSelectSection() {

        // 업무 복사에서 일상업무 복사가 아닐 경우 섹션을 선택할 수 없다
        if((viewModel.editorState is EditorState.Copy) &&
            !(viewModel.editorState as EditorState.Copy).isRoutine()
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
            viewModel.getSectionSrno()
        )
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun clickSelectSectionClose() {
        // Closing the section row resets it to the default group name with serial "0".
        onSetSection( getString(R.string.GROUP_001),"0")
    }


    override fun clickTaskCharger() {
        // 업무 복사에서 일상업무 복사가 아닐 경우 업무 담당자를 수정 할 수 없다
        if((viewModel.editorState is EditorState.Copy) &&
            !(viewModel.editorState as EditorState.Copy).isRoutine()
        ){
            DialogUtil.showAlert(
                MaterialDialog.Builder(requireContext()),
                R.string.WTASK_A_006,
                R.string.ANOT_A_001
            )
            return
        }

        // The current assignees are passed under the "WriteTaskActivity" key so the selector can
        // open with them preselected. The result comes back through contactLauncher.
        val intent = Intent(requireContext(), TaskChargerSelectActivity::class.java).apply {
            putExtra("TYPE", "TASK_WRITE")
            putExtras(viewModel.extraDetailView.bundle)
            putParcelableArrayListExtra("WriteTaskActivity", viewModel.taskChargerList)
        }

        contactLauncher.launch(intent)
    }

    override fun clickTaskPriority() {
        WriteTaskPriorityDialog(
            WriteTaskPriorityType.getPriorityEnumType(viewModel.taskPriority)
        ){
            onPriorityChanged(this@WriteTaskFragment,it)
        }.also {
            it.show(childFragmentManager, it.tag)
        }
    }

    override fun clickTaskProgress() {
        WriteTaskProgressDialog(
            WriteTaskProgressType.getProgressEnumType(viewModel.taskProgress),
            viewModel.funcDeployList.TASK_PROGRESS.isNotNullOrEmpty()
        ){
            onUploadProgress(this@WriteTaskFragment,it)
        }.also {
            it.show(childFragmentManager, it.tag)
        }
    }


    override fun clickStartDate() {
        showTaskDatePicker(isStart = true)
    }

    override fun clickStartDateClose() {
        // The selected date lives in the R.id.dates tag, so clearing it here removes the value;
        // the view toggles below only restore the unselected look.
        binding.tvSelectedStartDate.setTag(R.id.dates, null)

        binding.tvSelectStartDate.show()
        binding.tvSelectedStartDate.hide()
        binding.ivSelectStartDateArrow.show()
        binding.ivSelectStartDateClose.hide(true)
    }

    override fun clickFinishDate() {
        showTaskDatePicker(isStart = false)
    }

    override fun clickFinishDateClose() {
        binding.tvSelectedFinishDate.setTag(R.id.dates, null)

        binding.tvSelectFinishDate.show()
        binding.tvSelectedFinishDate.hide()
        binding.ivSelectFinishDateArrow.show()
        binding.ivSelectFinishDateClose.hide(true)
    }

    override fun clickBack(){
        onBackPressed()
    }


}

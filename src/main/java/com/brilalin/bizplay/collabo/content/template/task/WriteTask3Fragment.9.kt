package com.brilalin.bizplay.collabo.content.template.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelAction
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_TASK_REC
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Task-writing editor screen; it also serves as the callback for task settings and for the subtask
 * list adapter.
 */
@AndroidEntryPoint
class WriteTask3Fragment : EditorViewModelBase<FragmentWriteTask3Binding>(), TaskSettingCallback,
    SubTaskListAdapter.SubTaskListener {

    @Inject
    lateinit var imm: InputMethodManager

    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory

    val viewModel: WriteTask3ViewModel by viewModels()
    override val layoutRes: Int = R.layout.fragment_write_task3

    // region main
    // region override func
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        addBackPressListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The extras are read from the activity intent before resolveEditorState and initData,
        // which depend on them.
        viewModel.extraDetailView = Extra_DetailView(requireContext(), requireActivity().intent)
        viewModel.extraModifyReply = Extra_ModifyPost(requireContext(), requireActivity().intent.extras)
        viewModel.extraBuyingInformation = Extra_BuyingInformation(requireContext(), requireActivity().intent.extras)


        viewModel.editorState = resolveEditorState()

        // Editor results arrive under "KeyEditResult"; the listener is tied to the view lifecycle
        // and cleared again in onDestroyView.
        parentFragmentManager.setFragmentResultListener(
            "KeyEditResult",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onEditorResult(requestKey, bundle)
        }/*Editor CallBack*/

        initData()
        initView()
        initObserve()
        initEditor()/*Keditor init*/

        // The interval send only starts when POST_EDIT_HISTORY is set and the build is the cloud
        // one; onStart and onStop toggle the socket under the same condition, so all three must
        // stay in sync.
        if (viewModel.funcDeployList.POST_EDIT_HISTORY.isNotNullOrBlank() && Conf.isCloud()) {
            temporaryPostViewModel.sendViewModelAction(
                action = TemporaryPostViewModelAction.StartIntervalForApiSend
            )/*Cloud 버전에서, 임시저장 히스토리가 활성화 일 경우*/
        }
    }

    override fun onStart() {
        super.onStart()
        if (viewModel.funcDeployList.POST_EDIT_HISTORY.isNotNullOrBlank() && Conf.isCloud()) {
            temporaryPostViewModel.sendViewModelAction(
                action = TemporaryPostViewModelAction.SocketLifecycle(true)
            )/*Cloud 버전에서, 임시저장 히스토리가 활성화 일 경우 live - on*/
        }
    }

    override fun onStop() {
        super.onStop()
        if (viewModel.funcDeployList.POST_EDIT_HISTORY.isNotNullOrBlank() && Conf.isCloud()) {
            temporaryPostViewModel.sendViewModelAction(
                action = TemporaryPostViewModelAction.SocketLifecycle(false)
            )/*Cloud 버전에서, 임시저장 히스토리가 활성화 일 경우 live - off*/
        }
    }

    override fun onDestroyView() {
        // The back-press listener and result listener are removed before super so no callback
        // reaches a destroyed binding.
        removeBackPressListener()
        parentFragmentManager.clearFragmentResultListener("KeyEditResult")
        super.onDestroyView()
    }
    //endregion

    //region function
    fun buildModifyPostJson() = JSONObject().apply {
        put("COLABO_SRNO", viewModel.extraModifyReply.Param.collaboSrNo)
        put("COLABO_COMMT_SRNO", viewModel.extraModifyReply.Param.collaboCommtSrno)
        put("RANGE_TYPE", viewModel.postItem.rangeType.toOpenRange().toNetworkValue())
        put("SCRN_NO", "1")
        put("TASK_REC", buildTaskRecJsonArray("COLABO2_COMMT_C101"))
        put("SUBTASK_REC", buildSubTaskJsonArray())
        put("CNTN", viewModel.postItem.cntn)
        put("HTML_CNTN", viewModel.postItem.htmlCntn)
        put("EDITOR_YN", "Y")
    }

    fun buildSubTaskJsonArray() = JSONArray().apply {
        try {
            // Only rows with VIEW_TYPE "0" become subtasks, and they need a non-empty TASK_NM; a
            // row with only a TASK_SRNO is dropped by the last filter, so the middle filter never
            // removes anything the last one keeps.
            viewModel.subTaskDataProvider.subTaskItemData
                .filter { it.VIEW_TYPE == "0" }
                .filter { it.TASK_SRNO.isNotEmpty() || it.TASK_NM.isNotEmpty() }
                .filter { it.TASK_NM.isNotEmpty() }
                .forEach { subTaskItem ->
                    val taskDetailInfo = JSONObject().apply {
                        put("TASK_NM", subTaskItem.TASK_NM)
                        put("START_DT", subTaskItem.START_DT)
                        put("END_DT", subTaskItem.END_DT)
                        put("STTS", subTaskItem.STTS)
                        // SECTION_SRNO is filled from STTS here, not from a section field of the
                        // item.
                        put("SECTION_SRNO", subTaskItem.STTS)
                        put("PROGRESS", subTaskItem.PROGRESS)
                        put("PRIORITY", subTaskItem.PRIORITY)
                        put("COLABO_SRNO", subTaskItem.COLABO_SRNO)
                        put("COLABO_COMMT_SRNO", subTaskItem.COLABO_COMMT_SRNO)

                        PrintLog.printSingleLog("sds", "getSubTaskJSONArray getSTTS >> ${subTaskItem.STTS}")
                        val workerArr = JSONArray().apply {
                            subTaskItem.WORKER_REC.forEach {
                                val worker = JSONObject().apply {
                                    put("WORKER_ID", it.WORKER_ID)
                                    put("WORKER_NM", it.WORKER_NM)
                                    put("WORKER_PRFL_PHTG", it.WORKER_PRFL_PHTG)
                                }
                                put(worker)
                            }
                        }
                        put("WORKER_REC", workerArr)
                    }/*add subtask List*/
                    put(taskDetailInfo)
                }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun buildTaskRecJsonArray(tranCd: String): JSONArray {
        val taskRecArray = JSONArray()
        val workerArray = JSONArray()
        // Each task charger becomes a worker entry; an empty list gives an empty WORKER_REC.
        viewModel.taskChargerList.forEach { participant ->
            val worker = JSONObject().apply {
                put("WORKER_ID", participant.USER_ID)
                put("WORKER_PRFL_PHTG", participant.PRFL_PHTG)
                put("WORKER_NM", participant.FLNM)
            }
            workerArray.put(worker)
        }

        // tranCd selects the transaction code stamped on the record; buildModifyPostJson passes
        // "COLABO2_COMMT_C101".
        val taskRec = TX_COLABO2_COMMT_REQ_TASK_REC(activity, tranCd)
        taskRec.setTASK_NM(binding.etTaskTitle.editableText.toString())
        taskRec.setSTTS(viewModel.taskStatus)
        taskRec.setWORKER_REC(workerArray)

        // The tag under R.id.dates holds the raw date; with no tag, START_DT is left unset rather
        // than sent empty.
        if (binding.tvSelectedStartDate.getTag(R.id.dates) != null) {
            val startDate = binding.tvSelectedStartDate.getTag(R.id.dates).toString()
            // A value longer than 8 characters keeps 12 characters of the converted date,
            // otherwise 8; for example "20240115" keeps "20240115", while a value with a time
            // keeps "202401150930". substring throws if the converted date is shorter than that
            // length.
            taskRec.setSTART_DT(
                if (startDate.length > 8) DateFormatUtil.getGlobalToLocalDate(startDate).substring(0, 12)
                else DateFormatUtil.getGlobalToLocalDate(startDate).substring(0, 8)
            )
        }

        if (binding.tvSelectedFinishDate.getTag(R.id.dates) != null) {
            val finishDate = binding.tvSelectedFinishDate.getTag(R.id.dates).toString()
            taskRec.setEND_DT(
                if (finishDate.length > 8) DateFormatUtil.getGlobalToLocalDate(finishDate).substring(0, 12)
                else DateFormatUtil.getGlobalToLocalDate(finishDate).substring(0, 8)
            )
        }

        taskRec.setPROGRESS(viewModel.taskProgress)
        taskRec.setPRIORITY(viewModel.taskPriority)
        taskRec.setSECTION_SRNO(viewModel.sectionSrno)
        // The request object is serialized through sendMessage and parsed back, so the array holds
        // exactly one JSON task record.
        return taskRecArray.put(JSONObject(taskRec.sendMessage))
    }
    //endregion

    //region override listener
    // region override func task Use Case

    override fun onSetTaskStatus(status: String) {
        updateTaskStatus(status)
    }

    override fun onSetTaskProgress(progress: String) {
    }

    override fun onSetTaskPriority(priority: String) {
    }

    override fun onSetSection(name: String, srno: String) {
        viewModel.sectionSrno = srno
        binding.tvSectionName.text = name

        // An empty srno or "0" means no section is selected: show the arrow and grey text instead
        // of the close icon and dark text.
        if (srno.isEmpty() || srno == "0") {
            binding.ivSelectSectionClose.hide(true)
            binding.ivSelectSectionArrow.show()
            binding.tvSectionName.setTextColor(ContextCompat.getColor(requireContext(),R.color.default_text_color_999999))
        } else {
            binding.ivSelectSectionArrow.hide()
            binding.ivSelectSectionClose.show()
            binding.tvSectionName.setTextColor(ContextCompat.getColor(requireContext(),R.color.default_text_color_333333))
        }
    }
    // endregion

    //region override view funcs
    override fun showProgress() {
        binding.progress.show()
    }
    //endregion

    //region override sub task Listener
    override fun onTouchSubTaskItem(position: Int, editText: EditText) {
        //keyboard
        lifecycleScope.launch {
            // The short delay lets the EditText take focus before the soft keyboard is requested.
            delay(100)
            ComUtil.softkeyboardShow(requireContext(), editText)
        }/*키보드 열기*/
    }

    override fun onClickSubTaskStatus(position: Int) {
        hideSoftKeyboard()

        val subTaskItems = viewModel.subTaskDataProvider.getItem(position)
        // A missing item falls back to an empty status string for the dialog's initial selection.
        val writeTaskStatusDialog = WriteTaskStatusDialog.newInstance(
            statusType = WriteTaskStateType.getStatusEnumType(subTaskItems?.STTS ?: "")
        ) // 요기까지 진행상태 보냄

        writeTaskStatusDialog.show(
            childFragmentManager,
            writeTaskStatusDialog.tag
        ) // 요기까지 dialog 띄움

        // The result listener is registered after showing the dialog and captures this position;
        // each click replaces the previous listener for the same key.
        childFragmentManager.setFragmentResultListener(
            "FRAGMENT_RESULT_WRITE_TASK", viewLifecycleOwner
        ) { requestKey, bundle ->
            onSubTaskResult(
                position = position,
                requestKey = requestKey,
                bundle = bundle
            )
        }
    }
    //endregion

    //region override
    override fun onScrollToPosition() {/*실행 필요없음*/}
    override fun onInsertSubTaskItem(subTaskItem: SubTaskItem) {}
    override fun onClickSubTaskItem(position: Int) {}
    override fun onGuestLimitPopup() {
        UIUtils.showRestrictionView(
            requireContext(), getString(R.string.UPGRADE_A_082), getString(R.string.UPGRADE_A_083)
        )/*고객 결재 유도 (권한 미 충족)*/
    }

    override fun onMessageSubTaskItem(message: String) {
        UIUtils.CollaboToast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
    //endregion

    override fun getFragment(): Fragment {
        return this
    }
    // endregion

    //region others
    private fun getSwipeItemListener() = SwipeItemListener(this@WriteTask3Fragment)

    private fun createItemMenuClickListener() =
        OnItemMenuClickListener { bridge, position -> onSwipeMenuItemClicked(bridge, position) }
    //endregion

    companion object {
    }


}

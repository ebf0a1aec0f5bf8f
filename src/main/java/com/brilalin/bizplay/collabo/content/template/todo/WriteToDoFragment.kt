/*
 * Hosts the to-do post editor, a drag-and-drop list whose first row is a title header followed by
 * to-do rows. It is backed by an activity-scoped WriteTodoViewModel that holds the editor state,
 * the post being edited and the visibility range. When the view is created, initData chooses New,
 * Modify, Copy or a restored draft, setupViews builds the adapter from that data, and observeData
 * routes results from the to-do, routine and draft view models to toasts, dialogs and closing the
 * activity. Saving runs writeTodo, which checks the rows and hands them to submitWrite. Leaving
 * with entered rows offers to discard them or to save a draft through saveTemporaryPost.
 */
package com.brilalin.bizplay.collabo.content.template.todo

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.ui.screen.routine.DialogUtil
import com.ui.screen.routine.WriteRoutineEventState
import com.ui.screen.routine.WriteRoutineViewModel
import com.ui.screen.routine.WriteRoutineViewModelEvent
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent
import com.brilalin.bizplay.collabo.content.post.TemporaryPostState
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.todo.adapter.WriteTodoAdapter
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import com.brilalin.bizplay.collabo.content.template.todo.viewmodel.WriteTodoViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTodoBinding
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the adapter's scroll listener so a row can ask the list to bring a position into
 * view.
 */
@AndroidEntryPoint
class WriteToDoFragment : Hilt_WriteToDoFragment<FragmentWriteTodoBinding>(),
    WriteTodoAdapter.ScrollToPositionListener {

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val layoutRes: Int get() = R.layout.fragment_write_todo

    override val fragment: Fragment get() = this

    /**
     * Prompts only when the adapter reports an entered to-do; otherwise the activity closes at
     * once. The two-button dialog appears when NEW_TEMPORARY_POST is empty or the post is being
     * modified or copied, and only its negative button closes the editor. Otherwise a three-button
     * dialog appears: positive discards, negative saves a draft, and neutral only dismisses.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (todoAdapter.hasEnteredTodoItem() == true) {
            if ((TextUtils.isEmpty(todoViewModel.funcDeployList.NEW_TEMPORARY_POST)
                        || todoViewModel.editorState == EditorState.Modify
                        || todoViewModel.editorState is EditorState.Copy)
            ) {
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_005)
                    .positiveText(R.string.WPOST_A_006)
                    .negativeText(R.string.PRJATTENDEE_A_012)
                    .onNegative { _, _ ->
                        finishOnCancel()
                    }
                    .show()
            } else {
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_005)
                    .neutralText(R.string.ANOT_A_002)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.TEMPORARY_POST_000)
                    .onPositive { _, _ ->
                        finishOnDiscard()
                    }
                    .onNegative { _, _ ->
                        // 임시 등록 Flow
                        saveTemporaryOnNegative()
                    }
                    .show()
            }
        } else requireActivity().finish()
    }

    /**
     * The to-do view model is shared with the host activity, so the editor state and post set by
     * initData live in the same instance the activity uses. The draft and routine view models
     * belong to this fragment.
     */
    private val todoViewModel: WriteTodoViewModel by activityViewModels()
    private val temporaryPostViewModel: TemporaryPostViewModel by viewModels()
    private val routineViewModel: WriteRoutineViewModel by viewModels()
    private val todoAdapter by lazy { createTodoAdapter() }

    private fun createTodoAdapter(): WriteTodoAdapter {
        return WriteTodoAdapter(
            titleMaxLength = todoViewModel.titleMaxLength,
            scrollToPositionListener = this,
            assistantCallback = { position, todo -> onAssistantRequested(position, todo) },
            onTitleTextChanged = { hasTitle -> onSaveEnabledChanged(hasTitle) },
            isRoutine = todoViewModel.isRoutineWrite
        ).apply {
            val existing = todoViewModel.postViewItem?.TODO_REC
            if (!existing.isNullOrEmpty()) {
                setTodoItems(existing)
            } else {
                // 헤더(2)와 빈 할 일(0) 항목으로 시작
                val todoList = listOf(
                    ToDoItemData(this.getSequence(), 2, ""),
                    ToDoItemData(this.getSequence(), 0, "")
                )
                setTodoItems(todoList)
            }
        }
    }

    /**
     * Lazy because createDragDropManager needs requireContext for the shadow drawable.
     */
    private val dragDropManager: RecyclerViewDragDropManager by lazy {
        createDragDropManager()
    }

    private fun createDragDropManager(): RecyclerViewDragDropManager {
        val manager = RecyclerViewDragDropManager()
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.material_shadow_z1_xhdpi)
        manager.apply {
            // The cast throws ClassCastException if the resource is not a nine-patch.
            setDraggingItemShadowDrawable(drawable as NinePatchDrawable)
            // Drags start only on long press and never on a plain move, so scrolling and typing
            // inside rows do not begin a drag.
            setInitiateOnLongPress(true)
            setInitiateOnMove(false)
        }
        return manager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The listener added here is removed in onDestroyView, so it lives only as long as the
        // view.
        addBackPressListener()
        return binding.root
    }

    override fun onDestroyView() {
        removeBackPressListener()
        super.onDestroyView()
    }

    override fun onPause() {
        // Cancels any drag in progress so a half-finished drag is not left active while paused.
        dragDropManager.cancelDrag()
        super.onPause()
    }

    /**
     * Waits 100 ms before scrolling. The coroutine runs in the fragment's lifecycleScope and is
     * cancelled when that scope ends.
     */
    override fun onScrollToPosition(position: Int) {
        lifecycleScope.launch {
            delay(100)
            binding.rvTodo.scrollToPosition(position)
        }
    }

    companion object {
        const val FRAGMENT_TAG = "WriteTodoFragment"
    }

    /**
     * Order matters: initData must set editorState and postViewItem before setupViews creates the
     * adapter that reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupViews()
        observeData()
    }

    private fun setupViews() = binding.run {
        with(rvTodo) {
            itemAnimator = RefactoredDefaultItemAnimator()
            // The drag manager wraps the adapter so rows can be reordered, and attachRecyclerView
            // below hooks the manager's touch handling to the same list.
            adapter = dragDropManager.createWrappedAdapter(todoAdapter)
        }
        dragDropManager.attachRecyclerView(rvTodo)
        val editorState = todoViewModel.editorState
        // For edits and copies the keyboard stays hidden when the screen opens; new posts keep the
        // default soft input mode.
        if (editorState == EditorState.Modify || editorState is EditorState.Copy) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        ivBack.setOnClickListener { onBackClicked(it) }
        tvToolbarTitle.setOnClickListener { onToolbarTitleClicked(it) }
        tvSave.setOnClickListener { onSaveClicked(it) }

        // Save 버튼 isEnable 적용
        val hasTodoText = todoViewModel.postViewItem?.TODO_REC?.firstOrNull()?.toDoText.isNotNullOrBlank()
        updateSaveButtonState(hasTodoText)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onToolbarTitleClicked(view: View) {
        showPostOpenSettingDialog()
    }

    private fun onSaveClicked(view: View) {
        writeTodo()
    }

    private fun observeData() {
        // Routine and write events are collected only while the view is at least started. Range
        // type and draft state use LiveData tied to viewLifecycleOwner.
        repeatOnStarted {
            routineViewModel.event.collect(routineEventCollector())
        }

        todoViewModel.observingGlobalErrorMessage { showResponseError(it) }
        routineViewModel.observingGlobalErrorMessage { showResponseError(it) }

        // Every range change retitles the toolbar, including the one set in initData and any pick
        // from the open-setting dialog.
        todoViewModel.rangeType.observe(viewLifecycleOwner) {
            updateToolbarTitle(it)
        }
        repeatOnStarted {
            todoViewModel.writeEvent.collect { event ->
                handleWriteEvent(event)
            }
        }

        temporaryPostViewModel.getState().observe(viewLifecycleOwner) { state ->
            handleTemporaryPostState(state)
        }
        temporaryPostViewModel.getEvent().observe(viewLifecycleOwner) { event ->
            handleTemporaryPostEvent(event)
        }
    }

    /**
     * Hides the progress shown by submitWrite's copy path on every routine event. For a saved or
     * an updated routine it shows a toast, returns RESULT_OK with a flag extra telling the caller
     * which of the two happened, and closes the activity. Other events only hide progress.
     */
    private fun routineEventCollector() = FlowCollector<WriteRoutineEventState> {
        hideProgress()
        when (it) {
            is WriteRoutineEventState.FinishSaveRoutinePost -> {
                showToast(getString(R.string.ROUTINE_A_099))
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("ROUTINE_POST_IS_CREATE", true))
                requireActivity().finish()
            }
            is WriteRoutineEventState.FinishUpdateRoutinePost -> {
                showToast(getString(R.string.ROUTINE_A_100))
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("ROUTINE_POST_IS_MODIFY", true))
                requireActivity().finish()
            }
            else -> Unit
        }
    }

    /**
     * Errors from either view model are turned into text by LanguageUtil and shown in a one-button
     * dialog after progress is cleared.
     */
    private fun showResponseError(error: FlowResponseError) {
        val errorMessage = LanguageUtil.getStringFromCode(requireContext(), error)
        hideProgress()
        MaterialDialog.Builder(requireContext())
            .content(errorMessage)
            .positiveText(getString(R.string.ANOT_A_001))
            .show()
    }

    /**
     * Only "M" selects WPOST_A_003; null and every other value fall back to WPOST_A_002.
     */
    private fun updateToolbarTitle(value: String?) {
        binding.tvToolbarTitle.text =
            getString(if (value == "M") R.string.WPOST_A_003 else R.string.WPOST_A_002)
    }

    /**
     * Create and Update both end in finishWithResult, using the result pair's first value as the
     * API key and taking the post ids from the second value. On Create, a copy also shows a toast,
     * and a post started from a draft (non-empty temporarySrno) sends the draft update event.
     */
    private fun handleWriteEvent(event: WriteEvent) {
        when (event) {
            is WriteEvent.Create -> {
                val editorState = todoViewModel.editorState
                if (editorState is EditorState.Copy) {
                    (requireActivity() as? BaseActivity)?.showToastMessage(getString(R.string.WPOST_A_017))
                }
                if (temporaryPostViewModel.temporarySrno.isNotEmpty()
                ) TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                val result = event.res
                finishWithResult(result.first, result.second.colaboSrno, result.second.colaboCommtSrno)
            }

            is WriteEvent.Update -> {
                val result = event.res
                finishWithResult(result.first, result.second.colaboSrno, result.second.colaboCommtSrno)
            }

            is WriteEvent.Error -> {
                UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_018, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * Loading toggles the progress bar, Success needs no UI change, and Error shows its message as
     * a toast.
     */
    private fun handleTemporaryPostState(state: TemporaryPostState) {
        when (state) {
            is TemporaryPostState.Loading -> binding.progressBar.visibility =
                if (state.isShow) View.VISIBLE else View.GONE

            is TemporaryPostState.Success -> {
                /* no-op */

            }

            is TemporaryPostState.Error -> {
                UIUtils.CollaboToast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Once a draft is saved, the draft update event is sent and the editor closes.
     */
    private fun handleTemporaryPostEvent(event: TemporaryPostEvent) {
        when (event) {
            TemporaryPostEvent.FinishWritePost -> {
                TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                requireActivity().finish()
            }

            is TemporaryPostEvent.ShowToast -> {
                UIUtils.CollaboToast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    private fun finishOnCancel() = requireActivity().finish()

    private fun finishOnDiscard() {
        requireActivity().finish()
    }

    private fun saveTemporaryOnNegative() = saveTemporaryPost()

    /**
     * Walks the rows in order. A header row is always kept, and a to-do row is kept when it has
     * text. A to-do row with no text but with a deadline or assistant stops the walk, while blank
     * rows with neither are dropped. Example: header "Trip", "Buy", a blank row with a deadline,
     * then "Pack" gives result [header, Buy] and emptyContentItemPos 2, so "Pack" is never
     * checked.
     */
    private fun writeTodo() {
        // Exceptions inside the coroutine are only printed, so a failure here leaves the screen as
        // it is.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            val result = ArrayList<ToDoItemData>()
            var emptyContentItemPos = -1
            val todoLayoutManager = (binding.rvTodo.layoutManager as LinearLayoutManager)
            // Read once, before any scrolling below, and used to decide whether a target row is
            // already on screen.
            val firstCompletelyVisibleItemPosition = todoLayoutManager.findFirstVisibleItemPosition()
            val lastCompletelyVisibleItemPosition = todoLayoutManager.findLastVisibleItemPosition()

            // 1. 한번 조회 (헤더와 내용이 있는 할 일을 모으고, 첫 번째 미완성 항목에서 멈춤)
            for ((index, todoItemData) in todoAdapter.todoItems.withIndex()) {
                if (todoItemData.viewType == 0) {
                    if (todoItemData.toDoText.isNotBlank()) {
                        // assistant가 없는 항목은 셀프 어싸인으로 담당자 지정
                        if (todoItemData.assistant == null)
                            todoItemData.assistant = ToDoAssistantData.selfAssistant(requireContext())
                        result.add(todoItemData)
                    }
                    // 입력값이 없는 항목이 존재할 때,
                    if (todoItemData.toDoText.isBlank() && (todoItemData.deadlineDate.isNotNullOrBlank() || todoItemData.assistant != null)) {
                        emptyContentItemPos = index
                        break
                    }
                } else if (todoItemData.viewType == 2) {
                    result.add(todoItemData)
                }
            }

            // The first kept entry is normally the header, so a blank title lands here: the list
            // scrolls to the top if needed, waits 500 ms and focuses the title. This branch also
            // runs when result is empty, because a null first item reads as blank.
            val emptyContentItem: ToDoItemData? = result.firstOrNull()
            if (emptyContentItem?.toDoText.isNullOrBlank()) {
                UIUtils.showSnackBar(requireActivity(), getString(R.string.WTODO_A_011))
                if (firstCompletelyVisibleItemPosition != 0) {
                    binding.rvTodo.smoothScrollToPosition(0)
                    delay(500)
                }
                focusTodoHeader()
                return@launch
            }

            // 2. 상세 입력 중인 아이템은 생략하고 mapping 처리
            if (emptyContentItemPos != -1) {

                UIUtils.showSnackBar(requireActivity(), getString(R.string.WTODO_A_001))

                // With rows 0 to 5 visible and emptyContentItemPos 2, the row is focused at once.
                // With rows 4 to 9 visible, 2 - 4 < 0, so the list scrolls to 2. With rows 0 and 1
                // visible, 2 - 0 >= 0, so it scrolls to 3, one past the target. Focusing then
                // waits 500 ms, because findViewHolderForItemId only finds rows that are laid out.
                if (emptyContentItemPos in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
                    focusTodoItem(emptyContentItemPos)
                    return@launch
                } else {
                    if (emptyContentItemPos - firstCompletelyVisibleItemPosition >= 0) {
                        binding.rvTodo.smoothScrollToPosition(emptyContentItemPos + 1)
                    } else {
                        binding.rvTodo.smoothScrollToPosition(emptyContentItemPos)
                    }
                    delay(500)
                    focusTodoItem(emptyContentItemPos)
                    return@launch
                }
            } else {
                // More than one kept row means the header plus at least one to-do. isEnabled
                // blocks a second submit for 2 seconds; a tap in that window submits nothing but
                // still re-enables the button when its own delay ends.
                if (result.size > 1) {
                    if (binding.tvSave.isEnabled) {
                        binding.tvSave.isEnabled = false
                        submitWrite(result)
                    }
                    delay(2000)
                    binding.tvSave.isEnabled = true
                    return@launch
                } else {
                    // Only the header was kept, so the first to-do row at position 1 is brought
                    // into view and focused.
                    UIUtils.showSnackBar(requireActivity(), getString(R.string.WTODO_A_001))

                    if (firstCompletelyVisibleItemPosition != 1) {
                        binding.rvTodo.smoothScrollToPosition(1)
                        delay(500)
                    }
                    focusTodoItem(1)

                    return@launch
                }
            }
        }
    }
    /**
     * Sends the kept rows, with the first adapter row's text as the title, to create, modify or
     * copy according to editorState. Create also receives the draft serial, so a post written from
     * a draft carries it.
     */
    fun submitWrite(result: List<ToDoItemData>) {
        val todoTitle = todoAdapter.todoItems.firstOrNull()?.toDoText ?: ""
        val viewModel = todoViewModel
        when (viewModel.editorState) {
            EditorState.Share -> {
            }
            EditorState.New -> {
                viewModel.create(
                    title = todoTitle,
                    todoItems = result,
                    temporarySrno = temporaryPostViewModel.temporarySrno
                )
            }
            EditorState.Modify -> {

                viewModel.modify(
                    todoTitle,
                    result
                )
            }
            is EditorState.Copy -> {
                showProgress()

                // Copying a routine goes through routineViewModel instead of copy(); its event
                // collector hides the progress shown above and finishes the editor once saved.
                if ((viewModel.editorState as? EditorState.Copy)?.isRoutine == true) {
                    val colaboSrno = viewModel.extraDetailView.Param.collaboSrNo
                    val colaboCommtSrno = viewModel.extraDetailView.Param.collaboCommtSrNo
                    routineViewModel.setEvent(
                        WriteRoutineViewModelEvent.CompletePostWrite(
                            colaboSrno = colaboSrno,
                            colaboCommtSrno = colaboCommtSrno,
                            createJson = buildRequestJson().toString(),
                            tmplType = "2"
                        )
                    )
                } else
                    viewModel
                        .copy(
                            title = todoTitle,
                            todoItems = result
                        )
            }
        }
    }

    private fun focusTodoItem(position: Int) {
        (binding.rvTodo.findViewHolderForItemId(todoAdapter.todoItems[position].id) as? WriteTodoAdapter.TodoViewHolder)?.binding?.etTodo?.requestFocus()
    }

    private fun focusTodoHeader() {
        (binding.rvTodo.findViewHolderForItemId(todoAdapter.todoItems.first().id) as? WriteTodoAdapter.TodoHeaderViewHolder)?.binding?.etTitle?.requestFocus()
    }


    /**
     * Starts from New. An intent carrying PostViewItem makes it Modify, or Copy when IS_COPY is
     * also present. Without that extra, TEMPORARY_ITEM restores a draft; otherwise a fresh item
     * takes its search and manager flags from the detail-view arguments.
     */
    fun initData() {
        // 아이템 초기(Create) 값 설정
        todoViewModel.extraDetailView = Extra_DetailView(requireContext(), arguments)
        todoViewModel.editorState = EditorState.New

        if(requireActivity().intent!=null && requireActivity().intent?.hasExtra("PostViewItem") == true) {
            todoViewModel.postViewItem =
                IntentCompat.getParcelableExtra(
                    requireActivity().intent,
                    "PostViewItem",
                    PostViewItem::class.java
                )
            todoViewModel.editorState =
                if (requireActivity().intent?.hasExtra("IS_COPY") == true) {
                    // A copy turns every STTS "Y" into "N" and gives every record the self
                    // assistant before the adapter is built from them.
                    todoViewModel.postViewItem?.TODO_REC?.forEach {
                        if (it.STTS == "Y") it.STTS = "N"
                        it.assistant = ToDoAssistantData.selfAssistant(requireContext())
                    }
                    // The IS_ROUTINE_WRITE flag, false when absent, later decides whether saving
                    // goes through routineViewModel and whether assistants may be changed.
                    EditorState.Copy(requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false))
                } else EditorState.Modify
        } else {
            if (requireActivity().intent != null && requireActivity().intent!!.hasExtra("TEMPORARY_ITEM")) {
                restoreTemporaryPost()
            } else {
                todoViewModel.postViewItem = PostViewItem().apply {
                    SRCH_AUTH_YN = todoViewModel.extraDetailView.Param.getSRCH_AUTH_YN()
                    MNGR_DSNC = todoViewModel.extraDetailView.Param.getMNGR_DSNC()
                }
            }
        }
        // Range type precedence is PUBLIC_LINK_PERMISSION when present, then an existing
        // RANGE_TYPE, else "M" when SRCH_AUTH_YN is "Y" and "A" otherwise. The derived default is
        // also written back to postViewItem, where buildRequestJson reads it.
        if (todoViewModel.postViewItem?.PUBLIC_LINK_PERMISSION.isNotNullOrEmpty() == true) {
            todoViewModel.setRangeType(todoViewModel.postViewItem?.PUBLIC_LINK_PERMISSION ?: "A")
        } else {
            if (TextUtils.isEmpty(todoViewModel.postViewItem?.RANGE_TYPE)) {
                if (todoViewModel.postViewItem?.SRCH_AUTH_YN == "Y") {
                    todoViewModel.postViewItem?.RANGE_TYPE = "M"
                    todoViewModel.setRangeType("M")
                } else {
                    todoViewModel.postViewItem?.RANGE_TYPE = "A"
                    todoViewModel.setRangeType("A")
                }
            } else {
                todoViewModel.setRangeType(todoViewModel.postViewItem?.RANGE_TYPE ?: "A")
            }
        }
    }

    private fun updateRangeType(rangeType: String) {
        todoViewModel.setRangeType(rangeType)
    }

    fun restoreTemporaryPost() {
        try {
            val item = IntentCompat.getSerializableExtra(
                requireActivity().intent, "TEMPORARY_ITEM", Serializable::class.java
            ) as? TemporaryPost ?: return
            val jsonObject= JSONObject(item.temporaryJson)
            val todoRec = JSONArray(jsonObject.getString("TODO_REC"))
            val todoTtl = if (jsonObject.has("TODO_TTL")) jsonObject.getString("TODO_TTL") else ""
            val rangeType = if (jsonObject.has("RANGE_TYPE")) jsonObject.getString("RANGE_TYPE") else "A"
            val javaList = java.util.ArrayList<ToDoItemData>().apply {
                add(
                    ToDoItemData(
                        0L,
                        2,
                        todoTtl
                    )
                )
            }

            for (position in 0..<todoRec.length()) {
                val obj = todoRec.get(position) as JSONObject
                javaList.add(ToDoItemData(obj))
            }

            // The draft serial is stored so submitWrite can pass it to create, and the project
            // serial is stored for every later request.
            with(temporaryPostViewModel) {
                temporarySrno = item.temporarySrno
            }
            with(todoViewModel) {
                extraDetailView.Param.collaboSrNo = item.colaboSrno
                postViewItem = PostViewItem().apply {
                    SRCH_AUTH_YN = item.srchAuthYn
                    MNGR_DSNC = item.mngrDsnc
                    RANGE_TYPE = rangeType
                    TODO_REC =  javaList
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e);
        }
    }

    /**
     * Broadcasts the post change through BaseActivity when the host is one, then closes with
     * RESULT_OK.
     */
    fun finishWithResult(apiKey: String, colaboSrno: String, postSrno: String) {
        (requireActivity() as? BaseActivity)?.sendBroadcastPostDataChanged(
            requireActivity(),
            apiKey,
            colaboSrno,
            postSrno
        )
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    fun openAssistant(position: Int, todo: ToDoItemData) {
        if (todoViewModel.editorState is EditorState.Copy && !(todoViewModel.editorState as EditorState.Copy).isRoutine) {
            DialogUtil.showMessageDialog(
                MaterialDialog.Builder(requireContext()),
                R.string.WTODO_A_004,
                R.string.ANOT_A_001
            )
            return
        }


        val param = Extra_ParticipantList(requireContext())
        param.Param.collaboSrNo = todoViewModel.extraDetailView.Param.collaboSrNo
        val intent = Intent(requireContext(), TodoAssistantActivity::class.java)
        intent.apply {
            putExtras(param.bundle)
            putExtra("POSITION", position)
            todo.assistant?.let { putExtra("ToDoAssistantData", it) }
        }
        resultLauncher.launch(intent)
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. A result
     * other than RESULT_OK, or one without data, is ignored.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                applyAssistantResult(data)
            }
        }
    }

    /**
     * The row position round-trips through the intent; a missing POSITION falls back to row 0,
     * which is the header.
     */
    fun applyAssistantResult(data: Intent) {
        todoAdapter.setAssistant(
            data.getIntExtra("POSITION", 0),
            IntentCompat.getParcelableExtra(data, "ToDoAssistantData", ToDoAssistantData::class.java)
        )
    }

    /**
     * "A" is the fallback when no range is set. All-open is hidden only when SRCH_AUTH_YN is "Y"
     * and MNGR_DSNC is "N". Public links need the config flag "Y" and SRCH_AUTH_YN not "Y", and
     * are off for copies and shares. The picked range goes to the view model, whose LiveData
     * retitles the toolbar.
     */
    private fun showPostOpenSettingDialog() {
        val postOpenSettingDialog = PostOpenSettingDialog()
        postOpenSettingDialog.showDialog(
            manager = parentFragmentManager,
            rangeType = todoViewModel.rangeType.value ?: "A",
            isAllOpenVisible = todoViewModel.postViewItem?.SRCH_AUTH_YN != "Y" || todoViewModel.postViewItem?.MNGR_DSNC != "N",
            isRenewal = todoViewModel.funcDeployList.PROJECT_USER_GROUP.isNotNullOrBlank(),
            isEnablePublicLink = BizPref.Config.getPublicLinkYN(requireContext()) == "Y" && todoViewModel.postViewItem?.SRCH_AUTH_YN != "Y" && todoViewModel.editorState !is EditorState.Copy && todoViewModel.editorState != EditorState.Share,
        ) {
            updateRangeType(it)
        }
    }

    /**
     * Saves the current rows as a draft with tmplType "2" under the project serial; any exception
     * is logged and no draft request is made.
     */
    fun saveTemporaryPost() {
        try {
            todoAdapter.getFilteredTodoItems()
            val requestObj = buildRequestJson()
            temporaryPostViewModel.saveTemporaryPost(
                colaboSrno = todoViewModel.extraDetailView.Param.collaboSrNo,
                json = requestObj.toString(),
                tmplType = "2"
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun buildRequestJson(): JSONObject {
        val filteredTodoItems = todoAdapter.getFilteredTodoItems()
        return JSONObject().apply {
            put("COLABO_SRNO", todoViewModel.extraDetailView.Param.collaboSrNo)
            put("COLABO_COMMT_SRNO", todoViewModel.extraDetailView.Param.collaboCommtSrNo)
            put("RANGE_TYPE", todoViewModel.postViewItem?.RANGE_TYPE.orEmpty().toOpenRange().toNetworkValue())
            put("TODO_YN", "Y")
            if ((filteredTodoItems.isNotEmpty() && filteredTodoItems.first().viewType == 2)) {
                put("TODO_TTL", filteredTodoItems.first().toDoText)
            }
            put("TODO_REC", todoViewModel.mapperToTodoJsonArray(filteredTodoItems))
        }
    }

    /**
     * Save Button 의 isEnable 설정
     * Title 값이 없으면 save Button 비활성
     */
    fun updateSaveButtonState(hasTitle: Boolean) {
        // Toggles clickability and the text colour, white when a title exists; isEnabled is
        // managed separately by writeTodo.
        binding.tvSave.run {
            isClickable = hasTitle
            val color = ContextCompat.getColor(requireContext(),
                if (hasTitle) com.brilalin.bizplay.collabo.R.color.white
                else com.brilalin.bizplay.collabo.R.color.colorC6BEEF)
            setTextColor(color)
        }
    }

    private fun onAssistantRequested(position: Int, todo: ToDoItemData) {
        openAssistant(position, todo)
    }

    private fun onSaveEnabledChanged(hasTitle: Boolean) {
        updateSaveButtonState(hasTitle)
    }
}

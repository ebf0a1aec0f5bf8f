/*
 * Applies each TaskAiFilterEventState collected from a flow to the fragment's chat RecyclerView,
 * its ConcatAdapter and several toolbar views. emit only forwards to handleEvent, which branches
 * on the event type. Most branches look up the adapter at event.index, change it, and then scroll
 * to the last row. The fragment's concatAdapter is shared mutable state: SetList appends a new
 * TaskListAdapter to it, and ListClear replaces it and rebinds the RecyclerView. The companion
 * helpers open a post's detail screen and scroll to the end of a given TaskListAdapter.
 */
package com.ui.screen.task.ai

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import com.ui.screen.popup.ai.AiReviewPopupActivity
import com.ui.screen.task.ai.TaskAiFilterFragment.TaskAiFilterEventState
import com.ui.screen.task.ai.adapters.TaskAiAdapter
import com.ui.screen.task.ai.adapters.TaskListAdapter
import com.ui.screen.task.ai.model.TaskListData
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TaskAiFilterEventCollector(
    private val scope: CoroutineScope,
    private val fragment: TaskAiFilterFragment,
) : FlowCollector<TaskAiFilterEventState> {

    override suspend fun emit(value: TaskAiFilterEventState) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: TaskAiFilterEventState) {
        // Logs the simple class name of every event before it is handled.
        PrintLog.printSingleLog("XKT", "EVENT!!! ${event::class.java.simpleName}")
        when (event) {
            is TaskAiFilterEventState.SetList -> {
                // runCatching discards both its result and any exception, so a failure here leaves
                // the list partly built and reports nothing.
                runCatching {
                    val concatAdapter = fragment.concatAdapter
                    // The first lambda opens the tapped item's post detail. The second receives
                    // this adapter and scrolls to its last row.
                    val taskListAdapter = TaskListAdapter(
                        event.searchWord,
                        { item -> openPostDetail(fragment, item) },
                        { adapter ->
                            scrollToAdapterPosition(
                                scope,
                                fragment,
                                adapter
                            )
                        }
                    )
                    val list = event.list.map { TaskListData.TaskList(it) }
                    taskListAdapter.setList(list)
                    concatAdapter.addAdapter(taskListAdapter)
                    fragment.binding.tvSearchCancel.hide()
                    // Scrolls to the last row of the whole concatenated list. With 12 items the
                    // target is 11, and with 0 items it is 0 rather than -1.
                    fragment.binding.rvTaskChat.scrollToPosition(
                        if (fragment.concatAdapter.itemCount > 0)
                            fragment.concatAdapter.itemCount - 1 else 0
                    )
                }
            }

            is TaskAiFilterEventState.AddSearching -> runCatching {
                // An event.index out of range throws, and runCatching ignores the exception. If
                // the adapter at that index is not a TaskAiAdapter, the cast gives null, so no
                // progress row is added, but the cancel button still shows and the list still
                // scrolls.
                val adapter =
                    fragment.concatAdapter.adapters[event.index] as? TaskAiAdapter
                adapter?.addSearchProgress()
                fragment.binding.tvSearchCancel.show()
                fragment.binding.rvTaskChat.scrollToPosition(
                    if (fragment.concatAdapter.itemCount > 0)
                        fragment.concatAdapter.itemCount - 1 else 0
                )
            }

            is TaskAiFilterEventState.AddCreating -> runCatching {
                val adapter =
                    fragment.concatAdapter.adapters[event.index] as? TaskAiAdapter
                // Adds a create-progress row labelled with the event's filter tag string, using
                // the same index lookup and scroll as AddSearching.
                adapter?.addCreateProgress(event.filterTagStr)
                fragment.binding.rvTaskChat.scrollToPosition(
                    if (fragment.concatAdapter.itemCount > 0)
                        fragment.concatAdapter.itemCount - 1 else 0
                )
            }

            is TaskAiFilterEventState.SearchError -> runCatching {
                val adapter =
                    fragment.concatAdapter.adapters[event.index] as? TaskAiAdapter
                // Appends the error message and hides the cancel button, as SetList does.
                adapter?.addSearchError(event.message)
                fragment.binding.tvSearchCancel.hide()
                fragment.binding.rvTaskChat.scrollToPosition(
                    if (fragment.concatAdapter.itemCount > 0)
                        fragment.concatAdapter.itemCount - 1 else 0
                )
            }

            is TaskAiFilterEventState.ListClear -> {
                // The list is replaced rather than emptied, and the new adapter has to be set on
                // the RecyclerView, or the view would keep the old adapters. This branch has no
                // runCatching, so an exception here reaches the flow collector.
                fragment.concatAdapter = ConcatAdapter()
                fragment.binding.rvTaskChat.setAdapter(fragment.concatAdapter)
                fragment.concatAdapter.notifyDataSetChanged()
                // After the reset, the line, cancel and shadow views are hidden, and the view
                // model is asked to fetch recent keywords again.
                fragment.stopSttAndReset()
                fragment.binding.vTopLine.hide()
                fragment.binding.vBottomLine.hide()
                fragment.binding.tvSearchCancel.hide()
                fragment.binding.vShadow.hide()
                fragment.getViewModel()
                    .setEvent(TaskAiFilterViewModel.TaskAiFilterViewModelEvent.FetchRecentKeyword)
            }

            is TaskAiFilterEventState.ShowAiReviewPopup -> {
                // Resets before leaving the screen, then starts AiReviewPopupActivity.
                // requireActivity throws if the fragment is no longer attached.
                fragment.stopSttAndReset()
                fragment.binding.tvSearchCancel.hide()
                val intent = Intent(fragment.requireActivity(), AiReviewPopupActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * scrollToAdapter and openTaskPost only delegate to scrollToAdapterPosition and
     * openPostDetail.
     */
    companion object {
        /**
         * @param adapter 스크롤 기준이 되는 [TaskListAdapter] 객체
         */
        fun scrollToAdapter(
            scope: CoroutineScope,
            fragment: TaskAiFilterFragment,
            adapter: TaskListAdapter,
        ) = scrollToAdapterPosition(scope, fragment, adapter)

        /**
         * @param taskList 게시물 상세로 열 [TaskListData.TaskList] 항목
         */
        fun openTaskPost(
            fragment: TaskAiFilterFragment,
            taskList: TaskListData.TaskList,
        ) = openPostDetail(fragment, taskList)

        /**
         * @param item 게시물 상세로 열 [TaskListData.TaskList] 항목
         */
        fun openPostDetail(
            fragment: TaskAiFilterFragment,
            item: TaskListData.TaskList,
        ) {
            val bizCubeExtra = Extra_PostDetailView()
            // The flags are "Y"/"N" strings. The project name is shown only when the fragment was
            // not opened from a project.
            bizCubeExtra.Param.showProjectName = if (fragment.isFromProject()) "N" else "Y"
            bizCubeExtra.Param.collaboSrNo = item.taskListItem.COLABO_SRNO
            bizCubeExtra.Param.collaboPostSrno = item.taskListItem.COLABO_COMMT_SRNO
            bizCubeExtra.Param.showSoftkeyboardYN = "N"
            bizCubeExtra.Param.stackFromBottom = false

            // Navigation is requested through the main view model, with the detail extras carried
            // as an Intent bundle. The fragment does not start the screen itself.
            fragment.mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(
                    "PostDetailFragment",
                    Intent().putExtras(bizCubeExtra.bundle),
                    true,
                )
            )
        }

        /**
         * @param myAdapter 스크롤 기준이 되는 [TaskListAdapter] 객체
         */
        fun scrollToAdapterPosition(
            scope: CoroutineScope,
            fragment: TaskAiFilterFragment,
            myAdapter: TaskListAdapter,
        ) {
            val adapters = fragment.concatAdapter.adapters

            // position starts at -1 and adds each adapter's itemCount in turn, so it ends on the
            // last row of the matching adapter. For example, adapters with 3 and 4 items, matching
            // the second, give -1+3+4 = 6. With no match, the loop runs through every adapter and
            // position is the last row of the whole list.
            var position = -1
            for (adapter in adapters) {
                position += adapter.itemCount
                if (adapter is TaskListAdapter && adapter == myAdapter && adapter.searchWord == myAdapter.searchWord) {
                    break
                }
            }

            // If the list has no items, position stays at -1 and no scroll happens.
            if (position >= 0) {
                fragment.binding.rvTaskChat.scrollToPosition(position)
            }
        }
    }
}

/*
 * Flattens section records into one RecyclerView list of section header rows, task rows and "more"
 * rows, and binds each row by its item type. submitSectionRecords builds that list: it drops the
 * task rows of collapsed sections and leaves out header rows when the only record has section id
 * "0". ListAdapter then diffs the new list against the old one by item id and by equality. Row
 * clicks are not handled here but passed back through the constructor callbacks, so collapsing,
 * expanding or paging needs the caller to build and submit a new list. notifyTaskItemChanged and
 * notifyTaskItemRemoved search currentList, so they only see the last committed list.
 */
package com.brilalin.bizplay.collabo.task.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.databinding.SectionTaskItemBinding
import com.brilalin.bizplay.collabo.databinding.TaskListItemBinding
import com.brilalin.bizplay.collabo.databinding.TaskMoreItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.deletage.TaskListItemBindDelegate
import com.brilalin.bizplay.collabo.task.deletage.TaskListItemBindDelegateImpl
import com.brilalin.bizplay.collabo.task.model.SectionPageInfo
import com.brilalin.sws.comm.util.toIntOrZero
import core.model.ResponseActSectionTaskListData

/**
 * 일 목록에서 섹션별로 테스크를 표시하는 Adapter 입니다.
 */
class SectionTaskListAdapter(
    private val onTaskStatusChange: (AdapterItem.Task) -> Unit,
    private val onTaskClick: (Intent) -> Unit,
    private val onTaskMoreClick: (sectionId: String) -> Unit,
    private val onCollapsed: (AdapterItem.Section) -> Unit,
    private val onExpanded: (AdapterItem.Section) -> Unit,
) : ListAdapter<AdapterItem, SectionTaskListAdapter.ViewHolder>(Diff()),
    TaskListItemBindDelegate by TaskListItemBindDelegateImpl(true, false) {

    /**
     * Each AdapterItem subtype maps to one ViewType constant, and onCreateViewHolder uses the same
     * constants to choose the binding.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AdapterItem.Section -> ViewType.SECTION
        is AdapterItem.Task -> ViewType.TASK
        is AdapterItem.TaskMore -> ViewType.TASK_MORE
    }

    /**
     * Scans for the first task row whose TASK_SRNO matches and rebinds only that row; nothing
     * happens when no row matches.
     */
    fun notifyTaskItemChanged(taskSrno: String) {
        var index = 0
        for (item in currentList) {
            if (item is AdapterItem.Task
                && item.taskListItem.TASK_SRNO == taskSrno
            ) {
                notifyItemChanged(index)
                return
            }
            // The index counts every row, headers and more rows included, so it equals the adapter
            // position.
            index += 1
        }
    }

    fun notifyTaskItemRemoved(taskSrno: String) {
        // Works on a copy because currentList is read-only; submitting the copy lets the diff
        // animate the removal.
        val mutableList = currentList.toMutableList()
        var index = 0
        for (item in mutableList) {
            if (item is AdapterItem.Task
                && item.taskListItem.TASK_SRNO == taskSrno
            ) {
                // 섹션명 가져와서 필터카운트 줄이기
                mutableList
                    .indexOfFirst { it is AdapterItem.Section && it.item.sectionSrno == item.sectionId }
                    .takeIf { it >= 0 && mutableList[it] is AdapterItem.Section }
                    ?.let { idx ->
                        (mutableList[idx] as AdapterItem.Section).item.apply {
                            // The count is kept as a string, and a null or non-numeric count is
                            // treated as 1, so "3" becomes "2" and null becomes "0". The header is
                            // changed in place, so the diff would compare it with itself and find
                            // no change, which is why notifyItemChanged(idx) is called directly.
                            filterCount = ((filterCount?.toIntOrNull()?: 1) - 1).toString()
                            notifyItemChanged(idx)
                        }
                    }

                // Only the first matching task is removed, and the return right after the removal
                // ends the loop before it would step through the changed list again.
                mutableList.removeAt(index)
                submitList(mutableList)
                return
            }
            index += 1
        }
    }

    fun submitSectionRecords(
        sectionRecords: List<ResponseActSectionTaskListData.SectionRecord>,
        collapsedSectionIds: Set<String>,
        sectionPageInfoMap: Map<String/* sectionId */, SectionPageInfo>,
        commitCallback: Runnable
    ) {
        val list = mutableListOf<AdapterItem>()
        // A single record with section id "0" is shown as a flat task list with no header row, and
        // collapsedSectionIds is ignored for it.
        if (sectionRecords.size == 1 && sectionRecords.first().sectionSrno == "0") {
            sectionRecords.first().run {
                taskRecord?.map { AdapterItem.Task(it, sectionSrno) } ?: emptyList()
            }.let { items ->
                items.lastOrNull()?.apply { isLastItem = true }
                list.addAll(items)

                // A "more" row is added only when page info exists under the transformed key and
                // getShowMore() is true.
                sectionPageInfoMap[SectionPageInfo.transformIfNoSectionSrno(sectionRecords.first().sectionSrno)]?.let {
                    if (it.getShowMore()) {
                        list.add(AdapterItem.TaskMore(sectionRecords.first().sectionSrno))
                    }
                }
            }
        }
        else {
            for (sectionRecord in sectionRecords) {
                // A collapsed section keeps its header row, but its tasks and its "more" row are
                // left out.
                val collapsed = sectionRecord.sectionSrno in collapsedSectionIds
                list.add(AdapterItem.Section(sectionRecord, collapsed))
                if (!collapsed) {
                    (sectionRecord.taskRecord?.map {
                        AdapterItem.Task(it, sectionRecord.sectionSrno)
                    } ?: emptyList()).let { items ->
                        items.lastOrNull()?.apply { isLastItem = true }
                        list.addAll(items)

                        sectionPageInfoMap[SectionPageInfo.transformIfNoSectionSrno(sectionRecord.sectionSrno)]?.let {
                            if (it.getShowMore()) {
                                list.add(AdapterItem.TaskMore(sectionRecord.sectionSrno))
                            }
                        }
                    }
                }
            }
        }

        // commitCallback runs once the diff has been applied and the new list is committed.
        submitList(list, commitCallback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Any view type other than the three constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            ViewType.SECTION -> SectionTaskItemBinding.inflate(inflater, parent, false)
            ViewType.TASK -> TaskListItemBinding.inflate(inflater, parent, false)
            ViewType.TASK_MORE -> TaskMoreItemBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("Invalid viewType in SectionTaskListAdapter :$viewType")
        }
        return ViewHolder(binding)
    }

    object ViewType {
        const val SECTION = 0
        const val TASK = 1
        const val TASK_MORE = 2
    }

    /**
     * Rows are matched by id and counted as changed only when they are no longer equal.
     */
    class Diff: DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
            oldItem == newItem
    }

    /**
     * The holder keeps a general ViewBinding, and bind casts it with as?, so a binding that does
     * not fit the item leaves the row unbound.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdapterItem) {
            when (item) {
                is AdapterItem.Section -> {
                    (binding as? SectionTaskItemBinding)?.apply {
                        tvSectionTitle.text = item.name

                        // A count that converts to zero or less makes the header inert: disabled
                        // arrow, no click listener and no count text.
                        if (item.filterCount.toIntOrZero() <= 0) {
                            ivArrow.setImageResource(R.drawable.ic_section_arrow_disabled_21_20)
                            divider.show()
                            llSectionTitle.setOnClickListener(null)
                            tvTaskCount.text = ""
                            ivArrow.rotation = 0f
                        } else {
                            ivArrow.setImageResource(R.drawable.ic_section_arrow_21_20)
                            // The arrow points down (90°) when the section is expanded, and the
                            // divider is hidden because task rows follow.
                            if (item.collapsed) {
                                ivArrow.rotation = 0f
                                divider.show()
                            } else {
                                ivArrow.rotation = 90f
                                divider.hide()
                            }
                            llSectionTitle.setOnClickListener { view ->
                                onSectionClick(item, this@SectionTaskListAdapter, view)
                            }
                            tvTaskCount.text = item.filterCount
                        }
                    }


                }
                is AdapterItem.Task -> {
                    (binding as? TaskListItemBinding)?.apply {
                        // Task binding is handled by the delegate. The two lambdas forward status
                        // changes and clicks to the adapter's callbacks.
                        this@SectionTaskListAdapter.bindTaskListItem(
                            this,
                            item.taskListItem,
                            absoluteAdapterPosition,
                            { onTaskStatusChanged(this@SectionTaskListAdapter, item, it) },
                            { onTaskItemClick(this@SectionTaskListAdapter, it) }
                        )

                        // Only the last task of a section shows the divider, which separates it
                        // from the next section.
                        if (item.isLastItem) taskListItemDivider.show()
                        else taskListItemDivider.hide()
                    }
                }
                is AdapterItem.TaskMore -> {
                    (binding as? TaskMoreItemBinding)?.apply {
                        root.setOnClickListener { view ->
                            onTaskMoreClick(this@SectionTaskListAdapter, item, view)
                        }
                    }
                }
            }
        }

        /**
         * Calls the callback for the opposite state but does not change section.collapsed, so the
         * header keeps its state until the caller submits new records.
         */
        private fun onSectionClick(item: AdapterItem, adapter: SectionTaskListAdapter, view: View) {
            val section = item as AdapterItem.Section
            if (!section.collapsed) {
                adapter.onCollapsed(section)
            } else {
                adapter.onExpanded(section)
            }
        }

        private fun onTaskStatusChanged(adapter: SectionTaskListAdapter, item: AdapterItem, taskListItem: TaskListItem) {
            adapter.onTaskStatusChange(item as AdapterItem.Task)
        }

        private fun onTaskItemClick(adapter: SectionTaskListAdapter, intent: Intent) {
            adapter.onTaskClick(intent)
        }

        /**
         * Passes the section id of the "more" row so the caller can load that section's next page.
         */
        private fun onTaskMoreClick(adapter: SectionTaskListAdapter, item: AdapterItem, view: View) {
            adapter.onTaskMoreClick((item as AdapterItem.TaskMore).sectionSrno)
        }
    }


}

/*
 * Lists tasks with a DiffUtil-backed ListAdapter and hands all row binding to a
 * TaskListItemBindDelegateImpl built from the same isProject and isSearchMode flags. Each bound
 * row forwards status changes and click intents to the single OnItemCallback registered through
 * setOnItemClickListener, and does nothing while none is set. Callers refresh or remove a row by
 * TASK_SRNO. The search word set on the adapter is stored in the delegate.
 */
package com.brilalin.bizplay.collabo.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.databinding.TaskListItemBinding
import com.brilalin.bizplay.collabo.task.deletage.TaskListItemBindDelegate
import com.brilalin.bizplay.collabo.task.deletage.TaskListItemBindDelegateImpl

class TaskCollectListAdapter(isProject: Boolean, isSearchMode: Boolean = false) :
    ListAdapter<TaskListItem, TaskCollectListAdapter.TaskViewHolder>(DiffCallback()), TaskListItemBindDelegate {

    private var isProject: Boolean = isProject

    private var listener: OnItemCallback? = null

    private var isSearchMode: Boolean = isSearchMode
    private val bindDelegate: TaskListItemBindDelegateImpl = TaskListItemBindDelegateImpl(isProject, isSearchMode)

    /**
     * 함수명     : notifyTaskItemChanged
     * 함수설명   : 해당 업무 목록 아이템의 변경을 알림.
     *
     * @param taskSrno
     */
    fun notifyTaskItemChanged(taskSrno: String) {
        val currentList = currentList
        // Only the first row whose TASK_SRNO matches is refreshed; an unknown id leaves the list
        // untouched.
        val itemIndex = currentList.indexOfFirst { it.TASK_SRNO == taskSrno }
        if (itemIndex >= 0) {
            notifyItemChanged(itemIndex)
        }
    }

    /**
     * 함수명     : notifyTaskItemRemoved
     * 함수설명   : 업무 목록 아이템을 삭제.
     *
     * @param taskSrno
     */
    fun notifyTaskItemRemoved(taskSrno: String) {
        val currentList = currentList
        val itemIndex = currentList.indexOfFirst { it.TASK_SRNO == taskSrno }
        if (itemIndex >= 0) {
            // 항목을 삭제한 신규 리스트를 생성해서 제출
            val updatedList = currentList.toMutableList().apply {
                removeAt(itemIndex) // 인덱스로 항목 삭제
            }
            submitList(updatedList) // 새로운 리스트 제출
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 아이템 변경 애니메이션 비활성화
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    interface OnItemCallback {
        fun onTaskStatusChange(item: TaskListItem)
        fun onItemClick(intent: Intent?)
    }

    fun setOnItemClickListener(listener: OnItemCallback?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding =
            TaskListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    inner class TaskViewHolder(private val binding: TaskListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TaskListItem) {
            // The position is read at bind time and the lambdas capture this item, so the
            // callbacks report the item the row showed when it was last bound.
            this@TaskCollectListAdapter.bindTaskListItem(
                binding,
                item,
                absoluteAdapterPosition,
                { notifyTaskStatusChange(item) },
                { item -> notifyItemClick(item) })
        }

        private fun notifyTaskStatusChange(item: TaskListItem) {
            listener?.onTaskStatusChange(item)
        }

        private fun notifyItemClick(intent: Intent) {
            listener?.onItemClick(intent)
        }
    }

    override fun bindTaskListItem(
        binding: TaskListItemBinding,
        item: TaskListItem,
        adapterPosition: Int,
        onTaskStatusChange: (TaskListItem) -> Unit,
        onItemClick: (Intent) -> Unit,
    ) {
        bindDelegate.bindTaskListItem(binding, item, adapterPosition, onTaskStatusChange, onItemClick)
    }

    /**
     * Reads and writes go straight to the delegate, so a new word only affects rows when they are
     * next bound.
     */
    override var searchWord: String
        get() {
            return bindDelegate.searchWord
        }
        set(value) {
            bindDelegate.searchWord = value
        }

    /**
     * The JVM name differs because the property's setter already compiles to
     * setSearchWord(String).
     */
    @JvmName("setSearchWord1")
    fun setSearchWord(searchWord: String) {
        this.searchWord = searchWord
    }

    class DiffCallback : DiffUtil.ItemCallback<TaskListItem>() {
        override fun areItemsTheSame(oldItem: TaskListItem, newItem: TaskListItem): Boolean {
            // TASK_SRNO identifies a task across lists, so an edited task counts as the same row
            // and is rebound rather than removed and reinserted.
            return oldItem.TASK_SRNO == newItem.TASK_SRNO
        }

        override fun areContentsTheSame(oldItem: TaskListItem, newItem: TaskListItem): Boolean {
            // Contents are compared with equals; a false result makes DiffUtil rebind that row.
            return oldItem == newItem
        }
    }
}

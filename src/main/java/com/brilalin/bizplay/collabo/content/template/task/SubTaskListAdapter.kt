/*
 * Backs a RecyclerView of sub-task rows kept in a SubTaskDataProvider, and reads counts, items and
 * ids from that provider rather than from the list it is given. Construction derives edit mode
 * from the view type and loads the given items into the provider, re-appending the last unsaved
 * edit row the provider already held. Each view holder writes typed text back into its item, calls
 * insertSubTaskItem from its Done action handler, and reports clicks, focus and messages to the
 * registered listeners. A running sequence counter gives each added item its stable id, and
 * focusIndex marks the one row whose name field takes focus on its next bind.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.SubTaskListItemBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toIntOrZero
import core.conf.Conf
import org.json.JSONObject

class SubTaskListAdapter(
    subTaskItemList: ArrayList<SubTaskItem>,
    subTaskProvider: SubTaskDataProvider,
    subTaskViewTypeEnum: SubTaskViewTypeEnum,
    funcDeployList: FUNC_DEPLOY_LIST
): RecyclerView.Adapter<SubTaskListAdapter.SubTaskBaseAdapterViewHolder>() {

    /**
     * Items to load; after setSubTaskData the rows shown come from subTaskProvider, not from this
     * list.
     */
    private lateinit var subTaskItemList: ArrayList<SubTaskItem>
    private lateinit var subTaskProvider: SubTaskDataProvider
    private var listener: SubTaskListAdapter.SubTaskListener? = null
    private var pendingItem: SubTaskItem? = null
    private var focusChangeListener: SubTaskFocusChangeListener? = null
    /**
     * Index of the row whose name field should take focus when it is next bound; -1 means none,
     * and bind resets it to -1 after use.
     */
    private var focusIndex: Int = -1
    /**
     * Source of item ids for stable ids; it starts at 1 and only grows, so ids handed out here
     * never repeat and never equal the 0 that getItemId falls back to.
     */
    private var sequence: Long = 1L
    /**
     * Sub-task limit used by insertSubTaskItem and addRecommendedSubTask; setSubTaskMaxCount
     * replaces it.
     */
    private var maxCount = 50
    private var isEdit = false
    private var viewType: SubTaskViewTypeEnum
    private lateinit var funcDeployList: FUNC_DEPLOY_LIST

    init {
        // Both write views edit rows and both detail views only show them; the result is also
        // passed to every view holder and to loaded items.
        isEdit = when (subTaskViewTypeEnum) {
            SubTaskViewTypeEnum.WRITE_TASK_EDIT_VIEW -> true
            SubTaskViewTypeEnum.WRITE_TASK_VIEW -> true
            SubTaskViewTypeEnum.DETAIL_VIEW -> false
            SubTaskViewTypeEnum.POST_DETAIL_VIEW -> false
        }
        this.viewType = subTaskViewTypeEnum
        this.funcDeployList = funcDeployList
        // With stable ids RecyclerView keys rows by getItemId, so each row must keep the unique id
        // it got from sequence.
        setHasStableIds(true)
        setSubTaskData(subTaskItemList, subTaskProvider)
    }

    interface SubTaskListener {
        fun onScrollToPosition()
        fun onChangedSubTaskItem()
        fun onInsertSubTaskItem(subTaskItem: SubTaskItem)
        fun onGuestLimitPopup()
        fun onClickSubTaskStatus(position : Int)
        fun onClickSubTaskItem(position : Int)
        fun onMessageSubTaskItem(message: String)
        fun onTouchSubTaskItem(position : Int, editText: EditText)
    }

    fun setSubTaskFocusChangeListener(listener: SubTaskFocusChangeListener) {
        this.focusChangeListener = listener
    }

    interface SubTaskFocusChangeListener {
        fun onFocusChangedSubTaskEditText(hasFocus: Boolean)
    }

    fun setSubTaskListener(listener: SubTaskListener) {
        this.listener = listener
    }

    fun setSubTaskMaxCount(count: Int) {
        this.maxCount = count
    }

    override fun getItemId(position: Int): Long {
        // A missing item yields id 0.
        return subTaskProvider.getItem(position)?.id.orZero()
    }

    fun setSubTaskData(
        subTaskItemList: ArrayList<SubTaskItem>,
        subTaskProvider: SubTaskDataProvider
    ) {
        // The last unsaved edit row is looked up in the incoming provider before remove() runs,
        // then given a fresh id and re-appended by addPendingItems after the list items, so a row
        // being typed survives the reload.
        pendingItem = subTaskProvider.subTaskItemData.findLast { it.isEDIT && !it.isSAVED_ITEM}?.apply {  id = sequence++ }
        this.subTaskItemList = subTaskItemList
        this.subTaskProvider = subTaskProvider
        // Runs only after pendingItem is captured; reversing the two steps would lose that row.
        this@SubTaskListAdapter.subTaskProvider.remove()
        addPendingItems()
    }

    fun addPendingItems() {
        // Items are inserted starting at the provider's count after remove(); with count 0 and
        // three items they go to 0, 1 and 2, and the pending row to 3.
        val pendingSequence = subTaskProvider.count
        subTaskItemList.forEachIndexed { index, taskItem ->
            taskItem.id = sequence++
            taskItem.isEDIT = isEdit
            subTaskProvider.addSubTaskItemData(pendingSequence + index, taskItem)
        }
        pendingItem?.let {
            // Read before the append, so it is the pending row's index (3 in the example above),
            // which bind then focuses.
            focusIndex = subTaskProvider.count
            subTaskProvider.addSubTaskItemData(it)
        }
    }

    fun removeAllItem() {
        subTaskProvider.remove()
        listener?.onChangedSubTaskItem()
        // Everything changes at once, so a full refresh is used instead of per-row notifications.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return subTaskProvider.count
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's VIEW_TYPE as an int, or 0 when the item is missing;
        // onCreateViewHolder ignores it and inflates one layout.
        return subTaskProvider.getItem(position)?.VIEW_TYPE.toIntOrZero()
    }

    override fun onBindViewHolder(holder: SubTaskBaseAdapterViewHolder, position: Int) {
        subTaskProvider.getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTaskListAdapter.SubTaskBaseAdapterViewHolder {
        val binding = DataBindingUtil.inflate<SubTaskListItemBinding>(LayoutInflater.from(parent.context), R.layout.sub_task_list_item, parent, false)!!
        return SubTaskListAdapterViewHolder(binding, isEdit)
    }

    abstract class SubTaskBaseAdapterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: SubTaskItem)
    }

    fun removeItem(position: Int): SubTaskItem? {
        // The focus target stays on the same row: a focus at 4 moves to 3 when row 2 is removed,
        // and it clears when its own row is removed.
        val removerItem = subTaskProvider.removeItem(position)
        if (focusIndex>position) {
            focusIndex--
        } else if (focusIndex==position) {
            focusIndex = -1
        }
        listener?.onChangedSubTaskItem()
        notifyItemRemoved(position)
        return removerItem
    }

    fun onMoveItem(fromPosition: Int, toPosition: Int) {
        // Same position: nothing is moved or notified.
        if (fromPosition==toPosition) return
        subTaskProvider.moveItem(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * adapterPosition is one past the row that triggered the call, since the view holder passes
     * its own position + 1 on Done. The limit blocks only when more than maxCount sub-task rows
     * exist: with maxCount 50, 50 rows pass and 51 are blocked.
     */
    fun insertSubTaskItem(context: Context, adapterPosition: Int, isSubTaskLimit: Boolean) {
        try {
            if (isSubTaskCountExceeded() && isSubTaskLimit) {
                listener?.onMessageSubTaskItem(String.format(context.getString(R.string.TASK_A_047), maxCount.toString()))
                return
            }
            var emptyIndex = hasAllEditItemsNamed()
            // A blank edit row anywhere blocks the insert; the user gets a message and the list is
            // scrolled instead.
            if (!emptyIndex) {
                listener?.onMessageSubTaskItem(context.getString(R.string.TASK_A_043))
                listener?.onScrollToPosition()
            } else {
                emptyIndex = hasNamedUnsavedItem()
                // The row before adapterPosition is committed: flagged saved with DELETE_YN "Y",
                // handed to onInsertSubTaskItem, then redrawn.
                if (emptyIndex) {
                    subTaskProvider.getItem(adapterPosition-1)?.apply {
                        isEDIT = isEdit
                        isSAVED_ITEM = true
                        DELETE_YN = "Y"
                        listener?.onInsertSubTaskItem(this)
                    }
                    notifyItemChanged(adapterPosition - 1)
                }

                // The new row is an item over an empty JSONObject, in edit state, not yet saved,
                // with the next sequence id.
                var item = SubTaskItem(JSONObject()).apply {
                    id = sequence++
                    isEDIT = true
                    isSAVED_ITEM = false
                }
                // The new row is always appended at the end, and focusIndex points at that last
                // row.
                subTaskProvider.addSubTaskItemData(item)
                focusIndex = subTaskProvider.count - 1
                listener?.onChangedSubTaskItem()
                notifyItemInserted(focusIndex)
            }
        } catch (e: Exception) {
            // Any exception in the flow is logged and swallowed, so changes made before it stay in
            // place.
            PrintLog.printException(e)
        }
    }

    // 하위업무 개수가 최대 개수를 넘었는지 확인한다.
    fun isSubTaskCountExceeded(): Boolean {
        // Only rows whose VIEW_TYPE is the sub-task item type count toward the limit.
        return subTaskProvider.subTaskItemData.filter { it.VIEW_TYPE == SubTaskItemTypeEnum.SUB_TASK_ITEM.type }.toList().size > maxCount
    }

    /* 빈 텍스트가 있으면 false, 없으면 true를 반환한다. */
    fun hasAllEditItemsNamed(): Boolean {
        val subTaskItems = subTaskProvider.subTaskItemData

        // 모든 아이템이 빈 칸 아님이어야 true를 반환
        return subTaskItems.all { item ->
            if (item.isEDIT) {
                // Only edit rows are checked; display rows always pass, and an empty list yields
                // true.
                !item.TASK_NM.isNullOrBlank()
            } else {
                true
            }
        }
    }

    // 서버에 저장되지 않았고, 텍스트가 제대로 존재하면 true를 반환한다.
    fun hasNamedUnsavedItem(): Boolean {
        val subTaskItems = subTaskProvider.subTaskItemData

        // One matching row is enough for true; the row that insertSubTaskItem then commits is
        // chosen by position, not by this search.
        return subTaskItems.any { taskItem ->
            taskItem.isEDIT && !taskItem.isSAVED_ITEM && taskItem.TASK_NM.isNotBlank()
        }
    }

    fun addRecommendedSubTask(context: Context, item: SubTaskItem): Boolean {
        // filterNotSavedItem returns a position, or a negative value for none; a nonnegative
        // result is notified as a removed row before the new row is added.
        subTaskProvider.filterNotSavedItem().takeIf { it >= 0 }?.let { removePosition ->
            listener?.onChangedSubTaskItem()
            notifyItemRemoved(removePosition)
        }
        // Unlike isSubTaskCountExceeded, this compares all rows, of any type, with >=: with
        // maxCount 50, a row is rejected once 50 rows exist.
        if (itemCount>=maxCount.toInt()) {
            listener?.onMessageSubTaskItem(String.format(context.getString(R.string.TASK_A_047), maxCount.toString()))
            return false
        }
        // itemCount before the append equals the new row's index, so bind focuses that row.
        focusIndex = itemCount
        subTaskProvider.apply {
            // The caller's item is changed in place: it gets the next id and is marked saved with
            // DELETE_YN "Y" before being added.
            var savedVisibility = item.apply {
                id = sequence++
                DELETE_YN = "Y"
                isSAVED_ITEM = true
            }
            addSubTaskItemData(savedVisibility)
        }
        listener?.onChangedSubTaskItem()
        // itemCount is read after the append, so the new row's index is itemCount - 1: with 3 rows
        // before, the row lands at 3 and 3 is notified.
        notifyItemInserted(itemCount - 1)
        return true
    }

    fun getSubTaskItemCount(): Int {
        PrintLog.printSingleLog("sds", "getSubTaskItemCount // subTaskProvider size >> ${subTaskProvider.subTaskItemData.size} ")
        // Edit mode counts every sub-task row; other modes count only sub-task rows that are not
        // in edit state.
        return when {
            isEdit -> {
                subTaskProvider.subTaskItemData.filter { taskItem ->
                    PrintLog.printSingleLog("sds", "getSubTaskItemCount // vieW_TYPE >> ${taskItem.VIEW_TYPE} // isEdit not >> ${!taskItem.isEDIT} // task name >> ${taskItem.TASK_NM}")
                    taskItem.VIEW_TYPE == SubTaskItemTypeEnum.SUB_TASK_ITEM.type
                }.toList().size
            }
            else -> {
                subTaskProvider.subTaskItemData.filter { taskItem ->
                    taskItem.VIEW_TYPE == SubTaskItemTypeEnum.SUB_TASK_ITEM.type && !taskItem.isEDIT
                }.toList().size
            }
        }

    }

    /**
     * Being an inner class lets the handlers reach the adapter's provider, listeners, focusIndex
     * and funcDeployList; its own isEdit shadows the adapter's field.
     */
    inner class SubTaskListAdapterViewHolder(
        var binding: SubTaskListItemBinding,
        var isEdit: Boolean): SubTaskBaseAdapterViewHolder(binding.root), TextWatcher {

        init {

            binding.clItem.setOnClickListener {
                // Row clicks are reported only for rows that are not in edit state.
                if (subTaskProvider.getItem(absoluteAdapterPosition)?.isEDIT == false) {
                    listener?.onClickSubTaskItem(absoluteAdapterPosition)
                }
            }

            binding.rlTaskBox.setOnClickListener {
                listener?.onClickSubTaskStatus(absoluteAdapterPosition)
            }

            binding.etTaskName.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
                // The limit applies when SUB_TASK_UNLIMIT is null or empty.
                val isLimit = funcDeployList.SUB_TASK_UNLIMIT.isNullOrEmpty()
                insertSubTaskItem(binding.etTaskName.context, absoluteAdapterPosition+1, isLimit)
            }

            // The holder itself is the TextWatcher and is attached once, so the same watcher stays
            // with the holder across rebinds.
            binding.etTaskName.addTextChangedListener(this)

            binding.etTaskName.setOnClickListener {
                PrintLog.printSingleLog("jsh", "focus >>> ${it.hasFocus()}")
                listener?.onTouchSubTaskItem(absoluteAdapterPosition, binding.etTaskName)
            }

            binding.etTaskName.setOnFocusChangeListener { view, hasFocus ->
                PrintLog.printSingleLog("sds", "SubTaskListAdapterViewHolder // onTouchSubTaskItem // hasFocus >> $hasFocus // position >> $absoluteAdapterPosition")
                // Gaining focus is reported like a touch, and every change, gain or loss, is
                // forwarded to focusChangeListener.
                if (hasFocus) {
                    listener?.onTouchSubTaskItem(absoluteAdapterPosition, binding.etTaskName)
                }
                focusChangeListener?.onFocusChangedSubTaskEditText(hasFocus)
            }

            // 클라우드 경우 글자수 제한
            if (Conf.isCloud()) {
                // Assigning filters replaces any filters set before.
                binding.etTaskName.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(ServiceUtil.getMaxLengthOnPostTitle())
                )
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Skips the -1 no-position case while the holder is detached or being removed;
            // otherwise the text is stored on whichever item now sits at that position.
            if (absoluteAdapterPosition > -1) {
                subTaskProvider.getItem(absoluteAdapterPosition)?.apply {
                    TASK_NM = (s ?: "").toString()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

        override fun bind(item: SubTaskItem) {
            binding.subTaskItem = item
            binding.funcDeployList = funcDeployList
            binding.isEditMode = item.isEDIT

            // Bindings are applied at once, so the field shows the item's content before focus is
            // requested.
            binding.executePendingBindings()

            PrintLog.printSingleLog("sds", "SubTaskListAdapterViewHolder // bind // focusIndex >> $focusIndex // absoluteAdapterPosition >> $absoluteAdapterPosition ")
            // focusIndex is cleared after use, so later rebinds of this position do not pull focus
            // again.
            if (focusIndex == absoluteAdapterPosition) {
                binding.etTaskName.requestFocus()
                focusIndex = -1
            }
        }
    }
}

package com.brilalin.bizplay.collabo.content.template.todo.adapter

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.custom.library.ui.base.BaseEditText
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setTitleOption
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.config.team.OptionMenuDialog
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import com.brilalin.bizplay.collabo.databinding.ItemWriteTodoBinding
import com.brilalin.bizplay.collabo.databinding.ItemWriteTodoFooterBinding
import com.brilalin.bizplay.collabo.databinding.ItemWriteTodoHeaderBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrBlank

/**
 * `titleMaxLength` caps the header title; `assistantCallback` gets the row's adapter position and
 * item when the assistant area is tapped; `onTitleTextChanged` gets, on every title keystroke,
 * whether the title is non-blank; `isRoutine` hides the deadline view on every to-do row.
 */
class WriteTodoAdapter(
    private val titleMaxLength: Int,
    private val scrollToPositionListener: ScrollToPositionListener,
    private val assistantCallback: (position: Int, item: ToDoItemData) -> Unit,
    private val onTitleTextChanged:(Boolean) -> Unit,
    private val isRoutine: Boolean = false
): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DraggableItemAdapter<WriteTodoAdapter.TodoViewHolder> {

    /**
     * 할일 시퀀스
     */
    private var sequenceCounter = 1L

    /**
     * Item Focus 위치
     */
    private var pendingFocusPosition: Int = -1

    /**
     * 할일 추가 Scroll
     */
    interface ScrollToPositionListener {
        /**
         * Called from the Enter handler with the next row's position, before that row is added or
         * rebound.
         */
        fun onScrollToPosition(position: Int)
    }

    init {
        setHasStableIds(true)
    }

    /**
     * 할일 목록
     */
    var todoItems: MutableList<ToDoItemData> = mutableListOf()
        /**
         * Callers may change the list's contents, but only `setTodoItems` can replace the list
         * itself.
         */
        private set

    /**
     * 할일 목록 설정
     */
    fun setTodoItems(items: List<ToDoItemData>) {
        // Incoming items are mutated: on a first call, two items get IDs 1 and 2 and the footer
        // gets 3; a second call continues from 4.
        items.forEach {
            it.id = getSequence()
        }
        // `toMutableList` makes a new list, so later adds and removes do not touch the caller's
        // list.
        todoItems = items.toMutableList()
        // The footer must stay last, because `addItem`, `onMoveItem` and the Enter handler all
        // treat the last index as the add button.
        todoItems.add(
            ToDoItemData(
                getSequence(),
                VIEW_TYPE_TODO_FOOTER,
                ""
            )
        )
        // Full refresh, because every item ID has just changed.
        notifyDataSetChanged()
    }

    /**
     * 할일 추가
     */
    fun addItem() {

        // The new row goes just before the footer: for header, two to-dos and footer (size 4) it
        // goes in at 3, and the footer moves to 4. Before `setTodoItems` has run there is no
        // footer, so the list is empty and the row goes in at 0.
        val insertPosition = if(todoItems.size == 0) {
            0
        } else {
            todoItems.size - 1
        }

        todoItems.add(
            insertPosition,
            ToDoItemData(
                getSequence(),
                VIEW_TYPE_TODO,
                ""
            )
        )

        notifyItemInserted(insertPosition)

    }

    /**
     * Assistant 설정
     */
    fun setAssistant(position: Int, assistant: ToDoAssistantData?) {
        // `position` is the value earlier handed to `assistantCallback`; passing null clears the
        // assistant, and the rebind switches the icon and profile image.
        todoItems[position].assistant = assistant
        notifyItemChanged(position)
    }

    /**
     * 할일 ID 생성
     */
    fun getSequence(): Long {
        // Post-increment returns the current value and then advances it, so the first ID is 1.
        return sequenceCounter++
    }

    /**
     * 추가 버튼 항목 제외 할일 목록
     */
    fun getFilteredTodoItems(): List<ToDoItemData> {
        // Only the add-button row is dropped; the header row stays in the result.
        return todoItems.filter { it.viewType != VIEW_TYPE_TODO_FOOTER }
    }

    /**
     * 목록 개수
     */
    override fun getItemCount(): Int = todoItems.size

    /** 목록 ViewType
     *  VIEW_TYPE_TODO : 할일 Item
     *  VIEW_TYPE_TODO_HEADER : Header Item
     *  VIEW_TYPE_TODO_FOOTER : Add Button Item
     */
    override fun getItemViewType(position: Int): Int = todoItems[position].viewType

    /**
     * 항목 고유 ID
     */
    override fun getItemId(position: Int): Long {
        return todoItems[position].id
    }

    /**
     * ViewHolder 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        // Any view type other than header or footer, `VIEW_TYPE_TODO` included, gets an editable
        // to-do row.
        return when (viewType) {
            VIEW_TYPE_TODO_HEADER -> {
                val binding = ItemWriteTodoHeaderBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TodoHeaderViewHolder(binding)
            }

            VIEW_TYPE_TODO_FOOTER -> {
                val binding = ItemWriteTodoFooterBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TodoFooterViewHolder(binding)
            }

            else -> {
                val binding = ItemWriteTodoBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TodoViewHolder(binding)
            }
        }
    }

    /**
     * ViewHolder  데이터 매핑
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The footer row carries no data, so its bind takes no item.
        if(holder is TodoHeaderViewHolder) {
            holder.bind(todoItems[position])
        } else if(holder is TodoViewHolder) {
            holder.bind(todoItems[position])
        } else if(holder is TodoFooterViewHolder) {
            holder.bind()
        }

    }

    /**
     * 할 일 항목 이동
     */
    override fun onMoveItem(fromPosition: Int, toPosition: Int) {

        if (fromPosition == toPosition) {
            return
        }

        // Positions 0 and the last index are refused as targets, so the header at 0 and the footer
        // at the end stay in place. With 5 items, moves to 0 or 4 are ignored.
        if(toPosition !in listOf(0, itemCount - 1)) {
            moveItem(fromPosition, toPosition)
        }

    }

    /**
     * 할일 항목 이동
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // The item is removed first and then inserted, so it ends at exactly `toPosition`. Moving
        // from 1 to 3 in [H,A,B,C,F] gives [H,B,C,F], then [H,B,C,A,F].
        todoItems.add(toPosition, todoItems.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Item Drag Start 콜백
     */
    override fun onItemDragStarted(position: Int) {}

    /**
     * Item Drag End 콜백
     */
    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {}

    /**
     * Item Drop Check
     */
    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean = false

    /**
     * Item Drag Start Check
     */
    override fun onCheckCanStartDrag(holder: TodoViewHolder, position: Int, x: Int, y: Int): Boolean {

        // The result depends only on where the row sits, not on the touch coordinates `x` and `y`.
        val containerView = holder.itemView

        // Adding 0.5f before `toInt` rounds the translation to the nearest pixel.
        val offsetX = containerView.left + (containerView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (containerView.translationY + 0.5f).toInt()

        // With no translation, the offsets equal `left` and `top`, so the check passes for any row
        // with a non-zero width and height.
        return isHit(containerView, offsetX, offsetY)
    }

    /** True when the point, in the parent's coordinates, lies inside the view's bounds. */
    private fun isHit(view: View, x: Int, y: Int): Boolean =
        x >= view.left && x < view.right && y >= view.top && y < view.bottom

    override fun onGetItemDraggableRange(
        holder: TodoViewHolder,
        position: Int
    ): ItemDraggableRange? {
        // Returning null sets no range limit; the header and footer are held in place only by
        // `onMoveItem`.
        return null
    }

    /**
     * 할일 삭제
     */
    fun removeItem(item: ToDoItemData) {
        // `indexOf` finds the first element equal to `item`; if it is gone, for example after a
        // second tap, it gives -1 and nothing happens.
        val position = todoItems.indexOf(item)
        if (position != -1) {
            todoItems.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * 날짜 선택 다이얼로그
     */
    fun showDatePicker(context: Context, position: Int, deadline: String) {

        // The deadline is read as a yyyyMMdd prefix; anything shorter than 8 characters falls back
        // to today, which is parsed the same way.
        val selectDeadline = deadline.takeIf { it.isNotEmpty() && it.length >= 8 } ?: Convert.ComDate.today()

        val currentYear = selectDeadline.substring(0, 4).toInt()

        // `DatePickerDialog` counts months from zero, so month "03" becomes 2.
        val currentMonth = selectDeadline.substring(4, 6).toInt() - 1

        val currentDay = selectDeadline.substring(6, 8).toInt()

        // `position` is captured when the dialog opens, and the item at that index is updated when
        // a date is picked.
        val listener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->

            val data = todoItems[position]
            // Sets the item's status to "N"; `bindDeadline` colours the deadline only when the
            // status is "N".
            data.setSTTS("N")
            // The month is turned back to 1-based and zero-padded, so month index 0 and day 5 give
            // "01" and "05" in a fixed 8-character string.
            data.deadlineDate = String.format(
                "%04d%02d%02d"
                , selectedYear , selectedMonth + 1 , selectedDay
            )
            notifyItemChanged(position)

        }

        val datePickerDialog =
            DatePickerDialog(
                context,
                R.style.DatePicker,
                listener, currentYear, currentMonth, currentDay
            )
        datePickerDialog.show()
    }

    /**
     * 할일 항목 입력 여부
     */
    fun hasEnteredTodoItem(): Boolean {

        // Returns true on the first content found. Header text counts only if it is non-blank, but
        // to-do text counts even if it is only whitespace, as do any deadline and any assistant.
        // The footer is ignored.
        for (item in todoItems) {
            when (item.viewType) {
                VIEW_TYPE_TODO_HEADER -> {
                    if (!item.toDoText.isNullOrBlank()) {
                        return true
                    }
                }

                VIEW_TYPE_TODO -> {
                    if (!item.toDoText.isNullOrEmpty()) {
                        return true
                    }

                    if (!item.deadlineDate.isNullOrEmpty()) {
                        return true
                    }

                    if (item.assistant != null) {
                        return true
                    }
                }

                else -> {
                    /* 추가 버튼 : 아무 동작 안함 */
                }
            }
        }

        return false
    }

    inner class TodoHeaderViewHolder(
        val binding: ItemWriteTodoHeaderBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ToDoItemData) {

            binding.etTitle.run {
                // Assigning `filters` replaces any existing filters with the single length cap.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(titleMaxLength))
                // The text is set before this bind's watcher is attached, so this watcher does not
                // fire for the initial text.
                setText(data.toDoText)
                addTextChangedListener(
                    object : TextWatcher{
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // The title is written into the first list item, which is where the
                            // header row sits.
                            onTitleTextChanged(s.isNotNullOrBlank())
                            todoItems.firstOrNull()?.toDoText = s?.toString() ?: ""
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    }
                )
                setTitleOption()
            }

        }

    }

    inner class TodoFooterViewHolder(
        val binding: ItemWriteTodoFooterBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            binding.btnAddTodo.setOnClickListener {
                // Inserts the new row just before the footer (see `addItem`).
                addItem()
            }

        }

    }

    /**
     * The row can be dragged; the header and footer holders are plain holders and cannot.
     */
    inner class TodoViewHolder(
        val binding: ItemWriteTodoBinding
    ): AbstractDraggableItemViewHolder(binding.root) {

        /**
         * 이전 엔터 입력 시간 저장
         */
        var lastEnteredTime: Long = 0

        /**
         * Text, deadline and assistant are bound in that order; the focus hand-off runs at the end
         * of `bindTodoText`.
         */
        fun bind(data: ToDoItemData) {
            bindTodoText(binding, data)
            bindDeadline(binding, data)
            bindAssistant(binding, data)
        }

        private fun bindAssistant(
            binding: ItemWriteTodoBinding,
            data: ToDoItemData
        ) {

            val assistant = data.assistant

            // An assistant counts only if `RQST_USER_ID` is non-empty; otherwise the placeholder
            // icon is shown.
            val isAssistant = assistant != null && assistant.RQST_USER_ID.isNullOrEmpty().not()

            // Exactly one of the placeholder icon and the profile image is visible.
            binding.ivAssistant.visibility = if(isAssistant.not()) View.VISIBLE else View.GONE

            binding.ivProfile.visibility = if(isAssistant) View.VISIBLE else View.GONE

            // The photo is loaded whenever a URL exists, even when the profile image is hidden.
            assistant?.userPhotoUrl?.let {
                binding.ivProfile.setProfile(it)
            }

            binding.flAssistant.setOnClickListener {
                // `bindingAdapterPosition` is read at tap time, so it reflects moves made since
                // bind; `data` is the item captured at bind.
                assistantCallback(bindingAdapterPosition, data)
            }

        }

        private fun bindDeadline(
            binding: ItemWriteTodoBinding,
            data: ToDoItemData
        ) {

            binding.tvCalendar.run {

                if(isRoutine)  {
                    // Routine lists hide the deadline and set no click listener on it.
                    this.hide()
                } else {

                    val deadlineDate: String = data.deadlineDate

                    // With no deadline, the calendar icon is the background; with one, the
                    // background is transparent behind the text.
                    this.setBackgroundResource(
                        if(deadlineDate.isEmpty()) R.drawable.ic_todo_calendar else R.drawable.transparent
                    )

                    // The colour is set only when a deadline exists and the status is "N".
                    if(deadlineDate.isNotEmpty() && data.getSTTS() == "N")
                    {
                        val targetDate = deadlineDate.substring(0, 8)

                        val today = Convert.ComDate.today()


                        // Fixed-width yyyyMMdd strings compare in date order, so today or later
                        // gets the normal colour and earlier dates get the overdue colour.
                        this.setTextColor(
                            ContextCompat.getColor(
                                context, if(targetDate >= today) R.color.color777777 else R.color.over_deadline_date
                            )
                        )

                    }

                    val deadlineDateFormat =
                        if (deadlineDate.isEmpty()) ""
                        else {
                            DateFormatUtil.Builder().inputDateTime(deadlineDate)
                                .formatType(DateFormatUtil.FormatType.MonthDay()).context(context)
                                .build().translatedTime
                        }

                    this.text = deadlineDateFormat

                    setOnClickListener {

                        // Reads the current list item rather than the bound `data`, so a deadline
                        // just cleared or set is seen.
                        val deadlineDateExists = todoItems[bindingAdapterPosition].deadlineDate.isNullOrEmpty().not()

                        when (deadlineDateExists) {
                            true -> {

                                val dialog = OptionMenuDialog(context)
                                // Index 0 edits the deadline and index 1 clears it, matching the
                                // order of the two strings passed to `showMenuDialog`.
                                dialog.setOnMenuItemSelectedListener { _, position ->
                                    when (position) {
                                        /* 마감일 수정 */
                                        0 -> {
                                            showDatePicker(
                                                dialog.context,
                                                bindingAdapterPosition,
                                                todoItems[bindingAdapterPosition].deadlineDate
                                            )
                                        }

                                        /* 마감일 삭제 */
                                        1 -> {
                                            // After clearing, the rebind shows the calendar icon
                                            // with no text.
                                            todoItems[bindingAdapterPosition].deadlineDate = ""
                                            notifyItemChanged(bindingAdapterPosition)
                                        }
                                    }
                                }

                                dialog.showMenuDialog(0, context.getString(R.string.WTODO_A_002), context.getString(R.string.WTODO_A_003))

                            }

                            else -> {
                                // With no deadline, the picker opens on today.
                                showDatePicker(context, bindingAdapterPosition, Convert.ComDate.today())
                            }
                        }
                    }

                }

            }

        }

        private fun bindTodoText(
            binding: ItemWriteTodoBinding,
            data: ToDoItemData
        ) {

            binding.ivTodoDelete.setOnClickListener {
                // Removal looks the item up by equality, so it works even after the row has moved.
                removeItem(data)
            }

            binding.etTodo.run {

                setText(data.toDoText)
                // Puts the cursor at the end of the restored text.
                setSelection(text?.length ?: 0)
                addTextChangedListener(
                    object : TextWatcher{
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // -1 is `RecyclerView.NO_POSITION`, meaning the row is not currently
                            // in the adapter; writing at that index would throw.
                            if(bindingAdapterPosition != -1) {
                                todoItems[bindingAdapterPosition].toDoText = s?.toString() ?: ""
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    }
                )

                // The time of the previous Enter is passed in, and the block records the new time.
                setOnSingleEnterKeyListener(lastEnteredTime) {

                    PrintLog.printSingleLog("LCM", "fatal onClickEvent $lastEnteredTime")
                    /*  현재 시간 업데이트 */
                    lastEnteredTime = System.currentTimeMillis()

                    /*  다음 위치가 추가 버튼이면 새로운 할일 추가, 아니면 다음 할일로 포커스 이동 */
                    pendingFocusPosition = bindingAdapterPosition + 1

                    // Scrolling is requested before the target row is added or rebound.
                    scrollToPositionListener.onScrollToPosition(pendingFocusPosition)

                    // If the next position is the footer, a new row is inserted at that index and
                    // picks up focus when it binds. For [H,A,F], Enter on A sets 2, which equals
                    // the last index 2, so a row is added at 2.
                    if (pendingFocusPosition == todoItems.lastIndex) {
                        addItem()
                    }
                    else {
                        // Rebinding the existing next row runs its focus check below.
                        notifyItemChanged(pendingFocusPosition)
                    }

                }

                // Focus is taken here in bind, because the target row may not exist until it is
                // inserted and bound.
                if (pendingFocusPosition == bindingAdapterPosition) {
                    requestFocus()
                    setSelection(text?.length ?: 0)
                    // Resetting stops later rebinds of this row from taking focus again.
                    pendingFocusPosition = -1 // 포커스 요청 처리 후 초기화
                }

            }

        }

    }

    companion object {

        /**
         * 할일 아이템
         */
        const val VIEW_TYPE_TODO = 0

        /**
         * 추가 버튼 아이템
         */
        const val VIEW_TYPE_TODO_FOOTER = 1

        /**
         * Header 아이템
         */
        const val VIEW_TYPE_TODO_HEADER = 2

    }

}

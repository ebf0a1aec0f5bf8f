/*
 * Wraps section and task records from the task-list response in one sealed type for adapter rows:
 * a Section header, Task rows carrying their section's id, and a TaskMore row per section.
 */
package com.brilalin.bizplay.collabo.task.adapter

import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.task.model.toTaskListItem

import core.model.ResponseActSectionTaskListData

/**
 * 업무 목록 어댑터 아이템 타입
 */
sealed class AdapterItem {
    abstract val id: String

    data class Section(val item: ResponseActSectionTaskListData.SectionRecord, val collapsed: Boolean = false) : AdapterItem() {
        val name get() = item.sectionName
        val srno get() = item.sectionSrno
        /**
         * Falls back to "0" when the record has no filter count.
         */
        val filterCount get() = item.filterCount ?: "0"
        /**
         * Counts only the task records present in this record, 0 when the list is null, so it can
         * differ from totalCount.
         */
        val taskCount get() = item.taskRecord?.size ?: 0
        val totalCount get() = item.totalCount
        override val id get() = item.sectionSrno
        companion object {
            fun from(sectionRecord: ResponseActSectionTaskListData.SectionRecord) = Section(sectionRecord)
        }
    }

    /**
     * isLastItem is a var and is part of equals, so changing it changes equality.
     */
    data class Task(val item: ResponseActSectionTaskListData.SectionRecord.TaskRecord, val sectionId: String, var isLastItem: Boolean = false): AdapterItem() {
        /**
         * Rebuilt on every access.
         */
        val taskListItem: TaskListItem get() = item.toTaskListItem()
        override val id get() = item.taskSrno
    }

    data class TaskMore(val sectionSrno: String) : AdapterItem() {
        /**
         * The suffix keeps this id from clashing with the Section id, which is the bare
         * sectionSrno.
         */
        override val id get() = "${sectionSrno}_more"
    }
}

/*
 * A thin relay: each callback method passes its arguments unchanged to the matching
 * TaskCallbackListener method, and with a null listener each call does nothing.
 */
package com.brilalin.bizplay.collabo.task

import com.brilalin.bizplay.collabo.comm.extras.Extra_TaskFilter

/** Hands the task tab's filter, sort and update results on to the task list. */
class TaskCallback(private val listener: TaskCallbackListener?) {

    interface TaskCallbackListener {
        fun taskFilterChange(taskFilter: Extra_TaskFilter)

        fun taskSortChange(taskGb: String?)

        fun taskUpdate(sTaskSrno: String?, nPosition: Int, isDelete: Boolean)
    }

    fun taskFilterCallback(taskFilter: Extra_TaskFilter) {
        listener?.taskFilterChange(taskFilter)
    }

    fun taskSortCallback(taskGb: String?) {
        listener?.taskSortChange(taskGb)
    }

    /**
     * The parameter names differ from the listener's (taskSrno to sTaskSrno, taskPosition to
     * nPosition), but the order is the same.
     */
    fun taskUpdateCallback(taskSrno: String?, taskPosition: Int, isDelete: Boolean) {
        listener?.taskUpdate(taskSrno, taskPosition, isDelete)
    }
}

package com.brilalin.bizplay.collabo.task.listener

import com.brilalin.bizplay.collabo.participant.Participant

/** Results of the task settings dialogs (status, progress, priority, section, dates, workers). */
interface TaskSettingCallback {
    /**
     * These four must be implemented. The date and worker callbacks default to doing nothing.
     */
    fun onSetTaskStatus(status: String)

    fun onSetTaskProgress(progress: String)

    fun onSetTaskPriority(priority: String)

    fun onSetSection(name: String, srno: String)

    /** A sub-task's date; month is zero-based. Only the sub-task editors take it. */
    fun taskSettingCallbackDateSet(taskCode: String?, year: Int, month: Int, day: Int, position: Int) {}

    /** A sub-task's workers. Only the sub-task editors take them. */
    fun taskSettingCallbackWorkerSet(taskWorkers: java.util.ArrayList<Participant>?, position: Int) {}
}

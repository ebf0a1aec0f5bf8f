package com.brilalin.bizplay.collabo.task.listener

/** The status chosen for the sub-task at the given position. */
interface SubTaskSettingCallback {
    /**
     * The status arrives as a string code, together with the row position of the sub-task.
     */
    fun onSetSubTaskStatus(status: String, position: Int)
}

package com.ui.screen.reminder

/** Reminder actions of a post view, handled by the screen that shows the post. */
interface PostReminderListener {
    /**
     * Both methods take the project and post serial numbers. The implementer calls onDeleted when
     * it is done.
     */
    fun deleteAllReminder(colaboSrno: String, colaboCommtSrno: String, onDeleted: () -> Unit)

    fun deleteReminder(colaboSrno: String, colaboCommtSrno: String, endDttmYn: String, onDeleted: () -> Unit)
}

/*
 * Maps each reminder and date label to a string-resource name, turns that name into localized text
 * at runtime with optional format arguments, and finds an entry again from its resource name.
 */
package com.brilalin.bizplay.collabo.comm.data

import android.content.Context

enum class GlobalReminder(val code: String)  {
    MESSAGE("common.reminderMessage"),
    MESSAGE_UNTITLED("common.reminderMessageUntitled"),
    SET_DONE("common.reminderSetDone"),
    AFTER_TIME("common.reminderAfterTime"),
    TIME("common.reminderTime"),
    AGAIN_TOMORROW("common.reminderAgainTommrow"),
    AGAIN_WEEKEND("common.reminderAgainWeekend"),
    AFTER_CHECK("common.afterCheck"),
    RESET("common.reminderResetMessage"),
    SET_REINDER_AGAIN("common.setReminderAgain"),
    HELP("common.reminderHelp"),
    SELECT_MANUALLY("common.selectManually"),
    NO_DEADLINE_EXIST("common.noDeadLineExist"),
    TODAY("date.today"),
    TOMORROW("date.tomorrow"),
    THIS_WEEKEND("date.thisWeekend"),
    REMIND_TODAY("dictionary.reminderToday"),
    REMIND_TOMORROW("dictionary.reminderTomorrow"),
    REMIND_WEEKEND("dictionary.reminderWeekend"),
    POST_TITLE("dictionary.postTitle"),
    TASK_TITLE("dictionary.taskTitle"),
    SCHEDULE_TITLE("dictionary.scheduleTitle"),
    TODO_TITLE("dictionary.todoTitle"),
    POLL_TITLE("dictionary.pollTitle");

    fun getString(context: Context, vararg values: String): String{
        // Looks the resource up by name at runtime; a name with no matching string gives id 0,
        // which makes the getString call below throw.
        val id = context.resources.getIdentifier(code, "string", context.packageName)
        return context.resources.getString(id, *values)
    }

    companion object{
        /**
         * Scans the entries in declaration order and returns null when no code matches.
         */
        fun ofCode(code: String) =
           GlobalReminder.values().firstOrNull { it.code == code }
    }
}

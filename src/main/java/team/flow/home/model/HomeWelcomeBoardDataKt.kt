/*
 * Maps raw home tab widgets onto welcome-board shortcuts. toHomeShortcut turns an item name into a
 * known shortcut, and HomeTabWidget.toUiModel wraps that shortcut together with the widget's alarm
 * count.
 */
@file:JvmName("HomeWelcomeBoardDataKt")

package team.flow.home.model

import core.model.home.HomeTabWidget

fun String.toHomeShortcut(): HomeShortcut? {
    // Matching ignores case, so "myPost" upper-cases to "MYPOST" and gives MY_POST. A name outside
    // the twelve listed gives null.
    return when (this.uppercase()) {
        "TASKS" -> HomeShortcut.ALL_TASK
        "MYPOST" -> HomeShortcut.MY_POST
        "MENTION" -> HomeShortcut.MENTIONED_ME
        "TEMPORARYPOST" -> HomeShortcut.TEMPORARY_POST
        "BOOKMARK" -> HomeShortcut.BOOKMARK
        "CALENDAR" -> HomeShortcut.CALENDAR
        "ORGANIZATION" -> HomeShortcut.ORGANIZATION
        "EDMS" -> HomeShortcut.EDSM
        "CONTACT" -> HomeShortcut.CONTACT
        "FILESSTORAGE" -> HomeShortcut.FILE_STORAGE
        "MAIL" -> HomeShortcut.MAIL
        "OLDCALENDAR" -> HomeShortcut.OLD_CALENDAR
        else -> null
    }
}

fun HomeTabWidget.toUiModel(): CountableShortcut? {
    val shortcut = this.itemName.toHomeShortcut()
    // A widget whose itemName maps to no known shortcut is dropped. Otherwise alarmCount passes
    // through unchanged as the count.
    if (shortcut == null) return null
    return CountableShortcut(
        shortcut = shortcut,
        count = this.alarmCount
    )
}

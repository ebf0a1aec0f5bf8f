/*
 * Converts a raw home widget entry into a task counter by matching its setting key against six
 * keys. ASSIGNED keys map to MY_ types and REQUESTED keys map to THEIR_ types, each for today,
 * this week or this month.
 */
@file:JvmName("HomeTaskSectionDataKt")

package team.flow.home.model

import core.model.home.HomeTabWidgetData

fun HomeTabWidgetData.toUiModel(): HomeTask? {
    // Upper-casing first lets "task_assigned_today" still map to MY_TASK_TODAY. The count passes
    // through unchanged, and any other key gives null, so that widget produces no task.
    return when (settingKey.uppercase()) {
        "TASK_ASSIGNED_TODAY" -> HomeTask(
            type = HomeTaskType.MY_TASK_TODAY, count = count
        )

        "TASK_ASSIGNED_THIS_WEEK" -> HomeTask(
            type = HomeTaskType.MY_TASK_THIS_WEEK, count = count
        )

        "TASK_ASSIGNED_THIS_MONTH" -> HomeTask(
            type = HomeTaskType.MY_TASK_THIS_MONTH, count = count
        )

        "TASK_REQUESTED_TODAY" -> HomeTask(
            type = HomeTaskType.THEIR_TASK_TODAY, count = count
        )

        "TASK_REQUESTED_THIS_WEEK" -> HomeTask(
            type = HomeTaskType.THEIR_TASK_THIS_WEEK, count = count
        )

        "TASK_REQUESTED_THIS_MONTH" -> HomeTask(
            type = HomeTaskType.THEIR_TASK_THIS_MONTH, count = count
        )

        else -> null
    }
}

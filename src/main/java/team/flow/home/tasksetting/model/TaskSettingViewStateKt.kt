/*
 * Compares the edited tasks with the originals, and maps the edited tasks in order into
 * HomeTabWidgetData records that all share one widget number.
 */
@file:JvmName("TaskSettingViewStateKt")

package team.flow.home.tasksetting.model

import core.model.home.HomeTabWidgetData

/**
 * Checks the lists position by position, so any item that is unequal at the same index counts as a
 * change, including a reorder; two empty lists give false.
 */
fun TaskSettingViewState.saveEnabled() =
    originTasks.indices.any { originTasks[it] != tasks[it] }

/**
 * rank is 1-based from list position: the third item gets "3".
 */
fun TaskSettingViewState.toDomain(widgetSrno: String) =
    tasks.mapIndexed { i, item ->
        HomeTabWidgetData(
            item.settingSrno ?: "",
            item.srno,
            widgetSrno,
            isActive = item.isChecked,
            rank = (i + 1).toString(),
            colaboSrno = item.colaboSrno ?: "0"
        )
    }

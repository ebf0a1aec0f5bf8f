/*
 * Holds the task list as first loaded alongside its edited copy, so that edits can be compared
 * against the original.
 */
package team.flow.home.tasksetting.model

import androidx.compose.runtime.Immutable
import team.flow.home.setting.model.HomeSettingMovableItem

@Immutable
data class TaskSettingViewState(
    val originTasks: List<HomeSettingMovableItem>,
    val tasks: List<HomeSettingMovableItem>,
) {
    companion object {
        fun defaultState() = TaskSettingViewState(listOf(), listOf())
    }
}

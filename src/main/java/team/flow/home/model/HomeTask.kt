/*
 * Pairs a task type with its count, which may be null.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeTask(
    val type: HomeTaskType, val count: Int?
)

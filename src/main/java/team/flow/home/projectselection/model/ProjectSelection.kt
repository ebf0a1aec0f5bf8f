/*
 * Project srno, title and color, carried by selection events and view state.
 */
package team.flow.home.projectselection.model

import androidx.compose.runtime.Immutable

@Immutable
data class ProjectSelection(
    val srno: String,
    val title: String,
    val color: String,
)

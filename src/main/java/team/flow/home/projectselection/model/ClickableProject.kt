/*
 * Immutable project row data plus whether that row is checked.
 */
package team.flow.home.projectselection.model

import androidx.compose.runtime.Immutable

@Immutable
data class ClickableProject(
    val srno: String,
    val title: String,
    val color: String,
    val isChecked: Boolean,
)

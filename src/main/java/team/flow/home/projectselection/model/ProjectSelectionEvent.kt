/*
 * User actions on the selection screen: search edits, back, save, and toggling one project's
 * checkbox.
 */
package team.flow.home.projectselection.model

sealed interface ProjectSelectionEvent {
    data class SearchTextChanged(val text: String) : ProjectSelectionEvent
    data object OnBackPressed : ProjectSelectionEvent
    data object Save : ProjectSelectionEvent
    data class CheckBoxClicked(val item: ProjectSelection) : ProjectSelectionEvent
}

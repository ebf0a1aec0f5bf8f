/*
 * One-off effects for the selection screen: go back, or save a chosen project with its srno and
 * title against a setting srno.
 */
package team.flow.home.projectselection.model

sealed interface ProjectSelectionSideEffect {
    data object NavigationToBack : ProjectSelectionSideEffect
    data class Save(
        val settingSrno: String,
        val colaboSrno: String,
        val colaboTitle: String,
    ) : ProjectSelectionSideEffect
}

/*
 * Closed set of one-off events for a home settings screen; most cases carry no data, while the
 * toast and the generic and material popups carry the text to show.
 */
package team.flow.home.setting.model

sealed interface HomeSettingSideEffect {

    data object NavigationToBack : HomeSettingSideEffect

    data object Save : HomeSettingSideEffect

    data class Toast(val contents: String) : HomeSettingSideEffect

    data object ClickedExpand : HomeSettingSideEffect

    data object ShowMailUpgradePopup : HomeSettingSideEffect

    data object ShowCalendarUpgradePopup : HomeSettingSideEffect

    data object ShowEdmsUpgradePopup : HomeSettingSideEffect

    /**
     * Unlike the three fixed upgrade popups above, this case carries its own title and body text.
     */
    data class ShowUpgradePopup(
        val title: String,
        val contents: String,
    ) : HomeSettingSideEffect

    data class ShowMaterialPopup(
        val contents: String,
    ) : HomeSettingSideEffect
}

/*
 * Welcome board content: today text, profile image URL, greeting and countable shortcuts.
 * defaultData gives the empty placeholder that HomeScreenViewState.defaultState starts from.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeWelcomeBoardData(
    val today: String,
    val userProfileUrl: String,
    val welcomeText: String,
    val shortcuts: List<CountableShortcut>,
) {
    companion object {
        fun defaultData() = HomeWelcomeBoardData(
            today = "",
            userProfileUrl = "",
            welcomeText = "",
            shortcuts = emptyList()
        )
    }
}

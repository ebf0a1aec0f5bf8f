/*
 * Models each top bar variant as a sealed interface, so a `when` over FlowTopBar can cover every
 * case without an else branch.
 */
package team.flow.core.designsystem.components.topbar.model

import androidx.annotation.StringRes

sealed interface FlowTopBar {
    data class TitleTopBar(
        @StringRes val title: Int,
        val onBackClicked: () -> Unit,
    ) : FlowTopBar

    /**
     * Expand handling defaults to a no-op, and createEnabled stays null unless a caller sets it.
     */
    data class TitleTopBarCreate(
        @StringRes val title: Int,
        @StringRes val createString: Int,
        val onBackClicked: () -> Unit,
        val onCreateClicked: () -> Unit,
        val isExpandable: Boolean = false,
        val onExpandClicked: () -> Unit = {},
        val createEnabled: Boolean? = null,
    ) : FlowTopBar
}

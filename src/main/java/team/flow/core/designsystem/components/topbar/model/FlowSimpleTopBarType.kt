/*
 * Defines a closed set of top bar variants, each carrying a shared TopBarInfo plus whatever
 * callback, color or extra content that variant alone needs.
 */
package team.flow.core.designsystem.components.topbar.model

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

sealed class FlowSimpleTopBarType {

    /**
     * Every variant must supply this, so callers can read it without matching on the type.
     */
    abstract val topBarInfo: TopBarInfo

    data class Save(override val topBarInfo: TopBarInfo, val saveColor: Color, val saveClicked: () -> Unit = {}) : FlowSimpleTopBarType()

    /**
     * A null rightRowContent means no extra composable row content is supplied.
     */
    data class Calendar(override val topBarInfo: TopBarInfo, val rightRowContent: (@Composable RowScope.() -> Unit)? = null) : FlowSimpleTopBarType()
    data class Dashboard(override val topBarInfo: TopBarInfo) : FlowSimpleTopBarType()
    data class Normal(override val topBarInfo: TopBarInfo) : FlowSimpleTopBarType()
    data class Search(override val topBarInfo: TopBarInfo) : FlowSimpleTopBarType()
    data class SearchButtonOnly(override val topBarInfo: TopBarInfo) : FlowSimpleTopBarType()
    /**
     * With the defaults, delete-all is enabled but clicking it does nothing.
     */
    data class Attendee(override val topBarInfo: TopBarInfo, val enableDeleteAll: Boolean = true, val deleteAll: () -> Unit = {}) : FlowSimpleTopBarType()

    data class SearchMenuButton(override val topBarInfo: TopBarInfo) : FlowSimpleTopBarType()
}

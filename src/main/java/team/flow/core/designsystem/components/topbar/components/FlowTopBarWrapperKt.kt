/*
 * Chooses the top bar composable from the FlowTopBar subtype: TitleTopBar goes to TitleTopBar, and
 * TitleTopBarCreate goes to CreateTopBar.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.topbar.model.FlowTopBar

@Composable
fun FlowTopBarWrapper(topBar: FlowTopBar) {
    when (topBar) {
        is FlowTopBar.TitleTopBar -> TitleTopBar(topBar)
        is FlowTopBar.TitleTopBarCreate -> CreateTopBar(topBar)
    }
}

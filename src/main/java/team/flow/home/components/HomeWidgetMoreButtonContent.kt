/*
 * Previews HomeWidgetMoreButton as visible, with a click handler that does nothing.
 */
package team.flow.home.components

import androidx.compose.runtime.Composable

@DevicePreview
@Composable
private fun Content() {
    HomeWidgetMoreButton(
        visible = true,
        event = ::onMoreClick,
    )
}

private fun onMoreClick() {}

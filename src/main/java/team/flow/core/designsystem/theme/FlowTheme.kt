/*
 * Exposes the flowTypography that the FlowTheme composable provides, readable only during
 * composition.
 */
package team.flow.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object FlowTheme {
    val typography: FlowTypography
        @Composable
        @ReadOnlyComposable
        get() = localFlowTypography.current
}

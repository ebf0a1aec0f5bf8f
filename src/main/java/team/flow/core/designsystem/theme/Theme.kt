/*
 * Wraps content in a light Material 3 theme built from the palette in Color.kt. It first overrides
 * density and provides flowTypography, so FlowTheme.typography resolves inside content.
 */
package team.flow.core.designsystem.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Only these five roles are set. lightColorScheme fills every other role with its defaults, not
 * from this palette.
 */
private val flowColorScheme = lightColorScheme(
    primary = color_main_primary,
    onPrimary = color_gray_fff,
    background = color_gray_fff,
    onBackground = color_gray_333,
    surface = color_gray_999,
)

@Composable
fun FlowTheme(
    content: @Composable () -> Unit
) {
    // The incoming density value is kept, so only fontScale changes.
    val density = LocalDensity.current
    // Pin the font scale so text ignores the system font size setting
    CompositionLocalProvider(
        LocalDensity provides Density(
            density = density.density,
            fontScale = 1f
        ),
        localFlowTypography provides flowTypography
    ) {
        MaterialTheme(
            colorScheme = flowColorScheme,
            typography = typography,
            content = content,
        )
    }
}

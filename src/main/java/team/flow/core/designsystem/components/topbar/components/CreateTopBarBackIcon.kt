/*
 * Draws the left-arrow drawable as a Material3 Icon labelled "뒤로가기" for accessibility, tinted with
 * colorScheme.background.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object CreateTopBarBackIcon {
    @Composable
    fun Content() {
        // The color is read from the enclosing MaterialTheme during composition, so the tint
        // follows whatever theme wraps this call.
        val onSurfaceColor = MaterialTheme.colorScheme.background

        Icon(
            painter = painterResource(core.designsystem.R.drawable.ic_btn_arrow_left),
            contentDescription = "뒤로가기",
            tint = onSurfaceColor
        )
    }
}

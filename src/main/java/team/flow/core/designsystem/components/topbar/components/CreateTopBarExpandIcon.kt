/*
 * Draws the expand drawable as a Material3 Icon labelled "확장하기", tinted with
 * colorScheme.background in the same way as CreateTopBarBackIcon.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object CreateTopBarExpandIcon {
    @Composable
    fun Content() {
        // The color is looked up at composition time, so the tint tracks the enclosing
        // MaterialTheme.
        val onSurfaceColor = MaterialTheme.colorScheme.background
        Icon(
            painter = painterResource(core.designsystem.R.drawable.ic_expand_24),
            contentDescription = "확장하기",
            tint = onSurfaceColor
        )
    }
}

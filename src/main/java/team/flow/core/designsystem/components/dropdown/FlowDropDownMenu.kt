/*
 * Shows a design-system dropdown of plain strings in a rounded menu that uses the theme's
 * background color. Tapping an item reports both its position and its text. Whether the menu shows
 * depends only on the caller's expanded flag. A dismissal only calls onDismissRequest, so the
 * caller must set expanded back to false.
 */
package team.flow.core.designsystem.components.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import team.flow.core.designsystem.theme.FlowTheme

private val cornerRadius = 6.dp

/**
 * By default the menu opens 10dp below its anchor. The zero-based index passed to onItemClicked
 * tells apart items with the same string.
 */
@Composable
fun FlowDropDownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    menuList: ImmutableList<String>,
    offset: DpOffset = DpOffset(0.dp, 10.dp),
    onDismissRequest: () -> Unit = {},
    onItemClicked: (Int, String) -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.background(MaterialTheme.colorScheme.background),
        offset = offset,
        shape = RoundedCornerShape(cornerRadius),
    ) {
        // Font scale is fixed to 1 so menu text ignores the system font size setting
        CompositionLocalProvider(
            LocalDensity provides Density(LocalDensity.current.density, 1f)
        ) {
            // Each click lambda is remembered by callback, index and text, so recompositions reuse
            // it. For example, in ["Edit", "Delete"] a tap on Delete calls onItemClicked(1,
            // "Delete").
            menuList.forEachIndexed { index, item ->
                val onClick = remember(onItemClicked, index, item) {
                    { onItemClicked(index, item) }
                }

                DropdownMenuItem(
                    text = {
                        Text(
                            text = item,
                            modifier = Modifier.weight(1f),
                            style = FlowTheme.typography.br2_400_aos14,
                        )
                    },
                    onClick = onClick
                )
            }
        }
    }
}

/*
 * Shows a modal list of menu entries, each given as a string resource id, and reports which one
 * the user taps. FlowMenuDialog reads visibility and dismissal rules from MenuDialogState, wraps a
 * card in a Dialog, and hands the list body to buildMenuItems, which turns each id into a
 * clickable row. Neither function closes the dialog itself; the caller must change the state from
 * the callbacks.
 */
package team.flow.core.designsystem.components.dialog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import team.flow.core.designsystem.R
import team.flow.core.designsystem.components.dialog.model.MenuDialogState
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333

@Composable
fun FlowMenuDialog(
    state: MenuDialogState,
    onDismissRequest: () -> Unit,
    onMenuClicked: (Int) -> Unit,
) {
    // When disabled, nothing is composed, so the dialog leaves the screen as soon as the state
    // flips; calling onDismissRequest alone does not hide it.
    if (!state.isEnabled) return

    // With either flag false, that gesture (back press or tap outside) no longer triggers
    // onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = state.isDismissOnBackPress,
            dismissOnClickOutside = state.isDismissOnClickOutside
        )
    ) {
        // Keep the dialog text size independent of the system font scale.
        CompositionLocalProvider(
            LocalDensity provides Density(density = LocalDensity.current.density, fontScale = 1f)
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                shape = RoundedCornerShape(8.dp),
            ) {
                // Background is applied before padding, so the 12 dp gaps above and below the list
                // share the list's background colour.
                val modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(vertical = 12.dp)

                LazyColumn(modifier = modifier) {
                    buildMenuItems(state, onMenuClicked)
                }
            }
        }
    }
}

/**
 * Preview only; its callbacks are empty, so tapping rows does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun FlowMenuDialogPreview() {
    FlowTheme {
        FlowMenuDialog(
            state = MenuDialogState(
                isExpanded = true,
                menuResList = listOf(
                    R.string.cancel_payment,
                    R.string.re_order_payment,
                    R.string.edit_amount_payment,
                    R.string.edit_payment_amount_convinience,
                    R.string.select_payment_other_menu
                )
            ),
            onDismissRequest = { },
            onMenuClicked = { }
        )
    }
}

/**
 * Each row reports its own resource id, not its position: tapping the second preview row calls
 * onMenuClicked(R.string.re_order_payment). Duplicate ids give identical rows that report the same
 * value.
 */
private fun LazyListScope.buildMenuItems(
    state: MenuDialogState,
    onMenuClicked: (Int) -> Unit
) {
    // clickable comes before padding, so the whole padded row, not just the text, accepts taps.
    items(state.menuResList) { menuRes ->
        val modifier = Modifier
            .fillMaxWidth()
            .clickable { onMenuClicked(menuRes) }
            .padding(horizontal = 24.dp, vertical = 12.dp)
        // The text colour is fixed rather than taken from the colour scheme, so it does not change
        // with the theme.
        Text(
            text = stringResource(menuRes),
            modifier = modifier,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = color_gray_333
            )
        )
    }
}

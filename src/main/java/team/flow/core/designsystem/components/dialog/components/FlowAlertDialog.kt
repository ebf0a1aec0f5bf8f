package team.flow.core.designsystem.components.dialog.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import team.flow.core.designsystem.components.dialog.model.AlertDialogState
import team.flow.core.designsystem.theme.FlowTheme

/**
 * Renders an alert dialog when the [AlertDialogState] is expanded.
 *
 * The dialog includes a confirm button and a dismiss button, both of which trigger the appropriate callback from the [state].
 *
 * @param state The [AlertDialogState] containing the information to be displayed in the dialog.
 */
@Composable
fun FlowAlertDialog(
    state: AlertDialogState,
    // Callbacks
    onDismiss: () -> Unit = { state.onDismiss() },
    onConfirm: () -> Unit = { state.onConfirm() },
) {
    // The dialog shows only while isExpanded is true; the callbacks must clear that flag to close
    // it.
    if (state.isExpanded) {
        // Back press and outside taps go through onDismissRequest to the same onDismiss as the
        // dismiss button.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(
                    onClick = { onConfirm() },
                    content = {
                        Text(stringResource(state.confirmRes))
                    },
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { onDismiss() },
                    content = {
                        Text(stringResource(state.dismissRes))
                    },
                )
            },
            title = state.titleRes?.let {
                {
                    // A null titleRes or textRes passes null to the slot, so AlertDialog leaves
                    // that area out instead of drawing an empty Text.
                    Text(stringResource(it))
                }
            },
            text = state.textRes?.let {
                {
                    Text(stringResource(it))
                }
            },
        )
    }
}

//region Previews

@Composable
@Preview(showBackground = true)
fun FlowAlertDialogPreview() {
    FlowTheme {
    }
}

//endregion

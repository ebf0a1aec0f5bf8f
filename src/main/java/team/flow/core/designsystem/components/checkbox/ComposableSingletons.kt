/*
 * Shows two rounded check boxes in a column for previews; the first reads and writes a remembered
 * state starting as checked, while the second always shows unchecked.
 */
package team.flow.core.designsystem.components.checkbox

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Preview content for the rounded CheckBox: one toggling box and one fixed unchecked box.
 */
internal val roundedCheckBoxPreviewContent: @Composable () -> Unit = {
    var isChecked by remember { mutableStateOf(true) }
    Column {
        FlowRoundedCheckBox(
            checked = isChecked,
            onClicked = { isChecked = it },
        )

        // Its checked value stays false, but its click still writes the state the first box reads.
        FlowRoundedCheckBox(
            checked = false,
            onClicked = { isChecked = it },
        )
    }
}

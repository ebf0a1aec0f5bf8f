/*
 * Draws one full-width row with a rounded check box and a label. Tapping anywhere on the row
 * reports the opposite of the current checked value. The caller owns the state: the row only reads
 * checked and calls onCheckedChange, so the box changes only after the caller passes back a new
 * value. A preview wraps a sample that keeps its own state in the theme.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package team.flow.createproject.permissionsetting.detail.components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.components.checkbox.FlowRoundedCheckBox
import team.flow.core.designsystem.exts.bottomBorder
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_eee

@Composable
fun CheckableTextField(
    @StringRes labelRes: Int? = null,
    text: String? = "",
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Providing null for the ripple configuration turns off the ripple on the clickable row inside
    // this block.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // Keyed on checked and the callback, so the lambda is rebuilt when either changes. Without
        // the keys it would keep a stale checked value and, once the box is already false, send
        // false again instead of true.
        val toggle = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(RowHeight)
                .bottomBorder(1.dp, color_gray_eee)
                .padding(horizontal = HorizontalPadding)
                .clickable(onClick = toggle),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box's own click handler is empty, so taps are handled only by the row's
            // clickable.
            FlowRoundedCheckBox(checked) {}
            // A label resource, when given, wins over text; with neither, a null text shows as an
            // empty string.
            Text(
                modifier = Modifier
                    .padding(start = 10.dp),
                text = labelRes?.let { stringResource(id = it) } ?: text.orEmpty(),
                style = MaterialTheme.typography.bodyMedium.copy(Color.Black)
            )
        }
    }
}

private val RowHeight = 47.dp
private val HorizontalPadding = 15.dp

@Preview(showBackground = true)
@Composable
fun CheckableTextFieldPreview() {
    FlowTheme {
        ComposableSingletonsCheckableTextFieldKt1().Content()
    }
}

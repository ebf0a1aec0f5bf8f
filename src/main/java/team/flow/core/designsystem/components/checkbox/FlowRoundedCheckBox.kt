/*
 * Draws a stateless round checkbox whose border tint and inner dot color follow the checked flag,
 * plus a preview of both states. A click only reports the negated flag through onClicked and
 * changes nothing itself, so the caller owns the state and must pass the new value back for the
 * look to change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package team.flow.core.designsystem.components.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.checkedTint
import team.flow.core.designsystem.theme.unCheckedTint

/**
 * Outer diameter; the inner dot is a third of it, about 7.33dp, placed from about 7.33dp to
 * 14.67dp on each axis.
 */
val CheckBoxSize = 22.dp

@Composable
fun FlowRoundedCheckBox(
    checked: Boolean,
    onClicked: (Boolean) -> Unit
) {
    val borderColor = if (checked) MaterialTheme.colorScheme.checkedTint else MaterialTheme.colorScheme.unCheckedTint
    // When unchecked the dot is transparent, so only the background and border show.
    val checkboxColor = if (checked) MaterialTheme.colorScheme.primary else Color.Transparent

    // Providing null turns off the ripple for the clickable box inside, so a tap only changes the
    // colors.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {

        // clip comes before background so the fill is round, and the border is drawn on the same
        // CircleShape.
        Box(
            modifier = Modifier
                .size(CheckBoxSize)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.background)
                .border(1.dp, borderColor, CircleShape)
                .clickable { onClicked(!checked) }
        ) {
            // Inner dot, centered by offsetting a third of the outer size
            Box(
                modifier = Modifier
                    .offset(CheckBoxSize / 3, CheckBoxSize / 3)
                    .size(CheckBoxSize / 3)
                    .clip(CircleShape)
                    .background(checkboxColor)
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewFlowCheckBox() {
    FlowTheme {
        Row(modifier = Modifier.padding(1.dp)) {
            FlowRoundedCheckBox(checked = true, onClicked = {})
            FlowRoundedCheckBox(checked = false, onClicked = {})
        }
    }
}

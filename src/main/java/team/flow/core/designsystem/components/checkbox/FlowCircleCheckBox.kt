/*
 * Draws a 22dp circular check box whose image swaps between on and off drawables, and on tap
 * reports the negated `checked` through `onCheckedChange`. The caller owns the state and must feed
 * the new value back. The ripple is switched off, and the file-level opt-in covers the
 * experimental ripple configuration API. The preview holds a remembered Boolean to show that loop.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package team.flow.core.designsystem.components.checkbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import core.designsystem.R
import team.flow.core.designsystem.theme.FlowTheme

/**
 * Sizes the clickable box; the image keeps its own size, top-start aligned, and any part past 22dp
 * is clipped to the circle.
 */
private val circleSize = 22.dp

/** The no-op default of onCheckedChange; the value is not read. */
@Suppress("UNUSED_PARAMETER")
fun defaultOnCheckedChange(checked: Boolean): Any = Unit

/**
 * CheckBox(원형형) 컴포넌트
 */
@Composable
fun FlowCircleCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // A null ripple configuration removes the press ripple, so only the image swap shows a tap.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Box(
            modifier = Modifier
                .size(circleSize)
                .clip(CircleShape)
                .clickable { onCheckedChange(!checked) },
            contentAlignment = Alignment.TopStart,
        ) {
            // The drawable follows only the `checked` argument, so if the caller does not update
            // it, the image never changes.
            Image(
                painter = painterResource(
                    id = if (checked) R.drawable.ic_check_button_on
                    else R.drawable.ic_check_button_off,
                ),
                contentDescription = "CheckBox Icon",
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FlowCircleCheckBoxPreview() {
    FlowTheme {
        var isChecked by remember { mutableStateOf(true) }
        Column {
            FlowCircleCheckBox(checked = isChecked, onCheckedChange = { isChecked = it })
        }
    }
}

/*
 * Renders an editable memo row: an icon beside a borderless text field that shows the content's
 * title string as a placeholder while it is empty. Edits go into local TextFieldValue state, and a
 * LaunchedEffect keyed on the text reports each new text to onTextChanged after composition. The
 * field's measured height is also tracked, and any growth, such as a newly wrapped line, is passed
 * to requestAutoScroll as a pixel delta for the parent to scroll by.
 */
package com.dorroro.calendar.event.write.component

import core.conf.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorroro.calendar.event.write.LocalWriteEventItemStyle
import com.dorroro.calendar.event.write.model.WriteEventContent
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_999

@Composable
fun WriteEventMemoItem(
    content: WriteEventContent.Memo,
    onTextChanged: (String) -> Unit,
    requestAutoScroll: (Int) -> Unit
) {
    // Seeds a collapsed cursor at the end of the memo, so a 3-character memo starts with the
    // cursor at index 3; because remember has no key, content.memo is read only on first
    // composition.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(content.memo, TextRange(content.memo.length))) }
    // Last measured field height in pixels; starting at 0 makes the first layout count as growth
    // by the full height.
    val textFieldHeight = remember { mutableStateOf(0) }

    // Keyed on the text alone, so it also runs once for the initial memo, while cursor or
    // selection moves that leave the text unchanged do not call onTextChanged again.
    LaunchedEffect(textFieldValue.value.text) {
        onTextChanged(textFieldValue.value.text)
    }

    // Row height, horizontal padding and icon size all come from this composition-local style,
    // shared with other write-event rows.
    val style = LocalWriteEventItemStyle.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeightIn(style.height)
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = style.horizontalPadding, vertical = 0.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 14 dp vertical padding matches the decoration box padding, so the icon lines up with
        // the first line of text.
        Image(
            painter = painterResource(content.iconRes),
            contentDescription = "\uBA54\uBAA8",
            modifier = Modifier
                .padding(vertical = 14.dp)
                .size(style.iconSize)
        )
        BasicTextField(
            value = textFieldValue.value,
            onValueChange = {
                textFieldValue.value = it
            },
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(horizontal = style.horizontalPadding, vertical = 0.dp)
                .background(MaterialTheme.colorScheme.background)
                .onSizeChanged {
                    // Ask the parent to scroll by the amount the field has grown
                    val differ = it.height - textFieldHeight.value
                    // Example: growing from 48 to 96 px requests a scroll of 48; shrinking from 96
                    // to 48 gives -48, so no scroll is requested.
                    if (differ > 0) {
                        requestAutoScroll(differ)
                    }
                    // Stored even when the field shrinks, so later growth is measured from the
                    // new, smaller height.
                    textFieldHeight.value = it.height
                },
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = color_gray_333),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Default
            ),
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { innerTextField ->
                Box(
                    Modifier.padding(vertical = 14.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    innerTextField()
                    // The placeholder is drawn over the empty inner field in the same Box and
                    // disappears once any character is typed.
                    if (textFieldValue.value.text.isEmpty()) {
                        Text(
                            text = stringResource(id = content.titleRes),
                            style = MaterialTheme.typography.bodyMedium.copy(color = color_gray_999)
                        )
                    }
                }
            }
        )
    }
}

/**
 * FlowTheme supplies the MaterialTheme colors and typography the item reads; both callbacks are
 * no-ops here.
 */
@Preview(showBackground = false)
@Composable
fun WriteEventMemoItemPreview() {
    FlowTheme {
        WriteEventMemoItem(
            WriteEventContent.Memo(
                titleRes = R.string.write,
                iconRes = R.drawable.time_repeat_dark,
                memo = "나가자"
            ),
            {},
            {}
        )
    }
}

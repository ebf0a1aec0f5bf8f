/*
 * Renders a single-line bold title input with a gray placeholder and reports its text to the
 * caller, optionally capping its length. WriteEventTitleItem keeps its own TextFieldValue state
 * seeded from title. It passes each edit through truncateToMaxLength when maxLength is set, then
 * forwards the text to onTextChanged from a LaunchedEffect.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorroro.calendar.event.write.LocalWriteEventItemStyle

import core.conf.R

import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.FlowTheme

/**
 * Default character cap, measured with String.length.
 */
const val maxTitleLength = 200
@Composable
fun WriteEventTitleItem(
    title: String,
    maxLength: Int? = maxTitleLength,
    onTextChanged: (String) -> Unit,
) {
    // State is remembered without a key, so later changes to title do not replace what the user
    // typed; the cursor starts after the initial title.
    val textFieldValue = remember { mutableStateOf(value = TextFieldValue(text = title, selection = TextRange(title.length))) }
    // Keyed on the text only, so cursor-only moves do not notify; it also fires once on first
    // composition with the initial title.
    LaunchedEffect(textFieldValue.value.text) {
        onTextChanged(textFieldValue.value.text)
    }

    BasicTextField(
        value = textFieldValue.value,
        onValueChange = {
            textFieldValue.value = when (maxLength) {
                // A null maxLength disables the limit.
                null -> it
                else -> it.truncateToMaxLength(maxLength)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(50.dp)
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = LocalWriteEventItemStyle.current.horizontalPadding),
        textStyle = MaterialTheme.typography.titleMedium.copy(
            color = color_gray_333,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        ),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
        singleLine = true,
        cursorBrush = SolidColor(
            MaterialTheme.colorScheme.primary
        ),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                innerTextField()

                // The placeholder is drawn after the inner field in the same Box, overlaying it
                // only while the text is empty.
                if (textFieldValue.value.text.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.WSCHD_A_062),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = color_gray_999,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
    )
}

@Preview(showBackground = false)
@Composable
fun WriteEventTitleItemPreview() {
    FlowTheme { WriteEventTitleItem("3월 스터디 약속") {} }
}

// Removes the overflowing characters just before the cursor, or cuts the tail if that is not possible.
fun TextFieldValue.truncateToMaxLength(maxLength: Int) : TextFieldValue {
    // Example: with maxLength 200, a paste makes the text 203 chars with the cursor at 150, so
    // overflowCount is 3.
    val overflowCount = text.length - maxLength
    if (overflowCount > 0) {
        // Continuing the example, textIndex is 147, so chars 147 to 149 before the cursor are
        // dropped and the cursor lands at 147.
        val textIndex = selection.end - overflowCount
        val selectionIndex = selection.end

        // If the cursor sits within overflowCount chars of the start, e.g. cursor 2 with overflow
        // 3, textIndex is -1, so the text is cut to its first maxLength chars instead.
        return if (textIndex >= 0) {
            val preText = text.substring(0, textIndex)
            val postText = text.substring(selectionIndex, text.length)
            copy(
                text = preText + postText,
                selection = TextRange(textIndex)
            )
        } else {
            copy(
                text = text.take(maxLength),
                selection = TextRange(maxLength)
            )
        }
    }

    // Text within the limit comes back unchanged, selection included.
    return this
}

/*
 * Shows an editable project-title field backed by its own remembered TextFieldValue, and draws a
 * placeholder while the field is empty. Edits go from BasicTextField's onValueChange to
 * applyMaxLengthValue, which can trim them with ofMaxLength before storing them. A LaunchedEffect
 * keyed on the stored text then reports each change through onTextChanged.
 */
package team.flow.createproject.create.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun ProjectTitleTextField(
    modifier: Modifier,
    textStyle: TextStyle,
    text: String,
    @StringRes placeholder: Int,
    maxLines: Boolean,
    onTextChanged: (String) -> Unit,
    enabled: Boolean = true,
    maxLength: Int? = null
) {
    // remember has no key, so text only seeds the state, with the cursor after it, and later
    // changes to the argument don't replace what the user typed.
    val textStateValue = remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }

    // This runs on first composition and whenever the stored text changes, so onTextChanged also
    // gets the initial text, while cursor-only moves don't restart it.
    LaunchedEffect(textStateValue.value.text) {
        onTextChanged(textStateValue.value.text)
    }

    // readOnly mirrors enabled, and the maxLines flag is passed through as singleLine.
    BasicTextField(
        modifier = modifier,
        value = textStateValue.value,
        enabled = enabled,
        readOnly = !enabled,
        onValueChange = { textFieldValue ->
            applyMaxLengthValue(maxLength, textStateValue, textFieldValue)
        },
        textStyle = textStyle.copy(color = Color.Black),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        singleLine = maxLines,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.TopStart) {
                innerTextField()
                // The placeholder is drawn over the inner field at the top start and keeps the
                // caller's textStyle colour, while typed text is forced to black.
                if (textStateValue.value.text.isEmpty()) {
                    Text(
                        text = stringResource(placeholder),
                        style = textStyle
                    )
                }
            }
        }
    )
}

private fun writeTextFieldValue(currentTextState: MutableState<TextFieldValue>, newValue: TextFieldValue) {
    currentTextState.value = newValue
}

private fun applyMaxLengthValue(
    maxLength: Int?,
    currentTextState: MutableState<TextFieldValue>,
    payload: TextFieldValue
) {
    // A null maxLength stores the edit unchanged.
    val newTextValue = if (maxLength != null) {
        payload.ofMaxLength(maxLength)
    } else payload
    writeTextFieldValue(currentTextState, newTextValue)
}

/**
 * Trims the text to [maxLength] by dropping the overflowing characters just before the cursor,
 * or by keeping only the first [maxLength] characters when the cursor is too close to the start.
 */
fun TextFieldValue.ofMaxLength(maxLength: Int): TextFieldValue {
    var resultingValue = this
    // For example, "abcdef" with maxLength 4 and the cursor at 5 gives overflow 2, start 3 and end
    // 5, so the result is "abc" + "f" = "abcf" with the cursor at 3.
    val overflow = resultingValue.text.length - maxLength
    if (overflow > 0) {
        val start = resultingValue.selection.end - overflow
        val end = resultingValue.selection.end
        // With the same text but the cursor at 1, start is -1, so the text becomes "abcd" with the
        // cursor at 4. Either branch collapses any selection to a single cursor.
        if (start >= 0) {
            resultingValue = resultingValue.copy(
                text = resultingValue.text.substring(startIndex = 0, endIndex = start) +
                    resultingValue.text.substring(startIndex = end, endIndex = resultingValue.text.length),
                selection = TextRange(start)
            )
        } else {
            resultingValue = resultingValue.copy(
                text = resultingValue.text.take(maxLength),
                selection = TextRange(maxLength)
            )
        }
    }
    return resultingValue
}

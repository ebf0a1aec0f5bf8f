/*
 * Draws a single-line search box for a FlowTextField.Search and reports its text through the
 * model's two callbacks. The text lives in local state that starts from title. Each edit restarts
 * an effect. That effect sends the text to onTextChanged at once, then sends it to
 * onDebouncedTextChanged only after debounceTime passes with no further change. The decoration
 * shows the search icon and a hint while the field is empty, and a clear button that resets the
 * state while it has text.
 */
package team.flow.core.designsystem.components.textfield.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

import team.flow.core.designsystem.R
import team.flow.core.designsystem.components.textfield.model.FlowTextField
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_ddd

/*
  SearchTextField Compose，处理搜索框更新和清空。
*/
@Composable
fun FlowTextField.Search.SearchTextField() {
    // The remember call has no key, so title is read only on first composition. A later title
    // change does not reset the text. The cursor starts at the end, for example at offset 5 for a
    // five-character title.
    var textFieldValue: TextFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = title, selection = TextRange(title.length)
            )
        )
    }

    // The effect is keyed on the whole value, so any edit or cursor move cancels the running
    // collection and starts a new one. The debounce wait is therefore restarted by every change.
    LaunchedEffect(textFieldValue) {
        // snapshotFlow emits the current text right away. onTextChanged therefore runs on each
        // restart, including the first composition with the initial title. With 300 in the
        // preview, the debounced callback runs only if 300 ms pass without another change.
        snapshotFlow {
            textFieldValue.text
        }.onEach { text ->
            onTextChanged(textFieldValue.text)
        }
            .debounce(debounceTime)
            .collect { text ->
                onDebouncedTextChanged(textFieldValue.text)
            }
    }

    // onValueChange only stores the new value. Both callbacks are fired from the effect above, not
    // from here.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(36.dp)
            .background(MaterialTheme.colorScheme.background),
        value = textFieldValue,
        onValueChange = {
            textFieldValue = it
        },
        enabled = true,
        textStyle = FlowTheme.typography.bm2_500_aos14.copy(
            color = MaterialTheme.colorScheme.primary
        ),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text
        ),
        singleLine = true
    ) { innerTextField ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(36.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, color_gray_ddd, RoundedCornerShape(6.dp))
                .background(Color(0xFFF5F5F5)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading search icon comes from iconRes and is drawn inset 10dp from the left
            // edge.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "검색",
                modifier = Modifier.padding(start = 10.dp)
            )

            // weight(1f) lets the input take all width left over by the icons. The 21dp end
            // padding keeps the text clear of the delete button.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 21.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                innerTextField()
                // The hint is drawn over the same box only while the text is empty. It uses the
                // titleRes string when titleRes is set, and title otherwise.
                if (textFieldValue.text.isEmpty()) {
                    Text(
                        text = titleRes?.let {
                            stringResource(
                                id = it
                            )
                        } ?: title,
                        style = FlowTheme.typography.bm2_500_aos14.copy(
                            color = color_gray_999,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
            // The clear button exists only while there is text. Clearing sets the value to empty
            // with the cursor at 0. That change restarts the effect, which sends an empty string
            // to both callbacks.
            if (textFieldValue.text.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .clickable {
                            textFieldValue = TextFieldValue("", selection = TextRange(0))
                        }
                        .padding(10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = clearIconRes), contentDescription = "삭제"
                    )
                }
            }
        }
    }
}

/**
 * Two instances are rendered. The first starts filled with title. The second starts empty with
 * title "" and titleRes null, so its hint text is empty too.
 */
@Preview(showBackground = true)
@Composable
fun SearchTextFieldPreview() {
    val search = FlowTextField.Search(
        title = "검색해주세요",
        iconRes = R.drawable.icon_search,
        clearIconRes = R.drawable.icon_delete,
        onTextChanged = { },
        debounceTime = 300,
        onDebouncedTextChanged = { },
        titleRes = null
    )

    FlowTheme {
        search.SearchTextField()
    }

    FlowTheme {
        search.copy(title = "").SearchTextField()
    }
}

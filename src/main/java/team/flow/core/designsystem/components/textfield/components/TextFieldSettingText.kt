/*
 * Draws one settings row from a FlowTextField.TextFieldSettingText model: a title with an optional
 * subtitle on the left, and a tappable setting value with an optional icon pushed to the right
 * edge. Each text is taken from a string resource when its resource id is set, or else from the
 * plain string. Tapping the right-hand group calls the model's onClicked.
 */
package team.flow.core.designsystem.components.textfield.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.components.textfield.model.FlowTextField
import team.flow.core.designsystem.exts.bottomBorder
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_6e6e6e
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_bbb
import team.flow.core.designsystem.theme.color_gray_eee

/**
 * Inset applied inside the row on both left and right, so the text never touches the row edges.
 */
private val horizontalPadding = 15.dp
/**
 * Fixed height for every row; the content is centered vertically within it.
 */
private val rowHeight = 47.dp

@Composable
fun TextFieldSettingText(flowTextField: FlowTextField.TextFieldSettingText) {
    // Colors
    val titleColor = color_gray_333
    val subTitleColor = color_gray_6e6e6e
    // The color is chosen from the plain setting string only, even when settingRes supplies the
    // shown text. For example, setting = "" with a settingRes set still draws the resource text in
    // the lighter gray.
    val settingColor = if (flowTextField.setting.isNotBlank()) color_gray_333 else color_gray_bbb

    // Padding comes last in the chain, so it insets only the content and not the height or the
    // bottom border.
    Row(
        modifier = Modifier.height(rowHeight)
            .bottomBorder(1.dp, color_gray_eee)
            .padding(horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // A non-null titleRes takes precedence, and the plain title is then ignored.
            val title = if (flowTextField.titleRes != null) {
                stringResource(flowTextField.titleRes)
            } else {
                flowTextField.title
            }
            
            Text(
                title,
                style = MaterialTheme.typography.bodyMedium.copy(color = titleColor),
            )

            // The subtitle can only come from a resource; when subTitleRes is null, the column
            // holds just the title.
            flowTextField.subTitleRes?.let {
                Text(
                    stringResource(it),
                    style = MaterialTheme.typography.labelSmall.copy(color = subTitleColor),
                )
            }
        }

        // The weighted spacer takes all the leftover width, which pushes the setting group to the
        // end of the row.
        Spacer(Modifier.weight(1f))

        Row(
            modifier = Modifier.clickable {
                flowTextField.onClicked()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            
            // The same precedence as the title: settingRes wins over the plain setting string.
            val setting = if (flowTextField.settingRes != null) {
                stringResource(flowTextField.settingRes)
            } else {
                flowTextField.setting
            }

            Text(
                setting,
                style = MaterialTheme.typography.bodyMedium.copy(color = settingColor, fontSize = 13.sp),
            )

            // The icon is drawn only when iconRes is set; its 9dp start padding separates it from
            // the setting text.
            flowTextField.iconRes?.let {
                Icon(
                    painterResource(it),
                    contentDescription = "설정한 text 옆 이미지",
                    modifier = Modifier.padding(start = 9.dp),
                    tint = color_gray_777,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TextFieldSettingTextPreview() {
    FlowTheme {
    }
}

/*
 * Maps a FlowTextField model to the composable that draws it; any subtype other than setting text
 * or search draws nothing.
 */
package team.flow.core.designsystem.components.textfield.components

import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.textfield.model.FlowTextField

/**
 * Each branch returns Unit, so the empty else branch leaves other subtypes without any UI.
 */
@Composable
fun FlowTextFieldWrapper(item: FlowTextField) = when (item) {
  is FlowTextField.TextFieldSettingText -> TextFieldSettingText(item)
  is FlowTextField.Search -> item.SearchTextField()
  else -> {}
}

/*
 * Draws a default search field by calling SearchTextField on the model directly, without going
 * through FlowTextFieldWrapper.
 */
package team.flow.core.designsystem.components.textfield.components

import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.textfield.model.FlowTextField

internal class SearchTextFieldLambda2 {

  @Composable
  fun content() {
    FlowTextField.Search().SearchTextField()
  }

  companion object {
    /**
     * One shared instance; the class holds no state.
     */
    val instance = SearchTextFieldLambda2()
  }
}

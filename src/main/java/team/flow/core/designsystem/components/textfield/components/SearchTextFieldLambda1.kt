/*
 * Draws a default search field by passing a fresh Search model through FlowTextFieldWrapper, so
 * the wrapper's dispatch picks the Search branch.
 */
package team.flow.core.designsystem.components.textfield.components

import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.textfield.model.FlowTextField

internal class SearchTextFieldLambda1 {

  @Composable
  fun content() {
    FlowTextFieldWrapper(FlowTextField.Search())
  }

  companion object {
    /**
     * One shared instance; the class holds no state.
     */
    val instance = SearchTextFieldLambda1()
  }
}

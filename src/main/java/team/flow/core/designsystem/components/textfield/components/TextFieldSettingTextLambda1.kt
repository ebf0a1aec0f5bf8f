/*
 * Stacks two setting-text rows in a Column, each with the same title, setting label, arrow icon
 * and empty click handler; only the second adds a subtitle string resource.
 */
package team.flow.core.designsystem.components.textfield.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import core.designsystem.R
import team.flow.core.designsystem.components.textfield.model.FlowTextField

internal class TextFieldSettingTextLambda1 {

  @Composable
  fun content() {
    // Top arrangement and Start alignment place both rows at the column's top-left corner.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // This row leaves subTitleRes at its default.
      TextFieldSettingText(
        FlowTextField.TextFieldSettingText(
          title = "프로젝트 이름",
          setting = "설정",
          iconRes = R.drawable.ic_arrow_right,
          onClicked = ::ignoreFirst
        )
      )
      // This row matches the first except that it passes subTitleRes and uses a different click
      // handler.
      TextFieldSettingText(
        FlowTextField.TextFieldSettingText(
          title = "프로젝트 이름",
          subTitleRes = R.string.PRJCREATE_A_007,
          setting = "설정",
          iconRes = R.drawable.ic_arrow_right,
          onClicked = ::ignoreSecond
        )
      )
    }
  }

  companion object {
    /**
     * These functions are passed as onClicked references; their empty bodies make a click do
     * nothing.
     */
    fun ignoreFirst() {}

    fun ignoreSecond() {}

    private fun ignoreThird() {}

    private fun ignoreFourth() {}
    /**
     * One shared instance, created when the companion object is first used.
     */
    val instance = TextFieldSettingTextLambda1()
  }
}

/*
 * Shows TaskSettingScreen with false, wiring each of its callbacks to a private function that does
 * nothing.
 */
package team.flow.home.tasksetting

import androidx.compose.runtime.Composable

object TaskSettingScreenContent {
    @Composable
    fun Content() {
        TaskSettingScreen(
            false,
            onBackPressed = ::onToggle,
            save = ::onAction,
            expand = ::onDismiss,
            showMaterialPopup = ::onTextChange,
        )
    }

    private fun onAction() {}

    private fun onToggle(flag: Boolean) {}

    private fun onDismiss() {}

    private fun onTextChange(text: String) {
        // Text from showMaterialPopup ends here, and onTextSubmit does nothing with it.
        onTextSubmit(text)
    }

    private fun onTextSubmit(text: String) {}
}

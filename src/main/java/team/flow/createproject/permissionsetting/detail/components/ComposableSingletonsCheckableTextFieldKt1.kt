/*
 * Keeps a checked flag in remembered state for the preview and wires it into CheckableTextField.
 * Each row tap writes the toggled value back, and the row then recomposes with the new value.
 */
package team.flow.createproject.permissionsetting.detail.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.brilalin.bizplay.collabo.feature.createproject.R

internal class ComposableSingletonsCheckableTextFieldKt1 {
    private fun isChecked(value: MutableState<Boolean>): Boolean {
        return value.value
    }

    private fun setChecked(value: MutableState<Boolean>, newValue: Boolean) {
        value.value = newValue
    }

    /**
     * The row passes in the already inverted value, so on a tap false becomes true and the value
     * is stored as is.
     */
    private fun updateChecked(`isChecked$delegate`: MutableState<Boolean>, checked: Boolean) {
        setChecked(`isChecked$delegate`, checked)
    }

    @Composable
    fun Content() {
        // Starts unchecked, and remember keeps the same state across recompositions.
        val checkedState = remember { mutableStateOf(false) }
        val onCheckedChange = remember { { checked: Boolean -> updateChecked(checkedState, checked) } }
        CheckableTextField(
            checked = isChecked(checkedState),
            onCheckedChange = onCheckedChange,
            labelRes = R.string.PRJCREATE_A_005
        )
    }
}

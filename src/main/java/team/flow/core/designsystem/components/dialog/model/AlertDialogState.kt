package team.flow.core.designsystem.components.dialog.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import core.designsystem.R

/**
 * Title is nullable so a dialog can omit it, while dismiss and confirm labels always resolve to a
 * string resource. isExpanded controls visibility.
 */
@Immutable
data class AlertDialogState(
    @param:StringRes val titleRes: Int? = R.string.ANOT_A_000, // 제목은 필요 없는 경우가 있으므로 nullable로 설정
    @param:StringRes val textRes: Int? = null,
    @param:StringRes val dismissRes: Int = R.string.ANOT_A_002,
    @param:StringRes val confirmRes: Int = R.string.ANOT_A_001,
    val isExpanded: Boolean = false,
    val onConfirm: () -> Unit = {},
    val onDismiss: () -> Unit = {},
) {
    companion object {
        /** The no-op default of onConfirm. */
        @JvmStatic
        fun defaultAction(): Any = Unit

        /** The no-op default of onDismiss. */
        @JvmStatic
        fun dismissAction(): Any = Unit
    }
}

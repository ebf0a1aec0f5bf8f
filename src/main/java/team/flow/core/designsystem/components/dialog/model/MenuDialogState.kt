package team.flow.core.designsystem.components.dialog.model

import androidx.compose.runtime.Immutable

@Immutable
data class MenuDialogState(
    val menuResList: List<Int> = emptyList(),
    val isDismissOnBackPress: Boolean = true,
    val isDismissOnClickOutside: Boolean = true,
    val isExpanded: Boolean = false,
) {
    /**
     * Derived visibility flag: an empty menu list keeps the dialog hidden even when isExpanded is
     * true.
     */
    val isEnabled: Boolean
        // 1개 이상 Menu 존재하면서 isExpanded 활성화 되어 있어야 dialog 표시 가능합니다.
        get() = menuResList.isNotEmpty() && isExpanded
}

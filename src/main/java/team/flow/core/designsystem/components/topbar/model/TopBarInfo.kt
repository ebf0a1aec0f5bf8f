/*
 * Bundles one top bar's text, colors, icons and click callbacks into a single immutable value.
 * Callers must supply the title, isTablet, both colors and backClicked. The other fields fall back
 * to empty strings, no-op lambdas or the left-arrow icon.
 */
package team.flow.core.designsystem.components.topbar.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import core.designsystem.R

data class TopBarInfo(
    val title: String,
    val titleRightStr: String = "",
    val subText: String = "",
    val homeVisible: Boolean = false,
    val isTablet: Boolean,
    val isFold: Boolean = true,
    val backgroundColor: Color,
    val navigationIconColor: Color,
    @DrawableRes val backBtnDrawableResId: Int = R.drawable.ic_arrow_left_24,
    @DrawableRes val titleRightDrawableResId: Int = -1,
    val foldClicked: () -> Unit = {},
    val homeClicked: () -> Unit = {},
    val backClicked: () -> Unit,
    val titleClicked: () -> Unit = {},
) {
    // Each returns Unit typed as Any, and @JvmStatic lets Java call them on the class itself.
    companion object {
        /** The no-op default of foldClicked. */
        @JvmStatic
        fun noOpDefault(): Any = Unit

        /** The no-op default of homeClicked. */
        @JvmStatic
        fun noOpSecondary(): Any = Unit

        /** The no-op default of titleClicked. */
        @JvmStatic
        fun noOpTertiary(): Any = Unit
    }
}

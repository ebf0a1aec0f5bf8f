/*
 * Holds immutable settings for two text field kinds as data classes under one sealed interface, so
 * a when over FlowTextField can be exhaustive.
 */
package team.flow.core.designsystem.components.textfield.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import core.designsystem.R

sealed interface FlowTextField {
    /**
     * Only onClicked must be given; the other fields default to null resource ids or empty
     * strings.
     */
    data class TextFieldSettingText(
        @StringRes val titleRes: Int? = null,
        val title: String = String(),
        @StringRes val subTitleRes: Int? = null,
        @StringRes val settingRes: Int? = null,
        val setting: String = String(),
        @DrawableRes val iconRes: Int? = null,
        val onClicked: () -> Unit,
    ) : FlowTextField

    /**
     * Every field has a default, including a debounceTime of 0L and empty callbacks.
     */
    data class Search(
        @DrawableRes val iconRes: Int = R.drawable.ic_contact_search,
        @StringRes val titleRes: Int? = null,
        @DrawableRes val clearIconRes: Int = R.drawable.icon_search_cancel,
        val title: String = String(),
        val debounceTime: Long = 0L,
        val onTextChanged: (String) -> Unit = {},
        val onDebouncedTextChanged: (String) -> Unit = {},
    ) : FlowTextField
}

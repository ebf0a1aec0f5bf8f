/*
 * Immutable state of one settings row; its titles are string resources, and the optional subtitle
 * and serial numbers default to null.
 */
package team.flow.home.setting.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class HomeSettingMovableItem(
    val srno: String,
    @StringRes val title: Int,
    @StringRes val subTitle: Int? = null,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val settingSrno: String? = null,
    val colaboSrno: String? = null
)

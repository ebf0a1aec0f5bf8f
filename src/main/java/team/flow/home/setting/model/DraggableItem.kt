/*
 * Pairs a list index with the string resource of its section.
 */
package team.flow.home.setting.model

import androidx.annotation.StringRes

data class DraggableItem(val idx: Int, @StringRes val section: Int)

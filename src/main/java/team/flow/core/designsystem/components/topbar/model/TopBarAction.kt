/*
 * Pairs a drawable resource with its click callback and enabled flag.
 */
package team.flow.core.designsystem.components.topbar.model

import androidx.annotation.DrawableRes

data class TopBarAction(
    @DrawableRes val src: Int,
    val action: () -> Unit,
    val isEnabled: Boolean,
)

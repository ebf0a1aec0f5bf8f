package team.flow.core.designsystem.icon

import androidx.annotation.DrawableRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import team.flow.core.designsystem.R

/**
 * The icons the design system's bars draw: vectors for Icon(imageVector) and drawable ids for
 * painterResource.
 */
object FlowIcons {
    /**
     * Auto-mirrored, so the arrow flips in right-to-left layouts.
     */
    val ArrowBack: ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /**
     * A drawable resource id, not a vector. Load it with painterResource, not as an ImageVector.
     */
    @DrawableRes
    val ExpandArrow: Int = R.drawable.ic_expand_24
}

/*
 * Exposes a composable lambda that renders CalendarEventPostUserLayout from a CalendarEvent type
 * that wraps a PostUser and a persistent list of two string resource ids for its menu.
 */
package team.flow.core.designsystem.components.post.user.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import team.flow.core.designsystem.components.post.user.model.PostUser
import team.flow.core.designsystem.components.post.user.model.PostUserLayoutType

internal object PostUserLayoutPreview2 {
    /**
     * Both click handlers are empty, so tapping the profile or a menu entry has no effect; no
     * modifier is passed, so the layout's default modifier applies.
     */
    val content: @Composable () -> Unit = {
        CalendarEventPostUserLayout(
            type = PostUserLayoutType.CalendarEvent(
                postUser = PostUser(
                    profileUrl = "1",
                    name = "이름이매우긴사람이라면어떻게나와야할까",
                    dateTime = "2025-01-13 09:32"
                ),
                menuResList = persistentListOf(
                    core.designsystem.R.string.POSTDETAIL_A_027,
                    core.designsystem.R.string.POSTDETAIL_A_028
                )
            ),
            onProfileClicked = { },
            onMenuClicked = { }
        )
    }
}

/*
 * Exposes a composable lambda that renders GoogleCalendarEventPostUserLayout at full width. Its
 * GoogleCalendarEvent type carries the same PostUser values and menu resource ids as the
 * CalendarEvent preview in this package.
 */
package team.flow.core.designsystem.components.post.user.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import team.flow.core.designsystem.components.post.user.model.PostUser
import team.flow.core.designsystem.components.post.user.model.PostUserLayoutType

internal object PostUserLayoutPreview3 {
    /**
     * The call passes a menu click handler but no profile click handler, unlike the CalendarEvent
     * preview. The menu handler is empty, so choosing a menu entry does nothing.
     */
    val content: @Composable () -> Unit = {
        GoogleCalendarEventPostUserLayout(
            modifier = Modifier.fillMaxWidth(),
            type = PostUserLayoutType.GoogleCalendarEvent(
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
            onMenuClicked = { }
        )
    }
}

package team.flow.core.designsystem.components.post.user

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import team.flow.core.designsystem.components.post.user.components.CalendarEventPostUserLayout
import team.flow.core.designsystem.components.post.user.components.GoogleCalendarEventPostUserLayout
import team.flow.core.designsystem.components.post.user.components.NormalPostUserLayout
import team.flow.core.designsystem.components.post.user.model.PostUserLayoutType

@Composable
fun PostUserLayoutWrapper(
    modifier: Modifier = Modifier,
    type: PostUserLayoutType,
    onProfileClicked: () -> Unit,
    onIndexChanged: ((Int) -> Unit)? = {},
) {
    // Branches pass on different arguments. Normal gets only postUser, so modifier and both
    // callbacks are ignored. Only CalendarEvent receives onProfileClicked. onIndexChanged defaults
    // to a no-op; a null is forwarded as a no-op.
    when (type) {
        is PostUserLayoutType.Normal -> {
            NormalPostUserLayout(
                user = type.postUser,
            )
        }

        is PostUserLayoutType.CalendarEvent -> {
            CalendarEventPostUserLayout(
                modifier,
                type,
                onProfileClicked,
                onIndexChanged ?: {},
            )
        }

        is PostUserLayoutType.GoogleCalendarEvent -> {
            GoogleCalendarEventPostUserLayout(
                modifier,
                type,
                onIndexChanged ?: {},
            )
        }
    }
}

/*
 * Exposes a composable lambda that renders PostUserStatus by itself, using the same long-text
 * PostUser as the first layout preview.
 */
package team.flow.core.designsystem.components.post.user.components

import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.post.user.model.PostUser

internal object PostUserStatusPreview1 {
    /**
     * Only the PostUser is passed, with no modifier or handlers, so its fields alone decide what
     * is drawn.
     */
    val content: @Composable () -> Unit = {
        PostUserStatus(
            postUser = PostUser(
                name = "홍길동홍길동홍길동홍길동홍길동홍길동홍길동",
                position = "대리",
                company = "예시회사예시회사예시회사예시회사",
                department = "Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀"
            )
        )
    }
}

/*
 * Exposes a composable lambda that renders NormalPostUserLayout across the full width for a single
 * PostUser built from long repeated text.
 */
package team.flow.core.designsystem.components.post.user.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import team.flow.core.designsystem.components.post.user.model.PostUser

internal object PostUserLayoutPreview1 {
    /**
     * Name, company and department run far past one line, so the output shows how the layout
     * treats overflowing text; the PostUser fields not passed keep their defaults.
     */
    val content: @Composable () -> Unit = {
        NormalPostUserLayout(
            modifier = Modifier.fillMaxWidth(),
            user = PostUser(
                name = "홍길동홍길동홍길동홍길동홍길동홍길동홍길동",
                position = "대리",
                company = "예시회사예시회사예시회사예시회사",
                department = "Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀"
            ),
        )
    }
}

/*
 * Keeps one reusable no-argument composable that renders HomePostWidget at full width, inset by
 * the shared Section.Others horizontal padding, with a sample post and a click handler that does
 * nothing.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import team.flow.home.model.HomePost
import team.flow.home.model.Section

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object ComposableSingletonsHomePostWidgetKt {
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            -1505229478,
            false,
            @Composable fun() {
                // HomePost is built by position: two sample strings, type POST, then five empty
                // strings, so any part of the widget that depends on those later fields gets empty
                // input.
                HomePostWidget(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
                    HomePost(
                        "게시글 이름",
                        "홍길동 | 프로젝트이름",
                        HomePost.HomePostType.POST,
                        "",
                        "",
                        "",
                        "",
                        "",
                    ),
                    {},
                )
            },
        ) as @Composable () -> Unit
}

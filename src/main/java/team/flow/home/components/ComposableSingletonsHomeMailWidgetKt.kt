/*
 * Keeps one reusable no-argument composable that renders HomeMailWidget at full width with a fixed
 * sample mail and a click handler that does nothing.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import team.flow.home.model.HomeMail

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object ComposableSingletonsHomeMailWidgetKt {
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        -1295396884,
        false,
        @Composable fun() {
            // The sample sets isRead to false, so the widget gets the unread case, with a long
            // title and a fixed received-time string.
            HomeMailWidget(
                Modifier.fillMaxWidth(),
                HomeMail(
                    isRead = false,
                    mailUrl = "1",
                    sender = "누리",
                    title = "누리 프리미엄 버전 출시할 계획인데 메일 제목입니다. 아무튼 약간 길게 해서 보여주면 Ellipsis 가 적용이 되야함",
                    receivedTime = "오전 08:21",
                ),
                {},
            )
        },
    ) as @Composable () -> Unit
}

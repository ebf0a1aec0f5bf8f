/*
 * Keeps one reusable no-argument composable that renders HomeBannerWidget with a long repeated
 * sample string and a click handler that does nothing.
 */
package team.flow.home.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object ComposableSingletonsHomeBannerWidgetKt {
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            325126850,
            false,
            @Composable fun() {
                HomeBannerWidget(
                    "누리 꿀팁 겟누리 꿀팁 겟누리 꿀팁 겟누리 꿀팁 겟누리 꿀팁 겟누리 꿀팁 겟누리 꿀팁 겟누리 꿀팁 겟",
                    {},
                )
            },
        ) as @Composable () -> Unit
}

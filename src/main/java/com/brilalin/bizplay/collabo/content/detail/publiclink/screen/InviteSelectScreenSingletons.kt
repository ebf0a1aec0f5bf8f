/*
 * Holds a composable that renders `InviteSelectScreen` with all three invite types offered and an
 * event handler that ignores every event. All other state keeps its defaults.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen

import androidx.compose.runtime.Composable
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkViewState

object InviteSelectScreenSingletons {
    val lambda1: @Composable () -> Unit = @Composable {
        InviteSelectScreen(
            state = PublicLinkViewState(
                method = listOf(
                    PublicLinkViewState.InviteType.Employee,
                    PublicLinkViewState.InviteType.QRCode,
                    PublicLinkViewState.InviteType.Link,
                )
            ),
            event = {}
        )
    }
}

/*
 * Holds a composable that stacks three `SharableSettingScreen` instances in a Column aligned to
 * the top-start. Each instance gets a fixed state and an event handler that ignores every event,
 * so the screen's setting variants can be seen together.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkViewState

object SharableSettingScreenSingletons {
    val lambda1: @Composable () -> Unit = @Composable {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            // Sharing is off, and the code stays at its empty default.
            SharableSettingScreen(
                state = PublicLinkViewState(
                    setting = PublicLinkViewState.ShareableSetting(sharable = false),
                ),
                event = {},
            )

            // Sharing is on but the code is still empty. This is the case between the off state
            // and a filled-in code.
            SharableSettingScreen(
                state = PublicLinkViewState(
                    setting = PublicLinkViewState.ShareableSetting(sharable = true),
                ),
                event = {},
            )

            // Sharing is on and a six-digit code is filled in. `openRange` stays null in all three
            // instances.
            SharableSettingScreen(
                state = PublicLinkViewState(
                    setting = PublicLinkViewState.ShareableSetting(
                        sharable = true,
                        code= "123456"
                    ),
                ),
                event = {},
            )
        }
    }
}

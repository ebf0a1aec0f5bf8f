/*
 * Shows the time zone screen inside the app theme and hands any result it reports back to the
 * launching activity.
 */
package com.dorroro.timezone

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.feature.timezone.TimeZoneRoute

@AndroidEntryPoint
class TimeZoneActivity : Hilt_TimeZoneActivity() {

    override fun isComposeActivity() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns on edge-to-edge drawing, so the Compose content can extend behind the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            FlowTheme {
                TimeZoneRoute(
                    setResult = { result: Int, intent: Intent ->
                        setResult(result, intent)
                        finish()
                    }
                )
            }
        }
    }
}

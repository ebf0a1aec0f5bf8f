/*
 * Hosts the attendee screen in Compose under the app theme and turns the screen's callbacks into
 * an activity result and closing.
 */
package com.dorroro.attendee

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.feature.attendee.AttendeeRoute

@AndroidEntryPoint
class AttendeeActivity : Hilt_AttendeeActivity() {

    override fun isComposeActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            FlowTheme {
                AttendeeRoute(
                    setResult = { intent, finish ->
                        handleResult(intent, finish)
                    },
                    finish = ::finishActivity
                )
            }
        }
    }

    private fun handleResult(
        intent: Intent,
        finish: Boolean
    ) {
        // The intent is stored as an OK result; when finish is false the activity stays open, and
        // the stored result is delivered whenever it later finishes, including through the
        // separate finish callback.
        setResult(RESULT_OK, intent)
        if (finish) finish()
    }

    private fun finishActivity() {
        finish()
    }
}

/*
 * Shows the place search screen inside the app theme and lets that screen hand a result back to
 * whichever activity launched this one.
 */
package com.dorroro.place

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.feature.place.search.PlaceSearchRoute

@AndroidEntryPoint
class PlaceSearchActivity : Hilt_PlaceSearchActivity() {

    override fun isComposeActivity() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FlowTheme {
                PlaceSearchRoute(
                    setResult = { result: Int, intent: Intent, finishBoolean: Boolean ->
                        setResult(result, intent)
                        if (finishBoolean) finish()
                    }
                )
            }
        }
    }
}

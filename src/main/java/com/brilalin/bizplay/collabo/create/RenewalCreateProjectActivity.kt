/*
 * Shows the project-creation flow as Compose screens. onCreate builds the content: FlowTheme wraps
 * a full-size Scaffold, whose Box paints the theme's background colour and holds
 * CreateProjectNavHost. The nav host receives a finish callback and decides when the activity
 * ends.
 */
package com.brilalin.bizplay.collabo.create

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.createproject.navigation.CreateProjectNavHost

@AndroidEntryPoint
class RenewalCreateProjectActivity() : Hilt_RenewalCreateProjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the activity, a Hilt entry point, is set up before any
        // content is built.
        super.onCreate(savedInstanceState)

        // setContent gives the activity a Compose tree instead of an XML layout.
        setContent {
            FlowTheme {
                // innerPadding is received here but not passed to the Box below.
                Scaffold(
                    modifier = Modifier.fillMaxSize()
                ) { innerPadding ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = MaterialTheme.colorScheme.background)
                    ) {
                        // Leaving the navigation graph closes the activity
                        CreateProjectNavHost(
                            finish = {
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }
}

/*
 * Lets the detail screen body be drawn from a content slot that passes in padding, using a view
 * state and an event callback fixed at construction. Content hands both unchanged to BodyContent
 * and adds only layout modifiers.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import com.dorroro.calendar.event.detail.mvi.DetailEventViewState

internal class DetailEventContentLambda(
    private val state: DetailEventViewState,
    private val event: (DetailEventViewEvent) -> Unit,
) {

    @Composable
    fun Content(contentPadding: PaddingValues) {
        BodyContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = contentPadding.calculateTopPadding(),
                )
                .background(MaterialTheme.colorScheme.background),
            state = state,
            event = event,
        )
    }
}

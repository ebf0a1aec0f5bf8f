/*
 * Forwards each view-model event to the fragment; suspends until the flow ends or is cancelled.
 */
package com.brilalin.bizplay.collabo.content.template

internal suspend fun observeEvents(fragment: Editor3PostFragment) {
    fragment.viewModel.eventFlow.collect { event ->
        fragment.handleEvent(event)
    }
}

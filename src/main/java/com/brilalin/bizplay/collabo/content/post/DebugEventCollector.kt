/*
 * Collects debug events into the model's debugStr, building a text timeline where each entry is
 * rendered relative to the model's startTime.
 */
package com.brilalin.bizplay.collabo.content.post

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DebugEventCollector(
    private val model: PostDetailViewModel,
) : FlowCollector<PostDetailDebugEvent> {
    override suspend fun emit(value: PostDetailDebugEvent) {
        with(model) {
            // OnStart replaces the whole text, so each run starts fresh; any other event is
            // appended on a new line.
            if (value is PostDetailDebugEvent.OnStart) {
                debugStr.update { value.getTimeline(startTime) }
            } else {
                debugStr.update {
                    "$it\n${value.getTimeline(startTime)}"
                }
            }
        }
    }
}

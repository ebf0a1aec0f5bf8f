/*
 * Forwards a successful create result, a string key paired with the response data, to the view
 * model's template write events as a Create event.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101

/**
 * ??? ?????? ??? ??????
 */
class CreateEventEmitter(private val viewModel:WriteScheduleViewModel) {

    suspend operator fun invoke(pair: Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>) {
        viewModel._templateWriteEvent.emit(WriteEvent.Create(pair))
    }
}

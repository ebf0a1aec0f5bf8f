/*
 * Forwards a successful create result, a pair of apiKey and response data as CreateResponseMapper
 * builds it, to the view model's writeEvent flow wrapped in WriteEvent.Create.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101

class CreateSuccessHandler(
    private val viewModel: WriteSchedule3ViewModel
) {
    suspend operator fun invoke(pair: Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>) {
        viewModel.writeEvent.emit(WriteEvent.Create(pair))
    }
}

/*
 * Forwards a successful modify result, a pair of a key string and U101 response data, to the view
 * model's writeEvent flow wrapped in WriteEvent.Update.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101

class ModifySuccessHandler(
    private val viewModel: WriteSchedule3ViewModel
) {
    suspend operator fun invoke(pair: Pair<String, ResponseColabo2CommtU101.ResponseColabo2CommtU101Data>) {
        viewModel.writeEvent.emit(WriteEvent.Update(pair))
    }
}

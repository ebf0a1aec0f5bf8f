/*
 * Terminal collector that passes each emitted link URL string to the view model's setSchemeUrl.
 */
package com.brilalin.bizplay.collabo.main

import kotlinx.coroutines.flow.FlowCollector

internal class LinkUrlCollector(private val viewModel: MainViewModel): FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.setSchemeUrl(value)
    }
}

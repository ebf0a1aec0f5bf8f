/*
 * Acts as a Boolean collector that writes each received value into viewModel.groupVisibleFlow,
 * replacing the previous flag.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class HasGroupUpdater(private val viewModel: WriteTaskViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = updateHasGroup(value)

    suspend fun updateHasGroup(hasGroup: Boolean) {
        viewModel.groupVisibleFlow.value = hasGroup
    }
}

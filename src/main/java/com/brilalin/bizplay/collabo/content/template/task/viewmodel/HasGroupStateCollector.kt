/*
 * Stores each received Boolean in the view model's groupVisibleState, so every new value replaces
 * the previous one.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class HasGroupStateCollector(private val model: WriteTask3ViewModel) :
    FlowCollector<Boolean> {
    private suspend fun updateHasGroupState(hasGroup: Boolean) {
        model.groupVisibleState.value = hasGroup
    }

    override suspend fun emit(value: Boolean) = updateHasGroupState(value)
}

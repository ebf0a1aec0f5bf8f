/*
 * Collects delete results for a CollaboListFragment: each Success emission removes the project
 * with that colaboSrno from the fragment's lists, while Nothing emissions are ignored.
 */
package com.brilalin.bizplay.collabo.project

import kotlinx.coroutines.flow.FlowCollector

class DeleteStateCollector(private val fragment: CollaboListFragment) : FlowCollector<CollaboDeleteState> {
    private suspend fun handleDeleteState(deleteState: CollaboDeleteState) {
        when (deleteState) {
            is CollaboDeleteState.Success -> fragment.removeProjectFromLists(deleteState.colaboSrno)
            is CollaboDeleteState.Nothing -> return
        }
    }

    override suspend fun emit(value: CollaboDeleteState) {
        handleDeleteState(value)
    }
}

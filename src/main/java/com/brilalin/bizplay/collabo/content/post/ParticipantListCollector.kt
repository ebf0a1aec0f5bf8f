/*
 * Collects suggestion lists and hands each one, unchanged, to the view model's mentionList through
 * postValue.
 */
package com.brilalin.bizplay.collabo.content.post

import kotlinx.coroutines.flow.FlowCollector

internal class ParticipantListCollector(
    private val viewModel: EditPost3ViewModel,
) : FlowCollector<List<Suggestion>> {
    override suspend fun emit(value: List<Suggestion>) {
        viewModel.mentionList.postValue(value)
    }
}

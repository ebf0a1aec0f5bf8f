/*
 * Clears page.trSending when the project search ends; the flag is reset whatever cause holds,
 * including null.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RenewalSearchListViewModel.searchProjectCompletion(
    flowCollector: FlowCollector<SearchListItem>,
    cause: Throwable?
) {
    page.trSending = false
}

/*
 * Clears the page's trSending flag when the search flow finishes. It does this the same way
 * whether the error argument is null or not.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import kotlinx.coroutines.flow.FlowCollector

internal class SearchPostAndCommentFinallyLambda(
    private val model: RenewalSearchListViewModel,
){
    suspend operator fun invoke(collector: FlowCollector<SearchListItem>, e: Throwable?) {
        model.page.trSending = false
    }
}

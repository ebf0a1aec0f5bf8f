/*
 * Clears the pagination's trSending flag whatever the nullable cause is, so the flag resets on
 * both normal and failed completion.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.comm.util.Pagination

import kotlinx.coroutines.flow.FlowCollector

class JoinListByCategoryRenewalCompletion(
    private val pagination: Pagination,
) {
    suspend operator fun invoke(collector: FlowCollector<List<ProjectData>>, cause: Throwable?) {
        pagination.trSending = false
    }
}

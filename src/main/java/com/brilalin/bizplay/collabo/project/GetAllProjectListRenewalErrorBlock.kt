package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.comm.util.Pagination

import kotlinx.coroutines.flow.FlowCollector

/**Clears the in-progress flag of the page request when the flow ends.*/
class GetAllProjectListRenewalErrorBlock(private val page: Pagination) : suspend (FlowCollector<List<ProjectData>>, Throwable) -> Unit {

    /**
     * Clears the in-progress flag when the flow fails, so the page can be requested again.
     */
    override suspend fun invoke(collector: FlowCollector<List<ProjectData>>, e: Throwable) {
        page.trSending = false
    }
}

package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList

import kotlinx.coroutines.flow.FlowCollector

/**Marks the page request as in progress when the project list flow starts.*/
class GetAllProjectListRenewalStartBlock(private val page: Pagination) : suspend (FlowCollector<ResponseActProjectList>) -> Unit {

    /**
     * Set when the flow starts so the page request is marked in progress and not sent again while
     * loading.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseActProjectList>) {
        page.trSending = true
    }
}

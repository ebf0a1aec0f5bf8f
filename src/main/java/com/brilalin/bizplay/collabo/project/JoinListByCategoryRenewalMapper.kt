/*
 * Acts as a flow collector that turns each raw response into a project list for a downstream
 * collector, updating pagination along the way.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectListData

import kotlinx.coroutines.flow.FlowCollector

class JoinListByCategoryRenewalMapper<T>(
    val collector: FlowCollector<List<ProjectData>>,
    val viewModel: ProjectListViewModel,
    val pagination: Pagination
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ResponseActProjectList).let { response ->
            if (viewModel.isResponseError(response.resultCd, response.resultMsg, debug = response.debug)){
                // Throwing stops this emission, so no list reaches the downstream collector and
                // pagination stays unchanged.
                throw IllegalStateException(response.resultMsg.toString())
            }
            // Only the first respData entry is read, and a nextYn of "Y" sets morePageYN true
            // while any other value sets it false.
            pagination.morePageYN = (response.respData[0] as ResponseActProjectListData).nextYn == "Y"
            val projectData = ProjectData.convertProjecRecordToProjectData((response.respData[0] as ResponseActProjectListData).projectRecord)
            collector.emit(projectData)
        }
    }
}

/*
 * Checks each favorite-list response and emits the first entry's project records as ProjectData to
 * the downstream collector.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectListViewModelGetFavoriteListRenewalMapCollector<T>(
    private val collector: FlowCollector<List<ProjectData>>,
    private val viewModel: ProjectListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        value as ResponseActProjectList
        // An error result throws with the server message, so downstream gets a failure instead of
        // a list.
        if(viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg.toString())
        }
        val favoriteList = ProjectData.convertProjecRecordToProjectData(value.respData[0].projectRecord)
        collector.emit(favoriteList)
    }
}

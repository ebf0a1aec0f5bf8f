/*
 * Maps each project-list response to ProjectData items for the downstream collector, and records
 * on the shared Pagination whether another page exists.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectListViewModelGetAllProjectListRenewalMapCollector<T>(
    private val collector: FlowCollector<List<ProjectData>>,
    private val pagination: Pagination
) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        value as ResponseActProjectList
        // Only the first respData entry is read; nextYn "Y" sets morePageYN true, and any other
        // value sets it false.
        pagination.morePageYN = value.respData[0].nextYn == "Y"
        val projectDataList = ProjectData.convertProjecRecordToProjectData(value.respData[0].projectRecord)
        collector.emit(projectDataList)
    }
}

/*
 * Stores the favorite and joined lists in projectCache; GetAllProjectListRenewalSuccessBlock runs
 * it on Dispatchers.IO for the first page.
 */
package com.brilalin.bizplay.collabo.project

import kotlinx.coroutines.CoroutineScope

class GetAllProjectListRenewalSaveBlock(
    private val viewModel: ProjectListViewModel,
    private val favoriteList: List<ProjectData>,
    private val joinList: List<ProjectData>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.projectCache.putProjectList(favoriteList, joinList)
    }
}

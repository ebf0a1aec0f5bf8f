/*
 * Stores the given favorite and joined project lists in the view model's projectCache; the
 * coroutine scope argument is not used.
 */
package com.brilalin.bizplay.collabo.project

import kotlinx.coroutines.CoroutineScope

class GetAllProjectListOldSaveBlock(
    private val viewModel: ProjectListViewModel,
    private val favoriteList: List<ProjectData>,
    private val joinList: List<ProjectData>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.projectCache.putProjectList(favoriteList, joinList)
    }
}

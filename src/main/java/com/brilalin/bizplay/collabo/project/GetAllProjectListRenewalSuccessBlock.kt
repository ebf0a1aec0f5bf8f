/*
 * Splits one loaded page of projects into the view model's favorite and joined lists, then logs
 * both list sizes.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**Splits a loaded page into favorite and joined projects and publishes them.*/
class GetAllProjectListRenewalSuccessBlock(
    private val isUseFavoriteFunc: Boolean,
    private val page: Pagination,
    private val viewModel: ProjectListViewModel
) : suspend (List<ProjectData>) -> Unit {

    override suspend fun invoke(projectList: List<ProjectData>) {
        val favoriteList : ArrayList<ProjectData>
        val joinList : List<ProjectData>

        // With the favorite feature on, imptYn "Y" marks a favorite and "N" a joined project; any
        // other value lands in neither list.
        if(isUseFavoriteFunc) {
            favoriteList = projectList.filter{it.imptYn == "Y"} as ArrayList<ProjectData>
            joinList = projectList.filter{it.imptYn == "N"} as ArrayList<ProjectData>
        }
        else {
            // With the feature off there are no favorites, and the whole page counts as joined.
            favoriteList = ArrayList()
            joinList = projectList
        }

        // Page "1" replaces both lists and saves them to the cache on the IO dispatcher; later
        // pages only append.
        if (page.pageNo == "1") {
            viewModel.favoriteListData.value = favoriteList
            viewModel.joinListData.value = joinList

            withContext(Dispatchers.IO) {
                GetAllProjectListRenewalSaveBlock(viewModel, favoriteList, joinList).invoke(this)
            }
        }
        else {
            (viewModel.favoriteListData.value as ArrayList<ProjectData>).let {
                // Appends to the current list in place, then assigns it again so the value is set
                // anew.
                it.addAll(favoriteList)
                viewModel.favoriteListData.value = it
            }

            (viewModel.joinListData.value as ArrayList<ProjectData>).let {
                it.addAll(joinList)
                viewModel.joinListData.value = it
            }
        }

        val favoriteListSize = viewModel.favoriteList.value?.let {
            it.size
        }
        val joinListSize = viewModel.joinList.value?.let {
            it.size
        }

        PrintLog.printSingleLog("SG2", " getAllProjectListRenewal success : $favoriteListSize / $joinListSize")
    }
}

/*
 * Project repository that mostly returns ProjectDatasource flows unchanged; only getPublicLink and
 * getProjectPostExist transform each emission, into a domain PublicLinkData and a Boolean
 * respectively.
 */
package com.data.repository

import com.data.remote.datasource.project.ProjectDatasource
import com.data.remote.dto.search.RequestActPublicLinkC001
import com.data.remote.dto.search.RequestActPublicLinkD001
import com.data.remote.dto.search.RequestActPublicLinkR001
import com.data.remote.dto.search.RequestActUsersInProjectR001
import com.data.remote.dto.search.ResponseActUsersInProjectR001
import com.domain.entity.project.PublicLinkData
import com.domain.repository.ProjectRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProjectRepositoryImpl @Inject constructor(private val projectDatasource: ProjectDatasource) :
    ProjectRepository {
    /**
     * Pass-through: the returned flow, its emissions and its errors come straight from the data
     * source.
     */
    override suspend fun getUsersInProject(request: RequestActUsersInProjectR001): Flow<ResponseActUsersInProjectR001> {
        return projectDatasource.getUsersInProject(request)
    }

    override suspend fun removeProject(colaboSrno: String): Flow<Unit> {
        return projectDatasource.removeProject(colaboSrno)
    }

    override suspend fun createPublicLink(request: RequestActPublicLinkC001): Flow<Unit> {
        return projectDatasource.createPublicLink(request)
    }

    override suspend fun deletePublicLink(request: RequestActPublicLinkD001): Flow<Unit> {
        return projectDatasource.deletePublicLink(request)
    }

    override suspend fun getPublicLink(request: RequestActPublicLinkR001): Flow<PublicLinkData> {
        // Each emitted response becomes a PublicLinkData; publicLinkPermission maps to permission,
        // while code, linkUrl and invtUrl keep their names.
        return projectDatasource.getPublicLink(request).map {
            PublicLinkData(
                permission = it.publicLinkPermission,
                code = it.code,
                linkUrl = it.linkUrl,
                invtUrl = it.invtUrl
            )
        }
    }

    override suspend fun getProjectPostExist(colaboSrno: String): Flow<Boolean> {
        // Only the exact value "Y" maps to true; any other value, such as "N" or lowercase "y",
        // maps to false.
        return projectDatasource.getProjectPostExist(colaboSrno).map { it.commtExistYn == "Y" }
    }
}

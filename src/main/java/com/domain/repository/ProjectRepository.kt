/*
 * Domain contract for project-level actions: checking whether posts exist, removing the project,
 * listing its users and managing its public link. The first two take only the colaboSrno string,
 * the rest take request DTOs, and every call suspends.
 */
package com.domain.repository

import com.data.remote.dto.search.RequestActPublicLinkC001
import com.data.remote.dto.search.RequestActPublicLinkD001
import com.data.remote.dto.search.RequestActPublicLinkR001
import com.data.remote.dto.search.RequestActUsersInProjectR001
import com.data.remote.dto.search.ResponseActUsersInProjectR001
import com.domain.entity.project.PublicLinkData
import kotlinx.coroutines.flow.Flow

interface ProjectRepository {
    suspend fun getProjectPostExist(colaboSrno: String): Flow<Boolean>
    suspend fun removeProject(colaboSrno: String): Flow<Unit>
    suspend fun getUsersInProject(request: RequestActUsersInProjectR001): Flow<ResponseActUsersInProjectR001>
    /**
     * The public link has read, create and delete calls, and only reading returns data, as
     * PublicLinkData.
     */
    suspend fun getPublicLink(request: RequestActPublicLinkR001) : Flow<PublicLinkData>
    suspend fun createPublicLink(request: RequestActPublicLinkC001): Flow<Unit>
    suspend fun deletePublicLink(request: RequestActPublicLinkD001): Flow<Unit>
}

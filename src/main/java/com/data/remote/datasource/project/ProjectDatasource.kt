/*
 * Declares the project operations of the data layer: removing a project, checking its posts,
 * listing its users, and creating, reading or deleting its public link.
 */
package com.data.remote.datasource.project

import com.data.remote.dto.project.ResponseActCommtCheckR001
import com.data.remote.dto.search.RequestActPublicLinkC001
import com.data.remote.dto.search.RequestActPublicLinkD001
import com.data.remote.dto.search.RequestActPublicLinkR001
import com.data.remote.dto.search.RequestActUsersInProjectR001
import com.data.remote.dto.search.ResponseActPublicLinkR001
import com.data.remote.dto.search.ResponseActUsersInProjectR001
import kotlinx.coroutines.flow.Flow

interface ProjectDatasource {
    /**
     * Each operation is a suspend function that returns a Flow, so callers must be inside a
     * coroutine to get the flow and then collect it.
     */
    suspend fun removeProject(colaboSrno: String): Flow<Unit>
    suspend fun getProjectPostExist(colaboSrno: String): Flow<ResponseActCommtCheckR001>
    suspend fun getUsersInProject(request: RequestActUsersInProjectR001): Flow<ResponseActUsersInProjectR001>
    /**
     * Flows typed Unit carry no result value; the collector only sees emission, completion or an
     * error.
     */
    suspend fun createPublicLink(request: RequestActPublicLinkC001): Flow<Unit>
    suspend fun getPublicLink(request: RequestActPublicLinkR001): Flow<ResponseActPublicLinkR001>
    suspend fun deletePublicLink(request: RequestActPublicLinkD001): Flow<Unit>
}

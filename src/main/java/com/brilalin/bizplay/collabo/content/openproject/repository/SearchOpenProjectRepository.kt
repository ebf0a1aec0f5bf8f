/*
 * Repository contract with the same two calls as SearchOpenProjectDataSource, taking the same
 * request types and returning Flows of the same replies, so an implementation can pass calls
 * straight through.
 */
package com.brilalin.bizplay.collabo.content.openproject.repository

import com.brilalin.bizplay.collabo.content.openproject.data.RequestFlowPubCatR001
import com.brilalin.bizplay.collabo.content.openproject.data.RequestFlowPubPrjR001
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubCatR001
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubPrjR001
import kotlinx.coroutines.flow.Flow

interface SearchOpenProjectRepository {
    fun searchCategory(request: RequestFlowPubCatR001): Flow<ResponseFlowPubCatR001>
    fun searchOpenProject(request: RequestFlowPubPrjR001): Flow<ResponseFlowPubPrjR001>
}

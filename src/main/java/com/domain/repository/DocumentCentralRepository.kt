/*
 * Declares three suspending document queries that take the same parameters and differ in their
 * default apiName and in their result shape.
 */
package com.domain.repository

import com.domain.entity.documentcentral.DocumentItem
import kotlinx.coroutines.flow.Flow

interface DocumentCentralRepository {
    /**
     * The paging fields pgNo and pagePerCnt are typed as String, not Int.
     */
    suspend fun getRootFolderList(
        userId: String,
        apiName: String = "GET_ROOT_FOLDER",
        fileFldNm: String = "",
        pgNo: String = "",
        pagePerCnt: String = ""
    ): Flow<List<DocumentItem>>

    suspend fun getFolderList(
        userId: String,
        apiName: String = "GET_FOLDER_LIST",
        fileFldNm: String = "",
        pgNo: String = "",
        pagePerCnt: String = ""
    ): Flow<List<DocumentItem>>

    /**
     * Unlike the other two queries, this one emits a Pair whose Boolean sits beside the document
     * list.
     */
    suspend fun getFolderDocuments(
        userId: String,
        apiName: String = "GET_FOLDER_DOCUMENTS",
        fileFldNm: String = "",
        pgNo: String = "",
        pagePerCnt: String = ""
    ): Flow<Pair<List<DocumentItem>, Boolean>>

}

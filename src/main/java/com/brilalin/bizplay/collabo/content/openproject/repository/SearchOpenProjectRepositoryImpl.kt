/*
 * Passes open-project category searches and project-list searches straight to
 * SearchOpenProjectDataSource and returns its Flow unchanged, so any mapping, caching or error
 * handling happens in the data source or in the collector.
 */
package com.brilalin.bizplay.collabo.content.openproject.repository

import com.brilalin.bizplay.collabo.content.openproject.data.RequestFlowPubCatR001
import com.brilalin.bizplay.collabo.content.openproject.data.RequestFlowPubPrjR001
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubCatR001
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubPrjR001
import com.brilalin.bizplay.collabo.content.openproject.datasource.SearchOpenProjectDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchOpenProjectRepositoryImpl  @Inject constructor(
    private val dataSource: SearchOpenProjectDataSource,
) : SearchOpenProjectRepository {

    /**
     * 검색 카테고리 조회
     */
    override fun searchCategory(request: RequestFlowPubCatR001): Flow<ResponseFlowPubCatR001>
            = dataSource.searchCategory(request)

    /**
     * 공개 프로젝트 목록 조회
     */
    override fun searchOpenProject(request: RequestFlowPubPrjR001): Flow<ResponseFlowPubPrjR001>
            = dataSource.searchOpenProject(request)
}

/*
 * Defines the read-only state contract for a unified search screen across six categories:
 * projects, posts, remarks, chatting, project files and chatting files. Results are exposed as
 * LiveData, with one list per category plus a combined SearchTotalItem. Filter selections are
 * exposed as StateFlow, with one flow per category plus common and total filters. Category changes
 * are observed through currentCategoryMode. getSearchFilterItemList takes that category and an
 * Android Context to build the filter entries to display.
 */
package com.ui.screen.search.model

import android.content.Context

import androidx.lifecycle.LiveData

import com.domain.entity.search.BaseElasticFilterItem
import com.domain.entity.search.ChattingFileRec
import com.domain.entity.search.ChattingRec
import com.domain.entity.search.ColaboRec
import com.domain.entity.search.CommonElasticFilterItem
import com.domain.entity.search.CommtRec
import com.domain.entity.search.FileRec
import com.domain.entity.search.RecentSearchItem
import com.domain.entity.search.RemarkRec
import com.ui.screen.search.SearchFilterItem
import com.ui.screen.search.types.SearchCategoryType
import com.ui.screen.search.types.SearchFilterType
import com.ui.util.ElasticPagination
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData

import kotlin.Pair

import kotlinx.coroutines.flow.StateFlow

/**
 * 통합 검색 화면의 UI State
 */
interface IntegrationViewState {

    val currentCategoryMode: LiveData<SearchCategoryType>

    /**
     * isCanSend takes no inputs, so its answer can only come from state the implementation already
     * holds.
     */
    fun isCanSend(): Boolean
    /**
     * 최근 검색어 리스트
     */
    val recentSearchItem: StateFlow<List<RecentSearchItem>>

    /**
     * Only shared, project file and chatting file results get their own ElasticPagination here;
     * the other categories have none in this contract.
     */
    val sharedPagination: ElasticPagination
    val projectFilePagination: ElasticPagination
    val chattingFilePagination: ElasticPagination
    val commonFilterItem: StateFlow<CommonElasticFilterItem>
    val projectSearchFilterItem: StateFlow<BaseElasticFilterItem.ProjectSearchFilterItem>
    val postSearchFilterItem: StateFlow<BaseElasticFilterItem.PostSearchFilterItem>
    val remarkSearchFilterItem: StateFlow<BaseElasticFilterItem.RemarkSearchFilterItem>
    val chattingSearchFilterItem: StateFlow<BaseElasticFilterItem.ChattingSearchFilterItem>
    val fileSearchFilterItem: StateFlow<BaseElasticFilterItem.FileSearchFilterItem>
    val totalSearchFilterItem: StateFlow<BaseElasticFilterItem.TotalSearchFilterItem>
    /**
     * 통합 검색
     */
    val totalItemRec: LiveData<SearchTotalItem>
    /**
     * 프로젝트 검색
     */
    val projectRec: LiveData<List<ColaboRec>>
    /**
     * 게시물 검색
     */
    val postRec: LiveData<List<CommtRec>>
    /**
     * 팀 스페이스 댓글 검색
     */
    val remarkRec: LiveData<List<RemarkRec>>
    /**
     * 팀 스페이스 채팅 검색
     */
    val chattingRec: LiveData<List<ChattingRec>>
    /**
     * 프로젝트 파일 검색
     */
    val projectFileRec: LiveData<List<FileRec>>
    /**
     * 팀 스페이스 채팅 파일 검색
     */
    val chattingFileRec: LiveData<List<ChattingFileRec>>
    /**
     * 리스트 초기화 작업 수행
     */
    fun initializeList()

    fun onFilterRefresh()

    /**
     * 현재 선택된 카테고리에 맞는 필터 아이템 제공
     * @return SearchFilterItem 리스트 반환
     */
    fun getSearchFilterItemList(
        currentCategoryMode: SearchCategoryType,
        context: Context
    ): List<SearchFilterItem>

    fun getSearchFilterOfUserList(searchFilterType: SearchFilterType): List<Pair<String, String>>

    val responseActFileCheck: LiveData<ActFileCheckData>
}

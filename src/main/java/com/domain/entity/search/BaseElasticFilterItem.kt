/*
 * Models the filter state of each search tab as one closed set of types, so a `when` over
 * BaseElasticFilterItem can cover every tab without an else branch. Tabs without options are
 * singleton objects. Tabs with options are data classes whose defaults give the starting filter,
 * and copy() produces changed selections.
 */
package com.domain.entity.search

import com.ui.screen.search.types.FileType
import com.ui.screen.search.types.TemplateType

/**
 * The Remark filter keeps its template type as a String defaulting to "-1". The Post filter
 * instead keeps a TemplateType list that defaults to TemplateType.All.
 */
sealed interface BaseElasticFilterItem {

    /**
     * 전체검색탭
     */
    object TotalSearchFilterItem : BaseElasticFilterItem

    /**
     * 게시물 검색 Filter item
     */
    data class PostSearchFilterItem(
        val workerIdAndNameList: List<Pair<String, String>> = emptyList(),
        val participantIdAndNameList: List<Pair<String, String>> = emptyList(),
        val templateType: List<TemplateType> = listOf(TemplateType.All)
    ) : BaseElasticFilterItem

    /**
     * 채팅 검색 Filter item
     */
    object ChattingSearchFilterItem : BaseElasticFilterItem

    /**
     * 파일 검색 Filter item
     */
    data class FileSearchFilterItem(
        val fileType: FileType = FileType.ALL
    ) : BaseElasticFilterItem

    /**
     * 프로젝트 검색 Filter item
     */
    data class ProjectSearchFilterItem(
        val projectParticipantIdAndNameList: List<Pair<String, String>> = emptyList(),
    ) : BaseElasticFilterItem

    /**
     * 선긋기 검색 Filter item
     */
    data class RemarkSearchFilterItem(
        val tmplType: String = "-1",
    )  : BaseElasticFilterItem

}

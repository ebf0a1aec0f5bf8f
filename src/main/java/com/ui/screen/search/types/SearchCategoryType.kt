package com.ui.screen.search.types

import androidx.annotation.StringRes
import core.conf.R

/**
 * 통합 검색 카테고리. displayStrResId is the tab title and also the tab's id.
 */
enum class SearchCategoryType(@StringRes val displayStrResId: Int) {
    ALL(R.string.NEW_SEARCH_A_001),
    PROJECT(R.string.NEW_SEARCH_A_002),
    POST(R.string.NEW_SEARCH_A_003),
    REMARK(R.string.NEW_SEARCH_A_004),
    FILE(R.string.NEW_SEARCH_A_005),
    CHATTING(R.string.BOTTOM_A_002);

    /**
     * The filter chips this category offers, in display order. The post search only sends workers
     * when Task is the single selected template and participants when Schedule is, so those chips
     * appear only then.
     */
    fun getFilterList(templateType: List<TemplateType>): List<SearchFilterType> = when (this) {
        ALL -> listOf(SearchFilterType.Score, SearchFilterType.Period, SearchFilterType.Project, SearchFilterType.Writer)
        PROJECT -> listOf(SearchFilterType.Score, SearchFilterType.UpdatePeriod, SearchFilterType.ProjectParticipantUser)
        // templateType is compared as a whole list. [Task] adds ChargerUser and [Schedule] adds
        // ParticipantUser, while an empty list or [Task, Schedule] adds neither, because
        // listOfNotNull drops the nulls.
        POST -> listOfNotNull(
            SearchFilterType.Score,
            SearchFilterType.Period,
            SearchFilterType.Project,
            SearchFilterType.PostType,
            SearchFilterType.Writer,
            SearchFilterType.ChargerUser.takeIf { templateType == listOf(TemplateType.Task) },
            SearchFilterType.ParticipantUser.takeIf { templateType == listOf(TemplateType.Schedule) },
        )
        REMARK -> listOf(SearchFilterType.Score, SearchFilterType.Period, SearchFilterType.Project, SearchFilterType.Writer)
        FILE -> listOf(SearchFilterType.Score, SearchFilterType.Period, SearchFilterType.Project, SearchFilterType.Writer, SearchFilterType.FileType)
        CHATTING -> listOf(SearchFilterType.Score, SearchFilterType.Period, SearchFilterType.Writer)
    }
}

/*
 * Holds the state of an integrated search screen: the selected category, a common filter flow plus
 * one filter flow per category, result lists per category, and three paginations.
 * getSearchFilterItemList reads the common and category filter values to build the chip list for a
 * category, and getSearchFilterOfUserList returns the id/name pairs behind the user chips.
 * initializeList clears the shared pagination and the results of the current category before a new
 * search. onFilterRefresh puts the common, file, post and project filters back to their defaults
 * but keeps the search word. isCanSend decides from sharedPagination whether another page may be
 * requested.
 */
package com.ui.screen.search.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.domain.entity.search.BaseElasticFilterItem.ChattingSearchFilterItem
import com.domain.entity.search.BaseElasticFilterItem.FileSearchFilterItem
import com.domain.entity.search.BaseElasticFilterItem.PostSearchFilterItem
import com.domain.entity.search.BaseElasticFilterItem.ProjectSearchFilterItem
import com.domain.entity.search.BaseElasticFilterItem.RemarkSearchFilterItem
import com.domain.entity.search.BaseElasticFilterItem.TotalSearchFilterItem
import com.domain.entity.search.ChattingFileRec
import com.domain.entity.search.ChattingRec
import com.domain.entity.search.ColaboRec
import com.domain.entity.search.CommonElasticFilterItem
import com.domain.entity.search.CommtRec
import com.domain.entity.search.FileRec
import com.domain.entity.search.RecentSearchItem
import com.domain.entity.search.RemarkRec
import com.ui.screen.search.SearchFilterItem
import com.ui.screen.search.types.FileType
import com.ui.screen.search.types.OrderType
import com.ui.screen.search.types.PeriodType
import com.ui.screen.search.types.SearchCategoryType
import com.ui.screen.search.types.SearchFilterType
import com.ui.screen.search.types.TemplateType
import com.ui.util.ElasticPagination
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Filters that apply to every category, such as period, order, writer and project, live in
 * commonFilterItem. Each category keeps its own filter StateFlow and its own result LiveData.
 */
data class IntegrationViewStateImpl(
    // 카테고리
    override val currentCategoryMode: MutableLiveData<SearchCategoryType>,
    override val commonFilterItem: MutableStateFlow<CommonElasticFilterItem>,
    override val totalSearchFilterItem: MutableStateFlow<TotalSearchFilterItem>,
    override val projectSearchFilterItem: MutableStateFlow<ProjectSearchFilterItem>,
    override val postSearchFilterItem: MutableStateFlow<PostSearchFilterItem>,
    override val remarkSearchFilterItem: MutableStateFlow<RemarkSearchFilterItem>,
    override val fileSearchFilterItem: MutableStateFlow<FileSearchFilterItem>,
    override val chattingSearchFilterItem: MutableStateFlow<ChattingSearchFilterItem>,
    override val totalItemRec: MutableLiveData<SearchTotalItem>,
    override val projectRec: MutableLiveData<List<ColaboRec>>,
    override val postRec: MutableLiveData<List<CommtRec>>,
    override val remarkRec: MutableLiveData<List<RemarkRec>>,
    override val projectFileRec: MutableLiveData<List<FileRec>>,
    override val chattingFileRec: MutableLiveData<List<ChattingFileRec>>,
    override val chattingRec: MutableLiveData<List<ChattingRec>>,
    override val responseActFileCheck: MutableLiveData<ActFileCheckData>,
    override val recentSearchItem: StateFlow<List<RecentSearchItem>>,
    override val sharedPagination: ElasticPagination,
    override val projectFilePagination: ElasticPagination,
    override val chattingFilePagination: ElasticPagination
): IntegrationViewState {
    /**
     * Maps each filter type that the category lists for the current post template types to a chip.
     * A chip's displayStr is null when its filter counts as unset, and its third argument holds
     * the number of further selections. The currentCategoryMode parameter shadows the property of
     * the same name.
     */
    override fun getSearchFilterItemList(
        currentCategoryMode:  SearchCategoryType,
        context: Context
    ): List<SearchFilterItem> {
        // A failure anywhere in the mapping, for example from context.getString with a bad
        // resource id, is caught here, so the caller gets an empty list instead of an exception.
        runCatching {
            // Inside run, periodType, orderType, userIdAndNameList and projectIdAndNameList are
            // read from the common filter value.
            commonFilterItem.value.run {
                currentCategoryMode.getFilterList(postSearchFilterItem.value.templateType)
                    .mapNotNull {type ->
                        when (type) {
                            SearchFilterType.Period,SearchFilterType.UpdatePeriod -> {
                                // A custom range shows its formatted start date followed by "...".
                                // Any other period shows its label.
                                val displayStr = if (periodType is PeriodType.CustomDate) {
                                    DateFormatUtil.Builder()
                                        .inputDateTime(periodType.startDate)
                                        .formatType(DateFormatUtil.FormatType.Date())
                                        .context(context).build().formattedTime + "..."
                                } else {
                                    val periodTypeStr = context.getString(periodType.displayStrResId)
                                    // HalfYear gives null, so it counts as no period selection
                                    // when the refresh chip is decided.
                                    if (periodType == PeriodType.HalfYear) null
                                    else periodTypeStr
                                }

                                SearchFilterItem(type,displayStr)
                            }
                            SearchFilterType.Writer -> {
                                val userName = userIdAndNameList.firstOrNull()?.second
                                // The first name is shown and the count is size-1. Three writers
                                // give the first name with 2; an empty list gives a null name with
                                // -1.
                                SearchFilterItem(type,userName,userIdAndNameList.size-1)
                            }
                            SearchFilterType.Score -> {
                                val orderTypeStr = context.getString(orderType.titleStrResId)
                                // SCORE order gives null, so only a non-score order marks the chip
                                // as active.
                                val displayStr = if (orderType == OrderType.SCORE) null
                                else orderTypeStr

                                SearchFilterItem(type,displayStr)
                            }
                            // mapNotNull drops this entry. The refresh chip is added instead in
                            // onSuccess, and only when some filter is active.
                            SearchFilterType.Refresh -> null
                            SearchFilterType.Project -> {
                                val projectName = projectIdAndNameList.firstOrNull()?.second
                                SearchFilterItem(type,projectName,
                                    projectIdAndNameList.size-1)

                            }
                            SearchFilterType.ChargerUser -> {
                                val list = postSearchFilterItem.value.workerIdAndNameList
                                val workerName = list.firstOrNull()?.second
                                SearchFilterItem(type,workerName,
                                    list.size-1)

                            }
                            SearchFilterType.ParticipantUser -> {
                                val list = postSearchFilterItem.value.participantIdAndNameList
                                val participantName = list.firstOrNull()?.second
                                SearchFilterItem(type,participantName,
                                    list.size-1)
                            }
                            SearchFilterType.PostType -> {
                                // Only the first template type is shown, and TemplateType.All
                                // counts as unset. Its count is size-1 of the whole template list.
                                val elem = postSearchFilterItem.value.templateType.firstOrNull()
                                val postTypeName= if (elem != null) {
                                    val filteredType = if (elem == TemplateType.All) null else elem
                                    // elem에 해당하는 displayStr를 넣는다.
                                    filteredType?.let {
                                        context.getString(it.displayStrResId)
                                    }
                                }else null

                                SearchFilterItem(type,postTypeName ,
                                    postSearchFilterItem.value.templateType.size-1)

                            }
                            SearchFilterType.ProjectParticipantUser -> {
                                val participantList = projectSearchFilterItem.value.projectParticipantIdAndNameList

                                val participantName = participantList.firstOrNull()?.second
                                // Here the count is the full list size, not size-1: two
                                // participants give the first name with 2.
                                SearchFilterItem(type,participantName ,
                                    participantList.size)
                            }
                            SearchFilterType.FileType -> {
                                val displayStr = context.getString(fileSearchFilterItem.value.fileType.titleResId)
                                SearchFilterItem(type,
                                    if (fileSearchFilterItem.value.fileType != FileType.ALL) displayStr else null)
                            }
                        }
                    }
            }
        }.onFailure {
            // Once an exception is logged, the method returns an empty list, so no chips and no
            // refresh chip are shown.
            PrintLog.printException(it)
            return emptyList()
        }.onSuccess {
            // An empty list also gives true here, so no refresh chip is added when no chips were
            // built.
            val isEveryItemWithoutDisplayStr = it.all { it.displayStr == null }

            // A refresh chip is shown once at least one filter is active
            return if (!isEveryItemWithoutDisplayStr)
                listOf(SearchFilterItem(SearchFilterType.Refresh,null)) + it
            else it
        }
        return emptyList()
    }

    /**
     * Returns the id/name pairs behind the user-type chips, and an empty list for every other
     * filter type. Because the when has no else, a new SearchFilterType will not compile until it
     * is handled here.
     */
    override fun getSearchFilterOfUserList(searchFilterType: SearchFilterType): List<Pair<String, String>> {
        return when (searchFilterType) {
            SearchFilterType.Writer -> commonFilterItem.value.userIdAndNameList
            SearchFilterType.ChargerUser -> postSearchFilterItem.value.workerIdAndNameList
           SearchFilterType.ParticipantUser -> postSearchFilterItem.value.participantIdAndNameList
            SearchFilterType.ProjectParticipantUser -> projectSearchFilterItem.value.projectParticipantIdAndNameList

            SearchFilterType.Period -> emptyList()
            SearchFilterType.UpdatePeriod -> emptyList()
            SearchFilterType.Score -> emptyList()
            SearchFilterType.Refresh -> emptyList()
            SearchFilterType.Project -> emptyList()
            SearchFilterType.PostType -> emptyList()
            SearchFilterType.FileType -> emptyList()
        }
    }

    /**
     * Called before a fresh search so that pagination and results start empty. postValue posts the
     * null to the main thread rather than setting it at once.
     */
    override fun initializeList() {
        sharedPagination.initialize()
        when (currentCategoryMode.value) {
            SearchCategoryType.ALL -> totalItemRec.postValue(null)
            // The file category holds two lists, project files and chatting files, each with its
            // own pagination, so both are reset together.
            SearchCategoryType.FILE -> {
                projectFilePagination.initialize()
                chattingFilePagination.initialize()
                chattingFileRec.postValue(null)
                projectFileRec.postValue(null)
            }
            SearchCategoryType.PROJECT -> projectRec.postValue(null)
            SearchCategoryType.POST -> postRec.postValue(null)
            SearchCategoryType.REMARK -> remarkRec.postValue(null)
            SearchCategoryType.CHATTING -> chattingRec.postValue(null)
            // When no category is set, only the shared pagination is reset.
            null -> {}
        }
    }

     /**
      * True only when trySend is false and elasticNextPageYn is true.
      */
     override fun isCanSend(): Boolean =
        !sharedPagination.trySend && sharedPagination.elasticNextPageYn

    override fun onFilterRefresh() {
        // Builds a new common filter whose other fields take their default values, carrying over
        // only the search word.
        commonFilterItem.update { state -> CommonElasticFilterItem(
            searchWord = state.searchWord
        ) }
        // Only the file, post and project filters are reset here; the remark, chatting and total
        // filter flows keep their values.
        fileSearchFilterItem.update { state -> FileSearchFilterItem() }
        postSearchFilterItem.update { state -> PostSearchFilterItem() }
        projectSearchFilterItem.update { state -> ProjectSearchFilterItem() }
    }
}

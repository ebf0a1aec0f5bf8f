/*
 * Builds one elastic project search request from the current user's stored config, the pagination
 * cursor and the common filters, and returns the repository's response flow. Unlike post search,
 * it sends no project, register or template lists; the only project-specific filter is the
 * participant id list.
 */
package com.domain.usecase.search

import android.content.Context
import com.data.remote.dto.search.RequestElasticProjectSearchApi
import com.data.remote.dto.search.ResponseElasticProjectSearchApi
import com.domain.entity.search.BaseElasticFilterItem
import com.domain.entity.search.ElasticSearchItem
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.content.searchlist.repository.SearchListRepository
import core.data.pref.BizPref
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Scoped to a view model; the IO dispatcher is handed to BaseUseCase, and the context is used only
 * to read stored config.
 */
@ViewModelScoped
class ElasticProjectSearchUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val searchListRepository: SearchListRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<ElasticSearchItem<BaseElasticFilterItem.ProjectSearchFilterItem>, ResponseElasticProjectSearchApi>(mappingUpStreamDispatcher) {

    override suspend fun buildUseCase(params: ElasticSearchItem<BaseElasticFilterItem.ProjectSearchFilterItem>): Flow<ResponseElasticProjectSearchApi> {
        val period = params.commonFilterItem.periodType.date
        // Only projectParticipantIdAndNameList is read through this receiver; everything else
        // comes from params or preferences.
        return with(params.searchFilterItem) {
            val userId = BizPref.Config.getUserId(context)
            val useInttId = BizPref.Config.getUseInttId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val pageTargetId = params.pagination.pageTargetId
            val score = params.pagination.score
            val srchWord = params.commonFilterItem.searchWord
            // orderType is sent as its toString() text, so any change to that output changes what
            // the server receives.
            val orderType = params.commonFilterItem.orderType.toString()
            // A start day D becomes D000000 and an end day D becomes D235959, covering both days
            // in full.
            val startDateTime = "${period.first}000000"
            val endDateTime = "${period.second}235959"
            // Participant ids are joined with commas and sent as searchSendienceId; an empty selection
            // sends an empty string.
            val senceName = projectParticipantIdAndNameList.joinToString(","){ it.first }
            // The project and user id lists in commonFilterItem are not sent, so those common
            // filters have no effect on project search.
            searchListRepository.elasticProjectSearchApi(
                RequestElasticProjectSearchApi(
                    userId = userId,
                    useInttId = useInttId,
                    rgsnDttm = rgsnDttm,
                    searchWord = srchWord,
                    searchSendienceId = senceName,
                    score = score,
                    pageTargetId = pageTargetId,
                    orderType = orderType,
                    startDate = startDateTime,
                    endDate = endDateTime,
                )
            )
        }
    }
}

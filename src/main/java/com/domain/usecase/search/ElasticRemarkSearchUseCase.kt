/*
 * Runs a remark search through the same elastic post search endpoint and request type that post
 * search uses, and returns the repository's response flow. It fills the request from stored user
 * config, the pagination cursor and the common filters, joining the project and creator id lists
 * with commas. Worker and participant ids are never set, so they take the request's defaults, and
 * the template type is one value taken from the remark filter rather than a joined list.
 */
package com.domain.usecase.search

import android.content.Context
import com.data.remote.dto.search.RequestElasticPostSearchApi
import com.data.remote.dto.search.ResponseElasticPostSearchApi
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
 * Scoped to a view model; the IO dispatcher goes to BaseUseCase, and the context is used only for
 * preference reads.
 */
@ViewModelScoped
class ElasticRemarkSearchUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val searchListRepository: SearchListRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<ElasticSearchItem<BaseElasticFilterItem.RemarkSearchFilterItem>, ResponseElasticPostSearchApi>(mappingUpStreamDispatcher) {

    override suspend fun buildUseCase(params: ElasticSearchItem<BaseElasticFilterItem.RemarkSearchFilterItem>): Flow<ResponseElasticPostSearchApi> {
        val period = params.commonFilterItem.periodType.date
        // The outer with(params) lets the code read pagination and commonFilterItem without
        // qualifying them.
        return with(params) {
            val userId = BizPref.Config.getUserId(context)
            val useInttId = BizPref.Config.getUseInttId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val pageTargetId = pagination.pageTargetId
            val score = pagination.score
            val srchWord = commonFilterItem.searchWord
            val orderType = commonFilterItem.orderType.toString()
            // Example: period (S, E) yields startDate S000000 and endDate E235959, so the end day
            // is included up to its last second.
            val startDateTime = "${period.first}000000"
            val endDateTime = "${period.second}235959"
            // An empty selection joins to an empty string; ids [p1, p2] become "p1,p2".
            val projectIds = commonFilterItem.projectIdAndNameList.joinToString(",") { it.first }
            val createIds = commonFilterItem.userIdAndNameList.joinToString(",") { it.first }
            // This inner with(searchFilterItem) makes tmplType below resolve to the remark
            // filter's own value.
            with(searchFilterItem) {
                searchListRepository.elasticPostSearchApi(
                    RequestElasticPostSearchApi(
                        userId = userId,
                        useInttId = useInttId,
                        rgsnDttm = rgsnDttm,
                        searchWord = srchWord,
                        pageTargetId = pageTargetId,
                        score = score,
                        orderType = orderType,
                        startDate = startDateTime,
                        endDate = endDateTime,
                        projectList = projectIds,
                        registerIdList = createIds,
                        tmplType = tmplType,
                    )
                )
            }
        }
    }
}

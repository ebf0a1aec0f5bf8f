/*
 * Turns a post search item into one elastic post search request and returns the repository's
 * response flow. buildUseCase combines the signed-in user's stored config with the pagination
 * cursor and the common and post-specific filters, and joins each selected id list into one
 * comma-separated string. Worker and participant ids are sent only when the filter holds exactly
 * one task or one schedule template; otherwise those fields are empty strings. The companion
 * functions turn id/name pairs and template types into display text.
 */
package com.domain.usecase.search

import android.content.Context
import com.data.remote.dto.search.RequestElasticPostSearchApi
import com.data.remote.dto.search.ResponseElasticPostSearchApi
import com.domain.entity.search.BaseElasticFilterItem
import com.domain.entity.search.ElasticSearchItem
import com.domain.usecase.BaseUseCase
import com.ui.screen.search.types.TemplateType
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
 * One instance per view model scope; the injected IO dispatcher is passed straight to BaseUseCase,
 * and the application context is used only to read stored config values.
 */
@ViewModelScoped
class ElasticPostSearchUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val searchListRepository: SearchListRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<ElasticSearchItem<BaseElasticFilterItem.PostSearchFilterItem>, ResponseElasticPostSearchApi>(mappingUpStreamDispatcher) {

    /**
     * Nothing is cached: every call reads the preferences again, so a change of user or org takes
     * effect on the next search.
     */
    override suspend fun buildUseCase(params: ElasticSearchItem<BaseElasticFilterItem.PostSearchFilterItem>): Flow<ResponseElasticPostSearchApi> {
        val period = params.commonFilterItem.periodType.date
        val tmplTypes = with(params.searchFilterItem) {
            // Worker and participant filters only apply when a single matching template type is selected
            val isTaskOnly = templateType.size == 1 && templateType.first() == TemplateType.Task
            // Uses the same single-item rule as isTaskOnly: [Schedule] sets it, while [Schedule,
            // Task] or an empty list does not.
            val isScheduleOnly = templateType.size == 1 && templateType.first() == TemplateType.Schedule
            val userId = BizPref.Config.getUserId(context)
            val useInttId = BizPref.Config.getUseInttId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val pageTargetId = params.pagination.pageTargetId
            val score = params.pagination.score
            val srchWord = params.commonFilterItem.searchWord
            val orderType = params.commonFilterItem.orderType.toString()
            // Day values become timestamps: a start day D becomes D000000 and an end day D becomes
            // D235959, so the whole end day is included.
            val startDateTime = "${period.first}000000"
            val endDateTime = "${period.second}235959"
            val projectIds = params.commonFilterItem.projectIdAndNameList.joinToString(",") { it.first }
            // Example: templateType [Task] with workers ("w1","A") and ("w2","B") gives workerIds
            // "w1,w2"; with [Task, Schedule] it gives an empty string even if workers were picked.
            val userIds = if (isTaskOnly) workerIdAndNameList else emptyList()
            val workerIds = userIds.joinToString(",") { it.first }
            val scheduleIds = if (isScheduleOnly) participantIdAndNameList else emptyList()
            val participantIds = scheduleIds.joinToString(","){ it.first }
            val createIds = params.commonFilterItem.userIdAndNameList.joinToString(",") { it.first }
            val tmplType = templateType.joinToString(",") { it.tmplType }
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
                    workerIdList = workerIds,
                    participantIdList = participantIds,
                    tmplType = tmplType,
                )
            )
        }
        return tmplTypes
    }

    companion object {
        @JvmStatic
        fun pairToFirstText(pair: Pair<String, String>): CharSequence = pair.first

        @JvmStatic
        fun pairToFirstLabel(pair: Pair<String, String>): CharSequence = pair.first

        @JvmStatic
        fun pairToFirstName(pair: Pair<String, String>): CharSequence = pair.first

        /**
         * Returns the same tmplType code that buildUseCase joins into the request.
         */
        @JvmStatic
        fun templateTypeToText(templateType: TemplateType): CharSequence = templateType.tmplType
    }
}

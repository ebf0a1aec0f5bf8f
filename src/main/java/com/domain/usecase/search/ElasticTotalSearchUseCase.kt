/*
 * Builds one total-search request from the stored user config and the search filter, then queries
 * the repository for projects and, unless a project filter is set, for chats as well. The base
 * request is built once and copied with a different type for each call. When both calls run, their
 * flows are zipped and the chat fields of the chat response are copied into the project response,
 * so callers receive a single ResponseTotalSearchApi per emission. In the project-only case the
 * chat fields are emptied instead.
 */
package com.domain.usecase.search

import android.content.Context

import com.data.remote.dto.search.RequestElasticTotalSearchApi
import com.data.remote.dto.search.ResponseTotalSearchApi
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

/**
 * The IO dispatcher is injected here and passed straight to BaseUseCase.
 */
@ViewModelScoped
class ElasticTotalSearchUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val searchListRepository: SearchListRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<ElasticSearchItem<BaseElasticFilterItem.TotalSearchFilterItem>, ResponseTotalSearchApi>(mappingUpStreamDispatcher) {

    /**
     * The period filter supplies a pair whose first element is used as the start date and whose
     * second is used as the end date.
     */
    override suspend fun buildUseCase(params: ElasticSearchItem<BaseElasticFilterItem.TotalSearchFilterItem>): Flow<ResponseTotalSearchApi> =
        params.commonFilterItem.periodType.date.let { pair ->
            val startDate = pair.first
            val endDate = pair.second

            // The start gets 000000 and the end gets 235959 appended as time-of-day digits, so the
            // end date is taken to its last second. Only the first element of each id/name pair is
            // sent, joined by commas: pairs (p1, A) and (p2, B) become "p1,p2".
            val api = RequestElasticTotalSearchApi(
                userId = BizPref.Config.getUserId(context),
                useInttId = BizPref.Config.getUseInttId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                searchWord = params.commonFilterItem.searchWord,
                orderType = params.commonFilterItem.orderType.toString(),
                startDate = "${startDate}000000",
                endDate = "${endDate}235959",
                projectList = params.commonFilterItem.projectIdAndNameList.joinToString(",",
                    transform = {
                        it.first
                    }),
                registerIdList = params.commonFilterItem.userIdAndNameList.joinToString(",",
                    transform = {
                        it.first
                    })
            )

            // The same base request is reused, with only type changed per call.
            when {
                // Only project results are requested; the chat part of the response is cleared
                params.commonFilterItem.isAnyProjectSelected() -> searchListRepository.totalSearchApi(
                    request = api.copy(
                        type = "PROJECT"
                    )
                ).map {
                    // Chat lists are emptied and both chat next-page flags are set to N, so the
                    // response reports no chat results and no further chat pages.
                    it.copy(
                        chattingFileRec = emptyList(),
                        chattingRec = emptyList(),
                        chatNextPageYn = "N",
                        chatFileNextPageYn = "N",
                    )
                }
                else -> {
                    //프로젝트 리스트
                    val projectFlow = searchListRepository.totalSearchApi(
                        request = api.copy(
                            type = "PROJECT"
                        )
                    )
                    // 메세지 리스트
                    val chatFlow = searchListRepository.totalSearchApi(
                        request = api.copy(
                            type = "CHAT"
                        )
                    )

                    // zip pairs the n-th project emission with the n-th chat emission and ends
                    // when either flow ends. All fields other than the four chat fields come from
                    // the project response.
                    projectFlow.zip(chatFlow) { projectResponse, chatResponse ->
                        projectResponse.copy(
                            chattingFileRec = chatResponse.chattingFileRec,
                            chattingRec = chatResponse.chattingRec,
                            chatNextPageYn = chatResponse.chatNextPageYn,
                            chatFileNextPageYn = chatResponse.chatFileNextPageYn
                        )
                    }
                }
            }
        }
}

/*
 * Runs a chatting search by turning an ElasticSearchItem's period, search word, order and user
 * filters, plus its pagination and user values from BizPref, into a RequestElasticChatSearchApi.
 * It then returns the flow from SearchListRepository.elasticChattingSearchApi unchanged. Unlike
 * the file searches, it has no early return and sends no file type or project list.
 */
package com.domain.usecase.search

import android.content.Context
import com.data.remote.dto.search.RequestElasticChatSearchApi
import com.data.remote.dto.search.ResponseElasticChatSearchApi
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

@ViewModelScoped
class ElasticChattingSearchUseCase @Inject constructor(
	@ApplicationContext private val context: Context,
	private val searchListRepository: SearchListRepository,
	@Dispatcher(FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher,
): BaseUseCase<ElasticSearchItem<BaseElasticFilterItem>, ResponseElasticChatSearchApi>(mappingUpStreamDispatcher) {
	override suspend fun buildUseCase(params: ElasticSearchItem<BaseElasticFilterItem>): Flow<ResponseElasticChatSearchApi> {
		// The start bound gets 000000 appended and the end bound 235959, so day-only values cover
		// the earliest and latest time of those days.
		val (startDate, endDate) = params.commonFilterItem.periodType.date

		return with(searchListRepository) {
			// registerIdList joins the first element of each user pair with commas, for example
			// "a,b". An empty user list sends "".
			elasticChattingSearchApi(
				request = RequestElasticChatSearchApi(
					userId = BizPref.Config.getUserId(context),
					useInttId = BizPref.Config.getUseInttId(context),
					rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
					searchWord = params.commonFilterItem.searchWord,
					pageTargetId = params.pagination.pageTargetId,
					score = params.pagination.score,
					orderType = params.commonFilterItem.orderType.toString(),
					startDate = "${startDate}000000",
					endDate = "${endDate}235959",
					registerIdList = params.commonFilterItem.userIdAndNameList.joinToString(separator = ",") { it.first },
				)
			)
		}
	}

}

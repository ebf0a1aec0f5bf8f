/*
 * Searches files by combining an ElasticSearchItem's common filter, pagination and file filter
 * with user values from BizPref into a RequestElasticFileSearchApi, then returns the flow from
 * SearchListRepository.elasticFileSearchApi. Unlike ElasticChattingFileSearchUseCase, it always
 * calls the repository, whatever projects are selected, and it also sends a project list.
 */
package com.domain.usecase.search

import android.content.Context
import com.data.remote.dto.search.RequestElasticFileSearchApi
import com.data.remote.dto.search.ResponseElasticFileSearchApi
import com.domain.entity.search.BaseElasticFilterItem
import com.domain.entity.search.ElasticSearchItem
import com.domain.usecase.BaseUseCase
import com.ui.screen.search.types.FileType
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
class ElasticFileSearchUseCase @Inject constructor(
	@ApplicationContext private val context: Context,
	private val searchListRepository: SearchListRepository,
	@Dispatcher(FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher,
): BaseUseCase<ElasticSearchItem<BaseElasticFilterItem.FileSearchFilterItem>, ResponseElasticFileSearchApi>(mappingUpStreamDispatcher) {
	override suspend fun buildUseCase(params: ElasticSearchItem<BaseElasticFilterItem.FileSearchFilterItem>): Flow<ResponseElasticFileSearchApi> {
		// The start bound gets 000000 appended and the end bound 235959, so day-only values span
		// from the start of the first day to the end of the last.
		val (startDate, endDate) = params.commonFilterItem.periodType.date

		return with(searchListRepository) {
			// projectList and registerIdList each join the first element of every pair with
			// commas: ("p1","X"),("p2","Y") gives "p1,p2", and an empty list gives "". For
			// fileType, ALL passes through null and "" to "0"; any other type is sent as its
			// toString().
			elasticFileSearchApi(
				request = RequestElasticFileSearchApi(
					userId = BizPref.Config.getUserId(context),
					useInttId = BizPref.Config.getUseInttId(context),
					rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
					searchWord = params.commonFilterItem.searchWord,
					pageTargetId = params.pagination.pageTargetId,
					score = params.pagination.score,
					orderType = params.commonFilterItem.orderType.toString(),
					startDate = "${startDate}000000",
					endDate = "${endDate}235959",
					projectList = params.commonFilterItem.projectIdAndNameList.joinToString(separator = ",") { it.first },
					registerIdList = params.commonFilterItem.userIdAndNameList.joinToString(separator = ",") { it.first },
					fileType = (params.searchFilterItem.fileType.takeIf { it != FileType.ALL } ?: "").toString().ifBlank { "0" },
				)
			)
		}
	}

    companion object {
        @JvmStatic
        fun projectIdText(pair: Pair<String, String>): CharSequence = pair.first
    }
}

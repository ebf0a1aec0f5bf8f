/*
 * Builds a chatting file search from an ElasticSearchItem's common filter, pagination and file
 * filter, together with user values read from BizPref. SearchListRepository sends the resulting
 * RequestElasticChattingFileSearchApi, and its response flow is returned. When any project is
 * selected, an empty response is emitted instead.
 */
package com.domain.usecase.search

import android.content.Context
import com.data.remote.dto.search.RequestElasticChattingFileSearchApi
import com.data.remote.dto.search.ResponseElasticChattingFileSearchApi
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
import kotlinx.coroutines.flow.flow

@ViewModelScoped
class ElasticChattingFileSearchUseCase @Inject constructor(
	@ApplicationContext private val context: Context,
	private val searchListRepository: SearchListRepository,
	@Dispatcher(FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher,
): BaseUseCase<ElasticSearchItem<BaseElasticFilterItem.FileSearchFilterItem>, ResponseElasticChattingFileSearchApi>(mappingUpStreamDispatcher) {
	override suspend fun buildUseCase(params: ElasticSearchItem<BaseElasticFilterItem.FileSearchFilterItem>): Flow<ResponseElasticChattingFileSearchApi> {
		// 전체 선택 시 예외 처리
		if (params.commonFilterItem.isAnyProjectSelected()) {
			// When any project is selected the repository is never called: no chatting file search
			// request is sent and an empty result is emitted.
			return flow {
				emit(ResponseElasticChattingFileSearchApi())
			}
		}

		// The period type yields a start and end pair. These values and the BizPref values are
		// read again on every call.
		val (startDate, endDate) = params.commonFilterItem.periodType.date

		return with(searchListRepository) {
			// Each bound gets six digits appended, 000000 to the start and 235959 to the end, so
			// day-only values span the whole end day. registerIdList joins the first element of
			// each user pair with commas: ("a","A"),("b","B") gives "a,b", and an empty list gives
			// "". For fileType, ALL becomes null, then "", then "0"; any other type is sent as its
			// toString().
			elasticChattingFileSearchApi(
				request = RequestElasticChattingFileSearchApi(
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
					fileType = (params.searchFilterItem.fileType.takeIf { it != FileType.ALL } ?: "").toString().ifBlank { "0" },
				)
			)
		}
	}

    companion object {
        @JvmStatic
        fun firstComponentText(pair: Pair<String, String>): CharSequence = pair.first
    }
}

/*
 * Supplies project data through cold flows. The project list comes from a Paging 3 Pager whose
 * factory builds a new ProjectPagingSource for the keyword each time paging needs a fresh source.
 * The category query and the favorite update follow one pattern: build a request from the user id
 * and RGSN_DTTM read from BizPref, merge in common parameters keyed by the request's apiKey, call
 * ProjectService, then emit. Every flow is moved to the injected IO dispatcher with flowOn, so the
 * network work runs there whatever context collects it.
 */
package core.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import core.data.datasource.ProjectPagingSource
import core.data.datasource.ResponseUnwrapper
import core.data.model.request.RequestColabo2U001
import core.data.model.request.RequestFlowPubCatR001
import core.data.model.response.home.toDomain
import core.data.pref.BizPref
import core.data.retrofit.service.ProjectService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.ProjectRepository
import core.model.PublicCategory
import core.model.home.HomeProjectModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 프로젝트 관련 데이터를 제공하는 저장소 구현체
 **/
class ProjectRepositoryImpl @Inject constructor(
    private val projectService: ProjectService,
    @ApplicationContext private val context: Context,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : ProjectRepository {
    /**
     * PAGE_SIZE goes to both PagingConfig and ProjectPagingSource, so the page size the Pager asks
     * for matches what the source loads per page.
     */
    companion object {
        // 페이징 설정 상수
        const val PAGE_SIZE = 20
    }
    
    /**
     * 페이징 처리된 프로젝트 목록을 가져옵니다.
     * 
     * @param searchKeyword 검색 키워드
     * @return PagingData<HomeProjectModel> 스트림
     */
    override fun getProjectListWithPaging(
        searchKeyword: String
    ): Flow<PagingData<HomeProjectModel>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false
        ),
        pagingSourceFactory = { 
            ProjectPagingSource(projectService, PAGE_SIZE, searchKeyword, context)
        }
    ).flow.flowOn(ioDispatcher)

    override fun getPublicCategoryList(): Flow<List<PublicCategory>> = flow {
        // Nothing runs until the flow is collected, so the stored user values are read again on
        // every collect.
        val request = RequestFlowPubCatR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        )
        
        // API 키 기반 공통 파라미터 처리
        val requestMap = FlowApiUtils.addCommonData(
            context, request, request.apiKey
        )
        val response = projectService.getPublicCategoryList(requestMap)
        val categoryList = ResponseUnwrapper.unwrap(response)
        emit(categoryList.toDomain())
    }.flowOn(ioDispatcher)

    override fun updateProjectFavorite(
        srno: String,
        isFavorite: Boolean
    ): Flow<Unit> = flow {
        // The favorite flag is sent as Y or N; for example, isFavorite = false becomes N.
        val request = RequestColabo2U001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            srno,
            if (isFavorite) "Y" else "N"
        )
        
        // API 키 기반 공통 파라미터 처리
        val requestMap = FlowApiUtils.addCommonData(
            context, request, request.apiKey
        )
        val response = projectService.updateProjectFavorite(requestMap)
        emitRemote(response)
    }.flowOn(ioDispatcher)
}

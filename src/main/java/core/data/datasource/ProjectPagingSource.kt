/*
 * Supplies Paging 3 with pages of home-screen projects fetched from the project list API. Each
 * load builds a request from the user values stored in BizPref, the page key and the search query.
 * It wraps the request through FlowApiUtils.addCommonData with the request's action name, calls
 * ProjectService, and maps the first element of the response to domain models. The response's
 * nextYn flag decides whether another page follows, and getRefreshKey picks the key to reload
 * around the user's scroll position.
 */
package core.data.datasource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.annotations.SerializedName
import core.data.model.response.home.ResponseActProjectListK
import core.data.model.response.home.toDomain
import core.data.pref.BizPref
import core.data.retrofit.service.ProjectService
import core.data.utils.FlowApiUtils
import core.model.home.HomeProjectModel

class ProjectPagingSource(
    private val projectService: ProjectService,
    private val pagePerCount: Int,
    private val query: String,
    private val context: Context
) : PagingSource<Int, HomeProjectModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeProjectModel> {
        return try {
            // The first load has no key, so it starts from page 1.
            val page = params.key ?: initialPage
            // The page size comes from params.loadSize rather than pagePerCount. A blank query
            // sends a null search record instead of a record with empty text.
            val requestProject = RequestActProjectListFromProjectSelection(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                useInttId = BizPref.Config.getUseInttId(context),
                pgNo = page.toString(),
                pgPerCnt = params.loadSize.toString(),
                searchRecord = if (query.isBlank()) null else listOf(SearchRecord(query))
            )

            val requestData = FlowApiUtils.addCommonData(
                context, requestProject, requestProject.getProjectListAction
            )

            val response = projectService.getProjectList(requestData)
            // If the cast fails, or the list is empty so that first() throws, the exception
            // reaches the catch below and becomes LoadResult.Error.
            val data = response.respData as List<ResponseActProjectListK>
            val projectList = data.first()
            // Skip ahead by the number of server pages covered by this load
            val nextKey = if (projectList.nextYn.uppercase() == "Y") {
                // For example, with loadSize 60 and pagePerCount 20 the next key is page + 3.
                // Integer division means loadSize 30 gives page + 1.
                page + (params.loadSize / pagePerCount)
            } else {
                null
            }
            LoadResult.Page(
                data = projectList.toDomain(),
                prevKey = if (page == initialPage) null else page - 1,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Every failure, including network errors, is returned as an error state rather than
            // thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, HomeProjectModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Works out the anchor page's own key from its previous key, assuming adjacent keys
            // differ by one; a page without a previous key is the first page.
            anchorPage?.let { it.prevKey?.plus(1) ?: initialPage }
        }
    }

    companion object {
        const val initialPage = 1
        /**
         * Gson sends these fields under the annotated names. The defaults apply to any value the
         * caller leaves unset.
         */
        data class RequestActProjectListFromProjectSelection(
            @SerializedName("USER_ID")
            val userId: String = "",
            @SerializedName("RGSN_DTTM")
            val rgsnDttm: String = "",
            @SerializedName("USE_INTT_ID")
            val useInttId: String = "",
            @SerializedName("COLABO_FLD_KIND")
            val colaboFldKind: String = "1",
            @SerializedName("COLABO_FLD_SRNOS")
            val colaboFldSrnos: String = "12",
            @SerializedName("PG_NO")
            val pgNo: String = "1",
            @SerializedName("PG_PER_CNT")
            val pgPerCnt: String = "20",
            @SerializedName("MODE")
            val mode: String = "COPY",
            @SerializedName("SEARCH_RECORD")
            val searchRecord: List<SearchRecord>? = null
        ) {
            val getProjectListAction: String = "ACT_PROJECT_LIST"
        }

        /**
         * Without an explicit orderType, each search record is sent with order type "A".
         */
        data class SearchRecord(
            @SerializedName("SRCH_WORD")
            val srchWord: String,
            @SerializedName("ORDER_TYPE")
            val orderType: String = "A"
        )
    }
}

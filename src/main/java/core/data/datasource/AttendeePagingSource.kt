/*
 * Feeds a Paging 3 pager with employees matching a search word, one numbered page per load. Each
 * load builds a request from the stored user id and registration time, adds common fields through
 * FlowApiUtils, and calls the attendee service. The first response record is mapped to
 * AttendeeEntity rows. Page keys start at STARTING_PAGE, and any exception becomes a
 * LoadResult.Error instead of propagating.
 */
package core.data.datasource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import core.data.model.request.attendee.RequestFlowEmplR001
import core.data.model.response.attendee.ResponseFlowEmplR001
import core.data.model.response.attendee.toDomain
import core.data.pref.BizPref
import core.data.retrofit.service.AttendeeService
import core.data.utils.FlowApiUtils
import core.model.attendee.AttendeeEntity

class AttendeePagingSource(
    private val context: Context,
    private val attendeeService: AttendeeService,
    private val searchWord: String,
) : PagingSource<Int, AttendeeEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AttendeeEntity> {
        // A null key means the initial load.
        val position = params.key ?: STARTING_PAGE
        try {
            val data = RequestFlowEmplR001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                srchWd = searchWord,
                pgNo = "$position",
                pgPerCnt = "${params.loadSize}",
            )
            // first() throws on an empty respData, and the catch below turns that into an error
            // result.
            val response: ResponseFlowEmplR001 = attendeeService.getEmployees(
                FlowApiUtils.addCommonData(context, data, data.apiKey)
            ).respData.first()
            // Stops when nextYn is N in any case or fewer than 20 rows return. Otherwise it
            // advances by the number of 20-row pages loaded, so an initial load of 60 rows from
            // page 1 gives next key 4.
            return LoadResult.Page(
                data = response.toDomain(),
                prevKey = if (position == STARTING_PAGE) null else position - 1,
                nextKey = if (response.nextYn.uppercase() == "N" || response.emplRec.size < PAGE_PER_COUNT) null
                else position + (params.loadSize / PAGE_PER_COUNT)
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Refreshes from the page containing the anchor by stepping one from its previous key, or from
     * the starting page when it has none.
     */
    override fun getRefreshKey(state: PagingState<Int, AttendeeEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.let { it.prevKey?.plus(1) ?: STARTING_PAGE }
        }
    }
}

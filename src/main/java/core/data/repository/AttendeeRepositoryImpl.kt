/*
 * Serves attendee search as paged data. Each call builds a Pager whose factory makes a new
 * AttendeePagingSource for the given search word. The pager's flow is moved onto the IO
 * dispatcher.
 */
package core.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import core.data.datasource.AttendeePagingSource
import core.data.retrofit.service.AttendeeService
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.AttendeeRepository
import core.model.attendee.AttendeeEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * 참석자(구성원) 검색 저장소 구현체
 */
class AttendeeRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
    private val attendeeService: AttendeeService,
) : AttendeeRepository {
    companion object {
        /**
         * Number of items per page. With placeholders off, the list holds only items already
         * loaded, with no empty slots for unloaded ones.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * The search word is fixed for each Pager, so a new word needs a new call and a new collection
     * of the returned flow.
     */
    override fun getAttendees(searchWord: String): Flow<PagingData<AttendeeEntity>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = { AttendeePagingSource(context, attendeeService, searchWord) }
    ).flow.flowOn(ioDispatcher)
}

/*
 * Loads calendar list data through CalendarPlusRepository inside the BaseUseCase wrapper, using
 * the dispatcher Hilt binds under FlowDispatcher.IO. The result pairs a Boolean with a list of
 * calendar records.
 */
package com.domain.usecase.calendar

import com.data.remote.dto.calendar.RequestActGetCalendarPlusList
import com.domain.repository.CalendarPlusRepository
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is a bare constructor parameter, not a property, and is only handed to the
 * superclass. The Pair type argument must agree with what getCalendarPlusList returns, because
 * buildUseCase takes its return type from that call.
 */
@ViewModelScoped
class GetCalendarPlusListUseCase @Inject constructor(
    private val calendarPlusRepository: CalendarPlusRepository,
    @Dispatcher(FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActGetCalendarPlusList, Pair<Boolean, List<CalendarItem.CalendarRec>>>(mappingUpStreamDispatcher) {


    /** 달력 정보 데이터 (상세) **/
    override suspend fun buildUseCase(
        params: RequestActGetCalendarPlusList
    ) = calendarPlusRepository.getCalendarPlusList(params)


}

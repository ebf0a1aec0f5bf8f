/*
 * Sets the location list to an empty entry followed by the fetched locations, then emits
 * ShowLocationSpinner carrying performClick.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.data.remote.dto.location.ResponseSelectAvailableLocation
import com.domain.entity.location.LocationInfo
import com.brilalin.sws.comm.debug.PrintLog

/**
 * 조회된 사용 가능 장소 목록을 빈 항목 뒤에 채우고,
 * 장소 선택 스피너 표시 상태를 내보냅니다.
 */
internal suspend inline fun WriteCalendarEventViewModel.showAvailableLocations(
    location: ResponseSelectAvailableLocation,
    noinline performClick: () -> Unit
) {
    PrintLog.printSingleLog("SJH", "Available Location Response = $location")
    // A null locationRec leaves only the empty entry, and null fields become empty strings, so two
    // records give three items.
    setLocationList(listOf(LocationInfo.ofEmpty()) +
            (location.locationRec
                ?.map { rec ->
                    LocationInfo(
                        rec.locationId ?: "",
                        rec.locationNm ?: "",
                        rec.locationStatus ?: ""
                    )
                }
                ?: emptyList()))
    // This event is emitted only after the list has been set.
    eventFlow2.emit(
        WriteCalendarEventViewModel.WriteCalendarEventState.ShowLocationSpinner(performClick)
    )
}

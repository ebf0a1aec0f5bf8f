/*
 * Turns an available-location server response into the view model's location list, then signals
 * the schedule screen to show the location spinner.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.data.remote.dto.location.ResponseSelectAvailableLocation
import com.domain.entity.location.LocationInfo
import com.brilalin.sws.comm.debug.PrintLog

/**?????? resource ?????? Localization info class ?????? ???, ?????? ???????????? ?????? SHOW state ?????? emit*/
class ShowLocationSpinnerEmitter(
    private val res: ResponseSelectAvailableLocation,
    private val viewModel: WriteScheduleViewModel
) {
    suspend operator fun invoke() {
        PrintLog.printSingleLog("DEV", "Available Location Response = $res")
        viewModel.apply {
            // A null record list yields an empty list, and a null id, name or status becomes an
            // empty string.
            val serverLocationList = res.locationRec?.map {
                LocationInfo(
                    it.locationId ?: "",
                    it.locationNm ?: "",
                    it.locationStatus ?: ""
                )
            } ?: emptyList()
            // The ofEmpty entry always comes first, so three server records give four items. The
            // list is set before the show event goes out.
            setLocationList(listOf(LocationInfo.ofEmpty(), *serverLocationList.toTypedArray()))
            _writeScheduleEvent.emit(WriteScheduleViewModel.WriteScheduleEventState.ShowLocationSpinner)
        }
    }
}

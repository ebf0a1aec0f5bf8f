/*
 * Signals that a location operation has finished by emitting FinishCUDLocation on the view model's
 * eventFlow2, carrying the upload type fixed at construction.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel.UploadType
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel.WriteCalendarEventState

internal class CudLocationFinisher(
    private val viewModel: WriteCalendarEventViewModel,
    private val uploadType: UploadType
) {
    suspend operator fun invoke() {
        viewModel.eventFlow2.emit(WriteCalendarEventState.FinishCUDLocation(uploadType))
    }
}

/*
 * Routes each schedule view-model event to the matching view-model request. Location lookups go to
 * requestAvailableLocation, and insert, update and delete all go to manageLocation. As a
 * FlowCollector it can be passed straight to collect, and it handles each event before the next
 * one is emitted.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import kotlinx.coroutines.flow.FlowCollector

/**
 * viewModel?????? ?????? event ??? flow????????? Collect????????? ???????????? ????????? ???????????? ??????.
 */
class WriteScheduleEventCollector(private val viewModel: WriteScheduleViewModel): FlowCollector<WriteScheduleViewModel.WriteScheduleViewModelEvent> {
    override suspend fun emit(value: WriteScheduleViewModel.WriteScheduleViewModelEvent) {
        when(value) {
            //?????? ????????? ???????????? ?????? ????????? ??????.
            is WriteScheduleViewModel.WriteScheduleViewModelEvent.GetAvailableLocation -> {
                // The requested start and end times and rKey are passed through unchanged.
                viewModel.requestAvailableLocation(value.startDttm, value.endDttm, value.rKey)
            }
            //?????? ?????? ?????? ???,
            is WriteScheduleViewModel.WriteScheduleViewModelEvent.InsertLocation -> {
                // Insert and update pass the same six fields, so only the type carried by the
                // event tells them apart inside manageLocation.
                viewModel.manageLocation(
                    value.type,
                    value.connKey,
                    value.startDttm,
                    value.endDttm,
                    value.subject,
                    value.writeEvent
                )
            }
            //?????? ?????? ?????? ???,
            is WriteScheduleViewModel.WriteScheduleViewModelEvent.UpdateLocation -> {
                viewModel.manageLocation(
                    value.type,
                    value.connKey,
                    value.startDttm,
                    value.endDttm,
                    value.subject,
                    value.writeEvent
                )
            }
            //????????? ?????? ?????? ?????? ??????
            is WriteScheduleViewModel.WriteScheduleViewModelEvent.DeleteLocation -> {
                // Delete names only type, connKey and writeEvent, and leaves out the times and
                // subject.
                viewModel.manageLocation(
                    crudType = value.type,
                    connKey = value.connKey,
                    writeEvent = value.writeEvent
                )
            }
        }
    }
}

/*
 * Routes location events from a flow into the view model by matching each collected event on its
 * type and making one view model call for it. Availability checks go to checkAvailableLocation,
 * while insert, update and delete all go to manageLocation, so every location change passes
 * through that one method. The collector keeps no state of its own. Because emit suspends, each
 * event is fully handled, including any suspension inside the view model, before the flow delivers
 * the next one.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.DeleteLocation
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.GetAvailableLocation
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.InsertLocation
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.UpdateLocation
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val viewModel: WriteCalendarEventViewModel
) : FlowCollector<WriteCalendarEventViewModelEvent> {
    override suspend fun emit(value: WriteCalendarEventViewModelEvent) {
        when (value) {
            is GetAvailableLocation -> {
                // A null rKey is replaced by an empty string before the call, and the other fields
                // are forwarded unchanged.
                viewModel.checkAvailableLocation(
                    startDttm = value.startDttm,
                    endDttm = value.endDttm,
                    rKey = value.rKey ?: "",
                    performClick = value.performClick
                )
            }

            is InsertLocation -> {
                // Insert and update pass identical arguments, so type is what tells
                // manageLocation which operation to run.
                viewModel.manageLocation(
                    crudType = value.type,
                    connKey = value.connKey,
                    startDttm = value.startDttm,
                    endDttm = value.endDttm,
                    subject = value.subject,
                    uploadType = value.uploadType
                )
            }

            is UpdateLocation -> {
                // This forwards the event's own type rather than a fixed value, so this branch
                // does not itself choose an update; manageLocation runs whatever operation the
                // type it carries names.
                viewModel.manageLocation(
                    crudType = value.type,
                    connKey = value.connKey,
                    startDttm = value.startDttm,
                    endDttm = value.endDttm,
                    subject = value.subject,
                    uploadType = value.uploadType
                )
            }

            is DeleteLocation -> {
                // Delete passes no dates or subject, so manageLocation falls back to its
                // defaults for those parameters.
                viewModel.manageLocation(
                    crudType = value.type,
                    connKey = value.connKey,
                    uploadType = value.uploadType
                )
            }
        }
    }
}

package com.brilalin.bizplay.collabo.content.template.schedule

import android.widget.Toast
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import core.conf.Conf

class WriteEventHandler(
    private val fragment: WriteScheduleFragment
) {
    suspend fun handle(event: WriteEvent) {
        when (event) {
            is WriteEvent.Create -> {
                // With a current location, saving the location is queued with the new post's
                // serial number before the create is finished; otherwise it finishes directly.
                if (Conf.IS_KSFC && fragment.viewModel.hasCurrentLocation()) {
                    // The cast throws if a create result carries any other payload type.
                    val data = event.res.second as ResponseColabo2CommtC101.ResponseColabo2CommtC101Data
                    fragment.viewModel.setEvent(
                        WriteScheduleViewModel.WriteScheduleViewModelEvent.InsertLocation(
                            collaboCommtSrno = data.colaboCommtSrno,
                            startDate = fragment.formatScheduleDate(isStart = true),
                            endDate = fragment.getEndDateTimeText(isFormatted = true),
                            subject = fragment.binding.etScheduleName.text.toString(),
                            writeEvent = event
                        )
                    )
                } else {
                    fragment.handleCreateEvent(event)
                }
            }
            is WriteEvent.Update -> {
                if (!Conf.IS_KSFC) {
                    fragment.handleUpdateEvent(event)
                } else {
                    // A missing location is treated as an empty id, so null and blank count the
                    // same below.
                    val originalLocationId =
                        fragment.postItem.scheduleRec.firstOrNull()?.LOCATION_ID ?: ""
                    val currentLocationId =
                        (fragment.viewModel.viewState.currentLocationInfo.value)?.id ?: ""

                    // Location changes map as follows: none to some inserts, some to some updates,
                    // some to none deletes, and none to none only finishes the update.
                    when {
                        originalLocationId.isEmpty() && currentLocationId.isNotEmpty() -> {
                            val data = event.res.second as ResponseColabo2CommtU101.ResponseColabo2CommtU101Data
                            fragment.viewModel.setEvent(
                                WriteScheduleViewModel.WriteScheduleViewModelEvent.InsertLocation(
                                    collaboCommtSrno = data.colaboCommtSrno,
                                    startDate = fragment.formatScheduleDate(isStart = true),
                                    endDate = fragment.getEndDateTimeText(isFormatted = true),
                                    subject = fragment.binding.etScheduleName.text.toString(),
                                    writeEvent = event
                                )
                            )
                        }
                        // An update is sent whenever both ids are present, even if they are equal.
                        originalLocationId.isNotEmpty() && currentLocationId.isNotEmpty() -> {
                            val data = event.res.second as ResponseColabo2CommtU101.ResponseColabo2CommtU101Data
                            fragment.viewModel.setEvent(
                                WriteScheduleViewModel.WriteScheduleViewModelEvent.UpdateLocation(
                                    collaboCommtSrno = data.colaboCommtSrno,
                                    startDate = fragment.formatScheduleDate(isStart = true),
                                    endDate = fragment.getEndDateTimeText(isFormatted = true),
                                    subject = fragment.binding.etScheduleName.text.toString(),
                                    writeEvent = event
                                )
                            )
                        }
                        originalLocationId.isNotEmpty() && currentLocationId.isEmpty() -> {
                            val data = event.res.second as ResponseColabo2CommtU101.ResponseColabo2CommtU101Data
                            fragment.viewModel.setEvent(
                                WriteScheduleViewModel.WriteScheduleViewModelEvent.DeleteLocation(
                                    collaboCommtSrno = data.colaboCommtSrno,
                                    writeEvent = event
                                )
                            )
                        }
                        else -> {
                            // The update is finished directly here only when neither an original
                            // nor a current location exists.
                            fragment.handleUpdateEvent(event)
                        }
                    }
                }
            }
            is WriteEvent.Error -> {
                UIUtils.CollaboToast.makeText(
                    fragment.requireContext(),
                    R.string.TOAST_A_018,
                    Toast.LENGTH_SHORT
                ).show()
            }
            WriteEvent.HideProgress -> fragment.hideProgressNow()
            else -> Unit
        }
    }
}

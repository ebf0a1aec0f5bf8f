/*
 * Turns message data returned by the editor into either a temporary-save event or a note post. The
 * temporary path needs Conf.IS_KSFC, a non-blank MESSAGE_TEMPORARY in the deploy list and a true
 * temporary flag in the view model. A temporary serial number extra in the intent chooses an
 * update event over an insert event. The title always comes from the title field, and the contents
 * come from the response.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.comm.callback.MessageDataJsonResData
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.conf.Conf

class SaveMessageDataJson(private val activity: NoteWriteActivity, private val data: MessageDataJsonResData) {

    fun run() {
        // getAndSet(false) is evaluated last, so the flag is cleared only when the first two
        // checks pass, and a later run with the flag cleared posts instead.
        if (Conf.IS_KSFC && activity.viewModel.getFuncDeployList().MESSAGE_TEMPORARY.isNotNullOrBlank() && activity.viewModel.isTemporary().getAndSet(false)) {
            activity.viewModel.setNoteWriteEvent(
                if (activity.intent.hasExtra("INTENT_EXTRA_TEMPORARY_MESSAGE_SRNO")) {
                    NoteWriteViewModel.NoteWriteViewModelEvent
                        .UpdateTemporary(
                            temporaryMessageSrno = activity.intent.getStringExtra("INTENT_EXTRA_TEMPORARY_MESSAGE_SRNO").orEmpty(),
                            ttl = activity.binding.etNoteTitle.text?.toString().orEmpty(),
                            htmlCntn = data.htmlCntn,
                            cntn = data.cntn,
                            checkCntn = data.checkCntn
                        )
                } else {
                    NoteWriteViewModel.NoteWriteViewModelEvent
                        .InsertTemporary(
                            ttl = activity.binding.etNoteTitle.text?.toString().orEmpty(),
                            htmlCntn = data.htmlCntn,
                            cntn = data.cntn,
                            checkCntn = data.checkCntn
                        )
                }
            )
        } else {
            // Null contents become empty strings here. isTemporary ignores the view model flag, so
            // it is true whenever the serial number extra exists under the same config checks.
            activity.viewModel.postNote(
                ttl = activity.binding.etNoteTitle.text?.toString().orEmpty(),
                htmlCntn = data.htmlCntn.orEmpty(),
                cntn = data.cntn.orEmpty(),
                checkCntn = data.checkCntn.orEmpty(),
                isTemporary = Conf.IS_KSFC && activity.intent.hasExtra("INTENT_EXTRA_TEMPORARY_MESSAGE_SRNO") && activity.viewModel.getFuncDeployList().MESSAGE_TEMPORARY.isNotNullOrBlank()
            )
        }
    }
}

/*
 * Turns each note-write event state from the view model into an action on the activity: setting up
 * the web view, finishing with a toast, handing data to the editor bridge, reporting a failure, or
 * filling in the title. As a FlowCollector it is passed to a flow's collect, and each branch runs
 * with the activity as its receiver, so the bare calls such as finish and getString go to the
 * activity.
 */
package com.ui.screen.note

import android.app.Activity
import android.widget.Toast
import com.google.gson.JsonObject
import com.brilalin.bizplay.collabo.comm.util.NotificationUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils.CollaboToast
import core.conf.R
import kotlinx.coroutines.flow.FlowCollector

class NoteWriteEventStateCollector(
    private val activity: NoteWriteActivity
) : FlowCollector<NoteWriteViewModel.NoteWriteEventState> {
    /**
     * Hands off straight to handleEventState, so each state is fully handled before emit returns.
     */
    override suspend fun emit(value: NoteWriteViewModel.NoteWriteEventState) {
        handleEventState(value)
    }

    private fun handleEventState(state: NoteWriteViewModel.NoteWriteEventState) {
        with(activity) {
            when (state) {
                NoteWriteViewModel.NoteWriteEventState.InitWebView -> {
                    initWebView()
                }

                NoteWriteViewModel.NoteWriteEventState.FinishTemporary -> {
                    // Notifies listeners through NoteEventBus before the toast is shown and the
                    // screen finishes.
                    NoteEventBus.sendNoteWriteEvent()
                    CollaboToast.makeText(
                        this,
                        R.string.NOTE_A_KSFC_008,
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }

                is NoteWriteViewModel.NoteWriteEventState.FinishUploadFiles -> {
                    // post 를 하기 위한 데이터 전송
                    binding.swvEditPost.runBridge(
                        "MESSAGE_DATA_JSON",
                        JsonObject()
                    )
                }

                NoteWriteViewModel.NoteWriteEventState.FinishWrite -> {

                    CollaboToast.makeText(
                        this,
                        getString(R.string.NOTE_A_PSNM_039),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The result is set before finish so that the calling screen receives
                    // RESULT_OK; a result set after finish would not be delivered.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                NoteWriteViewModel.NoteWriteEventState.ErrorWrite -> {
                    NotificationUtils.failNotification(
                        this,
                        getString(R.string.COMM_A_038),
                        "",
                        99901
                    )
                }

                is NoteWriteViewModel.NoteWriteEventState.SetTitle -> {
                    binding.etNoteTitle.setText(state.title)
                    // Puts the cursor after the last character; for example, the title "abc" gives
                    // selection 3.
                    binding.etNoteTitle.setSelection( state.title.length )
                }
            }
        }
    }
}

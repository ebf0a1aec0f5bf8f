/*
 * Closes the routine edit screen once a save or update finishes: shows that case's toast, sets
 * RESULT_OK with a flag extra, dismisses the progress dialog and finishes; any other state is
 * ignored.
 */
package com.brilalin.bizplay.collabo.content.post

import android.app.Activity
import android.content.Intent
import com.ui.screen.routine.WriteRoutineEventState
import com.brilalin.bizplay.collabo.R
import kotlinx.coroutines.flow.FlowCollector

class RoutineEventCollector<T>(private val activity: EditPost3Activity) :
    FlowCollector<WriteRoutineEventState> {
    override suspend fun emit(value: WriteRoutineEventState) {
        when (value) {
            is WriteRoutineEventState.FinishSaveRoutinePost -> {
                activity.showToastMessage(activity.getString(R.string.ROUTINE_A_099))
                // The caller reads ROUTINE_POST_IS_CREATE = true for a new post; the update branch
                // sends ROUTINE_POST_IS_MODIFY instead.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("ROUTINE_POST_IS_CREATE", true)
                )
                activity.dismissProgressDialog()
                // setResult runs before finish, so the result is delivered when the activity
                // closes.
                activity.finish()
            }

            is WriteRoutineEventState.FinishUpdateRoutinePost -> {
                activity.showToastMessage(activity.getString(R.string.ROUTINE_A_100))
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("ROUTINE_POST_IS_MODIFY", true)
                )
                activity.dismissProgressDialog()
                activity.finish()
            }

            else -> Unit
        }
    }
}

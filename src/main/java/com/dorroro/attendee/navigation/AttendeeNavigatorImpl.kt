/*
 * Opens AttendeeActivity for callers that see only the AttendeeNavigator interface, either as a
 * plain start or through a result launcher.
 */
package com.dorroro.attendee.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorroro.attendee.AttendeeActivity
import core.navigation.AttendeeNavigator
import javax.inject.Inject

class AttendeeNavigatorImpl @Inject constructor(
) : AttendeeNavigator {
    override fun navigateFrom(
        activity: Activity,
        withFinish: Boolean,
        intentBuilder: (Intent) -> Intent
    ) {
        // The builder gets an explicit AttendeeActivity intent to add extras to; the caller is
        // finished only after the start call has been made.
        activity.startActivity(intentBuilder(Intent(activity, AttendeeActivity::class.java)))
        if (withFinish) activity.finish()
    }

    override fun navigateWithLauncher(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        intentBuilder: (Intent) -> Intent
    ) {
        // Here the caller is never finished, and AttendeeActivity's RESULT_OK intent comes back
        // through the launcher's callback.
        launcher.launch(intentBuilder(Intent(activity, AttendeeActivity::class.java)))
    }
}

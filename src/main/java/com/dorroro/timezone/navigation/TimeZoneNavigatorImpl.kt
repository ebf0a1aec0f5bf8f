/*
 * Opens TimeZoneActivity from another activity, either as a plain start or through a result
 * launcher. Both paths build an explicit Intent for that activity and pass it through
 * intentBuilder, and whatever Intent the builder returns is the one launched.
 */
package com.dorroro.timezone.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorroro.timezone.TimeZoneActivity
import core.navigation.TimeZoneNavigator
import javax.inject.Inject

internal class TimeZoneNavigatorImpl @Inject constructor() : TimeZoneNavigator {
    override fun navigateFrom(
        activity: Activity,
        withFinish: Boolean,
        intentBuilder: (Intent) -> Intent,
    ) {
        activity.startActivity(
            intentBuilder(
                Intent(
                    activity,
                    TimeZoneActivity::class.java
                )
            )
        )
        // The calling activity is finished only after the start request, and only when withFinish
        // is true.
        if (withFinish) activity.finish()
    }

    override fun navigateWithLauncher(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        intentBuilder: (Intent) -> Intent
    ) {
        // The chosen time zone comes back through the launcher's callback, since TimeZoneActivity
        // sets a result before finishing, and the caller stays open.
        launcher.launch(intentBuilder(Intent(activity, TimeZoneActivity::class.java)))
    }

}

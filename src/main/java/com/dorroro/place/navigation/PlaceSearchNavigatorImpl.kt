/*
 * Opens PlaceSearchActivity from another activity, either as a plain start or through a result
 * launcher. Both paths build an explicit Intent for that activity and pass it through
 * intentBuilder, and the Intent the builder returns is the one launched, so callers can add
 * extras.
 */
package com.dorroro.place.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorroro.place.PlaceSearchActivity
import core.navigation.PlaceSearchNavigator
import javax.inject.Inject

internal class PlaceSearchNavigatorImpl @Inject constructor() : PlaceSearchNavigator {
    override fun navigateFrom(
        activity: Activity,
        withFinish: Boolean,
        intentBuilder: (Intent) -> Intent
    ) {
        activity.startActivity(
            intentBuilder(
                Intent(
                    activity,
                    PlaceSearchActivity::class.java
                )
            )
        )
        // The calling activity is finished only after the start request is made, and only when
        // withFinish is true.
        if (withFinish) activity.finish()
    }

    override fun navigateWithLauncher(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        intentBuilder: (Intent) -> Intent
    ) {
        // The result arrives through the launcher's registered callback, and this path never
        // finishes the calling activity.
        launcher.launch(intentBuilder(Intent(activity, PlaceSearchActivity::class.java)))
    }

}

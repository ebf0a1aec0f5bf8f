package core.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the place search screen. intentBuilder gets an intent aimed at that screen and returns the one to
 * start.
 */
interface PlaceSearchNavigator {
    /**
     * Starts the built intent with no result channel. Use navigateWithLauncher when a value must
     * come back.
     */
    fun navigateFrom(
        activity: Activity,
        withFinish: Boolean,
        intentBuilder: (Intent) -> Intent
    )

    /**
     * The launcher must be registered before the activity reaches STARTED, or launching fails.
     */
    fun navigateWithLauncher(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        intentBuilder: (Intent) -> Intent
    )
}

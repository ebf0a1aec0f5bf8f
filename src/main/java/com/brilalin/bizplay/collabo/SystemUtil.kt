package com.brilalin.bizplay.collabo

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import androidx.core.app.NotificationManagerCompat

object SystemUtil {

    /** True when the user turned off the notifications of the whole app. */
    @JvmStatic
    fun isAppChannelNotificationOff(): Boolean =
        !NotificationManagerCompat.from(Collabo.context).areNotificationsEnabled()

    /** True in the app's main process (not in a :remote or service process). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val pid = Process.myPid()
        // Without an ActivityManager, or with no entry for this pid, the process counts as the
        // main one.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
        val name = am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: return true
        return name == context.packageName
    }

    /** Ends the app's own process. */
    @JvmStatic
    fun selfStop() {
        // Ends the process at once: no lifecycle callbacks or finally blocks run after this.
        Process.killProcess(Process.myPid())
    }
}

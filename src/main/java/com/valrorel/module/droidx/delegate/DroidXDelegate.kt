package com.valrorel.module.droidx.delegate

import android.app.Activity
import android.content.Context

/**
 * Contract for the DroidX vaccine module; the facade asks isDroidXInstalled before starting it.
 */
interface DroidXDelegate {
    fun initDroidX(activity: Activity)
    fun startDroidX()
    /**
     * Takes the application context, so finishing does not need a live activity.
     */
    fun finishDroidX(applicationContext: Context)
    fun isDroidXInstalled(): Boolean
}

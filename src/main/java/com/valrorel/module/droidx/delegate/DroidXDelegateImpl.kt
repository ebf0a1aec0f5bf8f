/*
 * Implements DroidXDelegate with methods that do nothing, and an install check that reports false
 * every time.
 */
package com.valrorel.module.droidx.delegate

import android.app.Activity
import android.content.Context

class DroidXDelegateImpl : DroidXDelegate {
    override fun initDroidX(activity: Activity) {

    }

    override fun startDroidX() {
    }

    override fun finishDroidX(applicationContext: Context) {
    }

    /**
     * Constant false, whatever the Activity or Context passed to the other methods.
     */
    override fun isDroidXInstalled(): Boolean = false
}

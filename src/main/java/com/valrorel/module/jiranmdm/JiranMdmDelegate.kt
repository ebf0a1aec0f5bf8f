/*
 * Declares a login that answers through one callback carrying both a success and a fail string,
 * plus service start and stop.
 */
package com.valrorel.module.jiranmdm

import android.app.Activity
import android.content.Context

interface JiranMdmDelegate {
    fun loginJiranMdm(activity: Activity, userId: String, callback: (success: String, fail: String) -> Unit)
    fun startJiranMdmService(context: Context, notification: Boolean)
    fun stopJiranMdmService(context: Context)
}

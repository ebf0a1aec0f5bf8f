/*
 * Implements JiranMdmDelegate with empty bodies, so neither service call has any effect.
 */
package com.valrorel.module.jiranmdm

import android.app.Activity
import android.content.Context

class JiranMdmDelegateImpl: JiranMdmDelegate {
    /**
     * The callback is never invoked, so neither string reaches the caller and the userId goes
     * unused.
     */
    override fun loginJiranMdm(activity: Activity, userId: String, callback: (String, String) -> Unit) {
    }

    override fun startJiranMdmService(context: Context, notification: Boolean) {
    }

    override fun stopJiranMdmService(context: Context) {

    }

}

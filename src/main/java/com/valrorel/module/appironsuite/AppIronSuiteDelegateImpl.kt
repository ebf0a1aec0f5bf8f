/*
 * Implements AppIronSuiteDelegate with empty bodies, so each call returns at once and leaves the
 * Context unused.
 */
package com.valrorel.module.appironsuite

import android.content.Context

class AppIronSuiteDelegateImpl: AppIronSuiteDelegate {
    override fun createAppIronSuite(context: Context) {
    }

    /**
     * Calls none of onSuccess, onFail or onError, so a caller waiting for a detection result never
     * gets one.
     */
    override fun detectAppIronSuite(onSuccess: (String) -> Unit, onFail: (String) -> Unit, onError: (String) -> Unit) {

    }

    override fun updateAppIronSuite(context: Context, onSuccess: (String) -> Unit, onFail: (String) -> Unit) {
    }

}

/*
 * Declares the contract for creating, detecting and updating the suite: detection answers through
 * one of three string callbacks, updating through two.
 */
package com.valrorel.module.appironsuite

import android.content.Context

interface AppIronSuiteDelegate {
    fun createAppIronSuite(context: Context)
    fun detectAppIronSuite(onSuccess: (String) -> Unit, onFail: (String) -> Unit, onError: (String) -> Unit)
    fun updateAppIronSuite(context: Context, onSuccess: (String) -> Unit, onFail: (String) -> Unit)
}

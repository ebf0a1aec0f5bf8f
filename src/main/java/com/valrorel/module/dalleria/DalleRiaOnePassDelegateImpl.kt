/*
 * Implements the registration contract as no-ops: each make method returns an empty string, and
 * each callback-taking method returns immediately without calling any success, failure or device
 * callback.
 */
package com.valrorel.module.dalleria

import android.content.Context

class DalleRiaOnePassDelegateImpl : DalleRiaOnePassDelegate {
    /**
     * The callback is never invoked, so no device result string ever reaches the caller.
     */
    override fun supportedDevice(
        context: Context,
        devices: String,
        callback: (String) -> Unit
    ) {
    }

    override fun makeDevice(context: Context): String {
        return ""
    }

    override fun makeRegister(context: Context, userId: String): String {
        return ""
    }

    override fun makeUnRegister(context: Context, userId: String): String {
        return ""
    }

    override fun makeCheck(context: Context, userId: String): String {
        return ""
    }

    override fun register(
        context: Context,
        userId: String,
        json: String,
        successCallback: (String) -> Unit,
        failCallback: (Int) -> Unit
    ) {
    }

    /**
     * Takes only a success callback, matching the interface, and this body never calls it.
     */
    override fun unRegister(context: Context, userId: String, json: String, successCallback: (String) -> Unit) {
    }

    override fun check(
        context: Context,
        userId: String,
        json: String,
        successCallback: (String) -> Unit,
        failCallback: (Int) -> Unit
    ) {
    }
}

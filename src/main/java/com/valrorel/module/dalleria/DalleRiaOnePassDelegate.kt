/*
 * Declares a per-user device-registration contract: the make methods each build a string from a
 * context and user id, while register, unRegister and check take a json string and report through
 * string success callbacks, with register and check also giving integer failure codes.
 */
package com.valrorel.module.dalleria

import android.content.Context

interface DalleRiaOnePassDelegate {
    fun supportedDevice(
        context: Context,
        devices: String,
        callback: (String) -> Unit,
    )

    fun makeDevice(context: Context): String
    fun makeRegister(context: Context, userId: String): String
    fun makeUnRegister(context: Context, userId: String): String
    fun makeCheck(context: Context, userId: String): String

    fun register(
        context: Context,
        userId: String,
        json: String,
        successCallback: (String) -> Unit,
        failCallback: (Int) -> Unit
    )

    fun unRegister(
        context: Context,
        userId: String,
        json: String,
        successCallback: (String) -> Unit
    )

    fun check(
        context: Context,
        userId: String,
        json: String,
        successCallback: (String) -> Unit,
        failCallback: (Int) -> Unit
    )
}

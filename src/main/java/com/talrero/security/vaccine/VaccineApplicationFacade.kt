/*
 * Application-level contract for starting, checking and releasing MVaccine; both checks take a
 * Context and return a Boolean.
 */
package com.talrero.security.vaccine

import android.content.Context

interface VaccineApplicationFacade {

    fun releaseMVaccine()

    fun checkIsolateProcess(
        context: Context
    ): Boolean

    fun checkMvcIsolService(
        context: Context
    ): Boolean

    fun initApplicationMVaccine(
        isDebugMode: Boolean,
        flavorName: String
    )
}

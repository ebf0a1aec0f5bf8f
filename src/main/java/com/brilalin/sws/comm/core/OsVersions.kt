/*
 * Each method compares the running device's API level with one fixed release and returns true at
 * that level or above.
 */
package com.brilalin.sws.comm.core

import android.os.Build

/**
 * Checks of the running Android version.
 */
object OsVersions {
    /**
     * For example, on an API 30 device the R check is true, while the S and later checks are
     * false.
     */
    fun isGreaterThanOrEqualsN(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun isGreaterThanOrEqualsN_MR1(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1

    fun isGreaterThanOrEqualsO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    fun isGreaterThanOrEqualsQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun isGreaterThanOrEqualsR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun isGreaterThanOrEqualsS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun isGreaterThanOrEqualsTIRAMISU(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun isGreaterThanOrEqualsUpsideDownCake(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}

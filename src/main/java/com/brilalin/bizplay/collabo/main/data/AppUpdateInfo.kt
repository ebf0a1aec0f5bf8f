/*
 * Holds the update-check settings, with versions already made comparable integers by
 * toVersionNumber; every field defaults to empty text or zero.
 */
package com.brilalin.bizplay.collabo.main.data

data class AppUpdateInfo(
    val availableService: String = "",
    val programVer: Int = 0,
    val minimumVer: Int = 0,
    val updateAct: String = "",
    val appStoreUrl: String = "",
    val locale: String = "",
    val memberUrl: String = "",
    val forgetIdUrl: String = "",
    val forgetPwUrl: String = "",
    val miniVerAct: String = "",
    val elecSignYn: String = ""
)

package com.brilalin.bizplay.collabo.main.data

import com.brilalin.sws.comm.util.toIntOrZero

/**
 * Versions compare as one integer made by toVersionNumber, e.g. "2.10.3" becomes 2010003.
 */
fun AppUpdateCheckData.mapperToAppUpdateInfo(): AppUpdateInfo =
    AppUpdateInfo(
        availableService = availableService,
        programVer = programVersion.toVersionNumber(),
        minimumVer = minimumVersion.toVersionNumber(),
        updateAct = updateAct,
        appStoreUrl = appStoreUrl,
        locale = locale,
        memberUrl = memberUrl,
        forgetIdUrl = forgetIdUrl,
        forgetPwUrl = forgetPwUrl,
        miniVerAct = minimumVersionAct,
        /**
         * 전자서명 사용여부
         */
        elecSignYn = elecSignYn
    )

/**
 * Each of the first three dot (or comma) parts counts a thousand times the next, so "2.10.3" becomes 2010003 and
 * ranks above "2.9.9"; a part is read up to its first non-digit ("7-debug" reads 7), and blank text gives zero.
 */
internal fun String.toVersionNumber(): Int =
    (split('.', ',').map { it.trim().takeWhile(Char::isDigit).toIntOrZero() } + listOf(0, 0)).take(3)
        .fold(0) { number, part -> number * 1000 + part }

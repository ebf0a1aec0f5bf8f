package com.brilalin.bizplay.collabo.main.data

import com.brilalin.sws.comm.util.toIntOrZero

/**
 * Dots and commas are stripped so the version compares as one integer, e.g. "2.10.3" becomes 2103;
 * anything still non-numeric falls back to zero.
 */
fun AppUpdateCheckData.mapperToAppUpdateInfo(): AppUpdateInfo =
    AppUpdateInfo(
        availableService = availableService,
        programVer = programVersion.replace(".","").replace(",","").trim { it <= ' ' }.toIntOrZero(),
        minimumVer = minimumVersion.replace(".","").replace(",","").trim { it <= ' ' }.toIntOrZero(),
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

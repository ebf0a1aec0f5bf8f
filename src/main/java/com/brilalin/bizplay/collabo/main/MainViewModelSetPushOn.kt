package com.brilalin.bizplay.collabo.main

import core.data.pref.BizPref
import core.model.ResponseColabo2SetR101Data

/***
 * 노티피케이션 설정
 *
 **********************************************************/
internal fun MainViewModel.setPushOn() {
    // The local preference is set before the request is sent, so it reads "Y" even if the request
    // fails.
    BizPref.Push.putPushUseYN(context, "Y")

    // Only two fields are set to "Y"; every other field is left null.
    val data = ResponseColabo2SetR101Data(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "Y",
        null,
        null,
        null,
        "Y",
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    requestNotificationSetting(data)
}

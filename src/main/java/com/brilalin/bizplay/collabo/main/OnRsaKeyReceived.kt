/*
 * Stores the received key in the BizPref config, writing an empty string when the key is null.
 */
package com.brilalin.bizplay.collabo.main

import core.data.pref.BizPref
import core.model.ResponseFlowCurTimeR001Data

internal suspend fun MainViewModel.onRsaKeyReceived(data: ResponseFlowCurTimeR001Data) {
    BizPref.Config.putKEY(context, data.key ?: "")
}

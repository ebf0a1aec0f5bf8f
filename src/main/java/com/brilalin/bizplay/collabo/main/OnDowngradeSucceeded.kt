/*
 * Applies a successful downgrade. It logs the old and new plan ids, overwrites the stored plan id,
 * and tells the main screen to close the business popup.
 */
package com.brilalin.bizplay.collabo.main

import com.talrero.krx.LogPrinter
import com.brilalin.bizplay.collabo.main.viewevent.MainViewEvent
import core.data.pref.BizPref

internal suspend fun MainViewModel.onDowngradeSucceeded(
    newPlanId: String
) {
    val oldPlanId = BizPref.Config.getPLAN_ID(context)
    LogPrinter.log("다운그레이드로 인한 플랜 변경 : ", oldPlanId, " -> ", newPlanId, "SG2")
    BizPref.Config.putPLAN_ID(context, newPlanId)
    _mainViewEvent.emit(MainViewEvent.CloseBusinessPopup)
}

/*
 * Applies an account response to the view model in a fixed order: the deploy list is saved and
 * then reloaded, the response is published, then account info, invite key, menu and deploy list
 * are applied.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.sws.comm.util.toIntOrZero
import core.model.ResponseColabo2BuyR001

internal suspend fun MainViewModel.applyAccountData(
    r: ResponseColabo2BuyR001,
    inviteKey: String
) {
    with(r) {
        saveFuncDeployList.invoke(funcDeployList)
        loadFuncDeployList.invoke(false).also {
            funcDeployListData = it
        }
        accountData.value = r

        updateAccountInfo(r)

        // 초대키 적용
        applyInviteKey(inviteKey)

        refreshMenu()

        setFuncDeployList(funcDeployListData)

        // A user counts as free only as a guest whose grcDt reads as 0, and only non-free users
        // see the account notice.
        isFreeUser = ServiceUtil.isUserGuest(context) && grcDt.toIntOrZero() == 0

        if (!isFreeUser) {
            showAccountNotice()
        }
    }
}

/*
 * Collects ProfilePopupData from a flow into a name card popup, calling checkUserInfo and then
 * bindProfile on each emitted value.
 */
package com.brilalin.bizplay.collabo.comm.ui

import core.model.home.ProfilePopupData
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(private val popup: ParticipantsNameCardPopup) : FlowCollector<ProfilePopupData> {
    override suspend fun emit(value: ProfilePopupData) {
        emitProfile(value)
    }

    suspend fun emitProfile(data: ProfilePopupData) {
        popup.checkUserInfo()
        popup.bindProfile(data)
    }
}

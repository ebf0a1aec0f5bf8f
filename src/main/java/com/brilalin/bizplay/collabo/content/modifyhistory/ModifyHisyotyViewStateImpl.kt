/*
 * Backs the state with a MutableStateFlow that starts at null; the owner writes requests and
 * observers read the StateFlow view.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import com.data.remote.dto.modifyhistory.RequestCommtHstrR001

import kotlinx.coroutines.flow.MutableStateFlow

data class ModifyHisyotyViewStateImpl(
    override val savingRequest: MutableStateFlow<RequestCommtHstrR001?> = MutableStateFlow(null)
): ModifyHistoryViewState {

}

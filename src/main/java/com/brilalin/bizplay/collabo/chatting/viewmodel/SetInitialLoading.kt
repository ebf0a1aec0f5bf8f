/*
 * Moves isServerDataLoaded from Nothing to Loading, but only for Init or FirstOverLoad requests;
 * any other state or request type leaves it unchanged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.base.LoadingState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType

internal suspend fun DevChattingViewModel.setInitialLoading(requestType: MsgR001RequestType) {
    if (flagState.isServerDataLoaded == LoadingState.Nothing) {
        if (requestType is MsgR001RequestType.Init || requestType is MsgR001RequestType.FirstOverLoad) {
            flagState.isServerDataLoaded = LoadingState.Loading
        }
    }
}

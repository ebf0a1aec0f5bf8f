/*
 * Moves the shared isServerDataLoaded flag from Nothing to Loading for initial-load request types;
 * GetMsgR001ChatMessageHandler later sets it to Complete.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.base.LoadingState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data

import kotlinx.coroutines.flow.FlowCollector

class MsgR001LoadingStateUpdater(
    private val viewModel: RenewalChattingViewModel,
    private val requestType: MsgR001RequestType,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>>
    ) {
        // Only the Nothing state moves, so a repeat Init or FirstOverLoad during Loading or after
        // Complete leaves the flag alone, and other types never touch it.
        if (viewModel.flagState.isServerDataLoaded == LoadingState.Nothing &&
            (requestType is MsgR001RequestType.Init || requestType is MsgR001RequestType.FirstOverLoad)
        ) {
            viewModel.flagState.isServerDataLoaded = LoadingState.Loading
        }
    }
}

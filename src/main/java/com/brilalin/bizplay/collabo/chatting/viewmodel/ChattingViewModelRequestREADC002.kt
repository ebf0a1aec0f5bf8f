package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data
import com.brilalin.bizplay.collabo.retrofit.flow.data.mapper
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import kotlinx.coroutines.launch
import logging.ErrorLogger

/**
 * 채팅 메시지 읽음 상태 업데이트
 */
internal fun ChattingViewModel.readChatMessage(roomSrno: String, isAfterBackground: Boolean) {
    // The read result is paired with isAfterBackground, so the observer can tell a read marked on
    // return from background apart from a normal one.
    viewModelScope.launch {
        // Only the first item of respData is mapped. An empty list makes first() throw inside
        // the mapper.
        readChatMessageUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED, //  ★ 실행중인 코루틴이 있으면 종료전까지 직전 요청하지 않기
            viewModelScope,
            RequestColabo2ChatMsgReadC002(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno
            ),
            mapper = {
                // 응답 에러 여부를 확인한 뒤 첫번째 응답 데이터를 매핑
                it.isResponseError()

                val e2c002data = it.respData.first() as ResponseColabo2ChatMsgReadC002Data
                e2c002data.mapper()
            },
            onSuccess = {
                /**
                 * 성공시에는 읽음처리 성공 데이터와 백그라운드 복귀 여부를 전달.
                 */
                chattingMessageReadData.value = it to isAfterBackground
            },
            onError = {
                /**
                 * 실패시에는 글로벌 에러 전달 후 로그처리
                 */
                if (it is ResponseErrorException) {
                    // Only a ResponseErrorException updates the global error message. Any other
                    // failure is logged but not shown.
                    setGlobalErrorMessage(it.isResponseError)
                }
                ErrorLogger.log("PPP requestREAD_C002 // onError // error >> ", it, "SG2")
            }
        )
    }
}

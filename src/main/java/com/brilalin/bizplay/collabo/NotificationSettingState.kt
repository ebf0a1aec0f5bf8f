package com.brilalin.bizplay.collabo

import core.model.ResponseColabo2SetR101Data

enum class NotificationSettingState {
    /*플로우 알림 OFF*/
    FLOW_ALARM_OFF,
    /*댓글 알림 OFF*/
    COMMENT_ALARM_OFF,
    /*채팅 알림 OFF*/
    CHATTING_ALARM_OFF,
    /*방해 금지 알림 시간 안에 있을때*/
    NODISTURB_ALARM_ON_TIME,
    /*정상*/
    ALARM_ON,
    /*APP_CHANNEL 알림 OFF*/
    APP_CHANNEL_OFF,
    /*방해 금지 알림 요일중에 설정했을때*/
    NODISTURB_ALARM_ON_DAY;

    companion object{
        /**
         * Checks run in priority order and the first match wins, so the app channel beats
         * everything.
         */
        fun isNotificationSettingState(data: ResponseColabo2SetR101Data): NotificationSettingState {
            if (SystemUtil.isAppChannelNotificationOff()) return APP_CHANNEL_OFF
            if (data.commtAlam == "N") return COMMENT_ALARM_OFF
            // Do-not-disturb by time is checked before by day, so both matching gives the time
            // state.
            if (data.notdisturbAlam == "Y" && TimeValidation.isNowInDisturbTime(
                    data.notdisturbStime,
                    data.notdisturbEtime
                )
            ) return NODISTURB_ALARM_ON_TIME
            if (data.notdisturbAlam == "Y" && TimeValidation.isNowInDisturbDay(
                    data.notdisturbDay
                )
            ) return NODISTURB_ALARM_ON_DAY
            if (data.flowAlamYn == "N") return FLOW_ALARM_OFF
            // The flow check here never matches, because a flow value of "N" already returned
            // above.
            if (data.chatAlamYn == "N") return if (data.flowAlamYn == "N") FLOW_ALARM_OFF else CHATTING_ALARM_OFF
            return ALARM_ON
        }
    }
}

package com.ui.screen.task.ai.model

import com.ui.screen.task.ai.types.TaskAiMessageType

/** AI 업무검색 채팅 로그 Data
 * 자연어 AI 결과 등은 TaskListData 로 관리함.
 */
sealed class TaskAiData {

    /**
     * Each subclass fixes its own type; the two data classes take it as a defaulted constructor
     * value, so a caller can pass another one, and it counts in equals.
     */
    abstract val viewType: TaskAiMessageType

    /** 오류 메세지 데이터
     * @property msg : 오류 메세지 내용
     * @property viewType : [ReceiveErrorResponse]
     */
    data class ReceiveErrorResponse(
        val msg: String,
        override val viewType: TaskAiMessageType = TaskAiMessageType.ReceiveErrorResponse
    ): TaskAiData()

    /** 보낸 자연어 메세지 데이터
     * @property msg : 보낸 자연어 메세지 내용
     * @property viewType : [SendSearch]
     */
    data class SendSearch(
        val msg: String,
        override val viewType: TaskAiMessageType = TaskAiMessageType.SendSearch
    ): TaskAiData()

    /** AI 검색중 메세지 데이터
     * @property viewType : [Searching]
     */
    object Searching: TaskAiData() {
        /**
         * Searching holds no data, so one shared object serves every searching row.
         */
        override val viewType: TaskAiMessageType
            get() = TaskAiMessageType.Searching
    }

    /** AI 검색 생성중 메세지 데이터
     * @property filterTagStr : 검색 조건 문자열
     */
    data class Creating(
        val filterTagStr: String
    ): TaskAiData() {
        /**
         * As a getter, not a constructor value, viewType here stays out of equals, copy and
         * toString, and can never be overridden.
         */
        override val viewType: TaskAiMessageType
            get() = TaskAiMessageType.Creating
    }
}

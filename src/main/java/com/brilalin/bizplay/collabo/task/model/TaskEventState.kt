/*
 * Declares the sealed set of task events; its one case is an update event carrying taskSrno and an
 * ifSuccessHide flag.
 */
package com.brilalin.bizplay.collabo.task.model

import com.domain.entity.base.BaseEvent

sealed interface TaskEventState : BaseEvent {
    // 업무 수정 이벤트
    data class UpDateTaskUpdate(
        val taskSrno: String,
        val ifSuccessHide: Boolean,
    ) : TaskEventState
}

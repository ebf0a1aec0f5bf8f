/*
 * Publishes task-change packets through RxEventBusHelper. One kind names a single task by serial
 * and list position. The other asks for the whole task list to be refreshed and carries a deletion
 * flag.
 */
package com.brilalin.bizplay.collabo.comm.ui

import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

object TaskEventBus {
    enum class MethodName {
        UpdateTaskData,
        UpdateTaskList,
    }

    /**
     * The defaults (empty serial, position -1, not a delete) fill the fields that the chosen
     * method does not use.
     */
    data class EventPacket(
        val taskSrno: String = "",
        val taskPosition: Int = -1,
        val isDelete: Boolean = false,
        val methodName: MethodName
    )

    fun sendUpdateTaskDataEvent(srno: String, position: Int) {
        RxEventBusHelper.publishSend(
            EventPacket(
                taskSrno = srno,
                taskPosition = position,
                methodName = MethodName.UpdateTaskData
            )
        )
    }

    // 할 일 목록 갱신 요청
    fun sendUpdateTaskListEvent(_isDelete: Boolean) {
        RxEventBusHelper.publishSend(
            EventPacket(
                isDelete = _isDelete,
                methodName = MethodName.UpdateTaskList
            )
        )
    }

}

/*
 * Converts one task record from the section task list response into the adapter's TaskListItem. It
 * copies each scalar field through its matching setter, then builds TaskWorkerItem objects from
 * any worker records.
 */
package com.brilalin.bizplay.collabo.task.model

import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem

import core.model.ResponseActSectionTaskListData

/**
 * Returns a new item on every call; values are copied as they are, with no parsing or defaults
 * added.
 */
fun ResponseActSectionTaskListData.SectionRecord.TaskRecord.toTaskListItem(): TaskListItem {
    return TaskListItem().also { item ->
        item.setGUBUN(this@toTaskListItem.gubun)
        item.setGUBUN_NM(this@toTaskListItem.gubunNm)
        item.setTASK_CNT(this@toTaskListItem.taskCnt)
        item.setTASK_SRNO(this@toTaskListItem.taskSrno)
        item.setTASK_NM(this@toTaskListItem.taskNm)
        item.setPRJ_TTL(this@toTaskListItem.prjTtl)
        item.setCOLABO_SRNO(this@toTaskListItem.colaboSrno)
        item.setCOLABO_COMMT_SRNO(this@toTaskListItem.colaboCommtSrno)
        item.setSTART_DT(this@toTaskListItem.startDt)
        item.setEND_DT(this@toTaskListItem.endDt)
        item.setSTTS(this@toTaskListItem.stts)
        item.setPROGRESS(this@toTaskListItem.progress)
        item.setPRIORITY(this@toTaskListItem.priority)
        item.setRGSR_ID(this@toTaskListItem.rgsrId)
        item.setRGSR_PRFL_PHTG(this@toTaskListItem.rgsrPrflPhtg)
        item.setRGSR_NM(this@toTaskListItem.rgsrNm)
        item.setSUBTASK_CNT(this@toTaskListItem.subTaskCnt)
        // Workers are only set when the record carries a worker list
        this@toTaskListItem.workerRecord?.map { record ->
            TaskWorkerItem().also { worker ->
                worker.setWORKER_ID(record.workerId)
                worker.setWORKER_NM(record.workerNm)
                worker.setWORKER_PRFL_PHTG(record.workerPrflPhtg)
            }
        }?.let { item.setWORKER_REC(ArrayList(it)) }
    }
}

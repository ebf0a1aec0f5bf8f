package com.brilalin.bizplay.collabo.content.template.model

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.AttachImageFileItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import com.data.remote.dto.task.RequestWorkerRecord

/**
 * The project serial numbers handed over as "PRJ_COLABO_REC" become PRJ_REC records.
 */
fun List<String>.mapperToPrjRecordList(): List<RequestColabo2CommtC101.PrjRecord> =
    map { RequestColabo2CommtC101.PrjRecord(colaboSrno = it) }

/**
 * Subtasks as SUBTASK_REC records. On a modify, GUBUN marks each row: "D" for a removed subtask,
 * "U" for one already saved (it has a TASK_SRNO) and "I" for a new one; a create sends them all
 * as "I".
 */
fun List<SubTaskItem>.mapperToRecordList(isModify: Boolean): List<SubTaskRecord> = map { item ->
    SubTaskRecord(
        taskNm = item.getTASK_NM() ?: "",
        colaboSrno = item.getCOLABO_SRNO() ?: "",
        colaboCommtSrno = item.getCOLABO_COMMT_SRNO() ?: "",
        startDt = item.getSTART_DT() ?: "",
        endDt = item.getEND_DT() ?: "",
        stts = item.getSTTS() ?: "",
        sectionSrno = item.getSECTION_SRNO() ?: "",
        progress = item.getPROGRESS() ?: "",
        priority = item.getPRIORITY() ?: "",
        workerRec = item.getWORKER_REC().orEmpty().map { worker ->
            RequestWorkerRecord(worker.getWORKER_ID() ?: "", worker.getWORKER_NM() ?: "", worker.getWORKER_PRFL_PHTG() ?: "")
        },
        gubun = when {
            // A create never reads DELETE_YN or TASK_SRNO, so even a row marked deleted is sent as
            // "I".
            !isModify -> "I"
            // Deletion is checked before the serial number, so a removed subtask goes as "D"
            // whether it was saved or not.
            item.getDELETE_YN() == "Y" -> "D"
            // An empty TASK_SRNO counts as unsaved, the same as null, and the row is sent as "I".
            !item.getTASK_SRNO().isNullOrEmpty() -> "U"
            else -> "I"
        },
        taskSrno = item.getTASK_SRNO() ?: ""
    )
}

/**
 * The to-do entries (view type 0) as TODO_REC records; title and footer rows are left out.
 */
fun List<ToDoItemData>.mapperToRecordList(): List<ToDoRecord> = filter { it.getViewType() == 0 }.map { item ->
    val assistant = item.getAssistant()
    // When the entry has no assistant, every assistant field goes as an empty string.
    ToDoRecord(
        colaboTodoSrno = item.COLABO_TODO_SRNO ?: "",
        colaboTodoListSrno = item.COLABO_TODO_LIST_SRNO ?: "",
        todoCntn = item.getToDoText() ?: "",
        rqstDttm = item.getDeadlineDate() ?: "",
        stts = item.STTS ?: "",
        rqstUserId = assistant?.RQST_USER_ID ?: "",
        rqstUseInttId = assistant?.RQST_USE_INTT_ID ?: "",
        outRcvrEmail = assistant?.OUT_RCVR_EMAIL ?: "",
        clphNtlCd = assistant?.CLPH_NTL_CD ?: "",
        outRcvrPhone = assistant?.OUT_RCVR_PHONE ?: "",
    )
}

/** A post's attached files as the FILE_REC of a modify request. */
fun List<AttachFileItem>.mapperToFileRecordList(): List<RequestColabo2CommtU101.AttachFileRecord> = map {
    // A missing serial number or file name is sent as an empty string, never as null.
    RequestColabo2CommtU101.AttachFileRecord(atchSrno = it.ATCH_SRNO ?: "", fileName = it.FILE_NAME ?: "")
}

/** A post's attached images as the IMG_FILE_REC of a modify request, keeping their order numbers. */
fun List<AttachImageFileItem>.mapperToImageFileRecordList(): List<RequestColabo2CommtU101.AttachImageFileRecord> = map {
    // OTPT_SQNC passes through as text; a missing one becomes an empty string, which drops the
    // image's position.
    RequestColabo2CommtU101.AttachImageFileRecord(orgFileNm = it.FILE_NAME ?: "", atchSrno = it.ATCH_SRNO ?: "", otptSqnc = it.OTPT_SQNC ?: "")
}

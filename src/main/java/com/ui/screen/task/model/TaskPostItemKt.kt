package com.ui.screen.task.model

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * PostViewItem을 TaskPostItem으로 변환
 */
fun PostViewItem.toTaskPostItem(): TaskPostItem = TaskPostItem(
    colaboSrno = COLABO_SRNO ?: "",
    colaboCommtSrno = COLABO_COMMT_SRNO ?: "",
    cntn = CNTN ?: "",
    htmlCntn = HTML_CNTN ?: "",
    srchAuthYn = SRCH_AUTH_YN ?: "",
    mngrDsnc = MNGR_DSNC ?: "",
    rangeType = (PUBLIC_LINK_PERMISSION.takeIf { it.isNotNullOrEmpty() } ?: RANGE_TYPE)!!,
    commtTtl = COMMT_TTL ?: "",
    subTaskYn = SUBTASK_YN ?: "",
    fileAccessPermissionYn = FILE_ACCESS_PERMISSION_YN ?: "",
    outCntn = OUT_CNTN ?: "",
    connectUrl = CONNECT_URL ?: "",
    taskRec = TASK_REC ?: emptyList(),
    subTaskRec = SUBTASK_REC ?: emptyList(),
    attachRec = ATTACH_REC ?: emptyList(),
    imgAttachRec = IMG_ATTACH_REC ?: emptyList(),
    upLinkTaskRec = UP_LINK_TASK_REC ?: emptyList(),
    linkPreview = LINK_PREVIEW,
)

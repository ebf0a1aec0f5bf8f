/*
 * Converts a PostViewItem into a SchedulePostItem, turning null source fields into empty strings
 * or an empty list.
 */
@file:JvmName("SchedulePostItemKt")

package com.ui.screen.schedule.model

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * rangeType takes PUBLIC_LINK_PERMISSION when it passes isNotNullOrEmpty, otherwise RANGE_TYPE; if
 * that fallback is also null, the !! throws NullPointerException.
 */
fun PostViewItem.toSchedulePostItem(): SchedulePostItem {
    // Each remaining field copies its same-named upper-case source field.
    return SchedulePostItem(
        colaboSrno = this.COLABO_SRNO ?: "",
        colaboCommtSrno = this.COLABO_COMMT_SRNO ?: "",
        cntn = this.CNTN ?: "",
        htmlCntn = this.HTML_CNTN ?: "",
        srchAuthYn = this.SRCH_AUTH_YN ?: "",
        mngrDsnc = this.MNGR_DSNC ?: "",
        rangeType = (this.PUBLIC_LINK_PERMISSION?.takeIf { it.isNotNullOrEmpty() } ?: this.RANGE_TYPE)!!,
        vcSrno = this.VC_SRNO ?: "",
        fileAccessPermissionYn = this.FILE_ACCESS_PERMISSION_YN ?: "",
        commtTtl = this.COMMT_TTL ?: "",
        connectUrl = this.CONNECT_URL ?: "",
        scheduleRec = this.SCHD_REC ?: emptyList()
    )
}

/*
 * Holds one schedule post's fields as a Parcelable data class, so it can be passed between Android
 * components; every field defaults to an empty string or list.
 */
package com.ui.screen.schedule.model

import android.os.Parcelable
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading for all constructor properties, including the
 * scheduleRec list.
 */
@Parcelize
data class SchedulePostItem(
    val colaboSrno: String = "",
    val colaboCommtSrno: String = "",
    var cntn: String = "",
    var htmlCntn: String = "",
    var srchAuthYn: String = "",
    var mngrDsnc: String = "",
    var rangeType: String = "",
    var vcSrno: String ="",
    val fileAccessPermissionYn: String = "",
    val commtTtl: String = "",
    val connectUrl: String = "",
    var scheduleRec: List<ScheduleData> = emptyList()
): Parcelable

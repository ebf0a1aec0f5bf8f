/*
 * Holds one task post's text, settings, sub-task, attachment, linked-task and link-preview data as
 * a Parcelable value. Every field has a default, so callers may set only some, and the var fields
 * can be changed after construction.
 */
package com.ui.screen.task.model

import android.os.Parcelable
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.AttachImageFileItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.adapter.item.UpLinkTaskItem
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each list element type
 * and LinkPreviewData must be a type it can write.
 */
@Parcelize
data class TaskPostItem(
    val colaboSrno : String = "",
    val colaboCommtSrno : String = "",
    var cntn : String = "",
    var htmlCntn : String = "",
    var srchAuthYn : String = "",
    var mngrDsnc : String = "",
    var rangeType : String = "",
    var commtTtl : String = "",
    val subTaskYn : String = "",
    val fileAccessPermissionYn : String= "",
    val outCntn : String = "",
    val connectUrl : String = "",
    val taskRec : List<TaskItem> = emptyList(),
    var subTaskRec : List<SubTaskItem> = emptyList(),
    val attachRec : List<AttachFileItem> = emptyList(),
    val imgAttachRec : List<AttachImageFileItem> = emptyList(),
    val upLinkTaskRec: List<UpLinkTaskItem> = emptyList(),
    val linkPreview: LinkPreviewData? = null
) : Parcelable

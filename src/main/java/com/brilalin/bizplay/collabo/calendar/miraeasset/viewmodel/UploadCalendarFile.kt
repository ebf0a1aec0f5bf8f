/*
 * Uploads a calendar item's local attachments and rebuilds its file list. Two IO coroutines share
 * the local entries: one uploads the non-image files and one uploads the images. Both append their
 * results to one shared list. After both finish, the item's list holds the kept entries followed
 * by the upload results, and the same item is returned.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.uploadCalendarFile(
    calendarItem: AllCalendar.CalendarItem,
    viewModel: WriteCalendarEventViewModel
): AllCalendar.CalendarItem {

    val arrLocalFileResponse = mutableListOf<AllCalendar.FileListItem>()
    // Kept entries have an attachment serial number or are KDRIVE files. For example, a pdf with a
    // null atchSrno goes to localFileList instead.
    val fileList = mutableListOf<AllCalendar.FileListItem>().apply {
        calendarItem.commonCalendar?.fileList?.let { fileList ->
            addAll(
                fileList.filter { !(it.atchSrno.isNullOrEmpty() && it.fileType != "KDRIVE") }
            )
        }
    }
    val localFileList = mutableListOf<AllCalendar.FileListItem>().apply {
        calendarItem.commonCalendar?.fileList?.let { fileList ->
            addAll(
                fileList.filter { it.atchSrno.isNullOrEmpty() && it.fileType != "KDRIVE" }
            )
        }
    }

    val deferredFile = async(Dispatchers.IO) {
        uploadFileResponses(
            localFileList,
            viewModel,
            calendarItem,
            arrLocalFileResponse
        )
    }
    val deferredImage = async(Dispatchers.IO) {
        uploadImageResponses(
            localFileList, viewModel,
            calendarItem,
            arrLocalFileResponse
        )
    }

    // The values the two calls return are discarded; only the shared response list is used.
    deferredFile.await()
    deferredImage.await()

    calendarItem.commonCalendar?.fileList?.clear()
    calendarItem.commonCalendar?.fileList?.addAll(fileList)
    calendarItem.commonCalendar?.fileList?.addAll(arrLocalFileResponse)
    PrintLog.printErrorLog("SJH", "commonCalendar fileList=${calendarItem.commonCalendar?.fileList}")
    return calendarItem
}

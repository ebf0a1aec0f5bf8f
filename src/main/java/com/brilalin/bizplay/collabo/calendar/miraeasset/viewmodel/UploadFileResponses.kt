/*
 * Uploads the non-image entries of a list one by one through the view model's file repository.
 * Each successful response goes to AllCalendar.getFileListFromFileUpload, together with the shared
 * result list and an image flag of false.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Returns the calendar item if the scope stops being active before an upload, otherwise Unit.
suspend fun CoroutineScope.uploadFileResponses(
    uploadFileList: MutableList<AllCalendar.FileListItem>,
    viewModel: WriteCalendarEventViewModel,
    calendarItem : AllCalendar.CalendarItem,
    responseFileList : MutableList<AllCalendar.FileListItem>,
): Any {

    uploadFileList.filter { !it.isUploadTypeImage }
        .forEachIndexed { index, it ->
            val path = it.fileDownUrl
            // The download URL is preferred; if it is null or empty, imgPath is used, and if that
            // is null too the entry is skipped.
            if (path.isNullOrEmpty()) {
                it.imgPath
            } else {
                path
            }?.let { path ->
                val (multipartBody, mRequestBody) = FileMultiPartUtil(
                    path,
                    viewModel.context
                ).getFileRequestBody(
                    index,
                    mimeType = it.fileType,
                    name = it.fileNm
                ) ?: return@forEachIndexed
                // The scope is checked before each upload, so cancellation stops the remaining
                // entries; a failed upload is skipped without adding anything.
                if (isActive) {
                    val response = viewModel.fileRepository.uploadFile(multipartBody, mRequestBody).getOrNull()
                    if (response != null){
                        AllCalendar.getFileListFromFileUpload(
                            response,
                            responseFileList,
                            false
                        )
                    }
                } else return calendarItem
            }
        }

    return Unit
}

/*
 * Uploads the image entries of a list one by one from their imgPath through the view model's file
 * repository. Each successful response goes to AllCalendar.getFileListFromFileUpload, together
 * with the shared result list and an image flag of true.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Returns the calendar item if the scope stops being active before an upload, otherwise Unit.
suspend fun CoroutineScope.uploadImageResponses(
    uploadFileList: MutableList<AllCalendar.FileListItem>,
    viewModel: WriteCalendarEventViewModel,
    calendarItem : AllCalendar.CalendarItem,
    responseFileList : MutableList<AllCalendar.FileListItem>,
): Any {

    uploadFileList.filter(AllCalendar.FileListItem::isUploadTypeImage)
        .forEachIndexed { index, it ->
            val (multipartBody, mRequestBody) = FileMultiPartUtil(
                it.imgPath,
                viewModel.context
            ).getImageRequestBody(
                index = index,
                isMakeThumbnailRenewal = viewModel.funcDeployList.MAKE_THUMBNAIL_RENEWAL_AOS.isNotNullOrEmpty(),
            ) ?: return@forEachIndexed

            // The scope is checked for each entry, so cancellation ends the loop early; a failed
            // upload adds nothing.
            if (isActive) {
                val response = viewModel.fileRepository.uploadFile(multipartBody, mRequestBody).getOrNull()
                if (response != null){
                    AllCalendar.getFileListFromFileUpload(
                        response,
                        responseFileList,
                        true
                    )
                }
            } else return calendarItem
        }

    return Unit
}

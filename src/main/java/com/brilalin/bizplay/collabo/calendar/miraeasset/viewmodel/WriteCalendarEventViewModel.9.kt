package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.video.VideoRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Unit

@HiltViewModel
class WriteCalendarEventViewModel @Inject constructor(
    val videoRepository: VideoRepository,
) : BaseViewModel(),
    ScheduleStringFormatter,
    AllCalendarItemDelegate {

    // Events that look up, insert, update and delete calendar locations.
    sealed interface WriteCalendarEventViewModelEvent : BaseEvent {
        /**
         * rKey may be omitted, and performClick defaults to a no-op, so callers with no follow-up
         * action can leave both out.
         */
        data class GetAvailableLocation(
            val startDttm : String,
            val endDttm : String,
            val rKey : String? = null,
            val performClick: () -> Unit = {}
        ) : WriteCalendarEventViewModelEvent
        /**
         * type defaults to "I", while UpdateLocation defaults to "U" and DeleteLocation to "D", so
         * each event carries its own operation code.
         */
        data class InsertLocation(
            val type : String = "I",
            val connKey : String,
            val startDttm: String,
            val endDttm : String,
            val subject : String,
            val uploadType : UploadType
        ) : WriteCalendarEventViewModelEvent

        data class UpdateLocation(
            val type : String = "U",
            val connKey : String,
            val startDttm: String,
            val endDttm : String,
            val subject : String,
            val uploadType : UploadType
        ) : WriteCalendarEventViewModelEvent

        /**
         * Unlike insert and update, deletion carries no time range or subject, only connKey and
         * uploadType.
         */
        data class DeleteLocation(
            val type : String = "D",
            val connKey : String,
            val uploadType : UploadType
        ) : WriteCalendarEventViewModelEvent

    }
}

package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.video.VideoRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ScheduleStringFormatter calls are forwarded to one ScheduleStringFormatterImpl created together
 * with each view model instance.
 */
@HiltViewModel
class WriteCalendarEventViewModel @Inject constructor(
    private val videoRepository: VideoRepository
) : BaseViewModel()
    ,ScheduleStringFormatter by ScheduleStringFormatterImpl()
    ,AllCalendarItemDelegate {
    // 일정 작성 이벤트 관리
    sealed interface WriteCalendarEventState: BaseEvent {

        /**
         * Passes the click action itself, so the receiver can trigger it.
         */
        data class ShowLocationSpinner(val performClick: () -> Unit): WriteCalendarEventState

        object ShowProgress: WriteCalendarEventState

        object HideProgress: WriteCalendarEventState
        /**
         * A single event carries every upload outcome; the UploadType case tells the receiver
         * which one occurred.
         */
        data class FinishCUDLocation(val uploadType: UploadType): WriteCalendarEventState
    }

    sealed class UploadType {
        /**
         * Nullable only so Failed can omit the model; every other case always carries one, so a
         * receiver can read it without a null check once the case is known.
         */
        abstract val locationModel: ManageLocationModel?

        data class Upload(override val locationModel: ManageLocationModel): UploadType()

        /**
         * 업로드 중 에러 발생시
         */
        data class Failed(val msg: String?, override val locationModel: ManageLocationModel? = null): UploadType()

        data class UploadProject(
            override val locationModel: ManageLocationModel,
            val colaboSrno: String,
            val colaboCommtSrno: String
        ): UploadType()

        data class Update(override val locationModel: ManageLocationModel): UploadType()
        data class UpdateProject(
            override val locationModel: ManageLocationModel,
            val colaboSrno: String,
            val colaboCommtSrno: String,
            val repeatId: String?,
            val repeatDttm: String?,
        ): UploadType()
    }
}

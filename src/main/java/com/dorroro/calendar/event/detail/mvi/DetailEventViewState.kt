package com.dorroro.calendar.event.detail.mvi

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle

import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.repeat.model.RepeatEditOption
import com.brilalin.sws.comm.util.orFalse

import core.model.place.PlaceData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import team.flow.core.designsystem.components.dialog.model.AlertDialogState
import team.flow.core.designsystem.components.dialog.model.MenuDialogState
import team.flow.core.designsystem.components.post.user.model.PostUser
import team.flow.core.designsystem.theme.Color_gray_fff

/**
 * 이벤트 상세 화면에서 관리하는 상태들
 */
@Immutable
data class DetailEventViewState(
    val isGoogle: Boolean = false,
    val isTablet: Boolean = false,
    val isFold: Boolean = true,
    val loadingState: Boolean = false,
    val isProjectEvent: Boolean = false,
    val isDetailViewing: Boolean = false,
    val isAttendanceEditable: Boolean = false,
    val menuDialogState: MenuDialogState = MenuDialogState(),
    val alertDialogState: AlertDialogState = AlertDialogState(),
    val menuResList: ImmutableList<Int> = persistentListOf(),
    val postUser: PostUser = PostUser(),
    /**
     * 이벤트 제목
     */
    val title: String = "",
    /**
     * 이벤트 일시
     */
    val dateTime: String = "",
    /**
     * 이벤트 반복 설정에 따른 반복 정보
     */
    val repeatContent: String = "",
    /**
     * 이벤트 반복 설명
     */
    val repeatDescription: String = "",
    /**
     * 반복 이벤트일 경우 편집 선택 옵션정보
     */
    val repeatEditOption: RepeatEditOption = RepeatEditOption.NOTHING,
    /**
     * 이벤트 참석자들의 정보 목록
     */
    val attendees: List<Attendee> = emptyList(),
    /**
     * 화상회의 정보
     */
    val video: Video? = null,
    /**
     * 이벤트 장소
     */
    val location: PlaceData? = null,
    /**
     * 이벤트 알림 정보
     */
    val reminderContent: String = "",
    /**
     * 캘린더 소유자
     */
    val calendarOwner: String = "",
    /**
     * 캘린더 이름
     */
    val calendarName: String = "",
    /**
     * 이벤트 색상
     */
    val eventColor: Color = Color_gray_fff,
    /**
     * 이벤트 메모
     */
    val memo: String = "",
    val files: List<EventFile> = emptyList(),
    /**
     * 참석 상태
     */
    val attendanceStatus: AttendanceStatus = AttendanceStatus.NULL,
    /**
     * google 일 경우 구글 이메일 정보
     */
    val googleEmail: String = ""
) {
    /**
     * This holds the video meeting attached to the event. Its link defaults to an empty string, so
     * a meeting can be shown by vcSrno and type before its link is known.
     */
    @Immutable
    data class Video(
        val vcSrno: String,
        val type: VideoType,
        val link: String = ""
    )

    /**
     * This is the entry point for building the first state from the SavedStateHandle.
     */
    companion object {
        /**
         * This builds the state the screen starts from before any event data arrives. The key must
         * match the one the caller puts into the navigation arguments. A key that is spelled
         * differently is silently read as false.
         */
        fun geInitialState(
            savedStateHandle: SavedStateHandle
        ): DetailEventViewState {
            // Only isTablet comes from the saved state, under the key "IsTablet". A missing value
            // is read as false through orFalse(), so a first launch without that argument gets the
            // phone layout. Every other field keeps its constructor default until the screen loads
            // the event.
            return DetailEventViewState(
                isTablet = savedStateHandle.get<Boolean>("IsTablet").orFalse()
            )
        }
    }
}

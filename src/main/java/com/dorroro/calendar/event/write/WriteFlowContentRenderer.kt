/*
 * Connects the WriteEventRoute composable to the bottom-sheet fragment that hosts it. Each UI
 * callback either goes straight to a fragment method reference or to a private companion helper
 * that receives the fragment as an argument. The result helpers put their values into a Bundle
 * under fixed string keys and publish it with setFragmentResult, using a different request key for
 * each outcome. They then dismiss the sheet. The navigation helpers pass the route's launcher and
 * intent-mapping lambda, together with the host activity, to one of the fragment's navigators. The
 * renderer holds no state of its own beyond the fragment reference.
 */
package com.dorroro.calendar.event.write

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity

/**
 * Holds the fragment strongly, so an instance should live no longer than that fragment.
 */
internal class WriteFlowContentRenderer(
    private val fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
) {

    @Composable
    fun renderContent() {
        // The route's parameter names are used as they are declared, so misspelled names such as
        // onReqeustCameraPermission must stay spelled that way here to compile.
        WriteEventRoute(
            onDatePicker = fragment::showDatePicker,
            onShowMessage = { content -> showMessage(fragment, content) },
            onReloadCollaboorCal = { reloadEvent(fragment) },
            onAddVideoMeet = { addVideoMeet(fragment) },
            onAddCalendarVideoConferenceMeetListener = fragment::startVideoMeet,
            onReplaceCalendarVideoConferenceMeetListener = fragment::replaceVideoConference,
            onRemoveVideoMeet = { removeVideoMeet(fragment) },
            onReqeustCameraPermission = { launchPermissionRequest(fragment) },
            onSetCreateResult = { eventSrno, calendarSrno, startDateTime ->
                setCreateResult(fragment, eventSrno, calendarSrno, startDateTime)
            },
            onSetCreateGoogleResult = { entity -> setCreateGoogleResult(fragment, entity) },
            onSetModifiedResult = { params, calendarSrno ->
                setModifiedResult(fragment, params, calendarSrno)
            },
            onSetModifiedGoogleResult = { entity ->
                setModifiedGoogleResult(fragment, entity)
            },
            onSetReCreateGoogleResult = { previous, current ->
                setRecreateGoogleResult(fragment, previous, current)
            },
            onSetDraggableSheet = { enabled -> setSheetDraggable(fragment, enabled) },
            onSetFile = fragment::setFile,
            onNavigatePlaceSearch = { launcher, intentResolver ->
                navigatePlaceSearch(fragment, launcher, intentResolver)
            },
            onNavigateAttendee = { launcher, intentResolver ->
                navigateAttendee(fragment, launcher, intentResolver)
            },
            onNavigateTimeZone = { launcher, intentResolver ->
                navigateTimezone(fragment, launcher, intentResolver)
            },
            onDismiss = { dismissSheet(fragment) },
        )
    }

    /**
     * Helpers take the fragment as a parameter instead of reading the outer instance, so none of
     * them capture the renderer.
     */
    companion object {

        /**
         * 캘린더 화상회의 생성
         */
        private fun addVideoMeet(fragment: WriteFlowCalendarEventBottomSheetDialogFragment) {
            fragment.videoViewModel.onClickAddVideoMeet()
        }

        /**
         * 캘린더 화상회의 생성 취소
         */
        private fun removeVideoMeet(fragment: WriteFlowCalendarEventBottomSheetDialogFragment) {
            fragment.videoViewModel.removeVideoMeet()
        }

        /**
         * 카메라 권한 요청
         */
        private fun launchPermissionRequest(fragment: WriteFlowCalendarEventBottomSheetDialogFragment) {
            fragment.cameraPermissionLauncher.requestPermissionLauncher()
        }

        /**
         * The route's startDateTime argument arrives here as startDate and is stored under the
         * START_DATE_TIME key, so a listener for CREATE_RESULT reads three strings from the
         * bundle.
         */
        private fun setCreateResult(
            fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
            eventSrno: String,
            calendarSrno: String,
            startDate: String,
        ) {
            val bundle = Bundle().apply {
                putString("FLOW_CALENDAR_EVENT_SRNO", eventSrno)
                putString("FLOW_CALENDAR_SRNO", calendarSrno)
                putString("FLOW_CALENDAR_EVENT_START_DATE_TIME", startDate)
            }
            // The result is set before dismiss so that it is already queued for the listener when
            // the sheet closes. The same order is kept in every result helper below.
            fragment.setFragmentResult("CREATE_RESULT", bundle)
            fragment.dismiss()
        }

        /**
         * Unlike the plain create result, this puts the whole entity into the bundle as a
         * Serializable, so FlowCalendarEventEntity must remain Serializable.
         */
        private fun setCreateGoogleResult(
            fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
            entity: FlowCalendarEventEntity,
        ) {
            val bundle = Bundle().apply {
                putSerializable("FLOW_CALENDAR_EVENT_ENTITY", entity)
            }
            fragment.setFragmentResult("CREATE_GOOGLE_RESULT", bundle)
            fragment.dismiss()
        }

        /**
         * 메시지 대화창 표시
         */
        private fun showMessage(fragment: WriteFlowCalendarEventBottomSheetDialogFragment, content: String) {
            fragment.showConfirmDialog(content = content)
        }

        private fun reloadEvent(fragment: WriteFlowCalendarEventBottomSheetDialogFragment) {
            fragment.showVideoMeetSelectDialog()
        }

        /**
         * Both the params object and the calendar srno are placed in the bundle, so the receiver
         * gets the calendar id twice if params also carries it.
         */
        private fun setModifiedResult(
            fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
            params: FlowCalendarDetailEventParams,
            calendarSrno: String,
        ) {
            val bundle = Bundle().apply {
                putSerializable("FLOW_CALENDAR_DETAIL_EVENT_PARAMS", params)
                putString("FLOW_CALENDAR_SRNO", calendarSrno)
            }
            fragment.setFragmentResult("MODIFIED_RESULT", bundle)
            fragment.dismiss()
        }

        private fun setModifiedGoogleResult(
            fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
            entity: FlowCalendarEventEntity,
        ) {
            // Builds the detail params from the entity itself: true as the first argument, then
            // entity.calendar.srno and entity.eventSrno. For example, an entity in calendar "C1"
            // with event "E9" gives params(true, "C1", "E9").
            val params = FlowCalendarDetailEventParams(
                true,
                entity.calendar.srno,
                entity.eventSrno,
            )
            val bundle = Bundle().apply {
                putSerializable("FLOW_CALENDAR_DETAIL_EVENT_PARAMS", params)
                putSerializable("FLOW_CALENDAR_EVENT_ENTITY", entity)
            }
            fragment.setFragmentResult("MODIFIED_GOOGLE_RESULT", bundle)
            fragment.dismiss()
        }

        /**
         * The detail params are derived from the new entity, not from previous. Previous is only
         * forwarded under its own key, so the receiver can compare the old and new entities.
         */
        private fun setRecreateGoogleResult(
            fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
            previous: FlowCalendarEventEntity,
            entity: FlowCalendarEventEntity,
        ) {
            val params = FlowCalendarDetailEventParams(
                true,
                entity.calendar.srno,
                entity.eventSrno,
            )
            val bundle = Bundle().apply {
                putSerializable("FLOW_CALENDAR_DETAIL_EVENT_PARAMS", params)
                putSerializable("FLOW_CALENDAR_EVENT_ENTITY", entity)
                putSerializable("FLOW_CALENDAR_PREVIOUS_EVENT_ENTITY", previous)
            }
            fragment.setFragmentResult("RECREATE_GOOGLE_RESULT", bundle)
            fragment.dismiss()
        }

        /**
         * 바텀시트 드레그 on/off
         */
        private fun setSheetDraggable(fragment: WriteFlowCalendarEventBottomSheetDialogFragment, isDraggable: Boolean) {
            // If bottomSheetBehavior is null, the safe call makes this a no-op, and the draggable
            // request is silently dropped.
            fragment.bottomSheetBehavior?.isDraggable = isDraggable
        }

        /**
         * 장소검색 화면 이동
         */
        private fun navigatePlaceSearch(
            fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
            launcher: ActivityResultLauncher<Intent>,
            intentResolver: (Intent) -> Intent,
        ) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this must only run while the sheet is shown. The same applies to the attendee and
            // timezone helpers.
            fragment.placeSearchNavigator.navigateWithLauncher(
                launcher,
                fragment.requireActivity(),
                intentResolver,
            )
        }

        /**
         * 참석자 선택 화면 이동
         */
        private fun navigateAttendee(
            fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
            launcher: ActivityResultLauncher<Intent>,
            intentResolver: (Intent) -> Intent,
        ) {
            fragment.attendeeNavigator.navigateWithLauncher(
                launcher,
                fragment.requireActivity(),
                intentResolver,
            )
        }

        /**
         * 시간대 화면 이동
         */
        private fun navigateTimezone(
            fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
            launcher: ActivityResultLauncher<Intent>,
            intentResolver: (Intent) -> Intent,
        ) {
            fragment.timezoneNavigator.navigateWithLauncher(
                launcher,
                fragment.requireActivity(),
                intentResolver,
            )
        }

        /**
         * 닫기
         */
        private fun dismissSheet(fragment: WriteFlowCalendarEventBottomSheetDialogFragment) {
            // Closes the sheet without setting any fragment result, so listeners receive nothing
            // on a plain dismiss.
            fragment.dismiss()
        }
    }
}

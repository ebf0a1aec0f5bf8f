package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.location.ResponseCUDManageLocation
import com.data.remote.dto.location.ResponseSelectAvailableLocation
import com.domain.entity.location.LocationInfo
import com.domain.usecase.location.GetAvailableLocation
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.WriteCalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.video.VideoRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.BaseResponse
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseActGetSubscribe
import core.data.model.response.ResponseColabo2FileExtensionBlockR001
import core.data.model.response.ResponseColabo2VideoConferenceC002
import core.data.model.response.ResponseFlowExtServiceR001
import core.data.model.response.ResponseZoomAuthR001
import core.data.utils.isResponseError
import core.model.ResponseActGetSubscribeData
import core.model.ResponseColabo2FileExtensionBlockR001Data
import core.model.ResponseColabo2VideoConferenceC002Data
import core.model.ResponseFlowExtServiceR001Data
import core.model.ResponseZoomAuthR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WriteCalendarEventViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val videoRepository: VideoRepository,
    private val buyR001UseCase: GetBuyR001UseCase,
    private val availableLocationUseCase: GetAvailableLocation
) : BaseViewModel(), ScheduleStringFormatter by ScheduleStringFormatterImpl(),
    AllCalendarItemDelegate {

    private val recurrenceFlag : Boolean = false


    private var eventFlow = MutableSharedFlow<WriteCalendarEventViewModelEvent>()
    val viewState = WriteCalendarEventActivity.WriteCalendarEventViewStateImpl()

    private val _errMsg = MutableLiveData("")
    private val toastMessage = MutableLiveData<String>()

    var checkExtension: String = ""

    val writeCalendarItem : WriteCalendarItem = WriteCalendarItem()
    /**
     * Starts empty rather than null, so readers of the list get an empty list until it is filled.
     */
    private val _calendarEventDataList = MutableLiveData<List<CalendarEventData>>(mutableListOf())
    private val subscribeCalendarList = MutableLiveData<List<SubscribeData>>()

    private var editMode : Boolean = false
    lateinit var attendees : CalendarEventData.Attendees

    fun setLocationList(locationList: List<LocationInfo>) {
        viewState.locationInfoList.value = locationList
        // Only the first Place entry receives the list. When there is no Place entry, only the
        // view state is updated.
        calendarEventDataList.value?.filterIsInstance<CalendarEventData.Place>()?.firstOrNull()?.locationList = locationList
    }

    private fun collectEvent() {
        viewModelScope.launch {
            // A MutableSharedFlow with no replay drops events emitted before this collector
            // starts. The collection runs until viewModelScope is cancelled.
            eventFlow.collect { event ->
                handleEvent(event)
            }
        }
    }

    private fun extractCudLocation(response: BaseResponse<ResponseCUDManageLocation>): ResponseCUDManageLocation {
        // Throws when the response carries an error result.
        response.isResponseError()
        // Even after the error check, a null respData fails the !! with NullPointerException, and
        // an empty list fails first().
        return response.respData!!.first()
    }

    private fun handleCudLocation(crudType: String, viewModel: WriteCalendarEventViewModel, onResultFromActPostLocation: UploadType, it: ResponseCUDManageLocation) {
        PrintLog.printSingleLog("SJH","$crudType Location Response = ${it}")
        // The callback runs in a new coroutine after logging, so it is not awaited by the caller.
        viewModel.viewModelScope.launch {
            onResultFromActPostLocation()
        }
    }

    private fun handleCudError(viewModel: WriteCalendarEventViewModel, throwable: Throwable) {
        // Only ResponseErrorException reaches the global error message; any other throwable is
        // dropped here.
        if (throwable is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(throwable.isResponseError())
        }
    }

    private fun launchAvailableLocation(viewModel: WriteCalendarEventViewModel) {
        viewModel.viewModelScope.launch {
            getAvailableLocation(viewModel)
        }
    }

    private fun extractAvailableLocation(response: BaseResponse<ResponseSelectAvailableLocation>): ResponseSelectAvailableLocation {
        // Throws when the response carries an error result.
        response.isResponseError()
        // Same failure modes as extractCudLocation: a null respData fails the !!, an empty one
        // fails first().
        return response.respData!!.first()
    }

    private fun handleAvailableLocation(viewModel: WriteCalendarEventViewModel, onShowCalendarDialogSuccess: () -> Unit, it: ResponseSelectAvailableLocation) {
        viewModel.viewModelScope.launch {
            getAvailableLocationResult(it,viewModel,onShowCalendarDialogSuccess)
        }
    }

    private fun handleAvailableLocationError(viewModel: WriteCalendarEventViewModel, throwable: Throwable) {
        // Every failure is logged, but only ResponseErrorException is shown to the user.
        PrintLog.printErrorLog("SJH","Get Available Location ERROR = $throwable")
        if (throwable is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(throwable.isResponseError())
        }
    }

    private fun launchAvailableLocationRefresh(viewModel: WriteCalendarEventViewModel) {
        viewModel.viewModelScope.launch {
            getAvailableLocationRefresh(viewModel)
        }
    }


    private fun getStringById(@StringRes resId: Int): String = context.getString(resId)


    private fun parseZoomAuth(viewModel: WriteCalendarEventViewModel, response: ResponseZoomAuthR001): ResponseZoomAuthR001Data {
        // Null result code and message are passed on as empty strings.
        return response.let { data ->
            viewModel.isResponseError(data.resultCd ?: "", data.resultMsg ?: "")
        }.let { hasError ->
            if (hasError) {
                // The thrown Throwable carries only the result code as its message. The result
                // message is passed to isResponseError but is not kept.
                throw Throwable(response.resultCd)
            }

            // A null respData gives null here and so the NullPointerException below. An empty list
            // makes first() throw NoSuchElementException instead.
            val responseData = response.respData?.first()
            if (responseData == null || responseData.errYn == null) {
                throw NullPointerException("errYn :null")
            }
            if (responseData.errMsg == null) {
                throw NullPointerException("errMsg :null")
            }
            responseData
        }
    }

    private fun handleZoomAuth(viewModel: WriteCalendarEventViewModel, responseData: ResponseZoomAuthR001Data?) {
        // Only an errYn of exactly "Y" counts as a failure and shows errMsg. Any other value, or a
        // null responseData, selects Zoom with an empty serial.
        if ("Y" == (responseData?.errYn ?: "")) {
            viewModel._errMsg.value = responseData?.errMsg ?: ""
        } else {
            viewModel.setVideoConference("", "Zoom")
        }
    }


    private fun parseExtService(viewModel: WriteCalendarEventViewModel, response: ResponseFlowExtServiceR001): ResponseFlowExtServiceR001Data {
        return response.let { data ->
            viewModel.isResponseError(data.resultCd, data.resultMsg)
        }.let { hasError ->
            if (hasError) {
                throw Throwable(response.resultCd)
            }

            // respData is used without a null check, so an empty list throws
            // NoSuchElementException here.
            response.respData.first()
        }
    }

    private fun handleExtService(viewModel: WriteCalendarEventViewModel, responseData: ResponseFlowExtServiceR001Data?) {
        // A null responseData leaves this list empty, so the Zoom check fails and the toast is
        // shown.
        val serviceNames = mutableListOf<String?>()
        responseData?.extServiceRec?.forEach { rec ->
            serviceNames.add(rec.extServiceNm)
        }
        // Zoom can only be chosen when it is among the enabled external services.
        if (serviceNames.contains("Zoom")) {
            viewModel.setVideoConference("", "Zoom")
        } else {
            viewModel.toastMessage.value = viewModel.getStringById(R.string.TOAST_A_007)
        }
    }


    private fun parseFileExtensionBlock(viewModel: WriteCalendarEventViewModel, response: ResponseColabo2FileExtensionBlockR001): ResponseColabo2FileExtensionBlockR001Data? {
        return response.let { data ->
            viewModel.isResponseError(data.resultCd, data.resultMsg)
        }.let { hasError ->
            if (hasError) {
                throw Throwable(response.resultCd)
            }

            // A null respData returns null, which handleFileExtensionBlock treats as no blocked
            // extensions. An empty list still throws from first().
            response.respData?.first()
        }
    }

    private fun handleFileExtensionBlock(viewModel: WriteCalendarEventViewModel, responseData: ResponseColabo2FileExtensionBlockR001Data?) {
        // Blocked extensions are collected as one space-separated string.
        responseData?.fileExtensionList?.forEach { extension ->
            viewModel.checkExtension = "${viewModel.checkExtension}${extension.extension} "
        }
    }


    private fun parseVideoConference(viewModel: WriteCalendarEventViewModel, response: ResponseColabo2VideoConferenceC002): ResponseColabo2VideoConferenceC002Data {
        return response.let { data ->
            viewModel.isResponseError(data.resultCd ?: "", data.resultMsg ?: "")
        }.let { hasError ->
            if (hasError) {
                throw Throwable(response.resultCd)
            }

            val responseData = response.respData?.first()
            // After this check vcSrno is non-null, so handleVideoConference falls back to "" only
            // when given a null responseData directly.
            if (responseData == null || responseData.vcSrno == null) {
                throw NullPointerException("vcSrno is null")
            }
            responseData
        }
    }

    private fun handleVideoConference(
        viewModel: WriteCalendarEventViewModel,
        responseData: ResponseColabo2VideoConferenceC002Data?
    ) {
        viewModel.setVideoConference(responseData?.vcSrno ?: "", "KtBizMeet")
    }


    private fun parseSubscribe(viewModel: WriteCalendarEventViewModel, response: ResponseActGetSubscribe): ResponseActGetSubscribeData? {
        // Read once so the error check and the thrown Throwable use the same code.
        val resultCd = response.resultCd
        return response.let { data ->
            viewModel.isResponseError(resultCd, data.resultMsg)
        }.let { hasError ->
            if (hasError) {
                throw Throwable(resultCd)
            }

            response.respData?.first()
        }
    }

}

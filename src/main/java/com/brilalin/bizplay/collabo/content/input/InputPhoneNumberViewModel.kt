/*
 * Backs a phone-number verification screen: the entered number, optionally prefixed with a
 * selected national calling code, is sent for an SMS code, the typed code is confirmed, and the
 * number is then written to the user profile. Each network call wraps a repository flow in a
 * collector and runs it in viewModelScope. The onStart, onEach, catch and onCompletion steps
 * switch the progress bar and pass results to handlers. phoneState and countDownTimer carry screen
 * state, while the countdown job, cached nationalCodes and selectedNationalCode are shared across
 * calls. Callers set inputPhoneNumber or inputCertNumber before invoking the matching send or
 * confirm method.
 */
package com.brilalin.bizplay.collabo.content.input

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.talrero.krx.LogPrinter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.data.Colabo2Code
import com.brilalin.bizplay.collabo.content.input.data.InputPhoneState
import com.brilalin.bizplay.collabo.content.input.data.NationalCode
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2CrtcR001
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2CrtcR002
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2UserPrflU008
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR002
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2UserPrflU008
import com.brilalin.bizplay.collabo.content.input.repository.InputPhoneNumberRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import p.ErrorLogger

@HiltViewModel
class InputPhoneNumberViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository : InputPhoneNumberRepository,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Initial ntnlTlphCd before the user picks a code; under Conf.IS_MORNING_MATE,
         * checkInputValidation treats it as no selection.
         */
        const val DEFAULT_NATIONAL_CODE = "00"
    }

    /**
     * Only one countdown runs at a time: startCountDownJob cancels the previous job through
     * clearCountDownJob before storing the new one here.
     */
    private var countDownJob: Job? = null

    val phoneState = MutableStateFlow<InputPhoneState>(InputPhoneState.DEFAULT)
    private val _countDownTimer = MutableStateFlow("")
    val countDownTimer: StateFlow<String> get() = _countDownTimer
    // The countdown is a duration, so it is formatted in UTC to avoid time zone offsets
    private val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private val _inputValidation = MutableEventFlow<Boolean>()
    val inputValidation: EventFlow<Boolean> get() = _inputValidation
    val openNationalCodeDialog = MutableEventFlow<List<NationalCode>>()
    //Event
    val successUpdateProfile = MutableEventFlow<Boolean>()

    /**
     * Starts with only ntnlTlphCd set; setNationCode replaces it with the chosen entry, which
     * sendSms, confirmSms and updateProfile read at call time.
     */
    val selectedNationalCode = MutableLiveData(NationalCode(ntnlTlphCd = DEFAULT_NATIONAL_CODE))

    var inputPhoneNumber = ""
    var inputCertNumber = ""

    /**
     * Cache of the fetched code list; while it is non-empty, getNationalCodes emits it directly
     * and skips the repository.
     */
    internal var nationalCodes: List<NationalCode> = emptyList()

    /**
     * The use case is invoked on first access only, and its result is reused for the life of this
     * ViewModel.
     */
    val funcDeployList: FUNC_DEPLOY_LIST by lazy {
        getFuncDeployListUseCase()
    }

    internal fun clearCountDownJob() {
        try {
            // Repeated calls are fine: cancel on an already finished job has no effect, and a null
            // field skips the call.
            countDownJob?.cancel()
            countDownJob = null
        } catch (e: CancellationException) {
            ErrorLogger.log("clearCountDownJob Error : ", e.message, "SG2")
        }catch (e:Exception){
            ErrorLogger.log("clearCountDownJob Error : ", e.message, "SG2")
        }
    }

    fun checkInputValidation(){
        viewModelScope.launch {
            // Valid means a non-blank number; under Conf.IS_MORNING_MATE a code other than "00"
            // must also be selected, so "0101234" with "00" still selected emits false.
            var isValidation = inputPhoneNumber.isNotNullOrBlank()
            if(Conf.IS_MORNING_MATE){
                isValidation = isValidation && (selectedNationalCode.value?.ntnlTlphCd != DEFAULT_NATIONAL_CODE)
            }
            _inputValidation.emit(isValidation)
        }
    }

    fun checkPhoneNumberValidation(){
        viewModelScope.launch {

            // A non-blank PHONE_RENEWAL entry turns on local format checking through ComUtil
            // before any SMS is sent; otherwise the number goes straight to sendSms.
            if(funcDeployList.PHONE_RENEWAL.isNotNullOrBlank()){
                if(ComUtil.checkPhoneValidate(inputPhoneNumber)){
                    sendSms()
                }else{
                    phoneState.emit(InputPhoneState.WRONG_NUMBER)
                }

            }else{
                sendSms()
            }

        }
    }

    fun confirmSms(){
        // Skips the request while the code is shorter than six characters (e.g. "12345"), or once
        // the code has expired or already succeeded, so no late or repeated confirmation is sent.
        if(inputCertNumber.length < 6
            || phoneState.value == InputPhoneState.CERT_EXPIRED
            || phoneState.value == InputPhoneState.CERT_SUCCESS) return
        viewModelScope.launch {

            val request = RequestColabo2CrtcR002(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                if(Conf.IS_MORNING_MATE)selectedNationalCode.value?.ntnlTlphCd ?: "" else "",
                getGlobalNationPhoneNumber(),
                inputCertNumber
            )

            val source = repository.certSms(request).filterNotNull()
            // onStart runs before the source is collected, catch handles failures from the source,
            // collector and onEach, and onCompletion runs after either success or failure.
            flow { source.collect(ConfirmSmsMapCollector(this, this@InputPhoneNumberViewModel)) }
                .onStart { confirmSmsOnStart() }
                .onEach { confirmSmsCollect(it) }
                .catch { confirmSmsError(it) }
                .onCompletion { confirmSmsOnCompletion() }
                .collect()
        }
    }

    /**
     * Suspends in the caller's coroutine. confmYn defaults to "Y" and goes both into the request
     * and to SendSmsResultHandler.
     */
    internal suspend fun sendSms(confmYn: String = "Y") {

        val request = RequestColabo2CrtcR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            if(Conf.IS_MORNING_MATE)selectedNationalCode.value?.ntnlTlphCd ?: "" else "",
            getGlobalNationPhoneNumber(),
            confmYn
        )

        val source = repository.sendSms(request).filterNotNull()
        flow<Any?> { source.collect(SendSmsCollector<ResponseColabo2CrtcR001>(this, this@InputPhoneNumberViewModel)) }
            .onStart { setVisibleProgressBar(true) }
            .onEach { SendSmsResultHandler(confmYn, this@InputPhoneNumberViewModel)(it as ResponseColabo2CrtcR001.ResponseColabo2CrtcR001Data) }
            .catch {
                // Errors are logged and not rethrown, so the calling coroutine continues after a
                // failed send.
                setVisibleProgressBar(false)
                PrintLog.printException(Exception(it))
            }
            .collect()
    }

    //3분 타이머
    internal fun startCountDownJob(){
        clearCountDownJob()
        countDownJob = viewModelScope.launch {
            // Holds the last remaining time emitted; starting at -1 makes the first tick always
            // emit.
            var bomb: Long = -1
            val bombTime: Long = 180000
            val interval: Long = 1000
            var time = 0.toLong()

            while (true) {
                if (time > bombTime) return@launch
                val curTime = bombTime - time
                PrintLog.printSingleLog("SG2", "BOMB TICK : $bomb")
                if (bomb != curTime) {
                    bomb = curTime
                    if (bomb < 0) bomb = 0
                    val timeDate = Date()
                    timeDate.time = bomb
                    // Trace: time 0 leaves 180000 ms, shown as 03:00; time 1000 shows 02:59; this
                    // continues down to 00:00 at time 180000, where the loop breaks.
                    _countDownTimer.emit(dateFormat.format(timeDate))
                    if (bomb == 0L) break
                }
                delay(interval)
                time += interval
            }
            // Reached only after 00:00 has been shown; the job then marks the code expired and
            // clears countDownJob.
            phoneState.emit(InputPhoneState.CERT_EXPIRED)
            clearCountDownJob()
        }
    }

    /**
     * Under Conf.IS_MORNING_MATE a non-empty calling code is prefixed with "+", e.g. code "82" and
     * number "1012345678" give "+821012345678", and the initial "00" yields a "+00" prefix;
     * otherwise the raw input is returned.
     */
    fun getGlobalNationPhoneNumber() : String = if(Conf.IS_MORNING_MATE){
        if (selectedNationalCode.value?.ntnlTlphCd.isNullOrEmpty().not()) {
            "+${selectedNationalCode.value?.ntnlTlphCd}${inputPhoneNumber}"
        } else {
            inputPhoneNumber
        }
    }else{
        inputPhoneNumber
    }

    fun getNationalCodes(isShowDialog: Boolean = false) {
        viewModelScope.launch {
            // A cached list is shown directly, even when isShowDialog is false; only an empty
            // cache triggers a repository call, whose list goes to getNationalCodesCollect
            // together with the flag.
            if (nationalCodes.isNotEmpty()) {
                openNationalCodeDialog.emit(nationalCodes)
            }else{

                val request = RequestColabo2NtnlR001(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    BizPref.Device.getDEVICE_ID(context)
                )

                val source = repository.getNationalCode(request)
                flow<Any?> { source.collect(NationalCodesCollector<Any?>(this, this@InputPhoneNumberViewModel)) }
                    .onStart { getNationalCodesOnStart() }
                    .onEach {
                        @Suppress("UNCHECKED_CAST")
                        getNationalCodesCollect(it as List<NationalCode>, isShowDialog)
                    }
                    .catch { getNationalCodesError(it) }
                    .onCompletion { getNationalCodesOnCompletion() }
                    .collect()
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        clearCountDownJob()
    }

    fun setNationCode(item: NationalCode) {
        selectedNationalCode.value = item

    }

    fun setPhoneStateInitial(){
        // Stopping the countdown first keeps a running timer from later emitting CERT_EXPIRED over
        // the reset state. Because phoneState is a StateFlow, emitting DEFAULT while it already
        // holds DEFAULT notifies no collector.
        clearCountDownJob()
        viewModelScope.launch {
            phoneState.emit(InputPhoneState.DEFAULT)
        }
    }

    fun updateProfile(isLater : Boolean = false){
        viewModelScope.launch {
            // Under Conf.IS_MORNING_MATE the request carries ntnlCd and the "+"-prefixed number
            // from getGlobalNationPhoneNumber; otherwise ntnlCd is empty and the input goes
            // through Convert.getNumber.
            val ntnlCdCode   = if(Conf.IS_MORNING_MATE) selectedNationalCode.value?.ntnlCd ?: ""
                               else ""
            val request = RequestColabo2UserPrflU008(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                ntnlCdCode,
                if(Conf.IS_MORNING_MATE) getGlobalNationPhoneNumber() else Convert.getNumber(inputPhoneNumber)
            )

            LogPrinter.log("updateProfile : ", request.clphNo, ", ", request.ntnlCd, "SG2")

            val source = repository.updateProfile(request).filterNotNull()
            flow { source.collect(UpdateProfileCollector<ResponseColabo2UserPrflU008>(this, this@InputPhoneNumberViewModel)) }
                .onStart { ProfileUpdateStartHandler(this@InputPhoneNumberViewModel)(this) }
                .onEach { ProfileUpdateResultHandler(this@InputPhoneNumberViewModel, isLater)(it as ResponseColabo2UserPrflU008.ResponseColabo2UserPrflU008Data) }
                .catch { ProfileUpdateErrorHandler()(this, it) }
                .onCompletion { setVisibleProgressBar(false) }
                .collect()
        }
    }
}

/*
 * Runs a four-digit lock screen. Typed digits are checked against a stored password decoded with
 * AES256Util. Biometric results arrive as LockScreenViewModelEvent values on a shared flow, which
 * init starts collecting and handleViewModelEvent handles. Failures raise a stored incorrect count
 * that either changes the message or, from 7, asks for a logout dialog. Results reach the view as
 * LockScreenViewEvent values read through getEvent, and successFinish resets the stored failure
 * state.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LockScreenViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    getFuncDeployListUseCase: GetFuncDeployListUseCase,
) : BaseViewModel() {
    /**
     * Set to true on a biometric error other than code 7; nothing in this class sets it back to
     * false.
     */
    var isRestartWhenCancelBiometricPrompt = false

    /**
     * Fingerprint use is read from preferences once, at construction; funcDeployList is fetched
     * once here and later read by successFinish.
     */
    val viewState = LockScreenViewStateImpl (
        fingerPrintEnable = BizPref.Config.getFingerprintYn(context) == "Y",
        funcDeployList = getFuncDeployListUseCase.invoke(true),
    )

    /**
     * Stays true until a biometric result arrives or setFingerprintError first runs, so
     * setFingerprintError changes the message at most once.
     */
    var isInit = true

    private val event = MutableEventFlow<LockScreenViewEvent>()
    /**
     * Has no replay buffer, so an event emitted while no collector is active is dropped; init
     * starts the collector before anything else.
     */
    private val viewModelEvent = MutableSharedFlow<LockScreenViewModelEvent>()

    /**
     * The prompt is requested only when fingerprint use is on and no lockout flag is stored; after
     * a lockout only the message is set.
     */
    init {
        collectViewModelEvent()
        if (viewState.fingerPrintYn) {
            if (BizPref.Config.getFingerprintErrorYn(context) == "Y") {
                viewState.subDescription.value = context.getString(R.string.SETTING_A_076)
            } else {
                viewState.subDescription.value = context.getString(R.string.SETTING_A_066)
                setViewEvent(LockScreenViewEvent.StartPromptHelper)
            }
        } else {
            viewState.subDescription.value = context.getString(R.string.SETTING_A_066)
        }
    }

    private fun collectViewModelEvent() {
        viewModelScope.launch {
            viewModelEvent.collect {
                handleViewModelEvent(it)
            }
        }
    }

    private fun setViewEvent(event: LockScreenViewEvent) {
        viewModelScope.launch {
            this@LockScreenViewModel.event.emit(event)
        }
    }

    /**
     * Waits 150 ms, then checks only when exactly four characters exist. For example, typed "1234"
     * against a decoded "1234" calls successFinish; a mismatch clears the input, shows the error
     * message and shakes.
     */
    fun addPassword(number: Int) {
        viewState.addInputPasswordChar(number.toString())
        viewModelScope.launch {
            delay(150)

            viewState.inputPassword.value?.let { input ->
                if(input.length == 4) {
                    // The stored value is decoded with userIdKey and compared as a plain string.
                    if(AES256Util.aesDecode(BizPref.Config.getPassword(context), BizPref.Config.userIdKey) == input) {
                        successFinish()
                    } else {
                        viewState.inputPassword.value = ""
                        viewState.subDescription.value = context.getString(R.string.SETTING_A_068)
                        setViewEvent(LockScreenViewEvent.ShakeNotCorrectPasswordAnimation)
                        // The count update, and the message it sets, come 1 s after the error
                        // message and replace it.
                        delay(1000)
                        updateIncorrectCount()
                    }
                }
            }
        }
    }

    fun handleViewModelEvent(event: LockScreenViewModelEvent) {
        PrintLog.printErrorLog("LockScreen", "viewModel Event $event")
        when(event) {
            // Shows four entered characters for 500 ms, then clears them and counts the failure
            // like a wrong PIN.
            LockScreenViewModelEvent.BioMetricEvent.OnBioMetricAuthFail -> {
                isInit = false
                viewState.inputPassword.value = "0000"
                viewModelScope.launch {
                    delay(500)
                    viewState.inputPassword.value = ""
                    updateIncorrectCount()
                }
            }
            LockScreenViewModelEvent.BioMetricEvent.OnBioMetricAuthSuccess -> {
                isInit = false
                successFinish()
            }
            is LockScreenViewModelEvent.BioMetricEvent.OnBioMetricAuthError -> {
                // 7: BiometricPrompt.ERROR_LOCKOUT
                if (event.errorCode == 7) {
                    setFingerprintError()
                } else {
                    // 5: BiometricPrompt.ERROR_CANCELED
                    if (event.errorCode != 5) {
                        setViewEvent(LockScreenViewEvent.ShowToast(event.errString))
                    }
                    isRestartWhenCancelBiometricPrompt = true
                }
            }
        }
    }

    /**
     * The new count is stored in every branch, so it keeps rising past 7 until successFinish
     * resets it to 0; at 7 or more the message stays as it was.
     */
    fun updateIncorrectCount() {
        val incorrectCount = BizPref.Config.getIncorrectCount(context) + 1
        PrintLog.printErrorLog("LockScreen", "incorrectCount $incorrectCount")

        // The count includes this attempt. From 2 to 6 the message shows the attempts left, so 3
        // gives "4". From 7 on the logout dialog appears. At 1 only the plain message shows.
        if(incorrectCount in 2 until 7) {
            viewState.subDescription.value = context.getString(R.string.SETTING_A_066) + context.getString(R.string.SETTING_A_073, (7 - incorrectCount).toString())
        } else if(incorrectCount >= 7) {
            setViewEvent(LockScreenViewEvent.ShowExceedIncorrectCountLogoutDialog)
        } else {
            viewState.subDescription.value = context.getString(R.string.SETTING_A_066)
        }
        BizPref.Config.putIncorrectCount(context, incorrectCount)
    }

    fun getEvent() : EventFlow<LockScreenViewEvent> = event.asEventFlow()

    /**
     * The lockout flag is stored on every call, but the message changes only on the first call
     * while isInit is true, with Conf.IS_WOORI_CAP choosing the string.
     */
    fun setFingerprintError() {
        BizPref.Config.putFingerprintErrorYn(context, "Y")
        if (isInit) {
            isInit = false
            if (Conf.IS_WOORI_CAP) {
                viewState.subDescription.value = context.getString(R.string.SETTING_A_066)
            } else {
                viewState.subDescription.value = context.getString(R.string.SETTING_A_076)
            }
        }
    }

    /**
     * Lets the view pass biometric results, which the collector started in init handles in
     * emission order.
     */
    fun setViewModelEvent(event: LockScreenViewModelEvent) {
        viewModelScope.launch {
            viewModelEvent.emit(event)
        }
    }

    /**
     * Clears the lockout flag and the incorrect count before sending FinishResultOk; the
     * showing-lock-screen flag is cleared only when LOCK_SCREEN_AOS is not blank.
     */
    fun successFinish(isBio: Boolean = false) {
        BizPref.Config.putFingerprintErrorYn(context, "N")
        BizPref.Config.putIncorrectCount(context, 0)

        if (viewState.funcDeployList.LOCK_SCREEN_AOS.isNotNullOrBlank()) {
            BizPref.Config.putShowingLockScreen(context, false)
        }

        setViewEvent(LockScreenViewEvent.FinishResultOk())
    }
}

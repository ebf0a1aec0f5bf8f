/*
 * Drives a lock-screen PIN entry screen. Digits arrive through addPassword and are added to the
 * view state. Once the PIN reaches the required length of 4 or 6, the screen either switches to a
 * confirmation step or saves the PIN right away. A matching confirmation either posts
 * RegisterOnePass or saves the PIN. A full but mismatched confirmation shows an error, shakes and
 * is cleared. Mode, length and the confirm flag come from SavedStateHandle, and results reach the
 * UI only as events on the event flow.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class LockScreenSetViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * The fingerprint flag is read once, at construction, and is true only when the stored value
     * is "Y".
     */
    private val _viewState =
        LockScreenSetViewStateImpl(BizPref.Config.getFingerprintYn(context) == "Y")
    val viewState: LockScreenSetViewState
        get() = _viewState

    /**
     * When a key is absent from the saved state, the defaults SET, FOUR and true apply.
     */
    val mode: RenewalLockScreenSetActivity.Mode =
        savedStateHandle.get("MODE") ?: RenewalLockScreenSetActivity.Mode.SET


    val passwordLength: RenewalLockScreenSetActivity.PasswordLength =
        savedStateHandle.get("PASSWORD_LENGTH")
            ?: RenewalLockScreenSetActivity.PasswordLength.FOUR

    val isConfirmCheck: Boolean =
        savedStateHandle.get("IS_CONFIRM_CHECK") ?: true

    private val eventFlow = MutableEventFlow<LockScreenViewEvent>()
    val event: EventFlow<LockScreenViewEvent> get() = eventFlow.asEventFlow()

    init {
        _viewState.subDescription.value = context.getString(R.string.SETTING_A_066)

        PrintLog.printSingleLog("SG2","CCCCCCCC mode : " + mode)
        // MODIFY gets its own heading, while SET and ETC share the other one.
        _viewState.description.value =
            if(mode == RenewalLockScreenSetActivity.Mode.MODIFY) context.getString(R.string.SETTING_A_063) else context.getString(R.string.SETTING_A_065)

    }

    fun addConfirmPassword() {
        viewModelScope.launch {
            //confirmPassword 체크중인경우
            delay(150)
            if (_viewState.isCompleteConfirm(getRequiredLength())) {   //confirm 비밀번호 일치한경우
                _viewState.inputPassword.value?.let { // 패스워드저장
                    if (Conf.IS_WOORI_CAP) { // 원패스 등록
                        postEvent(LockScreenViewEvent.RegisterOnePass)
                    } else {
                        savePassword(it)
                    }
                }
            } else if (_viewState.confirmPassword.value?.length == getRequiredLength()) { //비밀번호 불일치하며 입력길이꽉찼을경우
                _viewState.subDescription.value = context.getString(R.string.SETTING_A_068)
                postEvent(LockScreenViewEvent.ShakeNotCorrectPasswordAnimation)
                // The error text and shake last 350 ms. Then the message and the confirmation
                // input are cleared, while the first PIN is kept, so only the confirmation must be
                // retyped.
                delay(350)
                _viewState.subDescription.value = ""
                _viewState.confirmPassword.value = ""    //확인 입력데이터 지우기
            }
        }
    }

    fun addPassword(number: Int) {
        _viewState.addInputPasswordChar(number.toString(), getRequiredLength())   //입력받은 비밀번호 설정
        if (_viewState.isConfirmPasswordMode.value == true) { //confirmPassword 체크중인경우
            addConfirmPassword()
        } else {
            onPasswordEntered()
        }
    }



    fun onPasswordEntered() {
        val password = _viewState.inputPassword.value ?: ""
        // Nothing happens before the exact required length. For example, the third digit of a
        // 4-digit PIN only updates the state.
        if (password.length == getRequiredLength()) {
            if (isConfirmCheck) { // 패스워드 확인하여야하는경우
                _viewState.isConfirmPasswordMode.value = true
                _viewState.description.value =
                    if(mode == RenewalLockScreenSetActivity.Mode.MODIFY)
                        context.getString(R.string.SETTING_A_064)

                else context.getString(R.string.SETTING_A_070)

            } else { // 패스워드 확인하지 않는경우
                savePassword(password)
            }
        }
    }

    /**
     * Any value other than SIX, including FOUR, yields 4.
     */
    fun getRequiredLength(): Int =
        if (passwordLength == RenewalLockScreenSetActivity.PasswordLength.SIX) 6 else 4

    fun postEvent(event: LockScreenViewEvent) {
        // Each event is emitted in its own coroutine, so postEvent never suspends the caller.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    fun savePassword(password: String) {
        // ETC hands the plain PIN back in the result event and stores nothing.
        if (mode == RenewalLockScreenSetActivity.Mode.ETC) {
            postEvent(LockScreenViewEvent.FinishResultOk(password))
            return
        }
        // The PIN is stored only after passing through AES256Util.aesEncode with the user id key.
        val encodePw =
            AES256Util.aesEncode(password, BizPref.Config.userIdKey)
        BizPref.Config.putPassword(context, encodePw)
        postEvent(LockScreenViewEvent.FinishResultOk())
    }
}

/*
 * Holds the state of a login screen where the user chooses an authentication type and can ask for
 * a new authentication number. Two values are read from SavedStateHandle: the auth time string,
 * which sets authData's timer field and the countdown length, and an OTP transaction id, which
 * seeds twoFactorResult. authData is empty until setAuthType or updateAuthTypeCheck fills it, so
 * one of them should run before resendAuthNumber. That method picks the cloud or enterprise flow.
 * In each flow, a server error becomes an exception, so resendComplete gets either an empty string
 * or the error message.
 */
package com.brilalin.bizplay.collabo.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.login.TwoFactorResult
import com.brilalin.bizplay.collabo.login.data.LoginAuthenticationData
import com.brilalin.bizplay.collabo.login.data.mapper
import com.brilalin.bizplay.collabo.login.repository.LoginAuthenticationRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class AuthenticationChoiceViewModel @Inject constructor(
    private val repository: LoginAuthenticationRepository,
    val stateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Empty when the key is absent; getAuthMillisecondTime then fails to parse it and falls back
     * to 180000.
     */
    val time: String = stateHandle.get<String>("TIME").orEmpty()
    /**
     * Starts with only otpTrId from saved state; a cloud resend replaces the whole object.
     */
    private val _twoFactorResult: MutableLiveData<TwoFactorResult> =
        MutableLiveData(
            TwoFactorResult(
                otpTrId = stateHandle.get<String>("OTP_TR_ID").orEmpty()
            )
        )

    val twoFactorResult: LiveData<TwoFactorResult>
        get() = _twoFactorResult
    /**
     * Stays null until setAuthType or updateAuthTypeCheck sets it, and both resend flows read it.
     */
    private val _authData: MutableLiveData<LoginAuthenticationData> = SingleLiveEvent()

    val authData: LiveData<LoginAuthenticationData>
        get() = _authData
    private val _resendComplete: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * 인증번호 재요청 결과. 성공하면 빈 문자열, 실패하면 오류 메시지.
     */
    val resendComplete: LiveData<String>
        get() = _resendComplete

    /**
     * 클라우드 인증번호 확인을 다시 요청하는 코루틴.
     */
    fun startResendAuthNumberCloud(): Job =
        viewModelScope.launch {
            // Falls back to an empty auth type when authData has not been set yet.
            val authType = authData.value?.authType.orEmpty()

            repository.resendAuthNumberCheckCloud(authType)
                .map {
                    // Throwing here skips onEach and routes the server message to the catch below,
                    // which posts it to resendComplete.
                    if (isResponseError(it.resultCd, it.resultMsg)) {
                        throw IllegalStateException(it.resultMsg.toString())
                    }
                    // Only the first entry is used; an empty respData throws, and catch posts that
                    // exception's message instead.
                    it.respData[0]
                }
                .onEach {
                    _resendComplete.value = ""
                    _twoFactorResult.value = TwoFactorResult(
                        otpTrId = it.otpTrId.orEmpty(),
                        otpValue = it.otpValue.orEmpty(),
                        challenge = it.challenge.orEmpty()
                    )
                }
                .catch { e ->
                    _resendComplete.value = e.message
                }
                .collect()
        }

    /**
     * 엔터프라이즈 인증번호 확인을 다시 요청하는 코루틴.
     */
    fun startResendAuthNumberEnterprise(): Job =
        viewModelScope.launch {
            val authType = authData.value?.authType.orEmpty()

            repository.resendAuthNumberCheckEnterprise(authType)
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg)) {
                        throw IllegalStateException(it.resultMsg.toString())
                    }

                    it.respData[0].mapper()
                }
                .onEach {
                    // Changes the current object in place without reassigning the value, so
                    // authData observers are not notified; when authData is null nothing is
                    // updated.
                    _authData.value?.apply {
                        // Keeps the saved time when the server returns a null or empty authTimeMm.
                        authTimeMm = it.authTimeMm.takeIf { authTime ->
                            authTime.isNotNullOrEmpty()
                        } ?: time
                    }
                    _resendComplete.value = ""
                }
                .catch { e ->
                    _resendComplete.value = e.message
                }
                .collect()
        }

    /**
     * 인증시간을 밀리초로 변환한다. KSFC는 초 단위, 그 외는 분 단위이며 변환에 실패하면 3분을 반환한다.
     */
    fun getAuthMillisecondTime() = try {
        // For example, time "3" gives 3 * 60 * 1000 = 180000 outside KSFC, and "180" gives 180 *
        // 1000 = 180000 in KSFC; empty or non-numeric text throws and returns the 180000 default.
        if (Conf.IS_KSFC) time.toLong() * 1000 else time.toLong() * 60 * 1000
    } catch (e: Throwable) {
        180000L
    }

    /**
     * 밀리초 시간을 인증시간 단위(KSFC는 초, 그 외는 분)의 문자열로 변환한다.
     * @param millisecond 밀리초 시간
     */
    fun getAuthTime(millisecond: Long): String {
        // Integer division truncates, so 90000 ms outside KSFC gives "1".
        return if (Conf.IS_KSFC) {
            (millisecond / 1000).toString()
        } else {
            (millisecond / 60 / 1000).toString()
        }
    }

    /**
     * 로그인 인증번호 라디오 버튼이 바뀔때 authData를 바뀌게 한다.
     *
     * @param authType 현재 초기 화면의 인증 타입 또는 바꿔진 인증 타입
     */
    fun setAuthType(authType:String){
        // Builds a new object, so any earlier server authTimeMm is reset to the saved time.
        _authData.value = LoginAuthenticationData(
            authType = authType,
            authTimeMm = time
        )

    }

    fun resendAuthNumber() {
        // The enterprise path runs only when the build is neither cloud nor KSFC; KSFC takes the
        // cloud path.
        if (!Conf.isCloud() && !Conf.IS_KSFC) {
            startResendAuthNumberEnterprise()
        } else {
            startResendAuthNumberCloud()
        }
    }

    /**
     * 변경된 로그인 인증 타입 값을 서버로 보낸다.
     */
    fun updateAuthTypeCheck(authType: String): Job =
        viewModelScope.launch {
            repository.updateAuthTypeCheck(authType)
                .onStart { setVisibleProgressBar(true) }
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg)) {
                        throw IllegalStateException(it.resultMsg.toString())
                    }

                    it.respData[0].mapper()
                }
                .onEach {
                    it.apply {
                        // If the server reply has no auth type, the requested one is kept so
                        // authData always carries a type.
                        if (it.authType.isNullOrEmpty()) {
                            it.authType = authType
                        }
                    }
                    _authData.value = it
                }
                .catch { }
                .onCompletion {
                    // The empty catch sits before this step, so the progress bar is hidden on
                    // failure as well, and authData stays unchanged.
                    setVisibleProgressBar(false)
                }
                .collect()
        }

}

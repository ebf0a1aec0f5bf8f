/*
 * Handles two password actions for the logged-in user: postponing the required password change and
 * submitting a new password. Both first read the stored user id and login time from BizPref and
 * stop when either is empty. The postpone path runs a coroutine use case and reports success once
 * through delayPassword. The change path runs an Rx chain from the repository, maps the first
 * response item into a ResultChangePassword posted to resultChangePassword, and sends every
 * failure only to the chatting error logger.
 */
package com.brilalin.bizplay.collabo.password.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.ErrorLogger
import com.data.remote.dto.version.RequestActPwdLimitUpdate
import com.domain.usecase.BaseUseCase
import com.domain.usecase.version.DelayPasswordUpdateUseCase
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.password.model.RequestColabo2PwdU002
import com.brilalin.bizplay.collabo.password.model.ResultChangePassword
import com.brilalin.bizplay.collabo.password.repository.ChangePasswordRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.util.orFalse
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    val repository: ChangePasswordRepository,
    private val delayPasswordUpdateUseCase: DelayPasswordUpdateUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {
    /**
     * Fixed at construction from the saved-state argument IS_INIT_PASSWORD, passed through orFalse
     * so the property is a plain Boolean.
     */
    val isInitPassword: Boolean = savedStateHandle.get<Boolean>("IS_INIT_PASSWORD").orFalse()

    /***********************************************************************************************
     *
     * 비밀번호 변경 연기 처리
     *
     **********************************************************************************************/

    // 다시보는 비밀번호 변경후 성공값 처리
    private val _delayPassword = SingleLiveEvent<Boolean>()
    /**
     * Posted only from delayUpdatePassword's success callback, and only with true; no code here
     * posts false.
     */
    val delayPassword: LiveData<Boolean> get() = _delayPassword

    /***********************************************************************************************
     *
     * 비밀번호 설정 결과
     *
     **********************************************************************************************/

    private val _resultChangePassword = MutableLiveData<ResultChangePassword>()
    /**
     * Holds the latest successful updatePassword result; failures never reach it.
     */
    val resultChangePassword: LiveData<ResultChangePassword> get() = _resultChangePassword

    /**********************************************************************************************
     *
     * 다시보는 비밀번호 변경 로직
     *
     **********************************************************************************************/
    fun delayUpdatePassword() {
        // 로그인한 아이디
        val id = BizPref.Config.getUserId(context)

        // 로그인 시간
        val time = BizPref.Config.getRGSN_DTTM(context)

        // Without a stored id or login time no request is sent and observers receive nothing.
        if (id.isEmpty() || time.isEmpty()) {
            return
        }

        delayPasswordUpdateUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = RequestActPwdLimitUpdate(
                userId = id,
                rgsnDttm = time
            ),
            onSuccess = {
                _delayPassword.postValue(true)
            },
            onError = {
                if (it is ResponseErrorException) {
                    // Only a ResponseErrorException feeds the global error message; every error,
                    // of any type, is still logged with tag SG2.
                    setGlobalErrorMessage(it.isResponseError)
                }
                ErrorLogger.logError("delayUpdatePassword // onError // error >> ", it, "SG2")
            }
        )
    }

    /**********************************************************************************************
     *
     * 비밀번호 변경 로직
     *
     **********************************************************************************************/

    fun updatePassword(password:String, currentPassword:String? = null){
        // 로그인한 아이디
        val id = BizPref.Config.getUserId(context)

        // 로그인 시간
        val time = BizPref.Config.getRGSN_DTTM(context)

        // Same guard as delayUpdatePassword: with no stored id or login time nothing is sent.
        if (id.isEmpty() || time.isEmpty()) {
            return
        }

        // The newly entered password goes as password; currentPassword stays null when no current
        // password is passed in.
        val disposable = repository.updatePassword(
            request = RequestColabo2PwdU002(
                // ID 기입
                userId = id,
                // 로그인 시간
                rgsnDttm = time,
                // 사용자가 입력한 비밀번호
                password = password,
                currentPassword = currentPassword
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {

                // 결과코드가 에러이면 결과코드를 담아 실패 처리
                if (isResponseError(resultCd = it.resultCd, resultMsg = it.resultMsg))
                    // A server error code becomes a Throwable whose message is resultCd, so it
                    // skips the mapping below and reaches handleError instead of
                    // resultChangePassword; because observeOn comes before map, this check runs on
                    // the main thread.
                    throw Throwable(it.resultCd)

                // 응답 값 리스트의 첫 항목
                val result = it.respData[0]

                // Only respData[0] is read, and an empty list throws inside map, which Rx routes
                // to the error callback; a null errCd becomes 0000, so errCd null with errMsg null
                // gives ResultChangePassword(0000, empty).
                ResultChangePassword(
                    // 에러 코드가 없을 경우 0000 으로 처리
                    resultCd = result.errCd ?: "0000",
                    resultMsg = result.errMsg.orEmpty()
                )
            }
            .subscribe(
                {
                    // Success
                    _resultChangePassword.postValue(it)
                }, {
                    // Error
                    handleError(it)
                }
            )

        // The subscription is handed to BaseViewModel through addDisposable.
        addDisposable(disposable)
    }

    /***********************************************************************************************
     *
     * Error Handling 처리
     *
     **********************************************************************************************/
    private fun handleError(error: Throwable) = logError(error)
    /**
     * Failures of updatePassword are only logged here; nothing is posted, so observers get no
     * failure signal from this path.
     */
    private fun logError(error: Throwable) = ChattingErrorLogger.logException(error)
}

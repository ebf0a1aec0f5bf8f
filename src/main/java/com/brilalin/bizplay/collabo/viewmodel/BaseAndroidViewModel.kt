package com.brilalin.bizplay.collabo.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.data.model.FlowResponseError
import core.data.model.ResultCodeEnum
import core.data.model.getResultEnumType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * Shared base for ViewModels that need an Application; holds Rx subscriptions, progress/empty-view
 * state and one-shot error events.
 */
abstract class BaseAndroidViewModel(context: Application) : AndroidViewModel(context) {
    /**
     * ViewModel Observable
     */
    private val disposables = CompositeDisposable()

    /**
     * Progress Bar Observable
     */
    val _isVisibleProgressBar :MutableLiveData<Boolean> = MutableLiveData()

    val isVisibleProgressBar: LiveData<Boolean>
        get() = _isVisibleProgressBar

    /**
     * empty View Observable
     */
    val _isVisibleEmptyView :MutableLiveData<Boolean> = MutableLiveData(false)

    val isVisibleEmptyView: LiveData<Boolean>
        get() = _isVisibleEmptyView

    /**
     * Global Error Message Observable
     */
    private val globalErrorEvent = SingleLiveEvent<FlowResponseError>()

    @Deprecated("Base 제외하곤 접근하지 마세요!")
    val globalErrorMessage: LiveData<FlowResponseError>
        get() = globalErrorEvent


    /**
     * Error 발생시 예외처리를 ViewModelSub에서 사용하기 위한 공용Observable
     */
    private val errorEvent = SingleLiveEvent<Exception>()

    /**
     * 전역 Error 메세지를 사용하고자 할때 사용하는 메소드
     * 파라미터에 Error 메세지 받은후 callErrorEvent 메소드에서 전달되어 사용된다.
     * @return errorEvent
     * @see callErrorEvent
     */

    fun getErrorEvent() = errorEvent

    /**
     * Subject 주입
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * 전역 Error 메세지를 사용하고자 할때 사용하는 메소드
     * errorEvent 변수에 있는 값을 변경
     * @param e
     * @see getErrorEvent
     */
    fun callErrorEvent(e: Exception) {
        // Uses setValue, so this must be called on the main thread, unlike the global error
        // methods, which post.
        errorEvent.value = e
    }

    /**
     * Progress Bar Visible
     */
    fun setVisibleProgressBar(isVisible : Boolean){
        _isVisibleProgressBar.value = isVisible
    }

    /**
     * Response Error
     * @param resultCd
     * @param resultMsg
     * @param debug
     */
    fun isResponseError(resultCd: String, resultMsg: String, debug: String? = ""): Boolean {
        // Returns false only for SUCCESS; every other code posts one global error event and
        // returns true.
        when (resultCd.getResultEnumType()) {
            ResultCodeEnum.SUCCESS ->  return false
            else -> {
                // This result code always gets the fixed "error.processing" code with an empty
                // message, and debug is ignored.
                if (resultCd == "JEXD3000000") {
                    globalErrorEvent.postValue(FlowResponseError(resultCd, resultMsg, "error.processing", ""))
                } else if (debug.isNullOrEmpty()) {
                    globalErrorEvent.postValue(FlowResponseError(resultCd, resultMsg))
                } else {
                    try {
                        // debug is expected to be a JSON object; malformed text throws and falls
                        // through to the plain error below.
                        val json = JSONObject(debug)
                        // Both keys must be present and non-null, or the plain error without
                        // detail is posted.
                        if (json.isNull("ERROR_INTERNATIONAL_CODE") == true || json.isNull("ERROR_MSG") == true) {
                            globalErrorEvent.postValue(FlowResponseError(resultCd, resultMsg))
                        } else {
                            val errorCode = json.getString("ERROR_INTERNATIONAL_CODE")
                            val errorMsg = json.getString("ERROR_MSG")
                            globalErrorEvent.postValue(FlowResponseError(resultCd, resultMsg, errorCode, errorMsg))
                        }
                    } catch (e: Exception) {
                        globalErrorEvent.postValue(FlowResponseError(resultCd, resultMsg))
                    }
                }
            }
        }
        return true
    }

    /**
     * Clearing disposes every added subscription, so nothing keeps running or holds this ViewModel
     * after it is cleared.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    /**
     * Set Global Error Message
     * @param responseError
     */
    fun setGlobalErrorMessage(responseError: FlowResponseError) {
        // postValue may be called from any thread; if several posts land before the main thread
        // runs, only the last value is delivered.
        globalErrorEvent.postValue(responseError)
    }
}

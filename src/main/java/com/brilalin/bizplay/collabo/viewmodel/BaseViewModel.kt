/*
 * Base view model that owns a screen's Rx subscriptions, exposes progress and empty-view flags,
 * and routes errors to single-delivery events. Subscriptions registered through addDisposable, the
 * Disposable.add extension or addSingleDisposable are disposed in onCleared. isResponseError
 * reports whether a server result failed and posts the matching FlowResponseError for the base
 * screen.
 */
package com.brilalin.bizplay.collabo.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.data.model.FlowResponseError
import core.data.model.ResultCodeEnum
import core.data.model.getResultEnumType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONObject

abstract class BaseViewModel : ViewModel() {
    /**
     * ViewModel Observable
     */
    private val disposables = CompositeDisposable()

    /** Rx Single Task Disposable */
    private val singleDisposables = CompositeDisposable()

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

    private var stateBundle: Intent? = null

    fun getStateBundle() = stateBundle

    /**
     * Subject 주입
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Member extension, so it is callable only inside this class or its subclasses, letting a
     * subscription chain end with .add().
     */
    fun Disposable.add(){
        disposables.add(this)
    }

    fun addSingleDisposable(disposable: Disposable) {
        // Disposes the single task that was running before, so at most one task tracked here stays
        // live and starting another cancels it.
        singleDisposables.clear()
        singleDisposables.add(disposable)
    }

    fun cancelDisposable(disposable: Disposable){
        // CompositeDisposable.remove also disposes the subscription, so this cancels it rather
        // than just untracking it.
        disposables.remove(disposable)
    }
    /**
     * 전역 Error 메세지를 사용하고자 할때 사용하는 메소드
     * errorEvent 변수에 있는 값을 변경
     * @param e
     * @see getErrorEvent
     */
    fun callErrorEvent(e: Exception) {
        // setValue must run on the main thread; unlike the global error path, this delivers
        // synchronously.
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
        when (resultCd.getResultEnumType()) {
            ResultCodeEnum.SUCCESS ->  return false
            // Counts as a failure, so true is returned, but no global error is posted.
            ResultCodeEnum.UNNECESSARY_ERROR -> {
            }
            else -> {
                // This one result code gets the fixed message key error.processing with an empty
                // detail, and debug is ignored.
                if (resultCd == "JEXD3000000") {
                    globalErrorEvent.postValue(FlowResponseError(resultCd, resultMsg, "error.processing", ""))
                } else if (debug.isNullOrEmpty()) {
                    globalErrorEvent.postValue(FlowResponseError(resultCd, resultMsg))
                } else {
                    try {
                        // Malformed JSON lands in the catch and falls back to the plain error;
                        // both keys must be present and non-null to pass through, e.g.
                        // {"ERROR_INTERNATIONAL_CODE":"E1","ERROR_MSG":"x"}.
                        val json = JSONObject(debug)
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

    public override fun onCleared() {
        disposables.clear()
        singleDisposables.clear()
        super.onCleared()
    }


    /**
     * Set Global Error Message
     * @param responseError
     */
    fun setGlobalErrorMessage(responseError: FlowResponseError) {
        // postValue lets this be called from any thread; the value reaches observers on the main
        // thread.
        globalErrorEvent.postValue(responseError)
    }

    /**
     * Open so subclasses can extend what is kept; setStateBundle also accepts null to drop the
     * state.
     */
    open fun storeState(stateBundle: Intent) {
        this.stateBundle = stateBundle
    }

    fun setStateBundle(stateBundle:Intent?){
        this.stateBundle = stateBundle
    }

}

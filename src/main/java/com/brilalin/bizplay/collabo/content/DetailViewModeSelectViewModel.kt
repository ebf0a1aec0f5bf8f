/*
 * Holds the view-type flag for the view mode screen and sends the view type change request.
 * setViewType maps "F" to true and "L" to false in feedLiveData. requestFlowViewTypeU001
 * subscribes to the repository call and hands connectStatusLiveData to the callback, so the
 * activity can observe the outcome.
 */
package com.brilalin.bizplay.collabo.content

import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_VIEW_TYPE_U001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils

class DetailViewModeSelectViewModel() : BaseViewModel() {

    private val connectStatusLiveData = MutableLiveData<String>()
    private val feedLiveData = MutableLiveData<Boolean>()


    fun getConnectStatusMessage() : LiveData<String> {
        return connectStatusLiveData
    }

    fun isFeed(): LiveData<Boolean> = feedLiveData

    /** FLOW 상세 설정 전환 U001 */
    fun requestFlowViewTypeU001(context: Context, srno : String, viewType : String) {
        try {
            // The subscription is registered through BaseViewModel's addDisposable; the user id
            // and RGSN_DTTM come from stored config, not from the caller.
            addDisposable(
                FlowApiUtils.getRepository(context,
                REQUEST_FLOW_VIEW_TYPE_U001(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    srno,
                    viewType
                )
            ).subscribeWith(FlowDisposableSingleObserverCallback(
                object : FlowDisposableSingleObserverListener {
                    // Both listener methods are empty, so results reach the screen only through
                    // the connectStatusLiveData passed alongside.
                    override fun onSuccess(response: String) {}
                    override fun onFailure(message: String) {}
                },
                connectStatusLiveData
            )))
        } catch (e: Exception){
            // A failure while building or subscribing is only logged, and no status is posted.
            PrintLog.printException(e)
        }
    }

    fun setViewType(viewType : String) {
        // Any value other than "F" or "L" leaves the flag unchanged.
        if (viewType.equals("F")) {
            feedLiveData.value = true
        } else if (viewType.equals("L")) {
            feedLiveData.value = false
        }
    }
}

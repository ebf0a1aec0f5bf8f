/*
 * Holds one state LiveData and one event LiveData, each published by calling call() on a value.
 */
package com.brilalin.bizplay.collabo.content.template.vote.base

import androidx.lifecycle.MutableLiveData
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.BaseState
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

abstract class BaseViewModel2<BS:BaseState,BE:BaseEvent>: BaseViewModel(){
    private val stateLiveData = MutableLiveData<BS>()
    private val eventLiveData = MutableLiveData<BE>()
    /**
     * This assigns value directly, so it must run on the main thread.
     */
    fun BS.call()  {
        stateLiveData.value = this
    }
    fun BE.call() {
        eventLiveData.value = this
    }
    fun getEvent() : MutableLiveData<BE> {
        return eventLiveData
    }
    fun getState() : MutableLiveData<BS> {
        return stateLiveData
    }

}

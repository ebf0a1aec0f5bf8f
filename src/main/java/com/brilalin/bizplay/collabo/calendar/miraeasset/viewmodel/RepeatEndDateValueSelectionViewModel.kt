/*
 * Holds the choice of a repeat count from 1 to 99 as checkable items exposed through LiveData.
 * selectRepeatTimes records the count and republishes the list with only the matching item
 * checked.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.data.repository.chat.ChatErrorLogger
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CheckableTextItem
import com.brilalin.bizplay.collabo.viewmodel.BaseAndroidViewModel

class RepeatEndDateValueSelectionViewModel(
    application: Application
) : BaseAndroidViewModel(application) {

    var selectedDate: Long? = null

    var selectedRepeatTime = 1
    /**
     * Item ids equal the counts 1 to 99, and every item starts unchecked even though
     * selectedRepeatTime starts at 1.
     */
    private val _repeatTimes: MutableLiveData<List<CheckableTextItem>> = MutableLiveData(
        (1..99).map { CheckableTextItem( it, it.toString(), false) }
    )
    val repeatTimes: LiveData<List<CheckableTextItem>>
        get() = _repeatTimes


    /**
     * An id outside 1..99 is still stored but leaves every item unchecked. Exceptions are logged
     * rather than thrown.
     */
    fun selectRepeatTimes(id: Int){
        selectedRepeatTime = id
        try {
            _repeatTimes.value?.let { lst ->
                val mList = lst.toMutableList()
                mList.forEachIndexed { i, _ ->
                    mList[i] = mList[i].copy(isChecked = id == mList[i].id)
                }
                // Setting the modified copy notifies observers, and the previous list keeps its
                // old flags.
                _repeatTimes.value = mList
            }
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :",e,"dev")
        }
    }
}

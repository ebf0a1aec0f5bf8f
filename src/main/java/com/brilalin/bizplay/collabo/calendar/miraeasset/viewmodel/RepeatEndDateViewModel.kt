/*
 * Builds the list of repeat end options for an event and marks the option that matches the
 * endDateType of the repeat data passed in the saved state. select republishes the same array with
 * only the chosen id checked.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CheckableTextItem
import com.brilalin.bizplay.collabo.viewmodel.BaseAndroidViewModel
import core.conf.Conf
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class RepeatEndDateViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle
) : BaseAndroidViewModel(context.applicationContext as Application) {

    /**
     * Read from the saved state under Extra.REPEAT, and null when that entry is absent.
     */
    var repeatData: CalendarEventData.Repeat? = savedStateHandle["Extra.REPEAT"]
    val isAllRepeatUpdate = savedStateHandle.get<Boolean>("IS_ALL_REPEAT_UPDATE") ?: false

    private val _endDateItems: MutableLiveData<Array<CheckableTextItem>>
    val endDateItems: LiveData<Array<CheckableTextItem>>
        get() = _endDateItems

    init {
        // A missing repeat or a missing endDateType falls back to 0.
        val checked = repeatData?.endDateType ?: 0
        // With Conf.IS_KSFC, option 0 is left out, so the fallback 0 leaves no item checked, while
        // the other branch checks item 0. For an endDateType of 2, item 2 is checked on both
        // branches.
        _endDateItems = MutableLiveData(if (Conf.IS_KSFC){
            arrayOf(
                CheckableTextItem(1,context.getString(R.string.REPEAT_SETTING_008), 1 == checked),
                CheckableTextItem(2,context.getString(R.string.REPEAT_SETTING_009), 2 == checked)
            )
        } else {
            arrayOf(
                CheckableTextItem(0,context.getString(R.string.REPEAT_SETTING_007) , 0 == checked),
                CheckableTextItem(1,context.getString(R.string.REPEAT_SETTING_008), 1 == checked),
                CheckableTextItem(2,context.getString(R.string.REPEAT_SETTING_009), 2 == checked)
            )
        })
    }

    /**
     * Replaces items in place within the current array and sets it again, and setValue notifies
     * observers even though the array instance is unchanged. Must run on the main thread because
     * it uses setValue.
     */
    fun select(id: Int){
        endDateItems.value?.let { items ->
            items.forEachIndexed { i, checkableTextItem ->
                items[i] = checkableTextItem.copy(isChecked = id == checkableTextItem.id)
            }
            _endDateItems.value = items
        }
    }

}

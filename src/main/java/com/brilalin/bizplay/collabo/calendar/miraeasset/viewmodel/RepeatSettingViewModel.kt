/*
 * Offers five repeat options, ids 0 to 4, as checkable items with option 0 checked at the start.
 * Flags read from the saved state describe whether the event is being edited. select republishes
 * the items with only the chosen id checked.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CheckableTextItem
import com.brilalin.bizplay.collabo.viewmodel.BaseAndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class RepeatSettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseAndroidViewModel(context.applicationContext as Application) {

    /**
     * Starts as null here instead of being read from the saved state.
     */
    var repeatData: CalendarEventData.Repeat? = null

    val isEditMode = savedStateHandle.get<Boolean>("IS_EDIT_MODE") ?: false
    val isAllRepeatUpdate = savedStateHandle.get<Boolean>("IS_ALL_REPEAT_UPDATE") ?: false
    /**
     * True only when IS_EDIT_MODE and IS_ALL_REPEAT_UPDATE are both true. A missing flag counts as
     * false.
     */
    val isEditBlock = isEditMode && isAllRepeatUpdate

    /**
     * Declared after isEditMode because property initializers run in order. The fourth argument is
     * false for every item when isEditMode is true.
     */
    private val _repeatSettingItems: MutableLiveData<Array<CheckableTextItem>> = MutableLiveData(arrayOf(
        CheckableTextItem(0,loadString(R.string.REPEAT_SETTING_000), true, !isEditMode),
        CheckableTextItem(1,loadString(R.string.REPEAT_SETTING_001), false, !isEditMode),
        CheckableTextItem(2,loadString(R.string.REPEAT_SETTING_002), false, !isEditMode),
        CheckableTextItem(3,loadString(R.string.REPEAT_SETTING_003), false, !isEditMode),
        CheckableTextItem(4,loadString(R.string.REPEAT_SETTING_004), false, !isEditMode),
    ))
    val repeatSettingItems: LiveData<Array<CheckableTextItem>>
        get() = _repeatSettingItems

    private fun loadString(@StringRes resId: Int) : String = context.getString(resId)

    /**
     * An id outside 0..4 leaves every item unchecked. The array is changed in place and set again
     * so that observers are notified.
     */
    fun select(id: Int){
        _repeatSettingItems.value?.let { items->
            items.forEachIndexed { i,checkableTextItem ->
                items[i] = checkableTextItem.copy(isChecked = id == checkableTextItem.id)
            }
            _repeatSettingItems.value = items
        }
    }
}
